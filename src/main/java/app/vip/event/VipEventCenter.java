/*
 * Single shared registry of VipListener objects; dispatch passes the code to each of them in the
 * order they were added.
 */
package app.vip.event;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Hands VIP events to every added listener. */
public final class VipEventCenter {
    public static final VipEventCenter INSTANCE = new VipEventCenter();

    /**
     * Copy-on-write, so dispatch loops over a snapshot and a listener may add or remove listeners
     * meanwhile; a listener added twice gets every event twice.
     */
    private final List<VipListener> listeners = new CopyOnWriteArrayList<>();

    private VipEventCenter() {
    }

    public void addListener(VipListener listener) {
        listeners.add(listener);
    }

    public void removeListener(VipListener listener) {
        listeners.remove(listener);
    }

    public void dispatch(int code) {
        for (VipListener listener : listeners) {
            listener.onVipEvent(code);
        }
    }
}
