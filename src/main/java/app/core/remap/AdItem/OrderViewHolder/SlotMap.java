package app.core.remap.AdItem.OrderViewHolder;

import android.util.SparseIntArray;

/** Slot id to id map; indexOf is negative for a slot without a mapping. */
public class SlotMap extends SparseIntArray {

    public int indexOf(int slotId) {
        return indexOfKey(slotId);
    }
}
