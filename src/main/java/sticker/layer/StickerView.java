/*
 * Declares the operations of a sticker editing canvas that holds an ordered list of StickerLayer
 * objects: adding, removing, reordering, selecting and transforming layers, masks and cutouts,
 * background and watermark settings, touch handling, and undo history. Only signatures are
 * declared here, so every behaviour, ordering rule and null handling beyond the annotations
 * belongs to implementations. Several methods return StickerView, which lets callers chain further
 * calls on the result, and LayerOperationListener is the listener type it exposes for layer
 * operations.
 */
package sticker.layer;

import android.graphics.Bitmap;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import sticker.render.engine.pipeline.edit.bean.EditRendererBean;
import sticker.app.studio.feature.layer.element.StickerLayer;
import sticker.app.studio.feature.layer.element.CutoutSticker;
import sticker.app.studio.feature.layer.element.LayerMask;
import sticker.app.studio.feature.layer.element.CutoutLayer;
import sticker.app.studio.feature.gesture.OnViewDragListener;
import sticker.app.studio.feature.gesture.OnScaleChangeListener;
import sticker.app.studio.feature.gesture.ScalePivot;
import sticker.app.studio.feature.background.BackgroundLayerElement;
import sticker.app.studio.feature.filter.BackgroundFilterData;
import sticker.app.studio.feature.cutout.task.option.CutoutOptions;

public interface StickerView {
    StickerLayer getWatermarkLayer();

    void reset();

    boolean isEditable();

    /**
     * Background bean slot; getEditRendererBean and setEditRendererBean declare a second, separate
     * EditRendererBean slot.
     */
    EditRendererBean getBackgroundEditRendererBean();

    void setBackgroundEditRendererBean(EditRendererBean editRendererBean);

    BackgroundLayerElement getBackgroundLayerElement();

    void setBackgroundLayerElement(BackgroundLayerElement backgroundLayerElement);

    void setScaleType(ImageView.ScaleType scaleType);

    ColorFilter getColorFilter();

    int getImageAlphaVal();

    /**
     * Takes a scale together with a ScalePivot, while getScale returns only the float, so the
     * pivot cannot be read back through this interface.
     */
    void setScaleWithPivot(float scale, ScalePivot pivot);

    float getScale();

    void setPenSize(int penSize);

    void setPenType(int penType);

    void setTransparentBackground(boolean transparentBackground);

    int getSelectMode();

    void setDrawMode(int drawMode);

    void setOnViewDragListener(OnViewDragListener onViewDragListener);

    void setTransparentBackgroundResId(int resId);

    void setOnScaleChangeListener(OnScaleChangeListener onScaleChangeListener);

    void setWatermarkClickEnable(boolean enable);

    void setZoomable(boolean b);

    void setEraserType(int eraserType);

    void setDeleteIconEnable(boolean isDeleteIconEnable);

    void setOperationIconTurnDownEnable(boolean isOperationIconTurnDownEnable);

    void setIcons(boolean isFlipped);

    void setBgImageBitmap(Bitmap bgImageBitmap);

    void setBringToFrontCurrentSticker(StickerLayer stickers);

    void setBackgroundDeleteEnable(boolean backgroundDeleteEnable);

    void setBackgroundLayerSelectEnable(boolean backgroundLayerSelectEnable);

    void setApplyTemplateFlag(boolean applyTemplate);

    /**
     * Declared alongside getHandingGroupLayer and getSelectedLayer, three distinct accessors
     * returning StickerLayer; which one a caller needs is decided by the implementation.
     */
    StickerLayer getHandingLayer();

    StickerLayer getHandingGroupLayer();

    Rect getStickerClipRect();

    CutoutSticker getCurrentEffectsSticker();

    List<CutoutSticker> getCutoutLayerList();

    List<StickerLayer> getLayersList();

    int getStickerCount();

    Matrix getImageMatrix();

    void setBackgroundFilterData(BackgroundFilterData backgroundFilterData);

    boolean getTransparentBackground();

    CutoutSticker getMainCutoutSticker();

