/*
 * Shows the toolbox layout with no presenter; its view setup, data setup and presenter teardown
 * hooks do nothing.
 */
package com.selsato.mobile.activity;

import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseActivity;

public class ToolboxActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_toolbox;
    }

    @Override
    public Object getPresenter() {
        return null;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void onPresenterDestroy() {

    }
}
