/*
 * Finishes a guided sign-up by taking a password and nickname for a phone number passed in the
 * intent and registering it. On success it logs in through one of two routes, chosen by the stored
 * IS_WX_LOGIN flag: an SMS-code grant or an app-token request built from stored WeChat openid
 * data. Either route saves tokens and profile values to shared preferences, then asks for the
 * user's level and engine configuration. Several of those result callbacks open the main screen,
 * and mainStarted makes sure it starts only once. Back presses are ignored, so the only ways out
 * are finishing sign-up or the skip button.
 */
package com.selsato.mobile.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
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
import com.selsato.mobile.bean.ThreeStringBean;
import com.selsato.mobile.bean.TokenInvalidBean;
import com.selsato.mobile.bean.WXAccessTokenBean;
import com.selsato.mobile.bean.WXAppTokenBean;
import com.selsato.mobile.databinding.ActivityActivationGuideThreeBinding;
import com.selsato.mobile.utils.BaseUtils;
import com.selsato.mobile.utils.LogoutUtil;
import com.selsato.mobile.utils.MyToast;
import com.selsato.mobile.utils.ProgressDialogUtil;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import app.presenter.EngineConfigurationPresenter;
import app.presenter.LevelPresenter;
import app.presenter.LoginPresenter;
import app.presenter.RegisterPresenter;
import app.presenter.WXLoginPresenter;

import app.callback2.CourseUserDispatcher;
import app.callback2.EngineConfigCallback;
import app.callback2.LevelCallback;
import app.callback2.LoginCallback;
import app.callback2.RegisterCallback;
import app.callback2.WXTokenCallback;

@SuppressLint("NonConstantResourceId")
public class ActivationGuideThreeActivity extends BaseVActivity<Object, ActivityActivationGuideThreeBinding> implements View.OnClickListener, RegisterCallback, LoginCallback, WXTokenCallback, LevelCallback, EngineConfigCallback {
    /**
     * Each flag is a distinct single bit (1, 2, 4, 8), so any set of them can be OR-ed into one
     * int and tested with a mask.
     */
    public static final int FLAG_CONF = 0x01;
    public static final int FLAG_CLOCK = 0x02;
    public static final int FLAG_RECEIVE = 0x04;
    public static final int FLAG_LEVEL = 0x08;

    private LoginPresenter loginPresenter;
    private WXLoginPresenter wxPresenter;
    private RegisterPresenter registerPresenter;
    private LevelPresenter levelPresenter;

    private String username;
    private String area;
    private String smsCode;
    private boolean isBlack;
    /**
     * Starts true because initView calls settingPasswordIsShow once, which masks the field and
     * flips this to false; the first tap on the eye icon then reveals the password.
     */
    private boolean isShowPassword = true;
    /**
     * Set by the first gotoMain call; the level and engine-configuration callbacks can each reach
     * gotoMain in the same flow.
     */
    private boolean mainStarted;

    private EngineConfigurationPresenter engineConfigurationPresenter;

