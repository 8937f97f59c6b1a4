/*
 * An immutable RGBA colour of four floats; GroundTileRenderer reads them in r, g, b, a order to
 * fill a four-float uniform.
 */
package com.app.gl.model.data;

public final class Color {
    private final float r;
    private final float g;
    private final float b;
    private final float a;

    public Color(float r, float g, float b, float a) {
        this.r = r;
        this.g = g;
        this.b = b;
        this.a = a;
    }

    public float getR() {
        return r;
    }

    public float getG() {
        return g;
    }

    public float getB() {
        return b;
    }

    public float getA() {
        return a;
    }
}
