/*
 * Assigns PublicReportFragment's list and refresh-layout fields from views found by id in a root,
 * and clears them on unbind.
 */
package com.selsato.mobile.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selsato.mobile.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PublicReportFragment_ViewBinding implements Unbinder {
    private PublicReportFragment target;

    public PublicReportFragment_ViewBinding(PublicReportFragment target, View source) {
        this.target = target;

        // Both ids are required; a missing view or one of another class makes the lookup fail with
        // the field name.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rlvPub, "field 'recyclerView'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        PublicReportFragment target = this.target;
        // Unbinding twice throws, since target is nulled after the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.smartRefreshLayout = null;
    }
}
