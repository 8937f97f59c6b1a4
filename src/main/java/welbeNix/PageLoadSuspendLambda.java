/*
 * Coroutine body that applies a finished page load to a WallpaperView: it first calls showLoading
 * on the view, then shows the empty view or an error when no pages came back, and finally hands
 * the adapter's full or empty item list to the refresh target if one exists. The result pair
 * carries an error (message, code) first and the pages second. It runs in a single step with label
 * 0; create clones the captured view and result for a new continuation, and invoke runs that clone
 * at once.
 */
package welbeNix;

import java.util.List;

import android.view.View;

import com.wallpaper.app.core.AdRequest;
import com.wallpaper.app.core.data.list.entity.ListItem;
import com.wallpaper.app.core.model.Page;
import com.wallpaper.app.core.widget.RefreshTarget;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Pair;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class PageLoadSuspendLambda extends SuspendLambda
        implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * First holds an optional error as (message, code); second holds the loaded pages, and a null
     * second is what sends the body into the empty-or-error handling.
     */
    public final Pair<Pair<String, Integer>, List<Page>> pageResult;
    public int label;
    public final WallpaperView wallpaperView;

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (this.label == 0) {
            ResultKt.throwOnFailure(obj);
            WallpaperView.showLoading(this.wallpaperView);
            if (this.pageResult.getSecond() == null) {
                Pair<String, Integer> error = this.pageResult.getFirst();
                Integer code;
                // A missing error pair yields a null code, which matches neither empty code and so
                // falls through to the error branch.
                if (error == null) {
                    code = null;
                } else {
                    code = error.getSecond();
                }
                // Error codes -999 and -992 show the empty view instead of an error
                if ((code != null && code.intValue() == WallpaperPage.CODE_EMPTY) || (code != null && code.intValue() == -992)) {
                    WallpaperView.setState(this.wallpaperView, 2);
                    this.wallpaperView.getEmptyView().setVisibility(View.VISIBLE);
                } else {
                    Pair<String, Integer> error2 = this.pageResult.getFirst();
                    String message;
                    if (error2 == null) {
                        message = null;
                    } else {
                        message = error2.getFirst();
                    }
                    // Throws NullPointerException when the error pair or its message is null, e.g.
                    // a result of (null, null) reaches here and fails instead of showing an error.
                    kotlin.jvm.internal.Intrinsics.checkNotNull(message);
                    WallpaperView.handleError(this.wallpaperView, message);
                }
            }
            RefreshTarget refreshTarget = WallpaperView.getRefreshTarget(this.wallpaperView);
            if (refreshTarget != null) {
                List<ListItem> list;
                // While the view reports loading, the current adapter items are pushed regardless
                // of the page result.
                if (WallpaperView.isLoading(this.wallpaperView)) {
                    list = WallpaperView.getAdapter(this.wallpaperView).getItems();
                } else {
                    Boolean hasItems = null;
                    // Only the first page decides; hasItems stays null when pages is null, and
                    // areEqual(null, true) is false, so a failed load picks the empty items.
                    List<Page> pages = this.pageResult.getSecond();
                    if (pages != null) {
                        Page page = pages.get(0);
                        if (page != null) {
                            hasItems = Boxing.boxBoolean(page.hasItems());
                        }
                    }
                    if (kotlin.jvm.internal.Intrinsics.areEqual(hasItems,
                            Boxing.boxBoolean(true))) {
                        list = WallpaperView.getAdapter(this.wallpaperView).getItems();
                    } else {
                        list = WallpaperView.getAdapter(this.wallpaperView).getEmptyItems();
                    }
                }
                refreshTarget.update(list);
            }
            return Unit.INSTANCE;
        }
        // Label is never advanced, so reaching here means a resume after the single step already
        // ran.
        throw new IllegalStateException(AdRequest.toString(""));
    }

    public PageLoadSuspendLambda(WallpaperView wallpaperView,
            Pair<Pair<String, Integer>, ? extends List<Page>> pageResult,
            Continuation<? super PageLoadSuspendLambda> continuation) {
        super(2, (Continuation) continuation);
        this.wallpaperView = wallpaperView;
        this.pageResult = (Pair<Pair<String, Integer>, List<Page>>) pageResult;
    }

    @Override
    public final Continuation<Unit> create(Object obj,
            Continuation<?> continuation) {
        return (Continuation) new PageLoadSuspendLambda(this.wallpaperView,
                this.pageResult,
                (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope,
            Continuation<? super Unit> continuation) {
        return ((PageLoadSuspendLambda) (Object) create(scope, continuation))
                .invokeSuspend(Unit.INSTANCE);
    }
}
