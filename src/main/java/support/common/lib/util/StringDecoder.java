package support.common.lib.util;

/** Hidden-string helper: hands its argument back unchanged. */
public final class StringDecoder {
    private StringDecoder() {
    }

    public static String makeError(String s) {
        return s;
    }
}
