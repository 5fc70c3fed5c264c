/*
 * Connects FunctionFragment's four view fields to views found by ID under a root view, and clears
 * them again on unbind.
 */
package com.selsato.mobile.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selsato.mobile.R;

public class FunctionFragment_ViewBinding implements Unbinder {
    private FunctionFragment target;

    public FunctionFragment_ViewBinding(FunctionFragment target, View source) {
        this.target = target;

        // Each lookup throws if the ID is absent or the view has another type, so the layout must
        // contain all four views.
        target.bgColor = Utils.findRequiredViewAsType(source, R.id.bgColor, "field 'bgColor'", NestedScrollView.class);
        target.llDot = Utils.findRequiredViewAsType(source, R.id.llDot, "field 'llDot'", LinearLayout.class);
        target.rlvKifu = Utils.findRequiredViewAsType(source, R.id.rlvKifu, "field 'rlvKifu'", RecyclerView.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        FunctionFragment target = this.target;
        // A second unbind fails here, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bgColor = null;
        target.llDot = null;
        target.rlvKifu = null;
        target.viewPager = null;
    }
}
