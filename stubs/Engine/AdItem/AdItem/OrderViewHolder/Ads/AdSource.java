// Stand-in for a node of the GL image-filter node library; it keeps its arguments, draws nothing.
package Engine.AdItem.AdItem.OrderViewHolder.Ads;

public class AdSource extends Engine.AdItem.AdItem.OrderViewHolder.AdNode {
    public AdSource(int a, int b, float c) {
        super(a, b, c);
    }
}
