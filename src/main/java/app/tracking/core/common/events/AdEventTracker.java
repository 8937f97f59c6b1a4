/*
 * Packs an ad item's fields into an Android Bundle and passes it to PageBuilder.logEvent, one
 * bundle per call. Both logging methods check isEnabled first and take every bundle key from
 * AdRequest.decode.
 */
package app.tracking.core.common.events;

import android.os.Bundle;

import lib.util.core.common.AdRequest;

import app.tracking.core.app.PageBuilder;
import app.tracking.core.common.AdItem;

public class AdEventTracker {
    static {
        // Runs AdRequest.decode once when the class is loaded, before any logging method can be
        // called.
        AdRequest.decode("");
    }

    /**
     * Log ad event
     */
    public void logAdEvent(AdItem adItem, long timestamp, int count,
            int errorCode) {
        // isEnabled returns true here, so this skips logging only if a subclass overrides it.
        if (!isEnabled()) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString(AdRequest.decode(""),
                AdRequest.decode(""));
        bundle.putString(AdRequest.decode(""),
                AdRequest.decode(""));
        // adItem must be non-null: getId on null throws NullPointerException and nothing is
        // logged.
        bundle.putString(AdRequest.decode(""), adItem.getId());
        bundle.putString(AdRequest.decode(""), adItem.getName());
        bundle.putString(AdRequest.decode(""), adItem.getType());
        bundle.putLong(AdRequest.decode(""), timestamp);
        bundle.putInt(AdRequest.decode(""), count);
        bundle.putInt(AdRequest.decode(""), errorCode);
        PageBuilder.logEvent(bundle);
    }

    /**
     * Log ad shown event
     */
    public void logAdShown(AdItem adItem) {
        if (!isEnabled()) {
            return;
        }
        // Holds the same leading fields as logAdEvent, without timestamp, count or error code.
        Bundle bundle = new Bundle();
        bundle.putString(AdRequest.decode(""),
                AdRequest.decode(""));
        bundle.putString(AdRequest.decode(""),
                AdRequest.decode(""));
        bundle.putString(AdRequest.decode(""), adItem.getId());
        bundle.putString(AdRequest.decode(""), adItem.getName());
        bundle.putString(AdRequest.decode(""), adItem.getType());
        PageBuilder.logEvent(bundle);
    }

    /**
     * check if enabled
     */
    public boolean isEnabled() {
        return true;
    }
}
