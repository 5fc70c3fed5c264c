/*
 * Finds the title, three action or balance texts and two lists of StoreReportCouponActivity in a
 * root view by ID, assigns them to the activity's fields, and nulls them on unbind. The parent
 * binding's fields are bound before these and cleared after them.
 */
package com.selsato.mobile.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseActivity_ViewBinding;

public class StoreReportCouponActivity_ViewBinding extends BaseActivity_ViewBinding {
    private StoreReportCouponActivity target;

    @UiThread
    public StoreReportCouponActivity_ViewBinding(StoreReportCouponActivity target) {
        // The root is the window's decor view, so binding must follow setting the layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StoreReportCouponActivity_ViewBinding(StoreReportCouponActivity target, View source) {
        super(target, source);

        this.target = target;

        target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
        target.toRecharge = Utils.findRequiredViewAsType(source, R.id.to_recharge, "field 'toRecharge'", TextView.class);
        // btnConfirm and toRecharge are typed as TextView, so the views with these IDs must be
        // TextView or a subclass, or the lookup throws.
        target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", TextView.class);
        target.balance = Utils.findRequiredViewAsType(source, R.id.balance, "field 'balance'", TextView.class);
        // These are two separate required RecyclerView IDs, and both must exist in the layout.
        target.generalRlv = Utils.findRequiredViewAsType(source, R.id.general_rlv, "field 'generalRlv'", RecyclerView.class);
        target.preciseRlv = Utils.findRequiredViewAsType(source, R.id.precise_rlv, "field 'preciseRlv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        StoreReportCouponActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target before clearing the views makes any later unbind on this instance throw.
        this.target = null;

        target.titleText = null;
        target.toRecharge = null;
        target.btnConfirm = null;
        target.balance = null;
        target.generalRlv = null;
        target.preciseRlv = null;

        super.unbind();
    }
}
