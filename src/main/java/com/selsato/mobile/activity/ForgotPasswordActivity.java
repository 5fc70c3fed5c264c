/*
 * Resets or changes an account password using a verification code sent to the user's phone or
 * email. Button taps are turned into handler messages 4 and 6, which run getSmsCode and
 * onRegister. Both methods check the input in order and then call SmsCodePresenter or
 * ForgotPasswordPresenter while a progress dialog is shown. The presenters report back through the
 * callback methods at the end of the class. A successful code request starts a 60-second countdown
 * on the code button, and a successful reset closes the screen. The area code shown in
 * globalRoaming comes from the GLOBAL_CODE preference, which is read again in onResume and after
 * GlobalCodeActivity returns, and each request sends it with a "00" prefix.
 */
package com.selsato.mobile.activity;

import android.content.Intent;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.blankj.utilcode.util.ToastUtils;
import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseVActivity;
import com.selsato.mobile.bean.CheckLifeCourse;
import com.selsato.mobile.bean.ForgotPasswordBean;
import com.selsato.mobile.bean.SmsCodeBean;
import com.selsato.mobile.databinding.ActivityForgotPasswordBinding;
import com.selsato.mobile.utils.LogoutUtil;
import com.selsato.mobile.utils.MyToast;
import com.selsato.mobile.utils.ProgressDialogUtil;
import com.selsato.mobile.utils.PxUtils;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.selsato.mobile.utils.SoftKeyboardListener;
import com.selsato.mobile.utils.global_roaming.Country;

import java.util.HashMap;
import java.util.Map;

import app.presenter.ForgotPasswordPresenter;
import app.presenter.SmsCodePresenter;

import app.callback2.ForgotPasswordCallback;
import app.callback2.SmsCodeCallback;
import app.callback2.CourseUserDispatcher;

public class ForgotPasswordActivity extends BaseVActivity<ForgotPasswordPresenter, ActivityForgotPasswordBinding> implements View.OnClickListener, ForgotPasswordCallback, SmsCodeCallback {
    public static final String PASSWORD_TITLE = "PASSWORD_TITLE";
    private SmsCodePresenter presenterCode;
    /**
     * Kept in a field so onDestroy can cancel a running countdown before the activity's views go
     * away.
     */
    private CountDownTimer timer;

