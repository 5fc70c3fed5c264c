package com.selsato.mobile;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.selsato.mobile.activity.SettingLanguageActivity;
import com.selsato.mobile.bean.ChatFriendInfoBean;
import com.selsato.mobile.bean.CheckTokenBean;
import com.selsato.mobile.bean.ErrorBean;
import com.selsato.mobile.bean.GameroomUserBean;
import com.selsato.mobile.bean.MyStoreItemsBean;
import com.selsato.mobile.bean.PlayBackMoveActionBean;
import com.selsato.mobile.bean.PlayChatBean;
import com.selsato.mobile.bean.PlayGenMoveBean;
import com.selsato.mobile.bean.PlayRuleBean;
import com.selsato.mobile.bean.SetRemarksBean;
import com.selsato.mobile.bean.StompGameAcceptGetBean;
import com.selsato.mobile.bean.ThreeStringBean;
import com.selsato.mobile.bean.TokenInvalidBean;
import com.selsato.mobile.bean.UserWsGameConnectBean;
import com.selsato.mobile.bean.UserWsGameDisconnectBean;
import com.selsato.mobile.bean.WSUserSubscribeBean;
import com.selsato.mobile.bean.WsGameJudgeBean;
import com.selsato.mobile.bean.game.GameConfigVoBean;
import com.selsato.mobile.bean.game.GameRoomInfoDtoBean;
import com.selsato.mobile.utils.AlertDialogUtil;
import com.selsato.mobile.utils.InitUtil;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.selsato.network.entity.StringEntity;

import com.selsato.websocket.manager.event.play_activity_event.PlayActivityEvent;
import com.selsato.websocket.manager.event.play_fastmatch_activity_event.PlayFastMatchEvent;
import com.selsato.websocket.stomp.Stomp;
import com.selsato.websocket.stomp.dto.LifecycleEvent;
import com.selsato.websocket.stomp.dto.StompHeader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import client.StompClient;

