package app.main.feature.ui;

/** Hidden-string helper: hands its argument back unchanged. */
public final class AdRequest {
    private AdRequest() {
    }

    public static String keyOf(String value) {
        return value;
    }
}
