/*
 * Binds the item_ladder_result layout, a ConstraintLayout root containing a DisplayBoardView, a
 * checked-status image, a LinearLayout and a title text view. Either inflate overload inflates the
 * layout and defers to bind. bind finds each child by id and returns the binding only once all
 * four are present; otherwise it throws, naming the first absent id. The root itself is reached
 * only through getRoot.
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

public final class ItemLadderResultBinding implements ViewBinding {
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

  private ItemLadderResultBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemLadderResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLadderResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ladder_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLadderResultBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, on break, it still names the missing view; for
    // example, a layout lacking llRoot leaves id at R.id.llRoot.
    missingId: {
      id = R.id.displayBoardView;
      // The generic return is cast at this call site, so a view of another class under this id
      // throws ClassCastException here rather than yielding null.
      DisplayBoardView displayBoardView = ViewBindings.findChildViewById(rootView, id);
      if (displayBoardView == null) {
        break missingId;
      }

      id = R.id.ivCheckedStatus;
      AppCompatImageView ivCheckedStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckedStatus == null) {
        break missingId;
      }

      id = R.id.llRoot;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast comes only after every child is found, so a missing child is reported before
      // a wrong root type would fail the cast.
      return new ItemLadderResultBinding((ConstraintLayout) rootView, displayBoardView,
          ivCheckedStatus, llRoot, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
