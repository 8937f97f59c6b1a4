/*
 * Holds PageEntry, whose only state is the public, mutable lookupCount counter.
 */
package app.core.ui.list.list;

public class NavHistory {
    public static class PageEntry {
        public int lookupCount;
    }
}
