/*
 * Wraps the item_test_result layout: a ConstraintLayout root plus four required children, one of
 * them a DisplayBoardView. The inflate overloads build the tree and pass it to bind. bind checks
 * each child in turn and either returns a fully populated instance or throws an exception naming
 * the first absent id, so no field is ever left null.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.mobile.R;
import com.selsato.mobile.custom.board.DisplayBoardView;

public final class ItemTestResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DisplayBoardView displayBoardView;

  @NonNull
  public final AppCompatImageView ivCheckedStatus;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemTestResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull DisplayBoardView displayBoardView, @NonNull AppCompatImageView ivCheckedStatus,
      @NonNull LinearLayout llRoot, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.displayBoardView = displayBoardView;
    this.ivCheckedStatus = ivCheckedStatus;
    this.llRoot = llRoot;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTestResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTestResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the layout params come from parent; attaching happens only
    // when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_test_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTestResultBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup updates id before its null check, so a break leaves id at the failing view; for
    // example, a missing ll_root after displayBoardView and iv_checked_status were found reports
    // ll_root.
    missingId: {
      id = R.id.displayBoardView;
      DisplayBoardView displayBoardView = ViewBindings.findChildViewById(rootView, id);
      if (displayBoardView == null) {
        break missingId;
      }

      id = R.id.iv_checked_status;
      AppCompatImageView ivCheckedStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckedStatus == null) {
        break missingId;
      }

      // ll_root is a LinearLayout held separately from the ConstraintLayout root, so getRoot and
      // llRoot return different views.
      id = R.id.ll_root;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a layout whose top view is not a ConstraintLayout
      // fails here with ClassCastException.
      return new ItemTestResultBinding((ConstraintLayout) rootView, displayBoardView,
          ivCheckedStatus, llRoot, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
