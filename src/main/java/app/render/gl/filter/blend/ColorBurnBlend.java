/*
 * Supplies a GLSL ES fragment shader that color-burns the top texture (uTexture1) into the bottom
 * one (uTexture0), mixes the result back toward the bottom by uIntensity, and clamps it to 0..1.
 * The constructor builds the shader source and both identifiers once into final fields, and the
 * three overrides only return them, so every call yields the same strings.
 */
package app.render.gl.filter.blend;

import app.render.gl.filter.TextureVertexShader;

/**
 * Color burn blend ("ColorBurnBlend") of the top texture over the bottom one. The tag is
 * "ColorBurnBlend".
 */
public final class ColorBurnBlend
  extends TextureVertexShader {
  public final String blendName;
  public final String simpleName;
  public final String fragmentShader;
  
  public ColorBurnBlend() {
    // Taken from the class itself, so the tag follows any rename of the class, while the blend
    // name stays the fixed literal below.
    this.simpleName = ColorBurnBlend.class.getSimpleName();
    this.blendName = "ColorBurnBlend";
    // A top pixel with alpha under 0.003 returns the bottom pixel as is, so uIntensity has no
    // effect there. Otherwise, with bottom 0.5, top 0.8 and both alphas 1, temp = 0.5 / 0.8 =
    // 0.625 and blend = 1 - 0.625 = 0.375; a uIntensity of 0.5 then gives 0.4375. The output alpha
    // is the bottom's.
    this.fragmentShader = "\n                " +
            "precision mediump float;\n" +
            
            "                \n" +
            "                varying highp vec2 vTextureCoord0;\n" +
            "                " +
            "varying highp vec2 vTextureCoord1;\n" +
            "    \n" +
            "                " +
            "uniform sampler2D uTexture0;\n" +
            "                uniform sampler2D uTexture1;\n" +
            "     \n" +
            "                " +
            "uniform float uIntensity;\n" +
            "     \n" +
            "                void main()\n" +
            "                " +
            "{\n" +
            "                    mediump vec4 bottom = texture2D(uTexture0, vTextureCoord0);\n" +
            "                    " +
            "mediump vec4 top = texture2D(uTexture1, vTextureCoord1);\n" +
            "                    \n" +
            "                    " +
            "if (0.003 > top.a) {\n " +
            "                       " +
            "gl_FragColor = bottom;\n" +
            "                        return;\n" +
            "                    " +
            "}\n" +
            "                        " +
            "                        \n" +
            "                    mediump vec3 whiteColor = vec3(1.0);\n\n" +
            "                    vec4 blend;\n" +
            "                    vec3 temp = clamp((whiteColor - bottom.rgb) / top.rgb, vec3(0.0), vec3(1.0));\n" +
            "                    blend.rgb = (whiteColor - temp)*bottom.a + top.rgb * (1.0 - bottom.a) + bottom.rgb * (1.0 - top.a);\n" +
            "                    blend.a = bottom.a;\n" +
            "                    vec4 final = mix(bottom, blend, uIntensity);\n" +
            "                    final  = clamp(final, vec4(0.0), vec4(1.0));\n" +
            "                    \n" +
            "                    gl_FragColor = final;\n" +
            "                }\n" +
            "                ";
  }
  
  @Override
  public String getName() {
    return this.blendName;
  }
  
  @Override
  public String getTag() {
    return this.simpleName;
  }
  
  @Override
  public String getFragmentShader() {
    return this.fragmentShader;
  }
}
