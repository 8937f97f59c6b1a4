package welbeNix;

import tasks.core.TaskScope;

import base.AdManager;
import base.coroutines.intrinsics.OrderViewHolder;
import base.coroutines.jvm.internal.AdRequest;
import base.coroutines.Continuation;
import base.jvm.functions.RotationInfo;
import base.ItemHolder;

public final class RefreshSuspendLambda extends AdRequest implements RotationInfo<TaskScope, Continuation<? super ItemHolder>, Object> {

  public int label;

  public final WallpaperView wallpaper;

  @Override
  public final Object invokeSuspend(Object obj) {
    OrderViewHolder.coroutineSuspended();
    if (this.label != 0) {
      throw new IllegalStateException(support.common.lib.util.StringDecoder.makeError(""));
    } else {
      AdManager.throwOnFailure(obj);
      WallpaperView.prepare(this.wallpaper);
      this.wallpaper.applyChanges();
      return ItemHolder.UNIT;
    }
  }

  public RefreshSuspendLambda(WallpaperView wallpaper, Continuation<? super RefreshSuspendLambda> $completion) {
    super(2, (Continuation) $completion);
    this.wallpaper = wallpaper;
  }

  @Override
  public final Continuation<ItemHolder> create(Object obj, Continuation<?> $completion) {
    Continuation<ItemHolder> continuation = (Continuation)new RefreshSuspendLambda(this.wallpaper, (Continuation) $completion);
    return continuation;
  }

  @Override
  public final Object invoke(TaskScope $this$launch, Continuation<? super ItemHolder> $completion) {
    RefreshSuspendLambda refreshSuspendLambda = (RefreshSuspendLambda)(Object)create($this$launch, $completion);
    return refreshSuspendLambda.invokeSuspend(ItemHolder.UNIT);
  }
}
