package com.selsato.mobile.activity;

import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseActivity;

/**
 * Screen showing only its layout. It has no presenter, and its view, data and release hooks are
 * empty.
 */
public class SelectPuzzleListActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_puzzle_list;
    }

    @Override
    protected Object getPresenter() {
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
