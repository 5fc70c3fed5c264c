/*
 * Runs a board game screen against an AI player. initData reads preferences and intent extras,
 * sends every control's clicks to this activity, styles the tool panels, builds a BoardController
 * with default settings and, if an extra supplies one, loads a casual position. It then listens
 * for connectivity changes. applyGameSetup turns the time strings into timerMode and backMoveCount
 * and picks the user's side in currentPlayer (-1 black, 1 white), which then decides which of the
 * left and right panels each player fills. onResume reloads preferences, re-applies the dark or
 * light theme, and resumes timers and animations. startAiMove and onNetStateChange both post
 * handler message 5, each only when its own turn test passes.
 */
package com.selsato.mobile.base;

import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.selsato.mobile.AppConfig;
import com.selsato.mobile.SelsatoApplication;
import com.selsato.mobile.R;
import com.selsato.mobile.SoundManager;
import com.selsato.mobile.activity.contract.ActivityCallback;
import com.selsato.mobile.activity.contract.AreaCallback;
import com.selsato.mobile.activity.contract.JudgeCallback;
import com.selsato.mobile.activity.contract.LevelView;
import com.selsato.mobile.activity.contract.OnHandsChangeListener;
import com.selsato.mobile.activity.helper.BoardController;
import com.selsato.mobile.custom.board.BoardView;
import com.selsato.mobile.custom.board.util.ResourceManager;
import com.selsato.mobile.presenter.BoardSgfParser;
import com.selsato.mobile.presenter.BoardSoundHelper;
import com.selsato.mobile.presenter.BoardStateReader;
import com.selsato.mobile.presenter.MessageHandler;
import com.selsato.mobile.utils.BalanceDialog;
import com.selsato.mobile.utils.DelayUtils;
import com.selsato.mobile.utils.ImageLoader;
import com.selsato.mobile.utils.LevelData;
import com.selsato.mobile.utils.LevelParser;
import com.selsato.mobile.utils.LoadingUtils;
import com.selsato.network.util.NetStateUtil;
import com.selsato.mobile.utils.NetworkUtils;
import com.selsato.mobile.utils.PreferenceUtils;
import com.selsato.mobile.utils.ThemeUtils;
import com.selsato.mobile.utils.TimeFormatUtils;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the single View.OnClickListener for every bound control that initData registers, and as
 * the target of the game, area, judge and dialog callbacks it implements.
 */
public class BaseBoardActivity extends BaseActivity implements View.OnClickListener, JudgeCallback, AreaCallback, OnHandsChangeListener, LevelView, ActivityCallback, BalanceDialog.BalanceDialogListener {

