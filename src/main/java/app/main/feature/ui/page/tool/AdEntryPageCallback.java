/*
 * When an AdEntryPage's ad is bound, this marks its entry loaded if Settings is off, then loads
 * the entry's ad through the panel. On success the entry is appended to the pager, the page is
 * flagged ready and the pager moves to it.
 */
package app.main.feature.ui.page.tool;

import app.lib.base.view.list.holder.ToolPageCallbacks;
import app.main.feature.common.Settings;
import app.stats.tracking.event.impl.shared.ErrorLogger;

public class AdEntryPageCallback implements ToolPageCallbacks.AdBoundCallback {

    public final AdEntryPage parent;

    public AdEntryPageCallback(
        AdEntryPage outer
    ) {
        this.parent = outer;
    }

    @Override
    public void run() {
        // A page without an entry has nothing to load or add.
        if (AdEntryPage.getEntry(this.parent) == null) {
            return;
        }
        if (!Settings.isEnabled()) {
            ErrorLogger.logError(AdEntryPage.getEntry(this.parent).getKey());
            AdEntryPage.getEntry(this.parent).setLoaded(true);
        }
        // once the ad is loaded, the entry is added to the pager and refreshed
        ToolPanel.loadAd(this.parent.panel, AdEntryPage.getEntry(this.parent), success -> {
            if (success) {
                ToolPanel.getPager(this.parent.panel).getAdapter().addItem(AdEntryPage.getEntry(this.parent));
                AdEntryPage.setReady(this.parent, true);
                AdEntryPage.refreshItem(this.parent, AdEntryPage.getEntry(this.parent));
            }
        });
        ToolPanel.refresh(this.parent.panel);
    }
}
