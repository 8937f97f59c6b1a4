package config.ads.core;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/** The app's property files (shipped on the class path), read once each. */
public final class AppProperties {
    private static final Map<String, Properties> FILES = new HashMap<>();

    private AppProperties() {
    }

    /** The key's value in the property file, or def when the file or the key is missing. */
    public static synchronized String getProperty(String propFile, String key, String def) {
        Properties props = FILES.get(propFile);
        if (props == null) {
            props = new Properties();
            try (InputStream in = AppProperties.class.getClassLoader().getResourceAsStream(propFile)) {
                if (in != null) {
                    props.load(in);
                }
            } catch (IOException e) {
                // an unreadable file holds no keys
            }
            FILES.put(propFile, props);
        }
        return props.getProperty(key, def);
    }
}
