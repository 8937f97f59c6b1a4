package app.client.feature.ui.screens.listing;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.client.feature.mvp.base.OrderViewHolder;
import app.client.feature.ui.ChooserStrings;
import app.client.feature.ui.model.entry.ListEntry;

public interface AdItem extends OrderViewHolder {

    String getName();

    void setName(String label, boolean refresh);

    RecyclerView getRecyclerView();

    void refresh();

    void updateValue(Boolean checked, String value);

    void setVisible(boolean b);

    void setItems(List<ListEntry> list, boolean b);

    void moveItem(ListEntry currentItem, int i1, int insert);

    void clear();

    final class AdItemDefaults {

        // Default-argument bridge: bit 0 of the mask drops the flag, bit 1 drops the text.
        public static void updateValueDefaults(AdItem obj, Boolean bol, String labels, int i, Object o) {
            if (o != null) {
                throw new UnsupportedOperationException(ChooserStrings.keyOf("Mh9JMB9BCVg5ARJKTjwZCUpdMAsAH1UhTQAYXiAABARNJk0PBU11HhQaSTofFQ9ddQQPSk09BBJKTTQfBg9NeU0HH1c2GQgFV29NDgR/MAgFJlY0CSwFSzAuDgdJOQgVDw=="));
            }
            AdItem adItem = obj;
            Boolean enable = (i&1)!=0?null:bol;
            if ((i&2)!=0) {
                labels = null;
            }
            adItem.updateValue(enable,labels);
        }

        public static void release(AdItem adItem) {
        }

        public static String getKey(AdItem adItem) {
            return null;
        }
    }
}
