/*
 * Holds the state of one tool panel: TabSource tabs in a tab controller and layer holder, a pager
 * title, a history deque, an item adapter and plain flags and strings. Nearly all access goes
 * through static methods that take the panel and read or set one field; getListener, getPrevious,
 * getPendingHolder, getPendingListener and getRefreshListener all return the same Listener. The
 * constructor builds a Refresher and a Listener around this panel and registers the listener in
 * the static ListenerRegistry, which keeps the panel reachable until it is unregistered. Refresh
 * work runs through an attached task, while switchTo and sync answer through callbacks.
 */
package app.client.base.ui.panel.tools;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import app.client.base.ui.data.model.source.TabSource;
import app.client.base.ui.panel.callback.ListenerRegistry;
import app.shared.base.base.base.adapter.OrderViewHolder;
import app.ui.common.panel.tools.refresh.Refresher;

/** The tool panel: tabs of sources over a titled pager, driven by its Listener. */
public class ToolPanel {
    /** The request the panel is shown for. */
    public static class Request {
        public TabSource initialSource;
    }

    public static class Pager {
        public String title;

        public void setTitle(String title) {
            this.title = title;
        }
    }

    public static class LayerHolder {
        public final List<TabSource> layers = new ArrayList<>();

        public List<TabSource> getLayersList() {
            return layers;
        }
    }

    public static class TabController {
        public final List<TabSource> tabs = new ArrayList<>();
        public Pager pager;
        private TabSource selected;

        /**
         * Copies the sources, so later changes to the caller's list leave the tabs alone; earlier
         * tabs and pager are replaced.
         */
        public void bind(List<TabSource> sources, Pager pager) {
            tabs.clear();
            tabs.addAll(sources);
            this.pager = pager;
        }

        /**
         * Accepts any source, including null or one not among the tabs.
         */
        public void select(TabSource source) {
            selected = source;
        }

        public TabSource currentSource() {
            return selected;
        }
    }

    /** The panel's content view, showing one source. */
    public static class PanelView {
        public final View view;
        public TabSource shown;

        public PanelView(View view) {
            this.view = view;
        }

        /**
         * Records the source and makes the view visible; hide only hides it and leaves shown as it
         * was.
         */
        public void show(TabSource source) {
            shown = source;
            view.setVisibility(View.VISIBLE);
        }

        public void hide() {
            view.setVisibility(View.GONE);
        }
    }

    public static class ItemAdapter {
        public final List<TabSource> items = new ArrayList<>();

        /**
         * Appends without checking for duplicates.
         */
        public void addItem(TabSource item) {
            items.add(item);
        }
    }

    /**
     * Bound to the main looper, so anything posted through getHandler runs on the UI thread,
     * whichever thread posts it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Listener listener;
    private final Pager pager = new Pager();
    private final LayerHolder layerHolder = new LayerHolder();
    private final TabController tabController = new TabController();
    private final ArrayDeque<TabSource> history = new ArrayDeque<>();
    private final ItemAdapter adapter = new ItemAdapter();
    public final Refresher refresher;
    public Request request;
    public PanelView view;
    public Object slot;
    public boolean animating;
    public boolean expanded;
    public boolean busy;
    public boolean enabled;
    public boolean navigable;
    /**
     * Zero at start and after clearState; other values come only from setState.
     */
    public int state;
    public int changes;
    public String route;
    public String key;
    public String path;
    public String tag;
    /**
     * Run by refresh; set only through attachRefresh.
     */
    private OrderViewHolder.RefreshTask refreshTask;
    /** The task that runs once the pending (locked) source is unlocked. */
    public OrderViewHolder.RefreshTask pendingTask;

    /**
     * The Refresher is built before the listener, so getListener on this panel would still return
     * null inside the Refresher constructor.
     */
    public ToolPanel(Object refreshTarget) {
        refresher = new Refresher(this, refreshTarget);
        listener = new Listener(this);
        ListenerRegistry.register(listener);
    }

    public static Handler getHandler(ToolPanel tp) {
        return tp.handler;
    }

    /**
     * Replaces any earlier task; refresh runs whichever task was attached last.
     */
    public static void attachRefresh(ToolPanel tp, OrderViewHolder.RefreshTask task) {
        tp.refreshTask = task;
    }

