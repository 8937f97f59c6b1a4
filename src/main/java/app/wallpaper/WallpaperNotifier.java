package app.wallpaper;

import android.content.Context;
import android.media.MediaScannerConnection;

import java.io.File;

/** Tells the system that a wallpaper file was saved, so it is scanned like any new image. */
public final class WallpaperNotifier {
    private WallpaperNotifier() {
    }

    public static void onWallpaperSaved(Context context, File file) {
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
    }
}
