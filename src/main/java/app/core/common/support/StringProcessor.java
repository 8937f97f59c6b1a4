/*
 * Hands back the given string unchanged, so process(null) is null.
 */
package app.core.common.support;

public final class StringProcessor {
    public static String process(String value) {
        return value;
    }
}
