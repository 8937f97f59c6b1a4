/*
 * Finishes EditSession.apply after it hands off because the pending key was present. It shows a
 * hint built from the same key string. After 200 ms it commits the session's request for the
 * current page and id, closes the editor, clears panel state, sets edit mode 0 and clears the
 * request.
 */
package app.editor.core.feature.tool.panel;

import app.common.core.core.core.widget.OrderViewHolder;
import app.support.core.notice.common.core.HintDisplay;

public class EditSessionCallback implements OrderViewHolder.Callback {
    public final EditSession editSession;

    public EditSessionCallback(EditSession editSession) {
        this.editSession = editSession;
    }

    @Override
    public void run() {
        HintDisplay.show(String.valueOf(22013));
        // The request is read when the delayed task runs, so a close in between makes it commit
        // null.
        ToolPanel.getHandler(this.editSession.toolPanel).postDelayed(() -> {
            ToolPanel.getPresenter(this.editSession.toolPanel).commit(ToolPanel.getCurrentPage(this.editSession.toolPanel), ToolPanel.getCurrentId(this.editSession.toolPanel), EditSession.getRequest(this.editSession));
            ToolPanel.closeEditor(this.editSession.toolPanel);
            ToolPanel.clearState(this.editSession.toolPanel);
            ToolPanel.getEditorView(this.editSession.toolPanel).setEditMode(0);
            EditSession.finish(this.editSession);
        }, 200L);
    }
}
