/*
 * Builds a toast for the given text and duration on the given context and shows it at once.
 */
package webbridge.plugin.feature.util;

import android.content.Context;
import android.widget.Toast;

public final class ToastHelper {
    public static void show(Context context, CharSequence message, int duration) {
        Toast.makeText(context, message, duration).show();
    }
}
