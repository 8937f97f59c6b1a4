package app.lib.base.base.base.holder;

/** Holder of the tick callback type. */
public final class OrderViewHolder {
    public interface TickListener {
        void onTick();
    }

    private OrderViewHolder() {
    }
}
