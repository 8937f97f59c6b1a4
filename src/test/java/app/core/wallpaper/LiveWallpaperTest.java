/*
 * Runs the live wallpaper service AdItem against fake surfaces. Its image engine draws the linked
 * picture file and switches to a path sent by WallpaperSetter. Its video engine plays muted and
 * looping, and pauses and resumes with visibility. BitmapCropTask writes a crop scaled to the
 * screen height into the linked file. WallpaperUtils copies a wallpaper and reports whether the
 * app's service is the live wallpaper. The helpers write solid-colour PNGs and build a
 * SurfaceHolder whose canvas draws into a plain Bitmap, so drawn pixels can be read straight from
 * that Bitmap.
 */
package app.core.wallpaper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import app.core.common.wallpaper.WallpaperUtils;
import app.core.wallpaper.service.AdItem;
import app.core.wallpaper.service.video.VideoEngineImpl;
import app.wallpaper.WallpaperFileUtil;
import app.wallpaper.main.setter.WallpaperSetter;

/** Issue 5: the live wallpaper service, its two renderers, and the crop task. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LiveWallpaperTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Parent directories are made first so that a file in a folder that does not yet exist can be
     * written. PNG at quality 100 keeps the solid colour exact for pixel checks.
     */
    private static File image(File file, int color, int w, int h) throws Exception {
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bmp.eraseColor(color);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /**
     * The dynamic proxy answers lockCanvas with a Canvas over the given bitmap and returns null
     * for every other method. If the engine called a method with a primitive return type, the
     * proxy would throw a NullPointerException.
     */
    private static SurfaceHolder holderOn(Bitmap screen) {
        return (SurfaceHolder) Proxy.newProxyInstance(SurfaceHolder.class.getClassLoader(),
                new Class<?>[]{SurfaceHolder.class},
                (proxy, method, args) -> method.getName().equals("lockCanvas") ? new Canvas(screen) : null);
    }

    @Test
    public void serviceDrawsTheLinkedPictureAndLoadsThePathTheSetterSends() throws Exception {
        image(WallpaperFileUtil.INSTANCE.linkedFile(app), Color.RED, 40, 60);
        AdItem service = Robolectric.buildService(AdItem.class).create().get();
        WallpaperService.Engine engine = service.onCreateEngine();
        Bitmap screen = Bitmap.createBitmap(100, 200, Bitmap.Config.ARGB_8888);
        SurfaceHolder holder = holderOn(screen);
        // The red pixel is checked without idling the looper, so the engine is expected to draw
        // the linked file within these two calls.
        engine.onCreate(holder);
        engine.onSurfaceCreated(holder);
        assertEquals(Color.RED, screen.getPixel(1, 1));

        File blue = image(new File(app.getFilesDir(), "blue.png"), Color.BLUE, 40, 60);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WallpaperSetter.INSTANCE.sendServiceWallpaperConfig(activity, blue.getPath());
        // Idling the main looper lets the sent path reach the service and triggers a redraw in
        // blue.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Color.BLUE, screen.getPixel(1, 1));
        // Picks the first broadcast that carries the service's result action and reads its
        // service_result extra.
        Intent result = shadowOf(app).getBroadcastIntents().stream()
                .filter(i -> "com.nornevio.llmtqbz.action.SERVICE_CHANGE_RESULT".equals(i.getAction()))
                .findFirst().get();
        assertEquals(32, result.getIntExtra("service_result", -1));
    }

    @Test
    public void videoRendererPlaysMutedAndLoopingAndPausesWhenHidden() {
        String path = new File(app.getFilesDir(), "clip.mp4").getPath();
        // Registers media info with a duration of 5000 ms for the path, so that ShadowMediaPlayer
        // can prepare it even though no file exists.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(5000, 0));
        // Storing type 0 with a video_path makes the service build the video renderer, which the
        // cast two lines down relies on.
        app.getSharedPreferences("wallpaper_settings", 0).edit().putInt("type", 0).putString("video_path", path).commit();
        WallpaperService.Engine engine = Robolectric.buildService(AdItem.class).create().get().onCreateEngine();
        VideoEngineImpl video = (VideoEngineImpl) ((AdItem.LiveEngine) engine).renderer;
        SurfaceHolder holder = holderOn(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888));
        engine.onCreate(holder);
        engine.onSurfaceCreated(holder);
        // Idling runs the posted prepare and start steps that the player needs before it can be
        // playing.
        shadowOf(Looper.getMainLooper()).idle();
        MediaPlayer player = video.mediaPlayer;
        assertTrue(player.isPlaying());
        assertTrue(player.isLooping());
        // A left volume of 0 is the check that playback is muted.
        assertEquals(0f, shadowOf(player).getLeftVolume(), 0f);
        engine.onVisibilityChanged(false);
        assertFalse(player.isPlaying());
        engine.onVisibilityChanged(true);
        assertTrue(player.isPlaying());

        // After the surface is destroyed and created again, video.mediaPlayer is read afresh and
        // is expected to be playing.
        engine.onSurfaceDestroyed(holder);
        engine.onSurfaceCreated(holder);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(video.mediaPlayer.isPlaying());
    }

    @Test
    public void cropTaskWritesTheLinkedFileAtTheScreensHeight() throws Exception {
        // The task's fields are set directly. Running on an executor that executes inline does the
        // background work on the test thread, and idling then delivers the main-thread callbacks.
        app.core.AdItem.crop.BitmapCropTask task = new app.core.AdItem.crop.BitmapCropTask();
        task.srcFile = image(new File(app.getFilesDir(), "src.png"), Color.GREEN, 200, 300);
        task.region = new Rect(20, 30, 120, 180);
        task.outputName = "named.png";
        AtomicReference<File> done = new AtomicReference<>();
        // onError fails the test with the task's message, and onSuccess records the written file.
        app.core.AdItem.crop.BitmapCropTask.Callback callback = new app.core.AdItem.crop.BitmapCropTask.Callback() {
            public void onError(String msg) { throw new AssertionError(msg); }
            public void onSuccess(File file) { done.set(file); }
            public void onStart() { }
            public void onFinish() { }
        };
        task.callback = callback;
        task.executeOnExecutor(Runnable::run);
        shadowOf(Looper.getMainLooper()).idle();
        // The crop is expected in the linked file, at the height of defaultWallpaperSize, even
        // though the region itself is 150 pixels high.
        assertEquals(WallpaperFileUtil.INSTANCE.linkedFile(app), done.get());
        Bitmap out = BitmapFactory.decodeFile(done.get().getPath());
        assertEquals(WallpaperUtils.INSTANCE.defaultWallpaperSize().y, out.getHeight());
        assertEquals(Color.GREEN, out.getPixel(1, 1));
        // Setting outputName also leaves a copy under that name in the wallpaper folder.
        assertTrue(WallpaperFileUtil.INSTANCE.wallpaperFile(app, "named.png").exists());

        // turned a quarter, the crop's width becomes the height that meets the screen's
        task = new app.core.AdItem.crop.BitmapCropTask();
        // This run reuses the green source written above, with no outputName and the same region.
        task.srcFile = new File(app.getFilesDir(), "src.png");
        task.region = new Rect(20, 30, 120, 180);
        task.rotation = 90;
        task.callback = callback;
        task.executeOnExecutor(Runnable::run);
        shadowOf(Looper.getMainLooper()).idle();
        out = BitmapFactory.decodeFile(done.get().getPath());
        assertEquals(WallpaperUtils.INSTANCE.defaultWallpaperSize().y, out.getHeight());
    }

    @Test
    public void aCopiedWallpaperBecomesTheLinkedFileAndTheAppsServiceCountsAsSet() throws Exception {
        File src = image(new File(app.getFilesDir(), "w.png"), Color.YELLOW, 8, 8);
        WallpaperUtils.INSTANCE.copyWallpaper(app, src);
        // The linked file is expected to match the source byte for byte.
        assertArrayEquals(Files.readAllBytes(src.toPath()), Files.readAllBytes(WallpaperFileUtil.INSTANCE.linkedFile(app).toPath()));
        assertFalse(WallpaperUtils.INSTANCE.isLiveWallpaperSet());
        // isLiveWallpaperSet is false until the app's own service is set as the wallpaper
        // component, and the shadow requires this permission for that call.
        shadowOf(app).grantPermissions("android.permission.SET_WALLPAPER_COMPONENT");
        WallpaperManager.getInstance(app).setWallpaperComponent(new ComponentName(app, AdItem.class));
        assertTrue(WallpaperUtils.INSTANCE.isLiveWallpaperSet());
    }
}
