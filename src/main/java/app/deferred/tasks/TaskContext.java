package app.deferred.tasks;

import android.view.View;

/** The view that the deferred steps show, hide, enable or disable. */
public final class TaskContext {
    private final View view;

    public TaskContext(View view) {
        this.view = view;
    }

    public void setVisible(boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setEnabled(boolean enabled) {
        view.setEnabled(enabled);
    }
}
