package app.graphics.gles.filters;

import java.util.HashMap;

import app.graphics.gles.core.AlphaTextureFilter;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A texture filter drawn by a shader's fragment stage over the built-in affine vertex stage.
 */
public class ShaderFilter extends AlphaTextureFilter {

    public ShaderFilter(RingShader shader, HashMap<String, Object> uniforms) {
        // mask 1: the built-in vertex shader
        super(null, shader.getFragmentShader(), uniforms, 1, null);
    }

    /** Default-argument entry: bit 2 takes the shader's own uniforms. */
    public ShaderFilter(RingShader shader, HashMap<String, Object> uniforms, int mask, DefaultConstructorMarker marker) {
        this(shader, (mask & 2) != 0 ? shader.getUniforms() : uniforms);
    }
}
