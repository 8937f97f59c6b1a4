/*
 * Checks every ShaderProgram subclass. Each one reports a name, uses its simple class name as its
 * tag, and declares the uniforms it needs in its shader source. The shared base can also create,
 * use, set uniforms on and draw each program under Robolectric. All blends use two samplers and an
 * intensity and pass a second texture coordinate through the vertex shader, while each filter
 * declares its own uniforms. A second test pins the luma comparison that separates the
 * darker-color and lighter-color blends.
 */
package app.render.gl.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.render.gl.filter.blend.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GlProgramsTest {

    /**
     * The uniform check searches the joined vertex and fragment sources for "uniform " plus each
     * string, so the type and precision must match exactly; a failure message names the program
     * and the uniform.
     */
    private static void check(ShaderProgram p, String name, String... uniforms) {
        assertEquals(name, p.getName());
        assertEquals(p.getClass().getSimpleName(), p.getTag());
        for (String u : uniforms) {
            assertTrue(name + " " + u, (p.getVertexShader() + p.getFragmentShader()).contains("uniform " + u));
        }
        // The base compiles and links the sources (Robolectric's GL shadow answers), then draws.
        assertTrue(name, p.create() > 0);
        // Every program gets the same float and texture calls, whatever uniforms were asserted for
        // it.
        p.use();
        p.setFloat("uIntensity", 0.5f);
        p.setTexture("uTexture0", 0, 7);
        p.draw();
    }

    @Test
    public void eachBlendAndFilterNamesItselfAndHandsTheBaseItsUniforms() {
        // blends and names are parallel arrays. DarkerColorBlendFilter reports the name
        // "DarkerColorBlend", which differs from its tag, the class's simple name.
        ShaderProgram[] blends = {new MultiplyBlend(), new DifferenceBlend(), new LinearLightBlend(),
                new DarkenBlend(), new DarkerColorBlendFilter(), new NormalBlend(), new LinearDodgeBlend(),
                new VividLightBlend(), new ColorDodgeBlend(), new ColorBurnBlend(), new HardMixBlend(),
                new LightenBlend(), new LinearBurnBlend(), new SoftLightBlend(), new LighterColorBlend(),
                new ScreenBlend(), new DivideBlend(), new HardLightBlend(), new ExclusionBlend(),
                new PinLightBlend(), new OverlayBlend()};
        String[] names = {"MultiplyBlend", "DifferenceBlend", "LinearLightBlend", "DarkenBlend", "DarkerColorBlend",
                "NormalBlend", "LinearDodgeBlend", "VividLightBlend", "ColorDodgeBlend", "ColorBurnBlend",
                "HardMixBlend", "LightenBlend", "LinearBurnBlend", "SoftLightBlend", "LighterColorBlend",
                "ScreenBlend", "DivideBlend", "HardLightBlend", "ExclusionBlend", "PinLightBlend", "OverlayBlend"};
        for (int i = 0; i < blends.length; i++) {
            check(blends[i], names[i], "sampler2D uTexture0", "sampler2D uTexture1", "float uIntensity");
            // Each blend copies the second texture coordinate into its varying.
            assertTrue(blends[i].getVertexShader().contains("vTextureCoord1 = aTextureCoord1.xy"));
        }

        check(new NoInputFilter(), "NoInput");
        check(new FlatColorFilter(), "Color", "float uRed", "float uGreen", "float uBlue", "float uAlpha");
        // The point filter also declares an int uniform along with its floats.
        check(new PointFilter(), "PointV0", "float uWidth", "float uHeight", "float uPointSize",
                "int uUpDownFlip");
        ShaderProgram highlights = new HighlightsFilter();
        // The lowp precision qualifier is part of the text matched for the highlights uniform.
        check(highlights, "Highlights", "sampler2D uTexture0", "lowp float uHighlights");
        assertTrue(highlights.getVertexShader().contains("vTextureCoord0 = aTextureCoord0.xy"));
    }

    @Test
    public void darkerColorKeepsTheLowerLumaAndLighterColorTheHigher() {
        // top replaces bottom only when bottom's luma is above (darker) or below (lighter) top's
        assertTrue(new DarkerColorBlendFilter().getFragmentShader()
                .contains("if (dot(bottom.rgb, lum)>dot(top.rgb, lum)) {\n                        blend.rgb = top.rgb;"));
        assertTrue(new LighterColorBlend().getFragmentShader()
                .contains("if (dot(bottom.rgb, lum)<dot(top.rgb, lum)) {\n                        blend.rgb = top.rgb;"));
    }
}
