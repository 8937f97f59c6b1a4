package app.wallpaper

import android.content.Context
import android.util.Log
import androidx.annotation.WorkerThread
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import common.base.app.context.AppContext
import base.core.util.file.copyFileTo
import base.core.util.file.ensureDirectory
import base.core.util.file.subDirName
import base.core.util.file.wallpaperDir
import base.io.util.stream.closeInputQuietly
import base.io.util.stream.closeQuietly

@Suppress("MemberVisibilityCanBePrivate")
object WallpaperFileUtil {

    /**
     * Compile-time switch for every Log call in this object; while false, the logging branches
     * below never run.
     */
    @JvmField
    val DEBUG = false

    /**
     * 照片故事的目录名
     */
    @SuppressWarnings("WeakerAccess")
    fun photoStoryDir(context: Context): String =
        context.wallpaperDir("w_photo_story_")

    /**
     * 关联壁纸的目录名
     */
    fun linkedWallpaperDir(context: Context): String =
        context.wallpaperDir("w_linked_")

    /**
     * Turns a URL into a file-name key: the lowercase hex MD5 of the string's UTF-8 bytes, or the
     * decimal String.hashCode when MD5 is unavailable. The same input always gives the same key on
     * a given device, so a URL maps to a stable file name.
     */
    fun computeHash(value: String): String {
        var hash = value.hashCode().toString()
        try {
            MessageDigest.getInstance("MD5").run {
                update(value.toByteArray())
                hash = toHex(digest())
            }
        } catch (e: NoSuchAlgorithmException) {
            // 没有 MD5 时保留 hashCode 作为键
        }
        return hash
    }

    fun toHex(bytes: ByteArray): String =
        StringBuilder().also { sb ->
            for (b in bytes) {
                // Masking with 0xFF maps negative bytes into 0..255 (for example -1 becomes 255,
                // giving "ff"). Single-digit values get a leading zero (10 gives "0a"), so each
                // byte yields exactly two characters and an MD5 digest yields 32.
                val hex = (b.toInt() and 0xFF).toString(16)
                if (hex.length == 1) {
                    sb.append('0')
                }
                sb.append(hex)
            }
        }.toString()

    /**
     * 获取指定url的图片的磁盘缓存路径
     *
     * @param url  图片地址
     * @param postFix 文件名后缀
     * @param type 文件类型
     * @return 磁盘缓存路径
     */
    @SuppressWarnings("WeakerAccess")
    fun buildFilePath(url: String, postFix: String, type: Int): String? {
        // The directory comes from the global AppContext rather than from a caller-supplied
        // context.
        val context = AppContext.CONTEXT
        val filesRootPath = getFilesRootPath(context)
        return if (!filesRootPath.isNullOrEmpty()) {
            StringBuilder(filesRootPath).run {
                append(File.separator)
                // Type 1 adds the photo-story directory name and type 3 adds the linked-wallpaper
                // one. Any other type adds nothing, so the file sits directly under the root.
                when (type) {
                    1 -> append(photoStoryDir(context))
                    3 -> append(linkedWallpaperDir(context))
                }
                append(computeHash(url))
                if (DEBUG) {
                    Log.d("WallpaperFileUtil", "url=$url")
                    Log.d("WallpaperFileUtil", "hashKeyForDisk=${computeHash(url)}")
                }
                // For example, a postFix of ".0" ends the path with "<hash>.0.jpg".
                append(postFix).append(".jpg")
            }.toString()
        } else {
            if (DEBUG) {
                Log.w("WallpaperFileUtil", "generateWallpaperDir null")
            }
            null
        }
    }

    /**
     * 若 ".0" 或 ".1" 文件已存在则返回 null, 否则返回 ".0" 的路径
     */
    fun pickFreeFile(url: String, type: Int): String? {
        // Each URL has two slots, ".0" and ".1". A null path (root unavailable) skips its
        // existence check, so the method can then return null because there is no usable path.
        val path = buildFilePath(url, ".0", type)
        if (!path.isNullOrEmpty()) {
            if (File(path).exists()) {
                return null
            }
        }
        // The ".1" slot is checked even when ".0" is free, so an existing backup alone also blocks
        // saving.
        val backupPath = buildFilePath(url, ".1", type)
        if (!backupPath.isNullOrEmpty()) {
            if (File(backupPath).exists()) {
                return null
            }
        }
        return path
    }

    fun getFilesRootPath(context: Context): String? {
        return getFilesSubDir(context, "w_")
    }

    /**
     * Always the same fixed name, so each save of a linked wallpaper replaces the previous one.
     */
    fun linkedFile(context: Context): File = wallpaperFile(context, "linked")

    fun wallpaperFile(context: Context, dstFileName: String): File {
        // If the root directory cannot be created, the file falls back to the given context's
        // cache directory under the same name.
        val parentDir: String? = getFilesRootPath(AppContext.CONTEXT)
        return if (parentDir.isNullOrEmpty()) {
            if (DEBUG) {
                Log.w("WallpaperFileUtil", "path isEmpty")
            }
            File(context.cacheDir, dstFileName)
        } else {
            StringBuilder(parentDir)
                .run {
                    append(File.separator)
                    append(dstFileName)
                    if (DEBUG) {
                        Log.d("WallpaperFileUtil", "dstFile=${this}")
                    }
                    File(toString())
                }
        }
    }

