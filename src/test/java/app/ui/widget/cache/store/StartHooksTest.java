/*
 * Checks behaviour in place once the app has started, so there is no setup method. UrlRouter
 * accepts web URLs, cuts them down to path and query, passes other URLs through and opens valid
 * ones with ACTION_VIEW. The ads module resolves keys. Startup has already posted the wallpaper
 * notification, whose tap opens the wallpaper activity. The web ad gate follows its config, and
 * the tool menu source lists eight items in a fixed order.
 */
package app.ui.widget.cache.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import app.service.notification.core.NotificationHelper;
import app.service.notification.core.handler.NotificationRequest;
import app.ui.AdItem.page.menu.request.MenuRequest;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class StartHooksTest {
    @Test
    public void afterTheAppStartsKnownUrlsAreRoutedAndUnknownOnesRefused() {
        String url = "https://example.org/wallpaper/7?size=large";
        assertTrue(UrlRouter.isValidUrl(url));
        // toPath drops the scheme and host and keeps the path with its query.
        assertEquals("/wallpaper/7?size=large", UrlRouter.INSTANCE.toPath(url));
        assertFalse(UrlRouter.isValidUrl("content://media/7"));
        // A content URL is not a valid web URL, and toPath returns it unchanged.
        assertEquals("content://media/7", UrlRouter.INSTANCE.toPath("content://media/7"));

        Application app = RuntimeEnvironment.getApplication();
        // load starts an activity from the app context, and Robolectric's shadow records it for
        // the checks below.
        UrlRouter.load(url, app, null);
        Intent started = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(url, started.getDataString());
    }

    @Test
    public void afterTheAppStartsTheAdsModuleResolvesKeys() {
        // The key comes back as given.
        assertEquals("banner", app.ads.AdItem.INSTANCE.resolve("banner"));
    }

    @Test
    public void afterTheAppStartsItsWallpaperNotificationShowsAndAClickOpensTheWallpaper() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        // The notification is read before show is called, so it was posted while the app started.
        android.app.Notification posted = Shadows.shadowOf(context.getSystemService(android.app.NotificationManager.class)).getNotification(800000);
        assertEquals("wallpaper_800000", posted.getChannelId());
        assertEquals(com.nornevio.llmtqbz.R.mipmap.a, posted.getSmallIcon().getResId());

        NotificationRequest request = new NotificationRequest();
        request.path = "/sdcard/w.png";
        // show with a path posts again under the same id, and tapping that notification must carry
        // the path.
        NotificationHelper.show(request);
        Shadows.shadowOf(context.getSystemService(android.app.NotificationManager.class)).getNotification(800000).contentIntent.send();
        // Sending the PendingIntent queues the start, and idling the main looper lets it run.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        Intent opened = Shadows.shadowOf(context).getNextStartedActivity();
        assertEquals(welbeNix.WallpaperActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("/sdcard/w.png", opened.getStringExtra(welbeNix.WallpaperView.KEY_PATH));
    }

    @Test
    public void theWebAdGateAnswersFromItsConfig() {
        // With no config the gate stays shut, and a config object holding 1 opens it.
        assertFalse(webbridge.plugin.feature.feature.AdConfig.shouldShow());
        lib.util.base.StringUtil.put("", "{\"\":1}");
        assertTrue(webbridge.plugin.feature.feature.AdConfig.shouldShow());
        // The config is cleared so later tests see the gate shut.
        lib.util.base.StringUtil.put("", null);
    }

    @Test
    public void menuCatalogListsItsEightItemsInOrder() {
        MenuRequest request = new MenuRequest();
        // load fills request.items.
        new app.ui.AdItem.page.menu.ContextSource.ToolMenuSource().load(request);
        Application app = RuntimeEnvironment.getApplication();
        List<String> labels = new ArrayList<>();
        List<Integer> ids = new ArrayList<>();
        for (app.ui.AdItem.page.menu.item.SourceItem item : request.items) {
            ids.add(item.source.id);
            labels.add(app.getString(item.source.labelRes));
        }
        // The ids are not in numeric order: 41005 comes last, paired with the Text label.
        assertEquals(List.of(41001, 41002, 41003, 41004, 41006, 41007, 41008, 41005), ids);
        assertEquals(List.of("Cut", "Filter", "Frame", "Tag", "Scrawl", "Modulation", "Sticker", "Text"), labels);
    }
}
