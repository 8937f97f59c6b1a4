package app.editor.core.feature.tool.panel.state;

import java.util.HashMap;
import java.util.Map;

/**
 * The edit settings of a layer, by name.
 */
public class EditState {
    public final Map<String, Object> values = new HashMap<>();

    public EditState copy() {
        EditState copy = new EditState();
        copy.values.putAll(values);
        return copy;
    }
}
