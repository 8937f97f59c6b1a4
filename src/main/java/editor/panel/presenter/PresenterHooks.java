package editor.panel.presenter;

/**
 * Default back and pause handling shared by presenters; neither does anything.
 */
public final class PresenterHooks {
    /**
     * Returning false leaves the back press unhandled.
     */
    public static boolean handleBackPressed(Presenter presenter) {
        return false;
    }

    public static void handlePause(Presenter presenter) {
    }

}
