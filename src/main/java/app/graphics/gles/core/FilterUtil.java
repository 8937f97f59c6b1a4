package app.graphics.gles.core;

import android.opengl.GLES20;

import java.util.Map;

/**
 * Helpers of the texture filters: the quad draw, and named float properties.
 */
public final class FilterUtil {

    /** x, y, 1 per corner: the position transform is a mat3, so z must be 1 to keep translation. */
    private static final float[] POSITIONS = {-1f, -1f, 1f, 1f, -1f, 1f, -1f, 1f, 1f, 1f, 1f, 1f};
    private static final float[] TEXTURE_COORDS = {0f, 0f, 1f, 0f, 0f, 1f, 1f, 1f};

    private FilterUtil() {
    }

    /** Uploads the filter's named uniform values, then draws the quad with the bound program. */
    public static void drawQuad(AttributeFilter filter) {
        for (Map.Entry<String, ShaderAttribute> entry : filter.getAttributes().entrySet()) {
            ShaderAttribute attribute = entry.getValue();
            Object value = attribute.getValue();
            if (value instanceof Float) {
                GLES20.glUniform1f(attribute.location, (Float) value);
            } else if (value instanceof Integer) {
                GLES20.glUniform1i(attribute.location, (Integer) value);
            } else if (value instanceof float[]) {
                float[] v = (float[]) value;
                GLES20.glUniform1fv(attribute.location, v.length, v, 0);
            }
        }
        GLES20.glEnableVertexAttribArray(filter.getPositionLoc());
        GLES20.glVertexAttribPointer(filter.getPositionLoc(), 3, GLES20.GL_FLOAT, false, 0,
                FloatBufferUtil.FACTORY.wrap(POSITIONS));
        GLES20.glEnableVertexAttribArray(filter.getTexCoordLoc());
        GLES20.glVertexAttribPointer(filter.getTexCoordLoc(), 2, GLES20.GL_FLOAT, false, 0,
                FloatBufferUtil.FACTORY.wrap(TEXTURE_COORDS));
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        GLES20.glDisableVertexAttribArray(filter.getPositionLoc());
        GLES20.glDisableVertexAttribArray(filter.getTexCoordLoc());
    }

    public static void setFloatProperty(AttributeFilter filter, float value, String name) {
        filter.setAttribute(value, name);
    }
}
