package sticker.app.studio.feature.filter;

/** Filter settings of the canvas background (a type StickerView names). */
public class BackgroundFilterData {
}
