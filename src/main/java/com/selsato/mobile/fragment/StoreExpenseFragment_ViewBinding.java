/*
 * Binds the three views of StoreExpenseFragment from its inflated layout and clears them again on
 * unbind. The constructor fails if any of the ids is missing or has the wrong type.
 */
package com.selsato.mobile.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selsato.mobile.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class StoreExpenseFragment_ViewBinding implements Unbinder {
  private StoreExpenseFragment target;

  public StoreExpenseFragment_ViewBinding(StoreExpenseFragment target, View source) {
    this.target = target;

    target.bgColor = Utils.findRequiredViewAsType(source, R.id.bgColor, "field 'bgColor'", LinearLayout.class);
    target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    StoreExpenseFragment target = this.target;
    // A second call to unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bgColor = null;
    target.rlv = null;
    target.refresh = null;
  }
}
