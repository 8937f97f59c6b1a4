/*
 * The contract a layer source keeps: setters for bounds, layer, angle and opacity, apply to move
 * sprites, measure and update to finish, and reset, plus sprite and holder lookups.
 */
package app.render.AdItem.layout.animation.source;

import android.graphics.RectF;

import java.util.List;

/**
 * LayerSourceFactory.create calls setBounds, apply, setLayer, setAngle, setOpacity, then measure and
 * update.
 */
public interface LayerSource {
    List<Sprite> getSprites();
    void setLayer(int layer);
    void setOpacity(float opacity);
    void setAngle(float angle);
    void setBounds(RectF bounds);
    void apply();
    void measure();
    void update();
    void reset();
    List<Sprite> getAllSprites();
    HolderGeometry getHolder(int index);
    String getId();
    int getLayer();
}
