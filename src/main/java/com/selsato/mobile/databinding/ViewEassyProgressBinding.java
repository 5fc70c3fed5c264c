/*
 * Holds the views of the view_eassy_progress layout as final fields set once in a private
 * constructor: a LinearLayout root, an AppCompatTextView, three AppCompatImageView controls and an
 * AppCompatSeekBar. Instances come only from bind, called directly or through either inflate
 * overload. bind checks every child by ID before building one, and getRoot returns the root.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.mobile.R;

public final class ViewEassyProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView currentProgressNumber;

  @NonNull
  public final AppCompatImageView leftDelete;

  @NonNull
  public final AppCompatImageView leftOne;

  @NonNull
  public final AppCompatSeekBar resultEasyProgress;

  @NonNull
  public final AppCompatImageView rightOne;

  /**
   * Private, so every instance passes through bind's checks and none of the five child fields can
   * be null.
   */
  private ViewEassyProgressBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView currentProgressNumber, @NonNull AppCompatImageView leftDelete,
      @NonNull AppCompatImageView leftOne, @NonNull AppCompatSeekBar resultEasyProgress,
      @NonNull AppCompatImageView rightOne) {
    this.rootView = rootView;
    this.currentProgressNumber = currentProgressNumber;
    this.leftDelete = leftDelete;
    this.leftOne = leftOne;
    this.resultEasyProgress = resultEasyProgress;
    this.rightOne = rightOne;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEassyProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEassyProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below makes inflate return the root rather than the
    // parent. Setting attachToParent to true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.view_eassy_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEassyProgressBinding bind(@NonNull View rootView) {
    int id;
    // The five lookups run in a fixed order, and the first missing child breaks out with id still
    // set to it. For example, if left_one is absent, current_progress_number and left_delete pass,
    // id becomes R.id.left_one, and the break skips the lookups for result_easy_progress and
    // right_one.
    missingId: {
      id = R.id.current_progress_number;
      AppCompatTextView currentProgressNumber = ViewBindings.findChildViewById(rootView, id);
      if (currentProgressNumber == null) {
        break missingId;
      }

      id = R.id.left_delete;
      AppCompatImageView leftDelete = ViewBindings.findChildViewById(rootView, id);
      if (leftDelete == null) {
        break missingId;
      }

      id = R.id.left_one;
      AppCompatImageView leftOne = ViewBindings.findChildViewById(rootView, id);
      if (leftOne == null) {
        break missingId;
      }

      id = R.id.result_easy_progress;
      AppCompatSeekBar resultEasyProgress = ViewBindings.findChildViewById(rootView, id);
      if (resultEasyProgress == null) {
        break missingId;
      }

      id = R.id.right_one;
      AppCompatImageView rightOne = ViewBindings.findChildViewById(rootView, id);
      if (rightOne == null) {
        break missingId;
      }

      // The cast to LinearLayout means bind accepts only this layout's root type.
      return new ViewEassyProgressBinding((LinearLayout) rootView, currentProgressNumber,
          leftDelete, leftOne, resultEasyProgress, rightOne);
    }
    // The message names the missing ID's resource, so a layout that lacks a child fails here at
    // bind time instead of leaving a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
