package app.text.queue.strings;

/** Hidden-string helper: hands back the string it is given. */
public final class ChooserStrings {
    public static String decode(String s) {
        return s;
    }
}
