package Main.Main.Nodes.Nodes.Composites;

import android.content.Context;

import Engine.AdItem.AdItem.OrderViewHolder.AdNode;

/**
 * A node drawn from a named source.
 */
public class NamedNode extends AdNode {
    public final Context context;

    public NamedNode(Context context, String name) {
        super(name);
        this.context = context;
    }
}
