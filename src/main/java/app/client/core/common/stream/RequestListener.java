package app.client.core.common.stream;

/** Hears of a server call that failed; the call then returns null instead of throwing. */
public interface RequestListener {
    void onFailure(ApiException error);
}
