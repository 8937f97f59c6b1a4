package editor.panel.entry;

/**
 * Marker interface for entries.
 */
public interface CatalogEntry {
}
