package shared.util.core;

import android.service.wallpaper.WallpaperService;

/** Holds the live wallpaper's newest engine. */
public final class ConfigHelper {
    public static WallpaperService.Engine engine;

    private ConfigHelper() {
    }

    public static void setEngine(WallpaperService.Engine value) {
        engine = value;
    }
}
