/*
 * Gives holder-based layer sources the sprite moves for apply(): scaling in place, turning about a
 * pivot, shifting, orbiting and recentring. Each move passes the sprite through track first, so it
 * joins the source's sprite list.
 */
package app.render.AdItem.layout.animation.source.Holders;

import android.graphics.PointF;

import app.render.AdItem.layout.animation.source.Sprite;
import app.render.AdItem.layout.animation.source.SpriteSource;

/**
 * A layer source whose apply() scales, turns, shifts and orbits its sprites.
 */
public abstract class HolderImageSource extends SpriteSource {

    protected final void scale(Sprite sprite, float factor) {
        track(sprite).getScale().set(sprite.getScale().x * factor, sprite.getScale().y * factor);
    }

    /** Turns the sprite by angle degrees about the point at fraction pivot of the bounds. */
    protected final void rotate(Sprite sprite, float angle, float pivot) {
        PointF center = pivot(pivot, pivot);
        PointF p = track(sprite).getPosition();
        double a = Math.toRadians(angle);
        float dx = p.x - center.x;
        float dy = p.y - center.y;
        // A standard 2D rotation of the offset from the pivot; for example, a point 10 right of
        // the pivot turned 90 degrees ends 10 below it, with y growing downward.
        p.set(center.x + dx * (float) Math.cos(a) - dy * (float) Math.sin(a),
                center.y + dx * (float) Math.sin(a) + dy * (float) Math.cos(a));
        sprite.angle += angle;
    }

    protected final void translate(Sprite sprite, float dx, float dy) {
        track(sprite).getPosition().offset(dx, dy);
    }

    protected final void rotateAbout(Sprite sprite, float radius, float angle) {
        orbit(sprite, radius, angle);
    }

    protected final void resetPosition(Sprite sprite) {
        PointF center = pivot(0.5f, 0.5f);
        track(sprite).getPosition().set(center.x, center.y);
    }
}
