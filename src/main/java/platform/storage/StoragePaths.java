package platform.storage;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * The app's cache folder: the external one when storage is mounted, else the internal one.
 */
public class StoragePaths {

    public static String getCachePath(Context context) {
        File dir = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            dir = context.getExternalCacheDir();
        }
        if (dir == null) {
            dir = context.getCacheDir();
        }
        return dir.getAbsolutePath();
    }
}
