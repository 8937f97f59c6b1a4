package app.core.base.feature.tools.ad;

import androidx.fragment.app.Fragment;

/** A fragment that holds an ad; its Listener hears when the ad shows and hides. */
public class BaseAdFragment extends Fragment {
    public interface Listener {
        void onAdShown();

        void onAdHidden();
    }
}
