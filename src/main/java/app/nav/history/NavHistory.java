package app.nav.history;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import app.nav.image.ImageSource;
import app.nav.ad.AdItem;
import app.nav.ad.ImageData;
import app.nav.ad.HistoryEntry;
import app.nav.view.ViewData;
import app.path.PathItem;

/**
 * Manages the navigation history for images, allowing backward/forward navigation,
 * caching of image data, and tracking of the current position in the history stack.
 */
public class NavHistory {

    /**
     * Maximum number of entries to keep in the navigation history.
     */
    public static int maxSize = 128;

    /**
     * List of entries in the navigation history.
     */
    public final List<HistoryEntry> entries;

    /**
     * Current position index in the navigation history (-1 if empty).
     */
    public int index = -1;

    /**
     * Cache mapping the ids of image sources to their image data.
     */
    public Map<Integer, ImageData> cache = new HashMap<>();
    public List<ImageData> pages;

    /**
     * Flag indicating whether navigation history recording is enabled.
     */
    public boolean enabled = true;
    public AdItem ad = AdItem.empty();
    public ViewData.State current = null;

    /**
     * Constructs a new NavHistory instance and initializes the history list.
     */
    public NavHistory() {
        this.entries = new LinkedList<>();
        Bootstrap.init();
    }

    /**
     * Returns the current state.
     */
    public ViewData.State current() {
        return current;
    }

    /**
     * Adds a new entry after the current position, dropping any entries after it.
     *
     * @param entry 切换状态的上下文
     */
    public void push(HistoryEntry entry) {
        //如果导航没有启用，则不添加
        if (!enabled) {
            return;
        }
        // Null entries are ignored and leave index unchanged.
        if (entry == null) return;

        //索引超出记录末尾时直接追加
        if (++index > entries.size()) {
            entries.add(entry);
        } else {
            //如果有记录，删除当前索引右边的数据，再保存最新数据
            for (int i = entries.size() - 1; i >= index; i--) {
                entries.remove(i);
            }
            entries.add(entry);
        }
        //如果当前历史记录大于最大值，那么删除第一个，保持记录中的数据是最近几个。不受限于超级大的值
        if (entries.size() > maxSize) {
            // Dropping the oldest entry shifts every position down by one, so index is decremented
            // to keep pointing at the same entry. With maxSize 128, the 129th push leaves index at
            // 127.
            entries.remove(0);
            //删除第一个后，后面的记录都前移一位，所以index也要-1
            index--;
        }
    }

    /**
     * Builds the page list from the provided sources.
     *
     * @param sources    路径列表
     * @param navContext 导航上下文
     */
    public void load(List<ImageSource> sources, NavContext navContext) {
        pages = HistoryEntry.build(this, navContext.source(), sources, navContext);
    }

    /**
     * Enables or disables navigation history recording.
     *
     * @param enabled true to enable navigation history, false to disable it
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Checks if there is a previous item in the navigation history.
     *
     * @return true if there is a previous item, false otherwise
     */
    public boolean hasPrevious() {
        // This is true at index 0 because previous() returns the entry at index before
        // decrementing.
        return index >= 0;
    }

    /**
     * Checks if there is a next item in the navigation history.
     *
     * @return true if there is a next item, false otherwise
     */
    public boolean hasNext() {
        return index < entries.size() - 1;
    }


    /**
     * Returns the entry at the current index and moves the index back by one.
     *
     * @return the entry at the current index, or null if the index is negative
     */
    public HistoryEntry previous() {
        if (index >= 0) {
            // This returns the entry at index itself, not the one before it. From index 2,
            // previous() returns entry 2 and leaves index 1, and a following next() returns entry
            // 2 again.
            HistoryEntry entry = entries.get(index);
            index--;
            return entry;
        }
        else return null;
    }

    /**
     * Returns the next data in the navigation history and updates the current index.
     *
     * @return Data of the next item, or null if no next item exists
     */
    public HistoryEntry next() {
        if (index >= entries.size() - 1) return null;
        index++;
        return entries.get(index);
    }

    public void setCurrent(ViewData.State context) {
        this.current = context;
    }


    /**
     * Resets the NavHistory by clearing entries, image cache and ad, and resetting the index.
     *
     * <p>This method should be called to clear the navigation history and restore the
     * initial state of the NavHistory object.
     */
    public void reset() {
        SharedHistoryState.init().release();
        // Clear the list of entries
        entries.clear();

        // Reset the index to indicate an empty state

        index = -1;
        // pages and current are left as they were.
        ad = AdItem.empty();

        // Clear the image cache
        cache.clear();
    }

    /**
     * Stores the provided data in the cache using the id of its source.
     *
     * @param data Data object to be cached
     */
    public void put(ImageData data) {
        if (data == null) {
            return;
        }

        // A later put with the same source id replaces the earlier data. The value stored is
        // whatever loadImageIfNull returns.
        cache.put(data.source.id, data.loadImageIfNull());
    }

    /**
     * Retrieves cached data based on the id of the provided key.
     *
     * @param key 路径
     * @return Cached data object, or null if not found
     */
    public ImageData find(PathItem.Key key) {
        return cache.get(key.id);
    }
}
