/*
 * Wraps a DiskLruCache with one value per entry, storing each bitmap as a PNG under the MD5 hex of
 * its key. A failed open leaves cache null, and each access method then acts as disabled: write
 * and contains return false, read returns null, and remove and release do nothing. The access
 * methods synchronize on the instance, so the background write from BitmapCache.put cannot
 * interleave with other calls. release closes and nulls the cache, leaving the instance disabled.
 */
package app.image.cache.store;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.jakewharton.disklrucache.DiskLruCache;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import app.storage.CacheDirectory;

/**
 * Disk bitmap cache: PNG files in a folder of the app's cache directory, kept within maxBytes.
 */
public class DiskCache {
    public static final String DEFAULT_DIR = "bitmaps";
    public static final int DEFAULT_MAX_BYTES = 64 * 1024 * 1024;

    public DiskLruCache cache;

    public DiskCache(Context context, String dir, int maxBytes) {
        try {
            // App version 1 with one value per entry; DiskLruCache discards the stored entries
            // when the version argument changes.
            cache = DiskLruCache.open(new File(CacheDirectory.getCachePath(context), dir), 1, 1, maxBytes);
        } catch (Exception e) {
            cache = null;
        }
    }

    public DiskCache(Context context, int maxBytes) {
        this(context, DEFAULT_DIR, maxBytes);
    }

    public DiskCache(Context context, String dir) {
        this(context, dir, DEFAULT_MAX_BYTES);
    }

    public DiskCache(Context context) {
        this(context, DEFAULT_DIR, DEFAULT_MAX_BYTES);
    }

    // DiskLruCache takes only [a-z0-9_-] keys: the file name is the key's MD5.
    public static String fileKey(String key) {
        try {
            byte[] md5 = MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8));
            // %032x keeps leading zeros, so a digest starting with byte 0x0a still gives 32
            // characters, beginning with 0a.
            return String.format("%032x", new BigInteger(1, md5));
        } catch (Exception e) {
            // The fallback is the key's hash in hex, at most 8 characters, which still uses only
            // allowed characters.
            return Integer.toHexString(key.hashCode());
        }
    }

    public synchronized boolean write(String key, Bitmap bitmap) {
        if (cache == null || key == null || bitmap == null || bitmap.isRecycled()) {
            return false;
        }
        DiskLruCache.Editor editor = null;
        try {
            // edit returns null while another editor is open on the same entry.
            editor = cache.edit(fileKey(key));
            if (editor == null) {
                return false;
            }
            boolean written;
            // The stream closes before commit, so all PNG bytes reach the file first.
            try (OutputStream out = editor.newOutputStream(0)) {
                // PNG is lossless, so the quality value 100 has no effect.
                written = bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            if (written) {
                editor.commit();
                // Flushing writes the journal, so the entry is recorded on disk.
                cache.flush();
            } else {
                // A failed compress leaves no partial entry behind.
                editor.abort();
            }
            return written;
        } catch (Exception e) {
            if (editor != null) {
                // This does nothing after a commit, so an exception from flush keeps the committed
                // file.
                editor.abortUnlessCommitted();
            }
            return false;
        }
    }

    public synchronized Bitmap read(String key) {
        if (cache == null || key == null) {
            return null;
        }
        // Closing the snapshot releases its file even when decoding fails.
        try (DiskLruCache.Snapshot snapshot = cache.get(fileKey(key))) {
            if (snapshot == null) {
                return null;
            }
            try (InputStream in = snapshot.getInputStream(0)) {
                // Returns null when the stored bytes cannot be decoded.
                return BitmapFactory.decodeStream(in);
            }
        } catch (Exception e) {
            return null;
        }
    }

    public synchronized boolean contains(String key) {
        if (cache == null || key == null) {
            return false;
        }
        try (DiskLruCache.Snapshot snapshot = cache.get(fileKey(key))) {
            // Opening a snapshot counts as a read, so contains also moves the entry up in LRU
            // order.
            return snapshot != null;
        } catch (Exception e) {
            return false;
        }
    }

    public synchronized void remove(String key) {
        if (cache == null || key == null) {
            return;
        }
        try {
            cache.remove(fileKey(key));
        } catch (Exception ignored) {
        }
    }

    public synchronized void release() {
        if (cache == null) {
            return;
        }
        try {
            cache.close();
        } catch (Exception ignored) {
        }
        cache = null;
    }
}
