package lib.common.AdItem.text;

/** Hidden-string helper: hands back the string it is given. */
public final class ChooserStrings {
    public static String theKeyOf(String s) {
        return s;
    }
}
