/*
 * Binds the inflated content layout. It then either wraps that layout under the title bar or sets
 * its root directly as the content.
 */
package com.synera.b_applib.coreui.mvvm;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Activity whose content layout is a data-binding layout; dataBinding is set before initViewData.
 */
public abstract class BindingActivity<VB extends ViewDataBinding> extends TitleActivity {

    public VB dataBinding;

    @Override
    public void setContentView(int layoutResID) {
        View contentView = LayoutInflater.from(this).inflate(layoutResID, null, false);
        // layoutResID must be a data-binding layout; otherwise bind returns null and the next line
        // fails.
        dataBinding = DataBindingUtil.bind(contentView);
        dataBinding.setLifecycleOwner(this);
        // getTitleLayout returns -1 when no title bar is wanted.
        if (getTitleLayout() != -1) {
            super.setContentView(setTitleContentView(contentView));
        } else {
            super.setContentView(dataBinding.getRoot());
        }
    }
}
