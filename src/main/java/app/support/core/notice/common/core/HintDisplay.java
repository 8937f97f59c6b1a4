package app.support.core.notice.common.core;

import android.widget.Toast;

import com.photo.edit.free.CameraApp;

/**
 * Shows a short hint to the user.
 */
public final class HintDisplay {
    private HintDisplay() {
    }

    public static void show(String text) {
        Toast.makeText(CameraApp.Companion.getContext(), text, Toast.LENGTH_SHORT).show();
    }
}
