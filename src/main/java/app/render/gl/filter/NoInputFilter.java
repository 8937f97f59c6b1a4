/*
 * Base program for passes with no texture input. Its vertex shader copies aPosition unchanged and
 * its fragment shader paints solid cyan. Subclasses such as FlatColorFilter override the getters
 * they need.
 */
package app.render.gl.filter;

public class NoInputFilter extends ShaderProgram {

    /**
     * Uses the runtime class, so a subclass instance reports its own simple name here rather than
     * "NoInputFilter".
     */
    public final String tag = this.getClass().getSimpleName();

    @Override
    public String getTag() {
        return tag;
    }

    public final String name = "NoInput";

    @Override
    public String getName() {
        return name;
    }

    /**
     * aPosition must already be in clip space, because no transform is applied to it.
     */
    public final String vertexShader = "" +
            "\n" +
            "            precision mediump float;\n" +
            "            \n" +
            "            attribute vec4 aPosition;\n" +
            " \n" +
            "            void main()\n" +
            "            {\n" +
            "                gl_Position = aPosition;\n" +
            "            }\n" +
            "        ";

    @Override
    public String getVertexShader() {
        return vertexShader;
    }

    public final String fragmentShader = "" +
            "\n" +
            "            precision mediump float;\n" +
            "             \n" +
            "            void main()\n" +
            "            {\n" +
            "                gl_FragColor = vec4(0.0, 1.0, 1.0, 1.0);\n" +
            "            }\n" +
            "        ";

    @Override
    public String getFragmentShader() {
        return fragmentShader;
    }

}
