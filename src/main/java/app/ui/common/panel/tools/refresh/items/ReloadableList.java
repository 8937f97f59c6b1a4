package app.ui.common.panel.tools.refresh.items;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

/** A refresh target: the list of items, read again from its source on reload. */
public class ReloadableList<T> {
    private final Supplier<List<T>> source;
    private final List<T> items = new ArrayList<>();

    public ReloadableList(Supplier<List<T>> source) {
        this.source = source;
    }

    public void reload() {
        items.clear();
        items.addAll(source.get());
    }

    public List<T> getItems() {
        return items;
    }
}
