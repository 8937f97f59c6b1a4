// Stand-in for the analytics backend: keeps the logged events in memory and writes them to the log.
package app.tracking.core.app;

import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PageBuilder {
    private static final List<Bundle> EVENTS = new ArrayList<>();

    private PageBuilder() {
    }

    public static synchronized void logEvent(Bundle event) {
        EVENTS.add(new Bundle(event));
        Log.i("Analytics", String.valueOf(event));
    }

    /** The events logged so far, oldest first. */
    public static synchronized List<Bundle> events() {
        return Collections.unmodifiableList(new ArrayList<>(EVENTS));
    }
}
