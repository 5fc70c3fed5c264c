/*
 * Shows consumption records in three tabs, engine, store and goods, each backed by its own
 * fragment in a ViewPager with a TabLayout. All setup happens in initData, initView is empty, and
 * no presenter is used; course-user checks go to CourseUserDispatcher.
 */
package com.selsato.mobile.activity;

import com.selsato.mobile.R;
import com.selsato.mobile.adapter.RechargeRecordAdapter;
import com.selsato.mobile.base.BaseVActivity;
import com.selsato.mobile.bean.CheckLifeCourse;
import com.selsato.mobile.bean.XTabLayoutBean;
import com.selsato.mobile.databinding.TabVpBinding;
import com.selsato.mobile.fragment.RecordEngineFragment;
import com.selsato.mobile.fragment.RecordGoodsFragment;
import com.selsato.mobile.fragment.RecordStoreFragment;

import java.util.ArrayList;
import java.util.List;

import app.callback2.CourseUserDispatcher;

//消费记录
public class ExpendRecordActivity extends BaseVActivity<Object,TabVpBinding> {

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        activityVBaseBinding.titleText.setText(getString(R.string.string_equity_consume));
        RecordEngineFragment recordEngineFragment = new RecordEngineFragment();
        RecordStoreFragment recordStoreFragment = new RecordStoreFragment();
        RecordGoodsFragment recordGoodsFragment = new RecordGoodsFragment();

        // The order of this list is the tab order: engine, store, goods.
        List<XTabLayoutBean> tabLayoutBeans = new ArrayList<>();
        tabLayoutBeans.add(new XTabLayoutBean(getString(R.string.string_engine), recordEngineFragment));
        tabLayoutBeans.add(new XTabLayoutBean(getString(R.string.string_store), recordStoreFragment));
        tabLayoutBeans.add(new XTabLayoutBean(getString(R.string.string_goods), recordGoodsFragment));

        // The adapter gets the title and fragment pairs and the activity's fragment manager.
        RechargeRecordAdapter adapter = new RechargeRecordAdapter(tabLayoutBeans, getSupportFragmentManager());
        dataBinding.viewPager.setAdapter(adapter);
        // The tab strip is driven by the pager and its adapter, so tabs follow the pages set
        // above.
        dataBinding.tabLayout.setupWithViewPager(dataBinding.viewPager);
    }

    @Override
    public Object getPresenter() {
        // No presenter, so onPresenterDestroy has nothing to release.
        return null;
    }

    @Override
    public void onPresenterDestroy() {

    }

    @Override
    public void checkLifeCourseUserSuc(CheckLifeCourse checkLifeCourse) {
        // Course-user check results are forwarded to CourseUserDispatcher with this activity.
        CourseUserDispatcher.notifyCheckUserSuccess(this, checkLifeCourse);
    }

    @Override
    public void checkLifeCourseUserFailed(String error) {
        CourseUserDispatcher.notifyCheckUserFailed(this, error);
    }

}
