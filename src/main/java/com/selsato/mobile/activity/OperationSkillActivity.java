/*
 * Shows a fixed screen whose only setup is the title set in initData. It has no presenter, so
 * getPresenter returns null and onPresenterDestroy does nothing. Course-user check results are
 * handed to CourseUserDispatcher along with this activity.
 */
package com.selsato.mobile.activity;

import app.callback2.CourseUserDispatcher;

import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseVActivity;
import com.selsato.mobile.bean.CheckLifeCourse;
import com.selsato.mobile.databinding.ActivityOperationSkillBinding;

//操作技巧
public class OperationSkillActivity extends BaseVActivity<Object, ActivityOperationSkillBinding> {
    @Override
    public void initView() {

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
        activityVBaseBinding.titleText.setText(getString(R.string.play_gn));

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
