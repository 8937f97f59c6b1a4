/*
 * Marker interface with no methods, for types to implement.
 */
package app.ui.widget.cache.base;

public interface AdSourceBase {
}
