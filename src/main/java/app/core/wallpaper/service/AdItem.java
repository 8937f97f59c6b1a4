/*
 * Runs a live wallpaper whose drawing is handed to a WallpaperEngine built by a factory. The
 * service registers a broadcast receiver when it is created and removes it when it is destroyed. A
 * matching config-change broadcast is routed to the most recently created engine, which passes the
 * intent on to its renderer. Each engine lifecycle callback first runs the platform's base
 * handling, then forwards the same arguments to the renderer if one exists. The newest engine is
 * also published through EngineHolder.
 */
package app.core.wallpaper.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.service.wallpaper.WallpaperService;
import android.util.Log;
import android.view.SurfaceHolder;

import kotlin.jvm.internal.Intrinsics;
import shared.util.core.EngineHolder;

import app.wallpaper.AdItem.engine.OrderViewHolder.EngineFactory;
import app.core.wallpaper.service.engine.base.WallpaperEngine;

public final class AdItem extends WallpaperService {

    public static final boolean DEBUG = false;

    /**
     * Ignores any intent whose action differs from the registered one, and does nothing if no
     * engine has been created yet.
     */
    public final BroadcastReceiver configReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (Intrinsics.areEqual(intent.getAction(), "com.nornevio.llmtqbz.action.SERVICE_WALLPAPER_CONFIG_CHANGE")) {
                LiveEngine engine = AdItem.getEngine(AdItem.this);
                if (engine != null) {
                    engine.onConfigChanged(intent);
                }
            }
        }
    };
    /**
     * Holds only the latest engine from onCreateEngine. When the system creates several engines,
     * such as a preview and the active wallpaper, the earlier ones stop receiving config
     * broadcasts.
     */
    public LiveEngine engine;

    /**
     * Static accessor the receiver uses to read the current engine field.
     */
    public static final LiveEngine getEngine(AdItem service) {
        return service.engine;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        IntentFilter filter = new IntentFilter("com.nornevio.llmtqbz.action.SERVICE_WALLPAPER_CONFIG_CHANGE");
        registerReceiver(configReceiver, filter);
    }

    @Override
    public Engine onCreateEngine() {
        LiveEngine engine = new LiveEngine();
        this.engine = engine;
        EngineHolder.setEngine(engine);
        return engine;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (DEBUG) {
            Log.e("MangoWallPaperService", "onDestroy");
        }
        // Unregistering throws if the receiver is not registered, so the exception is caught and
        // destruction still completes.
        try {
            unregisterReceiver(configReceiver);
        } catch (Exception e) {
            if (DEBUG) {
                Log.d("MangoWallPaperService", "unregisterReceiver failed",e);
            }
        }
    }

    /**
     * Owns one renderer made in its constructor. Every override calls super before forwarding, so
     * the base Engine has handled the event before the renderer sees it.
     */
    public final class LiveEngine extends Engine {

        public WallpaperEngine renderer;

        public LiveEngine() {
            renderer = EngineFactory.create(AdItem.this);
        }

        @Override
        public void onCreate(SurfaceHolder surfaceHolder) {
            super.onCreate(surfaceHolder);
            // Reads the field once into a local, so the null check and the call use the same
            // reference.
            WallpaperEngine renderer = this.renderer;
            if (renderer != null) {
                renderer.onCreate(surfaceHolder);
            }
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            WallpaperEngine renderer = this.renderer;
            if (renderer != null) {
                renderer.onDestroy();
            }
        }

        @Override
        public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            super.onSurfaceChanged(holder, format, width, height);
            WallpaperEngine renderer = this.renderer;
            if (renderer != null) {
                renderer.onSurfaceChanged(holder, format, width, height);
            }
        }

        @Override
        public void onSurfaceCreated(SurfaceHolder holder) {
            super.onSurfaceCreated(holder);
            WallpaperEngine renderer = this.renderer;
            if (renderer != null) {
                renderer.onSurfaceCreated(holder);
            }
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            super.onSurfaceDestroyed(holder);
            WallpaperEngine renderer = this.renderer;
            if (renderer != null) {
                renderer.onSurfaceDestroyed(holder);
            }
        }

        @Override
        public void onVisibilityChanged(boolean isVisible) {
            super.onVisibilityChanged(isVisible);
            WallpaperEngine renderer = this.renderer;
            if (renderer != null) {
                renderer.onVisibilityChanged(isVisible);
            }
        }

        /**
         * Not a platform callback; it is reached only from the service's receiver, and it hands
         * the intent to onCommand with true as the second argument.
         */
        public final void onConfigChanged(Intent intent) {
            WallpaperEngine renderer = this.renderer;
            if (renderer != null) {
                renderer.onCommand(intent, true);
            }
        }
    }
}
