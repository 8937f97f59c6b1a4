/*
 * Holds PageEntry, whose public hitCount ItemPageStrategy.count increments on each call.
 */
package app.engine.paging.impl.impl;

public class PageEntries {
    public static class PageEntry {
        public int hitCount;
    }
}
