package app.base.ui.task;

import java.util.ArrayList;
import java.util.List;

/** A list adapter over a list of items of one type. */
public abstract class DataListAdapter<T> extends BaseListAdapter {
    private final List<T> data = new ArrayList<>();

    public void setData(List<? extends T> items) {
        data.clear();
        if (items != null) {
            data.addAll(items);
        }
        notifyDataSetChanged();
    }

    /** The item at the position, or null when there is none. */
    public T getData(int position) {
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
