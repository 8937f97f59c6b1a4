/*
 * Inflates or wraps the main activity layout and holds typed references to its view pager and
 * three tab entries, each a LinearLayoutCompat paired with an ImageView icon. Callers either
 * inflate a new hierarchy, optionally adding it to a parent, or pass an existing root to bind.
 * Both paths end in bind, which looks up each child by ID in a fixed order and builds the binding
 * only if every lookup succeeds. All fields are final and set once in the constructor.
 */
package app.camera.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIViewPager;

import lib.common.text.strings.ChooserStrings;

import app.camera.AppIds;
import app.camera.LayoutRes;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final QMUIViewPager contentViewPager;

  @NonNull
  public final LinearLayoutCompat tvDiy;

  @NonNull
  public final ImageView tvDiyIcon;

  @NonNull
  public final LinearLayoutCompat tvMarket;

  @NonNull
  public final ImageView tvMarketIcon;

  @NonNull
  public final LinearLayoutCompat tvMine;

  @NonNull
  public final ImageView tvMineIcon;

  public ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIViewPager contentViewPager, @NonNull LinearLayoutCompat tvDiy,
      @NonNull ImageView tvDiyIcon, @NonNull LinearLayoutCompat tvMarket,
      @NonNull ImageView tvMarketIcon, @NonNull LinearLayoutCompat tvMine,
      @NonNull ImageView tvMineIcon) {
    this.rootView = rootView;
    this.contentViewPager = contentViewPager;
    this.tvDiy = tvDiy;
    this.tvDiyIcon = tvDiyIcon;
    this.tvMarket = tvMarket;
    this.tvMarketIcon = tvMarketIcon;
    this.tvMine = tvMine;
    this.tvMineIcon = tvMineIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachToParent false lets the parent supply layout
    // parameters and still returns the layout's own root, which bind needs; attaching is then done
    // by hand below.
    View root = inflater.inflate(LayoutRes.nc_camera_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The first missing child view is reported by its resource name.
    int id;
    // Each step stores its ID in id before searching, so a break leaves id on the failed ID. For
    // example, if main_tv_diy_icon is absent, the first two lookups succeed, id is left as
    // main_tv_diy_icon, and the remaining lookups never run.
    missingId: {
      id = AppIds.contentViewPager;
      QMUIViewPager contentViewPager = rootView.findViewById(id);
      if (contentViewPager == null) {
        break missingId;
      }

      id = AppIds.main_tv_diy;
      LinearLayoutCompat tvDiy = rootView.findViewById(id);
      if (tvDiy == null) {
        break missingId;
      }

      id = AppIds.main_tv_diy_icon;
      ImageView tvDiyIcon = rootView.findViewById(id);
      if (tvDiyIcon == null) {
        break missingId;
      }

      id = AppIds.main_tv_market;
      LinearLayoutCompat tvMarket = rootView.findViewById(id);
      if (tvMarket == null) {
        break missingId;
      }

      id = AppIds.main_tv_market_icon;
      ImageView tvMarketIcon = rootView.findViewById(id);
      if (tvMarketIcon == null) {
        break missingId;
      }

      id = AppIds.main_tv_mine;
      LinearLayoutCompat tvMine = rootView.findViewById(id);
      if (tvMine == null) {
        break missingId;
      }

      id = AppIds.main_tv_mine_icon;
      ImageView tvMineIcon = rootView.findViewById(id);
      if (tvMineIcon == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new ActivityMainBinding((ConstraintLayout) rootView, contentViewPager, tvDiy,
          tvDiyIcon, tvMarket, tvMarketIcon, tvMine, tvMineIcon);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its full resource
    // name, such as package:id/entry, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(ChooserStrings.keyOf("").concat(missingId));
  }
}
