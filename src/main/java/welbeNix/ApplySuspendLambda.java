/*
 * Coroutine body that runs once, calls WallpaperView.prepare on the captured wallpaper and
 * completes with Unit. invoke builds a fresh copy through create, bound to the given completion,
 * and starts it with invokeSuspend. label stays 0 because the body never suspends.
 */
package welbeNix;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ApplySuspendLambda extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

  public int label;

  public final WallpaperView wallpaper;

  @Override
  public final Object invokeSuspend(Object obj) {
    IntrinsicsKt.getCOROUTINE_SUSPENDED();
    // Any label other than 0 means a resume of a body that never suspends, so it throws
    // IllegalStateException.
    if (this.label != 0) {
      throw new IllegalStateException(support.common.lib.util.StringDecoder.makeError(""));
    } else {
      // A failure carried in the start result is rethrown before the view is touched.
      ResultKt.throwOnFailure(obj);
      WallpaperView.prepare(this.wallpaper);
      return Unit.INSTANCE;
    }
  }

  public ApplySuspendLambda(WallpaperView wallpaper, Continuation<? super ApplySuspendLambda> completion) {
    super(2, (Continuation) completion);
    this.wallpaper = wallpaper;
  }

  @Override
  public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
    return (Continuation) new ApplySuspendLambda(this.wallpaper, (Continuation) completion);
  }

  @Override
  public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
    return ((ApplySuspendLambda) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
  }
}
