package app.settings.lookup;

/** The API base URL: the system property {@value #BASE_URL_PROPERTY}, by default this machine. */
public final class SettingsLookup {
    public static final String BASE_URL_PROPERTY = "app.api.base_url";

    private SettingsLookup() {
    }

    public static String baseUrl() {
        return System.getProperty(BASE_URL_PROPERTY, "http://localhost:8080/");
    }
}
