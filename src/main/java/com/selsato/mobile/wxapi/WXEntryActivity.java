/*
 * Receives WeChat SDK callbacks, drives WeChat sign-in through to the main screen and reports
 * share results. A successful auth reply posts its code to the handler, which exchanges it for a
 * WeChat access token. saveWxAuth keeps those values in fields and posts the request for the app's
 * own token, and onWXAppTokenSuccess stores that token and the user data in preferences. It then
 * posts three messages: one loads the user level, whose success requests engine configuration and
 * then opens the main activity; the other two send the multi-user record and fetch invite
 * settings. Every step hands off through handler messages, and failures along the way show a toast
 * or navigate and then finish.
 */
package com.selsato.mobile.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSONObject;
import com.selsato.mobile.SelsatoApplication;
import com.selsato.mobile.ActivityStackManager;
import com.selsato.mobile.R;
import com.selsato.mobile.activity.ActivationGuideOneActivity;
import com.selsato.mobile.activity.LoginActivity;
import com.selsato.mobile.bean.CheckTokenBean;
import com.selsato.mobile.bean.EngineConfigurationBean;
import com.selsato.mobile.bean.ErrorBean;
import com.selsato.mobile.bean.LevelBean;
import com.selsato.mobile.bean.LoginBean;
import com.selsato.mobile.bean.MultiWsUserBean;
import com.selsato.mobile.bean.PullInviteModelBean;
import com.selsato.mobile.bean.PushInviteModelBean;
import com.selsato.mobile.bean.ThreeStringBean;
import com.selsato.mobile.bean.TokenInvalidBean;
import com.selsato.mobile.bean.WXAccessTokenBean;
import com.selsato.mobile.bean.WXAppTokenBean;
import com.selsato.mobile.bean.custom.ShowMyEngineCardBean;
import com.selsato.mobile.utils.BaseUtils;
import com.selsato.mobile.utils.InitUtil;
import com.selsato.mobile.utils.LogoutUtil;
import com.selsato.mobile.utils.MyToast;
import com.selsato.mobile.utils.ProgressDialogUtil;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import app.presenter.EngineConfigurationPresenter;
import app.presenter.InvitePresenter;
import app.presenter.LevelPresenter;
import app.presenter.LoginPresenter;
import app.presenter.WXLoginPresenter;

import app.callback2.EngineConfigCallback;
import app.callback2.InviteModelCallback;
import app.callback2.LevelCallback;
import app.callback2.LoginCallback;
import app.callback2.MyEngineCardCallback;
import app.callback2.WXTokenCallback;

/**
 * 微信登录结果返回界面
 */
