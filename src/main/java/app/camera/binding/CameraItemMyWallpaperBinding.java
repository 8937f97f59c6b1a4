/*
 * Holds typed references for an item layout with a FrameLayout root and one RoundedImageView found
 * under the image id. Either inflate method produces the view tree and passes it through bind.
 * bind returns the binding only if the image is present and otherwise throws a
 * NullPointerException with the missing id's resource name.
 */
package app.camera.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import lib.core.text.strings.ChooserStrings;

import app.camera.AppIds;
import app.camera.LayoutRes;

public final class CameraItemMyWallpaperBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final RoundedImageView image;

  public CameraItemMyWallpaperBinding(@NonNull FrameLayout root,
      @NonNull RoundedImageView image) {
    this.root = root;
    this.image = image;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static CameraItemMyWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraItemMyWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params to the root here, while whether the root is added to that
    // parent is decided by the flag below.
    View root = inflater.inflate(LayoutRes.nc_camera_item_my_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraItemMyWallpaperBinding bind(@NonNull View rootView) {
    // Records the id of the lookup in progress, so the id is still known when the block exits
    // early.
    int id;
    missingId: {
      id = AppIds.image;
      RoundedImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast with a ClassCastException.
      return new CameraItemMyWallpaperBinding((FrameLayout) rootView, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is whatever ChooserStrings.keyOf returns for the given string, with the missing
    // id's name appended.
    throw new NullPointerException(ChooserStrings.keyOf("")
                                                 .concat(missingId));
  }
}
