/*
 * Shows a string resource as a short toast for the context; static use only.
 */
package app.core.base.util;

import android.content.Context;
import android.widget.Toast;

public final class MessageHelper {
    private MessageHelper() {
    }

    public static void showMessage(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }
}
