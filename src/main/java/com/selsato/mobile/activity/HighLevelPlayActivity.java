/*
 * Runs one Go game between the user and an AI whose moves are requested through GamePresenter,
 * with optional main-time and byoyomi clocks, capture counts and paid analysis tools. Board
 * touches become moves through BoardController. Each accepted user move schedules a delayed AI
 * move request through the Handler, and the presenter callbacks apply the reply, then flip the
 * clocks with switchTimer and the turn ring with switchRotation. The left side always shows
 * black's captures and the right side white's, while playerColor (1 or -1) decides which side the
 * user sits on and who moves first. Area, options, variant and judge requests share the board
 * situation string and the VARIANT_AREA_NUMBER preference, and result dialogs go through
 * showResultDialog, which also uploads a game record.
 */
package com.selsato.mobile.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import cn.hutool.core.date.DateUtil;

import com.selsato.mobile.R;
import com.selsato.mobile.activity.contract.AnalysisNetListener;
import com.selsato.mobile.activity.contract.PlaceStoneView;
import com.selsato.mobile.activity.controller.BoardController;
import com.selsato.mobile.base.BaseActivity;
import com.selsato.mobile.bean.AreaBean;
import com.selsato.mobile.bean.AreaDataBean;
import com.selsato.mobile.bean.AreaHighLevelBean;
import com.selsato.mobile.bean.AreaHighLevelDataBean;
import com.selsato.mobile.bean.BackMoveBean;
import com.selsato.mobile.bean.JudgeBean;
import com.selsato.mobile.bean.MyStoreItemsBean;
import com.selsato.mobile.bean.OptionsBean;
import com.selsato.mobile.bean.PlaceStoneBean;
import com.selsato.mobile.bean.PlaceStoneDataBean;
import com.selsato.mobile.bean.PlaceStoneHighLevelBean;
import com.selsato.mobile.bean.UploadGamesBean;
import com.selsato.mobile.bean.VariantBean;
import com.selsato.mobile.custom.board.BoardView;
import com.selsato.mobile.custom.board.StoneCoord;
import com.selsato.mobile.custom.board.theme.BoardTheme;
import com.selsato.mobile.custom.board.util.BitmapCache;
import com.selsato.mobile.presenter.AnalysisPresenter;
import com.selsato.mobile.presenter.GamePresenter;
import com.selsato.mobile.utils.AnimationEndListener;
import com.selsato.mobile.utils.AvatarListProvider;
import com.selsato.mobile.utils.ConfirmDialog;
import com.selsato.mobile.utils.DelayUtils;
import com.selsato.mobile.utils.ImageLoader;
import com.selsato.mobile.utils.LevelConverter;
import com.selsato.mobile.utils.LoadingDialog;
import com.selsato.mobile.utils.RotateAnimation;
import com.selsato.mobile.utils.SpUtils;
import com.selsato.mobile.utils.TimeFormatter;
import com.selsato.mobile.utils.ToastUtils;
import com.selsato.mobile.utils.ToastUtils2;
import com.google.gson.Gson;

import in.xiandan.countdowntimer.OnCountDownTimerListener;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * 高段位AI
 */
public class HighLevelPlayActivity extends BaseActivity implements View.OnClickListener, PlaceStoneView, AnalysisNetListener {
    /**
     * Side the user plays, set in initTimers from colorChoice. With 1 the user sits on the right
     * (white captures) and the computer moves first from the left; with -1 the user sits on the
     * left (black captures). Touch input is acted on only while mBoardController.getCurrentColor()
     * differs from this value.
     */
    private int playerColor = 1;
    /**
     * Set on the first move that starts the opposing side's clock, so the one-time start in the
     * move handlers runs only once per game; restartGame sets it back to false.
     */
    private boolean moveTimerStarted = false; //是否开始对方倒计时
    /**
     * Written by toggleArea as the inverse of variantShown at that moment, and read by
     * toggleVariant to decide whether a variant still counts as shown while the area overlay is
     * on.
     */
    private boolean moveToggled;
    /**
     * Drawable resource id for the computer's avatar, taken by index from AvatarListProvider in
     * initData.
     */
    private int computerImage;
    private String userPhoto, userNickname, colorChoice, userLevel, timeMode, minuteChoice, computerName, secondsChoice, computerLevel, frequencyChoice;
    private LoadingDialog loadingDialog;
    private AnalysisPresenter userPresenter;
    /**
     * Set only by updateJudgeButton, tracking the same 10-move threshold that makes the judge
     * button clickable.
     */
    private boolean judgeAllowed = false;//是否允许请求数子评估
    /**
     * Single-character results from the last judge reply, filled by onJudgeResult and copied into
     * an array by markDeadStones, so a judge reply must arrive before markDeadStones runs.
     */
    private List<String> listStr;
    private ConfirmDialog confirmDialog;
    /**
     * True when the user pressed the judge button, false when requestJudgeIfNeeded started the
     * request. onJudgeResult uses it to choose between showing the result directly and offering
     * the count as a proposal.
     */
    private boolean judgeToggled;
    private BoardController mBoardController;
    private int leftByoyomiCount;//左边剩余读秒次数
    private int rightByoyomiCount;//右边剩余读秒次数
    private int mainTimeMillis;//主时(毫秒)
    private int byoyomiSeconds;//读秒时长(秒)
    /**
     * The four countdowns are null until their start method creates them. Byoyomi timers are
     * replaced by a fresh object at each new period, and releaseAllTimers nulls all four so that
     * switchTimer and onResume skip them.
     */
    private in.xiandan.countdowntimer.CountDownTimerSupport leftMainT;
    private in.xiandan.countdowntimer.CountDownTimerSupport rightMainT;
    private in.xiandan.countdowntimer.CountDownTimerSupport rightByoyomiT;
    private in.xiandan.countdowntimer.CountDownTimerSupport leftByoyomiT;
    /**
     * Each flag records that onPause stopped that particular timer, so onResume resumes only
     * timers that were running rather than ones paused by switchTimer or pauseAllTimers.
     */
    private boolean leftTPause, rightTPause, leftBPause, rightBPause;
    private RotateAnimation leftRotation, rightRotation;
    /**
     * Read from the stored theme in onResume and consulted by every styling call that picks a
     * black or white drawable or text color.
     */
    private boolean darkTheme;
    /**
     * Login flag refreshed from preferences in each onResume; the undo, options, variant and area
     * buttons only act when it is true.
     */
    private boolean alreadyLogged;
    /**
     * Back-press guard: the first press sets it and posts message 0 after 2000 ms to clear it, so
     * only a second press inside that window finishes the activity.
     */
    private boolean exitPending;
    /**
     * Set once a byoyomi runs out on its last period; switchTimer does nothing while it is true,
     * and startRightMainTimer will not start a timer.
     */
    private boolean timeUp = false;
    /**
     * Counts from the last judge reply that had no undecided marks; they feed showJudgeResult and
     * the result dialog.
     */
    private int blackCount, whiteCount, neutralCount;
    /**
     * Counts failed computer-move requests; onComputerMoveFailed is the only place it changes,
     * incrementing it.
     */
    private int retryCount = 0;
    /**
     * Move count recorded only when a computer move is applied, and onAreaResult uses its parity
     * to decide which side the returned value belongs to.
     */
    private int moveCount = 0;
    /**
     * Touch positions shared by the board handlers: downX/downY from ACTION_DOWN, curX/curY from
     * the latest MOVE or UP event.
     */
    private float downX, downY, curX, curY;

    /**
     * Routes work posted from UI code onto the main thread by message code: 0 clears the exit
     * guard, 5 asks for a computer move, 9/10/11/19 request area, options, variant and judge, 28
     * shows loading and reloads store item counts, 47 asks to undo, 48 uploads the game. Posting
     * with a delay is how AI moves are spaced after each turn.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    exitPending = false;
                    break;
                case 5:
                    requestComputerMove();
                    break;
                case 9:
                    requestArea();
                    break;
                case 10:
                    requestOptions();
                    break;
                case 11:
                    requestVariant();
                    break;
                case 19:
                    requestJudge();
                    // Only a user-started judge shows the loading dialog; automatic requests from
                    // requestJudgeIfNeeded run without it.
                    if (judgeToggled) {
                        loadingDialog.show(false);
                    }
                    break;
                case 28:
                    loadingDialog.show(false);
                    // Uses userPresenter, which createPresenter creates alongside the
                    // GamePresenter; the reply comes back in onStoreItemsResult, which dismisses
                    // the dialog shown just before.
                    userPresenter.loadStoreItems(SpUtils.getString(HighLevelPlayActivity.this, "USER_NAME", ""));
                    break;
                case 47:
                    // requestStoreItems sends the undo request; its reply arrives in
                    // onBackMoveResult.
                    requestStoreItems();
                    break;
                case 48:
                    uploadGame();
                    break;
                default:
                    break;
            }
        }
    };

    @BindView(R.id.baseLeftLayout)
    LinearLayout baseLeftLayout;//返回键

    @BindView(R.id.line1)
    TextView line1;//左主时-
    @BindView(R.id.line2)
    TextView line2;//右主时-

    @BindView(R.id.isTimeDetails)
    RelativeLayout isTimeDetails;//倒计时模块
    @BindView(R.id.leftBg)
    LinearLayout leftBg;//左边线性条
    @BindView(R.id.rightBg)
    LinearLayout rightBg;//右边线性条
    @BindView(R.id.bgColor)
    ScrollView bgColor;//背景颜色根布局
    @BindView(R.id.rightImg)
    ImageView rightImg;//右边个人头像
    @BindView(R.id.rightAnimation)
    ImageView rightAnimation;//右边动画指示
    @BindView(R.id.rightName)
    TextView rightName;//右边个人昵称
    @BindView(R.id.rightScore)
    TextView rightScore;//右边胜率
    @BindView(R.id.rightRaisin)
    TextView rightRaisin;//右边提子数
    @BindView(R.id.rightLevel)
    TextView rightLevel;//右边个人等级
    @BindView(R.id.rightStarImg)
    ImageView rightStarImg;//右边个人级别图片
    @BindView(R.id.rightTime)
    TextView rightTime;//右边主时间
    @BindView(R.id.rightSecond)
    TextView rightSecond;//右边读秒时间
    @BindView(R.id.rightFrequency)
    TextView rightFrequency;//右边读秒步数

    @BindView(R.id.leftImg)
    ImageView leftImg;//左边电脑头像
    @BindView(R.id.leftAnimation)
    ImageView leftAnimation;//左边动画指示
    @BindView(R.id.leftName)
    TextView leftName;//左边电脑昵称
    @BindView(R.id.leftScore)
    TextView leftScore;//左边胜率
    @BindView(R.id.leftRaisin)
    TextView leftRaisin;//左边提子数
    @BindView(R.id.leftLevel)
    TextView leftLevel;//左边电脑级别
    @BindView(R.id.leftStarImg)
    ImageView leftStarImg;//左边电脑级别图片
    @BindView(R.id.leftTime)
    TextView leftTime;//左边主时间
    @BindView(R.id.leftSecond)
    TextView leftSecond;//左边读秒
    @BindView(R.id.leftFrequency)
    TextView leftFrequency;//左边读秒步数

    @BindView(R.id.tiZi)
    TextView tiZi;//提子
    @BindView(R.id.titleScore)
    TextView titleScore;//领先目数
    @BindView(R.id.handsNum)
    TextView handsNum;//手数

    @BindView(R.id.titleText)
    TextView titleText;//标题
    @BindView(R.id.showNumber)
    TextView showNumber;//显示手数
    @BindView(R.id.passMove)
    TextView passMove;//停一手
    @BindView(R.id.backMove)
    LinearLayout backMove;//悔棋
    @BindView(R.id.backMoveText)
    TextView backMoveText;//悔棋模块
    @BindView(R.id.backMoveNum)
    TextView backMoveNum;//悔棋次数
    @BindView(R.id.giveUp)
    TextView giveUp;//认输
    @BindView(R.id.judge)
    TextView judge;//数子

    @BindView(R.id.areaText)
    TextView areaText;//形势判断Text
    @BindView(R.id.areaNum)
    TextView areaNum;//形势判断次数
    @BindView(R.id.optionsText)
    TextView optionsText;//AI分析Text
    @BindView(R.id.optionsNum)
    TextView optionsNum;//AI分析次数
    @BindView(R.id.variantText)
    TextView variantText;//变化图Text
    @BindView(R.id.variantNum)
    TextView variantNum;//变化图次数
    @BindView(R.id.areaResult)
    LinearLayout areaResult;//形势判断结果
    @BindView(R.id.showArea)
    LinearLayout showArea;//显示形势判断结果
    @BindView(R.id.showOptions)
    LinearLayout showOptions;//显示AI分析
    @BindView(R.id.showVariant)
    LinearLayout showVariant;//显示变化图
    @BindView(R.id.lin)
    LinearLayout lin;//工具栏背景
    @BindView(R.id.board)
    BoardView mBoardView;//围棋盘
    private LevelConverter levelUtils;

    /**
     * Delegates to createPresenter, which as a side effect also creates userPresenter, so both
     * presenters exist from the same call.
     */
    @Override
    protected Object getPresenter() {
        return createPresenter();
    }

