package app.wallpaper.main.util;

import android.app.WallpaperManager;

/** Whether the app's own lock screen ("third screen") takes a wallpaper, and for which flags. */
public final class LockerUtils {
    private LockerUtils() {
    }

    /** This build ships no lock screen of its own, so wallpapers always go to the system. */
    public static boolean isLockerEnabled() {
        return false;
    }

    /** A system wallpaper flag: home, lock, or both. */
    public static boolean isValidFlag(int flag) {
        return flag == WallpaperManager.FLAG_SYSTEM || flag == WallpaperManager.FLAG_LOCK
                || flag == (WallpaperManager.FLAG_SYSTEM | WallpaperManager.FLAG_LOCK);
    }
}
