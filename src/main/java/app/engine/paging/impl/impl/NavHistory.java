package app.engine.paging.impl.impl;

public class NavHistory {
    public static class PageEntry {
        public int hitCount;
    }
}
