/*
 * Binds four text views and one list of StoreToolsActivity by resource ID and releases them on
 * unbind. The IDs title_text, to_recharge, btn_confirm and balance are also bound for
 * StoreReportCouponActivity, so each of those layouts must contain them.
 */
package com.selsato.mobile.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseActivity_ViewBinding;

public class StoreToolsActivity_ViewBinding extends BaseActivity_ViewBinding {
    private StoreToolsActivity target;

    @UiThread
    public StoreToolsActivity_ViewBinding(StoreToolsActivity target) {
        // Searches the window's decor view, so the layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StoreToolsActivity_ViewBinding(StoreToolsActivity target, View source) {
        super(target, source);

        this.target = target;

        target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
        target.toRecharge = Utils.findRequiredViewAsType(source, R.id.to_recharge, "field 'toRecharge'", TextView.class);
        target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", TextView.class);
        target.balance = Utils.findRequiredViewAsType(source, R.id.balance, "field 'balance'", TextView.class);
        // A missing tools_rlv, or one that is not a RecyclerView, throws IllegalStateException.
        target.toolsRlv = Utils.findRequiredViewAsType(source, R.id.tools_rlv, "field 'toolsRlv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        StoreToolsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // After this, another unbind on the same instance throws.
        this.target = null;

        target.titleText = null;
        target.toRecharge = null;
        target.btnConfirm = null;
        target.balance = null;
        target.toolsRlv = null;

        super.unbind();
    }
}
