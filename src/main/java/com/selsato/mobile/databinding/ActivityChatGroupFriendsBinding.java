/*
 * Gives typed access to the views of the activity_chat_group_friends layout under its
 * RelativeLayout root. inflate builds the tree and passes the root to bind, which finds each
 * required view by id in a fixed order. It wraps the included search title bar in its own
 * SearchTitleBarBinding. If any lookup fails, binding stops at that view and throws a
 * NullPointerException naming its id, so the layout and these fields must keep the same ids.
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
import com.selsato.mobile.utils.SideBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityChatGroupFriendsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final RecyclerView groupRlv;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final SearchTitleBarBinding searchTitleBarLayout;

  @NonNull
  public final SideBar side;

  @NonNull
  public final TextView tvLetter;

  private ActivityChatGroupFriendsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView errorText, @NonNull RecyclerView groupRlv,
      @NonNull SmartRefreshLayout refresh, @NonNull SearchTitleBarBinding searchTitleBarLayout,
      @NonNull SideBar side, @NonNull TextView tvLetter) {
    this.rootView = rootView;
    this.errorText = errorText;
    this.groupRlv = groupRlv;
    this.refresh = refresh;
    this.searchTitleBarLayout = searchTitleBarLayout;
    this.side = side;
    this.tvLetter = tvLetter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatGroupFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatGroupFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only so the root's layout params match it, and attaching is
    // left to addView below. Passing attachToParent as true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_chat_group_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatGroupFriendsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.group_rlv;
      RecyclerView groupRlv = ViewBindings.findChildViewById(rootView, id);
      if (groupRlv == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.search_title_bar_layout;
      // Found as a plain View because it is the root of an included layout; the next line binds
      // that subtree, so its views are reached through searchTitleBarLayout.
      View searchTitleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchTitleBarLayout == null) {
        break missingId;
      }
      SearchTitleBarBinding binding_searchTitleBarLayout = SearchTitleBarBinding.bind(searchTitleBarLayout);

      id = R.id.side;
      // The assignment checks the view's class, so a view with id side that is not a SideBar
      // throws a ClassCastException here instead of the missing-view error.
      SideBar side = ViewBindings.findChildViewById(rootView, id);
      if (side == null) {
        break missingId;
      }

      id = R.id.tv_letter;
      TextView tvLetter = ViewBindings.findChildViewById(rootView, id);
      if (tvLetter == null) {
        break missingId;
      }

      return new ActivityChatGroupFriendsBinding((RelativeLayout) rootView, errorText, groupRlv,
          refresh, binding_searchTitleBarLayout, side, tvLetter);
    }
    // Reached only through a break. getResourceName turns the numeric id into a name of the form
    // package:id/entry, so a missing tv_letter gives a message ending in id/tv_letter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
