/*
 * Supplies a GLSL ES fragment shader for an overlay blend that works channel by channel, with both
 * alphas in the formula, then fades the result in by uIntensity. A top alpha under 0.003 returns
 * bottom untouched, and the output alpha is always bottom.a. The Java members return fixed strings
 * for the name, the tag and the source.
 */
package app.render.gl.filter.blend;

import app.render.gl.filter.TextureVertexShader;

public final class OverlayBlend extends TextureVertexShader {

    public final String className = OverlayBlend.class.getSimpleName();
    public final String filterName = "OverlayBlend";

    /**
     * Each channel picks its branch by comparing twice the bottom value with bottom.a, so a value
     * of exactly half goes to the else branch. With both alphas at 1 and top.r at 0.8, a bottom.r
     * of 0.25 gives 2*0.8*0.25 = 0.4, and a bottom.r of 0.75 gives 1 - 2*0.25*0.2 = 0.9. A bottom
     * that is fully transparent and zero always takes the else branch and yields top's channel.
     * Samples are mediump here, not lowp as in the other blends.
     */
    public final String fragmentShader =
            "\n                precision mediump float;\n                \n                varying highp vec2 vTextureCoord0;\n                varying highp vec2 vTextureCoord1;\n    \n                uniform sampler2D uTexture0;\n                uniform sampler2D uTexture1;\n     \n                uniform float uIntensity;\n     \n                void main()\n                {\n                    mediump vec4 bottom = texture2D(uTexture0, vTextureCoord0);\n                    mediump vec4 top = texture2D(uTexture1, vTextureCoord1);\n                    \n                    if (0.003 > top.a) {\n                        gl_FragColor = bottom;\n                        return;\n                    }\n                               \n                    mediump float ra;\n                    if (2.0 * bottom.r < bottom.a) {\n                        ra = 2.0 * top.r * bottom.r + top.r * (1.0 - bottom.a) + bottom.r * (1.0 - top.a);\n                    } else {\n                        ra = top.a * bottom.a - 2.0 * (bottom.a - bottom.r) * (top.a - top.r) + top.r * (1.0 - bottom.a) + bottom.r * (1.0 - top.a);\n                    }\n         \n                    mediump float ga;\n                    if (2.0 * bottom.g < bottom.a) {\n                        ga = 2.0 * top.g * bottom.g + top.g * (1.0 - bottom.a) + bottom.g * (1.0 - top.a);\n                    } else {\n                        ga = top.a * bottom.a - 2.0 * (bottom.a - bottom.g) * (top.a - top.g) + top.g * (1.0 - bottom.a) + bottom.g * (1.0 - top.a);\n                    }\n         \n                    mediump float ba;\n                    if (2.0 * bottom.b < bottom.a) {\n                        ba = 2.0 * top.b * bottom.b + top.b * (1.0 - bottom.a) + bottom.b * (1.0 - top.a);\n                    } else {\n                        ba = top.a * bottom.a - 2.0 * (bottom.a - bottom.b) * (top.a - top.b) + top.b * (1.0 - bottom.a) + bottom.b * (1.0 - top.a);\n                    }\n         \n                    vec4 blend = vec4(ra, ga, ba, bottom.a);\n                    \n                    vec4 final = mix(bottom, blend, uIntensity);\n                    final  = clamp(final, vec4(0.0), vec4(1.0));\n                            \n                    gl_FragColor = final;\n                }\n                ";

    public OverlayBlend() {
        super();
    }

    @Override
    public String getName() {
        return filterName;
    }

    @Override
    public String getTag() {
        return className;
    }

    @Override
    public String getFragmentShader() {
        return fragmentShader;
    }
}
