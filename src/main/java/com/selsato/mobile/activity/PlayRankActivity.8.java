/*
 * Runs a ranked game against a computer opponent. onClick routes taps to board navigation, the
 * area, options and variation tools, take-back, pass, try-it, share and resign actions, while the
 * presenter answers through the callbacks below. The two move callbacks decode the computer's
 * reply: -1 is a pass, -3 is a resignation, and any other value is played through PlayBoardHelper.
 * After a played move, the cached tool data is cleared and the counters, buttons and step index
 * are synced again. onLevelSuccess ends the game: it stores the new level data, cancels both
 * countdown timers and shows the result dialog. onPause pauses the timers, and onDestroy cancels
 * them and unregisters the network receiver.
 */
package com.selsato.mobile.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.selsato.mobile.SelsatoApplication;
import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseActivity;
import com.selsato.mobile.bean.GameResultDialogBean;
import com.selsato.mobile.bean.KifuInfoBean;
import com.selsato.mobile.bean.LevelBean;
import com.selsato.mobile.bean.MyStoreItemsBean;
import com.selsato.mobile.bean.PlaceStoneBean;
import com.selsato.mobile.bean.PlaceStoneDataBean;
import com.selsato.mobile.bean.PlaceStoneHighLevelBean;
import com.selsato.mobile.custom.board.BoardView;
import com.selsato.mobile.utils.AlertDialogUtil;
import com.selsato.mobile.utils.BaseUtils;
import com.selsato.mobile.utils.LogoutUtil;
import com.selsato.mobile.utils.MapUtil;
import com.selsato.mobile.utils.MyToast;
import com.selsato.network.util.NetStateUtil;
import com.selsato.mobile.utils.NumberFormatUtil;
import com.selsato.mobile.utils.RoundImgUtil;
import com.selsato.mobile.utils.ShareUtil;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.selsato.mobile.utils.VoiceUtil;
import com.google.gson.Gson;

import contract.PlayRankView;
import helper.PlayBoardHelper;

import timer.CountdownTimer;
import java.text.DecimalFormat;

import presenter.PlayRankPresenter;

/**
 * Suppresses the lint check on switching over resource ids, which onClick does with R.id.pass_move
 * next to literal ids.
 */
@SuppressLint("NonConstantResourceId")
public class PlayRankActivity extends BaseActivity<PlayRankPresenter> implements PlayRankView {

    @BindView(R.id.board_view)
    public BoardView boardView;//棋盘
    @BindView(R.id.tips_lin)
    public LinearLayout tipsLin;//点目显示

    @BindView(R.id.title_text)
    public TextView titleText;//标题
    @BindView(R.id.left_name)
    public TextView leftName;
    @BindView(R.id.right_name)
    public TextView rightName;
    @BindView(R.id.game_result_lin)
    public LinearLayout gameResultLin;

    //区域
    @BindView(R.id.area_lin)
    public LinearLayout areaLin;
    @BindView(R.id.area_img)
    public ImageView areaImg;
    @BindView(R.id.area_text)
    public TextView areaText;
    @BindView(R.id.area_num)
    public TextView areaNum;
    /**
     * Cached area data; both move callbacks set it back to null after each computer move played on
     * the board.
     */
    private String areaDataStr;

    //选项
    @BindView(R.id.options_num)
    public TextView optionsNum;
    private String optionsDataStr;

    //变化图
    @BindView(R.id.variant_num)
    public TextView variantNum;
    /**
     * Both variation caches are set to null after each computer move, together with the area and
     * options caches.
     */
    private String variationDataStr;//正常变化图数据
    private String variationDataStrDM;//点目估判数据
    /**
     * Records the last tool the user tapped: "AREA", "GAME_RESULT", "OPTIONS", "VARIANT" or
     * "BACK_MOVE_STR".
     */
    private String thisClickTool;

    //悔棋
    @BindView(R.id.back_move_text)
    public TextView backMoveText;
    @BindView(R.id.back_move_num)
    public TextView backMoveNum;

    //pass
    @BindView(R.id.pass_move)
    public LinearLayout passMove;

    //举报、上报按钮
    @BindView(R.id.to_report_iv)
    public ImageView toReportIv;
    @BindView(R.id.to_report_tv)
    public TextView toReportTv;

    //动画
    @BindView(R.id.left_animation)
    public ImageView leftAnimation;
    @BindView(R.id.right_animation)
    public ImageView rightAnimation;

