/*
 * Gives typed access to the activity_setting_user_photo layout, whose root is a RelativeLayout.
 * inflate builds the tree and passes its root to bind. bind looks up four children by id and
 * either returns a binding holding all of them or throws, naming the first id it could not
 * resolve.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.mobile.R;

public final class ActivitySettingUserPhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView change;

  @NonNull
  public final TextView tips;

  @NonNull
  public final ImageView userImg;

  @NonNull
  public final LinearLayout userImgLin;

  private ActivitySettingUserPhotoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView change, @NonNull TextView tips, @NonNull ImageView userImg,
      @NonNull LinearLayout userImgLin) {
    this.rootView = rootView;
    this.change = change;
    this.tips = tips;
    this.userImg = userImg;
    this.userImgLin = userImgLin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingUserPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingUserPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here. A given parent only shapes the root's layout params, and
    // addView below attaches it only when attachToParent is true, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_setting_user_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingUserPhotoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // The lookup order is change, tips, userImg, then userImgLin. If both tips and userImg are
      // absent, only tips is named, because the first break ends the search.
      id = 2131231159;
      TextView change = ViewBindings.findChildViewById(rootView, id);
      if (change == null) {
        break missingId;
      }

      id = 2131232920;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = 2131233384;
      ImageView userImg = ViewBindings.findChildViewById(rootView, id);
      if (userImg == null) {
        break missingId;
      }

      id = 2131233387;
      // userImgLin must be a LinearLayout in the layout. A view of another class with this id
      // throws a ClassCastException at this assignment.
      LinearLayout userImgLin = ViewBindings.findChildViewById(rootView, id);
      if (userImgLin == null) {
        break missingId;
      }

      // The cast of rootView to RelativeLayout happens only after all four lookups succeed, so a
      // wrong root class is detected last.
      return new ActivitySettingUserPhotoBinding((RelativeLayout) rootView, change, tips, userImg,
          userImgLin);
    }
    // id still holds the value set just before the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
