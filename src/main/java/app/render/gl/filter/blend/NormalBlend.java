/*
 * Holds the GLSL source for a premultiplied source-over blend of a top texture (uTexture1) onto a
 * bottom one (uTexture0), and exposes it with a display name and a tag through three
 * TextureVertexShader overrides. uIntensity then fades each fragment from bottom toward the
 * composite.
 */
package app.render.gl.filter.blend;

import app.render.gl.filter.TextureVertexShader;

public final class NormalBlend extends TextureVertexShader {
    /**
     * Simple class name, "NormalBlend", returned by getTag; it matches blendName only while the
     * class keeps this name.
     */
    public final String className = NormalBlend.class.getSimpleName();
    public final String blendName = "NormalBlend";

    /**
     * Normal blend with colors treated as premultiplied: top.rgb plus bottom.rgb scaled by 1 -
     * top.a, and alpha combined the same way. Top (0.5,0,0,0.5) over opaque blue gives
     * (0.5,0,0.5,1.0), and at uIntensity 0.5 the output is (0.25,0,0.75,1.0). Top alpha below
     * 0.003 passes bottom through.
     */
    public final String fragmentShader = "\n" +
            "            precision mediump float;\n" +
            "                \n" +
            "            varying highp vec2 vTextureCoord0;\n" +
            "            varying highp vec2 vTextureCoord1;\n" +
            "    \n" +
            "            uniform sampler2D uTexture0;\n" +
            "            uniform sampler2D uTexture1;\n" +
            "    \n" +
            "            uniform float uIntensity;\n" +
            "    \n" +
            "            void main()\n" +
            "            {\n" +
            "                lowp vec4 bottom = texture2D(uTexture0, vTextureCoord0);\n" +
            "                lowp vec4 top = texture2D(uTexture1, vTextureCoord1);\n" +
            "    \n" +
            "                if (0.003 > top.a) {\n" +
            "                    gl_FragColor = bottom;\n" +
            "                    return;\n" +
            "                }\n" +
            "    \n" +
            "                vec4 blend;\n" +
            "                blend.rgb = top.rgb + bottom.rgb * (1.0 - top.a);\n" +
            "                blend.a = top.a + bottom.a * (1.0 - top.a);\n" +
            "    \n" +
            "                vec4 final = mix(bottom, blend, uIntensity);\n" +
            "                final  = clamp(final, vec4(0.0), vec4(1.0));\n" +
            "    \n" +
            "                gl_FragColor = final;\n" +
            "            }\n" +
            "            ";

    /**
     * Returns the fixed literal, which renaming the class does not change.
     */
    @Override
    public String getName() {
        return blendName;
    }

    /**
     * Pairs with getName; both are plain field reads with no side effects.
     */
    @Override
    public String getTag() {
        return className;
    }

    /**
     * Since blend.a is top.a + bottom.a*(1 - top.a), an opaque bottom keeps alpha 1.0 for any top,
     * and two alphas of 0.5 give 0.75.
     */
    @Override
    public String getFragmentShader() {
        return fragmentShader;
    }
}
