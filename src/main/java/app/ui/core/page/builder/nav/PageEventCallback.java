/*
 * Handles page events, enables catalog entries, resolves the edit renderer and resets.
 * PageEventCallbackDefaults gives fallback bodies.
 */
package app.ui.core.page.builder.nav;

import app.sdk.event.Event;
import app.ui.core.page.model.EditRendererBean;
import editor.panel.entry.CatalogEntry;

public interface PageEventCallback {
    EditRendererBean resolveEditRenderer();

    void onEvent(int action, String eventId, Event parameters);

    boolean isEnabled(CatalogEntry entry);

    void reset();
}
