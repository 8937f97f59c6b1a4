package Main.Main.Nodes.Inputs;

import android.content.Context;

import Engine.AdItem.AdItem.OrderViewHolder.AdNode;

/**
 * Input node of the graphs, with its two settings.
 */
public class InputNode extends AdNode {
    public final Context context;

    public InputNode(Context context, int first, int second) {
        super(first, second);
        this.context = context;
    }
}
