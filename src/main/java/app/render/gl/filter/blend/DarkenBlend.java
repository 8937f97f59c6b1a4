/*
 * Supplies the fragment source for a darken blend of two textures, along with the name and tag
 * that identify it; all three are fixed per-instance strings returned by the overridden getters.
 */
package app.render.gl.filter.blend;

import app.render.gl.filter.TextureVertexShader;

public final class DarkenBlend extends TextureVertexShader {
    /**
     * getTag returns this simple name, so renaming the class changes the tag it reports.
     */
    public final String className = DarkenBlend.class.getSimpleName();
    public final String blendName = "DarkenBlend";

    /**
     * uTexture0 is the bottom layer and uTexture1 the top, and top alpha under 0.003 passes the
     * bottom through. Each channel keeps the smaller of the two alpha-weighted layers plus the
     * single-layer terms, and alpha stays bottom.a: an opaque bottom of 0.7 under a top of 0.4
     * gives min(0.4, 0.7) = 0.4. uIntensity mixes from bottom at 0 to the blend at 1, and the
     * result is clamped to 0..1.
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
                "        \n" +
                "                    if (0.003 > top.a) {\n" +
                "                        gl_FragColor = bottom;\n" +
                "                        return;\n" +
                "                    }\n" +
                "                            \n" +
                "                    vec4 blend = vec4(min(top.rgb * bottom.a, bottom.rgb * top.a) + top.rgb * (1.0 - bottom.a) + bottom.rgb * (1.0 - top.a), bottom.a);\n" +
                "                \n" +
                "                    vec4 final = mix(bottom, blend, uIntensity);\n" +
                "                    final  = clamp(final, vec4(0.0), vec4(1.0));\n" +
                "                    \n" +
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
        return fragmentShader;
    }
}
