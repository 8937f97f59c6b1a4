/*
 * Tests two welbeNix helpers. ActivityStarter's default starter opens the page with the URL and
 * subtitle as extras, and the for-result variant passes the request code and title, leaving
 * subtitle and extra out with the flag value used here. WallpaperPanel.hide leaves the view
 * visible at first and sets it to GONE only after its fade has had time and drawing.
 */
package welbeNix;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class StarterAndPanelTest {
    @Test
    public void starterOpensThePageWithItsExtrasAndForAResult() {
        // Started from the application context; the shadow application records the intent for
        // inspection.
        ActivityStarter.defaultStarter.startActivity(RuntimeEnvironment.getApplication(), "Terms", "v2", "https://example.org/t", "p", null);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ActivityStarter.class.getName(), started.getComponent().getClassName());
        assertEquals("https://example.org/t", started.getStringExtra(ActivityStarter.KEY_URL));
        assertEquals("v2", started.getStringExtra(ActivityStarter.KEY_SUBTITLE));

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The flags argument is 8 | 0x40 = 72; with it, the subtitle "ignored" and the extra "x"
        // must not appear in the intent.
        ActivityStarter.Companion.startActivityForResultWithDefaults(ActivityStarter.defaultStarter, host, 7, "Privacy",
                "ignored", "https://example.org/p", "p", "x", 8 | 0x40, null);
        ShadowActivity.IntentForResult forResult = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(7, forResult.requestCode);
        assertNull(forResult.intent.getStringExtra(ActivityStarter.KEY_SUBTITLE));
        assertNull(forResult.intent.getStringExtra(ActivityStarter.KEY_EXTRA));

        // The page built from that intent must show "Privacy" as its title.
        ActivityStarter page = Robolectric.buildActivity(ActivityStarter.class, forResult.intent).setup().get();
        assertEquals("Privacy", page.getTitle().toString());
    }

    @Test
    public void panelIsHiddenOnceItsFadeEnds() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        View view = new FrameLayout(host);
        host.setContentView(view);
        new WallpaperPanel(view).hide();
        assertEquals(View.VISIBLE, view.getVisibility());
        // Ten 50 ms steps cover 500 ms, each followed by a draw of the view.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            view.draw(new android.graphics.Canvas());
        }
        assertEquals(View.GONE, view.getVisibility());
    }
}
