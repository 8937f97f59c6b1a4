// Stand-in for the ad-mediation SDK's adapter registry: keeps the adapter classes registered with it.
package sdk.mediation.core.registry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SessionManager {
    private final List<Class<?>> adapters = new ArrayList<>();

    public void registerAdapter(Class<?> adapter) {
        if (!adapters.contains(adapter)) {
            adapters.add(adapter);
        }
    }

    public List<Class<?>> getAdapters() {
        return Collections.unmodifiableList(adapters);
    }
}
