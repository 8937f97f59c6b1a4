/*
 * Applies image files as the home-screen and lock-screen wallpaper, or records them in
 * WallpaperConfig for the app's own lock screen, and routes other requests to LiveWallpaperService
 * through the system live wallpaper chooser. Callers enter through setWallpaperByType, which
 * branches on type (1 home, 2 lock, 3 both) and on mode, then goes to dispatchWallpaper,
 * setWallpaperOnLocker or direct WallpaperManager calls. Every route returns an int code: 0 means
 * failure, and 0x20, 0x8, 0x28, 0x80, 0x100, 2 and 4 mark which route succeeded. WallpaperConfig
 * is the shared state, and each change to the custom locker fields is announced with a local
 * broadcast.
 */
package app.wallpaper.main.setter

import android.annotation.SuppressLint
import android.app.Activity
import android.app.WallpaperManager
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Bitmap.CompressFormat
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.Toast

import androidx.annotation.RequiresApi
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import kotlin.math.max

import common.base.app.context.AppContext
import app.wallpaper.main.R
import app.core.wallpaper.service.AdItem as LiveWallpaperService
import app.wallpaper.main.setter.config.WallpaperConfig
import app.wallpaper.main.util.WallpaperSetTime
import app.wallpaper.main.util.ScreenUtils
import app.wallpaper.main.util.LockerUtils

object WallpaperSetter {
    /**
     * All logging here is gated on this flag, so with it false every failure path returns its code
     * silently.
     */
    val DEBUG = false

    /**
     * Screen size is read once, when the object is first used, and is the target for the scale and
     * crop in getScreenSizeBitmap; it is not recomputed later.
     */
    val screenWidth = ScreenUtils.getScreenWidth(AppContext.CONTEXT)
    val screenHeight = ScreenUtils.getScreenHeight(AppContext.CONTEXT)
    val wallpaperManager = WallpaperManager.getInstance(AppContext.CONTEXT)

    @SuppressLint("WrongConstant")
    @Throws(IOException::class)
    fun clearWallpaper(systemFlag: Int) {
        if (DEBUG) {
            Log.e("WallpaperSetter", "clearWallpaper. flag->" + systemFlag)
        }
        // Only the low two bits are read: 1 clears the home screen only, 2 or 3 also drop the
        // app's custom locker first, and 0 does nothing.
        when (systemFlag and 3) {
            1 -> clearSystemWallpaper(systemFlag)
            2, 3 -> {
                resetLockerWallpaper()
                clearSystemWallpaper(systemFlag)
            }
        }
    }

    @Throws(IOException::class)
    fun clearSystemWallpaper(systemFlag: Int) {
        // Below API 24 there are no per-screen flags, so the single wallpaper is cleared whatever
        // flag is passed.
        if (SDK_INT >= Build.VERSION_CODES.N) {
            if (systemFlag == WallpaperManager.FLAG_LOCK) {
                // the lock screen gets a copy of the current system wallpaper
                try {
                    // The cast throws if the current wallpaper is not a BitmapDrawable; the catch
                    // then clears the lock screen instead, and that clear may throw IOException to
                    // the caller.
                    val bitmap = (wallpaperManager.drawable as BitmapDrawable).bitmap
                    val out = ByteArrayOutputStream()
                    // Re-encoding as JPEG at quality 100 gives setStream something to read; if
                    // compress returns false, nothing is set and no fallback runs.
                    if (bitmap.compress(CompressFormat.JPEG, 100, out)) {
                        val data = out.toByteArray()
                        val bis = ByteArrayInputStream(data)
                        wallpaperManager.setStream(bis, null, true, WallpaperManager.FLAG_LOCK)
                    }
                } catch (e: Exception) {
                    if (DEBUG) {
                        Log.e("WallpaperSetter", "clear system locker failed.", e)
                    }
                    wallpaperManager.clear(WallpaperManager.FLAG_LOCK)
                }
            } else {
                wallpaperManager.clear(systemFlag)
            }
        } else {
            wallpaperManager.clear()
        }
    }

    fun resetLockerWallpaper() {
        // Mode 0 with empty paths is the no-custom-locker state; the local broadcast lets
        // listeners in this process reload it.
        WallpaperConfig.getInstance().lockerMode = 0
        WallpaperConfig.getInstance().lockerPath = ""
        WallpaperConfig.getInstance().lockerPreviewPath = ""
        LocalBroadcastManager.getInstance(AppContext.CONTEXT).sendBroadcast(Intent("com.example.wallpaperapp.action.LOCKER_WALLPAPER_CHANGED"))
    }

