/*
 * Supplies RingFilter's bold preset as a fixed RingStyle; it differs from the soft preset only in
 * the last two values, 0.5 and 1.0.
 */
package app.graphics.gles.filters;

import app.graphics.gles.common.RingStyle;
import app.graphics.gles.common.RingStyleFactory;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RingPresetBold extends Lambda<RingStyle> implements Function0<RingStyle> {
    /**
     * A single shared instance is passed to LazyKt.lazy, so each call builds a new RingStyle.
     */
    public static final RingPresetBold INSTANCE = new RingPresetBold();

    @Override
    public final RingStyle invoke() {
        return RingStyleFactory.create(0.0f, 100.0f, 0.5f, 1.0f);
    }

    public RingPresetBold() {
        super(0);
    }
}
