package app.wallpaper;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/** The user's saved works (image files under the app's "works" directory) and the editor navigator. */
public final class WorksStore {
    public static final String WORKS_DIR = "works";

    public Object createNavigator(Context context) {
        return new EditorNavigator(context);
    }

    /** The saved works' paths, newest first. */
    public List<String> getItems(Context context) {
        File[] files = new File(context.getFilesDir(), WORKS_DIR).listFiles(File::isFile);
        List<String> paths = new ArrayList<>();
        if (files == null) {
            return paths;
        }
        Arrays.sort(files, Comparator.comparingLong(File::lastModified).reversed());
        for (File file : files) {
            paths.add(file.getAbsolutePath());
        }
        return paths;
    }
}
