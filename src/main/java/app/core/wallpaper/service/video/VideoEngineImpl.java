/*
 * Plays a video as a muted, looping live wallpaper on the holder's surface through a single
 * MediaPlayer. The player is built in onCreate, attached to the surface in onSurfaceCreated, and
 * released and cleared in onSurfaceDestroyed, so a later surface gets a fresh one. A path from the
 * settings or from a command intent goes through updateVideo, which checks it, resets the player
 * and starts asynchronous preparation; onPrepared then starts playback. Visibility changes pause
 * and resume at a saved position. When asked, each outcome is reported as a broadcast to the app's
 * own package.
 */
package app.core.wallpaper.service.video;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.Log;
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

    /**
     * Holds the path helpers as one shared INSTANCE, used by updateVideo and onCommand.
     */
    public static final class PathUtils {

        public static final PathUtils INSTANCE = new PathUtils();

        public final boolean isValidPath(String str) {
            // TextUtils.isEmpty is true for both null and a zero-length string, so either one
            // counts as invalid.
            if (!TextUtils.isEmpty(str)) {
                return true;
            }
            if (VideoEngineImpl.isDebug()) {
                Log.e(TAG, "illegal argument, video path is empty");
            }
            return false;
        }

        public final String getVideoPathFromIntent(Intent intent) {
            // A null intent, or an intent without the extra, yields null, which updateVideo then
            // reports as a failure.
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
    /**
     * True only between onPrepared and the next setVideo; onVisibilityChanged does nothing while
     * it is false.
     */
    public boolean prepared;
    public MediaPlayer mediaPlayer;
    public String videoPath;
    /**
     * Playback offset in milliseconds, saved when the wallpaper is hidden and sought to when it is
     * shown again.
     */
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
        // Listeners are registered before any data source is set, so the first prepareAsync
        // already reports to this engine.
        mediaPlayer = new MediaPlayer();

        if (mediaPlayer != null) {
            mediaPlayer.setOnPreparedListener(this);
        }
        if (mediaPlayer != null) {
            mediaPlayer.setOnCompletionListener(this);
        }
        if (mediaPlayer != null) {
            mediaPlayer.setOnErrorListener(this);
        }

        // the wallpaper video plays muted
        if (mediaPlayer != null) {
            mediaPlayer.setVolume(0.0F, 0.0F);
        }

    }

    @Override
    public void onSurfaceCreated(SurfaceHolder surfaceHolder) {
        if (DEBUG) {
            Log.d(TAG, "onSurfaceCreated");
        }
        // onSurfaceDestroyed released the player, so a surface created again gets a new one.
        if (mediaPlayer == null) {
            onCreate(surfaceHolder);
        }
        if (mediaPlayer != null) {
            // The surface must be attached before preparation so the video has somewhere to
            // render.
            mediaPlayer.setSurface(surfaceHolder.getSurface());
        }
        
        // Passing false means the path loaded from settings is applied without sending any result
        // broadcast.
        updateCurrentVideo(false);
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        if (DEBUG) {
            Log.d(TAG, "onPrepared");
        }
        prepared = true;

        try {
            if (mediaPlayer != null) {
                // Cropping fills the surface while keeping the aspect ratio; if this call or start
                // throws, the catch retries with plain scale-to-fit and starts again.
                mediaPlayer.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING);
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
                    mediaPlayer.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT);
                }
                if (mediaPlayer != null) {
                    mediaPlayer.start();
                }
            } catch (Exception e3) {
                // Logged whatever the debug flag, since playback has failed in both scaling modes.
                Log.e(TAG, "can't play the video; ", e3);
            }
        }
    }

    public void updateCurrentVideo(boolean sendMsg) {
        // Stores the path in the field so onError can report which video failed.
        videoPath = WallpaperSettings.Companion.getInstance().getVideoPath();
        updateVideo(videoPath, sendMsg);
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        if (DEBUG) {
            Log.e(TAG, "MediaPlayer onError: what code:" + what + ";  extra:" + extra);
        }
        String message = "MediaPlayer onError: what code:" + what + ";  extra:" + extra;
        String path;
        if (videoPath == null) {
            path = "";
        } else {
            path = this.videoPath;
        }
        sendFailure(true, message, path);
        // Returning true marks the error as handled, so MediaPlayer does not go on to call
        // onCompletion. Failures here are always broadcast, whatever the caller asked for.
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
            isPlaying = Boolean.valueOf(player.isPlaying());
        }
        if (Intrinsics.areEqual(isPlaying, Boolean.TRUE)) {
            player = mediaPlayer;
            if (player != null) {
                // Only a playing player is stopped; every player is then released.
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
            Log.d(TAG, Intrinsics.stringPlus("onVisibilityChanged ", Boolean.valueOf(visible)));
        }

        // prepared表示init完成
        if (!prepared) {
            return;
        }
        // Hiding saves getCurrentPosition and pauses; showing seeks back to that saved offset and
        // resumes. With no player the saved offset is 0.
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
    public void onCommand(Intent intent, boolean sendMsg) {
        videoPath = PathUtils.INSTANCE.getVideoPathFromIntent(intent);
        updateVideo(videoPath, sendMsg);
    }

    /**
     * Returns true once preparation has started, not once it succeeds; later failures arrive
     * through onError. Returns false when no player exists, for example after the surface was
     * destroyed.
     */
    public final boolean setVideo(String path) {
        MediaPlayer mediaPlayer = this.mediaPlayer;
        if (mediaPlayer == null) {
            return false;
        }
        // Cleared first so that visibility changes cannot seek or start a player that is
        // mid-reset.
        prepared = false;
        try {
            // reset returns the player to its idle state, the only state in which setDataSource is
            // allowed, even when a video is already loaded.
            mediaPlayer.reset();
            // Looping makes the video restart at its end instead of stopping.
            this.mediaPlayer.setLooping(true);
            this.mediaPlayer.setDataSource(path);
            // prepareAsync returns at once; onPrepared runs when the video is ready.
            this.mediaPlayer.prepareAsync();
            return true;
        } catch (Exception e) {
            if (DEBUG) {
                Log.e(TAG, "setVideo failed.", e);
            }
            return false;
        }
    }

    public final void updateVideo(String videoPath, boolean sendMsg) {
        // For example, a null path fails here and sends failure with "" as its path, without
        // touching the player.
        if (!PathUtils.INSTANCE.isValidPath(videoPath)) {
            sendFailure(sendMsg, "Illegal video path. video path is null", videoPath == null ? "" : videoPath);
            return;
        }
        if (setVideo(videoPath)) {
            sendSuccess(sendMsg, videoPath);
        } else {
            sendFailure(sendMsg, "update video failed", videoPath);
        }
    }

    /**
     * Sends nothing unless sendMsg is true. The broadcast carries the settings token and result
     * 64, and setPackage limits delivery to this app.
     */
    public final void sendSuccess(boolean sendMsg, String path) {
        if (sendMsg) {
            final String action = "com.nornevio.llmtqbz.action.SERVICE_CHANGE_RESULT";
            final Intent intent = new Intent(action);
            intent.putExtra("wallpaper_token", WallpaperSettings.Companion.getInstance().getToken());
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
            Log.d(TAG, "mediaPlayer on completion");
        }
    }

    /**
     * Logs the message in debug builds. When sendMsg is true, it sends the same broadcast as
     * sendSuccess, but with result 0. The path argument is not put into the intent.
     */
    public final void sendFailure(boolean sendMsg, String failedMsg, String path) {
        if (DEBUG) {
            Log.e(TAG, failedMsg);
        }
        if (sendMsg) {
            final String action = "com.nornevio.llmtqbz.action.SERVICE_CHANGE_RESULT";
            final Intent intent = new Intent(action);
            intent.putExtra("wallpaper_token", WallpaperSettings.Companion.getInstance().getToken());
            intent.putExtra("service_result", 0);
            intent.setPackage(context.getPackageName());
            context.sendBroadcast(intent);
        }
    }
}
