/*
 * Catalog entry contract that receives label text with a navigation URL and can clear them.
 */
package app.editor.widget.render.engine.renderer;

import editor.panel.entry.CatalogEntry;

public interface LabelEntry extends CatalogEntry {

  void setLabels(String labelText, String navigationUrl);
  void clear();
}
