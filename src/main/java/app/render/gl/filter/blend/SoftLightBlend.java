package app.render.gl.filter.blend;

import app.render.gl.filter.TextureVertexShader;

public final class SoftLightBlend extends TextureVertexShader {
    public final String className = SoftLightBlend.class.getSimpleName();
    public final String blendName = "SoftLightBlend";

    /**
     * Soft light runs on the whole vec4, alpha included. bottom/bottom.a is the unpremultiplied
     * bottom (an alpha below 0.003 counts as 0.003, so a clear bottom gives the top), and the
     * overlap is bottom*(top.a*that + 2*top*(1 - that)) plus the single-layer terms. With both
     * layers opaque, bottom 0.5 and top 0.5 give 0.5*(0.5 + 0.5) = 0.5, and alpha
     * works out to 1.0. Top alpha below 0.003 passes bottom through. uIntensity mixes toward the
     * result, which is then clamped to 0..1.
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
                "                    vec4 blend = bottom * (top.a * (bottom / max(bottom.a, 0.003)) + (2.0 * top * (1.0 - (bottom / max(bottom.a, 0.003))))) + top * (1.0 - bottom.a) + bottom * (1.0 - top.a);\n" +
                "                \n" +
                "                    vec4 final = mix(bottom, blend, uIntensity);\n" +
                "                    final  = clamp(final, vec4(0.0), vec4(1.0));\n" +
                "                            \n" +
                "                    gl_FragColor = final;\n" +
                "\n" +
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
