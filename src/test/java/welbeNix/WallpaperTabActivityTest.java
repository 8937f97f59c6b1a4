/*
 * Checks the three-tab wallpaper screen under the app's own CameraApp application. Clicking each
 * tab's label must show that page in the view pager, select only that tab's icon, and leave
 * exactly one pager child visible, which is the view of the page's fragment. The order of the tab
 * hooks is read back from log lines under NetworkState.TAG.
 */
package welbeNix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.camera.binding.ActivityMainBinding;
import app.wallpaper.gallery.WallpaperGridFragment;
import app.wallpaper.gallery.MineFragment;
import app.wallpaper.gallery.ThemeFragment;
import com.photo.edit.free.CameraApp;
import common.tab.data.state.NetworkState;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WallpaperTabActivityTest {

    @Test
    public void tabsShowTheirPageSelectTheirIconAndRunTheirHook() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof CameraApp);
        WallpaperTabActivity activity = Robolectric.buildActivity(WallpaperTabActivity.class).setup().get();
        // The binding is attached to the first child of the content frame, which is the layout the
        // activity set.
        ActivityMainBinding b = ActivityMainBinding.bind(
                ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        assertPage(b, 0, ThemeFragment.class);

        b.tvDiy.performClick();
        assertPage(b, 1, WallpaperGridFragment.class);
        b.tvMine.performClick();
        assertPage(b, 2, MineFragment.class);
        b.tvMarket.performClick();
        assertPage(b, 0, ThemeFragment.class);

        List<String> hooks = new ArrayList<>();
        // Only the first word of each log line is kept; all six hook calls must appear in exactly
        // this order.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(NetworkState.TAG)) {
            hooks.add(item.msg.split(" ")[0]);
        }
        assertEquals(List.of("prepareTab", "loadTab", "prepareTab", "loadRotation", "prepareTab", "loadTab"), hooks);
    }

    private static void assertPage(ActivityMainBinding b, int page, Class<?> fragment) {
        assertEquals(page, b.contentViewPager.getCurrentItem());
        View[] icons = {b.tvMarketIcon, b.tvDiyIcon, b.tvMineIcon};
        for (int i = 0; i < icons.length; i++) {
            // The icons follow page order (market, diy, mine), so exactly the icon at the page
            // index is selected.
            assertEquals(i == page, icons[i].isSelected());
        }
        int shown = 0;
        for (int i = 0; i < b.contentViewPager.getChildCount(); i++) {
            if (b.contentViewPager.getChildAt(i).getVisibility() == View.VISIBLE) {
                shown++;
                // Reads the fragment for the page from the activity's pages list.
                Object f = ((WallpaperTabActivity) b.getRoot().getContext()).pages.get(page).getFragment();
                assertTrue(fragment.isInstance(f));
                assertEquals(((Fragment) f).getView(), b.contentViewPager.getChildAt(i));
            }
        }
        // Exactly one visible child shows that only the current page's view is displayed.
        assertEquals(1, shown);
    }
}
