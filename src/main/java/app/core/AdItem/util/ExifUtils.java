package app.core.AdItem.util;

import app.client.core.ui.order.ExifOrientation;

/** The clockwise rotation, in degrees, that an image's Exif orientation asks for. */
public final class ExifUtils {
    private ExifUtils() {
    }

    public static int readOrientation(String path) {
        return ExifOrientation.rotationDegrees(path);
    }
}
