/*
 * Crops a wallpaper image off the UI thread: doInBackground resolves the source Uri, settles the
 * rotation, decodes only the chosen region, scales and rotates it to the output height, compresses
 * it in the source's format and stores the bytes, optionally also copying the untouched source
 * under outputName. Callers set the public fields or setters before execute(), since every step
 * reads them. The Callback hears onStart before work begins, then onFinish followed by either
 * onSuccess or onError. Steps report failure by writing errorMsg and returning null or false.
 */
package app.core.AdItem.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;

import androidx.core.net.UriKt;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;

import app.core.AdItem.util.BitmapRegionHelper;
import app.wallpaper.WallpaperFileUtil;
import app.core.AdItem.util.ExifUtils;
import app.core.common.wallpaper.WallpaperUtils;

import common.base.app.context.AppContext;
import base.io.util.stream.StreamExtKt;

/**
 * Bitmap裁剪任务.
 *
 * <p>本裁剪工具会将源图按区域解码，按照输出尺寸进行缩放并压缩保存.</p>
 */
public final class BitmapCropTask extends AsyncTask<Void, Integer, Boolean> {
	/**
	 * When false, every Log call is skipped, but errorMsg is still written on each failure.
	 */
	public static final boolean DEBUG = false;

	/**
	 * 需要裁剪的壁纸原图.
	 */
	public Uri sourceUri;
	/**
	 * 需要裁剪的壁纸文件.
	 */
	public File srcFile;
	/**
	 * 裁剪的区域.
	 */
	public Rect region;
	/**
	 * 设置旋转角度，提供该值时不会去读取原图的Exif信息决定旋转方向.
	 */
	public int rotation = 0;
	/**
	 * 输出图片的尺寸.
	 */
	public Point outSize = WallpaperUtils.INSTANCE.defaultWallpaperSize();

	/**
	 * Written by the step that failed and handed to Callback.onError; stays empty if no step wrote
	 * it.
	 */
	public String errorMsg = "";
	public int sampleSize;
	/**
	 * When null, saveToFile skips copying the source image.
	 */
	public String outputName;
	public Callback callback;
    /**
     * Taken once from AppContext when the task is built, and used for every file and
     * ContentResolver call.
     */
    public final Context context = AppContext.CONTEXT;

    /**
	 * 图片裁剪回调接口.
	 */
	public interface Callback {
		void onError(String msg);

		/**
		 * Receives the linked wallpaper file, which must exist for this to be called.
		 */
		void onSuccess(File file);

		void onStart();

		void onFinish();
	}

    /**
     * 开始裁剪bitmap.
     */
    @Override
    public void onPreExecute() {
        if (DEBUG) Log.d("BitmapCropTask", "start to crop the bitmap; onPreExecute()");
        // Read into a local so the null check and the call use the same reference.
        Callback callback = this.callback;
        if (callback != null) {
            callback.onStart();
        }
    }

