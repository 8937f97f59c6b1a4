/*
 * Supplies the fragment source for a linear dodge blend of two textures, with the name and tag
 * that label it.
 */
package app.render.gl.filter.blend;

import app.render.gl.filter.TextureVertexShader;

public final class LinearDodgeBlend extends TextureVertexShader {
    /**
     * getTag reports this value, so it tracks the class's simple name.
     */
    public final String className = LinearDodgeBlend.class.getSimpleName();
    public final String blendName = "LinearDodgeBlend";

    /**
     * Top alpha under 0.003 returns the bottom pixel. Otherwise colors add channel by channel,
     * ignoring both alphas, and are capped at 1, while alpha stays bottom.a. For example, bottom
     * 0.7 plus top 0.5 caps at 1.0, and 0.2 plus 0.3 gives 0.5. uIntensity then mixes from the
     * bottom, so at 0.5 that last pixel becomes 0.35.
     */
    public final String fragmentShader = "\n" +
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
                "                    lowp vec4 bottom = texture2D(uTexture0, vTextureCoord0);\n" +
                "                    lowp vec4 top = texture2D(uTexture1, vTextureCoord1);\n" +
                "                    \n" +
                "                    if (0.003 > top.a) {\n" +
                "                        gl_FragColor = bottom;\n" +
                "                        return;\n" +
                "                    }\n" +
                "                              \n" +
                "                    vec4 blend = vec4(clamp(bottom.rgb + top.rgb, vec3(0.0), vec3(1.0)), bottom.a);\n" +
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
        // Returns the string built once at construction.
        return fragmentShader;
    }
}
