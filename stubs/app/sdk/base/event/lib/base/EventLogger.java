// Stand-in for the event-logging SDK: writes each event to the log.
package app.sdk.base.event.lib.base;

import android.util.Log;

public final class EventLogger {
    private EventLogger() {
    }

    public static void log(String event) {
        Log.d("EventLogger", event);
    }
}
