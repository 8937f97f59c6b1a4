/*
 * Draws every fragment in one colour taken from four float uniforms, reusing NoInputFilter's
 * position-only vertex shader so that no texture or coordinate attributes are needed.
 */
package app.render.gl.filter;

/**
 * Fills with one flat colour and inherits the pass-through vertex shader from NoInputFilter.
 */
public final class FlatColorFilter extends NoInputFilter {

    /**
     * Returned by getTag in place of the inherited tag field; it evaluates to "FlatColorFilter".
     */
    public final String tag2 = FlatColorFilter.class.getSimpleName();

    @Override
    public String getTag() {
        return tag2;
    }

    public final String name2 = "Color";

    @Override
    public String getName() {
        return name2;
    }

    /**
     * Each channel is clamped to 0..1 on the GPU, so a uRed of 1.4 is drawn as 1.0 and a negative
     * uAlpha as fully transparent.
     */
    public final String fragmentShader2 = "" +
            "\n" +
            "            precision mediump float;\n" +
            "\n" +
            "            uniform float uRed;\n" +
            "            uniform float uGreen;\n" +
            "            uniform float uBlue;\n" +
            "            uniform float uAlpha;\n" +
            "\n" +
            "            void main()\n" +
            "            {\n" +
            "                vec4 finalColor = vec4(uRed, uGreen, uBlue, uAlpha);\n" +
            "                finalColor = clamp(finalColor, vec4(0.0), vec4(1.0));\n" +
            "                \n" +
            "                gl_FragColor = finalColor;\n" +
            "            }\n" +
            "        ";

    @Override
    public String getFragmentShader() {
        return fragmentShader2;
    }

}
