/*
 * Robolectric tests for the editor's panel parts: a presenter that inflates its layout and sizes
 * its drag height, view animations with end actions, a registry of catalog sources, an edit
 * session whose commit waits for an unlock, and a runner that hints and then expires its target.
 * Posted work and animations run only when a test calls idle for a given time. After each test,
 * relock puts "22013" back into OrderViewHolder.keys and empties the catalog registry, so static
 * state changed by one test does not reach the next.
 */
package editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.common.core.core.core.widget.OrderViewHolder;
import app.editor.core.feature.canvas.EditorView;
import app.editor.core.feature.canvas.layer.CanvasLayer;
import app.editor.core.feature.tool.host.EditHostHolder;
import app.editor.core.feature.tool.panel.EditSession;
import app.editor.core.feature.tool.panel.ToolPanel;
import app.editor.core.feature.tool.panel.ToolPanelRunner;
import app.editor.core.feature.tool.panel.source.AdSource;
import app.editor.core.feature.tool.panel.state.EditState;
import editor.panel.anim.ViewAnimations;
import editor.panel.presenter.TitledPresenter;
import editor.panel.source.CatalogSource;
import editor.panel.source.CatalogNode;

@RunWith(RobolectricTestRunner.class)
public class EditorPanelsTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets its own activity, already
     * taken through create, start and resume by setup.
     */
    final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @After
    public void relock() {
        OrderViewHolder.keys.add("22013");
        editor.panel.source.CatalogRegistry.entries.clear();
    }

    /**
     * Advances the main looper's clock by ms and runs every task that falls due in that window.
     */
    void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void presenterInflatesOnceAndTakesItsDragHeightFromTheContainer() {
        // A one-slot array lets the anonymous presenter count calls, since a captured local must
        // be effectively final.
        int[] inflated = {0};
        TitledPresenter<String> presenter = new TitledPresenter<String>() {
            public int getLayoutId() { return com.nornevio.llmtqbz.R.layout.sticker_media_picker; }
            public void onInflated() { inflated[0]++; }
            public void release() { }
        };
        LayoutInflater inflater = LayoutInflater.from(activity);
        View view = presenter.createView(inflater);
        // The second createView hands back the same view object.
        assertSame(view, presenter.createView(inflater));
        // onInflated has still run on both createView calls, so the count is 2.
        assertEquals(2, inflated[0]);
        View container = new FrameLayout(activity);
        container.layout(0, 0, 100, 1000);
        int percent = activity.getResources().getInteger(editor.app.R.integer.drag_min_height_percent);
        // With a percent of 30, the expected height is 1000 * 30 / 100 = 300; multiplying first
        // keeps the integer math exact, since percent / 100 alone would be 0.
        assertEquals(1000 * percent / 100, presenter.getDragHeight(container));
    }

    @Test
    public void animationRunsItsEndActionExceptOnAFinishingActivity() {
        List<String> ended = new ArrayList<>();
        View view = new View(activity);
        activity.setContentView(view);
        // Idling 1000 ms lets the slide finish, so its end action adds "up".
        ViewAnimations.slideUpOut(view, () -> ended.add("up"));
        idle(1000);
        assertEquals(List.of("up"), ended);
        activity.finish();
        // After finish(), the end action of the second slide must not run, so the list stays
        // ["up"].
        ViewAnimations.slideDownOut(view, () -> ended.add("down"));
        idle(1000);
        assertEquals(List.of("up"), ended);
    }

    @Test
    public void newEntryTakesTheFirstRegisteredSourcesList() {
        List<CatalogNode> first = new ArrayList<>(), second = new ArrayList<>();
        // The second source has the lower hashCode (0 against 1), yet the node must get the first
        // source's list, so registration order decides rather than hash order.
        editor.panel.source.CatalogRegistry.register(new Source(first, 1));
        editor.panel.source.CatalogRegistry.register(new Source(second, 0));
        assertSame(first, new CatalogNode(3).loaded);
    }

    /**
     * Returns the same list for every position and reports the fixed hashCode it was given.
     */
    static class Source implements CatalogSource {
        final List<CatalogNode> list; final int hash;
        Source(List<CatalogNode> list, int hash) { this.list = list; this.hash = hash; }
        public List<CatalogNode> load(int position) { return list; }
        @Override public int hashCode() { return hash; }
    }

    @Test
    public void editSessionAppliesOnTheLockedKeyOnlyAfterTheUnlock() {
        EditorView editorView = new EditorView(activity);
        CanvasLayer layer = new CanvasLayer();
        layer.getLayerData().editState = new EditState();
        layer.getLayerData().editState.values.put("alpha", 0.5f);
        editorView.setHandingLayer(layer);
        // openEditor copies the layer's state into session.request: alpha is 0.5 there too, but
        // the object is a different one.
        ToolPanel panel = new ToolPanel(editorView);
        panel.openEditor(4, 7);
        EditSession session = panel.getSession();
        assertSame(session, EditHostHolder.current());
        assertEquals(0.5f, session.request.values.get("alpha"));
        assertNotSame(layer.getLayerData().editState, session.request);

        EditState request = new EditState();
        session.setRequest(request);
        // While "22013" is still in OrderViewHolder.keys, apply commits nothing, even after 1000
        // ms, and the editor stays open.
        session.apply();
        idle(1000);
        assertNotSame("locked: nothing is committed", request, layer.getLayerData().editState);
        assertTrue(panel.isEditorOpen());
        assertTrue(OrderViewHolder.keys.contains("22013"));

        // onUnlocked shows the key as a toast, and after 200 ms the pending request is committed,
        // the editor closes, edit mode returns to 0 and session.request is cleared to null.
        panel.onUnlocked();
        assertEquals("22013", ShadowToast.getTextOfLatestToast());
        idle(200);
        assertSame(request, layer.getLayerData().editState);
        assertFalse(panel.isEditorOpen());
        assertEquals(0, editorView.getEditMode());
        assertNull(session.request);

        // The test keeps its earlier session reference, and now apply commits at once, with no
        // idle needed.
        panel.openEditor(4, 7);
        EditState next = new EditState();
        session.setRequest(next);
        session.apply();
        assertSame("unlocked: committed at once", next, layer.getLayerData().editState);
    }

    @Test
    public void runnerCallbackHintsThenExpiresItsTarget() {
        AdSource offer = new AdSource();
        ToolPanel panel = new ToolPanel(new EditorView(activity));
        // Runs the runner with key "22013"; the label "sticker pack" is later shown as a toast.
        new ToolPanelRunner(panel, "sticker pack", offer).run("22013");
        idle(1000);
        // Before the unlock, idling does not expire the offer.
        assertFalse(offer.isExpired());
        panel.onUnlocked();
        assertEquals("sticker pack", ShadowToast.getTextOfLatestToast());
        // The toast comes at once, but the offer only expires after the following 200 ms idle.
        assertFalse(offer.isExpired());
        idle(200);
        assertTrue(offer.isExpired());
    }
}
