package lib.util.core.common;

/** Hidden-string helper: hands its argument back unchanged. */
public final class AdRequest {
    private AdRequest() {
    }

    public static String decode(String s) {
        return s;
    }
}
