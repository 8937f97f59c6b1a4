package app.data.AdItem.ContextSource.Nested.AdItem;

import app.render.AdItem.layout.animation.source.Sprite;

/**
 * One step of a layer's animation: which move (type) on which sprite, with its numbers.
 */
public class HolderSpec {
    public int type;
    public Sprite sprite = new Sprite();
    public float offsetX;
    public float offsetY;
    public float radius;
    public float angle;

    public float getAngle() {
        return angle;
    }
}
