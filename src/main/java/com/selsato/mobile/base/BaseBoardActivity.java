/*
 * An Android activity base for a two-player board game that binds its many views with ButterKnife
 * and turns numbered Handler messages into network requests and UI actions. Most request builders
 * read the current position string from boardController, add a level code and a board size, and
 * pass the parameter map to the presenter cast to BoardSoundHelper. Other messages go to
 * gamePresenter, gameStateHolder or sgfParser. Fields such as extraMoves, levelNumber,
 * gradingEnabled and currentPlayer are shared state that these builders read when they assemble
 * their parameters.
 */
package com.selsato.mobile.base;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.selsato.mobile.SelsatoApplication;
import com.selsato.mobile.R;
import com.selsato.mobile.activity.a.BoardController;
import com.selsato.mobile.activity.b.ActivityCallback;
import com.selsato.mobile.activity.b.AreaCallback;
import com.selsato.mobile.activity.b.JudgeCallback;
import com.selsato.mobile.activity.b.LevelView;
import com.selsato.mobile.activity.b.OnHandsChangeListener;
import com.selsato.mobile.custom.EasyProgress;
import com.selsato.mobile.custom.board.BoardView;
import com.selsato.mobile.e.BoardSgfParser;
import com.selsato.mobile.e.BoardSoundHelper;
import com.selsato.mobile.e.BoardStateReader;
import com.selsato.mobile.e.BoardStatus;
import com.selsato.mobile.e.MessageHandler;
import com.selsato.mobile.f.BoardMoveSource;
import com.selsato.mobile.utils.BalanceDialog;
import com.selsato.mobile.utils.DeviceUtils;
import com.selsato.mobile.utils.LevelParser;
import com.selsato.mobile.utils.LoadingUtils;
import com.selsato.network.util.NetStateUtil;
import com.selsato.mobile.utils.PreferenceUtils;
import com.selsato.mobile.utils.ProgressSliderState;
import com.selsato.mobile.utils.ThemeUtils;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The activity itself implements the click, judge, area, hand-change, level, activity and
 * balance-dialog callback interfaces, so those callbacks arrive on this object.
 */
