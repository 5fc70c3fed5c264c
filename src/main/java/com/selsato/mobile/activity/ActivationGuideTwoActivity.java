/*
 * Runs the second step of an SMS-code login guide. It takes an account and an area code from the
 * previous screen, mirrors a typed six-digit code into six boxes, and lets the user resend the
 * code after a 60-second cooldown. A saved IS_WX_LOGIN flag picks the login path. On the WeChat
 * path the saved openid and the code are exchanged for an app token. Otherwise the code is
 * verified first, and the reply shows an error, forwards to ActivationGuideThreeActivity, or
 * requests an sms_code grant login. Either successful login saves the token and profile in shared
 * preferences and sends a level request and an engine-configuration request; the first of their
 * results to reach gotoMain opens the main screen.
 */
package com.selsato.mobile.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.selsato.mobile.SelsatoApplication;
import com.selsato.mobile.ActivityStackManager;
import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseVActivity;
import com.selsato.mobile.bean.CheckLifeCourse;
import com.selsato.mobile.bean.CheckTokenBean;
import com.selsato.mobile.bean.EngineConfigurationBean;
import com.selsato.mobile.bean.LevelBean;
import com.selsato.mobile.bean.LoginBean;
import com.selsato.mobile.bean.MultiWsUserBean;
import com.selsato.mobile.bean.SmsCodeBean;
import com.selsato.mobile.bean.SmsCodeVerifyBean;
import com.selsato.mobile.bean.ThreeStringBean;
import com.selsato.mobile.bean.TokenInvalidBean;
import com.selsato.mobile.bean.WXAccessTokenBean;
import com.selsato.mobile.bean.WXAppTokenBean;
import com.selsato.mobile.databinding.ActivityActivationGuideTwoBinding;
import com.selsato.mobile.utils.BaseUtils;
import com.selsato.mobile.utils.MyToast;
import com.selsato.mobile.utils.ProgressDialogUtil;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import app.presenter.EngineConfigurationPresenter;
import app.presenter.WXLoginPresenter;
import app.presenter.LevelPresenter;
import app.presenter.LoginPresenter;
import app.presenter.SmsCodePresenter;
import app.presenter.VerifyCodePresenter;

import app.callback.SmsCodeVerifyCallback;

import app.callback2.EngineConfigCallback;
import app.callback2.LevelCallback;
import app.callback2.LoginCallback;
import app.callback2.SmsCodeCallback;
import app.callback2.VerifyCodeCallback;
import app.callback2.WXTokenCallback;
import app.callback2.CourseUserDispatcher;

