package app.client.feature.ui.screens.listing;

import java.util.List;

import app.client.feature.mvp.base.OrderViewHolder;
import app.client.feature.ui.ChooserStrings;
import app.client.feature.ui.model.entry.ListEntry;

public interface ContextSource extends OrderViewHolder {

    void open();

    void close();

    void setTitle(String title);

    void update(Boolean checked, String value);

    void reset();

    void load();

    void loadMore();

    void showEmpty();

    void hideEmpty();

    void setEnabled(boolean tag);

    void setItems(List<ListEntry> items, boolean tag);

    void applyChange(Boolean checked, String value);

    final class ContextSourceDefaults {

        // Default-argument bridge: bit 0 of the mask drops the flag, bit 1 drops the text.
        public static void updateDefaults(ContextSource obj, Boolean bol, String labels, int i, Object o) {
            if (o!=null) {
                throw new UnsupportedOperationException(ChooserStrings.keyOf(""));
            }
            ContextSource playerNameRequest = obj;
            Boolean enable = (i&1)!=0?null:bol;
            if ((i&2)!=0) {
                labels = null;
            }
            playerNameRequest.update(enable,labels);
        }

        public static void applyChangeDefaults(ContextSource obj, Boolean bol, String labels, int i, Object o) {
            if (o!=null) {
                throw new UnsupportedOperationException(ChooserStrings.keyOf(""));
            }
            ContextSource playerNameRequest = obj;
            Boolean enable = (i&1)!=0?null:bol;
            if ((i&2)!=0) {
                labels = null;
            }
            playerNameRequest.applyChange(enable,labels);
        }
    }
}
