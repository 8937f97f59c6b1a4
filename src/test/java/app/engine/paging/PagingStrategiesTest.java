/*
 * Checks that SourcePageStrategy, ItemPageStrategy and ListItemAdapter get their results by
 * calling the parts handed to them. The stub StateSource's trackers return the fixed counts 7 and
 * 9. The Resolver and RecordReader return fixed objects. The Holder and ItemListView stubs log
 * each call into the shared calls list. The list asserted at the end of each test pins down which
 * part calls happen, in what order, and which calls log nothing.
 */
package app.engine.paging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import app.core.ui.list.list.DisplayState;
import app.core.ui.list.list.ViewHolder;
import app.core.ui.view.list.adapter.list.ListItemAdapter;
import app.core.ui.view.list.widget.ItemListView;
import app.engine.paging.impl.impl.Item;
import app.engine.paging.impl.impl.PageEntries;
import app.engine.paging.impl.impl.Source;
import app.engine.paging.impl.impl.StateSource;
import app.engine.paging.impl.impl.read.RecordReader;
import app.engine.paging.view.impl.holder.Holder;
import app.engine.paging.view.impl.holder.Resolver;
import app.engine.paging.view.impl.state.impl.SourcePageStrategy;
import app.engine.paging.view.impl.state.impl.ItemPageStrategy;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class PagingStrategiesTest {
    /**
     * JUnit builds a new instance for each test, so this log starts empty in each one.
     */
    final List<String> calls = new ArrayList<>();
    final Source source = new Source() {};
    final Item item = new Item() {};

    final Holder holder = new Holder() {
        public void setIndex(int index) { calls.add("index " + index); }
        public void setItemIndex(int index) { calls.add("item index " + index); }
        public void swap(int from, int to) { calls.add("swap " + from + ">" + to); }
        public void move(int from, int to) { calls.add("move " + from + ">" + to); }
    };

    /**
     * One Info holds separate entry and builder PageEntry objects, so the source strategy's hits
     * and the item strategy's hits are counted apart.
     */
    final StateSource state = new StateSource() {
        final Info info = new Info();
        { info.entry = new PageEntries.PageEntry(); info.builder = new PageEntries.PageEntry(); }
        public Info getInfo() { return info; }
        public Tracker attach(PageEntries.PageEntry entry) {
            return new Tracker() {
                // Sources count as 7 and items as 9, so each count result shows which tracker
                // method was used.
                public int attachTo(Source page) { return 7; }
                public int build(Item page) { return 9; }
            };
        }
    };

    final Resolver resolver = new Resolver() {
        public Source resolveSource(Source s) { return source; }
        public Item resolveItem(Item i) { return item; }
    };

    final RecordReader reader = new RecordReader() {
        public Source readSource() { return source; }
        public Item readItem() { return item; }
    };

    @Test
    public void strategiesBindCountCreateMoveAndReadThroughTheirParts() {
        SourcePageStrategy sources = new SourcePageStrategy(null, state, state, holder);
        sources.bind(holder, 0, 3);
        assertEquals(7, sources.count(source));
        // Counting is expected to go through the info's entry and raise its hitCount from 0 to 1.
        assertEquals(1, state.getInfo().entry.hitCount);
        assertSame(source, sources.create(resolver, null));
        // Of these two moves, only the second logs, as "swap 1>4", as the final list shows.
        sources.move(holder, 0, 2, 1, 2);
        sources.move(holder, 0, 1, 1, 4);
        assertSame(source, sources.read(reader));
        assertSame(state.getInfo().entry, sources.getPageEntry(state));

        ItemPageStrategy items = new ItemPageStrategy(null, state, state, holder);
        // This bind logs "item index 5" and the move below logs "move 3>0". Counting here raises
        // the builder's hitCount rather than the entry's.
        items.bind(holder, 0, 5);
        assertEquals(9, items.count(item));
        assertEquals(1, state.getInfo().builder.hitCount);
        assertSame(item, items.create(resolver, null));
        items.move(holder, 0, 3, 1, 0);
        assertSame(item, items.read(reader));

        assertEquals(List.of("index 3", "swap 1>4", "item index 5", "move 3>0"), calls);
    }

    @Test
    public void listAdapterScrollsMovesAndTypesThroughItsCache() {
        app.core.ui.list.list.NavHistory.PageEntry entry = new app.core.ui.list.list.NavHistory.PageEntry();
        ViewHolder viewHolder = new ViewHolder() {};
        DisplayState display = new DisplayState() {
            public Generation generation() { Generation g = new Generation(); g.pageEntry = entry; return g; }
            // The cache maps the one viewHolder to type 4 and any other holder to 0.
            public Cache cacheFor(app.core.ui.list.list.NavHistory.PageEntry e) { return h -> h == viewHolder ? 4 : 0; }
        };
        ItemListView view = new ItemListView() {
            public void scrollToPosition(int position) { calls.add("scroll " + position); }
            public void moveItem(int from, int to) { calls.add("move " + from + ">" + to); }
        };
        ListItemAdapter adapter = new ListItemAdapter(null, display, display, view);
        adapter.scrollTo(view, 6, 2);
        // Of these two onMoved calls, only the second logs, as "move 1>3".
        adapter.onMoved(view, 1, 0, 1, 0);
        adapter.onMoved(view, 1, 0, 3, 0);
        assertSame(viewHolder, adapter.onCreateViewHolder(h -> viewHolder, null));
        assertSame(viewHolder, adapter.getViewHolder(() -> viewHolder));
        assertEquals(4, adapter.getItemViewType(viewHolder));
        // After one getItemViewType call, the page entry records one lookup.
        assertEquals(1, entry.lookupCount);
        // When the third constructor argument is null, the item type is expected to fall back to
        // 0.
        assertEquals(0, new ListItemAdapter(null, display, null, view).getItemViewType(viewHolder));
        assertEquals(List.of("scroll 6", "move 1>3"), calls);
    }
}
