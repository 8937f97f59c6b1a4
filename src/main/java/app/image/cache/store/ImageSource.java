package app.image.cache.store;

import android.graphics.Bitmap;

import android.util.LruCache;

public class ImageSource {
    public LruCache<String, Bitmap> cache;
    public boolean contains(String bridge) {
        return cache != null && cache.get(bridge) != null;
    }

    public ImageSource(){
        // an eighth of the heap, in megabytes
        this(Math.max(1, (int) (Runtime.getRuntime().maxMemory() / 1024 / 1024 / 8)));
    }

    public ImageSource(int size) {
        this.cache = new LruCache<String, Bitmap>(size * 1024 * 1024) {
            @Override
            public int sizeOf(String bridge, Bitmap value) {
                int size = value.getByteCount();
                return size == 0 ? 1 : size;
            }
        };
    }

    public Bitmap get(String bridge) {
        return cache != null ? cache.get(bridge) : null;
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

    public Bitmap put(String bridge, Bitmap bmp) {
        Bitmap src = get(bridge);
        if(cache != null && bmp != null) {
            src = cache.put(bridge, bmp);
        }
        return src;
    }

    public void remove(String bridge) {
        if(cache != null) {
            cache.remove(bridge);
        }
    }


}
