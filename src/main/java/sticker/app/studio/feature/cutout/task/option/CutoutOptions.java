package sticker.app.studio.feature.cutout.task.option;

/** Options of StickerView.createCutoutLayer. */
public class CutoutOptions {
}
