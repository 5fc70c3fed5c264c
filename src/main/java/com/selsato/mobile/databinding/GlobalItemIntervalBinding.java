/*
 * Binds the global_item_interval layout, whose root is a single TextView with no child views to
 * look up. inflate builds that view and bind wraps it, so getRoot is the only way to reach the
 * text view.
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

public final class GlobalItemIntervalBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private GlobalItemIntervalBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalItemIntervalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalItemIntervalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.global_item_interval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalItemIntervalBinding bind(@NonNull View rootView) {
    // With no children to check, a null root is the only failure bind reports itself, with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    return new GlobalItemIntervalBinding((TextView) rootView);
  }
}
