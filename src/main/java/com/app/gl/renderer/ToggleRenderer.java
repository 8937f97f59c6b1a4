/*
 * Supplies its own tag and keeps the active state in a plain field that starts false, overriding
 * the switchable renderer's accessors.
 */
package com.app.gl.renderer;

public final class ToggleRenderer extends SwitchableRenderer {
  public String tag = ToggleRenderer.class.getSimpleName();
  public boolean active;
  
  @Override
  public String getTag() {
    return tag;
  }
  
  @Override
  public boolean isActive(){
    return active;
  }
  
  @Override
  public void setActive(boolean isActive){
    active = isActive;
  }
}
