/*
 * Shows the fast-match waiting screen and drives the search as a message loop on a WeakHandler.
 * onResume asks the presenter for the user's status, and a successful reply posts 223. That
 * message sends the match request, starts a 5 s refresh timer and schedules 15 s heartbeats, while
 * TIMER ticks once a second to show the elapsed time. Message 224 stops all of this and asks the
 * server to cancel; onPause posts it, and event-bus messages stop the loop once an opponent is
 * found. With the AI option on, the search is cancelled after 30 s and a rank game against an AI
 * of the user's level opens instead.
 */
package com.selsato.group_home.fast_match.v;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.timer.WeakHandler;

import app.event.EventBus;
import app.event.EventMessage;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.selsato.base.BaseMvpActivity;
import com.selsato.group_home.fast_match.PlayFastMatchContract;
import com.selsato.group_home.fast_match.m.PlayFastMatchModel;
import com.selsato.group_home.fast_match.m.entity.UserStatusEntity;
import com.selsato.group_home.fast_match.p.PlayFastMatchPresenter;
import com.selsato.mobile.SelsatoApplication;
import com.selsato.mobile.R;
import com.selsato.mobile.activity.SettingLanguageActivity;
import com.selsato.mobile.bean.ChatFriendInfoBean;
import com.selsato.mobile.databinding.ActivityPlayFastMatchBinding;
import com.selsato.mobile.utils.AlertDialogUtil;
import com.selsato.mobile.utils.ListUtil;
import com.selsato.mobile.utils.LogoutUtil;
import com.selsato.mobile.utils.MapUtil;
import com.selsato.mobile.utils.PxUtils;
import com.selsato.mobile.utils.RoundImgUtil;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.selsato.rank.v.PlayRankActivity;
import com.selsato.rank.v.ToRankBean;
import com.synera.b_applib.BaseEntity;