public class WXEntryActivity extends AppCompatActivity implements IWXAPIEventHandler, WXTokenCallback,
        LevelCallback, EngineConfigCallback, MyEngineCardCallback, LoginCallback, InviteModelCallback {

    public LoginPresenter loginPresenter;
    public LevelPresenter userInfoPresenter;
    public WXLoginPresenter wxTokenPresenter;
    /**
     * Serves the invite-settings request that message 235 sends.
     */
    public InvitePresenter logoutPresenter;
    /**
     * Serves the engine-configuration request that message 22 sends.
     */
    public EngineConfigurationPresenter levelPresenter;

    /**
     * Filled by saveWxAuth from the WeChat token reply and read back by requestWxLogin; expiresIn
     * is kept as text because the request map holds only strings.
     */
    public String accessToken, expiresIn, refreshToken, openId, scope;

    /**
     * Called from the login screen. Without WeChat installed it only shows a toast; otherwise it
     * sends an auth request for the snsapi_userinfo scope, and the reply comes back to onResp.
     */
    public static void startWxLogin(LoginActivity loginActivity) {
        IWXAPI wxApi = InitUtil.getWXApi();
        if (!wxApi.isWXAppInstalled()) {
            Toast.makeText(loginActivity, loginActivity.getString(R.string.please_install_wx), Toast.LENGTH_SHORT).show();
        } else {
            final SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "wechat_sdk_demo_test";
            wxApi.sendReq(req);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // handleIntent runs before the presenters below are built, so any callback it triggers
        // must not touch them; the login path of onResp posts to the handler, which runs that step
        // only after onCreate returns.
        IWXAPI wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        wxApi.registerApp("YOUR_WX_APP_ID");
        wxApi.handleIntent(getIntent(), this);

        loginPresenter = new LoginPresenter(this);
        wxTokenPresenter = new WXLoginPresenter(this);
        userInfoPresenter = new LevelPresenter(this);
        logoutPresenter = new InvitePresenter(this);
        levelPresenter = new EngineConfigurationPresenter(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        loginPresenter.detachView();
        wxTokenPresenter.releaseView();
        logoutPresenter.release();
    }

    @Override
    public void onReq(BaseReq baseReq) {
        // Only a message opened from WeChat has its messageExt saved, under WX_ENTER_OPEN; a
        // request of any type then opens AutoLoginActivity by class name.
        if (baseReq instanceof ShowMessageFromWX.Req) {
            SharedPreferencesUtil.putStringSp(this, "WX_ENTER_OPEN", ((ShowMessageFromWX.Req) baseReq).message.messageExt);
        }
        Log.v("WXPayEntryActivity", "transaction:" + baseReq.transaction + "   openId:" + baseReq.openId);
        startActivity(new Intent().setClassName(this, "com.selsato.mobile.activity.AutoLoginActivity"));
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // getType() == 1 is a SendAuth (login) reply, and any other type is treated as a share.
        // That type picks between the login and share strings. Every branch except a successful
        // login finishes this activity; that login finishes it when its chain ends.
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_COMM:
                MyToast.showToast(this, getString(
                        baseResp.getType() == 1 ?
                                R.string.login_fail_errcode_comm : R.string.share_fail_errcode_deny
                ), Toast.LENGTH_SHORT);
                finish();
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                MyToast.showToast(this, getString(
                        baseResp.getType() == 1 ?
                                R.string.login_warn_errcode_user_cancel : R.string.share_warn_errcode_cancel
                ), Toast.LENGTH_SHORT);
                finish();
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                MyToast.showToast(this, getString(
                        baseResp.getType() == 1 ?
                                R.string.login_warn_errcode_auth_deny : R.string.share_fail_errcode_deny
                ), Toast.LENGTH_SHORT);
                finish();
                break;
            case BaseResp.ErrCode.ERR_OK:
                if (baseResp.getType() == 1) {
                    // Type 1 carries a SendAuth.Resp, and its one-time code is posted as message
                    // 113 rather than used here, for the reason given in onCreate.
                    String code = ((SendAuth.Resp) baseResp).code;
                    Message message = Message.obtain();
                    message.what = 113;
                    message.obj = code;
                    handler.sendMessage(message);
                } else {
                    MyToast.showToast(this, getString(R.string.share_success), Toast.LENGTH_SHORT);
                    finish();
                }
                break;
            default:
                MyToast.showToast(this, getString(
                        baseResp.getType() == 1 ?
                                R.string.login_fail_errcode_comm : R.string.share_fail_errcode_deny
                ), Toast.LENGTH_SHORT);
                finish();
                break;
        }
    }

    @Override
    public void onWXAccessTokenSuccess(WXAccessTokenBean wxAccessTokenBean) {
        // The check reads the bean's string form, so any response whose text contains "errmsg"
        // ends the login and finishes this activity.
        if (isSuccessResponse(String.valueOf(wxAccessTokenBean))) {
            saveWxAuth(wxAccessTokenBean.getAccess_token()
                    , wxAccessTokenBean.getExpires_in()
                    , wxAccessTokenBean.getRefresh_token()
                    , wxAccessTokenBean.getScope()
                    , wxAccessTokenBean.getOpenid()
            );
        } else {
            finish();
        }
    }

    /**
     * Keeps the token values in fields for requestWxLogin and writes only scope and openid to
     * preferences; posting 115 makes the app-token request run after this callback returns.
     * Example: expiresIn 7200 is stored as the text "7200".
     */
    public final void saveWxAuth(String accessToken, int expiresIn, String refreshToken, String scope, String openId) {
        this.accessToken = accessToken;
        this.expiresIn = String.valueOf(expiresIn);
        this.refreshToken = refreshToken;
        this.openId = openId;
        this.scope = scope;

        SharedPreferencesUtil.putStringSp(this, "WX_LOGIN_SCOPE", scope);
        SharedPreferencesUtil.putStringSp(this, "WX_LOGIN_OPEN_ID", this.openId);

        handler.sendEmptyMessage(115);
    }

    public final boolean isSuccessResponse(String response) {
        return !response.contains("errmsg");
    }

    /**
     * 微信登录
     */
    private void requestWxLogin() {
        // The grant and scope entries are fixed; the five wx_ entries come from the fields
        // saveWxAuth set, so this must run after it, which message 115 ensures.
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("grant_type", "wx_openid");
        paramsMap.put("scope", "any");
        paramsMap.put("wx_scope", scope);
        paramsMap.put("wx_access_token", accessToken);
        paramsMap.put("wx_expires_in", expiresIn);
        paramsMap.put("wx_refresh_token", refreshToken);
        paramsMap.put("wx_openid", openId);

        wxTokenPresenter.requestWXAppToken(paramsMap);
    }


    /**
     * 微信拿去 token
     */
    public void requestAccessToken(String code) {
        // Builds the authorization_code exchange that turns the one-time code from the auth reply
        // into a WeChat access token, handled next by onWXAccessTokenSuccess or
        // onWXAccessTokenFailed.
        Map<String, String> params = new HashMap<>();
        params.put("appid", "YOUR_WX_APP_ID");
        params.put("secret", "YOUR_WX_APP_SECRET");
        params.put("code", code);
        params.put("grant_type", "authorization_code");

        wxTokenPresenter.requestWXAccessToken(params);
    }

    @Override
    public void onWXAppTokenSuccess(WXAppTokenBean bean) {
        MyToast.showToast(this, getString(R.string.wx_login_success), Toast.LENGTH_SHORT);

        // Any earlier token is cleared before the new one is saved.
        ActivityStackManager.Companion.clearToken();

        // 保存新的token
        ActivityStackManager.saveToken(this, bean.token_type, bean.access_token);

        // These values are written before messages 3 and 232 are posted. Those handlers read
        // USER_NAME, SELSATO_NUM and REFRESH_TOKEN back from preferences.
        SharedPreferencesUtil.putStringSp(this, "SELSATO_NUM", bean.usercode);
        SharedPreferencesUtil.putStringSp(this, "REFRESH_TOKEN", bean.refresh_token);
        SharedPreferencesUtil.putStringSp(this, "USER_NAME", bean.username);
        SharedPreferencesUtil.putStringSp(this, "USER_NICKNAME", bean.nickname);
        BaseUtils.setUserPhoto(this, bean.photo, bean.photoFile);

        SharedPreferencesUtil.putBoolean(this, "ALREADY_LOGIN", true);
        SharedPreferencesUtil.putIsFirstOpenBoolean(this, "LOGIN_SUCCESS", true);

        // The three messages run in posting order after this callback returns: level loading with
        // a progress dialog, the multi-user record, then invite settings; only the level path
        // leads on to the main screen.
        handler.sendEmptyMessage(3);

        handler.sendEmptyMessage(232);
        handler.sendEmptyMessage(235);

        // Both analytics events are recorded at once, before any of the queued steps finish.
        MobclickAgent.onEvent(this, "WxLoginSuccess");

        MobclickAgent.onEvent(this, "WxLoginEnd");
        SelsatoApplication.getAppInstance().connectStompIfLoggedIn();
    }

    @Override
    public void onWXAppTokenFailed(String errorMsg) {
        // 页面跳转到 ActivationGuideOneActivity
        startActivity(new Intent(this, ActivationGuideOneActivity.class));
        finish();
    }

    @Override
    public void onWXAccessTokenFailed(String errorMsg) {
        // An access-token failure only shows a toast and closes, whereas an app-token failure
        // opens the activation guide instead.
        MyToast.showToast(this, getString(R.string.login_fail_errcode_comm), Toast.LENGTH_SHORT);
        finish();
    }

    public final void toMainActivity() {
        // End of the login chain: opens the screen named by MAIN_ACTIVITY and closes this one;
        // both engine-configuration outcomes reach it, except a null configuration.
        startActivity(new Intent().setClassName(this, SelsatoApplication.MAIN_ACTIVITY));
        finish();
    }

    @Override
    public void onLoginFailed(ThreeStringBean errorMsg) {
    }

    @Override
    public void onLoginSuccess(LoginBean loginBean) {
    }

    @Override
    public void onLevelSuccess(LevelBean levelBean) {
        // Hidden first so the dialog from showLoginProgress closes whatever the outcome.
        ProgressDialogUtil.hideProgressDialog(this);
        // A null bean or a code other than "0" hides the dialog and finishes, and the chain stops
        // before engine configuration. Code "0" stores the level data and posts 22.
        if (levelBean != null) {
            if ("0".equals(levelBean.getCode())) {
                SharedPreferencesUtil.putIntSp(this, "USER_LEVEL", levelBean.getData().getLevel());
                SharedPreferencesUtil.putIntSp(this, "USER_GOAL_DIFFERENCE", levelBean.getData().getGoalDifference());
                SharedPreferencesUtil.putIntSp(this, "CHALLENGE_LEVEL", levelBean.getData().getChallengeLevel());
                SharedPreferencesUtil.putIntSp(this, "MY_ACHIEVEMENT_HIGHEST_LEVEL", levelBean.getData().getHighestLevel());
                SharedPreferencesUtil.putIntSp(this, "MY_ACHIEVEMENT_GAME_ID", levelBean.getData().getGameId());
                handler.sendEmptyMessage(22);
            } else {
                MyToast.showToast(this, getString(R.string.network_error), Toast.LENGTH_SHORT);
                finish();
            }
        } else {
            finish();
        }
    }

    @Override
    public void onLevelFailed(String errorMsg) {
        ProgressDialogUtil.hideProgressDialog(this);
        finish();
    }

    @Override
    public void onError(ErrorBean errorBean) {
    }


    @Override
    public void onEngineConfigurationSuccess(EngineConfigurationBean gameSettingBean) {
        // A null configuration finishes here without navigation. A failed request still goes to the
        // main screen, so the configuration is not required to continue.
        if (gameSettingBean != null) {
            // The whole configuration is stored as one JSON string under ENGINE_INFO.
            SharedPreferencesUtil.putStringSp(this, "ENGINE_INFO", new Gson().toJson(gameSettingBean));
            toMainActivity();
        } else {
            finish();
        }
    }

    @Override
    public void onEngineConfigurationFailed(String errorMsg) {
        toMainActivity();
    }

    @Override
    public void onGetAchievementSuccess(LevelBean getAchievementBean) {

    }

    @Override
    public void onMyEngineCardSuccess(Map myEngineCardMap) {
        // The msg text goes to LogoutUtil.checkStatus before the data is read.
        LogoutUtil.checkStatus((String) myEngineCardMap.get("msg"));

        Object dataObj = myEngineCardMap.get("data");
        // A data value equal to "" means nothing to store; any other value is turned into text,
        // parsed as ShowMyEngineCardBean.DataBean, and its plan id is saved.
        if (!"".equals(dataObj)) {
            Gson gson = new Gson();
            ShowMyEngineCardBean.DataBean dataBean = gson.fromJson(dataObj.toString(), ShowMyEngineCardBean.DataBean.class);
            SharedPreferencesUtil.putIntSp(this, "MY_ENGINE_CARD_PLAN_ID", dataBean.getGpuPlanId());
        }
    }

    @Override
    public void onMyEngineCardFailed(String errorMsg) {

    }

    @Override
    public void pullInviteModelSuccess(PullInviteModelBean pullInviteModelBean) {
        // Replies with a code other than "0" change nothing; otherwise INVITE is true only when
        // inviteAble is 1, and GAME_INVITE_MODEL takes the getPosition result.
        if ("0".equals(pullInviteModelBean.getCode())) {
            PullInviteModelBean.DataBean dataBean = pullInviteModelBean.getData();
            if (1 == dataBean.getInviteAble()) {
                SharedPreferencesUtil.putBoolean(this, "INVITE", true);
            } else {
                SharedPreferencesUtil.putBoolean(this, "INVITE", false);
            }
            SharedPreferencesUtil.putIntSp(this, "GAME_INVITE_MODEL", getPosition(dataBean.getInviteAble(), dataBean.getInviterFollowRestrict(), dataBean.getInviterLevelRestrict()));
        }
    }

    /**
     * Maps three flags, each counting only when equal to 1, to 0..3: inviteAble off gives 0; with
     * it on, follow and level give 3, follow alone 1, level alone 2, and neither 0. Example: (1,
     * 0, 1) skips the follow branch and returns 2.
     */
    public final int getPosition(int inviteAble, int inviterFollowRestrict, int inviterLevenRestrict) {
        if (1 == inviteAble) {
            if (1 == inviterFollowRestrict) {
                if (1 == inviterLevenRestrict) {
                    return 3;
                } else {
                    return 1;
                }
            } else {
                if (1 == inviterLevenRestrict) {
                    return 2;
                }
            }
        }
        return 0;
    }

    @Override
    public void pushInviteModelSuccess(PushInviteModelBean pushInviteModelBean) {

    }

    @Override
    public void pushInviteModelFailed(String msg) {

    }

    @Override
    public void pullInviteModelFailed(String msg) {

    }

    /**
     * Runs the login steps on the thread that built the activity, one step per what value: 113
     * token exchange, 115 app-token request, 3 level loading, 22 engine configuration, 232
     * multi-user record, 235 invite settings.
     */
    public final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 3:
                    showLoginProgress();
                    break;
                case 22:
                    // PLACE_RULE 0, or unset, selects "7.5" and any other value "7.0"; either goes
                    // to the engine-configuration request together with 19.
                    int ian = SharedPreferencesUtil.getIntSp(WXEntryActivity.this, "PLACE_RULE", 0);
                    String version;
                    if (0 == ian) {
                        version = "7.5";
                    } else {
                        version = "7.0";
                    }
                    levelPresenter.getEngineConfiguration(version, 19);
                    break;
                case 113:
                    requestAccessToken((String) msg.obj);
                    break;
                case 115:
                    requestWxLogin();
                    break;
                case 232:
                    // userCode falls back to "" when no login has stored SELSATO_NUM.
                    String userCode = SharedPreferencesUtil.getStringSp(WXEntryActivity.this, "SELSATO_NUM", "");
                    // Built with fastjson from values read back from preferences, so those saved
                    // in onWXAppTokenSuccess must already be in place; userCode is also passed as
                    // a separate argument.
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("userCode", userCode);
                    jsonObject.put("accessToken", SharedPreferencesUtil.getStringSp(WXEntryActivity.this, "ACCESS_TOKEN", ""));
                    jsonObject.put("refreshToken", SharedPreferencesUtil.getStringSp(WXEntryActivity.this, "REFRESH_TOKEN", ""));
                    jsonObject.put("deviceType", "2");
                    jsonObject.put("informType", "20");
                    jsonObject.put("informContent", "");
                    jsonObject.put("informTimestamp", "");
                    jsonObject.put("multiType", "10");
                    jsonObject.put("multiAction", "10");

                    loginPresenter.requestMultiWsUser(userCode, jsonObject);
                    break;
                case 235:
                    // The invite request takes no parameters here; pullInviteModelSuccess turns
                    // its reply into INVITE and GAME_INVITE_MODEL.
                    logoutPresenter.requestPullInvite(null);
                    break;
                default:
                    break;
            }
        }
    };

    private void showLoginProgress() {
        // The value passed to loadLevel is USER_NAME, saved in onWXAppTokenSuccess; the dialog
        // shown next is hidden by onLevelSuccess or onLevelFailed.
        String selsatoNum = SharedPreferencesUtil.getStringSp(this, "USER_NAME", "");
        userInfoPresenter.loadLevel(selsatoNum, false);
        ProgressDialogUtil.showProgressDialog(this, false);
    }
    @Override
    public void multiWsUserSuccess(final MultiWsUserBean bean) {

    }

    @Override
    public void multiWsUserFailed(String message) {

    }

    @Override
    public void checkTokenSuccess(CheckTokenBean bean) {

    }

    @Override
    public void checkTokenFailed(String message) {

    }

    @Override
    public void checkTokenInValidSuccess(TokenInvalidBean tokenInvalidBean) {

    }

    @Override
    public void onLoginFailed(String errorMsg) {

    }
}
