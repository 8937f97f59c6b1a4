package lib.util.context;

import android.content.Context;

/** The application context, set by CameraApp at start. */
public final class AppContext {
    private static Context context;

    private AppContext() {
    }

    public static void init(Context app) {
        context = app.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
