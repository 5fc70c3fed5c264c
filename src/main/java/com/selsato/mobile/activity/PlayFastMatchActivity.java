/*
 * Runs a quick-match search screen. It resends a match request built from the saved taste options,
 * counts waiting seconds on screen while cycling placeholder opponent photos, and stops when a
 * match arrives or the user cancels. All steps and timers go through the handler's message codes,
 * so they are started and stopped by sending or removing messages. A match pushed through the
 * application listener leads to a friend-info request through MatchController, and its reply or
 * failure freezes the screen as matched. With the computer option on and no match after 30 ticks,
 * the request is cancelled and a rank game against the computer opens two seconds later.
 */
package com.selsato.mobile.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.selsato.mobile.SelsatoApplication;
import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseActivity;
import com.selsato.mobile.bean.CancelMatchBean;
import com.selsato.mobile.bean.ChatFriendInfoBean;
import com.selsato.mobile.bean.ErrorBean;
import com.selsato.mobile.bean.FastMatchBean;
import com.selsato.mobile.bean.GameZoneFindMatchBean;
import com.selsato.mobile.bean.PlayRoomListBean;
import com.selsato.mobile.bean.SetRemarksBean;

import contract.ChatMatchView;

import contract.FastMatchView;

import presenters.FastMatchPresenter;
import presenters.MatchController;

import java.util.List;
import java.util.Random;

import util.AppUtil;
import util.ComputerInfoHelper;
import util.ConfirmDialog;
import util.ImageLoader;
import util.OpponentProvider;
import util.SpHelper;
import util.ToastUtil;

import compat.ResourceHelper;

public class PlayFastMatchActivity extends BaseActivity<FastMatchPresenter> implements FastMatchView, View.OnClickListener, ChatMatchView {

    @BindView(R.id.base_left_layout)
    public LinearLayout baseLeftLayout;
    @BindView(R.id.cancel_match)
    public TextView cancelMatch;

    @BindView(R.id.img)
    public ImageView img;
    @BindView(R.id.img_lin)
    public LinearLayout imgLin;
    @BindView(R.id.time)
    public TextView time;
    @BindView(R.id.tips)
    public TextView tips;
    public String userCode;
    /**
     * Goes up by one on each tick of message 20220113. The computer fallback fires when it reaches
     * exactly 30 while tasteAi is 1.
     */
    public int elapsedSeconds = 0;

    public ConfirmDialog matchDialog;

    // 对手的userCode
    public String opponentCode;

    // 口味
    public int tasteFast, tasteOrdinary, tasteSlow, tasteAi;

    /**
     * Read from "USER_LEVEL", or -1 when none is saved. It sets both the player's and the
     * computer's level when a rank game starts.
     */
    public int userLevel;

    public MatchController matchController;
    /**
     * Placeholder photos shown in turn while searching. When null, the tick still counts but
     * doesn't change the image.
     */
    public List<String> photoUrls;

    @Override
    public int getLayoutId() {
        return R.layout.activity_play_fast_match;
    }

    @Override
    public FastMatchPresenter createPresenter() {
        // Created here as a side effect so the controller exists next to the presenter. release
        // detaches both.
        matchController = new MatchController(this);
        return new FastMatchPresenter(this);
    }

    @Override
    public void initView() {
        userLevel = SpHelper.getInt(this, "USER_LEVEL", -1);
        photoUrls = new OpponentProvider().getPhotoUrls();
        // The first tick comes after one second, and each tick schedules the next until message
        // 20220113 is removed.
        handler.sendEmptyMessageDelayed(20220113, 1000);
    }

    @Override
    public void initData() {
        titleText.setText(getString(R.string.fast_match_text));
        matchDialog = new ConfirmDialog(this);
        baseLeftLayout.setOnClickListener(this);
        cancelMatch.setOnClickListener(this);
        userCode = SpHelper.getString(this, "SELSATO_NUM", "");
        // The application calls onFindMatch for each pushed match result while this listener is
        // set.
        SelsatoApplication.getInstance().setFindMatchListener(gameZoneFindMatchBean -> onFindMatch(gameZoneFindMatchBean));
        tasteFast = SpHelper.getBoolean(this, "JSON_OPTION_FAST", false) ? 1 : 0;
        tasteOrdinary = SpHelper.getBoolean(this, "JSON_OPTION_ORDINARY", false) ? 1 : 0;
        tasteSlow = SpHelper.getBoolean(this, "JSON_OPTION_SLOW", false) ? 1 : 0;
        tasteAi = SpHelper.getBoolean(this, "JSON_OPTION_AI", false) ? 1 : 0;
        // Sends the first match request at once; case 223 then re-queues itself every 30 seconds.
        handler.sendEmptyMessage(223);
    }

