/*
 * Checks whether the app holds a runtime permission by comparing Context.checkSelfPermission with
 * PERMISSION_GRANTED; PERMISSION_DENIED or any other result gives false.
 */
package lib.permission.core;

import android.content.Context;
import android.content.pm.PackageManager;

/** Whether the app holds a runtime permission. */
public final class PermissionChecker {
    private PermissionChecker() {
    }

    public static boolean hasPermission(Context context, String permission) {
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
