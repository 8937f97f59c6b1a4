package app.main.feature.ui.page.tool;

import app.lib.base.view.list.holder.OrderViewHolder;
import app.main.feature.common.Settings;
import app.stats.tracking.event.impl.shared.ErrorLogger;

public class ToolPanel$17$1 implements OrderViewHolder.ContextSource {

    public final ToolPanel$17 parent;

    public ToolPanel$17$1(
        ToolPanel$17 outer
    ) {
        this.parent = outer;
    }

    @Override
    public void run() {
        if (ToolPanel$17.getContextSource(this.parent) == null) {
            return;
        }
        if (!Settings.isEnabled()) {
            ErrorLogger.logError(ToolPanel$17.getContextSource(this.parent).getKey());
            ToolPanel$17.getContextSource(this.parent).setLoaded(true);
        }
        // once the ad is loaded, the entry is added to the pager and refreshed
        ToolPanel.loadAd(this.parent.panel, ToolPanel$17.getContextSource(this.parent), success -> {
            if (success) {
                ToolPanel.getPager(this.parent.panel).getAdapter().addItem(ToolPanel$17.getContextSource(this.parent));
                ToolPanel$17.setReady(this.parent, true);
                ToolPanel$17.refreshItem(this.parent, ToolPanel$17.getContextSource(this.parent));
            }
        });
        ToolPanel.refresh(this.parent.panel);
    }
}
