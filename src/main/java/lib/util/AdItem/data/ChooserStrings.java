package lib.util.AdItem.data;

/** Hidden-string helper: hands back the string it is given. */
public final class ChooserStrings {
    public static String keyOf(String s) {
        return s;
    }
}
