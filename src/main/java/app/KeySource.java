/*
 * A lookup from key to string; AdItem forwards its resolve calls to one.
 */
package app;

public interface KeySource {
    String resolve(String key);
}
