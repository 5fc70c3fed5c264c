/*
 * Runs the phone-number sign-up screen. It checks the phone, SMS code, password, nickname and
 * agreement box locally, asks the server for an SMS code, then submits the registration through
 * the presenter built in getPresenter. Server replies come back through the callback methods here,
 * which chain the flow: a "Success" registration triggers autoLogin with the same SMS code, and a
 * successful login stores the session and requests the user level and engine configuration. Their
 * callbacks end in gotoMain. The area, userName and smsCode fields are captured at submit time so
 * the later login and storage steps reuse what was registered.
 */
package com.selsato.mobile.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.blankj.utilcode.util.ToastUtils;
import com.selsato.custom.EditTextView;
import com.selsato.mobile.ActivityStackManager;
import com.selsato.mobile.SelsatoApplication;
import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseVActivity;
import com.selsato.mobile.bean.CheckLifeCourse;
import com.selsato.mobile.bean.CheckTokenBean;
import com.selsato.mobile.bean.EngineConfigurationBean;
import com.selsato.mobile.bean.LevelBean;
import com.selsato.mobile.bean.LoginBean;
import com.selsato.mobile.bean.MultiWsUserBean;
import com.selsato.mobile.bean.RegisterBean;
import com.selsato.mobile.bean.SmsCodeBean;
import com.selsato.mobile.bean.ThreeStringBean;
import com.selsato.mobile.bean.TokenInvalidBean;
import com.selsato.mobile.databinding.ActivityRegisterBinding;
import com.selsato.mobile.utils.BaseUtils;
import com.selsato.mobile.utils.InitUtil;
import com.selsato.mobile.utils.LogoutUtil;
import com.selsato.mobile.utils.MyToast;
import com.selsato.mobile.utils.ProgressDialogUtil;
import com.selsato.mobile.utils.PxUtils;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.selsato.mobile.utils.SoftKeyboardListener;
import com.selsato.mobile.utils.global_roaming.Country;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import app.presenter.EngineConfigurationPresenter;
import app.presenter.LevelPresenter;
import app.presenter.LoginPresenter;
import app.presenter.RegisterPresenter;
import app.presenter.SmsCodePresenter;

import app.callback2.EngineConfigCallback;
import app.callback2.LevelCallback;
import app.callback2.LoginCallback;
import app.callback2.RegisterCallback;
import app.callback2.SmsCodeCallback;
import app.callback2.CourseUserDispatcher;

import kotlin.Unit;

