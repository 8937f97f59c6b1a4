/*
 * Checks URL schemes case-insensitively and opens links with an ACTION_VIEW intent, asking for a
 * result when it can.
 */
package app.ui.widget.routing.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** The app's URL handler: web links open in the viewer that handles them. */
public final class WebUrlHandler implements UrlHandler {

    @Override
    public Uri toUri(String url) {
        return Uri.parse(url);
    }

    @Override
    public boolean canHandle(String url) {
        String scheme = url == null ? null : toUri(url).getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }

    @Override
    public void load(Context context, String url, int requestCode, String prefix, boolean newTask) {
        Intent intent = new Intent(Intent.ACTION_VIEW, toUri(url));
        // A non-Activity context needs NEW_TASK before Android will start an activity from it.
        if (newTask || !(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // A result is requested only from an Activity and only with requestCode 0 or more; -1 just
        // starts the intent.
        if (requestCode >= 0 && context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            context.startActivity(intent);
        }
    }
}
