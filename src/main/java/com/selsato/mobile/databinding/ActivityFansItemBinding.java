/*
 * Binds the activity_fans_item layout through view binding: a LinearLayout root with two
 * ImageViews and three TextViews, each exposed as a final field. inflate builds the view tree
 * without attaching it, adds it to a parent only on request, and passes the new root to bind. bind
 * looks up five required children by id in a fixed order and builds the binding only when all are
 * found. If a lookup returns null, bind turns the id it just tried into a resource name and throws
 * a NullPointerException, so a caller never gets a binding with a null field.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.mobile.R;

public final class ActivityFansItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnStatus;

  @NonNull
  public final ImageView state;

  @NonNull
  public final TextView tvUserLevel;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final ImageView userImg;

  private ActivityFansItemBinding(@NonNull LinearLayout rootView, @NonNull TextView btnStatus,
      @NonNull ImageView state, @NonNull TextView tvUserLevel, @NonNull TextView tvUserName,
      @NonNull ImageView userImg) {
    this.rootView = rootView;
    this.btnStatus = btnStatus;
    this.state = state;
    this.tvUserLevel = tvUserLevel;
    this.tvUserName = tvUserName;
    this.userImg = userImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFansItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFansItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attach and adds the view afterwards, so bind receives the
    // inflated layout itself, not the parent that inflate would return when attaching.
    View root = inflater.inflate(R.layout.activity_fans_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFansItemBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that after a break it still holds the id of the
    // view that was not found.
    int id;
    missingId: {
      id = R.id.btn_status;
      TextView btnStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnStatus == null) {
        break missingId;
      }

      id = R.id.state;
      ImageView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.tv_user_level;
      TextView tvUserLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvUserLevel == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.user_img;
      ImageView userImg = ViewBindings.findChildViewById(rootView, id);
      if (userImg == null) {
        break missingId;
      }

      return new ActivityFansItemBinding((LinearLayout) rootView, btnStatus, state, tvUserLevel,
          tvUserName, userImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
