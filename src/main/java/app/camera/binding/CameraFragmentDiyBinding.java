/*
 * Binds the layout of a fragment with a row of image buttons, a list and an empty-state panel,
 * keeping a typed final reference to each of ten children plus the ConstraintLayout root. Callers
 * either inflate through one of the two inflate methods, which both end in bind, or call bind on a
 * view tree they already have. bind looks up every child by id in a fixed order and builds the
 * binding only when all are present. The first absent child ends the lookups with a
 * NullPointerException that carries its resource name. The binding never queries views again after
 * construction, so callers read the children straight from these fields.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import lib.core.text.strings.ChooserStrings;

import app.camera.AppIds;
import app.camera.LayoutRes;

public final class CameraFragmentDiyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LinearLayoutCompat funcLayout;

  @NonNull
  public final ImageView imgCut;

  @NonNull
  public final ImageView imgFilter;

  @NonNull
  public final ImageView imgModulation;

  @NonNull
  public final ImageView imgRahmen;

  @NonNull
  public final ImageView imgScrawl;

  @NonNull
  public final ImageView imgTag;

  @NonNull
  public final ImageView myPaperTitle;

  @NonNull
  public final RecyclerView myWorks;

  @NonNull
  public final LinearLayoutCompat noWorkLayout;

  /**
   * Stores the given references as they are, without checks, so any direct caller must pass the
   * matching children itself.
   */
  public CameraFragmentDiyBinding(@NonNull ConstraintLayout root,
      @NonNull LinearLayoutCompat funcLayout, @NonNull ImageView imgCut,
      @NonNull ImageView imgFilter, @NonNull ImageView imgModulation,
      @NonNull ImageView imgRahmen, @NonNull ImageView imgScrawl, @NonNull ImageView imgTag,
      @NonNull ImageView myPaperTitle, @NonNull RecyclerView myWorks,
      @NonNull LinearLayoutCompat noWorkLayout) {
    this.root = root;
    this.funcLayout = funcLayout;
    this.imgCut = imgCut;
    this.imgFilter = imgFilter;
    this.imgModulation = imgModulation;
    this.imgRahmen = imgRahmen;
    this.imgScrawl = imgScrawl;
    this.imgTag = imgTag;
    this.myPaperTitle = myPaperTitle;
    this.myWorks = myWorks;
    this.noWorkLayout = noWorkLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CameraFragmentDiyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater applies no layout params to the root, so sizing falls back
    // to whatever the eventual container gives it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraFragmentDiyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params, and adding the root to the parent is left to the
    // flag check below.
    View root = inflater.inflate(LayoutRes.nc_camera_fragment_diy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraFragmentDiyBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so when a break fires it names exactly the view that
    // failed.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss, so only one id is reported; for
      // example, if img_cut and img_tag are both absent, the message names img_cut.
      id = AppIds.func_layout;
      LinearLayoutCompat funcLayout = rootView.findViewById(id);
      if (funcLayout == null) {
        break missingId;
      }

      id = AppIds.img_cut;
      ImageView imgCut = rootView.findViewById(id);
      if (imgCut == null) {
        break missingId;
      }

      id = AppIds.img_filter;
      ImageView imgFilter = rootView.findViewById(id);
      if (imgFilter == null) {
        break missingId;
      }

      id = AppIds.img_modulation;
      ImageView imgModulation = rootView.findViewById(id);
      if (imgModulation == null) {
        break missingId;
      }

      id = AppIds.img_rahmen;
      ImageView imgRahmen = rootView.findViewById(id);
      if (imgRahmen == null) {
        break missingId;
      }

      id = AppIds.img_scrawl;
      ImageView imgScrawl = rootView.findViewById(id);
      if (imgScrawl == null) {
        break missingId;
      }

      id = AppIds.img_tag;
      ImageView imgTag = rootView.findViewById(id);
      if (imgTag == null) {
        break missingId;
      }

      id = AppIds.my_paper_title;
      ImageView myPaperTitle = rootView.findViewById(id);
      if (myPaperTitle == null) {
        break missingId;
      }

      // myWorks must be a RecyclerView here, because findViewById assigns to the declared type and
      // a different view class under this id fails with a ClassCastException.
      id = AppIds.my_works;
      RecyclerView myWorks = rootView.findViewById(id);
      if (myWorks == null) {
        break missingId;
      }

      id = AppIds.no_work_layout;
      LinearLayoutCompat noWorkLayout = rootView.findViewById(id);
      if (noWorkLayout == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null views; the root must be a
      // ConstraintLayout for this cast to succeed.
      return new CameraFragmentDiyBinding((ConstraintLayout) rootView, funcLayout, imgCut,
          imgFilter, imgModulation, imgRahmen, imgScrawl, imgTag, myPaperTitle, myWorks,
          noWorkLayout);
    }
    // Resolves the numeric id to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(ChooserStrings.keyOf("")
                                                 .concat(missingId));
  }
}
