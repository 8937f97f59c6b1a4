/*
 * Checks the path from the image preview's apply dialog to the system wallpaper manager, plus two
 * direct calls into the setter. Each test starts from a bare activity and a 40 by 60 solid red PNG
 * in app storage, so any screen that received the image reads red at any pixel. Native graphics
 * mode is needed so that saved and decoded bitmaps hold real pixel data. Robolectric's wallpaper
 * shadow records one bitmap per screen flag, and its reset clears them between choices within one
 * test.
 */
package app.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWallpaperManager;

import app.camera.AppIds;
import app.core.wallpaper.service.AdItem;
import app.wallpaper.main.setter.WallpaperSetter;
import app.wallpaper.main.setter.config.WallpaperConfig;
import welbeNix.ImagePreviewActivity;

/** Issue 4: the preview's choice reaches the setter, which sets home, lock or both. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpaperSetterTest {
    private Activity activity;
    private WallpaperManager manager;
    private File image;

    @Before
    public void setUp() throws Exception {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        manager = WallpaperManager.getInstance(activity);
        image = new File(activity.getFilesDir(), "work.png");
        Bitmap bmp = Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888);
        // A solid red fill means the pixel at (5, 5) checked later is red only if this image was
        // applied.
        bmp.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(image)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private ShadowWallpaperManager shadow() {
        return shadowOf(manager);
    }

    /** Opens the preview of the image as the DIY grid does, then picks a choice in its dialog. */
    private void chooseInPreview(int button) {
        // The launcher only records a start intent on the host activity. The preview is then built
        // from that intent by hand, because Robolectric does not start activities itself.
        ImagePreviewActivity.launcher.start(activity, 7, 1, image.getPath());
        Intent opened = shadowOf(activity).getNextStartedActivity();
        ImagePreviewActivity preview = Robolectric.buildActivity(ImagePreviewActivity.class, opened).setup().get();
        preview.findViewById(AppIds.apply_button).performClick();
        // The choice buttons belong to the dialog that the apply click opened, so they are looked
        // up in the latest dialog rather than in the preview.
        ShadowDialog.getLatestDialog().findViewById(button).performClick();
    }

    @Test
    public void eachChoiceInThePreviewSetsItsScreens() {
        chooseInPreview(AppIds.set_desktop);
        assertEquals(Color.RED, shadow().getBitmap(WallpaperManager.FLAG_SYSTEM).getPixel(5, 5));
        assertNull(shadow().getBitmap(WallpaperManager.FLAG_LOCK));

        // The shadow keeps set bitmaps across calls; clearing it lets each choice be judged on its
        // own.
        ShadowWallpaperManager.reset();
        chooseInPreview(AppIds.set_lockscreen);
        assertNull(shadow().getBitmap(WallpaperManager.FLAG_SYSTEM));
        assertEquals(Color.RED, shadow().getBitmap(WallpaperManager.FLAG_LOCK).getPixel(5, 5));

        ShadowWallpaperManager.reset();
        chooseInPreview(AppIds.set_both);
        assertNotNull(shadow().getBitmap(WallpaperManager.FLAG_SYSTEM));
        assertNotNull(shadow().getBitmap(WallpaperManager.FLAG_LOCK));

        // a video on the custom locker keeps its path and its preview apart
        assertEquals(2, WallpaperSetter.INSTANCE.setWallpaperOnLocker(image, 0, "preview.png"));
        // The locker config then holds two separate values: the file's absolute path, and the
        // preview name exactly as passed.
        assertEquals(image.getAbsolutePath(), WallpaperConfig.getInstance().getLockerPath());
        assertEquals("preview.png", WallpaperConfig.getInstance().getLockerPreviewPath());
    }

    @Test
    public void aMissingFileSetsNothing() {
        ShadowWallpaperManager.reset();
        for (int choice = 1; choice <= 3; choice++) {
            // The ".gone" suffix names a file that was never written. Each of the choices 1 to 3,
            // the codes the preview dialog hands out, returns 0 and sets no screen.
            assertEquals(0, WallpaperModule.Companion.getInstance().setter().apply(activity, 7, 1, image.getPath() + ".gone", choice));
        }
        assertNull(shadow().getBitmap(WallpaperManager.FLAG_SYSTEM));
        assertNull(shadow().getBitmap(WallpaperManager.FLAG_LOCK));
    }

    @Test
    public void liveRouteOpensTheChooserForTheAppsService() {
        // A 0 in the third argument, where the other calls pass 1, takes the live route. It
        // returns 0x80 and starts the system live wallpaper chooser instead of setting a bitmap.
        assertEquals(0x80, WallpaperModule.Companion.getInstance().setter().apply(activity, 7, 0, image.getPath(), 1));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, chooser.getAction());
        ComponentName service = chooser.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT);
        assertEquals(AdItem.class.getName(), service.getClassName());
        // Resolving the named component with the wallpaper service action shows that the app
        // declares that service.
        assertNotNull(activity.getPackageManager().resolveService(
                new Intent("android.service.wallpaper.WallpaperService").setComponent(service), 0));
        // The toast is posted later, so the clock is advanced 600 ms before looking for it.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        assertNotNull(ShadowToast.getLatestToast());
    }
}
