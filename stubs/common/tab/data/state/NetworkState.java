// Stand-in for the ad/analytics preloading run on each tab change (an outside ad service): logs the hook.
package common.tab.data.state;

import android.app.Activity;
import android.util.Log;

public final class NetworkState {
    public static final String TAG = "NetworkState";

    private NetworkState() {
    }

    public static void prepareTab(Activity activity) {
        Log.i(TAG, "prepareTab " + activity.getLocalClassName());
    }

    public static void loadTab(Activity activity) {
        Log.i(TAG, "loadTab " + activity.getLocalClassName());
    }

    public static void loadRotation(Activity activity) {
        Log.i(TAG, "loadRotation " + activity.getLocalClassName());
    }
}
