package sticker.app.studio.feature.layer.element;

/** What StickerView.createCutoutLayer gives back. */
public class CutoutLayer {
}
