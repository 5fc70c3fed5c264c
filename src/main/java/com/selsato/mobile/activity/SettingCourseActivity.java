/*
 * Shows one switch for course subtitles, backed by the SUBTITLE boolean preference, which defaults
 * to true.
 */
package com.selsato.mobile.activity;

import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseVActivity;
import com.selsato.mobile.bean.CheckLifeCourse;
import com.selsato.mobile.databinding.ActivitySettingCourseBinding;
import com.selsato.mobile.utils.SharedPreferencesUtil;

import app.callback2.CourseUserDispatcher;

public class SettingCourseActivity extends BaseVActivity<Object, ActivitySettingCourseBinding> {


    @Override
    public void initData() {
        activityVBaseBinding.titleText.setText(getString(R.string.course_setting));

    }

    @Override
    public void initView() {
        // The saved state is applied before the listener is attached, so restoring it triggers no
        // write; each later toggle is saved at once.
        dataBinding.settingSubtitleBtn.setChecked(SharedPreferencesUtil.getBoolean(this,"SUBTITLE", Boolean.TRUE));
        dataBinding.settingSubtitleBtn.setOnCheckedChangeListener((buttonView, isChecked) -> {
            SharedPreferencesUtil.putBoolean(SettingCourseActivity.this, "SUBTITLE", isChecked);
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
    public void checkLifeCourseUserSuc(CheckLifeCourse checkLifeCourse) {
        // Lifecycle user checks are passed unchanged to CourseUserDispatcher.
        CourseUserDispatcher.notifyCheckUserSuccess(this, checkLifeCourse);
    }

    @Override
    public void checkLifeCourseUserFailed(String msg) {
        CourseUserDispatcher.notifyCheckUserFailed(this, msg);
    }

}
