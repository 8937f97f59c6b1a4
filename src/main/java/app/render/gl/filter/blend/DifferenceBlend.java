/*
 * Blends the uTexture1 sample over the uTexture0 sample by absolute per-channel difference, with
 * uIntensity setting how far the result moves away from the bottom. The class holds only its tag,
 * name and fragment source, and ShaderProgram compiles and links that source in create(). Uniforms
 * are set through setTexture and setFloat, which write to the current program, so use() has to run
 * before them.
 */
package app.render.gl.filter.blend;

import app.render.gl.filter.TextureVertexShader;

/**
 * Difference blend of texture 1 over texture 0.
 */
public final class DifferenceBlend extends TextureVertexShader {

    /**
     * Read from the class literal; since the class is final, getClass() would give the same name.
     */
    public final String tag = DifferenceBlend.class.getSimpleName();

    @Override
    public String getTag() {
        return tag;
    }

    /**
     * ShaderProgram prefixes its compile and link error logs with this name.
     */
    public final String name = "DifferenceBlend";

    @Override
    public String getName() {
        return name;
    }

    /**
     * Top alpha below 0.003 returns bottom untouched. Otherwise rgb is |top - bottom| and keeps
     * bottom's alpha, then uIntensity mixes from bottom (0) to the full blend (1). Bottom 0.8 and
     * top 0.3 at intensity 0.5 give blend 0.5 and a result of 0.65.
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
            "                      \n" +
            "                    vec4 blend = vec4(abs(top.rgb - bottom.rgb), bottom.a);\n" +
            "                    vec4 final = mix(bottom, blend, uIntensity);\n" +
            "                    final  = clamp(final, vec4(0.0), vec4(1.0));\n" +
            "                            \n" +
            "                    gl_FragColor = final;\n" +
            "                }\n" +
            "                ";

    /**
     * create() compiles this source only while no program is held, so it is read once until
     * release().
     */
    @Override
    public String getFragmentShader() {
        return fragmentShader;
    }

}
