/*
 * Holds an ad's id, name and type, set once in the constructor and then read-only.
 */
package app.tracking.core.common;

/** The ad that an ad event is about. */
public class AdItem {
    private final String id;
    private final String name;
    private final String type;

    public AdItem(String id, String name, String type) {
        this.id = id;
        this.name = name;
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }
}
