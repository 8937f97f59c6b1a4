/*
 * Checks BitmapCache's memory and disk levels, reporting for filter downloads, an orientation
 * forwarder and an id remap table. BitmapCache is static: put keeps the bitmap in memory and
 * writes it to disk in the background. get falls back to disk and refills memory. remove makes the
 * bitmap absent. tearDown deletes the cache after every test so each starts empty, and native
 * graphics mode keeps pixel data real across the disk round trip.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import app.downloader.core.DownloadTask;
import app.feature.filter.download.task.listener.FilterItem;
import app.feature.filter.download.task.listener.FilterDownloadListener;
import app.image.cache.store.BitmapCache;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CachesTest {

    @After
    public void tearDown() {
        // Deleting the static cache keeps one test's entries out of the next.
        BitmapCache.delete();
    }

    @Test
    public void bitmapComesBackFromMemoryThenFromDisk() throws Exception {
        BitmapCache.setContext(RuntimeEnvironment.getApplication());
        Bitmap bmp = Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888);
        bmp.eraseColor(Color.RED);
        BitmapCache.put("https://x/a.png", bmp);
        assertSame(bmp, BitmapCache.get("https://x/a.png"));
        // Polls up to 100 times at 50 ms, about 5 s in all, for the background disk write.
        for (int i = 0; i < 100 && !BitmapCache.diskCache.contains("https://x/a.png"); i++) {
            Thread.sleep(50); // the disk write runs in the background
        }

        // With memory cleared, the next get can only come from disk.
        BitmapCache.memoryCache.clear();
        assertFalse(BitmapCache.memoryCache.contains("https://x/a.png"));
        // The memory level is set up again before the get, so the disk hit is stored back in
        // memory, as the contains check confirms.
        BitmapCache.initMemoryCache();
        Bitmap back = BitmapCache.get("https://x/a.png");
        assertEquals(4, back.getWidth());
        // The red pixel at (1, 1) shows the pixels came through the disk round trip, not only the
        // size.
        assertEquals(Color.RED, back.getPixel(1, 1));
        assertTrue(BitmapCache.memoryCache.contains("https://x/a.png"));
        Bitmap newer = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        BitmapCache.save("https://x/a.png", newer); // replaces the one in memory too
        assertSame(newer, BitmapCache.get("https://x/a.png"));

        BitmapCache.remove("https://x/a.png");
        assertFalse(BitmapCache.contains("https://x/a.png"));
        assertNull(BitmapCache.get("https://x/a.png"));
    }

    @Test
    public void finishedAndFailedFilterDownloadsReportOneEventEach() {
        FilterDownloadListener listener = new FilterDownloadListener() {
            @Override public void onFinish(java.io.File path, java.io.File to) { }
            @Override public void onStart() { }
        };
        // Without a filter item set, onSuccess reports nothing.
        listener.onSuccess(new DownloadTask(10)); // no filter set: nothing reported
        assertTrue(ShadowLog.getLogsForTag("EventReporter").isEmpty());

        FilterItem filter = new FilterItem();
        filter.code = 42;
        listener.setFilterItem(filter);
        listener.setSource("store");
        // Starting 2500 ms back reports seconds=2, so the fraction of a second is dropped, not
        // rounded up.
        listener.setStartTime(System.currentTimeMillis() - 2500);
        listener.onSuccess(new DownloadTask(2048));
        // The DownloadTask argument shows up as bytes. The success line adds http=200 and the
        // error line has no http field.
        listener.onError(new DownloadTask(512));

        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("EventReporter");
        assertEquals(2, logs.size());
        assertEquals("filter_download code=42 bytes=2048 seconds=2 source=store result=ok http=200", logs.get(0).msg);
        assertEquals("filter_download code=42 bytes=512 seconds=2 source=store result=error", logs.get(1).msg);
    }

    @Test
    public void orientationListenerForwardsDegreesAndDropsUnknown() {
        List<Integer> seen = new java.util.ArrayList<>();
        app.core.sensor.common.orientation.OrientationForwarder listener =
                new app.core.sensor.common.orientation.OrientationForwarder(RuntimeEnvironment.getApplication(), seen::add);
        listener.onOrientationChanged(90);
        // -1 is OrientationEventListener's unknown value and is not forwarded.
        listener.onOrientationChanged(-1);
        assertEquals(List.of(90), seen);
    }

    @Test
    public void remapTableResolvesStoredRemovedAndUnknownIds() {
        app.core.remap.OrderViewHolder.AdItem.table.IdRemapTable table =
                new app.core.remap.OrderViewHolder.AdItem.table.IdRemapTable();
        // 5 maps to 9 and is then removed, so a stored mapping outranks removal. 7 is only removed
        // and resolves to -1. The unknown 8 resolves to itself.
        table.store12(5, 9);
        table.removeItem3(5);
        table.removeItem3(7);
        assertEquals(9, table.resolve12(5));  // a stored mapping wins
        assertEquals(-1, table.resolve12(7)); // removed
        assertEquals(8, table.resolve12(8));  // unknown: itself
        // Removing a negative id still leaves it resolving to itself, -3.
        table.removeItem3(-3);
        assertEquals(-3, table.resolve12(-3));
        assertNotNull(table.item3);
    }
}