    /**
     * Builds the upload payload from the current screen: black is the left name and level, white
     * the right, plus the controller's move count and the current time. The other entries,
     * including the result and the sgf text, are constant literals. The reply arrives in
     * onUploadGamesResult.
     */
    private void uploadGame() {
        Map<String, Object> map = new HashMap<>();
        map.put("gamename", "自由对弈");
        map.put("pb", leftName.getText());
        map.put("pw", rightName.getText());
        map.put("move_num", mBoardController.getMoveCount());
        map.put("handicap", 0);
        map.put("komi", 7.5);
        map.put("board_size", 19);
        map.put("game_result", "B+R");
        map.put("game_type", 0);
        map.put("sgf", "(;CA[utf8]AP[demoapp]PW[玩家甲]PB[棋手乙]WR[ ]BR[10级]RE[B+R]DT[2020-07-27 17:55:23]KM[7.5]SZ[19];B[qd];W[ne];B[pp];W[nf];B[nd];W[ki];B[md];W[gg];B[dp];W[hj];B[jp];W[jf];B[le];W[lh];B[mf];W[sk];B[mg];W[rl];B[ng];W[qm];B[of];W[om];B[me];W[nn];B[oe];W[no];B[lg];W[mp];B[mh];W[kq];B[jq];W[hq];B[hp])");
        // Level values are derived from the displayed level text, so they depend on what
        // setupPlayers wrote into leftLevel and rightLevel.
        map.put("black_level", new LevelConverter().toLevelValue(leftLevel.getText().toString()));
        map.put("white_level", new LevelConverter().toLevelValue(rightLevel.getText().toString()));
        // Time is formatted with hutool's DateUtil as year-month-day hour:minute:second in the
        // device's local time.
        map.put("play_time", DateUtil.format(new Date(), "yyyy-MM-dd HH:mm:ss"));
        ((GamePresenter) presenter).uploadGames(map);

    }

    /**
     * Although named for store items, this sends the undo request with the stored user name; a
     * reply with code "0" triggers the undo and a refresh of the item counts.
     */
    private void requestStoreItems() {
        ((GamePresenter) presenter).requestBackMove(SpUtils.getString(this, "USER_NAME", ""));
    }

    /**
     * Judge request with the current situation and board size 19. The level sent is the computer's
     * level value, raised to at least 3000.
     */
    private void requestJudge() {
        Map map = new HashMap();
        map.put("situation", mBoardController.getSituation());
        // Keeps the level at 3000 or above. For example, a level value of "2500" sends the int
        // 3000, while "3500" sends the string "3500". toLevelValue must return a numeric string
        // here, or parseInt throws.
        map.put("level", 3000 <= Integer.parseInt(levelUtils.toLevelValue(computerLevel)) ?
                levelUtils.toLevelValue(computerLevel) : 3000);
        map.put("board_size", "19");
        ((GamePresenter) presenter).requestJudge(map);
    }

    /**
     * Variant request built the same way as requestJudge, with the same minimum level of 3000; the
     * reply lands in onVariantResult.
     */
    private void requestVariant() {
        Map map = new HashMap();
        map.put("situation", mBoardController.getSituation());
        map.put("level", 3000 <= Integer.parseInt(levelUtils.toLevelValue(computerLevel)) ?
                levelUtils.toLevelValue(computerLevel) : 3000);
        map.put("board_size", "19");
        ((GamePresenter) presenter).requestVariant(map);
    }

    /**
     * Options request with the same payload and minimum level as requestJudge; the reply lands in
     * onOptionsResult.
     */
    private void requestOptions() {
        Map map = new HashMap();
        map.put("situation", mBoardController.getSituation());
        map.put("level", 3000 <= Integer.parseInt(levelUtils.toLevelValue(computerLevel)) ?
                levelUtils.toLevelValue(computerLevel) : 3000);
        map.put("board_size", "19");
        ((GamePresenter) presenter).requestOptions(map);
    }

    /**
     * Area request. It differs from the other tool requests by appending the stored variant data
     * to the situation, so that the evaluation includes the variant line currently drawn.
     */
    private void requestArea() {
        Map map = new HashMap();
        String situation = mBoardController.getSituation();
        // The stored value is written by onVariantResult and emptied whenever the variant is
        // cleared, by an options result, a judge result, or onDestroy. With a stored value "x" and
        // situation "s", the request sends "s,x".
        String oldVariant = SpUtils.getString(this, "VARIANT_AREA_NUMBER", "");
        if (!"".equals(oldVariant)) {
            situation += "," + oldVariant;
        }
        map.put("situation", situation);
        map.put("level", 3000 <= Integer.parseInt(levelUtils.toLevelValue(computerLevel)) ?
                levelUtils.toLevelValue(computerLevel) : 3000);
        map.put("board_size", "19");
        ((GamePresenter) presenter).requestArea(map);
    }

    /**
     * Asks the AI for its next move. Unlike the tool requests, the level is not raised to 3000,
     * and "resign" is "1". The reply arrives in onPlaceStone or onPlaceStoneHighLevel, and
     * failures go to onComputerMoveFailed.
     */
    private void requestComputerMove() {
        Map<String, Object> map = new HashMap<>();
        map.put("situation", mBoardController.getSituation());
        map.put("level", levelUtils.toLevelValue(computerLevel));
        map.put("board_size", "19");
        map.put("resign", "1");
        ((GamePresenter) presenter).requestMove(map);
    }

    /**
     * Sets up one game from the intent extras and stored user data. The order matters: initTimers
     * sets playerColor before setupPlayers places the avatars, and mBoardController must exist
     * before initBoard, startTurn and updateBackMoveButton use it.
     */
    @Override
    protected void initData() {
        levelUtils = new LevelConverter();
        loadingDialog = new LoadingDialog(this);
        // The message is handled after initData returns, by which point loadingDialog and
        // userPresenter exist.
        handler.sendEmptyMessage(28);
        int computerImgPosition = getIntent().getIntExtra("COMPUTER_IMG_POSITION", 0);
        computerLevel = getIntent().getStringExtra("COMPUTER_LEVEL");
        computerName = getIntent().getStringExtra("COMPUTER_NAME");
        timeMode = getIntent().getStringExtra("CHOICE_TIME_STATE");
        minuteChoice = getIntent().getStringExtra("CHOICE_MINUTE");
        secondsChoice = getIntent().getStringExtra("CHOICE_SECOND");
        frequencyChoice = getIntent().getStringExtra("CHOICE_FREQUENCY");
        colorChoice = getIntent().getStringExtra("SELECTED_COLOR");
        // Avatar position defaults to 0 when the extra is missing; the list entry is cast to
        // Integer as a drawable resource id.
        computerImage = (Integer) new AvatarListProvider().getComputerAvatars().get(computerImgPosition);
        userPhoto = SpUtils.getString(this, "USER_PHOTO", "");
        userNickname = SpUtils.getString(this, "USER_NICKNAME", "");
        // A missing stored level gives -1, which is passed to toLevelName as the string "-1".
        int level = SpUtils.getInt(this, "USER_LEVEL", -1);
        userLevel = levelUtils.toLevelName(String.valueOf(level));
        confirmDialog = new ConfirmDialog(this);
        showNumber.setOnClickListener(this);
        baseLeftLayout.setOnClickListener(this);
        showOptions.setOnClickListener(this);
        showVariant.setOnClickListener(this);
        backMove.setOnClickListener(this);
        passMove.setOnClickListener(this);
        giveUp.setOnClickListener(this);
        showArea.setOnClickListener(this);
        judge.setOnClickListener(this);
        // Judge starts disabled; updateJudgeButton enables it once the move count reaches 10.
        judge.setClickable(false);
        // initTimers must run first because it fixes playerColor, which setupPlayers and the timer
        // start methods read.
        initTimers();
        setupPlayers();
        moveTimerStarted = false;
        mBoardController = new BoardController();
        initBoard();
        setupLeftRotation();
        // With playerColor 1 this also schedules the computer's first move.
        startTurn();
        updateBackMoveButton();
    }

    /**
     * Puts the user on the right and the computer on the left when playerColor is 1, and the
     * reverse otherwise. The user falls back to the first stock avatar and the tourist name when
     * no photo or nickname is stored, and the user's level line is hidden when toLevelName
     * returned null.
     */
    private void setupPlayers() {
        if (1 == playerColor) {
            ImageLoader.load(this, "".equals(userPhoto) ? new AvatarListProvider().getUserAvatars().get(0) : userPhoto, rightImg, 12);
            ImageLoader.load(this, computerImage, leftImg, 12);
            rightLevel.setVisibility(userLevel == null ? View.GONE : View.VISIBLE);
            rightName.setText("".equals(userNickname) ? getString(R.string.tourist) : userNickname);
            rightLevel.setText(String.valueOf(userLevel));
            // A computer level containing "职业" is cut to its first two characters, so "职业三"
            // displays as "职业", while the star image from setRankImage still uses the full text.
            leftLevel.setText(computerLevel.contains("职业") ? computerLevel.substring(0, 2) : computerLevel);
            setRankImage(leftStarImg, computerLevel);
            leftName.setText(computerName);
        } else {
            ImageLoader.load(this, "".equals(userPhoto) ? new AvatarListProvider().getUserAvatars().get(0) : userPhoto, leftImg, 12);
            ImageLoader.load(this, computerImage, rightImg, 12);
            leftLevel.setVisibility(userLevel == null ? View.GONE : View.VISIBLE);
            leftName.setText("".equals(userNickname) ? getString(R.string.tourist) : userNickname);
            leftLevel.setText(String.valueOf(userLevel));
            rightLevel.setText(computerLevel.contains("职业") ? computerLevel.substring(0, 2) : computerLevel);
            setRankImage(rightStarImg, computerLevel);
            rightName.setText(computerName);
        }
    }

    /**
     * Starts the turn ring for the side to move. When playerColor is 1 the computer opens: in
     * timed mode the user's right-side main clock starts (if there is main time), the clocks are
     * switched, and the AI move is requested after 1000 ms. With -1 nothing is scheduled and the
     * game waits for the user's touch.
     */
    private void startTurn() {
        switchRotation();
        if (1 == playerColor) {
            if (getString(R.string.time).equals(timeMode)) {
                // With zero main time no main timer is made; initTimers has already started the
                // left byoyomi instead.
                if (mainTimeMillis != 0) {
                    startRightMainTimer(mainTimeMillis);
                }
                // Pauses or resumes each side's timers according to the controller's current
                // color.
                switchTimer();//切换倒计时
            }
            handler.sendEmptyMessageDelayed(5, 1000);//请求AI落子
        }
    }

    /**
     * 初始化倒计时
     */
    private void initTimers() {
        // Reads the time settings, chooses the user's color, and starts the first clock. The
        // frequency text without its last character is the number of byoyomi periods, so "3次"
        // gives 3 periods for each side.
        leftSecond.setText(secondsChoice);
        leftFrequency.setText(frequencyChoice);
        rightSecond.setText(secondsChoice);
        rightFrequency.setText(frequencyChoice);
        leftByoyomiCount = Integer.parseInt(frequencyChoice.substring(0, frequencyChoice.length() - 1));
        rightByoyomiCount = Integer.parseInt(frequencyChoice.substring(0, frequencyChoice.length() - 1));
        isTimeDetails.setVisibility(View.VISIBLE);
        // This is a Java assert, which does not run on Android by default, so a null minuteChoice
        // would only fail at the substring below.
        assert minuteChoice != null;
        // Main time is minuteChoice without its last two characters, read as minutes; "0"
        // gives 0, which selects the byoyomi-only path below. Byoyomi is secondsChoice without its
        // last character, so "30秒" gives 30.
        String mainTimeMinute = minuteChoice.substring(0, minuteChoice.length() - 2);
        String byoyomiTimeSecond = secondsChoice.substring(0, secondsChoice.length() - 1);
        // Converts minutes to milliseconds; for example, "10" gives 600000.
        mainTimeMillis = Integer.parseInt(mainTimeMinute) * 60 * 1000;
        byoyomiSeconds = Integer.parseInt(byoyomiTimeSecond);
        // The random-color option picks -1 or 1 with equal chance, so a restart with this option
        // can switch sides. An unmatched colorChoice keeps the current playerColor.
        if (getString(R.string.playerColor).equals(colorChoice)) {
            boolean result = new Random().nextBoolean();
            if (result) {
                playerColor = -1;
            } else {
                playerColor = 1;
            }
        } else if (getString(R.string.playerBlackColor).equals(colorChoice)) {
            playerColor = -1;
        } else if (getString(R.string.playerWhiteColor).equals(colorChoice)) {
            playerColor = 1;
        }
        if (getString(R.string.time).equals(timeMode)) {//限时
            isTimeDetails.setVisibility(View.VISIBLE);
            // Zero main time starts the left byoyomi immediately, whichever side the user plays.
            if (mainTimeMillis == 0) {//主时读秒
                startLeftByoyomi(byoyomiSeconds * 1000);
            } else {
                // Clearing both byoyomi references makes switchTimer ignore byoyomi until a main
                // timer runs out and creates one.
                leftByoyomiT = null;
                rightByoyomiT = null;
                // startLeftMainTimer only creates a timer when playerColor is not 1, that is, when
                // the user sits on the left.
                startLeftMainTimer(mainTimeMillis);
            }
        } else {//不限时
            isTimeDetails.setVisibility(View.GONE);
        }
        // Both clocks show the full main time at the start, formatted by TimeFormatter; zero main
        // time is formatted the same way.
        String mainTimeHms = TimeFormatter.format(mainTimeMillis);
        leftTime.setText(mainTimeHms);
        rightTime.setText(mainTimeHms);
    }

