/*
 * Provides a GLSL ES fragment shader for an exclusion blend of the top texture (uTexture1) over
 * the bottom (uTexture0), mixed toward the bottom by uIntensity and clamped to 0..1. The
 * constructor sets the three final fields once, and the overrides return them unchanged on every
 * call.
 */
package app.render.gl.filter.blend;

import app.render.gl.filter.TextureVertexShader;

/**
 * Exclusion blend ("ExclusionBlend") of the top texture over the bottom one. The tag is
 * "ExclusionBlend".
 */
public final class ExclusionBlend
  extends TextureVertexShader {
  public final String blendName;
  public final String simpleName;
  public final String fragmentShader;
  
  public ExclusionBlend() {
    this.simpleName = ExclusionBlend.class.getSimpleName();
    this.blendName = "ExclusionBlend";
    // The // line inside the GLSL is a shader comment, and the \n after it ends that comment;
    // dropping it would comment out the blend statement too. For opaque pixels the formula reduces
    // to top + bottom - 2*top*bottom: top 0.6 and bottom 0.5 give 0.5, and a black top leaves the
    // bottom unchanged. A top alpha under 0.003 returns the bottom as is, and the output alpha is
    // bottom.a.
    this.fragmentShader = "\n                " +
            "precision mediump float;\n" +
            "                  \n" +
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
            "                               \n" +
            "                    " +
            "//     Dca = (Sca.Da + Dca.Sa - 2.Sca.Dca) + Sca.(1 - Da) + Dca.(1 - Sa)\n         \n" +
            "                    vec4 blend = vec4((top.rgb * bottom.a + bottom.rgb * top.a - 2.0 * top.rgb * bottom.rgb) + top.rgb * (1.0 - bottom.a) + bottom.rgb * (1.0 - top.a), bottom.a);\n" +
            "                \n" +
            "                    vec4 final = mix(bottom, blend, uIntensity);\n" +
            "                    final  = clamp(final, vec4(0.0), vec4(1.0));\n" +
            "                            \n" +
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
