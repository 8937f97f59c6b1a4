package sticker.layer;

import sticker.app.studio.feature.layer.element.StickerLayer;

/**
 * Listener of the layer operations the canvas's layer controls ask for.
 */
public interface LayerOperationListener {
    void onLayerSelect(StickerLayer layer);

    void onLayerMove(StickerLayer layer);

    void onLayerEdit(StickerLayer layer);

    void onLayerLongPress(StickerLayer layer);

    void onLayerCopy(StickerLayer layer);

    void onLayerDelete(StickerLayer layer);
}
