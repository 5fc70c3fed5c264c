/*
 * Purchase confirmation screen. It shows the goods name from an intent extra and hides the learn
 * button for pre-sale goods. The learn button opens CourseLearningActivity and closes this screen.
 * It has no presenter and forwards life-course user check results to CourseUserDispatcher with
 * itself as the context.
 */
package com.selsato.mobile.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseVActivity;
import com.selsato.mobile.bean.CheckLifeCourse;
import com.selsato.mobile.databinding.ActivityBuySuccessBinding;

import app.callback2.CourseUserDispatcher;

@SuppressLint("NonConstantResourceId")
public class BuySuccessActivity extends BaseVActivity<Object, ActivityBuySuccessBinding> implements View.OnClickListener {

    @Override
    public Object getPresenter() {
        return null;
    }

    @Override
    public void checkLifeCourseUserSuc(CheckLifeCourse checkLifeCourse) {
        CourseUserDispatcher.notifyCheckUserSuccess(this,checkLifeCourse);
    }

    @Override
    public void checkLifeCourseUserFailed(String failed) {
        CourseUserDispatcher.notifyCheckUserFailed(this,failed);
    }

    @Override
    public void initView() {
        String goodsName = getIntent().getStringExtra("BUY_OPTIONS_NAME");
        // A missing goods name shows as null text, and IS_PRE_GOODS defaults to false, so the
        // learn button stays visible unless the caller sets it.
        boolean isPreGoods = getIntent().getBooleanExtra("IS_PRE_GOODS", false);
        dataBinding.goodsName.setText(goodsName);
        activityVBaseBinding.titleText.setText(getString(R.string.buy_success));
        //预售商品不跳转到学习页
        dataBinding.goLearn.setVisibility(isPreGoods ? View.GONE : View.VISIBLE);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only the learn button is handled; clicks on any other id are ignored.
        if (id == R.id.go_learn) {
            startActivity(new Intent(this, CourseLearningActivity.class));
            // Finishing here means pressing back from the learning page does not return to this
            // confirmation.
            finish();
        }
    }

    @Override
    public void onPresenterDestroy() {
    }
}
