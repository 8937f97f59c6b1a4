package app.editor.widget.render.engine.renderer;

import editor.panel.entry.EditRendererBeanBase;
import app.ui.core.page.model.EditRendererBean;

/**
 * Holds one EditRendererBean: attach sets it and getEditRendererBean returns it.
 */
public interface EditRendererBeanHolder extends EditRendererBeanBase {

  /** Sets the edit renderer bean. */
  void attach(EditRendererBean bean);

  /** Gets the edit renderer bean. */
  EditRendererBean getEditRendererBean();

  void recycle();

  void refresh();
}
