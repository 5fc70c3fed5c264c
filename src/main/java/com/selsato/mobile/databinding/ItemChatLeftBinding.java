/*
 * Gives typed access to the views of the item_chat_left layout, whose root is a ConstraintLayout.
 * Both inflate overloads lead to bind, which finds six required child views in a fixed order. One
 * of those IDs belongs to the com.synera.b_applib R class, not the app's own R class. A binding is
 * returned only when all six are present; otherwise bind throws, naming the first one missing.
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
import com.selsato.mobile.custom.RoundCornerImageView;

public final class ItemChatLeftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundCornerImageView ivHeader;

  @NonNull
  public final RoundCornerImageView ivImage;

  @NonNull
  public final AppCompatImageView ivTrangle;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final AppCompatTextView tvText;

  @NonNull
  public final AppCompatTextView tvTime;

  private ItemChatLeftBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundCornerImageView ivHeader, @NonNull RoundCornerImageView ivImage,
      @NonNull AppCompatImageView ivTrangle, @NonNull LinearLayout layout,
      @NonNull AppCompatTextView tvText, @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.ivImage = ivImage;
    this.ivTrangle = ivTrangle;
    this.layout = layout;
    this.tvText = tvText;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the step below does. A non-null parent still shapes the root's
    // layout params.
    View root = inflater.inflate(R.layout.item_chat_left, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatLeftBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is assigned before each lookup, a break leaves it holding the first missing ID.
    // If iv_header is found but iv_image is not, id is R.id.iv_image and iv_trangle, layout,
    // tv_text and tv_time are never searched.
    missingId: {
      id = R.id.iv_header;
      RoundCornerImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_image;
      RoundCornerImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_trangle;
      AppCompatImageView ivTrangle = ViewBindings.findChildViewById(rootView, id);
      if (ivTrangle == null) {
        break missingId;
      }

      // This ID comes from com.synera.b_applib.R, not the app's R. The LinearLayout must carry the
      // ID declared by that library, or this lookup fails.
      id = com.synera.b_applib.R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.tv_text;
      AppCompatTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemChatLeftBinding((ConstraintLayout) rootView, ivHeader, ivImage, ivTrangle,
          layout, tvText, tvTime);
    }
    // Maps the failing ID back to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
