/*
 * Draws points given in pixel coordinates. The vertex shader converts each position to clip space
 * using uWidth and uHeight, can flip it vertically, and sets the point size. The fragment shader
 * colours every point solid cyan.
 */
package app.render.gl.filter;

public class PointFilter extends ShaderProgram {

    public final String tag = PointFilter.class.getSimpleName();

    @Override
    public String getTag() {
        return tag;
    }

    public final String name = "PointV0";

    @Override
    public String getName() {
        return name;
    }

    /**
     * Maps x from 0..uWidth and y from 0..uHeight to -1..1. With uWidth 1080 and uHeight 1920, a
     * point at (540, 480) lands at (0, -0.5). When uUpDownFlip is positive, y becomes 1920 - 480
     * and the point lands at (0, 0.5). A uUpDownFlip of zero or below leaves y as given.
     * gl_PointSize only takes effect when drawing points.
     */
    public final String vertexShader = "" +
            "\n" +
            "            precision highp float;\n" +
            "            \n" +
            "            attribute vec4 aPosition;\n" +
            "            uniform float uWidth;\n" +
            "            uniform float uHeight;\n" +
            "            uniform float uPointSize;\n" +
            "            uniform int uUpDownFlip;\n" +
            "\n" +
            "            void main()\n" +
            "            {\n" +
            "                vec2 originXY = aPosition.xy;\n" +
            "                if (uUpDownFlip > 0) originXY.y = uHeight - originXY.y;\n" +
            "                vec2 xy = 2.0*originXY/vec2(uWidth, uHeight)-vec2(1.0);\n" +
            "                gl_Position.xy = xy;\n" +
            "                gl_Position.zw = vec2(0.0, 1.0);\n" +
            "                gl_PointSize = uPointSize;\n" +
            "            }\n" +
            "        ";

    @Override
    public String getVertexShader() {
        return vertexShader;
    }

    public final String fragmentShader = "" +
            "\n" +
            "            precision highp float;\n" +
            "            \n" +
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
