/*
 * Shows an AI tab and a library tab over a view pager. The AI fragment is built from the
 * "TO_AI_SITUATION" extra. Every back-key press goes to that fragment's handleBack, whichever tab
 * is showing. The about button opens ExplainActivity with type "life" and is active only on the
 * first tab. setGone and setVisible are public and toggle the title bar, tabs and pager flag
 * together.
 */
package com.selsato.mobile.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import app.callback2.CourseUserDispatcher;

import com.selsato.group_home.help.ExplainActivity;
import com.selsato.mobile.R;
import com.selsato.mobile.adapter.RechargeRecordAdapter;
import com.selsato.mobile.base.BaseVActivity;
import com.selsato.mobile.bean.CheckLifeCourse;
import com.selsato.mobile.bean.XTabLayoutBean;
import com.selsato.mobile.custom.XTabLayout;
import com.selsato.mobile.databinding.ActivitySyhBinding;
import com.selsato.mobile.fragment.LifeAiFragment;
import com.selsato.mobile.fragment.LifeLibFragment;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class PlayLifeActivity extends BaseVActivity<Object, ActivitySyhBinding> implements View.OnClickListener {

    /**
     * Kept as a field because dispatchKeyEvent must reach it on each back press.
     */
    private LifeAiFragment aiFragment;

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only the back key's down event is consumed here; every other event, including the back
        // key's up event, goes to super.
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            aiFragment.handleBack();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void initView() {
        activityVBaseBinding.titleText.setText(getString(R.string.syh_all));

        // getStringExtra gives null when the extra is absent, and that null is passed to the
        // fragment as it is.
        aiFragment = new LifeAiFragment(getIntent().getStringExtra("TO_AI_SITUATION"));
        LifeLibFragment libFragment = new LifeLibFragment();
        List<XTabLayoutBean> list = new ArrayList<>();
        list.add(new XTabLayoutBean(getString(2131755204), aiFragment));
        list.add(new XTabLayoutBean(getString(R.string.syh_handsLib), libFragment));
        // Tab order follows the list, so the AI fragment is position 0, the only position the tab
        // listener below leaves the about button active on.
        RechargeRecordAdapter adapter = new RechargeRecordAdapter(list, getSupportFragmentManager());
        dataBinding.viewPager.setAdapter(adapter);
        dataBinding.tabLayout.setupWithViewPager(dataBinding.viewPager);

        dataBinding.tabLayout.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // The about button is fully opaque and clickable only when tab.getPosition() is 0.
                // Otherwise it is dimmed to 0.4 and not clickable.
                dataBinding.about.setAlpha(tab.getPosition() == 0 ? 1f : 0.4f);
                dataBinding.about.setClickable(tab.getPosition() == 0);
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });
    }

    @Override
    public Object getPresenter() {
        return null;
    }

    @Override
    public void onPresenterDestroy() {

    }

    @Override
    public void initData() {
        // onClick does not check the view id, so any view given this listener opens the explain
        // page.
        dataBinding.about.setOnClickListener(this);


    }

    @Override
    public void onClick(View v) {
        startActivity(new Intent(this, ExplainActivity.class).putExtra("EXPLAIN_TYPE", "life"));
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Hides the title bar, tab frame and tabs and passes false to setNoScroll; setVisible undoes
     * each step, passing true.
     */
    public void setGone() {
        activityVBaseBinding.baseTitleBar.setVisibility(View.GONE);
        dataBinding.tabLayoutFly.setVisibility(View.GONE);
        dataBinding.tabLayout.setVisibility(View.GONE);
        dataBinding.viewPager.setNoScroll(false);
    }

    public void setVisible() {
        activityVBaseBinding.baseTitleBar.setVisibility(View.VISIBLE);
        dataBinding.tabLayoutFly.setVisibility(View.VISIBLE);
        dataBinding.tabLayout.setVisibility(View.VISIBLE);
        dataBinding.viewPager.setNoScroll(true);
    }


    /**
     * As on the other screens, course-user check results go to CourseUserDispatcher with this
     * activity.
     */
    @Override
    public void checkLifeCourseUserSuc(CheckLifeCourse acCheckUser) {
        CourseUserDispatcher.notifyCheckUserSuccess(this,acCheckUser);
    }

    @Override
    public void checkLifeCourseUserFailed(String msg) {
        CourseUserDispatcher.notifyCheckUserFailed(this,msg);
    }
}
