package com.app.gl.core;

import java.util.HashMap;
import java.util.Map;

/**
 * What the renderers share on the GL thread: the linked programs by name.
 */
public class RenderContext {
    private final Map<String, Integer> programs = new HashMap<>();

    public Map<String, Integer> getPrograms() {
        return programs;
    }
}
