/*
 * Looks up a RecordStoreFragment's RecyclerView and SmartRefreshLayout by id and stores them on
 * the fragment. unbind clears them, and after that this instance is spent, so binding again needs
 * a new one.
 */
package com.selsato.mobile.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selsato.mobile.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RecordStoreFragment_ViewBinding implements Unbinder {
  public RecordStoreFragment fragment;

  @UiThread
  public RecordStoreFragment_ViewBinding(RecordStoreFragment fragment, View source) {
    this.fragment = fragment;
    fragment.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", RecyclerView.class);
    fragment.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordStoreFragment fragment = this.fragment;
    // A null fragment means unbind already ran, so a second call throws rather than touching the
    // fragment's fields again.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;
    fragment.rlv = null;
    fragment.refresh = null;
  }
}