    private boolean isBlack;//我是不是黑
    private String userImg;
    private LevelBean levelBean;//对弈 等级实体类
    /**
     * onLevelSuccess calls contains() on this without a null check, so it has to hold a value
     * before that callback runs.
     */
    private String gameResult;//对弈结果，如 B+R、W+R
    private boolean gameOver;//OVER
    /**
     * Index of the displayed step; navigation keeps it between 0 and getStepCount(), and each
     * computer move sets it to the latest step.
     */
    private int resultPlaceCount;//当前对弈到第几步
    private String variantStr;
    private String saveSituation;
    /**
     * While true, the back and forward buttons call the try-it slide methods instead of moving
     * through the game record, and placeSituationStrDM is not updated.
     */
    private boolean tryingStatus;//试下状态
    /**
     * Snapshot of the board situation taken after each computer move made outside try-it mode.
     */
    private String placeSituationStrDM;//点目估判走子数据
    private boolean isGradingPlay;
    private MediaPlayer player;//声音播放

    //人机等级
    private String computerImg;
    private String computerName;
    private String userLevelName;
    private NetStateUtil networkChangeReceiver;
    private AlertDialogUtil dialogUtil;
    private boolean userClickJudge;
    /**
     * Value read from the computer's move response, replaced on every played move.
     */
    private double prob;

    private CountdownTimer mTimer;//倒计时
    private CountdownTimer mSecondTimer;//倒计时

    private boolean mLeftTimePause;
    private boolean mLeftSecondTimePause;

    private int kifuId;//存储对局id，用户对局解析分享链接
    private PlayBoardHelper playBoardHelper;
    /**
     * A move response is applied only while this is false, and both move callbacks set it to true
     * when they finish, so each response is applied at most once.
     */
    private boolean fastBackMove;
    /**
     * Compared with a string resource after each computer move or pass; when they match, setTime()
     * restarts the clock handling.
     */
    private String choiceTimeState;
    private String rightNameStr;
    private String leftNameStr;

    /**
     * Counts failed move requests. While the incremented count is below 6, handler message 60 is
     * sent to retry. For example, errors 1 to 5 retry, and the sixth error shows a toast in the
     * success path and stops retrying.
     */
    private int errorNum = 0;
    /**
     * When 1, the computer takes the left slot and its resignation is recorded as W+R, meaning
     * white wins; any other value mirrors the seats and uses B+R.
     */
    private int computerColor = 1;
    /**
     * Replaced by the level returned in onLevelSuccess, unless that level is 0.
     */
    private int computerLevel = 3000;

    /**
     * Typed Object because the slot starts as a number and onLevelSuccess later replaces it with
     * an image string.
     */
    private Object leftImgStr = 2131558910;
    private Object rightImgStr = 2131558911;