    /** Runs the attached refresh task. */
    public static void refresh(ToolPanel tp) {
        // Runs on the calling thread; with no task attached, the call does nothing.
        if (tp.refreshTask != null) {
            tp.refreshTask.run();
        }
    }

    public static void setBusy(ToolPanel tp, boolean busy) {
        tp.busy = busy;
    }

    /**
     * Reports busy, the flag that setBusy sets and onSyncEnd clears.
     */
    public static boolean isRefreshing(ToolPanel tp) {
        return tp.busy;
    }

    public static void setState(ToolPanel tp, int state) {
        tp.state = state;
    }

    public static void clearState(ToolPanel tp) {
        tp.state = 0;
    }

    public static Request getRequest(ToolPanel tp) {
        return tp.request;
    }

    public static Pager getPager(ToolPanel tp) {
        return tp.pager;
    }

    /**
     * Reads the current source through the listener, not through tabController's selection.
     */
    public static TabSource getSelected(ToolPanel tp) {
        return Listener.currentOf(tp.listener);
    }

    public static TabController getTabController(ToolPanel tp) {
        return tp.tabController;
    }

    public static LayerHolder getLayerHolder(ToolPanel tp) {
        return tp.layerHolder;
    }

    public static Listener getListener(ToolPanel tp) {
        return tp.listener;
    }

    /**
     * The same object as getListener, as are the pending and refresh getters below.
     */
    public static Listener getPrevious(ToolPanel tp) {
        return tp.listener;
    }

    public static Listener getPendingHolder(ToolPanel tp) {
        return tp.listener;
    }

    public static Listener getPendingListener(ToolPanel tp) {
        return tp.listener;
    }

    public static Listener getRefreshListener(ToolPanel tp) {
        return tp.listener;
    }

    public static Object getSlot(ToolPanel tp) {
        return tp.slot;
    }

    public static ToolPanel getSlotOwner(ToolPanel tp) {
        return tp;
    }

    public static Refresher getRefresher(ToolPanel tp) {
        return tp.refresher;
    }

    /**
     * Stores the task as pendingTask only; refresher and refreshTask stay as they are, and refresh
     * does not run it.
     */
    public static void setRefresher(ToolPanel tp, OrderViewHolder.RefreshTask task) {
        tp.pendingTask = task;
    }

    public static boolean isAnimating(ToolPanel tp) {
        return tp.animating;
    }

    public static boolean isExpanded(ToolPanel tp) {
        return tp.expanded;
    }

    public static void setEnabled(ToolPanel tp, boolean enabled) {
        tp.enabled = enabled;
    }

    public static void setNavigable(ToolPanel tp, boolean navigable) {
        tp.navigable = navigable;
    }

    /**
     * Only records the route; nothing here navigates.
     */
    public static void navigateTo(ToolPanel tp, String route) {
        tp.route = route;
    }

    public static ArrayDeque<TabSource> getHistory(ToolPanel tp) {
        return tp.history;
    }

    /** Switches to a source the panel holds as a tab; other sources fail. */
    public static void switchTo(ToolPanel tp, TabSource source, Consumer<Boolean> callback) {
        // The callback runs before switchTo returns and gets true only when the source is in
        // layerHolder's layers; TabSource does not override equals, so it must be the same
        // instance.
        callback.accept(tp.layerHolder.layers.contains(source));
    }

    public static PanelView getView(ToolPanel tp) {
        return tp.view;
    }

    public static void notifyChanged(ToolPanel tp) {
        // Counts change notices; the int wraps to negative after 2147483647 calls.
        tp.changes++;
    }

    public static void setKey(ToolPanel tp, String key) {
        tp.key = key;
    }

    public static void setPath(ToolPanel tp, String path) {
        tp.path = path;
    }

    public static void setTag(ToolPanel tp, String tag) {
        tp.tag = tag;
    }

    /** Syncs the item into the panel; a locked item fails. */
    public static void sync(ToolPanel tp, TabSource item, Consumer<Boolean> callback) {
        // The callback runs before sync returns, with true when the item's key is not in
        // OrderViewHolder.keys; the item itself is not changed.
        callback.accept(!OrderViewHolder.keys.contains(item.getKey()));
    }

    public static ItemAdapter getAdapter(ToolPanel tp) {
        return tp.adapter;
    }

    /**
     * Clears busy so isRefreshing turns false; sync does not call this, so callers must.
     */
    public static void onSyncEnd(ToolPanel tp) {
        tp.busy = false;
    }
}
