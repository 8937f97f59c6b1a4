/*
 * Picks a camera wrapper for the given id, preferring the Camera2-based one on Lollipop and newer.
 */
package app.camera;

import android.os.Build;

public class CameraFactory {

    public static CameraWrapper create(int cameraId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            try {
                return new Camera2Wrapper(cameraId);
            } catch (CameraWrapper.OpenException e) {
                return new LegacyCameraWrapper(cameraId);
            }
        } else {
            return new LegacyCameraWrapper(cameraId);
        }
    }

}
