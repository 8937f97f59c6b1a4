// Stand-in for the order-tracking analytics service: logs each tracked id.
package app.analytics.common.tracking.data.common;

import android.util.Log;

public final class OrderTracker {
    private OrderTracker() {
    }

    public static void track(int id) {
        Log.d("OrderTracker", "track " + id);
    }
}
