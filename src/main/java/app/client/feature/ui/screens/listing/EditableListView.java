/*
 * Declares the view contract for a list screen whose entries can be renamed, replaced, reordered,
 * cleared and hidden, plus a nested helper class. The helper's updateValueDefaults uses a bit mask
 * to mark which trailing arguments were left out, replaces those with null, and forwards the
 * result to updateValue on the given view; release does nothing and getKey returns null.
 */
package app.client.feature.ui.screens.listing;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.client.feature.mvp.base.BaseView;
import app.client.feature.ui.ChooserStrings;
import app.client.feature.ui.model.entry.ListEntry;

public interface EditableListView extends BaseView {

    String getName();

    void setName(String label, boolean refresh);

    RecyclerView getRecyclerView();

    void refresh();

    void updateValue(Boolean checked, String value);

    void setVisible(boolean b);

    void setItems(List<ListEntry> list, boolean b);

    void moveItem(ListEntry currentItem, int i1, int insert);

    void clear();

    final class EditableListViewDefaults {

        // Default-argument bridge: bit 0 of the mask drops the flag, bit 1 drops the text.
        public static void updateValueDefaults(EditableListView view, Boolean checked, String value, int mask,
                Object marker) {
            // A non-null marker ends the call with an exception before any argument is read or
            // forwarded.
            if (marker != null) {
                throw new UnsupportedOperationException(ChooserStrings.keyOf("Mh9JMB9BCVg5ARJKTjwZCUpdMAsAH1UhTQAYXiAABARNJk0PBU11HhQaSTofFQ9ddQQPSk09BBJKTTQfBg9NeU0HH1c2GQgFV29NDgR/MAgFJlY0CSwFSzAuDgdJOQgVDw=="));
            }
            // Example: mask 3 forwards updateValue(null, null), while mask 0 passes both arguments
            // through unchanged.
            Boolean enable = (mask&1)!=0?null:checked;
            if ((mask&2)!=0) {
                value = null;
            }
            view.updateValue(enable,value);
        }

        public static void release(EditableListView view) {
        }

        public static String getKey(EditableListView view) {
            return null;
        }
    }
}
