/*
 * A bare activity that only supplies its list layout and no presenter; its view, data and
 * presenter-destroy hooks do nothing.
 */
package com.selsato.mobile.activity;

import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseActivity;

public class SelectPuzzleListActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_select_puzzle_list;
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
