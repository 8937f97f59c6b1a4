/*
 * Callback for a fetch that receives a result of type R with a cached flag, and a LoadState.
 */
package app.core.AdItem.ads.feature.fetch.callback.AdItem;

import app.core.AdItem.ads.feature.fetch.state.LoadState;

public interface FetchCallback<R> {
    void onSuccess(R result, boolean cached);
    void onComplete(LoadState state);
}
