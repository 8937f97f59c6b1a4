package app.client.core.common.tasks;

/** A slot the server found in an uploaded image. */
public final class AdSlot {
    public final int id;
    public final String name;
    public final int type;
    public final int index;
    public final int score;
    public final String label;
    public final AdRect rect;
    public final int width;
    public final int height;
    public final String answerId;
    public final String extra;
    public final AdParams params;
    public final String pageId;

    public AdSlot(int id, String name, int type, int index, int score, String label, AdRect rect, int width,
            int height, String answerId, String extra, AdParams params, String pageId) {
        this.id = id;
        this.name = name;
        this.type = type;
        this.index = index;
        this.score = score;
        this.label = label;
        this.rect = rect;
        this.width = width;
        this.height = height;
        this.answerId = answerId;
        this.extra = extra;
        this.params = params;
        this.pageId = pageId;
    }
}
