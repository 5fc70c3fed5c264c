/*
 * Binds one view, the top-bar title, into OperationSkillActivity and clears it again on unbind,
 * after and before the base binding respectively.
 */
package com.selsato.mobile.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseActivity_ViewBinding;

/**
 * @Description 操作技巧
 */
public class OperationSkillActivity_ViewBinding extends BaseActivity_ViewBinding {

    private OperationSkillActivity target;

    @UiThread
    public OperationSkillActivity_ViewBinding(OperationSkillActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @Override
    public void unbind() {
        OperationSkillActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.textView = null;

        super.unbind();
    }

    @UiThread
    public OperationSkillActivity_ViewBinding(OperationSkillActivity target, View source) {
        super(target, source);
        this.target = target;
        // Unlike the other bindings, the title view lands in a field named textView; the third
        // argument names that field so a missing view is reported against it.
        target.textView = Utils.findRequiredViewAsType(source, R.id.topbar_custom_title, "field 'textView'", TextView.class);
    }
}
