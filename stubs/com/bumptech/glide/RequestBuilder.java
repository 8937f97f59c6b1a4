// Stand-in for Glide's RequestBuilder (Glide needs AndroidX AARs that are not served): decodes the
// file on the calling thread; a file that does not decode leaves the view empty.
package com.bumptech.glide;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

public final class RequestBuilder {
    private final String path;

    RequestBuilder(String path) {
        this.path = path;
    }

    public void into(ImageView view) {
        Bitmap bitmap = path == null || path.isEmpty() ? null : BitmapFactory.decodeFile(path);
        view.setImageBitmap(bitmap);
    }
}
