/*
 * Tests the wallpaper list screen: how a page result or error is shown, saving a bitmap, opening a
 * picture through WallpaperHelper, a failed save that closes the screen, and the import dialog.
 * File work finishes off the main thread, so await keeps idling the main looper until a condition
 * holds. Each test opens its own WallpaperActivity and works on its files dir and external
 * pictures dir.
 */
package welbeNix;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import com.nornevio.llmtqbz.R;
import com.wallpaper.app.core.data.list.entity.ListItem;
import com.wallpaper.app.core.model.Page;
import com.wallpaper.app.core.widget.RefreshTarget;
import java.io.File;
import java.util.Arrays;
import java.util.function.BooleanSupplier;
import kotlin.Pair;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WallpaperViewTest {
    /**
     * Checks up to 500 times with 20 ms sleeps, about 10 s, idling the main looper each time, then
     * fails if the condition is still false.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    private static WallpaperActivity open(Intent intent) {
        WallpaperActivity a = Robolectric.buildActivity(WallpaperActivity.class, intent).setup().get();
        // Runs the work posted during creation before the test looks at the views.
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    private static Bitmap bitmap() {
        return Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
    }

    @Test
    public void pageResultShowsItemsEmptyViewOrError() {
        WallpaperActivity a = open(null);
        RefreshTarget list = a.findViewById(R.id.welbenix_list);
        TextView error = a.findViewById(R.id.welbenix_error);
        assertEquals(View.VISIBLE, a.getEmptyView().getVisibility()); // the app folder starts empty: code -999

        // A null error with one page of two items fills the list; each row shows the file name,
        // "a.png" from "/x/a.png", and hides the empty view and the progress view.
        a.showPage(new Pair<>(null, Arrays.asList(new Page(Arrays.asList(new ListItem("/x/a.png"), new ListItem("/x/b.png"))))));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, list.getChildCount());
        assertEquals("a.png", ((TextView) list.getChildAt(0)).getText().toString());
        assertEquals(View.GONE, a.getEmptyView().getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.welbenix_progress).getVisibility());

        // Code -992 shows the empty view and clears the list, without showing the error text.
        a.showPage(new Pair<>(new Pair<>("none", -992), null));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, a.getEmptyView().getVisibility());
        assertEquals(0, list.getChildCount());
        assertEquals(View.GONE, error.getVisibility());

        // Code 500 shows the message as error text and hides the empty view.
        a.showPage(new Pair<>(new Pair<>("server down", 500), null));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals("server down", error.getText().toString());
        assertEquals(View.GONE, a.getEmptyView().getVisibility());
    }

    @Test
    public void savedBitmapIsWrittenListedAndSelected() throws Exception {
        WallpaperActivity a = open(null); // prepared at start: the ready step selects the saved picture
        RefreshTarget list = a.findViewById(R.id.welbenix_list);
        new File(a.getFilesDir(), "old.png").createNewFile();
        // old.png gets a modification time of 1000 ms, and the list must put the new edit_ file
        // first and select it.
        new File(a.getFilesDir(), "old.png").setLastModified(1000);
        a.save(bitmap());
        await(() -> list.getChildCount() == 2 && list.getChildAt(0).isSelected());
        assertTrue(((TextView) list.getChildAt(0)).getText().toString().startsWith("edit_"));
        assertFalse(list.getChildAt(1).isSelected());
    }

    @Test
    public void openedPictureIsSavedAndOpeningIndexSelected() throws Exception {
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "in.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(picture)) {
            bitmap().compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Starting from the application context needs FLAG_ACTIVITY_NEW_TASK, which the next
        // assertion checks.
        WallpaperHelper.Companion.open(RuntimeEnvironment.getApplication(), picture.getPath(), 0, "push", true);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WallpaperActivity.class.getName(), started.getComponent().getClassName());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        WallpaperActivity a = open(started);
        RefreshTarget list = a.findViewById(R.id.welbenix_list);
        await(() -> list.getChildCount() == 1 && list.getChildAt(0).isSelected());
        // The opened picture is saved once, so the files dir holds exactly one file.
        assertEquals(1, a.getFilesDir().listFiles().length);
    }

    @Test
    public void unwritableBitmapClosesTheScreenWithAnError() throws Exception {
        WallpaperActivity a = open(null);
        // A null bitmap cannot be written, and the screen must end up finishing.
        a.save(null);
        await(a::isFinishing);
    }

    @Test
    public void importCopiesTheWallpaperAndDialogButtonsDismissOrHint() throws Exception {
        WallpaperActivity a = open(null);
        // An empty file in the external pictures dir is what the import offers to copy.
        new File(a.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES), "beach.png").createNewFile();
        RefreshTarget list = a.findViewById(R.id.welbenix_list);

        a.findViewById(R.id.welbenix_import).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The positive button copies the file, and the list then shows "beach.png".
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(() -> list.getChildCount() == 1);
        assertEquals("beach.png", ((TextView) list.getChildAt(0)).getText().toString());

        a.findViewById(R.id.welbenix_import).performClick();
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The negative button only dismisses the dialog.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());

        a.findViewById(R.id.welbenix_import).performClick();
        // Cancelling the dialog shows this text as a toast.
        ShadowAlertDialog.getLatestAlertDialog().cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("EgtPMDIWC1Ah", ShadowToast.getTextOfLatestToast());
    }
}
