/*
 * Hosts three PlayUserFragment pages, built with arguments 0, 1 and 2, in a ViewPager tied to a
 * tab layout, each titled from a string resource. The activity has no presenter, and the
 * dispatcher callbacks only forward to CourseUserDispatcher.
 */
package com.selsato.mobile.activity;

import com.selsato.mobile.R;
import com.selsato.mobile.adapter.RechargeRecordAdapter;
import com.selsato.mobile.base.BaseVActivity;
import com.selsato.mobile.bean.CheckLifeCourse;
import com.selsato.mobile.bean.XTabLayoutBean;
import com.selsato.mobile.databinding.TabVpBinding;
import com.selsato.mobile.fragment.PlayUserFragment;

import java.util.ArrayList;
import java.util.List;

import app.callback2.CourseUserDispatcher;

/**
 * 我的推荐
 */
public class PlayUserActivity extends BaseVActivity<Object, TabVpBinding> {
    @Override
    public Object getPresenter() {
        return null;
    }

    @Override
    public void onPresenterDestroy() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        activityVBaseBinding.titleText.setText(getString(R.string.my_recommend));

        PlayUserFragment allUser = new PlayUserFragment(0);
        PlayUserFragment levelUser = new PlayUserFragment(1);
        PlayUserFragment commonUser = new PlayUserFragment(2);

        List<XTabLayoutBean> tabLayoutBeans = new ArrayList<>();
        tabLayoutBeans.add(new XTabLayoutBean(getString(R.string.all_user), allUser));
        tabLayoutBeans.add(new XTabLayoutBean(getString(R.string.level_user), levelUser));
        tabLayoutBeans.add(new XTabLayoutBean(getString(R.string.common_user), commonUser));

        // Builds the pages from the list of title and fragment pairs, so tab order follows
        // insertion order.
        RechargeRecordAdapter adapter = new RechargeRecordAdapter(tabLayoutBeans, getSupportFragmentManager());
        dataBinding.viewPager.setAdapter(adapter);
        dataBinding.tabLayout.setupWithViewPager(dataBinding.viewPager);
        // With three tabs, a limit of 2 keeps all three fragments alive from any selected tab.
        dataBinding.viewPager.setOffscreenPageLimit(2);
    }

    @Override
    public void checkLifeCourseUserSuc(CheckLifeCourse check) {
        CourseUserDispatcher.notifyCheckUserSuccess(this, check);
    }

    @Override
    public void checkLifeCourseUserFailed(String errorTips) {
        CourseUserDispatcher.notifyCheckUserFailed(this, errorTips);
    }
}
