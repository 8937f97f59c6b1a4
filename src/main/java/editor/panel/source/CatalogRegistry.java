/*
 * Keeps a static, insertion-ordered set of sources that CatalogNode asks in order. Null
 * registrations are ignored, and a duplicate keeps its first position.
 */
package editor.panel.source;

import java.util.LinkedHashSet;
import java.util.Set;

public class CatalogRegistry {
    public static Set<CatalogSource> entries = new LinkedHashSet<>();

    public static void register(CatalogSource source) {
        if (source == null) {
            return;
        }
        entries.add(source);
    }

    public static void unregister(CatalogSource source) {
        entries.remove(source);
    }

    /**
     * @return the registered sources.
     */
    public static Set<CatalogSource> getEntries() {
        // Returns the live set itself, so a caller that changes it changes the registry.
        return entries;
    }
}
