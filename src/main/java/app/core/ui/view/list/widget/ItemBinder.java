/*
 * Takes a ViewHolder in bind and returns the ViewHolder to use afterwards.
 */
package app.core.ui.view.list.widget;

import app.core.ui.list.list.ViewHolder;

public interface ItemBinder {
    ViewHolder bind(ViewHolder holder);
}
