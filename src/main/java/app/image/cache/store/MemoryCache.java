/*
 * Memory bitmap cache on LruCache with a budget of size megabytes, measured in each bitmap's byte
 * count. clear evicts everything and drops the LruCache, after which every method acts as if the
 * cache were empty.
 */
package app.image.cache.store;

import android.graphics.Bitmap;

import android.util.LruCache;

public class MemoryCache {
    public LruCache<String, Bitmap> cache;
    public boolean contains(String key) {
        // Goes through get, so checking a key also marks it as recently used.
        return cache != null && cache.get(key) != null;
    }

    /**
     * With a 256 MB heap this gives 256 / 8 = 32 MB; heaps under 8 MB still get 1.
     */
    public MemoryCache(){
        // an eighth of the heap, in megabytes
        this(Math.max(1, (int) (Runtime.getRuntime().maxMemory() / 1024 / 1024 / 8)));
    }

    public MemoryCache(int size) {
        // The byte budget is computed in int, so size must stay below 2048.
        this.cache = new LruCache<String, Bitmap>(size * 1024 * 1024) {
            @Override
            public int sizeOf(String key, Bitmap value) {
                int size = value.getByteCount();
                // An empty bitmap counts as 1 byte, so each entry uses some of the budget.
                return size == 0 ? 1 : size;
            }
        };
    }

    public Bitmap get(String key) {
        return cache != null ? cache.get(key) : null;
    }

    public void clear() {
        try {
            if(cache != null && cache.size() > 0) {
                cache.evictAll();
            }
        } catch (Exception ignored) {
        }
        this.cache = null;
    }

    public Bitmap put(String key, Bitmap bmp) {
        // Without a cache, or with a null bitmap, nothing is stored and the current value (or
        // null) is returned.
        Bitmap previous = get(key);
        if(cache != null && bmp != null) {
            previous = cache.put(key, bmp);
        }
        return previous;
    }

    public void remove(String key) {
        if(cache != null) {
            cache.remove(key);
        }
    }


}
