/*
 * Binds item_store_adapter_grid, a layout made of one TextView that serves as both the root and
 * the itemText field. inflate produces the view, and bind wraps it without any child lookup.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selsato.mobile.R;

public final class ItemStoreAdapterGridBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView itemText;

  private ItemStoreAdapterGridBinding(@NonNull TextView rootView, @NonNull TextView itemText) {
    this.rootView = rootView;
    this.itemText = itemText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreAdapterGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreAdapterGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_store_adapter_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreAdapterGridBinding bind(@NonNull View rootView) {
    // bind is public and may receive a View from outside inflate, so null is checked here and
    // fails with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The view is cast rather than looked up: itemText is the root itself, so a root that is not a
    // TextView throws ClassCastException.
    TextView itemText = (TextView) rootView;

    return new ItemStoreAdapterGridBinding((TextView) rootView, itemText);
  }
}
