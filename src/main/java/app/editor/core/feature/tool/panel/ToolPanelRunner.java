package app.editor.core.feature.tool.panel;

import app.common.core.core.core.widget.OrderViewHolder;

/**
 * Runs a tool item that may be locked: once its key is unlocked (at once when it is not locked)
 * its callback hints the request and expires the target that offered the unlock.
 */
public class ToolPanelRunner {
    public final ToolPanel toolPanel;
    private final String request;
    private final Object target;

    public ToolPanelRunner(ToolPanel toolPanel, String request, Object target) {
        this.toolPanel = toolPanel;
        this.request = request;
        this.target = target;
    }

    public void run(String key) {
        OrderViewHolder.Callback callback = new ToolPanelRunnerCallback(this);
        if (OrderViewHolder.keys.contains(key)) {
            ToolPanel.setKey(toolPanel, key);
            ToolPanel.setRequest(toolPanel, request);
            ToolPanel.setCallback(toolPanel, callback);
            return;
        }
        callback.run();
    }

    public static String getRequest(ToolPanelRunner runner) {
        return runner.request;
    }

    public static Object getTarget(ToolPanelRunner runner) {
        return runner.target;
    }
}
