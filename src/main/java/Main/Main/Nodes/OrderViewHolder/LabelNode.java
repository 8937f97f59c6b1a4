package Main.Main.Nodes.OrderViewHolder;

import android.content.Context;

import Engine.AdItem.AdItem.OrderViewHolder.AdNode;

/**
 * A node drawn from a named source that also carries a text label at a level.
 */
public class LabelNode extends AdNode {
    public final Context context;
    public String text;
    public float level;

    public LabelNode(Context context, String name) {
        super(name);
        this.context = context;
    }

    public void setText(String text, float level) {
        this.text = text;
        this.level = level;
    }
}
