/*
 * Binds the fan management screen's tabs, pager and right-hand title text into its activity.
 * unbind detaches them once, this class's fields first and then the base's.
 */
package com.selsato.mobile.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.internal.Utils;

import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseActivity_ViewBinding;
import com.google.android.material.tabs.TabLayout;

public class FansManagerActivity_ViewBinding extends BaseActivity_ViewBinding {
    private FansManagerActivity target;

    @UiThread
    public FansManagerActivity_ViewBinding(FansManagerActivity target) {
        // The whole window is the search root, so the activity's layout must already be inflated.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FansManagerActivity_ViewBinding(FansManagerActivity target, View source) {
        super(target, source);

        this.target = target;

        // This screen uses the Material TabLayout with ViewPager2. A plain ViewPager or a custom
        // tab layout at these ids fails the type check.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager2.class);
        target.baseRightText = Utils.findRequiredViewAsType(source, R.id.base_right_text, "field 'baseRightText'", TextView.class);
    }

    @Override
    public void unbind() {
        FansManagerActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // A second unbind finds target null and throws.
        this.target = null;

        target.tabLayout = null;
        target.viewPager = null;
        target.baseRightText = null;

        super.unbind();
    }
}
