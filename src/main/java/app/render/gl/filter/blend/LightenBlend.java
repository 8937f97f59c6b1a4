/*
 * Supplies the GLSL source for a lighten blend, with the bottom layer sampled from uTexture0 at
 * vTextureCoord0 and the top from uTexture1 at vTextureCoord1, and reports it with a display name
 * and a tag through three TextureVertexShader overrides. The shader reads the uniform uIntensity,
 * but nothing here sets it.
 */
package app.render.gl.filter.blend;

import app.render.gl.filter.TextureVertexShader;

/**
 * Lighten blend of texture 1 over texture 0.
 */
public final class LightenBlend extends TextureVertexShader {

    /**
     * Derived from the class's simple name, giving "LightenBlend"; renaming the class changes this
     * value but not name.
     */
    public final String tag = LightenBlend.class.getSimpleName();

    @Override
    public String getTag() {
        return tag;
    }

    /**
     * Fixed literal returned by getName; it matches tag only because both spell LightenBlend.
     */
    public final String name = "LightenBlend";

    @Override
    public String getName() {
        return name;
    }

    /**
     * Top alpha below 0.003 returns bottom. The blend takes each channel's maximum, alpha
     * included. Bottom 0.2 and top 0.6 at intensity 0.25 give 0.2 + 0.25*(0.6 - 0.2) = 0.3. The
     * final clamp keeps every channel in [0, 1].
     */
    public final String fragmentShader = "" +
            "\n" +
            "                precision mediump float;\n" +
            "                \n" +
            "                varying highp vec2 vTextureCoord0;\n" +
            "                varying highp vec2 vTextureCoord1;\n" +
            "    \n" +
            "                uniform sampler2D uTexture0;\n" +
            "                uniform sampler2D uTexture1;\n" +
            "    \n" +
            "                uniform float uIntensity;\n" +
            "    \n" +
            "                void main()\n" +
            "                {\n" +
            "                    lowp vec4 bottom = texture2D(uTexture0, vTextureCoord0);\n" +
            "                    lowp vec4 top = texture2D(uTexture1, vTextureCoord1);\n" +
            "                    \n" +
            "                    if (0.003 > top.a) {\n" +
            "                        gl_FragColor = bottom;\n" +
            "                        return;\n" +
            "                    }\n" +
            "    \n" +
            "                    vec4 blend = max(bottom, top);\n" +
            "                    vec4 final = mix(bottom, blend, uIntensity);\n" +
            "                    final  = clamp(final, vec4(0.0), vec4(1.0));\n" +
            "                            \n" +
            "                    gl_FragColor = final;\n" +
            "                }\n" +
            "                ";

    /**
     * Returns the shared source string, a compile-time constant built only from literals, so every
     * instance returns the same interned object.
     */
    @Override
    public String getFragmentShader() {
        return fragmentShader;
    }

}
