package app.ui.events.model;

/** Hidden-string helper: hands its argument back unchanged. */
public final class StringKeys {
    private StringKeys() {
    }

    public static String keyOf(String value) {
        return value;
    }
}
