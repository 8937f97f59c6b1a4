/*
 * A RecyclerView decoration for a grid whose items each span one column. It splits the column gap
 * so each cell keeps the same share, and leaves the outer edges without inset.
 */
package app.wallpaper;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Even gaps between the cells of a grid: horizontal between columns, vertical between rows. */
public final class GridSpacing extends RecyclerView.ItemDecoration {
    private final int spanCount;
    private final int horizontal;
    private final int vertical;

    public GridSpacing(int spanCount, int horizontal, int vertical) {
        this.spanCount = spanCount;
        this.horizontal = horizontal;
        this.vertical = vertical;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // With spanCount 2 and horizontal 16: column 0 gets left 0 and right 8, and column 1 gets
        // left 8 and right 0. That makes 16 between the columns.
        int column = position % spanCount;
        outRect.left = column * horizontal / spanCount;
        outRect.right = horizontal - (column + 1) * horizontal / spanCount;
        // The first row gets no top gap; every later row gets the full vertical gap.
        outRect.top = position >= spanCount ? vertical : 0;
        outRect.bottom = 0;
    }
}
