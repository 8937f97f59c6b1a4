package app.wallpaper;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** The wallpaper module's entry: its works and editor navigation, and the wallpaper setter. */
public final class AdManager {
    public static final Companion Companion = new Companion(null);
    private static final AdManager INSTANCE = new AdManager();
    private final PageBuilder pageBuilder = new PageBuilder();
    private final BaseAdFragment setter = new BaseAdFragment();

    private AdManager() {
    }

    public final BaseAdFragment start() {
        return setter;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final AdManager getInstance() {
            return INSTANCE;
        }

        public final PageBuilder instance() {
            return INSTANCE.pageBuilder;
        }
    }
}
