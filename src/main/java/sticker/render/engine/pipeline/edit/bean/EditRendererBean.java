package sticker.render.engine.pipeline.edit.bean;

/** Render settings of an edited layer (a type StickerView names). */
public class EditRendererBean {
}
