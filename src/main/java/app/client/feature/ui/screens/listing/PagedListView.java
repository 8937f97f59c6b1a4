/*
 * Declares the view contract for a paged list screen: opening and closing, the title, loading and
 * loading more, showing or hiding the empty state, and replacing items. The nested helper's two
 * bridges share one scheme: a non-null marker throws, the masked arguments become null, and the
 * result goes to the matching view method, update or applyChange.
 */
package app.client.feature.ui.screens.listing;

import java.util.List;

import app.client.feature.mvp.base.BaseView;
import app.client.feature.ui.ChooserStrings;
import app.client.feature.ui.model.entry.ListEntry;

public interface PagedListView extends BaseView {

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

    final class PagedListViewDefaults {

        // Default-argument bridge: bit 0 of the mask drops the flag, bit 1 drops the text.
        public static void updateDefaults(PagedListView view, Boolean checked, String value, int mask,
                Object marker) {
            // The marker is checked first, so a non-null value throws even when the mask is zero.
            if (marker!=null) {
                throw new UnsupportedOperationException(ChooserStrings.keyOf(""));
            }
            // Example: with mask 1, a call passing TRUE and "x" reaches update as (null, "x").
            Boolean enable = (mask&1)!=0?null:checked;
            if ((mask&2)!=0) {
                value = null;
            }
            view.update(enable,value);
        }

        public static void applyChangeDefaults(PagedListView view, Boolean checked, String value, int mask,
                Object marker) {
            // Same mask handling as updateDefaults, except that the result goes to applyChange
            // instead of update.
            if (marker!=null) {
                throw new UnsupportedOperationException(ChooserStrings.keyOf(""));
            }
            Boolean enable = (mask&1)!=0?null:checked;
            if ((mask&2)!=0) {
                value = null;
            }
            view.applyChange(enable,value);
        }
    }
}
