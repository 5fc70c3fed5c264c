/*
 * Binds the store list RecyclerView into MainStoreFragment.storeRlv on construction, and nulls it
 * again on unbind, which throws if called twice.
 */
package com.selsato.mobile.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import com.selsato.mobile.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MainStoreFragment_ViewBinding implements Unbinder {
  public MainStoreFragment target;

  @UiThread
  public MainStoreFragment_ViewBinding(MainStoreFragment target, View source) {
    this.target = target;

    // Fails through ButterKnife with an exception naming storeRlv if the layout has no store_rlv
    // view or it is not a RecyclerView.
    target.storeRlv = Utils.findRequiredViewAsType(source, R.id.store_rlv, "field 'storeRlv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainStoreFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.storeRlv = null;
  }
}
