/*
 * Forwards a payment status code to VipEventCenter.
 */
package app.ui.events.model.status;

import app.vip.event.VipEventCenter;

/** Posts payment status events to the VIP listeners. */
public final class CashStatusContract {
    private CashStatusContract() {
    }

    public static void post(Config<?> config) {
        // Only the config's code is passed on.
        VipEventCenter.INSTANCE.dispatch(config.code);
    }

    public static final class Config<T> {
        public final int code;

        public Config(int code) {
            this.code = code;
        }
    }
}
