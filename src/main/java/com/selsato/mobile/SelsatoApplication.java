package com.selsato.mobile;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.selsato.mobile.bean.ChatFriendInfoBean;
import com.selsato.mobile.bean.CheckTokenBean;
import com.selsato.mobile.bean.ErrorBean;
import com.selsato.mobile.bean.MyStoreItemsBean;
import com.selsato.mobile.bean.SetRemarksBean;
import com.selsato.mobile.bean.ThreeStringBean;
import com.selsato.mobile.bean.TokenInvalidBean;
import com.selsato.mobile.utils.InitUtil;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.selsato.network.entity.StringEntity;

import com.selsato.websocket.stomp.Stomp;
import com.selsato.websocket.stomp.dto.StompHeader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import client.StompClient;

import app.callback.ChatFriendCallback;
import app.network2.ApiRequests;
import app.presenter.LoginPresenter;
import app.presenter.UserStatusPresenter;
import storage.KvStore;

/**
 * The application: the start's token check, the user's session on the server (status, items,
 * channel statistics) and the app-wide helpers every screen reaches through getAppInstance().
 */
public class SelsatoApplication extends com.selsato.mobile.base.BaseApplication {

    /**
     * The main screen, named by class name: the start opens it once the token check is done.
     */
    public static final String MAIN_ACTIVITY = "com.selsato.main.v.MainActivityNew";

    /**
     * The server's websocket; the server setting (app.network.ServerRedirect) moves it like every
     * request.
     */
    public static final String SOCKET_URL = "wss://api.goboard.example/api/social/websocket";

    public static SelsatoApplication instance;
    public static Context context;

    private StompClient stompClient;

    public static SelsatoApplication getAppInstance() {
        return instance;
    }

