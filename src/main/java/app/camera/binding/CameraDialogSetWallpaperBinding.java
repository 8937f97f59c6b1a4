/*
 * Wraps the inflated wallpaper-choice dialog layout and holds direct references to its three text
 * options, so callers need no lookups of their own. Both inflate overloads build the view tree
 * from the layout resource and then pass it to bind. bind looks up each child by id, and the
 * constructor stores the root and children as final fields. If any child is absent, bind throws a
 * NullPointerException naming the missing id, so no half-filled binding is returned.
 */
package app.camera.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lib.core.text.strings.ChooserStrings;

import app.camera.AppIds;
import app.camera.LayoutRes;

public final class CameraDialogSetWallpaperBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView setBoth;

  @NonNull
  public final TextView setDesktop;

  @NonNull
  public final TextView setLockscreen;

  public CameraDialogSetWallpaperBinding(@NonNull LinearLayout root, @NonNull TextView setBoth,
      @NonNull TextView setDesktop, @NonNull TextView setLockscreen) {
    this.root = root;
    this.setBoth = setBoth;
    this.setDesktop = setDesktop;
    this.setLockscreen = setLockscreen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static CameraDialogSetWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraDialogSetWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, while
    // attachment is left to the flag below.
    View root = inflater.inflate(LayoutRes.nc_camera_dialog_set_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraDialogSetWallpaperBinding bind(@NonNull View rootView) {
    // Each lookup first stores its id here, so after a break this still holds the id of the child
    // that was not found.
    int id;
    // A break out of this labeled block skips the return and reaches the error path with id
    // already set.
    missingId: {
      id = AppIds.set_both;
      TextView setBoth = rootView.findViewById(id);
      if (setBoth == null) {
        break missingId;
      }

      id = AppIds.set_desktop;
      TextView setDesktop = rootView.findViewById(id);
      if (setDesktop == null) {
        break missingId;
      }

      id = AppIds.set_lockscreen;
      TextView setLockscreen = rootView.findViewById(id);
      if (setLockscreen == null) {
        break missingId;
      }

      // The cast requires the given view to be a LinearLayout; any other root type fails here with
      // a ClassCastException.
      return new CameraDialogSetWallpaperBinding((LinearLayout) rootView, setBoth, setDesktop, setLockscreen);
    }
    // getResourceName turns the int id into its package:type/entry form, which makes the error
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(ChooserStrings.keyOf("")
                                                 .concat(missingId));
  }
}
