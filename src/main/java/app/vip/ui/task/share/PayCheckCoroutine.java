package app.vip.ui.task.share;

import u56e4u6b57u70e8u7090u5ff9.u5eb2u4ee4u6edbu6aedu53f8u518eu95a7u6702u7a94.u5f4fu7246u989fu882du97b0u6a28u8887u9294;

import app.core.common.base.StringDecoder;
import app.core.common.base.data.repository.PayCheckRepository;
import app.core.common.base.model.ad.AdItem;
import app.core.common.base.stream.Bootstrap;

import u647cu6781u6f46u723eu5b6du5e45u7f39u5047u69fau8da8u6390u7c58.u63ebu6871u851cu51e3u9f41u6f2au708f_2;
import u647cu6781u6f46u723eu5b6du5e45u7f39u5047u69fau8da8u6390u7c58.u7feeu6289u4e61u6f0bu536du858eu671bu5087u784au8f92u7c05.u8701u88f8u5126u9c21u8a93u8c33u6289.u5eb2u4ee4u6edbu6aedu53f8u518eu95a7u6702u7a94.u95d7u53c1u55ceu73b8u9bc7_2;
import u647cu6781u6f46u723eu5b6du5e45u7f39u5047u69fau8da8u6390u7c58.u7feeu6289u4e61u6f0bu536du858eu671bu5087u784au8f92u7c05.u9526u8582u5209u611bu8a28u8994u582du7931u771du5ef8u9827_2;
import u647cu6781u6f46u723eu5b6du5e45u7f39u5047u69fau8da8u6390u7c58.u8cabu5b92u8264u622du8805u82cau7e77u7951.u6bfau8672u89b4u6129u78b3u5e67u7a70u9731.u785au9d27u4ef8u8f38u5cffu9687u74f6_2;
import u647cu6781u6f46u723eu5b6du5e45u7f39u5047u69fau8da8u6390u7c58.u8fa9u6c84u78f3u6f91u4e58u579cu5eefu6943u5a93u7576_2;

public final class PayCheckCoroutine extends u95d7u53c1u55ceu73b8u9bc7_2 implements u785au9d27u4ef8u8f38u5cffu9687u74f6_2<u5f4fu7246u989fu882du97b0u6a28u8887u9294, u9526u8582u5209u611bu8a28u8994u582du7931u771du5ef8u9827_2<? super Bootstrap<AdItem>>, Object> {
    public int label;
    public final long delayMillis;

    public PayCheckCoroutine(long delayMillis, u9526u8582u5209u611bu8a28u8994u582du7931u771du5ef8u9827_2<? super PayCheckCoroutine> continuation) {
        super(2, (u9526u8582u5209u611bu8a28u8994u582du7931u771du5ef8u9827_2) continuation);
        this.delayMillis = delayMillis;
    }

    @Override
    public final u9526u8582u5209u611bu8a28u8994u582du7931u771du5ef8u9827_2<u8fa9u6c84u78f3u6f91u4e58u579cu5eefu6943u5a93u7576_2> create(Object obj, u9526u8582u5209u611bu8a28u8994u582du7931u771du5ef8u9827_2<?> continuation) {
        return (u9526u8582u5209u611bu8a28u8994u582du7931u771du5ef8u9827_2<u8fa9u6c84u78f3u6f91u4e58u579cu5eefu6943u5a93u7576_2>) (u9526u8582u5209u611bu8a28u8994u582du7931u771du5ef8u9827_2) new PayCheckCoroutine(delayMillis, (u9526u8582u5209u611bu8a28u8994u582du7931u771du5ef8u9827_2) continuation);
    }

    @Override
    public final Object invoke(u5f4fu7246u989fu882du97b0u6a28u8887u9294 scope, u9526u8582u5209u611bu8a28u8994u582du7931u771du5ef8u9827_2<? super Bootstrap<AdItem>> continuation) {
        return ((PayCheckCoroutine) (Object) create(scope, continuation)).invokeSuspend(u8fa9u6c84u78f3u6f91u4e58u579cu5eefu6943u5a93u7576_2.庲令滛櫭司冎閧朂窔);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        u647cu6781u6f46u723eu5b6du5e45u7f39u5047u69fau8da8u6390u7c58.u7feeu6289u4e61u6f0bu536du858eu671bu5087u784au8f92u7c05.u6452u779bu5a67u8d20u882du6f3du5ea8u592b.u6bfau8672u89b4u6129u78b3u5e67u7a70u9731.毺虲覴愩碳幧穰霱();
        // Only the initial state is valid; this body never suspends.
        if (label == 0) {
            u63ebu6871u851cu51e3u9f41u6f2au708f_2.炅稟鯦齥澄汓椈頨迭旞惵除(obj);
            return PayCheckRepository.INSTANCE.checkPay(delayMillis, StringDecoder.decode(""));
        }
        throw new IllegalStateException(StringDecoder.decode(""));
    }
}
