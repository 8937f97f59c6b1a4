/*
 * Supplies RingFilter's soft preset as a fixed RingStyle; it differs from the bold preset only in
 * the last two values, 0.4 and 0.8.
 */
package app.graphics.gles.filters;

import app.graphics.gles.common.RingStyle;
import app.graphics.gles.common.RingStyleFactory;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RingPresetSoft extends Lambda<RingStyle> implements Function0<RingStyle> {
    /**
     * A single shared instance is passed to LazyKt.lazy, so each call builds a new RingStyle.
     */
    public static final RingPresetSoft INSTANCE = new RingPresetSoft();

    @Override
    public final RingStyle invoke() {
        return RingStyleFactory.create(0.0f, 100.0f, 0.4f, 0.8f);
    }

    public RingPresetSoft() {
        super(0);
    }
}
