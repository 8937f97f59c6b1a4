package Main.Main.Nodes.Nodes.Composites;

import android.content.Context;

import Engine.AdItem.AdItem.OrderViewHolder.AdNode;

/**
 * A node drawn from a named source.
 */
public class AdItem extends AdNode {
    public final Context context;

    public AdItem(Context context, String name) {
        super(name);
        this.context = context;
    }
}
