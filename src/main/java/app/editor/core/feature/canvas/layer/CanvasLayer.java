package app.editor.core.feature.canvas.layer;

import app.editor.core.feature.tool.panel.state.EditState;

/**
 * A layer of the editor canvas; its data carries the layer's committed edit state.
 */
public class CanvasLayer {
    private final LayerData layerData = new LayerData();

    public LayerData getLayerData() {
        return layerData;
    }

    public static class LayerData {
        public EditState editState;
    }
}
