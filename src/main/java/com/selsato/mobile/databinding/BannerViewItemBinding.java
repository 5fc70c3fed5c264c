/*
 * Binds a layout whose whole content is one ImageView, so no child lookup is needed. bind casts
 * the root and exposes it both as getRoot() and as image, and both inflate methods end in bind.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selsato.mobile.R;

public final class BannerViewItemBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * Same object as rootView, not a separate child view.
   */
  @NonNull
  public final ImageView image;

  private BannerViewItemBinding(@NonNull ImageView rootView, @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaches manually after inflating so that the root stays the ImageView rather than parent. A
   * true attachToParent needs a non-null parent.
   */
  @NonNull
  public static BannerViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.banner_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerViewItemBinding bind(@NonNull View rootView) {
    // Needed because casting null succeeds silently; without this check a binding with a null root
    // and image would be built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the bound root is any other view type.
    ImageView image = (ImageView) rootView;

    return new BannerViewItemBinding((ImageView) rootView, image);
  }
}
