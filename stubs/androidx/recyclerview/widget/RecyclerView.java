// Stand-in for androidx.recyclerview (AndroidX AAR, not served): binds every item of its adapter
// (no recycling), lets its LayoutManager place them with the decorations' offsets and scrolls vertically.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends ViewGroup {
    public abstract static class Adapter<VH extends ViewHolder> {
        private RecyclerView owner;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public final void notifyDataSetChanged() {
            if (owner != null) {
                owner.rebind();
            }
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int position = -1;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }

        public final int getAdapterPosition() {
            return position;
        }
    }

    public static class State {
    }

    public abstract static class ItemDecoration {
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
            outRect.set(0, 0, 0, 0);
        }
    }

    public abstract static class OnScrollListener {
        /**
         * Nothing in this stub calls onScrolled, while the library calls it on each scroll.
         */
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }

    public abstract static class LayoutManager {
        RecyclerView parent;

        /** Measures the children and returns the height they need. */
        abstract int measureChildren(RecyclerView parent, int width);

        abstract void layoutChildren(RecyclerView parent);
    }

    private final List<ItemDecoration> decorations = new ArrayList<>();
    private final List<ViewHolder> holders = new ArrayList<>();
    private final State state = new State();
    private Adapter adapter;
    private LayoutManager layoutManager;
    private float lastY;

    public RecyclerView(Context context) {
        super(context);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        // A null manager throws here, while the library accepts null and removes the views.
        layoutManager.parent = this;
        requestLayout();
    }

    public LayoutManager getLayoutManager() {
        return layoutManager;
    }

    public void addItemDecoration(ItemDecoration decoration) {
        decorations.add(decoration);
        requestLayout();
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.owner = null;
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.owner = this;
        }
        rebind();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public int getChildAdapterPosition(View child) {
        for (ViewHolder h : holders) {
            if (h.itemView == child) {
                return h.position;
            }
        }
        return -1;
    }

    @SuppressWarnings("unchecked")
    private void rebind() {
        removeAllViews();
        holders.clear();
        int count = adapter == null ? 0 : adapter.getItemCount();
        for (int i = 0; i < count; i++) {
            ViewHolder holder = adapter.onCreateViewHolder(this, adapter.getItemViewType(i));
            holder.position = i;
            adapter.onBindViewHolder(holder, i);
            holders.add(holder);
            addView(holder.itemView);
        }
        // Each rebind, and so every notifyDataSetChanged, jumps back to the top, while the library
        // keeps the scroll position.
        scrollTo(0, 0);
        requestLayout();
        invalidate();
    }

    Rect offsetsOf(View child) {
        Rect sum = new Rect();
        Rect one = new Rect();
        for (ItemDecoration d : decorations) {
            d.getItemOffsets(one, child, this, state);
            sum.left += one.left;
            sum.top += one.top;
            sum.right += one.right;
            sum.bottom += one.bottom;
        }
        return sum;
    }

    private int contentHeight;

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int inner = Math.max(0, width - getPaddingLeft() - getPaddingRight());
        contentHeight = layoutManager == null ? 0 : layoutManager.measureChildren(this, inner);
        int wanted = contentHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(wanted, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (layoutManager != null) {
            layoutManager.layoutChildren(this);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Only vertical drags scroll, one pixel per pixel of finger travel; nothing flings after
        // the finger lifts, unlike the library.
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            int max = Math.max(0, contentHeight + getPaddingTop() + getPaddingBottom() - getHeight());
            scrollTo(0, (int) Math.max(0, Math.min(max, getScrollY() + lastY - ev.getY())));
        }
        lastY = ev.getY();
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastY = ev.getY();
            return false;
        }
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE
                && Math.abs(ev.getY() - lastY) > android.view.ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }
}
