/*
 * Holds a GLSL ES fragment shader for a color dodge of the top texture (uTexture1) over the bottom
 * (uTexture0), with the result mixed toward the bottom by uIntensity and clamped to 0..1. The
 * constructor fills the three final fields once, and getName, getTag and getFragmentShader just
 * return them.
 */
package app.render.gl.filter.blend;

import app.render.gl.filter.TextureVertexShader;

/**
 * Color dodge blend ("ColorDodgeBlend") of the top texture over the bottom one. getTag returns
 * "ColorDodgeBlend".
 */
public final class ColorDodgeBlend extends TextureVertexShader {
    public final String blendName;
    public final String simpleName;
    public final String fragmentShader;

    public ColorDodgeBlend()
    {
        // Class.getSimpleName keeps the tag equal to the class name, while blendName is a fixed
        // literal.
        simpleName = ColorDodgeBlend.class.getSimpleName();
        blendName = "ColorDodgeBlend";
        // step chooses per channel. Where top.rgb*bottom.a + bottom.rgb*top.a exceeds
        // top.a*bottom.a, firstBlendColor (the saturated case) is used; otherwise secondBlendColor
        // is used. With opaque pixels, top 0.5 and bottom 0.4 sum to 0.9, which is not over 1, so
        // the result is 0.4 / (1 - 0.5) = 0.8. Top 0.7 and bottom 0.5 sum to 1.2 and give 1.0.
        // Clamping top.a to at least 0.01 and overlayRGB to at most 0.99 keeps both divisors away
        // from zero.
        fragmentShader =
        "\n" +
        "                precision mediump float;\n" +
        "     \n" +
        "                varying highp vec2 vTextureCoord0;\n" +
        "                varying highp vec2 vTextureCoord1;\n" +
        "     \n" +
        "                uniform sampler2D uTexture0;\n" +
        "                uniform sampler2D uTexture1;\n" +
        "     \n" +
        "                uniform float uIntensity;\n" +
        "     \n" +
        "                void main()\n" +
        "                {\n" +
        "                    vec4 bottom = texture2D(uTexture0, vTextureCoord0);\n" +
        "                    vec4 top = texture2D(uTexture1, vTextureCoord1);\n" +
        "                    \n" +
        "                    if (0.003 > top.a) {\n" +
        "                        gl_FragColor = bottom;\n" +
        "                        return;\n" +
        "                    }\n" +
        "                               \n" +
        "                    vec3 baseOverlayAlphaProduct = vec3(top.a * bottom.a);\n" +
        "                    vec3 rightHandProduct = top.rgb * (1.0 - bottom.a) + bottom.rgb * (1.0 - top.a);\n" +
        "         \n" +
        "                    vec3 firstBlendColor = baseOverlayAlphaProduct + rightHandProduct;\n" +
        "                    vec3 overlayRGB = clamp((top.rgb / clamp(top.a, 0.01, 1.0)) * step(0.0, top.a), 0.0, 0.99);\n" +
        "         \n" +
        "                    vec3 secondBlendColor = (bottom.rgb * top.a) / (1.0 - overlayRGB) + rightHandProduct;\n" +
        "         \n" +
        "                    vec3 colorChoice = step((top.rgb * bottom.a + bottom.rgb * top.a), baseOverlayAlphaProduct);\n" +
        "         \n" +
        "                    vec4 blend = vec4(mix(firstBlendColor, secondBlendColor, colorChoice), bottom.a);\n" +
        "                    \n" +
        "                    vec4 final = mix(bottom, blend, uIntensity);\n" +
        "                    final  = clamp(final, vec4(0.0), vec4(1.0));\n" +
        "        \n" +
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