    public static SelsatoApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return context;
    }

    public static Context getAppContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        context = getApplicationContext();
        Utils.init(this);
        KvStore.initialize(this);
        // The SDKs start only once the privacy terms are accepted; the start screen asks on the
        // first launch, later launches start them here.
        if (SharedPreferencesUtil.getIsAgreeBoolean(this, "AGREE_UM_SDK", false)) {
            InitUtil.initSdk();
        }
    }

    private static boolean isLoggedIn(Context context) {
        return SharedPreferencesUtil.getBoolean(context, "ALREADY_LOGIN", false);
    }

    /**
     * 校验登录: sends the stored token to the server. A valid token opens the socket session and the
     * main screen logged in;
     * an invalid one logs out first; without an answer the main screen opens as it is.
     */
    public void checkToken() {
        Map<String, String> params = new HashMap<>();
        params.put("token", ActivityStackManager.getAccessToken());
        new LoginPresenter(this).requestCheckToken(params);
    }

    @Override
    public void checkTokenSuccess(CheckTokenBean checkTokenBean) {
        connectStompIfLoggedIn();
        openMainScreen();
    }

    @Override
    public void checkTokenInValidSuccess(TokenInvalidBean tokenInvalidBean) {
        logout();
        openMainScreen();
    }

    @Override
    public void checkTokenFailed(String errorMessage) {
        if ("invalid_token".equals(errorMessage)) {
            logout();
        }
        openMainScreen();
    }

    /**
     * Ends the local session: socket closed, stored user data cleared, token dropped.
     */
    public void logout() {
        closeSocket();
        SharedPreferencesUtil.clearSp(this);
        ActivityStackManager.resetToken(this);
    }

    /**
     * Opens the main screen as a new task, which closes the start screen.
     */
    public void openMainScreen() {
        Intent intent = new Intent().setClassName(this, MAIN_ACTIVITY);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    /**
     * 渠道统计: tells the server which channel and device this install came from.
     */
    public void requestChannelInfo() {
        Map<String, Object> params = new HashMap<>();
        params.put("channel", Build.BRAND);
        params.put("model", Build.MODEL);
        params.put("username", SharedPreferencesUtil.getStringSp(this, "USER_NAME", ""));
        new ApiRequests().postStatistics(params);
    }

    /**
     * 注册统计: reports a new account to the ad tracking, only when that tracking was agreed to.
     */
    public void sendDeviceRegister(String username) {
        if (!SharedPreferencesUtil.getIsAgreeBoolean(this, "AGREE_OE_SDK", false)) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("username", username);
        params.put("model", Build.MODEL);
        new ApiRequests().markAllRead(params);
    }

    /**
     * 更新用户信息: reloads the user's tools and report tickets into the preferences the screens read.
     */
    public void requestUserInfo() {
        if (!isLoggedIn(this)) {
            return;
        }
        new ApiRequests().getMyStoreItems(SharedPreferencesUtil.getStringSp(this, "USER_NAME", ""), this);
    }

    @Override
    public void onMyStoreItemsSuccess(MyStoreItemsBean myStoreItemsBean) {
        if (myStoreItemsBean == null || myStoreItemsBean.getData() == null) {
            return;
        }
        MyStoreItemsBean.DataBean data = myStoreItemsBean.getData();
        SharedPreferencesUtil.putIntSp(this, "GENERAL_NUM", data.getOrdinaryReport());
        SharedPreferencesUtil.putIntSp(this, "PRECISE_NUM", data.getPrecisionReport());
        SharedPreferencesUtil.putIntSp(this, "SUBJECT_REPORT_NUM", data.getSubjectReport());
        SharedPreferencesUtil.putIntSp(this, "AREA_NUM", data.getArea());
        SharedPreferencesUtil.putIntSp(this, "BACK_MOVE_NUM", data.getBackMove());
        SharedPreferencesUtil.putIntSp(this, "OPTIONS_NUM", data.getOptions());
        SharedPreferencesUtil.putIntSp(this, "VARIATION_NUM", data.getVariation());
    }

    /**
     * 更新用户状态: status 30 busy (engine in use, matching), 20 free; detail names the activity.
     */
    public void updateUserStatus(int status, String detail) {
        if (!isLoggedIn(this)) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("appUserStatus", status);
        params.put("appUserStatusDetail", detail);
        new UserStatusPresenter(this).setUserStatus(SharedPreferencesUtil.getStringSp(this, "SELSATO_NUM", ""), params);
    }

    /**
     * 个人资料: reloads the user's own profile; its photo replaces the default one stored at login.
     */
    public void requestChatFriendInfo() {
        String selsatoNum = SharedPreferencesUtil.getStringSp(this, "SELSATO_NUM", "");
        if (!isLoggedIn(this) || selsatoNum.isEmpty()) {
            return;
        }
        new ApiRequests().getChatFriendInfo(selsatoNum, new OwnProfileCallback());
    }

    /**
     * Stores the photo of the user's own profile; the other answers of the interface do not come.
     */
    private class OwnProfileCallback implements ChatFriendCallback {
        @Override
        public void getChatFriendInfoSuccess(ChatFriendInfoBean bean) {
            if (bean != null && bean.getData() != null && !TextUtils.isEmpty(bean.getData().getPhotoFile())) {
                SharedPreferencesUtil.putStringSp(SelsatoApplication.this, "USER_PHOTO", bean.getData().getPhotoFile());
            }
        }

        @Override
        public void onGetChatFriendInfoFailed(String msg) {
        }

        @Override
        public void setRemarksSuccess(SetRemarksBean bean) {
        }

        @Override
        public void onSetRemarksFailed(String msg) {
        }

        @Override
        public void getChangeLevelPriceSuc(StringEntity data) {
        }

        @Override
        public void getChangeLevelPriceFailed(String msg) {
        }

        @Override
        public void onError(ErrorBean errorBean) {
        }

        @Override
        public void changeLevelSuc(StringEntity data) {
        }

        @Override
        public void changeLevelFailed(String msg) {
        }

        @Override
        public void getResetGameRecordPriceSuc(StringEntity data) {
        }

        @Override
        public void getResetGameRecordPriceFailed(String msg) {
        }

        @Override
        public void resetGameRecordSuc(StringEntity data) {
        }

        @Override
        public void resetGameRecordFailed(String msg) {
        }
    }

    /**
     * The multi-device record is made after a login: the socket session starts then.
     */
    public void onAppConnected() {
        connectStompIfLoggedIn();
    }

    /**
     * Opens the socket session when a user is logged in and none is open: STOMP over the server's
     * websocket, with the user's token.
     */
    public synchronized void connectStompIfLoggedIn() {
        if (!isLoggedIn(this) || (stompClient != null && stompClient.isConnected())) {
            return;
        }
        closeSocket();
        Map<String, String> headers = new HashMap<>();
        String authorization = ActivityStackManager.getAuthorization();
        if (authorization != null) {
            headers.put("Authorization", authorization);
        }
        stompClient = Stomp.createClientForProvider(Stomp.ConnectionProvider.OKHTTP, SOCKET_URL, headers, null);
        stompClient.withClientHeartbeat(10000).withServerHeartbeat(10000);
        List<StompHeader> connectHeaders = new ArrayList<>();
        connectHeaders.add(new StompHeader("userCode", SharedPreferencesUtil.getStringSp(this, "SELSATO_NUM", "")));
        if (authorization != null) {
            connectHeaders.add(new StompHeader("Authorization", authorization));
        }
        stompClient.connect(connectHeaders);
    }

    /**
     * 断开长连接
     */
    public synchronized void closeSocket() {
        if (stompClient != null) {
            stompClient.disconnect();
            stompClient = null;
        }
    }

    /**
     * The open socket session, or null.
     */
    public StompClient getStompClient() {
        return stompClient;
    }

    @Override
    public void onLoginFailed(ThreeStringBean threeStringBean) {
    }

    @Override
    public void onClick(android.view.View v) {
    }
}
