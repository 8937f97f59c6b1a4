package com.app.gl.renderer;

import com.app.gl.core.RenderContext;

/**
 * Base of the renderers: lifecycle hooks called on the GL thread, in the order onInit,
 * onSizeChanged, then update and onDraw each frame, and onRender when the renderer is let go.
 */
public abstract class BaseRenderer {
    public boolean logEnabled;

    public void onInit(RenderContext context) {
    }

    public void onSizeChanged(int width, int height) {
    }

    public void update(float dt) {
    }

    public void onDraw(int[] screenResolution, int fbo, int frame) {
    }

    public void onRender() {
    }

    public boolean isLogEnabled() {
        return logEnabled;
    }

    public String getName() {
        return getClass().getSimpleName();
    }

    /** The step number logged after the framebuffer is bound. */
    public int getFramebufferStep() {
        return 10;
    }
}
