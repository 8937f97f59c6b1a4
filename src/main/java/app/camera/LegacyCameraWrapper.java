/*
 * Wraps one android.hardware.Camera, opened in the constructor, and forwards most CameraWrapper
 * calls straight to it. Around that it keeps app-side state: a single listener, a preview
 * listener, a list of listeners with a waiting list used while disabled, and tag, user data,
 * target and extras that it only stores. startPreview, stopPreview and a finished takePicture
 * report events through dispatch. Parameter changes such as zoom, preview format, focus area and
 * flash read the current parameters, change one setting and write them back.
 */
package app.camera;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.SurfaceHolder;

import app.media.base.capture.model.Listener;

/** The camera wrapper over android.hardware.Camera: opens the camera and passes the calls through. */
public class LegacyCameraWrapper implements CameraWrapper {
    /**
     * Flash codes are indexes into FLASH_MODES, so they must keep the same order as that array.
     */
    public static final int FLASH_OFF = 0;
    public static final int FLASH_ON = 1;
    public static final int FLASH_AUTO = 2;
    public static final int FLASH_TORCH = 3;
    /**
     * Order must stay off, on, auto, torch to match the FLASH_ codes; setFlashMode indexes into it
     * and getFlashMode searches it.
     */
    private static final String[] FLASH_MODES = {Camera.Parameters.FLASH_MODE_OFF, Camera.Parameters.FLASH_MODE_ON,
            Camera.Parameters.FLASH_MODE_AUTO, Camera.Parameters.FLASH_MODE_TORCH};

    /**
     * Held for the wrapper's whole life; once release has run, further calls on this Camera fail.
     */
    protected final Camera camera;
    private final List<Listener> listeners = new ArrayList<>();
    /**
     * Listeners added while disabled; setEnabled(true) moves them into listeners.
     */
    private final List<Listener> pendingListeners = new ArrayList<>();
    private final Bundle extras = new Bundle();
    private Listener listener;
    private Listener previewListener;
    /**
     * Starts true, so listeners added before any setEnabled call go straight into listeners.
     */
    private boolean enabled = true;
    private Object tag;
    private Object userData;
    private Object target;

    /**
     * Camera.open throws a RuntimeException when the camera is in use or cannot be reached, so
     * construction fails instead of leaving camera unset.
     */
    public LegacyCameraWrapper(int cameraId) {
        camera = Camera.open(cameraId);
    }

    /**
     * Sends the event to the single listener, then to the preview listener unless it is
     * PICTURE_TAKEN, then to each listener in the list; pending listeners get nothing.
     */
    private void dispatch(int event) {
        if (listener != null) {
            listener.onCameraEvent(event);
        }
        if (previewListener != null && event != Listener.PICTURE_TAKEN) {
            previewListener.onCameraEvent(event);
        }
        // Iterates over a copy, so a listener can add or remove listeners during the callback
        // without a ConcurrentModificationException.
        for (Listener l : new ArrayList<>(listeners)) {
            l.onCameraEvent(event);
        }
    }

    @Override public void addCallbackBuffer(byte[] byteBuffer) { camera.addCallbackBuffer(byteBuffer); }
    @Override public void setTag(Object tag) { this.tag = tag; }
    @Override public void setListener(Listener listener) { this.listener = listener; }
    @Override public void setErrorCallback(Camera.ErrorCallback errorCallback) { camera.setErrorCallback(errorCallback); }
    @Override public void setZoomChangeListener(Camera.OnZoomChangeListener l) { camera.setZoomChangeListener(l); }
    @Override public void setParameters(Camera.Parameters parameters) { camera.setParameters(parameters); }
    @Override public Camera.Parameters getParameters() { return camera.getParameters(); }
    /**
     * Reads the parameters from the camera on each call.
     */
    @Override public boolean isZoomSupported() { return getParameters().isZoomSupported(); }
    /**
     * Returns 0 where zoom is unsupported, so it also serves as the upper bound for setZoom.
     */
    @Override public float getMaxZoom() { return isZoomSupported() ? getParameters().getMaxZoom() : 0f; }

    /** Sets the zoom step, 0 to getMaxZoom(); ignored where the camera cannot zoom. */
    @Override
    public void setZoom(float zoom) {
        Camera.Parameters p = getParameters();
        if (p.isZoomSupported()) {
            // Rounds to the nearest step, then clamps to 0..max: with max 30, 12.6 becomes 13, 45
            // becomes 30 and -2 becomes 0.
            p.setZoom(Math.max(0, Math.min(p.getMaxZoom(), Math.round(zoom))));
            // The parameters are a separate object, so the change takes effect only once written
            // back.
            camera.setParameters(p);
        }
    }

    @Override
    public void startPreview() {
        // The event goes out only after the camera call returns; if startPreview throws, no
        // listener hears anything.
        camera.startPreview();
        dispatch(Listener.PREVIEW_STARTED);
    }

    @Override
    public void stopPreview() {
        camera.stopPreview();
        dispatch(Listener.PREVIEW_STOPPED);
    }

