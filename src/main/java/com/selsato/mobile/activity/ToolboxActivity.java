package com.selsato.mobile.activity;

import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseActivity;

/**
 * Shows its layout only. It has no presenter and does no setup or cleanup.
 */
public class ToolboxActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_toolbox;
    }

    @Override
    protected Object createPresenter() {
        return null;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void releaseResources() {

    }
}
