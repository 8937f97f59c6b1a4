/*
 * Declares an ad lifecycle contract in which each call takes a Context and most also take a string
 * argument: request, load, show, init, preload, dismiss, click and destroy.
 */
package app.download.queue.ads.items;

import android.content.Context;
import android.os.Handler;
import android.os.Parcelable;

/**
 * Extending Parcelable means every implementation must also supply writeToParcel and
 * describeContents.
 */
public interface AdManager extends Parcelable {
    void requestAd(Context context, String x, String times, int user);

    void loadAd(Context context, String x);

    void showAd(Context context, String x);

    void destroy(Context context);

    void initAd(Context context, String x, Handler handler);

    void preload(Context context, String x, Handler handler);

    void dismiss(Context context, String x);

    void click(Context context, String x);
}
