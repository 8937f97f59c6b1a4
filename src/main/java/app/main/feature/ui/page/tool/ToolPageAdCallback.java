package app.main.feature.ui.page.tool;

import app.lib.base.view.list.holder.OrderViewHolder;
import app.main.feature.common.Settings;
import app.main.feature.ui.page.tool.item.AdItem;
import app.stats.tracking.event.impl.shared.ErrorLogger;

public class ToolPanel$18$1 implements OrderViewHolder.ContextSource {

    public final ToolPanel$18 parent;

    public ToolPanel$18$1(
        ToolPanel$18 outer
    ) {
        this.parent = outer;
    }

    @Override
    public void run() {
        if (ToolPanel$18.getContextSource(this.parent) != null && !Settings.isEnabled()) {
            ErrorLogger.logError(ToolPanel$18.getContextSource(this.parent).getKey());
            ToolPanel$18.getContextSource(this.parent).setLoaded(true);
        }
        ToolPanel.getHandler(this.parent.panel).postDelayed(() -> {
            if (ToolPanel$18.getAdSource(this.parent) instanceof AdItem) {
                ((AdItem) ToolPanel$18.getAdSource(this.parent)).onReady();
            }
        }, 200L);
    }
}
