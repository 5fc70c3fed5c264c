/*
 * Binds a list-item layout whose root is a ConstraintLayout holding an image, two text views and a
 * background view, and exposes them as typed fields. Both inflate overloads inflate the layout and
 * then call bind. bind looks up each child by id in a fixed order and stops at the first one it
 * cannot find, throwing an exception that names it.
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

public final class ItemChessControlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final AppCompatImageView ivImg;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvNums;

  @NonNull
  public final AppCompatTextView tvText;

  @NonNull
  public final View vBackgraound;

  /**
   * Private, so instances come only from bind, which has already checked that every child exists.
   */
  private ItemChessControlBinding(@NonNull ConstraintLayout rootView_,
      @NonNull AppCompatImageView ivImg, @NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvNums, @NonNull AppCompatTextView tvText,
      @NonNull View vBackgraound) {
    this.rootView_ = rootView_;
    this.ivImg = ivImg;
    this.rootView = rootView;
    this.tvNums = tvNums;
    this.tvText = tvText;
    this.vBackgraound = vBackgraound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemChessControlBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params from the layout's root element are not applied against any
    // container, and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChessControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so the same root view is later passed to bind
    // whether or not it is added to the parent.
    View root = inflater.inflate(2131427674, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChessControlBinding bind(@NonNull View rootView) {
    // On the first missing child view, its resource name is reported.
    int id;
    missingId: {
      // id is assigned before each lookup so that, on a break, it still holds the id of the view
      // that was not found.
      id = 2131231793;
      AppCompatImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // The cast runs only after ivImg is found; a root that is not a ConstraintLayout throws
      // ClassCastException rather than the missing-view error.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = 2131233235;
      AppCompatTextView tvNums = ViewBindings.findChildViewById(rootView, id);
      if (tvNums == null) {
        break missingId;
      }

      id = 2131233305;
      AppCompatTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = 2131233403;
      View vBackgraound = ViewBindings.findChildViewById(rootView, id);
      if (vBackgraound == null) {
        break missingId;
      }

      // The root view fills both the private rootView_ and the public rootView arguments, so the
      // two fields are the same object.
      return new ItemChessControlBinding((ConstraintLayout) rootView, ivImg, rootView_, tvNums,
          tvText, vBackgraound);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
