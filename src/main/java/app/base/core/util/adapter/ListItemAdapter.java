package app.base.core.util.adapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import android.content.Context;

import com.wallpaper.app.core.data.list.entity.ListItem;

/** The wallpaper list's items, and the (empty) items shown when a load found none. */
public final class ListItemAdapter {
    private final Context context;
    private final List<ListItem> items = new ArrayList<>();

    public ListItemAdapter(Context context) {
        this.context = context;
    }

    public final Context getContext() {
        return context;
    }

    public final List<ListItem> getItems() {
        return items;
    }

    public final List<ListItem> getEmptyItems() {
        return Collections.emptyList();
    }
}
