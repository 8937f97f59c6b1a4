package app.core.AdItem.ads.feature.fetch.source;

import app.core.AdItem.ads.page.PageBuilder;

public final class AdSource 
{

    public static AdSource mStream;

    public static final AdSource getInstance() {
        return mStream;
    }

    public final void fetch(String url, 
                String resp, 
                PageBuilder.ItemHolder mStream, 
                int adChannelHashCode) {
        byte[] byArray;
        PageBuilder.AdHolder adHolder;
        PageBuilder mPrefetchPageBuilder = PageBuilder.current();
        if (mPrefetchPageBuilder == null) {
            adHolder = null;
        } else {
            byArray = resp.getBytes(kotlin.text.Charsets.UTF_8);
            adHolder = mPrefetchPageBuilder.build(url, byArray, adChannelHashCode);
        }
        mStream.onComplete(adHolder);
    }

    public static final void setInstance(AdSource adSource) {
        mStream = adSource;
    }

    public static final class Companion {
        public Companion() {}

        // Lazily creates the shared instance on first access.
        public final AdSource getInstance() {
            if (mStream == null) {
                synchronized (this) {
                    if (mStream == null) {
                        mStream = new AdSource();
                    }
                }
            }
            AdSource adSource = mStream;
            return adSource;
        }
    }

    public static final Companion INSTANCE = new Companion();
}
