/*
 * Binds the item_train_list layout, with fields for a board image, two lock images, a
 * RatingBarView, the name text and a transparent-layer view. The ConstraintLayout root is kept
 * both as the private root and as the public rootView. Inflation feeds bind, which checks each
 * child in declaration order and throws on the first missing one, so a built instance has every
 * field non-null.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.group_course.course_child.v.RatingBarView;
import com.selsato.mobile.R;

public final class ItemTrainListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView ivBoard;

  @NonNull
  public final AppCompatImageView ivLock;

  @NonNull
  public final AppCompatImageView ivLockText;

  @NonNull
  public final RatingBarView ratingBarView;

  /**
   * Refers to the same view as root: it is the cast root, not a child found by lookup.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final View vTransparentLayer;

  private ItemTrainListBinding(@NonNull ConstraintLayout root, @NonNull AppCompatImageView ivBoard,
      @NonNull AppCompatImageView ivLock, @NonNull AppCompatImageView ivLockText,
      @NonNull RatingBarView ratingBarView, @NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvName, @NonNull View vTransparentLayer) {
    this.root = root;
    this.ivBoard = ivBoard;
    this.ivLock = ivLock;
    this.ivLockText = ivLockText;
    this.ratingBarView = ratingBarView;
    this.rootView = rootView;
    this.tvName = tvName;
    this.vTransparentLayer = vTransparentLayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemTrainListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; addView below runs when attachToParent is true and
    // then needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_train_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrainListBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out with id still set to the view it tried, for
    // example R.id.iv_lock_text when ivBoard and ivLock were found but the lock text image was
    // not.
    missingId: {
      id = R.id.iv_board;
      AppCompatImageView ivBoard = ViewBindings.findChildViewById(rootView, id);
      if (ivBoard == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      AppCompatImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.iv_lock_text;
      AppCompatImageView ivLockText = ViewBindings.findChildViewById(rootView, id);
      if (ivLockText == null) {
        break missingId;
      }

      id = R.id.ratingBarView;
      RatingBarView ratingBarView = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarView == null) {
        break missingId;
      }

      // Because the cast happens here rather than at construction, a root of the wrong type throws
      // ClassCastException before tv_name and v_transparentLayer are checked.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.v_transparentLayer;
      View vTransparentLayer = ViewBindings.findChildViewById(rootView, id);
      if (vTransparentLayer == null) {
        break missingId;
      }

      // root and rootView_ come from casts of the same view, so both fields hold the identical
      // ConstraintLayout.
      return new ItemTrainListBinding((ConstraintLayout) rootView, ivBoard, ivLock, ivLockText,
          ratingBarView, rootView_, tvName, vTransparentLayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
