package sticker.app.studio.feature.gesture;

/** Scale listener of the sticker canvas (a type StickerView names). */
public interface OnScaleChangeListener {
}
