package app.wallpaper;

import android.app.Activity;
import android.util.Log;

import java.io.File;

import app.wallpaper.main.setter.WallpaperSetter;

/**
 * Hands the preview's choice to the wallpaper setter: the preview's type is the setter's mode
 * (0 live wallpaper, 1 or 2 a still image) and the choice is the screen (1 home, 2 lock, 3 both).
 */
public class WallpaperApplier {

    /** Returns the setter's result code; 0 when nothing was set. */
    public int apply(Activity activity, int index, int type, String path, int choice) {
        try {
            return WallpaperSetter.INSTANCE.setWallpaperByType(activity, new File(path), type, choice, "",
                    false, String.valueOf(index));
        } catch (Exception e) {
            Log.e("WallpaperApplier", "set wallpaper failed", e);
            return 0;
        }
    }
}
