/*
 * Runs a ranked game of Go on a 19-line board between the user and a remote engine. Touches on
 * BoardView become moves through BoardController, and each accepted move is added to the situation
 * string. Handler message 60 sends that string to GamePresenter, and the reply, arriving in
 * onPlaceStoneSuccess or onPlaceStoneHighLevelSuccess, is played onto the board. One countdown,
 * main time then byoyomi periods, measures only the user's turns, because toggleClock pauses or
 * drops it whenever the engine is to move. Analysis tools backed by store items go through
 * presenters, and a purchase path replays pendingAction. When a result is decided, showResult
 * freezes the board and uploads games of 30 or more moves; the level reply that follows opens the
 * result dialog, which can restart the game in place.
 */
package com.selsato.mobile.activity;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import cn.hutool.core.date.DateUtil;

import com.selsato.mobile.R;
import com.selsato.mobile.activity.game.BoardController;
import com.selsato.mobile.activity.contract.PlaceStoneView;
import com.selsato.mobile.activity.contract.StoreView;
import com.selsato.mobile.activity.contract.OptionsView;
import com.selsato.mobile.activity.contract.OnMoveListener;
import com.selsato.mobile.activity.contract.AnalysisNetListener;
import com.selsato.mobile.base.BaseActivity;
import com.selsato.mobile.bean.AreaBean;
import com.selsato.mobile.bean.AreaDataBean;
import com.selsato.mobile.bean.AreaHighLevelBean;
import com.selsato.mobile.bean.AreaHighLevelDataBean;
import com.selsato.mobile.bean.BackMoveBean;
import com.selsato.mobile.bean.BuyStoreItemsBean;
import com.selsato.mobile.bean.JudgeBean;
import com.selsato.mobile.bean.LevelBean;
import com.selsato.mobile.bean.MyStoreItemsBean;
import com.selsato.mobile.bean.OptionsBean;
import com.selsato.mobile.bean.PlaceStoneBean;
import com.selsato.mobile.bean.PlaceStoneDataBean;
import com.selsato.mobile.bean.PlaceStoneHighLevelBean;
import com.selsato.mobile.bean.StoreItemsBean;
import com.selsato.mobile.bean.UploadGamesBean;
import com.selsato.mobile.bean.UserBalancesBean;
import com.selsato.mobile.bean.VariantBean;
import com.selsato.mobile.custom.EasyProgress;
import com.selsato.mobile.custom.board.BoardView;
import com.selsato.mobile.custom.board.StoneCoord;
import com.selsato.mobile.custom.board.theme.BoardTheme;
import com.selsato.mobile.custom.board.util.BitmapCache;
import com.selsato.mobile.custom.board.util.ResourceManager;
import com.selsato.mobile.presenter.AnalysisPresenter;
import com.selsato.mobile.presenter.GamePresenter;
import com.selsato.mobile.presenter.AnalysisTimer;
import com.selsato.mobile.presenter.BalancePresenter2;
import com.selsato.mobile.presenter.LevelPresenter;
import com.selsato.mobile.sgf.SgfBuilder;
import app.sound.SoundPlayer;
import com.selsato.network.util.NetStateUtil;
import com.selsato.mobile.utils.ConfirmDialog;
import com.selsato.mobile.utils.DelayUtils;
import com.selsato.mobile.utils.TimeFormatter;
import com.selsato.mobile.utils.ProgressUtil;
import com.selsato.mobile.utils.AnimationHelper;
import com.selsato.mobile.utils.AvatarListProvider;
import com.selsato.mobile.utils.ToastUtils;
import com.selsato.mobile.utils.LevelConverter;
import com.selsato.mobile.utils.ToastUtils2;
import com.selsato.mobile.utils.MoneyFormatter;
import com.selsato.mobile.utils.FractionFormatter;
import com.selsato.mobile.utils.LoadingDialog;
import com.selsato.mobile.utils.AnimationEndListener;
import com.selsato.mobile.utils.RotateAnimation;
import com.selsato.mobile.utils.ImageLoader;
import com.selsato.mobile.utils.SpUtils;
import com.google.gson.Gson;

