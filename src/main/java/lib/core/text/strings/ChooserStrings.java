package lib.core.text.strings;

/** Hidden-string helper: hands its argument back unchanged. */
public final class ChooserStrings {
    private ChooserStrings() {
    }

    public static String keyOf(String value) {
        return value;
    }
}
