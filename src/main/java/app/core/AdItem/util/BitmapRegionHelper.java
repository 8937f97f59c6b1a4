package app.core.AdItem.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;

import java.io.InputStream;

import common.base.app.context.AppContext;

/** Decodes a region of an image and tells which format to write it back in. */
public final class BitmapRegionHelper {
    public static final BitmapRegionHelper helper = new BitmapRegionHelper();

    private BitmapRegionHelper() {
    }

    /** PNG and WEBP keep their format; everything else is written as JPEG. */
    public Bitmap.CompressFormat getCompressFormat(Uri uri) {
        String path = String.valueOf(uri.getPath()).toLowerCase(java.util.Locale.ROOT);
        if (path.endsWith(".png")) {
            return Bitmap.CompressFormat.PNG;
        }
        if (path.endsWith(".webp")) {
            return Bitmap.CompressFormat.WEBP;
        }
        return Bitmap.CompressFormat.JPEG;
    }

    /**
     * The region of the source, in the source's own pixels (the caller rotates the result). With no
     * sample size given, it samples down by powers of two while the result stays at least as high
     * as out. Null when the source cannot be read.
     */
    public Bitmap decodeRegion(Uri uri, Rect region, int rotation, int sampleSize, Point out) {
        try (InputStream in = AppContext.CONTEXT.getContentResolver().openInputStream(uri)) {
            BitmapRegionDecoder decoder = BitmapRegionDecoder.newInstance(in, false);
            BitmapFactory.Options options = new BitmapFactory.Options();
            int sample = sampleSize > 0 ? sampleSize : 1;
            while (sampleSize <= 0 && region.height() / (sample * 2) >= out.y) {
                sample *= 2;
            }
            options.inSampleSize = sample;
            Bitmap bitmap = decoder.decodeRegion(region, options);
            decoder.recycle();
            return bitmap;
        } catch (Exception e) {
            return null;
        }
    }
}
