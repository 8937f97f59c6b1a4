/*
 * Abstract base for paging strategies typed by the page type T. It keeps an adapter, a state
 * source and a holder, all fixed at construction, and leaves all six page operations to
 * subclasses.
 */
package app.engine.paging.view.impl.state.impl;

import app.engine.paging.impl.impl.PageEntries;
import app.engine.paging.impl.impl.StateSource;
import app.engine.paging.impl.impl.read.RecordReader;
import app.engine.paging.view.impl.holder.Holder;
import app.engine.paging.view.impl.holder.Resolver;
import app.engine.paging.view.impl.view.Adapter;

/** A paging state strategy: how one kind of page is bound, counted, created, moved and read. */
public abstract class PageStrategy<T> {
    public final Adapter adapter;
    public final StateSource state;
    public final Holder holder;

    protected PageStrategy(Adapter adapter, StateSource state, Holder holder) {
        this.adapter = adapter;
        this.state = state;
        this.holder = holder;
    }

    /**
     * Gets its holder as an argument, apart from the holder field, together with the position and
     * index to bind.
     */
    public abstract void bind(Holder holder, int position, int index);

    public abstract int count(T page);

    public abstract T create(Resolver resolver, T item);

    public abstract void move(Holder holder, int position, int from, int size, int to);

    public abstract T read(RecordReader reader);

    /**
     * Takes the state to read from as an argument instead of using the state field.
     */
    public abstract PageEntries.PageEntry getPageEntry(StateSource state);
}
