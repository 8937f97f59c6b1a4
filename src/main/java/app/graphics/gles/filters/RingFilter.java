/*
 * Configures a ring effect on ShaderFilter with a RingShader, writing inner radius and alpha as
 * named float properties and offering two preset styles built lazily.
 */
package app.graphics.gles.filters;

import app.graphics.gles.common.RingStyle;
import app.graphics.gles.core.FilterUtil;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class RingFilter extends ShaderFilter {
    /**
     * Each preset is created on its first getter call and then cached.
     */
    private final Lazy<RingStyle> softStyle;
    private final Lazy<RingStyle> boldStyle;

    public RingFilter(float innerRadius, float alpha) {
        // mask 2: the second constructor argument keeps its default value
        super(new RingShader(), null, 2, null);
        softStyle = LazyKt.lazy(RingPresetSoft.INSTANCE);
        boldStyle = LazyKt.lazy(RingPresetBold.INSTANCE);
        setInnerRadius(innerRadius);
        setAlpha(alpha);
    }

    public final void setInnerRadius(float f) {
        // The value is written under the property name "innerRadius", which must match the name
        // the shader filter expects.
        FilterUtil.setFloatProperty(this, f, "innerRadius");
    }

    public final void setAlpha(float f) {
        FilterUtil.setFloatProperty(this, f, "alpha");
    }

    public final RingStyle getSoftStyle() {
        return softStyle.getValue();
    }

    public final RingStyle getBoldStyle() {
        return boldStyle.getValue();
    }
}
