/*
 * Inflates or wraps the main fragment layout, a FrameLayout root holding one RecyclerView, and
 * exposes both as final fields. Inflation and binding follow the same path as the other bindings,
 * with a single required lookup.
 */
package app.camera.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import lib.common.text.strings.ChooserStrings;

import app.camera.AppIds;
import app.camera.LayoutRes;

public final class FragmentMainBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerContent;

  public FragmentMainBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerContent) {
    this.rootView = rootView;
    this.recyclerContent = recyclerContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with the parent's layout parameters but not attached, so the returned
    // view is the layout root; attaching happens only when requested.
    View root = inflater.inflate(LayoutRes.nc_camera_fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // A missing child view is reported by its resource name.
    int id;
    missingId: {
      id = AppIds.recycler_content;
      RecyclerView recyclerContent = rootView.findViewById(id);
      if (recyclerContent == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast with ClassCastException.
      return new FragmentMainBinding((FrameLayout) rootView, recyclerContent);
    }
    // The failed ID is turned into its resource name so the thrown message shows which view was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(ChooserStrings.keyOf("").concat(missingId));
  }
}
