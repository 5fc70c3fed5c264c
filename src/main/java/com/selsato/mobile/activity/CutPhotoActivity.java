/*
 * Loads image bytes stored in shared preferences under IMG_DATA, turns them into a bitmap and puts
 * it into a crop view with auto scan turned off. No presenter is used, and course-user checks are
 * forwarded to CourseUserDispatcher.
 */
package com.selsato.mobile.activity;

import android.graphics.Bitmap;

import com.selsato.mobile.base.BaseVActivity;
import com.selsato.mobile.bean.CheckLifeCourse;
import com.selsato.mobile.databinding.ActivityCutPhotoBinding;
import com.selsato.mobile.utils.BitmapUtil;
import com.selsato.mobile.utils.SharedPreferencesUtil;

import app.callback2.CourseUserDispatcher;

public class CutPhotoActivity extends BaseVActivity<Object, ActivityCutPhotoBinding> {

    @Override
    public void initView() {
        activityVBaseBinding.titleText.setText("");
        Bitmap bitmap = BitmapUtil.BytesToBitmap(SharedPreferencesUtil.getByte(this, "IMG_DATA"));
        // When BytesToBitmap yields null the crop view is left without an image.
        if (bitmap == null) return;
        dataBinding.ivCrop.setAutoScanEnable(false);
        // Any exception from setImageToCrop is printed and the screen stays open.
        try {
            dataBinding.ivCrop.setImageToCrop(bitmap);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public Object getPresenter() {
        // No presenter, so onPresenterDestroy has nothing to release.
        return null;
    }

    @Override
    public void onPresenterDestroy() {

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
