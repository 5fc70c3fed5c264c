/*
 * Holds direct references to the eight child views of the item_test layout under a
 * ConstraintLayout root, so callers read fields instead of repeating lookups. Either inflate
 * overload creates the view tree and hands it to bind, which looks up each required child in a
 * fixed order and then builds the instance through the private constructor. bind can also wrap a
 * tree that was inflated elsewhere. All fields are final and set once, so an instance stays tied
 * to the one tree it was built from.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.mobile.R;

public final class ItemTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flRank;

  @NonNull
  public final AppCompatImageView iconCorrect;

  @NonNull
  public final AppCompatImageView ivRank;

  @NonNull
  public final AppCompatTextView tvCorrectNum;

  @NonNull
  public final AppCompatTextView tvErrorNum;

  @NonNull
  public final AppCompatTextView tvGrade;

  @NonNull
  public final View vBottom;

  @NonNull
  public final View vTop;

  private ItemTestBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flRank,
      @NonNull AppCompatImageView iconCorrect, @NonNull AppCompatImageView ivRank,
      @NonNull AppCompatTextView tvCorrectNum, @NonNull AppCompatTextView tvErrorNum,
      @NonNull AppCompatTextView tvGrade, @NonNull View vBottom, @NonNull View vTop) {
    this.rootView = rootView;
    this.flRank = flRank;
    this.iconCorrect = iconCorrect;
    this.ivRank = ivRank;
    this.tvCorrectNum = tvCorrectNum;
    this.tvErrorNum = tvErrorNum;
    this.tvGrade = tvGrade;
    this.vBottom = vBottom;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and is never attached;
    // the caller has to add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the inflater only uses parent to build layout
    // params; attaching happens below through addView, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTestBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id looked up, so breaking out of this block leaves it pointing at
    // the first missing view, which the exception below reports.
    missingId: {
      id = R.id.fl_rank;
      // A null result means no view under the root carries this id; the lookups run in the same
      // order as the constructor parameters.
      FrameLayout flRank = ViewBindings.findChildViewById(rootView, id);
      if (flRank == null) {
        break missingId;
      }

      id = R.id.icon_correct;
      AppCompatImageView iconCorrect = ViewBindings.findChildViewById(rootView, id);
      if (iconCorrect == null) {
        break missingId;
      }

      id = R.id.iv_rank;
      AppCompatImageView ivRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.tv_correct_num;
      AppCompatTextView tvCorrectNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrectNum == null) {
        break missingId;
      }

      id = R.id.tv_error_num;
      AppCompatTextView tvErrorNum = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorNum == null) {
        break missingId;
      }

      id = R.id.tv_grade;
      AppCompatTextView tvGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.v_bottom;
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      id = R.id.v_top;
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast assumes the inflated root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ItemTestBinding((ConstraintLayout) rootView, flRank, iconCorrect, ivRank,
          tvCorrectNum, tvErrorNum, tvGrade, vBottom, vTop);
    }
    // For example, if fl_rank and icon_correct are found but iv_rank is not, id still equals
    // R.id.iv_rank here, and the message names that resource in the form package:id/iv_rank.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
