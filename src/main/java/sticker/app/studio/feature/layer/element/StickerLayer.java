package sticker.app.studio.feature.layer.element;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;

/**
 * A layer of the sticker canvas: a bitmap placed on the canvas by its matrix.
 */
public class StickerLayer {
    private final Bitmap bitmap;
    private final Matrix matrix = new Matrix();

    public StickerLayer(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public Matrix getMatrix() {
        return matrix;
    }

    /** The layer's bounds on the canvas. */
    public RectF getBounds() {
        RectF bounds = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        matrix.mapRect(bounds);
        return bounds;
    }
}
