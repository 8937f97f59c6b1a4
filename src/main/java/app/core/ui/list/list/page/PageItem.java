/*
 * Exposes the ViewHolder that belongs to a page item through holder().
 */
package app.core.ui.list.list.page;

import app.core.ui.list.list.ViewHolder;

public interface PageItem {
    ViewHolder holder();
}
