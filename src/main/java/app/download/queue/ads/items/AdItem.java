/*
 * Contract for items that refresh a ListItemAdapter holder for a given view type.
 */
package app.download.queue.ads.items;

public interface AdItem {
    void update(int viewType, ListItemAdapter holder);

    void updateItem(int viewType, ListItemAdapter holder, boolean x);
}
