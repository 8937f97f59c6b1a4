package support.context.app;

import android.content.Context;

/** App-context holder; CameraApp fills it. */
public final class ContextSource {
    private static Context context;

    private ContextSource() {
    }

    public static Context getContext() {
        return context;
    }

    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
    }
}
