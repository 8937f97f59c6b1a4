/*
 * Mutable holder for one tool entry: position, visibility, type code, label and lock flag, with
 * plain getters and setters and no validation.
 */
package app.core.base.feature.tools.panel.model;

public class ToolItem {

    /**
     * Fields are public, so callers can skip the setters; nothing checks the index range or a null
     * label.
     */
    public int index;
    public boolean visible;
    public int type;
    public String label;
    public boolean locked;

    public int getType() {
        return type;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getLabel() {
        return label;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isVisible() {
        return visible;
    }

    public int getIndex() {
        return index;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isLocked() {
        return locked;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
