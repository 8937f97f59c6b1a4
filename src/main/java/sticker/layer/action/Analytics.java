package sticker.layer.action;

import android.view.MotionEvent;

import sticker.layer.RotationInfo;

public class Analytics implements LayerTouchCallback {

    /**
     * Tap calls reset directly, without the listener; long press and release do nothing.
     */
    @Override
    public void onTap(RotationInfo rotationInfo, MotionEvent event) {
        rotationInfo.reset();
    }

    @Override
    public void onLongPress(RotationInfo rotationInfo, MotionEvent event) {

    }

    @Override
    public void onRelease(RotationInfo rotationInfo, MotionEvent event) {

    }
}