public class ActivationGuideTwoActivity extends BaseVActivity<LoginPresenter, ActivityActivationGuideTwoBinding> implements LoginCallback,
        View.OnClickListener, SmsCodeCallback, LevelCallback, EngineConfigCallback, VerifyCodeCallback, WXTokenCallback {
    /**
     * The same key is used to read the incoming account and to pass it on to
     * ActivationGuideThreeActivity.
     */
    public static final String USER_NAME = "USER_NAME";//上个界面传过来的账号
    /**
     * The area is stored without a prefix, and each request builds "00" + area from it, so area
     * "86" is sent as "0086".
     */
    public static final String AREA = "AREA";
    public static final String SMS_CODE = "SMS_CODE";

    private SmsCodePresenter smsCodePresenter;//发送验证码
    private LevelPresenter levelPresenter;//段位接口
    private EngineConfigurationPresenter engineConfigurationPresenter;//引擎配置
    /**
     * Declared as the callback interface but holding a VerifyCodePresenter built with this
     * activity, which implements VerifyCodeCallback, so the verify reply lands in
     * onVerifyCodeSuccess or onVerifyCodeFailed.
     */
    private SmsCodeVerifyCallback iActivationGuidePresenter;//验证验证码
    private WXLoginPresenter wxPresenter;
    /**
     * Only one countdown exists at a time: setSmsCodeNum cancels the previous one before creating
     * a new one, and onDestroy cancels the last one.
     */
    private CountDownTimer timer;
    /**
     * Set by the first gotoMain call, so the level result and the engine result cannot both open
     * the main screen.
     */
    private boolean mainStarted;

    private String username;//账号
    private String area;
    /**
     * Captured just before verifying, so the code forwarded to step three is the one that was
     * checked.
     */
    private String smsCodeStr;//验证码

    public static final int FLAG_CONF = 0b0001;
    public static final int FLAG_CLOCK = 0b0010;
    public static final int FLAG_RECEIVE = 0b0100;
    public static final int FLAG_LEVEL = 0b1000;
    /**
     * The handler ignores this value; any message it receives opens the keyboard.
     */
    private static final int CALL_INPUT = 202112234;

    @Override
    public LoginPresenter getPresenter() {
        // Returns the LoginPresenter that is bound to this activity as its LoginCallback.
        return new LoginPresenter(this);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        username = intent.getStringExtra(USER_NAME);
        area = intent.getStringExtra(AREA);
        // The prompt is the sms_code_point text followed directly by the account from the intent.
        String tempPoint = getString(R.string.sms_code_point) + username;
        dataBinding.ivPoint.setText(tempPoint);
    }

    @SuppressLint("HandlerLeak")
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            callInput();
        }
    };

    private void callInput() {
        //输入法
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Focus is requested first because showSoftInput works on the view that holds input focus.
        dataBinding.etSmsCode.requestFocus();
        imm.showSoftInput(dataBinding.etSmsCode, 0);
    }

    @Override
    public void initView() {
        // The six boxes only display the code; the real input is etSmsCode, which onSmsVerify and
        // getAppToken read.
        TextView[] codes = new TextView[]{dataBinding.code1, dataBinding.code2, dataBinding.code3,
                dataBinding.code4, dataBinding.code5, dataBinding.code6};

        dataBinding.getSmsCode.setOnClickListener(this);
        smsCodePresenter = new SmsCodePresenter(this);
        levelPresenter = new LevelPresenter(this);
        engineConfigurationPresenter = new EngineConfigurationPresenter(this);
        iActivationGuidePresenter = new VerifyCodePresenter(this);
        wxPresenter = new WXLoginPresenter(this);
        // Starts the cooldown as soon as the screen opens, so the resend button stays disabled for
        // the first 60 seconds.
        setSmsCodeNum();

        activityVBaseBinding.titleText.setVisibility(View.INVISIBLE);

        dataBinding.loginBtn.setOnClickListener(this);//登录

        dataBinding.etSmsCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Worked example: input "123" puts 1, 2 and 3 in the first three boxes, and the
                // second loop clears boxes four to six, so deleting a digit also empties its box.
                String inputStr = s.toString();
                for (int i = 0; i < inputStr.length(); i++) {
                    codes[i].setText(String.valueOf(s.charAt(i)));
                }
                for (int i = inputStr.length(); i < 6; i++) {
                    codes[i].setText("");
                }
            }
        });
        // Opens the keyboard after 300 ms instead of right away, giving the window time to take
        // focus before callInput runs.
        handler.sendEmptyMessageDelayed(CALL_INPUT, 300);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.get_sms_code:
                ProgressDialogUtil.hideProgressDialog(ActivationGuideTwoActivity.this);
                Map<String, String> params = new HashMap<>();
                // With login set to "true", the resend request carries the account and the
                // prefixed area, for example "0086".
                params.put("username", username);
                params.put("login", "true");
                params.put("area", "00" + area);
                smsCodePresenter.requestSmsCode(params);
                // The toast appears as soon as the request is sent; the button is only re-locked
                // once onSmsCodeSuccess restarts the countdown.
                MyToast.showToast(ActivationGuideTwoActivity.this, getString(R.string.sms_code_get_again), Toast.LENGTH_SHORT);
                break;
            case R.id.login_btn:
                // Each result path of both branches hides this dialog again, either in its own
                // callback or later in the level and engine callbacks.
                ProgressDialogUtil.showProgressDialog(this, false);
                if (SharedPreferencesUtil.getBoolean(ActivationGuideTwoActivity.this, "IS_WX_LOGIN", false)) {
                    getAppToken();
                } else {
                    onSmsVerify();
                }
                break;
        }
    }

    @Override
    public void onSmsCodeSuccess(SmsCodeBean smsCodeBean) {
        ProgressDialogUtil.hideProgressDialog(this);
        // A successful resend restarts the full 60-second lock on the button.
        setSmsCodeNum();
    }

    /**
     * 验证验证码
     */
    private void onSmsVerify() {
        // Exactly six characters are required; on any other length the dialog shown by onClick is
        // hidden and no request is sent.
        if (6 != dataBinding.etSmsCode.getText().length()) {
            ProgressDialogUtil.hideProgressDialog(this);
            MyToast.showToast(this, getString(R.string.no_null_sms_code), Toast.LENGTH_LONG);
            return;
        }
        smsCodeStr = dataBinding.etSmsCode.getText().toString();
        Map<String, String> params = new HashMap<>();
        params.put("username", username);
        params.put("area", "00" + area);
        params.put("code", dataBinding.etSmsCode.getText().toString());

        iActivationGuidePresenter.onVerifyCodeRequested(params);
    }

    /**
     * 获取app token微信登录成功后调用
     */
    private void getAppToken() {
        // This path does no length check; the server receives whatever is in the field.
        smsCodeStr = dataBinding.etSmsCode.getText().toString();
        Map<String, String> params = new HashMap<>();

        params.put("grant_type", "wx_openid");
        params.put("scope", "any");
        params.put("wx_scope", SharedPreferencesUtil.getStringSp(this, "WX_LOGIN_SCOPE", ""));
        params.put("wx_openid", SharedPreferencesUtil.getStringSp(this, "WX_LOGIN_OPEN_ID", ""));
        params.put("sms_code", dataBinding.etSmsCode.getText().toString());
        // Joins the prefixed area and the account with a dash, for example area "86" and account
        // "5551234" give "0086-5551234"; onSmsLogin and the level requests use the same format.
        params.put("username", "00" + area + "-" + username);
        wxPresenter.requestWXAppToken(params);
    }

    @Override
    public void onVerifyCodeSuccess(SmsCodeVerifyBean smsCodeBean) {
        ProgressDialogUtil.hideProgressDialog(this);
        if (smsCodeBean != null) {
            // The reply is matched on its data string; a value other than the three handled here
            // only closes the dialog.
            if ("6007".equals(smsCodeBean.getData())) {
                MyToast.showToast(this, getString(R.string.sms_code_error), Toast.LENGTH_LONG);
            } else if ("6012".equals(smsCodeBean.getData())) {
                // This branch sends the verified code, the account and the raw area to step three
                // under the keys declared above.
                Intent intent = new Intent(this, ActivationGuideThreeActivity.class);
                intent.putExtra(SMS_CODE, smsCodeStr);
                intent.putExtra(USER_NAME, username);
                intent.putExtra(AREA, area);
                startActivity(intent);
            } else if ("Success".equals(smsCodeBean.getData())) {
                // Verification passed, so the code is now used to log in, and that reopens the
                // dialog.
                onSmsLogin();
            }

        }
    }

    @Override
    public void onVerifyCodeFailed(String failed) {
        ProgressDialogUtil.hideProgressDialog(this);
        MyToast.showToast(this, getString(R.string.server_error_please_again), Toast.LENGTH_LONG);
    }

    @Override
    public void onSmsCodeFailed(String failed) {
        ProgressDialogUtil.hideProgressDialog(this);
        MyToast.showToast(this, failed);
    }

    /**
     * 验证码修改成功登录：验证码验证成功登录
     */
    private void onSmsLogin() {
        // The password field carries the literal string "null", and the sms_code grant uses the
        // typed code.
        smsCodeStr = dataBinding.etSmsCode.getText().toString();
        Map<String, String> params = new HashMap<>();
        params.put("username", "00" + area + "-" + username);
        params.put("password", "null");
        params.put("grant_type", "sms_code");
        params.put("client_id", "YOUR_CLIENT_ID");
        params.put("sms_code", dataBinding.etSmsCode.getText().toString());
        params.put("scope", "any");

        presenter.requestLogin(params);
        // The dialog is shown again because onVerifyCodeSuccess hid it before calling this method.
        ProgressDialogUtil.showProgressDialog(this, false);

    }

    /**
     * 登录
     */
    @Override
    public void onLoginSuccess(LoginBean loginBean) {
        ProgressDialogUtil.hideProgressDialog(this);
        if (loginBean != null) {

            // The token and profile are written before connectStompIfLoggedIn runs at the end of
            // this block.
            ActivityStackManager.Companion.clear();
            ActivityStackManager.saveToken(ActivationGuideTwoActivity.this, loginBean.getToken_type(), loginBean.getAccess_token());
            SharedPreferencesUtil.putStringSp(ActivationGuideTwoActivity.this, "SELSATO_NUM", loginBean.getUserCode());
            SharedPreferencesUtil.putStringSp(ActivationGuideTwoActivity.this, "REFRESH_TOKEN", loginBean.getRefresh_token());
            // The stored name takes its prefix from the saved GLOBAL_CODE, defaulting to "86", not
            // from the area extra used in the requests below.
            SharedPreferencesUtil.putStringSp(ActivationGuideTwoActivity.this, "USER_NAME", "00" + SharedPreferencesUtil.getStringSp(ActivationGuideTwoActivity.this, "GLOBAL_CODE", "86") + "-" + username);
            SharedPreferencesUtil.putStringSp(ActivationGuideTwoActivity.this, "USER_NICKNAME", loginBean.getNickname());
            SharedPreferencesUtil.putBoolean(ActivationGuideTwoActivity.this, "ALREADY_LOGIN", true);
            SharedPreferencesUtil.putIsFirstOpenBoolean(ActivationGuideTwoActivity.this, "LOGIN_SUCCESS", true);

            //保存用户头像
            BaseUtils.setUserPhoto(ActivationGuideTwoActivity.this, loginBean.getPhoto(), loginBean.getPhotoFile());

            // Both follow-up requests are sent one after the other; their callbacks hide the
            // dialog and call gotoMain.
            levelPresenter.loadLevel("00" + area + "-" + username, false);
            int placeRule = SharedPreferencesUtil.getIntSp(this, "PLACE_RULE", 0);
            // PLACE_RULE 0 (also the default) sends "7.5", any other value sends "7.0"; the second
            // argument is always 19.
            engineConfigurationPresenter.getEngineConfiguration(placeRule == 0 ? "7.5" : "7.0", 19);
            trackEvent(this, "LoginSuccess");
            trackEvent(this, "GuideLoginEnd");
            SelsatoApplication.getAppInstance().connectStompIfLoggedIn();
        }
    }

    /**
     * Token, multi-user and WeChat access-token callbacks are required by the interfaces but have
     * no effect on this screen.
     */
    @Override
    public void checkTokenSuccess(CheckTokenBean checkTokenBean) {

    }

    @Override
    public void checkTokenFailed(String failed) {

    }

    @Override
    public void checkTokenInValidSuccess(TokenInvalidBean tokenInvalidBean) {

    }

    @Override
    public void checkLifeCourseUserSuc(CheckLifeCourse s) {
        // Course-user results are handed straight to CourseUserDispatcher together with this
        // activity.
        CourseUserDispatcher.notifyCheckUserSuccess(this,s);
    }

    @Override
    public void checkLifeCourseUserFailed(String msg) {
        CourseUserDispatcher.notifyCheckUserFailed(this,msg);
    }

    @Override
    public void onLoginFailed(String failed) {
        ProgressDialogUtil.hideProgressDialog(ActivationGuideTwoActivity.this);
        MyToast.showToast(ActivationGuideTwoActivity.this, getString(R.string.server_error_please_again), Toast.LENGTH_LONG);
        trackEvent(ActivationGuideTwoActivity.this, "LoginFailed");
        trackEvent(ActivationGuideTwoActivity.this, "GuideLoginEnd");
    }
    @Override
    public void onLoginFailed(ThreeStringBean failed) {
        ProgressDialogUtil.hideProgressDialog(ActivationGuideTwoActivity.this);
        MyToast.showToast(ActivationGuideTwoActivity.this, getString(R.string.server_error_please_again), Toast.LENGTH_LONG);
        trackEvent(ActivationGuideTwoActivity.this, "LoginFailed");
        trackEvent(ActivationGuideTwoActivity.this, "GuideLoginEnd");
    }
    //多次登陆
    @Override
    public void multiWsUserSuccess(MultiWsUserBean multiWsUserBean) {

    }

    @Override
    public void multiWsUserFailed(String msg) {

    }



    //获取token成功
    @Override
    public void onWXAppTokenSuccess(WXAppTokenBean wxAppTokenBean) {
        // Saves the same preference keys as onLoginSuccess, but takes the username from the token
        // response and stores no photo. The dialog shown by onClick stays open until the level or
        // engine callback hides it.
        ActivityStackManager.Companion.clear();
        ActivityStackManager.saveToken(this, wxAppTokenBean.token_type, wxAppTokenBean.access_token);
        SharedPreferencesUtil.putStringSp(this, "SELSATO_NUM", wxAppTokenBean.usercode);
        SharedPreferencesUtil.putStringSp(this, "REFRESH_TOKEN", wxAppTokenBean.refresh_token);
        SharedPreferencesUtil.putStringSp(this, "USER_NAME", wxAppTokenBean.username);
        SharedPreferencesUtil.putStringSp(this, "USER_NICKNAME", wxAppTokenBean.nickname);
        SharedPreferencesUtil.putBoolean(this, "ALREADY_LOGIN", true);
        SharedPreferencesUtil.putIsFirstOpenBoolean(this, "LOGIN_SUCCESS", true);
        // The level lookup is still keyed on the area and account from the intent, not on the
        // username the token response returned.
        levelPresenter.loadLevel("00" + area + "-" + username, false);
        int placeRule = SharedPreferencesUtil.getIntSp(this, "PLACE_RULE", 0);
        engineConfigurationPresenter.getEngineConfiguration(placeRule == 0 ? "7.5" : "7.0", 19);
        MobclickAgent.onEvent(ActivationGuideTwoActivity.this, "WxLoginSuccess");
        MobclickAgent.onEvent(ActivationGuideTwoActivity.this, "WxLoginEnd");
        SelsatoApplication.getAppInstance().connectStompIfLoggedIn();

    }

    @Override
    public void onWXAppTokenFailed(String failed) {
        // Only this failure path closes the dialog directly; no analytics event is logged here.
        MyToast.showToast(ActivationGuideTwoActivity.this, getString(R.string.server_error_please_again));
        ProgressDialogUtil.hideProgressDialog(ActivationGuideTwoActivity.this);
    }

    @Override
    public void onWXAccessTokenSuccess(WXAccessTokenBean wxAccessTokenBean) {

    }

    @Override
    public void onWXAccessTokenFailed(String failed) {

    }

    public void onWXRefreshTokenSuccess(Object wxRefreshTokenBean) {

    }

    public void onWXRefreshTokenFailed(String failed) {

    }

    @Override
    public void onPresenterDestroy() {
        // Only the login and WeChat presenters are released here.
        presenter.detachView();
        wxPresenter.releaseView();
    }

    @Override
    public void onDestroy() {
        // Stops the ticks so that no tick updates the binding after the activity is destroyed.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    /**
     * 验证码有效倒计时
     */
    private void setSmsCodeNum() {
        // The button stays disabled for the whole countdown and is re-enabled only in onFinish.
        dataBinding.getSmsCode.setEnabled(false);
        if (timer != null) {
            timer.cancel();
        }
        // Sixty seconds, one tick per second.
        timer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The remaining time uses integer division, so 45 999 ms left shows 45 between the
                // two label strings.
                String str = getString(R.string.sms_code_return_hint_time) + millisUntilFinished / 1000
                        + getString(R.string.sms_code_return_hint_time_two);
                dataBinding.getSmsCode.setText(str);
            }

            @Override
            public void onFinish() {
                dataBinding.getSmsCode.setText(R.string.sms_code_return_hint);
                dataBinding.getSmsCode.setEnabled(true);
            }
        };
        timer.start();
    }

    /**
     * 登录成功后查询段位
     */
    @Override
    public void onLevelSuccess(LevelBean levelBean) {
        ProgressDialogUtil.hideProgressDialog(ActivationGuideTwoActivity.this);
        // A null level result skips storage but still reaches gotoMain below.
        if (levelBean != null) {
            // Only code "0" saves the five level fields; any other code shows a toast, and the
            // flow still goes on to the main screen.
            if ("0".equals(levelBean.getCode())) {
                SharedPreferencesUtil.putIntSp(this, "USER_LEVEL", levelBean.getData().getLevel());
                SharedPreferencesUtil.putIntSp(this, "USER_GOAL_DIFFERENCE", levelBean.getData().getGoalDifference());
                SharedPreferencesUtil.putIntSp(this, "CHALLENGE_LEVEL", levelBean.getData().getChallengeLevel());
                SharedPreferencesUtil.putIntSp(this, "MY_ACHIEVEMENT_HIGHEST_LEVEL", levelBean.getData().getHighestLevel());
                SharedPreferencesUtil.putIntSp(this, "MY_ACHIEVEMENT_GAME_ID", levelBean.getData().getGameId());
            } else {
                MyToast.showToast(this, getString(R.string.check_level_failed), Toast.LENGTH_SHORT);
            }
        }
        gotoMain();
    }

    @Override
    public void onLevelFailed(String failed) {
        ProgressDialogUtil.hideProgressDialog(ActivationGuideTwoActivity.this);
        // A failed level lookup does not block login; it only skips saving the level fields.
        gotoMain();
    }

    /**
     * 引擎配置结果
     */
    @Override
    public void onEngineConfigurationSuccess(EngineConfigurationBean engineConfigurationBean) {
        // A null result hides nothing and does not navigate, so the level result has to open the
        // main screen instead.
        if (engineConfigurationBean != null) {
            ProgressDialogUtil.hideProgressDialog(ActivationGuideTwoActivity.this);
            // The whole bean is stored as a JSON string under ENGINE_INFO.
            SharedPreferencesUtil.putStringSp(this, "ENGINE_INFO", new Gson().toJson(engineConfigurationBean));
            gotoMain();
        }
    }

    @Override
    public void onEngineConfigurationFailed(String failed) {
        ProgressDialogUtil.hideProgressDialog(ActivationGuideTwoActivity.this);
        // A failed engine request still opens the main screen, as long as the level result has not
        // done so already.
        gotoMain();
    }

    /**
     * Reached from the level result and from the engine configuration result; only the first call opens the main screen.
     * NEW_TASK with CLEAR_TASK removes this guide and the screens before it from the back stack.
     */
    private void gotoMain() {
        if (mainStarted) {
            return;
        }
        mainStarted = true;
        // The target is named by a class-name string from SelsatoApplication instead of a class
        // reference.
        Intent intent = new Intent().setClassName(ActivationGuideTwoActivity.this, SelsatoApplication.MAIN_ACTIVITY);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }
}
