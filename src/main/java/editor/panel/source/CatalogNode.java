/*
 * A catalog position whose constructor fills the loaded child list by asking the registered
 * sources in registration order. The first non-null list is used. loaded stays null when no source
 * returns a list.
 */
package editor.panel.source;

import java.util.List;
import java.util.Set;

public class CatalogNode {
    public int bound4;
    public int bound3;
    public int position;
    public int bound1;
    public int bound2;
    public List<CatalogNode> loaded;

    public boolean enabled = false;
    public boolean active = false;

    public CatalogNode(int position) {
        this.position = position;
        Set<CatalogSource> entries = CatalogRegistry.getEntries();
        if (entries != null) {
            // The first registered source that returns a list provides it.
            for (CatalogSource source : entries) {
                List<CatalogNode> nodes = source.load(position);
                if (nodes != null) {
                    this.loaded = nodes;
                    break;
                }

            }
        }
    }


    @Override
    public String toString() {
        return super.toString();
    }
}
