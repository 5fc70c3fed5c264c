/*
 * Shows a fixed screen: it returns its layout resource, puts a string resource into the title, and
 * uses no presenter, data loading or listeners.
 */
package com.selsato.mobile.activity;

import android.widget.TextView;

import butterknife.BindView;

import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseActivity;

public class ExplainForLifeActivity extends BaseActivity {
    @BindView(R.id.title_text)
    public TextView titleText;

    @Override
    public Object createPresenter() {
        // No presenter object backs this screen.
        return null;
    }

    @Override
    public void initView() {
        titleText.setText(getString(R.string.sg_rule));
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_explain_for_life;
    }
}
