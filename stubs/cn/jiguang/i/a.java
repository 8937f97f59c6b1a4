// Stand-in for the JIGUANG SDK's per-item collection switch: every item is allowed until turned off.
package cn.jiguang.i;

import java.util.HashSet;
import java.util.Set;

public final class a {
    private static final a INSTANCE = new a();
    private final Set<Integer> off = new HashSet<>();

    public static a a() {
        return INSTANCE;
    }

    /** Whether the SDK may collect the item. */
    public synchronized boolean e(int item) {
        return !off.contains(item);
    }

    public synchronized void set(int item, boolean allowed) {
        if (allowed) {
            off.remove(item);
        } else {
            off.add(item);
        }
    }
}
