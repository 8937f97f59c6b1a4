/*
 * Wraps the item list of one page. hasItems is false for an empty list and expects the list to be
 * non-null.
 */
package com.wallpaper.app.core.model;

import java.util.List;

import com.wallpaper.app.core.data.list.entity.ListItem;

/** One loaded page of wallpapers. */
public final class Page {
    private final List<ListItem> items;

    public Page(List<ListItem> items) {
        this.items = items;
    }

    public final List<ListItem> getItems() {
        return items;
    }

    public final boolean hasItems() {
        return !items.isEmpty();
    }
}
