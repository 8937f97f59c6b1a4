package app.core.base.config;

import android.content.Context;

import common.base.app.AppContext;

/** The VIP page's hint setting, kept in the app settings; on unless turned off. */
public final class SettingProvider {
    public static final String PREFS = "settings";
    public static final String KEY_ENABLED = "vip_hint_enabled";

    private SettingProvider() {
    }

    public static boolean isEnabled() {
        return AppContext.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_ENABLED, true);
    }
}
