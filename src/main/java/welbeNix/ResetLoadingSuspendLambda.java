/*
 * Main-thread coroutine body that showPage launches right after the page-showing step. Through
 * resetLoading, it clears the view's loading flag and hides the progress view. It runs on the main
 * dispatcher because it changes view visibility. The body never suspends, so it completes in one
 * call.
 */
package welbeNix;

import com.wallpaper.app.core.AdRequest;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** The page load's last step: ends the loading. */
final class ResetLoadingSuspendLambda extends SuspendLambda
        implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public int label;
    public final WallpaperView wallpaperView;

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Only label 0 is valid; the work runs once and returns Unit.
        if (this.label == 0) {
            ResultKt.throwOnFailure(obj);
            this.wallpaperView.resetLoading();
            return Unit.INSTANCE;
        }
        // Reached only when a finished instance is resumed again; the message comes from
        // AdRequest.toString.
        throw new IllegalStateException(AdRequest.toString(""));
    }

    public ResetLoadingSuspendLambda(WallpaperView wallpaperView,
            Continuation<? super ResetLoadingSuspendLambda> continuation) {
        super(2, (Continuation) continuation);
        this.wallpaperView = wallpaperView;
    }

    @Override
    public final Continuation<Unit> create(Object obj,
            Continuation<?> continuation) {
        // Each launch gets a fresh instance, so its label starts at 0.
        return (Continuation) new ResetLoadingSuspendLambda(this.wallpaperView,
                (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope,
            Continuation<? super Unit> continuation) {
        return ((ResetLoadingSuspendLambda) (Object) create(scope, continuation))
                .invokeSuspend(Unit.INSTANCE);
    }
}
