package app.core.remap.AdItem.OrderViewHolder;

import android.util.SparseBooleanArray;

/** Ids marked as removed: remove(id, true) marks one, remove(id, false) clears the mark. */
public class IdSet {
    public final SparseBooleanArray marks = new SparseBooleanArray();

    public boolean contains(int id) {
        return marks.get(id);
    }

    public void remove(int id, boolean marked) {
        marks.put(id, marked);
    }
}
