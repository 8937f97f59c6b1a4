/*
 * Declares the camera operations the app calls, so callers can use either wrapper in the document:
 * LegacyCameraWrapper over android.hardware.Camera, or Camera2Wrapper, which opens the same way
 * but only for cameras camera2 reports above the legacy hardware level. Most methods mirror
 * android.hardware.Camera calls; the rest handle app listeners, tags, extras and a flash mode
 * passed as an int.
 */
package app.camera;

import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.util.List;

import app.core.base.camera.AdRequest;
import app.media.base.capture.model.Listener;

public interface CameraWrapper {

    /**
     * As an interface field it is static and final, set once when the interface is initialized by
     * running initialize; it always holds true.
     */
    boolean initialized = initialize();

    static boolean initialize() {
        AdRequest.keyOf("");
        return true;
    }

    void addCallbackBuffer(byte[] byteBuffer);

    void setTag(Object tag);

    void setListener(Listener listener);

    void setErrorCallback(Camera.ErrorCallback errorCallback);

    void setZoomChangeListener(Camera.OnZoomChangeListener listener);

    void setParameters(Camera.Parameters parameters);

    void setZoom(float zoom);

    boolean isZoomSupported();

    void startPreview();

    void setPreviewListener(Listener previewListener);

    void setPreviewDisplay(SurfaceHolder holder) throws IOException;

    List<Listener> getListeners();

    /**
     * In LegacyCameraWrapper, listeners added while disabled wait in getPendingListeners until the
     * wrapper is enabled again.
     */
    void setEnabled(boolean enabled);

    List<Listener> getPendingListeners();

    void setUserData(Object userData);

    void setDisplayOrientation(int degrees);

    /**
     * In LegacyCameraWrapper a finished jpeg stage also dispatches PICTURE_TAKEN, even when the
     * jpeg callback is null.
     */
    void takePicture(Camera.ShutterCallback shutterCallback,
                     Camera.PictureCallback rawPictureCallback,
                     Camera.PictureCallback jpegPictureCallback);

    Bundle getExtras();

    void stopPreview();

    void cancelAutoFocus();

    void addListener(Listener listener);

    void removeListener(Listener listener);

    void setPreviewFormat(int format);

    void stopFaceDetection();

    void setPreviewTexture(SurfaceTexture texture);

    void setTarget(Object target);

    void startFaceDetection();

    void setPreviewCallback(Camera.PreviewCallback previewCallback);

    void setFocusRect(Rect previewRect);

    void reconnect() throws IOException;

    void setOneShotPreviewCallback(Camera.PreviewCallback callback);

    float getMaxZoom();

    Camera.Parameters getParameters();

    void lock();

    void release();

    /**
     * flashMode is an index, not a platform flash string; LegacyCameraWrapper maps 0 to 3 onto
     * off, on, auto and torch.
     */
    void setFlashMode(int flashMode);

    void unlock();

    int getFlashMode();

    /**
     * Thrown when a wrapper cannot take the camera; Camera2Wrapper throws it for legacy-level or
     * unknown cameras.
     */
    class OpenException extends Exception {
    }
}
