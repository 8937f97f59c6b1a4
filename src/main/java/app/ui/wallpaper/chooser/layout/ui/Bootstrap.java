package app.ui.wallpaper.chooser.layout.ui;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import kotlin.jvm.internal.Intrinsics;

public final class Bootstrap extends LinearLayoutManager {
    public final ListItemAdapter adapter;

    public Bootstrap(Context context, ListItemAdapter listItemAdapter) {
        super(context, 0, false);
        this.adapter = listItemAdapter;
    }

    @Override
    public boolean canScrollHorizontally() {
        ListItemAdapter listItemAdapter = this.adapter;
        if (Intrinsics.areEqual(listItemAdapter == null ? null : Boolean.valueOf(listItemAdapter.isLocked()), Boolean.FALSE)) {
            return true;
        }
        return false;
    }
}
