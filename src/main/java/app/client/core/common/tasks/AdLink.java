package app.client.core.common.tasks;

/** A link the server found, with the key of the answer it came in. */
public final class AdLink {
    public final String url;
    public final int type;
    public final String groupKey;

    public AdLink(String url, int type, String groupKey) {
        this.url = url;
        this.type = type;
        this.groupKey = groupKey;
    }
}
