package app.ui.common.content.list.items.holders;

import app.data.common.content.common.CellModel;
import app.ui.common.content.widget.cell.ModelCell;
import app.ui.common.items.ItemAdapter;

/**
 * Holder that binds a model and its position to the wrapped item view.
 */
public final class CellHolder extends ItemAdapter.Holder {

    /**
     * The same view passed to the base holder, kept as ModelCell so binding needs no cast.
     */
    public final ModelCell item;

    public CellHolder(ModelCell item) {
        super(item);
        this.item = item;
    }

    public final void bindItem(CellModel model, int position) {
        this.item.attach(model);
        this.item.setPosition(position);
    }
}
