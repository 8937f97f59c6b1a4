package app.graphics.gles.core;

import java.util.Map;

/**
 * What the quad draw needs from a filter: its attribute locations and its named uniform values.
 */
public interface AttributeFilter {
    Map<String, ShaderAttribute> getAttributes();

    int getPositionLoc();

    int getTexCoordLoc();

    void setAttribute(Object value, String name);
}
