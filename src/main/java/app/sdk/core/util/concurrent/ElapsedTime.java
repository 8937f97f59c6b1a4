package app.sdk.core.util.concurrent;

public class ElapsedTime {
    // Returns -1 when either timestamp is unset (0).
    public static long elapsed(long startTimestamp, long endTimestamp) {
        return ((startTimestamp != 0 && endTimestamp != 0) ? (endTimestamp - startTimestamp) : -1);
    }
}
