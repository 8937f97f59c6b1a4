package app.wallpaper.gallery;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import welbeNix.ConfigParser;

import u647cu6781u6f46u723eu5b6du5e45u7f39u5047u69fau8da8u6390u7c58.u8522u6a2au6bf8u82e7.u6bfau8672u89b4u6129u78b3u5e67u7a70u9731;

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
        var callback = ConfigParser.Launcher;
        FragmentActivity activity = this.callback.requireActivity();
        var key = u6bfau8672u89b4u6129u78b3u5e67u7a70u9731.锦薂刉愛訨覔堭礱眝廸頧.锦薂刉愛訨覔堭礱眝廸頧();
        var wallpaperPath = this.callback.items.get(position);
        callback.start(activity, key, 1, wallpaperPath);
        return Unit.INSTANCE;
    }
}
