// Stand-in for a node of the GL image-filter node library; it keeps its arguments, draws nothing.
package Engine.AdItem.AdItem.OrderViewHolder.Holders;

public class ContextSource extends Engine.AdItem.AdItem.OrderViewHolder.AdNode {
    public ContextSource() {
        super();
    }
}
