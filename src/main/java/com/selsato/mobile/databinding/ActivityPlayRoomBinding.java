/*
 * Holds typed references to the ten views of one screen layout, which a subclass supplies through
 * the constructor. The bind and inflate overloads that take no component each fetch
 * DataBindingUtil.getDefaultComponent() and pass it to the matching deprecated overload. Those
 * overloads hand one shared layout id to the ViewDataBinding helpers and cast the binding they
 * return to this type. A caller thus gets a binding either for an existing view tree or for a
 * newly inflated one.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selsato.custom.ChatView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityPlayRoomBinding extends ViewDataBinding {
  @NonNull
  public final ChatView chatView;

  @NonNull
  public final View line;

  @NonNull
  public final ImageView openMoreImg;

  @NonNull
  public final TextView openMoreTv;

  @NonNull
  public final SmartRefreshLayout refreshChat;

  @NonNull
  public final SmartRefreshLayout refreshUser;

  @NonNull
  public final RecyclerView rlvChatList;

  @NonNull
  public final RecyclerView rlvUserList;

  @NonNull
  public final TextView title;

  @NonNull
  public final View view;

  /**
   * Each field is final and set once here, so every reference stays fixed for the life of the
   * binding; the component, root and local field count go straight to ViewDataBinding.
   */
  public ActivityPlayRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChatView chatView, View line, ImageView openMoreImg, TextView openMoreTv,
      SmartRefreshLayout refreshChat, SmartRefreshLayout refreshUser, RecyclerView rlvChatList,
      RecyclerView rlvUserList, TextView title, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatView = chatView;
    this.line = line;
    this.openMoreImg = openMoreImg;
    this.openMoreTv = openMoreTv;
    this.refreshChat = refreshChat;
    this.refreshUser = refreshUser;
    this.rlvChatList = rlvChatList;
    this.rlvUserList = rlvUserList;
    this.title = title;
    this.view = view;
  }

  public static ActivityPlayRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPlayRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlayRoomBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The result is cast to this type, so the view passed in must come from the layout whose id is
    // given here.
    return (ActivityPlayRoomBinding)bind(bindingComponent, view, 2131427470);
  }

  @Deprecated
  @NonNull
  public static ActivityPlayRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root and attachToRoot are forwarded unchanged to inflateInternal, together with the same
    // layout id that bind uses.
    return (ActivityPlayRoomBinding)inflateInternal(inflater, 2131427470, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityPlayRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPlayRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and false, the new tree is not attached anywhere, so the caller must add
    // getRoot() itself.
    return (ActivityPlayRoomBinding)inflateInternal(inflater, 2131427470, null, false, bindingComponent);
  }
}
