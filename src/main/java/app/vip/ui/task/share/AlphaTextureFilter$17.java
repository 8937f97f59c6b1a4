/*
 * Stateless Function0 whose invoke returns SettingProvider.isEnabled() as a boxed Boolean, read
 * again on every call.
 */
package app.vip.ui.task.share;

import app.core.base.config.SettingProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AlphaTextureFilter$17 extends Lambda implements Function0 {
    /**
     * This single instance can be reused by all callers because the class holds no state.
     */
    public static final AlphaTextureFilter$17 flag = new AlphaTextureFilter$17();

    public AlphaTextureFilter$17() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Boolean.valueOf(check());
    }

    public final boolean check() {
        return SettingProvider.isEnabled();
    }
}
