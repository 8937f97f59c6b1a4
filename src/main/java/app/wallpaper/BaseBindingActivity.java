/*
 * An activity base class that inflates a subclass's view binding, makes the binding's root the
 * content view and then passes the binding to the subclass's two-argument onCreate.
 */
package app.wallpaper;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

/** Activity base: inflates the binding, shows it and hands it to the subclass. */
public abstract class BaseBindingActivity<VB extends ViewBinding> extends FragmentActivity {

    public abstract VB onCreateView(LayoutInflater inflater);

    public abstract void onCreate(VB binding, Bundle savedInstanceState);

    /**
     * Defaults to false; a subclass overrides it to report true.
     */
    public boolean isSwipeEnabled() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflating and setting the content first means views are attached before the subclass
        // wires them.
        VB binding = onCreateView(getLayoutInflater());
        setContentView(binding.getRoot());
        onCreate(binding, savedInstanceState);
    }
}
