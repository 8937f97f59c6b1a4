package app.core.AdItem.ads.page;

import java.nio.charset.StandardCharsets;

import app.core.AdItem.ads.feature.fetch.callback.AdItem.FetchCallback;
import app.core.AdItem.ads.feature.fetch.state.LoadState;

/** Builds the ad holder of a fetched ad-feed page. */
public class PageBuilder {
    private static final PageBuilder CURRENT = new PageBuilder();

    public static PageBuilder current() {
        return CURRENT;
    }

    public AdHolder build(String url, byte[] body, int channelHash) {
        return new AdHolder(url, new String(body, StandardCharsets.UTF_8), channelHash);
    }

    /** Hears of a finished ad-feed load. */
    public interface LoadCallback extends FetchCallback<AdHolder> {
    }

    /** A fetched ad-feed page: where it came from, its text and the channel it was asked for. */
    public static final class AdHolder implements LoadState {
        public final String url;
        public final String content;
        public final int channelHash;

        public AdHolder(String url, String content, int channelHash) {
            this.url = url;
            this.content = content;
            this.channelHash = channelHash;
        }
    }
}