    /**
     * Each BindView field is filled from the layout by the binding library and stays null until
     * binding has run, so initData and onResume depend on binding happening first.
     */
    @BindView(R.id.frameLayout1)
    FrameLayout frameLayout1;
    @BindView(R.id.frameLayout2)
    FrameLayout frameLayout2;
    @BindView(R.id.frameLayout3)
    FrameLayout frameLayout3;
    @BindView(R.id.baseLeftLayout)
    LinearLayout baseLeftLayout;
    @BindView(R.id.baseRightImg)
    ImageView baseRightImg;
    @BindView(R.id.bgColor)
    RelativeLayout bgColor;
    @BindView(R.id.passMove)
    LinearLayout passMove;
    @BindView(R.id.passMoveImg)
    ImageView passMoveImg;
    @BindView(R.id.passMoveText)
    TextView passMoveText;
    @BindView(R.id.showHands)
    LinearLayout showHands;
    @BindView(R.id.showHandsA)
    LinearLayout showHandsA;
    @BindView(R.id.toAnalysis)
    LinearLayout toAnalysis;
    @BindView(R.id.giveUp)
    LinearLayout giveUp;
    @BindView(R.id.area)
    FrameLayout area;
    @BindView(R.id.options)
    FrameLayout options;
    @BindView(R.id.variant)
    FrameLayout variant;
    @BindView(R.id.backMove)
    FrameLayout backMove;
    @BindView(R.id.newMatch)
    TextView newMatch;
    @BindView(R.id.judge)
    LinearLayout judge;
    @BindView(R.id.more)
    LinearLayout more;
    @BindView(R.id.showHandsImg)
    ImageView showHandsImg;
    @BindView(R.id.giveUpImg)
    ImageView giveUpImg;
    @BindView(R.id.areaImg)
    ImageView areaImg;
    @BindView(R.id.optionsImg)
    ImageView optionsImg;
    @BindView(R.id.variantImg)
    ImageView variantImg;
    @BindView(R.id.backMoveImg)
    ImageView backMoveImg;
    @BindView(R.id.judgeImg)
    ImageView judgeImg;
    @BindView(R.id.areaNum)
    TextView areaNum;
    @BindView(R.id.optionsNum)
    TextView optionsNum;
    @BindView(R.id.variantNum)
    TextView variantNum;
    @BindView(R.id.backMoveNum)
    TextView backMoveNum;
    @BindView(R.id.leftMoveBtn)
    ImageView leftMoveBtn;
    @BindView(R.id.topMoveBtn)
    ImageView topMoveBtn;
    @BindView(R.id.rightMoveBtn)
    ImageView rightMoveBtn;
    @BindView(R.id.bottomMoveBtn)
    ImageView bottomMoveBtn;
    @BindView(R.id.leftOne)
    ImageView leftOne;
    @BindView(R.id.rightOne)
    ImageView rightOne;
    @BindView(R.id.btnConfirmPlaceMode)
    Button btnConfirmPlaceMode;
    @BindView(R.id.board)
    BoardView boardView;
    @BindView(R.id.placeModeLayout)
    RelativeLayout placeModeLayout;
    @BindView(R.id.handsNum)
    TextView handsNum;
    @BindView(R.id.tryIt)
    LinearLayout tryIt;
    /**
     * Number taken from the max-time string times 1000; for example "1" gives 1000. Zero selects
     * the frequency timer in startCountdown, and any other value selects a countdown of timerMode
     * * 60.
     */
    private int timerMode;
    /**
     * Number taken from the interval string times 1000. It is passed to startFrequencyTimer and
     * shown as the per-move time when timerMode is zero.
     */
    private int backMoveCount;
    /**
     * Entry of LevelData's level list at the index given by the COMPUTER_IMG_POSITION extra; it is
     * loaded as the opponent's avatar image.
     */
    private int computerImgPosition;
    /**
     * Connectivity captured once in initData; applyGameSetup uses it to resolve the generic
     * player_color choice into black (connected) or white.
     */
    private boolean areaActive;
    private String userLevelText;
    private int userLevel;
    private String leftUserName;
    /**
     * 猜先的颜色：黑 = -1，白 = 1
     */
    private int currentPlayer = 1;
    private int backMoveTimerCounter = 0;
    /**
     * True only when the time string resource equals the literal compared in initData; it gates
     * both timer starts and whether the time details panel is shown.
     */
    private boolean isRedoAllowed;
    private com.selsato.mobile.presenter.BoardStatus boardData;
    private BoardSgfParser sgfParser;
    private float touchStartX;

    private boolean autoRefresh = true;
    private Context context;
    private NetStateUtil netStateUtil;
    private BoardController boardController;
    private BalanceDialog confirmDialog;
    private ThemeUtils layoutHelper;
    /**
     * Cleared before each countdown start in startCountdown, and resumed in onResume when
     * frequencyTimerPaused is set.
     */
    private in.xiandan.countdowntimer.CountDownTimerSupport countDownTimer;
    /**
     * After a casual position loads, set true when the color to move differs from currentPlayer.
     */
    private boolean boardRefreshed;
    /**
     * Re-read from the theme preference in every onResume; until the first onResume it keeps its
     * default false, so anything styled earlier uses the light resources.
     */
    private boolean darkMode;
    /**
     * Loaded from the ALREADY_LOGIN preference in onResume; it controls whether the number badges
     * on the tool buttons and the user's level label are visible.
     */
    private boolean isGameOver;
    private List<String> leftList;
    private List<String> moveHistory;
    private int currentMove;
    private LevelParser levelChecker;
    private String gameTitle;
    private String message;

    /**
     * 分析的完整json
     */
    private String areaData;
    /**
     * Cleared together with areaData and the other cached strings after a casual position loads,
     * so no cached data is carried over onto the new position.
     */
    private String branchData;
    private String optionsData;
    private String allMoves;

