/*
 * Static two-level bitmap cache, with an LRU memory tier in front of a disk tier. Set the size and
 * directory fields first, then call setContext, which stores the context and builds both tiers
 * through init. Until then, and after delete, every operation does nothing or returns null or
 * false. Reads try memory first and copy disk hits into memory. put writes to disk in the
 * background, while save writes on the caller's thread.
 */
package app.image.cache.store;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import java.util.concurrent.Callable;

import bolts.Continuation;
import bolts.Task;

import app.common.text.strings.ChooserStrings;

public class BitmapCache {
    /**
     * An empty name makes initDiskCache fall back to the disk cache's default folder.
     */
    public static String cacheDir = ChooserStrings.keyOf("");
    /**
     * Megabytes; zero or less lets MemoryCache size itself from the heap.
     */
    public static int memorySizeMb = 64;
    /**
     * Megabytes, turned into bytes in int arithmetic, so this must stay below 2048.
     */
    public static int diskSizeMb = 1024;
    public static Context appContext;
    public static MemoryCache memoryCache;

    public static DiskCache diskCache;


    /**
     * Clears only when both tiers exist but always nulls both, so later calls do nothing until
     * init runs again.
     */
    public static void delete() {
        if (memoryCache != null && diskCache != null) {
            memoryCache.clear();
            diskCache.release();
        }
        memoryCache = null;
        diskCache = null;
    }

    public static void init() {
        initDiskCache();
        initMemoryCache();
    }

    public static boolean contains(String key){
        // Unlike the other operations, this needs only one tier, and it asks memory first.
        if(memoryCache != null && memoryCache.contains(key)) {
            return true;
        }
        if(diskCache != null && diskCache.contains(key)) {
            return true;
        }
        return false;

    }

    public static void remove(String key){
        if(memoryCache != null && diskCache != null) {
            memoryCache.remove(key);
            diskCache.remove(key);
        }

    }


    public static void put(final String key, final Bitmap value) {
        if(memoryCache != null && diskCache != null) {
            // Memory is updated before the disk write starts, so a get right after put already
            // finds the bitmap.
            memoryCache.put(key, value);
            // the disk write runs off the main thread, on the cache it was asked of
            final DiskCache disk = diskCache;
            Task.callInBackground(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    if (disk.write(key, value)) {
                        return true;
                    } else {
                        return false;
                    }
                }
            }).continueWith(new Continuation<Boolean, Object>() {
                @Override
                public Object then(Task<Boolean> task) {

                    return null;
                }
            }, Task.UI_THREAD_EXECUTOR);
        }
    }

    public static void setContext(Context context) {
        appContext = context;
        init();
    }

    public static Bitmap get(String key) {
        if (key == null) {
            return null;
        }
        if (memoryCache != null && diskCache != null) {
            Bitmap bmp = memoryCache.get(key);
            if (bmp == null) {
                bmp = diskCache.read(key);
                //loading from disk cache
                if (bmp != null) {
                    // Copies the disk hit into memory so the next get for this key skips the disk.
                    memoryCache.put(key, bmp);
                }
            } else if (bmp.isRecycled()) {
                // A recycled bitmap counts as a miss: bmp is replaced by the disk copy, or by null
                // when the disk has none.
                bmp = diskCache.read(key);
                //loading from disk cache
                if (bmp != null) {
                    memoryCache.put(key, bmp);
                }
            }
            return bmp;
        }

        return null;
    }

    /**
     * Like put, but the PNG write runs on the caller's thread and blocks until it ends.
     */
    public static void save(String key, Bitmap data) {
        if(memoryCache != null && diskCache != null) {
            memoryCache.put(key, data);
            diskCache.write(key, data);
        }
    }


    public static void initDiskCache(){
        // Four cases: size and directory, size only, directory only, or neither. An empty cacheDir
        // with size 1024 gives a 1073741824-byte cache in the bitmaps folder.
        if(diskSizeMb > 0 && !TextUtils.isEmpty(cacheDir)){
            diskCache = new DiskCache(appContext, cacheDir, diskSizeMb * 1024 * 1024);
        }else if(diskSizeMb > 0){
            diskCache = new DiskCache(appContext, diskSizeMb * 1024 * 1024);
        }else if(!TextUtils.isEmpty(cacheDir)){
            diskCache = new DiskCache(appContext, cacheDir);
        }else {
            diskCache = new DiskCache(appContext);
        }

    }

    public static void initMemoryCache(){
        // Zero or less uses the heap-based default size.
        if(memorySizeMb > 0) {
            memoryCache = new MemoryCache(memorySizeMb);
        }else {
            memoryCache = new MemoryCache();
        }

    }

}
