/*
 * Returns the value it is given unchanged; the index plays no part.
 */
package app.main.text.source;

public final class ContextSource {
    public static String getString(String value, int index) {
        return value;
    }
}
