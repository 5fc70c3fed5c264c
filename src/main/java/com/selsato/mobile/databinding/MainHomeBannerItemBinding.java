/*
 * Wraps the main_home_banner_item layout, whose root view is itself a Banner. bind therefore has
 * no children to look up, and homeMainBanner and getRoot return the same object.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selsato.mobile.R;
import com.ms.banner.Banner;

public final class MainHomeBannerItemBinding implements ViewBinding {
  @NonNull
  private final Banner rootView;

  @NonNull
  public final Banner homeMainBanner;

  private MainHomeBannerItemBinding(@NonNull Banner rootView, @NonNull Banner homeMainBanner) {
    this.rootView = rootView;
    this.homeMainBanner = homeMainBanner;
  }

  @Override
  @NonNull
  public Banner getRoot() {
    return rootView;
  }

  @NonNull
  public static MainHomeBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainHomeBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_home_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainHomeBannerItemBinding bind(@NonNull View rootView) {
    // A null root is rejected here with a NullPointerException whose message is the parameter
    // name, before any cast is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a Banner; any other view type throws a ClassCastException here.
    Banner homeMainBanner = (Banner) rootView;

    return new MainHomeBannerItemBinding((Banner) rootView, homeMainBanner);
  }
}
