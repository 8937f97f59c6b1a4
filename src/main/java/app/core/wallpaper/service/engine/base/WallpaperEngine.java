package app.core.wallpaper.service.engine.base;

import android.content.Intent;
import android.view.SurfaceHolder;

/**
 * A live-wallpaper renderer: the service's engine forwards its callbacks here. Each callback does
 * nothing unless the renderer overrides it; onCommand takes a new config (the wallpaper's path).
 */
public abstract class WallpaperEngine {

    public void onCreate(SurfaceHolder surfaceHolder) {
    }

    public void onDestroy() {
    }

    public void onSurfaceCreated(SurfaceHolder holder) {
    }

    public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    public void onSurfaceDestroyed(SurfaceHolder holder) {
    }

    public void onVisibilityChanged(boolean visible) {
    }

    public abstract void onCommand(Intent intent, boolean sendMsg);
}
