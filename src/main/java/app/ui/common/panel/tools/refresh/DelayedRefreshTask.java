/*
 * Flags the refresher's current item as refreshing, then after 200 ms on the panel's handler
 * reloads or shows the refresher's target.
 */
package app.ui.common.panel.tools.refresh;

import app.analytics.common.tracking.data.common.OrderTracker;
import app.client.base.ui.panel.tools.ToolPanel;
import app.data.common.common.common.orders.RefreshActions;
import app.ui.common.common.Config;
import app.ui.common.panel.tools.refresh.items.AdViewTarget;
import app.ui.common.panel.tools.refresh.items.ReloadableList;

public class DelayedRefreshTask implements RefreshActions.Action {

    public final Refresher outer;

    public DelayedRefreshTask(Refresher outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        // Skipped when Config reports enabled or there is no current item; the delayed step below
        // is posted either way.
        if (Refresher.getCurrent(outer) != null && !Config.isEnabled()) {
            OrderTracker.track(Refresher.getCurrent(outer).getId());
            Refresher.getCurrent(outer).setRefreshing(true);
        }

        // Let the target reload shortly after the refresh has started.
        ToolPanel.getHandler(outer.panel).postDelayed(() -> {
            // The target is read when the callback fires, not at run time; a target of both types
            // is reloaded, then shown.
            if (Refresher.getTarget(outer) instanceof ReloadableList) {
                ((ReloadableList) Refresher.getTarget(outer)).reload();
            }
            if (Refresher.getTarget(outer) instanceof AdViewTarget) {
                ((AdViewTarget) Refresher.getTarget(outer)).show();
            }
        }, 200);
    }
}
