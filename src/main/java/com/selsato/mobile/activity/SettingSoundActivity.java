/*
 * Shows one switch for sound effects. Its state is restored from the SOUND preference, true when
 * unset, and written back on every change.
 */
package com.selsato.mobile.activity;

import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseVActivity;
import com.selsato.mobile.bean.CheckLifeCourse;
import com.selsato.mobile.databinding.ActivitySettingSoundBinding;
import com.selsato.mobile.utils.SharedPreferencesUtil;

import app.callback2.CourseUserDispatcher;

public class SettingSoundActivity extends BaseVActivity<Object, ActivitySettingSoundBinding> {


    @Override
    public void initData() {
        //activity标题栏文本
        activityVBaseBinding.titleText.setText(getString(R.string.title_sound_setting));
    }

    @Override
    public void initView() {
        //根据存储的值创建初始值
        boolean config = SharedPreferencesUtil.getBoolean(this, "SOUND", true);
        //音效设置  设置按钮状态
        dataBinding.settingSoundVolumeButton.setChecked(config);
        //音效设置 按钮点击事件  存储config 的状态
        dataBinding.settingSoundVolumeButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The new state is only stored; nothing else is notified here.
            SharedPreferencesUtil.putBoolean(this, "SOUND", isChecked);
        });
    }




    @Override
    public Object getPresenter() {
        // No presenter is used here, so null is returned and onPresenterDestroy has nothing to
        // release.
        return null;
    }

    @Override
    public void onPresenterDestroy() {

    }

    @Override
    public void checkLifeCourseUserFailed(String errorInfo) {
        CourseUserDispatcher.notifyCheckUserFailed(this, errorInfo);
    }

    @Override
    public void checkLifeCourseUserSuc(CheckLifeCourse checkLifeCourse) {
        CourseUserDispatcher.notifyCheckUserSuccess(this, checkLifeCourse);
    }
}
