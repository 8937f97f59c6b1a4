// Stand-in for androidx.fragment (AndroidX AAR, not served): a fragment that its FragmentManager
// creates, gives a view and resumes/pauses with the host activity.
package androidx.fragment.app;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {
    FragmentActivity host;
    View view;
    boolean resumed;

    /**
     * Overrides need not call super here, unlike the library, which throws SuperNotCalledException
     * when onCreate, onResume or onPause skips it.
     */
    public void onCreate(Bundle savedInstanceState) {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public final FragmentActivity getActivity() {
        return host;
    }

    public Context getContext() {
        return host;
    }

    public final FragmentActivity requireActivity() {
        if (host == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return host;
    }

    public final Context requireContext() {
        return requireActivity();
    }

    public View getView() {
        return view;
    }

    public final boolean isAdded() {
        return host != null;
    }

    public final boolean isResumed() {
        return resumed;
    }
}