    @Override
    public void release() {
        // A null token removes every pending message, so no tick, resend or computer start fires
        // after release.
        handler.removeCallbacksAndMessages(null);
        matchController.detachView();
        presenter.detachView();
    }

    @Override
    public void showToast(String text) {
        ToastUtil.show(this, text);
    }

    private void onFindMatch(GameZoneFindMatchBean gameZoneFindMatchBean) {

        // Only code "0" counts as a match; any other result leaves the search running.
        if ("0".equals(gameZoneFindMatchBean.getCode())) {

            String inviter = gameZoneFindMatchBean.getData().getInviterUserCode();
            String invitee = gameZoneFindMatchBean.getData().getInviteeUserCode();

            // The opponent is whichever side isn't this user. With userCode "A", inviter "A" and
            // invitee "B", opponentCode is "B". If userCode matches neither, the inviter is taken.
            opponentCode = userCode.equals(inviter) ? invitee : inviter;

            // Removing 223 stops the resends, and removing 236 cancels a computer game already
            // queued by the 30-second fallback.
            handler.removeMessages(223);
            handler.removeMessages(236);
            handler.sendEmptyMessage(177);
        }
    }

    @Override
    public void onFastMatchFailed(String data) {

    }

    @Override
    public void onRoomListLoaded(PlayRoomListBean data) {

    }

    @Override
    public void onRoomListRefreshed(PlayRoomListBean data) {

    }

    @Override
    public void onError(ErrorBean data) {

    }

    @Override
    public void onFriendInfo(ChatFriendInfoBean data) {
        if ("0".equals(data.getCode())) {
            ImageLoader.loadPhoto(this, data.getData().getPhotoFile(), img);
            imgLin.setBackground(ResourceHelper.getDrawable(this, R.drawable.img_bg2));
            // Removing the tick freezes the shown time and stops the photo shuffle, leaving the
            // opponent's photo in place.
            handler.removeMessages(20220113);
            tips.setText(getString(R.string.sys_match));
            cancelMatch.setVisibility(View.INVISIBLE);
            time.setVisibility(View.INVISIBLE);
            SelsatoApplication.getInstance().onMatchFound();
        }
    }

    @Override
    public void onFastMatch(FastMatchBean data) {

    }

    @Override
    public void onCancelMatch(CancelMatchBean data) {
        if ("0".equals(data.getCode())) {
            handler.removeMessages(20220113);
            // At exactly 30 seconds with tasteAi 1, this cancel came from the fallback, so the
            // screen stays open and message 236 starts the rank game. Any other confirmed cancel,
            // such as from the back key or the button, closes the screen.
            if (elapsedSeconds != 30 || tasteAi != 1) {
                finish();
            }
        } else {
            ToastUtil.show(this, data.getMsg());
        }
    }

    @Override
    public void onCancelMatchFailed(String data) {
        ToastUtil.show(this, data);
        // Case 224 had removed the pending resend, so the search restarts by sending a match
        // request at once.
        handler.sendEmptyMessage(223);
    }

    @Override
    public void onFriendInfoFailed(String data) {
        // The match stands without the opponent's photo: the same stop as onFriendInfo.
        handler.removeMessages(20220113);
        tips.setText(getString(R.string.sys_match));
        cancelMatch.setVisibility(View.INVISIBLE);
        time.setVisibility(View.INVISIBLE);
        SelsatoApplication.getInstance().onMatchFound();
    }

    @Override
    public void onSetRemarksFailed(String data) {

    }

    @Override
    public void onRoomListFailed(String data) {

    }

    @Override
    public void onRoomListUpdated(PlayRoomListBean data) {

    }

    @Override
    public void onRemarksSet(SetRemarksBean data) {

    }

    @Override
    public void onClick(View view) {
        cancelAndExit();
    }

    /**
     * Only queues the cancel request. The screen closes in onCancelMatch once the server returns
     * code "0".
     */
    public final void cancelAndExit() {
        handler.sendEmptyMessage(224);
    }

