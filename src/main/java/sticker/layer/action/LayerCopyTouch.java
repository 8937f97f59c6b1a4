/*
 * Touch callback whose tap passes the canvas's handing group layer to the listener's onLayerCopy;
 * long press and release do nothing.
 */
package sticker.layer.action;

import android.view.MotionEvent;

import sticker.layer.StickerCanvas;

public class LayerCopyTouch implements LayerTouchCallback {

    @Override
    public void onTap(StickerCanvas canvas, MotionEvent event) {
        // With no listener set, the tap is ignored.
        if (canvas.getLayerOperationListener() != null) {
            canvas.getLayerOperationListener().onLayerCopy(canvas.getHandingGroupLayer());
        }
    }

    @Override
    public void onLongPress(StickerCanvas canvas, MotionEvent event) {

    }

    @Override
    public void onRelease(StickerCanvas canvas, MotionEvent event) {

    }
}
