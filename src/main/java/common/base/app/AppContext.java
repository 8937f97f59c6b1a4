package common.base.app;

import android.content.Context;

/** Holds the application context; the Application fills it in onCreate. */
public final class AppContext {
    private static Context context;

    private AppContext() {
    }

    public static void init(Context appContext) {
        context = appContext.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
