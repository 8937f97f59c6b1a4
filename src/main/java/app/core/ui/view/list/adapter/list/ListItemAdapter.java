/*
 * Adapts page items to an ItemListView: holders are bound through an ItemBinder, and scroll and
 * move requests go straight to the view. When a history display state is given at construction,
 * the page entry of its current generation and that entry's cache are kept in public fields, and
 * item view types are looked up in that cache.
 */
package app.core.ui.view.list.adapter.list;

import app.core.ui.list.list.DisplayState;
import app.core.ui.list.list.NavHistory;
import app.core.ui.list.list.ViewHolder;
import app.core.ui.list.list.page.PageItem;
import app.core.ui.view.list.view.ListContext;
import app.core.ui.view.list.widget.ItemBinder;
import app.core.ui.view.list.widget.ItemListView;

public class ListItemAdapter extends ListStateStrategy<ViewHolder> {
	public NavHistory.PageEntry entry = null;
	public DisplayState.Cache cache = null;

	public ListItemAdapter(ListContext context, DisplayState state, DisplayState displayStateHistory, ItemListView recyclerView) {
		super(context, state, recyclerView);

		if (displayStateHistory != null) {
			// The assignment inside the call stores the entry before cacheFor reads it, so entry
			// and cache always come from the same generation.
			cache = displayStateHistory.cacheFor(entry = displayStateHistory.generation().pageEntry);
		}

	}

	@Override
	public void scrollTo(ItemListView recyclerView, int pos, int loadPages) {
		recyclerView.scrollToPosition(pos);
	}

	@Override
	public ViewHolder onCreateViewHolder(ItemBinder binder, ViewHolder holder) {
		return binder.bind(holder);
	}

	@Override
	public void onMoved(ItemListView recyclerView, int fromPosition, int fromExtra, int toPosition, int toExtra) {
		// A move whose source and target positions are equal is dropped, so the view only sees
		// real moves.
		if (fromPosition != toPosition) {
			recyclerView.moveItem(fromPosition, toPosition);
		}
	}

	@Override
	public ViewHolder getViewHolder(PageItem item) {
		return item.holder();
	}

	@Override
	public NavHistory.PageEntry getEntry(DisplayState list) {
		// Reads the given state's current generation, not the entry field stored at construction.
		return list.generation().pageEntry;
	}

	@Override
	public int getItemViewType(ViewHolder holder) {
		// Entry and cache are set only when the constructor got a history; without one every
		// holder has the default type 0.
		if (cache == null) {
			return 0;
		}
		// Each cache-backed lookup is counted on the shared history entry.
		entry.lookupCount++;
		return cache.lookup(holder);
	}

}
