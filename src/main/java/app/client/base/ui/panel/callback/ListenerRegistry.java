/*
 * Keeps one process-wide set of panel callbacks; each ToolPanel registers its listener here when
 * it is constructed.
 */
package app.client.base.ui.panel.callback;

import java.util.LinkedHashSet;
import java.util.Set;

/** The panel callbacks currently registered. */
public final class ListenerRegistry {
    /**
     * Static, insertion-ordered and duplicate-free, so registering a callback twice keeps a single
     * entry.
     */
    private static final Set<PanelCallback> callbacks = new LinkedHashSet<>();

    private ListenerRegistry() {
    }

    public static void register(PanelCallback callback) {
        callbacks.add(callback);
    }

    public static void unregister(PanelCallback callback) {
        callbacks.remove(callback);
    }
}
