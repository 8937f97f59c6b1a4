/*
 * Contract for turning, checking and opening URLs; DefaultImpls fills in newTask from a bit mask
 * for callers that leave it out.
 */
package app.ui.widget.routing.api;

import android.content.Context;
import android.net.Uri;

public interface UrlHandler {
    Uri toUri(String url);

    boolean canHandle(String url);

    void load(Context context, String url, int requestCode, String prefix, boolean newTask);

    final class DefaultImpls {
        // Kotlin's load$default: bit 16 of the mask leaves newTask at its default.
        public static void load(UrlHandler handler, Context context, String url, int requestCode, String prefix, boolean newTask, int mask, Object marker) {
            // Mask 16 therefore always passes false, and mask 0 passes the caller's newTask.
            handler.load(context, url, requestCode, prefix, (mask & 16) == 0 && newTask);
        }
    }
}
