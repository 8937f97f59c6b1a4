// Stand-in for Glide's RequestBuilder (Glide needs AndroidX AARs that are not served): decodes the
// file on the calling thread; a file that does not decode leaves the view empty.
package com.bumptech.glide;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

public final class RequestBuilder {
    private final String path;

    RequestBuilder(String path) {
        this.path = path;
    }

    public RequestBuilder load(String path) {
        return new RequestBuilder(path);
    }

    /** Decodes the file at its own size; a file that does not decode fails the future. */
    public Future<Bitmap> submit(int width, int height) {
        FutureTask<Bitmap> task = new FutureTask<>(() -> {
            Bitmap bitmap = path == null || !new File(path).isFile() ? null : BitmapFactory.decodeFile(path);
            if (bitmap == null) {
                throw new FileNotFoundException(path);
            }
            return bitmap;
        });
        task.run();
        return task;
    }

    public void into(ImageView view) {
        Bitmap bitmap = path == null || path.isEmpty() ? null : BitmapFactory.decodeFile(path);
        view.setImageBitmap(bitmap);
    }
}
