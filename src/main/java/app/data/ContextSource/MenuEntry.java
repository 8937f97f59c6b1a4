/*
 * Menu entry with a fixed id and mutable labelRes, iconRes and imageRes ints.
 */
package app.data.ContextSource;

public class MenuEntry {
    public final int id;
    public int labelRes;
    public int iconRes;
    public int imageRes;

    public MenuEntry(int id) {
        this.id = id;
    }
}
