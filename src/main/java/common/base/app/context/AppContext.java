package common.base.app.context;

import android.content.Context;

/** The application context, filled by the Application when the process starts. */
public final class AppContext {
    public static Context CONTEXT;

    private AppContext() {
    }
}
