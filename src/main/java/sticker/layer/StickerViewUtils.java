/*
 * Static helpers over a StickerView; only resetView calls into the view, and the other methods do
 * nothing or return fixed values.
 */
package sticker.layer;

import android.graphics.ColorFilter;
import android.widget.ImageView;

import sticker.app.studio.feature.layer.element.StickerLayer;

// StickerView utility methods
public final class StickerViewUtils {

    public static void resetView(StickerView stickerView) {
        // Null is passed as the layer, so what resetting does depends on how the implementation's
        // bringLayerToFront treats null.
        stickerView.bringLayerToFront(null);
    }

    public static void setLocked(StickerView stickerView, boolean locked) {
    }

    public static ColorFilter getFilter(StickerView stickerView) {
        // Always null, so callers need to handle a missing filter.
        return null;
    }

    public static void setAlpha(StickerView stickerView, int alpha) {
    }

    public static void setScaleMode(StickerView stickerView, ImageView.ScaleType scaleType) {
    }

    public static void setMainLayer(StickerView stickerView, StickerLayer layer) {
    }

    public static void setWatermark(StickerView stickerView, boolean watermark) {
    }

    public static StickerView applyFlag(StickerView stickerView, boolean lockState) {
        // Returns the argument unchanged, whatever lockState is.
        return stickerView;
    }

    public static void setMode(StickerView stickerView, int mode) {
    }

    public static void clearAll(StickerView stickerView) {
    }

    public static void setInteractive(StickerView stickerView, boolean enabled) {
    }

    public static void setOutline(StickerView stickerView, boolean visible) {
    }

    public static boolean isInside(StickerView stickerView, int width, int height, int x, int y) {
        // False for every size and point.
        return false;
    }
}
