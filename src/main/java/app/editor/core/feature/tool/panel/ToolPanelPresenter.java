package app.editor.core.feature.tool.panel;

import java.util.HashMap;
import java.util.Map;

import app.editor.core.core.EditStatus;
import app.editor.core.feature.canvas.EditorView;
import app.editor.core.feature.canvas.layer.CanvasLayer;
import app.editor.core.feature.tool.panel.state.EditState;

/**
 * Keeps the edit request attached to each tool and commits it onto the editor's handled layer.
 */
public class ToolPanelPresenter {
    private final Map<Integer, EditState> attached = new HashMap<>();
    private EditorView editorView;

    public void load(EditorView view, ToolPanelSettings settings) {
        editorView = view;
        attached.remove(settings.getCurrentId());
    }

    public void attachRequest(EditState request, int id) {
        attached.put(id, request);
        EditStatus.setDirty(true);
    }

    /** Writes the state onto the handled layer; the tool's attached request is done. */
    public void commit(int page, int id, EditState state) {
        CanvasLayer layer = editorView != null ? editorView.getHandingLayer() : null;
        if (layer != null) {
            layer.getLayerData().editState = state;
        }
        attached.remove(id);
        EditStatus.setDirty(false);
    }

    /** Ends the tool's request, committing what is attached only when {@code apply} is set. */
    public void save(int id, boolean apply) {
        EditState request = attached.get(id);
        if (apply && request != null) {
            commit(0, id, request);
        }
        attached.remove(id);
        EditStatus.setDirty(false);
    }
}
