/*
 * Main-thread coroutine body that first reloads the list through applyChanges and then calls
 * selectPath. The order matters: load fills the adapter synchronously inside showPage, so
 * selectPath searches a list that already holds the new file. Selecting first would search the old
 * list. If several items had the same path, the last one found would be selected.
 */
package welbeNix;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** The save's main-thread step when the editor is ready: show the list with the saved picture selected. */
public final class ReadySuspendLambda extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public int label;
    public final WallpaperView wallpaper;

    public ReadySuspendLambda(WallpaperView wallpaper, Continuation<? super ReadySuspendLambda> completion) {
        super(2, (Continuation) completion);
        this.wallpaper = wallpaper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Label 0 is the only valid state, because the body never suspends.
        if (this.label != 0) {
            throw new IllegalStateException(support.common.lib.util.StringDecoder.makeError(""));
        }
        ResultKt.throwOnFailure(obj);
        this.wallpaper.applyChanges();
        WallpaperView.selectPath(this.wallpaper);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation) new ReadySuspendLambda(this.wallpaper, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((ReadySuspendLambda) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }
}