    @Override
    protected void initData() {
        context = this;
        // Compares against a fixed literal, so the result depends only on the string resource for
        // the current locale and configuration.
        isRedoAllowed = getString(R.string.time).equals("choiceTimeState");
        levelChecker = new LevelParser();
        leftList = new ArrayList<>();
        moveHistory = new ArrayList<>();
        areaActive = NetworkUtils.isConnected();
        List<Integer> levelList = new LevelData().getLevelList();
        // List.get throws IndexOutOfBoundsException if the extra is outside the list; with no
        // extra, index 0 picks the first entry.
        computerImgPosition = levelList.get(getIntent().getIntExtra("COMPUTER_IMG_POSITION", 0));
        confirmDialog = new BalanceDialog(this);
        levelChecker = new LevelParser();
        leftUserName = PreferenceUtils.get(this, "USER_PHOTO", "");
        gameTitle = PreferenceUtils.get(this, "USER_NICKNAME", "");
        userLevel = PreferenceUtils.get(this, "USER_LEVEL", -1);
        // Messages 24 and 28 are posted here and again in every onResume, so whatever the handler
        // does for them runs at least twice on first launch.
        handler.sendEmptyMessage(24);
        handler.sendEmptyMessage(28);
        // With no stored level the default -1 reaches getLevelName as the string "-1".
        userLevelText = levelChecker.getLevelName(String.valueOf(userLevel));
        baseRightImg.setVisibility(View.VISIBLE);
        // Every control below shares this activity as its listener, so onClick has to tell them
        // apart by view.
        bgColor.setOnClickListener(this);
        placeModeLayout.setOnClickListener(this);
        showHands.setOnClickListener(this);
        showHandsA.setOnClickListener(this);
        toAnalysis.setOnClickListener(this);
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
        tryIt.setOnClickListener(this);
        //圆角
        layoutHelper = new ThemeUtils(this);
        // Each tool panel gets the same 6-unit corner radius, and the icons below get the theme
        // tint from the same helper.
        layoutHelper.setCornerRadius(area, 6);
        layoutHelper.setCornerRadius(options, 6);
        layoutHelper.setCornerRadius(variant, 6);
        layoutHelper.setCornerRadius(backMove, 6);
        layoutHelper.setCornerRadius(judge, 6);
        layoutHelper.setCornerRadius(more, 6);
        layoutHelper.setCornerRadius(frameLayout1, 6);
        layoutHelper.setCornerRadius(frameLayout2, 6);
        layoutHelper.setCornerRadius(frameLayout3, 6);
        layoutHelper.setCornerRadius(showHands, 6);
        layoutHelper.setCornerRadius(passMove, 6);
        layoutHelper.setCornerRadius(giveUp, 6);
        layoutHelper.setIconTint(areaImg);
        layoutHelper.setIconTint(optionsImg);
        layoutHelper.setIconTint(variantImg);
        layoutHelper.setIconTint(backMoveImg);
        layoutHelper.setIconTint(judgeImg);
        layoutHelper.setIconTint(areaImg);
        layoutHelper.setIconTint(showHandsImg);
        layoutHelper.setIconTint(passMoveImg);
        layoutHelper.setIconTint(giveUpImg);

        // Runs before onResume has read ALREADY_LOGIN, so isGameOver is still false and all four
        // badges start hidden.
        updateNumVisibility();
        // Move count 0 is passed because no position has been loaded yet.
        updateJudgeButton(0);
        playSound(R.raw.gamestart);
        //主体棋盘控制类
        boardController = new BoardController();
        // Defaults with every number "1": timerMode becomes 1000, backMoveCount 1000 and
        // choiceFrequency 1. currentPlayer changes only if "1" equals one of the color strings;
        // otherwise it keeps its initial 1. This call has to come after boardController is
        // created, because it ends by reading boardController.getMoveCount().
        applyGameSetup("1", "1", "1", "1",
                "0", SelsatoApplication.getInstance().getString(R.string.notLevel), "1");
        //初始化boardView
        initBoardView();
        String casualSituation = getIntent().getStringExtra("CASUAL_SITUATION");
        //加载休闲情况
        if (casualSituation != null && !"".equals(casualSituation)) {
            boardController.loadSituation(this, boardView, casualSituation);
            // Keeps the activity's move counter in step with the position just loaded before any
            // button state is derived from it.
            currentMove = boardController.getMoveCount();
            // Controls are dimmed exactly when the color to move equals currentPlayer.
            dimControls(currentPlayer == boardController.getCurrentColor());
            updateToolButtons();
            // Captured counts for black (-1) and white (1) are passed as strings, together with
            // the move count, to fill both player panels.
            showPlayerNames(String.valueOf(boardController.getCaptured(-1)), String.valueOf(boardController.getCaptured(1)), boardController.getMoveCount());
            updateGiveUpButton(boardController.getMoveCount());
            updateJudgeButton(boardController.getMoveCount());
            updateBlinkAnimation();
            updateBackMoveButton();
            boardRefreshed = currentPlayer != boardController.getCurrentColor();
            areaData = null;
            optionsData = null;
            branchData = null;
            allMoves = null;
        } else {
            updateBlinkAnimation();
            handsNum.setText(getString(R.string.di)+"0"+ getString(R.string.hands));
        }
        // Message 50 is delayed 1500 ms, so it is handled after the rest of initData has finished.
        handler.sendEmptyMessageDelayed(50, 1500L);
        //网络状态监听
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        netStateUtil = new NetStateUtil();
        // The receiver only forwards the state integer; all decisions happen in onNetStateChange.
        netStateUtil.setOnNetStateChangeListener(state -> onNetStateChange(state));
        registerReceiver(netStateUtil, intentFilter);
    }


