/*
 * Holds typed references to the fragment_home layout, whose root is a SmartRefreshLayout. The
 * layout also contains a Banner, a GifImageView, a guide Button, a logo ImageView, two
 * RecyclerViews and a NestedScrollView. inflate builds the tree and delegates to bind. bind looks
 * up each child by ID in a fixed order and throws naming the first one missing. The refresh field
 * is the root view itself rather than a separate child, so rootView and refresh always refer to
 * the same object.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.mobile.R;
import com.ms.banner.Banner;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import pl.droidsonroids.gif.GifImageView;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Same object as refresh; changes made through either reference affect one view.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final GifImageView gifView;

  @NonNull
  public final Button guide;

  @NonNull
  public final RecyclerView homeRlv;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final NestedScrollView scrollView;

  private FragmentHomeBinding(@NonNull SmartRefreshLayout rootView, @NonNull Banner banner,
      @NonNull GifImageView gifView, @NonNull Button guide, @NonNull RecyclerView homeRlv,
      @NonNull ImageView logo, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refresh, @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.banner = banner;
    this.gifView = gifView;
    this.guide = guide;
    this.homeRlv = homeRlv;
    this.logo = logo;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching keeps the returned view the SmartRefreshLayout root, which bind casts.
    // Attaching here would return the parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search so that, after a break, it names the view that was not
    // found.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.gifView;
      GifImageView gifView = ViewBindings.findChildViewById(rootView, id);
      if (gifView == null) {
        break missingId;
      }

      id = R.id.guide;
      Button guide = ViewBindings.findChildViewById(rootView, id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.homeRlv;
      RecyclerView homeRlv = ViewBindings.findChildViewById(rootView, id);
      if (homeRlv == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // refresh is not searched for, because findChildViewById looks only below the root; the root
      // itself is cast. A root of another type throws ClassCastException here, before scrollView
      // is checked.
      SmartRefreshLayout refresh = (SmartRefreshLayout) rootView;

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Reached only when all seven child lookups succeeded. The root is passed twice, as rootView
      // and as refresh.
      return new FragmentHomeBinding((SmartRefreshLayout) rootView, banner, gifView, guide, homeRlv,
          logo, recyclerView, refresh, scrollView);
    }
    // Example: if gifView is missing, the banner lookup succeeds, id is R.id.gifView at the break,
    // and the message names that view. Lookups after it are never attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
