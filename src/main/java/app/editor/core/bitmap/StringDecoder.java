/*
 * decode returns its argument as is, applying no transformation at all.
 */
package app.editor.core.bitmap;

public final class StringDecoder {
    public static String decode(String value) {
        return value;
    }
}