import in.xiandan.countdowntimer.OnCountDownTimerListener;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RankPlayActivity extends BaseActivity implements View.OnClickListener, PlaceStoneView, StoreView,
        OptionsView, OnMoveListener, AnalysisNetListener {

    /**
     * True when the saved theme is THEME_BLACK. It is read again on every onResume, and nearly
     * every drawable and text colour chosen in this class branches on it.
     */
    private boolean isDarkTheme;
    /**
     * Move record sent to the engine, to the judgement request and into the SGF upload. It is
     * copied from boardController.getSituation() after each move, undo and replay step, while
     * passTurn appends a pass as "-1" itself. It starts empty, so the first entry carries no
     * leading comma.
     */
    private String situation = "";
    private BoardController boardController;
    private String titleMode;
    private LevelConverter levelConverter;
    private List<String> judgeStones;
    /**
     * Move count currently drawn. During play it follows getMoveCount(); after the game ends the
     * progress bar and the one-step buttons move it between 0 and the final count, and goToMove
     * redraws the board at that point.
     */
    private int displayedMove;
    /**
     * While false the touch listener swallows every board event; showResult clears it and
     * restartGame sets it again.
     */
    private boolean boardEnabled;
    /**
     * False from the user's move or pass until the engine's reply has been handled; it also
     * decides whether an accepted undo removes one move or two.
     */
    private boolean moveProcessed;
    /**
     * Win, loss or draw heading kept by showResult for the result dialog that onLevelSuccess opens
     * later.
     */
    private String resultTitle;
    /**
     * Result text naming the winner and margin; computeResult writes it before calling showResult,
     * and updateResultArea and onLevelSuccess test it for the black-wins and white-wins strings.
     */
    private String resultDetail;
    /**
     * True only when the level reply raised the stored highest level; passed to the result dialog.
     */
    private boolean newHighestLevel;

    private AnimationHelper animationHelper;
    /**
     * Whether the extra tool row opened by the more button is showing; restoreGameLayout sets it
     * back to false.
     */
    private boolean moreExpanded;
    private Context appContext;
    private ConfirmDialog confirmDialog;
    private LoadingDialog loadingDialog;

    private AnalysisPresenter analysisPresenter;
    private BalancePresenter2 balancePresenter;
    private LevelPresenter levelPresenter;
    private AnalysisTimer analysisTimer;

    /**
     * Set in onResume from the TITLE_TEXT extra; resultText adds the grading-failed note only
     * while it is true.
     */
    private boolean isRankPlay;
    /**
     * Read from ALREADY_LOGIN in onResume; territory, best points, variation and undo show a toast
     * instead of acting while it is false.
     */
    private boolean loggedIn;
    /**
     * Raw strings from the launching intent. setupTimeControls parses the number out of each every
     * time it runs, so a restarted game gets the original time settings back.
     */
    private String chosenMinutes;
    private String chosenSeconds;
    private String chosenFrequency;
    /**
     * Read once in initView and never updated. When it asks for a random side, every
     * setupTimeControls call flips colorToss again, so each restarted game swaps the user's side.
     */
    private String selectedColor;
    /**
     * Timed play is on only when this equals R.string.time; otherwise no countdown starts and the
     * time panel is hidden.
     */
    private String timeMode;
    /**
     * Counts engine requests in a row that failed or came back with a non-zero code. A retry goes
     * out while it is below 6, so after the first failure at most five more attempts are sent; a
     * reply with code "0" sets it back to 0.
     */
    private int retryCount = 0;
    /**
     * Drawable shown as the opponent's avatar, picked by LevelConverter from the level number and
     * replaced when onLevelSuccess reports a new level.
     */
    private int levelIcon;
    /**
     * Last reply from LevelPresenter; buildLevelMessage and levelTitle read its level, so they can
     * only run after onLevelSuccess has stored it.
     */
    private LevelBean levelBean;
    private String opponentName;
    private String userPhoto;
    private String userNickname;
    private MediaPlayer mediaPlayer;
    /**
     * Names the last tool the user tried: AREA, OPTIONS, VARIANT, BACK_MOVE_STR or GAME_RESULT.
     * After a purchase succeeds, handleStoreAction resends that tool's request; GAME_RESULT
     * matches no case there, so nothing is resent for it.
     */
    private String pendingAction;
    /**
     * Connectivity filter and receiver, registered at the end of initView and unregistered in
     * onDestroy.
     */
    private IntentFilter netFilter;
    private NetStateUtil netReceiver;
    /**
     * Set once the last byoyomi period runs out; from then on toggleClock only stops and drops
     * both timers. restartGame clears it.
     */
    private boolean timeoutReached = false;
    private String levelName;
    /**
     * Level number from the USER_LEVEL extra, replaced by onLevelSuccess. It goes as it is with
     * the engine's move request and is floored at 3000 for analysis requests; 0 is the value that
     * resultText and handleBack single out.
     */
    private int userLevel;

    @BindView(R.id.area)
    FrameLayout area;
    @BindView(R.id.areaImg)
    ImageView areaImg;
    @BindView(R.id.areaText)
    TextView areaText;
    @BindView(R.id.areaLin)
    LinearLayout areaLin;
    @BindView(R.id.areaNum)
    TextView areaNum;
    @BindView(R.id.options)
    FrameLayout options;
    @BindView(R.id.optionsImg)
    ImageView optionsImg;
    @BindView(R.id.optionsText)
    TextView optionsText;
    @BindView(R.id.optionsLin)
    LinearLayout optionsLin;
    @BindView(R.id.optionsNum)
    TextView optionsNum;
    @BindView(R.id.variant)
    FrameLayout variant;
    @BindView(R.id.variantImg)
    ImageView variantImg;
    @BindView(R.id.variantText)
    TextView variantText;
    @BindView(R.id.variantLin)
    LinearLayout variantLin;
    @BindView(R.id.variantNum)
    TextView variantNum;
    @BindView(R.id.backMove)
    FrameLayout backMove;
    @BindView(R.id.backMoveImg)
    ImageView backMoveImg;
    @BindView(R.id.backMoveText)
    TextView backMoveText;
    @BindView(R.id.backMoveLin)
    LinearLayout backMoveLin;
    @BindView(R.id.backMoveNum)
    TextView backMoveNum;
    @BindView(R.id.btnConfirmPlaceMode)
    Button btnConfirmPlaceMode;
    @BindView(R.id.placeModeLayout)
    RelativeLayout placeModeLayout;
    @BindView(R.id.resultLin)
    LinearLayout resultLin;
    @BindView(R.id.giveUp)
    LinearLayout giveUp;
    @BindView(R.id.giveUpImg)
    ImageView giveUpImg;
    @BindView(R.id.giveUpText)
    TextView giveUpText;
    @BindView(R.id.judge)
    LinearLayout judge;
    @BindView(R.id.judgeImg)
    ImageView judgeImg;
    @BindView(R.id.judgeText)
    TextView judgeText;
    @BindView(R.id.isTimeDetails)
    RelativeLayout isTimeDetails;
    @BindView(R.id.tiZi)
    TextView tiZi;
    @BindView(R.id.handsNum)
    TextView handsNum;
    @BindView(R.id.publicImg)
    ImageView publicImg;
    @BindView(R.id.board)
    BoardView boardView;
    @BindView(R.id.bgColor)
    RelativeLayout bgColor;
    @BindView(R.id.frameLayout1)
    FrameLayout frameLayout1;
    @BindView(R.id.frameLayout2)
    FrameLayout frameLayout2;
    @BindView(R.id.frameLayout3)
    FrameLayout frameLayout3;
    @BindView(R.id.titleScore)
    TextView titleScore;
    @BindView(R.id.tvCenter)
    TextView tvCenter;

    //左上
    @BindView(R.id.haveLeftTimer)
    RelativeLayout haveLeftTimer;
    @BindView(R.id.leftImg)
    ImageView leftImg;
    @BindView(R.id.leftBg)
    LinearLayout leftBg;
    @BindView(R.id.leftResultImg)
    ImageView leftResultImg;
    @BindView(R.id.leftStarImg)
    ImageView leftStarImg;
    @BindView(R.id.leftLevel)
    TextView leftLevel;
    @BindView(R.id.leftOne)
    ImageView leftOne;
    @BindView(R.id.leftName)
    TextView leftName;
    @BindView(R.id.leftSecond)
    TextView leftSecond;
    @BindView(R.id.leftFrequency)
    TextView leftFrequency;
    @BindView(R.id.leftRaisin)
    TextView leftRaisin;
    @BindView(R.id.leftScore)
    TextView leftScore;
    @BindView(R.id.leftTime)
    TextView leftTime;
    //右上
    @BindView(R.id.haveRightTimer)
    RelativeLayout haveRightTimer;
    @BindView(R.id.rightImg)
    ImageView rightImg;
    @BindView(R.id.rightBg)
    LinearLayout rightBg;
    @BindView(R.id.rightStarImg)
    ImageView rightStarImg;
    @BindView(R.id.rightResultImg)
    ImageView rightResultImg;
    @BindView(R.id.rightLevel)
    TextView rightLevel;
    @BindView(R.id.rightOne)
    ImageView rightOne;
    @BindView(R.id.rightName)
    TextView rightName;
    @BindView(R.id.rightSecond)
    TextView rightSecond;
    @BindView(R.id.rightFrequency)
    TextView rightFrequency;
    @BindView(R.id.rightRaisin)
    TextView rightRaisin;
    @BindView(R.id.rightScore)
    TextView rightScore;
    @BindView(R.id.rightTime)
    TextView rightTime;
    //动画
    @BindView(R.id.leftAnimation)
    ImageView leftAnimation;
    @BindView(R.id.rightAnimation)
    ImageView rightAnimation;
    //方向按钮
    @BindView(R.id.leftMoveBtn)
    ImageView leftMoveBtn;
    @BindView(R.id.topMoveBtn)
    ImageView topMoveBtn;
    @BindView(R.id.rightMoveBtn)
    ImageView rightMoveBtn;
    @BindView(R.id.bottomMoveBtn)
    ImageView bottomMoveBtn;

    //结果统计
    @BindView(R.id.showHandsA)
    LinearLayout showHandsA;
    @BindView(R.id.showHandsImgA)
    ImageView showHandsImgA;
    @BindView(R.id.showHandsTextA)
    TextView showHandsTextA;
    @BindView(R.id.newMatch)
    TextView newMatch;
    @BindView(R.id.gameResultLin)
    LinearLayout gameResultLin;
    @BindView(R.id.allProgressNumber)
    TextView allProgressNumber;
    @BindView(R.id.currentProgressNumber)
    TextView currentProgressNumber;
    @BindView(R.id.resultEasyProgress)
    EasyProgress resultEasyProgress;

    @BindView(R.id.lin)
    LinearLayout lin;

    //结果统计黑棋
    @BindView(R.id.tvBlackNumber)
    TextView tvBlackNumber;
    //结果统计白棋
    @BindView(R.id.tvWhiteNumber)
    TextView tvWhiteNumber;
    //结果统计虚目中立
    @BindView(R.id.tvPublicNumber)
    TextView tvPublicNumber;
    @BindView(R.id.line2)
    TextView line2;
    @BindView(R.id.line1)
    TextView line1;
    //返回
    @BindView(R.id.baseLeftLayout)
    LinearLayout baseLeftLayout;
    //标题
    @BindView(R.id.titleText)
    TextView titleText;
    //右边设置按钮
    @BindView(R.id.baseRightImg)
    ImageView baseRightImg;

    @BindView(R.id.more)
    LinearLayout more;

    @BindView(R.id.tipsLin)
    LinearLayout tipsLin;
    @BindView(R.id.tipsTop)
    TextView tipsTop;
    @BindView(R.id.tipsImgTop)
    ImageView tipsImgTop;
    @BindView(R.id.tipsDown)
    TextView tipsDown;
    @BindView(R.id.tipsImgDown)
    ImageView tipsImgDown;

    @BindView(R.id.passMove)
    LinearLayout passMove;
    @BindView(R.id.passMoveImg)
    ImageView passMoveImg;
    @BindView(R.id.passMoveText)
    TextView passMoveText;

    @BindView(R.id.toolsLin)
    LinearLayout toolsLin;
    @BindView(R.id.showHands)
    LinearLayout showHands;
    @BindView(R.id.showHandsImg)
    ImageView showHandsImg;
    @BindView(R.id.showHandsText)
    TextView showHandsText;
    @BindView(R.id.tipsImgLin)
    LinearLayout tipsImgLin;

    @BindView(R.id.moreImg)
    ImageView moreImg;
    @BindView(R.id.toolLinMore)
    LinearLayout toolLinMore;
    @BindView(R.id.areaResult)
    LinearLayout areaResult;
    @BindView(R.id.tvNotOver)
    TextView tvNotOver;

    /**
     * Byoyomi periods still left, parsed from chosenFrequency; each expired period that is not the
     * last lowers it by one, and the period label is rebuilt from it.
     */
    private int byoyomiPeriods;
    /**
     * Length of one byoyomi period in milliseconds: the number in chosenSeconds times 1000, so a
     * parsed 30 gives 30000.
     */
    private int byoyomiMs;
    /**
     * Main-time countdown. It is created on demand, paused while the engine is to move, resumed on
     * the user's turn and replaced whenever startMainTimer runs.
     */
    private in.xiandan.countdowntimer.CountDownTimerSupport mainTimer;
    /**
     * Countdown for a single period. startByoyomi builds a new one for each fresh period, and
     * toggleClock stops and drops it when the user moves within the period.
     */
    private in.xiandan.countdowntimer.CountDownTimerSupport byoyomiTimer;

    /**
     * Number of comma-separated entries of the stored variation when requestArea appended it to
     * the situation, else 0. onAreaSuccess adds it to the move count to get the turn parity of the
     * position that was estimated.
     */
    private int variantStoneCount;

    /**
     * Ring rotations built after layout by setupLeftSpin and setupRightSpin; one ring spins at a
     * time to show whose turn it is.
     */
    private RotateAnimation leftSpin;
    private RotateAnimation rightSpin;

    /**
     * Counts qualifying taps in onBoardTapDown; in swipe mode it is reset to 0 right after
     * reaching 1.
     */
    private int tapCount;
    /**
     * True when the user pressed the judgement button, false when maybeRequestJudge sent the
     * request itself. onJudgeSuccess uses it to choose between showing the judgement and offering
     * the engine's final count.
     */
    private boolean judgeRequested;
    /**
     * Set by onPause only for a timer it actually paused, so onResume never resumes a timer that
     * was already paused for the engine's turn.
     */
    private boolean isTimerPaused;
    private boolean isByoyomiPaused;
    /**
     * Touch positions: downX and downY come from ACTION_DOWN, lastX and lastY from the latest move
     * or up event. A gesture counts as a tap when both offsets are under 20 px; in swipe mode a
     * vertical offset beyond 50 px places or cancels.
     */
    private float lastX;
    private float lastY;
    private float downX;
    private float downY;
    /**
     * Let the nine and ten second calls sound once per turn; set back to true when the user moves
     * or passes and on restart.
     */
    private boolean tenSecAllowed = true;
    private boolean nineSecAllowed = true;
    /**
     * Alternates the ten-second call between turns once a byoyomi period has expired;
     * announceSeconds flips it.
     */
    private boolean tenSecToggle = true;
    /**
     * Value toggleVariant forces variantOn to, before deciding, when the variation flag is on and
     * territory is off; set true when a variation is requested and false when it is hidden.
     */
    private boolean variantRestore;
    /**
     * Set by showResultScreen; makes the back key leave at once instead of asking to resign.
     * restartGame clears it.
     */
    private boolean gameOver;
    /**
     * Store item ids learned by name in onStoreItemsSuccess. While one is still 0, the buy dialog
     * falls back to a fixed id for that tool.
     */
    private int optionsItemId;
    private int variantItemId;
    private int areaItemId;
    private int backMoveItemId;
    /**
     * Move shown when the progress bar was last released; onProgressUp compares against it to
     * choose between the back and the forward sound.
     */
    private int lastProgress;
    /**
     * Main time held as the chosen minutes times 1000, not as milliseconds: every use multiplies
     * it by 60, so a parsed 10 gives 10000 and a 600000 ms countdown. It drops to 0 when main time
     * runs out, and from then on all code treats the game as byoyomi only.
     */
    private int mainTimeMs;
    /**
     * Set by toggleArea to the opposite of variantOn at that moment; toggleVariant reads it when
     * territory and variation are both flagged on.
     */
    private boolean wasVariantOn = false;
    /**
     * Black, white and neutral points counted from the last finished judgement; computeResult,
     * showResult and saveGame use them.
     */
    private int blackCount;
    private int whiteCount;
    private int neutralCount;
    /**
     * The user's side: -1 for the side named by R.string.playerBlackColor, 1 for
     * R.string.playerWhiteColor. The user's panel is on the right when 1 and on the left when -1,
     * and the board takes the user's input only while boardController.currentColor() differs from
     * it.
     */
    private int playerColor = 1;
    /**
     * Random start value that setupTimeControls flips before use when the side is picked at
     * random.
     */
    private boolean colorToss;
    /**
     * Probability that came with the engine's last move. DelayUtils.aiDelay turns it and the
     * AI_SPEED_PROGRESS setting (default 6) into the wait before the next engine request.
     */
    private double moveProb;
    /**
     * True once a period has run out. toggleClock then pauses and resumes the running period
     * instead of dropping it, and the user's next stone in byoyomi-only play clears it.
     */
    private boolean isByoyomiExpired;

    /**
     * Returns the GamePresenter that becomes mPresenter; buildPresenters also fills the four other
     * presenter fields on the way.
     */
    @Override
    protected Object createPresenter() {
        return buildPresenters();
    }

    /**
     * Wires the screen and queues start-up work. The messages sent here run only after this method
     * returns, on the handler's thread: 24 fetches the balance, 28 the owned item counts and 100
     * the level. Message 50 is delayed 1500 ms, so the start sound plays before the clock starts
     * and, when the engine moves first, before its first request.
     */
    @Override
    protected void initView() {
        appContext = this;
        colorToss = MoneyFormatter.randomBool();

        loadingDialog = new LoadingDialog(this);
        handler.sendEmptyMessage(24);
        handler.sendEmptyMessage(28);
        handler.sendEmptyMessage(100);
        userLevel = getIntent().getIntExtra("USER_LEVEL", 0);
        levelName = getIntent().getStringExtra("USER_LEVEL_NAME");
        Log.e("GAMES_LEVEL", " ----------------- " + levelName + " --- " + userLevel);
        opponentName = getIntent().getStringExtra("COMPUTER_NAME");
        timeMode = getIntent().getStringExtra("CHOICE_TIME_STATE");
        chosenMinutes = getIntent().getStringExtra("CHOICE_MINUTE");
        chosenSeconds = getIntent().getStringExtra("CHOICE_SECOND");
        chosenFrequency = getIntent().getStringExtra("CHOICE_FREQUENCY");
        selectedColor = getIntent().getStringExtra("SELECTED_COLOR");
        // The opponent's avatar is the icon for the user's own level, the same level that the
        // engine's move request carries.
        levelIcon = new LevelConverter().getIcon(String.valueOf(userLevel));
        userPhoto = SpUtils.get(this, "USER_PHOTO", "");
        userNickname = SpUtils.get(this, "USER_NICKNAME", "");
        levelConverter = new LevelConverter();

        baseRightImg.setVisibility(View.VISIBLE);
        confirmDialog = new ConfirmDialog(this);

        bgColor.setOnClickListener(this);
        placeModeLayout.setOnClickListener(this);
        showHands.setOnClickListener(this);
        showHandsA.setOnClickListener(this);
        baseLeftLayout.setOnClickListener(this);
        options.setOnClickListener(this);
        variant.setOnClickListener(this);
        backMove.setOnClickListener(this);
        passMove.setOnClickListener(this);
        giveUp.setOnClickListener(this);
        area.setOnClickListener(this);
        newMatch.setOnClickListener(this);
        judge.setOnClickListener(this);
        more.setOnClickListener(this);
        leftOne.setOnClickListener(this);
        rightOne.setOnClickListener(this);
        baseRightImg.setOnClickListener(this);

        btnConfirmPlaceMode.setOnClickListener(this);
        leftMoveBtn.setOnClickListener(this);
        topMoveBtn.setOnClickListener(this);
        rightMoveBtn.setOnClickListener(this);
        bottomMoveBtn.setOnClickListener(this);

        // Each tool button and icon is registered with AnimationHelper; showResultScreen
        // re-registers four of them with 4 and restoreGameLayout sets them back to 6.
        animationHelper = new AnimationHelper(this);
        animationHelper.attach(area, 6);
        animationHelper.attach(options, 6);
        animationHelper.attach(variant, 6);
        animationHelper.attach(backMove, 6);
        animationHelper.attach(judge, 6);
        animationHelper.attach(more, 6);
        animationHelper.attach(frameLayout1, 6);
        animationHelper.attach(frameLayout2, 6);
        animationHelper.attach(frameLayout3, 6);
        animationHelper.attach(showHands, 6);
        animationHelper.attach(showHandsA, 6);
        animationHelper.attach(passMove, 6);
        animationHelper.attach(giveUp, 6);
        animationHelper.attachIcon(areaImg);
        animationHelper.attachIcon(optionsImg);
        animationHelper.attachIcon(variantImg);
        animationHelper.attachIcon(backMoveImg);
        animationHelper.attachIcon(judgeImg);
        animationHelper.attachIcon(areaImg);
        animationHelper.attachIcon(showHandsImg);
        animationHelper.attachIcon(passMoveImg);
        animationHelper.attachIcon(giveUpImg);

        // Judgement needs 150 moves, so the button starts greyed out.
        updateJudgeButton(0);

        playSound(R.raw.gamestart);
        handler.sendEmptyMessageDelayed(50, 1500L);

        // The controller has to exist before setupTimeControls, which reads its move count, and
        // before setupBoard attaches it to the view.
        boardController = new BoardController();

        setupTimeControls();
        setupBoard();

        // Optional starting position from the intent; when present and non-empty it is loaded onto
        // the board before play begins.
        String stringExtra = getIntent().getStringExtra("RANK_SITUATION");
        if (stringExtra != null && !"".equals(stringExtra)) {
            boardController.loadSituation(this, boardView, stringExtra);
        }

        updateSpinAnimation();

        boardEnabled = true;

        handsNum.setText(getString(R.string.di) + "0" + getString(R.string.hands));

        // States 0 and 1 close the loading dialog and, if it is the engine's turn, ask it to move
        // again; state 2 shows the dialog. The turn test is parity: the engine moves first when
        // the user is 1, so with 1 an even count (0, 2, 4) is the engine's turn, and with -1 an
        // odd count is.
        netFilter = new IntentFilter();
        netFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        netReceiver = new NetStateUtil();
        netReceiver.setOnNetStateChangeListener(state -> {
            switch (state) {
                case 0:
                case 1:
                    loadingDialog.dismiss();
                    if (playerColor == 1) {
                        if (!isOddMove(boardController.getMoveCount())) {
                            handler.sendEmptyMessage(60);
                        }
                    } else {
                        if (isOddMove(boardController.getMoveCount())) {
                            handler.sendEmptyMessage(60);
                        }
                    }
                    break;
                case 2:
                    loadingDialog.show(true);
                    break;
            }
        });
        registerReceiver(netReceiver, netFilter);
    }

    /**
     * Acts only when the user is 1, the side that moves second: pass stays greyed out and
     * unclickable while the move count is 0, that is before the engine's opening move. For -1 the
     * button is left as it is.
     */
    private void updatePassButton() {
        if (playerColor == 1) {
            if (boardController.getMoveCount() == 0) {
                passMove.setClickable(false);
                passMoveImg.setAlpha(0.3f);
                passMoveText.setTextColor(ContextCompat.getColor(this,
                        isDarkTheme ? R.color.unCheckedTextColorWhite : R.color.unCheckedTextColorBlack));
            } else {
                passMove.setClickable(true);
                passMoveImg.setAlpha(1f);
                passMoveText.setTextColor(ContextCompat.getColor(this,
                        isDarkTheme ? R.color.textColorWhite : R.color.textColorBlack));
            }
            passMove.setBackground(ContextCompat.getDrawable(this,
                    isDarkTheme ? R.drawable.shape_btn_tools_defult_black : R.drawable.shape_btn_tools_defult_white));
        }
    }

    /**
     * Begins the user's clock in timed play: straight into a byoyomi period when there is no main
     * time, otherwise a main countdown of mainTimeMs times 60 milliseconds after dropping any old
     * period timer.
     */
    private void startClock() {
        if (getString(R.string.time).equals(timeMode)) {
            int mainTime = mainTimeMs;
            if (mainTime == 0) {
                startByoyomi(byoyomiMs);
            } else {
                byoyomiTimer = null;
                startMainTimer((long) (mainTime * 60));
            }
        }
    }

    /**
     * Turns a raw resource id into a path through ResourceManager and hands it to the shared
     * SoundPlayer.
     */
    private void playSound(Object obj) {
        Log.e("MUSIC", " ------------------- :***-");
        SoundPlayer.getInstance().play(appContext, ResourceManager.ResourcePath.RAW.toPath(String.valueOf(obj)));
    }

    /**
     * Start-of-game step for a user at 1, who moves second. In timed play toggleClock turns off
     * the clock that startClock has just started, because the engine is to move, and the engine's
     * first move is then requested after the aiDelay wait. For -1 nothing happens and the user's
     * clock keeps running.
     */
    private void resumeClock() {
        if (playerColor == 1) {
            if (getString(R.string.time).equals(timeMode)) {
                int v1 = mainTimeMs;
                if (v1 != 0 && playerColor == -1) {
                    startMainTimer((long) (v1 * 60));
                }
                toggleClock();
            }
            handler.sendEmptyMessageDelayed(60, DelayUtils.aiDelay(moveProb,
                    SpUtils.getIntSetting(appContext, "AI_SPEED_PROGRESS", 6)));
        }
    }

    /**
     * Resets the time settings, the user's side and both player panels. restartGame calls it
     * again, which restores mainTimeMs and byoyomiPeriods after a previous game used them up.
     */
    private void setupTimeControls() {
        isTimeDetails.setVisibility(View.VISIBLE);

        assert chosenMinutes != null;
        // Minutes are kept times 1000 and become milliseconds only through the times 60 at each
        // use; seconds become milliseconds directly.
        mainTimeMs = Integer.parseInt(MoneyFormatter.extractNumber(chosenMinutes)) * 1000;
        byoyomiMs = Integer.parseInt(MoneyFormatter.extractNumber(chosenSeconds)) * 1000;
        byoyomiPeriods = Integer.parseInt(MoneyFormatter.extractNumber(chosenFrequency));

        // A random side flips colorToss: true makes the user -1, false makes them 1, and the
        // intent extra is rewritten with the side that was picked.
        if (getString(R.string.playerColor).equals(selectedColor)) {
            colorToss = !colorToss;
            if (colorToss) {
                playerColor = -1;
                getIntent().putExtra("SELECTED_COLOR", getString(R.string.playerBlackColor));
            } else {
                playerColor = 1;
                getIntent().putExtra("SELECTED_COLOR", getString(R.string.playerWhiteColor));
            }
        } else if (getString(R.string.playerBlackColor).equals(selectedColor)) {
            playerColor = -1;
        } else if (getString(R.string.playerWhiteColor).equals(selectedColor)) {
            playerColor = 1;
        }

        if (getString(R.string.time).equals(timeMode)) isTimeDetails.setVisibility(View.VISIBLE);
        else isTimeDetails.setVisibility(View.GONE);

        // formatted1 is the full main time: a parsed 5 minutes gives 5000 times 60, which is
        // 300000 ms. With no main time the panel starts on one byoyomi period instead.
        String formatted1 = TimeFormatter.format(mainTimeMs * 60);
        String formatted2 = TimeFormatter.format(byoyomiMs);
        // Only the user's own timer panel is shown; the engine's thinking time is never counted.
        if (playerColor == 1) {
            haveLeftTimer.setVisibility(View.GONE);
            haveRightTimer.setVisibility(View.VISIBLE);

            rightSecond.setText(chosenSeconds);
            rightFrequency.setText(chosenFrequency);
            rightTime.setText(mainTimeMs == 0 ? formatted2 : formatted1);

        } else {
            haveLeftTimer.setVisibility(View.VISIBLE);
            haveRightTimer.setVisibility(View.GONE);
            leftSecond.setText(chosenSeconds);
            leftFrequency.setText(chosenFrequency);
            leftTime.setText(mainTimeMs == 0 ? formatted2 : formatted1);
        }

        // The user's avatar falls back to the first default avatar when no photo is saved, and the
        // opponent gets the level icon. For a level name containing the professional string, the
        // opponent's label keeps only its first two characters.
        if (1 == playerColor) {
            String head = "".equals(userPhoto) ? new AvatarListProvider().getDefaultAvatars().get(0) : userPhoto;
            ImageLoader.loadRounded(this, head, rightImg, 12);
            ImageLoader.loadRounded(this, levelIcon, leftImg, 12);
            //右边自己头像相关信息
            rightName.setText(userNickname);
            rightLevel.setText(levelName);
            //左边对手头像相关信息
            leftLevel.setText(levelName.contains(getString(R.string.professional)) ? levelName.substring(0, 2) : levelName);
            setLevelStars(leftStarImg, userLevel);

            setLevelStars(rightStarImg, userLevel);

            leftName.setText(opponentName);
        } else {
            String head = "".equals(userPhoto) ? new AvatarListProvider().getDefaultAvatars().get(0) : userPhoto;
            ImageLoader.loadRounded(this, head, leftImg, 12);
            ImageLoader.loadRounded(this, levelIcon, rightImg, 12);
            //左边自己头像相关信息
            leftName.setText(userNickname);
            leftLevel.setText(levelName);
            //右边对手头像相关信息
            rightLevel.setText(levelName.contains(getString(R.string.professional)) ? levelName.substring(0, 2) : levelName);
            setLevelStars(leftStarImg, userLevel);
            setLevelStars(rightStarImg, userLevel);
            rightName.setText(opponentName);
        }
        leftRaisin.setText("0");
        rightRaisin.setText("0");

        // Sets the give-up or resign label from the current move count.
        updateGiveUpButton(boardController.getMoveCount());
    }

    /**
     * Shows a star badge only for the three levels 3100, 3200 and 3300 and hides the view for
     * every other value.
     */
    private void setLevelStars(ImageView imageView, int level) {
        Log.e("LEVEL_NUM", " ----------- " + level);
        if (3100 == level) {
            imageView.setImageResource(R.mipmap.p31);
            imageView.setVisibility(View.VISIBLE);
        } else if (3200 == level) {
            imageView.setImageResource(R.mipmap.p32);
            imageView.setVisibility(View.VISIBLE);
        } else if (3300 == level) {
            imageView.setImageResource(R.mipmap.p33);
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }
    }

    /**
     * Reloads the theme and login state, resumes what onPause stopped, and reapplies every
     * theme-dependent colour and icon, so a theme or login change made on another screen shows on
     * return.
     */
    @Override
    protected void onResume() {
        super.onResume();

        isRankPlay = "rankPlay".equals(titleMode = getIntent().getStringExtra("TITLE_TEXT"));
        isDarkTheme = "THEME_BLACK".equals(SpUtils.getTheme(this));

        // Only timers flagged by onPause are resumed; one that was paused for the engine's turn
        // stays paused.
        if (mainTimer != null && isTimerPaused) {
            mainTimer.resume();
            isTimerPaused = false;
        }
        if (byoyomiTimer != null && isByoyomiPaused) {
            byoyomiTimer.resume();
            isByoyomiPaused = false;
        }
        // Restarts a ring animation that had begun before the screen was paused.
        if (leftSpin != null && leftSpin.hasStarted()) {
            leftAnimation.startAnimation(leftSpin);
        }
        if (rightSpin != null && rightSpin.hasStarted()) {
            rightAnimation.startAnimation(rightSpin);
        }

        updateJudgeButton(boardController.getMoveCount());
        backMove.setBackground(ContextCompat.getDrawable(this, isDarkTheme ? R.drawable.shape_btn_tools_defult_black : R.drawable.shape_btn_tools_defult_white));
        backMoveText.setTextColor(ContextCompat.getColor(this, isDarkTheme ? R.color.unCheckedTextColorWhite : R.color.unCheckedTextColorBlack));

        loggedIn = SpUtils.get(this, "ALREADY_LOGIN", Boolean.valueOf(false));

        setToolBackground(ContextCompat.getDrawable(this, !isDarkTheme ? R.drawable.shape_btn_tools_defult_white : R.drawable.shape_btn_tools_defult_black));
        setBgColor(ContextCompat.getColor(this, isDarkTheme ? R.color.themeBackgroundColorBlack : R.color.themeBackgroundColorWhite));
        setRingBackground(getDrawable(isDarkTheme ? R.drawable.shape_ring_black : R.drawable.shape_ring_white));

        setPanelColor(ContextCompat.getColor(this, isDarkTheme ? R.color.themeColorBlack : R.color.themeColorWhite));
        setResultBackground(isDarkTheme ? getDrawable(R.drawable.shape_sort_label_black) : getDrawable(R.drawable.shape_btn_tools_defult_white));

        setOneIcons(getDrawable(isDarkTheme ? R.mipmap.c1_dark : R.mipmap.c1_light));
        setBaseRightIcon(getDrawable(isDarkTheme ? R.mipmap.settings_white : R.mipmap.settings_black));

        tipsImgTop.setImageDrawable(getDrawable(isDarkTheme ? R.mipmap.top_white : R.mipmap.top_black));
        tipsImgDown.setImageDrawable(getDrawable(isDarkTheme ? R.mipmap.down_white : R.mipmap.down_black));

        updatePassButton();
        setMoveBackground(ContextCompat.getDrawable(this, isDarkTheme ? R.mipmap.btn_move_black : R.mipmap.btn_move_white));

        updateGiveUpButton(boardController.getMoveCount());
        updateBackMoveButton();
    }

    /**
     * One shared background for the four cursor arrows used with the confirm button.
     */
    private void setMoveBackground(Drawable drawable) {
        leftMoveBtn.setBackground(drawable);
        topMoveBtn.setBackground(drawable);
        rightMoveBtn.setBackground(drawable);
        bottomMoveBtn.setBackground(drawable);
    }

    private void setResultBackground(Drawable drawable) {
        resultLin.setBackground(drawable);
        areaResult.setBackground(drawable);
    }

    private void setBaseRightIcon(Drawable icon) {
        baseRightImg.setImageDrawable(icon);
    }

    private void setOneIcons(Drawable drawable) {
        leftOne.setImageDrawable(drawable);
        rightOne.setImageDrawable(drawable);
    }

    @Override
    protected void initData() {
        titleText.setText(R.string.rankPlay);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_casual_play;
    }

    /**
     * GamePresenter, reached through mPresenter, carries moves, judgement, variation, best points,
     * territory, undo and uploads. The others serve owned items, store items and purchases,
     * balance, and level.
     */
    protected GamePresenter buildPresenters() {
        analysisPresenter = new AnalysisPresenter(this);
        analysisTimer = new AnalysisTimer(this);
        balancePresenter = new BalancePresenter2(this);
        levelPresenter = new LevelPresenter(this);
        return new GamePresenter(this);
    }

    /**
     * Undo is allowed only once the user has a move of their own on the board. The threshold is 0
     * moves for -1 and 1 for 1, so a user at 1 sees it greyed after the engine's opening move
     * (count 1) and enabled from count 2.
     */
    private void updateBackMoveButton() {
        if ((playerColor == -1 ? 0 : 1) >= boardController.getMoveCount()) {
            backMoveText.setTextColor(ContextCompat.getColor(this, isDarkTheme ? R.color.unCheckedTextColorWhite : R.color.unCheckedTextColorBlack));
            backMoveImg.setAlpha(0.3f);
            backMoveNum.setAlpha(0.3f);
            backMove.setClickable(false);
        } else {
            backMoveText.setTextColor(ContextCompat.getColor(this, isDarkTheme ? R.color.textColorWhite : R.color.textColorBlack));
            backMoveImg.setAlpha(1f);
            backMoveNum.setAlpha(1f);
            backMove.setClickable(true);
        }
        backMove.setBackground(ContextCompat.getDrawable(this, isDarkTheme ? R.drawable.shape_btn_tools_defult_black : R.drawable.shape_btn_tools_defult_white));
    }

    private void setToolBackground(Drawable drawable) {
        area.setBackground(drawable);
        options.setBackground(drawable);
        variant.setBackground(drawable);
        showHands.setBackground(drawable);
        showHandsA.setBackground(drawable);
        passMove.setBackground(drawable);
        giveUp.setBackground(drawable);
    }

    /**
     * Pauses only running timers and records which ones, so that onResume resumes exactly those.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (mainTimer != null && mainTimer.isRunning()) {
            mainTimer.pause();
            isTimerPaused = true;
        }
        if (byoyomiTimer != null && byoyomiTimer.isRunning()) {
            byoyomiTimer.pause();
            isByoyomiPaused = true;
        }
    }

    private void setRingBackground(Drawable background) {
        leftAnimation.setBackground(background);
        rightAnimation.setBackground(background);
    }

    private void setPanelColor(int color) {
        lin.setBackgroundColor(color);
        tipsLin.setBackgroundColor(color);
    }

    private void setBgColor(int color) {
        bgColor.setBackgroundColor(color);
    }

    /**
     * Hands the user's clock over at each change of turn. With main time left it pauses or resumes
     * the main countdown, creating it if needed. In byoyomi a running period is paused when a
     * period has already expired and otherwise stopped and dropped, so the next call starts a full
     * fresh period; a stopped period is resumed or restarted on the same rule. After a timeout it
     * only stops and drops both timers.
     */
    private void toggleClock() {
        if (!timeoutReached) {
            if (getString(R.string.time).equals(timeMode)) {
                int v1 = mainTimeMs;
                if (v1 != 0) {
                    if (mainTimer != null) {
                        if (mainTimer.isRunning()) {
                            mainTimer.pause();
                        } else {
                            mainTimer.resume();
                        }
                    } else {
                        // Times 60 turns the stored minutes-times-1000 into milliseconds.
                        startMainTimer((long) (v1 * 60));
                    }
                } else if (byoyomiTimer != null) {
                    if (byoyomiTimer.isRunning()) {
                        if (isByoyomiExpired) {
                            byoyomiTimer.pause();
                        } else {
                            byoyomiTimer.stop();
                            byoyomiTimer = null;
                        }
                    } else {
                        if (isByoyomiExpired) {
                            byoyomiTimer.resume();
                        } else {
                            byoyomiTimer.start();
                        }
                    }
                } else {
                    // No period timer exists, as after one was dropped, so a fresh full period
                    // starts.
                    startByoyomi(byoyomiMs);
                }
            }
        } else {
            if (mainTimer != null) {
                mainTimer.stop();
                mainTimer = null;
            }
            if (byoyomiTimer != null) {
                byoyomiTimer.stop();
                byoyomiTimer = null;
            }
        }
    }

    /**
     * Builds the left ring's rotation once the view has been laid out, since its width and height
     * give the pivot. The listener removes itself so this runs only once, and one full turn takes
     * 3000 ms.
     */
    private void setupLeftSpin() {
        leftAnimation.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                leftAnimation.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                //旋转中心点
                float centerX = leftAnimation.getWidth() / 2.0f;
                float centerY = leftAnimation.getHeight() / 2.0f;
                leftSpin = new RotateAnimation(0f, 360f, centerX, centerY, 0f, RotateAnimation.DEFAULT_AXIS, true);
                //控制转一圈的时间
                leftSpin.setDuration(3000);
                leftSpin.setAnimationListener(new AnimationEndListener());
                //动画开始
                leftAnimation.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                leftAnimation.startAnimation(leftSpin);
            }
        });
    }

    /**
     * Same as setupLeftSpin, for the right ring.
     */
    private void setupRightSpin() {
        rightAnimation.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                rightAnimation.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                //旋转中心点
                float centerX = rightAnimation.getWidth() / 2.0f;
                float centerY = rightAnimation.getHeight() / 2.0f;
                rightSpin = new RotateAnimation(0f, 360f, centerX, centerY, 0f, RotateAnimation.DEFAULT_AXIS, true);
                //控制转一圈的时间
                rightSpin.setDuration(3000);
                rightSpin.setAnimationListener(new AnimationEndListener());
                //动画开始
                rightAnimation.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                rightAnimation.startAnimation(rightSpin);
            }
        });
    }

    /**
     * Starts one byoyomi period of durationMs, replacing any running one. Each tick shows the
     * whole seconds left and may call them out; at the end a sound is chosen from the period
     * label, and then either the game is lost on the last period or the count drops by one and a
     * new period starts. The timer is only started in timed play.
     */
    private void startByoyomi(int durationMs) {
        if (mainTimeMs != 0) {
            playSound(R.raw.start);
        }
        if (byoyomiTimer != null) {
            byoyomiTimer.stop();
            byoyomiTimer = null;
        }
        byoyomiTimer = new in.xiandan.countdowntimer.CountDownTimerSupport(durationMs, 1000L);
        byoyomiTimer.setOnCountDownTimerListener(new OnCountDownTimerListener() {
            @Override
            public void onTick(long l) {
                // Ticks carry milliseconds left, and dropping the last three digits gives whole
                // seconds. For l = 9480, "9" plus "000" gives 9000 for the display and "9" is
                // announced. Values under 1000 have three digits or fewer and show zero.
                if (String.valueOf(l).length() > 3) {
                    int i = Integer.parseInt(String.valueOf(l).substring(0, String.valueOf(l).length() - 3) + "000");
                    String formatted = TimeFormatter.format(i);
                    if (playerColor == 1) {
                        leftSecond.setText("-");
                        rightTime.setText(formatted);
                    } else {
                        rightSecond.setText("-");
                        leftTime.setText(formatted);
                    }

                    String tick = String.valueOf(l);
                    String sub = tick.substring(0, tick.length() - 3);
                    announceSeconds(sub);
                } else {
                    if (playerColor == 1) {
                        leftSecond.setText("-");
                        rightTime.setText("00:00:00");
                    } else {
                        rightSecond.setText("-");
                        leftTime.setText("00:00:00");
                    }

                }
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onFinish() {
                // Set first, so that toggleClock afterwards pauses and resumes the new period
                // instead of dropping it.
                isByoyomiExpired = true;
                // The sound is picked by comparing the period labels with the count strings from
                // ten down to two. After the first expiry those labels are rebuilt from
                // byoyomiPeriods plus R.string.ci, so the checks rely on that text matching the
                // resource strings.
                if (getString(R.string.ten_times).contentEquals(leftFrequency.getText()) ||
                        getString(R.string.ten_times).contentEquals(rightFrequency.getText())) {
                    playSound(R.raw.last9);
                }
                if (getString(R.string.nine_times).contentEquals(leftFrequency.getText()) ||
                        getString(R.string.nine_times).contentEquals(rightFrequency.getText())) {
                    playSound(R.raw.last8);
                }
                if (getString(R.string.eight_times).contentEquals(leftFrequency.getText()) ||
                        getString(R.string.eight_times).contentEquals(rightFrequency.getText())) {
                    playSound(R.raw.last7);
                }
                if (getString(R.string.seven_times).contentEquals(leftFrequency.getText()) ||
                        getString(R.string.seven_times).contentEquals(rightFrequency.getText())) {
                    playSound(R.raw.last6);
                }
                if (getString(R.string.six_times).contentEquals(leftFrequency.getText()) ||
                        getString(R.string.six_times).contentEquals(rightFrequency.getText())) {
                    playSound(R.raw.last5);
                }
                if (getString(R.string.five_times).contentEquals(leftFrequency.getText()) ||
                        getString(R.string.five_times).contentEquals(rightFrequency.getText())) {
                    playSound(R.raw.last4);
                }
                if (getString(R.string.four_times).contentEquals(leftFrequency.getText()) ||
                        getString(R.string.four_times).contentEquals(rightFrequency.getText())) {
                    playSound(R.raw.last3);
                }
                if (getString(R.string.three_times).contentEquals(leftFrequency.getText()) ||
                        getString(R.string.three_times).contentEquals(rightFrequency.getText())) {
                    playSound(R.raw.last2);
                }
                if (getString(R.string.two_times).contentEquals(leftFrequency.getText()) ||
                        getString(R.string.two_times).contentEquals(rightFrequency.getText())) {
                    playSound(R.raw.last1);
                }

                // A label matching R.string.one_times means the last period just ran out: the user
                // loses on time, the result names the engine's colour as winner, and
                // timeoutReached makes toggleClock stop both timers.
                if (getString(R.string.one_times).contentEquals(leftFrequency.getText()) ||
                        getString(R.string.one_times).contentEquals(rightFrequency.getText())) {
                    if (playerColor == 1) {
                        leftSecond.setText("-");
                        leftFrequency.setText("-");
                        rightSecond.setText(getString(R.string.zero_second));
                        rightFrequency.setText(getString(R.string.zero_frequency));
                        rightTime.setText("00:00:00");
                        showResult(getString(R.string.youLost), resultText(getString(R.string.youLost), getString(R.string.black_timeout_win)));
                    } else {
                        leftSecond.setText(getString(R.string.zero_second));
                        leftFrequency.setText(getString(R.string.zero_frequency));
                        leftTime.setText("00:00:00");
                        rightSecond.setText("-");
                        rightFrequency.setText("-");
                        showResult(getString(R.string.youLost), resultText(getString(R.string.youLost), getString(R.string.white_timeout_win)));
                    }
                    playSound(R.raw.timeout);
                    timeoutReached = true;
                    toggleClock();
                } else {
                    // Otherwise one period is used up, the label shows what is left and a fresh
                    // period starts at once; startByoyomi builds a new timer and drops the one
                    // this listener belongs to.
                    byoyomiPeriods -= 1;
                    if (playerColor == 1) {
                        leftFrequency.setText("-");
                        rightFrequency.setText(byoyomiPeriods + getString(R.string.ci));
                    } else {
                        leftFrequency.setText(byoyomiPeriods + getString(R.string.ci));
                        rightFrequency.setText("-");
                    }
                    startByoyomi(byoyomiMs);
                }
            }
        });
        if (getString(R.string.time).equals(timeMode)) {
            byoyomiTimer.start();
        }
    }

    /**
     * Appends the grading-failed line only for an unrated user (userLevel 0) in rank play whose
     * result contains R.string.lost; every other case returns formatted unchanged.
     */
    private String resultText(String resultText, String formatted) {
        if (userLevel == 0) {
            if (isRankPlay) {
                if (resultText.contains(getString(R.string.lost))) {
                    return formatted + "\n\n" + getString(R.string.gradingFailed);
                } else {
                    return formatted;
                }
            } else {
                return formatted;
            }
        } else {
            return formatted;
        }
    }

    /**
     * Plays the spoken count for 1 to 10 seconds left; other values stay silent. Nine and ten
     * sound at most once per turn through their flags. After a period has expired, ten also
     * alternates through tenSecToggle: with playerColor 1 it sounds when the toggle was false,
     * with -1 when it was true, and the toggle flips each time, so it sounds on every second turn
     * that reaches ten.
     */
    private void announceSeconds(String l) {
        switch (l) {
            case "1":
                playSound(R.raw.readsec1);
                break;
            case "2":
                playSound(R.raw.readsec2);
                break;
            case "3":
                playSound(R.raw.readsec3);
                break;
            case "4":
                playSound(R.raw.readsec4);
                break;
            case "5":
                playSound(R.raw.readsec5);
                break;
            case "6":
                playSound(R.raw.readsec6);
                break;
            case "7":
                playSound(R.raw.readsec7);
                break;
            case "8":
                playSound(R.raw.readsec8);
                break;
            case "9":
                if (nineSecAllowed) {
                    playSound(R.raw.readsec9);
                }
                nineSecAllowed = false;
                break;
            case "10":
                if (tenSecAllowed) {
                    if (isByoyomiExpired) {
                        if (playerColor == 1) {
                            if (!tenSecToggle) {
                                playSound(R.raw.readsec10);
                                tenSecToggle = true;
                            } else {
                                tenSecToggle = false;
                            }
                        } else {
                            if (tenSecToggle) {
                                playSound(R.raw.readsec10);
                                tenSecToggle = false;
                            } else {
                                tenSecToggle = true;
                            }
                        }
                    } else {
                        playSound(R.raw.readsec10);
                    }
                    tenSecAllowed = false;
                }
                break;
        }
    }

    /**
     * Ends the game. It stores the heading and detail for the later dialog, freezes the board and
     * tools, plays the win or loss sound, switches to the review layout, and uploads the game
     * through message 48 only when it has 30 moves or more. The level request and the result
     * dialog follow that upload, so shorter games end without the dialog.
     */
    private void showResult(String str, String formatted1) {
        trackEvent(this, "RankPlayEnd");

        placeModeLayout.setVisibility(View.GONE);
        toolsLin.setVisibility(View.VISIBLE);

        resultTitle = str;
        resultDetail = formatted1;
        setToolsClickable(false);
        boardEnabled = false;

        Message message = Message.obtain();
        message.what = 49;
        message.obj = str;
        // A heading containing R.string.win plays its sound at once; any other waits 500 ms.
        long delay = str.contains(getString(R.string.win)) ? 0 : 500L;
        handler.sendMessageDelayed(message, delay);

        showResultScreen(formatted1);

        Message msg = Message.obtain();
        msg.what = 48;
        msg.obj = formatted1;
        if (boardController.getMoveCount() >= 30) {
            handler.sendMessage(msg);
        }

        // The neutral row is hidden when the neutral count is 0; all three counts come from the
        // last finished judgement.
        publicImg.setVisibility(0 == neutralCount ? View.GONE : View.VISIBLE);
        tvPublicNumber.setVisibility(0 == neutralCount ? View.GONE : View.VISIBLE);

        tvBlackNumber.setText(appContext.getString(R.string.black) + blackCount + appContext.getString(R.string.zi));
        tvWhiteNumber.setText(appContext.getString(R.string.white) + whiteCount + appContext.getString(R.string.zi));
        tvPublicNumber.setText(appContext.getString(R.string.pub) + neutralCount + appContext.getString(R.string.zi));
    }

    /**
     * i1 is the stored net win count. At 0 the new level in levelBean is compared with the stored
     * USER_LEVEL: higher gives a promotion message, lower a demotion message, equal the net count
     * of 0; any other i1 just shows the count. The new level is saved afterwards, so a second call
     * would find no change.
     */
    private String buildLevelMessage(int i1) {
        String massge;
        if (0 == i1) {
            if (levelBean.getData().getLevel() > SpUtils.get(this, "USER_LEVEL", 0)) {
                massge = getString(R.string.congratulations_on_upgrading_to) + levelTitle(levelBean.getData().getLevel()) + "!";
            } else if (levelBean.getData().getLevel() < SpUtils.get(this, "USER_LEVEL", 0)) {
                massge = getString(R.string.you_are_demoted_to) + levelTitle(levelBean.getData().getLevel());
            } else {
                massge = getString(R.string.current_net_winning_sets) + i1;
            }
        } else {
            massge = getString(R.string.current_net_winning_sets) + i1;
        }
        SpUtils.put(this, "USER_LEVEL", levelBean.getData().getLevel());
        return massge;
    }

    /**
     * The three professional levels get their own strings; any other level is named by
     * LevelConverter from levelBean's level rather than the argument, so callers pass that same
     * value.
     */
    private String levelTitle(int level) {
        switch (level) {
            case 3300:
                return getString(R.string.professional3);
            case 3200:
                return getString(R.string.professional2);
            case 3100:
                return getString(R.string.professional1);
            default:
                return new LevelConverter().getName(String.valueOf(levelBean.getData().getLevel()));
        }
    }

    private void setToolsClickable(boolean clickable) {
        area.setClickable(clickable);
        options.setClickable(clickable);
        variant.setClickable(clickable);
        backMove.setClickable(clickable);
    }

    /**
     * Reverses showResultScreen for a new game: hides the result images and buttons, brings back
     * undo, judgement and the collapsed more row, and sets the AnimationHelper value back from 4
     * to 6.
     */
    private void restoreGameLayout() {
        leftResultImg.setVisibility(View.GONE);
        rightResultImg.setVisibility(View.GONE);
        toolLinMore.setVisibility(View.GONE);
        newMatch.setVisibility(View.GONE);
        showHandsA.setVisibility(View.GONE);
        backMove.setVisibility(View.VISIBLE);
        judge.setVisibility(View.VISIBLE);
        more.setVisibility(View.VISIBLE);
        animationHelper.attach(area, 6);
        animationHelper.attach(options, 6);
        animationHelper.attach(variant, 6);
        animationHelper.attach(showHandsA, 6);
        updateBackMoveButton();

        moreImg.setImageDrawable(ContextCompat.getDrawable(this,
                isDarkTheme ? R.mipmap.more_up_white : R.mipmap.more_up_black));
        moreExpanded = false;
    }

    /**
     * Turns the lower panel into review mode: result images, the progress bar at the final move,
     * winner markers, and the result text where the move counter was. The left marker shows a win
     * when the text contains R.string.just_black, so the left panel stands for black.
     */
    private void showResultScreen(String str) {
        dimTools(false);
        leftResultImg.setVisibility(View.VISIBLE);
        rightResultImg.setVisibility(View.VISIBLE);
        toolLinMore.setVisibility(View.GONE);
        backMove.setVisibility(View.GONE);
        judge.setVisibility(View.GONE);
        more.setVisibility(View.GONE);
        showHandsA.setVisibility(View.VISIBLE);
        newMatch.setVisibility(View.VISIBLE);
        resultEasyProgress.setVisibility(View.VISIBLE);
        resultLin.setVisibility(View.VISIBLE);
        setToolBackground(ContextCompat.getDrawable(this, isDarkTheme ? R.drawable.shape_btn_tools_defult_black : R.drawable.shape_btn_tools_defult_white));

        leftAnimation.clearAnimation();
        rightAnimation.clearAnimation();

        // gameOver and displayedMove are set before initResultProgress, which starts the bar at
        // this final move.
        gameOver = true;
        displayedMove = boardController.getMoveCount();
        initResultProgress(displayedMove);

        if (str.contains(getString(R.string.just_black))) {
            leftResultImg.setImageDrawable(ContextCompat.getDrawable(this,
                    isDarkTheme ? R.mipmap.win_black : R.mipmap.win_white));
            rightResultImg.setImageDrawable(ContextCompat.getDrawable(this,
                    isDarkTheme ? R.mipmap.negative_black : R.mipmap.negative_white));
        } else {
            leftResultImg.setImageDrawable(ContextCompat.getDrawable(this,
                    isDarkTheme ? R.mipmap.negative_black : R.mipmap.negative_white));
            rightResultImg.setImageDrawable(ContextCompat.getDrawable(this,
                    isDarkTheme ? R.mipmap.win_black : R.mipmap.win_white));
        }
        // Tips and the score breakdown appear only when the text contains the black-wins or
        // white-wins string.
        if (str.contains(getString(R.string.blackWin)) || str.contains(getString(R.string.whiteWin))) {
            tipsLin.setVisibility(View.VISIBLE);
            gameResultLin.setVisibility(View.VISIBLE);
        }
        handsNum.setText(str);

        isTimeDetails.setVisibility(View.GONE);

        updateResultArea(str, boardController.getMoveCount(), true);

        animationHelper.attach(area, 4);
        animationHelper.attach(options, 4);
        animationHelper.attach(variant, 4);
        animationHelper.attach(showHandsA, 4);
    }

    /**
     * The territory button becomes a match-result button only when str names a winner and the
     * displayed move is the last one; set also draws it highlighted. In every other case it goes
     * back to the territory look, and a null str leaves it untouched.
     */
    private void updateResultArea(String str, int displayedMove, boolean set) {
        if (str != null) {
            if ((str.contains(getString(R.string.blackWin)) && displayedMove == boardController.getMoveCount()) || (str.contains(getString(R.string.whiteWin)) && displayedMove == boardController.getMoveCount())) {
                areaImg.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.area_img));
                areaText.setText(getString(R.string.matchResult));
                areaNum.setVisibility(View.GONE);
                if (set) {
                    area.setBackground(ContextCompat.getDrawable(this, isDarkTheme ? R.drawable.shape_btn_tools_check_black : R.drawable.shape_btn_tools_check_white));
                    areaText.setTextColor(ContextCompat.getColor(this, isDarkTheme ? R.color.textColorBlack : R.color.textColorWhite));
                } else {
                    area.setBackground(ContextCompat.getDrawable(this, !isDarkTheme ? R.drawable.shape_btn_tools_defult_white : R.drawable.shape_btn_tools_defult_black));
                }
            } else {
                areaImg.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.area_icon));
                areaText.setText(getString(R.string.area));
                areaNum.setVisibility(View.VISIBLE);
                area.setBackground(ContextCompat.getDrawable(this, !isDarkTheme ? R.drawable.shape_btn_tools_defult_white : R.drawable.shape_btn_tools_defult_black));
            }
        }
    }

    /**
     * Sets the review bar to run from 0 to displayedMove and start at its end; dragging calls
     * onProgressChanged and releasing calls onProgressUp.
     */
    private void initResultProgress(int displayedMove) {
        //初始化进度条
        resultEasyProgress.init(this, displayedMove);
        allProgressNumber.setText(String.valueOf(displayedMove));
        currentProgressNumber.setText(String.valueOf(displayedMove));

        lastProgress = displayedMove;

        resultEasyProgress.setProgressNow(true);
        resultEasyProgress.setShowLatest(true);

        //改变进度走法
        resultEasyProgress.setOnProgressListener(progress -> onProgressChanged(progress));

        resultEasyProgress.setOnProgressUpListener(progress -> onProgressUp(progress));

        //设置当前进度
        resultEasyProgress.setProgress(displayedMove);
    }

    /**
     * Redraws the board at the dragged move and refreshes the capture counts. The one-step buttons
     * follow the ends: at 0 only the forward one works, at the last move only the back one, and in
     * between both.
     */
    private void onProgressChanged(int progress) {
        displayedMove = progress;
        boardController.goToMove(boardView, displayedMove);
        updateResultArea(resultDetail, displayedMove, false);
        currentProgressNumber.setText(String.valueOf(this.displayedMove));
        leftRaisin.setText(String.valueOf(boardController.getCaptures(-1)));
        rightRaisin.setText(String.valueOf(boardController.getCaptures(1)));

        if (0 == progress) {
            leftOne.setClickable(false);
            rightOne.setClickable(true);
            leftOne.setImageDrawable(getDrawable(R.mipmap.c1_un_click));
            rightOne.setImageDrawable(isDarkTheme ? getDrawable(R.mipmap.c1_dark) : getDrawable(R.mipmap.c1_light));
        } else if (boardController.getMoveCount() == progress) {
            leftOne.setClickable(true);
            rightOne.setClickable(false);
            leftOne.setImageDrawable(isDarkTheme ? getDrawable(R.mipmap.c1_dark) : getDrawable(R.mipmap.c1_light));
            rightOne.setImageDrawable(getDrawable(R.mipmap.c1_un_click));
        } else {
            leftOne.setClickable(true);
            rightOne.setClickable(true);
            leftOne.setImageDrawable(isDarkTheme ? getDrawable(R.mipmap.c1_dark) : getDrawable(R.mipmap.c1_light));
            rightOne.setImageDrawable(isDarkTheme ? getDrawable(R.mipmap.c1_dark) : getDrawable(R.mipmap.c1_light));
        }
    }

    /**
     * On release it clears tool overlays, records the shown position as situation, and plays the
     * back sound when the bar ended before the last release point, otherwise the stone sound;
     * dragging from 120 to 80 plays back.
     */
    private void onProgressUp(int progress) {
        resetToolStates();
        situation = boardController.getSituation();

        playSound(lastProgress > displayedMove ? R.raw.back : R.raw.move_wood);

        lastProgress = displayedMove;
        leftRaisin.setText(String.valueOf(boardController.getCaptures(-1)));
        rightRaisin.setText(String.valueOf(boardController.getCaptures(1)));
    }

    /**
     * Creates and starts a fresh main countdown of totalMs, replacing any earlier one and ticking
     * each second. Only the user's side shows the time; the other shows "-".
     */
    private void startMainTimer(long totalMs) {
        if (mainTimer != null) {
            mainTimer.stop();
            mainTimer = null;
        }
        mainTimer = new in.xiandan.countdowntimer.CountDownTimerSupport(totalMs, 1000L);
        mainTimer.setOnCountDownTimerListener(new OnCountDownTimerListener() {
            @Override
            public void onTick(long l) {
                String formatted = TimeFormatter.format(l);
                if (playerColor == 1) {
                    leftTime.setText("-");
                    if (mainTimeMs != 0) {
                        rightTime.setText(formatted);
                    }
                } else {
                    if (mainTimeMs != 0) {
                        leftTime.setText(formatted);
                    }
                    rightTime.setText("-");
                }
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onFinish() {
                if (playerColor == 1) {
                    leftTime.setText("-");
                    if (mainTimeMs != 0) {
                        rightTime.setText("00:00:00");
                    }
                } else {
                    if (mainTimeMs != 0) {
                        leftTime.setText("00:00:00");
                    }
                    rightTime.setText("-");
                }
                // Main time is set to 0 before the first period starts, so toggleClock and the
                // move handlers follow byoyomi rules from now on.
                if (mainTimeMs != 0) {
                    mainTimeMs = 0;
                    startByoyomi(byoyomiMs);
                }
            }
        });
        mainTimer.start();
    }

    /**
     * Spins the left ring when boardController.currentColor() is 1 and the right one otherwise,
     * stopping the other. A ring whose animation is not built yet is built after layout by
     * setupLeftSpin or setupRightSpin, which also starts it.
     */
    private void updateSpinAnimation() {
        if (1 == boardController.currentColor()) {
            if (leftAnimation != null && leftSpin != null) {
                leftAnimation.startAnimation(leftSpin);
            } else {
                setupLeftSpin();
            }
            rightAnimation.clearAnimation();
        } else {
            if (rightAnimation != null && rightSpin != null) {
                rightAnimation.startAnimation(rightSpin);
            } else {
                setupRightSpin();
            }
            leftAnimation.clearAnimation();
        }
    }

    /**
     * Gives the view a theme whose bitmap cache gets a sixteenth of the maximum heap in bytes (a
     * 268435456-byte heap gives 16777216), attaches the controller and installs the touch handler.
     * PLACE_MODE picks the input style: 2 places on press, 0 previews on tap and places on a
     * downward swipe, and 1 previews on tap and shows the confirm panel.
     */
    private void setupBoard() {
        BoardTheme theme = new BoardTheme(new BitmapCache(this,
                (int) Runtime.getRuntime().maxMemory() / 16));
        boardView.setGoTheme(theme);
        boardController.attach(boardView);
        boardView.setOnTouchListener((v, event) -> {
            // Touches outside the grid, and any touch while the board is frozen, are consumed
            // without effect.
            if (boardView.coordAt(event.getX(), event.getY()) == null || !boardEnabled) {
                return true;
            }
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getX();
                    downY = event.getY();
                    if (2 == SpUtils.get(this, "PLACE_MODE", 0)) {
                        onBoardPlaceDown(event.getX(), event.getY());
                    } else {
                        onBoardTapDown(event.getX(), event.getY());
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    lastX = event.getX();
                    lastY = event.getY();
                    if (0 == SpUtils.get(this, "PLACE_MODE", 0)) {
                        onBoardPlaceDrag(event.getX(), event.getY());
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    lastX = event.getX();
                    lastY = event.getY();
                    if (2 != SpUtils.get(this, "PLACE_MODE", 0)) {
                        onBoardTapUp(event.getX(), event.getY());
                    }
                    break;
            }
            return true;
        });
    }

    /**
     * Press-to-place mode: places at the touched point at once while currentColor() differs from
     * playerColor.
     */
    public void onBoardPlaceDown(float f, float y) {
        if (boardController.currentColor() != playerColor) {
            placeStone(boardView.coordAt(f, y));
        }
    }

    /**
     * Swipe mode, called on every move event. With a preview highlighted, a drag more than 50 px
     * down places it and runs the same follow-up as placeStone; more than 50 px up removes the
     * preview. Smaller drags do nothing.
     */
    public void onBoardPlaceDrag(float f, float y) {
        if (boardController.currentColor() != playerColor) {
            StoneCoord stoneCoord = boardView.getHighlightLabelCoord();
            if (stoneCoord != null) {
                if (lastY - downY > 50) {
                    if (boardController.placeStone(this, boardView, boardController.coordToMove(stoneCoord.x, stoneCoord.y))) {
                        dimTools(true);

                        boardController.clearPreview(boardView);
                        placeModeLayout.setVisibility(View.GONE);
                        toolsLin.setVisibility(View.VISIBLE);

                        passMove.setClickable(false);
                        passMove.setBackground(ContextCompat.getDrawable(this, isDarkTheme ? R.drawable.shape_btn_tools_defult_black : R.drawable.shape_btn_tools_defult_white));

                        situation = boardController.getSituation();
                        displayedMove = boardController.getMoveCount();

                        handler.removeMessages(53);
                        tenSecAllowed = true;
                        nineSecAllowed = true;
                        moveProcessed = false;

                        // In byoyomi-only play the user's display goes back to a full period and
                        // the expired flag is cleared, so toggleClock below drops the running
                        // period instead of pausing it.
                        if (mainTimeMs == 0) {
                            String formatted = TimeFormatter.format(byoyomiMs);
                            if (playerColor == 1) {
                                leftSecond.setText("-");
                                rightTime.setText(formatted);
                            } else {
                                rightSecond.setText("-");
                                leftTime.setText(formatted);
                            }
                            isByoyomiExpired = false;
                        }

                        updateCounters(boardController.getCaptures(-1) + "", boardController.getCaptures(1) + "", boardController.getMoveCount());

                        updateBackMoveButton();
                        updateJudgeButton(boardController.getMoveCount());
                        updateGiveUpButton(boardController.getMoveCount());
                        if (getString(R.string.time).equals(timeMode)) {
                            toggleClock();
                        }
                        updateSpinAnimation();
                        boardView.setHighlightLabelCoord(null);
                        // From move 150, two moves in every ten trigger an automatic judgement
                        // instead of the engine's reply.
                        if (!maybeRequestJudge(boardController.getMoveCount())) {
                            handler.sendEmptyMessageDelayed(60, DelayUtils.aiDelay(moveProb,
                                    SpUtils.getIntSetting(appContext, "AI_SPEED_PROGRESS", 6)));
                        }
                    }
                } else if (lastY - downY < -50) {
                    if (boardController.pendingStone != null) {
                        boardController.clearPreview(boardView);
                        placeModeLayout.setVisibility(View.GONE);
                        toolsLin.setVisibility(View.VISIBLE);
                    }
                    boardView.setHighlightLabelCoord(null);
                }
            }
        }
    }

    /**
     * Shows both capture counts and the move number label.
     */
    private void updateCounters(String blackCount, String whiteCount, int displayedMove) {
        leftRaisin.setText(blackCount);
        rightRaisin.setText(whiteCount);
        handsNum.setText(getString(R.string.di) + displayedMove + getString(R.string.hands));
    }

    /**
     * Restarts the 5-second wait for the placement hint (message 53). When a preview is already
     * highlighted and the pointer has barely moved, the preview is removed and, in swipe mode, the
     * hint panel opens; tapCount is reset there, so each such tap opens it.
     */
    public void onBoardTapDown(float f, float y) {
        if (boardController.currentColor() != playerColor) {
            StoneCoord stoneCoord = boardView.getHighlightLabelCoord();
            handler.removeMessages(53);
            handler.sendEmptyMessageDelayed(53, 5000L);
            if (stoneCoord != null && Math.abs(lastX - downX) < 20.0f && Math.abs(lastY - downY) < 20.0f) {
                if (boardController.pendingStone != null) {
                    boardController.clearPreview(boardView);
                    placeModeLayout.setVisibility(View.GONE);
                    toolsLin.setVisibility(View.VISIBLE);
                }
                handler.removeMessages(53);
                tapCount++;
                if (tapCount == 1 && 0 == SpUtils.get(this, "PLACE_MODE", 0)) {
                    tipsLin.setVisibility(View.VISIBLE);
                    tipsImgLin.setVisibility(View.VISIBLE);
                    tapCount = 0;
                }
            }
        }
    }

    /**
     * Turns every analysis overlay off on the controller and redraws, hides the result and tip
     * panels, clears the stored variation and restores each tool button's normal look. Callers run
     * it before a new move or replay step, so no overlay stays over a changed position.
     */
    private void resetToolStates() {
        variantStoneCount = 0;
        showHands.setClickable(true);
        showHandsA.setClickable(true);
        areaNum.setVisibility(View.VISIBLE);
        optionsNum.setVisibility(View.VISIBLE);
        variantNum.setVisibility(View.VISIBLE);
        backMoveNum.setVisibility(View.VISIBLE);
        areaResult.setVisibility(View.GONE);
        tipsLin.setVisibility(View.GONE);
        gameResultLin.setVisibility(View.GONE);
        tipsImgLin.setVisibility(View.GONE);
        tvNotOver.setVisibility(View.GONE);
        boardController.setAreaOn(false);
        boardController.setOptionsOn(false);
        boardController.setVariantOn(false);
        boardController.setJudgeOn(false);
        boardController.refresh(boardView);
        SpUtils.put(this, "VARIANT_AREA_NUMBER", "");
        variant.setBackground(ContextCompat.getDrawable(this, !isDarkTheme ? R.drawable.shape_btn_tools_defult_white : R.drawable.shape_btn_tools_defult_black));
        variantText.setTextColor(ContextCompat.getColor(this, !isDarkTheme ? R.color.textColorBlack : R.color.textColorWhite));
        area.setBackground(ContextCompat.getDrawable(this, !isDarkTheme ? R.drawable.shape_btn_tools_defult_white : R.drawable.shape_btn_tools_defult_black));
        areaText.setTextColor(ContextCompat.getColor(this, !isDarkTheme ? R.color.textColorBlack : R.color.textColorWhite));
        options.setBackground(ContextCompat.getDrawable(this, !isDarkTheme ? R.drawable.shape_btn_tools_defult_white : R.drawable.shape_btn_tools_defult_black));
        optionsText.setTextColor(ContextCompat.getColor(this, isDarkTheme ? R.color.textColorWhite : R.color.textColorBlack));
        updateJudgeButton(boardController.getMoveCount());
        showHands.setBackground(ContextCompat.getDrawable(this, !isDarkTheme ? R.drawable.shape_btn_tools_defult_white : R.drawable.shape_btn_tools_defult_black));
        showHandsA.setBackground(ContextCompat.getDrawable(this, !isDarkTheme ? R.drawable.shape_btn_tools_defult_white : R.drawable.shape_btn_tools_defult_black));
        showHandsImg.setAlpha(1.0f);
        showHandsImgA.setAlpha(1.0f);
        showHandsText.setTextColor(ContextCompat.getColor(this, !isDarkTheme ? R.color.textColorBlack : R.color.textColorWhite));
        showHandsTextA.setTextColor(ContextCompat.getColor(this, isDarkTheme ? R.color.textColorWhite : R.color.textColorBlack));
    }

    /**
     * Acts only while currentColor() differs from playerColor. While territory, best points or
     * variation is shown, a first tap just closes those overlays and returns, so another tap is
     * needed to play. Otherwise a tap previews a stone at the point and, if the controller accepts
     * it, highlights it and shows the confirm panel in mode 1; a drag only clears the tools.
     */
    public void onBoardTapUp(float f, float y) {
        if (boardController.currentColor() != playerColor) {
            if (Math.abs(lastX - downX) < 20.0f && Math.abs(lastY - downY) < 20.0f) {
                if (boardController.pendingStone != null) {
                    boardController.clearPreview(boardView);
                    placeModeLayout.setVisibility(View.GONE);
                    toolsLin.setVisibility(View.VISIBLE);
                }
                StoneCoord stoneCoord = boardView.coordAt(f, y);
                if (boardController.areaOn || boardController.optionsOn || boardController.variantOn) {
                    boardController.setAreaOn(false);
                    boardController.setOptionsOn(false);
                    boardController.setVariantOn(false);
                    resetAreaButton();
                    resetOptionsButton();
                    resetVariantButton();
                    areaResult.setVisibility(View.GONE);
                    boardController.refresh(boardView);
                    return;
                }
                resetToolStates();
                if (boardController.showPreview(this, boardView, boardController.coordToMove(stoneCoord.x, stoneCoord.y))) {
                    boardView.setHighlightLabelCoord(stoneCoord);
                    updatePlaceModeLayout();
                }
            } else {
                boardView.coordAt(f, y);
                if (boardController.areaOn || boardController.optionsOn || boardController.variantOn) {
                    boardController.setAreaOn(false);
                    boardController.setOptionsOn(false);
                    boardController.setVariantOn(false);
                    resetAreaButton();
                    resetOptionsButton();
                    resetVariantButton();
                    areaResult.setVisibility(View.GONE);
                    boardController.refresh(boardView);
                    return;
                }
                resetToolStates();
            }
        }
    }

    /**
     * Central click dispatcher; after any click a pending placement hint (message 53) is
     * cancelled.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bgColor:
            // In confirm mode a tap on the background cancels the preview.
            case R.id.placeModeLayout:
                if (1 == SpUtils.get(this, "PLACE_MODE", 0)) {
                    boardController.clearPreview(boardView);
                    placeModeLayout.setVisibility(View.GONE);
                    toolsLin.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.options://最佳选点
                // The tools need a login. pendingAction is set so that a purchase started from the
                // reply can resend the request.
                if (loggedIn) {
                    toggleOptions();
                    pendingAction = "OPTIONS";
                } else {
                    ToastUtils2.show(this, getString(R.string.tipsToolUse), 0);
                }
                break;
            case R.id.showHands:
            case R.id.showHandsA://显示手数
                toggleShowHands();
                break;
            case R.id.judge://形势判断
                // A manual judgement: judgeRequested makes onJudgeSuccess show the outcome instead
                // of offering a final count.
                judgeRequested = true;
                toggleJudge();
                break;
            case R.id.variant://变例树
                if (loggedIn) {
                    toggleVariant();
                    pendingAction = "VARIANT";
                } else {
                    ToastUtils2.show(this, getString(R.string.tipsToolUse), 0);
                }
                break;
            case R.id.area://领地估算
                if (loggedIn) {
                    // During play the label reads the territory text. After a counted result it
                    // reads the match-result text, and the button then toggles the final ownership
                    // map from the last judgement.
                    if (areaText.getText().toString().equals(getString(R.string.area))) {
                        toggleArea();
                        pendingAction = "AREA";
                    } else {
                        if (boardController.judgeOn) {
                            area.setBackground(ContextCompat.getDrawable(this, !isDarkTheme ? R.drawable.shape_btn_tools_defult_white : R.drawable.shape_btn_tools_defult_black));
                            areaText.setTextColor(isDarkTheme ? ContextCompat.getColor(this, R.color.textColorWhite) : ContextCompat.getColor(this, R.color.textColorBlack));
                            showJudgeResult(false);
                            tipsLin.setVisibility(View.GONE);
                            gameResultLin.setVisibility(View.GONE);
                        } else {
                            area.setBackground(ContextCompat.getDrawable(this, isDarkTheme ? R.drawable.shape_btn_tools_check_black : R.drawable.shape_btn_tools_check_white));
                            areaText.setTextColor(ContextCompat.getColor(this, !isDarkTheme ? R.color.textColorWhite : R.color.textColorBlack));
                            showJudgeResult(true);
                            tipsLin.setVisibility(View.VISIBLE);
                            gameResultLin.setVisibility(View.VISIBLE);
                        }
                        placeModeLayout.setVisibility(View.GONE);
                        toolsLin.setVisibility(View.VISIBLE);
                        boardController.refresh(boardView);
                        pendingAction = "GAME_RESULT";
                    }
                } else {
                    ToastUtils2.show(this, getString(R.string.tipsToolUse), 0);
                }
                break;
            case R.id.backMove://悔棋
                placeModeLayout.setVisibility(View.GONE);
                toolsLin.setVisibility(View.VISIBLE);
                if (loggedIn) {
                    // With the undo label the server is asked to spend an undo item (message 47);
                    // onBackMoveSuccess then rolls the board back.
                    if (backMoveText.getText().toString().equals(getString(R.string.backMove))) {
                        handler.sendEmptyMessage(47);
                        pendingAction = "BACK_MOVE_STR";
                    } else {
                        toggleShowHands();
                    }
                } else {
                    ToastUtils2.show(this, getString(R.string.tipsToolUse), 0);
                }
                break;
            case R.id.passMove://停一手
                placeModeLayout.setVisibility(View.GONE);
                toolsLin.setVisibility(View.VISIBLE);
                passTurn(true);
                break;
            case R.id.giveUp:
                // Under 30 moves the dialog offers leaving the game, from 30 on it offers
                // resigning; handleConfirm tells them apart by the button label.
                if (boardController.getMoveCount() < 30) {
                    confirmDialog.showConfirm(getString(R.string.isGiveUpLogout), getString(R.string.cancel), getString(R.string.giveUp));
                } else {
                    confirmDialog.showConfirm(getString(R.string.isAdmitDefeat), getString(R.string.cancel), getString(R.string.admitDefeat));
                }
                confirmDialog.setOnCancelClickListener(() -> {
                });
                setConfirmAction(0);
                break;
            case R.id.newMatch://结果统计点击再来一局
                // A new match leaves this screen for the settings screen.
                boardController.reset(boardView);
                boardView.clear();
                Intent intent = new Intent(this, RankSettingsActivity.class);
                startActivity(intent);
                finish();
                break;
            case R.id.baseLeftLayout://返回
                handleBack();
                break;
            // Shows the three placement-mode names in a settings list.
            case R.id.baseRightImg:
                List<String> titles = new ArrayList<>();
                titles.add(getString(R.string.placeMode1));
                titles.add(getString(R.string.placeMode2));
                titles.add(getString(R.string.placeMode3));
                confirmDialog.showList(titles, getString(R.string.setting), true);
                confirmDialog.setOnConfirmClickListener(() -> {
                });
                break;
            case R.id.leftOne://左一
                placeModeLayout.setVisibility(View.GONE);
                toolsLin.setVisibility(View.VISIBLE);
                playSound(R.raw.back);
                // One step back, floored at 0.
                displayedMove = 0 == displayedMove ? 0 : displayedMove - 1;
                boardController.goToMove(boardView, displayedMove);
                ProgressUtil.stepBack(boardController.getMoveCount(), displayedMove + 1, resultEasyProgress);
                situation = boardController.getSituation();
                resultEasyProgress.setProgress(displayedMove);
                currentProgressNumber.setText(String.valueOf(displayedMove));
                resetToolStates();
                updateResultArea(resultDetail, displayedMove, false);
                break;
            case R.id.rightOne://右一
                placeModeLayout.setVisibility(View.GONE);
                toolsLin.setVisibility(View.VISIBLE);
                playSound(R.raw.move_wood);
                // One step forward, capped at the final move.
                displayedMove = displayedMove < boardController.getMoveCount() ? displayedMove + 1 : boardController.getMoveCount();
                boardController.goToMove(boardView, displayedMove);
                ProgressUtil.stepForward(boardController.getMoveCount(), displayedMove - 1, resultEasyProgress);
                situation = boardController.getSituation();
                resultEasyProgress.setProgress(displayedMove);
                currentProgressNumber.setText(String.valueOf(displayedMove));
                resetToolStates();
                updateResultArea(resultDetail, displayedMove, false);
                break;
            case R.id.btnConfirmPlaceMode:
                placeStone(null);
                break;
            case R.id.leftMoveBtn:
                moveCursorLeft();
                break;
            case R.id.topMoveBtn:
                moveCursorUp();
                break;
            case R.id.rightMoveBtn:
                moveCursorRight();
                break;
            case R.id.bottomMoveBtn:
                moveCursorDown();
                break;

            // Expands or collapses the extra row holding show-moves, pass and give-up, and turns
            // the arrow icon to match.
            case R.id.more:
                toolLinMore.setVisibility(!moreExpanded ? View.VISIBLE : View.GONE);
                showHands.setVisibility(!moreExpanded ? View.VISIBLE : View.GONE);
                passMove.setVisibility(!moreExpanded ? View.VISIBLE : View.GONE);
                giveUp.setVisibility(!moreExpanded ? View.VISIBLE : View.GONE);
                moreExpanded = !moreExpanded;

                moreImg.setImageDrawable(ContextCompat.getDrawable(this, moreExpanded ? (isDarkTheme ? R.mipmap.more_down_white : R.mipmap.more_down_black) : (isDarkTheme ? R.mipmap.more_up_white : R.mipmap.more_up_black)));
                Animation more = AnimationUtils.loadAnimation(this, R.anim.rotate);
                more.setFillAfter(true);
                moreImg.startAnimation(more);

                break;
        }
        handler.removeMessages(53);
    }

    /**
     * Moves the highlighted preview down to the first point below, from y + 1 to 18, that the
     * controller accepts. If none is accepted, the preview returns to the start, because
     * decrementY with step 0 gives y back: from y 16 it tries 17 and 18, then 16 again. At y 18
     * nothing happens.
     */
    private void moveCursorDown() {
        StoneCoord stoneCoord = boardView.getHighlightLabelCoord();
        if (stoneCoord != null) {
            for (int i = 1; i <= 18 - stoneCoord.y; i++) {
                boardController.clearPreview(boardView);
                if (boardController.showPreview(this, boardView, boardController.coordToMove(stoneCoord.x, incrementY(stoneCoord.y, i)))) {
                    boardView.setHighlightLabelCoord(boardView.getHighlightLabelCoord());
                    updatePlaceModeLayout();
                    break;
                } else if (i == 18 - stoneCoord.y) {
                    boardController.showPreview(this, boardView, boardController.coordToMove(stoneCoord.x, decrementY(stoneCoord.y, 0)));
                    updatePlaceModeLayout();
                }
            }
        }
    }

    /**
     * Same search as moveCursorDown along x towards 18, falling back to the starting point.
     */
    private void moveCursorRight() {
        StoneCoord stoneCoord = boardView.getHighlightLabelCoord();
        if (stoneCoord != null) {
            for (int i = 1; i <= 18 - stoneCoord.x; i++) {
                boardController.clearPreview(boardView);
                if (boardController.showPreview(this, boardView, boardController.coordToMove(incrementX(stoneCoord.x, i), stoneCoord.y))) {
                    boardView.setHighlightLabelCoord(boardView.getHighlightLabelCoord());
                    updatePlaceModeLayout();
                    break;
                } else if (i == 18 - stoneCoord.x) {
                    boardController.showPreview(this, boardView, boardController.coordToMove(decrementX(stoneCoord.x, 0), stoneCoord.y));
                    updatePlaceModeLayout();
                }
            }
        }
    }

    /**
     * Same search upward towards 0; at y 0 the loop does not run.
     */
    private void moveCursorUp() {
        StoneCoord stoneCoord = boardView.getHighlightLabelCoord();
        if (stoneCoord != null) {
            for (int i = 1; i <= stoneCoord.y; i++) {
                boardController.clearPreview(boardView);
                if (boardController.showPreview(this, boardView, boardController.coordToMove(stoneCoord.x, decrementY(stoneCoord.y, i)))) {
                    boardView.setHighlightLabelCoord(boardView.getHighlightLabelCoord());
                    updatePlaceModeLayout();
                    break;
                } else if (i == stoneCoord.y) {
                    boardController.showPreview(this, boardView, boardController.coordToMove(stoneCoord.x, decrementY(stoneCoord.y, 0)));
                    updatePlaceModeLayout();
                }
            }
        }
    }

    /**
     * Same search leftward towards 0, falling back to the starting point.
     */
    private void moveCursorLeft() {
        StoneCoord stoneCoord = boardView.getHighlightLabelCoord();
        if (stoneCoord != null) {
            for (int i = 1; i <= stoneCoord.x; i++) {
                boardController.clearPreview(boardView);
                if (boardController.showPreview(this, boardView, boardController.coordToMove(decrementX(stoneCoord.x, i), stoneCoord.y))) {
                    boardView.setHighlightLabelCoord(boardView.getHighlightLabelCoord());
                    updatePlaceModeLayout();
                    break;
                } else if (i == stoneCoord.x) {
                    boardController.showPreview(this, boardView, boardController.coordToMove(decrementX(stoneCoord.x, 0), stoneCoord.y));
                    updatePlaceModeLayout();
                }
            }
        }
    }

    /**
     * Places the user's stone at stoneCoord, or at the highlighted preview when it is null, as
     * from the confirm button. Open analysis overlays are closed first and the call returns
     * without placing. After a placement the engine's reply is accepted again (moveProcessed
     * false), the per-turn second calls are re-armed, counters and buttons refresh, the clock is
     * handed over, and an automatic judgement or the engine request follows.
     */
    private void placeStone(StoneCoord stoneCoord) {
        if (stoneCoord == null) {
            stoneCoord = boardView.getHighlightLabelCoord();
        }
        if (stoneCoord != null) {
            if (boardController.areaOn || boardController.optionsOn || boardController.variantOn) {
                boardController.setAreaOn(false);
                boardController.setOptionsOn(false);
                boardController.setVariantOn(false);
                resetAreaButton();
                resetOptionsButton();
                resetVariantButton();
                areaResult.setVisibility(View.GONE);
                boardController.refresh(boardView);
                return;
            }
            resetToolStates();
            if (boardController.placeStone(this, boardView, boardController.coordToMove(stoneCoord.x, stoneCoord.y))) {
                dimTools(true);

                placeModeLayout.setVisibility(View.GONE);
                toolsLin.setVisibility(View.VISIBLE);

                passMove.setClickable(false);
                passMove.setBackground(ContextCompat.getDrawable(this, isDarkTheme ? R.drawable.shape_btn_tools_defult_black : R.drawable.shape_btn_tools_defult_white));

                situation = boardController.getSituation();
                displayedMove = boardController.getMoveCount();

                handler.removeMessages(53);
                tenSecAllowed = true;
                nineSecAllowed = true;
                moveProcessed = false;

                // In byoyomi-only play the display returns to a full period and the expired flag
                // is cleared, so toggleClock drops the running period.
                if (mainTimeMs == 0) {
                    String formatted = TimeFormatter.format(byoyomiMs);
                    if (playerColor == 1) {
                        leftSecond.setText("-");
                        rightTime.setText(formatted);
                    } else {
                        rightSecond.setText("-");
                        leftTime.setText(formatted);
                    }
                    isByoyomiExpired = false;
                }

                updateCounters(boardController.getCaptures(-1) + "", boardController.getCaptures(1) + "", boardController.getMoveCount());

                updateBackMoveButton();
                updateJudgeButton(boardController.getMoveCount());
                updateGiveUpButton(boardController.getMoveCount());
                if (getString(R.string.time).equals(timeMode)) {
                    toggleClock();
                }
                updateSpinAnimation();
                boardView.setHighlightLabelCoord(null);
                boardController.clearPreview(boardView);

                // maybeRequestJudge sends message 19 itself when it returns true; only otherwise
                // is the engine asked after the aiDelay wait.
                if (!maybeRequestJudge(boardController.getMoveCount())) {
                    handler.sendEmptyMessageDelayed(60, DelayUtils.aiDelay(moveProb,
                            SpUtils.getIntSetting(appContext, "AI_SPEED_PROGRESS", 6)));
                }
            }
        }
    }

    /**
     * Only in mode 1 does a preview swap the tool row for the confirm panel.
     */
    private void updatePlaceModeLayout() {
        if (1 == SpUtils.get(this, "PLACE_MODE", 0)) {
            placeModeLayout.setVisibility(View.VISIBLE);
            toolsLin.setVisibility(View.GONE);
        }
    }

    /**
     * Key code 4 is KEYCODE_BACK; pressing it goes through handleBack instead of closing the
     * screen directly.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == 4) {
            handleBack();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * After the game it leaves, first opening the settings screen for an unrated user (stored
     * USER_LEVEL 0). During play it asks first: leaving before move 30, resigning from 30 on.
     */
    public void handleBack() {
        if (gameOver) {
            if (SpUtils.get(this, "USER_LEVEL", 0) == 0) {
                Intent intent = new Intent(this, RankSettingsActivity.class);
                startActivity(intent);
            }
            finish();
        } else {
            if (boardController.getMoveCount() < 30) {
                confirmDialog.showConfirm(getString(R.string.isGiveUpLogout), getString(R.string.cancel), getString(R.string.giveUp));
                confirmDialog.setOnCancelClickListener(() -> {
                });
                setConfirmAction(0);
            } else {
                confirmDialog.showConfirm(getString(R.string.isAdmitDefeatLogout), getString(R.string.cancel), getString(R.string.admitDefeat));
            }
            confirmDialog.setOnCancelClickListener(() -> {
            });
            setConfirmAction(0);
        }
    }

    /**
     * Routes the dialog's confirm button to handleConfirm with the given action.
     */
    public void setConfirmAction(int action) {
        confirmDialog.setOnConfirmClickListener(() -> handleConfirm(action));
    }

    /**
     * Action 0 closes the screen when the give-up button still reads R.string.giveUp (under 30
     * moves, nothing recorded), and otherwise records a loss with the middle-win text for the
     * engine's colour. Action 1 closes, and 2 scores from the last judgement.
     */
    private void handleConfirm(int i) {
        switch (i) {
            case 0:
                if (getResources().getString(R.string.giveUp).equals(giveUpText.getText().toString())) {
                    finish();
                } else {
                    if (playerColor == 1) {
                        showResult(getString(R.string.youLost), resultText(getString(R.string.youLost), getString(R.string.black_middle_win)));
                    } else {
                        showResult(getString(R.string.youLost), resultText(getString(R.string.youLost), getString(R.string.white_middle_win)));
                    }
                    resetToolStates();
                }
                break;
            case 1:
                finish();
                break;
            case 2:
                computeResult();
                showJudgeResult(true);
                break;
        }
    }

    /**
     * Draws the last judgement's point list when flag is true and sets judgeOn to flag; with no
     * stored judgement it does nothing.
     */
    private void showJudgeResult(boolean flag) {
        if (judgeStones != null && judgeStones.size() != 0) {
            String[] stones = new String[judgeStones.size()];
            for (int i = 0; i < judgeStones.size(); i++) {
                stones[i] = judgeStones.get(i);
            }
            if (flag) boardController.showJudge(boardView, stones);
            boardController.setJudgeOn(flag);
        }
    }

    /**
     * Turns the judged counts into a result. diff comes from DelayUtils.scoreDiff: a positive
     * value is written as a black win, a negative one as a white win, zero as a draw, and the
     * title follows from the user's side, so 1 loses when black wins. The integer part and the
     * digits after the point are read from the decimal string: -2.5 gives "-2" and "5", and
     * Math.abs makes 2.
     */
    private void computeResult() {
        double diff = DelayUtils.scoreDiff((double) blackCount, (double) whiteCount);
        String[] str = String.valueOf(diff).split("\\.");
        int abs = Integer.parseInt(str[0]);
        FractionFormatter fractionFormatter = new FractionFormatter(Integer.parseInt(str[1]), 100L);
        String fraction = fractionFormatter.toString();

        String title;
        if (diff > 0) {
            if (playerColor == 1) {//电脑赢
                title = getString(R.string.youLost);
                resultDetail = getString(R.string.blackWin) + Math.abs(abs) + getString(R.string.also) + fraction + getString(R.string.zi);
            } else {//玩家赢
                title = getString(R.string.youWin);
                resultDetail = getString(R.string.blackWin) + Math.abs(abs) + getString(R.string.also) + fraction + getString(R.string.zi);
            }
        } else if (diff < 0) {
            if (playerColor == 1) {//玩家赢
                title = getString(R.string.youWin);
                resultDetail = getString(R.string.whiteWin) + Math.abs(abs) + getString(R.string.also) + fraction + getString(R.string.zi);
            } else {//电脑赢
                title = getString(R.string.youLost);
                resultDetail = getString(R.string.whiteWin) + Math.abs(abs) + getString(R.string.also) + fraction + getString(R.string.zi);
            }
        } else {
            title = getString(R.string.draw);
            resultDetail = getString(R.string.draw);
        }
        showResult(title, resultText(title, resultDetail));
    }

    /**
     * Handles the engine's reply. Coord -1 is an engine pass and -3 an engine resignation, which
     * the user wins; any other value is played on the board, after which tools, counters and
     * buttons refresh, moveProb is kept for the next wait and the clock goes back to the user.
     */
    @Override
    public void onPlaceStoneSuccess(PlaceStoneBean placeStoneBean) {
        // The pass button is reset before the reply is checked, so even an ignored or failed reply
        // leaves it usable.
        passMove.setClickable(true);
        passMove.setBackground(ContextCompat.getDrawable(this,
                isDarkTheme ? R.drawable.shape_btn_tools_defult_black : R.drawable.shape_btn_tools_defult_white));

        //请求最优落子成功
        loadingDialog.dismiss();
        // Only the first response after a user move is applied. moveProcessed is cleared when the
        // user moves or passes and is set at the end of this method in every case, including a
        // null bean or a non-zero code, except a non-zero code that sends a retry. Any later
        // response is ignored.
        if (!moveProcessed) {
            if (placeStoneBean != null) {
                ToastUtils.show(this, placeStoneBean.getMsg());
                if ("0".equals(placeStoneBean.getCode())) {
                    retryCount = 0;
                    PlaceStoneDataBean dataBean = new Gson().fromJson(placeStoneBean.getData(), PlaceStoneDataBean.class);
                    if (-1 == dataBean.getCoord()) {//返回-1，电脑停一手
                        // passTurn(false) records the engine's pass without asking for another
                        // move or touching the clock, so the clock is handed back here.
                        passTurn(false);
                        if (getString(R.string.time).equals(timeMode)) toggleClock();
                    } else if (-3 == dataBean.getCoord()) {//返回-3，电脑认输
                        if (playerColor == 1) {
                            showResult(getString(R.string.youWin), resultText(getString(R.string.youWin), getString(R.string.white_middle_win)));
                        } else {
                            showResult(getString(R.string.youWin), resultText(getString(R.string.youWin), getString(R.string.black_middle_win)));
                        }
                    } else {
                        boardController.placeStone(this, boardView, String.valueOf((int) dataBean.getCoord()));
                        dimTools(false);
                        passMove.setClickable(true);
                        passMove.setBackground(ContextCompat.getDrawable(this, !isDarkTheme ? R.drawable.shape_btn_tools_defult_white : R.drawable.shape_btn_tools_defult_black));
                        updatePassButton();
                        updateCounters(boardController.getCaptures(-1) + "", boardController.getCaptures(1) + "", boardController.getMoveCount());
                        updateGiveUpButton(boardController.getMoveCount());
                        updateJudgeButton(boardController.getMoveCount());
                        updateSpinAnimation();
                        updateBackMoveButton();
                        situation = boardController.getSituation();
                        displayedMove = boardController.getMoveCount();
                        moveProb = dataBean.getProb();
                        if (getString(R.string.time).equals(timeMode)) toggleClock();
                        resetToolStates();
                    }
                } else {//返回非0，获取失败，再次获取
                    // On the sixth failure in a row retryCount reaches 6: no retry is sent, the
                    // network error toast shows, and moveProcessed becomes true below.
                    retryCount++;
                    if (6 > retryCount) {
                        handler.sendEmptyMessage(60);
                        return;
                    } else {
                        ToastUtils2.show(this, getString(R.string.networkError), 0);
                    }
                }
            }
        }
        moveProcessed = true;
    }

    /**
     * Same handling as onPlaceStoneSuccess for the other reply shape. Here the coord is numeric,
     * and DecimalFormat("#") turns it into a whole-number string (72.0 becomes "72", -1.0 becomes
     * "-1") before the pass and resignation checks.
     */
    @Override
    public void onPlaceStoneHighLevelSuccess(PlaceStoneHighLevelBean placeStoneHighLevelBean) {
        passMove.setClickable(true);
        passMove.setBackground(ContextCompat.getDrawable(this,
                isDarkTheme ? R.drawable.shape_btn_tools_defult_black : R.drawable.shape_btn_tools_defult_white));

        //请求最优落子成功
        loadingDialog.dismiss();
        // moveProcessed gates this reply exactly as in onPlaceStoneSuccess.
        if (!moveProcessed) {
            if (placeStoneHighLevelBean != null) {
                ToastUtils.show(this, placeStoneHighLevelBean.getMsg());
                if ("0".equals(placeStoneHighLevelBean.getCode())) {
                    retryCount = 0;
                    PlaceStoneHighLevelBean.DataBean dataBean = placeStoneHighLevelBean.getData();
                    DecimalFormat format = new DecimalFormat("#");
                    String to = format.format(dataBean.getCoord());
                    if ("-1".equals(to)) {
                        passTurn(false);
                        if (getString(R.string.time).equals(timeMode)) toggleClock();
                    } else if ("-3".equals(to)) {
                        if (playerColor == 1) {
                            showResult(getString(R.string.youWin), resultText(getString(R.string.youWin), getString(R.string.white_middle_win)));
                        } else {
                            showResult(getString(R.string.youWin), resultText(getString(R.string.youWin), getString(R.string.black_middle_win)));
                        }
                    } else {
                        boardController.placeStone(this, boardView, to);
                        dimTools(false);
                        updatePassButton();
                        updateCounters(boardController.getCaptures(-1) + "", boardController.getCaptures(1) + "", boardController.getMoveCount());
                        updateGiveUpButton(boardController.getMoveCount());
                        updateJudgeButton(boardController.getMoveCount());
                        updateSpinAnimation();
                        updateBackMoveButton();
                        situation = boardController.getSituation();
                        displayedMove = boardController.getMoveCount();
                        moveProb = placeStoneHighLevelBean.getData().getProb();
                        if (getString(R.string.time).equals(timeMode)) toggleClock();
                        resetToolStates();
                    }
                } else {//返回非0，获取失败，再次获取
                    retryCount++;
                    if (6 > retryCount) {
                        handler.sendEmptyMessage(60);
                        return;
                    } else {
                        ToastUtils2.show(this, getString(R.string.networkError), 0);
                    }
                }
            }
        }
        moveProcessed = true;
    }

    /**
     * Below 30 moves the button offers giving up, from 30 on resigning; handleConfirm reads this
     * label back to choose between closing and recording a loss.
     */
    private void updateGiveUpButton(int displayedMove) {
        Log.e("PLACE_COUNT", " ----------- :  " + displayedMove);
        if (displayedMove < 30) {
            giveUpImg.setImageDrawable(ContextCompat.getDrawable(this,
                    isDarkTheme ? R.mipmap.give_up_white : R.mipmap.give_up_black));
            giveUpText.setText(getString(R.string.giveUp));
        } else {
            giveUpImg.setImageDrawable(ContextCompat.getDrawable(this,
                    isDarkTheme ? R.mipmap.admit_defeat_white : R.mipmap.admit_defeat_black));
            giveUpText.setText(getString(R.string.admitDefeat));
        }
    }

    /**
     * Judgement can be asked for from move 150; below that the button is greyed out and not
     * clickable.
     */
    private void updateJudgeButton(int displayedMove) {
        if (displayedMove >= 150) {
            judgeText.setTextColor(ContextCompat.getColor(this, isDarkTheme ? R.color.textColorWhite : R.color.textColorBlack));
            judgeImg.setAlpha(1f);
            judge.setClickable(true);
        } else {
            judgeText.setTextColor(ContextCompat.getColor(this, isDarkTheme ? R.color.unCheckedTextColorWhite : R.color.unCheckedTextColorBlack));
            judgeImg.setAlpha(0.3f);
            judge.setClickable(false);
        }
        judge.setBackground(ContextCompat.getDrawable(this, isDarkTheme ? R.drawable.shape_btn_tools_defult_black : R.drawable.shape_btn_tools_defult_white));
    }

    /**
     * From move 150, when the count ends in 0 or 1 (150, 151, 160, 161 and so on), it sends an
     * automatic judgement (message 19) with judgeRequested false and returns true so the caller
     * does not also request the engine's move; 152 to 159 return false.
     */
    private boolean maybeRequestJudge(int displayedMove) {
        if (displayedMove >= 150 && (displayedMove % 10 == 0 || 1 == displayedMove % 10)) {
            judgeRequested = false;
            handler.sendEmptyMessage(19);
            return true;
        }
        return false;
    }

    /**
     * A transport failure counts toward the same limit as a non-zero reply, with retries sent
     * while retryCount is below 6. moveProcessed is left as it is, so a later reply is still
     * accepted.
     */
    @Override
    public void onPlaceStoneFailed(String str) {
        //请求最优落子失败
        passMove.setClickable(true);
        passMove.setBackground(ContextCompat.getDrawable(this,
                isDarkTheme ? R.drawable.shape_btn_tools_defult_black : R.drawable.shape_btn_tools_defult_white));
        loadingDialog.dismiss();
        ToastUtils.show(this, str);
        //获取数据失败，再次获取
        retryCount++;
        if (6 > retryCount) {
            handler.sendEmptyMessage(60);
        }
    }

    /**
     * The owned item counts are refreshed (message 28) on every reply. Code 7003 opens the buy
     * dialog and resets the button; any other code is shown as a result: shares, lead text and
     * ownership map.
     */
    @Override
    public void onAreaSuccess(AreaBean areaBean) {
        handler.sendEmptyMessage(28);
        if (areaBean != null) {
            ToastUtils.show(this, areaBean.getMsg());
            if ("7003".equals(areaBean.getCode())) {//1.道具不足
                ToastUtils2.show(this, getString(R.string.noTools), 0);
                showBuyDialog("AREA", getString(R.string.balanceExchange), areaItemId == 0 ? 1 : areaItemId);

                areaResult.setVisibility(View.GONE);

                resetAreaButton();
            } else {//0.成功
                playSound(R.raw.area);
                highlightAreaButton();
                resetOptionsButton();

                updateJudgeButton(boardController.getMoveCount());

                areaResult.setVisibility(View.VISIBLE);

                //估算成功获取真正数据
                AreaDataBean dataBean = new Gson().fromJson(areaBean.getData(), AreaDataBean.class);
                // whiteDouble is value and blackDouble is 1 minus value, each rounded half up to
                // three places: value 0.6234 gives 0.623 and 0.377 (from 0.3766). The score is
                // rounded to one place, and abs is its size for the case that credits the other
                // side.
                String value = dataBean.getValue();
                String score = dataBean.getScore();
                List<Float> areaList = dataBean.getArea();
                //对结果保留三位小数，四舍五入
                double blackDouble = BigDecimal.valueOf(1.0 - Double.parseDouble(value)).setScale(3, BigDecimal.ROUND_HALF_UP).doubleValue();
                double whiteDouble = BigDecimal.valueOf(Double.parseDouble(value)).setScale(3, BigDecimal.ROUND_HALF_UP).doubleValue();
                double scoreDouble = BigDecimal.valueOf(Double.parseDouble(score)).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
                double abs = BigDecimal.valueOf(Math.abs(Double.parseDouble(score))).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
                // The variantStoneCount stones of a shown variant were appended to the situation
                // in requestArea, so they shift whose turn the estimate is for. The parity decides
                // how the score is reported: above 0 it credits the side named in the first text
                // of each branch; otherwise it credits the other side with its absolute value. On
                // even counts the two shares are swapped before being drawn.
                if (isOddMove(displayedMove + variantStoneCount)) {
                    if (Double.parseDouble(score) > 0.0) {
                        titleScore.setText(getString(R.string.whiteLead) + scoreDouble + getString(R.string.mu));
                    } else {
                        titleScore.setText(getString(R.string.blackLead) + abs + getString(R.string.mu));
                    }
                } else {
                    if (Double.parseDouble(score) > 0.0) {
                        titleScore.setText(getString(R.string.blackLead) + scoreDouble + getString(R.string.mu));
                    } else {
                        titleScore.setText(getString(R.string.whiteLead) + abs + getString(R.string.mu));
                    }
                    double v = whiteDouble;
                    whiteDouble = blackDouble;
                    blackDouble = v;
                }

                //根据数据显示棋钵在各自区域的比例
                LinearLayout.LayoutParams llLeftParam = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.MATCH_PARENT);
                // The two bars share one row by weight, so 0.377 and 0.623 split it about 38 to
                // 62. Labels use the "0.0%" pattern, so 0.377 shows as 37.7%, and each is hidden
                // unless its share is above 15 percent.
                llLeftParam.weight = (float) blackDouble;
                leftBg.setLayoutParams(llLeftParam);
                LinearLayout.LayoutParams llRightParam = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.MATCH_PARENT);
                llRightParam.weight = (float) whiteDouble;
                rightBg.setLayoutParams(llRightParam);
                //显示数据
                DecimalFormat decimalFormat = new DecimalFormat("0.0%");
                leftScore.setText(decimalFormat.format(blackDouble));
                rightScore.setText(decimalFormat.format(whiteDouble));

                leftScore.setVisibility((blackDouble * 100) > 15.0 ? View.VISIBLE : View.GONE);

                rightScore.setVisibility((whiteDouble * 100) > 15.0 ? View.VISIBLE : View.GONE);

                //显示领地
                boardController.showArea(boardView, value, score, areaList);
            }
        }
    }

    @Override
    public void onUserBalancesFailed(String str) {
    }

    /**
     * Greys out and disables territory, best points and variation while the engine is to move; the
     * engine's reply and the result screen turn them back on.
     */
    private void dimTools(boolean flag) {
        area.setAlpha(flag ? 0.3f : 1f);
        options.setAlpha(flag ? 0.3f : 1f);
        variant.setAlpha(flag ? 0.3f : 1f);
        area.setClickable(!flag);
        options.setClickable(!flag);
        variant.setClickable(!flag);
    }

    private void resetOptionsButton() {
        optionsNum.setVisibility(View.VISIBLE);
        options.setBackground(ContextCompat.getDrawable(this, !isDarkTheme ? R.drawable.shape_btn_tools_defult_white : R.drawable.shape_btn_tools_defult_black));
        optionsText.setTextColor(ContextCompat.getColor(this, isDarkTheme ? R.color.textColorWhite : R.color.textColorBlack));
    }

    private void highlightAreaButton() {
        area.setBackground(ContextCompat.getDrawable(this, isDarkTheme ? R.drawable.shape_btn_tools_check_black : R.drawable.shape_btn_tools_check_white));
        areaText.setTextColor(ContextCompat.getColor(this, isDarkTheme ? R.color.textColorBlack : R.color.textColorWhite));
        areaNum.setVisibility(View.GONE);
    }

    private void resetAreaButton() {
        area.setBackground(ContextCompat.getDrawable(this, isDarkTheme ? R.drawable.shape_btn_tools_defult_black : R.drawable.shape_btn_tools_defult_white));
        areaText.setTextColor(ContextCompat.getColor(this, isDarkTheme ? R.color.textColorWhite : R.color.textColorBlack));
        areaNum.setVisibility(View.VISIBLE);
    }

    /**
     * Also zeroes variantStoneCount, since no variation is appended once the button is off.
     */
    private void resetVariantButton() {
        variantStoneCount = 0;
        variantNum.setVisibility(View.VISIBLE);
        variant.setBackground(ContextCompat.getDrawable(this, !isDarkTheme ? R.drawable.shape_btn_tools_defult_white : R.drawable.shape_btn_tools_defult_black));
        variantText.setTextColor(ContextCompat.getColor(this, isDarkTheme ? R.color.textColorWhite : R.color.textColorBlack));
    }

    private void highlightOptionsButton() {
        optionsNum.setVisibility(View.GONE);
        options.setBackground(ContextCompat.getDrawable(this, isDarkTheme ? R.drawable.shape_btn_tools_check_black : R.drawable.shape_btn_tools_check_white));
        optionsText.setTextColor(ContextCompat.getColor(this, isDarkTheme ? R.color.textColorBlack : R.color.textColorWhite));
    }

    /**
     * Offers buying itemId and shows the cached balance from BALANCES. Confirm posts message 39,
     * which buys through analysisTimer, and onBuyStoreItemsSuccess then replays pendingAction;
     * recharge opens RechargeActivity.
     */
    private void showBuyDialog(String itemName, String message, int itemId) {
        confirmDialog.showBuy(itemName, getString(R.string.available_balance_current_balance_symbol)
                + SpUtils.get(this, "BALANCES", ""), message);
        confirmDialog.setOnConfirmClickListener(() -> requestBuy(itemId));
        confirmDialog.setOnRechargeClickListener(() -> openRecharge());
    }

    /**
     * The item id rides in msg.obj and the handler casts it back to Integer.
     */
    private void requestBuy(int itemId) {
        Message message = Message.obtain();
        message.what = 39;
        message.obj = itemId;
        handler.sendMessage(message);
    }

    private void openRecharge() {
        startActivity(new Intent(appContext, RechargeActivity.class));
    }

    @Override
    public void onOptionsFailed(String str) {
        //获取最佳选点失败
        loadingDialog.dismiss();
        ToastUtils.show(this, str);
        ToastUtils2.show(this, getString(R.string.networkError), 0);
    }

    /**
     * With code 7003 the buy dialog opens and the variation look is reset. Otherwise the variation
     * string is stored under VARIANT_AREA_NUMBER, where requestArea picks it up, drawn on the
     * board, and show-moves is greyed out and disabled while it is shown.
     */
    @Override
    public void onVariantSuccess(VariantBean variantBean) {
        handler.sendEmptyMessage(28);
        if (variantBean != null) {
            ToastUtils.show(this, variantBean.getMsg());
            if ("7003".equals(variantBean.getCode())) {
                ToastUtils2.show(this, getString(R.string.noTools), 0);
                showBuyDialog("VARIANT", getString(R.string.balanceExchange), variantItemId == 0 ? 4 : variantItemId);
                variantNum.setVisibility(View.VISIBLE);
                variant.setBackground(ContextCompat.getDrawable(this, !isDarkTheme ? R.drawable.shape_btn_tools_defult_white : R.drawable.shape_btn_tools_defult_black));
                variantText.setTextColor(isDarkTheme ? ContextCompat.getColor(this, R.color.textColorWhite) : ContextCompat.getColor(this, R.color.textColorBlack));
                showHandsImg.setAlpha(1f);
                showHandsImgA.setAlpha(1f);
                showHandsText.setTextColor(isDarkTheme ? ContextCompat.getColor(this, R.color.textColorWhite) : ContextCompat.getColor(this, R.color.textColorBlack));
                showHandsTextA.setTextColor(isDarkTheme ? ContextCompat.getColor(this, R.color.textColorWhite) : ContextCompat.getColor(this, R.color.textColorBlack));
                showHands.setClickable(true);
                showHandsA.setClickable(true);
                SpUtils.put(this, "VARIANT_AREA_NUMBER", "");
            } else {
                playSound(R.raw.branch);
                areaNum.setVisibility(View.VISIBLE);
                variantNum.setVisibility(View.GONE);
                variant.setBackground(ContextCompat.getDrawable(this, isDarkTheme ? R.drawable.shape_btn_tools_check_black : R.drawable.shape_btn_tools_check_white));
                variantText.setTextColor(ContextCompat.getColor(this, isDarkTheme ? R.color.textColorBlack : R.color.textColorWhite));

                area.setBackground(ContextCompat.getDrawable(this, !isDarkTheme ? R.drawable.shape_btn_tools_defult_white : R.drawable.shape_btn_tools_defult_black));
                areaText.setTextColor(isDarkTheme ? ContextCompat.getColor(this, R.color.textColorWhite) : ContextCompat.getColor(this, R.color.textColorBlack));

                resetOptionsButton();
                updateJudgeButton(boardController.getMoveCount());
                String stringValue = variantBean.getData();
                SpUtils.put(this, "VARIANT_AREA_NUMBER", stringValue);
                boardController.showVariant(boardView, stringValue);
                showHandsImg.setAlpha(0.3f);
                showHandsImgA.setAlpha(0.3f);
                showHandsText.setTextColor(ContextCompat.getColor(this, isDarkTheme ? R.color.unCheckedTextColorWhite : R.color.unCheckedTextColorBlack));
                showHandsTextA.setTextColor(ContextCompat.getColor(this, !isDarkTheme ? R.color.unCheckedTextColorBlack : R.color.unCheckedTextColorWhite));

                showHands.setClickable(false);
                showHandsA.setClickable(false);
            }
        }
    }

    @Override
    public void onVariantFailed(String str) {
        //变例树失败
        loadingDialog.dismiss();
        ToastUtils.show(this, str);
        ToastUtils2.show(this, getString(R.string.networkError), 0);
    }

    /**
     * Code 0 means the server accepted the undo, and handleBackMoveResponse rolls the board back;
     * 7003 opens the buy dialog, and other codes only close the loading dialog.
     */
    @Override
    public void onBackMoveSuccess(BackMoveBean backMoveBean) {
        if ("0".equals(backMoveBean.getCode())) {
            //悔棋成功
            playSound(R.raw.back);
            handler.sendEmptyMessage(28);
            handleBackMoveResponse();
        } else if ("7003".equals(backMoveBean.getCode())) {//道具不足
            ToastUtils2.show(this, getString(R.string.noTools), 0);
            showBuyDialog("BACK_MOVE_STR", getString(R.string.balanceExchange), backMoveItemId == 0 ? 2 : backMoveItemId);
        }
        loadingDialog.dismiss();
    }

    @Override
    public void onBackMoveFailed(String str) {
        //悔棋失败
        loadingDialog.dismiss();
    }

    /**
     * Reads the judgement one character at a time, skipping backslashes and empty pieces. Any U
     * means the game is not over: a manual request shows the map with a not-finished note, an
     * automatic one asks the engine to move. Otherwise B, W and E are counted; a manual request
     * scores at once, while an automatic one pauses the clock and lets the user accept the
     * engine's final count, where agree scores and disagree asks the engine to move.
     */
    @Override
    public void onJudgeSuccess(JudgeBean judgeBean) {
        //获取形势判断成功
        loadingDialog.dismiss();
        if (judgeBean != null) {
            ToastUtils.show(this, judgeBean.getMsg());
            // split("") yields single characters; any empty piece it gives is dropped by the
            // filter below.
            String[] commands = judgeBean.getData().split("");
            judgeStones = new ArrayList<>();
            for (String command : commands) {
                if (!"\\".equals(command) && !"".equals(command)) {
                    judgeStones.add(command);
                }
            }
            int blackCount = 0, whiteCount = 0, neutralCount = 0;
            for (int i = 0; i < judgeStones.size(); i++) {
                resetToolButtons();
                if ("U".equals(judgeStones.get(i))) {//对局未结束
                    if (judgeRequested) {
                        showJudgeResult(true);

                        judge.setBackground(ContextCompat.getDrawable(this, !isDarkTheme ? R.drawable.shape_btn_tools_check_white : R.drawable.shape_btn_tools_check_black));
                        judgeText.setTextColor(ContextCompat.getColor(this, !isDarkTheme ? R.color.textColorWhite : R.color.textColorBlack));

                        tipsLin.setVisibility(View.VISIBLE);
                        tvNotOver.setVisibility(View.VISIBLE);
                    } else {
                        handler.sendEmptyMessageDelayed(60, DelayUtils.aiDelay(moveProb,
                                SpUtils.getIntSetting(appContext, "AI_SPEED_PROGRESS", 6)));
                    }
                    return;
                } else if (judgeStones.get(i).equals("B")) {
                    blackCount++;
                } else if (judgeStones.get(i).equals("W")) {
                    whiteCount++;
                } else if (judgeStones.get(i).equals("E")) {
                    neutralCount++;
                }
            }

            // Counts are stored only for a finished judgement; after a U return the earlier counts
            // stay.
            this.blackCount = blackCount;
            this.whiteCount = whiteCount;
            this.neutralCount = neutralCount;
            if (judgeRequested) {
                judge.setBackground(ContextCompat.getDrawable(this, !isDarkTheme ? R.drawable.shape_btn_tools_check_white : R.drawable.shape_btn_tools_check_black));
                judgeText.setTextColor(ContextCompat.getColor(this, !isDarkTheme ? R.color.textColorWhite : R.color.textColorBlack));

                computeResult();
            } else {
                pauseTimers();

                confirmDialog.showConfirm(getString(R.string.the_opponent_put_forward_the_final_count),
                        getString(R.string.disagree), getString(R.string.agree));
                confirmDialog.setOnCancelClickListener(() -> scheduleAiMove());
                confirmDialog.setOnConfirmClickListener(() -> computeResult());
            }
        }
    }

    /**
     * Asks the engine to move after the aiDelay wait; used when the user rejects the final count.
     */
    private void scheduleAiMove() {
        handler.sendEmptyMessageDelayed(60, DelayUtils.aiDelay(moveProb,
                SpUtils.getIntSetting(appContext, "AI_SPEED_PROGRESS", 6)));
    }

    /**
     * Restores the normal look of the tool buttons and clears the stored variation without
     * touching the board.
     */
    private void resetToolButtons() {
        variant.setBackground(ContextCompat.getDrawable(this, !isDarkTheme ? R.drawable.shape_btn_tools_defult_white : R.drawable.shape_btn_tools_defult_black));
        showHands.setBackground(ContextCompat.getDrawable(this, isDarkTheme ? R.drawable.shape_btn_tools_defult_black : R.drawable.shape_btn_tools_defult_white));
        showHandsA.setBackground(ContextCompat.getDrawable(this, isDarkTheme ? R.drawable.shape_btn_tools_defult_black : R.drawable.shape_btn_tools_defult_white));
        showHandsImg.setAlpha(1f);
        showHandsImgA.setAlpha(1f);
        showHandsText.setTextColor(ContextCompat.getColor(this, isDarkTheme ? R.color.textColorWhite : R.color.textColorBlack));
        showHandsTextA.setTextColor(ContextCompat.getColor(this, isDarkTheme ? R.color.textColorWhite : R.color.textColorBlack));
        showHands.setClickable(true);
        showHandsA.setClickable(true);

        variantText.setTextColor(ContextCompat.getColor(this, isDarkTheme ? R.color.textColorWhite : R.color.textColorBlack));
        area.setBackground(ContextCompat.getDrawable(this, isDarkTheme ? R.drawable.shape_btn_tools_defult_black : R.drawable.shape_btn_tools_defult_white));
        areaText.setTextColor(ContextCompat.getColor(this, isDarkTheme ? R.color.textColorWhite : R.color.textColorBlack));
        options.setBackground(ContextCompat.getDrawable(this, !isDarkTheme ? R.drawable.shape_btn_tools_defult_white : R.drawable.shape_btn_tools_defult_black));
        optionsText.setTextColor(ContextCompat.getColor(this, !isDarkTheme ? R.color.textColorBlack : R.color.textColorWhite));
        SpUtils.put(this, "VARIANT_AREA_NUMBER", "");
    }

    /**
     * Unlike onPause it records nothing, so onResume will not resume what it pauses here.
     */
    private void pauseTimers() {
        if (mainTimer != null && mainTimer.isRunning()) {
            mainTimer.pause();
        }
        if (byoyomiTimer != null && byoyomiTimer.isRunning()) {
            byoyomiTimer.pause();
        }
    }

    @Override
    public void onJudgeFailed(String str) {
        //形势判断失败
        loadingDialog.dismiss();
        ToastUtils.show(this, str);
        ToastUtils2.show(this, getString(R.string.networkError) + str, 0);
    }

    /**
     * Upload success and failure both send message 3, which fetches the level; that reply opens
     * the result dialog.
     */
    @Override
    public void onUploadGamesSuccess(UploadGamesBean uploadGamesBean) {
        handler.sendEmptyMessage(3);
    }

    @Override
    public void onUploadGamesFailed(String str) {
        handler.sendEmptyMessage(3);
    }

    private void updateShowHandsText() {
        if (!boardController.showMoveNumbers) {
            showHandsText.setText(getString(R.string.showHands));
            showHandsTextA.setText(getString(R.string.showHands));
        } else {
            showHandsText.setText(getString(R.string.hideHands));
            showHandsTextA.setText(getString(R.string.hideHands));
        }
    }

    /**
     * Flips move-number display, leaves trial mode, relabels both buttons and redraws.
     */
    private void toggleShowHands() {
        boolean isShowHands = boardController.showMoveNumbers;
        boardController.setShowMoveNumbers(!isShowHands);
        boardController.setTrialMode(false);
        updateShowHandsText();
        boardController.refresh(boardView);
        placeModeLayout.setVisibility(View.GONE);
        toolsLin.setVisibility(View.VISIBLE);
    }

    /**
     * Rolls the board back after the server accepted an undo. With the engine's reply already on
     * the board (moveProcessed true) two moves go, the reply and the user's move. Otherwise only
     * the user's move goes, the ring and the clock return to the user, and moveProcessed is set so
     * the reply still on its way is ignored.
     */
    private void handleBackMoveResponse() {
        resetToolsForEdit();
        boardController.undo(boardView, moveProcessed ? 2 : 1);
        if (!moveProcessed) {
            if (boardController.currentColor() == -1) {
                leftAnimation.clearAnimation();
                if (rightSpin != null) {
                    rightAnimation.startAnimation(rightSpin);
                } else {
                    setupRightSpin();
                }
            } else {
                rightAnimation.clearAnimation();
                if (leftSpin != null) {
                    leftAnimation.startAnimation(leftSpin);
                } else {
                    setupLeftSpin();
                }
            }

            updateBackMoveButton();
            if (getString(R.string.time).equals(timeMode)) {
                toggleClock();
            }
        }
        boardController.setTrialMode(false);
        resetToolStates();
        updateCounters(boardController.getCaptures(-1) + "", boardController.getCaptures(1) + "", boardController.getMoveCount());
        updateJudgeButton(boardController.getMoveCount());
        updateGiveUpButton(boardController.getMoveCount());
        moveProcessed = true;
        situation = boardController.getSituation();
        displayedMove = boardController.getMoveCount();
    }

    /**
     * Acts only when an overlay flag is on: forgets the variation toggle memory, restores the tool
     * looks and clears the stored variation. Unlike resetToolStates it leaves the controller flags
     * and the board alone.
     */
    private void resetToolsForEdit() {
        if (boardController.areaOn || boardController.optionsOn || boardController.variantOn) {
            wasVariantOn = false;
            variantRestore = false;
            area.setBackground(ContextCompat.getDrawable(this, isDarkTheme ? R.drawable.shape_btn_tools_defult_black : R.drawable.shape_btn_tools_defult_white));
            areaText.setTextColor(ContextCompat.getColor(this, isDarkTheme ? R.color.textColorWhite : R.color.textColorBlack));
            options.setBackground(ContextCompat.getDrawable(this, isDarkTheme ? R.drawable.shape_btn_tools_defult_black : R.drawable.shape_btn_tools_defult_white));
            optionsText.setTextColor(ContextCompat.getColor(this, isDarkTheme ? R.color.textColorWhite : R.color.textColorBlack));
            variant.setBackground(ContextCompat.getDrawable(this, isDarkTheme ? R.drawable.shape_btn_tools_defult_black : R.drawable.shape_btn_tools_defult_white));
            variantText.setTextColor(ContextCompat.getColor(this, isDarkTheme ? R.color.textColorWhite : R.color.textColorBlack));
            showHands.setBackground(ContextCompat.getDrawable(this, isDarkTheme ? R.drawable.shape_btn_tools_defult_black : R.drawable.shape_btn_tools_defult_white));
            showHandsA.setBackground(ContextCompat.getDrawable(this, !isDarkTheme ? R.drawable.shape_btn_tools_defult_white : R.drawable.shape_btn_tools_defult_black));
            showHandsImg.setAlpha(1f);
            showHandsImgA.setAlpha(1f);
            showHandsText.setTextColor(ContextCompat.getColor(this, isDarkTheme ? R.color.textColorWhite : R.color.textColorBlack));
            showHandsTextA.setTextColor(ContextCompat.getColor(this, !isDarkTheme ? R.color.textColorBlack : R.color.textColorWhite));
            showHands.setClickable(true);
            showHandsA.setClickable(true);
            SpUtils.put(this, "VARIANT_AREA_NUMBER", "");
        }
    }

    /**
     * Records a pass for the user (isPass true) or for the engine. The pass goes into situation
     * before the controller is asked, with no comma when the board is empty and the user is -1,
     * since situation is then still empty. A user pass then triggers an automatic judgement or
     * asks the engine to move with the loading dialog shown, and hands the clock over; for an
     * engine pass the caller handles the clock.
     */
    private void passTurn(boolean isPass) {
        resetToolsForEdit();
        tenSecAllowed = true;
        nineSecAllowed = true;
        if (boardController.getMoveCount() == 0 && playerColor == -1) {
            situation = situation + "-1";
        } else {
            situation = situation + ",-1";
        }
        if (boardController.pass(boardView)) {
            handler.removeMessages(53);
            moveProcessed = false;

            passMove.setClickable(false);
            passMove.setBackground(ContextCompat.getDrawable(this, isDarkTheme ? R.drawable.shape_btn_tools_defult_black : R.drawable.shape_btn_tools_defult_white));
            if (!maybeRequestJudge(boardController.getMoveCount()) && isPass) {
                handler.sendEmptyMessageDelayed(60, DelayUtils.aiDelay(moveProb,
                        SpUtils.getIntSetting(appContext, "AI_SPEED_PROGRESS", 6)));
                loadingDialog.show(true);
            }
        }

        areaResult.setVisibility(View.GONE);
        tipsLin.setVisibility(View.GONE);
        gameResultLin.setVisibility(View.GONE);
        tipsImgLin.setVisibility(View.GONE);
        tvNotOver.setVisibility(View.GONE);

        boardController.setTrialMode(false);
        boardController.setAreaOn(false);
        boardController.setOptionsOn(false);
        boardController.setVariantOn(false);
        boardController.setJudgeOn(false);
        boardController.refresh(boardView);
        if (isPass && getString(R.string.time).equals(timeMode)) {
            toggleClock();
        }
    }

    /**
     * Requests territory (message 9) and flags it on, or hides it. It stores the opposite of the
     * current variation flag in wasVariantOn for toggleVariant, and turns best points and
     * judgement off while leaving the variation flag as it is.
     */
    private void toggleArea() {
        wasVariantOn = !boardController.variantOn;
        if (!boardController.areaOn) {
            handler.sendEmptyMessage(9);
            boardController.setAreaOn(true);
        } else {
            areaResult.setVisibility(View.GONE);
            boardController.hideArea(boardView);
            boardController.setAreaOn(false);
            areaNum.setVisibility(View.VISIBLE);
            area.setBackground(ContextCompat.getDrawable(this, isDarkTheme ? R.drawable.shape_btn_tools_defult_black : R.drawable.shape_btn_tools_defult_white));
            areaText.setTextColor(ContextCompat.getColor(this, isDarkTheme ? R.color.textColorWhite : R.color.textColorBlack));
        }
        tipsLin.setVisibility(View.GONE);
        gameResultLin.setVisibility(View.GONE);
        tipsImgLin.setVisibility(View.GONE);
        tvNotOver.setVisibility(View.GONE);
        boardController.setTrialMode(false);
        boardController.setOptionsOn(false);
        boardController.setJudgeOn(false);
        boardController.refresh(boardView);
        placeModeLayout.setVisibility(View.GONE);
        toolsLin.setVisibility(View.VISIBLE);
    }

    /**
     * Requests best points (message 10) or hides them; every other overlay is turned off either
     * way.
     */
    private void toggleOptions() {
        if (!boardController.optionsOn) {
            handler.sendEmptyMessage(10);
            boardController.setOptionsOn(true);
        } else {
            boardController.hideOptions(boardView);
            boardController.setOptionsOn(false);
            resetOptionsButton();
        }
        areaResult.setVisibility(View.GONE);
        tipsLin.setVisibility(View.GONE);
        gameResultLin.setVisibility(View.GONE);
        tipsImgLin.setVisibility(View.GONE);
        tvNotOver.setVisibility(View.GONE);
        boardController.setTrialMode(false);
        boardController.setAreaOn(false);
        boardController.setVariantOn(false);
        boardController.setJudgeOn(false);
        boardController.refresh(boardView);
        placeModeLayout.setVisibility(View.GONE);
        toolsLin.setVisibility(View.VISIBLE);
    }

    /**
     * First corrects variantOn from stored state: with territory off it becomes variantRestore,
     * with territory on the opposite of wasVariantOn. Then a variation that is off is requested
     * (message 11) and one that is on is hidden. A shown variation followed by territory leaves
     * wasVariantOn false, so the next tap finds both on, sets variantOn true and hides the
     * variation.
     */
    private void toggleVariant() {
        if (!boardController.areaOn && boardController.variantOn) {
            boardController.setVariantOn(variantRestore);
        } else if (boardController.areaOn && boardController.variantOn) {
            boardController.setVariantOn(!wasVariantOn);
        }
        if (!boardController.variantOn) {
            handler.sendEmptyMessage(11);
            boardController.setVariantOn(true);
            variantRestore = true;

        } else {
            variantStoneCount = 0;
            showHands.setClickable(true);
            showHandsA.setClickable(true);

            boardController.hideVariant(boardView);
            boardController.setVariantOn(false);
            variantRestore = false;

            areaNum.setVisibility(View.VISIBLE);
            variantNum.setVisibility(View.VISIBLE);
            area.setBackground(ContextCompat.getDrawable(this, isDarkTheme ? R.drawable.shape_btn_tools_defult_black : R.drawable.shape_btn_tools_defult_white));
            areaText.setTextColor(isDarkTheme ? ContextCompat.getColor(this, R.color.textColorWhite) : ContextCompat.getColor(this, R.color.textColorBlack));

            variant.setBackground(ContextCompat.getDrawable(this, !isDarkTheme ? R.drawable.shape_btn_tools_defult_white : R.drawable.shape_btn_tools_defult_black));
            showHandsImg.setAlpha(1f);
            showHandsImgA.setAlpha(1f);
            showHandsText.setTextColor(isDarkTheme ? ContextCompat.getColor(this, R.color.textColorWhite) : ContextCompat.getColor(this, R.color.textColorBlack));
            showHandsTextA.setTextColor(isDarkTheme ? ContextCompat.getColor(this, R.color.textColorWhite) : ContextCompat.getColor(this, R.color.textColorBlack));
            variantText.setTextColor(isDarkTheme ? ContextCompat.getColor(this, R.color.textColorWhite) : ContextCompat.getColor(this, R.color.textColorBlack));
            SpUtils.put(this, "VARIANT_AREA_NUMBER", "");
        }
        areaResult.setVisibility(View.GONE);
        tipsLin.setVisibility(View.GONE);
        gameResultLin.setVisibility(View.GONE);
        tipsImgLin.setVisibility(View.GONE);
        tvNotOver.setVisibility(View.GONE);
        boardController.setTrialMode(false);
        boardController.setShowMoveNumbers(false);
        boardController.setAreaOn(false);
        boardController.setOptionsOn(false);
        boardController.setJudgeOn(false);
        updateShowHandsText();
        boardController.refresh(boardView);
        placeModeLayout.setVisibility(View.GONE);
        toolsLin.setVisibility(View.VISIBLE);
    }

    /**
     * Requests a judgement (message 19) or hides the one shown; the other overlays and move
     * numbers go off either way.
     */
    private void toggleJudge() {
        if (!boardController.judgeOn) {
            handler.sendEmptyMessage(19);
        } else {
            boardController.hideJudge(boardView);
            boardController.setJudgeOn(false);
            judge.setBackground(ContextCompat.getDrawable(this,
                    isDarkTheme ? R.drawable.shape_btn_tools_defult_black : R.drawable.shape_btn_tools_defult_white));
            judgeText.setTextColor(ContextCompat.getColor(this,
                    isDarkTheme ? R.color.textColorWhite : R.color.textColorBlack));
            tvNotOver.setVisibility(View.GONE);
        }
        areaResult.setVisibility(View.GONE);
        tipsLin.setVisibility(View.GONE);
        gameResultLin.setVisibility(View.GONE);
        tipsImgLin.setVisibility(View.GONE);
        boardController.setTrialMode(false);
        boardController.setVariantOn(false);
        boardController.setShowMoveNumbers(false);
        boardController.setOptionsOn(false);
        boardController.setAreaOn(false);
        updateShowHandsText();
        boardController.refresh(boardView);
    }

    /**
     * Drops all queued handler work first, so no delayed engine request or sound fires after the
     * screen is gone, then stops both timers and unregisters the receiver registered in initView.
     */
    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        leftAnimation.clearAnimation();
        rightAnimation.clearAnimation();
        SpUtils.put(this, "VARIANT_AREA_NUMBER", "");
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }

        if (mainTimer != null) {
            mainTimer.stop();
            mainTimer = null;
        }
        if (byoyomiTimer != null) {
            byoyomiTimer.stop();
            byoyomiTimer = null;
        }

        if (confirmDialog != null) {
            confirmDialog = null;
        }
        unregisterReceiver(netReceiver);
        super.onDestroy();
    }

    /**
     * Calls detach on the four side presenters and on the GamePresenter, all five made in
     * buildPresenters.
     */
    @Override
    protected void initListeners() {
        balancePresenter.detach();
        levelPresenter.detach();
        analysisTimer.detach();
        analysisPresenter.detach();
        ((GamePresenter) mPresenter).detach();
    }

    /**
     * Low-bit test; it also holds for negatives, since -3 & 1 is 1.
     */
    public boolean isOddMove(int displayedMove) {
        return (displayedMove & 1) != 0;
    }

    /**
     * Shows the owned count under each tool and rechecks the undo button.
     */
    @Override
    public void onMyStoreItemsSuccess(MyStoreItemsBean myStoreItemsBean) {
        loadingDialog.dismiss();

        MyStoreItemsBean.DataBean dataBean = myStoreItemsBean.getData();
        areaNum.setText(String.valueOf(dataBean.getArea()));
        optionsNum.setText(String.valueOf(dataBean.getOptions()));
        variantNum.setText(String.valueOf(dataBean.getVariation()));
        backMoveNum.setText(String.valueOf(dataBean.getBackMove()));
        updateBackMoveButton();
    }

    @Override
    public void onMyStoreItemsFailed(String str) {
        //获取个人道具失败
        loadingDialog.dismiss();
    }

    /**
     * Learns each tool's store id from its name; unknown names are ignored and ids stay 0 until
     * seen.
     */
    @Override
    public void onStoreItemsSuccess(StoreItemsBean storeItemsBean) {
        loadingDialog.dismiss();
        if (storeItemsBean != null) {
            ToastUtils.show(this, storeItemsBean.getMsg());
            List<StoreItemsBean.DataBean> data = storeItemsBean.getData();
            for (int i = 0; i < data.size(); i++) {
                switch (data.get(i).getName()) {
                    case "area":
                        areaItemId = data.get(i).getId();
                        break;
                    case "options":
                        optionsItemId = data.get(i).getId();
                        break;
                    case "variation":
                        variantItemId = data.get(i).getId();
                        break;
                    case "back_move":
                        backMoveItemId = data.get(i).getId();
                        break;
                }
            }
        }
    }

    @Override
    public void onStoreItemsFailed(String str) {
        //获取道具消耗明细失败
        ToastUtils.show(this, str);
        loadingDialog.dismiss();
        ToastUtils2.show(this, getString(R.string.networkError), 0);
    }

    /**
     * Refreshes the balance (message 24) after any reply. Code 0 replays the tool the user asked
     * for, 1 and 7001 show error toasts, and other codes show only the server message.
     */
    @Override
    public void onBuyStoreItemsSuccess(BuyStoreItemsBean buyStoreItemsBean) {
        loadingDialog.dismiss();
        if (buyStoreItemsBean != null) {
            handler.sendEmptyMessage(24);
            ToastUtils.show(this, buyStoreItemsBean.getMsg());
            switch (buyStoreItemsBean.getCode()) {
                case "0":
                    handleStoreAction();
                    break;
                case "1":
                    ToastUtils2.show(this, getString(R.string.unknownError), 0);
                    break;
                case "7001":
                    ToastUtils2.show(this, getString(R.string.balanceInsufficient), 0);
                    break;
            }
        }
    }

    @Override
    public void onBuyStoreItemsFailed(String str) {
        //购买道具失败
        ToastUtils.show(this, str);
        loadingDialog.dismiss();
        ToastUtils2.show(this, getString(R.string.networkError), 0);
    }

    /**
     * Caches the formatted balance for the buy dialog, then refreshes the owned items (message
     * 28).
     */
    @Override
    public void onUserBalancesSuccess(UserBalancesBean userBalancesBean) {
        SpUtils.put(this, "BALANCES", MoneyFormatter.formatBalance(userBalancesBean.getData().getBalance()));
        handler.sendEmptyMessage(28);
    }

    /**
     * With code 0 it saves the net wins, challenge level, highest level and game id, moves the
     * opponent's icon, name and level fields to the new level for setupTimeControls to show on
     * restart, stops both timers, and opens the result dialog unless the screen is closing. Cancel
     * re-enables the tools, the neutral button opens ReportActivity, and confirm starts a new game
     * here through restartGame.
     */
    @Override
    public void onLevelSuccess(LevelBean levelBean) {
        //请求当前网胜数和升降级成功
        loadingDialog.dismiss();
        this.levelBean = levelBean;
        if (levelBean != null) {
            if ("0".equals(levelBean.getCode())) {

                SpUtils.put(this, "USER_GOAL_DIFFERENCE", levelBean.getData().getGoalDifference());
                SpUtils.put(this, "CHALLENGE_LEVEL", levelBean.getData().getChallengeLevel());
                SpUtils.put(this, "MY_ACHIEVEMENT_HIGHEST_LEVEL", levelBean.getData().getHighestLevel());
                SpUtils.put(this, "MY_ACHIEVEMENT_GAME_ID", levelBean.getData().getGameId());

                levelIcon = new LevelConverter().getIcon(String.valueOf(levelBean.getData().getLevel()));
                opponentName = new LevelConverter().getComputerName(String.valueOf(levelBean.getData().getLevel()));
                levelName = new LevelConverter().getName(String.valueOf(levelBean.getData().getLevel()));
                userLevel = levelBean.getData().getLevel();
                if (mainTimer != null) {
                    mainTimer.stop();
                    mainTimer = null;
                }
                if (byoyomiTimer != null) {
                    byoyomiTimer.stop();
                    byoyomiTimer = null;
                }

                // newHighestLevel compares against the stored highest level read before the
                // update, so it is true only when this reply raised it.
                int level = SpUtils.get(this, "USER_LEVEL_HIGHEST", 0);
                Log.e("USER_LEVEL", " ----------- " + level + " --- " + userLevel + " --- " + SpUtils.get(this, "USER_LEVEL_HIGHEST", 0));
                if (levelBean.getData().getHighestLevel() > level) {
                    SpUtils.put(this, "USER_LEVEL_HIGHEST", levelBean.getData().getHighestLevel());
                }
                newHighestLevel = levelBean.getData().getHighestLevel() > level;
                if (!isFinishing()) {
                    // buildLevelMessage reads the USER_GOAL_DIFFERENCE value saved above.
                    confirmDialog.showGameResult(resultTitle, resultDetail,
                            buildLevelMessage(SpUtils.get(appContext, "USER_GOAL_DIFFERENCE", 0)),
                            blackCount, whiteCount, neutralCount, DelayUtils.scoreDiff((double) blackCount, (double) whiteCount), newHighestLevel);
                    confirmDialog.setOnCancelClickListener(() -> {
                        setToolsClickable(true);
                    });
                    confirmDialog.setOnNeutralClickListener(() -> {
                        startActivity(new Intent(appContext, ReportActivity.class));
                    });
                    confirmDialog.setOnConfirmClickListener(() -> {
                        restartGame();
                    });
                }
            } else {
                ToastUtils2.show(this, getString(R.string.getVersionFailed), 0);
            }
        }

        // Runs for any reply code: redraws the result button and, for a result naming a winner,
        // the final ownership map.
        updateResultArea(resultDetail, displayedMove, true);
        if (resultDetail.contains(getString(R.string.blackWin)) || resultDetail.contains(getString(R.string.whiteWin))) {
            showJudgeResult(true);
        }
    }

    /**
     * Starts a new game on the same screen. setupTimeControls has to run before startClock,
     * because it restores mainTimeMs and byoyomiPeriods and may swap the user's side; resumeClock
     * then pauses the clock and asks for the engine's opening move when the user is 1.
     */
    private void restartGame() {
        trackEvent(this, "RankPlayBegin");

        boardController.reset(boardView);
        boardView.clear();
        situation = "";
        retryCount = 0;
        timeoutReached = false;
        tenSecAllowed = true;
        nineSecAllowed = true;
        tenSecToggle = true;
        moveProcessed = false;
        gameOver = false;
        rightAnimation.clearAnimation();
        setupBoard();
        setupTimeControls();
        startClock();
        setupLeftSpin();
        resumeClock();

        updateJudgeButton(0);

        restoreGameLayout();

        leftAnimation.clearAnimation();
        rightAnimation.clearAnimation();

        setToolsClickable(true);
        boardEnabled = true;

        resultEasyProgress.setVisibility(View.GONE);
        resultLin.setVisibility(View.GONE);

        areaImg.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.area_icon));
        areaText.setText(getString(R.string.area));
        areaNum.setVisibility(View.VISIBLE);
        area.setBackground(ContextCompat.getDrawable(this, isDarkTheme ? R.drawable.shape_btn_tools_defult_black : R.drawable.shape_btn_tools_defult_white));

        resetToolStates();
        updateShowHandsText();
        handsNum.setText(getString(R.string.di) + boardController.getMoveCount() + getString(R.string.hands));
    }

    /**
     * Stores the highest level only; nothing on screen changes.
     */
    @Override
    public void onHighestLevelSuccess(LevelBean levelBean) {
        SpUtils.put(this, "USER_LEVEL_HIGHEST", levelBean.getData().getHighestLevel());
    }

    @Override
    public void onLevelFailed(String str) {
        //请求当前网胜数和升降级失败
        loadingDialog.dismiss();
    }

    /**
     * Resends the request the purchase was for, with the same message and flags the tool button
     * would use. GAME_RESULT matches no case.
     */
    private void handleStoreAction() {
        switch (pendingAction) {
            case "AREA":
                handler.sendEmptyMessage(9);
                boardController.setAreaOn(true);
                break;
            case "BACK_MOVE_STR":
                handler.sendEmptyMessage(47);
                break;
            case "OPTIONS":
                handler.sendEmptyMessage(10);
                boardController.setOptionsOn(true);
                break;
            case "VARIANT":
                handler.sendEmptyMessage(11);
                boardController.setVariantOn(true);
                variantRestore = true;
                break;
        }
    }

    private int incrementY(int y, int step) {
        if (18 != y) {
            if (y < 0) {
                y = 0;
            } else {
                y += step;
            }
        }
        return y;
    }

    /**
     * Same as incrementY, for x.
     */
    private int incrementX(int x, int step) {
        if (18 != x) {
            if (x < 0) {
                x = 0;
            } else {
                x += step;
            }
        }
        return x;
    }

    /**
     * Steps y down unless it is 0; a negative y becomes 0. A step of 0 returns y unchanged, which
     * the cursor methods use to go back to the start.
     */
    private int decrementY(int y, int step) {
        if (y != 0) {
            if (y < 0) {
                y = 0;
            } else {
                y -= step;
            }
        }
        return y;
    }

    /**
     * Same as decrementY, for x.
     */
    private int decrementX(int x, int step) {
        if (x != 0) {
            if (x < 0) {
                x = 0;
            } else {
                x -= step;
            }
        }
        return x;
    }

    /**
     * Main-thread message switch the class uses to queue network calls and delayed work, so
     * callers can post a code instead of calling presenters directly.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // After a game upload, fetches the level with flag false.
                case 3:
                    requestLevel(false);
                    break;
                case 9:
                    loadingDialog.show(true);
                    requestArea();
                    break;
                case 10:
                    loadingDialog.show(true);
                    requestOptions();
                    break;
                case 11:
                    loadingDialog.show(true);
                    requestVariant();
                    break;
                // The loading dialog shows only for a manual judgement, so automatic ones run
                // quietly.
                case 19:
                    requestJudge();
                    if (judgeRequested) {
                        loadingDialog.show(true);
                    }
                    break;
                case 21:
                    loadingDialog.show(true);
                    analysisTimer.getStoreItems();
                    break;
                case 24:
                    balancePresenter.getBalances(SpUtils.get(appContext, "USER_NAME", ""));
                    break;
                case 28:
                    analysisPresenter.getMyStoreItems(SpUtils.get(appContext, "USER_NAME", ""));
                    break;
                // Buys the item whose id rides in msg.obj.
                case 39:
                    loadingDialog.show(true);
                    submitChoice((Integer) msg.obj);
                    break;
                case 47:
                    loadingDialog.show(true);
                    requestUndo();
                    break;
                // Uploads the game; msg.obj is the result detail.
                case 48:
                    String result = (String) msg.obj;
                    saveGame(result);
                    break;
                // The win sound plays only when the heading is exactly R.string.youWin; any other
                // heading, a draw included, plays the loss sound.
                case 49:
                    String str1 = (String) msg.obj;
                    playSound(str1.equals(getString(R.string.youWin)) ? R.raw.win : R.raw.lose);
                    break;
                // Start-of-game step queued 1500 ms after initView.
                case 50:
                    startClock();
                    resumeClock();
                    break;
                // Placement hint, shown only while boardController.tipsPending is set and swipe
                // mode is active.
                case 53:
                    if (boardController.tipsPending) {
                        if (0 == SpUtils.get(RankPlayActivity.this, "PLACE_MODE", 0)) {
                            tipsLin.setVisibility(View.VISIBLE);
                            tipsImgLin.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
                // Asks the engine to move.
                case 60:
                    requestResign();
                    break;
                // Level fetch with flag true, queued at start-up.
                case 100:
                    requestLevel(true);
                    break;
                default:
                    break;
            }

        }
    };

    /**
     * Builds the upload record: names by colour, move count, no handicap, komi 7.5 on 19 lines,
     * the result code from LevelConverter, the same level for both players, the current time, and
     * an SGF built from the panel names, result code and situation.
     */
    private void saveGame(String formatted2) {
        Map<String, Object> imFriend = new HashMap<>();
        imFriend.put("gamename", getString(R.string.rankPlay));
        // pb and pw hold black's and white's names; when the user is 1 the engine's own name is
        // black.
        imFriend.put("pb", 1 == playerColor ? getString(R.string.selsato) : leftName.getText());
        imFriend.put("pw", 1 == playerColor ? rightName.getText() : getString(R.string.selsato));
        imFriend.put("move_num", boardController.getMoveCount());
        imFriend.put("handicap", 0);
        imFriend.put("komi", 7.5);
        imFriend.put("board_size", 19);

        imFriend.put("game_result", levelConverter.getResultCode(formatted2, DelayUtils.scoreDiff((double) blackCount, (double) whiteCount)));

        imFriend.put("game_type", "02");
        imFriend.put("black_level", userLevel);
        imFriend.put("white_level", userLevel);

        imFriend.put("play_time", DateUtil.format(new Date(),//java.util.Date类型
                "yyyy-MM-dd HH:mm:ss"));

        imFriend.put("sgf", new SgfBuilder().build(leftName.getText().toString(),
                rightName.getText().toString(), levelConverter.getResultCode(formatted2,
                        DelayUtils.scoreDiff((double) blackCount, (double) whiteCount)), 7.5f, situation));
        ((GamePresenter) mPresenter).uploadGame(imFriend);
    }

    private void requestUndo() {
        ((GamePresenter) mPresenter).backMove(SpUtils.get(appContext, "USER_NAME", ""));
    }

    /**
     * Sends the situation field as last stored; level is floored at 3000, so an unrated 0 goes out
     * as 3000.
     */
    private void requestJudge() {
        Map<String, Object> experienceVersion = new HashMap<>();
        experienceVersion.put("situation", situation);
        experienceVersion.put("level", Math.max(3000, userLevel));
        experienceVersion.put("board_size", "19");
        ((GamePresenter) mPresenter).getJudge(experienceVersion);
    }

    /**
     * Reloads situation from the controller before sending.
     */
    private void requestVariant() {
        Map<String, Object> experienceVersion = new HashMap<>();
        situation = boardController.getSituation();
        experienceVersion.put("situation", situation);
        experienceVersion.put("level", Math.max(3000, userLevel));
        experienceVersion.put("board_size", "19");
        ((GamePresenter) mPresenter).getVariant(experienceVersion);
    }

    private void requestOptions() {
        Map<String, Object> experienceVersion = new HashMap<>();
        situation = boardController.getSituation();
        experienceVersion.put("situation", situation);
        experienceVersion.put("level", Math.max(3000, userLevel));
        experienceVersion.put("board_size", "19");
        ((GamePresenter) mPresenter).getOptions(experienceVersion);
    }

    /**
     * A stored variation not already in the situation is appended after a comma, so territory is
     * estimated for the varied position. variantStoneCount counts its entries when it contains a
     * comma (three entries give 3) and is 0 otherwise.
     */
    private void requestArea() {
        Map<String, Object> markedRangeCount = new HashMap<>();
        String stringValue = SpUtils.get(this, "VARIANT_AREA_NUMBER", "");
        situation = boardController.getSituation();
        if (stringValue.contains(",")) {
            String[] split = stringValue.split(",");
            variantStoneCount = split.length;
        } else {
            variantStoneCount = 0;
        }
        String areaSituation = situation;
        if (!"".equals(stringValue) && !situation.contains(stringValue)) {
            areaSituation += "," + stringValue;
        }

        markedRangeCount.put("situation", areaSituation);
        markedRangeCount.put("level", Math.max(3000, userLevel));
        markedRangeCount.put("board_size", "19");
        ((GamePresenter) mPresenter).getArea(markedRangeCount);
    }

    /**
     * The engine move request: situation, the raw level, and the resign field set to "1". Replies
     * come back through onPlaceStoneSuccess or onPlaceStoneHighLevelSuccess.
     */
    private void requestResign() {
        Map<String, Object> experienceFailure = new HashMap<>();
        experienceFailure.put("situation", situation);
        experienceFailure.put("level", userLevel);
        experienceFailure.put("board_size", "19");
        experienceFailure.put("resign", "1");
        ((GamePresenter) mPresenter).placeStone(experienceFailure);
    }

    /**
     * Queries the level URL saved under USER_LEVEL_URL, passing the flag through, and shows a
     * loading dialog that onLevelSuccess and onLevelFailed close.
     */
    private void requestLevel(boolean flag) {
        levelPresenter.getLevel(SpUtils.get(this, "USER_LEVEL_URL", ""), flag);
        loadingDialog.show(false);
    }

    /**
     * Buys one item by id for the saved user name.
     */
    private void submitChoice(int select) {
        Map<String, Object> log = new HashMap<>();
        log.put("id", select);
        log.put("username", SpUtils.get(appContext, "USER_NAME", ""));
        analysisTimer.buyStoreItem(String.valueOf(select), log);
    }

    /**
     * Same flow as onAreaSuccess for a reply with typed numbers; the area list is converted to
     * floats for showArea, and turn parity here uses displayedMove alone, without
     * variantStoneCount.
     */
    @Override
    public void onAreaHighLevelSuccess(AreaHighLevelBean areaBean) {
        handler.sendEmptyMessage(28);
        if (areaBean != null) {
            ToastUtils.show(this, areaBean.getMsg());
            if ("7003".equals(areaBean.getCode())) {//1.道具不足
                ToastUtils2.show(this, getString(R.string.noTools), 0);
                showBuyDialog("AREA", getString(R.string.balanceExchange), areaItemId == 0 ? 1 : areaItemId);

                areaResult.setVisibility(View.GONE);

                resetAreaButton();
            } else {//0.成功
                playSound(R.raw.area);
                highlightAreaButton();
                resetOptionsButton();

                updateJudgeButton(boardController.getMoveCount());

                areaResult.setVisibility(View.VISIBLE);

                //估算成功获取真正数据
                AreaHighLevelDataBean dataBean = new Gson().fromJson(areaBean.getData().toString(), AreaHighLevelDataBean.class);
                String value = String.valueOf(dataBean.getValue());
                String score = String.valueOf(dataBean.getScore());
                List<Double> area = dataBean.getArea();
                List<Float> areaFloat = new ArrayList<>();
                for (int i = 0; i < area.size(); i++) {
                    areaFloat.add((float) area.get(i).doubleValue());
                }
                //对结果保留三位小数，四舍五入
                double blackDouble = BigDecimal.valueOf(1.0 - Double.parseDouble(value)).setScale(3, BigDecimal.ROUND_HALF_UP).doubleValue();
                double whiteDouble = BigDecimal.valueOf(Double.parseDouble(value)).setScale(3, BigDecimal.ROUND_HALF_UP).doubleValue();
                double scoreDouble = BigDecimal.valueOf(Double.parseDouble(score)).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
                double abs = BigDecimal.valueOf(Math.abs(Double.parseDouble(score))).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
                if (isOddMove(displayedMove)) {
                    if (Double.parseDouble(score) > 0.0) {
                        titleScore.setText(getString(R.string.whiteLead) + scoreDouble + getString(R.string.mu));
                    } else {
                        titleScore.setText(getString(R.string.blackLead) + abs + getString(R.string.mu));
                    }
                } else {
                    if (Double.parseDouble(score) > 0.0) {
                        titleScore.setText(getString(R.string.blackLead) + scoreDouble + getString(R.string.mu));
                    } else {
                        titleScore.setText(getString(R.string.whiteLead) + abs + getString(R.string.mu));
                    }
                    double v = blackDouble;
                    blackDouble = whiteDouble;
                    whiteDouble = v;
                }

                //根据数据显示棋钵在各自区域的比例
                LinearLayout.LayoutParams llLeftParam = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.MATCH_PARENT);
                llLeftParam.weight = (float) blackDouble;
                leftBg.setLayoutParams(llLeftParam);
                LinearLayout.LayoutParams llRightParam = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.MATCH_PARENT);
                llRightParam.weight = (float) whiteDouble;
                rightBg.setLayoutParams(llRightParam);
                //显示数据
                DecimalFormat decimalFormat = new DecimalFormat("0.0%");
                leftScore.setText(decimalFormat.format(blackDouble));
                rightScore.setText(decimalFormat.format(whiteDouble));

                leftScore.setVisibility((blackDouble * 100) > 15.0 ? View.VISIBLE : View.GONE);

                rightScore.setVisibility((whiteDouble * 100) > 15.0 ? View.VISIBLE : View.GONE);

                //显示领地
                boardController.showArea(boardView, value, score, areaFloat);
            }
        }
    }

    /**
     * Shows the error and hides the territory result panel.
     */
    @Override
    public void onAreaFailed(String str) {
        //请求领地估算失败
        loadingDialog.dismiss();
        ToastUtils.show(this, str);
        ToastUtils2.show(this, getString(R.string.networkError), 0);

        areaResult.setVisibility(View.GONE);
    }

    /**
     * Code 7003 opens the buy dialog. Otherwise the comma-separated points are drawn and the other
     * tool looks are reset; the stored variation is cleared, so a later territory request uses the
     * plain situation.
     */
    @Override
    public void onOptionsSuccess(OptionsBean optionsBean) {
        handler.sendEmptyMessage(28);
        if (optionsBean != null) {
            ToastUtils.show(this, optionsBean.getMsg());
            if ("7003".equals(optionsBean.getCode())) {//1.道具不足
                ToastUtils2.show(this, getString(R.string.noTools), 0);
                showBuyDialog("OPTIONS", getString(R.string.balanceExchange), optionsItemId == 0 ? 3 : optionsItemId);

                resetOptionsButton();
            } else {//0.获取成功
                playSound(R.raw.options);
                highlightOptionsButton();
                resetAreaButton();
                resetVariantButton();
                showHandsImg.setAlpha(1f);
                showHandsImgA.setAlpha(1f);
                showHandsText.setTextColor(isDarkTheme ? ContextCompat.getColor(this, R.color.textColorWhite) : ContextCompat.getColor(this, R.color.textColorBlack));
                showHandsTextA.setTextColor(isDarkTheme ? ContextCompat.getColor(this, R.color.textColorWhite) : ContextCompat.getColor(this, R.color.textColorBlack));

                SpUtils.put(this, "VARIANT_AREA_NUMBER", "");

                updateJudgeButton(boardController.getMoveCount());


                String[] split = optionsBean.getData().split(",");
                boardController.showOptions(boardView, split);
            }
        }
    }
}
