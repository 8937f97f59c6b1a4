package sticker.app.studio.feature.gesture;

/** The pivot StickerView scales about. */
public class ScalePivot {
}
