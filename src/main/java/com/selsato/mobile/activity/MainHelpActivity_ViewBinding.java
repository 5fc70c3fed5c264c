/*
 * Binds the help screen's top-bar title view into MainHelpActivity.titleText and releases it again
 * on unbind, layered on the base binding, which handles the views it declares itself.
 */
package com.selsato.mobile.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseActivity_ViewBinding;

public class MainHelpActivity_ViewBinding extends BaseActivity_ViewBinding {

    private MainHelpActivity target;

    @UiThread
    public MainHelpActivity_ViewBinding(MainHelpActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's content must already
        // be set when this runs or the required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    @Override
    public void unbind() {
        MainHelpActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.titleText = null;

        super.unbind();
    }

    @UiThread
    public MainHelpActivity_ViewBinding(MainHelpActivity target, View source) {
        super(target, source);
        this.target = target;
        target.titleText = Utils.findRequiredViewAsType(source, R.id.topbar_custom_title, "field 'titleText'", TextView.class);
    }
}
