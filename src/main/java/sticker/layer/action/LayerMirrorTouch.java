package sticker.layer.action;

import android.view.MotionEvent;

import sticker.layer.StickerCanvas;

public class LayerMirrorTouch implements LayerTouchCallback {

    /**
     * Tap calls flip on the canvas directly, without the listener; long press and release do
     * nothing.
     */
    @Override
    public void onTap(StickerCanvas canvas, MotionEvent event) {
        canvas.flip();
    }

    @Override
    public void onLongPress(StickerCanvas canvas, MotionEvent event) {

    }

    @Override
    public void onRelease(StickerCanvas canvas, MotionEvent event) {

    }
}
