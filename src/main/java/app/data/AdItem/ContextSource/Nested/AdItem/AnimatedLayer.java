package app.data.AdItem.ContextSource.Nested.AdItem;

import java.util.ArrayList;
import java.util.List;

/**
 * One animated layer as data: its kind (type 0 moves holders, others adapt them), bounds, stacking
 * layer, angle and opacity, the holders apply() acts on and the per-sprite placements.
 */
public class AnimatedLayer {
    public int type;
    public int layer;
    public float left;
    public float top;
    public float right;
    public float bottom;
    public float angle;
    public float opacity = 1f;
    public List<HolderSpec> holders = new ArrayList<>();
    public List<SpritePlacement> placements = new ArrayList<>();
}
