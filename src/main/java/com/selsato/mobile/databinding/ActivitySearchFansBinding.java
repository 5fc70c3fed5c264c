/*
 * Binds a layout whose root is itself a SmartRefreshLayout containing a RecyclerView, an error
 * TextView and an included search title bar. bind looks up the two plain children, then finds the
 * include's root and wraps it in its own SearchTitleBarBinding, so the title bar's children are
 * reached through layoutSearchTitleBar. The refresh field is never looked up: it is the root view,
 * so refresh and getRoot return the same object.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.mobile.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivitySearchFansBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView courseRlv;

  @NonNull
  public final TextView errorText;

  /**
   * Nested binding for the included title bar; its own bind checks that layout's children and can
   * throw on its own missing views.
   */
  @NonNull
  public final SearchTitleBarBinding layoutSearchTitleBar;

  @NonNull
  public final SmartRefreshLayout refresh;

  private ActivitySearchFansBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView courseRlv, @NonNull TextView errorText,
      @NonNull SearchTitleBarBinding layoutSearchTitleBar, @NonNull SmartRefreshLayout refresh) {
    this.rootView = rootView;
    this.courseRlv = courseRlv;
    this.errorText = errorText;
    this.layoutSearchTitleBar = layoutSearchTitleBar;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search_fans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchFansBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.course_rlv;
      RecyclerView courseRlv = ViewBindings.findChildViewById(rootView, id);
      if (courseRlv == null) {
        break missingId;
      }

      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.layout_search_title_bar;
      // Looked up as a plain View because only its presence is checked here;
      // SearchTitleBarBinding.bind then resolves the children inside it.
      View layoutSearchTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchTitleBar == null) {
        break missingId;
      }
      SearchTitleBarBinding binding_layoutSearchTitleBar = SearchTitleBarBinding.bind(layoutSearchTitleBar);

      // No null check is needed because this is the caller-supplied root. It must be a
      // SmartRefreshLayout, or this cast throws.
      SmartRefreshLayout refresh = (SmartRefreshLayout) rootView;

      return new ActivitySearchFansBinding((SmartRefreshLayout) rootView, courseRlv, errorText,
          binding_layoutSearchTitleBar, refresh);
    }
    // Reached only after a break, with id holding whichever of course_rlv, error_text or
    // layout_search_title_bar was missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
