/*
 * Supplies the GLSL source for a screen blend of a top texture (uTexture1) over a bottom one
 * (uTexture0), plus the tag and name that identify it, through three TextureVertexShader
 * overrides. Each fragment is screened on all four components, faded from bottom by uIntensity,
 * then clamped.
 */
package app.render.gl.filter.blend;

import app.render.gl.filter.TextureVertexShader;

/**
 * Screen blend of texture 1 over texture 0.
 */
public final class ScreenBlend extends TextureVertexShader {

    /**
     * Simple class name, "ScreenBlend"; unlike name, it follows any rename of the class.
     */
    public final String tag = ScreenBlend.class.getSimpleName();

    @Override
    public String getTag() {
        return tag;
    }

    /**
     * Literal returned by getName, kept separate from the class-derived tag.
     */
    public final String name = "ScreenBlend";

    @Override
    public String getName() {
        return name;
    }

    /**
     * Top alpha below 0.003 leaves bottom untouched. The screen formula 1 - (1-top)(1-bottom) also
     * runs on alpha, so output alpha can rise above bottom's. Inputs of 0.5 and 0.5 give 0.75, and
     * the result is never below either input while both stay in [0, 1].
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
            "                          \n" +
            "                    mediump vec4 whiteColor = vec4(1.0);\n" +
            "                    vec4 blend = whiteColor - ((whiteColor - top) * (whiteColor - bottom));\n" +
            "                    \n" +
            "                    vec4 final = mix(bottom, blend, uIntensity);\n" +
            "                    final  = clamp(final, vec4(0.0), vec4(1.0));\n" +
            "                            \n" +
            "                    gl_FragColor = final;\n" +
            "                }\n" +
            "                ";

    /**
     * Worked case: bottom 0.2 and top 0.5 screen to 1 - 0.5*0.8 = 0.6, and uIntensity 0.5 gives
     * 0.4. The shader does not limit uIntensity to 0..1: at 2.0 the same pixel gives 0.2 + 2*0.4 =
     * 1.0, and the final clamp cuts off anything larger.
     */
    @Override
    public String getFragmentShader() {
        return fragmentShader;
    }

}
