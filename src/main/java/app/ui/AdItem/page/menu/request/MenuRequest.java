/*
 * Collects menu items in the order they are added. A source's load call fills it.
 */
package app.ui.AdItem.page.menu.request;

import java.util.ArrayList;
import java.util.List;

import app.ui.AdItem.page.menu.item.SourceItem;

public class MenuRequest {
    /**
     * The reference is final but the list stays open to changes.
     */
    public final List<SourceItem> items = new ArrayList<>();

    public void add(SourceItem item) {
        items.add(item);
    }
}
