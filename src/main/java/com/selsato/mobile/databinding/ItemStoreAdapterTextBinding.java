/*
 * Binds item_store_adapter_text, a single-TextView layout in which the root is also tvTitle, so
 * getRoot and the field return one object. Callers either inflate the layout or bind an existing
 * TextView.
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

public final class ItemStoreAdapterTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTitle;

  private ItemStoreAdapterTextBinding(@NonNull TextView rootView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreAdapterTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreAdapterTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_store_adapter_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreAdapterTextBinding bind(@NonNull View rootView) {
    // bind can be called on any View, so a null root is rejected up front with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no id lookup because the title is the root itself. A root of another type fails
    // this cast with ClassCastException.
    TextView tvTitle = (TextView) rootView;

    return new ItemStoreAdapterTextBinding((TextView) rootView, tvTitle);
  }
}
