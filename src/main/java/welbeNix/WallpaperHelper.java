package welbeNix;

import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** Opens the wallpaper screen on a picture. */
public final class WallpaperHelper {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /** Starts WallpaperActivity on the picture at path, selecting index; newTask when the caller is no Activity. */
        public final void open(Context context, String path, int index, String source, boolean newTask) {
            Intent intent = new Intent(context, WallpaperActivity.class)
                    .putExtra(WallpaperView.KEY_PATH, path)
                    .putExtra(WallpaperView.KEY_INDEX, index)
                    .putExtra(WallpaperView.KEY_SOURCE, source);
            if (newTask) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }
}
