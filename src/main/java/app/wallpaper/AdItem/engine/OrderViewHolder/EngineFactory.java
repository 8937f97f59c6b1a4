package app.wallpaper.AdItem.engine.OrderViewHolder;

import android.content.Context;

import app.core.wallpaper.data.settings.WallpaperSettings;
import app.core.wallpaper.service.engine.base.WallpaperEngine;
import app.core.wallpaper.service.video.VideoEngineImpl;

final public class EngineFactory {

    public final static EngineFactory INSTANCE = new EngineFactory();

    // Picks the engine for the configured wallpaper type
    public static WallpaperEngine create(Context context) {
        // Type 1 gets the picture engine; 0 and every unknown type fall back to VideoEngineImpl.
        switch (WallpaperSettings.Companion.getInstance().getType()) {
            case 0:
                return new VideoEngineImpl(context);
            case 1:
                return new PictureEngineImpl(context);
            default:
                return new VideoEngineImpl(context);
        }
    }
}