@SuppressLint("NonConstantResourceId")
public class RegisterActivity extends BaseVActivity<RegisterPresenter, ActivityRegisterBinding> implements View
        .OnClickListener, RegisterCallback, SmsCodeCallback, LoginCallback, LevelCallback, EngineConfigCallback {

    /**
     * Intent extra key; initData reads it into isGoback, which is false when the starting Intent
     * leaves the extra out.
     */
    public static final String GO_BACK = "GO_BACK";
    private boolean                   isGoback;
    private String                    userName;
    /**
     * Holds the latest Boolean reported by the nickname length watcher set up in initView;
     * onRegister refuses to submit while it is false.
     */
    private Boolean                   isChange;
    /**
     * Tells settingPasswordIsShow what its next call does: true means mask. initView calls it once
     * at startup, so after startup the password is masked and this is false, and each tap on the
     * eye icon flips it again.
     */
    private boolean                   isShowPassword = true;
    /**
     * area, userName and smsCode are filled only when onRegister passes every check, and are read
     * later by autoLogin and onLoginSuccess; before that they are null.
     */
    private String                    area;
    private String                    smsCode;
    private LevelPresenter            levelPresenter;
    private boolean                   isBlack;
    private SmsCodePresenter          presenterCode;
    private LoginPresenter            loginPresenter;
    private EngineConfigurationPresenter engineConfigurationPresenter;
    /**
     * Kept in a field so onDestroy can cancel a countdown that is still running.
     */
    private CountDownTimer            countDownTimer;

    public final static int FLAG_CONF    = 1;
    public final static int FLAG_CLOCK   = 2;
    public final static int FLAG_RECEIVE = 4;
    public final static int FLAG_LEVEL   = 8;

    /**
     * Created during field initialisation on the main thread, so it handles messages on the main
     * looper; clicks post FLAG_RECEIVE or 6 here, and validation plus the network request run on a
     * later pass of the message loop rather than inside the click callback.
     */
    @SuppressLint("HandlerLeak")
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message message) {
            switch (message.what) {
                case FLAG_RECEIVE:
                    getSmsCode();
                    break;
                // What code 6 is sent only by the confirm button in onClick and starts
                // registration.
                case 6:
                    onRegister();
                    break;
            }
        }
    };

    @Override
    public void initData() {
        layoutMove();
        dataBinding.choiceGlobalRoaming.setOnClickListener(this);
        dataBinding.globalRoaming.setOnClickListener(this);
        dataBinding.getSmsCode.setOnClickListener(this);
        dataBinding.btnConfirm.setOnClickListener(this);
        dataBinding.tips.setOnClickListener(this);
        dataBinding.tipsPrivacy.setOnClickListener(this);
        // The SMS, login, level and engine presenters all take this activity as their callback,
        // which is why the class implements each of those callback interfaces; the registration
        // presenter comes from getPresenter instead.
        presenterCode = new SmsCodePresenter(this);
        loginPresenter = new LoginPresenter(this);
        levelPresenter = new LevelPresenter(this);
        engineConfigurationPresenter = new EngineConfigurationPresenter(this);
        isGoback = getIntent().getBooleanExtra(GO_BACK, false);
    }

    @Override
    public void initView() {
        activityVBaseBinding.titleText.setText(R.string.selsato_no_buchang_user);
        activityVBaseBinding.titleText.setVisibility(View.VISIBLE);
        activityVBaseBinding.baseRightText.setVisibility(View.VISIBLE);
        activityVBaseBinding.baseRightText.setText(R.string.login);
        activityVBaseBinding.baseRightText.setOnClickListener(this);
        dataBinding.showPassword.setOnClickListener(this);
        activityVBaseBinding.baseLeftLayout.setOnClickListener(view -> back());
        // The theme is read once here; settingPasswordIsShow uses it to pick the black or white
        // eye icons, so a theme change while this screen is open does not change them.
        isBlack = "THEME_BLACK".equals(SharedPreferencesUtil.getThemeColor(this));
        // This first call masks the password and flips isShowPassword to false, so the field opens
        // hidden.
        settingPasswordIsShow();
        dataBinding.etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The eye toggle is shown only while the password has text, so an empty field has
                // no toggle.
                if (editable.length() > 0) {
                    dataBinding.showPassword.setVisibility(View.VISIBLE);
                } else {
                    dataBinding.showPassword.setVisibility(View.GONE);
                }
            }
        });
        // Watches the nickname with the bounds 4 and 12 and reports a Boolean through setIsChange;
        // onRegister then blocks submission while that flag is false.
        EditTextView.TextLengthHelper.INSTANCE.addLengthWatcher(dataBinding.etNickName, 4, 12, value -> setIsChange(value));
    }

    /**
     * 昵称长度
     * @param isChange
     */
    private Unit setIsChange(Boolean isChange) {
        this.isChange = isChange;
        // The Unit return type lets this method serve as the Kotlin function passed to
        // addLengthWatcher; the method returns null rather than the Unit instance, and only the
        // stored flag is used.
        return null;
    }

    /**
     * 键盘弹起/隐藏时调整确定按钮的边距
     */
    private void layoutMove() {
        SoftKeyboardListener.setListener(this, new SoftKeyboardListener.OnSoftKeyboardChangeListener() {
            // The params object is read once and changed in both callbacks, then set again so the
            // button is laid out anew. Left and right margins stay 12dp and top 0; only the bottom
            // differs: with the keyboard up it is 16dp on a pad and 12dp elsewhere, and when
            // hidden it is always 12dp.
            final RelativeLayout.LayoutParams btnFramlayoutParams = (RelativeLayout.LayoutParams) dataBinding.btnConfirm.getLayoutParams();

            @Override
            public void keyBoardShow(int height) {
                //键盘弹起
                btnFramlayoutParams.setMargins(PxUtils.dip2px(RegisterActivity.this, 12), PxUtils.dip2px(RegisterActivity
                                .this, 0), PxUtils.dip2px(RegisterActivity.this, 12),
                        PxUtils.dip2px(RegisterActivity.this, PxUtils.isPad() ? 16 : 12));
                dataBinding.btnConfirm.setLayoutParams(btnFramlayoutParams);
            }

            @Override
            public void keyBoardHide(int height) {
                //键盘隐藏
                btnFramlayoutParams.setMargins(PxUtils.dip2px(RegisterActivity.this, 12), PxUtils.dip2px(RegisterActivity
                                .this, 0), PxUtils.dip2px(RegisterActivity.this, 12),
                        PxUtils.dip2px(RegisterActivity.this, 12));
                dataBinding.btnConfirm.setLayoutParams(btnFramlayoutParams);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //选择国际区号页面返回
        if (requestCode == 111 && resultCode == RESULT_OK) {
            // The picked region code is read back from the GLOBAL_CODE preference, not from the
            // result Intent, with "86" when it is unset; onResume does the same read, so the field
            // is refreshed either way.
            String globalCode = SharedPreferencesUtil.getStringSp(RegisterActivity.this, "GLOBAL_CODE", "86");
            dataBinding.globalRoaming.setText(globalCode);
        }
    }

    /**
     * Checks only the phone field: empty gives one toast, and a length outside 6..15 gives
     * another, e.g. 5 digits fail and 11 pass. The area is sent with a "00" prefix, so 86 goes out
     * as "0086", and "login" is "false". The progress dialog stays up until onSmsCodeSuccess or
     * onSmsCodeFailed hides it.
     */
    private void getSmsCode() {
        if (dataBinding.etUser.getText().toString().length() == 0) {
            MyToast.showToast(this, getString(R.string.please_enter_mobile_number), Toast.LENGTH_LONG);
        } else {
            if (dataBinding.etUser.getText().toString().length() < 6 || dataBinding.etUser.getText().toString().length() > 15) {
                MyToast.showToast(this, getString(R.string.login_phone_number_wrong));
            } else {
                Map<String, String> map = new HashMap<>();
                map.put("username", dataBinding.etUser.getText().toString());
                map.put("login", "false");
                map.put("area", "00" + dataBinding.globalRoaming.getText().toString());
                presenterCode.requestSmsCode(map);
                ProgressDialogUtil.showProgressDialog(this, false);
            }
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onClick(View view) {
        // Each case handles one view id; global_roaming falls through to choice_global_roaming, so
        // both open the region picker with request code 111, which onActivityResult matches.
        switch (view.getId()) {
            case R.id.base_right_text://跳转登录
                // Hands off to the login flow through BaseUtils, then closes this screen with the
                // same exit animation as back.
                BaseUtils.loginInterceptor(this);
                finish();
                overridePendingTransition(0, R.anim.window_out);
                break;
            case R.id.global_roaming: // the code shown takes the tap too: its listener is set beside the row's
            case R.id.choice_global_roaming://跳转选择国际区号
                Intent intent = new Intent(this, GlobalCodeActivity.class);
                startActivityForResult(intent, 111);
                break;
            case R.id.get_sms_code://点击获取验证码
                // Goes through the handler instead of calling getSmsCode directly.
                handler.sendEmptyMessage(FLAG_RECEIVE);
                break;
            case R.id.btn_confirm://点击确定
                //埋点：快速注册开始
                trackEvent(this, "RegisterBegin");
                // RegisterBegin is logged before any validation, so a tap that fails a local check
                // still counts as a start, with no RegisterEnd logged after it.
                handler.sendEmptyMessage(6);
                break;
            case R.id.tips://跳转服务协议
                // Both document links open WebViewActivity, passing the title and page address as
                // extras.
                Intent serviceIntent = new Intent(this, WebViewActivity.class);
                serviceIntent.putExtra("TITLE_TEXT", getString(R.string.login_service_agreement));
                serviceIntent.putExtra("WEB_VIEW_URL", "https://m.go-portal.example/agreement");
                startActivity(serviceIntent);
                break;
            case R.id.tips_privacy://隐私政策
                Intent privacyIntent = new Intent(this, WebViewActivity.class);
                privacyIntent.putExtra("TITLE_TEXT", getString(R.string.privacy_policy));
                privacyIntent.putExtra("WEB_VIEW_URL", "https://docs.go-portal.example/docs/web-%E9%9A%90%E7%A7%81%E7%AD%96%E7%95%A5?type=full");
                startActivity(privacyIntent);
                break;
            case R.id.show_password://显示密码，隐藏密码
                settingPasswordIsShow();
                break;
        }
    }

    /**
     * 密码显示隐藏
     */
    private void settingPasswordIsShow() {
        // A closed-eye icon is shown while masked and an open eye while visible, each in the black
        // or white variant chosen by isBlack.
        if (isShowPassword) {
            dataBinding.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            if (isBlack) {
                dataBinding.showPassword.setImageResource(R.mipmap.login_eyes_close_black);
            } else {
                dataBinding.showPassword.setImageResource(R.mipmap.login_eyes_close_white);
            }
        } else {
            dataBinding.etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            if (isBlack) {
                dataBinding.showPassword.setImageResource(R.mipmap.login_eyes_open_black);
            } else {
                dataBinding.showPassword.setImageResource(R.mipmap.login_eyes_open_white);
            }
        }
        isShowPassword = !isShowPassword;
        // Changing the transformation can move the cursor, so it is put back at the end of the
        // current text.
        dataBinding.etPassword.setSelection(dataBinding.etPassword.getText().length());
    }

    private void onRegister() {
        // Checks run in a fixed order and stop at the first failure with its own toast: phone
        // present, phone length 6..15, SMS code present and at least 6 characters, password
        // present and matching the pattern, nickname present, nickname flag true, agreement box
        // ticked.
        if (dataBinding.etUser.getText().toString().length() == 0) {
            MyToast.showToast(this, getString(R.string.please_enter_mobile_number), Toast.LENGTH_LONG);
        } else if (dataBinding.etUser.getText().toString().length() < 6 || dataBinding.etUser.getText().toString().length() > 15) {
            MyToast.showToast(this, getString(R.string.login_phone_number_wrong));
        } else if (dataBinding.etSmsCode.getText().length() == 0) {
            MyToast.showToast(this, getString(R.string.byk_please_verification_code), Toast.LENGTH_LONG);
        } else if (6 > dataBinding.etSmsCode.getText().length()) {
            MyToast.showToast(this, getString(R.string.byk_verification_code_6), Toast.LENGTH_LONG);
        } else if (dataBinding.etPassword.getText().length() == 0) {
            MyToast.showToast(this, getString(R.string.please_enter_the_login_password), Toast.LENGTH_LONG);
        } else if (!dataBinding.etPassword.getText().toString().matches("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,16}$")) {
            ToastUtils.showShort("密码由字母和数字组成");
        } else if (dataBinding.etNickName.getText() != null && dataBinding.etNickName.getText().length() == 0) {
            MyToast.showToast(this, getString(R.string.please_enter_a_nickname), Toast.LENGTH_LONG);
        } else if (!isChange) {
            MyToast.showToast(this, getString(R.string.selsato_mobile_input_nickname_hint), Toast.LENGTH_LONG);
        } else if (!dataBinding.cbAgree.isChecked()) {
            MyToast.showToast(this, getString(R.string.toastAgreePrivacyFirst2), Toast.LENGTH_LONG);
        } else {
            Map<String, String> param = new HashMap<>();
            area = dataBinding.globalRoaming.getText().toString();
            userName = dataBinding.etUser.getText().toString();
            // The username is "00" + area + "-" + number, e.g. area 86 and number 12345678 give
            // "0086-12345678"; autoLogin rebuilds the same string from these fields.
            param.put("username", "00" + area + "-" + userName);
            param.put("password", dataBinding.etPassword.getText().toString());
            smsCode = dataBinding.etSmsCode.getText().toString();
            param.put("code", smsCode);
            param.put("nickname", dataBinding.etNickName.getText().toString());
            presenter.register(param);
            ProgressDialogUtil.showProgressDialog(this, false);

            // 用户本次安装App已同意隐私政策
            SharedPreferencesUtil.putIsAgreeBoolean(this, "AGREE_UM_SDK", true);
            // SDK初始化
            InitUtil.initSdk();
            // The agreement flag is saved and the SDKs are set up as soon as the request is sent,
            // before any reply; the second initialiser runs only on API 23 and later.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // 巨量SDK初始化
                InitUtil.initOceanEngine();
            }
        }
    }

    /**
     * Called only from onSmsCodeSuccess. The button is unclickable for 60 seconds with one-second
     * ticks; onTick receives the milliseconds left, so 45300 shows "45s" after integer division,
     * and onFinish restores the label and clickability. Each call makes a new timer, and the field
     * keeps the latest one for onDestroy.
     */
    private void setSmsCodeNum() {
        dataBinding.getSmsCode.setClickable(false);
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @SuppressLint("SetTextI18n")
            @Override
            public void onTick(long l) {
                dataBinding.getSmsCode.setText(l / 1000 + "s");
            }

            @Override
            public void onFinish() {
                dataBinding.getSmsCode.setText(R.string.byk_get_sms);
                dataBinding.getSmsCode.setClickable(true);
            }
        };
        countDownTimer.start();
    }

    /**
     * Called only after a "Success" registration, when area, userName and smsCode are set. It logs
     * in with grant_type "sms_code", reusing the SMS code from registration, and sends the literal
     * string "null" as the password; the username is rebuilt as in onRegister and passed to
     * sendDeviceRegister first.
     */
    private void autoLogin() {
        Map<String, String> param = new HashMap<>();
        String username = "00" + area + "-" + userName;
        SelsatoApplication.getAppInstance().sendDeviceRegister(username);
        param.put("username", username);
        param.put("password", "null");
        param.put("grant_type", "sms_code");
        param.put("client_id", "CLIENT_ID_PLACEHOLDER");
        param.put("sms_code", smsCode);
        param.put("scope", "any");
        loginPresenter.requestLogin(param);
        ProgressDialogUtil.showProgressDialog(this, false);
    }

    /**
     * Shared by the title bar's left button and the system back key, so both close with the
     * window_out animation.
     */
    private void back() {
        finish();
        overridePendingTransition(0, R.anim.window_out);
    }

    @Override
    public void onBackPressed() {
        back();
    }

    @Override
    public RegisterPresenter getPresenter() {
        // Builds a new presenter and stores it in the inherited presenter field, which onRegister,
        // onPresenterDestroy and onDestroy then use.
        presenter = new RegisterPresenter(this);
        return presenter;
    }

    @Override
    public void onSmsCodeSuccess(SmsCodeBean data) {
        ProgressDialogUtil.hideProgressDialog(this);
        // The countdown starts only once the server accepts the request; on failure the button
        // stays clickable.
        setSmsCodeNum();
    }

    @Override
    public void onSmsCodeFailed(String msg) {
        // The failure message goes to LogoutUtil.checkStatus before the dialog is hidden.
        LogoutUtil.checkStatus(msg);
        ProgressDialogUtil.hideProgressDialog(this);
    }

    @Override
    public void onRegisterSuccess(RegisterBean registerBean) {
        ProgressDialogUtil.hideProgressDialog(this);
        // Codes are checked before messages and the first match wins: 6051, then 6021 to 6024,
        // then three literal messages, and last data "Success". Each failure branch logs
        // RegisterFailed and RegisterEnd and shows a toast; 6024 and "username already register"
        // share one text. A reply matching no branch, or a null bean, only hides the dialog.
        if (registerBean != null) {
            LogoutUtil.checkStatus(registerBean.getMsg());
            if ("6051".equals(registerBean.getCode())) {
                //埋点：快速注册失败
                trackEvent(this, "RegisterFailed");
                //埋点:快速注册结束
                trackEvent(this, "RegisterEnd");
                MyToast.showToast(this, getResources().getString(R.string.sms_code_invalid), Toast.LENGTH_LONG);
            } else if ("6021".equals(registerBean.getCode())) {
                //埋点：快速注册失败
                trackEvent(this, "RegisterFailed");
                //埋点:快速注册结束
                trackEvent(this, "RegisterEnd");
                MyToast.showToast(this, getResources().getString(R.string.toastLoginErrorTips4), Toast.LENGTH_LONG);
            } else if ("6022".equals(registerBean.getCode())) {
                //埋点：快速注册失败
                trackEvent(this, "RegisterFailed");
                //埋点:快速注册结束
                trackEvent(this, "RegisterEnd");
                MyToast.showToast(this, getResources().getString(R.string.toastLoginErrorTips2), Toast.LENGTH_LONG);
            } else if ("6023".equals(registerBean.getCode())) {
                //埋点：快速注册失败
                trackEvent(this, "RegisterFailed");
                //埋点:快速注册结束
                trackEvent(this, "RegisterEnd");
                MyToast.showToast(this, getResources().getString(R.string.toastLoginErrorTips3), Toast.LENGTH_LONG);
            } else if ("6024".equals(registerBean.getCode())) {
                //埋点：快速注册失败
                trackEvent(this, "RegisterFailed");
                //埋点:快速注册结束
                trackEvent(this, "RegisterEnd");
                MyToast.showToast(this, getResources().getString(R.string.default_registered_msg), Toast.LENGTH_LONG);
            } else if ("username already register".equals(registerBean.getMsg())) {
                //埋点：快速注册失败
                trackEvent(this, "RegisterFailed");
                //埋点:快速注册结束
                trackEvent(this, "RegisterEnd");
                MyToast.showToast(this, getResources().getString(R.string.default_registered_msg), Toast.LENGTH_LONG);
            } else if ("星阵 nickname is not allow".equals(registerBean.getMsg())) {
                //埋点：快速注册失败
                trackEvent(this, "RegisterFailed");
                //埋点:快速注册结束
                trackEvent(this, "RegisterEnd");
                MyToast.showToast(this, getResources().getString(R.string.registered_nickname_msg), Toast.LENGTH_LONG);
            } else if ("invalid code".equals(registerBean.getMsg())) {
                //埋点：快速注册失败
                trackEvent(this, "RegisterFailed");
                //埋点:快速注册结束
                trackEvent(this, "RegisterEnd");
                MyToast.showToast(this, getResources().getString(R.string.process_failed), Toast.LENGTH_LONG);
            } else if ("Success".equals(registerBean.getData())) {
                //埋点：快速注册成功
                trackEvent(this, "RegisterSuccess");
                //埋点:快速注册结束
                trackEvent(this, "RegisterEnd");
                // Success records REGISTER_SUCCESS, and autoLogin then reuses the saved area,
                // userName and smsCode.
                SharedPreferencesUtil.putIsFirstOpenBoolean(this, "REGISTER_SUCCESS", true);
                MyToast.showToast(this, getResources().getString(R.string.registration_successful), Toast.LENGTH_LONG);
                autoLogin();
            }
        }
    }

    @Override
    public void onRegisterFailed(String msg) {
        // A request-level failure, unlike the code-based ones above, shows the generic
        // login_error_msg toast.
        LogoutUtil.checkStatus(msg);
        ProgressDialogUtil.hideProgressDialog(this);
        //埋点：快速注册失败
        trackEvent(this, "RegisterFailed");
        //埋点:快速注册结束
        trackEvent(this, "RegisterEnd");
        MyToast.showToast(this, getResources().getString(R.string.login_error_msg), Toast.LENGTH_LONG);
    }

    @Override
    public void onPresenterDestroy() {
        presenter.detachView();
    }

    @Override
    public void onDestroy() {
        // The countdown is cancelled so it does not update the button after the screen is gone;
        // the registration presenter is detached and the SMS presenter released before
        // super.onDestroy.
        Country.destroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        presenter.detachView();
        presenterCode.release();
        super.onDestroy();
    }

    /**
     * The token and multi-user callbacks required by the login interface have no role in this flow
     * and are left empty.
     */
    @Override
    public void checkTokenSuccess(CheckTokenBean bean) {
        // Empty
    }

    @Override
    public void checkTokenFailed(String errorMsg) {
        // Empty
    }

    @Override
    public void checkTokenInValidSuccess(TokenInvalidBean bean) {

    }

    /**
     * Both onLoginFailed overloads act the same: hide the dialog, show login_fail, and log
     * LoginFailed and GuideLoginEnd, leaving the user on this screen.
     */
    @Override
    public void onLoginFailed(String msg) {
        ProgressDialogUtil.hideProgressDialog(this);
        MyToast.showToast(this, getString(R.string.login_fail), Toast.LENGTH_LONG);
        //埋点：登录失败
        trackEvent(this, "LoginFailed");
        //埋点:首次引导登录结束
        trackEvent(this, "GuideLoginEnd");
    }

    @Override
    public void onLoginFailed(ThreeStringBean bean) {
        ProgressDialogUtil.hideProgressDialog(this);
        MyToast.showToast(this, getString(R.string.login_fail), Toast.LENGTH_LONG);
        //埋点：登录失败
        trackEvent(this, "LoginFailed");
        //埋点:首次引导登录结束
        trackEvent(this, "GuideLoginEnd");
    }

    @Override
    public void checkLifeCourseUserSuc(CheckLifeCourse bean) {
        // Life-course check results are forwarded to CourseUserDispatcher together with this
        // activity.
        CourseUserDispatcher.notifyCheckUserSuccess(this, bean);
    }

    @Override
    public void checkLifeCourseUserFailed(String msg) {
        CourseUserDispatcher.notifyCheckUserFailed(this, msg);
    }

    @Override
    public void multiWsUserSuccess(MultiWsUserBean bean) {
        // Empty
    }

    @Override
    public void onLoginSuccess(LoginBean loginBean) {
        ProgressDialogUtil.hideProgressDialog(this);
        // A null bean hides the dialog but starts no follow-up request, so the screen stays open.
        if (loginBean != null) {
            ActivityStackManager.Companion.getInstance();
            ActivityStackManager.saveToken(this, loginBean.getToken_type(), loginBean.getAccess_token());
            SharedPreferencesUtil.putStringSp(this, "SELSATO_NUM", loginBean.getUserCode());
            SharedPreferencesUtil.putStringSp(this, "REFRESH_TOKEN", loginBean.getRefresh_token());
            // USER_NAME is built from the GLOBAL_CODE preference rather than the area field, so it
            // equals the registered name while that preference matches the code that was in the
            // field at submit.
            SharedPreferencesUtil.putStringSp(this, "USER_NAME", "00" + SharedPreferencesUtil.getStringSp(this, "GLOBAL_CODE", "86") + "-" + userName);
            SharedPreferencesUtil.putStringSp(this, "USER_NICKNAME", loginBean.getNickname());
            SharedPreferencesUtil.putBoolean(this, "ALREADY_LOGIN", true);
            SharedPreferencesUtil.putIsFirstOpenBoolean(this, "LOGIN_SUCCESS", true);
            // The level and engine requests are sent together, and each of their success and
            // failure callbacks calls gotoMain.
            levelPresenter.loadLevel("00" + area + "-" + userName, false);
            int placeRuleType = SharedPreferencesUtil.getIntSp(this, "PLACE_RULE", 0);
            // PLACE_RULE 0, which is also the value when unset, selects "7.5"; any other value
            // selects "7.0". The second argument is always 19.
            engineConfigurationPresenter.getEngineConfiguration(placeRuleType == 0 ? "7.5" : "7.0", 19);

            //埋点：登录成功
            trackEvent(this, "LoginSuccess");
            //埋点:首次引导登录结束
            trackEvent(this, "GuideLoginEnd");

            // Channel info and the STOMP connection are requested only when the inherited
            // selsatoApplication reference is set.
            if (selsatoApplication != null) {
                selsatoApplication.requestChannelInfo();
                selsatoApplication.connectStompIfLoggedIn();
            }
        }
    }

    @Override
    public void multiWsUserFailed(String msg) {
        // Empty
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the region code from preferences each time the screen resumes, defaulting to
        // "86".
        dataBinding.globalRoaming.setText(SharedPreferencesUtil.getStringSp(this, "GLOBAL_CODE", "86"));
    }

    @Override
    public void onLevelSuccess(LevelBean bean) {
        ProgressDialogUtil.hideProgressDialog(this);
        if (bean != null) {
            // Code "0" stores five level values and any other code shows a toast; in every case, a
            // null bean included, gotoMain follows.
            if ("0".equals(bean.getCode())) {
                SharedPreferencesUtil.putIntSp(this, "USER_LEVEL", (bean.getData().getLevel()));
                SharedPreferencesUtil.putIntSp(this, "USER_GOAL_DIFFERENCE", (bean.getData().getGoalDifference()));
                SharedPreferencesUtil.putIntSp(this, "CHALLENGE_LEVEL", (bean.getData().getChallengeLevel()));
                SharedPreferencesUtil.putIntSp(this, "MY_ACHIEVEMENT_HIGHEST_LEVEL", (bean.getData().getHighestLevel()));
                SharedPreferencesUtil.putIntSp(this, "MY_ACHIEVEMENT_GAME_ID", (bean.getData().getGameId()));
            } else {
                MyToast.showToast(this, getString(R.string.get_level_failure), Toast.LENGTH_SHORT);
            }
        }
        gotoMain();
    }

    @Override
    public void onLevelFailed(String erroMsg) {
        gotoMain();
    }

    @Override
    public void onEngineConfigurationSuccess(EngineConfigurationBean bean) {
        // A null configuration bean skips gotoMain here, leaving the level callbacks to open the
        // main screen.
        if (bean != null) {
            SharedPreferencesUtil.putStringSp(this, "ENGINE_INFO", new Gson().toJson(bean));
            gotoMain();
        }
    }

    @Override
    public void onEngineConfigurationFailed(String errorMsg) {
        gotoMain();
    }

    private void gotoMain() {
        Intent intent = new Intent().setClassName(this, SelsatoApplication.MAIN_ACTIVITY);
        // NEW_TASK with CLEAR_TASK removes this screen and everything under it, so back from the
        // main screen does not return here, although this method never calls finish itself.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }
}
