/*
 * View binding for the user_photo_item layout, whose FrameLayout root holds a photo ImageView and
 * a border ImageView. userImgItem is the root itself, not a looked-up child, so it and getRoot
 * return the same FrameLayout. inflate delegates to bind after optional attachment. bind resolves
 * user_img and then user_img_border, and throws an exception naming the first one that is missing.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.mobile.R;

public final class UserPhotoItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView userImg;

  @NonNull
  public final ImageView userImgBorder;

  @NonNull
  public final FrameLayout userImgItem;

  private UserPhotoItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView userImg,
      @NonNull ImageView userImgBorder, @NonNull FrameLayout userImgItem) {
    this.rootView = rootView;
    this.userImg = userImg;
    this.userImgBorder = userImgBorder;
    this.userImgItem = userImgItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserPhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the XML layout params are resolved against the parent, then adds the
    // view only when asked. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.user_photo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserPhotoItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so it can be reported by name.
    int id;
    missingId: {
      id = R.id.user_img;
      ImageView userImg = ViewBindings.findChildViewById(rootView, id);
      if (userImg == null) {
        break missingId;
      }

      // Reached only when user_img exists, so with both images missing the error names user_img.
      id = R.id.user_img_border;
      ImageView userImgBorder = ViewBindings.findChildViewById(rootView, id);
      if (userImgBorder == null) {
        break missingId;
      }

      // No lookup happens here, because the root is cast and used directly. The cast throws
      // ClassCastException if the root is not a FrameLayout.
      FrameLayout userImgItem = (FrameLayout) rootView;

      return new UserPhotoItemBinding((FrameLayout) rootView, userImg, userImgBorder, userImgItem);
    }
    // id still holds the last id assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
