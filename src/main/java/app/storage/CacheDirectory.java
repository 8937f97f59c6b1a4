/*
 * Returns the cache directory path by delegating to StoragePaths, with callers serialized on the
 * class lock.
 */
package app.storage;

import android.content.Context;

import platform.storage.StoragePaths;

public class CacheDirectory {

    public static synchronized String getCachePath(Context context) {
        return StoragePaths.getCachePath(context);
    }
}
