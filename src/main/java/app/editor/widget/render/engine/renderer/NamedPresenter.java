package app.editor.widget.render.engine.renderer;

import editor.panel.presenter.BasePresenter;

/**
 * Adds only an optional setName hook to BasePresenter; T passes straight through.
 */
public abstract class NamedPresenter<T> extends BasePresenter<T> {

  /** Does nothing by default; subclasses may override. */
  public void setName(String name) {
  }
}
