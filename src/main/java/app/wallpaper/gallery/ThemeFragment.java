/*
 * The Market tab fragment. It inflates the main fragment layout without attaching it to the
 * container and binds nothing, so the content comes only from that layout.
 */
package app.wallpaper.gallery;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.base.BindingFragment;
import app.camera.binding.FragmentMainBinding;

/** The Market tab: shows its content list. */
public final class ThemeFragment extends BindingFragment<FragmentMainBinding> {

    @Override
    public FragmentMainBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // With attachToRoot false, the fragment machinery adds the view itself.
        return FragmentMainBinding.inflate(inflater, container, false);
    }

    @Override
    public void bindViews(FragmentMainBinding binding, Bundle savedInstanceState) {
    }
}
