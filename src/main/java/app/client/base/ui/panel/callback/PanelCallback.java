/*
 * The callback type ListenerRegistry stores; each ToolPanel registers its Listener as one.
 */
package app.client.base.ui.panel.callback;

import app.client.base.ui.data.model.source.TabSource;

public interface PanelCallback {
    void onShow();

    void onRefresh();

    boolean canNavigate();

    void onDismiss();

    void onSelect(TabSource source);

    TabSource getCurrent();

    void close();
}
