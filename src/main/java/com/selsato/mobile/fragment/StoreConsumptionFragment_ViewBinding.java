/*
 * Binds bgColor, rlv and refresh of StoreConsumptionFragment by id and nulls them on unbind. A
 * second unbind throws IllegalStateException.
 */
package com.selsato.mobile.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selsato.mobile.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class StoreConsumptionFragment_ViewBinding implements Unbinder {
    public StoreConsumptionFragment target;

    public StoreConsumptionFragment_ViewBinding(StoreConsumptionFragment target, View source) {
        this.target = target;
        // Each lookup throws with the quoted field name if the layout lacks the id or the view is
        // of another type.
        target.bgColor=Utils.findRequiredViewAsType(source, R.id.bgColor, "field 'bgColor'", LinearLayout.class);
        target.rlv=Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", RecyclerView.class);
        target.refresh=Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        StoreConsumptionFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Once refresh is null, the fragment's handler skips finishing the spinners but still
        // sends its request.
        target.bgColor=null;
        target.rlv=null;
        target.refresh=null;
    }
}
