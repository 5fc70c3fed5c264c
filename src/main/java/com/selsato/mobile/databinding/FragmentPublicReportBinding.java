/*
 * Binds the fragment_public_report layout, rooted at a RelativeLayout, to typed final fields, one
 * of which is a nested binding for an included search title bar. The inflate overloads build the
 * tree and call bind. bind checks each child in order and throws, naming the first one missing;
 * otherwise it builds the immutable binding.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.mobile.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentPublicReportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView notKifu;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rlvPub;

  /**
   * Held as a binding rather than a View, so the included layout's own children are reached
   * through it.
   */
  @NonNull
  public final SearchTitleBarBinding searchLayout;

  private FragmentPublicReportBinding(@NonNull RelativeLayout rootView, @NonNull TextView notKifu,
      @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView rlvPub,
      @NonNull SearchTitleBarBinding searchLayout) {
    this.rootView = rootView;
    this.notKifu = notKifu;
    this.refresh = refresh;
    this.rlvPub = rlvPub;
    this.searchLayout = searchLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPublicReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPublicReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the inflated root for bind to cast;
    // parent only supplies layout params. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_public_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPublicReportBinding bind(@NonNull View rootView) {
    // Leaves the labelled block at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.not_kifu;
      TextView notKifu = ViewBindings.findChildViewById(rootView, id);
      if (notKifu == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rlv_pub;
      RecyclerView rlvPub = ViewBindings.findChildViewById(rootView, id);
      if (rlvPub == null) {
        break missingId;
      }

      id = R.id.search_layout;
      // Found as a plain View because the included layout is bound by its own class in the next
      // step.
      View searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }
      // Runs only after the null check, so the inner bind always receives a view; anything it
      // throws passes out of this bind unchanged.
      SearchTitleBarBinding binding_searchLayout = SearchTitleBarBinding.bind(searchLayout);

      // The root is cast only after all four lookups, so a wrong root type is reported only when
      // no child is missing.
      return new FragmentPublicReportBinding((RelativeLayout) rootView, notKifu, refresh, rlvPub,
          binding_searchLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
