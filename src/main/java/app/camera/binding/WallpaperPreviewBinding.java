/*
 * Inflates or wraps the wallpaper preview layout and holds typed references to its apply button,
 * back button and preview image under a RelativeLayout root. Inflation hands the new root to bind,
 * which finds the three children in order and builds the binding only if none is missing.
 * Otherwise it throws a NullPointerException naming the first absent resource.
 */
package app.camera.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lib.common.text.strings.ChooserStrings;

import app.camera.AppIds;
import app.camera.LayoutRes;

public final class WallpaperPreviewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button applyButton;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView wallpaperImage;

  public WallpaperPreviewBinding(@NonNull RelativeLayout rootView, @NonNull Button applyButton,
      @NonNull ImageView backButton, @NonNull ImageView wallpaperImage) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.backButton = backButton;
    this.wallpaperImage = wallpaperImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WallpaperPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WallpaperPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters, but attaching is left to the explicit addView below
    // so the returned view stays the layout root.
    View root = inflater.inflate(LayoutRes.nc_camera_activity_wallpaper_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WallpaperPreviewBinding bind(@NonNull View rootView) {
    // The first missing child view is reported by its resource name.
    int id;
    // Setting id before each search means a break leaves the failed ID in place. For example, if
    // back_button is absent, apply_button has already been found, id is back_button, and
    // wallpaper_image is never searched.
    missingId: {
      id = AppIds.apply_button;
      Button applyButton = rootView.findViewById(id);
      if (applyButton == null) {
        break missingId;
      }

      id = AppIds.back_button;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = AppIds.wallpaper_image;
      ImageView wallpaperImage = rootView.findViewById(id);
      if (wallpaperImage == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout and throws ClassCastException
      // otherwise.
      return new WallpaperPreviewBinding((RelativeLayout) rootView, applyButton, backButton,
          wallpaperImage);
    }
    // Only a failed lookup reaches this point; the resource name of the failed ID ends the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(ChooserStrings.keyOf("").concat(missingId));
  }
}
