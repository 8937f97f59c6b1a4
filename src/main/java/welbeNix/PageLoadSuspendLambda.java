package welbeNix;

import java.util.List;

import com.wallpaper.app.core.AdRequest;
import com.wallpaper.app.core.data.list.entity.ListItem;
import com.wallpaper.app.core.model.Page;
import com.wallpaper.app.core.widget.RefreshTarget;

import u56e4u6b57u70e8u7090u5ff9.u5eb2u4ee4u6edbu6aedu53f8u518eu95a7u6702u7a94.u5f4fu7246u989fu882du97b0u6a28u8887u9294;

import u647cu6781u6f46u723eu5b6du5e45u7f39u5047u69fau8da8u6390u7c58.u63ebu6871u851cu51e3u9f41u6f2au708f_2;
import u647cu6781u6f46u723eu5b6du5e45u7f39u5047u69fau8da8u6390u7c58.u6452u779bu5a67u8d20u882du6f3du5ea8u592b_2;
import u647cu6781u6f46u723eu5b6du5e45u7f39u5047u69fau8da8u6390u7c58.u7feeu6289u4e61u6f0bu536du858eu671bu5087u784au8f92u7c05.u6452u779bu5a67u8d20u882du6f3du5ea8u592b.u6bfau8672u89b4u6129u78b3u5e67u7a70u9731;
import u647cu6781u6f46u723eu5b6du5e45u7f39u5047u69fau8da8u6390u7c58.u7feeu6289u4e61u6f0bu536du858eu671bu5087u784au8f92u7c05.u8701u88f8u5126u9c21u8a93u8c33u6289.u5eb2u4ee4u6edbu6aedu53f8u518eu95a7u6702u7a94.u7085u7a1fu9be6u9f65u6f84u6c53u6908u9828u8fedu65deu60f5u9664;
import u647cu6781u6f46u723eu5b6du5e45u7f39u5047u69fau8da8u6390u7c58.u7feeu6289u4e61u6f0bu536du858eu671bu5087u784au8f92u7c05.u8701u88f8u5126u9c21u8a93u8c33u6289.u5eb2u4ee4u6edbu6aedu53f8u518eu95a7u6702u7a94.u95d7u53c1u55ceu73b8u9bc7_2;
import u647cu6781u6f46u723eu5b6du5e45u7f39u5047u69fau8da8u6390u7c58.u7feeu6289u4e61u6f0bu536du858eu671bu5087u784au8f92u7c05.u9526u8582u5209u611bu8a28u8994u582du7931u771du5ef8u9827_2;
import u647cu6781u6f46u723eu5b6du5e45u7f39u5047u69fau8da8u6390u7c58.u8cabu5b92u8264u622du8805u82cau7e77u7951.u6bfau8672u89b4u6129u78b3u5e67u7a70u9731.u785au9d27u4ef8u8f38u5cffu9687u74f6_2;
import u647cu6781u6f46u723eu5b6du5e45u7f39u5047u69fau8da8u6390u7c58.u8fa9u6c84u78f3u6f91u4e58u579cu5eefu6943u5a93u7576_2;

