package lib.runtime.base;

import android.content.Context;

/** The application context, set by CameraApp at start; ready once it is set. */
public final class AppContext {
    private static Context context;

    private AppContext() {
    }

    public static void init(Context app) {
        context = app.getApplicationContext();
    }

    public static boolean isReady() {
        return context != null;
    }
}
