package sticker.layer;

import android.graphics.Matrix;

import sticker.app.studio.feature.layer.element.StickerLayer;

/**
 * Per-layer drawing hooks; each call names the StickerLayer it acts on.
 */
public interface LayerRenderer {
    void drawLayer(StickerLayer layer, int alpha);
    void applyMatrix(StickerLayer layer, Matrix matrix);
    void setOpacity(StickerLayer layer, int opacity);
    void release();
}
