/*
 * Blends a top texture over a bottom texture with a per-channel hard-light formula on
 * premultiplied colour, then mixes the result with the bottom by uIntensity. It reuses
 * TextureVertexShader's two coordinate varyings, sampling the bottom through uTexture0 and the top
 * through uTexture1.
 */
package app.render.gl.filter.blend;

import app.render.gl.filter.TextureVertexShader;

public final class HardLightBlend
        extends TextureVertexShader
{

    /**
     * Evaluates to "HardLightBlend", the same text as name.
     */
    public final String tag = HardLightBlend.class.getSimpleName();

    @Override
    public String getTag() {
        return tag;
    }

    public final String name = "HardLightBlend";

    @Override
    public String getName() {
        return name;
    }

    /**
     * A top alpha under 0.003 returns the bottom unchanged. Each channel takes the multiply-like
     * branch when the top is below half its alpha and the screen-like branch otherwise. Both
     * branches add c·(1 - other alpha) for the parts that are not covered. With both alphas 1 and
     * a bottom red of 0.5, a top red of 0.2 gives 2·0.2·0.5 = 0.2, and a top red of 0.8 gives 1 -
     * 2·0.5·0.2 = 0.8.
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
            "    \n" +
            "                const highp vec3 W = vec3(0.2125, 0.7154, 0.0721);\n" +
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
            "                          \n" +
            "                    highp float ra;\n" +
            "                    if (2.0 * top.r < top.a) {\n" +
            "                        ra = 2.0 * top.r * bottom.r + top.r * (1.0 - bottom.a) + bottom.r * (1.0 - top.a);\n" +
            "                    } else {\n" +
            "                        ra = top.a * bottom.a - 2.0 * (bottom.a - bottom.r) * (top.a - top.r) + top.r * (1.0 - bottom.a) + bottom.r * (1.0 - top.a);\n" +
            "                    }\n" +
            "         \n" +
            "                    highp float ga;\n" +
            "                    if (2.0 * top.g < top.a) {\n" +
            "                        ga = 2.0 * top.g * bottom.g + top.g * (1.0 - bottom.a) + bottom.g * (1.0 - top.a);\n" +
            "                    } else {\n" +
            "                        ga = top.a * bottom.a - 2.0 * (bottom.a - bottom.g) * (top.a - top.g) + top.g * (1.0 - bottom.a) + bottom.g * (1.0 - top.a);\n" +
            "                    }\n" +
            "         \n" +
            "                    highp float ba;\n" +
            "                    if (2.0 * top.b < top.a) {\n" +
            "                        ba = 2.0 * top.b * bottom.b + top.b * (1.0 - bottom.a) + bottom.b * (1.0 - top.a);\n" +
            "                    } else {\n" +
            "                        ba = top.a * bottom.a - 2.0 * (bottom.a - bottom.b) * (top.a - top.b) + top.b * (1.0 - bottom.a) + bottom.b * (1.0 - top.a);\n" +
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

    /**
     * The blended alpha is the bottom alpha, so only colour changes. A uIntensity of 0 yields the
     * bottom and 1 yields the full blend. At 0.5, a bottom red of 0.5 and a blended red of 0.2
     * give 0.35 before clamping to 0..1.
     */
    @Override
    public String getFragmentShader() {
        return fragmentShader;
    }

}
