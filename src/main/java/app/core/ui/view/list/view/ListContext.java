/*
 * Empty marker type held as a ListStateStrategy's context; it declares no methods.
 */
package app.core.ui.view.list.view;

public interface ListContext {
}
