/*
 * Supplies the shared stages for one-texture programs: ShaderProgram.draw() feeds aPosition and
 * aTextureCoord0 from its quad, and subclasses that replace only the fragment stage must keep the
 * vTextureCoord0 and uTexture0 names.
 */
package app.render.gl.filter;

/**
 * Base of the single-texture filters: uTexture0 read at vTextureCoord0. Its own fragment stage
 * passes the texture through unchanged.
 */
public class SingleTextureFilter extends ShaderProgram {

    @Override
    public String getVertexShader() {
        // draw() gives two floats per vertex, so z and w of aTextureCoord0 take the GL defaults
        // and only xy is passed on.
        return "\n"
                + "precision mediump float;\n"
                + "attribute vec4 aPosition;\n"
                + "attribute vec4 aTextureCoord0;\n"
                + "varying vec2 vTextureCoord0;\n"
                + "void main()\n"
                + "{\n"
                + "    gl_Position = aPosition;\n"
                + "    vTextureCoord0 = aTextureCoord0.xy;\n"
                + "}\n";
    }

    @Override
    public String getFragmentShader() {
        return "\n"
                + "precision mediump float;\n"
                + "varying highp vec2 vTextureCoord0;\n"
                + "uniform sampler2D uTexture0;\n"
                + "void main()\n"
                + "{\n"
                + "    gl_FragColor = texture2D(uTexture0, vTextureCoord0);\n"
                + "}\n";
    }
}
