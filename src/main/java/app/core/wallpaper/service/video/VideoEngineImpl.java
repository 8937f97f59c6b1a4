package app.core.wallpaper.service.video;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;

import app.core.wallpaper.data.settings.WallpaperSettings;
import app.core.wallpaper.service.engine.base.WallpaperEngine;
import kotlin.jvm.internal.Intrinsics;

/**
 * A class to play a video as live wallpaper, use MediaPlayer to be video engine
 * @see android.media.MediaPlayer
 */
public final class VideoEngineImpl extends WallpaperEngine
        implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener {

    public static final class AdItem {

        public static final AdItem INSTANCE = new AdItem();

        /**
         * Both null and empty strings count as invalid.
         */
        public final boolean isValidPath(String str) {
            if (!TextUtils.isEmpty(str)) {
                return true;
            }
            if (VideoEngineImpl.isDebug()) {
                Log.e(TAG, "illegal argument, video path is empty");
            }
            return false;
        }

        public final String getVideoPathFromIntent(Intent intent) {
            // A null intent gives a null path, which updateVideo reports as a failure.
            String stringExtra = intent == null ? null : intent.getStringExtra("service_wallpaper_path");
            if (VideoEngineImpl.isDebug()) {
                Log.e(TAG, Intrinsics.stringPlus("getVideoPathFromIntent(); video path is :",
                        stringExtra));
            }
            return stringExtra;
        }
    }

    private static final String TAG = "VideoEngineImpl";
    public static final boolean DEBUG = false;
    public boolean prepared;
    public MediaPlayer mediaPlayer;
    public String videoPath;
    public int position;
    public final Context context;

    public static final boolean isDebug() {
        return DEBUG;
    }

    public VideoEngineImpl(Context context) {
        this.context = context;
    }

    public final Context getContext() {
        return context;
    }

    @Override
    public void onCreate(SurfaceHolder surfaceHolder) {
        if (DEBUG) {
            Log.d(TAG, "onCreate");
        }
        MediaPlayer retVal;
        // Listeners and zero volume are set once here, and they survive the reset calls in
        // setVideo.
        retVal = new MediaPlayer();
        mediaPlayer = retVal;

        retVal = mediaPlayer;
        if (retVal != null) {
            retVal.setOnPreparedListener(this);
        }
        retVal = mediaPlayer;
        if (retVal != null) {
            retVal.setOnCompletionListener(this);
        }
        retVal = mediaPlayer;
        if (retVal != null) {
            retVal.setOnErrorListener(this);
        }

        // the wallpaper video plays muted
        retVal = mediaPlayer;
        if (retVal != null) {
            retVal.setVolume(0.0F, 0.0F);
        }

    }

    @Override
    public void onSurfaceCreated(SurfaceHolder surfaceHolder) {
        if (DEBUG) {
            Log.d(TAG, "onSurfaceCreated");
        }
        Surface surface;
        // onSurfaceDestroyed released the player, so a surface created again gets a new one.
        if (mediaPlayer == null) {
            onCreate(surfaceHolder);
        }
        if (mediaPlayer != null) {
            surface = surfaceHolder.getSurface();
            mediaPlayer.setSurface(surface);
        }
        
        // Reads the path from settings with sendMsg false, so no result broadcast is sent.
        updateCurrentVideo(false);
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        if (DEBUG) {
            String obj = "onPrepared";
            Log.d(TAG, obj);

        }
        // Set before start so that onVisibilityChanged may seek, resume and pause; setVideo clears
        // it again for each new source.
        prepared = true;

        try {
            if (mediaPlayer != null) {
                // Mode 2 is MediaPlayer's scale-to-fit-with-cropping. If setting it or starting
                // throws, mode 1 (scale to fit, no cropping) is tried once, and a second failure
                // is only logged.
                mediaPlayer.setVideoScalingMode(2);
            }
            if (mediaPlayer != null) {
                mediaPlayer.start();
            }
        } catch (Exception e) {
            if (DEBUG) {
                Log.e(TAG, "裁剪模式设置失败", e);
            }
            try {
                if (mediaPlayer != null) {
                    mediaPlayer.setVideoScalingMode(1);
                }
                if (mediaPlayer != null) {
                    mediaPlayer.start();
                }
            } catch (Exception e3) {
                Log.e(TAG, "can't play the video; ", e3);
            }
        }
    }

    public void updateCurrentVideo(boolean sendMsg) {
        videoPath = WallpaperSettings.Companion.getInstance().getVideoPath();
        updateVideo(videoPath, sendMsg);
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        if (DEBUG) {
            String str = "MediaPlayer onError: what code:" + what + ";  extra:" + extra;
            Log.e(TAG, str);
        }
        String message = "MediaPlayer onError: what code:" + what + ";  extra:" + extra;
        String path;
        // A missing path is reported as an empty string, never as null.
        if (videoPath == null) {
            path = "";
        } else {
            path = this.videoPath;
        }
        sendFailure(true, message, path);
        // Returning true marks the error as handled, so MediaPlayer does not go on to call
        // onCompletion.
        return true;
    }

    @Override
    public void onSurfaceDestroyed(SurfaceHolder holder) {
        if (DEBUG) {
            Log.d(TAG, "onSurfaceDestroyed");
        }
        MediaPlayer player = mediaPlayer;
        Object isPlaying;
        if (player == null) {
            isPlaying = null;
        } else {
            // With no player, isPlaying stays null and does not equal TRUE, so stop is skipped.
            isPlaying = Boolean.valueOf(player.isPlaying());
        }
        if (Intrinsics.areEqual(isPlaying, Boolean.TRUE)) {
            player = mediaPlayer;
            if (player != null) {
                player.stop();
            }
        }
        player = mediaPlayer;
        if (player != null) {
            // Released whether or not it was playing; clearing the field makes every later null
            // check skip the player until onSurfaceCreated makes a new one.
            player.release();
        }
        this.mediaPlayer = null;
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        if (DEBUG) {
            String str = Intrinsics.stringPlus("onVisibilityChanged ", Boolean.valueOf(visible));
            Log.d(TAG, str);
        }

        // prepared表示init完成
        if (!prepared) {
            return;
        }
        int i = 0;
        if (visible) {
            MediaPlayer mediaPlayer = this.mediaPlayer;
            if (mediaPlayer != null) {
                mediaPlayer.seekTo(position);
            }
            mediaPlayer = this.mediaPlayer;
            if (mediaPlayer != null) {
                mediaPlayer.start();
            }
        } else {
            MediaPlayer mediaPlayer = this.mediaPlayer;
            if (mediaPlayer == null) {
                i = 0;
            } else {
                // Remembers the playback point in milliseconds so that becoming visible again
                // resumes there; with no player it is 0.
                i = mediaPlayer.getCurrentPosition();
            }
            this.position = i;
            mediaPlayer = this.mediaPlayer;
            if (mediaPlayer != null) {
                mediaPlayer.pause();
            }
        }
    }

    @Override
    public void onCommand(android.content.Intent intent, boolean sendMsg) {
        videoPath = AdItem.INSTANCE.getVideoPathFromIntent(intent);
        updateVideo(videoPath, sendMsg);
    }

    public final boolean setVideo(String path) {
        MediaPlayer mediaPlayer = this.mediaPlayer;
        if (mediaPlayer == null) {
            return false;
        }
        // Cleared before reset so that visibility events arriving while the new source prepares
        // are skipped.
        prepared = false;
        try {
            // reset returns the player to its idle state, which setDataSource requires when a
            // source was already loaded.
            mediaPlayer.reset();
            this.mediaPlayer.setLooping(true);
            this.mediaPlayer.setDataSource(path);
            this.mediaPlayer.prepareAsync();
            // True only means asynchronous preparation began; a later failure arrives through
            // onError instead.
            return true;
        } catch (Exception e) {
            if (DEBUG) {
                Log.e(TAG, "setVideo failed.", e);
            }
            return false;
        }
    }

    public final void updateVideo(String videoPath, boolean sendMsg) {
        if (!AdItem.INSTANCE.isValidPath(videoPath)) {
            // Empty paths fail here before the player is touched.
            sendFailure(sendMsg, "Illegal video path. video path is null", videoPath == null ? "" : videoPath);
            return;
        }
        if (setVideo(videoPath)) {
            sendSuccess(sendMsg, videoPath);
        } else {
            sendFailure(sendMsg, "update video failed", videoPath);
        }
    }

    public final void sendSuccess(boolean sendMsg, String path) {
        if (sendMsg) {
            final String action = "com.nornevio.llmtqbz.action.SERVICE_CHANGE_RESULT";
            final android.content.Intent intent = new Intent(action);
            intent.putExtra("wallpaper_token", WallpaperSettings.Companion.getInstance().getToken());
            // 64 marks success and sendFailure sends 0. Both carry the current token and are
            // limited to this app's package.
            intent.putExtra("service_result", 64);
            intent.setPackage(context.getPackageName());
            context.sendBroadcast(intent);
        }
    }

    @Override
    public void onDestroy() {
        if (DEBUG) {
            Log.d(TAG, "onDestroy");
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        if (DEBUG) {
            String str = "mediaPlayer on completion";
            Log.d(TAG, str);
        }
    }

    public final void sendFailure(boolean sendMsg, String failedMsg, String path) {
        if (DEBUG) {
            Log.e(TAG, failedMsg);
        }
        if (sendMsg) {
            final String action = "com.nornevio.llmtqbz.action.SERVICE_CHANGE_RESULT";
            final android.content.Intent intent = new Intent(action);
            intent.putExtra("wallpaper_token", WallpaperSettings.Companion.getInstance().getToken());
            intent.putExtra("service_result", 0);
            intent.setPackage(context.getPackageName());
            context.sendBroadcast(intent);
        }
    }
}
