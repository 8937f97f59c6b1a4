package app.client.core.common.stream;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The parsed items of one server answer. */
public final class AdList<T> {
    private final List<T> items = new ArrayList<>();

    public void submit(List<T> list) {
        items.clear();
        items.addAll(list);
    }

    public List<T> getItems() {
        return Collections.unmodifiableList(items);
    }
}
