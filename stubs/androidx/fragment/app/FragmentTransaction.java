// Stand-in for androidx.fragment's FragmentTransaction (AndroidX AAR, not served): adds fragments
// into a container of the host activity.
package androidx.fragment.app;

import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class FragmentTransaction {
    private final FragmentManager manager;
    private final FragmentActivity host;
    private final List<Object[]> adds = new ArrayList<>();

    FragmentTransaction(FragmentManager manager, FragmentActivity host) {
        this.manager = manager;
        this.host = host;
    }

    public FragmentTransaction add(int containerViewId, Fragment fragment) {
        adds.add(new Object[] {containerViewId, fragment});
        return this;
    }

    public void commitNow() {
        for (Object[] add : adds) {
            manager.add((ViewGroup) host.findViewById((Integer) add[0]), (Fragment) add[1]);
        }
        adds.clear();
    }
}