import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class PlayFastMatchActivity extends BaseMvpActivity<ActivityPlayFastMatchBinding, PlayFastMatchPresenter, PlayFastMatchModel> implements PlayFastMatchContract.PlayFastMatchView, WeakHandler.HandlerListener {

    /**
     * Every timed step goes through this handler into handleMsg, so removeMessages is how a
     * pending step is called off.
     */
    private final WeakHandler handler = new WeakHandler(this);
    private static final int TIMER = 20220113; // 计时
    private static final int HEART_BEAT_MATCH = 20250623;
    public static final String JSON_OPTION_FAST = "JSON_OPTION_FAST";
    public static final String JSON_OPTION_ORDINARY = "JSON_OPTION_ORDINARY";
    public static final String JSON_OPTION_SLOW = "JSON_OPTION_SLOW";
    public static final String JSON_OPTION_AI = "JSON_OPTION_AI";
    public static final String TASTE_REC_INVITE_ID = "TASTE_REC_INVITE_ID";

    private AlertDialogUtil alertDialogUtil;
    private List<String> levelImgList;
    private String selsatoNum;
    /**
     * Each option is 1 or 0, taken from the saved boolean under the matching key and sent as-is in
     * the match request.
     */
    private int optionFast;
    private int optionOrdinary;
    private int optionSlow;
    private int optionAi;
    /**
     * Values of 0 or below mean no invite. Only a positive id is added to the match and cancel
     * requests, and only then does a heartbeat firing end the search.
     */
    private long tasteInviteId = -1000;
    private Timer mFlyTimer;
    private MapUtil mapUtil;
    private int userLevelInt;
    /**
     * Elapsed seconds shown in the time label; it goes back to 0 only when a cancel request
     * succeeds.
     */
    private int second = 0;
    /**
     * Set in onPause so that the next successful cancel also rewrites the time label to 0 seconds;
     * it is cleared after that one use.
     */
    private boolean isText;

    @Override
    public int getContentView() {
        return R.layout.activity_play_fast_match;
    }

    /**
     * 取消定时
     */
    private void cancelMTimer() {
        // The field is nulled after cancel so initTimer builds a new Timer, because a cancelled
        // java.util.Timer cannot schedule again.
        if (mFlyTimer != null) {
            mFlyTimer.cancel();
            mFlyTimer = null;
        }
    }

    /**
     * 定时--5 s
     */
    private void initTimer() {

        // The task runs at once and then every 5000 ms on the Timer's own background thread, not
        // the main thread, until cancelMTimer stops it.
        mFlyTimer = new Timer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                SelsatoApplication.getAppInstance().enableTakeoverRefresh();
            }
        };
        mFlyTimer.schedule(task, 0, 5000);
    }

    /**
     * 定时重启
     */
    private void restartTimer() {
        // Cancelling first keeps at most one refresh timer alive when 223 is handled several
        // times.
        cancelMTimer();
        initTimer();
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(SettingLanguageActivity.setAppLocalLanguage(newBase));
    }

    @Override
    public void initViewData() {
        setTitle(getString(R.string.playFastMatch));
        // A missing extra gives -1000, which every positive-id check treats as no invite.
        tasteInviteId = getIntent().getLongExtra(TASTE_REC_INVITE_ID, -1000);
        // The value is -1 when no level is saved; it chooses the AI avatar, nickname and time
        // controls.
        userLevelInt = SharedPreferencesUtil.getIntSp(PlayFastMatchActivity.this, "USER_LEVEL", -1);
        levelImgList = new ListUtil().getUserPhotoImgList();
        alertDialogUtil = new AlertDialogUtil(this);
        mapUtil = new MapUtil();
        setBackButton();
        // Finishing triggers onPause, which posts 224 and so sends the cancel request.
        dataBinding.cancelMatch.setOnClickListener(v -> finish());
        selsatoNum = SharedPreferencesUtil.getStringSp(this, "SELSATO_NUM", "");
        optionFast = SharedPreferencesUtil.getBoolean(this, JSON_OPTION_FAST, false) ? 1 : 0;
        optionOrdinary = SharedPreferencesUtil.getBoolean(this, JSON_OPTION_ORDINARY, false) ? 1 : 0;
        optionSlow = SharedPreferencesUtil.getBoolean(this, JSON_OPTION_SLOW, false) ? 1 : 0;
        optionAi = SharedPreferencesUtil.getBoolean(this, JSON_OPTION_AI, false) ? 1 : 0;

        RoundImgUtil.setCircleImg(PlayFastMatchActivity.this, R.mipmap.icon_avatar_12, dataBinding.img);

        EventBus.register(this, "EVENT_PLAY_FASTMATCHEVENT", (action, event) -> {
            EventMessage eventMessage = event;
            switch (action) {
                case "PLAY_MATCHED_FOR_FAST":

                    // On a match, stop re-sending the request, the heartbeat and the refresh
                    // timer, but keep TIMER ticking until the opponent's info arrives.
                    handler.removeMessages(223);
                    handler.removeMessages(HEART_BEAT_MATCH);
                    cancelMTimer();

                    break;

                case "PLAY_MATCHED_FOR_FAST_OPPONENT_INFO":

                    // With the opponent's info in, show their photo, stop the tick loop, and hide
                    // the cancel button and the counter.
                    ChatFriendInfoBean chatFriendInfoBean = (ChatFriendInfoBean) eventMessage.data;
                    String photoUrl = chatFriendInfoBean.getData().getPhotoFile();

                    dataBinding.img.setPadding(PxUtils.dip2px(this, 10f), PxUtils.dip2px(this, 10f),
                            PxUtils.dip2px(this, 10f), PxUtils.dip2px(this, 10f));
                    //加载圆形图片
                    RoundImgUtil.setCircleImg(PlayFastMatchActivity.this, photoUrl, dataBinding.img);
                    dataBinding.imgLin.setBackground(ContextCompat.getDrawable(PlayFastMatchActivity.this, R.drawable.bg_fast_match));

                    handler.removeMessages(TIMER);
                    dataBinding.tips.setText(getString(R.string.matchedSuccess));

                    dataBinding.cancelMatch.setVisibility(View.INVISIBLE);
                    dataBinding.time.setVisibility(View.INVISIBLE);

                    break;
            }
        });

    }

    /**
     * Maps the level to the main time for the AI rank game: below 1201 gives 30, up to 2000 gives
     * 40, up to 3000 gives 45, up to 3999 gives 60, and 4000 or more falls back to 30. For
     * example, level 1500 returns "40" followed by the minute label.
     */
    public String getTimeMinute(int level){
        if (level < 1201){
            return "30"+getString(R.string.minute);
        }else if (level < 2001){
            return "40"+getString(R.string.minute);
        }else if (level < 3001){
            return "45"+getString(R.string.minute);
        }else if (level < 4000){
            return "60"+getString(R.string.minute);
        }else{
           return "30"+getString(R.string.minute);
        }
    }

    /**
     * Uses the same level bands for the seconds setting: 30 up to 2000, 40 up to 3000, 60 up to
     * 3999, and 30 otherwise. For example, level 2500 returns "40" followed by the second label.
     */
    public String getTimeSecond(int level){
        if (level < 1201){
            return "30"+getString(R.string.second);
        }else if (level < 2001){
            return "30"+getString(R.string.second);
        }else if (level < 3001){
            return "40"+getString(R.string.second);
        }else if (level < 4000){
            return "60"+getString(R.string.second);
        }else{
           return "30"+getString(R.string.second);
        }
    }

    @Override
    public void handleMsg(Message msg) {

        switch (msg.what) {
            // 定时
            case TIMER:

                // Each tick adds one second and re-posts itself 1 s later, so the count advances
                // only while a TIMER message is pending.
                second++;

                dataBinding.time.setText(second + getString(R.string.second));
                // At 120 s the search is cancelled through 224 and the tick is not re-posted.
                // Cancel finishes the screen. Continue resets the label, posts 223 for a fresh
                // request, restarts TIMER and reports status 30, and the counter itself is reset
                // by the cancel reply.
                if (second == 120) {

                    handler.sendEmptyMessage(224);

                    alertDialogUtil.setOnCancelClickListener(() -> finish());
                    alertDialogUtil.setOnConfirmClickListener(() -> {
                        dataBinding.time.setText("0"+getString(R.string.second));
                        handler.sendEmptyMessage(223);
                        handler.sendEmptyMessageDelayed(TIMER, 1000);
                        SelsatoApplication.getAppInstance().updateUserStatus(30,"");
                    });

                    alertDialogUtil.showClickTwoButton(getString(R.string.matched30S), getString(R.string.continue_match), getString(R.string.cancelMatch));
                    return;
                }

                // Shows a random avatar on each tick while searching.
                if (levelImgList != null) {
                    Random random = new Random();
                    RoundImgUtil.setCircleImgAnima(this, levelImgList.get(random.nextInt(levelImgList.size())), dataBinding.img);
                }

                // Removing before re-posting keeps only one pending tick, even when onResume has
                // also posted one.
                handler.removeMessages(TIMER);
                handler.sendEmptyMessageDelayed(TIMER, 1000);

                // With the AI option, at 30 s the queued 224 cancels the search and also removes
                // the tick posted just above. The user-level avatar string is parsed as a drawable
                // id, and 236 opens the rank game 2 s later.
                if (30 == second && 1 == optionAi) {

                    handler.sendEmptyMessage(224);
                    dataBinding.imgLin.setBackground(ContextCompat.getDrawable(PlayFastMatchActivity.this, R.drawable.bg_fast_match));
                    RoundImgUtil.setCircleImg(PlayFastMatchActivity.this, Integer.parseInt(mapUtil.getLevelImgMap(userLevelInt+"")), dataBinding.img);
                    handler.sendEmptyMessageDelayed(236, 2000);
                }
                break;

            case 223:

                // This local copy of the user number is re-read from preferences and shadows the
                // field.
                String selsatoNum = SharedPreferencesUtil.getStringSp(this, "SELSATO_NUM", "");

                // The request combines the four option flags with fixed game, rule, stone, komi
                // and handicap values.
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("tasteOptionNormal", optionOrdinary);
                jsonObject.put("tasteOptionFast", optionFast);
                jsonObject.put("userCode", selsatoNum);
                jsonObject.put("tasteOptionSlow", optionSlow);
                jsonObject.put("tasteOptionAi", optionAi);
                jsonObject.put("gamename", "升降战");
                jsonObject.put("rule", "chinese");
                jsonObject.put("stone", "0");
                jsonObject.put("komi", "7.5");
                jsonObject.put("handicap", "0");

                if (tasteInviteId > 0) {
                    jsonObject.put("tasteInviteId", tasteInviteId);
                }

                mPresenter.fastMatch(selsatoNum, jsonObject);

                // Each send restarts the 5 s refresh timer and schedules the first heartbeat 15 s
                // later.
                restartTimer();

                // Dropping any other queued 223 keeps a single request per send.
                handler.removeMessages(223);
                handler.sendEmptyMessageDelayed(HEART_BEAT_MATCH, 15000);

                break;

            case 224:
                // Stops every pending step and the refresh timer, reports status 20 and asks the
                // server to cancel; the reply lands in onCancelMatchSuccess.
                handler.removeMessages(TIMER);
                handler.removeMessages(223);
                handler.removeMessages(HEART_BEAT_MATCH);

                cancelMTimer();

                SelsatoApplication.getAppInstance().updateUserStatus(20,"");

                mPresenter.cancelMatch(tasteInviteId, SharedPreferencesUtil.getStringSp(this, "SELSATO_NUM", ""));
                break;

            case 236:
                toRankPlay();
                break;

            case HEART_BEAT_MATCH:

                handler.removeMessages(HEART_BEAT_MATCH);

                // The matched event removes this message, so with an invite its firing means no
                // match arrived within 15 s: the search is cancelled and a network-error dialog
                // closes the screen. Without an invite, a heartbeat is sent and re-posted every 15
                // s.
                if (tasteInviteId > 0){

                    handler.sendEmptyMessage(224);

                    alertDialogUtil.showDialogOneButton(getString(R.string.networkErr), view->{

                        finish();
                    });

                }else {
                    mPresenter.heartBeat(SharedPreferencesUtil.getStringSp(this, "SELSATO_NUM", ""));

                    handler.sendEmptyMessageDelayed(HEART_BEAT_MATCH,15 * 1000);
                }

                break;
        }
    }

    /**
     * Opens the rank game against an AI whose level, nickname and photo come from the user's saved
     * level, with the level-based time controls, then closes this screen.
     */
    private void toRankPlay() {

        Intent intent = new Intent(PlayFastMatchActivity.this, PlayRankActivity.class);
        ToRankBean toRankBean = new ToRankBean();
        toRankBean.userLevel = userLevelInt;
        toRankBean.userNickName = SharedPreferencesUtil.getStringSp(PlayFastMatchActivity.this, "USER_NICKNAME", "");
        toRankBean.userPhoto = SharedPreferencesUtil.getStringSp(PlayFastMatchActivity.this, "USER_PHOTO", "https://assets.example/user_photo/sys_0.png");

        toRankBean.aiLevel = userLevelInt;
        toRankBean.aiNickName = mapUtil.getLevelNicknameMap(userLevelInt + "");
        toRankBean.aiPhoto = mapUtil.getLevelImgMap(userLevelInt + "");

        ToRankBean.ChoiceTimeDetail choiceTimeDetail = new ToRankBean.ChoiceTimeDetail();
        choiceTimeDetail.choiceMinute = getTimeMinute(userLevelInt);
        choiceTimeDetail.choiceSecond = getTimeSecond(userLevelInt);
        choiceTimeDetail.choiceFrequency = "3"+getString(R.string.count_minute);
        toRankBean.isChoiceTime = choiceTimeDetail;
        toRankBean.titleType = "rankPlay";
        toRankBean.selectColor = getString(R.string.white_first);
        toRankBean.qf = "黑贴3又3/4子";

        intent.putExtra("TO_RANK", toRankBean);
        startActivityForResult(intent, 58);
        trackEvent(PlayFastMatchActivity.this,"RankPlayBegin");
        finish();
    }

    @Override
    public void onGetUserStatusSuccess(UserStatusEntity entity) {
        // Only code 0 continues. If the app connection status is not 1, connectStompIfLoggedIn is
        // called before 223 is posted, and in both cases status 30 is then reported.
        if (("0").equals(String.valueOf(entity.code))) {
            if ( 1 == entity.data.appConnectionStatus){
               handler.sendEmptyMessage(223);
            }else {

                SelsatoApplication.getAppInstance().connectStompIfLoggedIn();
                handler.sendEmptyMessage(223);
            }

            SelsatoApplication.getAppInstance().updateUserStatus(30,"");
        }
    }

    @Override
    public void onCancelMatchSuccess(BaseEntity entity) {
        // A successful cancel resets the counter so the next search starts at 0 s, and the label
        // is rewritten only if onPause set isText. Any other code goes to LogoutUtil.checkStatus
        // with its message, and a non-empty message is also toasted.
        if (("0").equals(String.valueOf(entity.code))) {

            second = 0;
            if (isText){
                dataBinding.time.setText(second + getString(R.string.second));
                isText = false;
            }

        } else {
            LogoutUtil.checkStatus(entity.msg);
            if (!TextUtils.isEmpty(entity.msg)) {
                ToastUtils.showShort(entity.msg);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Leaving the screen always posts 224, so the search is cancelled whenever the activity
        // pauses.
        isText = true;
        handler.sendEmptyMessage(224);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Each resume starts the search again: the status reply posts 223, and the tick loop
        // resumes 1 s later.
        mPresenter.getUserStatus(selsatoNum);

        handler.sendEmptyMessageDelayed(TIMER, 1000);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Clearing the refresh timer and every queued handler message keeps ticks and heartbeats
        // from running after the activity is gone.
        cancelMTimer();

        handler.removeCallbacksAndMessages(null);
    }
}
