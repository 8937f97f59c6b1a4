package common.ui.util.helper;

import android.app.Activity;

/** Screen helper the preview calls as it starts; the tree gives no hint of more work, so it does none. */
public final class ScreenHelper {
    private ScreenHelper() {
    }

    public static void setSource(Activity activity) {
    }

    public static void attach(Activity activity) {
    }
}
