package base.io.util.stream

import java.io.Closeable
import java.io.InputStream

/** Closes this, ignoring null and any failure. */
fun Closeable?.closeQuietly() {
    try {
        this?.close()
    } catch (e: Exception) {
    }
}

/** Closes this input stream, ignoring null and any failure. */
fun InputStream?.closeInputQuietly() = (this as Closeable?).closeQuietly()