    /**
     * Dispatches on the tapped view's id. Many actions first pass BaseUtils.loginInterceptor, and
     * each tap ends by removing any pending handler message 53.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case 2131230968://停止对弈
                backActivity();
                break;
            case 2131232129://重置对弈
                resetPlay();
                break;
            case 2131232154:
                rightMove();
                break;
            case 2131232551:
                if (BaseUtils.loginInterceptor(this)) {
                    // If the label already shows this string resource, the existing report is
                    // opened. Otherwise a report is created from the current game's id, title,
                    // names, situation and images, and its source is tagged "02".
                    if (getString(2131756427).equals(toReportTv.getText().toString())) {
                        SelsatoApplication.getInstance().openReport();
                    } else {
                        SelsatoApplication.getInstance().createReport(kifuId, titleText.getText().toString(), leftName.getText().toString(), rightName.getText().toString(), saveSituation, leftImgStr, rightImgStr, isBlack, toReportTv, toReportIv);
                        SelsatoApplication.getInstance().setReportSource("02");
                    }
                }
                break;
            case 2131231020:
                bottomMove();
                break;
            case 2131230915:
                if (BaseUtils.loginInterceptor(this)) {
                    // A label equal to this string resource requests the area display. Any other
                    // label toggles the judge overlay instead.
                    if (areaText.getText().toString().equals(getString(2131755115))) {
                        processClickShowArea();
                        thisClickTool = "AREA";
                    } else {
                        // The two branches swap the background, text colour and icon. Which
                        // drawable each state uses depends on isBlack, so the pairs are inverted
                        // between the active and inactive states.
                        if (playBoardHelper.isJudgeActive) {
                            areaLin.setBackground(ContextCompat.getDrawable(this, isBlack ? 2131165592 : 2131165593));
                            areaText.setTextColor(isBlack ? ContextCompat.getColor(this, 2131034639) : ContextCompat.getColor(this, 2131034638));
                            areaImg.setImageDrawable(isBlack ? (ContextCompat.getDrawable(this, 2131558694)) : (ContextCompat.getDrawable(this, 2131558693)));
                            setJudgeResult(false);
                            tipsLin.setVisibility(View.GONE);
                            gameResultLin.setVisibility(View.GONE);
                        } else {
                            areaLin.setBackground(ContextCompat.getDrawable(this, isBlack ? 2131165590 : 2131165591));
                            areaText.setTextColor(isBlack ? ContextCompat.getColor(this, 2131034638) : ContextCompat.getColor(this, 2131034639));
                            areaImg.setImageDrawable(isBlack ? (ContextCompat.getDrawable(this, 2131558693)) : (ContextCompat.getDrawable(this, 2131558694)));
                            setJudgeResult(true);
                            tipsLin.setVisibility(View.VISIBLE);
                            gameResultLin.setVisibility(View.VISIBLE);
                        }
                        // Both toggle directions leave place mode and redraw the board so the
                        // overlay change becomes visible.
                        hideBtnPlaceMode();
                        playBoardHelper.refreshBoard(boardView);
                        thisClickTool = "GAME_RESULT";
                    }
                }
                break;
            case 2131231925://选项
                if (BaseUtils.loginInterceptor(this)) {
                    processClickShowOptions();
                    thisClickTool = "OPTIONS";
                }
                break;
            case 2131232733://变化图
                if (BaseUtils.loginInterceptor(this)) {
                    processClickShowVariant();
                    thisClickTool = "VARIANT";
                }
                break;
            case 2131231702://后退一步
                // Order of precedence: a shown branch is stepped first, then try-it mode, and only
                // after that the main record.
                if (playBoardHelper.isBranchShowing) {
                    VoiceUtil.setSoundSource(this, 2131689517);
                    showBranchClickReduce();
                    break;
                }
                if (tryingStatus) {
                    tryItSlideReduce();
                    break;
                }
                // The step index never drops below 0. At step 0 the review is still redrawn at
                // step 0.
                if (resultPlaceCount != 0) {
                    resultPlaceCount--;
                }
                processClickReviewBack(resultPlaceCount);
                clickForKifuDataChange(resultPlaceCount);
                break;
            case 2131232156://棋谱下一步
                if (playBoardHelper.isBranchShowing) {
                    VoiceUtil.setSoundSource(this, 2131689517);
                    showBranchClickAdd();
                    break;
                }
                if (tryingStatus) {
                    tryItSlideAdd();
                    break;
                }
                // Forward movement is capped at the last step. For example, with 40 steps and the
                // index at 40, it stays at 40.
                if (resultPlaceCount < playBoardHelper.getStepCount()) {
                    resultPlaceCount = resultPlaceCount + 1;
                } else {
                    resultPlaceCount = playBoardHelper.getStepCount();
                }
                processClickReviewPlace(resultPlaceCount);
                clickForKifuDataChange(resultPlaceCount);
                break;
            case 2131230948://悔棋
                hideBtnPlaceMode();
                if (BaseUtils.loginInterceptor(this)) {
                    // When the take-back label matches this string resource, the work is handed to
                    // the handler as message 47; otherwise the move-number view is toggled.
                    if (backMoveText.getText().toString().equals(getString(2131755123))) {
                        handler.sendEmptyMessage(47);
                        thisClickTool = "BACK_MOVE_STR";
                    } else {
                        processClickShowNumber();
                    }
                }
                break;
            case 2131232307://手数
                processClickShowNumber();
                break;
            case R.id.pass_move://Pass
                hideBtnPlaceMode();
                // true marks the pass as the user's own. The computer's pass in the move callbacks
                // uses false.
                processClickPassMove(true);
                break;
            case 2131232575:
                topMove();
                break;
            case 2131231038:
                placeStone(null);
                break;
            case 2131232591://试下
                // The same button opens try-it mode when it is closed and closes it when it is
                // open.
                if (!tryingStatus) {
                    startTryIt();
                } else {//关闭试下
                    closeTryIt();
                }
                break;
            case 2131232544:
                if (BaseUtils.loginInterceptor(this)) {
                    toAnalysisClick();
                }
                break;
            case 2131231661:
                // Set before processClickJudge runs, so the judge flow can tell that the user
                // started it.
                userClickJudge = true;
                processClickJudge();
                break;
            case 2131230970://分享或设置
                // A finished game is shared as a link built from the user's colour and kifuId,
                // with both player names in the text. An unfinished game opens the play settings
                // instead.
                if (gameOver) {
                    String stringUrl = "https://m.gosite.example/app/" + (isBlack ? "dark" : "light") + "/zh/sgf/" + kifuId;
                    String shareTitle = getString(2131755998);
                    String shareContent = leftNameStr + "(" + getString(2131755602) + ")" + " vs " + rightNameStr + "(" + getString(2131755605) + ")";
                    ShareUtil.showBottomBarUrl(this, stringUrl, shareTitle, shareContent);
                } else {
                    Intent intent = new Intent(PlayRankActivity.this, SettingPlayActivity.class);
                    startActivity(intent);
                }
                break;
            case 2131230986:
            case 2131231998:
                // Taps on these views leave place mode only when the stored PLACE_PLAY_MODEL
                // preference is 1.
                if (1 == SharedPreferencesUtil.getIntSp(this, "PLACE_PLAY_MODEL", 0)) {
                    hideBtnPlaceMode();
                }
                break;
            case 2131231700:
                leftMove();
                break;
            case 2131231456:
                if (dialogUtil == null) {
                    dialogUtil = new AlertDialogUtil(this);
                }
                // The resign dialog text depends on game length. For example, 29 steps uses the
                // first message and button label, while 30 or more uses the second pair.
                if (playBoardHelper.getStepCount() < 30) {
                    dialogUtil.showDialogTwoButton(getString(2131755591), getString(2131755184), getString(2131755534));
                } else {
                    dialogUtil.showDialogTwoButton(getString(2131755589), getString(2131755184), getString(2131755068));
                }
                showConfirmDialog(0);
                break;
            case 2131231868:
                // Resets the board display to its normal state, redraws it and dismisses the
                // current dialog.
                playBoardHelper.resetDisplay(boardView);
                boardView.invalidateBoard();
                releaseDialog();
                break;
            default:
                break;
        }
        // Runs after every branch, including the ones that break out early.
        handler.removeMessages(53);
    }

    @Override
    public void onDestroy() {
        handler.removeMessages(53);
        leftAnimation.clearAnimation();
        rightAnimation.clearAnimation();
        variantStr = "";

        // The player is stopped before release and then nulled, so later code never touches a
        // released player.
        if (player != null && player.isPlaying()) {
            player.stop();
            player.release();
            player = null;
        }
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        if (mSecondTimer != null) {
            mSecondTimer.cancel();
            mSecondTimer = null;
        }
        if (dialogUtil != null) {
            dialogUtil = null;
        }

        // The receiver is unregistered only when it was created.
        if (networkChangeReceiver != null) {
            this.unregisterReceiver(networkChangeReceiver);
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mTimer != null && mTimer.isRunning()) {
            mTimer.pause();
            mLeftTimePause = true;
        }
        if (mSecondTimer != null && mSecondTimer.isRunning()) {
            mSecondTimer.pause();
            mLeftSecondTimePause = true;
        }
    }

    @Override
    public void onLevelSuccess(LevelBean levelBean) {
        this.levelBean = levelBean;
        if (levelBean != null) {
            // A code of "0" means success; any other code shows the toast in the else branch.
            if ("0".equals(levelBean.getCode())) {
                SharedPreferencesUtil.putIntSp(this, "USER_GOAL_DIFFERENCE", levelBean.getData().getGoalDifference());
                SharedPreferencesUtil.putIntSp(this, "CHALLENGE_LEVEL", levelBean.getData().getChallengeLevel());//挑战段位
                SharedPreferencesUtil.putIntSp(this, "MY_ACHIEVEMENT_HIGHEST_LEVEL", levelBean.getData().getHighestLevel());//当前最高段位
                SharedPreferencesUtil.putIntSp(this, "MY_ACHIEVEMENT_GAME_ID", levelBean.getData().getGameId());
                // userLevelUp still holds the previous level, because the new level p is written
                // to USER_LEVEL only at the end. getContent therefore compares the old level with
                // the new one.
                int userLevelGoal = SharedPreferencesUtil.getIntSp(this, "USER_GOAL_DIFFERENCE", 0);
                int userLevelUp = SharedPreferencesUtil.getIntSp(this, "USER_LEVEL", 0);
                int p = levelBean.getData().getLevel();
                String content = getContent(userLevelGoal, p, userLevelUp);
                // A level of 0 is treated as a grading game. In that case the computer's image,
                // name and level keep their current values.
                isGradingPlay = p == 0;
                if (!isGradingPlay) {
                    computerImg = new MapUtil().getLevelImgMap(String.valueOf(userLevelUp));
                    computerName = new MapUtil().getLevelNicknameMap(String.valueOf(userLevelUp));
                    userLevelName = new MapUtil().getLevelNameMap(String.valueOf(userLevelUp));
                    computerLevel = p;
                }

                // Both countdowns are cancelled and nulled because the game is over.
                if (mTimer != null) {
                    mTimer.cancel();
                    mTimer = null;
                }
                if (mSecondTimer != null) {
                    mSecondTimer.cancel();
                    mSecondTimer = null;
                }
                int mostLevel = SharedPreferencesUtil.getIntSp(this, "USER_LEVEL_HIGHEST", 0);
                // The stored highest level only grows. For example, a stored 5 with a new 7
                // becomes 7, while a new 4 leaves 5.
                if (levelBean.getData().getHighestLevel() > mostLevel) {
                    SharedPreferencesUtil.putIntSp(this, "USER_LEVEL_HIGHEST", levelBean.getData().getHighestLevel());
                }
                if (!isFinishing()) {
                    String blackText = "";
                    String whiteText = "";
                    // With computerColor 1, the computer takes the left photo and the user's
                    // number goes into whiteText. Otherwise the sides are mirrored and the number
                    // goes into blackText. An empty userImg falls back to a default drawable.
                    if (1 == computerColor) {
                        leftImgStr = computerImg;
                        rightImgStr = "".equals(userImg) ? (blackText + ContextCompat.getDrawable(this, 2131558911)) : userImg;
                        whiteText = SharedPreferencesUtil.getStringSp(this, "SELSATO_NUM", "");
                    } else {
                        leftImgStr = "".equals(userImg) ? (blackText + ContextCompat.getDrawable(this, 2131558910)) : userImg;
                        rightImgStr = computerImg;
                        blackText = SharedPreferencesUtil.getStringSp(this, "SELSATO_NUM", "");
                    }
                    if (dialogUtil == null) {
                        dialogUtil = new AlertDialogUtil(this);
                    }
                    // The listeners are set again each time the dialog is shown; the renew action
                    // restarts the game through resetPlay.
                    dialogUtil.setOnConfirmClickListener(() -> onResultDialogConfirm());

                    dialogUtil.setOnCloseListener(() -> onResultDialogClose());

                    dialogUtil.setAiAnalysisListener(() -> onResultDialogAiAnalysis());

                    dialogUtil.setReportListener(() -> onResultDialogReport());

                    dialogUtil.setShareListener(() -> onResultDialogShare());

                    dialogUtil.setReNewListener(PlayRankActivity.this::resetPlay);

                    dialogUtil.setUserInfoListener(s -> onResultDialogUserInfo(s));

                    GameResultDialogBean gameResultDialogBean = new GameResultDialogBean();
                    gameResultDialogBean.setResult(gameResult);
                    gameResultDialogBean.setLeftPhoto(leftImgStr);
                    gameResultDialogBean.setLeftName(leftName.getText().toString());
                    // Both sides are given the previous user level read above, not the new level
                    // p.
                    gameResultDialogBean.setLeftLevel(userLevelUp);
                    gameResultDialogBean.setLeftCode(blackText);

                    gameResultDialogBean.setRightPhoto(rightImgStr);
                    gameResultDialogBean.setRightName(rightName.getText().toString());
                    gameResultDialogBean.setRightLevel(userLevelUp);
                    gameResultDialogBean.setRightCode(whiteText);

                    gameResultDialogBean.setSituation(BaseUtils.getAllSituation(playBoardHelper));
                    gameResultDialogBean.setLevelTips(content);

                    dialogUtil.showRRDialog(this, gameResultDialogBean);
                }

                // Written only after the dialog is built, so the code above could still read the
                // old value.
                SharedPreferencesUtil.putIntSp(this, "USER_LEVEL", p);
            } else {
                MyToast.showToast(this, getString(2131755529), 0);
            }
        }

        // Runs even when levelBean is null or its code is not "0".
        setAreaBtnState(gameResult, resultPlaceCount, true);

        // A result with a point margin, such as "B+5.5", shows the judge result. A resignation
        // such as "W+R" has no digit and does not.
        if ((gameResult.contains("B+") || gameResult.contains("W+")) && NumberFormatUtil.HasDigit(gameResult)) {
            setJudgeResult(true);
        }
        hideProgressDialog();
    }

    @Override
    public void onLevelFailed(String error) {
        hideProgressDialog();
    }

    @Override // 成功
    @SuppressLint("SetTextI18n")
    public void onPlaceStoneSuccess(PlaceStoneBean response) {
        // The pass button is enabled again before anything else, whether or not the response is
        // applied.
        passMove.setClickable(true);
        passMove.setBackground(ContextCompat.getDrawable(this, isBlack ? 2131165592 : 2131165593));
        hideProgressDialog();
        // The response is ignored while fastBackMove is set, after the game is over, or when it is
        // null.
        if (!fastBackMove && !gameOver && response != null) {
            LogoutUtil.checkStatus(response.getMsg());

            if ("0".equals(response.getCode())) {
                Gson gson = new Gson();
                // The data field arrives as JSON text, and Gson parses it into the move data.
                PlaceStoneDataBean placeStoneData = gson.fromJson(response.getData(), PlaceStoneDataBean.class);

                // The coordinate is a double. -1.0 means the computer passed and -3.0 means it
                // resigned; for any other value the integer part is played, so 72.0 becomes "72".
                if (-1.0 == placeStoneData.getCoord()) {
                    processClickPassMove(false);
                    if (getString(2131756331).equals(choiceTimeState)) {
                        setTime();
                    }
                } else if (-3.0 == placeStoneData.getCoord()) {
                    if (computerColor == 1) {
                        showMyDialog(getString(2131756462), getDialog(getString(2131756462), "W+R"));
                    } else {
                        showMyDialog(getString(2131756462), getDialog(getString(2131756462), "B+R"));
                    }
                } else {
                    playBoardHelper.playMove(this, boardView, String.valueOf((int) placeStoneData.getCoord()));
                    if (!tryingStatus) {
                        placeSituationStrDM = playBoardHelper.getSituation();
                    }
                    // The cached tool results describe the previous position, so they are cleared
                    // after the new move.
                    areaDataStr = null;
                    optionsDataStr = null;
                    variationDataStr = null;
                    variationDataStrDM = null;

                    setToolsState(false);
                    passMove.setClickable(true);
                    passMove.setBackground(ContextCompat.getDrawable(this, isBlack ? 2131165592 : 2131165593));
                    setPassMoveState();
                    // Updates the per-colour counts, taken for -1 and 1, together with the total
                    // step count.
                    refreshHands(String.valueOf(playBoardHelper.getHandCount(-1)), String.valueOf(playBoardHelper.getHandCount(1)), playBoardHelper.getStepCount());

                    setGiveUpText(playBoardHelper.getStepCount());//投子按钮可不可以点击
                    setJudgeState(playBoardHelper.getStepCount());//点目按钮可不可以点击
                    setAnimation();
                    setBackState();
                    // Moves the review index to the newest step, so back and forward start from
                    // the current position.
                    resultPlaceCount = playBoardHelper.getStepCount();
                    prob = placeStoneData.getProb();

                    if (getString(2131756331).equals(choiceTimeState)) {
                        setTime();
                    }
                    clearToolEffect();
                    // The area counter is shown or hidden to match the helper's isAreaHidden flag.
                    if (playBoardHelper.isAreaHidden) {
                        areaNum.setVisibility(View.GONE);
                    } else {
                        areaNum.setVisibility(View.VISIBLE);
                    }
                }
            } else if (6 > ++errorNum) {
                handler.sendEmptyMessage(60);
            } else {
                MyToast.showToast(this, getString(2131755401), 0);
            }
        }
        // Set on every exit path, including the ones where the response was ignored.
        fastBackMove = true;
    }

    @Override // 失败
    public void onPlaceStoneFailed(String error) {
        passMove.setClickable(true);
        passMove.setBackground(ContextCompat.getDrawable(this, isBlack ? 2131165592 : 2131165593));
        hideProgressDialog();

        LogoutUtil.checkStatus(error);
        if (6 > ++errorNum) {
            handler.sendEmptyMessage(60);
        }
    }

    @Override // 成功
    public void onPlaceStoneHighLevelSuccess(PlaceStoneHighLevelBean response) {
        passMove.setClickable(true);
        passMove.setBackground(ContextCompat.getDrawable(this, isBlack ? 2131165592 : 2131165593));
        hideProgressDialog();
        if (!fastBackMove && response != null) {
            LogoutUtil.checkStatus(response.getMsg());

            if ("0".equals(response.getCode())) {
                PlaceStoneHighLevelBean.DataBean placeStoneData = response.getData();
                // DecimalFormat("#") turns the double into a whole-number string. For example,
                // -1.0 becomes "-1" and 72.0 becomes "72", which is then compared with the pass
                // and resign codes.
                String coord = new DecimalFormat("#").format(placeStoneData.getCoord());

                if ("-1".equals(coord)) {
                    processClickPassMove(false);
                    if (getString(2131756331).equals(choiceTimeState)) {
                        setTime();
                    }
                } else if ("-3".equals(coord)) {
                    if (computerColor == 1) {
                        showMyDialog(getString(2131756462), getDialog(getString(2131756462), "W+R"));
                    } else {
                        showMyDialog(getString(2131756462), getDialog(getString(2131756462), "B+R"));
                    }
                } else {
                    playBoardHelper.playMove(this, boardView, coord);
                    if (!tryingStatus) {
                        placeSituationStrDM = playBoardHelper.getSituation();
                    }
                    areaDataStr = null;
                    optionsDataStr = null;
                    variationDataStr = null;
                    variationDataStrDM = null;

                    setToolsState(false);
                    setPassMoveState();
                    refreshHands(String.valueOf(playBoardHelper.getHandCount(-1)), String.valueOf(playBoardHelper.getHandCount(1)), playBoardHelper.getStepCount());

                    setGiveUpText(playBoardHelper.getStepCount());//投子按钮可不可以点击
                    setJudgeState(playBoardHelper.getStepCount());//点目按钮可不可以点击
                    setAnimation();
                    setBackState();
                    resultPlaceCount = playBoardHelper.getStepCount();
                    prob = response.getData().getProb();

                    if (getString(2131756331).equals(choiceTimeState)) {
                        setTime();
                    }
                    clearToolEffect();
                }
            } else if (6 > ++errorNum) {
                handler.sendEmptyMessage(60);
            } else {
                MyToast.showToast(this, getString(2131755401), 0);
            }
        }
        fastBackMove = true;
    }

    @Override
    public void onGetAchievementSuccess(LevelBean levelBean) {
        SharedPreferencesUtil.putIntSp(this, "USER_LEVEL_HIGHEST", levelBean.getData().getHighestLevel());
    }

    @Override
    public void onMyStoreItemsSuccess(MyStoreItemsBean myStoreItemsBean) {
        MyStoreItemsBean.DataBean data = myStoreItemsBean.getData();
        areaNum.setText(BaseUtils.getNum(data.getArea()));
        optionsNum.setText(BaseUtils.getNum(data.getOptions()));
        variantNum.setText(BaseUtils.getNum(data.getVariation()));
        backMoveNum.setText(BaseUtils.getNum(data.getBackMove()));
        setBackState();
        hideProgressDialog();
    }

    @Override
    public void onMyStoreItemsFailed(String error) {
        hideProgressDialog();
    }

    @Override
    public void onGetKifuInfoFail(String msg) {
        ToastUtils.u(msg);
    }

    @Override
    public void onGetKifuInfoSuccess(KifuInfoBean response) {
        // Once analysis is done, the label is set to the same string resource that onClick checks
        // to open the existing report. The icon depends on analyzePo: 1600 or lower picks the
        // first image, and anything higher picks the second.
        if (response.getData().getAnalyzeStatus() != 0) {//解析完成判断
            int analyzePoint = response.getData().getAnalyzePo();
            toReportTv.setText(2131756427);
            if (analyzePoint <= 1600) {
                RoundImgUtil.setImg(this, 2131558628, toReportIv);
            } else {
                RoundImgUtil.setImg(this, 2131558792, toReportIv);
            }
        } else {
            // Before analysis finishes, the icon follows the user's colour and the label asks for
            // a report.
            RoundImgUtil.setImg(this, isBlack ? 2131558836 : 2131558833, toReportIv);
            toReportTv.setText(getString(2131756135));
        }
    }
}
