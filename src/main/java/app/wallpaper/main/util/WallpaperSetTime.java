package app.wallpaper.main.util;

import android.os.SystemClock;

/** Marks the moment the app last set a wallpaper itself. */
public final class WallpaperSetTime {
    public static long lastRefresh;

    private WallpaperSetTime() {
    }

    public static void refresh() {
        lastRefresh = SystemClock.elapsedRealtime();
    }
}
