package com.app.gl.renderer;

/**
 * A renderer that can be switched on and off.
 */
public abstract class NavContext extends Bootstrap {
    public abstract String getTag();

    public abstract boolean isActive();

    public abstract void setActive(boolean active);
}
