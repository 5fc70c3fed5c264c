/*
 * Binds the store_card_item layout, a LinearLayout root with a single required TextView. Both
 * inflate overloads end in bind, which looks the TextView up by ID below the root and wraps root
 * and child in a holder with final fields, so the binding is fixed once built.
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

public final class StoreCardItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView storeCardText;

  private StoreCardItemBinding(@NonNull LinearLayout rootView, @NonNull TextView storeCardText) {
    this.rootView = rootView;
    this.storeCardText = storeCardText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never requested from the inflater, so it returns the layout root rather than
    // parent. Attaching happens through addView, which requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.store_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreCardItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.store_card_text;
      TextView storeCardText = ViewBindings.findChildViewById(rootView, id);
      if (storeCardText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new StoreCardItemBinding((LinearLayout) rootView, storeCardText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
