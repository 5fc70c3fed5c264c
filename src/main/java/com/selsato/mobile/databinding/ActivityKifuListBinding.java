/*
 * Binds the kifu list screen, a LinearLayout root holding a RecyclerView, a TextView, a
 * SmartRefreshLayout and an included title bar. bind looks up the four children in a fixed order
 * and stops at the first one that is missing. The title bar's root view goes to
 * SearchTitleBarBinding.bind, and the resulting nested binding becomes a field. inflate builds the
 * tree from R.layout.activity_kifu_list and then calls bind on it.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.mobile.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityKifuListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView courseRlv;

  @NonNull
  public final TextView notKifu;

  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * Holds a nested binding, not a view; its root is the view with ID search_title_layout.
   */
  @NonNull
  public final SearchTitleBarBinding searchTitleLayout;

  private ActivityKifuListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView courseRlv,
      @NonNull TextView notKifu, @NonNull SmartRefreshLayout refresh,
      @NonNull SearchTitleBarBinding searchTitleLayout) {
    this.rootView = rootView;
    this.courseRlv = courseRlv;
    this.notKifu = notKifu;
    this.refresh = refresh;
    this.searchTitleLayout = searchTitleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKifuListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKifuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the view, so a non-null parent is needed when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_kifu_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKifuListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.course_rlv;
      RecyclerView courseRlv = ViewBindings.findChildViewById(rootView, R.id.course_rlv);
      if (courseRlv == null) {
        break missingId;
      }

      id = R.id.notKifu;
      TextView notKifu = ViewBindings.findChildViewById(rootView, R.id.notKifu);
      if (notKifu == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, R.id.refresh);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.search_title_layout;
      // Typed as plain View because only its presence is checked here; its children are reached
      // through the nested binding.
      View searchTitleLayout = ViewBindings.findChildViewById(rootView, R.id.search_title_layout);
      if (searchTitleLayout == null) {
        break missingId;
      }
      // Any checks on the title bar's own children happen inside SearchTitleBarBinding.bind, after
      // all four outer lookups have succeeded.
      SearchTitleBarBinding binding_searchTitleLayout = SearchTitleBarBinding.bind(searchTitleLayout);

      return new ActivityKifuListBinding((LinearLayout) rootView, courseRlv, notKifu, refresh,
          binding_searchTitleLayout);
    }
    // id still holds the last ID tried; for example, it is R.id.refresh when the refresh layout
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