    void setLockedHandlingLayer(boolean lockedHandlingLayer);

    StickerLayer getBackgroundLayerMask();

    /**
     * Takes a LayerMask, although getBackgroundLayerMask returns a StickerLayer. buildMask
     * and createLayerMask both produce the type this setter accepts.
     */
    void setBackgroundLayerMask(LayerMask backgroundLayerMask);

    LayerOperationListener getLayerOperationListener();

    EditRendererBean getEditRendererBean();

    void setEditRendererBean(EditRendererBean editRendererBean);

    void setViewVisibility(int visibility);

    void setEnableDoubleClickTip(boolean enableDoubleClickTip);

    void setBorder(boolean border);

    void setEnableSingleClickTip(boolean enableSingleClickTip);

    StickerView addLayer(@NonNull StickerLayer layer);

    void removeLayer(StickerLayer layer);

    void removeCurrentLayer(StickerLayer layer);

    void clearLayers();

    /**
     * toIndex is a plain int and the interface declares no valid range, so bounds checks rest with
     * implementations.
     */
    StickerView moveLayerTo(@NonNull StickerLayer layer, int toIndex);

    int indexOfLayer(StickerLayer layer);

    void setCurrentLayer(StickerLayer layer);

    StickerLayer getSelectedLayer();

    void selectLayer(@NonNull StickerLayer layer);

    void clearSelection();

    boolean isCurrentLayerVisible();

    void rotateLayers();

    void bringLayerToFront(StickerLayer layer);

    void sendLayerToBack(StickerLayer layer);

    void flipLayerHorizontal(StickerLayer layer);

    void moveLayerBy(StickerLayer layer, float offsetX, float offsetY);

    void scaleLayer(StickerLayer layer);

    /**
     * Values are passed by position, so callers must supply the int before the float regardless of
     * the parameter names.
     */
    StickerView setLayerAlpha(@NonNull StickerLayer layer, int angle, float pivotX);

    /**
     * Four floats of one type follow the layer, so swapping two compiles silently; callers must
     * keep this exact order.
     */
    void setLayerBounds(StickerLayer layer, float opacity, float blendFactor, float colorFactor, float contrast);

    void handleTouch(@NonNull MotionEvent event);

    void setSelectionEnabled(boolean enabled);

    void cancelChanges();

    void setOutline();

    void commitChanges();

    StickerView setDrawingEnabled(boolean enabled);

    StickerView setLayerOperationListener(@Nullable LayerOperationListener listener);

    void undo();

    /**
     * Lets callers check before calling undo; clearHistory is declared separately.
     */
    boolean canUndo();

    void setTemplateMode(int status);

    /**
     * Interface methods are implicitly public, so this modifier has no effect.
     */
    public boolean isTransparent();

    StickerView setAutoFit(boolean fit);

    void resetTransform();

    /**
     * Three booleans sit in separate positions around CutoutOptions, so argument order must follow
     * this signature exactly.
     */
    CutoutLayer createCutoutLayer(Bitmap bitmap, boolean animate, boolean fade, CutoutOptions options, boolean updatePreview);

    void clearHistory();

    void releaseResources();

    void resetOperation();

    void invalidateLayers();

    StickerView attachLayer(@NonNull StickerLayer layer, boolean attach);

    boolean hasLayers();

    void ungroupLayer(StickerLayer layer);

    /**
     * Takes edges as left, top, right, bottom, whereas containsRect takes top, right, bottom,
     * left, so the same values cannot be forwarded unchanged.
     */
    void setCropRect(int left, int top, int right, int bottom);

    LayerMask buildMask(Bitmap mask);

    void unlockAll();

    void clearLayersList();

    LayerMask createLayerMask(CutoutSticker adjustmentState, Bitmap sourceBitmap);

    boolean isBackgroundVisible();

    boolean containsLayer(@Nullable StickerLayer layer);

    boolean containsRect(int top, int right, int bottom, int left);

    boolean isLayerEditable(StickerLayer layer);

    boolean hasSelection();

    void refresh();
}
