package app.ui.common.common;

/** Refresh configuration: when enabled, refreshes skip tracking and the refreshing mark. */
public final class Config {
    public static boolean enabled;

    private Config() {
    }

    public static boolean isEnabled() {
        return enabled;
    }
}
