package app.render.AdItem.layout.animation.source;

import android.graphics.PointF;

/**
 * One animated piece of a layer: where it is, its scale, angle (degrees) and alpha.
 */
public class Sprite {
    private final PointF position = new PointF();
    private final PointF scale = new PointF(1f, 1f);
    public float angle;
    public float alpha = 1f;

    public PointF getPosition() {
        return position;
    }

    public PointF getScale() {
        return scale;
    }
}
