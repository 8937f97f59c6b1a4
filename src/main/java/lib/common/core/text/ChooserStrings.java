package lib.common.core.text;

/** Hidden-string helper: hands back the string it is given. */
public final class ChooserStrings {
    public static String prefix(String s) {
        return s;
    }
}
