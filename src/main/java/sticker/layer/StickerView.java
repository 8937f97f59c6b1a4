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
import sticker.app.studio.feature.layer.element.ImageSource;
import sticker.app.studio.feature.layer.element.NetworkState;
import sticker.app.studio.feature.layer.element.ListItemAdapter;
import sticker.app.studio.feature.layer.element.AdRequest;
import sticker.app.studio.feature.gesture.SessionManager;
import sticker.app.studio.feature.gesture.AdSource;
import sticker.app.studio.feature.gesture.ScalePivot;
import sticker.app.studio.feature.background.OrderViewHolder;
import sticker.app.studio.feature.filter.BackgroundFilterData;
import sticker.app.studio.feature.cutout.task.option.CutoutOptions;

public interface StickerView {
    ImageSource getWatermarkLayer();

    void reset();

    boolean isEditable();

    EditRendererBean getBackgroundEditRendererBean();

    void setBackgroundEditRendererBean(EditRendererBean editRendererBean);

    OrderViewHolder getBackgroundLayerElement();

    void setBackgroundLayerElement(OrderViewHolder backgroundLayerElement);

    void setScaleType(ImageView.ScaleType scaleType);

    ColorFilter getColorFilter();

    int getImageAlphaVal();

    void setScaleWithPivot(float scale, ScalePivot pivot);

    float getScale();

    void setPenSize(int penSize);

    void setPenType(int penType);

    void setTransparentBackground(boolean transparentBackground);

    int getSelectMode();

    void setDrawMode(int drawMode);

    void setOnViewDragListener(SessionManager onViewDragListener);

    void setTransparentBackgroundResId(int resId);

    void setOnScaleChangeListener(AdSource onScaleChangeListener);

    void setWatermarkClickEnable(boolean enable);

    void setZoomable(boolean b);

    void setEraserType(int eraserType);

    void setDeleteIconEnable(boolean isDeleteIconEnable);

    void setOperationIconTurnDownEnable(boolean isOperationIconTurnDownEnable);

    void setIcons(boolean isFlipped);

    void setBgImageBitmap(Bitmap bgImageBitmap);

    void setBringToFrontCurrentSticker(ImageSource stickers);

    void setBackgroundDeleteEnable(boolean backgroundDeleteEnable);

    void setBackgroundLayerSelectEnable(boolean backgroundLayerSelectEnable);

    void setApplyTemplateFlag(boolean applyTemplate);

    ImageSource getHandingLayer();

    ImageSource getHandingGroupLayer();

    Rect getStickerClipRect();

    NetworkState getCurrentEffectsSticker();

    List<NetworkState> getCutoutLayerList();

    List<ImageSource> getLayersList();

    int getStickerCount();

    Matrix getImageMatrix();

    void setBackgroundFilterData(BackgroundFilterData backgroundFilterData);

    boolean getTransparentBackground();

    NetworkState getMainCutoutSticker();

    void setLockedHandlingLayer(boolean lockedHandlingLayer);

    ImageSource getBackgroundLayerMask();

    /**
     * Takes a ListItemAdapter, although getBackgroundLayerMask returns an ImageSource. buildMask
     * and createLayerMask both produce the type this setter accepts.
     */
    void setBackgroundLayerMask(ListItemAdapter backgroundLayerMask);

    ItemHolder getLayerOperationListener();

    EditRendererBean getEditRendererBean();

    void setEditRendererBean(EditRendererBean editRendererBean);

    void setViewVisibility(int visibility);

    void setEnableDoubleClickTip(boolean enableDoubleClickTip);

    void setBorder(boolean border);

    void setEnableSingleClickTip(boolean enableSingleClickTip);

    /**
     * The layer must be non-null, and the returned view allows chained calls.
     */
    StickerView addLayer(@NonNull ImageSource layer);

    void removeLayer(ImageSource layer);

    void removeCurrentLayer(ImageSource layer);

    void clearLayers();

    StickerView moveLayerTo(@NonNull ImageSource layer, int toIndex);

    int indexOfLayer(ImageSource layer);

    void setCurrentLayer(ImageSource layer);

    ImageSource getSelectedLayer();

    void selectLayer(@NonNull ImageSource layer);

    void clearSelection();

    boolean isCurrentLayerVisible();

    void rotateLayers();

    void bringLayerToFront(ImageSource layer);

    void sendLayerToBack(ImageSource layer);

    void flipLayerHorizontal(ImageSource layer);

    void moveLayerBy(ImageSource layer, float offsetX, float offsetY);

    void scaleLayer(ImageSource layer);

    StickerView setLayerAlpha(@NonNull ImageSource layer, int angle, float pivotX);

    void setLayerBounds(ImageSource layer, float opacity, float blendFactor, float colorFactor, float contrast);

    void handleTouch(@NonNull MotionEvent event);

    void setSelectionEnabled(boolean enabled);

    void cancelChanges();

    void setOutline();

    void commitChanges();

    StickerView setDrawingEnabled(boolean enabled);

    /**
     * A null listener is permitted by the annotation.
     */
    StickerView setLayerOperationListener(@Nullable ItemHolder listener);

    void undo();

    boolean canUndo();

    void setTemplateMode(int status);

    public boolean isTransparent();

    StickerView setAutoFit(boolean fit);

    void resetTransform();

    AdRequest createCutoutLayer(Bitmap bitmap, boolean animate, boolean fade, CutoutOptions options, boolean updatePreview);

    void clearHistory();

    void releaseResources();

    void resetOperation();

    void invalidateLayers();

    StickerView attachLayer(@NonNull ImageSource layer, boolean attach);

    boolean hasLayers();

    void ungroupLayer(ImageSource layer);

    /**
     * Edges are given in left, top, right, bottom order, the same order android.graphics.Rect
     * uses.
     */
    void setCropRect(int left, int top, int right, int bottom);

    ListItemAdapter buildMask(Bitmap mask);

    void unlockAll();

    void clearLayersList();

    ListItemAdapter createLayerMask(NetworkState adjustmentState, Bitmap sourceBitmap);

    boolean isBackgroundVisible();

    /**
     * A null argument is allowed here.
     */
    boolean containsLayer(@Nullable ImageSource layer);

    /**
     * Edges are given in top, right, bottom, left order, unlike setCropRect. Callers must match
     * this order or the rectangle is misread.
     */
    boolean containsRect(int top, int right, int bottom, int left);

    boolean isLayerEditable(ImageSource layer);

    boolean hasSelection();

    void refresh();
}
