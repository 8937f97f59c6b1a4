/*
 * Supplies the current generation, whose pageEntry selects a Cache that looks up an int for a
 * ViewHolder.
 */
package app.core.ui.list.list;

public interface DisplayState {
    Generation generation();

    Cache cacheFor(NavHistory.PageEntry entry);

    class Generation {
        public NavHistory.PageEntry pageEntry;
    }

    interface Cache {
        int lookup(ViewHolder holder);
    }
}
