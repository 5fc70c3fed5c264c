/*
 * Shows a screen whose title and three tab labels come from string resources, with one fragment
 * per page in a ViewPager. initData builds the list of label and fragment pairs, passes it to
 * RechargeRecordAdapter along with the support fragment manager, and sets that adapter on the
 * pager. Only then does it link the tab layout to the pager.
 */
package com.selsato.mobile.activity;

import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.selsato.mobile.R;
import com.selsato.mobile.adapter.RechargeRecordAdapter;
import com.selsato.mobile.base.BaseActivity;
import com.selsato.mobile.bean.XTabLayoutBean;
import com.selsato.mobile.custom.XTabLayout;
import com.selsato.mobile.fragment.RecordEngineFragment;
import com.selsato.mobile.fragment.RecordGoodsFragment;
import com.selsato.mobile.fragment.RecordStoreFragment;

import java.util.ArrayList;
import java.util.List;

public class RechargeRecordActivity extends BaseActivity {

    /**
     * Public because RechargeRecordActivity_ViewBinding assigns these fields directly.
     */
    @BindView(R.id.tabLayout)
    public XTabLayout tabLayout;

    @BindView(R.id.viewPager)
    public ViewPager viewPager;

    @BindView(R.id.titleText)
    public TextView titleText;

    @Override
    public Object getPresenter() {
        // This screen has no presenter, so it hands the base class null.
        return null;
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_recharge_record;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        titleText.setText(getString(R.string.recharge_record_title));
        RecordEngineFragment fragment_one = new RecordEngineFragment();
        RecordStoreFragment fragment_two = new RecordStoreFragment();
        RecordGoodsFragment fragment_three = new RecordGoodsFragment();
        // List order is page order: index 0 holds RecordEngineFragment, 1 RecordStoreFragment and
        // 2 RecordGoodsFragment.
        List<XTabLayoutBean> list = new ArrayList<>();
        list.add(new XTabLayoutBean(getString(R.string.my_engine), fragment_one));
        list.add(new XTabLayoutBean(getString(R.string.store_title), fragment_two));
        list.add(new XTabLayoutBean(getString(R.string.goods_title), fragment_three));
        RechargeRecordAdapter rechargeRecordAdapter = new RechargeRecordAdapter(list, getSupportFragmentManager());
        viewPager.setAdapter(rechargeRecordAdapter);
        // Linked only after the adapter is set, so the pager already holds its three pages when
        // the tab layout is attached.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void onPresenterDestroy() {

    }

}
