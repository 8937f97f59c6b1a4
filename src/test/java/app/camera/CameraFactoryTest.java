/*
 * Checks that CameraFactory.create picks its wrapper class from the hardware level the shadow
 * camera service reports. It also checks that the wrapper it returns passes parameters, zoom,
 * flash, preview, picture and release through to the Camera it holds, while keeping its own active
 * and pending listener lists. Each test registers fake camera2 characteristics through Robolectric
 * shadows before calling the factory. It then reads results back both from the wrapper and from
 * the shadow of the wrapped Camera.
 */
package app.camera;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Camera;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import app.media.base.capture.model.Listener;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;

@RunWith(RobolectricTestRunner.class)
public class CameraFactoryTest {
    /**
     * Registers one camera under id "0" with the given supported hardware level, so that a later
     * CameraFactory.create(0) finds it through the CameraManager system service.
     */
    private static void addCamera2(int level) {
        CameraCharacteristics chars = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(chars).set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, level);
        CameraManager manager = (CameraManager) RuntimeEnvironment.getApplication().getSystemService(Context.CAMERA_SERVICE);
        shadowOf(manager).addCamera("0", chars);
    }

    @Test
    public void legacyOrMissingCamera2FallsBackToTheLegacyWrapper() {
        // When no camera2 device is registered, create is expected to return the legacy wrapper,
        // and a LEGACY-level camera is expected to give the same class.
        assertEquals(LegacyCameraWrapper.class, CameraFactory.create(0).getClass());
        addCamera2(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY);
        assertEquals(LegacyCameraWrapper.class, CameraFactory.create(0).getClass());
    }

    @Test
    public void wrapperPassesCallsToTheCamera() {
        addCamera2(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_FULL);
        CameraWrapper wrapper = CameraFactory.create(0);
        assertTrue(wrapper instanceof Camera2Wrapper);
        Camera camera = ((LegacyCameraWrapper) wrapper).camera;

        Camera.Parameters p = wrapper.getParameters();
        // Zoom support and a maximum of 10 are set as raw parameter strings, so that getMaxZoom
        // has values to read back.
        p.set("zoom-supported", "true");
        p.set("max-zoom", "10");
        wrapper.setParameters(p);
        assertEquals(10f, wrapper.getMaxZoom(), 0f);
        // A zoom of 3.4 is expected to become index 3, and 99 is expected to be held at the
        // maximum of 10.
        wrapper.setZoom(3.4f);
        assertEquals(3, wrapper.getParameters().getZoom());
        wrapper.setZoom(99f);
        assertEquals(10, wrapper.getParameters().getZoom());
        wrapper.setFlashMode(LegacyCameraWrapper.FLASH_TORCH);
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, wrapper.getParameters().getFlashMode());
        assertEquals(LegacyCameraWrapper.FLASH_TORCH, wrapper.getFlashMode());

        List<Integer> events = new ArrayList<>();
        Listener heard = events::add;
        wrapper.addListener(heard);
        // While the wrapper is disabled, an added listener goes to the pending list instead of the
        // active one. Re-enabling appends it after the listener that was already active.
        wrapper.setEnabled(false);
        Listener later = e -> { };
        wrapper.addListener(later);
        assertEquals(List.of(heard), wrapper.getListeners());
        assertEquals(List.of(later), wrapper.getPendingListeners());
        wrapper.setEnabled(true);
        assertEquals(List.of(heard, later), wrapper.getListeners());
        wrapper.removeListener(later);
        assertEquals(List.of(heard), wrapper.getListeners());

        wrapper.startPreview();
        assertTrue(shadowOf(camera).isPreviewing());
        boolean[] jpeg = {false};
        // The JPEG callback must run before takePicture returns, because the flag is checked on
        // the very next line.
        wrapper.takePicture(null, null, (data, cam) -> jpeg[0] = true);
        assertTrue(jpeg[0]);
        wrapper.stopPreview();
        assertFalse(shadowOf(camera).isPreviewing());
        // Preview and picture events are expected to reach the listener in call order: started,
        // taken, stopped.
        assertEquals(List.of(Listener.PREVIEW_STARTED, Listener.PICTURE_TAKEN, Listener.PREVIEW_STOPPED), events);

        wrapper.release();
        assertTrue(shadowOf(camera).isReleased());
    }
}
