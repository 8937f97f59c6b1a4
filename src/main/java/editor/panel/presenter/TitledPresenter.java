package editor.panel.presenter;

/**
 * A presenter that carries a title.
 */
public abstract class TitledPresenter<T> extends BasePresenter<T> {
    /**
     * Null until it is set, either directly or through setTitle.
     */
    public String title;

    public void setTitle(String title) {
        this.title = title;
    }

}
