package app.render.gl.filter.blend;

import app.render.gl.filter.TextureVertexShader;

public final class DivideBlend extends TextureVertexShader {
    /**
     * getTag returns this simple name, so renaming the class changes the value it reports.
     */
    public final String className = DivideBlend.class.getSimpleName();
    public final String blendName = "DivideBlend";

    /**
     * Fragment source for the divide blend. uTexture0 is sampled as the bottom layer and uTexture1
     * as the top, and where top alpha is below 0.003 the bottom pixel passes through untouched. A
     * channel whose top is 0, or whose quotient bottom/top exceeds the alpha ratio, saturates to
     * top.a*bottom.a plus the single-layer terms. Otherwise it is bottom*top.a*top.a/top. With
     * both layers opaque, bottom 0.3 over top 0.6 gives 0.5, while bottom 0.8 over top 0.4
     * saturates to 1.0. Output alpha is the union top.a + bottom.a - top.a*bottom.a, so 0.5 and
     * 0.5 give 0.75. uIntensity mixes from bottom at 0 to the full blend at 1, and the result is
     * then clamped to 0..1.
     */
    public final String fragmentShader = 
                "\n" +
                "                precision mediump float;\n" +
                "                 \n" +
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
                "                              \n" +
                "                    mediump float ra;\n" +
                "                    if (top.a == 0.0 || top.r == 0.0 || ((bottom.r / top.r) > (bottom.a / top.a)))\n" +
                "                        ra = top.a * bottom.a + top.r * (1.0 - bottom.a) + bottom.r * (1.0 - top.a);\n" +
                "                    else\n" +
                "                        ra = (bottom.r * top.a * top.a) / top.r + top.r * (1.0 - bottom.a) + bottom.r * (1.0 - top.a);\n" +
                "                        \n" +
                "                    mediump float ga;\n" +
                "                    if (top.a == 0.0 || top.g == 0.0 || ((bottom.g / top.g) > (bottom.a / top.a)))\n" +
                "                        ga = top.a * bottom.a + top.g * (1.0 - bottom.a) + bottom.g * (1.0 - top.a);\n" +
                "                    else\n" +
                "                        ga = (bottom.g * top.a * top.a) / top.g + top.g * (1.0 - bottom.a) + bottom.g * (1.0 - top.a);\n" +
                "    \n" +
                "                    mediump float ba;\n" +
                "                    if (top.a == 0.0 || top.b == 0.0 || ((bottom.b / top.b) > (bottom.a / top.a)))\n" +
                "                        ba = top.a * bottom.a + top.b * (1.0 - bottom.a) + bottom.b * (1.0 - top.a);\n" +
                "                    else\n" +
                "                        ba = (bottom.b * top.a * top.a) / top.b + top.b * (1.0 - bottom.a) + bottom.b * (1.0 - top.a);\n" +
                "    \n" +
                "                    mediump float a = top.a + bottom.a - top.a * bottom.a;\n" +
                "       \n" +
                "                    vec4 blend = vec4(ra, ga, ba, a);\n" +
                "                    \n" +
                "                    vec4 final = mix(bottom, blend, uIntensity);\n" +
                "                    final  = clamp(final, vec4(0.0), vec4(1.0));\n" +
                "                            \n" +
                "                    gl_FragColor = final;                    \n" +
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
        return fragmentShader;
    }
}