    /**
     * Brings back timers that onPause stopped, restarts turn rings that had started, and reapplies
     * every theme color, because the theme or login state may have changed while the screen was
     * hidden.
     */
    @Override
    protected void onResume() {
        super.onResume();
        darkTheme = "THEME_BLACK".equals(SpUtils.getTheme(this));
        // Only timers whose pause flag is set are resumed, so timers paused by switchTimer for the
        // waiting side stay paused.
        if (leftMainT != null && leftTPause) {
            leftMainT.resume();
            leftTPause = false;
        }
        if (rightMainT != null && rightTPause) {
            rightMainT.resume();
            rightTPause = false;
        }
        if (leftByoyomiT != null && leftBPause) {
            leftByoyomiT.resume();
            leftBPause = false;
        }
        if (rightByoyomiT != null && rightBPause) {
            rightByoyomiT.resume();
            rightBPause = false;
        }
        // setupLeftRotation builds a new animation only after the next layout pass and starts it,
        // replacing the old instance.
        if (leftRotation != null && leftRotation.hasStarted()) {
            setupLeftRotation();
        }
        if (rightRotation != null && rightRotation.hasStarted()) {
            setupRightRotation();
        }
        // Judge and undo get the unchecked look here but keep their clickable state;
        // updateJudgeButton and updateBackMoveButton restore the matching look on the next move or
        // store-items reply.
        judge.setBackground(darkTheme
                ? getDrawable(R.drawable.shape_play_btn_black_unchecked)
                : getDrawable(R.drawable.shape_play_btn_white_unchecked));
        judge.setTextColor(ContextCompat.getColor
                (this, R.color.hintColor));
        backMove.setBackground(darkTheme
                ? getDrawable(R.drawable.shape_play_btn_black_unchecked)
                : getDrawable(R.drawable.shape_play_btn_white_unchecked)); //默认悔棋开关
        backMoveText.setTextColor(ContextCompat.getColor
                (this, R.color.hintColor));
        backMoveNum.setTextColor(ContextCompat.getColor
                (this, R.color.hintColor));
        // Re-read on every resume, so logging in from another screen unlocks the tool buttons when
        // the user returns.
        alreadyLogged = SpUtils.getBoolean(this, "ALREADY_LOGIN", false);
        setButtonBackground(darkTheme
                ? getDrawable(R.drawable.shape_play_btn_black_default)
                : getDrawable(R.drawable.shape_play_btn_white_default));
        setPageBackgroundColor(ContextCompat.getColor(this,
                darkTheme ? R.color.themeBackgroundColorBlack : R.color.themeBackgroundColorWhite));
        setAnimationBackground(darkTheme
                ? getDrawable(R.drawable.shape_ring_black)
                : getDrawable(R.drawable.shape_ring_white));
        setToolBarColor(ContextCompat.getColor(this,
                darkTheme ? R.color.themeColorBlack : R.color.themeColorWhite));
        applyTextColor(ContextCompat.getColor
                (this, darkTheme ? R.color.textColorWhite : R.color.textColorBlack));
        areaResult.setBackgroundColor(ContextCompat.getColor
                (this, R.color.onClickBackGroundColor));
    }

    /**
     * 悔棋开关
     */
    private void updateBackMoveButton() {
        // Undo is enabled only after the user has a move on the board. The threshold is 0 when the
        // user plays first (playerColor -1) and 1 when the computer opens. For example, with
        // playerColor 1, after the computer's opening move the count is 1 and undo stays disabled,
        // while at 2 it becomes clickable.
        if ((playerColor == -1 ? 0 : 1) >= mBoardController.getMoveCount()) {
            backMove.setBackground(darkTheme
                    ? getDrawable(R.drawable.shape_play_btn_black_unchecked)
                    : getDrawable(R.drawable.shape_play_btn_white_unchecked)); //默认悔棋开关
            backMoveText.setTextColor(ContextCompat.getColor
                    (this, R.color.hintColor));
            backMoveNum.setTextColor(ContextCompat.getColor
                    (this, R.color.hintColor));
            backMove.setClickable(false);
        } else {
            backMove.setBackground(darkTheme
                    ? getDrawable(R.drawable.shape_play_btn_black_default)
                    : getDrawable(R.drawable.shape_play_btn_white_default)); //默认悔棋开关
            backMoveText.setTextColor(darkTheme
                    ? ContextCompat.getColor(this, R.color.textColorWhite)
                    : ContextCompat.getColor(this, R.color.textColorBlack));
            backMoveNum.setTextColor(darkTheme
                    ? ContextCompat.getColor(this, R.color.textColorWhite)
                    : ContextCompat.getColor(this, R.color.textColorBlack));
            backMove.setClickable(true);
        }
    }

    /**
     * Applies one shared drawable to the six always-available tool buttons; judge and undo are
     * styled by their own enable logic.
     */
    private void setButtonBackground(Drawable drawable) {
        showArea.setBackground(drawable);
        showOptions.setBackground(drawable);
        showVariant.setBackground(drawable);
        showNumber.setBackground(drawable);
        passMove.setBackground(drawable);
        giveUp.setBackground(drawable);
    }

    /**
     * Stops only the timers that are running and remembers which ones, so onResume does not start
     * a clock that was idle for the waiting side.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (leftMainT != null && leftMainT.isRunning()) {
            leftMainT.pause();
            leftTPause = true;
        }
        if (rightMainT != null && rightMainT.isRunning()) {
            rightMainT.pause();
            rightTPause = true;
        }
        if (leftByoyomiT != null && leftByoyomiT.isRunning()) {
            leftByoyomiT.pause();
            leftBPause = true;
        }
        if (rightByoyomiT != null && rightByoyomiT.isRunning()) {
            rightByoyomiT.pause();
            rightBPause = true;
        }
    }

    /**
     * Both turn rings share one background; which of them spins is decided by switchRotation.
     */
    private void setAnimationBackground(Drawable drawable) {
        leftAnimation.setBackground(drawable);
        rightAnimation.setBackground(drawable);
    }

    /**
     * 设置文本颜色
     */
    private void applyTextColor(int color) {
        // Applies one text color to all player labels, clocks and tool-button labels when the
        // theme is set in onResume; buttons given black text by a checked state are restyled by
        // their own handlers.
        leftName.setTextColor(color);
        leftLevel.setTextColor(color);
        leftRaisin.setTextColor(color);
        tiZi.setTextColor(color);
        rightRaisin.setTextColor(color);
        rightName.setTextColor(color);
        rightLevel.setTextColor(color);
        leftTime.setTextColor(color);
        leftSecond.setTextColor(color);
        line1.setTextColor(color);
        leftFrequency.setTextColor(color);
        rightFrequency.setTextColor(color);
        line2.setTextColor(color);
        rightSecond.setTextColor(color);
        rightTime.setTextColor(color);
        areaText.setTextColor(color);
        areaNum.setTextColor(color);
        optionsText.setTextColor(color);
        optionsNum.setTextColor(color);
        variantText.setTextColor(color);
        variantNum.setTextColor(color);
        showNumber.setTextColor(color);
        passMove.setTextColor(color);
        giveUp.setTextColor(color);
        titleScore.setTextColor(color);
        handsNum.setTextColor(color);
    }

    /**
     * Colors the bottom tool strip.
     */
    private void setToolBarColor(int color) {
        lin.setBackgroundColor(color);
    }

    /**
     * Colors the scrolling root layout behind the whole screen.
     */
    private void setPageBackgroundColor(int color) {
        bgColor.setBackgroundColor(color);
    }

    /**
     * 切换倒计时
     */
    private void switchTimer() {
        // Does nothing once timeUp is set. When getCurrentColor() is 1, the left timers get c()
        // and the right ones b() (the byoyomi one only if its f() is true); otherwise the sides
        // are swapped. Main timers are touched only with non-zero main time and each only when it
        // exists. In untimed games no timer is created, so there is nothing for it to act on.
        if (!timeUp) {
            // Current color 1 gives the clock to the left (black) side and pauses the right; any
            // other value does the reverse. Byoyomi is paused only when it is running, but resumed
            // whenever it exists.
            if (1 == mBoardController.getCurrentColor()) {
                if (rightByoyomiT != null && rightByoyomiT.isRunning()) {
                    rightByoyomiT.pause();
                }
                if (leftByoyomiT != null) {
                    leftByoyomiT.resume();
                }
                if (mainTimeMillis != 0) {
                    if (leftMainT != null) {
                        leftMainT.resume();
                    }
                    if (rightMainT != null) {
                        rightMainT.pause();
                    }
                }
            } else {
                if (leftByoyomiT != null && leftByoyomiT.isRunning()) {
                    leftByoyomiT.pause();
                }
                if (rightByoyomiT != null) {
                    rightByoyomiT.resume();
                }
                if (mainTimeMillis != 0) {
                    if (leftMainT != null) {
                        leftMainT.pause();
                    }
                    if (rightMainT != null) {
                        rightMainT.resume();
                    }
                }
            }
        }
    }