    /**
     * 监听网络变化
     */
    private void onNetStateChange(int signalType) {
        // State 2 sets full screen. States 0 and 1 clear it and may post message 5, and any other
        // value does nothing. Example: with currentPlayer 1 and 4 moves, isOdd gives false, so
        // message 5 is sent; with 5 moves nothing is sent. For currentPlayer -1 the parity test is
        // reversed.
        if (2 == signalType) {
            setFullScreen(this);
        } else if (0 == signalType || 1 == signalType) {
            clearFullScreen(this);
            if (currentPlayer == 1) {
                if (!isOdd(boardController.getMoveCount())) {
                    handler.sendEmptyMessage(5);
                }
            } else {
                if (isOdd(boardController.getMoveCount())) {
                    handler.sendEmptyMessage(5);
                }
            }
        }
    }

    /**
     * 设置全屏
     */
    public void setFullScreen(Activity activity) {
        LoadingUtils.setStatusBarFullScreen(activity, true);
    }

    /**
     * 清除全屏属性
     */
    public void clearFullScreen(Activity activity) {
        LoadingUtils.clearStatusBar(activity);
    }

    /**
     * 更新工具按钮上数字控件的可见性
     */
    private void updateNumVisibility() {
        // The same visibility rule is repeated inline in onResume after isGameOver is reloaded.
        areaNum.setVisibility(isGameOver ? View.VISIBLE : View.GONE);
        optionsNum.setVisibility(isGameOver ? View.VISIBLE : View.GONE);
        variantNum.setVisibility(isGameOver ? View.VISIBLE : View.GONE);
        backMoveNum.setVisibility(isGameOver ? View.VISIBLE : View.GONE);
    }

