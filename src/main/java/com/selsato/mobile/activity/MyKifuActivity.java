/*
 * Shows the activity_my_kifu layout with no view setup, data loading or listeners; every hook is
 * empty and getPresenter returns null.
 */
package com.selsato.mobile.activity;

import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseActivity;

public class MyKifuActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_kifu;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected Object getPresenter() {
        return null;
    }
}
