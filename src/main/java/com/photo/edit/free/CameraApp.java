/*
 * When the process starts, onCreate stores the Application in a static field and hands it to many
 * separate context holders, some through init methods and some by direct field assignment. It then
 * installs a web URL handler and builds two setup singletons. Companion exposes the stored
 * instance through two getters, which return null until onCreate has run.
 */
package com.photo.edit.free;

import android.app.Application;
import android.content.Context;

import common.base.app.AppContext;
import app.ui.widget.cache.store.OrderViewHolder.WallpaperNotifications;
import app.ui.widget.cache.store.OrderViewHolder.AdsKeyResolverSetup;
import app.ui.widget.routing.api.WebUrlHandler;
import common.runtime.core.ContextSource;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** The Application: keeps the instance and fills the app-context holders the code reads. */
public final class CameraApp extends Application {
    public static final Companion Companion = new Companion(null);
    private static CameraApp instance;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before any holder is filled, so Companion's getters work from here on.
        instance = this;
        ContextSource.init(this);
        support.context.app.AppContext.init(this);
        lib.util.context.AppContext.init(this);
        runtime.context.base.AppContext.init(this);
        lib.runtime.base.AppContext.init(this);
        AppContext.init(this);
        runtime.context.holder.AppContext.context = this;
        common.base.app.context.AppContext.CONTEXT = this;
        app.ui.widget.cache.store.UrlRouter.INSTANCE.assign(new WebUrlHandler());
        appkit.env.info.AppContext.context = this;
        // These run after every holder above is filled.
        AdsKeyResolverSetup.INSTANCE.build();
        WallpaperNotifications.INSTANCE.build();
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker argument is unused; this only gives the static field above a non-private way
         * to build the single Companion.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final CameraApp getInstance() {
            return instance;
        }

        public final Context getContext() {
            return instance;
        }
    }
}
