// Stand-in for the analytics event sink (outside service): each event is written to the log, tag "EventReporter".
package app.common.base.util.report;

import android.util.Log;

public final class EventReporter {
    public static final String TAG = "EventReporter";

    /** The Kotlin report$default shape: bit n of mask gives parameter n (from 0) its default, null. */
    public static void report(String event, String code, long bytes, long seconds, String source, String result,
            String httpCode, String extra1, String extra2, String extra3, String extra4, String extra5,
            String extra6, int mask, Object marker) {
        String[] tail = {httpCode, extra1, extra2, extra3, extra4, extra5, extra6};
        StringBuilder line = new StringBuilder(event).append(" code=").append(code).append(" bytes=").append(bytes)
                .append(" seconds=").append(seconds).append(" source=").append(source).append(" result=").append(result);
        for (int i = 0; i < tail.length; i++) {
            String value = (mask & (1 << (6 + i))) != 0 ? null : tail[i];
            if (value != null) {
                line.append(i == 0 ? " http=" : " extra" + i + "=").append(value);
            }
        }
        Log.i(TAG, line.toString());
    }
}
