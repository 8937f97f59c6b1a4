package com.wallpaper.app.core.widget;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/** Loads the pictures the wallpaper screen opens. */
public final class ImgUtil {
    public final Bitmap decode(String path) {
        return BitmapFactory.decodeFile(path);
    }
}
