package app.ui.common.panel.tools.refresh;

import app.client.base.ui.data.model.source.TabSource;
import app.client.base.ui.panel.tools.ToolPanel;

/** Refreshes the panel's target (a ReloadableList or an AdViewTarget) for its current item. */
public class Refresher {
    public final ToolPanel panel;
    public Object target;
    private TabSource current;
    private final DelayedRefreshTask task = new DelayedRefreshTask(this);

    public Refresher(ToolPanel panel, Object target) {
        this.panel = panel;
        this.target = target;
    }

    public static TabSource getCurrent(Refresher refresher) {
        return refresher.current;
    }

    public static Object getTarget(Refresher refresher) {
        return refresher.target;
    }

    /** Makes item the current one and starts its delayed refresh; returns the target it refreshes. */
    public Object getTarget(TabSource item) {
        current = item;
        task.run();
        return target;
    }
}
