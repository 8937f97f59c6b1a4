package app.ui.core.page.builder.nav;

import editor.panel.entry.CatalogEntry;
import app.sdk.event.Event;
import app.ui.core.page.model.EditRendererBean;

public final class PageBuilder {
    /**
     * Always returns null, so callers must cope with no edit renderer.
     */
    public static EditRendererBean resolveEditRenderer(AdCallback adCallback) {return null;}

    public static void onEvent(AdCallback adCallback, int action, String eventId, Event parameters) {}

    /**
     * Every callback and entry, null included, counts as enabled.
     */
    public static boolean isEnabled(AdCallback adCallback, CatalogEntry message) {return true;}

    public static void reset(AdCallback adCallback) {}

}
