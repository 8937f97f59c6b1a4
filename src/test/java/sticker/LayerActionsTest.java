/*
 * Tests the control strip that the sticker canvas draws under its handled layer, using two 100 x
 * 100 layers: a at the origin and b moved to (200, 200). setUp adds both layers and taps inside b
 * so b becomes the handled layer. tapControl finds a control by its slot index along a strip nine
 * CONTROL_SIZE_DP wide, and mapped reads where b's top-left corner lies. The canvas subclass
 * counts the ACTION_UP events that reach handleTouch, so a test can see whether a control passed
 * its release on.
 */
package sticker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sticker.app.studio.feature.layer.element.StickerLayer;
import sticker.layer.LayerOperationListener;
import sticker.layer.StickerCanvas;

@RunWith(RobolectricTestRunner.class)
public class LayerActionsTest {
    /**
     * Slot indexes along the strip, 0 to 8, matching the nine slots that tapControl allows for.
     */
    static final int SELECT = 0, MOVE = 1, EDIT = 2, COPY = 3, DELETE = 4, FLIP = 5, LAYOUT = 6, RESET = 7, CANCEL = 8;
    final List<String> calls = new ArrayList<>();
    int releases;
    final StickerCanvas canvas = new StickerCanvas(RuntimeEnvironment.getApplication()) {
        @Override
        public void handleTouch(MotionEvent event) {
            if (event.getActionMasked() == MotionEvent.ACTION_UP) releases++;
            super.handleTouch(event);
        }
    };
    final StickerLayer a = new StickerLayer(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888));
    final StickerLayer b = new StickerLayer(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888));
    final LayerOperationListener recorder = new LayerOperationListener() {
        public void onLayerSelect(StickerLayer l) { calls.add("select " + name(l)); }
        public void onLayerMove(StickerLayer l) { calls.add("move " + name(l)); }
        public void onLayerEdit(StickerLayer l) { calls.add("edit " + name(l)); }
        public void onLayerLongPress(StickerLayer l) { calls.add("longPress " + name(l)); }
        public void onLayerCopy(StickerLayer l) { calls.add("copy " + name(l)); }
        public void onLayerDelete(StickerLayer l) { calls.add("delete " + name(l)); }
    };

    /**
     * Compares by identity, so only these two layer objects get a name.
     */
    String name(StickerLayer l) { return l == a ? "a" : l == b ? "b" : "?"; }

    void setUp() {
        canvas.layout(0, 0, 400, 400);
        // b is translated before it is added, so its starting matrix is translate(200, 200), which
        // reset later restores.
        b.getMatrix().setTranslate(200, 200);
        canvas.addLayer(a);
        canvas.addLayer(b);
        // (250, 250) is inside b's bounds 200..300 and outside a's bounds 0..100, so this tap
        // picks b.
        touch(MotionEvent.ACTION_DOWN, 250, 250);
        touch(MotionEvent.ACTION_UP, 250, 250);
    }

    void touch(int action, float x, float y) {
        // downTime and eventTime are both set to now, with meta state 0.
        long now = SystemClock.uptimeMillis();
        canvas.onTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    void tapControl(int index, boolean longPress) {
        RectF bounds = canvas.getHandingGroupLayer().getBounds();
        // the strip stays inside the 400 x 400 view
        float left = Math.min(bounds.left, 400 - 9 * StickerCanvas.CONTROL_SIZE_DP);
        // Aims at the centre of a slot; index 2 lands at left + 2.5 * CONTROL_SIZE_DP.
        float x = left + (index + 0.5f) * StickerCanvas.CONTROL_SIZE_DP;
        // 10 px below the layer's bottom edge, with the bottom clamped to 400 - CONTROL_SIZE_DP
        // when the layer reaches the bottom of the view.
        float y = Math.min(bounds.bottom, 400 - StickerCanvas.CONTROL_SIZE_DP) + 10;
        touch(MotionEvent.ACTION_DOWN, x, y);
        // Holding down for the long-press timeout before the up turns the tap into a long press.
        if (longPress) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout()));
        touch(MotionEvent.ACTION_UP, x, y);
    }

    /**
     * Maps b's local origin through its matrix; right after setUp, (0, 0) maps to (200, 200).
     */
    float[] mapped(float x, float y) {
        float[] p = {x, y};
        b.getMatrix().mapPoints(p);
        return p;
    }

    @Test
    public void controlsAskTheListenerAboutTheHandledLayer() {
        setUp();
        canvas.setLayerOperationListener(recorder);
        for (int control : new int[] {SELECT, MOVE, EDIT, COPY, DELETE}) tapControl(control, false);
        int before = releases;
        tapControl(EDIT, true);
        assertEquals(List.of("select b", "move b", "edit b", "copy b", "delete b", "longPress b"), calls);
        // A long press on the edit control raises releases by one, because the canvas's
        // handleTouch sees that up.
        assertEquals("the edit control hands its release to the canvas", before + 1, releases);

        // With no listener, the same taps record nothing, so the count stays at 6.
        canvas.setLayerOperationListener(null);
        for (int control : new int[] {SELECT, MOVE, EDIT, COPY, DELETE}) tapControl(control, false);
        tapControl(EDIT, true);
        assertEquals(6, calls.size());
    }

    @Test
    public void controlsChangeTheCanvas() {
        setUp();
        assertSame(b, canvas.getHandingGroupLayer());
        tapControl(FLIP, false);
        // A flip mirrors b within its bounds 200..300, so its local origin now sits at x 300; the
        // second flip undoes it.
        assertEquals(300f, mapped(0, 0)[0], 0.01f);
        tapControl(FLIP, false);

        // Trace: this drag moves b by 10 to x 210; after the lone down at (5, 395), the next drag
        // picks b again at 210 and moves it by 20 to 230.
        touch(MotionEvent.ACTION_DOWN, 250, 250);
        touch(MotionEvent.ACTION_MOVE, 260, 250);
        touch(MotionEvent.ACTION_UP, 260, 250);
        touch(MotionEvent.ACTION_DOWN, 5, 395);
        touch(MotionEvent.ACTION_DOWN, 250, 250);
        touch(MotionEvent.ACTION_MOVE, 270, 250);
        touch(MotionEvent.ACTION_UP, 270, 250);
        assertEquals(230f, mapped(0, 0)[0], 0.01f);
        tapControl(CANCEL, false);
        assertEquals("cancel returns to where it was picked", 210f, mapped(0, 0)[0], 0.01f);
        tapControl(RESET, false);
        // Reset gives back exactly the translate(200, 200) matrix b was added with.
        assertEquals("reset returns to where it was added", new Matrix() {{ setTranslate(200, 200); }}, b.getMatrix());
        tapControl(LAYOUT, false);
        // Layout centres b in the 400 x 400 view, at (200, 200), and leaves a where it was.
        assertEquals(200f, b.getBounds().centerX(), 0.01f);
        assertEquals(200f, b.getBounds().centerY(), 0.01f);
        assertEquals(new RectF(0, 0, 100, 100), a.getBounds());
    }

    @Test
    public void aLayerInTheCornerKeepsEveryControlInsideTheView() {
        setUp();
        // A drag of 100 on each axis moves b from 200..300 to the corner at 300..400.
        touch(MotionEvent.ACTION_DOWN, 250, 250);
        touch(MotionEvent.ACTION_MOVE, 350, 350);
        touch(MotionEvent.ACTION_UP, 350, 350);
        assertEquals(new RectF(300, 300, 400, 400), b.getBounds());
        // The strip's left edge is clamped to 400 - 9 * CONTROL_SIZE_DP, so the CANCEL slot (index
        // 8) is centred at 400 - 0.5 * CONTROL_SIZE_DP, still inside the view; cancel returns b to
        // x 200, where it was picked.
        tapControl(CANCEL, false);
        assertEquals("the last control is hit and cancels the move", 200f, mapped(0, 0)[0], 0.01f);
    }
}
