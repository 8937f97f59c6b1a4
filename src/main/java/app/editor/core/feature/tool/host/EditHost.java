package app.editor.core.feature.tool.host;

import app.editor.core.feature.tool.panel.state.EditState;

/**
 * What the editor's tool controls drive: the current edit request, applied or closed.
 */
public interface EditHost {
    void close();

    void apply();

    void setRequest(EditState request);

    void refresh();

    EditState currentRequest();

    void attach();
}
