/*
 * Hosts a ToolPanel fragment in a real activity and drives its page. Binding an entry sets the
 * panel's title and marks the entry loaded, and the ad turns ready only after 200 ms of
 * main-looper time. Selections fill the adapter up to 15, and a 16th only raises a toast. With an
 * editor set, a selection goes to the editor instead. attach must run first, because panel.page
 * and the panel's views exist only once the fragment is committed.
 */
package app.main.feature.ui.page.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import app.main.feature.ui.page.tool.item.ToolPageAd;
import app.main.feature.ui.store.model.source.entry.SourceEntry;

@RunWith(RobolectricTestRunner.class)
public class ToolPagerPageTest {
    /**
     * JUnit builds a new test instance for each test method, so each test gets its own panel.
     */
    private final ToolPanel panel = new ToolPanel();

    @Before
    public void attach() {
        // setup() takes the activity through its lifecycle so its fragment manager can commit a
        // transaction.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        // The fragment transaction below targets the container by this id, so the two literals
        // must stay equal.
        container.setId(0x7f0a7001);
        activity.setContentView(container);
        // commitNow runs synchronously, so the panel's view and page already exist when a test
        // starts.
        activity.getSupportFragmentManager().beginTransaction().add(0x7f0a7001, panel).commitNow();
    }

    @Test
    public void bindTitlesAndReadiesAdThenAddsUpTo15AndToastsAt16th() {
        SourceEntry bound = new SourceEntry("Stickers", "v");
        ToolPageAd ad = new ToolPageAd();
        panel.page.bind(bound, ad);
        // The title is read as the first child of the panel's root view.
        assertEquals("Stickers", ((TextView) ((ViewGroup) panel.getView()).getChildAt(0)).getText().toString());
        assertTrue(bound.isLoaded());
        // At 199 ms the ad is still not ready, and one more millisecond makes it ready, so
        // readiness lands exactly at 200 ms.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(199));
        assertFalse(ad.ready);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertTrue(ad.ready);

        // Fifteen distinct entries fill the adapter to its limit without a toast.
        for (int i = 0; i < 15; i++) {
            panel.page.onItemSelected(new SourceEntry("e" + i, "v" + i));
        }
        assertEquals(15, ToolPanel.getAdapter(panel).getItemCount());
        assertEquals(Integer.valueOf(2), ToolPanel.getAdapter(panel).modes.get(0));
        assertNull(ShadowToast.getTextOfLatestToast());
        // The 16th selection is refused: the count stays 15 and the toast shows the a2p string
        // formatted with 15.
        panel.page.onItemSelected(new SourceEntry("e15", "v15"));
        assertEquals(15, ToolPanel.getAdapter(panel).getItemCount());
        assertEquals(String.format(panel.getActivity().getString(com.nornevio.app.R.string.a2p), 15), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withAnEditorTheEntryOpensInItInsteadAndThePageCloses() {
        // Once panel.editor is set, onItemSelected hands the entry to the editor and leaves the
        // adapter alone.
        ToolPanel.Editor editor = new ToolPanel.Editor();
        panel.editor = editor;
        panel.selectedItem = new SourceEntry("old", "x");
        panel.page.setPosition(4);
        SourceEntry entry = new SourceEntry("Frame", "frame.png");
        // The editor receives the entry's second constructor argument as value and its first as
        // key, the entry joins panel.entries, and selectedItem is cleared.
        panel.page.onItemSelected(entry);
        assertEquals("frame.png", editor.value);
        assertEquals("Frame", editor.key);
        assertEquals(0, ToolPanel.getAdapter(panel).getItemCount());
        assertTrue(panel.entries.contains(entry));
        assertNull(panel.selectedItem);
        // Selecting the same entry again records mode 0 at position 0, where the filling test sees
        // mode 2.
        panel.page.onItemSelected(entry);
        assertEquals(Integer.valueOf(0), ToolPanel.getAdapter(panel).modes.get(0));
    }
}
