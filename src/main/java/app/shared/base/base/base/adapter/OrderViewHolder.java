package app.shared.base.base.base.adapter;

import java.util.HashSet;
import java.util.Set;

/** Lock registry of the tool panel: the feature keys that stay locked until unlocked, and the panel's refresh task type. */
public final class OrderViewHolder {
    public static final Set<String> keys = new HashSet<>();

    public interface RefreshTask {
        void run();
    }

    private OrderViewHolder() {
    }
}
