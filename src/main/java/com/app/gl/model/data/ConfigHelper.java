package com.app.gl.model.data;

import android.util.Log;

/**
 * Debug log of the renderers; lines about the program itself go at info level, steps at verbose.
 */
public final class ConfigHelper {
    public static final ConfigHelper INSTANCE = new ConfigHelper();

    private ConfigHelper() {
    }

    public void log(String msg, boolean isProgramOn) {
        if (isProgramOn) {
            Log.i("renderer", msg);
        } else {
            Log.v("renderer", msg);
        }
    }
}
