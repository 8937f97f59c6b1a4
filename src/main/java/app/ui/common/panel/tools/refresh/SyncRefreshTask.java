/*
 * Syncs the listener's pending item into the host panel and, on success, adds it to the host's
 * adapter, makes it the listener's current item and asks the host's refresher for its target.
 */
package app.ui.common.panel.tools.refresh;

import app.analytics.common.tracking.data.common.OrderTracker;
import app.client.base.ui.panel.tools.Listener;
import app.client.base.ui.panel.tools.ToolPanel;
import app.data.common.common.common.orders.RefreshActions;
import app.ui.common.common.Config;

public class SyncRefreshTask implements RefreshActions.Action {

    public final Listener outer;

    public SyncRefreshTask(Listener outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        // While the host is refreshing, the item is only flagged as syncing; the other branch
        // tracks it and flags it as refreshing instead.
        if (ToolPanel.isRefreshing(outer.host)) {
            if (Listener.pendingOf(outer) != null) {
                Listener.pendingOf(outer).setSyncing(true);
                // The callback rereads the pending item at each use, so it acts on whatever is
                // pending when the result arrives.
                ToolPanel.sync(outer.host, Listener.pendingOf(outer), (ok) -> {
                    if (ok) {
                        // A missing adapter skips only the list insert; the item still becomes
                        // current.
                        if (ToolPanel.getAdapter(outer.host) != null) {
                            ToolPanel.getAdapter(outer.host).addItem(Listener.pendingOf(outer));
                        }
                        Listener.assignCurrent(outer, Listener.pendingOf(outer));
                        ToolPanel.getRefresher(outer.host).getTarget(Listener.pendingOf(outer));
                    }
                });
                // Called right after sync returns and outside its callback, so it runs whether or
                // not the sync succeeds.
                ToolPanel.onSyncEnd(outer.host);
            }
        } else {
            if (Listener.pendingOf(outer) != null) {
                if (!Config.isEnabled()) {
                    OrderTracker.track(Listener.pendingOf(outer).getId());
                    Listener.pendingOf(outer).setRefreshing(true);
                }
                ToolPanel.sync(outer.host, Listener.pendingOf(outer), (ok) -> {
                    if (ok) {
                        if (ToolPanel.getAdapter(outer.host) != null) {
                            ToolPanel.getAdapter(outer.host).addItem(Listener.pendingOf(outer));
                        }
                        Listener.assignCurrent(outer, Listener.pendingOf(outer));
                        ToolPanel.getRefresher(outer.host).getTarget(Listener.pendingOf(outer));
                    }
                });
                ToolPanel.onSyncEnd(outer.host);
            }
        }
    }
}
