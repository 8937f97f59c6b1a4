/*
 * Supplies a GLSL ES fragment shader that lightens a bottom texture with a top one, taking top's
 * rgb per pixel only where its luma is higher, then fading the result in by uIntensity. The Java
 * members just return fixed strings for the name, the tag and the shader source.
 */
package app.render.gl.filter.blend;

import app.render.gl.filter.TextureVertexShader;

public final class LighterColorBlend extends TextureVertexShader {

    public final String className = LighterColorBlend.class.getSimpleName();
    public final String filterName = "LighterColorBlend";

    /**
     * Top alpha under 0.003 passes bottom through untouched and ignores uIntensity. A bottom luma
     * of 0.3 under a top luma of 0.5 takes top's rgb. uIntensity 0 yields bottom and 1 yields the
     * full blend, and clamp bounds any overshoot.
     */
    public final String fragmentShader =
            "\n                precision mediump float;\n                \n                varying highp vec2 vTextureCoord0;\n                varying highp vec2 vTextureCoord1;\n    \n                uniform sampler2D uTexture0;\n                uniform sampler2D uTexture1;\n    \n                uniform float uIntensity;\n    \n                void main()\n                {\n                    lowp vec4 bottom = texture2D(uTexture0, vTextureCoord0);\n                    lowp vec4 top = texture2D(uTexture1, vTextureCoord1);\n                    \n                    if (0.003 > top.a) {\n                        gl_FragColor = bottom;\n                        return;\n                    }\n                      \n                    vec3 lum = vec3(0.2126, 0.7152, 0.0722);\n                    vec4 blend = bottom;\n                    if (dot(bottom.rgb, lum)<dot(top.rgb, lum)) {\n                        blend.rgb = top.rgb;\n                    }\n                    vec4 final = mix(bottom, blend, uIntensity);\n                    final  = clamp(final, vec4(0.0), vec4(1.0));\n                            \n                    gl_FragColor = final;\n                }\n                ";

    public LighterColorBlend() {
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

    /**
     * Luma is the dot product with the weights 0.2126, 0.7152 and 0.0722, so a pure blue top
     * (0.0722) over black (0) wins. Equal lumas keep bottom because the test is strict. Alpha
     * always comes from bottom.a, as only rgb is replaced. The source matches
     * DarkerColorBlendFilter's shader except that its comparison is reversed.
     */
    @Override
    public String getFragmentShader() {
        return fragmentShader;
    }
}
