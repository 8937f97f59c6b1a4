// Stand-in for androidx.recyclerview's LinearLayoutManager (AndroidX AAR, not served): lays the items
// out in one row (orientation 0) or one column, and tells which of them show.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    private final int orientation;

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        // reverseLayout is ignored, so items always run from the start, while the library lays
        // them out from the end when it is true.
        this.orientation = orientation;
    }

    public boolean canScrollHorizontally() {
        return orientation == 0;
    }

    public int findFirstVisibleItemPosition() {
        for (int i = 0; parent != null && i < parent.getChildCount(); i++) {
            if (shows(parent.getChildAt(i))) return i;
        }
        return -1;
    }

    public int findLastVisibleItemPosition() {
        for (int i = parent == null ? -1 : parent.getChildCount() - 1; i >= 0; i--) {
            if (shows(parent.getChildAt(i))) return i;
        }
        return -1;
    }

    public View findViewByPosition(int position) {
        return parent == null || position < 0 ? null : parent.getChildAt(position);
    }

    private boolean shows(View child) {
        return orientation == 0
                ? child.getRight() > parent.getScrollX() && child.getLeft() < parent.getScrollX() + parent.getWidth()
                : child.getBottom() > parent.getScrollY() && child.getTop() < parent.getScrollY() + parent.getHeight();
    }

    @Override
    int measureChildren(RecyclerView parent, int width) {
        int height = 0;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            Rect o = parent.offsetsOf(child);
            int widthSpec = orientation == 0
                    ? View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                    : View.MeasureSpec.makeMeasureSpec(Math.max(0, width - o.left - o.right), View.MeasureSpec.EXACTLY);
            // Heights are always measured unspecified, and in a row widths too, so an item's
            // layout height or width is not applied, unlike the library.
            child.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            int h = child.getMeasuredHeight() + o.top + o.bottom;
            height = orientation == 0 ? Math.max(height, h) : height + h;
        }
        return height;
    }

    @Override
    void layoutChildren(RecyclerView parent) {
        int x = parent.getPaddingLeft();
        int y = parent.getPaddingTop();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            Rect o = parent.offsetsOf(child);
            child.layout(x + o.left, y + o.top, x + o.left + child.getMeasuredWidth(), y + o.top + child.getMeasuredHeight());
            if (orientation == 0) {
                x += o.left + child.getMeasuredWidth() + o.right;
            } else {
                y += o.top + child.getMeasuredHeight() + o.bottom;
            }
        }
    }
}
