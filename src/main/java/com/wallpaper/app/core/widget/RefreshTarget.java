package com.wallpaper.app.core.widget;

import java.io.File;
import java.util.List;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wallpaper.app.core.data.list.entity.ListItem;

/** The list view of the wallpaper screen: one row per item, one row selected. */
public class RefreshTarget extends LinearLayout {
    private volatile int selected = -1;

    public RefreshTarget(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public final void update(List<ListItem> items) {
        removeAllViews();
        for (ListItem item : items) {
            TextView row = new TextView(getContext());
            row.setText(new File(item.getPath()).getName());
            addView(row);
        }
        showSelection();
    }

    /** Selects the row at index, also across later updates; callable from any thread. */
    public final void setItem(int index) {
        selected = index;
        post(this::showSelection);
    }

    private void showSelection() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == selected);
        }
    }
}
