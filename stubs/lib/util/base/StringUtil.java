// Stand-in for the remote-config key-value store (outside service): values the config fetch (or a test) puts, read typed.
package lib.util.base;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class StringUtil {
    private static final Map<String, String> values = new ConcurrentHashMap<>();

    private StringUtil() {
    }

    /** Stores a fetched value; null removes the key. */
    public static void put(String key, String value) {
        if (value == null) {
            values.remove(key);
        } else {
            values.put(key, value);
        }
    }

    public static String getString(String key, String def) {
        String value = values.get(key);
        return value != null ? value : def;
    }

    public static int getInt(String key, int def) {
        try {
            return Integer.parseInt(values.get(key).trim());
        } catch (RuntimeException e) {
            return def;
        }
    }

    public static long getLong(String key, long def) {
        try {
            return Long.parseLong(values.get(key).trim());
        } catch (RuntimeException e) {
            return def;
        }
    }
}
