/*
 * Binds CourseActivity to a SmartRefreshLayout, a course RecyclerView and a title text, assigning
 * them in the constructor and clearing them in unbind. The base binding is set up first and
 * released last.
 */
package com.selsato.mobile.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseActivity_ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CourseActivity_ViewBinding extends BaseActivity_ViewBinding {
    private CourseActivity target;

    @UiThread
    public CourseActivity_ViewBinding(CourseActivity target) {
        // Passes the window's decor view as the source, so setContentView must have run before
        // this binding is created.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CourseActivity_ViewBinding(CourseActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each required lookup throws IllegalStateException if its id is missing or the view is of
        // another class. The quoted field name appears in the message.
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
        target.courseRlv = Utils.findRequiredViewAsType(source, R.id.course_rlv, "field 'courseRlv'", RecyclerView.class);
        target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    }

    @Override
    public void unbind() {
        CourseActivity target = this.target;
        // A second unbind on the same binding throws here, because the first call set this.target
        // to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refresh = null;
        target.courseRlv = null;
        target.titleText = null;

        super.unbind();
    }
}
