/*
 * Keeps one shared count of failed purchases and logs a warning for each.
 */
package app.store.ui.base.core.manager;

import android.util.Log;

/** Counts and logs failed purchases. */
public final class AppResources {
    public static final AppResources INSTANCE = new AppResources();

    private int failures;

    private AppResources() {
    }

    public void onFailed() {
        // The count rises before logging, so the first failure logs 1.
        failures++;
        Log.w("AppResources", "purchase failed, " + failures + " so far");
    }

    public int getFailures() {
        return failures;
    }
}
