/*
 * Hosts rank and casual tabs over a view pager, which is rebuilt on every resume according to the
 * stored login flag. A logged-in user gets a swipeable pager, a first-tab title chosen by user
 * level, and a hidden login layout. A logged-out user gets the pager fixed on the casual tab and
 * the login layout shown. A tab listener remembers the last unselected tab, so a rebuild can
 * reopen the tab that was showing. A MessageBus listener registered in initView finishes the
 * activity on "EXIT_PLAY_AI" and is removed in onDestroy.
 */
package com.selsato.mobile.activity;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.callback2.CourseUserDispatcher;
import app.event.MessageBus;
import app.situation.SituationDialogs;

import com.selsato.mobile.R;
import com.selsato.mobile.adapter.RechargeRecordAdapter;
import com.selsato.mobile.base.BaseVActivity;
import com.selsato.mobile.bean.CheckLifeCourse;
import com.selsato.mobile.bean.XTabLayoutBean;
import com.selsato.mobile.custom.XTabLayout;
import com.selsato.mobile.databinding.ActivityPlayAiBinding;
import com.selsato.mobile.fragment.PlayCasualFragment;
import com.selsato.mobile.fragment.PlayRankFragment;
import com.selsato.mobile.utils.BaseUtils;
import com.selsato.mobile.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 人机
 */
@SuppressLint("NonConstantResourceId")
public class PlayAiActivity extends BaseVActivity<Object, ActivityPlayAiBinding> {

    /**
     * Both fragments are created once in initView and reused by every adapter that onResume
     * builds.
     */
    private PlayRankFragment playRankFragment;
    private PlayCasualFragment playCasualFragment;
    /**
     * Stays -1 until a tab is first unselected; onResume only compares it with 0.
     */
    private int currentUnSelectPosition = -1;
    private boolean alreadyLogin;

    @Override
    public void initView() {
        activityVBaseBinding.titleText.setText(getString(R.string.play_ai));

        playRankFragment = new PlayRankFragment();
        playCasualFragment = new PlayCasualFragment();

        //立即登录
        dataBinding.rankToLogin.setOnClickListener(v -> {

            BaseUtils.loginInterceptor(PlayAiActivity.this);
        });

        dataBinding.tabLayout.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

                currentUnSelectPosition = tab.getPosition();

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });

        SituationDialogs.showResumeDialog(this, true);

        //接收事件
        MessageBus.register("PlayAiActivity", (code, msg) -> {
            if ("EXIT_PLAY_AI".equals(code)) {
                finish();
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        MessageBus.unregister("PlayAiActivity");
    }

    @Override
    public Object getPresenter() {
        return null;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onPresenterDestroy() {

    }

    @Override
    public void onResume() {
        super.onResume();

        // The theme is read again on every resume, so the help icon follows a theme changed while
        // this screen was paused.
        boolean darkTheme = "THEME_BLACK".equals(SharedPreferencesUtil.getThemeColor(PlayAiActivity.this));
        int userLevel = SharedPreferencesUtil.getIntSp(PlayAiActivity.this, "USER_LEVEL", 0);
        alreadyLogin = SharedPreferencesUtil.getBoolean(PlayAiActivity.this, "ALREADY_LOGIN", false);


        activityVBaseBinding.baseRightImgTwo.setImageDrawable(ContextCompat.getDrawable(PlayAiActivity.this, darkTheme ? R.drawable.help_icon_white : R.drawable.help_icon));

        List<XTabLayoutBean> list = new ArrayList<>();
        if (alreadyLogin) {
            // User level 0 picks the play_livedWin title, and any other level picks play_rank.
            list.add(new XTabLayoutBean(getString(userLevel == 0 ? R.string.play_livedWin : R.string.play_rank), playRankFragment));
            list.add(new XTabLayoutBean(getString(R.string.play_casual), playCasualFragment));

            // A new adapter is built on each resume and replaces the one set before.
            RechargeRecordAdapter rechargeRecordAdapter = new RechargeRecordAdapter(list, getSupportFragmentManager());

            dataBinding.viewPager.setAdapter(rechargeRecordAdapter);

            // Tab 0 unselected last means tab 1 was showing, so 1 is reopened; -1 (no tab change
            // yet) or 1 gives 0.
            dataBinding.viewPager.setCurrentItem(currentUnSelectPosition == 0 ? 1 : 0);

            dataBinding.tabLayout.setupWithViewPager(dataBinding.viewPager);
            //设置是否可以滑动
            dataBinding.viewPager.setIsCanScroll(true);

            dataBinding.layout.setVisibility(View.GONE);

        } else {
            list.add(new XTabLayoutBean(getString(R.string.play_rank), playRankFragment));
            list.add(new XTabLayoutBean(getString(R.string.play_casual), playCasualFragment));

            RechargeRecordAdapter rechargeRecordAdapter = new RechargeRecordAdapter(list, getSupportFragmentManager());

            dataBinding.viewPager.setAdapter(rechargeRecordAdapter);

            dataBinding.tabLayout.setupWithViewPager(dataBinding.viewPager);

            // A logged-out user always starts on index 1, the casual tab, and swiping is turned
            // off below.
            dataBinding.viewPager.setCurrentItem(1);
            //设置是否可以滑动
            dataBinding.viewPager.setIsCanScroll(false);

            // The layout is shown only in the logged-out branch.
            dataBinding.layout.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void checkLifeCourseUserSuc(CheckLifeCourse acCheckUser) {
        CourseUserDispatcher.notifyCheckUserSuccess(this,acCheckUser);
    }

    @Override
    public void checkLifeCourseUserFailed(String msg) {
        CourseUserDispatcher.notifyCheckUserFailed(this,msg);
    }
}
