/*
 * Gives typed access to the views of the item_ai_course layout, whose root is a LinearLayout. Both
 * inflate overloads end in bind, and callers that already hold an inflated root can call bind
 * directly. bind looks up ten required child views by ID and stores them in final fields. An
 * instance is built only after every lookup succeeds, so no public field is left null, and getRoot
 * returns the same root that bind received.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.group_course.course_child.v.RankStarView;
import com.selsato.mobile.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemAiCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final ShapeableImageView ivBk;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivLayer;

  @NonNull
  public final LinearLayoutCompat linearLayer;

  @NonNull
  public final RankStarView starView;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvLayerNotice;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so every instance comes from bind and only after all ten views were found.
   */
  private ItemAiCourseBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout item,
      @NonNull ShapeableImageView ivBk, @NonNull AppCompatImageView ivIcon,
      @NonNull AppCompatImageView ivLayer, @NonNull LinearLayoutCompat linearLayer,
      @NonNull RankStarView starView, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvLayerNotice, @NonNull AppCompatTextView tvTime,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.item = item;
    this.ivBk = ivBk;
    this.ivIcon = ivIcon;
    this.ivLayer = ivLayer;
    this.linearLayer = linearLayer;
    this.starView = starView;
    this.tvContent = tvContent;
    this.tvLayerNotice = tvLayerNotice;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root gets no layout params from any parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; attaching happens in the next step instead. A
    // non-null parent still lets the inflater build layout params that suit it.
    View root = inflater.inflate(R.layout.item_ai_course, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiCourseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its ID into id before searching, so a null result that breaks out of the
    // block leaves id holding the first missing view's ID, and later views are skipped. For
    // example, if item, iv_bk and iv_icon are found but iv_layer is not, id is R.id.iv_layer and
    // the exception names that resource.
    missingId: {
      id = R.id.item;
      // ViewBindings.findChildViewById searches the root's descendants, not the root view itself.
      ConstraintLayout item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      id = R.id.iv_bk;
      ShapeableImageView ivBk = ViewBindings.findChildViewById(rootView, id);
      if (ivBk == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_layer;
      AppCompatImageView ivLayer = ViewBindings.findChildViewById(rootView, id);
      if (ivLayer == null) {
        break missingId;
      }

      id = R.id.linear_layer;
      LinearLayoutCompat linearLayer = ViewBindings.findChildViewById(rootView, id);
      if (linearLayer == null) {
        break missingId;
      }

      id = R.id.star_view;
      RankStarView starView = ViewBindings.findChildViewById(rootView, id);
      if (starView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_layer_notice;
      AppCompatTextView tvLayerNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvLayerNotice == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. A root of any other type throws ClassCastException
      // here, even after all lookups passed.
      return new ItemAiCourseBinding((LinearLayout) rootView, item, ivBk, ivIcon, ivLayer,
          linearLayer, starView, tvContent, tvLayerNotice, tvTime, tvTitle);
    }
    // Turns the numeric ID into its resource name, so the message names the missing view rather
    // than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
