// Stand-in for a node of the GL image-filter node library; it keeps its arguments, draws nothing.
package Engine.AdItem.AdItem.OrderViewHolder.Items;

public class AdItem extends Engine.AdItem.AdItem.OrderViewHolder.AdNode {
    public AdItem(int a, int b) {
        super(a, b);
    }
}
