package app.core.common.wallpaper

import android.annotation.TargetApi
import android.app.WallpaperManager
import android.content.Context
import android.graphics.Point
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.view.WindowManager
import java.io.File
import kotlin.math.max
import kotlin.math.min
import common.base.app.context.AppContext
import app.core.common.core.ScreenSize
import app.core.common.data.prefs.SettingsStore
import app.core.wallpaper.service.AdItem as LiveWallpaperService
import app.wallpaper.WallpaperFileUtil

object WallpaperUtils {
    const val DEBUG = false

  @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
  fun defaultWallpaperSize(): Point {
        var maxWidth = 0
        var maxHeight = 0
        try {
            val point = Point()
            val windowManager =
                AppContext.CONTEXT.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            windowManager.defaultDisplay.getRealSize(point)
            maxHeight = max(point.x, point.y)
            val minWidth = min(point.x, point.y)
            // Outside size classes 3 and 4 the width is at least twice the short side, e.g. 1080x1920
            // gives max(2160, 1920) = 2160.
            if (ScreenSize.sizeClass() != 3 && ScreenSize.sizeClass() != 4) {
                maxWidth = max((2.0f * minWidth).toInt(), maxHeight)
            } else {
                // In size classes 3 and 4 the width scales with the aspect ratio, e.g. 1920/1080
                // gives a factor of about 1.555, so about 2985.
                maxWidth = (maxHeight * ratio(maxHeight, minWidth)).toInt()
            }
        } catch (e: Exception) {
            if (DEBUG) Log.e("WallpaperUtils", "getDefaultWallpaperSize failed. ", e)
            // Any failure returns (0, 0), since the width is assigned last in the try block.
            maxHeight = 0
        }
        if (DEBUG) Log.d("WallpaperUtils", "defaultWallpaperSize = $maxWidth;  x  $maxHeight")
        return Point(maxWidth, maxHeight)
  }

  fun isNotDefaultHeight(maxHeight: Int): Boolean {
        return SettingsStore.current().defaultHeight() != maxHeight
  }

  fun isLiveWallpaperSet(): Boolean {
        // A null info means no live wallpaper is set.
        val wallpaperInfo = WallpaperManager.getInstance(AppContext.CONTEXT).wallpaperInfo ?: return false
        return TextUtils.equals(wallpaperInfo.serviceName, LiveWallpaperService::class.java.name)
    }

  fun copyWallpaper(context: Context, wallpaperSourceFile: File) {
        WallpaperFileUtil.saveAndNotify(context, wallpaperSourceFile, null,
            WallpaperFileUtil.linkedFile(context).path)
    }

  // Linear scale factor derived from the aspect ratio of the long and short screen sides
  fun ratio(width: Int, height: Int): Float {
        return 1.0076923f + 0.30769226f * (width.toFloat() / height.toFloat())
    }
}
