package app.vip.event;

/** Receives VIP events (code 6: the membership changed). */
public interface VipListener {
    default void onVipEvent(int code) {
    }
}
