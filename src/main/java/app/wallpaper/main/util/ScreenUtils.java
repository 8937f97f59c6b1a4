/*
 * Reads the width and height in pixels from the context's resource display metrics, fresh on each
 * call, so the result is whatever the resources report at that moment.
 */
package app.wallpaper.main.util;

import android.content.Context;
import android.util.DisplayMetrics;

/** Screen size in pixels, from the display metrics. */
public final class ScreenUtils {
    private ScreenUtils() {
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }
}
