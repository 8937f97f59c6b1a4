/*
 * Supplies a GL filter whose shadows uniform gets a caller-set intensity on each draw. The
 * location is resolved once in onInit. setIntensity only stores the value, so a change takes
 * effect at the next onDraw.
 */
package app.effects.blur.bokeh;

public class ShadowsFilter extends GlFilter {

   public String tag = ShadowsFilter.class.getSimpleName();
   public  String filterName = "Shadows";
   public boolean enabled = false;

   public int shadowLocation = -1;
    /**
     * Defaults to 0.0f until setIntensity is called, and no range is enforced here.
     */
    public float intensity;




    @Override
    public void onInit() {
        super.onInit();
        this.shadowLocation = getUniformLocation("uShadows");
    }

    public final void setIntensity(float intensity) {
        this.intensity = intensity;
    }

    @Override
    public String getTag() {
        return this.tag;
    }

    @Override
    public String getFilterName() {
        return this.filterName;
    }

    @Override
    public boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void onDraw() {
        super.onDraw();
        // Trailing arguments: unused optional parameter, default-argument mask and marker
        UniformUtil.setFloatUniform(this, this.shadowLocation, this.intensity, null, 4, null);
    }
}
