package app.ui.AdItem.page.menu.item;

import app.data.ContextSource.ContextSource;

public class SourceItem {
    public ContextSource source;

    public void bind(ContextSource source) {
        this.source = source;
    }
}
