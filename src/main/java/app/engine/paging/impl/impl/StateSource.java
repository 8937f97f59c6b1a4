/*
 * Supplies an Info holding entry and builder PageEntries, and attaches Trackers that map a Source
 * or an Item to an int.
 */
package app.engine.paging.impl.impl;

public interface StateSource {
    Info getInfo();

    Tracker attach(PageEntries.PageEntry entry);

    class Info {
        public PageEntries.PageEntry entry;
        public PageEntries.PageEntry builder;
    }

    interface Tracker {
        int attachTo(Source page);

        int build(Item page);
    }
}
