/*
 * Attaches ExplainForReportActivity's single title TextView after the base binding has attached
 * its views, and detaches it on unbind.
 */
package com.selsato.mobile.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseActivity_ViewBinding;

public class ExplainForReportActivity_ViewBinding extends BaseActivity_ViewBinding {
    public ExplainForReportActivity target;

    public ExplainForReportActivity_ViewBinding(ExplainForReportActivity target, View view) {
        super(target, view);

        this.target = target;

        // Throws, naming the field, if title_text is missing or has the wrong view type.
        target.titleText = Utils.findRequiredViewAsType(view, R.id.title_text, "field 'titleText'", TextView.class);
    }

    @Override
    public void unbind() {
        ExplainForReportActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first makes a repeated unbind call throw.
        this.target = null;

        target.titleText = null;

        super.unbind();
    }
}
