package app.data.common.common.common.orders;

/** Holder of the refresh action type; an Action is the panel's refresh task. */
public final class RefreshActions {
    public interface Action extends app.shared.base.base.base.adapter.OrderViewHolder.RefreshTask {
    }

    private RefreshActions() {
    }
}
