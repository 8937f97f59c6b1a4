// Stand-in for the client analytics service: logs each tracked panel event.
package app.client.base.ui.analytics;

import android.util.Log;

public final class Analytics {
    private Analytics() {
    }

    public static void track(String event, Object current, Object pending, String label, Object extra1, Object extra2,
            Object slot, Object task, long start, long duration) {
        Log.d("Analytics", event + " current=" + current + " pending=" + pending + " " + label + " slot=" + slot
                + " task=" + task + " " + start + "/" + duration);
    }
}
