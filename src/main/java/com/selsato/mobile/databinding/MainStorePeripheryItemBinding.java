/*
 * Binds the main_store_periphery_item layout, whose ConstraintLayout root is also the item field,
 * to an image and three TextViews. inflate builds the tree and bind resolves the children in the
 * order img, old_price, price, title. The first child not found ends the lookups, and its resource
 * name goes into the thrown NullPointerException.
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

import com.selsato.mobile.R;

public final class MainStorePeripheryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final TextView oldPrice;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView title;

  private MainStorePeripheryItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView img,
      @NonNull ConstraintLayout item, @NonNull TextView oldPrice, @NonNull TextView price,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.img = img;
    this.item = item;
    this.oldPrice = oldPrice;
    this.price = price;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainStorePeripheryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainStorePeripheryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, shapes the root's layout params here even when the root is not attached;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.main_store_periphery_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainStorePeripheryItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // item is the root cast to ConstraintLayout, not a looked-up child, so it can never be null;
      // the cast throws ClassCastException for a root of another type.
      ConstraintLayout item = (ConstraintLayout) rootView;

      // For example, if old_price is missing, id still holds R.id.old_price when the block is
      // left, and price and title are never checked.
      id = R.id.old_price;
      TextView oldPrice = ViewBindings.findChildViewById(rootView, id);
      if (oldPrice == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // item and the first argument are the same root object, so getRoot and item return one view.
      return new MainStorePeripheryItemBinding((ConstraintLayout) rootView, img, item, oldPrice,
          price, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
