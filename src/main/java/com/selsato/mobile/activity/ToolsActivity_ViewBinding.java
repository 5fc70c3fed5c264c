/*
 * Binds ToolsActivity's seven view fields, from the title text to the background layout, to their
 * ids in the source view after the base binding runs, and nulls them all on unbind.
 * findRequiredViewAsType throws at bind time for a missing id or a view of another type. Once
 * binding succeeds, the activity code can use these fields without null checks.
 */
package com.selsato.mobile.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseActivity_ViewBinding;

public class ToolsActivity_ViewBinding extends BaseActivity_ViewBinding {
    private ToolsActivity target;

    public ToolsActivity_ViewBinding(ToolsActivity target, View source) {
        super(target, source);
        this.target = target;
        target.titleText = Utils.findRequiredViewAsType(source, R.id.titleText, "field 'titleText'", TextView.class);
        target.toRecharge = Utils.findRequiredViewAsType(source, R.id.toRecharge, "field 'toRecharge'", TextView.class);
        target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btnConfirm, "field 'btnConfirm'", TextView.class);
        target.tips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'tips'", TextView.class);
        target.balance = Utils.findRequiredViewAsType(source, R.id.balance, "field 'balance'", TextView.class);
        target.toolsRlv = Utils.findRequiredViewAsType(source, R.id.toolsRlv, "field 'toolsRlv'", RecyclerView.class);
        target.bgColor = Utils.findRequiredViewAsType(source, R.id.bgColor, "field 'bgColor'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        ToolsActivity target = this.target;
        // Rejects a repeated unbind. The base binding is unbound only after this class has cleared
        // its own fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.titleText = null;
        target.toRecharge = null;
        target.btnConfirm = null;
        target.tips = null;
        target.balance = null;
        target.toolsRlv = null;
        target.bgColor = null;
        super.unbind();
    }
}
