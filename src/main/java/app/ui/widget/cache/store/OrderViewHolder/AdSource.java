/*
 * Supplies one shared AdSourceBase implementation with no state of its own.
 */
package app.ui.widget.cache.store.OrderViewHolder;

import app.ui.widget.cache.base.AdSourceBase;

public final class AdSource implements AdSourceBase {
  public static final AdSource INSTANCE = new AdSource();

  /**
   * Private, so INSTANCE stays the only instance.
   */
  private AdSource() {
  }
}
