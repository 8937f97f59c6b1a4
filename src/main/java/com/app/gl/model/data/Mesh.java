package com.app.gl.model.data;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Geometry of one draw. The defaults make the full-frame quad: four x,y corners in the order the
 * indices 0,1,2 and 1,2,3 read as two triangles.
 */
public final class Mesh {
    private final float[] vertices;
    public final float[] textureCoords;
    public final short[] indices;
    public final float[] colors;

    public Mesh(float[] vertices, float[] textureCoords, short[] indices, float[] colors) {
        this.vertices = vertices;
        this.textureCoords = textureCoords;
        this.indices = indices;
        this.colors = colors;
    }

    /** Default-argument entry: bits 1, 2, 4 and 8 take the defaults of the four arguments. */
    public Mesh(float[] vertices, float[] textureCoords, short[] indices, float[] colors, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? new float[]{-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f} : vertices,
                (mask & 2) != 0 ? new float[]{0f, 0f, 1f, 0f, 0f, 1f, 1f, 1f} : textureCoords,
                (mask & 4) != 0 ? new short[]{0, 1, 2, 1, 2, 3} : indices,
                (mask & 8) != 0 ? new float[]{1f, 1f, 1f, 1f} : colors);
    }

    public float[] getVertices() {
        return vertices;
    }
}
