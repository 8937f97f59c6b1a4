/*
 * Handles touch events on a sticker canvas by asking the canvas to update its layout on a tap and
 * ignoring long press and release.
 */
package sticker.layer.action;

import android.view.MotionEvent;

import sticker.layer.StickerCanvas;

public class LayerFlipTouch implements LayerTouchCallback {

    @Override
    public void onTap(StickerCanvas canvas, MotionEvent event) {
        canvas.updateLayout();
    }

    @Override
    public void onLongPress(StickerCanvas canvas, MotionEvent event) {

    }

    @Override
    public void onRelease(StickerCanvas canvas, MotionEvent event) {

    }
}
