package sticker.app.studio.feature.gesture;

/** Drag listener of the sticker canvas (a type StickerView names). */
public interface OnViewDragListener {
}
