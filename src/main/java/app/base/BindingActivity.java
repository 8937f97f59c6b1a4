package app.base;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

/** Activity base: makes the binding, shows it and hands it to the subclass to set up. */
public abstract class BindingActivity<VB extends ViewBinding> extends FragmentActivity {

    public abstract VB createBinding(LayoutInflater inflater);

    public abstract void setupView(VB binding, Bundle savedInstanceState);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VB binding = createBinding(getLayoutInflater());
        setContentView(binding.getRoot());
        setupView(binding, savedInstanceState);
    }
}
