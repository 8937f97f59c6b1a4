package app.client.core.common.files;

import android.content.Context;

import java.io.File;
import java.io.IOException;

public final class CacheFiles {
    private CacheFiles() {
    }

    /** A new empty file in the app's cache folder whose name ends with the suffix. */
    public static String newFilePath(Context context, String suffix) throws IOException {
        return File.createTempFile("img", suffix, context.getCacheDir()).getPath();
    }
}
