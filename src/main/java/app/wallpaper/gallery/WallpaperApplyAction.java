package app.wallpaper.gallery;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import welbeNix.ImagePreviewActivity;

import kotlin.random.Random;

/* Hands the tapped wallpaper of the grid to the launcher. */
public final class WallpaperApplyAction extends Lambda<Unit> implements Function0<Unit> {
    
    public final AdCallback callback;
    
    public final int position;
    
    public WallpaperApplyAction(AdCallback callback, int position) {
        super(0);
        this.callback = callback;
        this.position = position;
    }
    
    @Override
    public Unit invoke() {
        var callback = ImagePreviewActivity.launcher;
        FragmentActivity activity = this.callback.requireActivity();
        var key = Random.Default.nextInt();
        var wallpaperPath = this.callback.items.get(position);
        callback.start(activity, key, 1, wallpaperPath);
        return Unit.INSTANCE;
    }
}
