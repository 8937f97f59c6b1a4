/*
 * Walks the DIY tab of the wallpaper screen: its saved-works grid, which loads only once a
 * permission is granted; the preview a cell opens, and the apply dialog there; the editing tools
 * that open the media picker; and the dialog holder's choice codes. Works are real PNG files in a
 * works folder under app storage, with set modification times so their order in the grid is known.
 * Robolectric records started activities instead of launching them, so each test reads the
 * recorded intent and builds the next screen from it.
 */
package app.wallpaper.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import app.camera.AppIds;
import app.camera.binding.CameraFragmentDiyBinding;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import sticker.app.studio.feature.media.picker.MediaPickerActivity;
import welbeNix.ImagePreviewActivity;
import welbeNix.WallpaperTabActivity;

@RunWith(RobolectricTestRunner.class)
public class DiyTabTest {

    /**
     * Writes a 4 by 4 PNG under files/works and sets its modification time, so each test decides
     * which file counts as newer.
     */
    private static File work(String name, long time) throws Exception {
        File dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "works");
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Times are milliseconds since the epoch; 1,000,000 and 2,000,000 are enough to order the
        // two works.
        file.setLastModified(time);
        return file;
    }

    @Test
    public void worksListWhilePermittedAndACellOpensThePreview() throws Exception {
        File older = work("a.png", 1000_000L);
        File newer = work("b.png", 2000_000L);
        ActivityController<WallpaperTabActivity> main = Robolectric.buildActivity(WallpaperTabActivity.class).setup();
        main.get().findViewById(AppIds.main_tv_diy).performClick();
        // Clicking the DIY label selects the second page, whose fragment exposes its view binding.
        CameraFragmentDiyBinding diy = ((WallpaperGridFragment) main.get().pages.get(1).getFragment()).getBinding();
        // Without the permission the grid is not loaded: the empty state shows.
        assertEquals(View.VISIBLE, diy.noWorkLayout.getVisibility());
        assertEquals(View.GONE, diy.myWorks.getVisibility());

        // Granting the permission and then cycling through pause and resume makes the tab check
        // again and load the works. The empty state then hides and both files show.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(lib.text.codec.strings.AdRequest.keyOf(""));
        main.pause().resume();
        assertEquals(View.GONE, diy.noWorkLayout.getVisibility());
        assertEquals(2, diy.myWorks.getChildCount());

        // Child 1 is the older file, so the grid lists the newest first: b.png at index 0 and
        // a.png at index 1.
        diy.myWorks.getChildAt(1).performClick();
        Intent opened = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(ImagePreviewActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(older.getAbsolutePath(), opened.getStringExtra(ImagePreviewActivity.extraPath));

        ActivityController<ImagePreviewActivity> preview = Robolectric.buildActivity(ImagePreviewActivity.class, opened).setup();
        ImageView image = preview.get().findViewById(AppIds.wallpaper_image);
        // The preview decodes the path it received, so the image view holds a drawable.
        assertNotNull(image.getDrawable());
        View apply = preview.get().findViewById(AppIds.apply_button);
        apply.performClick();
        // Two quick taps must still show only one dialog.
        apply.performClick();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(AppIds.set_lockscreen).performClick();
        assertFalse(dialog.isShowing());
        // The lock-screen choice sets only the lock bitmap.
        assertNotNull(shadowOf(WallpaperManager.getInstance(preview.get())).getBitmap(WallpaperManager.FLAG_LOCK));
        assertNull(shadowOf(WallpaperManager.getInstance(preview.get())).getBitmap(WallpaperManager.FLAG_SYSTEM));
        preview.get().findViewById(AppIds.back_button).performClick();
        assertTrue(preview.get().isFinishing());
    }

    @Test
    public void eachToolOpensTheEditorPickerForItsTool() {
        WallpaperTabActivity main = Robolectric.buildActivity(WallpaperTabActivity.class).setup().get();
        main.findViewById(AppIds.main_tv_diy).performClick();
        int[] views = {AppIds.img_tag, AppIds.img_cut, AppIds.img_filter, AppIds.img_rahmen,
                AppIds.img_scrawl, AppIds.img_modulation, AppIds.no_work_layout};
        // Each tool starts the picker for a result with a request code equal to its place in the
        // array plus one, so 1 to 7, the empty-state layout included. Reading the next started
        // intent consumes it, so each round sees only its own.
        for (int i = 0; i < views.length; i++) {
            main.findViewById(views[i]).performClick();
            ShadowActivity.IntentForResult opened = shadowOf(main).getNextStartedActivityForResult();
            assertEquals(MediaPickerActivity.class.getName(), opened.intent.getComponent().getClassName());
            assertEquals(i + 1, opened.requestCode);
        }
    }

    @Test
    public void eachDialogChoiceHandsItsCodeAndCloses() {
        ImagePreviewActivity activity = Robolectric.buildActivity(ImagePreviewActivity.class).setup().get();
        int[] buttons = {AppIds.set_desktop, AppIds.set_lockscreen, AppIds.set_both};
        List<Integer> chosen = new ArrayList<>();
        for (int button : buttons) {
            // A fresh holder per button, all sharing one list, so the three choices arrive as 1, 2
            // and 3 in button order.
            ImagePreviewActivity.PreviewDialogHolder holder = new ImagePreviewActivity.PreviewDialogHolder(activity, choice -> {
                chosen.add(choice);
                return kotlin.Unit.INSTANCE;
            });
            holder.showDialog();
            Dialog dialog = holder.getDialog();
            dialog.findViewById(button).performClick();
            // Any choice closes the dialog after handing over its code.
            assertFalse(holder.isDialogShowing());
        }
        assertEquals(List.of(1, 2, 3), chosen);
    }
}
