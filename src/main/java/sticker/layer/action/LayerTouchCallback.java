package sticker.layer.action;

import android.view.MotionEvent;

import sticker.layer.RotationInfo;

/**
 * Actions a layer control runs on tap, long press and release.
 */
public interface LayerTouchCallback {
    void onTap(RotationInfo rotationInfo, MotionEvent event);
    void onLongPress(RotationInfo rotationInfo, MotionEvent event);
    void onRelease(RotationInfo rotationInfo, MotionEvent event);
}
