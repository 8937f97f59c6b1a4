package app.nav.history;

/** The history's shared state, made on first use and dropped on release. */
final class SharedHistoryState {
    private static SharedHistoryState instance;

    static synchronized SharedHistoryState init() {
        if (instance == null) {
            instance = new SharedHistoryState();
        }
        return instance;
    }

    synchronized void release() {
        instance = null;
    }
}
