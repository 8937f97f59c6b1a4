package app.core.AdItem.ads.feature.fetch.source;

import app.core.AdItem.ads.page.PageBuilder;

public final class AdFeedFetcher 
{

    public static AdFeedFetcher instance;

    public static final AdFeedFetcher getInstance() {
        return instance;
    }

    public final void fetch(String url, 
                String resp, 
                PageBuilder.LoadCallback callback, 
                int adChannelHashCode) {
        byte[] bytes;
        PageBuilder.AdHolder adHolder;
        PageBuilder pageBuilder = PageBuilder.current();
        if (pageBuilder == null) {
            adHolder = null;
        } else {
            bytes = resp.getBytes(kotlin.text.Charsets.UTF_8);
            adHolder = pageBuilder.build(url, bytes, adChannelHashCode);
        }
        callback.onComplete(adHolder);
    }

    public static final void setInstance(AdFeedFetcher fetcher) {
        instance = fetcher;
    }

    public static final class Companion {
        public Companion() {}

        // Lazily creates the shared instance on first access.
        public final AdFeedFetcher getInstance() {
            if (instance == null) {
                synchronized (this) {
                    if (instance == null) {
                        instance = new AdFeedFetcher();
                    }
                }
            }
            return instance;
        }
    }

    public static final Companion INSTANCE = new Companion();
}
