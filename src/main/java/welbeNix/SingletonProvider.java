package welbeNix;

import u56e4u6b57u70e8u7090u5ff9.u5eb2u4ee4u6edbu6aedu53f8u518eu95a7u6702u7a94.u59dau6f9eu58fbu7db3u5bfdu53aau794cu6561u800du9284;
import u56e4u6b57u70e8u7090u5ff9.u5eb2u4ee4u6edbu6aedu53f8u518eu95a7u6702u7a94.u5f4fu7246u989fu882du97b0u6a28u8887u9294;

import u647cu6781u6f46u723eu5b6du5e45u7f39u5047u69fau8da8u6390u7c58.u8cabu5b92u8264u622du8805u82cau7e77u7951.u6bfau8672u89b4u6129u78b3u5e67u7a70u9731.u5eb2u4ee4u6edbu6aedu53f8u518eu95a7u6702u7a94;
import u647cu6781u6f46u723eu5b6du5e45u7f39u5047u69fau8da8u6390u7c58.u8cabu5b92u8264u622du8805u82cau7e77u7951.u9526u8582u5209u611bu8a28u8994u582du7931u771du5ef8u9827.u9d74u857au50ebu9141u9779u5299u7bcd_2;

public final class SingletonProvider extends u9d74u857au50ebu9141u9779u5299u7bcd_2<u5f4fu7246u989fu882du97b0u6a28u8887u9294>
        implements u5eb2u4ee4u6edbu6aedu53f8u518eu95a7u6702u7a94<u5f4fu7246u989fu882du97b0u6a28u8887u9294> {
    public static final SingletonProvider INSTANCE = new SingletonProvider();

    public SingletonProvider() {
        super(0);
    }

    @Override
    public final u5f4fu7246u989fu882du97b0u6a28u8887u9294 invoke() {
        return u59dau6f9eu58fbu7db3u5bfdu53aau794cu6561u800du9284.炅稟鯦齥澄汓椈頨迭旞惵除();
    }
}
