package editor.panel.source;

import java.util.List;

public interface CatalogSource {

    /**
     * May return null. ContextSource then asks the next registered source.
     */
    List<ContextSource> load(int position);
}