    // 177: opponent found, 223: (re)send match request, 224: cancel match,
    // 236: start rank game against the computer, 20220113: one-second tick
    @SuppressLint("HandlerLeak")
    public final Handler handler = new Handler() {
        @SuppressLint("SetTextI18n")
        @Override
        public void handleMessage(Message msg) {
            // Every step runs here on the thread that owns this handler, so the fields it reads
            // and writes are shared with the callbacks above without locking.
            switch (msg.what) {
                case 177:
                    // opponentCode was set by onFindMatch just before 177 was sent.
                    matchController.getFriendInfo(opponentCode);
                    break;
                case 224:
                    // The pending resend is dropped before cancelling, so no new match request
                    // follows the cancel.
                    handler.removeMessages(223);
                    presenter.cancelMatch(SpHelper.getString(PlayFastMatchActivity.this, "SELSATO_NUM", ""));
                    break;
                case 223:
                    // A new object is built on each send, so every request carries the current
                    // taste fields.
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("tasteOptionNormal", tasteOrdinary);//普通对局（1：是，0：否）
                    jsonObject.put("tasteOptionFast", tasteFast);//快棋（1：是，0：否）
                    jsonObject.put("userCode", SpHelper.getString(PlayFastMatchActivity.this, "SELSATO_NUM", ""));
                    jsonObject.put("tasteOptionSlow", tasteSlow);//长考（1：是，0：否）
                    jsonObject.put("tasteOptionAi", tasteAi);//人机对局（1：是，0：否）
                    jsonObject.put("gamename", "升降战");
                    jsonObject.put("rule", "chinese");
                    jsonObject.put("stone", "0");
                    jsonObject.put("komi", "7.5");
                    jsonObject.put("handicap", "0");
                    presenter.fastMatch(jsonObject);
                    // Removing before re-sending keeps exactly one resend pending, so requests go
                    // out every 30 seconds until 223 is removed.
                    handler.removeMessages(223);
                    handler.sendEmptyMessageDelayed(223, 30000);
                    break;
                case 20220113:
                    elapsedSeconds++;
                    time.setText(elapsedSeconds + getString(R.string.sys_s));
                    if (photoUrls != null) {
                        Random random = new Random();
                        // Picks a random index below the list size on each tick.
                        ImageLoader.loadImage(PlayFastMatchActivity.this, photoUrls.get(random.nextInt(photoUrls.size())), img);
                    }

                    // Removing first keeps a single pending tick even if another 20220113 was
                    // queued.
                    handler.removeMessages(20220113);
                    handler.sendEmptyMessageDelayed(20220113, 1000);

                    // Equality fires only on the thirtieth tick. The tick keeps running after that
                    // until onCancelMatch removes it.
                    if (30 == elapsedSeconds && 1 == tasteAi) {

                        ImageLoader.loadImage(PlayFastMatchActivity.this
                                , new ComputerInfoHelper().getComputerImage(userLevel + ""), img
                        );
                        // The cancel goes through case 224 and onCancelMatch, which leaves the
                        // screen open at this point.
                        handler.sendEmptyMessage(224);
                        imgLin.setBackground(ResourceHelper.getDrawable(
                                PlayFastMatchActivity.this, R.drawable.img_bg2)
                        );
                        // The two-second delay keeps the computer's image and background on screen
                        // before the rank game opens.
                        handler.sendEmptyMessageDelayed(236, 2000);
                    }
                    break;
                case 236:
                    // onCancelMatchFailed may have re-queued 223 since the fallback, so it is
                    // removed again before leaving.
                    handler.removeMessages(223);
                    startRankPlay();
                    break;
            }
        }
    };

    public final void startRankPlay() {
        // The computer gets the same level as the player, and its name and image are looked up
        // from that level. This screen finishes right after starting the game.
        Intent intent = new Intent(this, PlayRankActivity.class);
        intent.putExtra("USER_LEVEL", userLevel);
        intent.putExtra("COMPUTER_LEVEL", userLevel);
        intent.putExtra("USER_LEVEL_NAME", new ComputerInfoHelper().getUserLevelName(String.valueOf(userLevel)));
        intent.putExtra("COMPUTER_NAME", new ComputerInfoHelper().getComputerName(String.valueOf(userLevel)));
        intent.putExtra("COMPUTER_IMG", new ComputerInfoHelper().getComputerImage(String.valueOf(userLevel)));
        intent.putExtra("CHOICE_TIME_STATE", getString(R.string.white_leg));
        intent.putExtra("CHOICE_MINUTE", AppUtil.getChoiceMinute(userLevel));
        intent.putExtra("CHOICE_SECOND", AppUtil.getChoiceSecond(userLevel));
        intent.putExtra("CHOICE_FREQUENCY", AppUtil.getChoiceFrequency());
        intent.putExtra("TITLE_TEXT", "rankPlay");
        intent.putExtra("SELECTED_COLOR", getString(R.string.ramdom2));
        startActivityForResult(intent, 58);
        logEvent(this, "RankPlayBegin");
        finish();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        switch (event.getAction()) {
            case KeyEvent.ACTION_DOWN://KEYCODE_BACK
                // A back-key press down is consumed and starts the cancel. Other key-down events
                // fall through the switch to the default dispatch, as do all key-up events.
                if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                    cancelAndExit();
                    return true;
                }
            case KeyEvent.ACTION_UP:
            default:
                return super.dispatchKeyEvent(event);
        }
    }

}
