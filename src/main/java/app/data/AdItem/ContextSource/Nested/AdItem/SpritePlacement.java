package app.data.AdItem.ContextSource.Nested.AdItem;

/**
 * Where one sprite of a layer sits, and its scale.
 */
public class SpritePlacement {
    public float x;
    public float y;
    public float scaleX = 1f;
    public float scaleY = 1f;
}
