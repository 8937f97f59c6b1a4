package app.ui.common.content.list.items.holders;

import app.data.common.content.common.AdModel;
import app.ui.common.content.widget.cell.AdItem;
import app.ui.common.items.ItemAdapter;

/**
 * Holder that binds a model and its position to the wrapped item view.
 */
public final class AdSource extends ItemAdapter.Holder {

    /**
     * The same view passed to the base holder, kept as AdItem so binding needs no cast.
     */
    public final AdItem item;

    public AdSource(AdItem item) {
        super(item);
        this.item = item;
    }

    public final void bindItem(AdModel model, int position) {
        this.item.attach(model);
        this.item.setPosition(position);
    }
}
