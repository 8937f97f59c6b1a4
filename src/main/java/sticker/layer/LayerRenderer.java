package sticker.layer;

import android.graphics.Matrix;

import sticker.app.studio.feature.layer.element.ImageSource;

/**
 * Per-layer drawing hooks; each call names the ImageSource it acts on.
 */
public interface LayerRenderer {
    void drawLayer(ImageSource layer, int alpha);
    void applyMatrix(ImageSource layer, Matrix matrix);
    void setOpacity(ImageSource layer, int opacity);
    void release();
}
