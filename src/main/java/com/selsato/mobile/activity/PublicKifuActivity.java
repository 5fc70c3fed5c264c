/*
 * Shows the activity_public_kifu layout through BaseActivity's hooks, with empty view, listener
 * and data setup and no presenter, since createPresenter returns null.
 */
package com.selsato.mobile.activity;

import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseActivity;

public class PublicKifuActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_public_kifu;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected Object createPresenter() {
        return null;
    }
}
