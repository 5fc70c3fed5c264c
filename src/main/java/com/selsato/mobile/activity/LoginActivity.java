/*
 * Drives the login screen: the user signs in with either a password or an SMS code, the phone
 * field is checked, and each request goes out through one of several presenters. Button clicks
 * post numbered messages to a handler, and the presenter callbacks post further messages. A
 * successful login chains through level lookup (3), engine configuration (22) and navigation to
 * the main screen. It also queues the engine card query (25), a multi-websocket registration (232)
 * that starts user-status polling (216, ending in 233), and the invite-settings fetch (235).
 * Tokens, the user code and profile values go to shared preferences, and the later messages read
 * them back. getPresenter must create the presenters before any message runs.
 */
package com.selsato.mobile.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSONObject;
import com.selsato.group_user.phone.v.ChangePhoneActivity;
import com.selsato.mobile.ActivityStackManager;
import com.selsato.mobile.SelsatoApplication;
import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseVActivity;
import com.selsato.mobile.bean.CheckLifeCourse;
import com.selsato.mobile.bean.CheckTokenBean;
import com.selsato.mobile.bean.EngineConfigurationBean;
import com.selsato.mobile.bean.ErrorBean;
import com.selsato.mobile.bean.LevelBean;
import com.selsato.mobile.bean.LoginBean;
import com.selsato.mobile.bean.MultiWsUserBean;
import com.selsato.mobile.bean.PullInviteModelBean;
import com.selsato.mobile.bean.SmsCodeBean;
import com.selsato.mobile.bean.ThreeStringBean;
import com.selsato.mobile.bean.TokenInvalidBean;
import com.selsato.mobile.bean.UserStatusBean;
import com.selsato.mobile.bean.custom.ShowMyEngineCardBean;
import com.selsato.mobile.databinding.ActivityLoginBinding;
import com.selsato.mobile.utils.AlertDialogUtil;
import com.selsato.mobile.utils.BaseUtils;
import com.selsato.mobile.utils.LogoutUtil;
import com.selsato.mobile.utils.MapUtil;
import com.selsato.mobile.utils.MyToast;
import com.selsato.mobile.utils.ProgressDialogUtil;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.selsato.mobile.utils.TextViewUtil;
import com.selsato.mobile.utils.global_roaming.Country;
import com.selsato.mobile.wxapi.WXEntryActivity;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import app.presenter.EngineConfigurationPresenter;
import app.presenter.InvitePresenter;
import app.presenter.LevelPresenter;
import app.presenter.LoginPresenter;
import app.presenter.MyEngineCardPresenter;
import app.presenter.SmsCodePresenter;
import app.presenter.UserStatusPresenter;

import observer.BaseObserver;

import app.callback2.CourseUserDispatcher;
import app.callback2.EngineConfigCallback;
import app.callback2.InviteModelCallback;
import app.callback2.LoginCallback;
import app.callback2.MyEngineCardCallback;
import app.callback2.SmsCodeCallback;
import app.callback2.UserStatusCallback;

import com.selsato.mobile.utils.LogUtil;

/**
 * 登录页面
 */
