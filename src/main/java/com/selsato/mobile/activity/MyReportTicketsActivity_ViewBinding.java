/*
 * Wires four TextViews of MyReportTicketsActivity's screen into its fields, relying on the base
 * binding for the views it declares. The one-argument constructor delegates with the window's
 * decor view. Unbind nulls the four fields, then the base ones, and throws if called twice.
 */
package com.selsato.mobile.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseActivity_ViewBinding;

public class MyReportTicketsActivity_ViewBinding extends BaseActivity_ViewBinding {

    private MyReportTicketsActivity target;

    @UiThread
    public MyReportTicketsActivity_ViewBinding(MyReportTicketsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @Override
    public void unbind() {
        // Reading the field into a local lets the method clear this.target and still reach the
        // activity's fields afterwards.
        MyReportTicketsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.titleText = null;
        target.generalNum = null;
        target.preciseNum = null;
        target.subjectNum = null;

        super.unbind();
    }

    @UiThread
    public MyReportTicketsActivity_ViewBinding(MyReportTicketsActivity target, View source) {
        super(target, source);
        this.target = target;
        // The top-bar title id is the same one the other activity bindings use for their title
        // field.
        target.titleText = Utils.findRequiredViewAsType(source, R.id.topbar_custom_title, "field 'titleText'", TextView.class);
        target.generalNum = Utils.findRequiredViewAsType(source, R.id.general_num, "field 'generalNum'", TextView.class);
        target.preciseNum = Utils.findRequiredViewAsType(source, R.id.precise_num, "field 'preciseNum'", TextView.class);
        target.subjectNum = Utils.findRequiredViewAsType(source, R.id.subject_num, "field 'subjectNum'", TextView.class);
    }
}
