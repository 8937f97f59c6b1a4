/*
 * An empty interface; it declares no methods for implementers to provide.
 */
package appkit.plugin.feature.feature.model;

public interface ValueHandler {
}
