/*
 * Pages Item records: reads them through a RecordReader, resolves them with a Resolver, binds
 * holders by item index and moves them only when the positions differ. When a tracking state is
 * given, its info's builder entry becomes pageEntry and gets a tracker; count then bumps that
 * entry's hitCount and asks the tracker to build the page.
 */
package app.engine.paging.view.impl.state.impl;

import app.engine.paging.impl.impl.Item;
import app.engine.paging.impl.impl.PageEntries;
import app.engine.paging.impl.impl.StateSource;
import app.engine.paging.impl.impl.read.RecordReader;
import app.engine.paging.view.impl.holder.Holder;
import app.engine.paging.view.impl.holder.Resolver;
import app.engine.paging.view.impl.view.Adapter;

public class ItemPageStrategy extends PageStrategy<Item> {

    public PageEntries.PageEntry pageEntry = null;
    public StateSource.Tracker tracker = null;
    public ItemPageStrategy(Adapter adapter, StateSource state, StateSource trackingState, Holder holder) {
        super(adapter, state, holder);
        // only a second state sets up the entry and its tracker
        if(trackingState != null){
            // The builder entry is stored and the tracker attached to that same entry, so count
            // increments the entry the tracker was attached for.
            tracker = trackingState.attach(pageEntry = trackingState.getInfo().builder);
        }
    }

    @Override
    public void bind(Holder holder, int position, int index) {
        holder.setItemIndex(index);
    }

    @Override
    public int count(Item page) {
        // Needs a trackingState at construction; without one, pageEntry and tracker are still null
        // here.
        pageEntry.hitCount++;
        return tracker.build(page);
    }

    @Override
    public Item create(Resolver resolver, Item item) {
        return resolver.resolveItem(item);
    }

    @Override
    public void move(Holder holder, int position, int from, int size, int to) {
        if(from != to)holder.move(from, to);
    }

    @Override
    public Item read(RecordReader reader) {
        return reader.readItem();
    }

    @Override
    public PageEntries.PageEntry getPageEntry(StateSource state) {
        return state.getInfo().builder;
    }
}
