/*
 * Callback for ToolPanelRunner. It shows the runner's request as a hint, but only when the request
 * is non-null and EditStatus is not dirty. Then, 200 ms later, it calls onExpired on the runner's
 * target if that target is an AdSource.
 */
package app.editor.core.feature.tool.panel;

import app.common.core.core.core.widget.OrderViewHolder;
import app.editor.core.core.EditStatus;
import app.editor.core.feature.tool.panel.source.AdSource;
import app.support.core.notice.common.core.HintDisplay;

public class ToolPanelRunnerCallback implements OrderViewHolder.Callback {
    public final ToolPanelRunner runner;

    public ToolPanelRunnerCallback(ToolPanelRunner runner) {
        this.runner = runner;
    }

    @Override
    public void run() {
        if (ToolPanelRunner.getRequest(this.runner) != null && !EditStatus.isDirty()) {
            HintDisplay.show(String.valueOf(ToolPanelRunner.getRequest(this.runner)));
        }
        // The target is fetched again when the task runs, so a target replaced within the 200 ms
        // is the one checked.
        ToolPanel.getHandler(this.runner.toolPanel).postDelayed(() -> {
            if (ToolPanelRunner.getTarget(ToolPanelRunnerCallback.this.runner) instanceof AdSource) {
                ((AdSource) ToolPanelRunner.getTarget(ToolPanelRunnerCallback.this.runner)).onExpired();
            }
        }, 200L);
    }
}