    /**
     * Waits for the first layout pass so the view's width and height are known, then builds a
     * full-turn rotation around the center of leftAnimation lasting 3000 ms and starts it. Until
     * that callback runs, leftRotation stays null and switchRotation calls this method again.
     */
    private void setupLeftRotation() {
        leftAnimation.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself so the animation is built once per call, not on
                // every later layout pass.
                leftAnimation.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                float centerX = leftAnimation.getWidth() / 2.0f;
                float centerY = leftAnimation.getHeight() / 2.0f;
                // Spins from 0 to 360 degrees around the measured center; for a 96×96 px view the
                // pivot is (48, 48).
                leftRotation = new RotateAnimation(0, 360, centerX, centerY, 0, RotateAnimation.ROTATE_AXIS, true);
                leftRotation.setDuration(3000);
                leftRotation.setAnimationListener(new AnimationEndListener());
                leftAnimation.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                leftAnimation.startAnimation(leftRotation);
            }
        });
    }

    /**
     * Right-side counterpart of setupLeftRotation, using rightAnimation's own size and storing the
     * animation in rightRotation.
     */
    private void setupRightRotation() {
        rightAnimation.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                rightAnimation.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                float centerX = rightAnimation.getWidth() / 2.0f;
                float centerY = rightAnimation.getHeight() / 2.0f;
                rightRotation = new RotateAnimation(0, 360, centerX, centerY, 0, RotateAnimation.ROTATE_AXIS, true);
                rightRotation.setDuration(3000);
                rightRotation.setAnimationListener(new AnimationEndListener());
                rightAnimation.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                rightAnimation.startAnimation(rightRotation);
            }
        });
    }


    /**
     * Starts one left byoyomi period of the given milliseconds with one-second ticks. When a
     * period ends, the displayed count decides whether another period starts or the game ends on
     * time.
     */
    private void startLeftByoyomi(int time) {
        leftByoyomiT = new in.xiandan.countdowntimer.CountDownTimerSupport(time, 1000L);
        leftByoyomiT.setOnCountDownTimerListener(new OnCountDownTimerListener() {
            @Override
            public void onTick(long millisUntilFinished) {
                // Drops the last three digits of the remaining milliseconds to show whole seconds;
                // for example, 29500 shows "29秒".
                leftSecond.setText(String.valueOf(millisUntilFinished).substring(0, String.valueOf(millisUntilFinished).length() - 3) + "秒");
            }

            @Override
            public void onCancel() {
                return;
            }

            @Override
            public void onFinish() {
                // The check reads the displayed count rather than leftByoyomiCount. Starting from
                // "3次", two expiries show "2次" then "1次", and the third ends the game.
                if ("1次".contentEquals(leftFrequency.getText())) {
                    leftFrequency.setText("0次");
                    if (playerColor == 1) {
                        showResultDialog("你赢了", "白超时胜");
                    } else {
                        showResultDialog("你输了", "白超时胜");
                    }
                    // Setting timeUp before switchTimer makes that call return without touching
                    // any timer, so all clocks stay as they are once the game is decided.
                    timeUp = true;
                    switchTimer();
                    leftSecond.setText("0秒");
                } else {
                    // Uses a new timer object for the next full period; the old one has already
                    // finished.
                    leftByoyomiCount--;
                    leftFrequency.setText(leftByoyomiCount + "次");
                    startLeftByoyomi(byoyomiSeconds * 1000);
                }
            }
        });
        leftByoyomiT.start();
    }

    /**
     * Right-side byoyomi, mirroring startLeftByoyomi. Running out on the last period gives the
     * game to black, and which result text shows depends on playerColor.
     */
    private void startRightByoyomi(int time) {
        rightByoyomiT = new in.xiandan.countdowntimer.CountDownTimerSupport(time, 1000L);
        rightByoyomiT.setOnCountDownTimerListener(new OnCountDownTimerListener() {
            @Override
            public void onTick(long millisUntilFinished) {
                rightSecond.setText(String.valueOf(millisUntilFinished).substring(0, String.valueOf(millisUntilFinished).length() - 3) + "秒");
            }

            @Override
            public void onCancel() {
                return;
            }

            @Override
            public void onFinish() {
                if ("1次".contentEquals(rightFrequency.getText())) {
                    rightFrequency.setText("0次");
                    if (playerColor == 1) {
                        showResultDialog("你输了", "黑超时胜");
                    } else {
                        showResultDialog("你赢了", "黑超时胜");
                    }
                    timeUp = true;
                    switchTimer();
                    rightSecond.setText("0秒");
                } else {
                    rightByoyomiCount--;
                    rightFrequency.setText(rightByoyomiCount + "次");
                    startRightByoyomi(byoyomiSeconds * 1000);
                }
            }
        });
        // A newly built timer has not started, so this check always passes for the object created
        // above.
        if (!rightByoyomiT.isRunning()) {
            rightByoyomiT.start();
        }
    }

    /**
     * 输赢弹框
     */
    private void showResultDialog(String result, String reason) {
        // Message 48 queues the upload before the dialog, so a record is sent even when the
        // activity is finishing and no dialog is shown.
        handler.sendEmptyMessage(48);
        if (!isFinishing()) {
            // Passes the last judge counts; after a timeout or resignation these are whatever the
            // most recent judge reply set, or 0 if none came.
            confirmDialog.showResult(result, reason, blackCount, whiteCount, neutralCount, DelayUtils.calculate((double) blackCount, (double) whiteCount));
            // Cancel opens the analysis screen, the neutral button the report screen, and confirm
            // restarts the game on this screen. Setting confirm here replaces whatever
            // setConfirmAction installed earlier.
            confirmDialog.setOnCancelClickListener(() -> openAnalysis());
            confirmDialog.setOnNeutralClickListener(() -> openReport());
            confirmDialog.setOnConfirmClickListener(() -> restartGame());
        }
    }

    /**
     * 打开超级AI复盘界面
     */
    private void openAnalysis() {
        // Opens the analysis screen with no extras; this screen stays on the back stack.
        Intent intent = new Intent(HighLevelPlayActivity.this, AnalysisActivity.class);
        startActivity(intent);
    }

    /**
     * 打开超级AI成绩页面
     */
    private void openReport() {
        // Opens the report screen with no extras, leaving this game screen below it.
        Intent intent = new Intent(HighLevelPlayActivity.this, ReportActivity.class);
        startActivity(intent);
    }

    /**
     * 重新开始对局
     */
    private void restartGame() {
        // 1. 本地状态
        mBoardController.resetBoard(mBoardView);
        // Clears what the view draws after the controller has reset its state.
        mBoardView.clear();

        // 2. 计时器
        releaseAllTimers();
        // Clearing moveTimerStarted and timeUp lets the move handlers start the opposing clock
        // again and lets switchTimer work on the new timers.
        moveTimerStarted = false;
        timeUp = false;

        // 3. 动画
        rightAnimation.clearAnimation();

        // 4. 重新初始化
        initBoard();
        // Recreates the timers from the same intent choices. If the random-color option was
        // chosen, playerColor may change, so setupPlayers must run after this.
        initTimers();
        setupPlayers();
        setupLeftRotation();
        startTurn();

        // 5. 按钮状态
        updateJudgeButton(0);
        // Judge is disabled as at move 0, and undo is recomputed from the reset controller.
        updateBackMoveButton();
    }

    /**
     * Title text is the casual-play string.
     */
    @Override
    protected void initTitle() {
        titleText.setText(R.string.casualPlay);
    }

    /**
     * Creates and starts the left main clock only when the user sits on the left (playerColor -1);
     * otherwise no timer is made and leftMainT keeps its previous value. When main time runs out
     * the display shows zero and the left byoyomi begins.
     */
    private void startLeftMainTimer(long time) {
        if (playerColor != 1) {
            leftMainT = new in.xiandan.countdowntimer.CountDownTimerSupport(time, 1000L);
            leftMainT.setOnCountDownTimerListener(new OnCountDownTimerListener() {
                @Override
                public void onTick(long millisUntilFinished) {
                    String allTime = TimeFormatter.format(millisUntilFinished);
                    leftTime.setText(allTime);
                }

                @Override
                public void onCancel() {
                    return;
                }

                @Override
                public void onFinish() {
                    // Byoyomi follows main time directly, starting with a full period of
                    // byoyomiSeconds.
                    leftTime.setText("00:00:00");
                    startLeftByoyomi(byoyomiSeconds * 1000);
                }
            });
            leftMainT.start();
        }
    }

    /**
     * Creates the right main clock only when the user sits on the right (playerColor 1). It does
     * not start if a byoyomi has already ended the game. Otherwise the right clock display is set
     * to "-" and its byoyomi labels are hidden.
     */
    private void startRightMainTimer(long time) {
        if (playerColor != -1) {
            rightMainT = new in.xiandan.countdowntimer.CountDownTimerSupport(time, 1000L);
            rightMainT.setOnCountDownTimerListener(new OnCountDownTimerListener() {
                @Override
                public void onTick(long millisUntilFinished) {
                    String allTime = TimeFormatter.format(millisUntilFinished);
                    rightTime.setText(allTime);
                }

                @Override
                public void onCancel() {
                    return;
                }

                @Override
                public void onFinish() {
                    rightTime.setText("00:00:00");
                    startRightByoyomi(byoyomiSeconds * 1000);
                }
            });
            // A new timer is never running, so only timeUp can hold it back here.
            if (!rightMainT.isRunning() && !timeUp) {
                rightMainT.start();
            }
        } else {
            // Reached from the move handlers with playerColor -1, so the computer's side shows no
            // main time or byoyomi after the user's first move.
            rightTime.setText("-");
            rightSecond.setVisibility(View.GONE);
            rightFrequency.setVisibility(View.GONE);
            line2.setVisibility(View.GONE);
        }
    }

    /**
     * Spins the ring of the side whose color is current (1 is left, anything else right) and stops
     * the other. If the ring's animation has not been built yet, it is built after the next
     * layout.
     */
    private void switchRotation() {
        if (1 == mBoardController.getCurrentColor()) {
            if (leftAnimation != null && leftRotation != null) {
                leftAnimation.startAnimation(leftRotation);
            } else {
                // Building is deferred to the next layout pass, so on this call the ring starts
                // only once that pass completes.
                setupLeftRotation();//重新渲染开始动画
            }
            rightAnimation.clearAnimation();
        } else {
            if (rightAnimation != null && rightRotation != null) {
                rightAnimation.startAnimation(rightRotation);
            } else {
                setupRightRotation();//重新渲染开始动画
            }
            leftAnimation.clearAnimation();
        }
    }

    /**
     * Besides the returned GamePresenter, creates userPresenter for store-item queries; both take
     * this activity as their view.
     */
    protected GamePresenter createPresenter() {
        userPresenter = new AnalysisPresenter(this);
        return new GamePresenter(this);
    }

    /**
     * 棋盘初始化
     */
    private void initBoard() {
        // A fresh theme and bitmap cache are made on each call, including restarts, with one
        // sixteenth of the heap limit in bytes. For example, a 268435456-byte limit gives
        // 16777216.
        mBoardView.setGoTheme(new BoardTheme(new BitmapCache(this, (int) Runtime.getRuntime().maxMemory() / 16)));
        mBoardController.attachBoard(mBoardView);
        // Every event is consumed. Touches that do not map to a board point are dropped before any
        // handler runs.
        mBoardView.setOnTouchListener((v, event) -> {
            if (mBoardView.getStoneCoord(event.getX(), event.getY()) == null) return true;
            switch (event.getAction()) {
                // A stone is placed on a second tap: the first tap's UP highlights a point, and
                // this DOWN calls onBoardRelease, which places it if the press lands near the
                // previous release point.
                case MotionEvent.ACTION_DOWN:
                    downX = event.getX();
                    downY = event.getY();
                    //按下屏幕且在棋盘内
                    onBoardRelease(event.getX(), event.getY());
                    break;
                // Dragging vertically from a highlighted point confirms or cancels it in
                // onBoardMove.
                case MotionEvent.ACTION_MOVE:
                    curX = event.getX();
                    curY = event.getY();
                    onBoardMove(event.getX(), event.getY());
                    break;
                // Release without movement selects and highlights a point in onBoardTap.
                case MotionEvent.ACTION_UP:
                    curX = event.getX();
                    curY = event.getY();
                    onBoardTap(event.getX(), event.getY());
                    break;
                default:
                    break;
            }
            return true;
        });
    }

    /**
     * Drag gesture on a highlighted point, effective only when getCurrentColor() differs from
     * playerColor. Dragging more than 50 px down places the highlighted stone and runs the same
     * follow-up as onBoardRelease, while dragging more than 50 px up cancels the pending stone and
     * highlight.
     */
    public void onBoardMove(float x, float y) {
        if (mBoardController.getCurrentColor() != playerColor) {
            StoneCoord mlc = mBoardView.getHighlightLabelCoord();
            if (mlc == null) return;
            // Screen y grows downward, so a press at y=400 moved to y=460 gives 60 and places the
            // stone.
            float yDiff = curY - downY;
            if (yDiff > 50) {//手指滑动距离大于50==>落子
                if (mBoardController.pendingStone != null) {
                    mBoardController.removePendingStone(mBoardView);
                }
                // The pending preview stone is removed first so the controller places a real stone
                // at the highlighted point.
                boolean moved = mBoardController.placeStone(
                        this
                        , mBoardView
                        , mBoardController.toCoord(mlc.x, mlc.y)
                );
                // The counters and buttons refresh even when placeStone returned false, so they
                // always match the controller.
                leftRaisin.setText(String.valueOf(mBoardController.getCaptureCount(-1)));//填充黑提子数
                rightRaisin.setText(String.valueOf(mBoardController.getCaptureCount(1)));//填充白提子数
                handsNum.setText("第" + mBoardController.getMoveCount() + "手");
                updateBackMoveButton(); //更新悔棋开关状态
                // Any drawn overlay (area, options, variant, judge) refers to the old position, so
                // all are cleared and their buttons reset.
                resetBoardState();
                updateJudgeButton(mBoardController.getMoveCount());
                requestJudgeIfNeeded(mBoardController.getMoveCount());
                updateGiveUpLabel(mBoardController.getMoveCount());
                if (moved) {
                    if (getString(R.string.time).equals(timeMode)) {//限时
                        // Runs once per game. With zero main time the right byoyomi starts;
                        // otherwise, with playerColor -1, startRightMainTimer only blanks the
                        // right clock because the computer's side gets no main timer.
                        if (!moveTimerStarted) {
                            if (mainTimeMillis == 0) {
                                startRightByoyomi(byoyomiSeconds * 1000);
                            } else {
                                if (playerColor == -1) {
                                    startRightMainTimer(mainTimeMillis);
                                }
                            }
                            moveTimerStarted = true;
                        }
                    }
                    if (getString(R.string.time).equals(timeMode)) {//限时
                        switchTimer();//切换倒计时
                    }
                    switchRotation();
                    mBoardView.setHighlightLabelCoord(null);
                    // The computer's reply is requested 1000 ms after the user's stone, through
                    // the same message used by startTurn.
                    handler.sendEmptyMessageDelayed(5, 1000);
                }
            } else if (yDiff < -50) {//手指反向滑动超过50
                // Upward drag beyond 50 px drops the preview and highlight without placing
                // anything.
                if (mBoardController.pendingStone != null) {
                    mBoardController.removePendingStone(mBoardView);
                }
                mBoardView.setHighlightLabelCoord(null);
            }
        }
    }

    /**
     * Called on ACTION_DOWN. It places the highlighted stone when the user may move and the press
     * lands within 20 px horizontally and vertically of curX/curY, which at this point still hold
     * where the previous gesture ended. In practice, tapping the highlighted point a second time
     * confirms it.
     */
    public void onBoardRelease(float x, float y) {

        if (mBoardController.getCurrentColor() != playerColor) {
            StoneCoord mlc = mBoardView.getHighlightLabelCoord();
            if (mlc == null) return;
            // For example, a release at (300, 500) followed by a press at (310, 505) gives
            // differences of 10 and 5, which passes.
            float xDiff = Math.abs(curX - downX);
            float yDiff = curY - downY;
            if (xDiff < 20 && Math.abs(yDiff) < 20) {//手指未移动==>落子
                if (mBoardController.pendingStone != null) {
                    mBoardController.removePendingStone(mBoardView);
                }
                // Placement uses the highlighted point, not the coordinates of this press.
                boolean moved = mBoardController.placeStone(
                        this
                        , mBoardView
                        , mBoardController.toCoord(mlc.x, mlc.y)
                );
                leftRaisin.setText(String.valueOf(mBoardController.getCaptureCount(-1)));//填充黑提子数
                rightRaisin.setText(String.valueOf(mBoardController.getCaptureCount(1)));//填充白提子数
                handsNum.setText("第" + mBoardController.getMoveCount() + "手");
                updateJudgeButton(mBoardController.getMoveCount());
                updateBackMoveButton();
                requestJudgeIfNeeded(mBoardController.getMoveCount());

                resetBoardState();
                updateGiveUpLabel(mBoardController.getMoveCount());

                // Only a successful placement starts or switches clocks and schedules the computer
                // move; the screen updates above run either way.
                if (moved) {
                    if (getString(R.string.time).equals(timeMode)) {//限时
                        if (!moveTimerStarted) {
                            if (mainTimeMillis == 0) {
                                startRightByoyomi(byoyomiSeconds * 1000);
                            } else {
                                if (playerColor == -1) {
                                    startRightMainTimer(mainTimeMillis);
                                }
                            }
                            moveTimerStarted = true;
                        }
                    }
                    if (getString(R.string.time).equals(timeMode)) {//限时
                        switchTimer();//切换倒计时
                    }
                    switchRotation();
                    mBoardView.setHighlightLabelCoord(null);
                    handler.sendEmptyMessageDelayed(5, 1000);
                }
            }
        }

    }

    /**
     * Returns the board to plain stones: hides the area bar, clears all four overlay flags,
     * redraws, and gives the area, options, variant and show-number buttons their default look.
     * The judge button follows the move count through updateJudgeButton.
     */
    private void resetBoardState() {
        areaResult.setVisibility(View.GONE);
        mBoardController.setAreaShown(false);
        mBoardController.setOptionsShown(false);
        mBoardController.setVariantShown(false);
        mBoardController.setJudgeShown(false);
        // Redraw happens after all flags are cleared, so nothing from the previous overlays is
        // drawn.
        mBoardController.refreshBoard(mBoardView);
        showVariant.setBackground(darkTheme
                ? getDrawable(R.drawable.shape_play_btn_black_default)
                : getDrawable(R.drawable.shape_play_btn_white_default));
        variantText.setTextColor(darkTheme
                ? ContextCompat.getColor(this, R.color.textColorWhite)
                : ContextCompat.getColor(this, R.color.textColorBlack));
        variantNum.setTextColor(darkTheme
                ? ContextCompat.getColor(this, R.color.textColorWhite)
                : ContextCompat.getColor(this, R.color.textColorBlack));
        showArea.setBackground(darkTheme
                ? getDrawable(R.drawable.shape_play_btn_black_default)
                : getDrawable(R.drawable.shape_play_btn_white_default));
        areaText.setTextColor(darkTheme
                ? ContextCompat.getColor(this, R.color.textColorWhite)
                : ContextCompat.getColor(this, R.color.textColorBlack));
        areaNum.setTextColor(darkTheme
                ? ContextCompat.getColor(this, R.color.textColorWhite)
                : ContextCompat.getColor(this, R.color.textColorBlack));
        showOptions.setBackground(darkTheme
                ? getDrawable(R.drawable.shape_play_btn_black_default)
                : getDrawable(R.drawable.shape_play_btn_white_default));
        optionsText.setTextColor(darkTheme
                ? ContextCompat.getColor(this, R.color.textColorWhite)
                : ContextCompat.getColor(this, R.color.textColorBlack));
        optionsNum.setTextColor(darkTheme
                ? ContextCompat.getColor(this, R.color.textColorWhite)
                : ContextCompat.getColor(this, R.color.textColorBlack));
        // The judge button is not reset to default like the others, because its look depends on
        // whether the move count has reached 10.
        updateJudgeButton(mBoardController.getMoveCount());
        showNumber.setBackground(darkTheme
                ? getDrawable(R.drawable.shape_play_btn_black_default)
                : getDrawable(R.drawable.shape_play_btn_white_default));
        showNumber.setTextColor(darkTheme
                ? ContextCompat.getColor(this, R.color.textColorWhite)
                : ContextCompat.getColor(this, R.color.textColorBlack));
    }


    /**
     * Release handler: when the user may move and the finger moved less than 20 px each way, it
     * shows a preview stone at the released point and highlights it. The next DOWN near this
     * point, or a downward drag, places it.
     */
    public void onBoardTap(float x, float y) {
        if (mBoardController.getCurrentColor() != playerColor) {
            float xDiff = Math.abs(curX - downX);
            float yDiff = curY - downY;
            // Uses this gesture's own down and up points, unlike onBoardRelease, which compares
            // against the previous gesture.
            if (xDiff < 20 && Math.abs(yDiff) < 20) {//手指未移动==>高亮选中标记
                if (mBoardController.pendingStone != null) {
                    mBoardController.removePendingStone(mBoardView);
                }
                StoneCoord mlc = mBoardView.getStoneCoord(x, y);
                // Highlighting happens only when the controller accepts the preview, so occupied
                // or refused points stay unmarked.
                if (mBoardController.showPendingStone(
                        this
                        , mBoardView
                        , mBoardController.toCoord(mlc.x, mlc.y))
                ) {
                    mBoardView.setHighlightLabelCoord(mlc);//设置棋盘击中处高亮显示
                }
            }
        }
    }

    /**
     * 界面重要按钮的点击事件在此！
     */
    @Override
    public void onClick(View v) {
        // Tool buttons that cost items (undo, options, variant, area) need a logged-in user and
        // show a hint otherwise. Judge, pass, resign and move numbers work for everyone.
        switch (v.getId()) {
            // Same two-press exit as the hardware back key in dispatchKeyEvent.
            case R.id.baseLeftLayout://返回
                if (!exitPending) {
                    exitPending = true;
                    ToastUtils2.show(getApplicationContext(), getString(R.string.oneMoreTimeExit), Toast.LENGTH_SHORT);
                    handler.sendEmptyMessageDelayed(0, 2000);
                } else {
                    finish();
                }
                break;
            // Marks the judge as user-initiated, so the reply is shown as a result rather than
            // offered as a proposal.
            case R.id.judge://数子
                judgeToggled = true;
                toggleJudge();
                break;
            // Sends the undo request through message 47; the board changes only after
            // onBackMoveResult gets code "0".
            case R.id.backMove:// 悔棋
                if (alreadyLogged) {
                    handler.sendEmptyMessage(47);
                } else {
                    ToastUtils2.show(this, getString(R.string.tipsToolUse), Toast.LENGTH_SHORT);
                }
                break;
            case R.id.passMove:// 停一手
                passTurn();
                break;
            // The question repeats the current button label, which updateGiveUpLabel switches at
            // 30 moves.
            case R.id.giveUp:// 认输
                confirmDialog.showConfirm("要" + giveUp.getText().toString() + "吗？");
                setConfirmAction(0);
                break;
            case R.id.showNumber://显示手数
                toggleNumbers();
                break;
            // The tool buttons only start a request or clear an overlay; their checked look is set
            // when the reply arrives.
            case R.id.showOptions: //AI分析
                if (alreadyLogged) {
                    toggleOptions();
                } else {
                    ToastUtils2.show(this, getString(R.string.tipsToolUse), Toast.LENGTH_SHORT);
                }
                break;
            case R.id.showVariant:// 变化图
                if (alreadyLogged) {
                    toggleVariant();
                } else {
                    ToastUtils2.show(this, getString(R.string.tipsToolUse), Toast.LENGTH_SHORT);
                }
                break;
            case R.id.showArea:// 形势判断
                if (alreadyLogged) {
                    toggleArea();
                } else {
                    ToastUtils2.show(this, getString(R.string.tipsToolUse), Toast.LENGTH_SHORT);
                }
                break;
        }
    }

    /**
     * Intercepts only the back key's press; its release and other keys pass to the default
     * handling.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // The first press warns and starts a 2000 ms window (cleared by message 0), and a second
        // press within it finishes the activity.
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (!exitPending) {
                exitPending = true;
                ToastUtils2.show(getApplicationContext(), getString(R.string.oneMoreTimeExit), Toast.LENGTH_SHORT);
                handler.sendEmptyMessageDelayed(0, 2000);
            } else {
                finish();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Sets what the confirm button of confirmDialog does: 0 resign, 1 close the screen, 2 accept
     * an end-of-game count. A later showResultDialog replaces this listener with restartGame.
     */
    public void setConfirmAction(int flag) {
        confirmDialog.setOnConfirmClickListener(() -> {
            switch (flag) {
                case 0:
                    // A label equal to the giveUp string resource just closes the screen; any
                    // other label ends the game as a loss by resignation for the user's color.
                    if (getResources().getString(R.string.giveUp).equals(giveUp.getText().toString())) {
                        finish();
                    } else {
                        if (playerColor == 1) {
                            showResultDialog("你输了", "黑中盘胜");
                        } else {
                            showResultDialog("你输了", "白中盘胜");
                        }
                    }
                    break;
                case 1:
                    finish();
                    break;
                // Accepting the proposed count marks dead stones and shows the result from the
                // counts of the judge reply that prompted it.
                case 2:
                    //双方同意终局，标注死子
                    markDeadStones();
                    showJudgeResult();
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * 标注死子
     */
    private void markDeadStones() {
        // Copies listStr (the single-letter judge marks) into an array for the controller, then
        // sets judgeShown so the next judge press clears the marks instead of requesting again.
        int size = listStr.size();
        String[] deadStoneLocations = new String[size];
        for (int i = 0; i < size; i++) {
            deadStoneLocations[i] = listStr.get(i);
        }
        mBoardController.markDeadStones(mBoardView, deadStoneLocations);
        mBoardController.setJudgeShown(true);
    }

    /**
     * 数子结果弹框
     */
    private void showJudgeResult() {
        // Black wins only with a strictly larger count, so a tie takes the white branch. For
        // example, 180 to 181 and 181 to 181 both go to white. The result text is "你赢了" or "你输了"
        // by playerColor, where 1 means the user plays white.
        if (blackCount > whiteCount) {
            if (playerColor == 1) {
                showResultDialog("你输了", "黑胜");
            } else {
                showResultDialog("你赢了", "黑胜");
            }
        } else {
            if (playerColor == 1) {
                showResultDialog("你赢了", "白胜");
            } else {
                showResultDialog("你输了", "白胜");
            }
        }
        // Hands the clock to the other side by the current color once the result is out;
        // switchTimer does nothing after a timeout.
        if (getString(R.string.time).equals(timeMode)) {
            switchTimer();//切换倒计时
        }
    }


    /**
     * Applies a computer move reply. A null reply is ignored, and a non-"0" code shows an error
     * toast. Coordinate "-1" means the computer passes and "-3" that it resigns. Any other value
     * is placed on the board, followed by the same counter, clock and turn-ring updates as a user
     * move.
     */
    @Override
    public void onPlaceStone(PlaceStoneBean placeStoneBean) {
        if (placeStoneBean != null) {
            ToastUtils.show(this, placeStoneBean.getMsg());
            if ("0".equals(placeStoneBean.getCode())) {
                PlaceStoneDataBean data = new Gson().fromJson(placeStoneBean.getData(), PlaceStoneDataBean.class);
                // A computer pass goes through passTurn, which may schedule another computer move
                // request if the controller's pass returns true.
                if ("-1".equals(data.getCoord())) {
                    passTurn();
                } else if ("-3".equals(data.getCoord())) {
                    // With playerColor 1 the user is white, so the computer's resignation is
                    // reported as a white win.
                    if (1 == playerColor) {

                        showResultDialog("你赢了", "白中盘胜");
                    } else {
                        showResultDialog("你赢了", "黑中盘胜");
                    }
                    if (getString(R.string.time).equals(timeMode)) {
                        switchTimer();//切换倒计时
                    }
                } else {
                    // The coordinate string is handed to the controller as is; the screen updates
                    // below run even if placement fails.
                    mBoardController.placeStone(this, mBoardView, String.valueOf(data.getCoord()));
                    // Keeps moveCount in step after each computer move; onAreaResult reads its
                    // parity.
                    moveCount = mBoardController.getMoveCount();
                    handsNum.setText("第" + moveCount + "手");
                    leftRaisin.setText(String.valueOf(mBoardController.getCaptureCount(-1)));//填充黑提子数
                    rightRaisin.setText(String.valueOf(mBoardController.getCaptureCount(1)));//填充白提子数
                    updateGiveUpLabel(mBoardController.getMoveCount());
                    updateJudgeButton(moveCount);
                    requestJudgeIfNeeded(moveCount);
                    // When the computer opens a game with zero main time, the right byoyomi starts
                    // here on its first move, once per game.
                    if (getString(R.string.time).equals(timeMode) && mainTimeMillis == 0) {
                        if (!moveTimerStarted) {
                            startRightByoyomi(byoyomiSeconds * 1000);
                            moveTimerStarted = true;
                        }
                    }
                    if (getString(R.string.time).equals(timeMode)) {
                        switchTimer();//切换倒计时
                    }
                    switchRotation();
                    updateBackMoveButton();
                }
            } else {
                ToastUtils2.show(this, "接口错误", Toast.LENGTH_SHORT);
            }
        }

    }

    /**
     * Same flow as onPlaceStone for the high-level reply type, whose data is already parsed and
     * carries a numeric coordinate.
     */
    @Override
    public void onPlaceStoneHighLevel(PlaceStoneHighLevelBean placeStoneHighLevelBean) {
        if (placeStoneHighLevelBean != null) {
            ToastUtils.show(this, placeStoneHighLevelBean.getMsg());
            if ("0".equals(placeStoneHighLevelBean.getCode())) {
                PlaceStoneHighLevelBean.DataBean data = placeStoneHighLevelBean.getData();
                // Formats the number with no decimals, so 72.0 becomes "72" and -3.0 becomes "-3",
                // matching the string checks below.
                String coord = new DecimalFormat("#").format(data.getCoord());
                if ("-1".equals(coord)) {
                    passTurn();
                } else if ("-3".equals(coord)) {
                    if (1 == playerColor) {

                        showResultDialog("你赢了", "白中盘胜");
                    } else {
                        showResultDialog("你赢了", "黑中盘胜");
                    }
                    if (getString(R.string.time).equals(timeMode)) {
                        switchTimer();//切换倒计时
                    }
                } else {
                    mBoardController.placeStone(this, mBoardView, coord);
                    moveCount = mBoardController.getMoveCount();
                    handsNum.setText("第" + moveCount + "手");
                    leftRaisin.setText(String.valueOf(mBoardController.getCaptureCount(-1)));//填充黑提子数
                    rightRaisin.setText(String.valueOf(mBoardController.getCaptureCount(1)));//填充白提子数
                    updateGiveUpLabel(mBoardController.getMoveCount());
                    updateJudgeButton(moveCount);
                    requestJudgeIfNeeded(moveCount);
                    // The first computer move starts the right byoyomi when main time is zero.
                    if (mainTimeMillis == 0) {
                        if (!moveTimerStarted) {
                            startRightByoyomi(byoyomiSeconds * 1000);
                            moveTimerStarted = true;
                        }
                    }
                    if (getString(R.string.time).equals(timeMode)) {
                        switchTimer();//切换倒计时
                    }
                    switchRotation();
                    updateBackMoveButton();
                }
            } else {
                ToastUtils2.show(this, "接口错误", Toast.LENGTH_SHORT);
            }
        }


    }

    /**
     * Before move 30 the button reads "放弃" and from 30 on "认输"; for example, 29 moves shows "放弃"
     * and 30 shows "认输".
     */
    private void updateGiveUpLabel(int moveCount) {
        if (moveCount < 30) {
            giveUp.setText("放弃");
        } else {
            giveUp.setText("认输");
        }
    }

    /**
     * From 10 moves on, the judge button gets the default look and becomes clickable; below 10 it
     * is greyed and inert. For example, 9 moves disables it and 10 enables it.
     */
    private void updateJudgeButton(int moveCount) {
        if (moveCount >= 10) {
            judge.setBackground(darkTheme
                    ? getDrawable(R.drawable.shape_play_btn_black_default)
                    : getDrawable(R.drawable.shape_play_btn_white_default)
            );
            judge.setTextColor(ContextCompat.getColor(this,
                    darkTheme ? R.color.textColorWhite : R.color.textColorBlack));
            judge.setClickable(true);
            judgeAllowed = true;
        } else {
            judge.setBackground(darkTheme
                    ? getDrawable(R.drawable.shape_play_btn_black_unchecked)
                    : getDrawable(R.drawable.shape_play_btn_white_unchecked));
            judge.setTextColor(ContextCompat.getColor(this, R.color.hintColor));
            judge.setClickable(false);
            judgeAllowed = false;
        }
    }

    /**
     * Starts an automatic count proposal at moves 30, 40, 50 and so on (35 does not). judgeToggled
     * is cleared first, so onJudgeResult offers the count to the user instead of declaring a
     * result.
     */
    private void requestJudgeIfNeeded(int moveCount) {
        if (moveCount >= 30 && moveCount % 10 == 0) {
            judgeToggled = false;
            handler.sendEmptyMessage(19);
        }
    }

    /**
     * Retries the computer move through message 5 after each failure until retryCount reaches 6.
     * retryCount only ever grows here, so from the sixth failure on a long error toast shows and
     * no further request is made.
     */
    @Override
    public void onComputerMoveFailed(String msg) {
        ToastUtils.show(this, msg);
        retryCount++;
        if (6 <= retryCount) {
            ToastUtils2.show(
                    this
                    , "error \n" + msg
                    , Toast.LENGTH_LONG);
        } else {
            handler.sendEmptyMessage(5);//请求计算机落子
        }
    }


    /**
     * Applies an area reply. The loading dialog is closed by the store-item refresh that message
     * 28 starts, which also updates the remaining item counts. Code "7003" means the item ran out
     * and resets the area button; otherwise the area button is checked, options is reset, and the
     * value, score and area grid are drawn.
     */
    @Override
    public void onAreaResult(AreaBean areaBean) {
        handler.sendEmptyMessage(28);
        if (areaBean != null) {
            ToastUtils.show(this, areaBean.getMsg());
            // Checked before the data is parsed, so a used-up reply never reaches the Gson call.
            if ("7003".equals(areaBean.getCode())) {
                ToastUtils2.show(this, "该道具已用完", Toast.LENGTH_SHORT);
                areaResult.setVisibility(View.GONE);
                showArea.setBackground(darkTheme
                        ? getDrawable(R.drawable.shape_play_btn_black_default)
                        : getDrawable(R.drawable.shape_play_btn_white_default));
                areaText.setTextColor(darkTheme
                        ? ContextCompat.getColor(this, R.color.textColorWhite)
                        : ContextCompat.getColor(this, R.color.textColorBlack));
                areaNum.setTextColor(darkTheme
                        ? ContextCompat.getColor(this, R.color.textColorWhite)
                        : ContextCompat.getColor(this, R.color.textColorBlack));// 取消后的颜色
            } else {
                // Both branches use the black checked drawable, so the checked look is the same in
                // either theme.
                showArea.setBackground(darkTheme
                        ? getDrawable(R.drawable.shape_play_btn_black_checked)
                        : getDrawable(R.drawable.shape_play_btn_black_checked));
                areaText.setTextColor(ContextCompat.getColor(this, R.color.black));
                areaNum.setTextColor(ContextCompat.getColor(this, R.color.black));//选中后的颜色
                showOptions.setBackground(darkTheme
                        ? getDrawable(R.drawable.shape_play_btn_black_default)
                        : getDrawable(R.drawable.shape_play_btn_white_default));
                optionsText.setTextColor(darkTheme
                        ? ContextCompat.getColor(this, R.color.textColorWhite)
                        : ContextCompat.getColor(this, R.color.textColorBlack));
                optionsNum.setTextColor(darkTheme
                        ? ContextCompat.getColor(this, R.color.textColorWhite)
                        : ContextCompat.getColor(this, R.color.textColorBlack));// 取消后的颜色
                updateJudgeButton(mBoardController.getMoveCount());

                areaResult.setVisibility(View.VISIBLE);
                AreaDataBean areaDataBean = new Gson().fromJson(areaBean.getData(), AreaDataBean.class);
                String value = areaDataBean.getValue();
                String score = areaDataBean.getScore();
                List<Float> area = areaDataBean.getArea();
                double leftPercent;
                double rightPercent;
                // Parity of moveCount (set on computer moves) decides whose view the returned
                // value takes. With an even count the left bar gets the value; for example, 0.623
                // gives left 0.623 and right 0.377, shown as "62.3%" and "37.7%".
                if (isOdd(moveCount)) {
                    leftPercent = new BigDecimal(1 - Double.parseDouble(value)).setScale(3, RoundingMode.HALF_UP).doubleValue();
                    rightPercent = new BigDecimal(Double.parseDouble(value)).setScale(3, RoundingMode.HALF_UP).doubleValue();
                    // Example: an odd count with score 3.46 gives a white lead of 3.5目. Scores of
                    // 0 or less take the other branch, which shows the other side's lead with the
                    // absolute value.
                    if (Double.parseDouble(score) > 0) {//白优
                        titleScore.setText(getString(R.string.whiteLead) + new BigDecimal(Double.parseDouble(score)).setScale(1, RoundingMode.HALF_UP).doubleValue() + "目");
                    } else {
                        titleScore.setText(getString(R.string.blackLead) + new BigDecimal(Math.abs(Double.parseDouble(score))).setScale(1, RoundingMode.HALF_UP).doubleValue() + "目");

                    }
                } else {
                    leftPercent = new BigDecimal(Double.parseDouble(value)).setScale(3, RoundingMode.HALF_UP).doubleValue();
                    rightPercent = new BigDecimal(1 - Double.parseDouble(value)).setScale(3, RoundingMode.HALF_UP).doubleValue();
                    if (Double.parseDouble(score) > 0) {//黑优
                        titleScore.setText(getString(R.string.blackLead) + new BigDecimal(Double.parseDouble(score)).setScale(1, RoundingMode.HALF_UP).doubleValue() + "目");
                    } else {
                        titleScore.setText(getString(R.string.whiteLead) + new BigDecimal(Math.abs(Double.parseDouble(score))).setScale(1, RoundingMode.HALF_UP).doubleValue() + "目");

                    }
                }
                // Percentages become layout weights, so the two bars split the row in proportion
                // to the win rates.
                LinearLayout.LayoutParams paramsLeft = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        (float) leftPercent
                );
                leftBg.setLayoutParams(paramsLeft);

                LinearLayout.LayoutParams paramsRight = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        (float) rightPercent
                );
                rightBg.setLayoutParams(paramsRight);
                // The pattern shows one decimal place, so 0.3765 shows as "37.7%".
                DecimalFormat df = new DecimalFormat("0.0%");
                leftScore.setText(df.format(leftPercent));
                rightScore.setText(df.format(rightPercent));
                // Labels are hidden at 15% or less so they do not crowd a thin bar; for example,
                // 0.15 is hidden and 0.151 is shown.
                leftScore.setVisibility(leftPercent * 100 > 15 ? View.VISIBLE : View.GONE);
                rightScore.setVisibility(rightPercent * 100 > 15 ? View.VISIBLE : View.GONE);
                // Board drawing receives the raw value and score strings and the area list from
                // the reply.
                mBoardController.drawArea(mBoardView, value, score, area);
            }
        }
    }

    /**
     * High-level version of onAreaResult. The data object is turned back into JSON text with
     * toString before parsing, and its Double area values are narrowed to floats for drawArea.
     */
    @Override
    public void onAreaHighLevelResult(AreaHighLevelBean areaHighLevelBean) {
        handler.sendEmptyMessage(28);
        if (areaHighLevelBean != null) {
            ToastUtils.show(this, areaHighLevelBean.getMsg());
            if ("7003".equals(areaHighLevelBean.getCode())) {
                ToastUtils2.show(this, "该道具已用完", Toast.LENGTH_SHORT);
                areaResult.setVisibility(View.GONE);
                showArea.setBackground(darkTheme
                        ? getDrawable(R.drawable.shape_play_btn_black_default)
                        : getDrawable(R.drawable.shape_play_btn_white_default));
                areaText.setTextColor(darkTheme
                        ? ContextCompat.getColor(this, R.color.textColorWhite)
                        : ContextCompat.getColor(this, R.color.textColorBlack));
                areaNum.setTextColor(darkTheme
                        ? ContextCompat.getColor(this, R.color.textColorWhite)
                        : ContextCompat.getColor(this, R.color.textColorBlack));// 取消后的颜色
            } else {
                showArea.setBackground(darkTheme
                        ? getDrawable(R.drawable.shape_play_btn_black_checked)
                        : getDrawable(R.drawable.shape_play_btn_black_checked));
                areaText.setTextColor(ContextCompat.getColor(this, R.color.black));
                areaNum.setTextColor(ContextCompat.getColor(this, R.color.black));//选中后的颜色
                showOptions.setBackground(darkTheme
                        ? getDrawable(R.drawable.shape_play_btn_black_default)
                        : getDrawable(R.drawable.shape_play_btn_white_default));
                optionsText.setTextColor(darkTheme
                        ? ContextCompat.getColor(this, R.color.textColorWhite)
                        : ContextCompat.getColor(this, R.color.textColorBlack));
                optionsNum.setTextColor(darkTheme
                        ? ContextCompat.getColor(this, R.color.textColorWhite)
                        : ContextCompat.getColor(this, R.color.textColorBlack));// 取消后的颜色
                updateJudgeButton(mBoardController.getMoveCount());

                areaResult.setVisibility(View.VISIBLE);
                // This relies on toString of the data object producing text that Gson can parse
                // into AreaHighLevelDataBean.
                AreaHighLevelDataBean areaDataBean = new Gson().fromJson(areaHighLevelBean.getData().toString(), AreaHighLevelDataBean.class);
                String value = String.valueOf(areaDataBean.getValue());
                String score = String.valueOf(areaDataBean.getScore());
                // Each Double is converted to a float to match the List<Float> that drawArea
                // takes.
                List<Double> areas = areaDataBean.getArea();
                List<Float> area = new ArrayList<>();
                for (int i = 0; i < areas.size(); i++) {
                    area.add(areas.get(i).floatValue());
                }
                double leftPercent;
                double rightPercent;
                if (isOdd(moveCount)) {
                    leftPercent = new BigDecimal(1 - Double.parseDouble(value)).setScale(3, RoundingMode.HALF_UP).doubleValue();
                    rightPercent = new BigDecimal(Double.parseDouble(value)).setScale(3, RoundingMode.HALF_UP).doubleValue();
                    if (Double.parseDouble(score) > 0) {//白优
                        titleScore.setText(getString(R.string.whiteLead) + new BigDecimal(Double.parseDouble(score)).setScale(1, RoundingMode.HALF_UP).doubleValue() + "目");
                    } else {
                        titleScore.setText(getString(R.string.blackLead) + new BigDecimal(Math.abs(Double.parseDouble(score))).setScale(1, RoundingMode.HALF_UP).doubleValue() + "目");

                    }
                } else {
                    leftPercent = new BigDecimal(Double.parseDouble(value)).setScale(3, RoundingMode.HALF_UP).doubleValue();
                    rightPercent = new BigDecimal(1 - Double.parseDouble(value)).setScale(3, RoundingMode.HALF_UP).doubleValue();
                    if (Double.parseDouble(score) > 0) {//黑优
                        titleScore.setText(getString(R.string.blackLead) + new BigDecimal(Double.parseDouble(score)).setScale(1, RoundingMode.HALF_UP).doubleValue() + "目");
                    } else {
                        titleScore.setText(getString(R.string.whiteLead) + new BigDecimal(Math.abs(Double.parseDouble(score))).setScale(1, RoundingMode.HALF_UP).doubleValue() + "目");

                    }
                }
                LinearLayout.LayoutParams paramsLeft = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        (float) leftPercent
                );
                leftBg.setLayoutParams(paramsLeft);

                LinearLayout.LayoutParams paramsRight = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        (float) rightPercent
                );
                rightBg.setLayoutParams(paramsRight);
                // Two decimal places here, so 0.3765 shows as "37.65%" instead of the "37.7%" from
                // onAreaResult.
                DecimalFormat df = new DecimalFormat("0.00%");
                leftScore.setText(df.format(leftPercent));
                rightScore.setText(df.format(rightPercent));
                leftScore.setVisibility(leftPercent * 100 > 15 ? View.VISIBLE : View.GONE);
                rightScore.setVisibility(rightPercent * 100 > 15 ? View.VISIBLE : View.GONE);
                mBoardController.drawArea(mBoardView, value, score, area);
            }
        }

    }

    /**
     * Dismisses the loading dialog directly and hides the area bar; the area flag set by
     * toggleArea keeps its value.
     */
    @Override
    public void onAreaRequestFailed(String msg) {
        loadingDialog.dismiss();
        ToastUtils.show(this, msg);
        ToastUtils2.show(this, "网络异常", Toast.LENGTH_SHORT);
        areaResult.setVisibility(View.GONE);
    }

    /**
     * Applies an options reply. Code "7003" resets the options button; otherwise options gets the
     * checked look, the area, variant and number buttons are reset, the stored variant data is
     * cleared, and the comma-separated choices are drawn.
     */
    @Override
    public void onOptionsResult(OptionsBean optionsBean) {
        handler.sendEmptyMessage(28);
        if (optionsBean != null) {
            ToastUtils.show(this, optionsBean.getMsg());
            if ("7003".equals(optionsBean.getCode())) {
                ToastUtils2.show(this, "该道具已用完", Toast.LENGTH_SHORT);
                showOptions.setBackground(darkTheme
                        ? getDrawable(R.drawable.shape_play_btn_black_default)
                        : getDrawable(R.drawable.shape_play_btn_white_default));
                optionsText.setTextColor(darkTheme
                        ? ContextCompat.getColor(this, R.color.textColorWhite)
                        : ContextCompat.getColor(this, R.color.textColorBlack));
                optionsNum.setTextColor(darkTheme
                        ? ContextCompat.getColor(this, R.color.textColorWhite)
                        : ContextCompat.getColor(this, R.color.textColorBlack));// 取消后的颜色
            } else {
                showOptions.setBackground(darkTheme
                        ? getDrawable(R.drawable.shape_play_btn_black_checked)
                        : getDrawable(R.drawable.shape_play_btn_black_checked));
                optionsText.setTextColor(ContextCompat.getColor(this, R.color.black));
                optionsNum.setTextColor(ContextCompat.getColor(this, R.color.black));//选中后的颜色
                showArea.setBackground(darkTheme
                        ? getDrawable(R.drawable.shape_play_btn_black_default)
                        : getDrawable(R.drawable.shape_play_btn_white_default));
                areaText.setTextColor(darkTheme
                        ? ContextCompat.getColor(this, R.color.textColorWhite)
                        : ContextCompat.getColor(this, R.color.textColorBlack));
                areaNum.setTextColor(darkTheme
                        ? ContextCompat.getColor(this, R.color.textColorWhite)
                        : ContextCompat.getColor(this, R.color.textColorBlack));// 取消后的颜色
                showVariant.setBackground(darkTheme
                        ? getDrawable(R.drawable.shape_play_btn_black_default)
                        : getDrawable(R.drawable.shape_play_btn_white_default));
                showNumber.setBackground(darkTheme
                        ? getDrawable(R.drawable.shape_play_btn_black_default)
                        : getDrawable(R.drawable.shape_play_btn_white_default));
                showNumber.setTextColor(darkTheme
                        ? ContextCompat.getColor(this, R.color.textColorWhite)
                        : ContextCompat.getColor(this, R.color.textColorBlack));
                variantText.setTextColor(darkTheme
                        ? ContextCompat.getColor(this, R.color.textColorWhite)
                        : ContextCompat.getColor(this, R.color.textColorBlack));
                variantNum.setTextColor(darkTheme
                        ? ContextCompat.getColor(this, R.color.textColorWhite)
                        : ContextCompat.getColor(this, R.color.textColorBlack));// 取消后的颜色
                // Options replace any variant on the board, so the stored variant data is emptied
                // and later area requests send the plain situation.
                SpUtils.putString(this, "VARIANT_AREA_NUMBER", "");
                updateJudgeButton(mBoardController.getMoveCount());
                // For example, data "a,b,c" gives three choices; an empty string gives one empty
                // entry.
                String[] bestChoices = optionsBean.getData().split(",");
                mBoardController.drawOptions(mBoardView, bestChoices);//显示AI分析结果
            }
        }
    }

    /**
     * Closes the loading dialog and shows both the message and a network-error toast, without
     * changing button looks.
     */
    @Override
    public void onOptionsRequestFailed(String msg) {
        loadingDialog.dismiss();
        ToastUtils.show(this, msg);
        ToastUtils2.show(this, "网络异常", Toast.LENGTH_SHORT);
    }

    /**
     * Applies a variant reply. On success it stores the data so requestArea can append it, draws
     * the variant, and greys out the show-number button. A used-up reply resets the variant and
     * number buttons and clears the stored data.
     */
    @Override
    public void onVariantResult(VariantBean variantBean) {
        handler.sendEmptyMessage(28);
        if (variantBean != null) {
            ToastUtils.show(this, variantBean.getMsg());
            if ("7003".equals(variantBean.getCode())) {
                ToastUtils2.show(this, "该道具已用完", Toast.LENGTH_SHORT);
                showVariant.setBackground(darkTheme
                        ? getDrawable(R.drawable.shape_play_btn_black_default)
                        : getDrawable(R.drawable.shape_play_btn_white_default));
                variantText.setTextColor(darkTheme
                        ? ContextCompat.getColor(this, R.color.textColorWhite)
                        : ContextCompat.getColor(this, R.color.textColorBlack));
                variantNum.setTextColor(darkTheme
                        ? ContextCompat.getColor(this, R.color.textColorWhite)
                        : ContextCompat.getColor(this, R.color.textColorBlack));// 取消后的颜色
                showNumber.setBackground(darkTheme
                        ? getDrawable(R.drawable.shape_play_btn_black_default)
                        : getDrawable(R.drawable.shape_play_btn_white_default));
                showNumber.setTextColor(darkTheme
                        ? ContextCompat.getColor(this, R.color.textColorWhite)
                        : ContextCompat.getColor(this, R.color.textColorBlack));
                SpUtils.putString(this, "VARIANT_AREA_NUMBER", "");
            } else {
                showVariant.setBackground(darkTheme
                        ? getDrawable(R.drawable.shape_play_btn_black_checked)
                        : getDrawable(R.drawable.shape_play_btn_black_checked));
                variantText.setTextColor(ContextCompat.getColor(this, R.color.black));
                variantNum.setTextColor(ContextCompat.getColor(this, R.color.black));
                showArea.setBackground(darkTheme
                        ? getDrawable(R.drawable.shape_play_btn_black_default)
                        : getDrawable(R.drawable.shape_play_btn_white_default));
                areaText.setTextColor(darkTheme
                        ? ContextCompat.getColor(this, R.color.textColorWhite)
                        : ContextCompat.getColor(this, R.color.textColorBlack));
                areaNum.setTextColor(darkTheme
                        ? ContextCompat.getColor(this, R.color.textColorWhite)
                        : ContextCompat.getColor(this, R.color.textColorBlack));// 取消后的颜色
                showOptions.setBackground(darkTheme
                        ? getDrawable(R.drawable.shape_play_btn_black_default)
                        : getDrawable(R.drawable.shape_play_btn_white_default));
                optionsText.setTextColor(darkTheme
                        ? ContextCompat.getColor(this, R.color.textColorWhite)
                        : ContextCompat.getColor(this, R.color.textColorBlack));
                optionsNum.setTextColor(darkTheme
                        ? ContextCompat.getColor(this, R.color.textColorWhite)
                        : ContextCompat.getColor(this, R.color.textColorBlack));// 取消后的颜色
                updateJudgeButton(mBoardController.getMoveCount());

                // Only the look changes to greyed here; the show-number button stays clickable.
                showNumber.setBackground(getDrawable(darkTheme
                        ? R.drawable.shape_play_btn_black_unchecked
                        : R.drawable.shape_play_btn_white_unchecked));
                showNumber.setTextColor(ContextCompat.getColor(this, R.color.hintColor));

                String data = variantBean.getData();
                // Stored in preferences, not a field, and read back by requestArea; onDestroy and
                // every clearing path empty it again.
                SpUtils.putString(this, "VARIANT_AREA_NUMBER", data);
                mBoardController.drawVariant(mBoardView, data);//显示变化图
            }
        }
    }

    @Override
    public void onVariantRequestFailed(String msg) {
        loadingDialog.dismiss();
        ToastUtils.show(this, msg);
        ToastUtils2.show(this, "网络异常", Toast.LENGTH_SHORT);
    }

    /**
     * Reads getCode without a null check, unlike the other reply handlers. Code "0" refreshes item
     * counts and takes back moves through undoMove; any other code only shows the network-error
     * toast.
     */
    @Override
    public void onBackMoveResult(BackMoveBean backMoveBean) {
        if ("0".equals(backMoveBean.getCode())) {
            handler.sendEmptyMessage(28);
            undoMove();
        } else {
            ToastUtils2.show(this, getString(R.string.networkError), Toast.LENGTH_SHORT);
        }
    }

    /**
     * Parses a judge reply of single letters. Any "U" stops at that point and leaves the stored
     * counts unchanged; for a user-started judge it marks the stones, pauses all clocks and says
     * play must continue. Otherwise B, W and E are counted into blackCount, whiteCount and
     * neutralCount, and the result is either shown or offered as the opponent's count proposal.
     */
    @Override
    public void onJudgeResult(JudgeBean judgeBean) {
        loadingDialog.dismiss();
        if (judgeBean != null) {
            ToastUtils.show(this, judgeBean.getMsg());
            String listArray = judgeBean.getData();
            // Splitting on the empty pattern yields one string per character; the empty-string
            // filter below removes any empty entry. For example, "BBWE" becomes B, B, W, E.
            String[] deadStones = listArray.split("");
            listStr = new ArrayList<>();
            for (String stone : deadStones) {
                if (!"".equals(stone)) {
                    listStr.add(stone);
                }
            }
            // Local tallies are copied to the fields only after the loop finishes without a "U".
            int B = 0, W = 0, E = 0;
            for (int i = 0; i < listStr.size(); i++) {
                showVariant.setBackground(darkTheme
                        ? getDrawable(R.drawable.shape_play_btn_black_default)
                        : getDrawable(R.drawable.shape_play_btn_white_default));
                showNumber.setBackground(darkTheme
                        ? getDrawable(R.drawable.shape_play_btn_black_default)
                        : getDrawable(R.drawable.shape_play_btn_white_default));
                showNumber.setTextColor(darkTheme
                        ? ContextCompat.getColor(this, R.color.textColorWhite)
                        : ContextCompat.getColor(this, R.color.textColorBlack));
                variantText.setTextColor(darkTheme
                        ? ContextCompat.getColor(this, R.color.textColorWhite)
                        : ContextCompat.getColor(this, R.color.textColorBlack));
                variantNum.setTextColor(darkTheme
                        ? ContextCompat.getColor(this, R.color.textColorWhite)
                        : ContextCompat.getColor(this, R.color.textColorBlack));// 取消后的颜色
                showArea.setBackground(darkTheme
                        ? getDrawable(R.drawable.shape_play_btn_black_default)
                        : getDrawable(R.drawable.shape_play_btn_white_default));
                areaText.setTextColor(darkTheme
                        ? ContextCompat.getColor(this, R.color.textColorWhite)
                        : ContextCompat.getColor(this, R.color.textColorBlack));
                areaNum.setTextColor(darkTheme
                        ? ContextCompat.getColor(this, R.color.textColorWhite)
                        : ContextCompat.getColor(this, R.color.textColorBlack));// 取消后的颜色
                showOptions.setBackground(darkTheme
                        ? getDrawable(R.drawable.shape_play_btn_black_default)
                        : getDrawable(R.drawable.shape_play_btn_white_default));
                optionsText.setTextColor(darkTheme
                        ? ContextCompat.getColor(this, R.color.textColorWhite)
                        : ContextCompat.getColor(this, R.color.textColorBlack));
                optionsNum.setTextColor(darkTheme
                        ? ContextCompat.getColor(this, R.color.textColorWhite)
                        : ContextCompat.getColor(this, R.color.textColorBlack));// 取消后的颜色
                // The button resets and the preference clear sit inside the loop, so they run once
                // per letter; the effect is the same as running once.
                SpUtils.putString(this, "VARIANT_AREA_NUMBER", "");
                // An automatic request that meets "U" returns silently, so the game continues with
                // no dialog.
                if ("U".equals(listStr.get(i))) {
                    if (judgeToggled) {
                        markDeadStones();
                        pauseAllTimers();
                        confirmDialog.showTip("尚未终局，请继续落子");
                        judge.setBackground(darkTheme
                                ? getDrawable(R.drawable.shape_play_btn_black_checked) :
                                getDrawable(R.drawable.shape_play_btn_white_checked));
                        judge.setTextColor(ContextCompat.getColor(this, R.color.black));

                    }
                    return;
                }
                // For example, "BBWE" ends with B=2, W=1, E=1.
                if (listStr.get(i).equals("B")) {
                    B++;
                } else if (listStr.get(i).equals("W")) {
                    W++;
                } else if (listStr.get(i).equals("E")) {
                    E++;
                }
            }
            blackCount = B;
            whiteCount = W;
            neutralCount = E;
            // A user-started judge goes straight to the result dialog through showJudgeResult.
            if (judgeToggled) {
                judge.setBackground(darkTheme
                        ? getDrawable(R.drawable.shape_play_btn_black_checked)
                        : getDrawable(R.drawable.shape_play_btn_black_checked)
                );
                judge.setTextColor(ContextCompat.getColor(this, R.color.black));
                markDeadStones();
                showJudgeResult();
            } else {
                // An automatic count pauses both clocks and asks the user to accept. Agreeing runs
                // case 2 of setConfirmAction; pauseAllTimers sets no onPause flags, so onResume
                // will not restart these clocks.
                pauseAllTimers();
                confirmDialog.showChoice("对手提出终局数子", "不同意", "同意");
                setConfirmAction(2);
            }
        }

    }

    /**
     * 暂停所有倒计时
     */
    private void pauseAllTimers() {
        // Pauses only running timers, and leaves the onPause flags untouched.
        if (leftMainT != null && leftMainT.isRunning()) {
            leftMainT.pause();
        }
        if (leftByoyomiT != null && leftByoyomiT.isRunning()) {
            leftByoyomiT.pause();
        }
        if (rightMainT != null && rightMainT.isRunning()) {
            rightMainT.pause();
        }
        if (rightByoyomiT != null && rightByoyomiT.isRunning()) {
            rightByoyomiT.pause();
        }
    }


    /**
     * Pauses, then drops, every timer and clears the pause flags, so switchTimer and onResume have
     * nothing left to act on. Used before a restart and in onDestroy.
     */
    private void releaseAllTimers() {
        pauseAllTimers();
        leftMainT = null;
        rightMainT = null;
        leftByoyomiT = null;
        rightByoyomiT = null;
        leftTPause = rightTPause = leftBPause = rightBPause = false;
    }

    /**
     * Generic network failure: closes loading and shows the message, both raw and after the
     * network-error text.
     */
    @Override
    public void onNetworkFailed(String msg) {
        loadingDialog.dismiss();
        ToastUtils.show(this, msg);
        ToastUtils2.show(this, "网络异常" + msg, Toast.LENGTH_SHORT);
    }


    /**
     * The label reads by the controller's numbersShown flag, so it must be called after that flag
     * changes.
     */
    private void updateShowNumberLabel() {
        if (!mBoardController.numbersShown) {
            showNumber.setText("显示手数");
        } else {
            showNumber.setText("隐藏手数");
        }
    }

    /**
     * Flips move-number display, hides the pass and judge marks, then updates the label before the
     * board redraws.
     */
    private void toggleNumbers() {
        boolean value = mBoardController.numbersShown;
        mBoardController.setNumbersShown(!value);
        mBoardController.setPassShown(false);
        mBoardController.setJudgeShown(false);
        updateShowNumberLabel();
        mBoardController.refreshBoard(mBoardView);
    }

    /**
     * Clears any tool overlay first, then takes back two moves when the user may move, which
     * removes the computer's reply and the user's last move. For example, a count of 12 goes to
     * 10.
     */
    private void undoMove() {
        resetToolHighlight();
        // When the current color equals playerColor, nothing is undone, even though the item
        // request already succeeded.
        if (mBoardController.getCurrentColor() != playerColor) {
            mBoardController.undoMoves(mBoardView, 2);
            areaResult.setVisibility(View.GONE);
            mBoardController.setPassShown(false);
            mBoardController.setAreaShown(false);
            mBoardController.setOptionsShown(false);
            mBoardController.setVariantShown(false);
            mBoardController.setJudgeShown(false);
            mBoardController.refreshBoard(mBoardView);
            leftRaisin.setText(String.valueOf(mBoardController.getCaptureCount(-1)));//填充黑提子数
            rightRaisin.setText(String.valueOf(mBoardController.getCaptureCount(1)));//填充白提子数
            handsNum.setText("第" + mBoardController.getMoveCount() + "手");
            updateJudgeButton(mBoardController.getMoveCount());

        }
    }

    /**
     * Runs only when an area, options or variant overlay is flagged. It resets both variant
     * toggles, restores the default look of the four tool buttons, and clears the stored variant
     * data; the board itself is not redrawn here.
     */
    private void resetToolHighlight() {
        if (mBoardController.areaShown || mBoardController.optionsShown || mBoardController.variantShown) {
            moveToggled = false;
            variantToggled = false;
            showArea.setBackground(darkTheme
                    ? getDrawable(R.drawable.shape_play_btn_black_default)
                    : getDrawable(R.drawable.shape_play_btn_white_default));
            areaText.setTextColor(darkTheme
                    ? ContextCompat.getColor(this, R.color.textColorWhite)
                    : ContextCompat.getColor(this, R.color.textColorBlack));
            areaNum.setTextColor(darkTheme
                    ? ContextCompat.getColor(this, R.color.textColorWhite)
                    : ContextCompat.getColor(this, R.color.textColorBlack));// 取消后的颜色
            showOptions.setBackground(darkTheme
                    ? getDrawable(R.drawable.shape_play_btn_black_default)
                    : getDrawable(R.drawable.shape_play_btn_white_default));
            optionsText.setTextColor(darkTheme
                    ? ContextCompat.getColor(this, R.color.textColorWhite)
                    : ContextCompat.getColor(this, R.color.textColorBlack));
            optionsNum.setTextColor(darkTheme
                    ? ContextCompat.getColor(this, R.color.textColorWhite)
                    : ContextCompat.getColor(this, R.color.textColorBlack));// 取消后的颜色
            showVariant.setBackground(darkTheme
                    ? getDrawable(R.drawable.shape_play_btn_black_default)
                    : getDrawable(R.drawable.shape_play_btn_white_default));
            variantText.setTextColor(darkTheme
                    ? ContextCompat.getColor(this, R.color.textColorWhite)
                    : ContextCompat.getColor(this, R.color.textColorBlack));
            variantNum.setTextColor(darkTheme
                    ? ContextCompat.getColor(this, R.color.textColorWhite)
                    : ContextCompat.getColor(this, R.color.textColorBlack));// 取消后的颜色
            showNumber.setBackground(darkTheme
                    ? getDrawable(R.drawable.shape_play_btn_black_default)
                    : getDrawable(R.drawable.shape_play_btn_white_default));
            showNumber.setTextColor(darkTheme
                    ? ContextCompat.getColor(this, R.color.textColorWhite)
                    : ContextCompat.getColor(this, R.color.textColorBlack));
            SpUtils.putString(this, "VARIANT_AREA_NUMBER", "");
        }
    }

    /**
     * Passes for the side to move, used both for the user's pass button and for a computer pass.
     * If the controller's pass returns true, a computer move is requested after 3000 ms. The
     * overlays are then cleared, and the clock and turn ring move to the other side.
     */
    private void passTurn() {
        resetToolHighlight();

        // The 3000 ms delay is longer than the 1000 ms used after a placed stone.
        if (mBoardController.pass(mBoardView)) {
            handler.sendEmptyMessageDelayed(5, 3000);//请求计算机落子
        }
        areaResult.setVisibility(View.GONE);
        mBoardController.setPassShown(false);
        mBoardController.setAreaShown(false);
        mBoardController.setOptionsShown(false);
        mBoardController.setVariantShown(false);
        mBoardController.setJudgeShown(false);
        mBoardController.refreshBoard(mBoardView);
        // Called without a time-mode check; in untimed games all timer fields are null, so it
        // changes nothing.
        switchTimer();//切换倒计时
        switchRotation();
    }

    /**
     * Toggles the area overlay. Turning it on only sends the request; the button's checked look
     * comes from onAreaResult. Turning it off clears the drawing and resets the button. Either
     * way, the pass, options and judge marks are hidden.
     */
    private void toggleArea() {
        // Saved before the area flag changes; toggleVariant reads it to decide whether a variant
        // drawn under the area still counts as shown.
        moveToggled = !mBoardController.variantShown;
        // The area flag is set before the reply arrives, so a second press while waiting takes the
        // clearing branch.
        if (!mBoardController.areaShown) {
            handler.sendEmptyMessage(9);//请求形势判断
            mBoardController.setAreaShown(true);//显示形势判断结果
        } else {
            areaResult.setVisibility(View.GONE);
            mBoardController.clearArea(mBoardView);//隐藏形势判断结果
            mBoardController.setAreaShown(false);
            showArea.setBackground(darkTheme
                    ? getDrawable(R.drawable.shape_play_btn_black_default)
                    : getDrawable(R.drawable.shape_play_btn_white_default));
            areaText.setTextColor(darkTheme
                    ? ContextCompat.getColor(this, R.color.textColorWhite)
                    : ContextCompat.getColor(this, R.color.textColorBlack));
            areaNum.setTextColor(darkTheme
                    ? ContextCompat.getColor(this, R.color.textColorWhite)
                    : ContextCompat.getColor(this, R.color.textColorBlack));// 取消后的颜色
        }
        mBoardController.setPassShown(false);//隐藏停一手字符标志
        mBoardController.setOptionsShown(false);//隐藏AI分析结果
        mBoardController.setJudgeShown(false);//隐藏数字子标志
        mBoardController.refreshBoard(mBoardView);//刷新棋盘
    }

    /**
     * Toggles the AI options overlay. Turning it on sends the request and sets the flag at once;
     * turning it off clears the drawing and resets the button. Both paths hide the area bar and
     * the pass, area, variant and judge marks, so options is the only overlay left flagged.
     */
    private void toggleOptions() {
        if (!mBoardController.optionsShown) {
            handler.sendEmptyMessage(10);//请求AI分析
            mBoardController.setOptionsShown(true);//显示AI分析结果
        } else {
            mBoardController.clearOptions(mBoardView);//隐藏AI分析结果
            mBoardController.setOptionsShown(false);
            showOptions.setBackground(darkTheme
                    ? getDrawable(R.drawable.shape_play_btn_black_default)
                    : getDrawable(R.drawable.shape_play_btn_white_default));
            optionsText.setTextColor(darkTheme
                    ? ContextCompat.getColor(this, R.color.textColorWhite)
                    : ContextCompat.getColor(this, R.color.textColorBlack));
            optionsNum.setTextColor(darkTheme
                    ? ContextCompat.getColor(this, R.color.textColorWhite)
                    : ContextCompat.getColor(this, R.color.textColorBlack));// 取消后的颜色
        }
        areaResult.setVisibility(View.GONE);
        mBoardController.setPassShown(false);//隐藏停一手字符标志
        mBoardController.setAreaShown(false);//隐藏形势判断结果
        mBoardController.setVariantShown(false);//隐藏变化图标志
        mBoardController.setJudgeShown(false);//隐藏数字子标志
        mBoardController.refreshBoard(mBoardView);//刷新棋盘
    }

    /**
     * True after the user asked for a variant and false after it was cleared; used by
     * toggleVariant when no area overlay is on.
     */
    private boolean variantToggled;

    /**
     * Toggles the variant overlay. The variant flag is first normalized because the area overlay
     * may have been drawn over the variant. Turning the variant on sends the request; turning it
     * off clears the drawing, resets the variant, area and number buttons, and empties the stored
     * data. All other overlays and move numbers are then hidden.
     */
    private void toggleVariant() {
        // For example: a variant is shown (variantToggled true), then area is turned on, so
        // moveToggled becomes false. Pressing variant now sets variantShown to true, so the else
        // branch clears it.
        if (!mBoardController.areaShown && mBoardController.variantShown) {
            mBoardController.setVariantShown(variantToggled);
        } else if (mBoardController.areaShown && mBoardController.variantShown) {
            mBoardController.setVariantShown(!moveToggled);
        }
        // Requesting sets the flag at once; the checked look and the stored data come from
        // onVariantResult.
        if (!mBoardController.variantShown) {
            handler.sendEmptyMessage(11);//请求变化图
            mBoardController.setVariantShown(true);//显示变化图
            variantToggled = true;
        } else {
            mBoardController.clearVariant(mBoardView);//隐藏变化图
            mBoardController.setVariantShown(false);
            variantToggled = false;
            showArea.setBackground(darkTheme
                    ? getDrawable(R.drawable.shape_play_btn_black_default)
                    : getDrawable(R.drawable.shape_play_btn_white_default));
            areaText.setTextColor(darkTheme
                    ? ContextCompat.getColor(this, R.color.textColorWhite)
                    : ContextCompat.getColor(this, R.color.textColorBlack));
            areaNum.setTextColor(darkTheme
                    ? ContextCompat.getColor(this, R.color.textColorWhite)
                    : ContextCompat.getColor(this, R.color.textColorBlack));// 取消后的颜色
            showVariant.setBackground(darkTheme
                    ? getDrawable(R.drawable.shape_play_btn_black_default)
                    : getDrawable(R.drawable.shape_play_btn_white_default));
            showNumber.setBackground(darkTheme
                    ? getDrawable(R.drawable.shape_play_btn_black_default)
                    : getDrawable(R.drawable.shape_play_btn_white_default));
            showNumber.setTextColor(darkTheme
                    ? ContextCompat.getColor(this, R.color.textColorWhite)
                    : ContextCompat.getColor(this, R.color.textColorBlack));
            variantText.setTextColor(darkTheme
                    ? ContextCompat.getColor(this, R.color.textColorWhite)
                    : ContextCompat.getColor(this, R.color.textColorBlack));
            variantNum.setTextColor(darkTheme
                    ? ContextCompat.getColor(this, R.color.textColorWhite)
                    : ContextCompat.getColor(this, R.color.textColorBlack));// 取消后的颜色
            SpUtils.putString(this, "VARIANT_AREA_NUMBER", "");
        }
        areaResult.setVisibility(View.GONE);
        mBoardController.setPassShown(false);
        mBoardController.setNumbersShown(false);
        mBoardController.setAreaShown(false);
        mBoardController.setOptionsShown(false);
        mBoardController.setJudgeShown(false);
        updateShowNumberLabel();
        mBoardController.refreshBoard(mBoardView);//刷新棋盘
    }

    /**
     * A press with no count shown sends a user-started judge request through message 19. A press
     * while dead stones are marked clears them and restores the default button look. Both paths
     * hide every other overlay and move numbers.
     */
    private void toggleJudge() {
        // judgeShown becomes true only in markDeadStones, so an incomplete count that returned
        // early leaves this press sending a new request.
        if (!mBoardController.judgeShown) {
            handler.sendEmptyMessage(19);//请求数子
        } else {
            mBoardController.clearJudge(mBoardView);//隐藏数子结果
            mBoardController.setJudgeShown(false);
            judge.setBackground(darkTheme
                    ? getDrawable(R.drawable.shape_play_btn_black_default)
                    : getDrawable(R.drawable.shape_play_btn_white_default));
            judge.setTextColor(ContextCompat.getColor(
                    this, darkTheme ? R.color.textColorWhite : R.color.textColorBlack));//默认字体颜色
        }
        areaResult.setVisibility(View.GONE);
        mBoardController.setPassShown(false);
        mBoardController.setVariantShown(false);
        mBoardController.setNumbersShown(false);
        mBoardController.setOptionsShown(false);
        mBoardController.setAreaShown(false);
        updateShowNumberLabel();
        mBoardController.refreshBoard(mBoardView);//刷新棋盘
    }

    /**
     * Stops the rings, drops all timers, removes every pending Handler message so no delayed AI
     * move or exit reset arrives after destruction, and clears the stored variant data.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        leftAnimation.clearAnimation();
        rightAnimation.clearAnimation();
        releaseAllTimers();
        // Passing null removes all callbacks and messages of any code.
        handler.removeCallbacksAndMessages(null);
        SpUtils.putString(this, "VARIANT_AREA_NUMBER", "");
    }

    /**
     * Initial load through the game presenter.
     */
    @Override
    protected void loadData() {
        ((GamePresenter) presenter).loadData();
    }

    /**
     * Shows a star image only for the three exact pro rank names and hides the view for any other
     * text, including the shortened "职业".
     */
    private void setRankImage(ImageView imageView, String rank) {
        if (rank.equals("职业一")) {
            imageView.setImageResource(R.mipmap.p31);
            imageView.setVisibility(View.VISIBLE);
        } else if (rank.equals("职业二")) {
            imageView.setImageResource(R.mipmap.p32);
            imageView.setVisibility(View.VISIBLE);
        } else if (rank.equals("职业三")) {
            imageView.setImageResource(R.mipmap.p33);
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the remaining counts of the area, options, variant and undo items in parentheses,
     * closes the loading dialog shown by message 28, and rechecks the undo button. The reply's
     * data is read without a null check.
     */
    @Override
    public void onStoreItemsResult(MyStoreItemsBean myStoreItemsBean) {
        loadingDialog.dismiss();
        MyStoreItemsBean.DataBean data = myStoreItemsBean.getData();
        areaNum.setText("(" + data.getArea() + ")");
        optionsNum.setText("(" + data.getOptions() + ")");
        variantNum.setText("(" + data.getVariation() + ")");
        backMoveNum.setText("(" + data.getBackMove() + ")");
        updateBackMoveButton();

    }

    /**
     * Only closes the loading dialog; the item counts keep their previous text.
     */
    @Override
    public void onLoadingFailed(String msg) {
        loadingDialog.dismiss();
    }

    /**
     * No action is taken when the upload queued by showResultDialog succeeds.
     */
    @Override
    public void onUploadGamesResult(UploadGamesBean uploadGamesBean) {

    }

    /**
     * Tests the lowest bit, which also works for negative numbers; for example, 7 and -3 are odd
     * and 10 is even.
     */
    public boolean isOdd(int i) {
        return (i & 1) != 0;
    }

    /**
     * No action is taken when the game upload fails.
     */
    @Override
    public void onUploadFailed(String errMsg) {

    }


    /**
     * No action is taken for this failure callback.
     */
    @Override
    public void onSituationFailed(String msg) {

    }

    /**
     * Shares its layout with the casual-play screen, which supplies every view bound above.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_casual_play;
    }

}
