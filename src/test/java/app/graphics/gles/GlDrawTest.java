/*
 * Tests GL filters and a renderer against a fake GLES20 shadow. The shadow records shader sources,
 * uniform uploads and framebuffer binds in static fields. A uniform gets a location only when a
 * source passed to glShaderSource declares it, so the recorded values show which uniforms a draw
 * sets and with what numbers. clear resets the statics before each test so one test's records
 * don't show up in the next.
 */
package app.graphics.gles;

import static org.junit.Assert.*;

import android.opengl.GLES20;
import app.effects.blur.bokeh.BokehBlurFilter;
import app.effects.blur.bokeh.ShadowsFilter;
import app.graphics.gles.filters.RingFilter;
import com.app.gl.core.RenderContext;
import com.app.gl.renderer.GroundTileRenderer;
import java.nio.FloatBuffer;
import java.util.*;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowGLES20;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = GlDrawTest.Gl.class)
public class GlDrawTest {

    /** A fake GL: uniforms exist when a compiled source declares them; uploads and binds are recorded. */
    @Implements(GLES20.class)
    public static class Gl extends ShadowGLES20 {
        /**
         * Every source passed to glShaderSource is appended here, and uniform lookups search the
         * joined text.
         */
        static String sources = "";
        static final List<String> names = new ArrayList<>();
        static final Map<String, Object> values = new HashMap<>();
        static final List<Integer> framebuffers = new ArrayList<>();

        @Implementation protected static void glShaderSource(int shader, String source) { sources += source; }

        /**
         * The pattern looks for "uniform", lowercase type words, then the name and a semicolon,
         * and (?s) lets it span newlines. An undeclared name gets -1. Otherwise the location is
         * the name's index in the order of first lookup, so the first uniform asked for gets
         * location 0.
         */
        @Implementation protected static int glGetUniformLocation(int program, String name) {
            if (!sources.matches("(?s).*uniform [a-z0-9 ]+ " + name + ";.*")) return -1;
            if (!names.contains(name)) names.add(name);
            return names.indexOf(name);
        }

        /**
         * A location of -1 is ignored, so setting an undeclared uniform records nothing.
         */
        @Implementation protected static void glUniform1f(int location, float v) { if (location >= 0) values.put(names.get(location), v); }

        /**
         * Copies four floats from the buffer's current position, whatever count is.
         */
        @Implementation protected static void glUniform4fv(int location, int count, FloatBuffer b) {
            float[] v = new float[4];
            b.get(v);
            values.put(names.get(location), v);
        }

        /**
         * Each bound framebuffer id is logged in call order, including 0 for unbinding.
         */
        @Implementation protected static void glBindFramebuffer(int target, int framebuffer) { framebuffers.add(framebuffer); }
    }

    @Before
    public void clear() {
        Gl.sources = "";
        Gl.names.clear();
        Gl.values.clear();
        Gl.framebuffers.clear();
    }

    @Test
    public void ringFilterPassesItsTwoValuesToItsUniformsOnDraw() {
        RingFilter ring = new RingFilter(0.3f, 0.7f);
        // With no input texture set, onDraw is expected to upload no uniform at all.
        ring.onDraw();
        assertTrue("no input texture, no draw", Gl.values.isEmpty());
        ring.setTextureId(5);
        ring.onDraw();
        assertEquals(0.3f, Gl.values.get("innerRadius"));
        assertEquals(0.7f, Gl.values.get("alpha"));
        ring.setInnerRadius(0.6f);
        ring.onDraw();
        assertEquals(0.6f, Gl.values.get("innerRadius"));
        // getSoftStyle and getBoldStyle are expected to give innerRadius 0.4 and alpha 1.0,
        // whatever values were set above.
        assertEquals(0.4f, ring.getSoftStyle().innerRadius, 0f);
        assertEquals(1.0f, ring.getBoldStyle().alpha, 0f);
    }

    @Test
    public void bokehSendsTheFrameSizeAndShadowsItsIntensity() {
        BokehBlurFilter bokeh = new BokehBlurFilter();
        // The size given to onSizeChanged is expected as float width and height uniforms on the
        // next draw.
        bokeh.onSizeChanged(640, 480);
        bokeh.draw(3);
        assertEquals(640f, Gl.values.get("uWidth"));
        assertEquals(480f, Gl.values.get("uHeight"));
        ShadowsFilter shadows = new ShadowsFilter();
        shadows.setIntensity(0.4f);
        shadows.draw(3);
        assertEquals(0.4f, Gl.values.get("uShadows"));
    }

    @Test
    public void groundTileDrawsWithTheProgramItsContextHoldsAndUnbindsTheFramebuffer() {
        GroundTileRenderer tile = new GroundTileRenderer();
        tile.onInit(new RenderContext());
        // With no "GroundTile" entry in the context's programs, the program id is expected to be
        // -2.
        assertEquals(-2, tile.getProgramId());
        tile.onDraw(new int[]{100, 100}, 5, 0);
        // Drawing binds target 5 and then 0. uTileColor0 is absent because no source has declared
        // it yet.
        assertEquals(Arrays.asList(5, 0), Gl.framebuffers);
        assertFalse(Gl.values.containsKey("uTileColor0"));

        // The recorded sources are replaced with a declaration so that the uTileColor0 lookup
        // finds a location.
        Gl.sources = "uniform vec4 uTileColor0;";
        RenderContext context = new RenderContext();
        context.getPrograms().put("GroundTile", 7);
        tile.onInit(context);
        assertEquals(7, tile.getProgramId());
        // The vertex buffer is expected to hold 8 floats ready to read after onInit.
        assertEquals(8, tile.getVertexBuffer().remaining());
        tile.onDraw(new int[]{100, 100}, 0, 1);
        assertArrayEquals(new float[]{0.972549f, 0.972549f, 0.972549f, 1f}, (float[]) Gl.values.get("uTileColor0"), 0f);
    }
}