    /**
     * Stores a video locker (lockerMode 2) together with its preview image, and returns code 2.
     */
    fun setLockerVideo(path: String, preview: String): Int {
        WallpaperConfig.getInstance().lockerMode = 2
        WallpaperConfig.getInstance().lockerPath = path
        WallpaperConfig.getInstance().lockerPreviewPath = preview
        LocalBroadcastManager.getInstance(AppContext.CONTEXT).sendBroadcast(Intent("com.example.wallpaperapp.action.LOCKER_WALLPAPER_CHANGED"))
        return 2
    }

    /**
     * Stores a file locker (lockerMode 1) and returns code 4; lockerPreviewPath keeps whatever
     * value it already had.
     */
    fun setCustomLockerFile(targetFile: File): Int {
        WallpaperConfig.getInstance().lockerMode = 1
        WallpaperConfig.getInstance().lockerPath = targetFile.absolutePath
        LocalBroadcastManager.getInstance(AppContext.CONTEXT).sendBroadcast(Intent("com.example.wallpaperapp.action.LOCKER_WALLPAPER_CHANGED"))
        return 4
    }

    /**
     * Writes only the lock screen (FLAG_LOCK). It uses a screen-sized copy when decoding works,
     * and otherwise the raw file stream.
     */
    @RequiresApi(Build.VERSION_CODES.N)
    @Throws(IOException::class)
    fun setSystemWallpaper(targetFile: File) {
        val bitmap = getScreenSizeBitmap(targetFile)
        if (bitmap != null) {
            wallpaperManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK)
        } else {
            FileInputStream(targetFile).use { wallpaperManager.setStream(it, null, true, WallpaperManager.FLAG_LOCK) }
        }
    }

    /**
     * wallpaperFlag takes the WallpaperManager values, 1 for system and 2 for lock. The codes act
     * as bits: 0x20 is home, 0x8 is lock, and 0x28 = 0x20 | 0x8 is both.
     */
    fun setWallpaperFile(targetFile: File, wallpaperFlag: Int): Int {
        // result code for both screens, also used below API 24
        var ret = 0x28
        try {
            if (SDK_INT >= Build.VERSION_CODES.N) {
                when (wallpaperFlag) {
                    // For 3, the home screen gets the file as it is, while the lock screen gets
                    // the cropped copy from setSystemWallpaper.
                    3 -> {
                        FileInputStream(targetFile).use { wallpaperManager.setStream(it, null, true, WallpaperManager.FLAG_SYSTEM) }
                        setSystemWallpaper(targetFile)
                        ret = 0x28
                    }
                    1 -> {
                        FileInputStream(targetFile).use { wallpaperManager.setStream(it, null, true, WallpaperManager.FLAG_SYSTEM) }
                        ret = 0x20
                    }
                    2 -> {
                        setSystemWallpaper(targetFile)
                        ret = 0x8
                    }
                    else -> return 0
                }
            } else {
                // Before API 24, only flags whose low bits are 1 or 3 can succeed, and both set
                // the single shared wallpaper; lock-only requests return 0.
                if (wallpaperFlag and 3 == 1 || wallpaperFlag and 3 == 3) {
                    FileInputStream(targetFile).use { wallpaperManager.setStream(it) }
                } else {
                    if (DEBUG) {
                        Log.e("WallpaperSetter", "sdk less than 24, can not set locker independent")
                    }
                    return 0
                }
            }
        } catch (e: Exception) {
            if (DEBUG) {
                Log.e("WallpaperSetter", "set wallpaper failed.", e)
            }
            return 0
        }
        // Reached only after a successful set, because every exception above has already returned
        // 0; on failure, lockerFlag stays unchanged.
        computeDesiredDimensions(targetFile)
        WallpaperConfig.getInstance().lockerFlag = 2
        return ret
    }

    fun computeDesiredDimensions(targetFile: File) {
        // Decoding bounds only reads the image size without allocating pixels; if the file cannot
        // be decoded, outWidth and outHeight stay at -1.
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(targetFile.absolutePath, options)
        wallpaperManager.suggestDesiredDimensions(options.outWidth, options.outHeight)
    }

    fun getScreenSizeBitmap(sourceFile: File): Bitmap? {
        if (!sourceFile.exists()) {
            return null
        }
        try {
            var bitmap = BitmapFactory.decodeFile(sourceFile.absolutePath)
            // decodeFile returns null for an unreadable image; the exception from reading
            // bitmap.width is caught below, and the method returns null.
            val widthRadio = screenWidth / bitmap.width.toFloat()
            val heightRadio = screenHeight / bitmap.height.toFloat()
            val matrix = Matrix()
            // The larger ratio makes the scaled image cover the screen in both directions. For
            // example, a 2000x2000 image on a 1080x1920 screen gives ratios 0.54 and 0.96; scale
            // 0.96 yields 1920x1920.
            val scale = max(heightRadio, widthRadio)
            matrix.postScale(scale, scale)
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
            if (bitmap.width > screenWidth || bitmap.height > screenHeight) {
                // The overflow is cut equally from both sides. In that example x = (1920 - 1080) /
                // 2 = 420 and y = 0, which leaves exactly 1080x1920.
                bitmap = Bitmap.createBitmap(bitmap, (bitmap.width - screenWidth) / 2, (bitmap.height - screenHeight) / 2, screenWidth, screenHeight)
            }
            return bitmap
        } catch (e: Exception) {
            if (DEBUG) {
                Log.e("WallpaperSetter", "can not get screen size bitmap .", e)
            }
            return null
        }
    }

    /**
     * When the app's locker is on, LockerUtils rejects type, and skipThirdScreen is false, only
     * the config and a path broadcast are sent, returning 0x100. Otherwise the wallpaper named by
     * systemFlag is cleared and the live wallpaper chooser is opened, returning 0x80, or 0 if no
     * activity handles it.
     */
    @Throws(IOException::class)
    fun setWallpaperInternal(activity: Activity, targetFile: File, type: Int, systemFlag: Int, skipThirdScreen: Boolean, thirdId: String): Int {
        // lockerSource is recorded on every path, including the early return.
        WallpaperConfig.getInstance().lockerSource = thirdId
        if (LockerUtils.isLockerEnabled() && !LockerUtils.isValidFlag(type) && !skipThirdScreen) {
            WallpaperConfig.getInstance().lockerFlag = type
            sendServiceWallpaperConfig(activity, targetFile.absolutePath)
            return 0x100
        }
        // Clearing comes before the chooser opens, so if the chooser cannot start, the wallpaper
        // stays cleared and lockerFlag is already set.
        clearWallpaper(systemFlag)
        WallpaperConfig.getInstance().lockerFlag = type
        if (!startLiveWallpaperService(activity)) {
            if (DEBUG) {
                Log.e("WallpaperSetter", "can not start wallpaper service")
            }
            return 0
        }
        return 0x80
    }

    fun sendServiceWallpaperConfig(activity: Activity, path: String) {
        // Sent with activity.sendBroadcast, as a system-wide broadcast rather than through
        // LocalBroadcastManager.
        val intent = Intent("com.nornevio.llmtqbz.action.SERVICE_WALLPAPER_CONFIG_CHANGE")
        intent.putExtra("service_wallpaper_path", path)
        activity.sendBroadcast(intent)
    }

    fun setLinkWallpaper(activity: Activity, sourceFile: File, type: Int, skipThirdScreen: Boolean, thirdId: String): Int {
        var wallpaperFlag = 0
        if (!sourceFile.exists()) {
            if (DEBUG) {
                Log.e("WallpaperSetter", "link file does not existed")
            }
            return 0
        }
        // Marked only after the file check passes, and before any wallpaper is written; a type
        // other than 1, 2 or 3 still marks it and then returns 0.
        WallpaperSetTime.mark()
        when (type) {
            1 ->
                wallpaperFlag = setWallpaperFile(sourceFile, WallpaperManager.FLAG_SYSTEM)
            2 -> wallpaperFlag = setWallpaperFile(sourceFile, WallpaperManager.FLAG_LOCK)
            3 -> {
                wallpaperFlag = setWallpaperFile(sourceFile, 3)
            }
        }
        return wallpaperFlag
    }

    @Throws(IOException::class)
    fun setWallpaperByPath(activity: Activity, path: String, skipThirdScreen: Boolean, thirdId: String): Int {
        val targetFile = File(path)
        // An empty path or a missing file returns 0 before any config changes. Otherwise this
        // always passes type 0 and FLAG_SYSTEM on to setWallpaperInternal.
        if (TextUtils.isEmpty(path) || !targetFile.exists()) {
            return 0
        }
        return setWallpaperInternal(activity, targetFile, 0, WallpaperManager.FLAG_SYSTEM, skipThirdScreen, thirdId)
    }

    fun setWallpaperOnLocker(targetFile: File, mode: Int, preview: String?): Int {
        if (!targetFile.exists()) {
            if (DEBUG) {
                Log.e("WallpaperSetter", "setWallpaperOnLocker failed. resource is not exist")
            }
            return 0
        }
        // Mode 0 means a video, which needs a non-empty preview path; modes 1 and 2 store the file
        // itself; other modes return 0.
        return when (mode) {
            0 -> {
                if (TextUtils.isEmpty(preview)) {
                    if (DEBUG) {
                        Log.e("WallpaperSetter", "can not set video to custom locker, preview path is empty")
                    }
                    return 0
                }
                val path = targetFile.absolutePath
                return setLockerVideo(path, preview!!)
            }
            1, 2 -> setCustomLockerFile(targetFile)
            else -> {
                0
            }
        }
    }

    @Throws(IOException::class)
    fun setWallpaperByType(activity: Activity, targetFile: File, mode: Int, type: Int, thirdUrl: String, skipThirdScreen: Boolean, thirdId: String): Int {
        if (!targetFile.exists()) {
            return 0
        }
        return when (type) {
            1 -> dispatchWallpaper(activity, targetFile, mode, type, skipThirdScreen, thirdId)
            2 -> {
                if (!LockerUtils.isLockerEnabled()) {
                    if (mode == 0) {
                        if (SDK_INT >= Build.VERSION_CODES.N) {
                            try {
                                // Same copy-home-to-lock step as clearSystemWallpaper with
                                // FLAG_LOCK; the fallback calls that method, which tries the copy
                                // once more before clearing.
                                val bitmap = (wallpaperManager.drawable as BitmapDrawable).bitmap
                                val out = ByteArrayOutputStream()
                                if (bitmap.compress(CompressFormat.JPEG, 100, out)) {
                                    val data = out.toByteArray()
                                    val bis = ByteArrayInputStream(data)
                                    wallpaperManager.setStream(bis, null, true, WallpaperManager.FLAG_LOCK)
                                }
                            } catch (e: Exception) {
                                if (DEBUG) {
                                    Log.e("WallpaperSetter", "clear system locker failed.", e)
                                }
                                clearSystemWallpaper(WallpaperManager.FLAG_LOCK)
                            }
                        }
                    } else {
                        setWallpaperFile(targetFile, type)
                    }
                }
                setWallpaperOnLocker(targetFile, mode, thirdUrl)
            }
            3 -> {
                // Both screens are being replaced, so the custom locker is dropped before
                // dispatching.
                resetLockerWallpaper()
                dispatchWallpaper(activity, targetFile, mode, type, skipThirdScreen, thirdId)
            }
            else -> 0
        }
    }

    @Throws(IOException::class)
    fun dispatchWallpaper(activity: Activity, targetFile: File, mode: Int, type: Int, skipThirdScreen: Boolean, thirdId: String): Int {
        // Mode 0 takes the live wallpaper route, modes 1 and 2 set the file as a static wallpaper,
        // and any other mode returns 0.
        return when (mode) {
            0 ->
                setWallpaperByPath(activity, targetFile.absolutePath, skipThirdScreen, thirdId)
            1, 2 -> setLinkWallpaper(activity, targetFile, type, skipThirdScreen, thirdId)
            else -> 0
        }
    }

    /**
     * Opens the system live wallpaper preview for LiveWallpaperService with request code 0x101.
     * The user's choice arrives in the activity's onActivityResult, so true only means the preview
     * was launched.
     */
    fun startLiveWallpaperService(activity: Activity): Boolean {
        val intent = Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER)
        intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, ComponentName(AppContext.CONTEXT, LiveWallpaperService::class.java))
        try {
            activity.startActivityForResult(intent, 0x101)
            showToastDelayed()
            return true
        } catch (e: ActivityNotFoundException) {
            if (DEBUG) {
                Log.e("WallpaperSetter", "can not start wallpaper service", e)
            }
            return false
        }
    }

    fun showToastDelayed() {
        // The toast is posted to the main thread 500 ms later, whichever thread calls this.
        val mainHandler = Handler(Looper.getMainLooper())
        mainHandler.postDelayed(Runnable { showSetWallpaperToast() }, 500)
    }

    fun showSetWallpaperToast() {
        // Inflates a custom layout with the application context and shows it centred for
        // LENGTH_SHORT.
        val toast = Toast(AppContext.CONTEXT)
        toast.setView(View.inflate(AppContext.CONTEXT, R.layout.toast_set_wallpaper_toast, null))
        toast.duration = Toast.LENGTH_SHORT
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }
}
