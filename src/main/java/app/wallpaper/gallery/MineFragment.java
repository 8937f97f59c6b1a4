/*
 * The Mine tab fragment. It inflates the settings layout without attaching it to the container and
 * wires nothing, so the page shows only what the layout itself declares.
 */
package app.wallpaper.gallery;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.base.BindingFragment;
import app.camera.binding.SettingsBinding;

/** The Mine tab: shows the settings page. */
public final class MineFragment extends BindingFragment<SettingsBinding> {

    @Override
    public SettingsBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // With attachToRoot false, the fragment machinery adds the view itself.
        return SettingsBinding.inflate(inflater, container, false);
    }

    @Override
    public void bindViews(SettingsBinding binding, Bundle savedInstanceState) {
    }
}
