/*
 * Source-page strategy: binding sets the holder's index, moving swaps two holder slots, and
 * creating and reading pass to the resolver and the record reader. Counting goes through a tracker
 * attached to the entry of an optional second state, which also gets its hit count raised on each
 * count.
 */
package app.engine.paging.view.impl.state.impl;

import app.engine.paging.impl.impl.PageEntries;
import app.engine.paging.impl.impl.Source;
import app.engine.paging.impl.impl.StateSource;
import app.engine.paging.impl.impl.read.RecordReader;
import app.engine.paging.view.impl.holder.Holder;
import app.engine.paging.view.impl.holder.Resolver;
import app.engine.paging.view.impl.view.Adapter;

public class SourcePageStrategy extends PageStrategy<Source> {

    /**
     * Stays null when no tracking state is given; the same goes for tracker.
     */
    public PageEntries.PageEntry pageEntry = null;
    public StateSource.Tracker tracker = null;
    public SourcePageStrategy(Adapter adapter, StateSource state, StateSource trackingState, Holder holder) {
        super(adapter, state, holder);
        // only a second state sets up the entry and its tracker
        if(trackingState != null){
            // The assignment runs first, so pageEntry holds the very entry that the tracker is
            // attached to.
            tracker = trackingState.attach(pageEntry = trackingState.getInfo().entry);
        }
    }

    @Override
    public void bind(Holder holder, int position, int index) {
        holder.setIndex(index);
    }

    @Override
    public int count(Source page) {
        // Precondition: the strategy was built with a non-null trackingState, since both pageEntry
        // and tracker are read here.
        pageEntry.hitCount++;
        return tracker.attachTo(page);
    }

    @Override
    public Source create(Resolver resolver, Source item) {
        return resolver.resolveSource(item);
    }

    @Override
    public void move(Holder holder, int position, int from, int size, int to) {
        // Equal indices skip the swap; size and position are not used.
        if(from != to)holder.swap(from, to);
    }

    @Override
    public Source read(RecordReader reader) {
        return reader.readSource();
    }

    @Override
    public PageEntries.PageEntry getPageEntry(StateSource state) {
        // Reads the entry of the state passed in, not the stored pageEntry of the tracking state.
        return state.getInfo().entry;
    }
}
