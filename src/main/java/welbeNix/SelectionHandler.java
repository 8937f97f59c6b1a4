/*
 * Takes the apply mode chosen in the dialog, reads the activity's current index, type and image
 * path, and passes them all together with the choice to the applier from the module singleton.
 */
package welbeNix;

import common.core.util.text.AdRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.wallpaper.WallpaperModule;
import app.wallpaper.WallpaperApplier;

// 将所选的设置方式连同图片参数交给设置逻辑处理

public final class SelectionHandler extends Lambda implements Function1 {
    public final ImagePreviewActivity activity;

    public SelectionHandler(ImagePreviewActivity activity) {
        super(1);
        this.activity = activity;
    }

    /**
     * The values are read when the choice is made rather than when the handler is created, so they
     * reflect any state restored in setupView. It throws if imagePath is still null.
     */
    public final void applyChoice(int choice) {
        final WallpaperApplier setter = WallpaperModule.Companion.getInstance().setter();
        final ImagePreviewActivity owner = this.activity;
        final int index = ImagePreviewActivity.readIndex(owner);
        final int type = ImagePreviewActivity.readType(this.activity);
        final String path = ImagePreviewActivity.readImagePath(this.activity);
        if (path == null) {
            Intrinsics.throwUninitializedPropertyAccessException(AdRequest.keyOf(""));
            throw null;
        }

        setter.apply(owner, index, type, path, choice);
    }

    @Override
    public Object invoke(Object value) {
        // Unboxes through Number, so any numeric box is accepted; a value that is not a Number
        // throws ClassCastException.
        this.applyChoice(((Number) value).intValue());
        return Unit.INSTANCE;
    }
}
