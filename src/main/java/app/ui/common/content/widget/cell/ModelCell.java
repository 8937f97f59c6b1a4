/*
 * Holds the model a list cell shows and that cell's position. CellHolder.bindItem sets both.
 */
package app.ui.common.content.widget.cell;

import android.content.Context;
import android.widget.FrameLayout;

import app.data.common.content.common.CellModel;

/** A list cell showing one model at its position. */
public class ModelCell extends FrameLayout {
    public CellModel model;
    /**
     * -1 means no position has been set yet.
     */
    public int position = -1;

    public ModelCell(Context context) {
        super(context);
    }

    public void attach(CellModel model) {
        this.model = model;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
