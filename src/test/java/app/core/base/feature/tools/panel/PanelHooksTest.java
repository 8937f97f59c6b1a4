/*
 * Checks three panel callbacks against real Views. TickAction waits 200 ms on the main looper,
 * then either reloads the Task's pager or advances it to the next child, depending on Task.state.
 * ToolPanelAdListener shows one toast for each of its two ad events, with text taken from string
 * resources. HideOnAnimationEnd sets the wrapped panel view to GONE when the animation ends.
 */
package app.core.base.feature.tools.panel;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import app.core.base.feature.tools.panel.widget.PagerView;
import welbeNix.WallpaperPanel;

@RunWith(RobolectricTestRunner.class)
public class PanelHooksTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * A pager with two child views gives "show next" somewhere to go. reload only counts calls, so
     * the test can see which branch ran.
     */
    static class CountingPager extends PagerView {
        int reloads;

        CountingPager(Application context) {
            super(context);
            addView(new View(context));
            addView(new View(context));
        }

        @Override
        public void reload() {
            reloads++;
        }
    }

    @Test
    public void tickReloadsOrShowsNextByStateAfter200ms() {
        CountingPager pager = new CountingPager(app);
        Task task = new Task(new ToolPanel(new View(app), new View(app)), "tag", pager);
        TickAction tick = new TickAction(task);

        tick.onTick();
        // 199 ms is one short of the delay, so nothing has happened yet.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(199));
        assertEquals(0, pager.reloads);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(1, pager.reloads);
        assertEquals(0, pager.getDisplayedChild());

        // With state 1, the tick moves the pager to child 1 and leaves the reload count at 1. With
        // the starting state, the tick reloaded instead.
        task.state = 1;
        tick.onTick();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(1, pager.reloads);
        assertEquals(1, pager.getDisplayedChild());
    }

    @Test
    public void adListenerShowsItsTwoMessages() {
        ToolPanelAdListener listener = new ToolPanelAdListener(new ToolPanel(new View(app), new View(app)));
        listener.onAdShown();
        assertEquals(app.getString(com.nornevio.llmtqbz.R.string.ahk), ShadowToast.getTextOfLatestToast());
        listener.onAdHidden();
        assertEquals(app.getString(com.nornevio.llmtqbz.R.string.aht), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void hideListenerHidesThePanelViewWhenTheFadeEnds() {
        View view = new View(app);
        // The animation argument is passed as null, so onAnimationEnd is expected not to use it.
        new HideOnAnimationEnd(new WallpaperPanel(view)).onAnimationEnd(null);
        assertEquals(View.GONE, view.getVisibility());
    }
}
