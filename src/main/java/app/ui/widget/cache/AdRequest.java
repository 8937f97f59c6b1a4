/*
 * Hands back the given key unchanged; each keyOf call returns its argument.
 */
package app.ui.widget.cache;

public final class AdRequest {
    public static String keyOf(String key) {
        return key;
    }
}
