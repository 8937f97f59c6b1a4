/*
 * Coroutine body that prepares the wallpaper view and then applies its changes, in that order, in
 * one step with no suspension point. create copies the captured view into a new instance bound to
 * the given completion, and invoke runs that copy at once.
 */
package welbeNix;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class RefreshSuspendLambda extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

  public int label;

  public final WallpaperView wallpaper;

  @Override
  public final Object invokeSuspend(Object obj) {
    IntrinsicsKt.getCOROUTINE_SUSPENDED();
    // Label stays 0 because nothing suspends, so any other value means the body is being resumed,
    // which it does not support.
    if (this.label != 0) {
      throw new IllegalStateException(support.common.lib.util.StringDecoder.makeError(""));
    } else {
      ResultKt.throwOnFailure(obj);
      WallpaperView.prepare(this.wallpaper);
      this.wallpaper.applyChanges();
      return Unit.INSTANCE;
    }
  }

  public RefreshSuspendLambda(WallpaperView wallpaper, Continuation<? super RefreshSuspendLambda> completion) {
    super(2, (Continuation) completion);
    this.wallpaper = wallpaper;
  }

  @Override
  public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
    return (Continuation) new RefreshSuspendLambda(this.wallpaper, (Continuation) completion);
  }

  @Override
  public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
    return ((RefreshSuspendLambda) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
  }
}
