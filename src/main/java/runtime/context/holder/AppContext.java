/*
 * Shares a Context through a public static field that callers assign directly; isAvailable reports
 * whether it has been set.
 */
package runtime.context.holder;

import android.content.Context;

public final class AppContext {
    public static Context context;

    public static boolean isAvailable() {
        return context != null;
    }

    public static Context getContext() {
        return context;
    }
}
