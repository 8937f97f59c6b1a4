/*
 * Holds Key, a nested class wrapping one final integer id.
 */
package app.path;

public class PathItem {
    public static class Key {
        public final int id;

        public Key(int id) {
            this.id = id;
        }
    }
}
