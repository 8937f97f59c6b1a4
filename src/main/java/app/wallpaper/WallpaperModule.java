/*
 * Holds one module instance, created when the class loads, which owns a WorksStore and a
 * WallpaperApplier. Callers reach both through the static Companion, so they share the same store.
 */
package app.wallpaper;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** The wallpaper module's entry: its works and editor navigation, and the wallpaper setter. */
public final class WallpaperModule {
    public static final Companion Companion = new Companion(null);
    private static final WallpaperModule INSTANCE = new WallpaperModule();
    private final WorksStore works = new WorksStore();
    private final WallpaperApplier setter = new WallpaperApplier();

    private WallpaperModule() {
    }

    public final WallpaperApplier setter() {
        return setter;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker is ignored; this just delegates to the private constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final WallpaperModule getInstance() {
            return INSTANCE;
        }

        /**
         * Returns the single instance's store itself, not a new one per call.
         */
        public final WorksStore works() {
            return INSTANCE.works;
        }
    }
}
