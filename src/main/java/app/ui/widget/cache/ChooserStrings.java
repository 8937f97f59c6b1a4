/*
 * Returns the given value unchanged, so every of call is an identity lookup.
 */
package app.ui.widget.cache;

public final class ChooserStrings {
    public static String of(String value) {
        return value;
    }
}
