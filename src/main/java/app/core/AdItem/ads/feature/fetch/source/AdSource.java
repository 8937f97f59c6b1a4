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
            byArray = resp.getBytes(u647cu6781u6f46u723eu5b6du5e45u7f39u5047u69fau8da8u6390u7c58.u64bdu94feu82fbu8ac9u6f43u8da2u61f6u8832u9dcfu87c8u802b.u6bfau8672u89b4u6129u78b3u5e67u7a70u9731.炅稟鯦齥澄汓椈頨迭旞惵除);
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