    @Override
    public Boolean doInBackground(Void... params) {
        final Uri sourceUri = getSourceUri();
        if (sourceUri == null) return false;

        //修改旋转角度
        rotation = getRotation(sourceUri);
        //裁剪后的bitmap
        Bitmap cropBitmap = decodeRegion(sourceUri);
        // decodeRegion and scaleBitmap both read the rotation assigned just above, so that
        // assignment must come first.
        if (cropBitmap == null) return false;
        //根据设备分辨率进行缩放
        Bitmap screenBitmap = scaleBitmap(cropBitmap);
        // On failure scaleBitmap has already recycled the crop, so returning here leaves no bitmap
        // behind.
        if (screenBitmap == null) return false;

        // 读取源文件的后缀名
        Bitmap.CompressFormat format = BitmapRegionHelper.helper.getCompressFormat(sourceUri);

        // 2048 is only the starting capacity; the stream grows to hold the whole compressed image.
        ByteArrayOutputStream stream = new ByteArrayOutputStream(2048);
        try {
            // 这一步可能会失败，需要处理
            boolean compressFlag = screenBitmap.compress(format, 100, stream);
            if (!compressFlag) {
                if (DEBUG)
                    Log.e("BitmapCropTask", "resize wallpaper bitmap failed,can't compress to stream");
                this.errorMsg = "resize wallpaper bitmap failed,can't compress to stream";
                return false;
            }

            // The compressed crop is stored first; saveToFile then copies the source only when
            // outputName is set, and its failures are logged but the task still returns true.
            saveBytes(stream.toByteArray());
            saveToFile(sourceUri);

            return true;
        } catch (Exception e) {
            if (DEBUG) Log.e("BitmapCropTask", "resize wallpaper bitmap failed", e);
            this.errorMsg = "resize wallpaper bitmap failed";
            return false;
        } finally {
            // Both are recycled even when createBitmap handed back the crop itself, which can
            // happen for an unchanged matrix; the isRecycled check in recycleBitmap makes the
            // second call harmless.
            recycleBitmap(screenBitmap);
            recycleBitmap(cropBitmap);
            StreamExtKt.closeQuietly(stream);
        }
    }

    @Override
    public void onPostExecute(Boolean done) {
        // onFinish always comes before the success or error callback.
        if (callback != null) {
            callback.onFinish();
        }

        // Success is judged by this file existing, not by done alone, so a true result with no
        // linked file still ends in onError.
        File file = WallpaperFileUtil.INSTANCE.linkedFile(context);
        if (done && !isCancelled() && file.exists()) {
            if (callback != null) {
                callback.onSuccess(file);
            }
        } else {
            if (callback != null) {
                callback.onError(errorMsg);
            }
        }
    }

    /**
     * 获取源图的Uri，未设置sourceUri时由srcFile生成.
     */
    public final Uri getSourceUri() {
        Uri uri = sourceUri;
        try {
            // sourceUri wins when both are set; with neither, null is returned and doInBackground
            // stops.
            if (uri == null && srcFile != null) {
                uri = Uri.fromFile(srcFile);
            }
        } catch (Exception e) {
            if (DEBUG)
                Log.e("BitmapCropTask", "invalid argument: sourceUri=" + sourceUri + "; srcFile=" + srcFile);
            errorMsg = "invalid argument: sourceUri=" + sourceUri + "; srcFile=" + srcFile;
        }
        return uri;
    }

    /**
     * 解码去区域的bitmap.
     *
     * @return 如果解码失败返回null, 成功返回对应的bitmap.
     */
    public final Bitmap decodeRegion(Uri sourceUri) {
        // Passes region, the resolved rotation, sampleSize and outSize through unchanged.
        Bitmap bitmap = BitmapRegionHelper.helper
                .decodeRegion(sourceUri, region, rotation, sampleSize, outSize);
        if (bitmap == null) {
            if (DEBUG) Log.e("BitmapCropTask", "failed to decode Region bitmap");
            this.errorMsg = "failed to decode Region bitmap";
            return null;
        }
        return bitmap;
    }

