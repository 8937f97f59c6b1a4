/*
 * Declares three touch hooks (tap, long press and release), each receiving the canvas and
 * triggering MotionEvent.
 */
package sticker.layer.action;

import android.view.MotionEvent;

import sticker.layer.StickerCanvas;

public interface LayerTouchCallback {
    void onTap(StickerCanvas canvas, MotionEvent event);
    void onLongPress(StickerCanvas canvas, MotionEvent event);
    void onRelease(StickerCanvas canvas, MotionEvent event);
}
