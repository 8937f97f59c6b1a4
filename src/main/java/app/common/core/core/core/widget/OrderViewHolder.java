package app.common.core.core.core.widget;

import java.util.HashSet;
import java.util.Set;

/**
 * The locked feature keys. A key stays in {@link #keys} until the app's unlock path takes it out;
 * the edit feature "22013" starts locked.
 */
public class OrderViewHolder {
    public static final Set<String> keys = new HashSet<>();

    static {
        keys.add(String.valueOf(22013));
    }

    /** What runs once a locked key has been unlocked. */
    public interface Callback {
        void run();
    }
}
