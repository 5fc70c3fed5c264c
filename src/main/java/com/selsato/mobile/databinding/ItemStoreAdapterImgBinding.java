/*
 * Binds item_store_adapter_img, a ConstraintLayout root with a single RoundCornerImageView,
 * card_bg. inflate creates the tree, optionally adds it to a parent, and passes it to bind. bind
 * finds card_bg by id and wraps the root and the image in a binding with final fields.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.mobile.R;
import com.selsato.mobile.custom.RoundCornerImageView;

public final class ItemStoreAdapterImgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundCornerImageView cardBg;

  private ItemStoreAdapterImgBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundCornerImageView cardBg) {
    this.rootView = rootView;
    this.cardBg = cardBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreAdapterImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreAdapterImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root itself. Attachment is done by
    // addView below, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_store_adapter_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreAdapterImgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.card_bg;
      RoundCornerImageView cardBg = ViewBindings.findChildViewById(rootView, id);
      if (cardBg == null) {
        break missingId;
      }

      return new ItemStoreAdapterImgBinding((ConstraintLayout) rootView, cardBg);
    }
    // Reached only through the break above, with id still set to card_bg. It resolves the id to a
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
