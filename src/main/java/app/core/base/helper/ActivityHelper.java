/*
 * Shows the given text as a short toast from the activity; static use only.
 */
package app.core.base.helper;

import android.app.Activity;
import android.widget.Toast;

public final class ActivityHelper {
    private ActivityHelper() {
    }

    public static void show(Activity activity, String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }
}
