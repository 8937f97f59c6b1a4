/*
 * Declares the queries and setters for a layered shape: its bounds, path, angle, alpha, scale,
 * radius, offsets and center, plus its sprites, per-sprite visibility and corner points. It also
 * sets angle and opacity and tests whether a point hits the shape.
 */
package app.render.AdItem.layout.animation.source;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.List;

public interface HolderGeometry {
    RectF getBounds();
    Path getPath();
    float getAngle();
    float getAlpha();
    float getScale();
    float getRadius();
    float getOffsetX();
    float getOffsetY();
    PointF getCenter();
    void setAngle(float angle);
    List<Sprite> getSprites();
    boolean isVisible(Sprite sprite);
    void setOpacity(float opacity);
    PointF[] getPoints(Sprite sprite);
    boolean hitTest(float x, float y);
}
