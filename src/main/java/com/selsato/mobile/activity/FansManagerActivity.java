/*
 * Shows the follow and fans lists as two FansFragment tabs in a ViewPager2, with the counts in the
 * tab titles, and hands the latest counts back to the caller when it closes. The starting tab
 * comes from the CURRENT_ITEM extra, and the counts come from shared preferences. refreshTitle
 * updates the counts, with -1 meaning keep the current one. Both the title's back area and the
 * back key call setResultForData, which returns the counts under result code POSITION_CODE and
 * finishes.
 */
package com.selsato.mobile.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.selsato.mobile.R;
import com.selsato.mobile.adapter.CourseAdapter;
import com.selsato.mobile.base.BaseVActivity;
import com.selsato.mobile.bean.CheckLifeCourse;
import com.selsato.mobile.bean.XTabLayoutBean;
import com.selsato.mobile.databinding.FragmentCourseBinding;
import com.selsato.mobile.fragment.FansFragment;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

import app.callback2.CourseUserDispatcher;
import app.presenter.CourseListPresenter;

@SuppressLint("NonConstantResourceId")
public class FansManagerActivity extends BaseVActivity<Object, FragmentCourseBinding> {

    /**
     * Intent extra with the starting tab index: 0 is the follow tab and 1 the fans tab; the
     * default is 0.
     */
    public static final String CURRENT_ITEM = "CURRENT_ITEM";
    private CourseAdapter workAdapter;
    private List<XTabLayoutBean> fragments;
    /**
     * Result code passed to setResult in setResultForData.
     */
    public static final int POSITION_CODE = 20220616;
    /**
     * FOLLOW_NUM and FANS_NUM are the keys for both the stored counts and the returned extras.
     */
    public static final String FOLLOW_NUM = "FOLLOW_NUM";
    public static final String FANS_NUM = "FANS_NUM";
    /**
     * Counts last shown in the titles; setResultForData returns these.
     */
    private int mFollow, mFans;

    @SuppressLint("SetTextI18n")
    @Override
    public void initView() {
        int type = getIntent().getIntExtra(CURRENT_ITEM, 0);
        // The follow tab gets argument 2 and the fans tab 3; they sit at positions 0 and 1 of
        // fragments, which refreshTitle relies on.
        FansFragment followFragment = new FansFragment(2);
        FansFragment fansFragment = new FansFragment(3);
        activityVBaseBinding.baseRightText.setOnClickListener(this);
        // The title's back area is this screen's base_back_image: it returns the counts as the back key does.
        activityVBaseBinding.baseLeftLayout.setId(R.id.base_back_image);
        activityVBaseBinding.baseLeftLayout.setOnClickListener(this);
        activityVBaseBinding.baseRightText.setVisibility(View.VISIBLE);
        mFollow = SharedPreferencesUtil.getIntSp(this, FOLLOW_NUM, 0);
        mFans = SharedPreferencesUtil.getIntSp(this, FANS_NUM, 0);
        fragments = new ArrayList<>();
        // Each title is a label plus a count, e.g. a follow count of 5 appends "5".
        fragments.add(new XTabLayoutBean(getString(R.string.string_follow) + mFollow, followFragment));
        fragments.add(new XTabLayoutBean(getString(R.string.string_fans) + mFans, fansFragment));

        dataBinding.viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        if (getSupportFragmentManager() != null) {
            workAdapter = new CourseAdapter(fragments, getSupportFragmentManager(), getLifecycle());
        } else {
            workAdapter = new CourseAdapter(fragments, this);
        }
        dataBinding.viewPager.setAdapter(workAdapter);
        // A limit of 3 with only two pages keeps both fragments created while switching.
        dataBinding.viewPager.setOffscreenPageLimit(3);
        new TabLayoutMediator(dataBinding.tabLayout, dataBinding.viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                // Titles are read from fragments each time the tabs are configured, so changes
                // made by refreshTitle show on the next repopulation.
                tab.setText(!TextUtils.isEmpty(fragments.get(position).getTitle()) ? fragments.get(position).getTitle() : "");
            }
        }).attach();

        // Set after the mediator is attached so the matching tab is selected too.
        dataBinding.viewPager.setCurrentItem(type);
        refreshTitle(mFollow, mFans);
    }

    @Override
    public CourseListPresenter getPresenter() {
        // Returns null despite the declared type; no presenter is created.
        return null;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData() {
        activityVBaseBinding.titleText.setText(getString(R.string.string_follow_and_fans));
        activityVBaseBinding.baseRightText.setText(getString(R.string.string_player_search));
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.base_back_image:
                setResultForData();
                break;
            case R.id.base_right_text:
                startActivity(new Intent(this, SearchUserActivity.class));
                break;
            default:
                break;
        }
    }

    @SuppressLint("SetTextI18n")
    public void refreshTitle(int follow, int fans) {
        // Example: refreshTitle(-1, 7) keeps the follow count, stores 7 as the fans count, and
        // rebuilds both titles.
        if (-1 == follow) {
            follow = mFollow;
        } else {
            mFollow = follow;
        }
        if (-1 == fans) {
            fans = mFans;
        } else {
            mFans = fans;
        }
        fragments.get(0).setTitle(getString(R.string.string_follow) + follow);
        fragments.get(1).setTitle(getString(R.string.string_fans) + fans);
        // The mediator is attached with its default auto refresh, so this data change makes it
        // rebuild the tabs with the new titles.
        workAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPresenterDestroy() {
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // The result is set on key down only, before super handles the back event.
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            setResultForData();
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Shared by the back area and the back key so the caller always gets the counts as currently
     * shown.
     */
    private void setResultForData() {
        Intent intent = new Intent();
        intent.putExtra(FOLLOW_NUM, mFollow);
        intent.putExtra(FANS_NUM, mFans);
        setResult(POSITION_CODE, intent);
        finish();
    }

    @Override
    public void checkLifeCourseUserSuc(CheckLifeCourse checkLifeCourse) {
        CourseUserDispatcher.notifyCheckUserSuccess(this, checkLifeCourse);
    }

    @Override
    public void checkLifeCourseUserFailed(String error) {
        CourseUserDispatcher.notifyCheckUserFailed(this, error);
    }
}
