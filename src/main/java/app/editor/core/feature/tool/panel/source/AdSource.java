package app.editor.core.feature.tool.panel.source;

/**
 * An unlock offer of the tool panel; it expires once it has been used.
 */
public class AdSource {
    private boolean expired;

    public void onExpired() {
        expired = true;
    }

    public boolean isExpired() {
        return expired;
    }
}
