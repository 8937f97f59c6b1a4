/*
 * Positions a holder: sets its index or item index, or swaps or moves between positions.
 */
package app.engine.paging.view.impl.holder;

public interface Holder {
    void setIndex(int index);

    void setItemIndex(int index);

    void swap(int from, int to);

    void move(int from, int to);
}
