package app.ads;

import app.KeySource;

/** The ads module: resolves its keys through the source the app hands it. */
public final class AdItem {
    public static final AdItem INSTANCE = new AdItem();

    private KeySource contextSource;

    public void setContextSource(KeySource source) {
        contextSource = source;
    }

    public String resolve(String key) {
        return contextSource == null ? null : contextSource.resolve(key);
    }
}
