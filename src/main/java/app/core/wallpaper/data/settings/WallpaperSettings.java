package app.core.wallpaper.data.settings;

import android.content.Context;
import android.content.SharedPreferences;

import common.base.app.context.AppContext;

/**
 * The live wallpaper's settings: which renderer draws (0 video, 1 picture), the video's path and
 * the token sent back with each result. Kept in SharedPreferences.
 */
public final class WallpaperSettings {
    public static final Companion Companion = new Companion();

    private static WallpaperSettings instance;

    private SharedPreferences prefs() {
        return AppContext.CONTEXT.getSharedPreferences("wallpaper_settings", Context.MODE_PRIVATE);
    }

    public int getType() {
        return prefs().getInt("type", 1);
    }

    public String getVideoPath() {
        return prefs().getString("video_path", "");
    }

    public String getToken() {
        return prefs().getString("token", "");
    }

    public static final class Companion {
        private Companion() {
        }

        public synchronized WallpaperSettings getInstance() {
            if (instance == null) {
                instance = new WallpaperSettings();
            }
            return instance;
        }
    }
}
