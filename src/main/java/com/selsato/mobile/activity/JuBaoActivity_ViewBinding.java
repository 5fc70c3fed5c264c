/*
 * Binds a RecyclerView and a TextView of JuBaoActivity to its fields, on top of the base binding,
 * and nulls both on unbind; unbinding twice throws.
 */
package com.selsato.mobile.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseActivity_ViewBinding;

public class JuBaoActivity_ViewBinding extends BaseActivity_ViewBinding {
    private JuBaoActivity target;

    @UiThread
    public JuBaoActivity_ViewBinding(JuBaoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public JuBaoActivity_ViewBinding(JuBaoActivity target, View source) {
        super(target, source);

        this.target = target;

        // Throws IllegalStateException if either id is missing from source or the view has the
        // wrong type.
        target.jbRlv = Utils.findRequiredViewAsType(source, R.id.jb_rlv, "field 'jbRlv'", RecyclerView.class);
        target.jbBtn = Utils.findRequiredViewAsType(source, R.id.jb_btn, "field 'jbBtn'", TextView.class);
    }

    @Override
    public void unbind() {
        JuBaoActivity target = this.target;
        // Guard against a second unbind, which would find the target already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.jbRlv = null;
        target.jbBtn = null;

        super.unbind();
    }
}
