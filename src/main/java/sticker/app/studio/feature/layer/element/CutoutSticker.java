package sticker.app.studio.feature.layer.element;

/** A cutout or effects layer of the sticker canvas (a type StickerView names). */
public class CutoutSticker {
}