    @WorkerThread
    fun saveStream(context: Context, inputStream: InputStream): File? {
        // Overwrites the linked file. writeFile closes the stream, so the caller must not reuse
        // it.
        return writeFile(linkedFile(context), inputStream)
    }

    @WorkerThread
    fun writeFile(dstFile: File?, inputStream: InputStream): File? {
        if (dstFile == null) {
            return null
        }
        // Missing parent directories are created first; a mkdirs failure surfaces later as an
        // exception from FileOutputStream.
        val dir = dstFile.parentFile
        if (dir != null && !dir.exists()) {
            dir.mkdirs()
        }

        var outputStream: FileOutputStream? = null
        var byteOutStream: ByteArrayOutputStream? = null
        return try {
            byteOutStream = ByteArrayOutputStream()
            val buffer = ByteArray(4096)
            var count: Int
            // Reads until read returns -1, holding the whole content in memory. The destination is
            // opened only after reading finishes, so a read error leaves an existing file
            // untouched.
            while (inputStream.read(buffer).also { count = it } >= 0) {
                byteOutStream.write(buffer, 0, count)
            }
            val contentBytes: ByteArray = byteOutStream.toByteArray()
            outputStream = FileOutputStream(dstFile)
            outputStream.write(contentBytes)

            dstFile
        } catch (e: Exception) {
            if (DEBUG) {
                Log.w("WallpaperFileUtil", "write dstFile", e)
            }
            null
        } finally {
            // All three streams are closed on both success and failure, including the caller's
            // input stream.
            outputStream.closeQuietly()
            inputStream.closeInputQuietly()
            byteOutStream.closeQuietly()
        }
    }

    /**
     * Builds "<filesDir>/<subDirName(prefix)>/" with a trailing separator and returns it only if
     * ensureDirectory reports success; otherwise it returns null.
     */
    fun getFilesSubDir(context: Context, prefix: String): String? {
        // The root is the internal files directory.
        val filesRoot = context.filesDir.absolutePath
        if (filesRoot.isNullOrEmpty()) {
            return null
        }

        val result =
            StringBuilder(filesRoot).append(File.separator).append(context.subDirName(prefix))
                .append(File.separator).toString()
        return if (result.ensureDirectory()) {
            if (DEBUG) {
                Log.d("WallpaperFileUtil", "generateExternalDir = $result")
            }
            result
        } else {
            null
        }
    }

    /**
     * 保存图片到本地
     */
    @WorkerThread
    @SuppressWarnings("WeakerAccess")
    fun saveWallpaper(srcFile: File?, inputStream: InputStream?, dstPath: String?): File? {
        // An empty or null destination returns null before anything is touched.
        if (dstPath.isNullOrEmpty()) {
            return null
        }
        val dstFile = File(dstPath)
        // Any old file is deleted before writing, so a later failure leaves no previous copy at
        // this path.
        if (dstFile.exists()) {
            dstFile.delete()
        }

        // A source file takes precedence over the stream. When both are null, the File is still
        // returned, but nothing has been written.
        if (srcFile != null) {
            srcFile.copyFileTo(dstFile)
        } else if (inputStream != null) {
            val dir = dstFile.parentFile

            if (dir != null && !dir.exists()) {
                dir.mkdirs()
            }

            var byteOutStream: ByteArrayOutputStream? = null
            var outputStream: FileOutputStream? = null
            // Unlike writeFile, this method never closes inputStream, so the caller keeps
            // ownership of it.
            try {
                byteOutStream = ByteArrayOutputStream()
                val buffer = ByteArray(4096)
                var count: Int
                while (inputStream.read(buffer).also { count = it } >= 0) {
                    byteOutStream.write(buffer, 0, count)
                }
                val contentBytes = byteOutStream.toByteArray()
                outputStream = FileOutputStream(dstFile)
                outputStream.write(contentBytes)
            } catch (t: Throwable) {
                if (DEBUG) {
                    Log.e("WallpaperFileUtil", "saveWallpaper failed.", t)
                }
                // Returns null on any Throwable. The old file has already been deleted, and a
                // partially written file may remain.
                return null
            } finally {
                outputStream.closeQuietly()
                byteOutStream.closeQuietly()
            }
            return dstFile
        }
        return dstFile
    }

    @WorkerThread
    fun saveAndNotify(
        context: Context,
        srcFile: File?,
        inputStream: InputStream?,
        dstPath: String?
    ): File? {
        // The notifier runs only when saveWallpaper returns a File, so a failed or skipped save
        // sends no notification.
        val dst = saveWallpaper(srcFile, inputStream, dstPath)
        if (dst != null) {
            WallpaperNotifier.onWallpaperSaved(context, dst)
        }
        return dst
    }
}
