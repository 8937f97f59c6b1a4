package app.core.common.data.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import common.base.app.context.AppContext;

/** Stored wallpaper settings; defaultHeight() is the height last kept as the default (0 if none). */
public final class SettingsStore {
    private static SettingsStore current;

    private SharedPreferences prefs() {
        return AppContext.CONTEXT.getSharedPreferences("wallpaper_settings_store", Context.MODE_PRIVATE);
    }

    public static synchronized SettingsStore current() {
        if (current == null) {
            current = new SettingsStore();
        }
        return current;
    }

    public int defaultHeight() {
        return prefs().getInt("mode", 0);
    }
}
