/*
 * The typed onIntChanged, onStringChanged and onBooleanChanged calls box their values and share
 * the loop in post. That loop runs the listeners on the caller's thread, in the order they were
 * added.
 */
package app.core.module.common.events;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Settings changes: each change is handed to every registered listener, key with old and new value. */
public final class SettingEvents {

    public interface Listener {
        void onSettingChanged(String key, Object oldValue, Object newValue);
    }

    /**
     * Copy-on-write, so a listener may add or remove listeners during post; the running loop keeps
     * its old snapshot.
     */
    private static final List<Listener> listeners = new CopyOnWriteArrayList<>();

    private SettingEvents() {
    }

    public static void addListener(Listener listener) {
        // Duplicates are kept, so a listener added twice hears each change twice, and one remove
        // drops one copy.
        listeners.add(listener);
    }

    public static void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    public static void onIntChanged(String key, int oldValue, int newValue) {
        post(key, oldValue, newValue);
    }

    public static void onStringChanged(String key, String oldValue, String newValue) {
        post(key, oldValue, newValue);
    }

    public static void onBooleanChanged(String key, boolean oldValue, boolean newValue) {
        post(key, oldValue, newValue);
    }

    private static void post(String key, Object oldValue, Object newValue) {
        for (Listener listener : listeners) {
            // If a listener throws, the exception reaches the caller and the later listeners are
            // skipped.
            listener.onSettingChanged(key, oldValue, newValue);
        }
    }
}
