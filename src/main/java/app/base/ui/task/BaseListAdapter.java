/*
 * Fixes the row holder of list adapters to one plain ViewHolder that only wraps the row's view.
 */
package app.base.ui.task;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A list adapter whose rows are BaseListAdapter.Holder. */
public abstract class BaseListAdapter extends RecyclerView.Adapter<BaseListAdapter.Holder> {
    public static class Holder extends RecyclerView.ViewHolder {
        public Holder(View itemView) {
            super(itemView);
        }
    }
}
