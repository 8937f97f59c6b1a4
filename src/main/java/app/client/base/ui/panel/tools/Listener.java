/*
 * Receives panel callbacks for a ToolPanel and tracks two TabSource values: the one shown
 * (current) and one held back (pending). onShow prepares the panel, seeds current from the panel's
 * request, binds the tabs to the pager and reports to analytics. onSelect sends a new source down
 * one of three branches, and getCurrent re-reads current from the tab controller. All panel work
 * goes through static ToolPanel helpers that take host first, and the one refreshTask built in the
 * constructor is reused whenever a refresh is attached or set.
 */
package app.client.base.ui.panel.tools;

import app.shared.base.base.base.adapter.OrderViewHolder;
import app.client.base.ui.analytics.Analytics;
import app.client.base.ui.panel.callback.ListenerRegistry;
import app.client.base.ui.panel.callback.PanelCallback;
import app.client.base.ui.AdRequest;
import app.client.base.ui.data.model.source.TabSource;
import app.ui.common.panel.tools.refresh.SyncRefreshTask;

public class Listener implements PanelCallback {
    public final ToolPanel host;
    public TabSource current;
    public TabSource pending;
    public OrderViewHolder.RefreshTask refreshTask;

    public Listener(ToolPanel host) {
        this.host = host;
        this.current = null;
        this.pending = null;
        // The task is given this listener and exists before any callback runs.
        this.refreshTask = new SyncRefreshTask(this);
    }

    // Static accessors for this listener's state.
    public static TabSource currentOf(Listener listener) {
        return listener.current;
    }

    public static TabSource pendingOf(Listener listener) {
        return listener.pending;
    }

    public static TabSource assignCurrent(Listener listener, TabSource source) {
        listener.current = source;
        return source;
    }

    @Override
    public void onShow() {
        ToolPanel.attachRefresh(host, refreshTask);
        ToolPanel.setBusy(host, true);
        ToolPanel.setState(host, 6);

        // current is overridden only when both the request and its initialSource are non-null;
        // otherwise it keeps its earlier value, which is null on a first show.
        if (ToolPanel.getRequest(host) != null && ToolPanel.getRequest(host).initialSource != null) {
            current = ToolPanel.getRequest(host).initialSource;
        }

        ToolPanel.getPager(host).setTitle(ToolPanel.getSelected(host).getKey());

        ToolPanel.getTabController(host).bind(ToolPanel.getLayerHolder(host).getLayersList(), ToolPanel.getPager(host));

        // Each optional argument becomes null when its holder on the panel is null, so absent
        // parts are reported as null instead of being dereferenced.
        Analytics.track(AdRequest.keyOf(""),
                ToolPanel.getPrevious(host) != null ? ToolPanel.getListener(host).current : null,
                ToolPanel.getPendingHolder(host) != null ? ToolPanel.getPendingListener(host).pending : null,
                AdRequest.keyOf(""),
                null, null,
                ToolPanel.getSlot(host) != null ? ToolPanel.getSlotOwner(host).slot : null,
                ToolPanel.getRefresher(host) != null ? ToolPanel.getRefreshListener(host).refreshTask : null,
                0L,
                0L);
    }

    @Override
    public void onRefresh() {
        ToolPanel.refresh(host);
    }

    @Override
    public boolean canNavigate() {
        // Navigation is allowed exactly when the panel reports it is animating.
        return ToolPanel.isAnimating(host);
    }

    @Override
    public void onDismiss() {
        ToolPanel.setEnabled(host, true);
        ToolPanel.clearState(host);
        ToolPanel.navigateTo(host, AdRequest.keyOf(""));
    }

    @Override
    public void onSelect(TabSource source) {
        // Re-selecting the key already in current does nothing; source must be non-null, since its
        // key is read before any check.
        if (current != null && current.getKey().equals(source.getKey())) {
            return;
        }

        // History records the selection before switching, so it is pushed even if the switch later
        // fails.
        if (ToolPanel.getHistory(host) != null) {
            ToolPanel.getHistory(host).push(source);
        }

        if (ToolPanel.isAnimating(host)) {
            ToolPanel.attachRefresh(host, refreshTask);
            // current changes only inside the callback and only on success; notifyChanged below
            // runs right after switchTo is called, without waiting for that result.
            ToolPanel.switchTo(host, source, success -> {
                if (success) {
                    current = source;
                    ToolPanel.setNavigable(host, !source.isRoot());
                    if (ToolPanel.getView(host) != null) {
                        ToolPanel.getView(host).show(current);
                        // Unlike the plain branch, this one hides the view again when the panel is
                        // not expanded.
                        if (!ToolPanel.isExpanded(host)) {
                            ToolPanel.getView(host).hide();
                        }
                    }
                    ToolPanel.getTabController(host).select(source);
                }
            });
            ToolPanel.notifyChanged(host);
        } else if (!source.isRoot() && OrderViewHolder.keys.contains(source.getKey())) {
            pending = source;
            ToolPanel.setKey(host, source.getKey());
            ToolPanel.setPath(host, AdRequest.keyOf(""));
            ToolPanel.setTag(host, AdRequest.keyOf(""));
            ToolPanel.setRefresher(host, refreshTask);
        } else {
            ToolPanel.switchTo(host, source, success -> {
                if (success) {
                    current = source;
                    ToolPanel.setNavigable(host, !source.isRoot());
                    if (ToolPanel.getView(host) != null) {
                        ToolPanel.getView(host).show(current);
                    }
                    ToolPanel.getTabController(host).select(source);
                }
            });
            ToolPanel.notifyChanged(host);
        }
    }

    @Override
    public TabSource getCurrent() {
        // The getter overwrites the field, so calling it changes what the next onSelect compares
        // against.
        current = ToolPanel.getTabController(host).currentSource();
        return current;
    }

    @Override
    public void close() {
        ListenerRegistry.unregister(this);
    }
}
