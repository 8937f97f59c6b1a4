/*
 * Writes every key of one JSON record into the lazily opened preferences as one batch, keeping the
 * value type where it can.
 */
package app.core.base.util.storage.prefs.lambdas;

import android.content.SharedPreferences;

import org.json.JSONObject;

import java.util.Iterator;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The prefs store object: its SharedPreferences come lazily from PrefsSupplier, and dispatch
 * writes the values of a JSON record (as KeyedJsonWriter builds it) into them.
 */
public final class PrefsStore {
    public static final PrefsStore INSTANCE = new PrefsStore();

    public final Lazy<SharedPreferences> prefs = LazyKt.lazy(PrefsSupplier.INSTANCE);

    /**
     * Static entry point that forwards to the private dispatch of the given store.
     */
    public static void dispatch(PrefsStore store, Object obj) {
        store.dispatch(obj);
    }

    private void dispatch(Object obj) {
        // Null or any non-JSONObject is ignored, and the preferences are left untouched.
        if (!(obj instanceof JSONObject)) {
            return;
        }
        JSONObject record = (JSONObject) obj;
        // getValue opens the preferences on first use; later calls reuse them.
        SharedPreferences.Editor editor = prefs.getValue().edit();
        for (Iterator<String> keys = record.keys(); keys.hasNext(); ) {
            String key = keys.next();
            Object value = record.opt(key);
            // Integer, Long and Boolean keep their type. Any other value goes in as its string
            // form, e.g. 1.5 becomes "1.5" and a JSON null becomes "null".
            if (value instanceof Integer) {
                editor.putInt(key, (Integer) value);
            } else if (value instanceof Long) {
                editor.putLong(key, (Long) value);
            } else if (value instanceof Boolean) {
                editor.putBoolean(key, (Boolean) value);
            } else {
                editor.putString(key, String.valueOf(value));
            }
        }
        // apply writes all puts together; the disk write runs in the background.
        editor.apply();
    }
}
