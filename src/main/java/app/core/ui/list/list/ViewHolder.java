/*
 * Empty marker type that caches, binders and page items pass around.
 */
package app.core.ui.list.list;

public interface ViewHolder {
}
