package stringguard.runtime.decoder.core;

/** Hidden-string helper: hands its argument back unchanged. */
public final class ChooserStrings {
    private ChooserStrings() {
    }

    public static String decode(String s) {
        return s;
    }
}
