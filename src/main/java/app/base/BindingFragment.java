/*
 * Fragment base that builds its view from a view binding: onCreateView asks the subclass for the
 * binding, keeps it and returns its root, and onViewCreated then passes that same binding to
 * bindViews.
 */
package app.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

/** Fragment base: makes the binding as the fragment's view and hands it to the subclass. */
public abstract class BindingFragment<VB extends ViewBinding> extends Fragment {
    /**
     * Null until onCreateView has run, so getBinding returns null before then.
     */
    private VB binding;

    public abstract VB createBinding(LayoutInflater inflater, ViewGroup container);

    public abstract void bindViews(VB binding, Bundle savedInstanceState);

    public final VB getBinding() {
        return binding;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = createBinding(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Relies on onCreateView having stored the binding first, which the fragment lifecycle
        // guarantees.
        bindViews(binding, savedInstanceState);
    }
}
