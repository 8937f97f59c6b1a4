package app.engine.paging.impl.impl;

public interface StateSource {
    Info getInfo();

    Tracker attach(NavHistory.PageEntry entry);

    class Info {
        public NavHistory.PageEntry entry;
        public NavHistory.PageEntry builder;
    }

    interface Tracker {
        int attachTo(Source page);

        int build(Item page);
    }
}
