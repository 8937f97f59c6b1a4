/*
 * A press is first tested against the handled layer's control strip. A hit arms a delayed
 * long-press runnable and sends the rest of the gesture to that control until release. Any other
 * press goes to handleTouch, which picks and drags layers. pressedControl, pressEvent, longPressed
 * and lastX/lastY are set on ACTION_DOWN and read by later events of the same gesture. placements
 * keeps each layer's matrix from addLayer for reset, and snapshot keeps it from when the layer was
 * picked for cancelChanges.
 */
package sticker.layer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.nornevio.llmtqbz.R;

import sticker.app.studio.feature.layer.element.StickerLayer;
import sticker.layer.action.LayerSelectTouch;
import sticker.layer.action.LayerResetTouch;
import sticker.layer.action.LayerCancelTouch;
import sticker.layer.action.LayerFlipTouch;
import sticker.layer.action.LayerMoveTouch;
import sticker.layer.action.LayerTouchCallback;
import sticker.layer.action.LayerEditTouch;
import sticker.layer.action.LayerCopyTouch;
import sticker.layer.action.LayerMirrorTouch;
import sticker.layer.action.LayerDeleteTouch;

/**
 * The sticker canvas: draws its layers, lets a touch pick and drag the handled layer, and shows the
 * handled layer's controls in a strip under it, kept inside the view. Each control runs its
 * LayerTouchCallback on tap, long press and release.
 */
public class StickerCanvas extends View {
    /** Side of one control square, in dp. */
    public static final int CONTROL_SIZE_DP = 32;

    /** Select, move, edit, copy, delete, flip, update layout, reset, cancel changes. */
    private final LayerTouchCallback[] controls = {
            new LayerSelectTouch(), new LayerMoveTouch(), new LayerEditTouch(), new LayerCopyTouch(),
            new LayerDeleteTouch(), new LayerMirrorTouch(), new LayerFlipTouch(), new LayerResetTouch(),
            new LayerCancelTouch()};
    /**
     * Drawing order: later layers are drawn over earlier ones, and layerAt searches from the end
     * so the topmost hit wins.
     */
    private final List<StickerLayer> layers = new ArrayList<>();
    /**
     * Holds a copy of each layer's matrix taken in addLayer; reset restores the handled layer from
     * it.
     */
    private final Map<StickerLayer, Matrix> placements = new HashMap<>();
    /**
     * The handled layer's matrix when a press last picked it over a different layer; cancelChanges
     * copies it back.
     */
    private final Matrix snapshot = new Matrix();
    /**
     * Runs on the main looper, so the long-press callback and invalidate happen on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Pixel size of one control: 32dp times density, for example 64px at density 2.0.
     */
    private final float controlSize;
    /**
     * onDraw reads a label for each control by its position, so the string array needs at least
     * nine entries.
     */
    private final String[] controlWords;
    private LayerOperationListener layerOperationListener;
    /**
     * Set by every ACTION_DOWN that handleTouch handles; a press that misses every layer makes it
     * null.
     */
    private StickerLayer handingGroupLayer;
    private LayerTouchCallback pressedControl;
    /**
     * A copy from MotionEvent.obtain, because the framework recycles the delivered event after
     * dispatch while the long-press runnable reads this one later.
     */
    private MotionEvent pressEvent;
    /**
     * Set when the long press fires; ACTION_UP then skips onTap but still calls onRelease.
     */
    private boolean longPressed;
    private float lastX;
    private float lastY;

    /**
     * Posted when a control is pressed and removed on UP or CANCEL, so it only runs while the
     * control is still held past the timeout.
     */
    private final Runnable longPress = new Runnable() {
        @Override
        public void run() {
            longPressed = true;
            pressedControl.onLongPress(StickerCanvas.this, pressEvent);
            invalidate();
        }
    };

    public StickerCanvas(Context context) {
        this(context, null);
    }

    public StickerCanvas(Context context, AttributeSet attrs) {
        super(context, attrs);
        controlSize = CONTROL_SIZE_DP * context.getResources().getDisplayMetrics().density;
        controlWords = context.getResources().getStringArray(R.array.sticker_layer_controls);
    }

    public void addLayer(StickerLayer layer) {
        layers.add(layer);
        // Stores a copy, so later moves of the layer do not change the saved placement.
        placements.put(layer, new Matrix(layer.getMatrix()));
        invalidate();
    }

    public LayerOperationListener getLayerOperationListener() {
        return layerOperationListener;
    }

    public void setLayerOperationListener(LayerOperationListener listener) {
        layerOperationListener = listener;
    }

    public StickerLayer getHandingGroupLayer() {
        return handingGroupLayer;
    }

    /** Puts the handled layer back where it was added. */
    public void reset() {
        if (handingGroupLayer != null) {
            // Matrix.set copies the values, so the stored placement stays unchanged for later
            // resets.
            handingGroupLayer.getMatrix().set(placements.get(handingGroupLayer));
            invalidate();
        }
    }

    /** Undoes what was done to the handled layer since it was picked. */
    public void cancelChanges() {
        if (handingGroupLayer != null) {
            handingGroupLayer.getMatrix().set(snapshot);
            invalidate();
        }
    }

    /** Centres the handled layer on the canvas. */
    public void updateLayout() {
        if (handingGroupLayer != null) {
            RectF bounds = handingGroupLayer.getBounds();
            // Shifts by the gap between the view's centre and the layer's centre: in a 1000×800
            // view, a layer centred at (300,200) moves by (200,200).
            handingGroupLayer.getMatrix().postTranslate(getWidth() / 2f - bounds.centerX(),
                    getHeight() / 2f - bounds.centerY());
            invalidate();
        }
    }

