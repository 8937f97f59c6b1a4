package app.wallpaper.main.util;

import android.os.SystemClock;

/** Marks the moment the app last set a wallpaper itself. */
public final class WallpaperSetTime {
    public static long lastSet;

    private WallpaperSetTime() {
    }

    public static void mark() {
        lastSet = SystemClock.elapsedRealtime();
    }
}
