package app.core.base.feature.tools.panel;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

/** A tool panel: its root view, the anchor view it opens from and its handler. */
public class ToolPanel {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final View rootView;
    private final View anchorView;

    public ToolPanel(View rootView, View anchorView) {
        this.rootView = rootView;
        this.anchorView = anchorView;
    }

    public static Handler getHandler(ToolPanel panel) {
        return panel.handler;
    }

    public static View getRootView(ToolPanel panel) {
        return panel.rootView;
    }

    public static View getAnchorView(ToolPanel panel) {
        return panel.anchorView;
    }
}
