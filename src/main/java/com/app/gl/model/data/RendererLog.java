package com.app.gl.model.data;

import android.util.Log;

/**
 * Debug log of the renderers; lines about the program itself go at info level, steps at verbose.
 */
public final class RendererLog {
    public static final RendererLog INSTANCE = new RendererLog();

    private RendererLog() {
    }

    public void log(String msg, boolean isProgramOn) {
        if (isProgramOn) {
            Log.i("renderer", msg);
        } else {
            Log.v("renderer", msg);
        }
    }
}
