/*
 * Links a ToolPanel to a working EditState that lives between refresh and apply or close. refresh
 * reloads the presenter from the editor view and settings, then keeps the result of copy() on the
 * handled layer's state rather than the layer's own object. apply commits that state and resets
 * the panel, unless the pending key is in OrderViewHolder.keys; then it passes the key and
 * EditSessionCallback to the panel, which commits later. close saves instead of committing. Both
 * end with request set to null, so refresh or setRequest must run before the next apply.
 */
package app.editor.core.feature.tool.panel;

import app.common.core.core.core.widget.OrderViewHolder;
import app.editor.core.feature.canvas.layer.CanvasLayer;
import app.editor.core.feature.tool.host.EditHost;
import app.editor.core.feature.tool.host.EditHostHolder;
import app.editor.core.feature.tool.panel.state.EditState;
import app.editor.core.feature.AdRequest;

public class EditSession implements EditHost {
    public EditState request;

    public final ToolPanel toolPanel;

    public OrderViewHolder.Callback callback;

    public EditSession(ToolPanel toolPanel) {
        this.toolPanel = toolPanel;
        this.callback = new EditSessionCallback(this);
    }

    @Override
    public void close() {
        ToolPanel.getPresenter(this.toolPanel).save(ToolPanel.getCurrentId(this.toolPanel), false);
        ToolPanel.clearState(this.toolPanel);
        ToolPanel.getEditorView(this.toolPanel).setEditMode(0);
        // After this, commit would be given null until refresh or setRequest runs again.
        clearRequest();
    }

    @Override
    public void apply() {
        String unsavedKey = String.valueOf(22013);
        // With the key pending, the commit is left to the callback
        if (OrderViewHolder.keys.contains(unsavedKey)) {
            ToolPanel.setKey(this.toolPanel, unsavedKey);
            ToolPanel.setRequest(this.toolPanel, AdRequest.keyOf(""));
            ToolPanel.setCallback(this.toolPanel, this.callback);
            return;
        }
        // The order matters: commit reads the current page and id before closeEditor and
        // clearState run.
        ToolPanel.getPresenter(this.toolPanel).commit(ToolPanel.getCurrentPage(this.toolPanel), ToolPanel.getCurrentId(this.toolPanel), this.request);
        ToolPanel.closeEditor(this.toolPanel);
        ToolPanel.clearState(this.toolPanel);
        ToolPanel.getEditorView(this.toolPanel).setEditMode(0);
        clearRequest();
    }

    @Override
    public void setRequest(EditState request) {
        this.request = request;
        // The presenter receives the new state with the current id.
        ToolPanel.getPresenter(this.toolPanel).attachRequest(request, ToolPanel.getCurrentId(this.toolPanel));
    }

    @Override
    public void refresh() {
        ToolPanel.getSettings(this.toolPanel).setCurrentId(ToolPanel.getCurrentId(this.toolPanel));
        ToolPanel.getPresenter(this.toolPanel).load(ToolPanel.getEditorView(this.toolPanel), ToolPanel.getSettings(this.toolPanel));
        // This is never null, because currentRequest() falls back to a fresh EditState.
        EditState currentRequest = currentRequest();
        this.request = currentRequest;
        if (currentRequest != null) {
            this.request = currentRequest.copy();
        } else {
            this.request = new EditState();
        }
    }

    @Override
    public EditState currentRequest() {
        // With no handing layer, the result is a new EditState that no layer holds.
        CanvasLayer handingLayer = ToolPanel.getEditorView(this.toolPanel).getHandingLayer();
        if (handingLayer != null) {
            return handingLayer.getLayerData().editState;
        }
        return new EditState();
    }

    public final void clearRequest() {
        this.request = null;
    }

    /**
     * Static accessors let EditSessionCallback clear and read the request.
     */
    public static void finish(EditSession session) {
        session.clearRequest();
    }

    @Override
    public void attach() {
        EditHostHolder.register(this);
    }

    public static EditState getRequest(EditSession session) {
        return session.request;
    }
}
