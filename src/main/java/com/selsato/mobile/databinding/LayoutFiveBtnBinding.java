/*
 * Binds R.layout.layout_five_btn, a LinearLayoutCompat root holding four ImageViews, to typed
 * fields. inflate loads the layout and passes the root to bind. bind looks up the four images by
 * ID in a fixed order and throws a NullPointerException naming the first one missing. The root
 * itself is only cast, never searched.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.mobile.R;

public final class LayoutFiveBtnBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView leftFiveImgA;

  @NonNull
  public final ImageView leftOneImgA;

  @NonNull
  public final ImageView rightFiveImgA;

  @NonNull
  public final ImageView rightOneImgA;

  /**
   * Private, so every instance comes from bind after all four images have been found.
   */
  private LayoutFiveBtnBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView leftFiveImgA, @NonNull ImageView leftOneImgA,
      @NonNull ImageView rightFiveImgA, @NonNull ImageView rightOneImgA) {
    this.rootView = rootView;
    this.leftFiveImgA = leftFiveImgA;
    this.leftOneImgA = leftOneImgA;
    this.rightFiveImgA = rightFiveImgA;
    this.rightOneImgA = rightOneImgA;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFiveBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFiveBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, reaches bind. addView is called
    // only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_five_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFiveBtnBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves the ID of the first missing image for
    // the error message after the block.
    missingId: {
      id = R.id.left_five_img_a;
      ImageView leftFiveImgA = ViewBindings.findChildViewById(rootView, id);
      if (leftFiveImgA == null) {
        break missingId;
      }

      id = R.id.left_one_img_a;
      ImageView leftOneImgA = ViewBindings.findChildViewById(rootView, id);
      if (leftOneImgA == null) {
        break missingId;
      }

      id = R.id.right_five_img_a;
      ImageView rightFiveImgA = ViewBindings.findChildViewById(rootView, id);
      if (rightFiveImgA == null) {
        break missingId;
      }

      id = R.id.right_one_img_a;
      ImageView rightOneImgA = ViewBindings.findChildViewById(rootView, id);
      if (rightOneImgA == null) {
        break missingId;
      }

      // The cast comes after all lookups, so a root that is not a LinearLayoutCompat throws a
      // ClassCastException only once every image has been found.
      return new LayoutFiveBtnBinding((LinearLayoutCompat) rootView, leftFiveImgA, leftOneImgA,
          rightFiveImgA, rightOneImgA);
    }
    // Example: if right_five_img_a is missing, id holds R.id.right_five_img_a, the message names
    // that resource, and right_one_img_a is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
