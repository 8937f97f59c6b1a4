package sticker.layer.action;

import android.view.MotionEvent;

import sticker.layer.RotationInfo;

public class NetworkState implements LayerTouchCallback {

    @Override
    public void onTap(RotationInfo rotationInfo, MotionEvent event) {
        // The listener may be unset; the copy request is then dropped instead of throwing
        // NullPointerException.
        if (rotationInfo.getLayerOperationListener() != null) {
            rotationInfo.getLayerOperationListener().onLayerCopy(rotationInfo.getHandingGroupLayer());
        }
    }

    @Override
    public void onLongPress(RotationInfo rotationInfo, MotionEvent event) {

    }

    @Override
    public void onRelease(RotationInfo rotationInfo, MotionEvent event) {

    }
}
