/*
 * Checks pieces of the wallpaper chooser list. ChooserState has a wrapping index, named modes and
 * a JSON round trip. A layout manager allows horizontal scrolling only while its adapter is
 * unlocked. A scroll listener turns cells to the host's rotation. A comparator orders items newest
 * first. A bitmap loader keeps its previously held bitmap when the new file is missing. Each test
 * builds its own objects, and only the app's files directory is shared.
 */
package app.ui.wallpaper.chooser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import app.editor.core.bitmap.load.ImageSource;
import app.editor.core.bitmap.load.LoadBitmapLambda;
import app.main.feature.content.adapter.DatedItem;
import app.main.feature.content.sorting.NewestFirstComparator;
import app.ui.wallpaper.chooser.layout.ui.ChooserState;
import app.ui.wallpaper.chooser.layout.ui.LockableLayoutManager;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ListPiecesTest {
    @Test
    public void chooserModelWrapsItsIndexAndNamesItsModes() {
        ChooserState model = new ChooserState();
        model.setValues(new int[] {10, 20, 30});
        model.setIndex(1);
        // Index 1 gives value 20 and next index 2; from the last index, 2, the next index wraps to
        // 0.
        assertEquals(20, model.currentValue());
        assertEquals(2, model.nextIndex());
        model.setIndex(2);
        assertEquals(0, model.nextIndex());
        model.setMode(20011);
        // modeName tells an empty name from none: mode 20011 gives "" while 20010 gives null.
        assertEquals("", model.modeName());
        model.setMode(20010);
        assertNull(model.modeName());
        model.setEnabled(true);
        // toJson fed into a fresh state's fromJson keeps the enabled flag.
        assertTrue(new ChooserState().fromJson(model.toJson().toString()).getEnabled());
    }

    @Test
    public void aLockedChooserListRefusesHorizontalScroll() {
        // The lock sits in an array so the anonymous adapter reads the value the test flips later.
        // The layout manager asks on each call, so the flip shows at once.
        boolean[] locked = {true};
        app.ui.wallpaper.chooser.layout.ui.ChooserAdapter<?> adapter = new app.ui.wallpaper.chooser.layout.ui.ChooserAdapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {
            public boolean isLocked() { return locked[0]; }
            public androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) { return null; }
            public void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int position) { }
            public int getItemCount() { return 0; }
        };
        LockableLayoutManager layout = new LockableLayoutManager(RuntimeEnvironment.getApplication(), adapter);
        assertFalse(layout.canScrollHorizontally());
        locked[0] = false;
        assertTrue(layout.canScrollHorizontally());
        // Without an adapter, horizontal scrolling is always refused.
        assertFalse(new LockableLayoutManager(RuntimeEnvironment.getApplication(), null).canScrollHorizontally());
    }

    @Test
    public void scrollingTurnsTheVisibleCellsToTheHostsRotation() {
        Application app = RuntimeEnvironment.getApplication();
        androidx.recyclerview.widget.RecyclerView list = new androidx.recyclerview.widget.RecyclerView(app);
        // Orientation 0 is LinearLayoutManager's horizontal layout.
        list.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(app, 0, false));
        list.setAdapter(new androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {
            public androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                android.view.View cell = new android.view.View(app);
                cell.setLayoutParams(new ViewGroup.LayoutParams(100, 100));
                cell.setMinimumWidth(100);
                return new androidx.recyclerview.widget.RecyclerView.ViewHolder(cell) {};
            }
            public void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int position) { }
            public int getItemCount() { return 3; }
        });
        // The list is 150×100 and cells are 100 wide, so cell 0 spans 0–100 and cell 1 starts at
        // 100 and is cut off.
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(150, android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(100, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 150, 100);
        welbeNix.WallpaperHost host = new welbeNix.WallpaperHost();
        host.setRotationInfo(() -> 90f);
        // A 10 px horizontal scroll turns cells 0 and 1 to the host's 90 degrees while cell 2
        // stays at 0.
        new app.ui.wallpaper.chooser.layout.ui.RotationScrollListener(host).onScrolled(list, 10, 0);
        assertEquals(90f, list.getChildAt(0).getRotation(), 0f);
        assertEquals(90f, list.getChildAt(1).getRotation(), 0f);
        assertEquals(0f, list.getChildAt(2).getRotation(), 0f);
    }

    @Test
    public void itemsSortNewestFirst() {
        // Dates at 1000, 2000 and 3000 ms are listed out of order as mid, old, recent.
        DatedItem old = new DatedItem(new Date(1000)), mid = new DatedItem(new Date(2000)), recent = new DatedItem(new Date(3000));
        List<DatedItem> items = new ArrayList<>(List.of(mid, old, recent));
        // The later date sorts first, giving recent, mid, old.
        items.sort(new NewestFirstComparator<>());
        assertEquals(List.of(recent, mid, old), items);
    }

    @Test
    public void aBitmapLoadsFromItsFileAndAMissingFileKeepsThePreviousOne() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File file = new File(app.getFilesDir(), "cell.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Writes a 30×20 PNG for the loader to read back.
            Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // held is shared by both loads: the first stores the loaded bitmap and the second returns
        // it when its file is missing.
        Ref.ObjectRef<Bitmap> held = new Ref.ObjectRef<>();
        // runBlocking on the IO dispatcher calls the suspend lambda directly with the scope and
        // continuation.
        Bitmap loaded = (Bitmap) BuildersKt.runBlocking(Dispatchers.getIO(),
                (scope, c) -> new LoadBitmapLambda(new ImageSource(file.getPath()), held, null).invoke(scope, c));
        assertEquals(30, loaded.getWidth());
        assertEquals(20, loaded.getHeight());

        // gone.png is never written, so this load must fall back to the held bitmap.
        Object kept = BuildersKt.runBlocking(Dispatchers.getIO(),
                (scope, c) -> new LoadBitmapLambda(new ImageSource(new File(app.getFilesDir(), "gone.png").getPath()), held, null).invoke(scope, c));
        assertSame(loaded, kept);
    }
}
