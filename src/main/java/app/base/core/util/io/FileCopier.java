package app.base.core.util.io;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import android.content.Context;

import kotlin.jvm.functions.Function1;

/** Copies picture files into the app's own storage. */
public final class FileCopier {
    private FileCopier() {
    }

    /** Copies source (or, for a folder, each file in it) into the files directory; done gets whether all were copied. */
    public static void copy(Context context, File source, Function1<? super Boolean, ?> done) {
        File[] files = source.isDirectory() ? source.listFiles(File::isFile) : new File[] {source};
        boolean ok = files != null;
        if (ok) {
            for (File f : files) {
                try {
                    Files.copy(f.toPath(), new File(context.getFilesDir(), f.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
                } catch (IOException e) {
                    ok = false;
                }
            }
        }
        done.invoke(ok);
    }
}
