/*
 * Drives a board-game screen where the user plays a timed game against a computer opponent. A
 * main-thread Handler receives numbered messages and turns each into a presenter request (user
 * level, balances, tools, buying a tool, judging, placing a stone, taking back a move) or into a
 * UI change. The board state lives in playBoardHelper, which also redraws boardView. The isBlack
 * flag picks between paired drawables and colours for every tool button. Tool buttons are marked
 * as used by the alreadyClickFor methods and reset by clearToolEffect, while closeTryIt leaves try
 * mode and replays the comma-separated move record up to the hand shown in currentProgressNumber.
 */
package com.selsato.mobile.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.R;
import com.selsato.mobile.base.BaseActivity;
import com.selsato.mobile.bean.LevelBean;
import com.selsato.mobile.custom.EasyProgress;
import com.selsato.mobile.custom.board.BoardView;
import com.selsato.mobile.custom.board.StoneCoord;
import com.selsato.mobile.utils.AlertDialogUtil;
import com.selsato.mobile.utils.ImgAdaptationUtil;
import com.selsato.network.util.NetStateUtil;
import com.selsato.mobile.utils.Rotate3dAnimation;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.selsato.mobile.utils.VoiceUtil;

import view.PlayRankView;

import helper.PlayBoardHelper;

import timer.CountdownTimer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import presenter.PlayRankPresenter;
import presenter.BalancesPresenter;
import presenter.GenerateReportPresenter;
import presenter.LevelPresenter;
import presenter.ToolPresenter;
import presenter.BuyToolsPresenter;

