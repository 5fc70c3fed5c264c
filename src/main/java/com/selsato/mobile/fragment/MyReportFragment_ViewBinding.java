/*
 * Connects MyReportFragment's three view fields to the views with matching ids in a given root,
 * and clears them again on unbind.
 */
package com.selsato.mobile.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selsato.mobile.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyReportFragment_ViewBinding implements Unbinder {
    private MyReportFragment target;

    public MyReportFragment_ViewBinding(MyReportFragment target, View source) {
        this.target = target;

        // Each lookup is required and typed: an absent id or a view of another class fails, naming
        // the field in the error.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rlvPub, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.loginReminder = Utils.findRequiredViewAsType(source, R.id.loginReminder, "field 'loginReminder'", TextView.class);
    }

    @Override
    public void unbind() {
        MyReportFragment target = this.target;
        // A second unbind throws, because target is nulled on the first call. The fields are then
        // cleared so the fragment no longer holds the views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;
        target.loginReminder = null;
    }
}
