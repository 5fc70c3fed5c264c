/*
 * Holds final references to the three views of the chat-record layout, plus the static ways to get
 * them: inflate builds the layout with its binding, and bind wraps a view tree that is already
 * inflated. Each short overload forwards to a deprecated one with DataBindingUtil's default
 * component, and those pass the layout id to ViewDataBinding. The constructor sets every field
 * once, so a subclass must supply all three views up front.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selsato.mobile.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selsato.message.v.chat.ChatView;

/**
 * Abstract binding for activity_chat_record_new: the chat's message list in its refresh layout and the input bar.
 */
public abstract class ActivityChatRecordNewBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout smartRefreshView;

  @NonNull
  public final ChatView chatView;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the implementation
   * passes zero, since this layout observes nothing.
   */
  public ActivityChatRecordNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycleView, SmartRefreshLayout smartRefreshView, ChatView chatView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleView = recycleView;
    this.smartRefreshView = smartRefreshView;
    this.chatView = chatView;
  }

  @NonNull
  public static ActivityChatRecordNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChatRecordNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatRecordNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChatRecordNewBinding>inflateInternal(inflater, R.layout.activity_chat_record_new, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityChatRecordNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, layout params on the layout's root element are not
    // built, and the caller must add the returned root itself.
    return ViewDataBinding.<ActivityChatRecordNewBinding>inflateInternal(inflater, R.layout.activity_chat_record_new, null, false, component);
  }

  public static ActivityChatRecordNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatRecordNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_chat_record_new, or the cast to this type fails.
    return (ActivityChatRecordNewBinding)bind(component, view, R.layout.activity_chat_record_new);
  }
}
