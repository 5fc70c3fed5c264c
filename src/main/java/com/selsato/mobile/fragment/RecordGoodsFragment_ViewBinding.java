/*
 * Binds the list, a TextView and the refresh layout of a RecordGoodsFragment layout into its
 * fields on the UI thread. unbind nulls them again, so the fragment holds no views once the
 * binding is released.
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

public class RecordGoodsFragment_ViewBinding implements Unbinder {
  public RecordGoodsFragment fragment;

  @UiThread
  public RecordGoodsFragment_ViewBinding(RecordGoodsFragment fragment, View source) {
    this.fragment = fragment;
    fragment.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", RecyclerView.class);
    // Like the other two lookups, this fails with IllegalStateException if the layout lacks
    // tips_text or that view is not a TextView.
    fragment.tipsText = Utils.findRequiredViewAsType(source, R.id.tips_text, "field 'tipsText'", TextView.class);
    fragment.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordGoodsFragment fragment = this.fragment;
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;
    fragment.rlv = null;
    fragment.tipsText = null;
    fragment.refresh = null;
  }
}
