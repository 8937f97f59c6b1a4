package app.editor.core.feature.tool.host;

/**
 * Holds the edit host that the editor's tool controls act on: the last one registered.
 */
public final class EditHostHolder {
    private static EditHost host;

    private EditHostHolder() {
    }

    public static void register(EditHost editHost) {
        host = editHost;
    }

    public static EditHost current() {
        return host;
    }
}
