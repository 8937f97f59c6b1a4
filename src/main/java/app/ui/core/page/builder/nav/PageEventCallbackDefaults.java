/*
 * Static fallbacks for PageEventCallback: each method ignores its callback argument and gives a
 * neutral result.
 */
package app.ui.core.page.builder.nav;

import editor.panel.entry.CatalogEntry;
import app.sdk.event.Event;
import app.ui.core.page.model.EditRendererBean;

public final class PageEventCallbackDefaults {
    public static EditRendererBean resolveEditRenderer(PageEventCallback callback) {return null;}

    public static void onEvent(PageEventCallback callback, int action, String eventId, Event parameters) {}

    /**
     * Any entry, null included, counts as enabled, since the entry is never read.
     */
    public static boolean isEnabled(PageEventCallback callback, CatalogEntry entry) {return true;}

    public static void reset(PageEventCallback callback) {}

}
