/*
 * Builds a GLSL ES fragment shader for a linear light blend of the top texture (uTexture1) over
 * the bottom (uTexture0), clamped per channel, mixed toward the bottom by uIntensity, then clamped
 * again. The constructor fills the final fields once, and the three overrides only return them.
 */
package app.render.gl.filter.blend;

import app.render.gl.filter.TextureVertexShader;

public final class LinearLightBlend extends TextureVertexShader {
    public final String blendName;
    public final String simpleName;

    public final String fragmentShader;

    public LinearLightBlend() {
        // Comes from the class, so the tag tracks the class name, whereas blendName is a literal.
        simpleName = LinearLightBlend.class.getSimpleName();
        blendName = "LinearLightBlend";
        // Each channel is bottom + 2*top - top.a, so a top value of half its alpha passes the
        // bottom through. For opaque pixels with bottom 0.4, top 0.5 gives 0.4, top 0.8 gives 1.0,
        // and top 0.1 gives -0.4, clamped to 0. The output alpha is bottom.a, and a top alpha
        // under 0.003 returns the bottom unmixed.
        fragmentShader =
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
        "                                          \n" +
        "                    highp float r = bottom.r + 2.0*top.r - top.a;\n" +
        "                    highp float g = bottom.g + 2.0*top.g - top.a;\n" +
        "                    highp float b = bottom.b + 2.0*top.b - top.a;\n" +
        "\n" +
        "                    vec3 rgb = clamp(vec3(r,g,b), vec3(0.0), vec3(1.0));\n" +
        "\n" +
        "                    vec4 blend = vec4(rgb, bottom.a);\n" +
        "\n" +
        "                    vec4 final = mix(bottom, blend, uIntensity);\n" +
        "                    final  = clamp(final, vec4(0.0), vec4(1.0));\n" +
        "                            \n" +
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
        // The tag is the simple class name, here the same as the blend name.
        return simpleName;
    }

    @Override
    public String getFragmentShader() {
        return fragmentShader;
    }
}
