// Stand-in for the stats SDK's error logger: writes each entry to the log.
package app.stats.tracking.event.impl.shared;

import android.util.Log;

public final class ErrorLogger {
    private ErrorLogger() {
    }

    public static void logError(String message) {
        Log.w("ErrorLogger", message);
    }
}
