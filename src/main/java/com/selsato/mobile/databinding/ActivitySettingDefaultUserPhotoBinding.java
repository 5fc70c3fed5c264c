/*
 * Inflates the default-user-photo settings layout and binds its single RecyclerView. The root is
 * kept both as rootView and as bgColor.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySettingDefaultUserPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bgColor;

  @NonNull
  public final RecyclerView rlvUserImg;

  private ActivitySettingDefaultUserPhotoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bgColor, @NonNull RecyclerView rlvUserImg) {
    this.rootView = rootView;
    this.bgColor = bgColor;
    this.rlvUserImg = rlvUserImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingDefaultUserPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingDefaultUserPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params to inflate. Attaching happens afterwards and
    // fails on a null parent if attachToParent is true.
    View root = inflater.inflate(2131427499, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingDefaultUserPhotoBinding bind(@NonNull View rootView) {
    // The cast runs before the labeled block, so a root that is not a LinearLayout throws
    // ClassCastException before any id lookup. The same cast repeats at the constructor call.
    LinearLayout bgColor = (LinearLayout) rootView;

    int id;
    // With only one lookup, the only id this method can ever report is the RecyclerView's.
    missingId: {
      id = 2131232571;
      RecyclerView rlvUserImg = ViewBindings.findChildViewById(rootView, id);
      if (rlvUserImg == null) {
        break missingId;
      }

      return new ActivitySettingDefaultUserPhotoBinding((LinearLayout) rootView, bgColor, rlvUserImg);
    }
    // Converts the id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
