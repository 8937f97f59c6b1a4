package app.ui.wallpaper.chooser.layout.ui;

import androidx.recyclerview.widget.RecyclerView;

/** The chooser list's adapter; while it is locked its list does not scroll. */
public abstract class ChooserAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public abstract boolean isLocked();
}
