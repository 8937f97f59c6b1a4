package app.main.feature.ui.store.model.source.entry;

/** An entry a tool page offers: its key, its value (what the editor opens) and whether it is loaded. */
public class SourceEntry {
    private final String key;
    private final String value;
    private boolean loaded;

    public SourceEntry(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }
}
