/*
 * keyOf returns its argument unchanged, null included.
 */
package support.util.chooser.text;

public final class ChooserStrings {
    public static String keyOf(String key) {
        return key;
    }
}
