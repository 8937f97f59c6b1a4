package app.graphics.gles.filters;

import java.util.HashMap;

/**
 * Keeps the input only inside a ring: from innerRadius out to the edge of the inscribed circle
 * (radii as fractions of it), scaled by alpha.
 */
public final class RingShader {

    public String getFragmentShader() {
        return "\n"
                + "uniform sampler2D inputImageTexture;\n"
                + "uniform lowp float innerRadius;\n"
                + "uniform lowp float alpha;\n"
                + "varying mediump vec2 textureCoordinate;\n"
                + "void main()\n"
                + "{\n"
                + "    lowp vec4 base = texture2D(inputImageTexture, textureCoordinate);\n"
                + "    mediump float d = 2.0 * distance(textureCoordinate, vec2(0.5));\n"
                + "    lowp float ring = step(innerRadius, d) * step(d, 1.0);\n"
                + "    gl_FragColor = base * (ring * alpha);\n"
                + "}\n";
    }

    /** The uniforms this shader takes, with their starting values. */
    public HashMap<String, Object> getUniforms() {
        HashMap<String, Object> uniforms = new HashMap<>();
        uniforms.put("innerRadius", 0f);
        uniforms.put("alpha", 1f);
        return uniforms;
    }
}
