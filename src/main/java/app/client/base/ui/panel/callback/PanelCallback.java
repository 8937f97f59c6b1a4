package app.client.base.ui.panel.callback;

import app.client.base.ui.data.model.source.ContextSource;

public interface PanelCallback {
    void onShow();

    void onRefresh();

    boolean canNavigate();

    void onDismiss();

    void onSelect(ContextSource source);

    ContextSource getCurrent();

    void close();
}
