package app.graphics.gles.common;

/**
 * A 2D affine transform as the 9 floats of a column-major mat3, the layout glUniformMatrix3fv
 * reads with transpose false.
 */
public final class AffineTransform {

    public static final AffineTransform IDENTITY = new AffineTransform(new float[]{1f, 0f, 0f, 0f, 1f, 0f, 0f, 0f, 1f});

    private final float[] matrix;

    public AffineTransform(float[] matrix) {
        this.matrix = matrix.clone();
    }

    public float[] getMatrix() {
        return matrix.clone();
    }
}
