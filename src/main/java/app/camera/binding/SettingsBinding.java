/*
 * Inflates or wraps the settings layout and holds typed references to its text entries, two
 * images, a RecyclerView and a hint container. Inflation hands the new root to bind, which
 * searches for nine children in a fixed order and stops at the first one not found, throwing a
 * NullPointerException that names its resource. Only when all nine are found is the binding built,
 * with the root cast to ConstraintLayout. All fields are final and set once in the constructor.
 */
package app.camera.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import lib.common.text.strings.ChooserStrings;

import app.camera.AppIds;
import app.camera.LayoutRes;

public final class SettingsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView aboutUs;

  @NonNull
  public final TextView feedBack;

  @NonNull
  public final ImageView mineIvIcon;

  @NonNull
  public final ImageView myPaperTitle;

  @NonNull
  public final TextView privacyUrl;

  @NonNull
  public final RecyclerView recyclerContent;

  @NonNull
  public final TextView serverUrl;

  @NonNull
  public final LinearLayoutCompat settingHint;

  @NonNull
  public final TextView thirdUrl;

  public SettingsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView aboutUs,
      @NonNull TextView feedBack, @NonNull ImageView mineIvIcon, @NonNull ImageView myPaperTitle,
      @NonNull TextView privacyUrl, @NonNull RecyclerView recyclerContent,
      @NonNull TextView serverUrl, @NonNull LinearLayoutCompat settingHint,
      @NonNull TextView thirdUrl) {
    this.rootView = rootView;
    this.aboutUs = aboutUs;
    this.feedBack = feedBack;
    this.mineIvIcon = mineIvIcon;
    this.myPaperTitle = myPaperTitle;
    this.privacyUrl = privacyUrl;
    this.recyclerContent = recyclerContent;
    this.serverUrl = serverUrl;
    this.settingHint = settingHint;
    this.thirdUrl = thirdUrl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root takes layout parameters from the parent but is added to it only when attachToParent
    // is true, so bind always receives the layout root itself.
    View root = inflater.inflate(LayoutRes.nc_camera_activity_settting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsBinding bind(@NonNull View rootView) {
    // The first missing child view is reported by its resource name.
    int id;
    // id is overwritten before each search, so after a break it holds the first failing ID. For
    // example, if about_us and feed_back are found but mine_iv_icon is not, id is mine_iv_icon and
    // the six later lookups are skipped.
    missingId: {
      id = AppIds.about_us;
      TextView aboutUs = rootView.findViewById(id);
      if (aboutUs == null) {
        break missingId;
      }

      id = AppIds.feed_back;
      TextView feedBack = rootView.findViewById(id);
      if (feedBack == null) {
        break missingId;
      }

      id = AppIds.mine_iv_icon;
      ImageView mineIvIcon = rootView.findViewById(id);
      if (mineIvIcon == null) {
        break missingId;
      }

      id = AppIds.my_paper_title;
      ImageView myPaperTitle = rootView.findViewById(id);
      if (myPaperTitle == null) {
        break missingId;
      }

      // The field is privacyUrl while the lookup uses the ID pritcy_url; renaming either one must
      // keep the ID matching the layout.
      id = AppIds.pritcy_url;
      TextView privacyUrl = rootView.findViewById(id);
      if (privacyUrl == null) {
        break missingId;
      }

      // findViewById searches only under this root, so sharing the recycler_content ID with the
      // fragment layout causes no clash.
      id = AppIds.recycler_content;
      RecyclerView recyclerContent = rootView.findViewById(id);
      if (recyclerContent == null) {
        break missingId;
      }

      id = AppIds.server_url;
      TextView serverUrl = rootView.findViewById(id);
      if (serverUrl == null) {
        break missingId;
      }

      id = AppIds.setting_hint;
      LinearLayoutCompat settingHint = rootView.findViewById(id);
      if (settingHint == null) {
        break missingId;
      }

      id = AppIds.third_url;
      TextView thirdUrl = rootView.findViewById(id);
      if (thirdUrl == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the settings layout root is not a ConstraintLayout.
      return new SettingsBinding((ConstraintLayout) rootView, aboutUs, feedBack, mineIvIcon,
          myPaperTitle, privacyUrl, recyclerContent, serverUrl, settingHint, thirdUrl);
    }
    // The numeric ID is converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(ChooserStrings.keyOf("").concat(missingId));
  }
}
