/*
 * An immutable pair of an integer id and a file path.
 */
package app.nav.image;

public class ImageSource {
    public final int id;
    public final String path;

    public ImageSource(int id, String path) {
        this.id = id;
        this.path = path;
    }
}
