package sticker.app.studio.feature.background;

/** The background layer element of the sticker canvas (a type StickerView names). */
public class BackgroundLayerElement {
}
