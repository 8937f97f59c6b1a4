/*
 * Keeps one wallpaper Engine in a static field that any code can read.
 */
package shared.util.core;

import android.service.wallpaper.WallpaperService;

/** Holds the live wallpaper's newest engine. */
public final class EngineHolder {
    public static WallpaperService.Engine engine;

    private EngineHolder() {
    }

    /**
     * Each call replaces the stored engine, so only the last one set is kept; passing null clears
     * it.
     */
    public static void setEngine(WallpaperService.Engine value) {
        engine = value;
    }
}
