package sticker.layer.action;

import android.view.MotionEvent;

import sticker.layer.RotationInfo;

public class AdItem implements LayerTouchCallback {

    @Override
    public void onTap(RotationInfo rotationInfo, MotionEvent event) {
        // The listener may be unset; checking first drops the select request instead of throwing
        // NullPointerException.
        if (rotationInfo.getLayerOperationListener() != null) {
            rotationInfo.getLayerOperationListener().onLayerSelect(rotationInfo.getHandingGroupLayer());
        }
    }

    @Override
    public void onLongPress(RotationInfo rotationInfo, MotionEvent event) {

    }

    @Override
    public void onRelease(RotationInfo rotationInfo, MotionEvent event) {

    }
}
