/*
 * Singleton whose resolve returns its key argument unchanged, null included.
 */
package app.data.strings.source.impl.keys;

public final class KeyResolver {
    public static final KeyResolver INSTANCE = new KeyResolver();

    public String resolve(String key) {
        return key;
    }
}
