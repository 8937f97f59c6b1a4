/*
 * Supplies a GL filter that looks up two uniforms once during init and, on each draw, uploads the
 * current frame width and height to them as floats after the base class's draw step. The enabled
 * flag starts false and is changed only through the setter.
 */
package app.effects.blur.bokeh;

public class BokehBlurFilter extends GlFilter {

   public  String tag =BokehBlurFilter.class.getSimpleName();
   public  String filterName ="BokenBlur";
   public boolean enabled = false;
   /**
    * Both locations stay -1 until onInit has run, so drawing before init passes -1 as the
    * location.
    */
   public int widthLocation = -1;
   public int heightLocation = -1;

    @Override
    public void onInit() {
        super.onInit();
        // Locations are cached here so onDraw does no name lookup per frame.
        this.widthLocation = getUniformLocation("uWidth");
        this.heightLocation = getUniformLocation("uHeight");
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
        UniformUtil.setFloatUniform(this, this.widthLocation, getFrameWidth(), null, 4, null);
        UniformUtil.setFloatUniform(this, this.heightLocation, getFrameHeight(), null, 4, null);
    }



}