    /** Mirrors the handled layer left to right about its centre. */
    public void flip() {
        if (handingGroupLayer != null) {
            RectF bounds = handingGroupLayer.getBounds();
            // Scaling x by -1 about the bounds' centre keeps the layer in place; a second flip
            // restores it.
            handingGroupLayer.getMatrix().postScale(-1, 1, bounds.centerX(), bounds.centerY());
            invalidate();
        }
    }

    /** The canvas's own touch handling: a press picks the top layer under it, a move drags it. */
    public void handleTouch(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                StickerLayer layer = layerAt(event.getX(), event.getY());
                // Takes a snapshot only when a different layer gets picked, so pressing the
                // already handled layer again keeps the older snapshot and cancelChanges undoes
                // every drag since it was first picked.
                if (layer != handingGroupLayer && layer != null) {
                    snapshot.set(layer.getMatrix());
                }
                handingGroupLayer = layer;
                break;
            case MotionEvent.ACTION_MOVE:
                if (handingGroupLayer != null) {
                    // Moves by the change since the previous event; lastX/lastY are updated after
                    // the switch for every action, DOWN included, so the first move is measured
                    // from the press point.
                    handingGroupLayer.getMatrix().postTranslate(event.getX() - lastX, event.getY() - lastY);
                }
                break;
            default:
                break;
        }
        lastX = event.getX();
        lastY = event.getY();
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        // Controls are tested only on DOWN; later events in the gesture go by whether
        // pressedControl is set.
        if (action == MotionEvent.ACTION_DOWN) {
            int index = controlAt(event.getX(), event.getY());
            if (index >= 0) {
                pressedControl = controls[index];
                pressEvent = MotionEvent.obtain(event);
                longPressed = false;
                handler.postDelayed(longPress, ViewConfiguration.getLongPressTimeout());
                invalidate();
                return true;
            }
        }
        // No control is held, so the whole gesture, DOWN included, goes to handleTouch.
        if (pressedControl == null) {
            handleTouch(event);
            return true;
        }
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // Kept in a local because pressedControl is cleared before the callbacks run; clearing
            // it also removes the orange highlight on the next draw.
            LayerTouchCallback control = pressedControl;
            handler.removeCallbacks(longPress);
            pressedControl = null;
            // Recycles the copy made on DOWN; the next control press replaces it before it is read
            // again.
            pressEvent.recycle();
            // ACTION_CANCEL ends the press without a tap or release callback.
            if (action == MotionEvent.ACTION_UP) {
                if (!longPressed) {
                    control.onTap(this, event);
                }
                control.onRelease(this, event);
            }
            invalidate();
        }
        // Returning true for every event keeps the gesture's later events coming to this view.
        return true;
    }

    private StickerLayer layerAt(float x, float y) {
        for (int i = layers.size() - 1; i >= 0; i--) {
            if (layers.get(i).getBounds().contains(x, y)) {
                return layers.get(i);
            }
        }
        return null;
    }

    private int controlAt(float x, float y) {
        if (handingGroupLayer == null) {
            return -1;
        }
        RectF bounds = handingGroupLayer.getBounds();
        float left = stripLeft(bounds);
        float top = stripTop(bounds);
        if (y < top || y >= top + controlSize || x < left) {
            return -1;
        }
        // Picks the strip column: with 64px controls and the strip at x=100, a touch at x=250
        // gives (250-100)/64 = 2, the third control; a touch past the last control gives -1.
        int index = (int) ((x - left) / controlSize);
        return index < controls.length ? index : -1;
    }

    /** The strip starts under the layer's left edge, moved back inside the view where it would leave it. */
    private float stripLeft(RectF bounds) {
        // Clamps to [0, width - strip length]; with nine 64px controls in a 500px view that bound
        // is -76, so max gives 0 and the strip runs past the right edge.
        return Math.max(0, Math.min(bounds.left, getWidth() - controls.length * controlSize));
    }

    private float stripTop(RectF bounds) {
        // Puts the strip at the layer's bottom edge, raised to fit in the height and never above
        // 0.
        return Math.max(0, Math.min(bounds.bottom, getHeight() - controlSize));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (StickerLayer layer : layers) {
            canvas.drawBitmap(layer.getBitmap(), layer.getMatrix(), null);
        }
        if (handingGroupLayer == null) {
            return;
        }
        RectF bounds = handingGroupLayer.getBounds();
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
        canvas.drawRect(bounds, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        // Labels are 22% of the control side so short words fit inside the circle.
        paint.setTextSize(controlSize * 0.22f);
        float left = stripLeft(bounds);
        float top = stripTop(bounds);
        for (int i = 0; i < controls.length; i++) {
            // Centre of column i: with i=0 and 64px controls it is left + 32.
            float x = left + (i + 0.5f) * controlSize;
            paint.setColor(controls[i] == pressedControl ? Color.rgb(255, 152, 0) : Color.rgb(33, 150, 243));
            canvas.drawCircle(x, top + controlSize / 2, controlSize * 0.4f, paint);
            paint.setColor(Color.BLACK);
            // ascent is negative, so this baseline puts the middle of the text at controlSize/2,
            // the circle's centre.
            canvas.drawText(controlWords[i], x, top + (controlSize - paint.ascent() - paint.descent()) / 2,
                    paint);
        }
    }
}
