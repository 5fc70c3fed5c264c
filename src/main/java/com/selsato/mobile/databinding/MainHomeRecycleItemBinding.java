/*
 * Wraps the main_home_recycle_item layout, whose root is itself a RecyclerView. bind therefore
 * does no child lookup, and homeRlv and getRoot hand out the same object.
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

public final class MainHomeRecycleItemBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView homeRlv;

  private MainHomeRecycleItemBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView homeRlv) {
    this.rootView = rootView;
    this.homeRlv = homeRlv;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static MainHomeRecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainHomeRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that a parent only supplies layout params, and attaching is a
    // separate step.
    View root = inflater.inflate(R.layout.main_home_recycle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainHomeRecycleItemBinding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException whose message is the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields receive this same cast of rootView, and a root that is not a RecyclerView throws
    // a ClassCastException here.
    RecyclerView homeRlv = (RecyclerView) rootView;

    return new MainHomeRecycleItemBinding((RecyclerView) rootView, homeRlv);
  }
}
