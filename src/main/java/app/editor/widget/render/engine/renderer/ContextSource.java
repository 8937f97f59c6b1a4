package app.editor.widget.render.engine.renderer;

import editor.panel.presenter.AdSource;

/**
 * Adds only an optional setName hook to AdSource; T passes straight through.
 */
public abstract class ContextSource<T> extends AdSource<T> {

  /** Does nothing by default; subclasses may override. */
  public void setName(String name) {
  }
}
