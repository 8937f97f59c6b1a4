package app.graphics.gles.common;

/**
 * One ring look: the range a ring control runs over, with its inner radius and alpha.
 */
public final class RingStyle {
    public final float min;
    public final float max;
    public final float innerRadius;
    public final float alpha;

    public RingStyle(float min, float max, float innerRadius, float alpha) {
        this.min = min;
        this.max = max;
        this.innerRadius = innerRadius;
        this.alpha = alpha;
    }
}