public class BaseBoardActivity extends BaseActivity implements View.OnClickListener,
        JudgeCallback, AreaCallback, OnHandsChangeListener, LevelView, ActivityCallback,
        BalanceDialog.BalanceDialogListener {


    private int retryCount = 0;
    /**
     * Only message 19 reads this flag: the evaluation request is always sent, but the full-screen
     * call that follows it happens only while this is true.
     */
    private boolean isWaitingAnalysis;


    private String allMoves;
    private int currentMove;
    private int currentBranch;
    private List<String> moveHistory;
    /**
     * Starts at 1, which uploadGameRecord takes to mean the app's own name is the black player and
     * the right-hand name is white; any other value swaps the two sides.
     */
    private int currentPlayer = 1;

    private String areaData;
    private String backMoveData;
    private String optionsData;
    private String branchData;


    private int backMoveCount;
    private boolean hasMoved;
    private boolean isRedoAllowed;


    private boolean isPlacing;

    private int backMoveId;

    private String gameTitle;
    private String gameId;

    private boolean inReviewMode;
    private boolean cancelled;

    private List<String> historyList;
    private boolean boardRefreshed;
    private int situationIndex;
    private boolean actionEnabled;
    private String leftUserName;

    private boolean allowPlace;
    /**
     * A comma-separated list of moves that requestSituationWithExtra may append to the position
     * string before requesting a move.
     */
    private String extraMoves;
    /**
     * How many moves from extraMoves the last move request appended, or 0 when it appended none.
     */
    private int extraMoveCount;

    private int timerMode;


    private String leftData;
    private String rightData;

    private int blackCount;
    private int whiteCount;
    private double winProbability;
    private boolean isFinalRound;
    private int blackScore;
    private int whiteScore;


    private int boardSizeX;
    private int boardSizeY;

    private boolean isGameOver;
    private boolean hintEnabled = false;
    private boolean darkMode = false;
    private boolean canPlace = true;
    private boolean gradingEnabled;
    private boolean areaClickable;

    private boolean frequencyTimerPaused;
    private boolean isTimerRunning;
    private boolean autoRefresh = true;
    private boolean analysisEnabled = true;

    private boolean areaActive;


    private Context context;


    private boolean isTimeDetailsVisible;

    private BoardController boardController;


    private MediaPlayer mediaPlayer;


    private List<String> redoMoves;
    private String branchMoves;
    private boolean blackWin;

    private List<String> leftList;
    private int dragStartHand;
    private float touchStartX;
    private float touchStartY;
    private int dragStartIndex;
    private float touchY;
    private float touchX;
    private int dragStartStep;
    /**
     * One of two countdown timers from the same timer library; the second is countDownTimer2.
     */
    private in.xiandan.countdowntimer.CountDownTimerSupport countDownTimer;
    private BoardStatus boardData;
    private BalanceDialog confirmDialog;
    private LevelParser levelChecker;

    private ThemeUtils layoutHelper;
    private ProgressSliderState leftAnimator;
    private ProgressSliderState rightAnimator;


    private BoardSgfParser sgfParser;

    private in.xiandan.countdowntimer.CountDownTimerSupport countDownTimer2;

    private int choiceFrequency;
    /**
     * Below 300, and only when gradingEnabled is set, the uploaded record is marked graded;
     * convertLevelCode also falls back to this number for an unmatched professional option.
     */
    private int levelNumber;

    private String userLevelText;
    private BoardStateReader gamePresenter;
    private MessageHandler gameStateHolder;
    private NetStateUtil netStateUtil;
    private boolean forbidInfluence;

    private int modeIndex;
    private int areaIndex;

    private int computerImgPosition;
    @BindView(R.id.placeModeLayout)
    RelativeLayout placeModeLayout;
    @BindView(R.id.board)
    BoardView boardView;
    @BindView(R.id.bgColor)
    RelativeLayout bgColor;
    @BindView(R.id.topMoveBtn)
    ImageView topMoveBtn;
    @BindView(R.id.rightImg)
    ImageView rightImg;
    @BindView(R.id.rightStarImg)
    ImageView rightStarImg;
    @BindView(R.id.rightOne)
    ImageView rightOne;
    @BindView(R.id.rightAnimation)
    ImageView rightAnimation;
    @BindView(R.id.handsNum)
    TextView handsNum;
    @BindView(R.id.rightName)
    TextView rightName;
    @BindView(R.id.rightLevel)
    TextView rightLevel;
    @BindView(R.id.rightScore)
    TextView rightScore;
    @BindView(R.id.rightTime)
    TextView rightTime;
    @BindView(R.id.rightSecond)
    TextView rightSecond;
    @BindView(R.id.rightFrequency)
    TextView rightFrequency;
    @BindView(R.id.rightMoveBtn)
    ImageView rightMoveBtn;
    @BindView(R.id.rightRaisin)
    TextView rightRaisin;
    @BindView(R.id.frameLayout1)
    FrameLayout frameLayout1;
    @BindView(R.id.giveUp)
    LinearLayout giveUp;
    @BindView(R.id.showHands)
    LinearLayout showHands;
    @BindView(R.id.baseRightImg)
    ImageView baseRightImg;
    @BindView(R.id.leftMoveBtn)
    ImageView leftMoveBtn;
    @BindView(R.id.leftResultImg)
    ImageView leftResultImg;
    @BindView(R.id.leftRaisin)
    TextView leftRaisin;
    @BindView(R.id.leftImg)
    ImageView leftImg;
    @BindView(R.id.leftStarImg)
    ImageView leftStarImg;
    @BindView(R.id.leftOne)
    ImageView leftOne;
    @BindView(R.id.leftName)
    TextView leftName;
    @BindView(R.id.leftLevel)
    TextView leftLevel;
    @BindView(R.id.leftScore)
    TextView leftScore;
    @BindView(R.id.leftTime)
    TextView leftTime;
    @BindView(R.id.leftSecond)
    TextView leftSecond;
    @BindView(R.id.leftAnimation)
    ImageView leftAnimation;
    @BindView(R.id.leftFrequency)
    TextView leftFrequency;
    @BindView(R.id.leftBg)
    LinearLayout leftBg;
    @BindView(R.id.tvBlackNumber)
    TextView tvBlackNumber;
    @BindView(R.id.line1)
    TextView line1;
    @BindView(R.id.tvPublicNumber)
    TextView tvPublicNumber;
    @BindView(R.id.line2)
    TextView line2;
    @BindView(R.id.tvWhiteNumber)
    TextView tvWhiteNumber;
    @BindView(R.id.currentProgressNumber)
    TextView currentProgressNumber;
    @BindView(R.id.allProgressNumber)
    TextView allProgressNumber;
    @BindView(R.id.resultEasyProgress)
    EasyProgress resultEasyProgress;
    @BindView(R.id.resultLin)
    LinearLayout resultLin;
    @BindView(R.id.rightBg)
    LinearLayout rightBg;
    @BindView(R.id.rightResultImg)
    ImageView rightResultImg;
    @BindView(R.id.haveLeftTimer)
    RelativeLayout haveLeftTimer;
    @BindView(R.id.haveRightTimer)
    RelativeLayout haveRightTimer;

    @BindView(R.id.optionsLin)
    LinearLayout optionsLin;
    @BindView(R.id.optionsNum)
    TextView optionsNum;
    @BindView(R.id.optionsImg)
    ImageView optionsImg;
    @BindView(R.id.optionsText)
    TextView optionsText;
    @BindView(R.id.options)
    FrameLayout options;
    @BindView(R.id.variantLin)
    LinearLayout variantLin;
    @BindView(R.id.variantNum)
    TextView variantNum;
    @BindView(R.id.variantImg)
    ImageView variantImg;
    @BindView(R.id.variantText)
    TextView variantText;
    @BindView(R.id.variant)
    FrameLayout variant;

    @BindView(R.id.showHandsText)
    TextView showHandsText;
    @BindView(R.id.showHandsImgA)
    ImageView showHandsImgA;
    @BindView(R.id.showHandsTextA)
    TextView showHandsTextA;
    @BindView(R.id.showHandsImg)
    ImageView showHandsImg;
    @BindView(R.id.showHandsA)
    LinearLayout showHandsA;

    @BindView(R.id.tryItImg)
    ImageView tryItImg;
    @BindView(R.id.tryItText)
    TextView tryItText;
    @BindView(R.id.tryIt)
    LinearLayout tryIt;
    @BindView(R.id.tiZi)
    TextView tiZi;
    @BindView(R.id.more)
    LinearLayout more;
    @BindView(R.id.moreImg)
    ImageView moreImg;
    @BindView(R.id.bottomMoveBtn)
    ImageView bottomMoveBtn;

    @BindView(R.id.baseLeftLayout)
    LinearLayout baseLeftLayout;
    @BindView(R.id.area)
    FrameLayout area;
    @BindView(R.id.areaImg)
    ImageView areaImg;
    @BindView(R.id.areaText)
    TextView areaText;
    @BindView(R.id.areaNum)
    TextView areaNum;
    @BindView(R.id.areaLin)
    LinearLayout areaLin;
    @BindView(R.id.areaResult)
    LinearLayout areaResult;
    @BindView(R.id.backMoveText)
    TextView backMoveText;
    @BindView(R.id.backMoveNum)
    TextView backMoveNum;
    @BindView(R.id.backMoveImg)
    ImageView backMoveImg;
    @BindView(R.id.backMoveLin)
    LinearLayout backMoveLin;
    @BindView(R.id.backMove)
    FrameLayout backMove;
    @BindView(R.id.publicImg)
    ImageView publicImg;
    @BindView(R.id.judgeText)
    TextView judgeText;
    @BindView(R.id.judgeImg)
    ImageView judgeImg;
    @BindView(R.id.tipsImgTop)
    ImageView tipsImgTop;
    @BindView(R.id.tipsImgDown)
    ImageView tipsImgDown;
    @BindView(R.id.tipsImgLin)
    LinearLayout tipsImgLin;
    @BindView(R.id.tipsLin)
    LinearLayout tipsLin;

    @BindView(R.id.btnConfirmPlaceMode)
    Button btnConfirmPlaceMode;
    @BindView(R.id.isTimeDetails)
    RelativeLayout isTimeDetails;
    @BindView(R.id.titleScore)
    TextView titleScore;
    @BindView(R.id.tvCenter)
    TextView tvCenter;
    @BindView(R.id.gameResultLin)
    LinearLayout gameResultLin;

    @BindView(R.id.tvNotOver)
    TextView tvNotOver;
    @BindView(R.id.frameLayout2)
    FrameLayout frameLayout2;
    @BindView(R.id.titleText)
    TextView titleText;
    @BindView(R.id.frameLayout3)
    FrameLayout frameLayout3;
    @BindView(R.id.giveUpText)
    TextView giveUpText;
    @BindView(R.id.giveUpImg)
    ImageView giveUpImg;
    @BindView(R.id.judge)
    LinearLayout judge;
    @BindView(R.id.passMoveText)
    TextView passMoveText;
    @BindView(R.id.passMoveImg)
    ImageView passMoveImg;
    @BindView(R.id.passMove)
    LinearLayout passMove;
    @BindView(R.id.newMatch)
    TextView newMatch;
    @BindView(R.id.toolLinMore)
    LinearLayout toolLinMore;
    @BindView(R.id.toolsLin)
    LinearLayout toolsLin;
    @BindView(R.id.toAnalysis)
    LinearLayout toAnalysis;

    /**
     * Whatever createComponent returns becomes the presenter, and the methods below cast it to
     * BoardSoundHelper, so any other type fails with ClassCastException on the first request.
     */
    @Override
    protected Object createPresenter() {
        return createComponent();
    }


    /**
     * Loads from the URL stored under USER_LEVEL_URL, falling back to an empty string when none is
     * saved, then turns the loading indicator off.
     */
    private void reloadUserLevel() {
        boardData.load(PreferenceUtils.getString(this, "USER_LEVEL_URL", ""), false);
        LoadingUtils.setLoading(this, false);
    }

    /**
     * The id goes both into the map and, as a string, into the first argument; the username falls
     * back to an empty string when no name is stored.
     */
    private void submitGameId(int id) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("username", PreferenceUtils.getString(context, "USER_NAME", ""));
        gamePresenter.submit(String.valueOf(id), params);
    }

    /**
     * Builds the full game record, including an SGF text of the current position, and uploads it
     * through the presenter.
     */
    private void uploadGameRecord(String gameResult, String levelOption) {
        Map<String, Object> params = new HashMap<>();
        // The graded name needs both conditions: levelNumber 250 with gradingEnabled true gives
        // gradingPlay, while levelNumber 300 gives play_casual because 300 > 300 is false.
        params.put("gamename", getString(300 > levelNumber && gradingEnabled ?
                R.string.gradingPlay : R.string.play_casual));

        boolean isBlackPlayer = (currentPlayer == 1);
        // The app's own name takes the black seat when currentPlayer is 1, and the left-hand name
        // otherwise.
        params.put("pb", isBlackPlayer ? getString(R.string.selsato) : leftName.getText());
        params.put("pw", isBlackPlayer ? rightName.getText() : getString(R.string.selsato));
        // The move count comes from the controller; handicap, komi and board size are fixed values
        // rather than read from the game.
        params.put("move_num", boardController.getMoveCount());
        params.put("handicap", 0);
        params.put("komi", 7.5);
        params.put("board_size", 19);
        // The result text combines gameResult with the black and white counts, and the same call
        // is repeated for the SGF below, so the record field and the SGF result agree.
        params.put("game_result", levelChecker.formatResult(gameResult, DeviceUtils.difference(blackCount, whiteCount)));
        // The game type uses the same test as the game name, "01" for graded and "00" for casual,
        // so the two fields always agree.
        params.put("game_type", (300 > levelNumber && gradingEnabled) ? "01" : "00");
        params.put("black_level", convertLevelCode(leftLevel.getText().toString(), levelOption));
        params.put("white_level", convertLevelCode(rightLevel.getText().toString(), levelOption));
        // The time is the device's current time when the upload is built, formatted with hutool's
        // DateUtil, not the time the game started.
        params.put("play_time", cn.hutool.core.date.DateUtil.format(new Date(), "yyyy-MM-dd HH:mm:ss"));

        // The position is read once here and used only for the SGF; the move count above came from
        // a separate call.
        String situation = boardController.getSituation();
        params.put("sgf", new BoardMoveSource().buildSgf(leftName.getText().toString(), rightName.getText().toString(),
                levelChecker.formatResult(gameResult, DeviceUtils.difference(blackCount, whiteCount)), 7.5F, situation));
        ((BoardSoundHelper) presenter).uploadGame(params);
    }

    /**
     * A level text equal to the professional label is mapped by option: professional1,
     * professional2 and professional3 give 3100, 3200 and 3300, and any other option gives
     * levelNumber as text. Any other level text goes through levelChecker.toLevelCode. levelName
     * must not be null because equals is called on it.
     */
    private String convertLevelCode(String levelName, String levelCode) {
        if (levelName.equals(getString(R.string.professional))) {
            if (getString(R.string.professional1).equals(levelCode)) return "3100";
            if (getString(R.string.professional2).equals(levelCode)) return "3200";
            if (getString(R.string.professional3).equals(levelCode)) return "3300";
            return String.valueOf(levelNumber);
        }
        return levelChecker.toLevelCode(levelName);
    }

    private void fetchUserInfo() {
        ((BoardSoundHelper) presenter).loadUserInfo(PreferenceUtils.getString(context, "USER_NAME", ""));
    }

    /**
     * Sends the same position, level and board size map as requestAnalysis and requestHint,
     * differing only in which presenter method it calls.
     */
    private void requestEvaluation(boolean hasLevel, String levelOption) {
        Map<String, Object> params = new HashMap();
        params.put("situation", boardController.getSituation());
        // With hasLevel false the level is the Integer 3000, whereas the other branch stores the
        // String from toLevelCode; the handler always passes false, so it always sends 3000.
        params.put("level", hasLevel ? levelChecker.toLevelCode(levelOption) : (Object) (3000));
        // Board size is sent here as the string "19", while uploadGameRecord uses the int 19.
        params.put("board_size", "19");
        ((BoardSoundHelper) presenter).evaluate(params);
    }

    private void requestAnalysis(boolean hasLevel, String levelOption) {
        Map<String, Object> params = new HashMap();
        params.put("situation", boardController.getSituation());
        params.put("level", hasLevel ? levelChecker.toLevelCode(levelOption) : (Object) (3000));
        params.put("board_size", "19");
        ((BoardSoundHelper) presenter).analyze(params);
    }

    private void requestHint(boolean hasLevel, String levelOption) {
        Map<String, Object> params = new HashMap();
        params.put("situation", boardController.getSituation());
        params.put("level", hasLevel ? levelChecker.toLevelCode(levelOption) : (Object) (3000));
        params.put("board_size", "19");
        ((BoardSoundHelper) presenter).hint(params);
    }

    /**
     * Unlike the other request builders, this one may extend the position string and records in
     * extraMoveCount how many moves it added.
     */
    private void requestSituationWithExtra(boolean hasLevel, String levelOption) {
        Map<String, Object> params = new HashMap();
        String situation = boardController.getSituation();
        // Append the pending extra moves unless the situation already contains them
        if (extraMoves == null || "".equals(extraMoves)
                || !extraMoves.contains(",") || situation.contains(extraMoves)) {
            extraMoveCount = 0;
        } else {
            String[] extras = extraMoves.split(",");
            extraMoveCount = extras.length;
            situation += "," + extraMoves;
        }
        params.put("situation", situation);
        params.put("level", hasLevel ? levelChecker.toLevelCode(levelOption) : (Object) (3000));
        params.put("board_size", "19");
        ((BoardSoundHelper) presenter).requestMove(params);
    }

    /**
     * Unlike the other builders, it always converts levelOption with toLevelCode and never falls
     * back to 3000; the extra resign flag "1" marks the request as a resignation.
     */
    private void resignGame(String levelOption) {
        Map<String, Object> params = new HashMap<>();
        String s = boardController.getSituation();
        params.put("situation", s);
        params.put("level", levelChecker.toLevelCode(levelOption));
        params.put("board_size", "19");
        params.put("resign", "1");
        ((BoardSoundHelper) presenter).resign(params);
    }

    /**
     * The no-argument Handler constructor attaches it to the Looper of the thread that creates the
     * activity. Each case is keyed on msg.what, and unknown codes are ignored.
     */
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 3:
                    reloadUserLevel();
                    break;

                case 5:
                    // The level label comes from the application instance rather than this
                    // activity, and is turned into a level code by resignGame.
                    resignGame(SelsatoApplication.getInstance().getString(R.string.tenLevel));
                    break;

                case 9:
                    // This code and several below call setFullScreen before sending their request;
                    // code 19 calls it only after requesting, and only when isWaitingAnalysis is
                    // set.
                    setFullScreen(BaseBoardActivity.this);
                    requestSituationWithExtra(false, "");
                    break;

                case 10:
                    setFullScreen(BaseBoardActivity.this);
                    requestHint(false, "");
                    break;

                case 11:
                    setFullScreen(BaseBoardActivity.this);
                    requestAnalysis(false, "");
                    break;

                case 19:
                    requestEvaluation(false, "");
                    if (isWaitingAnalysis) setFullScreen(BaseBoardActivity.this);
                    break;

                case 21:
                    setFullScreen(BaseBoardActivity.this);
                    gamePresenter.request();
                    break;

                case 24:
                    gameStateHolder.loadUser(PreferenceUtils.getString(context, "USER_NAME", ""));
                    break;

                case 28:
                    sgfParser.loadUser(PreferenceUtils.getString(context, "USER_NAME", ""));
                    break;

                case 39:
                    setFullScreen(BaseBoardActivity.this);
                    // msg.obj must be an Integer: another type throws ClassCastException and null
                    // throws NullPointerException on unboxing.
                    submitGameId((Integer) msg.obj);
                    break;

                case 47:
                    setFullScreen(BaseBoardActivity.this);
                    fetchUserInfo();
                    break;

                case 48:
                    // msg.obj must be the result String; it is passed on unchanged with an empty
                    // level option.
                    String gameResult = (String) msg.obj;
                    uploadGameRecord(gameResult, "");
                    break;

                case 49:
                    String result = (String) msg.obj;
                    // Only an exact match with the youWin string plays the win sound; any other
                    // result text plays the lose sound, and a null obj throws
                    // NullPointerException.
                    playSound(result.equals(getString(R.string.youWin)) ? R.raw.win : R.raw.lose);
                    break;

                case 50:
                    // The countdown starts before the AI move is requested, so the timer is
                    // already running when the move request goes out.
                    startCountdown();
                    startAiMove();
                    break;

                case 53:
                    // The tips appear only in place mode when PLACE_MODE_PLAY is 0, which is also
                    // its default when unset. This case only shows the tips and never hides them.
                    if (boardController.placeMode && PreferenceUtils.getInt(BaseBoardActivity.this, "PLACE_MODE_PLAY", 0) == 0) {
                        tipsLin.setVisibility(View.VISIBLE);
                        tipsImgLin.setVisibility(View.VISIBLE);
                    }
                    break;

                default:
                    break;
            }
        }
    };

}
