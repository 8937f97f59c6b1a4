/*
 * Returns the string it is given unchanged, null included.
 */
package webbridge.plugin.feature.config;

public final class ChooserStrings {
    public static String get(String value) {
        return value;
    }
}
