package app.render.gl.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.render.gl.filter.blend.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GlProgramsTest {

    private static void check(ShaderProgram p, String name, String... uniforms) {
        assertEquals(name, p.getName());
        assertEquals(p.getClass().getSimpleName(), p.getTag());
        for (String u : uniforms) {
            assertTrue(name + " " + u, (p.getVertexShader() + p.getFragmentShader()).contains("uniform " + u));
        }
        // The base compiles and links the sources (Robolectric's GL shadow answers), then draws.
        assertTrue(name, p.create() > 0);
        p.use();
        p.setFloat("uIntensity", 0.5f);
        p.setTexture("uTexture0", 0, 7);
        p.draw();
    }

    @Test
    public void eachBlendAndFilterNamesItselfAndHandsTheBaseItsUniforms() {
        ShaderProgram[] blends = {new RotationInfo(), new ImageSource(), new LinearLightBlend(), new DarkenBlend(),
                new DarkerColorBlendFilter(), new Bootstrap(), new AdCallback(), new VividLightBlend(),
                new OrderViewHolder(), new ContextSource(), new ListItemAdapter(), new AdManager(), new PageBuilder(),
                new app.render.gl.filter.blend.NavHistory(), new app.render.gl.filter.blend.AdRequest(),
                new AlphaTextureFilter(), new SessionManager(), new NetworkState(), new Analytics(),
                new app.render.gl.filter.blend.ItemHolder(), new app.render.gl.filter.blend.NavContext()};
        String[] names = {"MultiplyBlend", "DifferenceBlend", "LinearLightBlend", "DarkenBlend", "DarkerColorBlend",
                "NormalBlend", "LinearDodgeBlend", "VividLightBlend", "ColorDodgeBlend", "ColorBurnBlend",
                "HardMixBlend", "LightenBlend", "LinearBurnBlend", "SoftLightBlend", "LighterColorBlend",
                "ScreenBlend", "DivideBlend", "HardLightBlend", "ExclusionBlend", "PinLightBlend", "OverlayBlend"};
        for (int i = 0; i < blends.length; i++) {
            check(blends[i], names[i], "sampler2D uTexture0", "sampler2D uTexture1", "float uIntensity");
            assertTrue(blends[i].getVertexShader().contains("vTextureCoord1 = aTextureCoord1.xy"));
        }

        check(new app.render.gl.filter.NavContext(), "NoInput");
        check(new app.render.gl.filter.AdSource(), "Color", "float uRed", "float uGreen", "float uBlue", "float uAlpha");
        check(new app.render.gl.filter.NavHistory(), "PointV0", "float uWidth", "float uHeight", "float uPointSize",
                "int uUpDownFlip");
        ShaderProgram highlights = new app.render.gl.filter.AdRequest();
        check(highlights, "Highlights", "sampler2D uTexture0", "lowp float uHighlights");
        assertTrue(highlights.getVertexShader().contains("vTextureCoord0 = aTextureCoord0.xy"));
    }

    @Test
    public void darkerColorKeepsTheLowerLumaAndLighterColorTheHigher() {
        // top replaces bottom only when bottom's luma is above (darker) or below (lighter) top's
        assertTrue(new DarkerColorBlendFilter().getFragmentShader()
                .contains("if (dot(bottom.rgb, lum)>dot(top.rgb, lum)) {\n                        blend.rgb = top.rgb;"));
        assertTrue(new app.render.gl.filter.blend.AdRequest().getFragmentShader()
                .contains("if (dot(bottom.rgb, lum)<dot(top.rgb, lum)) {\n                        blend.rgb = top.rgb;"));
    }
}
