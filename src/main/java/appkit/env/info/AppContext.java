/*
 * Answers the app's package name and whether a clipboard service exists, using a static context
 * that CameraApp assigns; before that assignment both calls throw.
 */
package appkit.env.info;

import android.content.ClipboardManager;
import android.content.Context;

public final class AppContext {
    public static Context context;

    public static String getTargetPackage() {
        return context.getPackageName();
    }

    public static boolean canCopyClipboard() {
        return context.getSystemService(ClipboardManager.class) != null;
    }
}
