package app.effects.blur.bokeh;

import android.opengl.GLES20;

/**
 * Uniform helpers of the filters on GlFilter.
 */
public final class UniformUtil {

    private UniformUtil() {
    }

    /** Sets a float uniform of the bound program; a given name is looked up in place of location. */
    public static void setFloatUniform(GlFilter filter, int location, float value, String name) {
        GLES20.glUniform1f(name != null ? filter.getUniformLocation(name) : location, value);
    }

    /** Default-argument entry: bit 4 leaves the name out. */
    public static void setFloatUniform(GlFilter filter, int location, float value, String name, int mask, Object marker) {
        setFloatUniform(filter, location, value, (mask & 4) != 0 ? null : name);
    }
}
