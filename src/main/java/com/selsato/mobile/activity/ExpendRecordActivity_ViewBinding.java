/*
 * Binds the expense record screen's tab strip, pager and title into its activity. unbind releases
 * them once, this class's fields first and then the base's.
 */
package com.selsato.mobile.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseActivity_ViewBinding;
import com.selsato.mobile.custom.XTabLayout;

public class ExpendRecordActivity_ViewBinding extends BaseActivity_ViewBinding {
    private ExpendRecordActivity target;

    @UiThread
    public ExpendRecordActivity_ViewBinding(ExpendRecordActivity target) {
        // The decor view contains the content, so binding must happen after the layout is set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ExpendRecordActivity_ViewBinding(ExpendRecordActivity target, View source) {
        super(target, source);

        this.target = target;

        // tabLayout must be the custom XTabLayout, and viewPager must be the original androidx
        // ViewPager, not ViewPager2. A different class at either id fails the type check.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", XTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    }

    @Override
    public void unbind() {
        ExpendRecordActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any repeated unbind throw.
        this.target = null;

        target.tabLayout = null;
        target.viewPager = null;
        target.titleText = null;

        super.unbind();
    }
}
