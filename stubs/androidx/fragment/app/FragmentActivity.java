// Stand-in for androidx.fragment's FragmentActivity (AndroidX AAR, not served): an Activity with a
// FragmentManager and, as ComponentActivity has, a SavedStateRegistry.
package androidx.fragment.app;

import android.app.Activity;
import android.os.Bundle;

import androidx.savedstate.SavedStateRegistry;

public class FragmentActivity extends Activity {
    private static final String SAVED_STATE_KEY = "androidx.lifecycle.BundlableSavedStateRegistry.key";
    private final FragmentManager fragmentManager = new FragmentManager(this);
    private final SavedStateRegistry savedStateRegistry = new SavedStateRegistry();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        savedStateRegistry.performRestore(
                savedInstanceState == null ? null : savedInstanceState.getBundle(SAVED_STATE_KEY));
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only resume and pause reach fragments here; the library also carries start, stop and
        // destroy to them, and resumes them from onPostResume.
        fragmentManager.dispatchResume();
    }

    @Override
    protected void onPause() {
        fragmentManager.dispatchPause();
        super.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBundle(SAVED_STATE_KEY, savedStateRegistry.performSave());
    }

    public FragmentManager getSupportFragmentManager() {
        return fragmentManager;
    }

    public final SavedStateRegistry getSavedStateRegistry() {
        return savedStateRegistry;
    }
}
