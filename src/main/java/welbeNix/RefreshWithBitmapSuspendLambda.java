/*
 * Coroutine body that writes the bitmap through BitmapStore.writeBitmap and stores the returned
 * path on the wallpaper. If no path comes back, it finishes the wallpaper and shows an error
 * instead. It then hands the next step to the main dispatcher. When the view reports ready, it
 * runs ReadySuspendLambda on main and ends. Otherwise it maps page 0 to the current index, adds
 * item 0, and runs RefreshSuspendLambda on main. After that it either resets the view or moves the
 * target to the current index. label records which withContext call is pending, so a resumed call
 * knows where to continue.
 */
package welbeNix;

import android.graphics.Bitmap;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class RefreshWithBitmapSuspendLambda extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

  public final Bitmap bitmap;

  public int label;

  public final WallpaperView wallpaper;

  @Override
  public final Object invokeSuspend(Object obj) {
    Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
    // label 0 starts the work; 1 and 2 resume after the matching main-thread step
    int i = this.label;
    if (i == 0) {
      ResultKt.throwOnFailure(obj);
      String path = support.common.lib.util.media.files.BitmapStore.writeBitmap(this.wallpaper, this.bitmap, false);
      // A null or empty path counts as a failed write, yet execution still goes on to the ready
      // check below.
      if (path == null || path.length() == 0) {
        this.wallpaper.finish();
        WallpaperView.showError(this.wallpaper, support.common.lib.util.StringDecoder.makeError(""));
      } else {
        WallpaperView.setPath(this.wallpaper, path);
      }
      if (WallpaperView.isReady(this.wallpaper)) {
        MainCoroutineDispatcher main = Dispatchers.getMain();
        ReadySuspendLambda ready = new ReadySuspendLambda(this.wallpaper, null);
        // label is set before withContext so that, if it suspends, the resumed call enters the
        // label 1 branch and returns at once.
        this.label = 1;
        if (BuildersKt.withContext(main, ready, this) == suspended) {
          return suspended;
        }
        return Unit.INSTANCE;
      }
      WallpaperView.getPages(this.wallpaper).put(Boxing.boxInt(0), WallpaperView.getIndex(this.wallpaper));
      WallpaperView.getItems(this.wallpaper).add(Boxing.boxInt(0));
      MainCoroutineDispatcher main = Dispatchers.getMain();
      RefreshSuspendLambda refresh = new RefreshSuspendLambda(this.wallpaper, null);
      // Label 2 makes a resumed call skip straight to the reset-or-select step after the
      // main-thread refresh.
      this.label = 2;
      if (BuildersKt.withContext(main, refresh, this) == suspended) {
        return suspended;
      }
    } else if (i == 1) {
      ResultKt.throwOnFailure(obj);
      return Unit.INSTANCE;
    } else if (i != 2) {
      throw new IllegalStateException(support.common.lib.util.StringDecoder.makeError(""));
    } else {
      ResultKt.throwOnFailure(obj);
    }
    // Reached either directly, when withContext returned without suspending, or on resume with
    // label 2.
    if (WallpaperView.isLoaded(this.wallpaper)) {
      WallpaperView.reset(this.wallpaper);
    } else {
      WallpaperView.getTarget(this.wallpaper).setItem(WallpaperView.getIndex(this.wallpaper));
    }
    return Unit.INSTANCE;
  }

  public RefreshWithBitmapSuspendLambda(WallpaperView wallpaper, Bitmap bitmap, Continuation<? super RefreshWithBitmapSuspendLambda> completion) {
    super(2, (Continuation) completion);
    this.wallpaper = wallpaper;
    this.bitmap = bitmap;
  }

  @Override
  public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
    return (Continuation) new RefreshWithBitmapSuspendLambda(this.wallpaper, this.bitmap, (Continuation) completion);
  }

  @Override
  public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
    return ((RefreshWithBitmapSuspendLambda) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
  }
}
