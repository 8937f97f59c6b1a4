/*
 * Stores ctx.getApplicationContext() statically in init; getContext returns null until init has
 * run.
 */
package support.context.app;

import android.content.Context;

/** App-context holder; CameraApp fills it. */
public final class AppContext {
    private static Context context;

    private AppContext() {
    }

    public static Context getContext() {
        return context;
    }

    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
    }
}
