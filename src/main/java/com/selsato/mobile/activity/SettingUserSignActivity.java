/*
 * Lets the user edit a signature text, prefilled from the "USER_SIGN" preference, and save it
 * through UserSignPresenter. The save button sits in the base title bar. A text watcher greys out
 * and disables the button while the field is empty. A click shows a progress dialog and posts
 * message 243, and the handler then calls updateUserSign with the stored "USER_NAME" and the
 * edited text. On success the new text is written back to "USER_SIGN" and the screen closes; on
 * failure or error the dialog is hidden and a toast or inline error is shown.
 */
package com.selsato.mobile.activity;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseVActivity;
import com.selsato.mobile.bean.CheckLifeCourse;
import com.selsato.mobile.bean.ErrorBean;
import com.selsato.mobile.bean.UserSignGetBean;
import com.selsato.mobile.bean.UserSignSetBean;
import com.selsato.mobile.databinding.ActivitySettingUserSignBinding;
import com.selsato.mobile.utils.LogoutUtil;
import com.selsato.mobile.utils.MyToast;
import com.selsato.mobile.utils.ProgressDialogUtil;
import com.selsato.mobile.utils.SharedPreferencesUtil;

import app.presenter.UserSignPresenter;

import app.callback2.CourseUserDispatcher;
import app.callback2.UserSignCallback;

/**
 * @Description: 用户签名设置页面
 */
@SuppressLint("NonConstantResourceId")
public class SettingUserSignActivity extends BaseVActivity<UserSignPresenter, ActivitySettingUserSignBinding> implements View.OnClickListener, UserSignCallback {
    /**
     * Set on every resume from the stored theme. The text watcher reads it when the text changes,
     * which is after onResume, to pick the enabled button colour.
     */
    private boolean isBlack;
    /**
     * Holds the stored "USER_SIGN" value, read once in initView and copied into the field by
     * initData.
     */
    private String userNicknameStr;

    @SuppressLint("HandlerLeak")
    private final Handler handler = new Handler() {

        @Override
        public void handleMessage(@NonNull Message msg) {
            // Only message 243 is handled; it is posted by onClick after the progress dialog is
            // shown, so the request runs on a later turn of the main loop.
            if (msg.what == 243){
                presenter.updateUserSign(SharedPreferencesUtil.getStringSp(SettingUserSignActivity.this, "USER_NAME", ""), dataBinding.etNickname.getText().toString());
            }
        }
    };

    @Override
    public void initView() {
        userNicknameStr = SharedPreferencesUtil.getStringSp(this, "USER_SIGN", "");
        activityVBaseBinding.baseRightText.setVisibility(View.VISIBLE);
        activityVBaseBinding.baseRightText.setOnClickListener(this);
        dataBinding.etNickname.requestFocus();
    }

