/*
 * Provides a GLSL ES fragment shader for a vivid light blend of the top texture (uTexture1) over
 * the bottom (uTexture0). Each color channel is computed separately, and the result is mixed
 * toward the bottom by uIntensity and clamped to 0..1. The constructor sets the final fields once;
 * getName, getTag and getFragmentShader only return them.
 */
package app.render.gl.filter.blend;

import app.render.gl.filter.TextureVertexShader;

public final class VividLightBlend extends TextureVertexShader {
    public final String blendName;
    public final String simpleName;

    public final String fragmentShader;

    /**
     * The shader's red, green and blue blocks are the same code with the channel letter swapped,
     * so a change to one needs the same change in the other two. The output alpha is always
     * bottom.a.
     */
    public VividLightBlend() {
        simpleName = VividLightBlend.class.getSimpleName();
        blendName = "VividLightBlend";
        // Each channel picks a branch by comparing 2*top with top.a. At or below it, a burn-like
        // term lowers the bottom; above it, a dodge-like term raises it. Each term is clamped to
        // 0..top.a before the non-overlap parts are added. With opaque pixels, bottom red 0.6 and
        // top red 0.25 give 0.6 - 0.4*0.5/0.5 = 0.2, while top red 0.75 gives 0.6 + 0.6*0.5/0.5 =
        // 1.2, clamped to 1.0.
        fragmentShader =
        "\n" +
        "                precision mediump float;\n" +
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
        "                    mediump vec4 bottom = texture2D(uTexture0, vTextureCoord0);\n" +
        "                    mediump vec4 top = texture2D(uTexture1, vTextureCoord1);\n" +
        "                    \n" +
        "                    if (0.003 > top.a) {\n" +
        "                        gl_FragColor = bottom;\n" +
        "                        return;\n" +
        "                    }\n" +
        "                      \n" +
        "                    highp float ra;\n" +
        "                    if (2.0 * top.r <= top.a) {\n" +
        "                        ra = clamp(bottom.r*top.a - (bottom.a - bottom.r)*top.a * (top.a - 2.0*top.r) / (2.0*top.r), 0.0, top.a) + top.r * (1.0 - bottom.a) + bottom.r * (1.0 - top.a);\n" +
        "                    } else {\n" +
        "                        ra = clamp(bottom.r*top.a + (bottom.r*top.a*(2.0*top.r-top.a))/(2.0*top.a-2.0*top.r), 0.0, top.a) + top.r * (1.0 - bottom.a) + bottom.r * (1.0 - top.a);\n" +
        "                    }\n" +
        "         \n" +
        "                    highp float ga;\n" +
        "                    if (2.0 * top.g <= top.a) {\n" +
        "                        ga = clamp(bottom.g*top.a  - (bottom.a - bottom.g)*top.a * (top.a - 2.0*top.g) / (2.0*top.g), 0.0, top.a) + top.g * (1.0 - bottom.a) + bottom.g * (1.0 - top.a);\n" +
        "                    } else {\n" +
        "                        ga = clamp(bottom.g*top.a  + (bottom.g*top.a*(2.0*top.g-top.a))/(2.0*top.a-2.0*top.g), 0.0, top.a) + top.g * (1.0 - bottom.a) + bottom.g * (1.0 - top.a);\n" +
        "                    }\n" +
        "         \n" +
        "                    highp float ba;\n" +
        "                    if (2.0 * top.b <= top.a) {\n" +
        "                        ba = clamp(bottom.b*top.a - (bottom.a - bottom.b)*top.a * (top.a - 2.0*top.b) / (2.0*top.b), 0.0, top.a) + top.b * (1.0 - bottom.a) + bottom.b * (1.0 - top.a);\n" +
        "                    } else {\n" +
        "                        ba = clamp(bottom.b*top.a + (bottom.b*top.a*(2.0*top.b-top.a))/(2.0*top.a-2.0*top.b), 0.0, top.a) + top.b * (1.0 - bottom.a) + bottom.b * (1.0 - top.a);\n" +
        "                    }\n" +
        "         \n" +
        "                    vec4 blend = vec4(ra, ga, ba, bottom.a);\n" +
        "                    \n" +
        "                    vec4 final = mix(bottom, blend, uIntensity);\n" +
        "                    final  = clamp(final, vec4(0.0), vec4(1.0));\n" +
        "                            \n" +
        "                    gl_FragColor = final;\n" +
        "                }\n" +
        "                ";
    }

    @Override
    public String getName() {
        return blendName;
    }

    @Override
    public String getTag() {
        return simpleName;
    }

    @Override
    public String getFragmentShader() {
        return fragmentShader;
    }
}
