package com.wallpaper.app.core.data.list.entity;

/** One wallpaper of the list: a picture file. */
public final class ListItem {
    private final String path;

    public ListItem(String path) {
        this.path = path;
    }

    public final String getPath() {
        return path;
    }
}
