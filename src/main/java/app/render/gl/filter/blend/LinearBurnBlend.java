/*
 * Supplies a GLSL ES fragment shader for a linear burn blend. Each bottom channel is lowered by
 * how far the top channel falls short of top's alpha, and the result is faded in by uIntensity. A
 * top alpha under 0.003 returns bottom unchanged.
 */
package app.render.gl.filter.blend;

import app.render.gl.filter.TextureVertexShader;

public final class LinearBurnBlend extends TextureVertexShader {

    public final String className = LinearBurnBlend.class.getSimpleName();
    public final String filterName = "LinearBurnBlend";

    /**
     * Blend rgb is clamp(bottom + top - top.a). Bottom 0.6 under an opaque top of 0.7 gives 0.3,
     * an opaque white top leaves bottom as it is, and opaque black drives it to 0. The inner clamp
     * keeps the blend in range, so the outer clamp acts only if uIntensity lies outside 0 to 1.
     * Alpha stays bottom.a.
     */
    public final String fragmentShader =
            "\n                precision mediump float;\n                \n                varying highp vec2 vTextureCoord0;\n                varying highp vec2 vTextureCoord1;\n    \n                uniform sampler2D uTexture0;\n                uniform sampler2D uTexture1;\n     \n                uniform float uIntensity;\n     \n                void main()\n                {\n                    lowp vec4 bottom = texture2D(uTexture0, vTextureCoord0);\n                    lowp vec4 top = texture2D(uTexture1, vTextureCoord1);\n                    \n                    if (0.003 > top.a) {\n                        gl_FragColor = bottom;\n                        return;\n                    }\n                              \n                    vec4 blend = vec4(clamp(bottom.rgb + top.rgb - vec3(1.0)*top.a, vec3(0.0), vec3(1.0)), bottom.a);\n                    vec4 final = mix(bottom, blend, uIntensity);\n                    final = clamp(final, vec4(0.0), vec4(1.0));\n                            \n                    gl_FragColor = final;\n                }\n                ";

    public LinearBurnBlend() {
        super();
    }

    @Override
    public String getName() {
        return filterName;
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
