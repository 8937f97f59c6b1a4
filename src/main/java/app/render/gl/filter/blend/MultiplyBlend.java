/*
 * Supplies a GLSL ES fragment shader that multiplies the top texture (uTexture1) into the bottom
 * (uTexture0), mixes the result toward the bottom by uIntensity, and clamps it to 0..1. The
 * constructor sets the three final fields once, and the overrides return them unchanged.
 */
package app.render.gl.filter.blend;

import app.render.gl.filter.TextureVertexShader;

/**
 * Multiply blend ("MultiplyBlend") of the top texture over the bottom one. The tag is
 * "MultiplyBlend".
 */
public final class MultiplyBlend
  extends TextureVertexShader {
  public final String blendName;
  public final String simpleName;
  public final String fragmentShader;
  
  public MultiplyBlend() {
    this.simpleName = MultiplyBlend.class.getSimpleName();
    this.blendName = "MultiplyBlend";
    // Unlike the other blends here, this formula runs on all four components, so alpha becomes
    // bottom.a + top.a - bottom.a*top.a rather than bottom.a; two alphas of 0.5 give 0.75. For
    // opaque pixels the color is bottom*top, so 0.5 and 0.6 give 0.3. A top alpha under 0.003
    // returns the bottom unchanged.
    this.fragmentShader = "\n                " +
            "precision mediump float;\n" +
            "                \n" +
            "                " +
            "uniform sampler2D uTexture0;\n" +
            "                uniform sampler2D uTexture1;\n" +
            "    \n" +
            "                " +
            "varying highp vec2 vTextureCoord0;\n" +
            "                varying highp vec2 vTextureCoord1;\n" +
            "    \n" +
            "                " +
            "uniform float uIntensity;\n" +
            "    \n" +
            "                void main()\n" +
            "                " +
            "{\n" +
            "                    mediump vec4 bottom = texture2D(uTexture0, vTextureCoord0);\n" +
            "                    " +
            "mediump vec4 top = texture2D(uTexture1, vTextureCoord1);\n\n" +
            "                    if (0.003 > top.a) {\n" +
            "                        gl_FragColor = bottom;\n" +
            "                        return;\n" +
            "                    }\n" +
            "                                \n" +
            "                    vec4 blend = bottom*top + top * (1.0 - bottom.a) + bottom * (1.0 - top.a);\n" +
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
