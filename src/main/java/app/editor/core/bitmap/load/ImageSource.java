/*
 * Immutable wrapper around one source string, set once in the constructor and read back.
 */
package app.editor.core.bitmap.load;

public class ImageSource {
    private final String source;

    public ImageSource(String source) {
        this.source = source;
    }

    public String getSource() {
        return source;
    }
}
