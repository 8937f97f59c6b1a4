package app.core.base;

/** Ad settings: when locked, panel ticks are not logged. */
public final class AdSettings {
    public static boolean locked;

    private AdSettings() {
    }

    public static boolean isLocked() {
        return locked;
    }
}
