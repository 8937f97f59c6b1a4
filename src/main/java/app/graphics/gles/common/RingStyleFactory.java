/*
 * Static factory that passes its four values straight to the RingStyle constructor and cannot be
 * instantiated.
 */
package app.graphics.gles.common;

public final class RingStyleFactory {

    private RingStyleFactory() {
    }

    public static RingStyle create(float min, float max, float innerRadius, float alpha) {
        return new RingStyle(min, max, innerRadius, alpha);
    }
}
