/*
 * Shows text as a short toast over the given activity.
 */
package app.main.feature.util;

import android.app.Activity;
import android.widget.Toast;

public final class Toaster {
    private Toaster() {
    }

    public static void show(Activity activity, String text) {
        Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
    }
}
