package app.render.AdItem.layout.animation.source.Adapters;

import android.graphics.PointF;

import app.render.AdItem.layout.animation.source.Sprite;
import app.render.AdItem.layout.animation.source.SpriteSource;

/**
 * A layer source whose apply() scales about a pivot, fades and orbits its sprites.
 */
public abstract class AdapterImageSource extends SpriteSource {

    /** Scales the sprite and its distance from the pivot at fractions (px, py) of the bounds. */
    protected final void scale(Sprite sprite, float sx, float sy, float px, float py) {
        PointF pivot = pivot(px, py);
        PointF p = track(sprite).getPosition();
        p.set(pivot.x + (p.x - pivot.x) * sx, pivot.y + (p.y - pivot.y) * sy);
        sprite.getScale().set(sprite.getScale().x * sx, sprite.getScale().y * sy);
    }

    /** Moves the sprite's alpha toward target by the fraction progress. */
    protected final void fade(Sprite sprite, float target, float progress) {
        track(sprite).alpha += (target - sprite.alpha) * progress;
    }

    protected final void rotate(Sprite sprite, float angle, float radius) {
        orbit(sprite, radius, angle);
    }
}
