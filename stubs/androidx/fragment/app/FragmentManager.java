// Stand-in for androidx.fragment's FragmentManager (AndroidX AAR, not served): adds fragments into a
// container and moves them along with the host's resume/pause.
package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class FragmentManager {
    private final FragmentActivity host;
    private final List<Fragment> fragments = new ArrayList<>();
    private boolean resumed;

    FragmentManager(FragmentActivity host) {
        this.host = host;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this, host);
    }

    public List<Fragment> getFragments() {
        return new ArrayList<>(fragments);
    }

    /** Creates the fragment, puts its view into the container and resumes it if the host is resumed. */
    void add(ViewGroup container, Fragment fragment) {
        fragment.host = host;
        fragments.add(fragment);
        fragment.onCreate(null);
        View view = fragment.onCreateView(host.getLayoutInflater(), container, null);
        fragment.view = view;
        if (view != null) {
            fragment.onViewCreated(view, null);
            container.addView(view);
        }
        if (resumed) {
            resume(fragment);
        }
    }

    void dispatchResume() {
        resumed = true;
        for (Fragment f : getFragments()) {
            resume(f);
        }
    }

    void dispatchPause() {
        resumed = false;
        for (Fragment f : getFragments()) {
            if (f.resumed) {
                f.resumed = false;
                f.onPause();
            }
        }
    }

    private static void resume(Fragment f) {
        if (!f.resumed) {
            f.resumed = true;
            f.onResume();
        }
    }
}
