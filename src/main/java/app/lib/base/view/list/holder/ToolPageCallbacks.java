package app.lib.base.view.list.holder;

/** Holder of the tool pages' ad callback type. */
public final class OrderViewHolder {
    public interface ContextSource {
        void run();
    }

    private OrderViewHolder() {
    }
}