    /**
     * 根据输出尺寸的高度缩小或者放大bitmap; 失败时会回收原图.
     */
    public final Bitmap scaleBitmap(Bitmap bitmap) {
        //按照高度放大缩小
        float scaleSrc = (float) outSize.y
                / (float) (rotation % 180 == 0 ? bitmap.getHeight() : bitmap.getWidth());

        // Only the height after rotation is matched. For example, a 960-high crop with outSize.y of
        // 1920 gives a scale of 2.0 on both axes, so the width follows the aspect ratio and may
        // differ from outSize.x. At 90 or 270 degrees the crop's width becomes the height.
        Matrix matrix = new Matrix();
        // Scaling is applied before rotating, which is why the scale is measured against the
        // pre-rotation side that ends up as the height.
        matrix.postScale(scaleSrc, scaleSrc);
        if (rotation != 0) {
            matrix.postRotate(rotation);
        }

        Bitmap screenBitmap = null;
        try {
            // filter=true smooths the resized pixels; catching Throwable also covers
            // OutOfMemoryError for large outputs.
            screenBitmap = Bitmap
                    .createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        } catch (Throwable t) {
            if (DEBUG) Log.e("BitmapCropTask", "scale bitmap failed. ", t);
            recycleBitmap(screenBitmap);
            // The source crop is recycled here, so callers must not touch it after a null return.
            recycleBitmap(bitmap);
            this.errorMsg = "scale bitmap failed. ";
            screenBitmap = null;
        }
        if (DEBUG)
            Log.d("BitmapCropTask", "resize succeed, image info: w = " + (screenBitmap == null ? null : screenBitmap.getWidth()) + " and height = " + (screenBitmap == null ? null : screenBitmap.getHeight()));
        return screenBitmap;
    }

    /**
     * 将原文件一并保存到磁盘.
     */
    public final void saveToFile(Uri data) {
        if (outputName != null) {
            InputStream inputStream = null;
            try {
                // Reads the original source bytes, not the crop, so this copy keeps the full
                // uncropped image.
                inputStream = context.getContentResolver().openInputStream(data);
                WallpaperFileUtil.INSTANCE.saveAndNotify(context, null, inputStream, WallpaperFileUtil.INSTANCE.wallpaperFile(context, outputName).getPath());
            } catch (Exception e) {
                if (DEBUG) Log.e("BitmapCropTask", "save file failed.", e);
            } finally {
                StreamExtKt.closeInputQuietly(inputStream);
            }
        }
    }

    /**
     * 保存压缩后的数据.
     */
    public final void saveBytes(byte[] bytes) {
        // The whole compressed image sits in memory as this byte array before WallpaperFileUtil
        // writes it.
        WallpaperFileUtil.INSTANCE.saveStream(context, new ByteArrayInputStream(bytes));
    }

    /**
     * 回收bitmap.
     *
     * @param bitmap 将要被回收bitmap，可以传null.
     */
    public final void recycleBitmap(Bitmap bitmap) {
        // Accepts null and already-recycled bitmaps, so the same bitmap may be passed more than
        // once.
        if (bitmap != null && !bitmap.isRecycled()) {
            try {
                bitmap.recycle();
            } catch (Exception e) {
            }
        }
    }

    /**
     * 修改旋转角度.
     *
     * <p>调用该方法时如果传递的rotation是0(默认)就会去获取真是的旋转角度，其他情况仅返回传递的值.</p>
     *
     * @return 如果获取真实角度失败则返回0，否则返回真实的角度.
     */
    public final int getRotation(Uri sourceUri) {
        int angle = rotation;
        // Only a zero rotation triggers an Exif read; for example setRotation(90) returns 90
        // without opening the file.
        if (angle == 0) {
            try {
                // toFile accepts only file-scheme Uris; a content Uri throws here and the angle
                // stays 0.
                File file = UriKt.toFile(sourceUri);
                angle = ExifUtils.readOrientation(file.getAbsolutePath());
            } catch (Exception e) {
                if (DEBUG)
                    Log.e("BitmapCropTask", "IllegalArgumentException uri format", e);
            }
        }
        return angle;
    }

    public final Context getContext() {
        return context;
    }

    public final void setSampleSize(int sampleSize) {
        this.sampleSize = sampleSize;
    }

    public final void setSrcFile(File srcFile) {
        this.srcFile = srcFile;
    }

    public final void setCallback(Callback callback) {
        this.callback = callback;
    }

    public final void setRotation(int rotation) {
        this.rotation = rotation;
    }

    public final void setOutputName(String outputName) {
        this.outputName = outputName;
    }

    /**
     * 该方法不做任何处理.
     */
    public final void setReserved(int value) {
    }

}
