/*
 * Vertex stage for passes that sample two textures. It passes aPosition through unchanged and
 * forwards the xy of two texture-coordinate attributes as vTextureCoord0 and vTextureCoord1 for a
 * subclass's fragment shader.
 */
package app.render.gl.filter;

public class TextureVertexShader
        extends SingleTextureFilter
{

    public final String vertexShader;

    @Override
    public String getVertexShader() {
        return vertexShader;
    }

    public TextureVertexShader()
    {
        // The zw of each coordinate attribute is dropped, so only 2D coordinates reach the
        // fragment stage. HardLightBlend samples uTexture0 and uTexture1 with these two varyings.
        vertexShader = "" +
                "\n" +
                "            precision mediump float;\n" +
                "            \n" +
                "            attribute vec4 aPosition;\n" +
                "            \n" +
                "            attribute vec4 aTextureCoord0;\n" +
                "            attribute vec4 aTextureCoord1;\n" +
                "            \n" +
                "            varying vec2 vTextureCoord0;\n" +
                "            varying vec2 vTextureCoord1;\n" +
                "            \n" +
                "            void main()\n" +
                "            {\n" +
                "                gl_Position = aPosition;\n" +
                "                \n" +
                "                vTextureCoord0 = aTextureCoord0.xy;\n" +
                "                vTextureCoord1 = aTextureCoord1.xy;\n" +
                "            }\n" +
                "        ";
    }

}
