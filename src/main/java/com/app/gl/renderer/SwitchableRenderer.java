package com.app.gl.renderer;

/**
 * A renderer that can be switched on and off.
 */
public abstract class SwitchableRenderer extends BaseRenderer {
    public abstract String getTag();

    public abstract boolean isActive();

    public abstract void setActive(boolean active);
}