    /**
     * Created while the activity is constructed, so it uses that thread's looper; messages posted
     * from onLoginSuccess run later, in the order they were sent.
     */
    @SuppressLint("HandlerLeak")
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                // Message 3 carries the LoginBean, but getUserLevel rebuilds the account name from
                // area and username rather than reading the bean.
                case 3:
                    LoginBean loginBean = (LoginBean) msg.obj;
                    getUserLevel(loginBean);
                    break;
                case 22:
                    // PLACE_RULE 0 selects "7.5"; any other stored value selects "7.0". The same
                    // choice is made in onWXAppTokenSuccess.
                    int place = SharedPreferencesUtil.getIntSp(ActivationGuideThreeActivity.this, "PLACE_RULE", 0);
                    engineConfigurationPresenter.getEngineConfiguration(place == 0 ? "7.5" : "7.0", 19);
                    break;
            }
        }
    };

    @Override
    public Object getPresenter() {
        // Presenters are built by hand in initData and initView, so the base class receives none.
        return null;
    }

    @Override
    public void initData() {
        registerPresenter = new RegisterPresenter(this);
        loginPresenter = new LoginPresenter(this);
        levelPresenter = new LevelPresenter(this);
        engineConfigurationPresenter = new EngineConfigurationPresenter(this);

        Intent intent = getIntent();
        // These extras come from the previous guide step; a missing one becomes the text "null"
        // when it is joined into the "00" + area + "-" + username account name.
        username = intent.getStringExtra("USER_NAME");
        area = intent.getStringExtra("AREA");
        smsCode = intent.getStringExtra("SMS_CODE");
    }

    @Override
    public void initView() {
        dataBinding.btnConfirm.setOnClickListener(this);
        dataBinding.showPassword.setOnClickListener(this);

        // The back arrow is hidden, and onBackPressed is empty, so the skip text on the right is
        // the only way to leave without registering.
        activityVBaseBinding.backImg.setVisibility(View.INVISIBLE);
        dataBinding.showPassword.setVisibility(View.GONE);
        activityVBaseBinding.baseRightText.setOnClickListener(this);

        activityVBaseBinding.titleText.setText(R.string.wx_login);
        activityVBaseBinding.baseRightText.setText(R.string.jump_out);
        activityVBaseBinding.baseRightText.setVisibility(View.VISIBLE);

        wxPresenter = new WXLoginPresenter(this);

        // Must be read before settingPasswordIsShow so the first eye icon matches the theme.
        isBlack = "THEME_BLACK".equals(SharedPreferencesUtil.getThemeColor(this));
        settingPasswordIsShow();
        dataBinding.etPassword.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The show/hide toggle appears only while the password field has text; clearing
                // the field hides it again.
                if (s.length() > 0) {
                    dataBinding.showPassword.setVisibility(View.VISIBLE);
                } else {
                    dataBinding.showPassword.setVisibility(View.GONE);
                }
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.base_right_text:
                // Navigation comes first; the GuideRegisterGiveUp event is recorded afterwards
                // from the same click.
                gotoMain();
                BaseVActivity.trackEvent(this, "GuideRegisterGiveUp");
                break;
            case R.id.btn_confirm:
                onRegister();
                break;
            case R.id.show_password:
                settingPasswordIsShow();
                break;
        }
    }

    @Override
    public void onBackPressed() {

    }

    /**
     * Only the WeChat presenter is released here; the other presenters are not touched.
     */
    @Override
    public void onPresenterDestroy() {
        wxPresenter.releaseView();
    }

    /**
     * Checks run in order and stop at the first failure: empty password, password pattern, then
     * empty nickname.
     */
    private void onRegister() {
        if (dataBinding.etPassword.getText().length() == 0) {
            MyToast.showToast(this, getString(R.string.place_set_pwd), Toast.LENGTH_LONG);
        } else if (!dataBinding.etPassword.getText().toString().matches("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,16}$")) {
            ToastUtils.showShort("密码由字母和数字组成");
        } else if (dataBinding.etNickName.getText().length() == 0) {
            MyToast.showToast(this, getString(R.string.place_set_nick_name), Toast.LENGTH_LONG);
        } else {
            Map<String, String> map = new HashMap<>();
            // Account names use "00" + area + "-" + phone; with area "86" and phone "12345" this
            // gives "0086-12345". Registration, login, device registration and the level request
            // all build the same string.
            map.put("username", "00" + area + "-" + username);
            map.put("password", dataBinding.etPassword.getText().toString());
            map.put("code", smsCode);
            map.put("nickname", dataBinding.etNickName.getText().toString());
            registerPresenter.register(map);

            // Non-cancelable; onRegisterSuccess and onRegisterFailed hide it.
            ProgressDialogUtil.showProgressDialog(this, false);
        }
    }

    @Override
    public void onRegisterSuccess(RegisterBean registerBean) {
        ProgressDialogUtil.hideProgressDialog(this);
        if (registerBean != null) {
            LogoutUtil.checkStatus(registerBean.getMsg());

            // Server messages are matched exactly. Any other message whose data is not "Success"
            // only hides the dialog: no toast, no event and no navigation.
            if ("username already register".equals(registerBean.getMsg())) {
                BaseVActivity.trackEvent(this, "RegisterFailed");
                BaseVActivity.trackEvent(this, "GuideRegisterEnd");

                MyToast.showToast(this, getResources().getString(R.string.string_selsato_number_exist), Toast.LENGTH_LONG);
            } else if ("星阵 nickname is not allow".equals(registerBean.getMsg())) {
                BaseVActivity.trackEvent(this, "RegisterFailed");
                BaseVActivity.trackEvent(this, "GuideRegisterEnd");

                MyToast.showToast(this, getResources().getString(R.string.nickname_valid_hint), Toast.LENGTH_LONG);
            } else {
                if ("Success".equals(registerBean.getData())) {
                    BaseVActivity.trackEvent(this, "RegisterSuccess");
                    BaseVActivity.trackEvent(this, "GuideRegisterEnd");

                    MyToast.showToast(this, getResources().getString(R.string.registered_success), Toast.LENGTH_LONG);

                    String userName = "00" + area + "-" + username;
                    // The same account string is passed on to device registration and then to
                    // whichever login route runs next.
                    SelsatoApplication.getAppInstance().sendDeviceRegister(userName);

                    SharedPreferencesUtil.putIsFirstOpenBoolean(this, "REGISTER_SUCCESS", true);
                    // This stored flag picks the login route: the WeChat app-token request if
                    // true, otherwise the SMS-code login.
                    boolean isWxLogin = SharedPreferencesUtil.getBoolean(this, "IS_WX_LOGIN", false);
                    if (isWxLogin) {
                        getAppToken(userName);
                    } else {
                        autoLogin(userName);
                    }
                }
            }
        }
    }

    private void settingPasswordIsShow() {
        if (isShowPassword) {//判断是否显示密码
            // When the flag is true the field is masked and the "hidden" icon is shown; otherwise
            // plain text and the "visible" icon.
            dataBinding.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            if (isBlack) {
                dataBinding.showPassword.setImageResource(R.drawable.password_hidden_board_dark);
            } else {
                dataBinding.showPassword.setImageResource(R.drawable.password_hidden_board_light);
            }
        } else {
            dataBinding.etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            if (isBlack) {
                dataBinding.showPassword.setImageResource(R.drawable.password_visible_board_dark);
            } else {
                dataBinding.showPassword.setImageResource(R.drawable.password_visible_board_light);
            }
        }
        // The flag is flipped after the new state is applied, so it always describes what the next
        // tap will do.
        isShowPassword = !isShowPassword;
        // Swapping the transformation method can move the cursor, so it is put back at the end of
        // the text.
        dataBinding.etPassword.setSelection(dataBinding.etPassword.getText().length());
    }

    @Override
    public void onRegisterFailed(String errorMessage) {
        LogoutUtil.checkStatus(errorMessage);
        ProgressDialogUtil.hideProgressDialog(this);

        BaseVActivity.trackEvent(this, "RegisterFailed");
        BaseVActivity.trackEvent(this, "GuideRegisterEnd");

        MyToast.showToast(this, getResources().getString(R.string.registered_fail), Toast.LENGTH_LONG);
    }

    private void gotoMain() {
        // Without this guard, level and engine-configuration results arriving one after another
        // would start the main activity twice.
        if (mainStarted) {
            return;
        }
        mainStarted = true;
        Intent intent = new Intent().setClassName(this, SelsatoApplication.MAIN_ACTIVITY);
        // NEW_TASK together with CLEAR_TASK clears the current task, including this guide screen,
        // before the main activity opens.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    public void onLoginSuccess(LoginBean loginBean) {
        ProgressDialogUtil.hideProgressDialog(this);
        if (loginBean != null) {
            // A "6005" code only shows a toast; the user stays on this screen with no tokens
            // saved.
            if (loginBean.getCode() != null && "6005".equals(loginBean.getCode())) {
                MyToast.showToast(this, getResources().getString(R.string.more_than_five_device_login), Toast.LENGTH_LONG);
            } else {
                // Any non-zero status is treated as a banned account, and nothing is saved.
                if (loginBean.getStatus() != 0) {
                    // 账号已被禁用
                    MyToast.showToast(this, getResources().getString(R.string.account_is_banned), Toast.LENGTH_LONG);
                } else {
                    ActivityStackManager.Companion.getInstance();
                    ActivityStackManager.saveToken(this, loginBean.getToken_type(), loginBean.getAccess_token());
                    SharedPreferencesUtil.putStringSp(this, "SELSATO_NUM", loginBean.getUserCode());
                    SharedPreferencesUtil.putStringSp(this, "REFRESH_TOKEN", loginBean.getRefresh_token());

                    // Unlike the other account strings, the stored USER_NAME takes its area from
                    // the GLOBAL_CODE preference (default "86"), not from the area extra.
                    String global_code = SharedPreferencesUtil.getStringSp(this, "GLOBAL_CODE", "86");
                    String userNameStr = "00" + global_code + "-" + username;
                    SharedPreferencesUtil.putStringSp(this, "USER_NAME", userNameStr);
                    SharedPreferencesUtil.putStringSp(this, "USER_NICKNAME", loginBean.getNickname());

                    SharedPreferencesUtil.putBoolean(this, "ALREADY_LOGIN", true);
                    SharedPreferencesUtil.putIsFirstOpenBoolean(this, "LOGIN_SUCCESS", true);

                    BaseUtils.setUserPhoto(this, loginBean.getPhoto(), loginBean.getPhotoFile());
                    BaseVActivity.trackEvent(this, "LoginSuccess");

                    // Posting through the handler defers the level and engine requests until this
                    // callback has returned. Message 3 is queued before 22, so the level request
                    // is sent first.
                    Message message = Message.obtain();
                    message.what = 3;
                    message.obj = loginBean;
                    handler.sendMessage(message);

                    handler.sendEmptyMessage(22);

                    // Channel info and the socket connection run after the tokens above have been
                    // saved.
                    if (selsatoApplication != null) {
                        selsatoApplication.requestChannelInfo();
                        selsatoApplication.connectStompIfLoggedIn();
                    }
                }
            }
        }
        // This event is sent on every call, including a null bean, code "6005" and a banned
        // account.
        BaseVActivity.trackEvent(this, "GuideLoginEnd");
    }

    /**
     * Logs in straight after registration using the sms_code grant and the code carried in from
     * the intent; the password field is sent as the literal text "null".
     */
    private void autoLogin(String userName) {
        Map<String, String> map = new HashMap<>();
        map.put("username", userName);
        map.put("password", "null");
        map.put("grant_type", "sms_code");
        map.put("client_id", "YOUR_CLIENT_ID");
        map.put("sms_code", smsCode);
        map.put("scope", "any");
        loginPresenter.requestLogin(map);

        ProgressDialogUtil.showProgressDialog(this, false);
    }

    /**
     * No progress dialog is shown, and onWXAppTokenFailed is empty, so on failure the user stays
     * here with the skip button still available.
     */
    private void getAppToken(String userName) {
        Map<String, String> map = new HashMap<>();
        map.put("grant_type", "wx_openid");
        map.put("scope", "any");
        // A missing scope or openid preference is sent as an empty string.
        map.put("wx_scope", SharedPreferencesUtil.getStringSp(this, "WX_LOGIN_SCOPE", ""));
        map.put("wx_openid", SharedPreferencesUtil.getStringSp(this, "WX_LOGIN_OPEN_ID", ""));
        map.put("sms_code", smsCode);
        map.put("username", userName);

        wxPresenter.requestWXAppToken(map);
    }

    @Override
    public void onWXAccessTokenSuccess(WXAccessTokenBean bean) {
    }

    public void onWXRefreshTokenFailed(String errorMessage) {
    }

    public void onWXRefreshTokenSuccess(Object object) {
    }

    @Override
    public void onWXAccessTokenFailed(String errorMessage) {
    }

    @Override
    public void onWXAppTokenFailed(String errorMessage) {
    }

    @Override
    public void onWXAppTokenSuccess(WXAppTokenBean bean) {
        ActivityStackManager.Companion.getInstance();
        // Saves the same token and profile keys as onLoginSuccess, but USER_NAME and the nickname
        // come from the response rather than being built locally.
        ActivityStackManager.saveToken(this, bean.token_type, bean.access_token);
        SharedPreferencesUtil.putStringSp(this, "SELSATO_NUM", bean.usercode);
        SharedPreferencesUtil.putStringSp(this, "REFRESH_TOKEN", bean.refresh_token);
        SharedPreferencesUtil.putStringSp(this, "USER_NAME", bean.username);
        SharedPreferencesUtil.putStringSp(this, "USER_NICKNAME", bean.nickname);

        SharedPreferencesUtil.putBoolean(this, "ALREADY_LOGIN", true);
        SharedPreferencesUtil.putIsFirstOpenBoolean(this, "LOGIN_SUCCESS", true);

        String userName = "00" + area + "-" + username;
        // Level and engine configuration are requested right away rather than through the handler;
        // whichever result arrives first opens the main screen, and mainStarted blocks the second.
        levelPresenter.loadLevel(userName, false);

        int place = SharedPreferencesUtil.getIntSp(this, "PLACE_RULE", 0);
        engineConfigurationPresenter.getEngineConfiguration(place == 0 ? "7.5" : "7.0", 19);

        // These two events are sent with MobclickAgent directly, not through
        // BaseVActivity.trackEvent.
        MobclickAgent.onEvent(this, "WxLoginSuccess");
        MobclickAgent.onEvent(this, "WxLoginEnd");

        if (selsatoApplication != null) {
            selsatoApplication.requestChannelInfo();
            selsatoApplication.connectStompIfLoggedIn();
        }
    }

    @Override
    public void multiWsUserSuccess(MultiWsUserBean multiWsUserBean) {

    }

    @Override
    public void multiWsUserFailed(String errorMessage) {

    }

    /**
     * Both onLoginFailed overloads behave the same: they hide the dialog and record events, show
     * no message, and leave the user here.
     */
    @Override
    public void onLoginFailed(ThreeStringBean threeStringBean) {
        ProgressDialogUtil.hideProgressDialog(this);
        BaseVActivity.trackEvent(this, "LoginFailed");
        BaseVActivity.trackEvent(this, "GuideLoginEnd");
    }

    private void getUserLevel(LoginBean loginBean) {
        String userName = "00" + area + "-" + username;
        // The false argument is passed through as given. The account string matches the one used
        // at registration.
        levelPresenter.loadLevel(userName, false);
        // Hidden again in onLevelSuccess and onLevelFailed.
        ProgressDialogUtil.showProgressDialog(this, false);
    }

    @Override
    public void onLoginFailed(String error) {
        ProgressDialogUtil.hideProgressDialog(this);
        BaseVActivity.trackEvent(this, "LoginFailed");
        BaseVActivity.trackEvent(this, "GuideLoginEnd");
    }

    @Override
    public void checkTokenSuccess(CheckTokenBean checkTokenBean) {
    }

    @Override
    public void checkTokenFailed(String error) {
    }

    @Override
    public void checkTokenInValidSuccess(TokenInvalidBean tokenInvalidBean) {
    }

    @Override
    public void checkLifeCourseUserSuc(CheckLifeCourse checkLifeCourse) {
        // Course-user results are passed on to CourseUserDispatcher with this activity; nothing is
        // handled locally.
        CourseUserDispatcher.notifyCheckUserSuccess(this, checkLifeCourse);
    }

    @Override
    public void checkLifeCourseUserFailed(String error) {
        CourseUserDispatcher.notifyCheckUserFailed(this, error);
    }

    @Override
    public void onLevelSuccess(LevelBean levelBean) {
        ProgressDialogUtil.hideProgressDialog(this);
        if (levelBean != null) {
            // The code is compared as the string "0"; any other code shows an error toast and
            // skips saving.
            if ("0".equals(levelBean.getCode())) {
                // 获取等级成功
                SharedPreferencesUtil.putIntSp(this, "USER_LEVEL", levelBean.getData().getLevel());
                SharedPreferencesUtil.putIntSp(this, "USER_GOAL_DIFFERENCE", levelBean.getData().getGoalDifference());
                SharedPreferencesUtil.putIntSp(this, "CHALLENGE_LEVEL", levelBean.getData().getChallengeLevel());
                SharedPreferencesUtil.putIntSp(this, "MY_ACHIEVEMENT_HIGHEST_LEVEL", levelBean.getData().getHighestLevel());
                // These five values are saved as ints from the level data, with no further checks.
                SharedPreferencesUtil.putIntSp(this, "MY_ACHIEVEMENT_GAME_ID", levelBean.getData().getGameId());
            } else {
                MyToast.showToast(this, getString(R.string.return_code_error), Toast.LENGTH_SHORT);
            }
        }
        // Navigation happens whatever the level outcome, including a null bean.
        gotoMain();
    }

    @Override
    public void onLevelFailed(String level) {
        ProgressDialogUtil.hideProgressDialog(this);
        // A level failure still leads to the main screen; no message is shown.
        gotoMain();
    }

    @Override
    public void onEngineConfigurationSuccess(EngineConfigurationBean engineConfigurationBean) {
        // A null bean neither saves nor navigates, so the main screen then depends on the level
        // callbacks.
        if (engineConfigurationBean != null) {
            // The whole bean is stored as JSON under ENGINE_INFO.
            String json = new Gson().toJson(engineConfigurationBean);
            SharedPreferencesUtil.putStringSp(this, "ENGINE_INFO", json);
            gotoMain();
        }
    }

    @Override
    public void onEngineConfigurationFailed(String errorMessage) {
        // Failure still navigates, so a missing configuration never keeps the user on this screen.
        gotoMain();
    }
}
