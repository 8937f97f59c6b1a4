package common.runtime.core;

import android.content.Context;

/** The application context, set by CameraApp at start. */
public final class ContextSource {
    private static Context context;

    private ContextSource() {
    }

    public static void init(Context app) {
        context = app.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
