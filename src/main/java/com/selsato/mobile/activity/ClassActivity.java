/*
 * Hosts a MainCourseFragment in the main_fragment container under a course title, with no
 * presenter and no data of its own.
 */
package com.selsato.mobile.activity;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseVActivity;
import com.selsato.mobile.bean.CheckLifeCourse;
import com.selsato.mobile.databinding.ActivityClassBinding;
import com.selsato.mobile.fragment.MainCourseFragment;

import app.callback2.CourseUserDispatcher;

public class ClassActivity extends BaseVActivity<Object, ActivityClassBinding> {
    @Override
    public Object getPresenter() {
        // Returns null because the screen makes no requests of its own, which is also why
        // onPresenterDestroy is empty.
        return null;
    }

    @Override
    public void onPresenterDestroy() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // Using replace rather than add keeps a single fragment in the container if initView runs
        // again.
        activityVBaseBinding.titleText.setText(R.string.course);
        //FragmentManager用于获取fragment事务
        FragmentManager manager = getSupportFragmentManager();
        //获取fragment的事务
        FragmentTransaction transaction = manager.beginTransaction();
        //替换容器中的fragment
        transaction.replace(R.id.main_fragment, new MainCourseFragment());
        //提交
        transaction.commit();
    }

    /**
     * Both check callbacks pass this activity and the result or error to CourseUserDispatcher, as
     * ChatGroupSettingActivity does.
     */
    @Override
    public void checkLifeCourseUserSuc(CheckLifeCourse vo) {
        CourseUserDispatcher.notifyCheckUserSuccess(this,vo);
    }

    @Override
    public void checkLifeCourseUserFailed(String error) {
        CourseUserDispatcher.notifyCheckUserFailed(this,error);
    }
}
