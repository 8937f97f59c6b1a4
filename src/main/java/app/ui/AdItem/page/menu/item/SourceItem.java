/*
 * Holds the MenuEntry that a menu item shows, set by bind.
 */
package app.ui.AdItem.page.menu.item;

import app.data.ContextSource.MenuEntry;

public class SourceItem {
    public MenuEntry source;

    public void bind(MenuEntry source) {
        this.source = source;
    }
}