@SuppressLint("NonConstantResourceId")
public class PlayRankActivity extends BaseActivity<PlayRankPresenter> implements PlayRankView {
    @BindView(2131231725)
    public TextView line2;
    @BindView(R.id.line1)
    public TextView line1;
    @SuppressLint("HandlerLeak")
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                // Both countdowns are started before casual play begins, so the clocks are already
                // running when the first move can be made.
                case 50://开始下棋
                    //开始双倒计时
                    startTimer();
                    startCasualPlay();
                    break;
                // Codes 100 and 3 both fetch the user level and differ only in the boolean passed
                // to getUserLevel.
                case 100://获取用户实时段位
                    getUserLevel(true);
                    break;
                case 3://获取用户实时段位
                    getUserLevel(false);
                    break;
                case 229://保存并修改AI级别
                    // The current computerLevel field, not anything carried in the message, is
                    // stored first under CHALLENGE_LEVEL and then sent to the presenter.
                    SharedPreferencesUtil.putIntSp(PlayRankActivity.this, "CHALLENGE_LEVEL", computerLevel);
                    presenter.setComputerLevel(computerLevel);
                    break;
                case 19://请求判断
                    requestJudge();
                    // The progress dialog appears only when userClickJudge is set, so a judge
                    // request not started by the user runs without one.
                    if (userClickJudge) {
                        showProgressDialog();
                    }
                    break;
                case 60://请求落子
                    requestPlaceStone();
                    break;
                case 47://悔棋
                    showProgressDialog();
                    backMove();
                    break;
                case 10:
                    showProgressDialog();
                    requestShowOptions();
                    break;
                case 11://显示变化图数据
                    showProgressDialog();
                    requestShowVariant();
                    break;
                case 9://显示形势判断数据
                    showProgressDialog();
                    requestShowArea();
                    break;
                case 24://获取余额
                    // The user name comes from preferences and falls back to an empty string when
                    // none is stored; code 28 reads it the same way.
                    presenterBalances.getBalances(SharedPreferencesUtil.getStringSp(context, "USER_NAME", ""));
                    break;
                case 28://获取工具列表
                    toolPresenter.getTools(SharedPreferencesUtil.getStringSp(context, "USER_NAME", ""));
                    break;
                case 49:
                    // msg.obj must be a non-null String, or the cast or the equals call throws. A
                    // match with the string resource selects one sound source, and anything else
                    // selects the other.
                    VoiceUtil.setSoundSource(PlayRankActivity.this, ((String) msg.obj).equals(getString(2131756462)) ? 2131689522 : 2131689493);
                    break;
                case 21://购买工具
                    showProgressDialog();
                    buyToolsPresenter.getBuyTools();
                    break;
                case 53://显示落子提示
                    // The placement hint appears only while playBoardHelper allows placing and
                    // PLACE_PLAY_MODEL is 0, which is also the default when unset. addView then
                    // registers tipsLin so the board height takes it into account.
                    if (playBoardHelper.canPlace && SharedPreferencesUtil.getIntSp(PlayRankActivity.this, "PLACE_PLAY_MODEL", 0) == 0) {
                        tipsLin.setVisibility(View.VISIBLE);
                        tipsImgLin.setVisibility(View.VISIBLE);
                        addView(tipsLin);
                    }
                    break;
                case 20220913://隐藏黑白标识
                    isBWImg.setVisibility(View.GONE);
                    break;
                case 39://购买工具
                    showProgressDialog();
                    // msg.obj must be a boxed Integer here, or the cast throws before onBuyTools
                    // runs.
                    onBuyTools((int) msg.obj);
                    break;
                case 48:
                    onGames();
                    break;
            }
        }
    };

    private double prob;
    private NetStateUtil networkChangeReceiver;

    @BindView(2131230893)
    public TextView allProgressNumber;
    private boolean alreadyLogin;
    @BindView(2131230915)
    public LinearLayout area;
    private String areaDataStr;
    private int areaId;
    @BindView(2131230917)
    public ImageView areaImg;
    @BindView(2131230919)
    public LinearLayout areaLin;
    @BindView(2131230921)
    public TextView areaNum;
    @BindView(2131230923)
    public LinearLayout areaResult;
    @BindView(2131230924)
    public TextView areaText;
    @BindView(2131230948)
    public LinearLayout backMove;
    private int backMoveId;
    @BindView(2131230949)
    public ImageView backMoveImg;
    @BindView(2131230950)
    public LinearLayout backMoveLin;
    @BindView(2131230951)
    public TextView backMoveNum;
    @BindView(2131230952)
    public TextView backMoveText;
    @BindView(2131230968)
    public LinearLayout baseLeftLayout;
    @BindView(2131230970)
    public ImageView baseRightImg;
    @BindView(2131230986)
    public RelativeLayout bgColor;
    @BindView(2131231000)
    public BoardView boardView;
    @BindView(2131231005)
    public LinearLayout boardViewLin;
    @BindView(2131231020)
    public ImageView bottomMoveBtn;
    private int branchLength;
    @BindView(2131231038)
    public Button btnConfirmPlaceMode;
    private BuyToolsPresenter buyToolsPresenter;
    private String choiceFrequency;
    private String choiceMinute;
    private int choiceMinuteInt;
    private String choiceSecond;
    private int choiceSecondInt;
    private String choiceTimeState;
    private int click;
    private int clickAreaPlaceCount;
    private String computerImg;
    private String computerName;
    private Context context;
    @BindView(2131231272)
    public TextView currentProgressNumber;
    private int currentProgressNumberInt;
    private AlertDialogUtil dialogUtil;
    private boolean dropOffSuccess;
    private boolean fastBackMove;
    private int finalBlackNumber;
    private int finalPublicNumber;
    private int finalWhiteNumber;
    private int frequencyInt;
    private boolean gameOver;
    private String gameResult;
    @BindView(2131231437)
    public LinearLayout gameResultLin;
    private String gamesResult;
    private GenerateReportPresenter generateReportPresenter;
    @BindView(2131231456)
    public LinearLayout giveUp;
    @BindView(2131231457)
    public ImageView giveUpImg;
    @BindView(2131231458)
    public TextView giveUpText;
    @BindView(2131231497)
    public TextView handsNum;
    @BindView(2131231500)
    public RelativeLayout haveLeftTimer;
    @BindView(2131231501)
    public RelativeLayout haveRightTimer;
    private ImgAdaptationUtil imgAdaptationUtil;
    @BindView(2131231571)
    public ImageView isBWImg;
    /**
     * Picks which member of each paired drawable or colour resource the tool buttons use.
     */
    private boolean isBlack;
    private boolean isGradingPlay;
    @BindView(2131231572)
    public RelativeLayout isTimeDetails;
    @BindView(2131231661)
    public LinearLayout judge;
    @BindView(2131231662)
    public ImageView judgeImg;
    @BindView(2131231663)
    public LinearLayout judgeLin;
    @BindView(2131231672)
    public TextView judgeText;
    private int kifuId;
    private String kifuTime;
    private int lastNewBranchLength;
    private int lastResultPlaceLength;
    private int lastTryItLength;
    @BindView(2131231689)
    public ImageView leftAnimation;
    @BindView(2131231690)
    public LinearLayout leftBg;
    @BindView(2131231697)
    public TextView leftFrequency;
    @BindView(2131231698)
    public ImageView leftImg;
    @BindView(2131231699)
    public TextView leftLevel;
    @BindView(2131231700)
    public ImageView leftMoveBtn;
    @BindView(2131231701)
    public TextView leftName;
    private String leftNameStr;
    @BindView(2131231702)
    public ImageView leftOne;
    @BindView(2131231705)
    public TextView leftRaisin;
    @BindView(2131231706)
    public ImageView leftResultImg;
    private boolean leftRightSlide;
    private Rotate3dAnimation leftRotateAnimation;
    @BindView(2131231707)
    public TextView leftScore;
    @BindView(2131231709)
    public TextView leftSecond;
    @BindView(2131231710)
    public ImageView leftStarImg;
    @BindView(2131231712)
    public TextView leftTime;
    private LevelBean levelBean;
    private float mFlingBeginX;
    private float mFlingBeginY;
    private float mFlingEndX;
    private float mFlingEndY;
    private boolean mLeftSecondTimePause;
    private boolean mLeftTimePause;
    private CountdownTimer mSecondTimer;
    private CountdownTimer mTimer;
    private boolean net_error;
    private double newDelta;
    @BindView(2131231868)
    public TextView newMatch;
    private int newResultPlaceLength;
    private String newWinner;
    @BindView(2131231925)
    public LinearLayout options;
    private String optionsDataStr;
    private int optionsId;
    @BindView(2131231929)
    public ImageView optionsImg;
    @BindView(2131231930)
    public LinearLayout optionsLin;
    @BindView(2131231931)
    public TextView optionsNum;
    @BindView(2131231932)
    public TextView optionsText;
    private List<String> owner;
    @BindView(2131231954)
    public LinearLayout passMove;
    @BindView(2131231956)
    public ImageView passMoveImg;
    @BindView(2131231958)
    public TextView passMoveText;
    @BindView(2131231998)
    public RelativeLayout placeModeLayout;
    /**
     * Comma-separated move record, split by position in clickForKifuDataChange and in closeTryIt.
     */
    private String placeSituationStrDM;
    private PlayBoardHelper playBoardHelper;
    private MediaPlayer player;
    private BalancesPresenter presenterBalances;
    private LevelPresenter presenterLevel;
    @BindView(2131232046)
    public ImageView publicImg;
    private boolean randomColor;
    private boolean readSecondTimeOut;
    private List<String> reduceList;
    @BindView(2131232129)
    public LinearLayout reset;
    @BindView(2131232134)
    public EasyProgress resultEasyProgress;
    @BindView(2131232136)
    public LinearLayout resultLin;
    private int resultPlaceCount;
    /**
     * Review entries in reverse move order, rebuilt by clickForKifuDataChange; it must already
     * exist before that method runs.
     */
    private List<String> reviewList;
    @BindView(2131232144)
    public ImageView rightAnimation;
    @BindView(2131232145)
    public LinearLayout rightBg;
    @BindView(2131232151)
    public TextView rightFrequency;
    @BindView(2131232152)
    public ImageView rightImg;
    @BindView(2131232153)
    public TextView rightLevel;
    @BindView(2131232154)
    public ImageView rightMoveBtn;
    @BindView(2131232155)
    public TextView rightName;
    private String rightNameStr;
    @BindView(2131232156)
    public ImageView rightOne;
    @BindView(2131232159)
    public TextView rightRaisin;
    @BindView(2131232160)
    public ImageView rightResultImg;
    private Rotate3dAnimation rightRotateAnimation;
    @BindView(2131232161)
    public TextView rightScore;
    @BindView(2131232163)
    public TextView rightSecond;
    @BindView(2131232164)
    public ImageView rightStarImg;
    @BindView(2131232166)
    public TextView rightTime;
    private String saveSituation;
    private String selectedColor;
    private boolean setShowVariantBool;
    @BindView(2131232307)
    public LinearLayout showHands;
    @BindView(2131232309)
    public ImageView showHandsImg;
    @BindView(2131232311)
    public TextView showHandsText;
    private int showNumberState;
    private String thisClickTool;
    @BindView(2131232488)
    public TextView tiZi;
    @BindView(2131232515)
    public TextView tipsDown;
    @BindView(2131232517)
    public ImageView tipsImgDown;
    @BindView(2131232518)
    public LinearLayout tipsImgLin;
    @BindView(2131232519)
    public ImageView tipsImgTop;
    @BindView(2131232520)
    public LinearLayout tipsLin;
    @BindView(2131232526)
    public TextView tipsTop;
    private String title;
    @BindView(2131232538)
    public TextView titleScore;
    @BindView(2131232539)
    public TextView titleText;
    @BindView(2131232544)
    public LinearLayout toAnalysis;
    @BindView(2131232551)
    public LinearLayout toReport;
    @BindView(2131232552)
    public ImageView toReportIv;
    @BindView(2131232553)
    public TextView toReportTv;
    private ToolPresenter toolPresenter;
    @BindView(2131232567)
    public LinearLayout toolsLin;
    @BindView(2131232572)
    public HorizontalScrollView toolsSlv;
    private LinearLayout.LayoutParams toolsSlvLayoutParams;
    private boolean topBottomSlide;
    @BindView(2131232575)
    public ImageView topMoveBtn;
    @BindView(2131232591)
    public LinearLayout tryIt;
    @BindView(2131232593)
    public ImageView tryItImg;
    @BindView(2131232595)
    public LinearLayout tryItLin;
    private List<String> tryItReviewList;
    private String tryItSituationStr;
    private String tryItSituationStrDM;
    @BindView(2131232597)
    public TextView tryItText;
    private boolean tryingStatus;
    @BindView(2131232610)
    public TextView tvBlackNumber;
    @BindView(2131232612)
    public TextView tvCenter;
    @BindView(2131232627)
    public TextView tvNotOver;
    @BindView(2131232631)
    public TextView tvPublicNumber;
    @BindView(2131232642)
    public TextView tvWhiteNumber;
    private int uploadTryNum;
    /**
     * Read by message 19 to decide whether judging shows a progress dialog.
     */
    private boolean userClickJudge;
    private String userImg;
    private String userLevelName;
    private String userNickName;
    @BindView(2131232733)
    public LinearLayout variant;
    @BindView(2131232734)
    public ImageView variantImg;
    @BindView(2131232735)
    public LinearLayout variantLin;
    @BindView(2131232736)
    public TextView variantNum;
    private String variantStr;
    @BindView(2131232737)
    public TextView variantText;
    private String variationDataStr;
    private String variationDataStrDM;
    private int variationId;
    /**
     * Created lazily by addView and holding each view at most once; imgAdaptationUtil sizes the
     * board from it.
     */
    private List<View> viewList;
    /**
     * Default level until a real one is loaded; getDialog treats a value of 0 as a special case.
     */
    private int userLevel = 3000;
    private int errorNum = 0;
    private int computerColor = 1;
    private boolean setShowAreaBool = false;
    private boolean alreadyJudge = false;
    private boolean firstReadSecondTen = true;
    private boolean firstReadSecondNine = true;
    private boolean repeat = true;
    /**
     * Default computer level, written to preferences by message 229.
     */
    private int computerLevel = 3000;
    private Object leftImgStr = 2131558910;
    private Object rightImgStr = 2131558911;

    /**
     * Registers a view that affects the board height and recomputes the height only when the list
     * actually changes. For example, calling it twice with tipsLin leaves the list size unchanged
     * on the second call and skips the resize.
     */
    private void addView(View view) {
        if (viewList == null) {
            viewList = new ArrayList<>();
        }

        boolean isTure = false;

        // Compares by reference, not equals, because the goal is to avoid holding the same view
        // object twice.
        for (int i = 0; i < viewList.size(); i++) {
            if (viewList.get(i) == view) {
                isTure = true;
                break;
            }
        }

        if (!isTure) {
            viewList.add(view);
            imgAdaptationUtil.setBoardHeight(viewList, boardView);
        }
    }

    private void alreadyClickForShowArea() {
        // Marks the area tool as used: a different drawable pair than the unused state, chosen by
        // isBlack, and the count badge is hidden.
        areaLin.setBackground(ContextCompat.getDrawable(this, isBlack ? 2131165590 : 2131165591));
        areaText.setTextColor(ContextCompat.getColor(this, isBlack ? 2131034638 : 2131034639));
        areaNum.setVisibility(View.GONE);
    }

    private void alreadyClickForShowOptions() {
        // Same used-state styling as the area tool, applied to the options button.
        optionsNum.setVisibility(View.GONE);
        optionsLin.setBackground(ContextCompat.getDrawable(this, isBlack ? 2131165590 : 2131165591));
        optionsText.setTextColor(ContextCompat.getColor(this, isBlack ? 2131034638 : 2131034639));
    }

    //悔棋
    private void backMove() {
        // The undo request carries the stored user name (empty if unset) and the fixed role string
        // ai_game_player.
        presenter.backMove(SharedPreferencesUtil.getStringSp(context, "USER_NAME", ""), "ai_game_player");
    }

    /**
     * Moves the highlight downward from its current row. For each step i from 1 to 18 minus y, it
     * clears the highlight and tries row getBottomMoveY(y, i), stopping at the first placement
     * moveHighlight accepts. If the last step also fails, it falls back to row getTopMoveY(y, 0).
     * For example, y = 16 gives two attempts, and the fallback runs during the second attempt.
     * When y is 18 the loop never runs, and with no highlight the method does nothing.
     */
    private void bottomMove() {
        StoneCoord highlightLabelCoord = boardView.getHighlightLabelCoord();
        if (highlightLabelCoord != null) {
            for (int i = 1; i <= 18 - highlightLabelCoord.y; i++) {
                playBoardHelper.clearHighlight(boardView);
                if (playBoardHelper.moveHighlight(PlayRankActivity.this, boardView, playBoardHelper.toCoord(highlightLabelCoord.x, getBottomMoveY(highlightLabelCoord.y, i)))) {
                    boardView.setHighlightLabelCoord(boardView.getHighlightLabelCoord());
                    isSetVisibility();
                    break;
                }
                // The fallback sits inside the loop, so it runs right after the final failed
                // attempt and before the loop ends.
                if (i == 18 - highlightLabelCoord.y) {
                    playBoardHelper.moveHighlight(PlayRankActivity.this, boardView, playBoardHelper.toCoord(highlightLabelCoord.x, getTopMoveY(highlightLabelCoord.y, 0)));
                    isSetVisibility();
                }
            }
        }
    }

    /**
     * Shows the purchase dialog, creating it once and then reusing it. The balance line is a
     * string resource followed by the stored BALANCES preference. Both listeners are replaced on
     * every call, so confirming always buys the toolId from the latest call.
     */
    private void buyTools(String toolName, String toolCost, int toolId) {
        if (dialogUtil == null) {
            dialogUtil = new AlertDialogUtil(this);
        }
        dialogUtil.showDialogBuyTools(toolName, getString(2131755120) + SharedPreferencesUtil.getStringSp(this, "BALANCES", ""), toolCost);
        dialogUtil.setOnConfirmClickListener(() -> onConfirmBuyTools(toolId));
        dialogUtil.setOnRechargeClickListener(this::onRechargeClick);
    }

    /**
     * Returns every tool to its unused state. It resets branchLength, lets the hand-number button
     * be clicked again, shows the count badges, unregisters and hides the result and hint panels,
     * and clears the helper's options, variant and area flags and board marks. The judge button is
     * then reset for the current hand count.
     */
    private void clearToolEffect() {
        branchLength = 0;
        showHands.setClickable(true);
        optionsNum.setVisibility(View.VISIBLE);
        variantNum.setVisibility(View.VISIBLE);
        backMoveNum.setVisibility(View.VISIBLE);
        hideBtnPlaceMode();
        removeView(gameResultLin);
        removeView(tipsLin);
        tipsLin.setVisibility(View.GONE);
        gameResultLin.setVisibility(View.GONE);
        tipsImgLin.setVisibility(View.GONE);
        tvNotOver.setVisibility(View.GONE);
        //清除状态
        playBoardHelper.setShowOptions(false);
        playBoardHelper.setShowVariant(false);
        playBoardHelper.setShowArea(false);
        playBoardHelper.clearMarks(boardView);
        variantStr = "";
        // Unused styling uses its own drawable pair, and its text colour pair is the reverse of
        // the one used when a tool is marked as used.
        variantLin.setBackground(ContextCompat.getDrawable(this, isBlack ? 2131165592 : 2131165593));
        variantText.setTextColor(ContextCompat.getColor(this, isBlack ? 2131034639 : 2131034638));
        optionsLin.setBackground(ContextCompat.getDrawable(this, isBlack ? 2131165592 : 2131165593));
        optionsText.setTextColor(ContextCompat.getColor(this, isBlack ? 2131034639 : 2131034638));
        setJudgeState(playBoardHelper.getHandsCount());

        // Written with !isBlack and swapped operands, which still selects the same drawable as
        // isBlack ? first : second in the lines above; the text colour below works the same way.
        showHands.setBackground(ContextCompat.getDrawable(this, !isBlack ? 2131165593 : 2131165592));
        showHandsImg.setAlpha(1.0f);
        showHandsText.setTextColor(ContextCompat.getColor(this, !isBlack ? 2131034638 : 2131034639));
    }

    //根据点击的手数重建复盘列表
    private void clickForKifuDataChange(int pos) {
        if (-1 != pos) {
            if (placeSituationStrDM != null) {
                String[] strings = placeSituationStrDM.split(",");
                String left = null;
                String right = null;
                for (int i = 0; i < strings.length; i++) {
                    // Entries before pos go to left and the rest go to right; only right feeds
                    // reviewList.
                    if (pos > i) {
                        String string = strings[i];
                        if (left == null) {
                            left = string;
                        } else {
                            left += "," + string;
                        }
                    } else {
                        String string = strings[i];
                        if (right == null) {
                            right = string;
                        } else {
                            right += "," + string;
                        }
                    }
                }

                if (right != null && !"".equals(right)) {
                    // A tail with no comma is a single move, so it is added directly instead of
                    // being split and reversed.
                    if (right.contains(",")) {
                        List<String> strings1 = new ArrayList<>(Arrays.asList(right.split(",")));
                        reviewList.clear();
                        for (int k = strings1.size() - 1; k >= 0; k--) {
                            reviewList.add(strings1.get(k));
                        }
                    } else {
                        reviewList.clear();
                        reviewList.add(right);
                    }
                } else {
                    reviewList.clear();
                }
            }
        }
    }

    //确定关闭试下
    private void closeTryIt() {
        tryItLin.setBackground(ContextCompat.getDrawable(this, isBlack ? 2131165592 : 2131165593));
        tryItText.setTextColor(ContextCompat.getColor(this, isBlack ? 2131034639 : 2131034638));
        tryItImg.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? 2131558928 : 2131558927));
        if (tryItReviewList != null) {
            tryItReviewList.clear();
        }
        tryItSituationStr = "";
        tryItSituationStrDM = "";
        playBoardHelper.exitTryMode(this, boardView);
        tryingStatus = false;

        sureClickForShowHands();
        sureClickForShowArea();
        sureClickForShowOptions();
        sureClickForShowVariant();

        resultEasyProgress.setAlpha(1.0f);
        tvCenter.setAlpha(1.0f);
        currentProgressNumber.setAlpha(1.0f);
        allProgressNumber.setAlpha(1.0f);

        resultEasyProgress.setClickable(true);
        resultEasyProgress.setProgressEnabled(PlayRankActivity.this, true);

        // The saved situation is read before clearBoard, and the board is then restored from that
        // copy.
        String str = playBoardHelper.getSavedSituation();
        playBoardHelper.clearBoard(boardView);
        playBoardHelper.restoreSituation(this, boardView, str);

        if (placeSituationStrDM != null && !"".equals(placeSituationStrDM)) {
            // If the board now holds more hands than the record, the record is replaced from the
            // helper. For example, a two-move record with three hands on the board is refreshed.
            if (playBoardHelper.getHandsCount() > placeSituationStrDM.split(",").length) {
                placeSituationStrDM = playBoardHelper.getPlaceSituation();
            }
            // A record without a comma has one move, so the redraw and jump below are skipped for
            // it.
            if (placeSituationStrDM.contains(",")) {
                // The hand number is parsed from the progress label text, so a label that is not
                // an integer throws NumberFormatException.
                int clickNumber = Integer.parseInt(currentProgressNumber.getText().toString());
                String[] strings = this.placeSituationStrDM.split(",");
                String left = null;
                for (int i = 0; i < strings.length; i++) {
                    if (clickNumber > i) {
                        String string = this.placeSituationStrDM.split(",")[i];
                        if (left == null || "".equals(left)) {
                            left = string;
                        } else {
                            left += "," + string;
                        }
                    }
                }

                // The full record is drawn, then the board is shown only up to the hand in the
                // progress label, so the user returns to the same step.
                playBoardHelper.drawPlaceSituation(this, boardView, placeSituationStrDM);
                playBoardHelper.showToHand(boardView, Integer.parseInt(currentProgressNumber.getText().toString()), false);
            }
        }

        // Progress buttons are refreshed after the board is redrawn, so they match the restored
        // hand.
        setProgressBtnState();
        //恢复棋子序号显示状态
        setStoneNumberStatus(showNumberState);
        resetTools();
        // Cleared after resetTools, so any value set during the reset is discarded.
        variantStr = "";
    }

    /**
     * Builds a level label from one of three string prefixes followed by the name of leftLevel.
     * For type 0 the prefix depends on how leftLevel compares with rightLevel: for example, 5
     * against 3 picks the first prefix. Any other type always uses the third prefix, and
     * rightLevel never appears in the text.
     */
    private String getContent(int type, int leftLevel, int rightLevel) {
        if (type == 0) {
            if (leftLevel > rightLevel) {
                return getString(2131755254) + " " + getLevelName(leftLevel);
            } else if (leftLevel < rightLevel) {
                return getString(2131756464) + " " + getLevelName(leftLevel);
            } else {
                return getString(2131755301) + " " + getLevelName(leftLevel);
            }
        } else {
            return getString(2131755301) + " " + getLevelName(leftLevel);
        }
    }

    /**
     * Returns place unchanged unless the user level is 0, a grading game is active and dialog
     * contains a given string resource. In that case a blank line and a further string resource
     * are appended. The dialog text itself is never returned, and it is dereferenced only in that
     * special case.
     */
    private String getDialog(String dialog, String place) {
        if (userLevel == 0 && isGradingPlay) {
            if (dialog.contains(getString(2131755689))) {
                return place + "\n\n" + getString(2131755547);
            } else {
                return place;
            }
        } else {
            return place;
        }
    }

}