    /**
     * 更新工具按钮的样式
     */
    private void updateToolButtons() {
        // Changes styles only when the user holds white (1); for black (-1) the buttons keep their
        // current state. With 0 moves, pass is disabled and faded to alpha 0.3. Otherwise pass is
        // enabled and show-hands is disabled instead.
        if (currentPlayer == 1) {
            if (boardController.getMoveCount() == 0) {
                passMove.setClickable(false);
                passMoveImg.setAlpha(0.3f);
                passMoveText.setTextColor(ContextCompat.getColor(this, !darkMode ? R.color.unCheckedTextColorBlack : R.color.unCheckedTextColorWhite));
            } else {
                passMove.setClickable(true);
                passMoveImg.setAlpha(1f);
                passMoveText.setTextColor(ContextCompat.getColor(this, darkMode ? R.color.textColorWhite : R.color.textColorBlack));
                showHands.setClickable(false);
                showHandsImg.setAlpha(0.3f);
                showHandsText.setTextColor(ContextCompat.getColor(this, !darkMode ? R.color.unCheckedTextColorBlack : R.color.unCheckedTextColorWhite));
            }
            passMove.setBackground(ContextCompat.getDrawable(this, darkMode ? R.drawable.shape_btn_tools_defult_black : R.drawable.shape_btn_tools_defult_white));
        }
    }
    /**启动计时（根据计时开关与计时模式决定） */
    private void startCountdown() {
        // Nothing starts unless isRedoAllowed is true. Example: a max time of "1" gives timerMode
        // 1000, so 60000 is passed as totalMillis; a timerMode of 0 starts the frequency timer
        // with backMoveCount instead.
        if (isRedoAllowed) {
            if (timerMode == 0) {
                startFrequencyTimer(backMoveCount, "");
            } else {
                countDownTimer = null;
                long totalMillis = timerMode * 60;
                startCountDown(totalMillis);
            }
        }
    }
    private void playSound(Object soundResName) {
        // The argument is turned into text with String.valueOf, so passing R.raw.gamestart hands
        // its integer id, as a string, to the raw path lookup.
        SoundManager.getInstance().play(context, ResourceManager.ResourcePath.RAW.getRawPath(String.valueOf(soundResName)));
    }
    /**AI走棋入口（启动计时并延时通知 AI 落子） */
    private void startAiMove() {
        // Acts only when the color to move equals currentPlayer. With timing on, a countdown
        // starts only for a nonzero timerMode and currentPlayer -1. Message 5 is then delayed by
        // an amount computed from winProbability and the AI_SPEED_PROGRESS preference, which
        // defaults to 6.
        if (currentPlayer == boardController.getCurrentColor()) {
            if (isRedoAllowed) {
                if (timerMode != 0 && currentPlayer == -1) {
                    startCountDown((long) (timerMode * 60));
                }
                updateCountdown("");
            }
             handler.sendEmptyMessageDelayed(5, DelayUtils.calculateDelay(winProbability, PreferenceUtils.getInt(context, "AI_SPEED_PROGRESS", 6)));
        }
    }
    /**
     * 应用对局设置参数（计时、执子颜色、双方头像与等级）
     */
    private void applyGameSetup(String confirmedMaxTime, String confirmedInterval, String freeCount,
                                String userColor, String remaining, String levelText, String frequency) {
        isTimeDetails.setVisibility(View.VISIBLE);
        assert confirmedMaxTime != null;
        // parseInt throws NumberFormatException if the extracted text is not a valid integer, so
        // each time string must contain digits.
        timerMode = Integer.parseInt(NetworkUtils.extractNumber(confirmedMaxTime)) * 1000;
        backMoveCount = Integer.parseInt(NetworkUtils.extractNumber(confirmedInterval)) * 1000;
        choiceFrequency = Integer.parseInt(NetworkUtils.extractNumber(freeCount));
        // The generic player_color choice is resolved by connectivity: connected gives black (-1),
        // otherwise white (1). The resolved color is written back into the intent's SELECTED_COLOR
        // extra so later reads of the intent see it.
        if (getString(R.string.player_color).equals(userColor)) {
            if (areaActive) {
                currentPlayer = -1;
                getIntent().putExtra("SELECTED_COLOR", getString(R.string.player_color_black));
            } else {
                currentPlayer = 1;
                getIntent().putExtra("SELECTED_COLOR", getString(R.string.player_color_white));
            }
        } else if (getString(R.string.player_color_black).equals(userColor)) {
            currentPlayer = -1;
        } else if (getString(R.string.player_color_white).equals(userColor)) {
            currentPlayer = 1;
        }
        if (isRedoAllowed) {
            isTimeDetails.setVisibility(View.VISIBLE);
        } else {
            isTimeDetails.setVisibility(View.GONE);
        }
        String str = "-";
        // The total time is formatted from timerMode * 60, matching the value startCountdown
        // passes to startCountDown; the interval is formatted from backMoveCount.
        String formattedTimerMode = TimeFormatUtils.formatTime(timerMode * 60);
        String formattedBackMoveCount = TimeFormatUtils.formatTime(backMoveCount);
        // When the user holds white, only the right timer panel is shown and the left fields show
        // "-". That panel shows the total time when timerMode is nonzero, else the interval. The
        // else branch mirrors this for black.
        if (currentPlayer == 1) {
            haveLeftTimer.setVisibility(View.GONE);
            haveRightTimer.setVisibility(View.VISIBLE);
            leftSecond.setText(str);
            leftFrequency.setText(str);
            leftTime.setText(str);
            rightSecond.setText(confirmedInterval);
            rightFrequency.setText(freeCount);
            TextView textView = rightTime;
            if (timerMode != 0) {
                formattedBackMoveCount = formattedTimerMode;
            }
            textView.setText(formattedBackMoveCount);
        } else {
            haveLeftTimer.setVisibility(View.VISIBLE);
            haveRightTimer.setVisibility(View.GONE);
            leftSecond.setText(confirmedInterval);
            leftFrequency.setText(freeCount);
            rightSecond.setText(str);
            rightFrequency.setText(str);
            rightTime.setText(str);
            TextView textView2 = leftTime;
            if (timerMode != 0) {
                formattedBackMoveCount = formattedTimerMode;
            }
            textView2.setText(formattedBackMoveCount);
        }
        // An empty stored photo falls back to the built-in default image for the user's color,
        // while the opponent's side always gets the computerImgPosition image.
        if (1 == currentPlayer) {
            ImageLoader.load(this, "".equals(leftUserName) ? ContextCompat.getDrawable(this, R.mipmap.sys_0_white) : leftUserName, rightImg, 12);
            ImageLoader.load(this, Integer.valueOf(computerImgPosition), leftImg, 12);
            rightLevel.setVisibility(isGameOver ? View.VISIBLE : View.GONE);
            rightName.setText(getDisplayName(gameTitle));
            rightLevel.setText(String.valueOf(userLevelText));
            // Level text containing the professional marker is cut to its first two characters;
            // the opponent's star count is parsed from levelChecker.getLevelStars and the user's
            // comes from userLevel.
            leftLevel.setText(levelText.contains(getString(R.string.professional)) ? levelText.substring(0, 2) : levelText);
            setStatusImage(leftStarImg, Integer.parseInt(levelChecker.getLevelStars(levelText)));
            setStatusImage(rightStarImg, userLevel);
            leftName.setText(frequency);
        } else {
            ImageLoader.load(this, "".equals(leftUserName) ? ContextCompat.getDrawable(this, R.mipmap.sys_0_black) : leftUserName, leftImg, 12);
            ImageLoader.load(this, Integer.valueOf(computerImgPosition), rightImg, 12);
            leftLevel.setVisibility(isGameOver ? View.VISIBLE : View.GONE);
            leftName.setText(getDisplayName(gameTitle));
            leftLevel.setText(String.valueOf(userLevelText));
            rightLevel.setText(levelText.contains(getString(R.string.professional)) ? levelText.substring(0, 2) : levelText);
            setStatusImage(leftStarImg, userLevel);
            setStatusImage(rightStarImg, Integer.parseInt(levelChecker.getLevelStars(levelText)));
            rightName.setText(frequency);
        }
        // Both counters restart at "0" each time setup is applied.
        leftRaisin.setText("0");
        rightRaisin.setText("0");
        updateGiveUpButton(boardController.getMoveCount());
    }

