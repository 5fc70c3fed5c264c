/*
 * Lets the user choose one of two genders and saves the choice through UserGenderPresenter.
 * initView shows the gender stored in shared preferences, defaulting to the woman string, by
 * toggling two check marks, and clicks on the two rows update the gender field and the marks. The
 * save button shows a progress dialog and posts message 242, whose handler sends the request. On
 * success the gender is written back to shared preferences and the activity closes; onResume
 * repaints the background for the stored theme.
 */
package com.selsato.mobile.activity;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseVActivity;
import com.selsato.mobile.bean.CheckLifeCourse;
import com.selsato.mobile.bean.ErrorBean;
import com.selsato.mobile.bean.UserGenderGetBean;
import com.selsato.mobile.bean.UserGenderSetBean;
import com.selsato.mobile.databinding.ActivitySettingGenderBinding;
import com.selsato.mobile.utils.MyToast;
import com.selsato.mobile.utils.ProgressDialogUtil;
import com.selsato.mobile.utils.SharedPreferencesUtil;

import app.presenter.UserGenderPresenter;

import app.callback2.CourseUserDispatcher;
import app.callback2.UserGenderView;

public class SettingUserGenderActivity extends BaseVActivity<UserGenderPresenter, ActivitySettingGenderBinding> implements View.OnClickListener, UserGenderView{
    /**
     * Only used in onResume to choose the background color.
     */
    private boolean isBlack;
    /**
     * Holds the text of either the man or the woman string resource; this text is what gets
     * stored, and it decides the number sent on save.
     */
    private String gender;
    @SuppressLint("HandlerLeak")
    private Handler handler=new Handler(){
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what){
                case 242:
                    changeNickname();
                    break;
                default:
            }
        }

    };
    @Override
    public void initData() {
        activityVBaseBinding.titleText.setText(R.string.go_to_school);
        activityVBaseBinding.baseRightText.setText(R.string.save);
    }
    @Override
    public void initView() {
        activityVBaseBinding.baseRightText.setVisibility(View.VISIBLE);
        activityVBaseBinding.baseRightText.setOnClickListener(this);
        dataBinding.man.setOnClickListener(this);
        dataBinding.woman.setOnClickListener(this);
        gender=SharedPreferencesUtil.getStringSp(this,"USER_GENDER",getString(R.string.woman));
        // Any stored value other than the man string, including an unexpected one, shows the woman
        // mark.
        dataBinding.manTrue.setVisibility(gender.equals(getString(R.string.man))? View.VISIBLE:View.GONE);
        dataBinding.womanTrue.setVisibility(gender.equals(getString(R.string.man))?View.GONE:View.VISIBLE);
    }
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.man:
                gender = getString(R.string.man);
                dataBinding.manTrue.setVisibility(View.VISIBLE);
                dataBinding.womanTrue.setVisibility(View.GONE);
                break;
            case R.id.woman:
                gender = getString(R.string.woman);
                dataBinding.manTrue.setVisibility(View.GONE);
                dataBinding.womanTrue.setVisibility(View.VISIBLE);
                break;
            case R.id.base_right_text:
                // Hidden again by either setUserGenderSuccess or setUserGenderFailed.
                ProgressDialogUtil.showProgressDialog(this, true);
                handler.sendEmptyMessage(242);
                break;

        }
    }
    /**
     * Sends the stored user name (empty when none) and the gender as a number: 1 for the man
     * string, 2 for anything else.
     */
    private void changeNickname() {
        String currUserName = SharedPreferencesUtil.getStringSp(this,"USER_NAME", "");
        presenter.setUserGender(currUserName,gender.equals(getString(R.string.man))?1:2);
    }

    @Override
    public void getUserGenderSuccess(UserGenderGetBean userGenderGetBean) {
        // Stores the current selection, not a value read from userGenderGetBean.
        SharedPreferencesUtil.putStringSp(this,"USER_GENDER",gender);
    }

    @Override
    public void getUserGenderFailed(String str) {

    }

    @Override
    public void setUserGenderFailed(String str) {
        // Shows a fixed string resource; the failure text in str is not displayed.
        MyToast.showToast(this, getString(R.string.toast_modify_sign_fail));
        ProgressDialogUtil.hideProgressDialog(SettingUserGenderActivity.this);
    }

    @Override
    public void setUserGenderSuccess(UserGenderSetBean userGenderSetBean) {
        SharedPreferencesUtil.putStringSp(this,"USER_GENDER", gender);
        ProgressDialogUtil.hideProgressDialog(SettingUserGenderActivity.this);
        finish();
    }

    @Override
    public void onPresenterDestroy() {
        // Releases the presenter when the base class reports its destruction.
        presenter.detach();
    }

    @Override
    public UserGenderPresenter getPresenter() {
        return new UserGenderPresenter(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        String themeColor = SharedPreferencesUtil.getThemeColor(this);
        // Only the exact value THEME_BLACK selects the dark background; null or any other value
        // gives the default color.
        if ("THEME_BLACK".equals(themeColor)) {
            isBlack = true;
        } else {
            isBlack = false;
        }
        dataBinding.bgColor.setBackgroundColor(ContextCompat.getColor(this, isBlack?R.color.bg_color_black:R.color.bg_color));
    }

    @Override
    public void checkLifeCourseUserSuc(CheckLifeCourse checkLifeCourse) {
        CourseUserDispatcher.notifyCheckUserSuccess(this,checkLifeCourse);
    }

    @Override
    public void checkLifeCourseUserFailed(String msg) {
        CourseUserDispatcher.notifyCheckUserFailed(this,msg);
    }

    @Override
    public void onError(ErrorBean errorBean) {

    }
}
