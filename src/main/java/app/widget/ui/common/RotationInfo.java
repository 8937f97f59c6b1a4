/*
 * Shows a brief toast through the application context, which CameraApp must have stored first.
 */
package app.widget.ui.common;

import android.widget.Toast;

import common.base.app.AppContext;

public final class RotationInfo {
    private RotationInfo() {
    }

    public static void showMessage(String message) {
        Toast.makeText(AppContext.getContext(), message, Toast.LENGTH_SHORT).show();
    }
}
