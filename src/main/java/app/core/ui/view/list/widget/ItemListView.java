/*
 * List view contract: scroll to one position, or move an item between two positions.
 */
package app.core.ui.view.list.widget;

public interface ItemListView {
    void scrollToPosition(int position);

    void moveItem(int from, int to);
}
