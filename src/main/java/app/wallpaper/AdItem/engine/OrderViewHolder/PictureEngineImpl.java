/*
 * Draws a still image file onto the wallpaper surface, scaled so its height matches the default
 * wallpaper height. The surface callbacks store the current holder and redraw from the linked
 * wallpaper file, while onCommand redraws from a path carried in an intent; both routes go through
 * drawPicture and then report the outcome. The stored holder is shared state, so a draw requested
 * before a surface exists finds it null and fails. When asked to, outcomes go out as a broadcast
 * carrying the settings token and a result code.
 */
package app.wallpaper.AdItem.engine.OrderViewHolder;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.util.Log;
import android.view.SurfaceHolder;

import app.core.wallpaper.data.settings.WallpaperSettings;
import app.core.wallpaper.service.engine.base.WallpaperEngine;
import app.wallpaper.WallpaperFileUtil;
import app.core.common.wallpaper.WallpaperUtils;

public final class PictureEngineImpl extends WallpaperEngine {
    public static final boolean DEBUG = false;

    public final Context context;
    public final Paint paint;
    public final Matrix matrix;
    /**
     * Read once at construction, so later changes to the default wallpaper size are not picked up
     * by this engine.
     */
    public final int screenHeight;

    public SurfaceHolder surfaceHolder;

    public PictureEngineImpl(Context context) {
        this.context = context;
        paint = new Paint();
        matrix = new Matrix();
        screenHeight = WallpaperUtils.INSTANCE.defaultWallpaperSize().y;
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(5.0f);
    }

    public final Context getContext() {
        return context;
    }

    /**
     * Returns true only when the file decoded and the frame was posted. The scale keeps the aspect
     * ratio: with screenHeight 1920 and a 960-pixel-high bitmap, scale is 2.0 on both axes, so the
     * width is not fitted separately and may overrun or fall short of the screen.
     */
    public final boolean drawPicture(SurfaceHolder holder, String picPath) {
        Canvas canvas;
        if (holder == null) {
            if (DEBUG) {
                Log.e("PictureEngineImpl", "can not draw. surface holder is empty");
            }
            return false;
        }
        try {
            // An unreadable file gives a null bitmap, and the getHeight call below then throws
            // into the catch, returning false.
            Bitmap bitmap = BitmapFactory.decodeFile(picPath);
            //缩放到适配屏幕
            float scale = (float) screenHeight / (float) bitmap.getHeight();
            matrix.reset();
            matrix.postScale(scale, scale);
            canvas = holder.lockCanvas();
            //去掉背景,清空背景
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            canvas.drawBitmap(bitmap, matrix, paint);
            holder.unlockCanvasAndPost(canvas);
            return true;
        } catch (Exception e) {
            if (DEBUG) {
                Log.e("PictureEngineImpl", "render bitmap failed", e);
            }
            return false;
        }
    }


    /**
     * Draws the linked wallpaper file into the stored holder; the surface callbacks pass false, so
     * their redraws never broadcast.
     */
    public void updateConfig(final boolean toNotify) {
        final String picPath = WallpaperFileUtil.INSTANCE.linkedFile(context).getAbsolutePath();
        if (DEBUG) {
            Log.e("PictureEngineImpl", "Linked file path is :" + picPath);
        }
        if (TextUtils.isEmpty(picPath)) {
            notifyFailure(toNotify, "update config failed,picture path is empty", picPath);
            return;
        }
        if (drawPicture(surfaceHolder, picPath)) {
            notifySuccess(toNotify, picPath);
        } else {
            notifyFailure(toNotify, "onDraw failed", picPath);
        }
    }

    @Override
    public void onSurfaceCreated(SurfaceHolder holder) {
        // The holder must be stored before updateConfig, because drawPicture reads it from this
        // field.
        surfaceHolder = holder;
        updateConfig(false);
    }

    @Override
    public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        surfaceHolder = holder;
        updateConfig(false);
    }


    // Broadcasts the success result (32) when the caller asked to be notified
    public final void notifySuccess(final boolean toNotify, final String picPath) {
        if (toNotify) {
            final Intent intent = new Intent("com.nornevio.llmtqbz.action.SERVICE_CHANGE_RESULT");
            intent.putExtra("wallpaper_token", WallpaperSettings.Companion.getInstance().getToken());
            // Success is reported as 32, while notifyFailure sends 0 under the same action and
            // extras.
            intent.putExtra("service_result", 32);
            getContext().sendBroadcast(intent);
        }
    }

    // Broadcasts the failure result (0) when the caller asked to be notified
    public final void notifyFailure(final boolean toNotify, final String reason, final String picPath) {
        if (DEBUG) {
            Log.e("PictureEngineImpl", reason);
        }
        if (toNotify) {
            final Intent intent = new Intent("com.nornevio.llmtqbz.action.SERVICE_CHANGE_RESULT");
            intent.putExtra("wallpaper_token", WallpaperSettings.Companion.getInstance().getToken());
            intent.putExtra("service_result", 0);
            getContext().sendBroadcast(intent);
        }
    }

    @Override
    public void onCommand(Intent intent, boolean toNotify) {
        // A null intent is handled like a missing path and is reported as a failure.
        final String picPath = intent == null ? null : intent.getStringExtra("service_wallpaper_path");
        if (DEBUG) {
            Log.e("PictureEngineImpl", "updateConfigByIntent(); img path is :" + picPath);
        }
        if (TextUtils.isEmpty(picPath)) {
            notifyFailure(toNotify, "update config failed,picture path is empty", picPath == null ? "" : picPath);
            return;
        }
        // Uses the holder from the last surface callback; before any surface exists it is null and
        // the draw fails.
        final SurfaceHolder holder = this.surfaceHolder;
        if (drawPicture(holder, picPath)) {
            notifySuccess(toNotify, picPath);
        } else {
            notifyFailure(toNotify, "onDraw failed", picPath);
        }
    }
}
