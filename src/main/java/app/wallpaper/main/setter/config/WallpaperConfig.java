/*
 * Keeps five locker values (mode, path, preview path, flag and source) in the private
 * "wallpaper_config" preferences file, behind a lazily created singleton. The object holds no
 * values of its own: each getter and setter reopens the file through prefs(), so all callers share
 * one store.
 */
package app.wallpaper.main.setter.config;

import android.content.Context;
import android.content.SharedPreferences;

import common.base.app.context.AppContext;

/** The custom locker's settings, kept in SharedPreferences so they outlive the process. */
public final class WallpaperConfig {
    private static WallpaperConfig instance;

    private SharedPreferences prefs() {
        return AppContext.CONTEXT.getSharedPreferences("wallpaper_config", Context.MODE_PRIVATE);
    }

    public static synchronized WallpaperConfig getInstance() {
        if (instance == null) {
            instance = new WallpaperConfig();
        }
        return instance;
    }

    public int getLockerMode() {
        // Unset reads as 0, the same value a locker reset writes.
        return prefs().getInt("locker_mode", 0);
    }

    public void setLockerMode(int value) {
        // apply() changes the in-memory copy at once and saves to disk later, so the next getter
        // already sees the value; separate setters are separate edits.
        prefs().edit().putInt("locker_mode", value).apply();
    }

    public String getLockerPath() {
        return prefs().getString("locker_path", "");
    }

    public void setLockerPath(String value) {
        prefs().edit().putString("locker_path", value).apply();
    }

    public String getLockerPreviewPath() {
        return prefs().getString("locker_preview_path", "");
    }

    public void setLockerPreviewPath(String value) {
        prefs().edit().putString("locker_preview_path", value).apply();
    }

    public int getLockerFlag() {
        return prefs().getInt("locker_flag", 0);
    }

    public void setLockerFlag(int value) {
        prefs().edit().putInt("locker_flag", value).apply();
    }

    public String getLockerSource() {
        return prefs().getString("locker_source", "");
    }

    public void setLockerSource(String value) {
        prefs().edit().putString("locker_source", value).apply();
    }
}
