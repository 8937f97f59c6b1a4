package base.core.util.file

import android.content.Context
import java.io.File

/** The name of the app's sub-directory for [prefix], e.g. "w_" gives "w_<package with underscores>". */
fun Context.subDirName(prefix: String): String = prefix + packageName.replace('.', '_')

/** A relative directory for [prefix] under the files root, ending with a separator. */
fun Context.wallpaperDir(prefix: String): String = subDirName(prefix) + File.separator

/** True when this path is a directory, made here if missing. */
fun String.ensureDirectory(): Boolean {
    val dir = File(this)
    return dir.isDirectory || dir.mkdirs()
}

/** Copies this file over [target]; false when the copy fails. */
fun File.copyFileTo(target: File): Boolean =
    try {
        copyTo(target, overwrite = true)
        true
    } catch (e: Exception) {
        false
    }
