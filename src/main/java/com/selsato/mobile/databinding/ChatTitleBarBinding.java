/*
 * Gives typed access to the chat title bar layout: its back image, left and right areas, more
 * icon, title text and two more text views. Either inflate builds the view tree and passes it to
 * bind, or bind is called on a tree that is already inflated. Each view is looked up once by id
 * and kept in a final field.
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

public final class ChatTitleBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backImg;

  @NonNull
  public final LinearLayout baseLeftLayout;

  @NonNull
  public final LinearLayout baseRightLayout;

  /**
   * This is the same object as rootView, because bind casts the root itself instead of searching
   * for a child with a matching id.
   */
  @NonNull
  public final ConstraintLayout baseTitleBar;

  @NonNull
  public final AppCompatImageView iconMore;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView tvGrade;

  @NonNull
  public final AppCompatTextView tvOffical;

  private ChatTitleBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backImg, @NonNull LinearLayout baseLeftLayout,
      @NonNull LinearLayout baseRightLayout, @NonNull ConstraintLayout baseTitleBar,
      @NonNull AppCompatImageView iconMore, @NonNull AppCompatTextView titleText,
      @NonNull AppCompatTextView tvGrade, @NonNull AppCompatTextView tvOffical) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.baseLeftLayout = baseLeftLayout;
    this.baseRightLayout = baseRightLayout;
    this.baseTitleBar = baseTitleBar;
    this.iconMore = iconMore;
    this.titleText = titleText;
    this.tvGrade = tvGrade;
    this.tvOffical = tvOffical;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given false and addView is called separately so that inflate returns the
    // layout's own root rather than the parent, which is what bind expects. A non-null parent
    // still supplies the root's layout params.
    View root = inflater.inflate(R.layout.chat_title_bar, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatTitleBarBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before checking the result. When a break leaves this block, id
    // holds the first required view, in this order, that was not found.
    missingId: {
      id = R.id.backImg;
      AppCompatImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.base_left_layout;
      LinearLayout baseLeftLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseLeftLayout == null) {
        break missingId;
      }

      id = R.id.base_right_layout;
      LinearLayout baseRightLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseRightLayout == null) {
        break missingId;
      }

      // Nothing is looked up here. The root must itself be a ConstraintLayout, otherwise this cast
      // throws ClassCastException before the remaining lookups run.
      ConstraintLayout baseTitleBar = (ConstraintLayout) rootView;

      id = R.id.icon_more;
      AppCompatImageView iconMore = ViewBindings.findChildViewById(rootView, id);
      if (iconMore == null) {
        break missingId;
      }

      id = R.id.title_text;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_grade;
      AppCompatTextView tvGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tv_offical;
      AppCompatTextView tvOffical = ViewBindings.findChildViewById(rootView, id);
      if (tvOffical == null) {
        break missingId;
      }

      return new ChatTitleBarBinding((ConstraintLayout) rootView, backImg, baseLeftLayout,
          baseRightLayout, baseTitleBar, iconMore, titleText, tvGrade, tvOffical);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception message
    // names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
