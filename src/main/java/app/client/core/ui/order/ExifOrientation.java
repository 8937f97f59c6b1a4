package app.client.core.ui.order;

import android.media.ExifInterface;

import java.io.IOException;

/** EXIF reader. */
public final class ExifOrientation {
    private ExifOrientation() {
    }

    /** The clockwise rotation in degrees that the image's EXIF orientation asks for; 0 when none or unreadable. */
    public static int rotationDegrees(String path) {
        try {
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
        } catch (IOException e) {
            return 0;
        }
    }
}
