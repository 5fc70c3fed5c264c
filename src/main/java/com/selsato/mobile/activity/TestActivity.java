/*
 * Activity with one board view field and empty setup hooks; it supplies the activity_test layout
 * and returns no presenter.
 */
package com.selsato.mobile.activity;

import butterknife.BindView;

import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseActivity;
import com.selsato.mobile.custom.board.BoardView;

public class TestActivity extends BaseActivity {

    /**
     * Its binding class looks up the view under this same numeric id.
     */
    @BindView(2131231012)
    public BoardView boardView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_test;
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

    @Override
    public Object getPresenter() {
        return null;
    }


}
