/*
 * Gives typed access to the views of the item_board_recover layout, whose root is a
 * ConstraintLayout. Both inflate overloads lead to bind, which finds six required child views by
 * ID, in a fixed order. It either returns a binding with every field set or throws on the first
 * view it cannot find.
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
import com.selsato.mobile.custom.RoundCornerImageView;

public final class ItemBoardRecoverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RoundCornerImageView ivImage;

  @NonNull
  public final AppCompatTextView tvText;

  @NonNull
  public final View viewStroke;

  private ItemBoardRecoverBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout frame,
      @NonNull AppCompatImageView ivAdd, @NonNull AppCompatImageView ivClose,
      @NonNull RoundCornerImageView ivImage, @NonNull AppCompatTextView tvText,
      @NonNull View viewStroke) {
    this.rootView = rootView;
    this.frame = frame;
    this.ivAdd = ivAdd;
    this.ivClose = ivClose;
    this.ivImage = ivImage;
    this.tvText = tvText;
    this.viewStroke = viewStroke;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBoardRecoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root is inflated detached, with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBoardRecoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_board_recover, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, and then parent must be non-null or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBoardRecoverBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so after a break it names the first view not found. If frame
    // and iv_add exist but iv_close does not, id is R.id.iv_close, and the remaining lookups never
    // run.
    missingId: {
      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.iv_add;
      AppCompatImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_image;
      RoundCornerImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_text;
      AppCompatTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.view_stroke;
      // Declared as a plain View, so any view class carrying this ID satisfies the lookup.
      View viewStroke = ViewBindings.findChildViewById(rootView, id);
      if (viewStroke == null) {
        break missingId;
      }

      // Needs a ConstraintLayout root; any other root type throws ClassCastException here.
      return new ItemBoardRecoverBinding((ConstraintLayout) rootView, frame, ivAdd, ivClose,
          ivImage, tvText, viewStroke);
    }
    // The resource name puts the missing view's ID name into the exception message instead of a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
