package com.selsato.mobile.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import androidx.core.content.ContextCompat;

import ca.EventBus;
import ca.EventMessage;
import com.selsato.mobile.SelsatoApplication;
import com.selsato.mobile.base.BaseVActivity;
import com.selsato.mobile.databinding.ActivityPlayCasualBinding;
import com.selsato.mobile.utils.AlertDialogUtil;
import com.selsato.mobile.utils.AlgorithmUtil;
import com.selsato.mobile.utils.BaseUtils;
import com.selsato.mobile.utils.DateFormatUtil;
import com.selsato.mobile.utils.ImgAdaptationUtil;
import com.selsato.mobile.utils.ShareUtil;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.selsato.mobile.utils.VoiceUtil;
import com.selsato.rank.v.dialog.ChessGiveUpDialog;

import hb.CountDownListener;
import hb.CountDownTimerHelper;
import java.util.Objects;

import app.presenter.GoPlayPresenter;
import app.push.GoBoardController;
import app.callback2.GameBoardCallback;
import app.callback2.LevelCallback;
import app.callback2.MyStoreItemsCallback;
import app.callback2.ExtendEngineCardView;
import app.callback2.ReportGenerationCallback;
import app.callback2.StoreItemsCallback;

/**
 * 描述 : 休闲对弈
 */
