package app.editor.core.feature.canvas;

import android.content.Context;
import android.view.View;

import app.editor.core.feature.canvas.layer.CanvasLayer;

/**
 * The editor canvas the tool panel edits: its handled layer and its edit mode (0 = not editing).
 */
public class EditorView extends View {
    private CanvasLayer handingLayer;
    private int editMode;

    public EditorView(Context context) {
        super(context);
    }

    public CanvasLayer getHandingLayer() {
        return handingLayer;
    }

    public void setHandingLayer(CanvasLayer layer) {
        handingLayer = layer;
    }

    public int getEditMode() {
        return editMode;
    }

    public void setEditMode(int mode) {
        editMode = mode;
        invalidate();
    }
}
