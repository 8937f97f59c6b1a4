/*
 * Function object built per grid tap; invoking it passes the fragment's host activity, a fresh
 * random int, the constant 1 and the item at the stored position to
 * ImagePreviewActivity.launcher.start.
 */
package app.wallpaper.gallery;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import welbeNix.ImagePreviewActivity;

import kotlin.random.Random;

/* Hands the tapped wallpaper of the grid to the launcher. */
public final class WallpaperApplyAction extends Lambda<Unit> implements Function0<Unit> {
    
    public final WallpaperGridFragment callback;
    
    public final int position;
    
    public WallpaperApplyAction(WallpaperGridFragment callback, int position) {
        // Arity 0 matches Function0, since invoke takes no arguments.
        super(0);
        this.callback = callback;
        this.position = position;
    }
    
    @Override
    public Unit invoke() {
        var launcher = ImagePreviewActivity.launcher;
        // requireActivity throws IllegalStateException when the fragment is not attached to an
        // activity.
        FragmentActivity activity = this.callback.requireActivity();
        var key = Random.Default.nextInt();
        var wallpaperPath = this.callback.items.get(position);
        launcher.start(activity, key, 1, wallpaperPath);
        return Unit.INSTANCE;
    }
}
