/*
 * Shows the activity_kifu layout through BaseActivity's getLayoutId hook, with no presenter and no
 * view or data setup of its own.
 */
package com.selsato.mobile.activity;

import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseActivity;

/**
 * 棋谱界面
 */
public class KifuActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_kifu;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onDestroyed() {

    }

    @Override
    protected Object createPresenter() {
        return null;
    }
}
