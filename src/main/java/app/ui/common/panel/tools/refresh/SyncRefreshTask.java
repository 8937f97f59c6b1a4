package app.ui.common.panel.tools.refresh;

import app.analytics.common.tracking.data.common.OrderTracker;
import app.data.common.common.common.orders.OrderViewHolder;
import app.ui.common.common.Config;

public class SyncRefreshTask implements OrderViewHolder.Action {

    public final Listener outer;

    public SyncRefreshTask(Listener outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        // While the panel is refreshing, the item is only marked syncing and not tracked;
        // otherwise it is tracked and marked refreshing unless Config is enabled.
        if (ToolPanel.isRefreshing(outer.panel)) {
            // With no selected item nothing runs, including onSyncEnd.
            if (Listener.selected(outer) != null) {
                Listener.selected(outer).setSyncing(true);
                ToolPanel.sync(outer.panel, Listener.selected(outer), (ok) -> {
                    // A failed sync leaves the adapter and selection unchanged.
                    if (ok) {
                        if (ToolPanel.getAdapter(outer.panel) != null) {
                            ToolPanel.getAdapter(outer.panel).addItem(Listener.selected(outer));
                        }
                        Listener.select(outer, Listener.selected(outer));
                        ToolPanel.getRefresher(outer.panel).getTarget(Listener.selected(outer));
                    }
                });
                // Called as soon as sync returns, without waiting for the callback to report
                // success.
                ToolPanel.onSyncEnd(outer.panel);
            }
        } else {
            if (Listener.selected(outer) != null) {
                if (!Config.isEnabled()) {
                    OrderTracker.track(Listener.selected(outer).getId());
                    Listener.selected(outer).setRefreshing(true);
                }
                ToolPanel.sync(outer.panel, Listener.selected(outer), (ok) -> {
                    if (ok) {
                        if (ToolPanel.getAdapter(outer.panel) != null) {
                            ToolPanel.getAdapter(outer.panel).addItem(Listener.item(outer));
                        }
                        Listener.select(outer, Listener.selected(outer));
                        ToolPanel.getRefresher(outer.panel).getTarget(Listener.selected(outer));
                    }
                });
                ToolPanel.onSyncEnd(outer.panel);
            }
        }
    }
}
