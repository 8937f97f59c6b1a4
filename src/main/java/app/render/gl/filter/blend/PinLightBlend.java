/*
 * Supplies the fragment source for a pin light blend of two textures, with its name and tag. For
 * each channel, the top color decides whether to keep the lighter or the darker of the bottom and
 * a value derived from the top. The result then fades toward the bottom by uIntensity.
 */
package app.render.gl.filter.blend;

import app.render.gl.filter.TextureVertexShader;

public final class PinLightBlend extends TextureVertexShader {
    /**
     * Returned by getTag; follows the class's simple name.
     */
    public final String className = PinLightBlend.class.getSimpleName();
    public final String blendName = "PinLightBlend";

    /**
     * Bottom is uTexture0 and top is uTexture1, and top alpha under 0.003 passes the bottom
     * through. A channel whose doubled top exceeds top.a takes the max of bottom*top.a and
     * bottom.a*(2*top - top.a); otherwise it takes the min of bottom*top.a and bottom.a*2*top.
     * With both layers opaque, top 0.8 lifts bottom 0.3 to max(0.3, 0.6) = 0.6, and top 0.2 pulls
     * bottom 0.7 down to min(0.7, 0.4) = 0.4. Channels are clamped to 0..top.a before the
     * single-layer terms are added. Alpha stays bottom.a, and the uIntensity mix is clamped to
     * 0..1.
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
                "                    mediump vec4 bottom = texture2D(uTexture0, vTextureCoord0);\n" +
                "                    mediump vec4 top = texture2D(uTexture1, vTextureCoord1);\n" +
                "                    \n" +
                "                    if (0.003 > top.a) {\n" +
                "                        gl_FragColor = bottom;\n" +
                "                        return;\n" +
                "                    }\n" +
                "                      \n" +
                "                    highp float r;\n" +
                "                    if (2.0*top.r > top.a) {\n" +
                "                        r = max(bottom.r*top.a, bottom.a*(2.0*top.r - top.a));\n" +
                "                    } else {\n" +
                "                        r = min(bottom.r*top.a, bottom.a*(2.0*top.r));\n" +
                "                    }\n" +
                "                    highp float g;\n" +
                "                    if (2.0*top.g > top.a) {\n" +
                "                        g = max(bottom.g*top.a, bottom.a*(2.0*top.g - top.a));\n" +
                "                    } else {\n" +
                "                        g = min(bottom.g*top.a, bottom.a*(2.0*top.g));\n" +
                "                    }\n" +
                "                    highp float b;\n" +
                "                    if (2.0*top.b > top.a) {\n" +
                "                        b = max(bottom.b*top.a, bottom.a*(2.0*top.b - top.a));\n" +
                "                    } else {\n" +
                "                        b = min(bottom.b*top.a, bottom.a*(2.0*top.b));\n" +
                "                    }\n" +
                "                    vec3 rgb = clamp(vec3(r,g,b), vec3(0.0), vec3(top.a)) + top.rgb * (1.0 - bottom.a) + bottom.rgb * (1.0 - top.a);\n" +
                "                    vec4 blend = vec4(rgb, bottom.a);\n" +
                "\n" +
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
        // Returns the same string instance on every call.
        return fragmentShader;
    }
}
