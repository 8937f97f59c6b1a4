// Stand-in for a node of the GL image-filter node library; it keeps its arguments, draws nothing.
package Engine.AdItem.AdItem.OrderViewHolder.Ads;

public class ImageSource extends Engine.AdItem.AdItem.OrderViewHolder.AdNode {
    public ImageSource(float a) {
        super(a);
    }
}
