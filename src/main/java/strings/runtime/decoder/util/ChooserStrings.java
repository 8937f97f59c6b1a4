package strings.runtime.decoder.util;

/** Hidden-string helper: hands its argument back unchanged. */
public final class ChooserStrings {
    private ChooserStrings() {
    }

    public static String keyOf(String s) {
        return s;
    }
}
