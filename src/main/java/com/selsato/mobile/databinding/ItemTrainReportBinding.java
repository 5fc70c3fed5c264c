/*
 * Binds the item_train_report layout: left and right pairs of header, result, stone, level and
 * name views, plus an icon, a RatingBarView, a move count, a time and a title. Inflation passes
 * the new tree to bind, which looks up all fifteen children in a fixed order and only then
 * constructs the instance. Callers therefore either get every field non-null or an exception
 * naming the first absent view. Fields are final and set only in the private constructor.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.group_course.course_child.v.RatingBarView;
import com.selsato.mobile.R;

public final class ItemTrainReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Left and right fields come in pairs of the same type; the constructor takes each left view
   * before its right one, so swapping two such arguments would still compile but would mix up the
   * sides.
   */
  @NonNull
  public final ImageView ivHeaderLeft;

  @NonNull
  public final ImageView ivHeaderRight;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivResultLeft;

  @NonNull
  public final ImageView ivResultRight;

  @NonNull
  public final ImageView ivStoneLeft;

  @NonNull
  public final ImageView ivStoneRight;

  /**
   * The lookup result is assigned to this type without a type check, so a view of another class
   * under this id fails with ClassCastException inside bind.
   */
  @NonNull
  public final RatingBarView ratingBarView;

  @NonNull
  public final TextView tvLevelLeft;

  @NonNull
  public final TextView tvLevelRight;

  @NonNull
  public final TextView tvMoveNum;

  @NonNull
  public final TextView tvNameLeft;

  @NonNull
  public final TextView tvNameRight;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemTrainReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivHeaderLeft, @NonNull ImageView ivHeaderRight,
      @NonNull ImageView ivIcon, @NonNull ImageView ivResultLeft, @NonNull ImageView ivResultRight,
      @NonNull ImageView ivStoneLeft, @NonNull ImageView ivStoneRight,
      @NonNull RatingBarView ratingBarView, @NonNull TextView tvLevelLeft,
      @NonNull TextView tvLevelRight, @NonNull TextView tvMoveNum, @NonNull TextView tvNameLeft,
      @NonNull TextView tvNameRight, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    // Assignments follow the parameter list; only the argument order at the call in bind ties each
    // found view to its field.
    this.rootView = rootView;
    this.ivHeaderLeft = ivHeaderLeft;
    this.ivHeaderRight = ivHeaderRight;
    this.ivIcon = ivIcon;
    this.ivResultLeft = ivResultLeft;
    this.ivResultRight = ivResultRight;
    this.ivStoneLeft = ivStoneLeft;
    this.ivStoneRight = ivStoneRight;
    this.ratingBarView = ratingBarView;
    this.tvLevelLeft = tvLevelLeft;
    this.tvLevelRight = tvLevelRight;
    this.tvMoveNum = tvMoveNum;
    this.tvNameLeft = tvNameLeft;
    this.tvNameRight = tvNameRight;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrainReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrainReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so parent only supplies layout params; attachToParent set to true
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_train_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrainReportBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the constructor's parameter order; id is reassigned before each one, so after
    // a break it names the view that was not found.
    missingId: {
      id = R.id.ivHeader_left;
      ImageView ivHeaderLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderLeft == null) {
        break missingId;
      }

      id = R.id.ivHeader_right;
      ImageView ivHeaderRight = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderRight == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_result_left;
      ImageView ivResultLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivResultLeft == null) {
        break missingId;
      }

      id = R.id.iv_result_right;
      ImageView ivResultRight = ViewBindings.findChildViewById(rootView, id);
      if (ivResultRight == null) {
        break missingId;
      }

      id = R.id.iv_stone_left;
      ImageView ivStoneLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivStoneLeft == null) {
        break missingId;
      }

      id = R.id.iv_stone_right;
      ImageView ivStoneRight = ViewBindings.findChildViewById(rootView, id);
      if (ivStoneRight == null) {
        break missingId;
      }

      // R.id.ratingBarView is shared with the train list item, but the search is limited to the
      // tree under the root passed in, so the two layouts do not interfere.
      id = R.id.ratingBarView;
      RatingBarView ratingBarView = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarView == null) {
        break missingId;
      }

      id = R.id.tv_level_left;
      TextView tvLevelLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelLeft == null) {
        break missingId;
      }

      id = R.id.tv_level_right;
      TextView tvLevelRight = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelRight == null) {
        break missingId;
      }

      id = R.id.tv_move_num;
      TextView tvMoveNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMoveNum == null) {
        break missingId;
      }

      id = R.id.tv_name_left;
      TextView tvNameLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvNameLeft == null) {
        break missingId;
      }

      id = R.id.tv_name_right;
      TextView tvNameRight = ViewBindings.findChildViewById(rootView, id);
      if (tvNameRight == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the root cast requires a ConstraintLayout.
      return new ItemTrainReportBinding((ConstraintLayout) rootView, ivHeaderLeft, ivHeaderRight,
          ivIcon, ivResultLeft, ivResultRight, ivStoneLeft, ivStoneRight, ratingBarView,
          tvLevelLeft, tvLevelRight, tvMoveNum, tvNameLeft, tvNameRight, tvTime, tvTitle);
    }
    // Worked case: if every view through tv_move_num exists but tv_name_left does not, id equals
    // R.id.tv_name_left, and getResourceName turns it into the readable package:id/tv_name_left
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
