/*
 * Binds the views of the fragment_life_lib layout into one holder: it inflates the layout or takes
 * a root that is already inflated, finds eight required child views by ID, and stores them with
 * the root in final fields. Both inflate overloads end in bind, and bind is the only place an
 * instance is built. A lookup that finds nothing therefore ends in bind with an exception that
 * names the missing ID. Callers then read the views through the public fields and getRoot.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.mobile.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import pl.droidsonroids.gif.GifImageView;

public final class FragmentLifeLibBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button challengeLevel12001949;

  @NonNull
  public final Button challengeLevel19503999;

  @NonNull
  public final Button challengeLevel300699;

  @NonNull
  public final Button challengeLevel7001199;

  @NonNull
  public final GifImageView gifView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TextView tv1;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no field of a built
   * instance is null.
   */
  private FragmentLifeLibBinding(@NonNull LinearLayout rootView,
      @NonNull Button challengeLevel12001949, @NonNull Button challengeLevel19503999,
      @NonNull Button challengeLevel300699, @NonNull Button challengeLevel7001199,
      @NonNull GifImageView gifView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refresh, @NonNull TextView tv1) {
    this.rootView = rootView;
    this.challengeLevel12001949 = challengeLevel12001949;
    this.challengeLevel19503999 = challengeLevel19503999;
    this.challengeLevel300699 = challengeLevel300699;
    this.challengeLevel7001199 = challengeLevel7001199;
    this.gifView = gifView;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLifeLibBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLifeLibBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still handing over the parent lets the inflater take layout params from
    // the parent but return the layout's own root rather than the parent. Attaching it by hand
    // afterwards keeps bind working on that root.
    View root = inflater.inflate(R.layout.fragment_life_lib, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLifeLibBinding bind(@NonNull View rootView) {
    // id holds the ID currently being looked up, so after a break it still names the view that was
    // not found.
    int id;
    // Every null lookup breaks out of this block to the throw, so reaching the return means all
    // eight views exist. The lookup order decides which ID is reported: if both gif_view and tv1
    // are absent, gif_view is named, because it is checked first.
    missingId: {
      id = R.id.challengeLevel_1200_1949;
      Button challengeLevel12001949 = ViewBindings.findChildViewById(rootView, id);
      if (challengeLevel12001949 == null) {
        break missingId;
      }

      id = R.id.challengeLevel_1950_3999;
      Button challengeLevel19503999 = ViewBindings.findChildViewById(rootView, id);
      if (challengeLevel19503999 == null) {
        break missingId;
      }

      id = R.id.challengeLevel_300_699;
      Button challengeLevel300699 = ViewBindings.findChildViewById(rootView, id);
      if (challengeLevel300699 == null) {
        break missingId;
      }

      id = R.id.challengeLevel_700_1199;
      Button challengeLevel7001199 = ViewBindings.findChildViewById(rootView, id);
      if (challengeLevel7001199 == null) {
        break missingId;
      }

      id = R.id.gif_view;
      GifImageView gifView = ViewBindings.findChildViewById(rootView, id);
      if (gifView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root view type throws
      // ClassCastException here.
      return new FragmentLifeLibBinding((LinearLayout) rootView, challengeLevel12001949,
          challengeLevel19503999, challengeLevel300699, challengeLevel7001199, gifView, recyclerView,
          refresh, tv1);
    }
    // getResourceName turns the numeric ID into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
