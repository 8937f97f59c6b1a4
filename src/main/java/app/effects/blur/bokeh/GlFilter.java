/*
 * Every instance shares one static table of fragment sources filled once at class load, and each
 * owns a SingleTextureFilter whose shader comes back through getFragmentShader, so the subclass's
 * filter name picks the source. The frame size set by onSizeChanged and the texture passed to draw
 * are kept for onDraw and subclasses to read.
 */
package app.effects.blur.bokeh;

import java.util.HashMap;
import java.util.Map;

import app.render.gl.filter.SingleTextureFilter;

/**
 * Base of the single-texture filters here. It holds their fragment sources by filter name, builds
 * the program in onInit, binds it and the input texture in onDraw, and draw runs onDraw (where a
 * subclass sets its uniforms after the base) before drawing the quad.
 */
public abstract class GlFilter {

    /**
     * Keys must match getFilterName exactly, as BokehBlurFilter's "BokenBlur" does; an unknown
     * name makes getFragmentShader return null.
     */
    private static final Map<String, String> FRAGMENT_SHADERS = new HashMap<>();

    static {
        // Averages 25 samples, the centre plus 8 around each of 3 rings; with RADIUS 6 the rings
        // sit 2, 4 and 6 texels out, a texel being 1/uWidth by 1/uHeight, so both uniforms must be
        // nonzero.
        FRAGMENT_SHADERS.put("BokenBlur", "\n"
                + "precision mediump float;\n"
                + "varying highp vec2 vTextureCoord0;\n"
                + "uniform sampler2D uTexture0;\n"
                + "uniform float uWidth;\n"
                + "uniform float uHeight;\n"
                + "const float RADIUS = 6.0;\n"
                + "void main()\n"
                + "{\n"
                + "    vec2 texel = vec2(1.0 / uWidth, 1.0 / uHeight);\n"
                + "    vec4 sum = texture2D(uTexture0, vTextureCoord0);\n"
                + "    for (int ring = 1; ring <= 3; ring++) {\n"
                + "        float r = RADIUS * float(ring) / 3.0;\n"
                + "        for (int i = 0; i < 8; i++) {\n"
                + "            float a = 0.7853982 * float(i) + float(ring);\n"
                + "            sum += texture2D(uTexture0, vTextureCoord0 + vec2(cos(a), sin(a)) * r * texel);\n"
                + "        }\n"
                + "    }\n"
                + "    gl_FragColor = sum / 25.0;\n"
                + "}\n");
        // Pixels with alpha under 0.03 pass through unchanged; the rest are unpremultiplied,
        // lifted by a luminance curve shaped by uShadows and multiplied by alpha again, with
        // luminance kept at least 0.0001 so dividing by it stays defined.
        FRAGMENT_SHADERS.put("Shadows", "\n"
                + "precision mediump float;\n"
                + "varying highp vec2 vTextureCoord0;\n"
                + "uniform sampler2D uTexture0;\n"
                + "uniform lowp float uShadows;\n"
                + "const mediump vec3 luminanceWeighting = vec3(0.3, 0.3, 0.3);\n"
                + "void main()\n"
                + "{\n"
                + "    lowp vec4 source = texture2D(uTexture0, vTextureCoord0);\n"
                + "    if (0.03 > source.a) {\n"
                + "        gl_FragColor = source;\n"
                + "        return;\n"
                + "    }\n"
                + "    source.rgb = clamp(source.rgb / source.a, vec3(0.0), vec3(1.0));\n"
                + "    mediump float luminance = max(dot(source.rgb, luminanceWeighting), 0.0001);\n"
                + "    mediump float shadow = clamp((pow(luminance, 1.0/(uShadows+1.0)) + (-0.76)*pow(luminance, 2.0/(uShadows+1.0))) - luminance, 0.0, 1.0);\n"
                + "    lowp vec3 result = (luminance + shadow) * (source.rgb / luminance);\n"
                + "    gl_FragColor = vec4(clamp(result * source.a, vec3(0.0), vec3(source.a)), source.a);\n"
                + "}\n");
    }

    /**
     * Delegates its fragment source to GlFilter.getFragmentShader, so an override or filter name
     * in a subclass decides which shader is built.
     */
    private final SingleTextureFilter program = new SingleTextureFilter() {
        @Override
        public String getFragmentShader() {
            return GlFilter.this.getFragmentShader();
        }
    };
    /**
     * Both stay 0 until onSizeChanged runs; BokehBlurFilter sends them as uWidth and uHeight on
     * each draw, so a size must be set before drawing.
     */
    private int frameWidth;
    private int frameHeight;
    private int textureId;

    public abstract String getTag();

    public abstract String getFilterName();

    public abstract boolean isEnabled();

    public abstract void setEnabled(boolean enabled);

    public String getFragmentShader() {
        return FRAGMENT_SHADERS.get(getFilterName());
    }

    public void onInit() {
        program.create();
    }

    /**
     * Binds the program before the texture and uniforms, since GLES uniform calls act on the
     * program in use; subclasses call super.onDraw first and set their own uniforms after it.
     */
    public void onDraw() {
        program.use();
        program.setTexture("uTexture0", 0, textureId);
    }

    /** Draws the texture through this filter; the first draw builds the program. */
    public void draw(int textureId) {
        // Stored before onDraw, which binds this texture id to unit 0 as uTexture0.
        this.textureId = textureId;
        // A program id of 0 means it is not built yet; onInit builds it and lets subclasses look
        // up their uniform locations, so that lookup happens only while the id is 0.
        if (program.getProgram() == 0) {
            onInit();
        }
        // Order matters: the uniforms set in onDraw must be in place before program.draw issues
        // the quad.
        onDraw();
        program.draw();
    }

    public int getUniformLocation(String name) {
        return program.getUniformLocation(name);
    }

    public void onSizeChanged(int width, int height) {
        frameWidth = width;
        frameHeight = height;
    }

    public int getFrameWidth() {
        return frameWidth;
    }

    public int getFrameHeight() {
        return frameHeight;
    }
}
