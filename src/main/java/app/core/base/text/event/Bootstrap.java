package app.core.base.text.event;

import app.vip.event.VipEventCenter;

/** Dispatches app events (code 6: the membership changed) to the VIP listeners. */
public final class Bootstrap {
    private Bootstrap() {
    }

    public static void dispatch(AdItem<?> event) {
        VipEventCenter.INSTANCE.dispatch(event.code);
    }

    public static final class AdItem<T> {
        public final int code;

        public AdItem(int code) {
            this.code = code;
        }
    }
}