    private String getDisplayName(String name) {
        // A REFRESH_TOKEN still at the default "-1" means none is stored, so the tourist label
        // replaces any nickname.
        String statusInfo = PreferenceUtils.get(this, "REFRESH_TOKEN", "-1");
        if ("-1".equals(statusInfo)) {
            return getString(R.string.tourist);
        }
        if ("".equals(name)) {
            return "";
        }
        return name;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every resume so the badges and level label follow the current preference
        // value.
        isGameOver = PreferenceUtils.get(this, "ALREADY_LOGIN", false);
        handler.sendEmptyMessage(24);
        handler.sendEmptyMessage(28);
        areaNum.setVisibility(isGameOver ? View.VISIBLE : View.GONE);
        optionsNum.setVisibility(isGameOver ? View.VISIBLE : View.GONE);
        variantNum.setVisibility(isGameOver ? View.VISIBLE : View.GONE);
        backMoveNum.setVisibility(isGameOver ? View.VISIBLE : View.GONE);
        titleText.setText(getString(gradingEnabled ? R.string.play_rank : R.string.play_casual));
        darkMode = "THEME_BLACK".equals(PreferenceUtils.getTheme(this));
        // Each paused timer is resumed at most once, because its flag is cleared right after
        // resume().
        if (countDownTimer2 != null && isTimerRunning) {
            countDownTimer2.resume();
            isTimerRunning = false;
        }
        if (countDownTimer != null && frequencyTimerPaused) {
            countDownTimer.resume();
            frequencyTimerPaused = false;
        }
        // Blink animations that had already started are restarted only while allowPlace is false.
        if (leftAnimator != null && leftAnimator.hasStarted() && !allowPlace) {
            leftAnimation.startAnimation(leftAnimator);
        }
        if (rightAnimator != null && rightAnimator.hasStarted() && !allowPlace) {
            rightAnimation.startAnimation(rightAnimator);
        }
        updateJudgeButton(boardController.getMoveCount());
        // Every theme choice below reads darkMode, which was just refreshed, so a theme change
        // made on another screen shows up on return.
        backMove.setBackground(ContextCompat.getDrawable(this, darkMode ? R.drawable.shape_btn_tools_defult_black : R.drawable.shape_btn_tools_defult_white));
        backMoveText.setTextColor(ContextCompat.getColor(this, darkMode ? R.color.unCheckedTextColorWhite : R.color.unCheckedTextColorBlack));
        applyPanelBackground(ContextCompat.getDrawable(this, !darkMode ? R.drawable.shape_btn_tools_defult_white : R.drawable.shape_btn_tools_defult_black));
        setBgColor(ContextCompat.getColor(this, darkMode ? R.color.themeBackgroundColorBlack : R.color.themeBackgroundColorWhite));
        applyAnimationBackground(ContextCompat.getDrawable(this, darkMode ? R.drawable.shape_ring_black : R.drawable.shape_ring_white));
        setTipsColor(ContextCompat.getColor(this, darkMode ? R.color.themeColorBlack : R.color.themeColorWhite));
        setOneButtonsDrawable(ContextCompat.getDrawable(this, darkMode ? R.mipmap.c1_dark : R.mipmap.c1_light));
        setRightImageDrawable(ContextCompat.getDrawable(this, darkMode ? R.mipmap.settings_white : R.mipmap.settings_black));
        tipsImgTop.setImageDrawable(ContextCompat.getDrawable(this, darkMode ? R.mipmap.top_white : R.mipmap.top_black));
        tipsImgDown.setImageDrawable(ContextCompat.getDrawable(this, darkMode ? R.mipmap.down_white : R.mipmap.down_black));
        setMoveButtonsDrawable(ContextCompat.getDrawable(this, darkMode ? R.mipmap.btn_move_black : R.mipmap.btn_move_white));
        updateToolButtons();
        updateGiveUpButton(boardController.getMoveCount());
        // These fields are refreshed for later use, but the player panels already filled by
        // applyGameSetup are not rewritten here.
        leftUserName = PreferenceUtils.get(this, "USER_PHOTO", "");
        gameTitle = PreferenceUtils.get(this, "USER_NICKNAME", "");
        userLevel = PreferenceUtils.get(this, "USER_LEVEL", -1);
        // Coordinates follow the SHOW_COORDINATE_PLAY preference, falling back to
        // AppConfig.DEFAULT_SHOW_COORDINATE.
        boardController.setCoordinateVisible(boardView, PreferenceUtils.get(this, "SHOW_COORDINATE_PLAY", AppConfig.DEFAULT_SHOW_COORDINATE));
    }

    /**
     * One drawable instance is set on all four direction buttons.
     */
    private void setMoveButtonsDrawable(Drawable drawable) {
        leftMoveBtn.setImageDrawable(drawable);
        topMoveBtn.setImageDrawable(drawable);
        rightMoveBtn.setImageDrawable(drawable);
        bottomMoveBtn.setImageDrawable(drawable);
    }

    private void setRightImageDrawable(Drawable drawable) {
        baseRightImg.setImageDrawable(drawable);
    }

    private void setOneButtonsDrawable(Drawable drawable) {
        leftOne.setImageDrawable(drawable);
        rightOne.setImageDrawable(drawable);
    }

    /**
     * Each helper is built with this activity. sgfParser and boardData are kept in this class's
     * fields, gamePresenter and gameStateHolder in inherited ones, and only the BoardSoundHelper
     * is returned to the caller.
     */
    protected BoardSoundHelper createComponent() {
        sgfParser = new BoardSgfParser(this);
        gamePresenter = new BoardStateReader(this);
        gameStateHolder = new MessageHandler(this);
        boardData = new com.selsato.mobile.presenter.BoardStatus(this);
        return new BoardSoundHelper(this);
    }
}
