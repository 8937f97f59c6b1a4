/*
 * Drives a ToolPanel's Listener through show, select and refresh, with the static
 * OrderViewHolder.keys set acting as shared lock state. While a source's name is in that set,
 * selecting it only parks it as pending and a refresh leaves the adapter empty. Once the name is
 * removed and the sync ends, a refresh adds the pending source to the adapter, makes it current
 * and marks it refreshing. The target list is then reloaded 200 ms later on the main looper.
 * unlock clears the set after each test so that one test's keys do not leak into the next.
 */
package app.client.base.ui.panel.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import app.client.base.ui.data.model.source.TabSource;
import app.shared.base.base.base.adapter.OrderViewHolder;
import app.ui.common.panel.tools.refresh.items.ReloadableList;

@RunWith(RobolectricTestRunner.class)
public class ToolPanelListenerTest {
    private final TabSource home = new TabSource(1, "home", true);
    private final TabSource locked = new TabSource(2, "pro", false);
    /**
     * The target's loader yields the single row "row", so a reload shows up as its items changing
     * from empty to that row.
     */
    private final ReloadableList<String> target = new ReloadableList<>(() -> Collections.singletonList("row"));
    private final ToolPanel panel = new ToolPanel(target);
    private final Listener listener = ToolPanel.getListener(panel);

    @After
    public void unlock() {
        OrderViewHolder.keys.clear();
    }

    /**
     * Both sources go into the layer holder and home is set as the initial source before onShow
     * runs. The assertions that follow depend on that order.
     */
    private void show() {
        ToolPanel.getLayerHolder(panel).layers.addAll(Arrays.asList(home, locked));
        panel.request = new ToolPanel.Request();
        panel.request.initialSource = home;
        listener.onShow();
    }

    @Test
    public void showTakesInitialSourceAndLockedSelectionIsParked() {
        show();
        assertEquals(home, Listener.currentOf(listener));
        assertEquals("home", ToolPanel.getPager(panel).title);
        assertEquals(2, ToolPanel.getTabController(panel).tabs.size());

        // With "pro" in the keys set, selecting locked parks it as pending, keeps home current and
        // still sets the panel's key to "pro".
        OrderViewHolder.keys.add("pro");
        listener.onSelect(locked);
        assertEquals(locked, Listener.pendingOf(listener));
        assertEquals(home, Listener.currentOf(listener));
        assertEquals("pro", panel.key);
        // still locked: a refresh does not sync it in
        listener.onRefresh();
        assertTrue(ToolPanel.getAdapter(panel).items.isEmpty());
    }

    @Test
    public void syncAddsSelectedItemThenRefreshReloadsTargetAfter200ms() {
        show();
        OrderViewHolder.keys.add("pro");
        listener.onSelect(locked);
        OrderViewHolder.keys.remove("pro"); // the app's unlock path
        ToolPanel.onSyncEnd(panel); // no longer busy: the tracked branch
        listener.onRefresh();

        assertEquals(Collections.singletonList(locked), ToolPanel.getAdapter(panel).items);
        assertEquals(locked, Listener.currentOf(listener));
        assertTrue(locked.isRefreshing());
        // At 199 ms the target is still empty. One more millisecond reaches the 200 ms delay, and
        // the reload fills the target.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(199));
        assertTrue(target.getItems().isEmpty());
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(Collections.singletonList("row"), target.getItems());
    }
}