import app.callback.ChatFriendCallback;
import app.event.EventBus;
import com.selsato.group_home.event.HomeEvent;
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
        // The app's language (the user's choice, Simplified Chinese until one is made) holds for the
        // application context too, not only for the activities; the system's is kept for 跟随系统.
        SettingLanguageActivity.saveSystemCurrentLanguage(this);
        SettingLanguageActivity.onConfigurationChanged(this);
        // The SDKs start only once the privacy terms are accepted; the start screen asks on the
        // first launch, later launches start them here.
        if (SharedPreferencesUtil.getIsAgreeBoolean(this, "AGREE_UM_SDK", false)) {
            InitUtil.initSdk();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        SettingLanguageActivity.saveSystemCurrentLanguage(this);
        SettingLanguageActivity.onConfigurationChanged(this);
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
        subscribeGameZone(stompClient);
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

    // ---- 对弈: rooms, rules, chat, matching and games over the socket session ----

    /**
     * The user's own queue on the socket session: the server sends every room, rule, chat, match
     * and game event for this user there, as {code, msg, sender, data}; msg names the event.
     */
    public static final String GAMEZONE_QUEUE = "/user/queue/gamezone";

    /** The online game screen, named by class name as the start names the main screen. */
    public static final String PLAY_ACTIVITY = "com.selsato.mobile.activity.PlayActivity";

    public static final String PLAY_SETTING_ACTIVITY = "com.selsato.mobile.activity.PlaySettingActivity";

    /** A user logged in, logged out, connected or disconnected in the room this user is in. */
    public interface RoomListener {
        void onRoom(GameroomUserBean bean);
    }

    public interface ChatListener {
        void onChat(PlayChatBean bean);
    }

    public interface GameAcceptListener {
        void onGameAccept(StompGameAcceptGetBean bean);
    }

    /** Rules proposed, changed or rejected by the other player. */
    public interface RuleListener {
        void onRule(PlayRuleBean bean);
    }

    public interface ZoneSubscribeListener {
        void onZoneSubscribe(WSUserSubscribeBean bean);
    }

    public interface OnCallback {
        void onCallback();
    }

    /**
     * The room screens' refresh: a room's data, a negotiation that starts (room, rules, room type)
     * and the room closed.
     */
    public interface RefreshListener {
        void wSActivityRefreshDataListener(GameRoomInfoDtoBean dataBean);

        void wSActivityRefreshDataListener(String roomId, GameConfigVoBean gameConfigVo, String roomType);

        void wSActivityRefreshDataListener();
    }

    /** The game room this user is in (its id as text), or null. */
    public String gameRoomId;
    private String chatRoomId;
    private RoomListener roomLoginListener, roomLogoutListener, roomConnectListener, roomDisconnectListener;
    private ChatListener chatListener;
    private GameAcceptListener gameAcceptListener;
    private RuleListener ruleListener, ruleRejectListener;
    private ZoneSubscribeListener zoneSubscribeListener;
    private RefreshListener refreshListener;
    private OnCallback onResumeCallback, onJoinCallback;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public void setRoomLoginListener(RoomListener listener) {
        roomLoginListener = listener;
    }

    public void setRoomLogoutListener(RoomListener listener) {
        roomLogoutListener = listener;
    }

    public void setRoomConnectListener(RoomListener listener) {
        roomConnectListener = listener;
    }

    public void setRoomDisconnectListener(RoomListener listener) {
        roomDisconnectListener = listener;
    }

    public void setChatListener(ChatListener listener) {
        chatListener = listener;
    }

    public void setGameAcceptListener(GameAcceptListener listener) {
        gameAcceptListener = listener;
    }

    public void setRuleListener(RuleListener listener) {
        ruleListener = listener;
    }

    public void setRuleRejectListener(RuleListener listener) {
        ruleRejectListener = listener;
    }

    public void setZoneSubscribeListener(ZoneSubscribeListener listener) {
        zoneSubscribeListener = listener;
    }

    public void setRefreshListener(RefreshListener listener) {
        refreshListener = listener;
    }

    /** Called each time the socket session (re)opens, e.g. after the offline dialog reconnects. */
    public void setOnResumeCallback(OnCallback callback) {
        onResumeCallback = callback;
    }

    /** Called once enterRoom has the user in a room. */
    public void setOnJoinCallback(OnCallback callback) {
        onJoinCallback = callback;
    }

    public void setChatRoomId(String chatRoomId) {
        this.chatRoomId = chatRoomId;
    }

    public String getChatRoomId() {
        return chatRoomId;
    }

    /** 进入房间: the room becomes this user's room, on a socket session that is open. */
    public void enterRoom(String roomId) {
        gameRoomId = roomId;
        connectStompIfLoggedIn();
        if (onJoinCallback != null) {
            mainHandler.post(() -> onJoinCallback.onCallback());
        }
    }

    /** 聊天: a message (chatroomId, senderUserCode, payload, payloadType) to a room's chat. */
    public void sendChatMessage(String chatroomId, JSONObject message) {
        connectStompIfLoggedIn();
        if (stompClient != null) {
            stompClient.send("/app/chatroom/" + chatroomId, message.toJSONString()).onErrorComplete().subscribe();
        }
    }

    /** 快速匹配中: keeps the socket session open, so that the match found reaches this device. */
    public void enableTakeoverRefresh() {
        connectStompIfLoggedIn();
    }

    /** The user's own game that is running (room status 30): back to its board. */
    public void showMatchedRoom(GameRoomInfoDtoBean room) {
        openGame(room, true);
    }

    /** 掉线: offers to reconnect the socket session; the resume callback follows once it is open. */
    public void showOfflineDialog() {
        Activity top = ActivityUtils.getTopActivity();
        if (top == null) {
            return;
        }
        AlertDialogUtil dialog = new AlertDialogUtil(top);
        dialog.setOnConfirmClickListener(() -> {
            closeSocket();
            connectStompIfLoggedIn();
        });
        dialog.showDialogTwoButton("网络连接已断开，是否重新连接？", getString(R.string.cancel), "重新连接");
    }

    private void openGame(GameRoomInfoDtoBean room, boolean running) {
        Intent intent = new Intent().setClassName(this, PLAY_ACTIVITY);
        intent.putExtra("USER_INFO", room);
        intent.putExtra("USER_IS_30", running);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    private void subscribeGameZone(StompClient client) {
        client.lifecycle().subscribe(event -> {
            if (event.getType() == LifecycleEvent.Type.OPENED) {
                mainHandler.post(() -> {
                    if (onResumeCallback != null) onResumeCallback.onCallback();
                });
            }
        }, e -> {
        });
        client.topic(GAMEZONE_QUEUE).subscribe(message -> {
            String payload = message.getPayload();
            mainHandler.post(() -> onGameZoneMessage(payload));
        }, e -> {
        });
    }

    /** Hands one event of the user's queue to the screen listening for it. */
    private void onGameZoneMessage(String payload) {
        Gson gson = new Gson();
        JSONObject json = JSON.parseObject(payload);
        String msg = json.getString("msg");
        if (msg == null) {
            return;
        }
        switch (msg) {
            case "MSG_GAMEROOM_LOGIN":
                GameroomUserBean login = gson.fromJson(payload, GameroomUserBean.class);
                if (roomLoginListener != null) roomLoginListener.onRoom(login);
                EventBus.post(PlayActivityEvent.TAG, PlayActivityEvent.EVENT_PS_GAMEROOM_LOGIN, login);
                break;
            case "MSG_GAMEROOM_LOGOUT":
                if (roomLogoutListener != null) roomLogoutListener.onRoom(gson.fromJson(payload, GameroomUserBean.class));
                break;
            case "MSG_GAMEROOM_CONNECT":
                if (roomConnectListener != null) roomConnectListener.onRoom(gson.fromJson(payload, GameroomUserBean.class));
                break;
            case "MSG_GAMEROOM_DISCONNECT":
                if (roomDisconnectListener != null) roomDisconnectListener.onRoom(gson.fromJson(payload, GameroomUserBean.class));
                break;
            case "MSG_GAMEROOM_CLOSE":
                if (refreshListener != null) refreshListener.wSActivityRefreshDataListener();
                break;
            case "MSG_GAMEROOM_GAME_NEGOTIATE": {
                // An invitation accepted: both players go to the rules, the room type says who sets them.
                JSONObject data = json.getJSONObject("data");
                String roomId = data.getString("gameroomId");
                String roomType = data.getString("roomType");
                gameRoomId = roomId;
                Activity top = ActivityUtils.getTopActivity();
                if (refreshListener != null && top != null && top.getClass().getName().equals(PLAY_SETTING_ACTIVITY)) {
                    refreshListener.wSActivityRefreshDataListener(roomId, gson.fromJson(data.getString("gameConfigVo"), GameConfigVoBean.class), roomType);
                } else {
                    startActivity(new Intent().setClassName(this, PLAY_SETTING_ACTIVITY).putExtra("ROOM_NUM", roomId)
                            .putExtra("ROOM_TYPE", roomType).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }
                break;
            }
            case "MSG_GAMEROOM_GAME_CONFIG_SEND":
            case "MSG_GAMEROOM_GAME_CONFIG_UPDATE":
                // Kept until the rules screen has its players (it reads CONFIG_INFO then).
                SharedPreferencesUtil.putStringSp(this, "CONFIG_INFO", payload);
                if (ruleListener != null) ruleListener.onRule(gson.fromJson(payload, PlayRuleBean.class));
                break;
            case "MSG_GAMEROOM_GAME_CONFIG_REJECT":
                if (ruleRejectListener != null) ruleRejectListener.onRule(gson.fromJson(payload, PlayRuleBean.class));
                break;
            case "MSG_GAMEROOM_GAME_CONFIG_ACCEPT":
                SharedPreferencesUtil.putStringSp(this, "CONFIG_INFO", null);
                if (gameAcceptListener != null) gameAcceptListener.onGameAccept(gson.fromJson(payload, StompGameAcceptGetBean.class));
                break;
            case "MSG_CHATROOM_MESSAGE":
                PlayChatBean chat = gson.fromJson(payload, PlayChatBean.class);
                if (chatListener != null) chatListener.onChat(chat);
                EventBus.post(PlayActivityEvent.TAG, PlayActivityEvent.EVENT_PS_USER_CHAT, chat);
                break;
            case "MSG_WSUSER_SUBSCRIBE":
                if (zoneSubscribeListener != null) zoneSubscribeListener.onZoneSubscribe(gson.fromJson(payload, WSUserSubscribeBean.class));
                break;
            case "MSG_GAMEZONE_INVITE":
                onInvited(gson.fromJson(payload, com.selsato.mobile.bean.PlayInviteBean.class));
                break;
            case "MSG_GAMEZONE_TASTE_MATCHED":
                onMatched(gson.fromJson(json.getString("data"), GameRoomInfoDtoBean.class));
                break;
            case "MSG_WSGAME_START":
                EventBus.post(PlayActivityEvent.TAG, PlayActivityEvent.EVENT_PS_USER_GAMESTART, gson.fromJson(payload, PlayGenMoveBean.class));
                break;
            case "MSG_WSGAME_GENMOVE":
                EventBus.post(PlayActivityEvent.TAG, PlayActivityEvent.EVENT_PS_USERGEN_MOVE_TRUE, gson.fromJson(payload, PlayGenMoveBean.class));
                break;
            case "MSG_WSGAME_BACKMOVE":
                EventBus.post(PlayActivityEvent.TAG, PlayActivityEvent.EVENT_PS_USER_BACKMOVE, gson.fromJson(payload, PlayGenMoveBean.class));
                break;
            case "MSG_WSGAME_END":
                EventBus.post(PlayActivityEvent.TAG, PlayActivityEvent.EVENT_PS_USER_END, gson.fromJson(payload, PlayGenMoveBean.class));
                break;
            case "MSG_WSGAME_ACTION":
                EventBus.post(PlayActivityEvent.TAG, PlayActivityEvent.EVENT_PS_USER_SENDACTION, gson.fromJson(payload, PlayBackMoveActionBean.class));
                break;
            case "MSG_WSGAME_ACTION_REJECT":
                EventBus.post(PlayActivityEvent.TAG, PlayActivityEvent.EVENT_PS_USER_REJECTACTION, gson.fromJson(payload, PlayBackMoveActionBean.class));
                break;
            case "MSG_WSGAME_JUDGE":
                EventBus.post(PlayActivityEvent.TAG, PlayActivityEvent.EVENT_PS_WS_GAME_JUDGE, gson.fromJson(payload, WsGameJudgeBean.class));
                break;
            case "MSG_WSGAME_CONNECT":
                EventBus.post(PlayActivityEvent.TAG, PlayActivityEvent.EVENT_PS_WS_GAME_CONNECT, gson.fromJson(payload, UserWsGameConnectBean.class));
                break;
            case "MSG_WSGAME_DISCONNECT":
                EventBus.post(PlayActivityEvent.TAG, PlayActivityEvent.EVENT_PS_WS_GAME_DISCONNECT, gson.fromJson(payload, UserWsGameDisconnectBean.class));
                break;
            case "MSG_GAMEROOM_GAME_RENEW":
                EventBus.post(PlayActivityEvent.TAG, PlayActivityEvent.EVENT_PS_USER_SEND_RENEW, gson.fromJson(payload, StompGameAcceptGetBean.class));
                break;
            case "MSG_GAMEROOM_GAME_RENEW_REJECT":
                EventBus.post(PlayActivityEvent.TAG, PlayActivityEvent.EVENT_PS_USER_REJECT_RENEW, gson.fromJson(payload, StompGameAcceptGetBean.class));
                break;
            case "MSG_GAMEROOM_GAME_RENEW_ACCEPT":
                EventBus.post(PlayActivityEvent.TAG, PlayActivityEvent.EVENT_PS_USER_ACCEPT_RENEW, gson.fromJson(payload, StompGameAcceptGetBean.class));
                break;
            case HomeEvent.MSG_CHAT_GROUP_SEND:
                // A chat message for the user: the chat, the message centre and the main screen reload.
                EventBus.post(HomeEvent.TAG_HOME, HomeEvent.MSG_CHAT_GROUP_SEND, payload);
                break;
            default:
                break;
        }
    }

    private com.selsato.mobile.utils.DialogUtil inviteDialog;

    /**
     * 对弈邀请: the invitation shows over the screen on top (DialogUtil's invite dialog); accepted, the server
     * takes both players to the rules (MSG_GAMEROOM_GAME_NEGOTIATE); refused, the inviter is told.
     */
    private void onInvited(com.selsato.mobile.bean.PlayInviteBean bean) {
        Activity top = ActivityUtils.getTopActivity();
        if (top == null || bean.getData() == null || bean.getData().getInviterUserInfo() == null) {
            return;
        }
        if (inviteDialog == null) {
            inviteDialog = new com.selsato.mobile.utils.DialogUtil();
            app.presenter.RoomPresenter presenter = new app.presenter.RoomPresenter(this);
            inviteDialog.setOnBtnAcceptClickListener((inviter, invitee, inviterClient, inviteeClient) -> presenter.acceptInvite(inviteAnswer(inviter, invitee)));
            inviteDialog.setOnBtnRefuseClickListener(new com.selsato.mobile.utils.DialogUtil.onBtnRefuseClickListener() {
                @Override
                public void onBtnRefuseClickListener(String inviter, String invitee, String inviterClient, String inviteeClient) {
                    presenter.model.rejectInvite(inviteAnswer(inviter, invitee), presenter);
                }

                @Override
                public void onBtnRefuseClickListener(String inviter, String invitee, String inviterClient, String inviteeClient, boolean ban) {
                    presenter.model.rejectInvite(inviteAnswer(inviter, invitee), presenter);
                }
            });
        }
        inviteDialog.showInviteDialog(top, bean);
    }

    private static Map inviteAnswer(String inviter, String invitee) {
        Map<String, Object> map = new HashMap<>();
        map.put("inviter_user_code", inviter);
        map.put("invitee_user_code", invitee);
        return map;
    }

    /** 快速匹配成功: the matching screen shows the opponent, then the game opens. */
    private void onMatched(GameRoomInfoDtoBean room) {
        EventBus.post(PlayFastMatchEvent.TAG, PlayFastMatchEvent.PLAY_MATCHED_FOR_FAST, room);
        String me = SharedPreferencesUtil.getStringSp(this, "SELSATO_NUM", "");
        String opponent = me.equals(room.getInviterUserCode()) ? room.getInviteeUserCode() : room.getInviterUserCode();
        new ApiRequests().getChatFriendInfo(opponent, new OwnProfileCallback() {
            @Override
            public void getChatFriendInfoSuccess(ChatFriendInfoBean bean) {
                EventBus.post(PlayFastMatchEvent.TAG, PlayFastMatchEvent.PLAY_MATCHED_FOR_FAST_OPPONENT_INFO, bean);
                mainHandler.postDelayed(() -> openGame(room, false), 1500);
            }

            @Override
            public void onGetChatFriendInfoFailed(String msg) {
                openGame(room, false);
            }
        });
    }

    // ---- a game's review report, asked for from a game's result (the AI games, the record preview) ----

    private int reportKifuId;
    private String reportSituation = "";

    /** The game the next showReportDialog asks a report for (its uploaded id and moves). */
    public void setReportContext(int kifuId, String title, String blackName, String whiteName, String situation,
                                 Object blackPhoto, Object whitePhoto, boolean isBlack, android.widget.TextView reportText,
                                 android.widget.ImageView reportImage, int boardSize) {
        reportKifuId = kifuId;
        reportSituation = situation == null ? "" : situation;
    }

    /**
     * Asks for the game's ordinary report (ORDINARY_REPORT_ID, 1 by default): when it is made the report opens; without
     * a report ticket (7003) the store's report page opens.
     */
    public void showReportDialog(String gameType) {
        Map<String, Object> params = new HashMap<>();
        params.put("game_id", String.valueOf(reportKifuId));
        params.put("report_id", String.valueOf(SharedPreferencesUtil.getMachineIntSp(this, "ORDINARY_REPORT_ID", 1)));
        params.put("moves", reportSituation);
        params.put("analyze_share", "0");
        network.RequestBuilder.create().service(com.selsato.common_interface.m.CommonService.class).params(params)
                .request((api, p) -> api.generateReport(p))
                .success((com.synera.t_network.callback.ISuccess<com.selsato.group_user.password.m.StringDataEntity>) entity -> {
                    if (entity != null && entity.code == 0) {
                        openOriginReport();
                    } else if (entity != null && entity.code == 7003) {
                        startActivity(new Intent().setClassName(this, "com.selsato.group_mine.store.v.StoreActivity")
                                .putExtra("IS_RETURN", true).putExtra("store_type", "TYPE_REPORT").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    }
                })
                .error((code, msg) -> com.blankj.utilcode.util.ToastUtils.showShort(msg))
                .build().execute();
    }

    /** Opens the report of the game set by setReportContext. */
    public void openOriginReport() {
        startActivity(new Intent().setClassName(this, "com.selsato.mobile.activity.origin.OriginReportActivity")
                .putExtra("reportId", String.valueOf(reportKifuId)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    public void onLoginFailed(ThreeStringBean threeStringBean) {
    }

    @Override
    public void onClick(android.view.View v) {
    }
}
