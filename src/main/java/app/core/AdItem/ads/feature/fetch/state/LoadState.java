package app.core.AdItem.ads.feature.fetch.state;

/** What an ad-feed load ends with. */
public interface LoadState {
}
