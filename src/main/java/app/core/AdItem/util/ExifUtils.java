package app.core.AdItem.util;

import android.media.ExifInterface;

/** The clockwise rotation, in degrees, that an image's Exif orientation asks for. */
public final class ExifUtils {
    private ExifUtils() {
    }

    public static int readOrientation(String path) throws java.io.IOException {
        switch (new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                return 90;
            case ExifInterface.ORIENTATION_ROTATE_180:
                return 180;
            case ExifInterface.ORIENTATION_ROTATE_270:
                return 270;
            default:
                return 0;
        }
    }
}
