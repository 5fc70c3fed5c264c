/*
 * Binds CourseFragment's three annotated view fields to the matching views in the inflated layout,
 * and sets them back to null on unbind.
 */
package com.selsato.mobile.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selsato.mobile.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CourseFragment_ViewBinding implements Unbinder {
    private CourseFragment target;

    public CourseFragment_ViewBinding(CourseFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, and the message
        // names the field.
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
        target.courseBanner = Utils.findRequiredViewAsType(source, R.id.courseBanner, "field 'courseBanner'", ImageView.class);
        target.courseRlv = Utils.findRequiredViewAsType(source, R.id.courseRlv, "field 'courseRlv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CourseFragment target = this.target;
        // A second unbind call throws, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refresh = null;
        target.courseBanner = null;
        target.courseRlv = null;
    }
}
