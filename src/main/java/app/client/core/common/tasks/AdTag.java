package app.client.core.common.tasks;

/** A tag the server found, with the key of the answer it came in. */
public final class AdTag {
    public final String id;
    public final String name;
    public final String groupKey;

    public AdTag(String id, String name, String groupKey) {
        this.id = id;
        this.name = name;
        this.groupKey = groupKey;
    }
}
