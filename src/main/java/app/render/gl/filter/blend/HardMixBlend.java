/*
 * Supplies the fragment source for a hard mix blend of two textures, plus its name and tag. The
 * shader thresholds each channel to all or nothing and adds back each layer's uncovered share. It
 * then fades toward the original bottom by uIntensity.
 */
package app.render.gl.filter.blend;

import app.render.gl.filter.TextureVertexShader;

public final class HardMixBlend extends TextureVertexShader {
    /**
     * Value returned by getTag; it follows the class's simple name.
     */
    public final String className = HardMixBlend.class.getSimpleName();
    /**
     * Fixed display name returned by getName, independent of the class name.
     */
    public final String blendName = "HardMixBlend";

    /**
     * Bottom comes from uTexture0 and top from uTexture1, and top alpha under 0.003 returns the
     * bottom unchanged. For each channel, sum = bottom*top.a + top*bottom.a is compared with a =
     * bottom.a*top.a, and the channel becomes a when sum reaches it, otherwise 0. With both layers
     * opaque, bottom 0.6 and top 0.5 sum to 1.1 and give 1.0, while bottom 0.3 and top 0.5 sum to
     * 0.8 and give 0.0. The single-layer terms are then added and alpha stays bottom.a. Finally
     * the uIntensity mix is clamped to 0..1.
     */
    public final String fragmentShader =
                "\n" +
                "                precision mediump float;\n" +
                "                \n" +
                "                varying highp vec2 vTextureCoord0;\n" +
                "                varying highp vec2 vTextureCoord1;\n" +
                "    \n" +
                "                uniform sampler2D uTexture0;\n" +
                "                uniform sampler2D uTexture1;\n" +
                "     \n" +
                "                uniform float uIntensity;\n" +
                "     \n" +
                "                void main()\n" +
                "                {\n" +
                "                    mediump vec4 bottom = texture2D(uTexture0, vTextureCoord0);\n" +
                "                    mediump vec4 top = texture2D(uTexture1, vTextureCoord1);\n" +
                "                    \n" +
                "                    if (0.003 > top.a) {\n" +
                "                        gl_FragColor = bottom;\n" +
                "                        return;\n" +
                "                    }\n" +
                "                                          \n" +
                "                    highp vec3 sum = bottom.rgb*top.a + top.rgb*bottom.a;\n" +
                "                    highp float a = bottom.a*top.a;\n" +
                "                    highp float r;\n" +
                "                    if (sum.r >= a) {\n" +
                "                        r = a;\n" +
                "                    } else {\n" +
                "                        r = 0.0;\n" +
                "                    }\n" +
                "                    highp float g;\n" +
                "                    if (sum.g >= a) {\n" +
                "                        g = a;\n" +
                "                    } else {\n" +
                "                        g = 0.0;\n" +
                "                    }\n" +
                "                    highp float b;\n" +
                "                    if (sum.b >= a) {\n" +
                "                        b = a;\n" +
                "                    } else {\n" +
                "                        b = 0.0;\n" +
                "                    }\n" +
                "                    vec3 rgb = clamp(vec3(r,g,b), vec3(0.0), vec3(1.0)) + top.rgb * (1.0 - bottom.a) + bottom.rgb * (1.0 - top.a);\n" +
                "\n" +
                "                    vec4 blend = vec4(rgb, bottom.a);\n" +
                "\n" +
                "                    vec4 final = mix(bottom, blend, uIntensity);\n" +
                "                    final  = clamp(final, vec4(0.0), vec4(1.0));\n" +
                "                            \n" +
                "                    gl_FragColor = final;\n" +
                "                }\n" +
                "                ";

    @Override
    public String getName() {
        return blendName;
    }

    @Override
    public String getTag() {
        return className;
    }

    @Override
    public String getFragmentShader() {
        // Returns the same string on each call, since the source is built once by the field
        // initializer.
        return fragmentShader;
    }
}
