package app.client.core.common.tasks;

/** A slot's box in image pixels. */
public final class AdRect {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public AdRect(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public String toString() {
        return "AdRect(left=" + left + ", top=" + top + ", right=" + right + ", bottom=" + bottom + ")";
    }
}
