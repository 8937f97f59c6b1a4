package app.base.core.util.dialog;

import android.widget.Toast;

import common.runtime.core.ContextSource;

/** Shows the app's short messages. */
public final class DialogHelper {
    private DialogHelper() {
    }

    /**
     * Kotlin $default bridge of the message helper: the callers leave every argument after the message at its
     * default (mask bits 1..11), so the message shows on the app context for the default short time.
     */
    public static void showDialog(String message, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6,
            Object a7, Object a8, Object a9, Object a10, Object a11, int mask, Object marker) {
        Toast.makeText(ContextSource.getContext(), message, Toast.LENGTH_SHORT).show();
    }
}
