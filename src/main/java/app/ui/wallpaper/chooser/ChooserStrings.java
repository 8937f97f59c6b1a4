/*
 * decode hands back its argument; ChooserState passes its JSON keys and mode names through it.
 */
package app.ui.wallpaper.chooser;

public final class ChooserStrings {
    public static String decode(String value) {
        return value;
    }
}