    /**
     * Message 4 asks for a code and message 6 submits the reset. onClick only posts these, so the
     * work runs on a later pass of the main looper.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {

            switch (msg.what) {
                case 4:
                    getSmsCode();
                    break;
                case 6:
                    onRegister();
                    break;
            }

        }
    };

    private void getSmsCode() {
        if (dataBinding.etUser.getText().toString().length() == 0) {
            MyToast.showToast(this, getString(R.string.enter_phone_email), Toast.LENGTH_LONG);
        } else if (dataBinding.etUser.getText().toString().length() >= 6 && dataBinding.etUser.getText().toString().length() <= 15) {
            Map<String, String> parmer = new HashMap<>();
            parmer.put("username", dataBinding.etUser.getText().toString());
            parmer.put("login", "false");
            // With area code 86 the value sent is "0086". Here the user name and area go as
            // separate fields, while onRegister joins them into one user name.
            parmer.put("area", "00" + dataBinding.globalRoaming.getText().toString());
            parmer.put("codeType", "forgotPassword");
            presenterCode.requestSmsCode(parmer);
            ProgressDialogUtil.showProgressDialog(this, false);
        } else {
            MyToast.showToast(this, getString(R.string.enter_phone_email_errors));
        }
    }


    //输入框上移
    private void layoutMove() {
        // The same params object is changed in both callbacks and set again with setLayoutParams,
        // so the new margins take effect.
        RelativeLayout.LayoutParams btnFramlayoutParams = (RelativeLayout.LayoutParams) dataBinding.btnConfirm.getLayoutParams();
        SoftKeyboardListener.setListener(this, new SoftKeyboardListener.OnSoftKeyboardChangeListener() {
            @Override
            public void keyBoardHide(int height) {
                //表示隐藏了软键盘
                btnFramlayoutParams.setMargins(PxUtils.dip2px(ForgotPasswordActivity.this, 12), PxUtils.dip2px(ForgotPasswordActivity.this, 0), PxUtils.dip2px(ForgotPasswordActivity.this, 12), PxUtils.dip2px(ForgotPasswordActivity.this, 12));
                dataBinding.btnConfirm.setLayoutParams(btnFramlayoutParams);
            }

            @Override
            public void keyBoardShow(int height) {//show 表示显示了软键盘
                // Only the bottom margin changes with the keyboard: 16dp on a tablet while the
                // keyboard is shown, otherwise 12dp.
                btnFramlayoutParams.setMargins(PxUtils.dip2px(ForgotPasswordActivity.this, 12), PxUtils.dip2px(ForgotPasswordActivity.this, 0), PxUtils.dip2px(ForgotPasswordActivity.this, 12), PxUtils.dip2px(ForgotPasswordActivity.this, PxUtils.isPad() ? 16 : 12));
                dataBinding.btnConfirm.setLayoutParams(btnFramlayoutParams);
            }
        });

    }


    private void onRegister() {
        //判断输入是不是为空
        if (dataBinding.etUser.getText().toString().length() == 0) {
            MyToast.showToast(this, getString(R.string.enter_phone_email), Toast.LENGTH_LONG);
        } else if (dataBinding.etUser.getText().toString().length() >= 6 && dataBinding.etUser.getText().toString().length() <= 15) {
            if (dataBinding.etSmsCode.getText().length() == 0) {
                MyToast.showToast(this, getString(R.string.enter_code), Toast.LENGTH_LONG);
            } else if (6 > dataBinding.etSmsCode.getText().length()) {
                MyToast.showToast(this, getString(R.string.code_format_error), Toast.LENGTH_LONG);
            } else if (dataBinding.etPassword.getText().length() == 0) {
                MyToast.showToast(this, getString(R.string.enter_password), Toast.LENGTH_LONG);
            } else if (!dataBinding.etPassword.getText().toString().matches("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,16}$")) {
                ToastUtils.showShort("密码由字母和数字组成");
            } else if (!dataBinding.etPassword.getText().toString().equals(dataBinding.etPasswordConfirm.getText().toString())) {
                MyToast.showToast(this, getString(R.string.password_not_match), Toast.LENGTH_LONG);
            } else {
                Map<String, Object> parmer = new HashMap<>();
                // Joins the "00"-prefixed area code and the user entry with a dash, for example
                // "0086-" followed by the user entry.
                parmer.put("username", "00" + dataBinding.globalRoaming.getText().toString() + "-" + dataBinding.etUser.getText().toString());
                // Taken from the confirm field, which equals the password field by this point
                // because of the check above.
                parmer.put("new_password", dataBinding.etPasswordConfirm.getText().toString());
                parmer.put("code", dataBinding.etSmsCode.getText().toString());
                presenter.requestPasswordReset(parmer);
                ProgressDialogUtil.showProgressDialog(this, false);
            }
        } else {
            MyToast.showToast(this, getString(R.string.enter_phone_email_errors));
        }
    }

    /**
     * 获取验证码计时
     */
    private void setSmsCodeNum() {
        dataBinding.getSmsCode.setClickable(false);
        // Counts down 60 seconds in 1-second steps. Integer division truncates, so 45800 ms left
        // shows "45s".
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                dataBinding.getSmsCode.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                dataBinding.getSmsCode.setText(R.string.get_verification_code);
                // The button can be tapped again only when the countdown ends, which blocks repeat
                // code requests during the 60 seconds.
                dataBinding.getSmsCode.setClickable(true);
            }
        };
        timer.start();
    }

    @Override
    public void checkLifeCourseUserSuc(CheckLifeCourse bean) {
        CourseUserDispatcher.notifyCheckUserSuccess(this, bean);
    }

    @Override
    public void checkLifeCourseUserFailed(String string) {
        CourseUserDispatcher.notifyCheckUserFailed(this, string);

    }

    @Override
    public void initData() {
        layoutMove();
        dataBinding.choiceGlobalRoaming.setOnClickListener(this);
        dataBinding.globalRoaming.setOnClickListener(this);
        dataBinding.getSmsCode.setOnClickListener(this);
        dataBinding.btnConfirm.setOnClickListener(this);
        presenterCode = new SmsCodePresenter(this);

    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.global_roaming: // the code shown takes the tap too: its listener is set beside the row's
            case R.id.choice_global_roaming: //选择国际漫游区域

                startActivityForResult(new Intent(this, GlobalCodeActivity.class), 111);
                break;
            case R.id.get_sms_code: //获取验证码
                handler.sendEmptyMessage(4);
                break;
            case R.id.btn_confirm: //提交修改
                handler.sendEmptyMessage(6);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {//当Activity接收到数据返回时调用
        //data为从第二个页面返回的数据
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 111://国际码
                // A cancelled pick leaves the shown code as it was. onResume reads the same
                // preference again when the screen returns, so both paths show the same value.
                if (resultCode == RESULT_OK) {
                    String globalCode = SharedPreferencesUtil.getStringSp(this, "GLOBAL_CODE", "86");
                    dataBinding.globalRoaming.setText(globalCode);
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        String userGlobalRoaming = SharedPreferencesUtil.getStringSp(this, "GLOBAL_CODE", "86");
        dataBinding.globalRoaming.setText(userGlobalRoaming);
    }


    @Override
    public void onDestroy() {
        // The timer is cancelled so onTick and onFinish no longer update the code button after the
        // activity is destroyed. Both presenters are cleared before the base class teardown.
        Country.destroy();
        if (timer != null) {
            timer.cancel();
        }
        presenter.reset();
        presenterCode.release();
        super.onDestroy();
    }

    @Override
    public void onPresenterDestroy() {

    }




    @Override
    public void onForgotPasswordSuccess(ForgotPasswordBean bean) {
        LogoutUtil.checkStatus(bean.getCode());
        ProgressDialogUtil.hideProgressDialog(this);
        // Only the code "0" counts as success and closes the screen. Any other code shows the
        // code_format_error message and keeps the form open for another try.
        if ("0".equals(bean.getCode())) {
            MyToast.showToast(this, getString(R.string.alter_pwd_success), Toast.LENGTH_SHORT);
            finish();
        } else {
            MyToast.showToast(this, getString(R.string.code_format_error), Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void onForgotPasswordFailed(String msg) {
        LogoutUtil.checkStatus(msg);
        ProgressDialogUtil.hideProgressDialog(this);
        // The progress dialog is hidden on failure as well, so the form can be used again.
        MyToast.showToast(this, getString(R.string.repeat_request), Toast.LENGTH_SHORT);
    }

    @Override
    public void onSmsCodeSuccess(SmsCodeBean bean) {
        LogoutUtil.checkStatus(bean.getCode());
        ProgressDialogUtil.hideProgressDialog(this);
        MyToast.showToast(this, getString(R.string.code_send_email_phone), Toast.LENGTH_LONG);
        // The countdown starts whatever code the bean carries, as long as the request itself
        // succeeded.
        setSmsCodeNum();
    }

    @Override
    public void onSmsCodeFailed(String msg) {
        LogoutUtil.checkStatus(msg);
        // No countdown is started here, so the code button stays tappable for another request.
        ProgressDialogUtil.hideProgressDialog(this);
    }

    @Override
    public ForgotPasswordPresenter getPresenter() {
        presenter = new ForgotPasswordPresenter(this);
        return presenter;
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void initView() {
        String passwordTitle = getIntent().getStringExtra(PASSWORD_TITLE);
        // Any PASSWORD_TITLE extra, even an empty string, switches the title to alter_password.
        // Only a missing extra shows forgot_password.
        activityVBaseBinding.titleText.setText(passwordTitle == null ? R.string.forgot_password : R.string.alter_password);
        activityVBaseBinding.titleText.setVisibility(View.VISIBLE);
        activityVBaseBinding.baseRightText.setVisibility(View.GONE);
    }
}
