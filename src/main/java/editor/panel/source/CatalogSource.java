package editor.panel.source;

import java.util.List;

public interface CatalogSource {

    /**
     * May return null. CatalogNode then asks the next registered source.
     */
    List<CatalogNode> load(int position);
}
