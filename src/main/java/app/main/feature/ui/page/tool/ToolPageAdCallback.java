/*
 * After a ToolPage's ad is bound, this marks its entry loaded when Settings is off. Then, after
 * 200 ms on the panel's main-thread handler, it tells the page's ad source it is ready if that
 * source is a ToolPageAd.
 */
package app.main.feature.ui.page.tool;

import app.lib.base.view.list.holder.ToolPageCallbacks;
import app.main.feature.common.Settings;
import app.main.feature.ui.page.tool.item.ToolPageAd;
import app.stats.tracking.event.impl.shared.ErrorLogger;

public class ToolPageAdCallback implements ToolPageCallbacks.AdBoundCallback {

    public final ToolPage parent;

    public ToolPageAdCallback(
        ToolPage outer
    ) {
        this.parent = outer;
    }

    @Override
    public void run() {
        if (ToolPage.getEntry(this.parent) != null && !Settings.isEnabled()) {
            ErrorLogger.logError(ToolPage.getEntry(this.parent).getKey());
            ToolPage.getEntry(this.parent).setLoaded(true);
        }
        // The ad source is read when the task runs, not when it is posted.
        ToolPanel.getHandler(this.parent.panel).postDelayed(() -> {
            if (ToolPage.getAdSource(this.parent) instanceof ToolPageAd) {
                ((ToolPageAd) ToolPage.getAdSource(this.parent)).onReady();
            }
        }, 200L);
    }
}
