package app.render.AdItem.layout.animation.source;

import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * What both kinds of layer source share: the layer's bounds, angle and opacity, and the sprites
 * that apply() has moved, in the order it first moved them.
 */
public abstract class SpriteSource implements LayerSource {
    private final List<Sprite> sprites = new ArrayList<>();
    private final RectF bounds = new RectF();
    private final RectF contentBounds = new RectF();
    private final String id = UUID.randomUUID().toString();
    private int layer;
    private float opacity = 1f;
    private float angle;

    /** Takes the sprite into this source; each sprite is kept once. */
    protected final Sprite track(Sprite sprite) {
        if (!sprites.contains(sprite)) {
            sprites.add(sprite);
        }
        return sprite;
    }

    /** Places the sprite on the circle of this radius around the bounds' centre, at angle degrees. */
    protected final void orbit(Sprite sprite, float radius, float angle) {
        double a = Math.toRadians(angle);
        track(sprite).getPosition().set(bounds.centerX() + radius * (float) Math.cos(a),
                bounds.centerY() + radius * (float) Math.sin(a));
        sprite.angle = angle;
    }

    /** The point at these fractions of the bounds' width and height. */
    protected final PointF pivot(float fx, float fy) {
        return new PointF(bounds.left + fx * bounds.width(), bounds.top + fy * bounds.height());
    }

    @Override
    public List<Sprite> getSprites() {
        return sprites;
    }

    @Override
    public List<Sprite> getAllSprites() {
        return Collections.unmodifiableList(new ArrayList<>(sprites));
    }

    @Override
    public void setLayer(int layer) {
        this.layer = layer;
    }

    @Override
    public int getLayer() {
        return layer;
    }

    @Override
    public void setOpacity(float opacity) {
        this.opacity = opacity;
    }

    public float getOpacity() {
        return opacity;
    }

    @Override
    public void setAngle(float angle) {
        this.angle = angle;
    }

    public float getAngle() {
        return angle;
    }

    @Override
    public void setBounds(RectF bounds) {
        this.bounds.set(bounds);
    }

    public RectF getBounds() {
        return bounds;
    }

    /** The smallest box holding every sprite position, as of the last measure(). */
    public RectF getContentBounds() {
        return contentBounds;
    }

    @Override
    public void measure() {
        contentBounds.setEmpty();
        for (int i = 0; i < sprites.size(); i++) {
            PointF p = sprites.get(i).getPosition();
            if (i == 0) {
                contentBounds.set(p.x, p.y, p.x, p.y);
            } else {
                contentBounds.union(p.x, p.y);
            }
        }
    }

    /** Brings each sprite's alpha into 0..1 and its angle into 0..360. */
    @Override
    public void update() {
        for (Sprite sprite : sprites) {
            sprite.alpha = Math.max(0f, Math.min(1f, sprite.alpha));
            if (sprite.angle < 0f || sprite.angle >= 360f) {
                sprite.angle = ((sprite.angle % 360f) + 360f) % 360f;
            }
        }
    }

    /** Puts every sprite back at the centre, unscaled, unturned and opaque. */
    @Override
    public void reset() {
        for (Sprite sprite : sprites) {
            sprite.getPosition().set(bounds.centerX(), bounds.centerY());
            sprite.getScale().set(1f, 1f);
            sprite.angle = 0f;
            sprite.alpha = 1f;
        }
    }

    /** This source keeps sprites, not holder geometry. */
    @Override
    public HolderGeometry getHolder(int index) {
        return null;
    }

    @Override
    public String getId() {
        return id;
    }
}
