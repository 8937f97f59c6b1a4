package app.library.AdItem.AdItem.data.layout;

public final class LayoutStyle {
    public final String label;
    public final float scale;
    public final float alpha;
    public final int color;
    public final int flags;
    public final float offsetX;
    public final float offsetY;
    public final int gravity;
    public final float radius;
    public final int priority;

    // Every value other than the label is set to its "unset" marker (lowest float / int).
    public LayoutStyle(String label) {
        // The float marker is -Float.MAX_VALUE, not Float.MIN_VALUE (the smallest positive float). A
        // real value equal to a marker reads as unset.
        this(label, -Float.MAX_VALUE, -Float.MAX_VALUE, Integer.MIN_VALUE, Integer.MIN_VALUE, -Float.MAX_VALUE, -Float.MAX_VALUE, Integer.MIN_VALUE, -Float.MAX_VALUE, Integer.MIN_VALUE);
    }

    /**
     * Ints widen to float silently, so misordered arguments may still compile. Keep the order
     * matching the delegating call.
     */
    public LayoutStyle(String label, float scale, float alpha, int color, int flags, float offsetX, float offsetY, int gravity, float radius, int priority) {
        this.label = label;
        this.scale = scale;
        this.alpha = alpha;
        this.color = color;
        this.flags = flags;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.gravity = gravity;
        this.radius = radius;
        this.priority = priority;
    }

}
