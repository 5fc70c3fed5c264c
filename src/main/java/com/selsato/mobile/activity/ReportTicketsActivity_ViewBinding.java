/*
 * Finds ReportTicketsActivity's eight views in the inflated root view, casts each to its declared
 * type, stores it in the activity's field, and unbind sets those fields back to null. The base
 * binding is constructed first and unbound last, so teardown runs in reverse of setup.
 */
package com.selsato.mobile.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseActivity_ViewBinding;

public class ReportTicketsActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Set for the life of the binding and nulled by the first unbind, which is how a repeated
     * unbind is detected.
     */
    private ReportTicketsActivity target;

    public ReportTicketsActivity_ViewBinding(ReportTicketsActivity target, View source) {
        super(target, source);

        this.target = target;

        target.titleText = Utils.findRequiredViewAsType(source, R.id.titleText, "field 'titleText'", TextView.class);
        target.toRecharge = Utils.findRequiredViewAsType(source, R.id.toRecharge, "field 'toRecharge'", TextView.class);
        // btnConfirm is cast to TextView, not Button, so the layout may use any TextView under
        // this id. Each lookup throws, naming the quoted field, if the id is missing or the view
        // is of another type.
        target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btnConfirm, "field 'btnConfirm'", TextView.class);
        target.tips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'tips'", TextView.class);
        target.balance = Utils.findRequiredViewAsType(source, R.id.balance, "field 'balance'", TextView.class);
        target.generalRlv = Utils.findRequiredViewAsType(source, R.id.generalRlv, "field 'generalRlv'", RecyclerView.class);
        target.preciseRlv = Utils.findRequiredViewAsType(source, R.id.preciseRlv, "field 'preciseRlv'", RecyclerView.class);
        target.bgColor = Utils.findRequiredViewAsType(source, R.id.bgColor, "field 'bgColor'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        ReportTicketsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.titleText = null;
        target.toRecharge = null;
        target.btnConfirm = null;
        target.tips = null;
        target.balance = null;
        target.generalRlv = null;
        target.preciseRlv = null;
        target.bgColor = null;

        super.unbind();
    }
}
