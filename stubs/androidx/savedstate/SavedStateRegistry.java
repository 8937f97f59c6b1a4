// Stand-in for androidx.savedstate (AndroidX AAR, not served): keyed providers saved into and
// restored from the activity's instance state.
package androidx.savedstate;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SavedStateRegistry {
    public interface SavedStateProvider {
        Bundle saveState();
    }

    private final Map<String, SavedStateProvider> providers = new LinkedHashMap<>();
    private Bundle restored;

    public Bundle consumeRestoredStateForKey(String key) {
        // Before performRestore this returns null, while the library throws IllegalStateException.
        if (restored == null) {
            return null;
        }
        Bundle state = restored.getBundle(key);
        restored.remove(key);
        return state;
    }

    public void registerSavedStateProvider(String key, SavedStateProvider provider) {
        if (providers.containsKey(key)) {
            throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");
        }
        providers.put(key, provider);
    }

    public void performRestore(Bundle state) {
        restored = state;
    }

    public Bundle performSave() {
        Bundle out = new Bundle();
        if (restored != null) {
            out.putAll(restored);
        }
        for (Map.Entry<String, SavedStateProvider> e : providers.entrySet()) {
            out.putBundle(e.getKey(), e.getValue().saveState());
        }
        return out;
    }
}
