/*
 * Binds R.layout.layout_chat_list, a SmartRefreshLayout root wrapping a RecyclerView, to typed
 * fields. inflate loads the layout and passes the root to bind, which looks up chat_list by ID and
 * uses the root itself as the refresh field.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.mobile.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class LayoutChatListBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView chatList;

  /**
   * Same object as rootView; the root serves as the refresh control, so both names point at one
   * view.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  private LayoutChatListBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView chatList, @NonNull SmartRefreshLayout refresh) {
    this.rootView = rootView;
    this.chatList = chatList;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated root, not the parent; the parent
    // is added to only when attachToParent is true, and it must then be non-null.
    View root = inflater.inflate(R.layout.layout_chat_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chat_list;
      RecyclerView chatList = ViewBindings.findChildViewById(rootView, id);
      if (chatList == null) {
        break missingId;
      }

      // Taken from the root by a cast, not looked up, because findChildViewById does not check the
      // root's own ID.
      SmartRefreshLayout refresh = (SmartRefreshLayout) rootView;

      return new LayoutChatListBinding((SmartRefreshLayout) rootView, chatList, refresh);
    }
    // Reached only when chat_list is missing, so the message always names that one resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
