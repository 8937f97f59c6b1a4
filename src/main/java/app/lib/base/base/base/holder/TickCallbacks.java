package app.lib.base.base.base.holder;

/** Holder of the tick callback type. */
public final class TickCallbacks {
    public interface TickListener {
        void onTick();
    }

    private TickCallbacks() {
    }
}
