package app.base.core.util.file;

import java.io.File;

import android.content.Context;
import android.os.Environment;

/** Paths in the app's shared Pictures folder, where pictures are put for the app to take in. */
public final class FileHelper {
    private FileHelper() {
    }

    public static String getPath(Context context, String name) {
        return new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), name).getAbsolutePath();
    }
}
