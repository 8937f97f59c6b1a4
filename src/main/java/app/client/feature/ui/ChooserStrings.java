package app.client.feature.ui;

public final class ChooserStrings {
    public static String keyOf(String key) {
        return key;
    }
}
