package app.editor.core.feature.tool.panel;

import android.os.Handler;
import android.os.Looper;

import app.common.core.core.core.widget.OrderViewHolder;
import app.editor.core.feature.canvas.EditorView;

/**
 * The editor's tool panel: opens a tool's editor over the editor view with its edit session, and
 * holds a locked key's pending action until the unlock path runs it.
 */
public class ToolPanel {
    private final ToolPanelPresenter presenter = new ToolPanelPresenter();
    private final ToolPanelSettings settings = new ToolPanelSettings();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final EditorView editorView;
    private final EditSession session;
    private int currentId;
    private int currentPage;
    private boolean editorOpen;
    private String key;
    private String request;
    private OrderViewHolder.Callback callback;

    public ToolPanel(EditorView editorView) {
        this.editorView = editorView;
        this.session = new EditSession(this);
    }

    /** Opens the editor of tool {@code id} on {@code page}; the session becomes the edit host. */
    public void openEditor(int page, int id) {
        currentPage = page;
        currentId = id;
        editorOpen = true;
        editorView.setEditMode(1);
        session.attach();
        session.refresh();
    }

    public EditSession getSession() {
        return session;
    }

    public boolean isEditorOpen() {
        return editorOpen;
    }

    /**
     * The unlock path: the pending key is no longer locked and its deferred action runs.
     */
    public void onUnlocked() {
        OrderViewHolder.Callback pending = callback;
        if (key == null || pending == null) {
            return;
        }
        OrderViewHolder.keys.remove(key);
        key = null;
        request = null;
        callback = null;
        pending.run();
    }

    public static ToolPanelPresenter getPresenter(ToolPanel panel) {
        return panel.presenter;
    }

    public static int getCurrentId(ToolPanel panel) {
        return panel.currentId;
    }

    public static int getCurrentPage(ToolPanel panel) {
        return panel.currentPage;
    }

    public static EditorView getEditorView(ToolPanel panel) {
        return panel.editorView;
    }

    public static ToolPanelSettings getSettings(ToolPanel panel) {
        return panel.settings;
    }

    public static Handler getHandler(ToolPanel panel) {
        return panel.handler;
    }

    public static void setKey(ToolPanel panel, String key) {
        panel.key = key;
    }

    public static void setRequest(ToolPanel panel, String request) {
        panel.request = request;
    }

    public static void setCallback(ToolPanel panel, OrderViewHolder.Callback callback) {
        panel.callback = callback;
    }

    /** Drops a pending unlock. */
    public static void clearState(ToolPanel panel) {
        panel.key = null;
        panel.request = null;
        panel.callback = null;
    }

    public static void closeEditor(ToolPanel panel) {
        panel.editorOpen = false;
    }
}
