/*
 * A callback that receives a presenter for the implementer to act on.
 */
package editor.panel.presenter;

public interface PresenterCallback {
    void onCallback(Presenter presenter);

}
