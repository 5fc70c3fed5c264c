/*
 * Hosts four course tabs in a ViewPager2: all courses, the MC and AC listings and a purchased
 * list, with tab titles bound by TabLayoutMediator. After the pager is set up, it posts message
 * 154, which asks the presenter for the "MC_OC" purchase records. A successful reply goes to the
 * all-courses and MC tabs. Results of the life-course user check are passed straight on to
 * CourseUserDispatcher with this fragment as the first argument.
 */
package com.selsato.mobile.fragment;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.selsato.mobile.R;
import com.selsato.mobile.adapter.CourseAdapter;
import com.selsato.mobile.base.BaseVFragment;
import com.selsato.mobile.bean.AllCourseBean;
import com.selsato.mobile.bean.BuyCourseRecordBean;
import com.selsato.mobile.bean.CheckLifeCourse;
import com.selsato.mobile.bean.IsBuyCourseBean;
import com.selsato.mobile.bean.IsBuyCourseNewBean;
import com.selsato.mobile.bean.XTabLayoutBean;
import com.selsato.mobile.databinding.FragmentCourseBinding;
import com.selsato.mobile.utils.MyToast;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

import app.callback2.CourseBuyCallback;
import app.callback2.CourseUserDispatcher;

import app.presenter.CourseListPresenter;

/**
 * @Package：com.selsato.mobile.fragment
 * @ClassName: MainCourseFragment
 */
@SuppressLint("NonConstantResourceId")
public class MainCourseFragment extends BaseVFragment<CourseListPresenter, FragmentCourseBinding> implements CourseBuyCallback {

    /**
     * Kept as fields because onBuyCourseRecordSuccess pushes purchase records into them after the
     * tabs are built.
     */
    public CourseAllFragment allFragment;
    public CourseAllFragment mcFragment;
    public CourseAllFragment acFragment;

    @Override
    public void initData() {

    }

    @Override
    public void initView(View view) {
        // The first three tabs share the CourseAllFragment class and differ only in the string
        // passed to its constructor.
        allFragment = new CourseAllFragment("MC_OC_AC_LM");
        mcFragment = new CourseAllFragment("MC");
        acFragment = new CourseAllFragment("AC");
        CourseAlreadyBuyFragment alBuyFragment = new CourseAlreadyBuyFragment();
        List<XTabLayoutBean> tabs = new ArrayList<>();
        tabs.add(new XTabLayoutBean(getString(R.string.ALL_COURSES), allFragment));
        tabs.add(new XTabLayoutBean(getString(R.string.MC_LIVE_COURSE), mcFragment));
        tabs.add(new XTabLayoutBean(getString(R.string.ALL_COURSES_ACTIVITY), acFragment));
        tabs.add(new XTabLayoutBean(getString(R.string.ALREADY_BUY), alBuyFragment));
        binding.viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        CourseAdapter xtablayoutAdapter = new CourseAdapter(tabs, getChildFragmentManager(), getLifecycle());
        binding.viewPager.setAdapter(xtablayoutAdapter);
        // A limit of 3 covers every other page of the four, so pages are not destroyed when the
        // user switches tabs once they have been created.
        binding.viewPager.setOffscreenPageLimit(3);
        new TabLayoutMediator(binding.tabLayout, binding.viewPager,
                new TabLayoutMediator.TabConfigurationStrategy() {
                    @Override
                    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                        // Falls back to an empty title when a tab's title is null or empty.
                        tab.setText(!TextUtils.isEmpty(tabs.get(position).getTitle())?tabs.get(position).getTitle():"");
                    }
                }).attach();
        // Posted after the tabs exist, so the reply has allFragment and mcFragment to deliver to.
        handler.sendEmptyMessage(154);
    }

    @Override
    public void releaseView() {

    }

    @Override
    public CourseListPresenter createPresenter() {
        return new CourseListPresenter(this);
    }

    public final Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == 154) {
                presenter.getBuyCourseRecord("MC_OC");
            }
        }
    };

    @Override
    public void onIsBuyCourseSuccess(IsBuyCourseBean bean) {

    }

    @Override
    public void onBuyCourseRecordSuccess(BuyCourseRecordBean buyCourseRecordBean) {
        // Only code "0" delivers records, and they go to the all-courses and MC tabs only; any
        // other code shows a short error toast.
        if ("0".equals(buyCourseRecordBean.getCode())) {
            List<BuyCourseRecordBean.DataBean> buyCourseList = buyCourseRecordBean.getData();
            allFragment.setBuyRecords(buyCourseList);
            mcFragment.setBuyRecords(buyCourseList);
        } else {
            MyToast.showToast(getContext(), getString(R.string.title_error), Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void getAllCourseFailed(String msg) {

    }

    @Override
    public void getAllCourseSuccess(AllCourseBean allCourseBean) {

    }

    @Override
    public void onIsBuyCourseFailed(String msg) {

    }

    @Override
    public void onIsBuyCourseNewSuccess(IsBuyCourseNewBean bean) {

    }

    @Override
    public void checkLifeCourseUserFailed(String msg) {
        // Both user-check results are forwarded unchanged, with this fragment as the first
        // argument.
        CourseUserDispatcher.notifyCheckUserFailed(this, msg);
    }

    @Override
    public void checkLifeCourseUserSuc(CheckLifeCourse checkLifeCourse) {
        CourseUserDispatcher.notifyCheckUserSuccess(this, checkLifeCourse);
    }

}
