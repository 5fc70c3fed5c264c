/*
 * Attaches the RecyclerView and SmartRefreshLayout of a RecordEngineFragment layout to its fields,
 * and unbind releases them. Both are bound together at construction, and unbind may run only once
 * afterwards.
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

public class RecordEngineFragment_ViewBinding implements Unbinder {
  public RecordEngineFragment fragment;

  @UiThread
  public RecordEngineFragment_ViewBinding(RecordEngineFragment fragment, View source) {
    this.fragment = fragment;
    fragment.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", RecyclerView.class);
    fragment.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordEngineFragment fragment = this.fragment;
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the view fields so that a repeated unbind hits the check above and throws
    // instead of passing silently.
    this.fragment = null;
    fragment.rlv = null;
    fragment.refresh = null;
  }
}
