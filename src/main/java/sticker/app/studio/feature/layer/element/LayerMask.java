package sticker.app.studio.feature.layer.element;

/** A layer mask of the sticker canvas (a type StickerView names). */
public class LayerMask {
}
