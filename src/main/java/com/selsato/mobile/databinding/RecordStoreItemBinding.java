/*
 * Binds the record_store_item layout: name, price and time TextViews under a LinearLayout root.
 * bind looks up the three children in that order. It either returns a binding or throws
 * NullPointerException naming the first missing id. The inflate overloads feed bind a freshly
 * inflated root.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.mobile.R;

public final class RecordStoreItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  /**
   * Holds the root view again, so it and getRoot() refer to the same LinearLayout.
   */
  @NonNull
  public final LinearLayout storeExpenseItem;

  @NonNull
  public final TextView time;

  private RecordStoreItemBinding(@NonNull LinearLayout rootView, @NonNull TextView name,
      @NonNull TextView price, @NonNull LinearLayout storeExpenseItem, @NonNull TextView time) {
    this.rootView = rootView;
    this.name = name;
    this.price = price;
    this.storeExpenseItem = storeExpenseItem;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordStoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordStoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the inflated root take layout parameters from
    // parent without being added yet.
    View root = inflater.inflate(R.layout.record_store_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordStoreItemBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with that view's id left in id.
    int id;
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // Reached only once name and price exist; a root of another type throws ClassCastException
      // here rather than the missing-view error.
      LinearLayout storeExpenseItem = (LinearLayout) rootView;

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      return new RecordStoreItemBinding((LinearLayout) rootView, name, price, storeExpenseItem,
          time);
    }
    // Turns the int id back into its resource name so the error says which child is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
