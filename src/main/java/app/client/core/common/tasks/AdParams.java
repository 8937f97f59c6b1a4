package app.client.core.common.tasks;

/** The eight text parameters an answer gives for all of its slots. */
public final class AdParams {
    public final String[] values;

    public AdParams(String a, String b, String c, String d, String e, String f, String g, String h) {
        this.values = new String[] {a, b, c, d, e, f, g, h};
    }
}
