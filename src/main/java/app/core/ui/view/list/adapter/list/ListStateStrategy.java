/*
 * Base for list strategies over holder type T: it stores a ListContext, DisplayState and
 * ItemListView fixed at construction, and leaves scrolling, holder creation, moves, holder lookup,
 * page-entry choice and view-type mapping to subclasses.
 */
package app.core.ui.view.list.adapter.list;

import app.core.ui.list.list.DisplayState;
import app.core.ui.list.list.NavHistory;
import app.core.ui.list.list.ViewHolder;
import app.core.ui.list.list.page.PageItem;
import app.core.ui.view.list.view.ListContext;
import app.core.ui.view.list.widget.ItemBinder;
import app.core.ui.view.list.widget.ItemListView;

/** A list state strategy: how its holders are created, moved, typed and scrolled to. */
public abstract class ListStateStrategy<T> {
    public final ListContext context;
    public final DisplayState state;
    public final ItemListView listView;

    /**
     * All three references are final and set only here; scrollTo and onMoved still take their own
     * list view argument, which need not be this listView.
     */
    protected ListStateStrategy(ListContext context, DisplayState state, ItemListView listView) {
        this.context = context;
        this.state = state;
        this.listView = listView;
    }

    public abstract void scrollTo(ItemListView listView, int position, int loadPages);

    public abstract T onCreateViewHolder(ItemBinder binder, T holder);

    public abstract void onMoved(ItemListView listView, int fromPosition, int fromExtra, int toPosition, int toExtra);

    public abstract T getViewHolder(PageItem item);

    public abstract NavHistory.PageEntry getEntry(DisplayState state);

    public abstract int getItemViewType(T holder);
}
