package sticker.layer.action;

import android.view.MotionEvent;

import sticker.layer.RotationInfo;

public class ListItemAdapter implements LayerTouchCallback {

    @Override
    public void onTap(RotationInfo rotationInfo, MotionEvent event) {
        // Edit and long press both go through the listener and are skipped when it is unset.
        if (rotationInfo.getLayerOperationListener() != null) {
            rotationInfo.getLayerOperationListener().onLayerEdit(rotationInfo.getHandingGroupLayer());
        }
    }

    @Override
    public void onLongPress(RotationInfo rotationInfo, MotionEvent event) {
        if (rotationInfo.getLayerOperationListener() != null) {
            rotationInfo.getLayerOperationListener().onLayerLongPress(rotationInfo.getHandingGroupLayer());
        }
    }

    /**
     * Only release forwards the raw MotionEvent, passing it to handleTouch.
     */
    @Override
    public void onRelease(RotationInfo rotationInfo, MotionEvent event) {
        rotationInfo.handleTouch(event);
    }
}
