/*
 * Ad listener that shows one string-resource message when an ad is shown and another when it is
 * hidden, using contexts from the tool panel's views.
 */
package app.core.base.feature.tools.panel;

import com.nornevio.llmtqbz.R;

import app.core.base.util.MessageHelper;
import app.core.base.feature.tools.ad.BaseAdFragment;

public class ToolPanelAdListener implements BaseAdFragment.Listener {
    public final ToolPanel toolPanel;

    public ToolPanelAdListener(ToolPanel toolPanel) {
        this.toolPanel = toolPanel;
    }

    @Override
    public void onAdShown() {
        MessageHelper.showMessage(ToolPanel.getRootView(toolPanel).getContext(), R.string.ahk);
    }

    @Override
    public void onAdHidden() {
        // Takes its context from the anchor view, not the root view that onAdShown uses.
        MessageHelper.showMessage(ToolPanel.getAnchorView(toolPanel).getContext(), R.string.aht);
    }
}
