package welbeNix;

import android.graphics.Bitmap;

import tasks.core.TaskScope;
import tasks.core.MainDispatcher;
import tasks.core.TaskRunner;
import tasks.core.TaskUnit;

import base.AdManager;
import base.coroutines.intrinsics.OrderViewHolder;
import base.coroutines.jvm.internal.ContextSource;
import base.coroutines.jvm.internal.AdRequest;
import base.coroutines.Continuation;
import base.jvm.functions.RotationInfo;
import base.ItemHolder;

public final class RefreshWithBitmapSuspendLambda extends AdRequest implements RotationInfo<TaskScope, Continuation<? super ItemHolder>, Object> {

  public final Bitmap bitmap;

  public int label;

  public final WallpaperView wallpaper;

  @Override
  public final Object invokeSuspend(Object obj) {
    Object coroutine_suspended = OrderViewHolder.coroutineSuspended();
    // label 0 starts the work; 1 and 2 resume after the matching main-thread step
    int i = this.label;
    if (i == 0) {
      AdManager.throwOnFailure(obj);
      String path = support.common.lib.util.media.files.BitmapStore.writeBitmap(this.wallpaper, this.bitmap, false);
      if (path == null || path.length() == 0) {
        this.wallpaper.finish();
        WallpaperView.showError(this.wallpaper, support.common.lib.util.StringDecoder.makeError(""));
      } else {
        WallpaperView.setPath(this.wallpaper, path);
      }
      if (WallpaperView.isReady(this.wallpaper)) {
        MainDispatcher main = TaskUnit.getMain();
        ReadySuspendLambda readySuspendLambda = new ReadySuspendLambda(this.wallpaper, null);
        this.label = 1;
        if (TaskRunner.awaitWith(main, readySuspendLambda, this) == coroutine_suspended) {
          return coroutine_suspended;
        }
        return ItemHolder.UNIT;
      }
      WallpaperView.getPages(this.wallpaper).put(ContextSource.of(0), WallpaperView.getIndex(this.wallpaper));
      WallpaperView.getItems(this.wallpaper).add(ContextSource.of(0));
      MainDispatcher main2 = TaskUnit.getMain();
      RefreshSuspendLambda refreshSuspendLambda2 = new RefreshSuspendLambda(this.wallpaper, null);
      this.label = 2;
      if (TaskRunner.awaitWith(main2, refreshSuspendLambda2, this) == coroutine_suspended) {
        return coroutine_suspended;
      }
    } else if (i == 1) {
      AdManager.throwOnFailure(obj);
      return ItemHolder.UNIT;
    } else if (i != 2) {
      throw new IllegalStateException(support.common.lib.util.StringDecoder.makeError(""));
    } else {
      AdManager.throwOnFailure(obj);
    }
    if (WallpaperView.isLoaded(this.wallpaper)) {
      WallpaperView.reset(this.wallpaper);
    } else {
      WallpaperView.getTarget(this.wallpaper).setItem(WallpaperView.getIndex(this.wallpaper));
    }
    return ItemHolder.UNIT;
  }

  public RefreshWithBitmapSuspendLambda(WallpaperView wallpaper, Bitmap bitmap, Continuation<? super RefreshWithBitmapSuspendLambda> $completion) {
    super(2, (Continuation) $completion);
    this.wallpaper = wallpaper;
    this.bitmap = bitmap;
  }

  @Override
  public final Continuation<ItemHolder> create(Object obj, Continuation<?> $completion) {
    Continuation<ItemHolder> continuation = (Continuation)new RefreshWithBitmapSuspendLambda(this.wallpaper, this.bitmap, (Continuation) $completion);
    return continuation;
  }

  @Override
  public final Object invoke(TaskScope $this$launch, Continuation<? super ItemHolder> $completion) {
    RefreshWithBitmapSuspendLambda refreshWithBitmapSuspendLambda = (RefreshWithBitmapSuspendLambda)(Object)create($this$launch, $completion);
    return refreshWithBitmapSuspendLambda.invokeSuspend(ItemHolder.UNIT);
  }
}
