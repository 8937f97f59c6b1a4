package app.main.feature.ui.page.tool;

import app.lib.base.view.list.holder.ToolPageCallbacks;
import app.main.feature.ui.store.model.source.entry.SourceEntry;

/** A tool page whose entry joins the pager once its ad has loaded (see AdEntryPageCallback). */
public class AdEntryPage {
    public final ToolPanel panel;
    public SourceEntry entry;
    public boolean ready;
    public final ToolPageCallbacks.AdBoundCallback itemListener = new AdEntryPageCallback(this);

    public AdEntryPage(ToolPanel panel, SourceEntry entry) {
        this.panel = panel;
        this.entry = entry;
    }

    public static SourceEntry getEntry(AdEntryPage page) {
        return page.entry;
    }

    public static void setReady(AdEntryPage page, boolean ready) {
        page.ready = ready;
    }

    /** Moves the pager to the entry just added. */
    public static void refreshItem(AdEntryPage page, SourceEntry entry) {
        ToolPanel.getPager(page.panel).currentItem = ToolPanel.getPager(page.panel).getAdapter().items.indexOf(entry);
    }
}