public final class PageLoadSuspendLambda extends u95d7u53c1u55ceu73b8u9bc7_2
        implements u785au9d27u4ef8u8f38u5cffu9687u74f6_2<u5f4fu7246u989fu882du97b0u6a28u8887u9294, u9526u8582u5209u611bu8a28u8994u582du7931u771du5ef8u9827_2<? super u8fa9u6c84u78f3u6f91u4e58u579cu5eefu6943u5a93u7576_2>, Object> {
    public final u6452u779bu5a67u8d20u882du6f3du5ea8u592b_2<u6452u779bu5a67u8d20u882du6f3du5ea8u592b_2<String, Integer>, List<Page>> pageResult;
    public int label;
    public final WallpaperView wallpaperView;

    @Override
    public final Object invokeSuspend(Object obj) {
        u6bfau8672u89b4u6129u78b3u5e67u7a70u9731.毺虲覴愩碳幧穰霱();
        if (this.label == 0) {
            u63ebu6871u851cu51e3u9f41u6f2au708f_2.炅稟鯦齥澄汓椈頨迭旞惵除(obj);
            WallpaperView.showLoading(this.wallpaperView);
            if (this.pageResult.飀拎() == null) {
                u6452u779bu5a67u8d20u882du6f3du5ea8u592b_2<String, Integer> error = this.pageResult.锦薂刉愛訨覔堭礱眝廸頧();
                Integer num;
                if (error == null) {
                    num = null;
                } else {
                    num = error.飀拎();
                }
                // Error codes -999 and -992 show the empty view instead of an error
                if ((num != null && num.intValue() == -999) || (num != null && num.intValue() == -992)) {
                    WallpaperView.setState(this.wallpaperView, 2);
                    this.wallpaperView.getEmptyView().setVisibility(0);
                } else {
                    WallpaperView wallpaperView = this.wallpaperView;
                    u6452u779bu5a67u8d20u882du6f3du5ea8u592b_2<String, Integer> error2 = this.pageResult.锦薂刉愛訨覔堭礱眝廸頧();
                    String message;
                    if (error2 == null) {
                        message = null;
                    } else {
                        message = error2.锦薂刉愛訨覔堭礱眝廸頧();
                    }
                    u647cu6781u6f46u723eu5b6du5e45u7f39u5047u69fau8da8u6390u7c58.u8cabu5b92u8264u622du8805u82cau7e77u7951.u9526u8582u5209u611bu8a28u8994u582du7931u771du5ef8u9827.u95d7u53c1u55ceu73b8u9bc7_2.锦薂刉愛訨覔堭礱眝廸頧(message);
                    WallpaperView.handleError(wallpaperView, message);
                }
            }
            RefreshTarget refreshTarget = WallpaperView.getRefreshTarget(this.wallpaperView);
            if (refreshTarget != null) {
                List<ListItem> list;
                if (WallpaperView.isLoading(this.wallpaperView)) {
                    list = WallpaperView.getAdapter(this.wallpaperView).getItems();
                } else {
                    Boolean hasItems = null;
                    List<Page> pages = this.pageResult.飀拎();
                    if (pages != null) {
                        Page page = pages.get(0);
                        if (page != null) {
                            hasItems = u7085u7a1fu9be6u9f65u6f84u6c53u6908u9828u8fedu65deu60f5u9664.庲令滛櫭司冎閧朂窔(page.hasItems());
                        }
                    }
                    if (u647cu6781u6f46u723eu5b6du5e45u7f39u5047u69fau8da8u6390u7c58.u8cabu5b92u8264u622du8805u82cau7e77u7951.u9526u8582u5209u611bu8a28u8994u582du7931u771du5ef8u9827.u95d7u53c1u55ceu73b8u9bc7_2.炅稟鯦齥澄汓椈頨迭旞惵除(hasItems,
                            u7085u7a1fu9be6u9f65u6f84u6c53u6908u9828u8fedu65deu60f5u9664.庲令滛櫭司冎閧朂窔(true))) {
                        list = WallpaperView.getAdapter(this.wallpaperView).getItems();
                    } else {
                        list = WallpaperView.getAdapter(this.wallpaperView).getEmptyItems();
                    }
                }
                refreshTarget.update(list);
            }
            return u8fa9u6c84u78f3u6f91u4e58u579cu5eefu6943u5a93u7576_2.庲令滛櫭司冎閧朂窔;
        }
        throw new IllegalStateException(AdRequest.toString(""));
    }

    public PageLoadSuspendLambda(WallpaperView wallpaperView,
            u6452u779bu5a67u8d20u882du6f3du5ea8u592b_2<u6452u779bu5a67u8d20u882du6f3du5ea8u592b_2<String, Integer>, ? extends List<Page>> networkState,
            u9526u8582u5209u611bu8a28u8994u582du7931u771du5ef8u9827_2<? super PageLoadSuspendLambda> continuation) {
        this.wallpaperView = wallpaperView;
        this.pageResult = (u6452u779bu5a67u8d20u882du6f3du5ea8u592b_2<u6452u779bu5a67u8d20u882du6f3du5ea8u592b_2<String, Integer>, List<Page>>) (u6452u779bu5a67u8d20u882du6f3du5ea8u592b_2) networkState;
        super(2, (u9526u8582u5209u611bu8a28u8994u582du7931u771du5ef8u9827_2) continuation);
    }

    @Override
    public final u9526u8582u5209u611bu8a28u8994u582du7931u771du5ef8u9827_2<u8fa9u6c84u78f3u6f91u4e58u579cu5eefu6943u5a93u7576_2> create(Object obj,
            u9526u8582u5209u611bu8a28u8994u582du7931u771du5ef8u9827_2<?> continuation) {
        return (u9526u8582u5209u611bu8a28u8994u582du7931u771du5ef8u9827_2<u8fa9u6c84u78f3u6f91u4e58u579cu5eefu6943u5a93u7576_2>) (u9526u8582u5209u611bu8a28u8994u582du7931u771du5ef8u9827_2) new PageLoadSuspendLambda(this.wallpaperView,
                this.pageResult,
                (u9526u8582u5209u611bu8a28u8994u582du7931u771du5ef8u9827_2) continuation);
    }

    @Override
    public final Object invoke(u5f4fu7246u989fu882du97b0u6a28u8887u9294 taskScope,
            u9526u8582u5209u611bu8a28u8994u582du7931u771du5ef8u9827_2<? super u8fa9u6c84u78f3u6f91u4e58u579cu5eefu6943u5a93u7576_2> continuation) {
        return ((PageLoadSuspendLambda) (Object) create(taskScope, continuation))
                .invokeSuspend(u8fa9u6c84u78f3u6f91u4e58u579cu5eefu6943u5a93u7576_2.庲令滛櫭司冎閧朂窔);
    }
}
