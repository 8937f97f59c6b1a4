package app.main.feature.ui.page.tool;

import app.lib.base.view.list.holder.OrderViewHolder;
import app.main.feature.ui.store.model.source.entry.SourceEntry;

/** A tool page whose entry joins the pager once its ad has loaded (see ToolPanel$17$1). */
public class ToolPanel$17 {
    public final ToolPanel panel;
    public SourceEntry contextSource;
    public boolean ready;
    public final OrderViewHolder.ContextSource itemListener = new ToolPanel$17$1(this);

    public ToolPanel$17(ToolPanel panel, SourceEntry entry) {
        this.panel = panel;
        this.contextSource = entry;
    }

    public static SourceEntry getContextSource(ToolPanel$17 page) {
        return page.contextSource;
    }

    public static void setReady(ToolPanel$17 page, boolean ready) {
        page.ready = ready;
    }

    /** Moves the pager to the entry just added. */
    public static void refreshItem(ToolPanel$17 page, SourceEntry entry) {
        ToolPanel.getPager(page.panel).currentItem = ToolPanel.getPager(page.panel).getAdapter().items.indexOf(entry);
    }
}
