package support.common.lib.util.media.files;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import android.content.Context;
import android.graphics.Bitmap;

/** Saves pictures into the app's files directory. */
public final class BitmapStore {
    private BitmapStore() {
    }

    /** Writes bitmap as PNG (or JPEG) and returns the file's path, or null when it cannot be written. */
    public static String writeBitmap(Context context, Bitmap bitmap, boolean png) {
        if (bitmap == null) {
            return null;
        }
        File file = new File(context.getFilesDir(), "edit_" + System.currentTimeMillis() + (png ? ".png" : ".jpg"));
        try (OutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 95, out)) {
                return null;
            }
        } catch (IOException e) {
            return null;
        }
        return file.getAbsolutePath();
    }
}