    @Override
    public void initData() {
        activityVBaseBinding.titleText.setText(R.string.setting_profile_user_personalized_signatured);
        dataBinding.tips.setText("请编辑您的个性签名");
        activityVBaseBinding.baseRightText.setText(R.string.save);
        // The initial text is set before the watcher is attached, so it does not trigger the
        // watcher. The save button keeps its default state even when the stored value is empty,
        // which is why onClick checks for empty text again.
        dataBinding.etNickname.setText(userNicknameStr);
        // Puts the cursor after the last character, so typing continues the existing text.
        dataBinding.etNickname.setSelection(dataBinding.etNickname.getText().toString().length());
        dataBinding.etNickname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty input shows the tip, turns the button to the hint colour and disables it.
                // Any other input hides the tip and restores a theme-dependent colour and
                // clickability.
                if ("".equals(s.toString())) {
                    dataBinding.tips.setVisibility(View.VISIBLE);
                    activityVBaseBinding.baseRightText.setTextColor(ContextCompat.getColor(SettingUserSignActivity.this, R.color.text_text_hint));
                    activityVBaseBinding.baseRightText.setClickable(false);
                } else {
                    dataBinding.tips.setVisibility(View.GONE);
                    activityVBaseBinding.baseRightText.setTextColor(ContextCompat.getColor(SettingUserSignActivity.this, isBlack ? R.color.text_text_status : R.color.text_basic));
                    activityVBaseBinding.baseRightText.setClickable(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Repeats the watcher's empty-text handling so that an empty field is never submitted,
        // even if the button was still clickable.
        if ("".equals(dataBinding.etNickname.getText().toString())) {
            dataBinding.tips.setVisibility(View.VISIBLE);
            activityVBaseBinding.baseRightText.setTextColor(ContextCompat.getColor(SettingUserSignActivity.this, R.color.text_text_hint));
            activityVBaseBinding.baseRightText.setClickable(false);
        } else {
            //提交修改
            ProgressDialogUtil.showProgressDialog(this, true);
            handler.sendEmptyMessage(243);
        }
    }

    @Override
    public void onPresenterDestroy() {
        presenter.detachView();
    }

    @Override
    public void onResume() {
        super.onResume();
        isBlack = "THEME_BLACK".equals(SharedPreferencesUtil.getThemeColor(this));
        dataBinding.bgColor.setBackgroundColor(ContextCompat.getColor(this, isBlack ? R.color.black : R.color.bg_grey));
    }

    @Override
    public UserSignPresenter getPresenter() {
        return new UserSignPresenter(this);
    }

    /**
     * Left empty; this screen takes its starting text from preferences rather than from a get
     * call.
     */
    @Override
    public void getUserSignSuccess(UserSignGetBean userSignGetBean) {

    }

    @Override
    public void getUserSignFailed(String msg) {

    }

    @Override
    public void setUserSignSuccess(UserSignSetBean userSignSetBean) {
        MyToast.showToast(SettingUserSignActivity.this, getString(R.string.update_successfully), Toast.LENGTH_SHORT);
        // Saves the field's current text locally, so the next visit prefills it without a request.
        SharedPreferencesUtil.putStringSp(SettingUserSignActivity.this, "USER_SIGN", dataBinding.etNickname.getText().toString());
        finish();
        ProgressDialogUtil.hideProgressDialog(this);
    }

    @Override
    public void setUserSignFailed(String msg) {
        // Passes the failure message to LogoutUtil.checkStatus before showing the generic failure
        // toast.
        LogoutUtil.checkStatus(msg);
        MyToast.showToast(SettingUserSignActivity.this, getString(R.string.update_failed), Toast.LENGTH_SHORT);
        ProgressDialogUtil.hideProgressDialog(this);
    }

    @Override
    public void checkLifeCourseUserSuc(CheckLifeCourse data) {
        CourseUserDispatcher.notifyCheckUserSuccess(this,data);
    }

    @Override
    public void checkLifeCourseUserFailed(String msg) {
        CourseUserDispatcher.notifyCheckUserFailed(this,msg);
    }

    @Override
    public void onError(ErrorBean errorBean) {
        ProgressDialogUtil.hideProgressDialog(this);
        // Only code "6034", with the "FUNCTION_OPEN_UIU" flag on, gives the inline error. That
        // path dims the save button to 0.3 alpha and disables it; any other error just toasts the
        // server message.
        if ("6034".equals(errorBean.getCode()) && SharedPreferencesUtil.getFunctionOpenBoolean(selsatoApplication, "FUNCTION_OPEN_UIU", false)) {
            dataBinding.tips1.setText(R.string.error);
            dataBinding.tips1.setTextColor(ContextCompat.getColor(this, R.color.warn));
            dataBinding.tips1.setVisibility(View.VISIBLE);
            activityVBaseBinding.baseRightText.setAlpha(0.3f);
            activityVBaseBinding.baseRightText.setClickable(false);
        } else {
            MyToast.showToast(SettingUserSignActivity.this, errorBean.getMsg());
        }
    }
}
