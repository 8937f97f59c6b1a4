package app.editor.core.feature.tool.panel;

/**
 * Settings of the editor's tool panel: the tool being edited.
 */
public class ToolPanelSettings {
    private int currentId;

    public int getCurrentId() {
        return currentId;
    }

    public void setCurrentId(int id) {
        currentId = id;
    }
}
