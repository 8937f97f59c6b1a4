// Stand-in for the analytics tracker: writes each event to the log.
package app.ui.events.model.track;

import android.util.Log;

public final class Tracker {
    private Tracker() {
    }

    public static void report(String event, String source, String p2, String p3, String p4, String p5, String p6,
            String p7, String p8, String p9, String p10, String p11, String p12, String goodsId, String p14, String p15) {
        StringBuilder line = new StringBuilder(String.valueOf(event));
        for (String value : new String[] {source, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, goodsId, p14, p15}) {
            if (value != null) {
                line.append(' ').append(value);
            }
        }
        Log.d("Tracker", line.toString());
    }

    /** Kotlin default-argument bridge: every omitted argument defaults to null. */
    public static void report$default(String event, String source, String p2, String p3, String p4, String p5, String p6,
            String p7, String p8, String p9, String p10, String p11, String p12, String goodsId, String p14, String p15,
            int mask, Object marker) {
        // Ignores mask, passing each argument as given, unlike a Kotlin default bridge, which
        // substitutes defaults for masked parameters.
        report(event, source, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, goodsId, p14, p15);
    }
}