@SuppressLint("NonConstantResourceId")
public class PlayCasualActivity extends BaseVActivity<GoPlayPresenter, ActivityPlayCasualBinding> implements GameBoardCallback,
        View.OnClickListener, MyStoreItemsCallback, StoreItemsCallback, ExtendEngineCardView, LevelCallback, ReportGenerationCallback {

    private GoBoardController playBoardHelper;

    private boolean isBlack;

    private String leftNameStr;

    private String rightNameStr;

    private Context context;

    private String saveSituation;

    private boolean tryingStatus;

    private String tryItSituationStr;

    /**
     * 记录上一次试一下棋步的数量
     */
    private int lastTryItLength;

    /**
     * 展示变化图数据
     */
    private String variationDataStr;

    /**
     * 记录上一次变化图新分支的总数量
     */
    private int lastNewBranchLength;

    private String variantStr;

    /**
     * 记录上一次结果手数的总数量
     */
    private int lastResultPlaceLength;

    /**
     * 当前结果手数
     */
    private int resultPlaceCount;

    /**
     * 当前进度手数
     */
    private int currentProgressNumberInt;

    private int kifuId;
    private AlertDialogUtil dialogUtil;
    private double prob;

    /**
     * 电脑颜色
     */
    private int computerColor = 1;

    private String gameResult;

    /**
     * 是否已终局
     */
    private boolean gameOver;

    /**
     * 是否已登录
     */
    private boolean alreadyLogin;

    /**
     * 上下滑动手势
     */
    private boolean topBottomSlide;

    /**
     * 左右滑动手势
     */
    private boolean leftRightSlide;

    private float mFlingBeginX;
    private float mFlingBeginY;
    private float mFlingEndX;
    private float mFlingEndY;

    /**
     * 是否已做折叠屏适配
     */
    private boolean fold = false;

    /**
     * 快速后退
     */
    private boolean fastBackMove;

    /**
     * 认输步数
     */
    private int resignCount = -1;

    /**
     * 选择的时间(分钟)
     */
    private int choiceMinuteInt;

    /**
     * 选择的读秒
     */
    private int frequencyInt;

    private Object leftImgStr = 2131559282;
    private Object rightImgStr = 2131559283;

    private CountDownTimerHelper mTimer;
    /**
     * Cancels any running timer first so only one countdown ever ticks and updates the labels;
     * ticks come every 1000 ms.
     */
    private void initTimer(final long times) {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        mTimer = new CountDownTimerHelper(times, 1000);
        mTimer.setOnCountDownTimerListener(new CountDownListener() {
            @Override
            public void onTick(long millisUntilFinished) {
                String timeStr = isHourStyle(PlayCasualActivity.this) ? DateFormatUtil.generateTime(millisUntilFinished) : DateFormatUtil.generateTimeTwo(millisUntilFinished);

                // With computerColor 1 the right-hand clock labels count down, otherwise the
                // left-hand ones; nothing is shown while the chosen minutes are 0.
                if (1 == getComputerColor(PlayCasualActivity.this)) {
                    if (0 != getChoiceMinuteInt(PlayCasualActivity.this)) {
                        dataBinding.topView.databinding.rightTime.setText(timeStr);
                        dataBinding.topView.databinding.rightRectBar.setText(timeStr);
                    }
                } else {
                    if (0 != getChoiceMinuteInt(PlayCasualActivity.this)) {
                        dataBinding.topView.databinding.leftTime.setText(timeStr);
                        dataBinding.topView.databinding.leftRectBar.setText(timeStr);
                    }
                }
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onFinish() {
                if (1 == getComputerColor(PlayCasualActivity.this)) {
                    if (0 != getChoiceMinuteInt(PlayCasualActivity.this)) {
                        dataBinding.topView.databinding.rightTime.setText("00");
                        dataBinding.topView.databinding.rightRectBar.setText("00");
                    }
                } else {
                    if (0 != getChoiceMinuteInt(PlayCasualActivity.this)) {
                        dataBinding.topView.databinding.leftTime.setText("00");
                        dataBinding.topView.databinding.leftRectBar.setText("00");
                    }
                }

                // Writing 0 back before starting the second timer means a later finish of this
                // main timer cannot start the per-move countdown a second time.
                if ((0 != getChoiceMinuteInt(PlayCasualActivity.this))) {
                    setChoiceMinuteInt(PlayCasualActivity.this, 0);
                    VoiceUtil.setSoundSource(PlayCasualActivity.this, 2131689520);
                    pushSecondTimer(PlayCasualActivity.this, getChoiceSecondInt(PlayCasualActivity.this));
                }
            }

            @Override
            public void onCancel() {

            }
        });
        mTimer.start();
    }


    /**
     * 判断是否终局开始算输赢
     */
    private boolean isGameOverStartJudge(int placeCount) {
        if (placeCount < 150) {
            return false;
        }
        if (0 != placeCount % 10 && 1 != placeCount % 10) {
            return false;
        }

        // Message 19 is posted with obj false before returning true, so callers get the message
        // even if they ignore the result.
        Message msg = Message.obtain();
        msg.obj = false;
        msg.what = 19;
        handler.sendMessage(msg);
        return true;
    }

    private void isSetVisibility() {
        if (1 == SharedPreferencesUtil.getIntSp(PlayCasualActivity.this, "PLACE_PLAY_MODEL", 0)) {
            dataBinding.placeModeLayout.setVisibility(View.VISIBLE);
            dataBinding.toolsLin.setVisibility(View.GONE);

            addView(dataBinding.placeModeLayout);
            removeView(dataBinding.toolsLin);
        }
    }

    private void isShowNum() {
        dataBinding.areaNum.setVisibility(alreadyLogin ? View.VISIBLE : View.GONE);
        dataBinding.optionsNum.setVisibility(alreadyLogin ? View.VISIBLE : View.GONE);
        dataBinding.variantNum.setVisibility(alreadyLogin ? View.VISIBLE : View.GONE);
        dataBinding.backMoveNum.setVisibility(alreadyLogin ? View.VISIBLE : View.GONE);
    }

    private void judgeSuccessOtherStyle() {
        dataBinding.showHandsImg.setAlpha(1f);
        dataBinding.variantLin.setBackground(getDrawable(isBlack ? 2131165716 : 2131165715));
        dataBinding.showHands.setBackground(getDrawable(isBlack ? 2131165716 : 2131165715));
        dataBinding.showHandsText.setTextColor(ContextCompat.getColor(this, isBlack ? 2131034672 : 2131034671));
        dataBinding.variantText.setTextColor(ContextCompat.getColor(this, isBlack ? 2131034672 : 2131034671));
        dataBinding.areaLin.setBackground(getDrawable(isBlack ? 2131165716 : 2131165715));
        dataBinding.areaText.setTextColor(ContextCompat.getColor(this, isBlack ? 2131034672 : 2131034671));
        dataBinding.optionsLin.setBackground(getDrawable(isBlack ? 2131165716 : 2131165715));
        dataBinding.optionsText.setTextColor(ContextCompat.getColor(this, isBlack ? 2131034672 : 2131034671));

        variantStr = "";
        dataBinding.showHands.setClickable(true);
    }

    // 接受电脑认输
    private void showGiveUpResult(ChessGiveUpDialog chessGiveUpDialog, View view) {
        chessGiveUpDialog.dismiss();
        // With computerColor 1 the result is "W+R", otherwise "B+R"; confirmExit uses the opposite
        // pairing.
        showMyDialog(getString(2131757188), computerColor == 1 ? "W+R" : "B+R");
    }

    // 不接受认输，继续对局
    private void acceptGiveUp(ChessGiveUpDialog chessGiveUpDialog, View view) {
        // resignCount starts at -1 and holds the move count at which this offer was declined.
        resignCount = playBoardHelper.getMoveCount();
        fastBackMove = false;
        // Posts message 5, the same message scheduleAiMove sends with a delay.
        handler.sendEmptyMessage(5);
        chessGiveUpDialog.dismiss();
    }

    private void exitAfterRelease() {
        releaseDialog();
        finish();
    }

    private void confirmExit() {
        // When the button shows this text the page just closes. Otherwise leaving counts as
        // resigning and the result dialog is shown.
        if (getResources().getString(2131755815).equals(dataBinding.giveUpText.getText().toString())) {
            releaseDialog();
            finish();
        } else {
            showMyDialog(getString(2131757186), 1 == computerColor ? "B+R" : "W+R");
            clearToolEffect();
        }
    }

    private void saveSituationAndExit() {
        String movesString = playBoardHelper.getCurrentMoveString();
        // Both move strings are stored before the intent, and everything is written before
        // finish().
        SharedPreferencesUtil.putBoolean(this, "SAVE_SITUATION_TYPE_IS_RANK", false);
        SharedPreferencesUtil.putStringSp(this, "CASUAL_LET_SITUATION", playBoardHelper.getMovesString());
        SharedPreferencesUtil.putStringSp(this, "CASUAL_SITUATION", movesString);
        Intent intent = getIntent();
        // Remaining time is stored in whole minutes and the seconds are dropped: 185000 ms left
        // gives 185 s and "3". A timed game whose timer is null falls through to the frequency
        // branch.
        if ((0 != choiceMinuteInt) && (null != mTimer)) {
            long seconds = mTimer.getRemainingTime() / 1000;
            intent.putExtra("CHOICE_MINUTE", Long.toString(seconds / 60));
        } else {
            intent.putExtra("CHOICE_FREQUENCY", Integer.toString(frequencyInt));
        }
        // The whole intent, with the extra just added, is kept as a URI string.
        SharedPreferencesUtil.putStringSp(this, "CASUAL_SITUATION_INTENT", intent.toUri(0));
        EventBus.post("PlayAiActivity", "EXIT_PLAY_AI", "s");
        releaseDialog();
        finish();
    }

    private void sendToolBought(int itemId) {
        Message msg = Message.obtain();
        msg.what = 39;
        msg.obj = itemId;
        handler.sendMessage(msg);
    }

    private void openRecharge() {
        startActivity(new Intent(context, RechargeActivity.class));
    }

    private boolean onBoardTouch(View v, MotionEvent event) {
        // Touches that map to no board point are ignored but still consumed, since the method
        // always returns true.
        if (dataBinding.board.getNearestCoord(event.getX(), event.getY()) != null) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    mFlingBeginX = event.getX();
                    mFlingBeginY = event.getY();
                    // 初始化滑动手势
                    leftRightSlide = topBottomSlide = false;
                    // Takes the branch and move lengths at press time so later horizontal slides
                    // are measured from this point.
                    if (playBoardHelper.isLabelMode) {
                        if (variationDataStr != null) {
                            lastNewBranchLength = variationDataStr.split(",").length;
                        }
                        lastResultPlaceLength = 0;
                        lastTryItLength = 0;
                    } else {
                        lastNewBranchLength = 0;
                        lastResultPlaceLength = resultPlaceCount;
                        if (tryItSituationStr != null) {
                            // Handled apart because "".split(",") has length 1, not 0.
                            if ("".equals(tryItSituationStr)) {
                                lastTryItLength = 0;
                            } else {
                                lastTryItLength = tryItSituationStr.split(",").length;
                            }
                        }
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    mFlingEndX = event.getX();
                    mFlingEndY = event.getY();
                    // A release counts as a tap only if the finger never moved past 100 px on
                    // either axis.
                    if (!topBottomSlide && !leftRightSlide) {
                        // In mode 2 a single tap places a stone; in other modes down and up are
                        // replayed together at the release point.
                        if (2 == SharedPreferencesUtil.getIntSp(this, "PLACE_PLAY_MODEL", 0)) {
                            processMotionDownClick(event.getX(), event.getY());
                        } else {
                            processMotionDown(event.getX(), event.getY());
                            processMotionUp(event.getX(), event.getY());
                        }
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    mFlingEndX = event.getX();
                    mFlingEndY = event.getY();
                    // The moving preview only follows the finger in mode 0.
                    if (SharedPreferencesUtil.getIntSp(this, "PLACE_PLAY_MODEL", 0) == 0) {
                        processMotionMove(event.getX(), event.getY());
                    }
                    float valueY = mFlingEndY - mFlingBeginY;
                    float valueX = mFlingEndX - mFlingBeginX;
                    // Threshold is 100 px each way; a 60 px drift still allows a tap.
                    if (valueY > 100 || valueY < -100) {
                        topBottomSlide = true;
                    }
                    if (valueX > 100 || valueX < -100) {
                        leftRightSlide = true;
                    }
                    // After the game ends, a horizontal slide drives whichever view is active.
                    // During play it works only in label mode.
                    if (gameOver) {
                        if (tryingStatus) {
                            setTransverseSlidesForTryIt(mFlingEndX, mFlingBeginX);
                        } else {
                            if (playBoardHelper.isLabelMode) {
                                setTransverseSlidesForVariant(mFlingEndX, mFlingBeginX);
                            } else {
                                setTransverseSlidesForSlide(mFlingEndX, mFlingBeginX);
                            }
                        }
                    } else {
                        if (playBoardHelper.isLabelMode) {
                            setTransverseSlidesForVariant(mFlingEndX, mFlingBeginX);
                        }
                    }
                    break;
            }
        }
        return true;
    }

    private void onNetEventMessage(String notificationType, EventMessage noticeArgs) {
        // Nothing is done when no stone has been placed.
        if (0 == BaseUtils.getAllPlaceCount(playBoardHelper)) {
            return;
        }
        if (Objects.equals(notificationType, "NET_EVENT_TRUE")) {
            // 判断网络是否连接成功
            hideProgressDialog(PlayCasualActivity.this);
            // Move-count parity decides whether to post message 5: with computerColor 1 an even
            // count posts it, otherwise an odd count does. For example, 4 moves and computerColor
            // 1 posts it.
            if (1 == computerColor) {
                if (!isOdd(BaseUtils.getAllPlaceCount(playBoardHelper))) {
                    handler.sendEmptyMessage(5);
                }
            } else {
                if (isOdd(BaseUtils.getAllPlaceCount(playBoardHelper))) {
                    handler.sendEmptyMessage(5);
                }
            }
        } else {
            showProgressDialog(PlayCasualActivity.this);
        }
    }

    private void adjustForFoldScreen() {
        fold = ImgAdaptationUtil.adjustForFold(this, dataBinding.topView, dataBinding.toolsLin, dataBinding.board);
        if (fold) {
            // Layout animation is turned off only when the fold adjustment took effect.
            dataBinding.toolsLin.setLayoutTransition(null);
        }
    }

    private void passMoveAndHide() {
        hideBtnPlaceMode();
        processClickPassMove(true);
    }

    private void scheduleAiMove() {
        // Delay comes from prob and the speed setting, which defaults to 6.
        handler.sendEmptyMessageDelayed(5, AlgorithmUtil.getAiSpeed(prob, SharedPreferencesUtil.getAiSettingInt(context, "AI_SPEED_PROGRESS", 6)));
    }
    private void updateProgressButtons(int newMax) {
        resultPlaceCount = newMax;
        dataBinding.progressLayout.currentProgressNumber.setText(String.valueOf(newMax));
        dataBinding.topView.databinding.leftRaisin.setText(String.valueOf(playBoardHelper.getLibertyCount(-1)));
        dataBinding.topView.databinding.rightRaisin.setText(String.valueOf(playBoardHelper.getLibertyCount(1)));
        // 0 is checked first, so with no moves at all (0 == move count) only the left button is
        // disabled.
        if (0 == newMax) {
            dataBinding.progressLayout.leftOne.setClickable(false);
            dataBinding.progressLayout.rightOne.setClickable(true);
            dataBinding.progressLayout.leftOne.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? 2131558563 : 2131558564));
            dataBinding.progressLayout.rightOne.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? 2131558565 : 2131558562));
        } else if (playBoardHelper.getMoveCount() == newMax) {
            dataBinding.progressLayout.leftOne.setClickable(true);
            dataBinding.progressLayout.rightOne.setClickable(false);
            dataBinding.progressLayout.leftOne.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? 2131558565 : 2131558562));
            dataBinding.progressLayout.rightOne.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? 2131558563 : 2131558564));
        } else {
            dataBinding.progressLayout.leftOne.setClickable(true);
            dataBinding.progressLayout.rightOne.setClickable(true);
            dataBinding.progressLayout.leftOne.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? 2131558565 : 2131558562));
            dataBinding.progressLayout.rightOne.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? 2131558565 : 2131558562));
        }
    }

    /**
     * 跳转到指定手数，并更新相关UI和状态。
     */
    private void applyProgressChange(int newValue) {
        resultPlaceCount = newValue;

        clearToolEffect();
        setAreaBtnState(gameResult, resultPlaceCount, false);

        // Compared before currentProgressNumberInt is updated below. Staying on the same move
        // counts as forward.
        final boolean movedForward = currentProgressNumberInt <= resultPlaceCount;
        VoiceUtil.setSoundSource(this, movedForward ? 2131689497 : 2131689479);

        // The board is moved before the liberty counts and kifu data are read, so those show the
        // new position.
        playBoardHelper.goToMove(dataBinding.board, newValue, true);
        currentProgressNumberInt = resultPlaceCount;

        dataBinding.topView.databinding.leftRaisin.setText(String.valueOf(playBoardHelper.getLibertyCount(-1)));
        dataBinding.topView.databinding.rightRaisin.setText(String.valueOf(playBoardHelper.getLibertyCount(1)));

        clickForKifuDataChange(resultPlaceCount);
        resetTools();
    }

    private void onConfirmDialogResult(int operateTips) {
        switch (operateTips) {
            case 0:
                // Same rule as confirmExit: close directly, or treat leaving as a resignation.
                if (getResources().getString(2131755815).equals(dataBinding.giveUpText.getText().toString())) {
                    releaseDialog();
                    finish();
                } else {
                    showMyDialog(getString(2131757186), 1 == computerColor ? "B+R" : "W+R");
                    clearToolEffect();
                }
                break;
            case 1:
                releaseDialog();
                finish();
                break;
            case 2:
                startJudge();
                // The judge result is set right after the judge starts.
                setJudgeResult(true);
                break;
        }
    }
    private void closeResultDialog() {
        dialogUtil.dismiss();
    }
    private void closeResultDialogOnCancel() {
        dialogUtil.dismiss();
    }

    private void analyzeFromResult() {
        // Analysis opens and the dialog closes only when the login check passes.
        if (BaseUtils.loginInterceptor(this)) {
            toAnalysisClick();
            dialogUtil.dismiss();
        }
    }
    private void reportGameFromResult() {
        // Runs only when the login check passes.
        if (BaseUtils.loginInterceptor(this)) {
            SelsatoApplication.getAppInstance().setReportContext(kifuId,
                    activityVBaseBinding.titleText.getText().toString(),
                    dataBinding.topView.databinding.leftName.getText().toString(),
                    dataBinding.topView.databinding.rightName.getText().toString(),
                    saveSituation,
                    leftImgStr, rightImgStr, isBlack,
                    dataBinding.toReportTv,
                    dataBinding.toReportIv,
                    dataBinding.board.getBoardSize());
            SelsatoApplication.getAppInstance().showReportDialog("00");
        }
    }

    private void shareGame() {
        // Sharing is possible only after the game has ended.
        if (gameOver) {
            String shareLink = "https://m.weiqi-share.example/app/" + (isBlack ? "dark" : "light") + "/zh/sgf/" + kifuId;
            ShareUtil.showBottomBarUrl(this, shareLink,
                    getString(2131756462),
                    leftNameStr + "(" + getString(2131755926) + ") vs " + rightNameStr + "(" + getString(2131755932) + ")");
        }
    }

    /**
     * 打开用户信息页
     */
    private void openUserInfo(String name) {
        toUserInfoActivity(name, gameOver);
    }
}
