/*
 * Binds the activity_big_photo layout, exposing its root LinearLayout as lin alongside one
 * ImageView, photo. inflate builds the tree and passes its root to bind, which checks for photo
 * and throws if it is absent.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.mobile.R;

public final class ActivityBigPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final ImageView photo;

  private ActivityBigPhotoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lin,
      @NonNull ImageView photo) {
    this.rootView = rootView;
    this.lin = lin;
    this.photo = photo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBigPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBigPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_big_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBigPhotoBinding bind(@NonNull View rootView) {
    // lin is not looked up by id; it is the root view cast, so lin and getRoot return the same
    // object. A root of another type fails here with ClassCastException before photo is searched.
    LinearLayout lin = (LinearLayout) rootView;

    int id = R.id.photo;
    ImageView photo = ViewBindings.findChildViewById(rootView, id);
    // No binding is built without the photo view; the exception names the missing id through
    // getResourceName.
    if (photo == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ActivityBigPhotoBinding((LinearLayout) rootView, lin, photo);
  }
}
