/*
 * Binds a layout with a LinearLayout root that holds a TextView named cancel and a RecyclerView.
 * inflate leads to bind, which looks up the two ids in turn. The first missing id ends in a
 * NullPointerException carrying that resource's name; otherwise the binding is built with the cast
 * root.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.mobile.R;

public final class ChangePhotoDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final RecyclerView changePhotoBottomRlv;

  private ChangePhotoDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull RecyclerView changePhotoBottomRlv) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.changePhotoBottomRlv = changePhotoBottomRlv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangePhotoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent supplies layout params only; a true attachToParent attaches the root afterwards and
   * requires a non-null parent.
   */
  @NonNull
  public static ChangePhotoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.change_photo_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangePhotoDialogBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Looked up first, so if both ids are missing the error reports cancel.
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.change_photo_bottom_rlv;
      RecyclerView changePhotoBottomRlv = ViewBindings.findChildViewById(rootView, id);
      if (changePhotoBottomRlv == null) {
        break missingId;
      }

      // Needs a LinearLayout root; any other root type throws ClassCastException, but only after
      // both lookups succeed.
      return new ChangePhotoDialogBinding((LinearLayout) rootView, cancel, changePhotoBottomRlv);
    }
    // Reached only via a break, with id holding the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
