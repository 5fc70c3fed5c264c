/*
 * Fills each of ThemeActivity's eight bound fields from the layout during construction, after
 * passing the same target and source to the base binding, and nulls them all on unbind. Each
 * lookup goes through findRequiredViewAsType, which throws at bind time when a view is absent or
 * of another type. A layout change that drops or retypes one of these ids therefore fails as soon
 * as the activity binds, not later when a field is used.
 */
package com.selsato.mobile.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseActivity_ViewBinding;

public class ThemeActivity_ViewBinding extends BaseActivity_ViewBinding {
    private ThemeActivity target;

    public ThemeActivity_ViewBinding(ThemeActivity target, View source) {
        super(target, source);
        this.target = target;
        target.bgColor = Utils.findRequiredViewAsType(source, R.id.bgColor, "field 'bgColor'", LinearLayout.class);
        target.baseTitleBar = Utils.findRequiredViewAsType(source, R.id.baseTitleBar, "field 'baseTitleBar'", LinearLayout.class);
        target.titleText = Utils.findRequiredViewAsType(source, R.id.titleText, "field 'titleText'", TextView.class);
        target.blackTheme = Utils.findRequiredViewAsType(source, R.id.blackTheme, "field 'blackTheme'", LinearLayout.class);
        target.blackTrue = Utils.findRequiredViewAsType(source, R.id.blackTrue, "field 'blackTrue'", ImageView.class);
        target.whiteTheme = Utils.findRequiredViewAsType(source, R.id.whiteTheme, "field 'whiteTheme'", LinearLayout.class);
        target.whiteTrue = Utils.findRequiredViewAsType(source, R.id.whiteTrue, "field 'whiteTrue'", ImageView.class);
        target.backImg = Utils.findRequiredViewAsType(source, R.id.backImg, "field 'backImg'", ImageView.class);
    }

    @Override
    public void unbind() {
        ThemeActivity target = this.target;
        // Throws if unbind runs twice. The target reference is dropped before the fields are
        // cleared, and the base binding is unbound last.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.bgColor = null;
        target.baseTitleBar = null;
        target.titleText = null;
        target.blackTheme = null;
        target.blackTrue = null;
        target.whiteTheme = null;
        target.whiteTrue = null;
        target.backImg = null;
        super.unbind();
    }
}