    @Override public void setPreviewListener(Listener previewListener) { this.previewListener = previewListener; }
    @Override public void setPreviewDisplay(SurfaceHolder holder) throws IOException { camera.setPreviewDisplay(holder); }
    /**
     * Turns the checked IOException into an unchecked IllegalStateException, since the interface
     * method declares no exception.
     */
    @Override public void setPreviewTexture(SurfaceTexture texture) {
        try {
            camera.setPreviewTexture(texture);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
    /**
     * Read, change one setting, write back, so other settings keep their current values.
     */
    @Override public void setPreviewFormat(int format) {
        Camera.Parameters p = getParameters();
        p.setPreviewFormat(format);
        camera.setParameters(p);
    }
    @Override public void setPreviewCallback(Camera.PreviewCallback cb) { camera.setPreviewCallback(cb); }
    @Override public void setOneShotPreviewCallback(Camera.PreviewCallback cb) { camera.setOneShotPreviewCallback(cb); }
    @Override public void setDisplayOrientation(int degrees) { camera.setDisplayOrientation(degrees); }

    /** Listeners added while the wrapper is disabled wait until it is enabled again. */
    @Override
    public void addListener(Listener l) {
        (enabled ? listeners : pendingListeners).add(l);
    }

    /**
     * Removes from both lists, so a waiting listener is dropped too; only the first copy of a
     * listener added twice is removed from each list, and an absent listener is ignored.
     */
    @Override
    public void removeListener(Listener l) {
        listeners.remove(l);
        pendingListeners.remove(l);
    }

    /**
     * Read-only views over the live lists: they reflect later changes, but callers cannot modify
     * them.
     */
    @Override public List<Listener> getListeners() { return Collections.unmodifiableList(listeners); }
    @Override public List<Listener> getPendingListeners() { return Collections.unmodifiableList(pendingListeners); }

    /**
     * Enabling appends the waiting listeners after the existing ones, keeping their order;
     * disabling only routes new additions to the waiting list, and listeners already added keep
     * getting events.
     */
    @Override
    public void setEnabled(boolean b) {
        enabled = b;
        if (b) {
            listeners.addAll(pendingListeners);
            pendingListeners.clear();
        }
    }

    @Override public void setUserData(Object param) { this.userData = param; }
    @Override public void setTarget(Object target) { this.target = target; }
    @Override public Bundle getExtras() { return extras; }

    @Override
    public void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
        // The jpeg stage is wrapped so PICTURE_TAKEN is dispatched after the app's own callback
        // has run.
        camera.takePicture(shutter, raw, (data, cam) -> {
            if (jpeg != null) {
                jpeg.onPictureTaken(data, cam);
            }
            dispatch(Listener.PICTURE_TAKEN);
        });
    }

    @Override public void cancelAutoFocus() { camera.cancelAutoFocus(); }
    @Override public void startFaceDetection() { camera.startFaceDetection(); }
    @Override public void stopFaceDetection() { camera.stopFaceDetection(); }

    /** Focuses on previewRect, given in preview pixels, where the camera takes focus areas. */
    @Override
    public void setFocusRect(Rect previewRect) {
        Camera.Parameters p = getParameters();
        // Cameras that report no focus areas are left as they are.
        if (p.getMaxNumFocusAreas() <= 0) {
            return;
        }
        Camera.Size size = p.getPreviewSize();
        // Maps each edge from preview pixels into the camera's -1000..1000 area space.
        Rect area = new Rect(toArea(previewRect.left, size.width), toArea(previewRect.top, size.height),
                toArea(previewRect.right, size.width), toArea(previewRect.bottom, size.height));
        // A single area with weight 1000, the highest weight Camera.Area takes.
        p.setFocusAreas(Collections.singletonList(new Camera.Area(area, 1000)));
        camera.setParameters(p);
    }

    /**
     * Scales pixel from 0..extent to -1000..1000 and clamps the result; with extent 640, pixel 160
     * gives 160*2000/640-1000 = -500, and pixel 640 gives 1000. Integer division truncates, and an
     * extent of 0 throws ArithmeticException.
     */
    private static int toArea(int pixel, int extent) {
        return Math.max(-1000, Math.min(1000, pixel * 2000 / extent - 1000));
    }

    @Override public void reconnect() throws IOException { camera.reconnect(); }
    @Override public void lock() { camera.lock(); }
    @Override public void unlock() { camera.unlock(); }
    @Override public void release() { camera.release(); }

    @Override
    public void setFlashMode(int flashMode) {
        Camera.Parameters p = getParameters();
        // A flashMode outside 0..3 throws ArrayIndexOutOfBoundsException.
        p.setFlashMode(FLASH_MODES[flashMode]);
        camera.setParameters(p);
    }

    @Override
    public int getFlashMode() {
        // Camera.getFlashMode returns null when the camera has no flash; null, or a mode not in
        // FLASH_MODES, matches nothing and falls through to FLASH_OFF.
        String mode = getParameters().getFlashMode();
        for (int i = 0; i < FLASH_MODES.length; i++) {
            if (FLASH_MODES[i].equals(mode)) {
                return i;
            }
        }
        return FLASH_OFF;
    }
}
