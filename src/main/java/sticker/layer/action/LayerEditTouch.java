/*
 * Touch callback for the edit control: when a listener is set, tap and long press send the
 * canvas's handing group layer to onLayerEdit and onLayerLongPress; release goes back to the
 * canvas.
 */
package sticker.layer.action;

import android.view.MotionEvent;

import sticker.layer.StickerCanvas;

public class LayerEditTouch implements LayerTouchCallback {

    @Override
    public void onTap(StickerCanvas canvas, MotionEvent event) {
        if (canvas.getLayerOperationListener() != null) {
            canvas.getLayerOperationListener().onLayerEdit(canvas.getHandingGroupLayer());
        }
    }

    @Override
    public void onLongPress(StickerCanvas canvas, MotionEvent event) {
        if (canvas.getLayerOperationListener() != null) {
            canvas.getLayerOperationListener().onLayerLongPress(canvas.getHandingGroupLayer());
        }
    }

    @Override
    public void onRelease(StickerCanvas canvas, MotionEvent event) {
        // The only callback here that hands the event on to the canvas's own touch handling.
        canvas.handleTouch(event);
    }
}
