/*
 * Binds the gift_popup_dialog layout to two typed ImageView references and its ConstraintLayout
 * root. Both inflate overloads inflate the layout and pass the root to bind. bind finds the two
 * images by ID and builds the object only if both exist; otherwise it throws.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.mobile.R;

public final class GiftPopupDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cancelImg;

  @NonNull
  public final ImageView content;

  private GiftPopupDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cancelImg,
      @NonNull ImageView content) {
    this.rootView = rootView;
    this.cancelImg = cancelImg;
    this.content = content;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftPopupDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftPopupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the inflater is always told not to attach and the view is added afterwards, a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.gift_popup_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftPopupDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is not found.
    int id;
    missingId: {
      id = R.id.cancelImg;
      ImageView cancelImg = ViewBindings.findChildViewById(rootView, id);
      if (cancelImg == null) {
        break missingId;
      }

      id = R.id.content;
      ImageView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view of another type fails here with a
      // ClassCastException.
      return new GiftPopupDialogBinding((ConstraintLayout) rootView, cancelImg, content);
    }
    // If cancelImg is missing, content is never looked up and the message names cancelImg's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
