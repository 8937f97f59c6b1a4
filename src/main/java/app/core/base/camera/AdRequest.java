package app.core.base.camera;

/** Hidden-string helper: hands its argument back unchanged. */
public final class AdRequest {
    private AdRequest() {
    }

    public static String keyOf(String s) {
        return s;
    }
}
