/*
 * Holds the base ViewHolder type that list holders such as CellHolder extend.
 */
package app.ui.common.items;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemAdapter {
    public static class Holder extends RecyclerView.ViewHolder {
        public Holder(View itemView) {
            super(itemView);
        }
    }
}
