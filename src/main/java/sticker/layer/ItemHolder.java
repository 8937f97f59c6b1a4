package sticker.layer;

import sticker.app.studio.feature.layer.element.ImageSource;

/**
 * Listener of the layer operations the canvas's layer controls ask for.
 */
public interface ItemHolder {
    void onLayerSelect(ImageSource layer);

    void onLayerMove(ImageSource layer);

    void onLayerEdit(ImageSource layer);

    void onLayerLongPress(ImageSource layer);

    void onLayerCopy(ImageSource layer);

    void onLayerDelete(ImageSource layer);
}
