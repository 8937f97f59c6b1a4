package app.camera;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

import common.runtime.core.ContextSource;

/**
 * The camera wrapper for API 21 and up: takes only a camera that camera2 lists above the legacy hardware level,
 * and throws CameraWrapper.OpenException otherwise, so that the factory falls back to the legacy wrapper.
 */
public class Camera2Wrapper extends LegacyCameraWrapper {
    public Camera2Wrapper(int cameraId) throws CameraWrapper.OpenException {
        super(checked(cameraId));
    }

    private static int checked(int cameraId) throws CameraWrapper.OpenException {
        CameraManager manager = (CameraManager) ContextSource.getContext().getSystemService(Context.CAMERA_SERVICE);
        try {
            Integer level = manager.getCameraCharacteristics(String.valueOf(cameraId))
                    .get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
            if (level != null && level != CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY) {
                return cameraId;
            }
        } catch (CameraAccessException | IllegalArgumentException e) {
            // not a camera2 camera
        }
        throw new CameraWrapper.OpenException();
    }
}
