package app.editor.core.feature;

/** Hidden-string helper: hands its argument back unchanged. */
public final class AdRequest {
    private AdRequest() {
    }

    public static String keyOf(String key) {
        return key;
    }
}
