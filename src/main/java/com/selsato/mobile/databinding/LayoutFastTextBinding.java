/*
 * Binds R.layout.layout_fast_text, whose only view is a RecyclerView root, so bind does no ID
 * lookups and has no missing-view path.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selsato.mobile.R;

public final class LayoutFastTextBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Same object as rootView and getRoot.
   */
  @NonNull
  public final RecyclerView fastTextRlv;

  private LayoutFastTextBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView fastTextRlv) {
    this.rootView = rootView;
    this.fastTextRlv = fastTextRlv;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFastTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFastTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_fast_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFastTextBinding bind(@NonNull View rootView) {
    // Because there is nothing to look up, the only check before the cast is this runtime null
    // check; @NonNull alone does not stop a null argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RecyclerView throws a ClassCastException here.
    RecyclerView fastTextRlv = (RecyclerView) rootView;

    return new LayoutFastTextBinding((RecyclerView) rootView, fastTextRlv);
  }
}
