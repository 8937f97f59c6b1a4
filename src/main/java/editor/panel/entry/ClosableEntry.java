/*
 * A catalog entry that callers can also close or hide.
 */
package editor.panel.entry;

public interface ClosableEntry extends CatalogEntry {
    void close();

    void hide();

}
