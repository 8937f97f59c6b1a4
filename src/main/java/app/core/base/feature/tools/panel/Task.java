package app.core.base.feature.tools.panel;

/** A task of the tool panel: its tag, the view it updates and its state (0 reload, 1 next). */
public class Task {
    public final ToolPanel panel;
    private final Object tag;
    private final Object view;
    public int state;

    public Task(ToolPanel panel, Object tag, Object view) {
        this.panel = panel;
        this.tag = tag;
        this.view = view;
    }

    public static Object getTag(Task task) {
        return task.tag;
    }

    public static Object getView(Task task) {
        return task.view;
    }

    public static int getState(Task task) {
        return task.state;
    }
}
