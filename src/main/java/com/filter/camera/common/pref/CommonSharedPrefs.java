/*
 * Reads and writes boolean flags in a private SharedPreferences file named by the caller, looking
 * up the file again on every call.
 */
package com.filter.camera.common.pref;

import android.content.Context;

/** Boolean flags kept in a named SharedPreferences file. */
public final class CommonSharedPrefs {
    private CommonSharedPrefs() {
    }

    public static boolean keyOf(String file, Context context, String key, boolean defaultValue) {
        return context.getSharedPreferences(file, Context.MODE_PRIVATE).getBoolean(key, defaultValue);
    }

    /**
     * apply saves asynchronously, so a later read sees the new value at once but the file on disk
     * may lag.
     */
    public static void setFlag(String file, Context context, String key, boolean value) {
        context.getSharedPreferences(file, Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
    }
}
