package app.editor.core.core;

/**
 * Whether the editor holds an edit request that is attached but not yet committed or saved.
 */
public final class EditStatus {
    private static volatile boolean dirty;

    private EditStatus() {
    }

    public static boolean isDirty() {
        return dirty;
    }

    public static void setDirty(boolean value) {
        dirty = value;
    }
}
