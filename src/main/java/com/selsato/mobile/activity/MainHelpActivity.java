/*
 * Shows the help screen, which loads no data. It only sets the title text and passes life-course
 * user check results on to CourseUserDispatcher.
 */
package com.selsato.mobile.activity;

import com.selsato.mobile.base.BaseVActivity;
import com.selsato.mobile.bean.CheckLifeCourse;
import com.selsato.mobile.databinding.ActivityMainHelpBinding;

import app.callback2.CourseUserDispatcher;

/**
 * 帮助
 */
public class MainHelpActivity extends BaseVActivity<Object, ActivityMainHelpBinding> {

    @Override
    public Object getPresenter() {
        // Returning null means this screen has no presenter, which is why onPresenterDestroy has
        // nothing to detach.
        return null;
    }

    @Override
    public void checkLifeCourseUserFailed(String error) {
        CourseUserDispatcher.notifyCheckUserFailed(this, error);
    }

    @Override
    public void checkLifeCourseUserSuc(CheckLifeCourse result) {
        CourseUserDispatcher.notifyCheckUserSuccess(this, result);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        activityVBaseBinding.titleText.setText(getString(2131755459));
    }

    @Override
    public void onPresenterDestroy() {

    }
}
