package app.data.ContextSource;

public class ContextSource {
    public final int id;
    public int labelRes;
    public int iconRes;
    public int imageRes;

    public ContextSource(int id) {
        this.id = id;
    }
}
