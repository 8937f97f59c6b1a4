/*
 * Pairs an ImageSource with its bitmap, decoded from the source's path on demand.
 */
package app.nav.ad;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.nav.image.ImageSource;

public class ImageData {
    public final ImageSource source;
    public Bitmap image;

    public ImageData(ImageSource source) {
        this.source = source;
    }

    public ImageData loadImageIfNull() {
        if (image == null) {
            // decodeFile returns null on failure, so the next call tries again.
            image = BitmapFactory.decodeFile(source.path);
        }
        return this;
    }
}