@SuppressLint("NonConstantResourceId")
public class LoginActivity extends BaseVActivity<LoginPresenter, ActivityLoginBinding> implements
        View.OnClickListener, LoginCallback, SmsCodeCallback, EngineConfigCallback, MyEngineCardCallback,
        InviteModelCallback, UserStatusCallback {

    /**
     * Login presenter; getPresenter also returns it to the base class, and handler message 232
     * uses it for the multi-websocket request.
     */
    private LoginPresenter presenter;
    private SmsCodePresenter presenterCode;
    private LevelPresenter presenterLevel;//等级相关
    private InvitePresenter settingPresenter;//邀请模式
    private UserStatusPresenter userStatusPresenter;//轮询状态
    private MyEngineCardPresenter myEngineCardPresenter;
    private EngineConfigurationPresenter presenterEngineConfiguration;//引擎配置
    /**
     * Set by the two tab clicks. It picks message 1 or 2 on confirm, gates getSmsCode and
     * onSmsLogin, and decides whether remember-me data is saved after a successful login.
     */
    private boolean isPasswordLogin = true;//是否是密码登录
    /**
     * Flipped after every show-password click; BaseUtils receives the value from before the click.
     */
    private boolean isShowPassword;
    /**
     * Read from the IS_GO_BACK extra in initData; back() finishes this screen when true and
     * otherwise relaunches the main activity.
     */
    private boolean isGoBack = false;
    /**
     * Refreshed from the stored theme on every onResume and passed to the show-password toggle.
     */
    private boolean isBlack;
    /**
     * 0 on the password tab and 1 on the SMS tab, so the default 0 matches isPasswordLogin being
     * true; the text watcher only toggles the eye icon while it is 0.
     */
    private int grantType;
    private MapUtil mapUtil;
    private BaseObserver mSharkChooseEnv;
    /**
     * Counts user-status polls. multiWsUserSuccess raises it first, each unconnected poll raises
     * it again up to 11, and a connected status resets it to 0.
     */
    private int tryNum;
    /**
     * Kept in a field so onDestroy can cancel a countdown that is still running.
     */
    private CountDownTimer smsCodeTimer;

    @SuppressLint("HandlerLeak")
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            // Read again for every message, so messages 216 and 232 see the user code that
            // onLoginSuccess stored before posting them.
            String num = SharedPreferencesUtil.getStringSp(LoginActivity.this, "SELSATO_NUM", "");

            switch (msg.what) {
                case 1:
                    requestPasswordLogin(LoginActivity.this);          //密码登录
                    break;
                case 2:
                    requestSmsLogin(LoginActivity.this);         //短信登录
                    break;
                case 3:
                    requestUserLevel(LoginActivity.this);              //获取用户等级
                    break;
                case 4:
                    requestSmsCode(LoginActivity.this);                   //获取短信验证码
                    break;
                case 22:
                    // A stored PLACE_RULE of 0, which is also the default, sends "7.5"; any other
                    // value sends "7.0". The 19 is passed unchanged. The result arrives in
                    // onEngineConfigurationSuccess or onEngineConfigurationFailed.
                    int type = SharedPreferencesUtil.getIntSp(LoginActivity.this, "PLACE_RULE", 0);

                    getEngineConfigurationPresenter(LoginActivity.this)
                            .getEngineConfiguration(type == 0 ? "7.5" : "7.0", 19);
                    break;
                case 25:
                    // Uses the USER_NAME value that onLoginSuccess writes before it posts message
                    // 25.
                    getMyEngineCardPresenter(LoginActivity.this).requestMyEngineCard(
                            SharedPreferencesUtil.getStringSp(LoginActivity.this, "USER_NAME", ""));
                    break;
                case 216:
                    // The reply lands in getUserStatusSuccess, which may post this message again
                    // after 500 ms.
                    getUserStatusPresenter(LoginActivity.this).requestUserStatus(num, null);
                    break;
                case 232:
                    // The body carries the user code, the stored access and refresh tokens and
                    // fixed type strings; a success reply reaches multiWsUserSuccess, which starts
                    // the status polling.
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("userCode", num);
                    jsonObject.put("accessToken", SharedPreferencesUtil.getStringSp(LoginActivity.this, "ACCESS_TOKEN", ""));
                    jsonObject.put("refreshToken", SharedPreferencesUtil.getStringSp(LoginActivity.this, "REFRESH_TOKEN", ""));
                    jsonObject.put("deviceType", "2");

                    jsonObject.put("multiType", "10");
                    jsonObject.put("multiAction", "10");

                    getLoginPresenter(LoginActivity.this).requestMultiWsUser(num, jsonObject);
                    break;
                case 233:
                    // Posted by getUserStatusSuccess once the app connection reports 0 or the
                    // retries run out.
                    SelsatoApplication.getInstance().onAppConnected();
                    break;
                case 235:
                    getSettingPresenter(LoginActivity.this).requestPullInvite(null);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * These static accessors take the activity explicitly; the anonymous handler and text watcher
     * reach the instance's fields and private methods through them.
     */
    public static int getGrantType(LoginActivity loginActivity) {
        return loginActivity.grantType;
    }

    public static boolean getPasswordLogin(LoginActivity loginActivity) {
        return loginActivity.isPasswordLogin;
    }

    public static MyEngineCardPresenter getMyEngineCardPresenter(LoginActivity loginActivity) {
        return loginActivity.myEngineCardPresenter;
    }

    public static LoginPresenter getLoginPresenter(LoginActivity loginActivity) {
        return loginActivity.presenter;
    }

    public static EngineConfigurationPresenter getEngineConfigurationPresenter(LoginActivity loginActivity) {
        return loginActivity.presenterEngineConfiguration;
    }

    /**
     * 返回上一页or返回首页
     */
    private void back() {
        if (isGoBack) {
            finish();
            overridePendingTransition(0, R.anim.activity_out_top);
        } else {
            // CLEAR_TASK together with NEW_TASK replaces the whole task with the main activity, so
            // the login screen does not stay on the back stack; both extras are passed as false.
            Intent intent = new Intent().setClassName(this, SelsatoApplication.MAIN_ACTIVITY);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("MAIN_TO_LOGIN", false);
            intent.putExtra("SHOW_DIALOG", false);
            startActivity(intent);
        }
    }

    public static InvitePresenter getSettingPresenter(LoginActivity loginActivity) {
        return loginActivity.settingPresenter;
    }

    public static UserStatusPresenter getUserStatusPresenter(LoginActivity loginActivity) {
        return loginActivity.userStatusPresenter;
    }

    public static void requestSmsCode(LoginActivity loginActivity) {
        loginActivity.getSmsCode();
    }

    public static void requestUserLevel(LoginActivity loginActivity) {
        loginActivity.getUserLevel();
    }

    public static void requestPasswordLogin(LoginActivity loginActivity) {
        loginActivity.onPasswordLogin();
    }

    /**
     * 获取短信验证码
     */
    private void getSmsCode() {
        // Acts only on the SMS tab. An empty phone gets one toast, and a length outside 6 to 15
        // characters gets another; for example, 5 characters fails and 11 passes.
        if (!isPasswordLogin) {
            //手机号
            if (dataBinding.etUserLogin.getText().toString().length() == 0) {
                MyToast.showToast(this, getString(R.string.t_phone_not_null), Toast.LENGTH_LONG);
            } else {
                if (dataBinding.etUserLogin.getText().toString().length() < 6 || dataBinding.etUserLogin.getText().toString().length() > 15) {
                    MyToast.showToast(this, getString(R.string.t_account_error));
                } else {
                    Map<String, String> params = new HashMap<>();
                    params.put("username", dataBinding.etUserLogin.getText().toString());
                    params.put("login", "true");
                    // The area is "00" plus the shown country code, e.g. "86" becomes "0086".
                    params.put("area", "00" + dataBinding.globalRoaming.getText().toString());
                    presenterCode.requestSmsCode(params);
                    // The dialog stays open until onSmsCodeSuccess or onSmsCodeFailed hides it.
                    ProgressDialogUtil.showProgressDialog(this, false);
                }
            }
        }
    }

    /**
     * 获取级别
     */
    private void getUserLevel() {
        // Builds the same username format as the login requests, "00" + country code + "-" +
        // phone, e.g. "0086-12345678".
        presenterLevel.loadLevel(("00" + dataBinding.globalRoaming.getText().toString() + "-" +
                dataBinding.etUserLogin.getText().toString()), false);
    }

    public static void requestSmsLogin(LoginActivity loginActivity) {
        loginActivity.onSmsLogin();
    }

    /**
     * 密码登录
     */
    private void onPasswordLogin() {
        // The checks run in order: empty account, account length outside 6 to 15, empty password.
        // The first one that fails shows its toast and no request is sent.
        if (dataBinding.etUserLogin.getText().toString().length() == 0) {//账号长度
            MyToast.showToast(this, getString(R.string.t_phone_not_null), Toast.LENGTH_LONG);
        } else if (dataBinding.etUserLogin.getText().toString().length() < 6 || dataBinding.etUserLogin.getText().toString().length() > 15) {
            MyToast.showToast(this, getString(R.string.t_account_error));
        } else if (dataBinding.etSmsCodeLogin.getText().length() == 0) {//密码长度
            MyToast.showToast(this, getString(R.string.t_password_not_null), Toast.LENGTH_LONG);
        } else {
            Map<String, String> map = new HashMap<>();

            map.put("username", "00" + dataBinding.globalRoaming.getText().toString() + "-" +
                    dataBinding.etUserLogin.getText().toString());
            map.put("password", dataBinding.etSmsCodeLogin.getText().toString());
            map.put("grant_type", "password");
            map.put("client_id", "selsato_phone");
            // A password grant sends the literal string "null" as sms_code, and onSmsLogin
            // likewise sends "null" as the password.
            map.put("sms_code", "null");
            map.put("scope", "any");

            presenter.requestLogin(map);

            // The dialog stays up through the whole chain; a login or level failure hides it, or
            // toMainActivity does at the end.
            ProgressDialogUtil.showProgressDialog(this, false);
        }
    }

    /**
     * 短信登录
     */
    private void onSmsLogin() {
        // Checks the same fields as onPasswordLogin, with the second field holding the SMS code,
        // and sends grant_type sms_code.
        if (!isPasswordLogin) {
            if (dataBinding.etUserLogin.getText().toString().length() == 0) {//账号长度
                MyToast.showToast(this, getString(R.string.t_phone_not_null), Toast.LENGTH_LONG);
            } else if (dataBinding.etUserLogin.getText().toString().length() < 6 ||
                    dataBinding.etUserLogin.getText().toString().length() > 15) {
                MyToast.showToast(this, getString(R.string.t_account_error));
            } else if (dataBinding.etSmsCodeLogin.getText().length() == 0) {//验证码长度
                MyToast.showToast(this, getString(R.string.check_sms_code_not_null), Toast.LENGTH_LONG);
            } else {
                Map<String, String> map = new HashMap<>();
                map.put("username", "00" + dataBinding.globalRoaming.getText().toString() + "-" +
                        dataBinding.etUserLogin.getText().toString());
                map.put("password", "null");
                map.put("grant_type", "sms_code");
                map.put("client_id", "selsato_phone");
                map.put("sms_code", dataBinding.etSmsCodeLogin.getText().toString());
                map.put("scope", "any");
                presenter.requestLogin(map);
                ProgressDialogUtil.showProgressDialog(this, false);
            }
        }
    }

    /**
     * 恢复密码
     */
    private void recoverPwd() {
        // Fills the second field only while remember is checked. It runs in initData and again
        // when the password tab is chosen, because that tab clears the field first.
        if (dataBinding.cbRememberPwd.isChecked()) {
            String smsCode = SharedPreferencesUtil.getRememberLoginString(this, "REMEMBER_LOGIN_PWD", "");
            dataBinding.etSmsCodeLogin.setText(smsCode);
        }
    }

    /**
     * 短信倒计时
     */
    private void setSmsCodeNum() {
        // Runs only after the SMS code request succeeds; the button stays unclickable until
        // onFinish, so a second request cannot start mid-countdown.
        dataBinding.getSmsCode.setClickable(false); //倒计时时，验证码不能点击

        smsCodeTimer = new CountDownTimer(60000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Shows whole seconds left, e.g. 59000 ms left shows "59s".
                dataBinding.getSmsCode.setText((millisUntilFinished / 1000) + "s");
            }

            @Override
            public void onFinish() {
                dataBinding.getSmsCode.setText(LoginActivity.this.getString(R.string.s_get_sms_code));
                dataBinding.getSmsCode.setClickable(true);
            }
        }.start();
    }

    /**
     * 跳转到首页
     */
    private void toMainActivity() {
        // Ends the login chain: closes the dialog opened at login and replaces the task with the
        // main activity.
        ProgressDialogUtil.hideProgressDialog(this);
        activityVBaseBinding.baseRightText.setVisibility(View.GONE);
        Intent intent = new Intent().setClassName(this, SelsatoApplication.MAIN_ACTIVITY);

        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("MAIN_TO_LOGIN", false);
        intent.putExtra("SHOW_DIALOG", false);
        startActivity(intent);
        // Finishing after a CLEAR_TASK start lets the custom exit animation run on this screen.
        finish();
        overridePendingTransition(0, R.anim.activity_out_top);
    }

    @Override
    public void checkLifeCourseUserFailed(String msg) {
        CourseUserDispatcher.notifyCheckUserFailed(this, msg);
    }

    @Override
    public void checkLifeCourseUserSuc(CheckLifeCourse checkLifeCourse) {
        CourseUserDispatcher.notifyCheckUserSuccess(this, checkLifeCourse);
    }

    /**
     * 获取用户状态
     */
    @Override
    public void getUserStatusSuccess(UserStatusBean userStatusBean) {
        // Only code "0" is handled. A connection status of 0 posts 233, stores the web statuses
        // and resets tryNum. Otherwise, while tryNum is 10 or less, it adds one and re-queues 216
        // after 500 ms; removing pending 216 messages first keeps a single poll in the queue.
        if ("0".equals(userStatusBean.getCode())) {
            SharedPreferencesUtil.putIntSp(this, "CROWN", userStatusBean.getData().crown);

            if (userStatusBean.getData().appConnectionStatus == 0) {//0--表示成功
                handler.sendEmptyMessage(233);
                SharedPreferencesUtil.putIntSp(this, "WEB_USER_STATUS", userStatusBean.getData().webUserStatus);
                SharedPreferencesUtil.putIntSp(this, "WEB_CONNECTION_STATUS", userStatusBean.getData().webConnectionStatus);
                tryNum = 0;
            } else {
                if (tryNum <= 10) {
                    tryNum++;
                    handler.removeMessages(216);
                    handler.sendEmptyMessageDelayed(216, 500);
                }
            }

            // Once tryNum passes 10, the connection is reported anyway, with whatever web statuses
            // this reply carries.
            if (tryNum > 10) {
                handler.sendEmptyMessage(233);
                SharedPreferencesUtil.putIntSp(this, "WEB_USER_STATUS", userStatusBean.getData().webUserStatus);
                SharedPreferencesUtil.putIntSp(this, "WEB_CONNECTION_STATUS", userStatusBean.getData().webConnectionStatus);
            }
        }
    }

    @Override
    public void initData() {
        Intent intent = getIntent();

        mapUtil = new MapUtil();
        // Decides what back() does: finish or relaunch the main activity.
        isGoBack = intent.getBooleanExtra("IS_GO_BACK", false);

        // The caller sets SHOW_DIALOG to have the account-not-exist notice shown on arrival.
        if (intent.getBooleanExtra("SHOW_DIALOG", false))
            new AlertDialogUtil(this).showDialogOneButton(getString(R.string.t_current_account_not_exist));

        mapUtil = new MapUtil();

        dataBinding.passwordText.setOnClickListener(this);
        dataBinding.verificationText.setOnClickListener(this);
        dataBinding.wxText.setOnClickListener(this);
        dataBinding.btnConfirm.setOnClickListener(this);
        dataBinding.showPassword.setOnClickListener(this);
        dataBinding.onRegister.setOnClickListener(this);
        dataBinding.forgotPassword.setOnClickListener(this);
        dataBinding.getSmsCode.setOnClickListener(this);

        dataBinding.clearEtUser.setOnClickListener(this);
        dataBinding.choiceGlobalRoaming.setOnClickListener(this);

        dataBinding.wxLogin.setOnClickListener(this);
        dataBinding.qqLogin.setOnClickListener(this);
        dataBinding.tvRememberPwd.setOnClickListener(this);
        // Saves REMEMBER_PWD on every change. Unchecking also wipes the saved phone and password
        // and resets the saved region to the default China string.
        dataBinding.cbRememberPwd.setOnCheckedChangeListener((buttonView, isChecked) -> {
            LogUtil.log("TAG_", "remember pwd: " + isChecked);

            SharedPreferencesUtil.putRememberLoginBoolean(this, "REMEMBER_PWD", isChecked);

            if (!isChecked) {
                SharedPreferencesUtil.putRememberLoginString(this, "REMEMBER_LOGIN_PHONE", "");
                SharedPreferencesUtil.putRememberLoginString(this, "REMEMBER_LOGIN_GLOBAL_ROAMING",
                        getString(R.string.global_roaming_china));
                SharedPreferencesUtil.putRememberLoginString(this, "REMEMBER_LOGIN_PWD", "");
            }
        });
        // The listener is registered first, so restoring a saved true value triggers it and saves
        // the same value again; restoring false causes no change and no call.
        dataBinding.cbRememberPwd.setChecked(SharedPreferencesUtil.getRememberLoginBoolean(this, "REMEMBER_PWD", false));
        dataBinding.etSmsCodeLogin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The eye icon shows only on the password tab and only when the field has text.
                if (getGrantType(LoginActivity.this) == 0) {
                    if (s.length() > 0 && getPasswordLogin(LoginActivity.this))
                        dataBinding.showPassword.setVisibility(View.VISIBLE);
                    else
                        dataBinding.showPassword.setVisibility(View.GONE);
                }
            }
        });

        // Depends on the checkbox state restored just above; the phone and region restore below
        // uses the same state.
        recoverPwd();

        if (dataBinding.cbRememberPwd.isChecked()) {
            //勾选记住登录密码
            String phone = SharedPreferencesUtil.getRememberLoginString(this, "REMEMBER_LOGIN_PHONE", "");
            dataBinding.etUserLogin.setText(phone);
            String country = SharedPreferencesUtil.getRememberLoginString(this, "REMEMBER_LOGIN_GLOBAL_ROAMING", getString(R.string.global_roaming_china));
            dataBinding.globalRoaming.setText(country);
        }

        // The caller sets this extra after a phone number change so the user is told to log in
        // again.
        if (getIntent().getBooleanExtra(ChangePhoneActivity.CHANGE_PHONE_NUMBER, false)) {
            new AlertDialogUtil(this).showDialogOneButton("手机号换绑完成，请重新登录");
        }
    }

    @Override
    public void initView() {
        // Starts in password-tab layout: the SMS-only divider and get-code button are hidden,
        // matching isPasswordLogin being true.
        activityVBaseBinding.titleText.setText(R.string.login);
        activityVBaseBinding.titleText.setVisibility(View.VISIBLE);
        activityVBaseBinding.baseRightText.setVisibility(View.GONE);
        dataBinding.onRegister.setVisibility(View.VISIBLE);
        dataBinding.passwordLine1.setVisibility(View.GONE);
        dataBinding.getSmsCode.setVisibility(View.GONE);

        activityVBaseBinding.baseLeftLayout.setOnClickListener(v -> back());
        TextViewUtil.settingEditText(dataBinding.etUserLogin, dataBinding.clearEtUser);
    }

    @Override
    public void multiWsUserSuccess(MultiWsUserBean multiWsUserBean) {
        // Starts polling: tryNum becomes 1 from a fresh start, and the first 216 is queued after
        // 500 ms.
        tryNum++;
        handler.removeMessages(216);
        handler.sendEmptyMessageDelayed(216, 500);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 111 matches the request started by the region chooser click. The code is read from the
        // GLOBAL_CODE preference, with default "86", not from the result Intent.
        if (requestCode == 111) {
            if (resultCode == RESULT_OK) {
                String globalRoaming =
                        SharedPreferencesUtil.getStringSp(this, "GLOBAL_CODE", "86");
                dataBinding.globalRoaming.setText(globalRoaming);
            }
        }
    }

    @Override
    public void onBackPressed() {
        back();
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.clearEtUser://一键清除
                dataBinding.etUserLogin.setText("");
                break;
            case R.id.btnConfirm:   //登录
                // IS_WX_LOGIN is false for phone login and is set true on the WeChat path below.
                SharedPreferencesUtil.putBoolean(this, "IS_WX_LOGIN", false);
                if (isPasswordLogin) {
                    // Goes through handler messages 1 or 2 rather than a direct call; the matching
                    // LoginEnd event is tracked in the login callbacks.
                    handler.sendEmptyMessage(1);
                } else {
                    handler.sendEmptyMessage(2);
                }
                trackEvent(this, "LoginBegin");
                break;
            case R.id.wxLogin:
            case R.id.wxText:
                SharedPreferencesUtil.putBoolean(this, "IS_WX_LOGIN", true);
                WXEntryActivity.startWxLogin(this);
                break;
            case R.id.showPassword: //显示密码
                // Passes the state from before the click, then flips it for the next click.
                BaseUtils.settingPasswordIsShow(isShowPassword, dataBinding.etSmsCodeLogin, isBlack, dataBinding.showPassword);
                isShowPassword = !isShowPassword;
                break;
            case R.id.on_register: //立即注册
                startActivity(new Intent(LoginActivity.this, RegisterActivity.class));
                overridePendingTransition(R.anim.activity_in_right, R.anim.activity_out_left);
                break;
            case R.id.get_sms_code://获取短信验证码
                handler.sendEmptyMessage(4);
                break;
            case R.id.passwordText://密码登录
                dataBinding.passwordText.setTextSize(16f);
                dataBinding.verificationText.setTextSize(14f);
                dataBinding.passwordLine.setVisibility(View.VISIBLE);
                dataBinding.verificationLine.setVisibility(View.INVISIBLE);
                dataBinding.passwordLine1.setVisibility(View.GONE);
                dataBinding.getSmsCode.setVisibility(View.GONE);
                dataBinding.showPassword.setVisibility(View.GONE);
                dataBinding.etSmsCodeLogin.setHint(new SpannableString(getString(R.string.please_input_password)));
                dataBinding.etSmsCodeLogin.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                dataBinding.etSmsCodeLogin.setTransformationMethod(PasswordTransformationMethod.getInstance());
                // Clears the field, sets grantType to 0, then recoverPwd refills the saved
                // password if remember is checked.
                dataBinding.etSmsCodeLogin.setText("");
                isPasswordLogin = true;
                grantType = 0;
                recoverPwd();
                dataBinding.cbRememberPwd.setVisibility(View.VISIBLE);
                dataBinding.tvRememberPwd.setVisibility(View.VISIBLE);
                break;
            case R.id.verification_text: //验证码登录
                dataBinding.passwordText.setTextSize(14f);
                dataBinding.verificationText.setTextSize(16f);
                dataBinding.passwordLine.setVisibility(View.INVISIBLE);
                dataBinding.verificationLine.setVisibility(View.VISIBLE);
                dataBinding.passwordLine1.setVisibility(View.VISIBLE);
                dataBinding.getSmsCode.setVisibility(View.VISIBLE);
                dataBinding.showPassword.setVisibility(View.GONE);
                dataBinding.etSmsCodeLogin.setHint(new SpannableString(getString(R.string.vcode)));
                // The SMS tab switches to numeric, unmasked input and hides the remember controls,
                // since remember data is saved only for password logins.
                dataBinding.etSmsCodeLogin.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                dataBinding.etSmsCodeLogin.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                dataBinding.etSmsCodeLogin.setText("");
                isPasswordLogin = false;
                grantType = 1;
                dataBinding.cbRememberPwd.setVisibility(View.INVISIBLE);
                dataBinding.tvRememberPwd.setVisibility(View.INVISIBLE);
                break;
            case R.id.forgot_password: //忘记密码
                startActivity(new Intent(LoginActivity.this, ForgotPasswordActivity.class));
                break;
            case R.id.choice_global_roaming:
                startActivityForResult(new Intent(this, GlobalCodeActivity.class), 111);
                break;
            case R.id.tvRememberPwd:
                // Clicking the label forwards to the checkbox, so its change listener runs as for
                // a direct tap.
                dataBinding.cbRememberPwd.performClick();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Cancelling stops onTick and onFinish from updating the button after the screen is
        // destroyed.
        if (smsCodeTimer != null) {
            smsCodeTimer.cancel();
        }
        Country.destroy();
        super.onDestroy();
    }

    @Override
    public void onEngineConfigurationFailed(String msg) {
        // A failed configuration request still ends on the main screen, so login completes either
        // way.
        toMainActivity();
    }

    @Override
    public void onEngineConfigurationSuccess(EngineConfigurationBean engineConfigurationBean) {
        // Only a non-null result is stored as Gson JSON under ENGINE_INFO before navigating.
        if (engineConfigurationBean != null) {
            SharedPreferencesUtil.putStringSp(this, "ENGINE_INFO", new Gson().toJson(engineConfigurationBean));
            toMainActivity();
        }
    }

    @Override
    public void onLevelFailed(String msg) {
        MyToast.showToast(this, this.getString(R.string.t_login_fail), Toast.LENGTH_SHORT);
        ProgressDialogUtil.hideProgressDialog(this);
    }

    /**
     * 获取级别
     */
    @Override
    public void onLevelSuccess(LevelBean levelBean) {
        if (levelBean != null) {
            // Code "0" stores five level values and posts 22 to continue the chain. Any other code
            // stops the chain with a toast and closes the dialog.
            if ("0".equals(levelBean.getCode())) {
                SharedPreferencesUtil.putIntSp(this, "USER_LEVEL", levelBean.getData().getLevel());
                SharedPreferencesUtil.putIntSp(this, "USER_GOAL_DIFFERENCE", levelBean.getData().getGoalDifference());
                SharedPreferencesUtil.putIntSp(this, "CHALLENGE_LEVEL", levelBean.getData().getChallengeLevel());
                SharedPreferencesUtil.putIntSp(this, "MY_ACHIEVEMENT_HIGHEST_LEVEL", levelBean.getData().getHighestLevel());
                SharedPreferencesUtil.putIntSp(this, "MY_ACHIEVEMENT_GAME_ID", levelBean.getData().getGameId());
                handler.sendEmptyMessage(22);//引擎配置
            } else {
                MyToast.showToast(this, getString(R.string.get_level_false), Toast.LENGTH_SHORT);
                ProgressDialogUtil.hideProgressDialog(this);
            }
        }
    }

    /**
     * 登录
     */
    @Override
    public void onLoginFailed(String msg) {
        ProgressDialogUtil.hideProgressDialog(this);
        MyToast.showToast(this, this.getString(R.string.t_login_fail), Toast.LENGTH_LONG);
        trackEvent(this, "LoginFailed");
        trackEvent(this, "LoginEnd");
    }

    @Override
    public void onLoginSuccess(LoginBean loginBean) {
        if (loginBean != null) {
            // The checks run in order: code 6005 or 6012 means a wrong username or password, a
            // non-zero status means an invalid account, and code 6006 means the account does not
            // exist. Anything else counts as success, so a 6006 reply with a non-zero status shows
            // the invalid-account toast.
            if ("6005".equals(loginBean.getCode()) || "6012".equals(loginBean.getCode())) {
                ProgressDialogUtil.hideProgressDialog(this);
                MyToast.showToast(this, this.getString(R.string.username_password_error), Toast.LENGTH_LONG);
                ProgressDialogUtil.hideProgressDialog(this);
            } else {
                if (loginBean.getStatus() != 0) {
                    ProgressDialogUtil.hideProgressDialog(this);
                    MyToast.showToast(this, this.getString(R.string.account_invalid), Toast.LENGTH_LONG);
                    ProgressDialogUtil.hideProgressDialog(this);
                } else {
                    if ("6006".equals(loginBean.getCode())) {
                        ProgressDialogUtil.hideProgressDialog(this);
                        MyToast.showToast(this, this.getString(R.string.account_not_exist), Toast.LENGTH_LONG);
                        ProgressDialogUtil.hideProgressDialog(this);
                    } else {
                        ActivityStackManager.saveToken(this, loginBean.getToken_type(), loginBean.getAccess_token());
                        // SELSATO_NUM and REFRESH_TOKEN must be stored before messages 232 and 216
                        // run, because the handler reads them back.
                        SharedPreferencesUtil.putStringSp(this, "SELSATO_NUM", loginBean.getUserCode());
                        SharedPreferencesUtil.putStringSp(this, "REFRESH_TOKEN", loginBean.getRefresh_token());
                        // Built from the GLOBAL_CODE preference and the phone field, e.g. "86"
                        // gives "0086-" followed by the phone.
                        SharedPreferencesUtil.putStringSp(this, "USER_NAME",
                                "00" + SharedPreferencesUtil.getStringSp(this, "GLOBAL_CODE", "86") + "-" +
                                        dataBinding.etUserLogin.getText().toString());
                        SharedPreferencesUtil.putStringSp(this, "USER_NICKNAME", loginBean.getNickname());

                        BaseUtils.setUserPhoto(this, loginBean.getPhoto(), loginBean.getPhotoFile());
                        SharedPreferencesUtil.putBoolean(this, "ALREADY_LOGIN", true);
                        SharedPreferencesUtil.putIsFirstOpenBoolean(this, "LOGIN_SUCCESS", true);

                        // Message 3 starts the level, then engine configuration, then main-screen
                        // chain; messages 25, 232 and 235 posted below run after it in queue
                        // order.
                        Message message = Message.obtain();
                        message.what = 3;
                        message.obj = loginBean;
                        handler.sendMessage(message);//获取等级

                        trackEvent(this, "LoginSuccess");
                        trackEvent(this, "LoginEnd");

                        // Remember data is saved only for a password login with the checkbox
                        // ticked.
                        if (isPasswordLogin) {
                            if (dataBinding.cbRememberPwd.isChecked()) {
                                SharedPreferencesUtil.putRememberLoginBoolean(this, "REMEMBER_PWD", true);
                                SharedPreferencesUtil.putRememberLoginString(this, "REMEMBER_LOGIN_PHONE", dataBinding.etUserLogin.getText().toString());
                                SharedPreferencesUtil.putRememberLoginString(this, "REMEMBER_LOGIN_GLOBAL_ROAMING", dataBinding.globalRoaming.getText().toString());
                                SharedPreferencesUtil.putRememberLoginString(this, "REMEMBER_LOGIN_PWD", dataBinding.etSmsCodeLogin.getText().toString());
                            }
                        }

                        handler.sendEmptyMessage(25);                           //查询卡套餐
                        handler.sendEmptyMessage(232);
                        handler.sendEmptyMessage(235);
                    }
                }
            }
        }
    }

    @Override
    public void onLoginFailed(ThreeStringBean error) {
        ProgressDialogUtil.hideProgressDialog(this);
        trackEvent(this, "LoginFailed");
        trackEvent(this, "LoginEnd");
        String errorCode = error.getCode();
        MyToast.showToast(this, mapUtil.getErrorTips(this, errorCode), Toast.LENGTH_LONG);
    }

    @Override
    public void onMyEngineCardSuccess(Map result) {
        // An empty-string data value means no card and leaves MY_ENGINE_CARD_PLAN_ID unchanged;
        // otherwise data is turned back into JSON text through toString and parsed.
        LogoutUtil.checkStatus((String) result.get("msg"));

        Object o = result.get("data");

        if (!"".equals(o)) {
            ShowMyEngineCardBean.DataBean dataBean = new Gson().fromJson(o.toString(), ShowMyEngineCardBean.DataBean.class);
            SharedPreferencesUtil.putIntSp(this, "MY_ENGINE_CARD_PLAN_ID", dataBean.getGpuPlanId());
        }
    }

    @Override
    public void onPresenterDestroy() {
        // Tears down the presenters made in getPresenter through their detach or release methods.
        presenter.detachView();
        presenterCode.release();
        presenterLevel.detachView();
        settingPresenter.release();
        myEngineCardPresenter.release();
        presenterEngineConfiguration.detach();
    }

    @Override
    public void onResume() {
        super.onResume();
        isBlack = SharedPreferencesUtil.getThemeColor(this).equals("THEME_BLACK");
        // Shows GLOBAL_CODE, default "86", on every resume, including the return from the region
        // chooser.
        String globalRoaming = SharedPreferencesUtil.getStringSp(this, "GLOBAL_CODE", "86");
        dataBinding.globalRoaming.setText(globalRoaming);
    }

    @Override
    public void onSmsCodeFailed(String error) {
        ProgressDialogUtil.hideProgressDialog(this);
    }

    @Override
    public void onSmsCodeSuccess(SmsCodeBean smsCodeBean) {
        ProgressDialogUtil.hideProgressDialog(this);
        setSmsCodeNum();
    }

    /**
     * 快速邀请模式
     */
    @Override
    public void pullInviteModelSuccess(PullInviteModelBean model) {
        if ("0".equals(model.getCode())) {
            PullInviteModelBean.DataBean dataBean = model.getData();

            // INVITE is true only when inviteAble is 1; GAME_INVITE_MODEL gets the index computed
            // by getPosition.
            SharedPreferencesUtil.putBoolean(this, "INVITE", 1 == dataBean.getInviteAble());
            SharedPreferencesUtil.putIntSp(this, "GAME_INVITE_MODEL", getPosition(
                    dataBean.getInviteAble(), dataBean.getInviterFollowRestrict(), dataBean.getInviterLevelRestrict()));
        }
    }

    @Override
    public LoginPresenter getPresenter() {
        // Creates all seven presenters and hands the login presenter to the base class; the
        // handler and click paths expect them to exist.
        presenter = new LoginPresenter(this);
        presenterLevel = new LevelPresenter(this);
        presenterCode = new SmsCodePresenter(this);
        settingPresenter = new InvitePresenter(this);
        presenterEngineConfiguration = new EngineConfigurationPresenter(this);
        myEngineCardPresenter = new MyEngineCardPresenter(this);
        userStatusPresenter = new UserStatusPresenter(this);
        return presenter;
    }

    /**
     * Only the value 1 counts as a set flag. If inviteAble is not 1 the result is 0; otherwise
     * both restrictions give 3, follow only gives 1, level only gives 2, and neither gives 0. For
     * example, (1, 0, 1) gives 2.
     */
    private int getPosition(int inviteAble, int followRestrict, int levelRestrict) {
        if (1 == inviteAble) {
            if (1 == followRestrict) {
                if (1 == levelRestrict) {
                    return 3;
                }
                return 1;
            }
            if (1 == levelRestrict) {
                return 2;
            }
        }

        return 0;
    }

    /**
     * This and the empty callbacks below satisfy the implemented interfaces and take no action.
     */
    @Override
    public void checkTokenFailed(String msg) {

    }

    @Override
    public void checkTokenInValidSuccess(TokenInvalidBean basicBean) {

    }

    @Override
    public void checkTokenSuccess(CheckTokenBean basicBean) {

    }

    @Override
    public void getUserStatusFailed(String msg) {

    }

    @Override
    public void multiWsUserFailed(String msg) {
    }

    @Override
    public void onError(ErrorBean error) {

    }

    @Override
    public void onMyEngineCardFailed(String msg) {

    }

    @Override
    public void pullInviteModelFailed(String msg) {
    }
}
