package app.lib.base.view.list.holder;

/** Holder of the tool pages' ad callback type. */
public final class ToolPageCallbacks {
    public interface AdBoundCallback {
        void run();
    }

    private ToolPageCallbacks() {
    }
}
