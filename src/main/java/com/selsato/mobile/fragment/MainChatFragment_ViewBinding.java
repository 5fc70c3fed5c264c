/*
 * Binds MainChatFragment's refresh container, chat list, GIF view and tips text from the inflated
 * layout into its fields, and nulls them on unbind. The constructor must run on the UI thread once
 * the layout exists. Any missing or mistyped view aborts binding with IllegalStateException.
 */
package com.selsato.mobile.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selsato.mobile.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import pl.droidsonroids.gif.GifImageView;

public class MainChatFragment_ViewBinding implements Unbinder {
  public MainChatFragment target;

  @UiThread
  public MainChatFragment_ViewBinding(MainChatFragment target, View source) {
    this.target = target;

    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.chatRlv = Utils.findRequiredViewAsType(source, R.id.chat_rlv, "field 'chatRlv'", RecyclerView.class);
    target.gifView = Utils.findRequiredViewAsType(source, R.id.gif_view, "field 'gifView'", GifImageView.class);
    target.tipsTv = Utils.findRequiredViewAsType(source, R.id.tips_tv, "field 'tipsTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainChatFragment target = this.target;
    // unbind is one-shot: once the reference is nulled, any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh = null;
    target.chatRlv = null;
    target.gifView = null;
    target.tipsTv = null;
  }
}
