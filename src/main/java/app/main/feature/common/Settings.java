package app.main.feature.common;

/** Tool page settings: when enabled, a bound entry is not logged nor marked loaded. */
public final class Settings {
    public static boolean enabled;

    private Settings() {
    }

    public static boolean isEnabled() {
        return enabled;
    }
}
