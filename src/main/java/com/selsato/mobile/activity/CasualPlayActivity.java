/*
 * Runs one game on a 19-line board between the user and a remote computer opponent, with an
 * optional clock, paid analysis tools and an end-of-game replay. A user move reaches
 * BoardController through the touch handlers or the place-mode buttons. Handler message 5 then
 * sends the situation through GamePresenter, and the place-stone callbacks add the reply and hand
 * the clock back. The user may act only while boardController.currentColor() differs from
 * playerSide. Tool requests also go through uiHandler codes, and a "7003" reply opens a purchase
 * dialog whose successful buy replays pendingAction. showGameResult stops the clocks, uploads
 * games of 30 or more moves and switches the screen to replay.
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
import com.selsato.mobile.activity.controller.BoardController;
import com.selsato.mobile.activity.view.PlaceStoneView;
import com.selsato.mobile.activity.view.StoreView;
import com.selsato.mobile.activity.view.OptionsView;
import com.selsato.mobile.activity.view.OnMoveListener;
import com.selsato.mobile.activity.view.AnalysisNetListener;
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
import com.selsato.mobile.custom.board.util.ResourceManager;
import com.selsato.mobile.custom.board.theme.BoardTheme;
import com.selsato.mobile.custom.board.util.BitmapCache;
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
import com.selsato.mobile.utils.DensityUtil;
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

/**
 * 对弈棋盘页面
 */
public class CasualPlayActivity extends BaseActivity implements View.OnClickListener,PlaceStoneView,StoreView,OptionsView, OnMoveListener, AnalysisNetListener,ConfirmDialog.ConfirmListener {
    /**
     * The left column always shows black and the right column white. applyMatchSettings puts the
     * computer on the left when playerSide is 1 (the user plays white) and the user there
     * otherwise, so left and right widgets follow colour rather than player. The same split holds
     * for the capture counters and the point summary.
     */
    @BindView(R.id.bgColor)
    RelativeLayout bgColor;
    @BindView(R.id.handsNum)
    TextView handsNum;
    @BindView(R.id.resultLin)
    LinearLayout resultLin;
    @BindView(R.id.lin)
    LinearLayout lin;
    @BindView(R.id.baseLeftLayout)
    LinearLayout baseLeftLayout;
    @BindView(R.id.newMatch)
    TextView newMatch;
    @BindView(R.id.area)
    FrameLayout area;
    @BindView(R.id.areaNum)
    TextView areaNum;
    @BindView(R.id.areaImg)
    ImageView areaImg;
    @BindView(R.id.areaText)
    TextView areaText;
    @BindView(R.id.options)
    FrameLayout options;
    @BindView(R.id.optionsNum)
    TextView optionsNum;
    @BindView(R.id.optionsImg)
    ImageView optionsImg;
    @BindView(R.id.optionsText)
    TextView optionsText;
    @BindView(R.id.variant)
    FrameLayout variant;
    @BindView(R.id.variantNum)
    TextView variantNum;
    @BindView(R.id.variantImg)
    ImageView variantImg;
    @BindView(R.id.variantText)
    TextView variantText;
    @BindView(R.id.passMove)
    LinearLayout passMove;
    @BindView(R.id.passMoveImg)
    ImageView passMoveImg;
    @BindView(R.id.passMoveText)
    TextView passMoveText;
    @BindView(R.id.backMove)
    FrameLayout backMove;
    @BindView(R.id.backMoveNum)
    TextView backMoveNum;
    @BindView(R.id.backMoveImg)
    ImageView backMoveImg;
    @BindView(R.id.backMoveText)
    TextView backMoveText;
    @BindView(R.id.judge)
    LinearLayout judge;
    @BindView(R.id.judgeImg)
    ImageView judgeImg;
    @BindView(R.id.judgeText)
    TextView judgeText;
    @BindView(R.id.giveUp)
    LinearLayout giveUp;
    @BindView(R.id.giveUpImg)
    ImageView giveUpImg;
    @BindView(R.id.giveUpText)
    TextView giveUpText;
    @BindView(R.id.more)
    LinearLayout more;
    @BindView(R.id.moreImg)
    ImageView moreImg;
    @BindView(R.id.toolLinMore)
    LinearLayout toolLinMore;
    @BindView(R.id.showHandsImg)
    ImageView showHandsImg;
    @BindView(R.id.showHandsText)
    TextView showHandsText;
    @BindView(R.id.showHands)
    LinearLayout showHands;
    @BindView(R.id.showHandsA)
    LinearLayout showHandsA;
    @BindView(R.id.showHandsImgA)
    ImageView showHandsImgA;
    @BindView(R.id.showHandsTextA)
    TextView showHandsTextA;
    @BindView(R.id.haveLeftTimer)
    RelativeLayout haveLeftTimer;
    @BindView(R.id.leftTime)
    TextView leftTime;
    @BindView(R.id.leftFrequency)
    TextView leftFrequency;
    @BindView(R.id.leftRaisin)
    TextView leftRaisin;
    @BindView(R.id.leftSecond)
    TextView leftSecond;
    @BindView(R.id.haveRightTimer)
    RelativeLayout haveRightTimer;
    @BindView(R.id.rightTime)
    TextView rightTime;
    @BindView(R.id.rightFrequency)
    TextView rightFrequency;
    @BindView(R.id.rightRaisin)
    TextView rightRaisin;
    @BindView(R.id.rightSecond)
    TextView rightSecond;
    @BindView(R.id.leftBg)
    LinearLayout leftBg;
    @BindView(R.id.leftScore)
    TextView leftScore;
    @BindView(R.id.rightBg)
    LinearLayout rightBg;
    @BindView(R.id.rightScore)
    TextView rightScore;
    @BindView(R.id.leftAnimation)
    ImageView leftAnimation;
    @BindView(R.id.rightAnimation)
    ImageView rightAnimation;
    @BindView(R.id.leftOne)
    ImageView leftOne;
    @BindView(R.id.resultEasyProgress)
    EasyProgress resultEasyProgress;
    @BindView(R.id.allProgressNumber)
    TextView allProgressNumber;
    @BindView(R.id.currentProgressNumber)
    TextView currentProgressNumber;
    @BindView(R.id.rightOne)
    ImageView rightOne;
    @BindView(R.id.board)
    BoardView boardView;
    @BindView(R.id.leftImg)
    ImageView leftImg;
    @BindView(R.id.leftName)
    TextView leftName;
    @BindView(R.id.rightImg)
    ImageView rightImg;
    @BindView(R.id.rightName)
    TextView rightName;
    @BindView(R.id.rightLevel)
    TextView rightLevel;
    @BindView(R.id.rightResultImg)
    ImageView rightResultImg;
    @BindView(R.id.leftStarImg)
    ImageView leftStarImg;
    @BindView(R.id.leftLevel)
    TextView leftLevel;
    @BindView(R.id.leftResultImg)
    ImageView leftResultImg;
    @BindView(R.id.rightStarImg)
    ImageView rightStarImg;
    @BindView(R.id.baseRightImg)
    ImageView baseRightImg;
    @BindView(R.id.tipsImgTop)
    ImageView tipsImgTop;
    @BindView(R.id.tipsImgDown)
    ImageView tipsImgDown;
    @BindView(R.id.tipsImgLin)
    LinearLayout tipsImgLin;
    @BindView(R.id.tiZi)
    TextView tiZi;
    @BindView(R.id.tipsLin)
    LinearLayout tipsLin;
    @BindView(R.id.frameLayout1)
    FrameLayout frameLayout1;
    @BindView(R.id.tvNotOver)
    TextView tvNotOver;
    @BindView(R.id.frameLayout2)
    FrameLayout frameLayout2;
    @BindView(R.id.tvBlackNumber)
    TextView tvBlackNumber;
    @BindView(R.id.tvWhiteNumber)
    TextView tvWhiteNumber;
    @BindView(R.id.tvPublicNumber)
    TextView tvPublicNumber;
    @BindView(R.id.frameLayout3)
    FrameLayout frameLayout3;
    @BindView(R.id.areaLin)
    LinearLayout areaLin;
    @BindView(R.id.line1)
    TextView line1;
    @BindView(R.id.tvCenter)
    TextView tvCenter;
    @BindView(R.id.line2)
    TextView line2;
    @BindView(R.id.backMoveLin)
    LinearLayout backMoveLin;
    @BindView(R.id.optionsLin)
    LinearLayout optionsLin;
    @BindView(R.id.variantLin)
    LinearLayout variantLin;
    @BindView(R.id.areaResult)
    LinearLayout areaResult;
    @BindView(R.id.gameResultLin)
    LinearLayout gameResultLin;
    @BindView(R.id.placeModeLayout)
    RelativeLayout placeModeLayout;
    @BindView(R.id.btnConfirmPlaceMode)
    Button btnConfirmPlaceMode;
    @BindView(R.id.leftMoveBtn)
    ImageView leftMoveBtn;
    @BindView(R.id.topMoveBtn)
    ImageView topMoveBtn;
    @BindView(R.id.rightMoveBtn)
    ImageView rightMoveBtn;
    @BindView(R.id.bottomMoveBtn)
    ImageView bottomMoveBtn;
    @BindView(R.id.toolsLin)
    LinearLayout toolsLin;
    @BindView(R.id.publicImg)
    ImageView publicImg;
    @BindView(R.id.isTimeDetails)
    RelativeLayout isTimeDetails;
    @BindView(R.id.titleScore)
    TextView titleScore;
    @BindView(R.id.titleText)
    TextView titleText;

    /**
     * Shared loading dialog: show(true) comes before most network requests, and nearly every reply
     * callback dismisses it.
     */
    private LoadingDialog loadingHelper;
    /**
     * The four side presenters are created in buildGamePresenter and detached in
     * releasePresenters. The presenter field cast to GamePresenter elsewhere is inherited from
     * BaseActivity.
     */
    private AnalysisPresenter storePresenter;
    private BalancePresenter2 userPresenter;
    private LevelPresenter levelPresenter;
    private AnalysisTimer gameRecordPresenter;
    //棋盘控制者
    private BoardController boardController;

    /**
     * Counts consecutive failed AI move requests and is reset after a successful reply or the sixth.
     */
    private int retryCount = 0;
    /**
     * Set once the last byoyomi period has run out. While it is true, toggleClock stops both
     * timers instead of switching them. restartGame clears it.
     */
    private boolean timedOut = false;
    /**
     * False from a user move or pass until the computer's reply has been processed. The
     * place-stone callbacks ignore any reply that arrives while it is true. onBackMoveSuccess
     * reads it to decide whether to undo one move or two.
     */
    private boolean aiMoveHandled;
    private Context appContext;
    private LevelConverter levelConverter;

    /**
     * Move number the board currently reflects. During play it is the move count after each live
     * move; in replay it is the position shown, from 0 to moveCount. The area callbacks use its
     * parity to decide which side the win share belongs to.
     */
    private int moveIndex;
    //结果进度
    private int resultProgress;
    /**
     * Per-point marks from the last count reply, one character each. It is null until the first
     * count returns, and showJudgeMarks does nothing while it is null or empty.
     */
    private List<String> scalps;
    /**
     * Result line built by showFinalScore. The replay arrows and slider compare it with moveIndex
     * to relabel the area button. It stays null when the game ended without a count, and
     * updateAreaButton then leaves the button alone.
     */
    private String resultText;
    private boolean boardInteractive;
    /**
     * These two flags record how the variant and area overlays were opened, so that
     * handleVariantTool can reconcile variantShown when both have been toggled.
     */
    private boolean variantToggleState;
    private boolean areaToggleState = false;

    //1：自己执白；-1：自己执黑
    private int playerSide = 1;

    //获取用户、设置信息
    private String userPhoto;
    private String userNickname;
    private int userLevel;
    private String timeState;
    private String levelText;
    /**
     * Main time stored as minutes × 1000, not as milliseconds, so callers multiply it by 60. For
     * example, a choice of "10" minutes gives 10000, and startMainTimer then receives 600000 ms.
     * It becomes 0 when main time runs out, which moves toggleClock onto its byoyomi branch.
     */
    private int mainTimeMs;
    /**
     * One byoyomi period in milliseconds, for example "30" seconds gives 30000.
     */
    private int byoyomiTimeMs;
    /**
     * Byoyomi periods the user has left. It drops by one each time a period expires while more
     * remain, and onConfirmClickListener saves it.
     */
    private int remainingFrequency;
    private String choiceMinute;
    private String choiceSecond;
    private String choiceFrequency;
    private String selectedColor;
    /**
     * Holds a random starting value. applyMatchSettings flips it on every call before testing it,
     * so in random-colour mode each restart alternates the user's colour.
     */
    private boolean coinFlipResult;
    private boolean playerWon;
    /**
     * Set in onResume from the TITLE_TEXT extra. It drives grading, the upload game_type, the exit
     * rules and the keys under which a saved game is stored.
     */
    private boolean isRankPlay;
    private boolean gameEnded;
    /**
     * True when the user pressed the count button, and false when checkJudgeTurn started the count
     * automatically. Message 19 and onJudgeSuccess branch on it.
     */
    private boolean judgeRequested;
    private LevelConverter levelMapper;

    //点目结果、头像、计时器
    private int blackPoints, whitePoints, neutralPoints;
    /**
     * Counts qualifying taps in onBoardTouchDown. It is reset to 0 only in place mode 0.
     */
    private int tapCount;
    private boolean moreExpanded;
    private String computerName;
    private int computerAvatarRes;
    private in.xiandan.countdowntimer.CountDownTimerSupport mainTimer;
    private in.xiandan.countdowntimer.CountDownTimerSupport byoyomiTimer;
    /**
     * These are set only by onPause, so that onResume resumes just the timers it paused and not
     * those paused by the turn logic.
     */
    private boolean mainTimerPaused, byoyomiTimerPaused;

    //工具管理
    private AnimationHelper viewEffectHelper;
    private String computerLevel;
    /**
     * touchDownX/Y hold the last ACTION_DOWN point, and touchX/Y hold the last MOVE or UP point.
     * The gesture tests subtract one from the other. At a new DOWN event, touchX/Y still refer to
     * where the previous gesture ended.
     */
    private float touchDownX,touchDownY,touchX,touchY;
    /**
     * Number of variant moves appended to the last area request; onAreaSuccess adds it to
     * moveIndex for its parity test.
     */
    private int variantAreaCount;
    /**
     * Probability carried by the last computer reply; it starts at 0. DelayUtils.computeDelay
     * combines it with the AI_SPEED_PROGRESS setting to delay the next computer request.
     */
    private double aiProbability;
    private RotateAnimation rightRotation;
    private RotateAnimation leftRotation;
    /**
     * Holds one of "OPTIONS", "VARIANT", "AREA", "GAME_RESULT" or "BACK_MOVE_STR", set when that
     * button is used. applyPendingStoreAction replays it after a successful purchase.
     */
    private String pendingAction;
    /**
     * Store item ids filled by onStoreItemsSuccess. While one is still 0, the purchase dialog
     * falls back to 1 for area, 2 for back move, 3 for options and 4 for variant.
     */
    private int areaItemId;
    private int optionsItemId;
    private int variantItemId;
    private int backMoveItemId;
    /**
     * True once the current byoyomi period has expired. From then on toggleClock pauses and
     * resumes that timer instead of restarting it, and the 10-second call alternates.
     */
    private boolean byoyomiExpired;
    /**
     * One-shot gates for the 9- and 10-second calls, plus the alternation state used after expiry.
     * The two Ready flags are set again on each user move or pass.
     */
    private boolean voice10Ready = true,voice9Ready = true,voice10Toggle = true;

    //声音管理
    private MediaPlayer mediaPlayer;

    private IntentFilter netStateFilter;
    private NetStateUtil netStateUtil;

    //对话框
    private ConfirmDialog gameDialog;
    /**
     * Both are refreshed in onResume, so theme or login changes made on other screens show here on
     * return.
     */
    private boolean isDarkTheme, isLoggedIn;


    /**
     * Delegates to buildGamePresenter, which creates the side presenters as well as the main
     * GamePresenter.
     */
    @Override
    protected Object createPresenter() {
        return buildGamePresenter();
    }

    /**
     * Requests the user's level from the URL stored under USER_LEVEL_URL; onLevelSuccess stores
     * the answer. Message 3 triggers this after a game upload succeeds or fails.
     */
    private void fetchUserLevel() {
        String URL = SpUtils.get(this, "USER_LEVEL_URL", "");
        levelPresenter.fetchLevel(URL, false);
        loadingHelper.show(false);
    }

    /**
     * Buys the store item with this id through gameRecordPresenter.buyStoreItem, sending the
     * stored user name. Message 39 brings it here when the purchase dialog is confirmed, and
     * onBuyStoreItemsSuccess handles the reply.
     */
    private void requestUploadGame(int id) {
        Map<String, Object> params = new HashMap<>();
        params.put("id",id);
        params.put("username",SpUtils.get(appContext,"USER_NAME",""));
        gameRecordPresenter.buyStoreItem(String.valueOf(id),params);
    }

    /**
     * Builds the game record for GamePresenter.uploadGame. It is reached through message 48, which
     * showGameResult posts only for games of 30 or more moves. resultTitle is the result detail
     * line, which levelMapper.formatGameResult combines with the computed score. The game counts
     * as grading ("01" plus the grading name) only when userLevel is below 300 and this is rank
     * play.
     */
    private void uploadGameRecord(String resultTitle){
        Map<String, Object> params = new HashMap<>();
        params.put("gamename", getString(300 > userLevel && isRankPlay ? R.string.gradingPlay : R.string.casualPlay));
        // When the user is white, black is the selsato string and white is the user's shown name;
        // otherwise the reverse.
        params.put("pb", 1 == playerSide ? getString(R.string.selsato) : leftName.getText());
        params.put("pw", 1 == playerSide ? rightName.getText() : getString(R.string.selsato));
        params.put("move_num", boardController.moveCount());
        params.put("handicap", 0);
        params.put("komi", 7.5);
        params.put("board_size", 19);
        params.put("game_result", levelMapper.formatGameResult(resultTitle, DelayUtils.computeScore(blackPoints, whitePoints)));
        params.put("game_type", 300 > userLevel && isRankPlay ? "01" : "00");
        // Level codes are read back from the shown level labels. The shortened professional label
        // goes through toLevelCode's special mapping.
        params.put("black_level", toLevelCode(leftLevel.getText().toString()));
        params.put("white_level", toLevelCode(rightLevel.getText().toString()));
        params.put("play_time", DateUtil.format(new Date(), "yyyy-MM-dd HH:mm:ss"));
        Log.e("GAMES", leftLevel.getText()+" --- "+rightLevel.getText()+" --- "+computerLevel+" ---- "+ levelMapper.toLevelCode(computerLevel)+" --- "+levelText+" --- "+userLevel);
        String situation = boardController.getSituation();
        // The SGF text uses the shown names, the same formatted result, komi 7.5 and the
        // controller's situation string.
        String sgfContent = new SgfBuilder().build(leftName.getText().toString(),rightName.getText().toString(),
                levelMapper.formatGameResult(resultTitle, DelayUtils.computeScore(blackPoints, whitePoints)),7.5f,situation);
        params.put("sgf",sgfContent);
        Log.e("GAMES", toLevelCode(leftLevel.getText().toString()) +" leftName.getText()+rightName.getText() "+toLevelCode(rightLevel.getText().toString()));

        ((GamePresenter)presenter).uploadGame(params);
    }

    //转换段位
    private String toLevelCode(String level){
        if (level.equals(getString(R.string.professional))){
            if (getString(R.string.professional1).equals(computerLevel)){
                return "3100";
            }else if (getString(R.string.professional2).equals(computerLevel)){
                return "3200";
            }else if (getString(R.string.professional3).equals(computerLevel)){
                return "3300";
            }
            return String.valueOf(userLevel);
        }else {
            return levelMapper.toLevelCode(level);
        }
    }

    /**
     * Sends the back-move request for the stored user name; onBackMoveResult handles the reply.
     * Message 47 brings it here.
     */
    private void fetchUserInfo() {
        String USER_NAME = SpUtils.get(appContext, "USER_NAME", "");
        ((GamePresenter)presenter).requestBackMove(USER_NAME);
    }

    /**
     * Sends the situation for a count through requestJudge (message 19); the reply arrives in
     * onJudgeSuccess. The level is the computer's code raised to at least 3000. For example, code
     * "2500" sends the Integer 3000, while "3100" sends the string "3100".
     */
    private void requestAiMoveNormal() {
        Map<String,Object> params = new HashMap<>();
        params.put("situation", this.boardController.getSituation());
        params.put("level", 3000 <= Integer.parseInt(levelConverter.toLevelCode(computerLevel)) ? levelConverter.toLevelCode(computerLevel) : Integer.valueOf(3000));
        params.put("board_size","19");
        ((GamePresenter)presenter).requestJudge(params);
    }

    /**
     * Requests the variant overlay through requestVariant (message 11), with the same 3000 floor;
     * onVariantSuccess handles the reply.
     */
    private void requestAiMoveTimed() {
        Map<String,Object> params = new HashMap<>();
        params.put("situation", this.boardController.getSituation());
        params.put("level", 3000 <= Integer.parseInt(levelConverter.toLevelCode(computerLevel)) ? levelConverter.toLevelCode(computerLevel) : Integer.valueOf(3000));
        params.put("board_size","19");
        ((GamePresenter)presenter).requestVariant(params);
    }

    /**
     * Requests the options overlay through requestOptions (message 10), with the same 3000 floor;
     * onOptionsSuccess handles the reply.
     */
    private void requestAiMoveBlitz() {
        Map<String,Object> params = new HashMap<>();
        params.put("situation",this.boardController.getSituation());
        params.put("level",3000 <= Integer.parseInt(levelConverter.toLevelCode(computerLevel)) ? levelConverter.toLevelCode(computerLevel) : Integer.valueOf(3000));
        params.put("board_size","19");
        ((GamePresenter)presenter).requestOptions(params);
    }

    /**
     * Requests the area estimate through requestArea (message 9). If onVariantSuccess has stored a
     * variant, it is appended to the situation so the estimate covers that line.
     */
    private void requestAiMoveWithArea() {
        Map<String,Object> params = new HashMap<>();
        String areaNumber = SpUtils.get(CasualPlayActivity.this,"VARIANT_AREA_NUMBER","");
        String situation = this.boardController.getSituation();
        // Moves are counted only when the stored string has a comma. A stored "a,b,c" gives 3, but
        // a single entry with no comma gives 0.
        if (areaNumber.contains(",")) {
            variantAreaCount = areaNumber.split(",").length;
        } else {
            variantAreaCount = 0;
        }
        // The variant is appended only when one is stored and the situation does not already
        // contain it, so a repeated request does not add it twice.
        params.put("situation",!"".equals(areaNumber) && !situation.contains(areaNumber) ? situation+","+areaNumber : situation);
        params.put("level",3000 <= Integer.parseInt(levelConverter.toLevelCode(computerLevel)) ? levelConverter.toLevelCode(computerLevel) : Integer.valueOf(3000));
        params.put("board_size","19");
        ((GamePresenter)presenter).requestArea(params);
    }

    /**
     * Asks the server for the computer's next move; every turn hand-over sends message 5 here. The
     * reply goes to onPlaceStoneSuccess or onPlaceStoneHighLevelSuccess, and failures go to
     * onPlaceStoneFailed. Unlike the tool requests, the level code is sent as is, without the 3000
     * floor, and "resign" is set to "1".
     */
    private void requestResign() {
        Map<String,Object> params = new HashMap<>();
        params.put("situation",this.boardController.getSituation());
        params.put("level",this.levelConverter.toLevelCode(this.computerLevel));
        params.put("board_size","19");
        params.put("resign","1");
        ((GamePresenter)presenter).requestPlaceStone(params);
    }

    /**
     * Tests parity by the low bit: 0 is even, 1 is odd, and negative odd values also give true (−3
     * & 1 is 1).
     */
    public boolean isOddMove(int count) {
        return (count & 1) != 0;
    }

    @Override
    protected void initListener() {

    }
    /**
     * Sets up the screen once. It reads the profile from SpUtils and the match settings from the
     * intent, wires the buttons, builds the board, restores any saved situation, and registers a
     * network listener. After 1.5 s, message 50 starts the clock and, if the computer moves first,
     * its request.
     */
    @Override
    protected void initData() {
        appContext = this;
        userPhoto = SpUtils.get(this, "USER_PHOTO", "");
        userNickname = SpUtils.get(this, "USER_NICKNAME", "");
        userLevel = SpUtils.get(this, "USER_LEVEL", -1);
        levelConverter = new LevelConverter();
        coinFlipResult = MoneyFormatter.coinFlip();

        loadingHelper = new LoadingDialog(this);
        // Message 24 fetches the balance and message 28 the owned tool counts; their replies fill
        // BALANCES and the number badges.
        uiHandler.sendEmptyMessage(24);
        uiHandler.sendEmptyMessage(28);

        Intent intent = getIntent();
        int position = intent.getIntExtra("COMPUTER_IMG_POSITION", 0);
        computerLevel = intent.getStringExtra("COMPUTER_LEVEL");
        computerName = intent.getStringExtra("COMPUTER_NAME");
        timeState = intent.getStringExtra("CHOICE_TIME_STATE");
        choiceMinute = intent.getStringExtra("CHOICE_MINUTE");
        choiceSecond = intent.getStringExtra("CHOICE_SECOND");
        choiceFrequency = intent.getStringExtra("CHOICE_FREQUENCY");
        selectedColor = intent.getStringExtra("SELECTED_COLOR");
        // COMPUTER_IMG_POSITION indexes the computer avatar list; when the extra is missing it
        // defaults to 0.
        computerAvatarRes = (Integer) new AvatarListProvider().getComputerAvatars().get(position);
        levelText = levelConverter.toLevelText(String.valueOf(userLevel));
        Log.e("GAMES_LEVEL", " ----------------- " + computerLevel + " --- " + levelText + " --- " + userLevel);

        levelMapper = new LevelConverter();
        baseRightImg.setVisibility(View.VISIBLE);
        gameDialog = new ConfirmDialog(this);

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

        viewEffectHelper = new AnimationHelper(this);
        viewEffectHelper.applyEffect(area,6);
        viewEffectHelper.applyEffect(options,6);
        viewEffectHelper.applyEffect(variant,6);
        viewEffectHelper.applyEffect(backMove,6);
        viewEffectHelper.applyEffect(judge,6);
        viewEffectHelper.applyEffect(more,6);
        viewEffectHelper.applyEffect(frameLayout1,6);
        viewEffectHelper.applyEffect(frameLayout2,6);
        viewEffectHelper.applyEffect(frameLayout3,6);
        viewEffectHelper.applyEffect(showHands,6);
        viewEffectHelper.applyEffect(showHandsA,6);
        viewEffectHelper.applyEffect(passMove,6);
        viewEffectHelper.applyEffect(giveUp,6);

        viewEffectHelper.applyImageEffect(areaImg);
        viewEffectHelper.applyImageEffect(optionsImg);
        viewEffectHelper.applyImageEffect(variantImg);
        viewEffectHelper.applyImageEffect(backMoveImg);
        viewEffectHelper.applyImageEffect(judgeImg);
        viewEffectHelper.applyImageEffect(areaImg);
        viewEffectHelper.applyImageEffect(showHandsImg);
        viewEffectHelper.applyImageEffect(passMoveImg);
        viewEffectHelper.applyImageEffect(giveUpImg);

        updateLevelVisibility();
        updateJudgeButton(0);
        playRawSound(R.raw.gamestart);

        // The controller must exist before applyMatchSettings, which reads moveCount() for the
        // give-up label.
        this.boardController = new BoardController();
        applyMatchSettings();
        initBoardView();
        // A non-empty CASUAL_SITUATION extra replays the saved moves onto the fresh board.
        String situation = intent.getStringExtra("CASUAL_SITUATION");
        if(situation != null && !"".equals(situation)){
            this.boardController.loadSituation(this, boardView,situation);
        }

        updateRotationAnimation();
        // After 1500 ms, message 50 runs startClockOnStart and then scheduleAiTurn.
        // boardInteractive is set at once, so the board accepts touches during that wait.
        uiHandler.sendEmptyMessageDelayed(50,1500L);
        boardInteractive = true;

        handsNum.setText(getString(R.string.di)+"0"+getString(R.string.hands));

        // Connectivity changes arrive through onNetStateChanged. The receiver is unregistered in
        // onDestroy.
        netStateFilter = new IntentFilter();
        netStateFilter.addAction(android.net.ConnectivityManager.CONNECTIVITY_ACTION);
        netStateUtil = new NetStateUtil();
        netStateUtil.setOnNetStateChangeListener((state) -> onNetStateChanged(state));
        registerReceiver(netStateUtil, netStateFilter);
    }


    /**
     * State 2 shows the blocking loader. States 0 and 1 hide it and, if the computer is due to
     * move, resend its request through message 5; other values do nothing. The turn is read from
     * parity. With playerSide 1 the computer plays black and moves at even counts (0, 2, …); with
     * −1 it plays white and moves at odd counts.
     */
    private void onNetStateChanged(int state) {
        if (state != 0 && state != 1) {
            if (state == 2) {
                loadingHelper.show(true);
            }
        } else {
            loadingHelper.dismiss();
            if (1 == playerSide) {
                if (!isOddMove(boardController.moveCount())) {
                    uiHandler.sendEmptyMessage(5);
                }
            } else {
                if (isOddMove(boardController.moveCount())) {
                    uiHandler.sendEmptyMessage(5);
                }
            }
        }
    }

    /**
     * The owned-count badges show only when logged in.
     */
    private void updateLevelVisibility() {
        areaNum.setVisibility(this.isLoggedIn ? View.VISIBLE : View.GONE);
        optionsNum.setVisibility(this.isLoggedIn ? View.VISIBLE : View.GONE);
        variantNum.setVisibility(this.isLoggedIn ? View.VISIBLE : View.GONE);
        backMoveNum.setVisibility(this.isLoggedIn ? View.VISIBLE : View.GONE);
    }

    /**
     * Acts only for playerSide 1, where the computer plays black. Pass stays disabled while the
     * board is empty. Once there are moves, pass is enabled and show-hands is dimmed and made
     * unclickable. For playerSide −1 nothing changes here.
     */
    private void updatePassMoveButton() {
        if(this.playerSide == 1){
            int moveCount = boardController.moveCount();
            if (moveCount == 0) {
                passMove.setClickable(false);
                passMoveImg.setAlpha(0.3f);
                passMoveText.setTextColor(
                        ContextCompat.getColor(this,
                                isDarkTheme ? R.color.unCheckedTextColorWhite : R.color.unCheckedTextColorBlack));
            } else {
                passMove.setClickable(true);
                passMoveImg.setAlpha(1f);
                passMoveText.setTextColor(
                        isDarkTheme ? ContextCompat.getColor(this, R.color.textColorWhite)
                                : ContextCompat.getColor(this, R.color.textColorBlack));

                showHands.setClickable(false);
                showHandsImg.setAlpha(0.3f);
                showHandsText.setTextColor(
                        ContextCompat.getColor(this,
                                isDarkTheme ? R.color.unCheckedTextColorWhite : R.color.unCheckedTextColorBlack));
            }

            passMove.setBackground(
                    ContextCompat.getDrawable(this,
                            isDarkTheme ? R.drawable.shape_btn_tools_defult_black : R.drawable.shape_btn_tools_defult_white));
        }
    }

    /**
     * Starts the user's clock only in timed mode. With zero main time it goes straight to a
     * byoyomi period. Otherwise it drops any byoyomi timer and starts main time; for example,
     * mainTimeMs 10000 becomes 600000 ms.
     */
    private void startClockOnStart() {
        if (getString(R.string.time).equals(timeState)) {
            if (mainTimeMs == 0) {
                startByoyomiTimer(byoyomiTimeMs);
            } else {
                byoyomiTimer = null;
                startMainTimer(mainTimeMs * 60);
            }
        }
    }

    /**
     * Converts the raw resource id to a string, resolves it through ResourceManager's RAW path,
     * and plays it with SoundPlayer.
     */
    private void playRawSound(Object obj) {
        SoundPlayer.getInstance().play(appContext, ResourceManager.ResourcePath.RAW.path(String.valueOf(obj)));
    }

    /**
     * Runs when a game starts. When currentColor equals playerSide, it is the computer's turn: the
     * clock is updated and message 5 is sent after the computed delay. Otherwise nothing is
     * scheduled, and the first request follows the user's move.
     */
    private void scheduleAiTurn() {
        if (playerSide == boardController.currentColor()) {
            if (getString(R.string.time).equals(timeState)) {
                if (mainTimeMs != 0) {
                    // For playerSide −1 with main time, a fresh main timer is created here.
                    // toggleClock then pauses it, because toggleClock pauses any running main
                    // timer.
                    if (playerSide == -1) {
                        startMainTimer(mainTimeMs * 60);
                    }
                }
                toggleClock();
            }
            uiHandler.sendEmptyMessageDelayed(5, DelayUtils.computeDelay(aiProbability, SpUtils.getSetting(appContext, "AI_SPEED_PROGRESS", 6)));
        }
    }

    /**
     * Reads the intent's time and colour choices into fields and resolves a random colour. It then
     * fills in timers, avatars, names and levels on the user's side and the computer's side.
     * restartGame calls it again for every new game.
     */
    private void applyMatchSettings() {
        isTimeDetails.setVisibility(View.VISIBLE);
        assert choiceMinute != null;
        // extractDigits keeps only the digits of each choice label. Minutes and seconds are then
        // scaled by 1000, while the period count stays as it is.
        mainTimeMs = Integer.parseInt(MoneyFormatter.extractDigits(choiceMinute)) * 1000;
        byoyomiTimeMs = Integer.parseInt(MoneyFormatter.extractDigits(choiceSecond)) * 1000;
        remainingFrequency = Integer.parseInt(MoneyFormatter.extractDigits(choiceFrequency));
        if (getString(R.string.playerColor).equals(selectedColor)) {
            // ^= flips coinFlipResult and tests the new value; true makes the user black. The
            // resolved colour is written into the intent, which onConfirmClickListener saves.
            // selectedColor itself stays random, so restartGame flips again.
            if (coinFlipResult ^= true) {
                playerSide = -1;
                getIntent().putExtra("SELECTED_COLOR", getString(R.string.playerBlackColor));
            } else {
                playerSide = 1;
                getIntent().putExtra("SELECTED_COLOR", getString(R.string.playerWhiteColor));
            }
        } else if (getString(R.string.playerBlackColor).equals(selectedColor)) {
            playerSide = -1;
        } else if (getString(R.string.playerWhiteColor).equals(selectedColor)) {
            playerSide = 1;
        }
        String remainTime;
        if (getString(R.string.time).equals(timeState)){
            isTimeDetails.setVisibility(View.VISIBLE);
        }else {
            isTimeDetails.setVisibility(View.GONE);
        }
        // mainTimeMs × 60 gives milliseconds for the label. With no main time, the byoyomi period
        // is shown instead.
        remainTime = TimeFormatter.format(mainTimeMs * 60);
        String remainByoyomi = TimeFormatter.format(byoyomiTimeMs);

        // Only the user's clock is shown and run; the computer's side shows dashes.
        if (playerSide == 1) {
            haveLeftTimer.setVisibility(View.GONE);
            haveRightTimer.setVisibility(View.VISIBLE);

            leftSecond.setText("-");
            leftFrequency.setText("-");
            leftTime.setText("-");
            rightSecond.setText(choiceSecond);
            rightFrequency.setText(choiceFrequency);
            rightTime.setText(mainTimeMs == 0 ? remainByoyomi : remainTime);
            //左边是电脑
        } else {
            haveLeftTimer.setVisibility(View.VISIBLE);
            haveRightTimer.setVisibility(View.GONE);

            leftSecond.setText(choiceSecond);
            leftFrequency.setText(choiceFrequency);
            rightSecond.setText("-");
            rightFrequency.setText("-");
            rightTime.setText("-");
            leftTime.setText(mainTimeMs == 0 ? remainByoyomi : remainTime);
        }
        if (1 == playerSide) {
            ImageLoader.load(this,
                    "".equals(userPhoto) ? (new AvatarListProvider().getUserAvatars()).get(0) : userPhoto,
                    rightImg, 12);
            ImageLoader.load(this, computerAvatarRes, leftImg, 12);

            rightLevel.setVisibility(this.isLoggedIn ? View.VISIBLE : View.GONE);
            rightName.setText(displayName(userNickname));
            rightLevel.setText(String.valueOf(levelText));
            // A professional level shows only its first two characters; any other level is shown
            // whole.
            leftLevel.setText(computerLevel.contains(getString(R.string.professional)) ? computerLevel.substring(0, 2) : computerLevel);
            // The star icon appears only for codes 3100, 3200 and 3300; see setRankIcon.
            setRankIcon(leftStarImg, Integer.parseInt(levelMapper.toLevelCode(computerLevel)));
            setRankIcon(rightStarImg, userLevel);
            leftName.setText(computerName);
        } else {
            ImageLoader.load(this,
                    "".equals(userPhoto) ? (new AvatarListProvider().getUserAvatars()).get(0) : userPhoto,
                    leftImg, 12);
            ImageLoader.load(this, computerAvatarRes, rightImg, 12);

            leftLevel.setVisibility(this.isLoggedIn ? View.VISIBLE : View.GONE);
            leftName.setText(displayName(userNickname));
            leftLevel.setText(String.valueOf(levelText));
            rightLevel.setText(computerLevel.contains(getString(R.string.professional)) ? computerLevel.substring(0, 2) : computerLevel);
            setRankIcon(leftStarImg, userLevel);
            setRankIcon(rightStarImg, Integer.parseInt(levelMapper.toLevelCode(computerLevel)));
            rightName.setText(computerName);
        }
        leftRaisin.setText("0");
        rightRaisin.setText("0");
        updateGiveUpButton(boardController.moveCount());
    }

    /**
     * A REFRESH_TOKEN of "-1", which is also the default when none is stored, marks a guest, who
     * is shown with the tourist string. Otherwise the nickname is returned as stored.
     */
    private String displayName(String name){
        if ("-1".equals(SpUtils.get(this,"REFRESH_TOKEN","-1"))){
            return getString(R.string.tourist);
        }else if ("".equals(name)) {
            return "";
        } else {
            return name;
        }
    }

    /**
     * Each return to the screen re-reads login state, title, theme and profile, restarts what
     * onPause paused, and repaints every themed control. The player widgets are refilled exactly
     * as applyMatchSettings does.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Intent intent = getIntent();
        String title = intent.getStringExtra("TITLE_TEXT");
        this.isLoggedIn = SpUtils.get(this, "ALREADY_LOGIN", false);
        uiHandler.sendEmptyMessage(24);
        uiHandler.sendEmptyMessage(28);

        areaNum.setVisibility(this.isLoggedIn ? View.VISIBLE : View.GONE);
        optionsNum.setVisibility(this.isLoggedIn ? View.VISIBLE : View.GONE);
        variantNum.setVisibility(this.isLoggedIn ? View.VISIBLE : View.GONE);


        // Rank play is selected when the TITLE_TEXT extra equals "rankPlay".
        isRankPlay = ("rankPlay".equals(title));
        titleText.setText(getString(isRankPlay ? R.string.rankPlay : R.string.casualPlay));
        isDarkTheme = "THEME_BLACK".equals(SpUtils.getTheme(this));

        // Only timers paused by onPause are resumed; timers paused by toggleClock at a hand-over
        // stay paused.
        if (mainTimer != null && mainTimerPaused) {
            mainTimer.resume();
            mainTimerPaused = false;
        }

        if (byoyomiTimer != null && byoyomiTimerPaused) {
            byoyomiTimer.resume();
            byoyomiTimerPaused = false;
        }

        //恢复动画
        if (leftRotation != null && leftRotation.hasStarted()) {
            leftAnimation.startAnimation(leftRotation);
        }
        if (rightRotation != null && rightRotation.hasStarted()) {
            rightAnimation.startAnimation(rightRotation);
        }
        updateJudgeButton(boardController.moveCount());

        backMove.setBackground(
                ContextCompat.getDrawable(this,
                        isDarkTheme ? R.drawable.shape_btn_tools_defult_black : R.drawable.shape_btn_tools_defult_white));
        backMoveText.setTextColor(
                ContextCompat.getColor(this,
                        isDarkTheme ? R.color.unCheckedTextColorWhite : R.color.unCheckedTextColorBlack));

        setToolBackground(
                ContextCompat.getDrawable(this,
                        isDarkTheme ? R.drawable.shape_btn_tools_defult_black : R.drawable.shape_btn_tools_defult_white));
        setBgColor(ContextCompat.getColor(this,
                isDarkTheme ? R.color.themeBackgroundColorBlack : R.color.themeBackgroundColorWhite));
        setRotationBackground(
                ContextCompat.getDrawable(this,
                        isDarkTheme ? R.drawable.shape_ring_black : R.drawable.shape_ring_white));
        setLinBackground(
                ContextCompat.getColor(this,
                        isDarkTheme ? R.color.themeColorBlack : R.color.themeColorWhite));
        setResultBackground(
                ContextCompat.getDrawable(this,
                        isDarkTheme ? R.drawable.shape_sort_label_black : R.drawable.shape_play_btn_white_default));
        setOneButtonsDrawable(ContextCompat.getDrawable(this,
                isDarkTheme ? R.mipmap.c1_dark : R.mipmap.c1_light));

        setSettingsIcon(
                ContextCompat.getDrawable(this,
                        isDarkTheme ? R.mipmap.settings_white : R.mipmap.settings_black));
        tipsImgTop.setImageDrawable(
                ContextCompat.getDrawable(this, isDarkTheme ? R.mipmap.top_white : R.mipmap.top_black));
        tipsImgDown.setImageDrawable(
                ContextCompat.getDrawable(this, isDarkTheme ? R.mipmap.down_white : R.mipmap.down_black));
        setMoveButtonsDrawable(ContextCompat.getDrawable(this,
                isDarkTheme ? R.mipmap.btn_move_black : R.mipmap.btn_move_white));

        updatePassMoveButton();
        updateGiveUpButton(boardController.moveCount());
        userPhoto = SpUtils.get(this, "USER_PHOTO", "");
        userNickname = SpUtils.get(this, "USER_NICKNAME", "");
        userLevel = SpUtils.get(this, "USER_LEVEL", -1);
        if (1 == playerSide) {
            ImageLoader.load(this,
                    "".equals(userPhoto) ? (new AvatarListProvider().getUserAvatars()).get(0) : userPhoto,
                    rightImg, 12);
            ImageLoader.load(this, computerAvatarRes, leftImg, 12);

            rightLevel.setVisibility(this.isLoggedIn ? View.VISIBLE : View.GONE);
            rightName.setText(displayName(userNickname));
            rightLevel.setText(String.valueOf(levelText));
            leftLevel.setText(computerLevel.contains(getString(R.string.professional)) ? computerLevel.substring(0, 2) : computerLevel);
            setRankIcon(leftStarImg, Integer.parseInt(levelMapper.toLevelCode(computerLevel)));
            setRankIcon(rightStarImg, userLevel);
            leftName.setText(computerName);
        } else {
            ImageLoader.load(this,
                    "".equals(userPhoto) ? (new AvatarListProvider().getUserAvatars()).get(0) : userPhoto,
                    leftImg, 12);
            ImageLoader.load(this, computerAvatarRes, rightImg, 12);

            leftLevel.setVisibility(this.isLoggedIn ? View.VISIBLE : View.GONE);
            leftName.setText(displayName(userNickname));
            leftLevel.setText(String.valueOf(levelText));
            rightLevel.setText(computerLevel.contains(getString(R.string.professional)) ? computerLevel.substring(0, 2) : computerLevel);
            setRankIcon(leftStarImg, userLevel);
            setRankIcon(rightStarImg, Integer.parseInt(levelMapper.toLevelCode(computerLevel)));
            rightName.setText(computerName);
        }
    }
    private void setMoveButtonsDrawable(Drawable drawable) {
        leftMoveBtn.setImageDrawable(drawable);
        topMoveBtn.setImageDrawable(drawable);
        rightMoveBtn.setImageDrawable(drawable);
        bottomMoveBtn.setImageDrawable(drawable);
    }
    private void setResultBackground(Drawable drawable) {
        resultLin.setBackground(drawable);
        areaResult.setBackground(drawable);
    }
    private void setSettingsIcon(Drawable drawable) {
        baseRightImg.setImageDrawable(drawable);
    }
    private void setOneButtonsDrawable(Drawable drawable) {
        leftOne.setImageDrawable(drawable);
        rightOne.setImageDrawable(drawable);
    }
    /**
     * Creates the four side presenters with this activity as their view, then returns the main
     * GamePresenter.
     */
    protected GamePresenter buildGamePresenter() {
        storePresenter = new AnalysisPresenter(this);
        gameRecordPresenter = new AnalysisTimer(this);
        userPresenter = new BalancePresenter2(this);
        levelPresenter = new LevelPresenter(this);

        return (new GamePresenter(this));
    }
    /**
     * Back move is enabled only when there is more than the first move to undo. The threshold is 0
     * moves for playerSide −1 and 1 move for playerSide 1. For example, with the user on white,
     * after the computer's first stone the count is 1 and the button is disabled; after the user's
     * reply the count is 2 and it is enabled.
     */
    private void updateBackMoveButton() {
        int counts = playerSide == -1 ? 0 : 1;
        if (counts >= boardController.moveCount()) {
            backMoveText.setTextColor(
                    ContextCompat.getColor(this,
                            isDarkTheme ? R.color.unCheckedTextColorWhite : R.color.unCheckedTextColorBlack));
            backMoveImg.setAlpha(0.3f);
            backMoveNum.setAlpha(0.3f);
            backMove.setClickable(false);
        } else {
            backMoveText.setTextColor(
                    ContextCompat.getColor(this,
                            isDarkTheme ? R.color.textColorWhite : R.color.textColorBlack));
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
        more.setBackground(drawable);
    }

    /**
     * Pauses running timers and records which ones, so onResume resumes only those.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (mainTimer != null && mainTimer.isRunning()) {
            mainTimer.pause();
            mainTimerPaused = true;
        }
        if (byoyomiTimer != null && byoyomiTimer.isRunning()) {
            byoyomiTimer.pause();
            byoyomiTimerPaused = true;
        }
    }

    private void setRotationBackground(Drawable drawable) {
        leftAnimation.setBackground(drawable);
        rightAnimation.setBackground(drawable);
    }

    private void setLinBackground(int color) {
        lin.setBackgroundColor(color);
        tipsLin.setBackgroundColor(color);
    }

    private void setBgColor(int color) {
        bgColor.setBackgroundColor(color);
    }

    /**
     * Switches the user's clock at each hand-over. In main time, a running timer is paused and a
     * paused one resumed. In byoyomi, a running period is stopped so the next start begins a full
     * period; once a period has expired, the timer is paused and resumed instead. After timedOut,
     * both timers are stopped.
     */
    private void toggleClock() {
        if (!timedOut) {
            if (getString(R.string.time).equals(timeState)) {
                if (mainTimeMs != 0) {
                    if (mainTimer != null) {
                        if (mainTimer.isRunning()) {
                            mainTimer.pause();
                        } else {
                            mainTimer.resume();
                        }
                    } else {
                        startMainTimer(mainTimeMs * 60);
                    }
                } else {
                    if (byoyomiTimer != null) {
                        if (byoyomiTimer.isRunning()) {
                            if (byoyomiExpired) {
                                byoyomiTimer.pause();
                            } else {
                                byoyomiTimer.stop();
                            }
                        } else {
                            if (byoyomiExpired) {
                                byoyomiTimer.resume();
                            } else {
                                byoyomiTimer.start();
                            }
                        }
                    } else {
                        // Here mainTimeMs is 0, so this creates a zero-length main timer. Its
                        // onFinish starts no byoyomi because mainTimeMs is 0.
                        startMainTimer(mainTimeMs * 60);
                    }
                }
            }
        } else {
            if (mainTimer != null) {
                mainTimer.stop();
            }
            if (byoyomiTimer != null) {
                byoyomiTimer.stop();
            }
        }
    }

    /**
     * Builds the 3 s full-turn ring animation once the first layout pass has given the view a
     * width and height, so the pivot sits at its centre. It then starts the animation. The
     * listener removes itself, so this runs once per call.
     */
    private void setupLeftRotation() {
        leftAnimation.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                leftAnimation.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                float pivotX = leftAnimation.getWidth() / 2.0f;
                float pivotY = leftAnimation.getHeight() / 2.0f;
                leftRotation = new RotateAnimation(0.0f, 360.0f, pivotX, pivotY, 0.0f, RotateAnimation.ROTATE_AXIS, true);
                leftRotation.setDuration(3000L);
                leftRotation.setAnimationListener(new AnimationEndListener());
                leftAnimation.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                leftAnimation.startAnimation(leftRotation);
            }
        });
    }

    /**
     * Right-side twin of setupLeftRotation.
     */
    private void setupRightRotation() {
        rightAnimation.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                rightAnimation.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                float pivotX = rightAnimation.getWidth() / 2.0f;
                float pivotY = rightAnimation.getHeight() / 2.0f;
                rightRotation = new RotateAnimation(0.0f, 360.0f, pivotX, pivotY, 0.0f, RotateAnimation.ROTATE_AXIS, true);
                rightRotation.setDuration(3000L);
                rightRotation.setAnimationListener(new AnimationEndListener());
                rightAnimation.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                rightAnimation.startAnimation(rightRotation);
            }
        });
    }

    /**
     * Replaces any running period with a fresh one of timeLimitMs that ticks every second, and
     * starts it only in timed mode. The start sound plays only while mainTimeMs is nonzero. That
     * happens at the hand-over, because the main timer's onFinish calls this before setting
     * mainTimeMs to 0.
     */
    private void startByoyomiTimer(int timeLimitMs) {
        if (mainTimeMs != 0) {
            playRawSound(R.raw.start);
        }
        if (byoyomiTimer != null) {
            byoyomiTimer.stop();
            byoyomiTimer = null;
        }
        byoyomiTimer = new in.xiandan.countdowntimer.CountDownTimerSupport((long) timeLimitMs, 1000L);
        byoyomiTimer.setOnCountDownTimerListener(new OnCountDownTimerListener() {
            @Override
            public void onTick(long countdownTime) {
                // countdownTime is in milliseconds, and dropping its last three digits gives whole
                // seconds. For example, 9430 becomes "9", is shown as 9000 ms, and is announced.
                // Below 1000 ms the value has at most three digits, and the label reads 00:00:00.
                if (String.valueOf(countdownTime).length() > 3) {
                    String firstPart = String.valueOf(countdownTime).substring(0, String.valueOf(countdownTime).length() - 3);
                    String formattedTime = TimeFormatter.format(Integer.parseInt(firstPart + "000"));
                    if (playerSide == 1) {
                        leftSecond.setText("-");
                        rightTime.setText(formattedTime);
                    } else {
                        rightSecond.setText("-");
                        leftTime.setText(formattedTime);
                    }
                    playCountdownVoice(firstPart);
                } else if (playerSide == 1) {
                    leftSecond.setText("-");
                    rightTime.setText("00:00:00");
                } else {
                    rightSecond.setText("-");
                    leftTime.setText("00:00:00");
                }
            }

            @Override
            public void onFinish() {
                byoyomiExpired = true;
                // Each check compares a periods label with one count string and plays the matching
                // remaining-periods sound. The computer's label is "-", so only the user's label
                // can match.
                if (getString(R.string.ten_times).contentEquals(leftFrequency.getText())
                        || getString(R.string.ten_times).contentEquals(rightFrequency.getText())) {
                    playRawSound(R.raw.last9);
                }
                if (getString(R.string.nine_times).contentEquals(leftFrequency.getText())
                        || getString(R.string.nine_times).contentEquals(rightFrequency.getText())) {
                    playRawSound(R.raw.last8);
                }
                if (getString(R.string.eight_times).contentEquals(leftFrequency.getText())
                        || getString(R.string.eight_times).contentEquals(rightFrequency.getText())) {
                    playRawSound(R.raw.last7);
                }
                if (getString(R.string.seven_times).contentEquals(leftFrequency.getText())
                        || getString(R.string.seven_times).contentEquals(rightFrequency.getText())) {
                    playRawSound(R.raw.last6);
                }
                if (getString(R.string.six_times).contentEquals(leftFrequency.getText())
                        || getString(R.string.six_times).contentEquals(rightFrequency.getText())) {
                    playRawSound(R.raw.last5);
                }
                if (getString(R.string.five_times).contentEquals(leftFrequency.getText())
                        || getString(R.string.five_times).contentEquals(rightFrequency.getText())) {
                    playRawSound(R.raw.last4);
                }
                if (getString(R.string.four_times).contentEquals(leftFrequency.getText())
                        || getString(R.string.four_times).contentEquals(rightFrequency.getText())) {
                    playRawSound(R.raw.last3);
                }
                if (getString(R.string.three_times).contentEquals(leftFrequency.getText())
                        || getString(R.string.three_times).contentEquals(rightFrequency.getText())) {
                    playRawSound(R.raw.last2);
                }
                if (getString(R.string.two_times).contentEquals(leftFrequency.getText())
                        || getString(R.string.two_times).contentEquals(rightFrequency.getText())) {
                    playRawSound(R.raw.last1);
                }
                // If the label is not the one_times string, one period is used up: the count
                // drops, the label is rewritten and a new period starts. With the last period
                // gone, the game is lost on time. The labels go to zero, the computer's colour is
                // shown winning by timeout, timedOut is set, and toggleClock stops both timers.
                if (!getString(R.string.one_times).contentEquals(leftFrequency.getText())
                        && !getString(R.string.one_times).contentEquals(rightFrequency.getText())) {
                    remainingFrequency--;
                    if (playerSide == 1) {
                        leftFrequency.setText("-");
                        rightFrequency.setText(remainingFrequency + getString(R.string.ci));
                    } else {
                        leftFrequency.setText(remainingFrequency + getString(R.string.ci));
                        rightFrequency.setText("-");
                    }
                    startByoyomiTimer(byoyomiTimeMs);
                } else {
                    if (playerSide == 1) {
                        leftSecond.setText("-");
                        leftFrequency.setText("-");
                        rightSecond.setText(getString(R.string.zero_second));
                        rightFrequency.setText(R.string.zero_frequency);
                        rightTime.setText("00:00:00");
                        showGameResult(getString(R.string.youLost), appendGradingFailed(getString(R.string.youLost), getString(R.string.black_timeout_win)));
                    } else {
                        leftSecond.setText(getString(R.string.zero_second));
                        leftFrequency.setText(R.string.zero_frequency);
                        leftTime.setText("00:00:00");
                        rightSecond.setText("-");
                        rightFrequency.setText("-");
                        showGameResult(getString(R.string.youLost), appendGradingFailed(getString(R.string.youLost), getString(R.string.white_timeout_win)));
                    }
                    playRawSound(R.raw.timeout);
                    timedOut = true;
                    toggleClock();
                }
            }

            @Override
            public void onCancel() {
            }
        });
        if (getString(R.string.time).equals(timeState)) {
            byoyomiTimer.start();
        }
    }

    /**
     * Adds the grading-failed note under the result only for a loss in rank play at userLevel 0;
     * every other case returns text unchanged.
     */
    private String appendGradingFailed(String result, String text) {
        if (userLevel == 0 && isRankPlay) {
            if (result.contains(getString(R.string.lost))) {
                return text + "\n\n" + getString(R.string.gradingFailed);
            } else {
                return text;
            }
        }
        return text;
    }

    /**
     * Announces the last ten seconds of a period. Seconds 1–8 play on every tick. Second 9 plays
     * once per turn through voice9Ready, and second 10 once per turn through voice10Ready.
     */
    private void playCountdownVoice(String seconds) {

        switch (seconds) {
            case "1":
                playRawSound(R.raw.readsec1);
                break;

            case "2":
                playRawSound(R.raw.readsec2);
                break;

            case "3":
                playRawSound(R.raw.readsec3);
                break;

            case "4":
                playRawSound(R.raw.readsec4);
                break;

            case "5":
                playRawSound(R.raw.readsec5);
                break;

            case "6":
                playRawSound(R.raw.readsec6);
                break;

            case "7":
                playRawSound(R.raw.readsec7);
                break;

            case "8":
                playRawSound(R.raw.readsec8);
                break;

            case "9":
                if (voice9Ready) {
                    playRawSound(R.raw.readsec9);
                }
                voice9Ready = false;
                break;

            case "10":
                if (voice10Ready) {
                    // After a period has expired, the 10-second call alternates through
                    // voice10Toggle, and the two sides start from opposite states. With playerSide
                    // 1 it plays when the toggle is false; with −1 it plays when the toggle is
                    // true.
                    if (byoyomiExpired) {
                        if (playerSide == 1) {
                            if (!voice10Toggle) {
                                playRawSound(R.raw.readsec10);
                                voice10Toggle = true;
                            } else {
                                voice10Toggle = false;
                            }
                        } else {
                            if (voice10Toggle) {
                                playRawSound(R.raw.readsec10);
                                voice10Toggle = false;
                            } else {
                                voice10Toggle = true;
                            }
                        }

                    } else {
                        playRawSound(R.raw.readsec10);
                    }
                    voice10Ready = false;
                }
                break;
            default:
                break;
        }
    }

    /**
     * Ends the game for any cause: timeout, resignation, count or the computer resigning. It locks
     * the board and tools, plays the end sound, queues the upload, fills the point summary, stops
     * both timers and opens the result dialog. showGameEndState sets moveIndex to the last move
     * before updateAreaButton compares it, which turns the area button into the result button.
     */
    private void showGameResult(String title, String message) {
        trackEvent(this, "CasualPlayEnd");
        placeModeLayout.setVisibility(View.GONE);
        toolsLin.setVisibility(View.VISIBLE);
        boardInteractive = false;
        // handleExit reads playerWon in rank play.
        playerWon = title.contains(getString(R.string.win));
        setToolsClickable(false);

        Message msg0 = Message.obtain();
        msg0.what = 49;
        msg0.obj = title;
        // A win sound plays at once, a loss sound 500 ms later.
        uiHandler.sendMessageDelayed(msg0, title.contains(getString(R.string.win)) ? 0L : 500L);

        Message msg1 = Message.obtain();
        msg1.what = 48;
        msg1.obj = message;
        // Only games of 30 or more moves are uploaded, through message 48.
        if (boardController.moveCount() >= 30) {
            uiHandler.sendMessage(msg1);
        }
        // The neutral-points row is hidden when there are 0 neutral points. All three totals are
        // whatever the last completed count stored.
        publicImg.setVisibility(neutralPoints == 0 ? View.GONE : View.VISIBLE);
        tvPublicNumber.setVisibility(neutralPoints == 0 ? View.GONE : View.VISIBLE);
        tvBlackNumber.setText(appContext.getString(R.string.black) + blackPoints + appContext.getString(R.string.zi));
        tvWhiteNumber.setText(appContext.getString(R.string.white) + whitePoints + appContext.getString(R.string.zi));
        tvPublicNumber.setText(appContext.getString(R.string.pub) + neutralPoints + appContext.getString(R.string.zi));
        showGameEndState(message);

        if (mainTimer != null) {
            mainTimer.stop();
        }

        if (byoyomiTimer != null) {
            byoyomiTimer.stop();
        }

        // The dialog is not shown while the activity is finishing. Its three buttons re-enable the
        // tools, open the report screen, or restart the game.
        if (!isFinishing() && gameDialog != null) {
            gameDialog.showResult(title, message, blackPoints, whitePoints, neutralPoints,
                    DelayUtils.computeScore(blackPoints, whitePoints));
            gameDialog.setOnCancelClickListener(() -> onDialogCancel());
            gameDialog.setOnNeutralClickListener(() -> gotoReport());
            gameDialog.setOnConfirmClickListener(() -> restartGame());
        }

        updateAreaButton(message, moveIndex, true);
        if (message.contains(getString(R.string.blackWin)) || message.contains(getString(R.string.whiteWin))) {
            showJudgeMarks(true);
        }
    }

    /**
     * Cancelling only re-enables the tool row; the board stays in replay.
     */
    private void onDialogCancel() {
        setToolsClickable(true);
    }

    private void gotoReport() {
        startActivity(new Intent(appContext, ReportActivity.class));
    }

    /**
     * Starts a new game in place with the same settings. It clears the board and flags, rebuilds
     * the board view, and re-applies settings, which re-rolls a random colour. It starts the
     * clock, schedules the computer if it moves first, and returns every tool to its idle look.
     * Unlike initData, it has no 1.5 s delay before scheduleAiTurn.
     */
    private void restartGame() {
        trackEvent(this, "CasualPlayBegin");
        boardController.clearBoard(boardView);
        boardView.reset();
        timedOut = false;
        voice10Ready = true;
        voice9Ready = true;
        voice10Toggle = true;
        aiMoveHandled = false;
        gameEnded = false;
        rightAnimation.clearAnimation();
        // levelText is refreshed from the stored level, which onLevelSuccess may have changed
        // after the last upload.
        int levelId = SpUtils.get(this, "USER_LEVEL", 0);
        levelText = levelConverter.toLevelText(String.valueOf(levelId));
        initBoardView();
        applyMatchSettings();
        startClockOnStart();
        setupLeftRotation();
        scheduleAiTurn();
        updateJudgeButton(0);
        updateBackMoveButton();
        resetToolsState();
        leftAnimation.clearAnimation();
        rightAnimation.clearAnimation();
        setToolsClickable(true);
        boardInteractive = true;

        resultEasyProgress.setVisibility(View.GONE);
        resultLin.setVisibility(View.GONE);

        areaImg.setImageDrawable(
                ContextCompat.getDrawable(this, R.mipmap.area_icon));
        areaText.setText(getString(R.string.area));
        areaNum.setVisibility(isLoggedIn ? View.VISIBLE : View.GONE);
        area.setBackground(
                ContextCompat.getDrawable(this,
                        isDarkTheme ? R.drawable.shape_btn_tools_defult_black : R.drawable.shape_btn_tools_defult_white));

        resetToolButtons();
        updateShowHandsText();
        handsNum.setText(getString(R.string.di) + boardController.moveCount() + getString(R.string.hands));
    }


    private void setToolsClickable(boolean clickable) {
        area.setClickable(clickable);
        options.setClickable(clickable);
        variant.setClickable(clickable);
        backMove.setClickable(clickable);
        passMove.setClickable(clickable);
    }

    /**
     * Reverses showGameEndState's layout. It hides the result icons and the replay buttons, brings
     * back back-move, count and more, and collapses the extra row.
     */
    private void resetToolsState() {
        leftResultImg.setVisibility(View.GONE);
        rightResultImg.setVisibility(View.GONE);
        toolLinMore.setVisibility(View.GONE);
        newMatch.setVisibility(View.GONE);
        showHandsA.setVisibility(View.GONE);

        backMove.setVisibility(View.VISIBLE);
        judge.setVisibility(View.VISIBLE);
        more.setVisibility(View.VISIBLE);
        viewEffectHelper.applyEffect(area, 6);
        viewEffectHelper.applyEffect(options, 6);
        viewEffectHelper.applyEffect(variant, 6);
        viewEffectHelper.applyEffect(showHandsA, 6);

        updateBackMoveButton();
        moreImg.setImageDrawable(
                ContextCompat.getDrawable(this,
                        isDarkTheme ? R.mipmap.more_up_white : R.mipmap.more_up_black));
        moreExpanded = false;
    }

    /**
     * Switches the tool row into replay mode and sets the slider at the final move. The left
     * result icon belongs to black, so a message containing the just_black string puts the win
     * badge on the left.
     */
    private void showGameEndState(String resultMessage) {
        setAreaEnabled(false);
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
        setToolBackground(
                ContextCompat.getDrawable(this,
                        isDarkTheme ? R.drawable.shape_btn_tools_defult_black : R.drawable.shape_btn_tools_defult_white));

        leftAnimation.clearAnimation();
        rightAnimation.clearAnimation();
        gameEnded = true;
        // moveIndex is pinned to the last move here; from then on the slider and arrows move it.
        moveIndex = boardController.moveCount();
        setupResultProgress(moveIndex);
        if (resultMessage.contains(getString(R.string.just_black))) {

            leftResultImg.setImageDrawable(
                    ContextCompat.getDrawable(this, isDarkTheme ? R.mipmap.win_black : R.mipmap.win_white));
            rightResultImg.setImageDrawable(
                    ContextCompat.getDrawable(this, isDarkTheme ? R.mipmap.negative_black : R.mipmap.negative_white));
        } else {
            leftResultImg.setImageDrawable(
                    ContextCompat.getDrawable(this, isDarkTheme ? R.mipmap.negative_black : R.mipmap.negative_white));
            rightResultImg.setImageDrawable(
                    ContextCompat.getDrawable(this, isDarkTheme ? R.mipmap.win_black : R.mipmap.win_white));
        }

        if (resultMessage.contains(getString(R.string.blackWin)) || resultMessage.contains(getString(R.string.whiteWin))) {
            tipsLin.setVisibility(View.VISIBLE);
            gameResultLin.setVisibility(View.VISIBLE);
        }
        // The move counter now shows the result message instead of the move count.
        handsNum.setText(resultMessage);
        isTimeDetails.setVisibility(View.GONE);
        viewEffectHelper.applyEffect(area, 4);
        viewEffectHelper.applyEffect(options, 4);
        viewEffectHelper.applyEffect(variant, 4);
        viewEffectHelper.applyEffect(showHandsA, 4);
    }

    /**
     * While replay shows the final move of a game with a black-win or white-win line, the area
     * button becomes the match-result button; at any other move it reverts to the area tool.
     * isClickable picks the highlighted look used at game end or the plain look used when
     * stepping. A null message leaves the button untouched.
     */
    private void updateAreaButton(String message, int moveIndex, boolean isClickable) {
        if (message != null) {
            if ((message.contains(getString(R.string.blackWin)) && moveIndex == boardController.moveCount())
                    || (message.contains(getString(R.string.whiteWin)) && moveIndex == boardController.moveCount())) {
                areaImg.setImageDrawable(
                        ContextCompat.getDrawable(this, R.mipmap.area_img));
                areaText.setText(getString(R.string.matchResult));
                areaNum.setVisibility(View.GONE);
                if (isClickable) {
                    area.setBackground(
                            ContextCompat.getDrawable(this, isDarkTheme
                                    ? R.drawable.shape_btn_tools_check_black : R.drawable.shape_btn_tools_check_white));
                    areaText.setTextColor(
                            ContextCompat.getColor(this, (isDarkTheme
                                    ? R.color.textColorBlack : R.color.textColorWhite)));
                } else {
                    area.setBackground(
                            ContextCompat.getDrawable(this,
                                    isDarkTheme ? R.drawable.shape_btn_tools_defult_black : R.drawable.shape_btn_tools_defult_white));
                    areaText.setTextColor(
                            ContextCompat.getColor(this,
                                    isDarkTheme ? R.color.textColorWhite : R.color.textColorBlack));
                }

            } else {
                areaImg.setImageDrawable(
                        ContextCompat.getDrawable(this, R.mipmap.area_icon));
                areaText.setText(getString(R.string.area));
                areaNum.setVisibility(isLoggedIn ? View.VISIBLE : View.GONE);
                area.setBackground(
                        ContextCompat.getDrawable(this,
                                isDarkTheme ? R.drawable.shape_btn_tools_defult_black : R.drawable.shape_btn_tools_defult_white));
            }
        }
    }

    /**
     * Applies the same test as updateAreaButton, but changes only the icon, label and badge. It is
     * used while the slider is dragged.
     */
    private void updateAreaLabel(String message, int moveIndex) {
        if (message != null) {
            if ((message.contains(getString(R.string.blackWin)) && moveIndex == boardController.moveCount())
                    || (message.contains(getString(R.string.whiteWin)) && moveIndex == boardController.moveCount())) {
                areaImg.setImageDrawable(
                        ContextCompat.getDrawable(this, R.mipmap.area_img));
                areaText.setText(getString(R.string.matchResult));
                areaNum.setVisibility(View.GONE);
            } else {
                areaImg.setImageDrawable(
                        ContextCompat.getDrawable(this, R.mipmap.area_icon));
                areaText.setText(getString(R.string.area));
                areaNum.setVisibility(isLoggedIn ? View.VISIBLE : View.GONE);
            }
        }
    }

    /**
     * Replaces any main timer with one of timeMs that ticks every second, and starts it
     * immediately. Every caller checks for timed mode first.
     */
    private void startMainTimer(long timeMs) {
        if (mainTimer != null) {
            mainTimer.stop();
            mainTimer = null;
        }
        mainTimer = new in.xiandan.countdowntimer.CountDownTimerSupport(timeMs, 1000L);
        mainTimer.setOnCountDownTimerListener(new OnCountDownTimerListener() {
            @Override
            public void onTick(long millisLeft) {
                String formattedTime = TimeFormatter.format(millisLeft);
                if (playerSide == 1) {
                    leftTime.setText("-");
                    // Labels update only while main time remains; once mainTimeMs is 0, the
                    // byoyomi timer owns them.
                    if (mainTimeMs != 0) {
                        rightTime.setText(formattedTime);
                    }
                } else {
                    if (mainTimeMs != 0) {
                        leftTime.setText(formattedTime);
                    }
                    rightTime.setText("-");
                }
            }

            @Override
            public void onFinish() {
                if (playerSide == 1) {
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
                // 主时间用完后进入读秒
                if (mainTimeMs != 0) {
                    startByoyomiTimer(byoyomiTimeMs);
                    // Setting mainTimeMs to 0 only after startByoyomiTimer lets the start sound
                    // play there. It also sends later toggleClock calls to the byoyomi branch.
                    mainTimeMs = 0;
                }
            }

            @Override
            public void onCancel() {
            }
        });
        mainTimer.start();
    }

    /**
     * Runs deferred steps on the thread that created the activity. Codes: 3 level, 5 computer
     * move, 9/10/11 area/options/variant, 19 count, 21 store list, 24 balance, 28 owned tools, 39
     * purchase, 47 back move, 48 upload, 49 end sound, 50 game start, 53 tips. The delayed
     * messages carry the computer's think time and the 5 s tip wait; onDestroy removes all pending
     * messages.
     */
    private final Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 3:
                    fetchUserLevel();
                    break;
                case 5:
                    requestResign();
                    break;
                case 9:
                    loadingHelper.show(true);
                    requestAiMoveWithArea();
                    break;
                case 10:
                    loadingHelper.show(true);
                    requestAiMoveBlitz();
                    break;
                case 11:
                    loadingHelper.show(true);
                    requestAiMoveTimed();
                    break;
                case 19:
                    requestAiMoveNormal();
                    // The loader shows only for counts the user asked for; automatic counts from
                    // checkJudgeTurn run without it.
                    if (judgeRequested) {
                        loadingHelper.show(true);
                    }
                    break;
                case 21:
                    loadingHelper.show(true);
                    gameRecordPresenter.fetchStoreItems();
                    break;
                case 24:
                    userPresenter.fetchBalances(SpUtils.get(appContext, "USER_NAME", ""));
                    break;
                case 28:
                    storePresenter.fetchMyStoreItems(SpUtils.get(appContext, "USER_NAME", ""));
                    break;
                case 39:
                    loadingHelper.show(true);
                    requestUploadGame((Integer) msg.obj);
                    break;
                case 47:
                    loadingHelper.show(true);
                    fetchUserInfo();
                    break;
                case 48:
                    String message = (String) msg.obj;
                    uploadGameRecord(message);
                    break;
                case 49:
                    String title = (String) msg.obj;
                    playRawSound(title.equals(getString(R.string.youWin)) ? R.raw.win : R.raw.lose);
                    break;
                case 50:
                    startClockOnStart();
                    scheduleAiTurn();
                    break;
                case 53:
                    // The tips appear after 5 s idle only if the controller still allows tips and
                    // place mode is 0. Most user actions remove this message before it fires.
                    if (CasualPlayActivity.this.boardController.tipsEnabled
                            && SpUtils.get(CasualPlayActivity.this,"PLACE_MODE",0) == 0) {
                        tipsLin.setVisibility(View.VISIBLE);
                        tipsImgLin.setVisibility(View.VISIBLE);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Spins the ring of the side to move. A currentColor of 1 spins the left ring and stops the
     * right; any other value does the reverse. A ring that is not built yet is created through its
     * setup method, which starts it after layout.
     */
    private void updateRotationAnimation() {
        if (1 == boardController.currentColor()) {
            if (leftAnimation != null && leftRotation != null) {
                leftAnimation.startAnimation(leftRotation);
            } else {
                setupLeftRotation();
            }
            rightAnimation.clearAnimation();
        } else {
            if (rightAnimation != null && rightRotation != null) {
                rightAnimation.startAnimation(rightRotation);
            } else {
                setupRightRotation();
            }
            leftAnimation.clearAnimation();
        }
    }

    /**
     * Gives the board a fresh theme whose bitmap cache size is maxMemory()/16 (the int cast
     * applies before the division). It then binds the board to the controller and routes its
     * touches to onBoardTouch.
     */
    private void initBoardView() {
        boardView.setGoTheme(
                new BoardTheme(new BitmapCache(this, (int) Runtime.getRuntime().maxMemory() / 16)));
        boardController.bindBoard(boardView);

        boardView.setOnTouchListener((v, event) -> onBoardTouch(v, event));

    }


    /**
     * Dispatches board touches by the PLACE_MODE setting, which defaults to 0. In mode 0 a tap
     * previews and a downward drag confirms. In mode 1 a tap previews and opens the arrow and
     * confirm panel. In mode 2 the stone is placed on touch-down. Events outside every board point
     * are ignored, and all events are consumed, including while the board is locked after the
     * game.
     */
    private boolean onBoardTouch(View v, MotionEvent event) {
        if (boardView.getCoordAt(event.getX(), event.getY()) != null) {
            if (!boardInteractive) return true;

            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    touchDownX = event.getX();
                    touchDownY = event.getY();
                    if (2 == SpUtils.get(CasualPlayActivity.this, "PLACE_MODE", 0)) {
                        onPlaceModeTouchDown(event.getX(), event.getY());
                    } else {
                        onBoardTouchDown(event.getX(), event.getY());
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    touchX = event.getX();
                    touchY = event.getY();
                    if (2 != SpUtils.get(CasualPlayActivity.this, "PLACE_MODE", 0)) {
                        onBoardTouchUp(event.getX(), event.getY());
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    touchX = event.getX();
                    touchY = event.getY();
                    if (0 == SpUtils.get(CasualPlayActivity.this, "PLACE_MODE", 0)) {
                        onPlaceModeDrag(event.getX(), event.getY());
                    }
                    break;
            }
        }

        return true;
    }

    /**
     * Handles dragging in mode 0 while a previewed point is highlighted during the user's turn. A
     * finger more than 50 px below its touch-down point places the stone there; for example, down
     * at y=400 and moved to y=460 gives 60 and places it. More than 50 px upward cancels the
     * preview.
     */
    public void onPlaceModeDrag(float x, float y) {
        if (this.boardController.currentColor() != playerSide) {
            StoneCoord currentCoord = this.boardView.getHighlightLabelCoord();
            if (currentCoord != null) {
                float dragDistance = this.touchY - this.touchDownY;
                if (dragDistance > 50.0f) {
                    BoardController controller = this.boardController;
                    if (controller.placeStone(this,boardView,controller.toPoint(currentCoord.x, currentCoord.y))){
                        setAreaEnabled(true);
                        this.boardController.clearPreview(boardView);
                        placeModeLayout.setVisibility(View.GONE);
                        toolsLin.setVisibility(View.VISIBLE);
                        passMove.setClickable(false);
                        passMove.setBackground(
                                ContextCompat.getDrawable(this,
                                        isDarkTheme ? R.drawable.shape_btn_tools_defult_black : R.drawable.shape_btn_tools_defult_white));
                        // From here the hand-over matches placeStoneAt's: the tools are dimmed
                        // until the reply, the turn flags reset, counters update, the clock
                        // switches, and either an automatic count starts or the computer's move is
                        // requested.
                        moveIndex = this.boardController.moveCount();
                        Log.e("TTTTTT"," ------ ::::: "+moveIndex);

                        uiHandler.removeMessages(53);
                        voice10Ready = true;
                        voice9Ready = true;
                        aiMoveHandled = false;
                        // In play with no main time, the user's label is reset to a full period as
                        // soon as the move is made.
                        if (mainTimeMs == 0) {
                            String formatted = TimeFormatter.format(byoyomiTimeMs);
                            if (playerSide == 1) {
                                leftSecond.setText("-");
                                rightTime.setText(formatted);
                            } else {
                                rightSecond.setText("-");
                                leftTime.setText(formatted);
                            }
                            byoyomiExpired = false;
                        }
                        updateScoreAndHands(String.valueOf(this.boardController.getCaptureCount(-1)), String.valueOf(this.boardController.getCaptureCount(1)), this.boardController.moveCount());
                        updateBackMoveButton();
                        updateJudgeButton(this.boardController.moveCount());
                        updateGiveUpButton(this.boardController.moveCount());
                        if (getString(R.string.time).equals(this.timeState)) {
                            this.toggleClock();
                        }
                        updateRotationAnimation();
                        this.boardView.setHighlightLabelCoord((StoneCoord) null);
                        if (!this.checkJudgeTurn(this.boardController.moveCount())) {
                            this.uiHandler.sendEmptyMessageDelayed(5, DelayUtils.computeDelay(aiProbability, SpUtils.getSetting(appContext, "AI_SPEED_PROGRESS", 6)));
                        }
                    }

                    return;
                }
                if (dragDistance < -50.0f) {
                    if (boardController.previewCoord != null) {
                        this.boardController.clearPreview(this.boardView);
                        this.placeModeLayout.setVisibility(View.GONE);
                        this.toolsLin.setVisibility(View.VISIBLE);
                    }
                    this.boardView.setHighlightLabelCoord((StoneCoord) null);
                }
            }
        }
    }

    /**
     * Writes black's and white's capture counts to the left and right counters, and the move
     * number between the di and hands strings.
     */
    private void updateScoreAndHands(String blackScore, String whiteScore, int currentHand) {
        leftRaisin.setText(blackScore);
        rightRaisin.setText(whiteScore);
        handsNum.setText(getString(R.string.di) + currentHand + getString(R.string.hands));
    }

    /**
     * Restarts the 5 s tip timer on every touch during the user's turn. With a point highlighted,
     * a press within 20 px of where the previous gesture ended (touchX/Y still hold that point
     * here) drops the preview. In mode 0 that press also shows the tips at once.
     */
    public void onBoardTouchDown(float x, float y) {
        if (boardController.currentColor() != playerSide) {
            StoneCoord currentHighlight = boardView.getHighlightLabelCoord();
            uiHandler.removeMessages(53);
            uiHandler.sendEmptyMessageDelayed(53,5000L);
            if (currentHighlight != null) {
                float deltaX = this.touchX - this.touchDownX;
                float deltaY = this.touchY - this.touchDownY;

                if (Math.abs(deltaX) < 20.0f && Math.abs(deltaY) < 20.0f) {
                    if (this.boardController.previewCoord != null) {
                        this.boardController.clearPreview(this.boardView);
                        this.placeModeLayout.setVisibility(View.GONE);
                        this.toolsLin.setVisibility(View.VISIBLE);
                    }

                    uiHandler.removeMessages(53);
                    tapCount++;
                    if (tapCount == 1) {
                        if (SpUtils.get(this, "PLACE_MODE", 0) == 0) {
                            tipsLin.setVisibility(View.VISIBLE);
                            tipsImgLin.setVisibility(View.VISIBLE);
                            tapCount = 0;
                        }
                    }
                }
            }
        }
    }
    /**
     * The mode 2 path places the stone directly at the touched point.
     */
    public void onPlaceModeTouchDown(float x, float y) {
        if (this.boardController.currentColor() != playerSide) {
            StoneCoord hitPoint = this.boardView.getCoordAt(x, y);
            this.placeStoneAt(hitPoint);
        }
    }

    /**
     * Clears every tool overlay and the stored variant, hides the result and tip panels, and
     * repaints area, options, variant and show-hands in their idle look. The count button is
     * re-evaluated from the move count.
     */
    private void resetToolButtons() {
        showHands.setClickable(true);
        showHandsA.setClickable(true);
        variantAreaCount = 0;
        updateLevelVisibility();
        areaResult.setVisibility(View.GONE);
        tipsLin.setVisibility(View.GONE);
        gameResultLin.setVisibility(View.GONE);
        tipsImgLin.setVisibility(View.GONE);
        tvNotOver.setVisibility(View.GONE);

        boardController.setAreaShown(false);
        boardController.setOptionsShown(false);
        boardController.setVariantShown(false);
        boardController.setJudgeShown(false);
        boardController.refresh(boardView);
        // Clearing the stored variant stops the next area request from appending it.
        SpUtils.put(this, "VARIANT_AREA_NUMBER", "");

        variant.setBackground(
                ContextCompat.getDrawable(this,
                        isDarkTheme ? R.drawable.shape_btn_tools_defult_black : R.drawable.shape_btn_tools_defult_white));
        variantText.setTextColor(
                ContextCompat.getColor(this,
                        isDarkTheme ? R.color.textColorWhite : R.color.textColorBlack));
        area.setBackground(
                ContextCompat.getDrawable(this,
                        isDarkTheme ? R.drawable.shape_btn_tools_defult_black : R.drawable.shape_btn_tools_defult_white));
        areaText.setTextColor(
                ContextCompat.getColor(this,
                        isDarkTheme ? R.color.textColorWhite : R.color.textColorBlack));
        options.setBackground(
                ContextCompat.getDrawable(this,
                        isDarkTheme ? R.drawable.shape_btn_tools_defult_black : R.drawable.shape_btn_tools_defult_white));
        optionsText.setTextColor(
                ContextCompat.getColor(this,
                        isDarkTheme ? R.color.textColorWhite : R.color.textColorBlack));
        updateJudgeButton(boardController.moveCount());
        showHands.setBackground(
                ContextCompat.getDrawable(this,
                        isDarkTheme ? R.drawable.shape_btn_tools_defult_black : R.drawable.shape_btn_tools_defult_white));
        showHandsA.setBackground(
                ContextCompat.getDrawable(this,
                        isDarkTheme ? R.drawable.shape_btn_tools_defult_black : R.drawable.shape_btn_tools_defult_white));
        showHandsImg.setAlpha(1f);
        showHandsImgA.setAlpha(1f);
        showHandsText.setTextColor(
                ContextCompat.getColor(this,
                        isDarkTheme ? R.color.textColorWhite : R.color.textColorBlack));
        showHandsTextA.setTextColor(
                isDarkTheme ? ContextCompat.getColor(this, R.color.textColorWhite)
                        : ContextCompat.getColor(this, R.color.textColorBlack));
    }

    /**
     * Handles the end of a gesture in modes 0 and 1 during the user's turn. A tap, under 20 px on
     * both axes, with no overlay open previews a stone there and highlights it; with an overlay
     * open the tap only closes the overlays. A longer drag places nothing.
     */
    public void onBoardTouchUp(float x, float y) {
        if (this.boardController.currentColor() != this.playerSide) {
            float deltaX = this.touchX - this.touchDownX;
            float deltaY = this.touchY - this.touchDownY;

            if (Math.abs(deltaX) < 20.0f && Math.abs(deltaY) < 20.0f) {
                if (this.boardController.previewCoord != null) {
                    this.boardController.clearPreview(this.boardView);
                    this.placeModeLayout.setVisibility(View.GONE);
                    this.toolsLin.setVisibility(View.VISIBLE);
                }

                // hitPoint is not null here, because onBoardTouch calls this only when the same
                // coordinates map to a board point.
                StoneCoord hitPoint = this.boardView.getCoordAt(x, y);
                if (!this.boardController.areaShown && !this.boardController.optionsShown && !this.boardController.variantShown) {
                    this.resetToolButtons();
                    BoardController controller = this.boardController;
                    if (controller.previewStone(this, this.boardView, controller.toPoint(hitPoint.x, hitPoint.y))) {
                        this.boardView.setHighlightLabelCoord(hitPoint);
                        this.showPlaceModePanel();
                    }
                } else {
                    this.boardController.setAreaShown(false);
                    this.boardController.setOptionsShown(false);
                    this.boardController.setVariantShown(false);
                    this.resetAreaButton();
                    this.resetOptionsButton();
                    this.resetVariantButton();
                    this.areaResult.setVisibility(View.GONE);
                    this.boardController.refresh(this.boardView);
                }
            } else if (!this.boardController.areaShown && !this.boardController.optionsShown && !this.boardController.variantShown) {
                this.resetToolButtons();
            } else {
                this.boardController.setAreaShown(false);
                this.boardController.setOptionsShown(false);
                this.boardController.setVariantShown(false);
                this.resetAreaButton();
                this.resetOptionsButton();
                this.resetVariantButton();
                this.areaResult.setVisibility(View.GONE);
                this.boardController.refresh(this.boardView);
            }
        }
    }


    /**
     * true dims area, options and variant to 30% and blocks them; this is set after a user move
     * while the computer's reply is pending. false restores them.
     */
    private void setAreaEnabled(boolean disable) {
        area.setAlpha(disable ? 0.3f : 1.0f);
        options.setAlpha(disable ? 0.3f : 1.0f);
        variant.setAlpha(disable ? 0.3f : 1.0f);
        area.setClickable(!disable);
        options.setClickable(!disable);
        variant.setClickable(!disable);
    }

    private void resetOptionsButton() {
        optionsNum.setVisibility(this.isLoggedIn ? View.VISIBLE : View.GONE);
        options.setBackground(
                ContextCompat.getDrawable(this,
                        isDarkTheme ? R.drawable.shape_btn_tools_defult_black : R.drawable.shape_btn_tools_defult_white));
        optionsText.setTextColor(
                ContextCompat.getColor(this,
                        isDarkTheme ? R.color.textColorWhite : R.color.textColorBlack));
    }

    private void highlightAreaButton() {
        area.setBackground(
                ContextCompat.getDrawable(this,
                        isDarkTheme ? R.drawable.shape_btn_tools_check_black : R.drawable.shape_btn_tools_check_white));
        areaText.setTextColor(
                ContextCompat.getColor(this,
                        isDarkTheme ? R.color.textColorBlack : R.color.textColorWhite));
        areaNum.setVisibility(View.GONE);
    }

    private void resetAreaButton() {
        area.setBackground(
                ContextCompat.getDrawable(this,
                        isDarkTheme ? R.drawable.shape_btn_tools_defult_black : R.drawable.shape_btn_tools_defult_white));
        areaText.setTextColor(
                ContextCompat.getColor(this,
                        isDarkTheme ? R.color.textColorWhite : R.color.textColorBlack));
        areaNum.setVisibility(this.isLoggedIn ? View.VISIBLE : View.GONE);
    }

    private void resetVariantButton() {
        variantAreaCount = 0;
        variantNum.setVisibility(this.isLoggedIn ? View.VISIBLE : View.GONE);
        variant.setBackground(
                ContextCompat.getDrawable(this,
                        isDarkTheme ? R.drawable.shape_btn_tools_defult_black : R.drawable.shape_btn_tools_defult_white));
        variantText.setTextColor(
                ContextCompat.getColor(this,
                        isDarkTheme ? R.color.textColorWhite : R.color.textColorBlack));
    }

    private void highlightOptionsButton() {
        optionsNum.setVisibility(View.GONE);
        options.setBackground(
                ContextCompat.getDrawable(this,
                        isDarkTheme ? R.drawable.shape_btn_tools_check_black : R.drawable.shape_btn_tools_check_white));
        optionsText.setTextColor(
                ContextCompat.getColor(this,
                        isDarkTheme ? R.color.textColorBlack : R.color.textColorWhite));
    }

    /**
     * Only place mode 1 swaps the tool row for the arrow and confirm panel.
     */
    private void showPlaceModePanel() {
        if (1 == SpUtils.get(this, "PLACE_MODE", 0)) {
            placeModeLayout.setVisibility(View.VISIBLE);
            toolsLin.setVisibility(View.GONE);
        }
    }

    /**
     * Routes every button. The item tools (options, variant, area, back move) need login;
     * otherwise the login screen opens. They record pendingAction so a later purchase can repeat
     * them. Every click also removes a pending tip message.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.leftMoveBtn:
                this.moveHighlightLeft();
                break;
            case R.id.topMoveBtn:
                this.moveHighlightUp();
                break;
            case R.id.rightMoveBtn:
                this.moveHighlightRight();
                break;
            case R.id.bottomMoveBtn:
                this.moveHighlightDown();
                break;
            case R.id.btnConfirmPlaceMode:
                // The confirm button passes null, so placeStoneAt uses the highlighted point.
                this.placeStoneAt((StoneCoord) null);
                break;
            case R.id.bgColor:
            case R.id.placeModeLayout:
                if (1 == SpUtils.get(this, "PLACE_MODE", 0)) {
                    boardController.clearPreview(boardView);
                    placeModeLayout.setVisibility(View.GONE);
                    toolsLin.setVisibility(View.VISIBLE);
                }
                break;

            case R.id.baseRightImg:
                List<String> modes = new ArrayList<>();
                modes.add(getString(R.string.placeMode1));
                modes.add(getString(R.string.placeMode2));
                modes.add(getString(R.string.placeMode3));
                gameDialog.showSettings(modes, getString(R.string.setting), true);
                gameDialog.setOnConfirmClickListener(new ConfirmDialog.ConfirmListener() {
                    @Override
                    public void onConfirmClickListener() {
                        gameDialog.dismiss();
                    }
                });
                break;
            case R.id.newMatch:
                // Opens the settings screen, and finish() ends this game with no result.
                boardController.clearBoard(boardView);
                boardView.reset();
                Intent intent = new Intent(this, CasualSettingsActivity.class);
                startActivity(intent);
                finish();
                break;
            case R.id.baseLeftLayout:
                handleExit();
                break;
            case R.id.passMove:
                placeModeLayout.setVisibility(View.GONE);
                toolsLin.setVisibility(View.VISIBLE);
                handlePassMove(true);
                break;
            case R.id.giveUp:
                // Under 30 moves the dialog offers leaving; from 30 moves on it offers
                // resignation. onGiveUpChoice tells the two apart by giveUpText, which
                // updateGiveUpButton sets at the same 30-move limit.
                if (boardController.moveCount() < 30) {
                    gameDialog.showConfirm(getString(R.string.isGiveUpLogout), getString(R.string.cancel), getString(R.string.giveUp));
                } else {
                    gameDialog.showConfirm(getString(R.string.isAdmitDefeat), getString(R.string.cancel), getString(R.string.admitDefeat));
                }
                gameDialog.setOnCancelClickListener(() -> onCancelGiveUp());
                setGiveUpConfirm(0);
                break;
            case R.id.options:
                if (isLoggedIn) {
                    handleOptionsTool();
                    pendingAction = "OPTIONS";
                } else {
                    gotoLogin();
                }
                break;
            case R.id.showHands:
            case R.id.showHandsA:
                toggleShowHands();
                break;
            case R.id.variant:
                if (isLoggedIn) {
                    handleVariantTool();
                    pendingAction = "VARIANT";
                } else {
                    gotoLogin();
                }
                break;
            case R.id.judge:
                judgeRequested = true;
                handleJudgeTool();
                break;
            case R.id.backMove:
                placeModeLayout.setVisibility(View.GONE);
                toolsLin.setVisibility(View.VISIBLE);
                if (isLoggedIn) {
                    String label = backMoveText.getText().toString();
                    // The label decides: the backMove string requests an undo through message 47,
                    // and any other label toggles move numbers.
                    if (label.equals(getString(R.string.backMove))) {
                        uiHandler.sendEmptyMessage(47);
                        pendingAction = "BACK_MOVE_STR";
                    } else {
                        toggleShowHands();
                    }
                } else {
                    gotoLogin();
                }
                break;
            case R.id.leftOne:
                playRawSound(R.raw.back);
                placeModeLayout.setVisibility(View.GONE);
                toolsLin.setVisibility(View.VISIBLE);
                // Steps back one move, never below 0, and shows that position.
                moveIndex = (moveIndex != 0) ? moveIndex - 1 : 0;
                boardController.showMove(boardView, moveIndex);
                ProgressUtil.stepBack(boardController.moveCount(), moveIndex + 1, resultEasyProgress);
                resultEasyProgress.setProgress(moveIndex);
                currentProgressNumber.setText(String.valueOf(moveIndex));
                resetToolButtons();
                updateAreaButton(resultText, moveIndex, false);
                break;
            case R.id.rightOne:
                playRawSound(R.raw.move_wood);
                placeModeLayout.setVisibility(View.GONE);
                toolsLin.setVisibility(View.VISIBLE);
                // Steps forward one move, never past the last move.
                moveIndex = (moveIndex < boardController.moveCount()) ? moveIndex + 1 : boardController.moveCount();
                boardController.showMove(boardView, moveIndex);
                ProgressUtil.stepForward(boardController.moveCount(), moveIndex - 1, resultEasyProgress);
                resultEasyProgress.setProgress(moveIndex);
                currentProgressNumber.setText(String.valueOf(moveIndex));
                resetToolButtons();
                updateAreaButton(resultText, moveIndex, false);
                break;
            case R.id.area:
                // While the label is the area string, this button is the area tool. After a count
                // has ended the game, it is the result button and toggles the ownership marks.
                String currentText = areaText.getText().toString();
                if (currentText.equals(getString(R.string.area))) {
                    if (isLoggedIn) {
                        handleAreaTool();
                        pendingAction = "AREA";
                    } else {
                        gotoLogin();
                    }
                    break;
                }
                if (boardController.judgeShown) {
                    area.setBackground(
                            ContextCompat.getDrawable(this,
                                    isDarkTheme ? R.drawable.shape_btn_tools_defult_black : R.drawable.shape_btn_tools_defult_white));
                    areaText.setTextColor(
                            isDarkTheme ? ContextCompat.getColor(this, R.color.textColorWhite)
                                    : ContextCompat.getColor(this, R.color.textColorBlack));
                    showJudgeMarks(false);
                    tipsLin.setVisibility(View.GONE);
                    gameResultLin.setVisibility(View.GONE);
                } else {
                    area.setBackground(
                            ContextCompat.getDrawable(this,
                                    isDarkTheme ? R.drawable.shape_btn_tools_check_black : R.drawable.shape_btn_tools_check_white));
                    areaText.setTextColor(
                            ContextCompat.getColor(this,
                                    isDarkTheme ? R.color.textColorBlack : R.color.textColorWhite));
                    showJudgeMarks(true);
                    tipsLin.setVisibility(View.VISIBLE);
                    gameResultLin.setVisibility(View.VISIBLE);
                }
                placeModeLayout.setVisibility(View.GONE);
                toolsLin.setVisibility(View.VISIBLE);
                boardController.refresh(boardView);
                pendingAction = "GAME_RESULT";
                break;
            case R.id.more:
                // Visibility is chosen from the old moreExpanded value before it flips.
                toolLinMore.setVisibility(moreExpanded ? View.GONE : View.VISIBLE);
                showHands.setVisibility(moreExpanded ? View.GONE : View.VISIBLE);
                passMove.setVisibility(moreExpanded ? View.GONE : View.VISIBLE);
                giveUp.setVisibility(moreExpanded ? View.GONE : View.VISIBLE);
                moreExpanded = !moreExpanded;
                moreImg.setImageDrawable(
                        ContextCompat.getDrawable(this,
                                moreExpanded ? (isDarkTheme ? R.mipmap.more_down_white : R.mipmap.more_down_black)
                                        : (isDarkTheme ? R.mipmap.more_up_white : R.mipmap.more_up_black)));
                Animation anim = AnimationUtils.loadAnimation(this, R.anim.rotate);
                anim.setFillAfter(true);
                moreImg.startAnimation(anim);
                break;
            default:
                break;
        }

        uiHandler.removeMessages(53);
    }

    private void gotoLogin() {
        Intent intent = new Intent(this, LoginActivity.class);
        intent.putExtra("IS_GO_BACK", true);
        startActivity(intent);
    }

    // 向下/向右移动，已在边缘(18)时保持不变
    private int advanceY(int index, int module) {
        // A negative index becomes 0. There is no upper clamp; the move loops keep index + module
        // at or below 18 through their bounds.
        if (18 != index) {
            if (index < 0) {
                index = 0;
            } else {
                index += module;
            }
        }
        return index;
    }

    /**
     * Column twin of advanceY with the same rules: unchanged at 18, negative to 0, otherwise x +
     * y.
     */
    private int advanceX(int x, int y) {
        if (18 != x) {
            if (x < 0) {
                x = 0;
            } else {
                x += y;
            }
        }
        return x;
    }

    /**
     * Moves the preview to the nearest point below that accepts one, trying rows y+1 through 18 in
     * turn. If none does, the preview returns to the start row. For example, from row 15 it tries
     * 16, 17 and 18, then previews 15 again. At row 18 the loop does not run and the preview
     * stays.
     */
    private void moveHighlightDown() {
        StoneCoord current = this.boardView.getHighlightLabelCoord();
        if (current != null) {
            for (int i = 1; i <= 18 - current.y; ++i) {
                this.boardController.clearPreview(this.boardView);
                BoardController controller = this.boardController;
                if (controller.previewStone(this, this.boardView, controller.toPoint(current.x, advanceY(current.y, i)))) {
                    this.boardView.setHighlightLabelCoord(this.boardView.getHighlightLabelCoord());
                    this.showPlaceModePanel();
                    return;
                }
                if (i == 18 - current.y) {
                    this.boardController.previewStone(this, this.boardView, this.boardController.toPoint(current.x, retreatY(current.y, 0)));
                    this.showPlaceModePanel();
                }
            }

        }
    }

    /**
     * Same search to the right, over columns x+1 through 18, falling back to the start column.
     */
    private void moveHighlightRight() {
        StoneCoord current = this.boardView.getHighlightLabelCoord();
        if (current != null) {
            for (int i = 1; i <= 18 - current.x; ++i) {
                this.boardController.clearPreview(this.boardView);
                BoardController controller = this.boardController;
                if (controller.previewStone(this, this.boardView, controller.toPoint(advanceX(current.x, i), current.y))) {
                    this.boardView.setHighlightLabelCoord(this.boardView.getHighlightLabelCoord());
                    this.showPlaceModePanel();
                    return;
                }
                if (i == 18 - current.x) {
                    this.boardController.previewStone(this, this.boardView, this.boardController.toPoint(retreatX(current.x, 0), current.y));
                    this.showPlaceModePanel();
                }
            }

        }
    }

    /**
     * Unchanged at 0, negative to 0, otherwise index − module. A module of 0 returns the row
     * itself, which the move loops use to return to the start.
     */
    private int retreatY(int index, int module) {
        if (index != 0) {
            if (index < 0) {
                index = 0;
            } else {
                index -= module;
            }
        }
        return index;
    }

    /**
     * Column twin of retreatY.
     */
    private int retreatX(int x, int y) {
        if (x != 0) {
            if (x < 0) {
                x = 0;
            } else {
                x -= y;
            }
        }
        return x;
    }

    /**
     * Same search upward, over rows y−1 down to 0, falling back to the start row.
     */
    private void moveHighlightUp() {
        StoneCoord current = this.boardView.getHighlightLabelCoord();
        if (current != null) {
            for (int i = 1; i <= current.y; ++i) {
                this.boardController.clearPreview(this.boardView);
                BoardController controller = this.boardController;
                if (controller.previewStone(this, this.boardView, controller.toPoint(current.x, retreatY(current.y, i)))) {
                    this.boardView.setHighlightLabelCoord(this.boardView.getHighlightLabelCoord());
                    this.showPlaceModePanel();
                    return;
                }
                if (i == current.y) {
                    this.boardController.previewStone(this, this.boardView, this.boardController.toPoint(current.x, retreatY(current.y, 0)));
                    this.showPlaceModePanel();
                }
            }

        }
    }

    /**
     * Same search leftward, over columns x−1 down to 0.
     */
    private void moveHighlightLeft() {
        StoneCoord current = this.boardView.getHighlightLabelCoord();
        if (current != null) {
            for (int i = 1; i <= current.x; ++i) {
                this.boardController.clearPreview(this.boardView);
                BoardController controller = this.boardController;
                if (controller.previewStone(this, this.boardView, controller.toPoint(retreatX(current.x, i), current.y))) {
                    this.boardView.setHighlightLabelCoord(this.boardView.getHighlightLabelCoord());
                    this.showPlaceModePanel();
                    return;
                }
                if (i == current.x) {
                    this.boardController.previewStone(this, this.boardView, this.boardController.toPoint(retreatX(current.x, 0), current.y));
                    this.showPlaceModePanel();
                }
            }

        }
    }

    /**
     * Places the user's stone at coord, or at the highlighted point when coord is null. While any
     * overlay is open, the call only closes it. After a legal placement it performs the hand-over:
     * tools dimmed, turn flags reset, counters updated and the clock switched. Then either an
     * automatic count or the computer's move request is sent after the computed delay.
     */
    private void placeStoneAt(StoneCoord coord) {
        if (coord == null) {
            coord = this.boardView.getHighlightLabelCoord();
        }

        if (coord != null) {
            if (!this.boardController.areaShown && !this.boardController.optionsShown && !this.boardController.variantShown) {
                // Overlays are cleared before placing, so a stored variant does not carry into the
                // next area request.
                resetToolButtons();

                BoardController controller = this.boardController;
                if (controller.placeStone(this,boardView,controller.toPoint(coord.x, coord.y))) {
                    setAreaEnabled(true);

                    placeModeLayout.setVisibility(View.GONE);
                    toolsLin.setVisibility(View.VISIBLE);
                    passMove.setClickable(false);
                    passMove.setBackground(
                            ContextCompat.getDrawable(this,
                                    isDarkTheme ? R.drawable.shape_btn_tools_defult_black : R.drawable.shape_btn_tools_defult_white));

                    moveIndex = this.boardController.moveCount();
                    uiHandler.removeMessages(53);
                    voice10Ready = true;
                    voice9Ready = true;
                    // Clearing aiMoveHandled lets the coming reply pass the place-stone callbacks'
                    // guard.
                    aiMoveHandled = false;

                    if (mainTimeMs == 0) {
                        String formatted = TimeFormatter.format(byoyomiTimeMs);
                        if (playerSide == 1) {
                            leftSecond.setText("-");
                            rightTime.setText(formatted);
                        } else {
                            rightSecond.setText("-");
                            leftTime.setText(formatted);
                        }
                        byoyomiExpired = false;
                    }

                    updateScoreAndHands(String.valueOf(this.boardController.getCaptureCount(-1)), String.valueOf(this.boardController.getCaptureCount(1)), this.boardController.moveCount());
                    updateBackMoveButton();
                    updateJudgeButton(this.boardController.moveCount());
                    updateGiveUpButton(this.boardController.moveCount());

                    if (getString(R.string.time).equals(this.timeState)) {
                        this.toggleClock();
                    }

                    updateRotationAnimation();
                    this.boardView.setHighlightLabelCoord((StoneCoord) null);
                    this.boardController.clearPreview(this.boardView);

                    if (!this.checkJudgeTurn(this.boardController.moveCount())) {
                        this.uiHandler.sendEmptyMessageDelayed(5, DelayUtils.computeDelay(aiProbability, SpUtils.getSetting(appContext, "AI_SPEED_PROGRESS", 6)));
                    }
                }
            } else {
                this.boardController.setAreaShown(false);
                this.boardController.setOptionsShown(false);
                this.boardController.setVariantShown(false);
                this.resetAreaButton();
                this.resetOptionsButton();
                this.resetVariantButton();
                this.areaResult.setVisibility(View.GONE);
                this.boardController.refresh(this.boardView);
            }
        }
    }

    /**
     * Sets the replay slider to run from 0 to maxHand, starting at the last move, with listeners
     * for dragging and release.
     */
    private void setupResultProgress(int maxHand) {
        resultEasyProgress.init(this,maxHand);
        allProgressNumber.setText(String.valueOf(maxHand));
        currentProgressNumber.setText(String.valueOf(maxHand));
        resultProgress = maxHand;
        resultEasyProgress.setProgressNow(true);
        resultEasyProgress.setDraggable(true);
        resultEasyProgress.setOnProgressListener(position -> onResultProgressChanged(position));
        resultEasyProgress.setOnProgressUpListener(position -> onResultProgressUp(position));
        resultEasyProgress.setProgress(maxHand);
    }

    /**
     * Each slider change shows that position, relabels the area button and shows the captures at
     * that move. It also disables the arrow that cannot move further: the back arrow at 0, the
     * forward arrow at the last move.
     */
    private void onResultProgressChanged(int progress) {
        moveIndex = progress;
        boardController.showMove(boardView, moveIndex);
        updateAreaLabel(resultText, moveIndex);
        currentProgressNumber.setText(String.valueOf(moveIndex));

        leftRaisin.setText(String.valueOf(boardController.getCaptureCount(-1)));
        rightRaisin.setText(String.valueOf(boardController.getCaptureCount(1)));

        if (progress == 0) {
            leftOne.setClickable(false);
            rightOne.setClickable(true);
            leftOne.setImageDrawable(getDrawable(R.mipmap.c1_un_click));
            rightOne.setImageDrawable(isDarkTheme ? getDrawable(R.mipmap.c1_dark) : getDrawable(R.mipmap.c1_light));
        } else if (boardController.moveCount() == progress) {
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
     * On release, the sound follows the direction moved. resultProgress still holds the value from
     * the last release, so a lower moveIndex plays the back sound and anything else the move
     * sound.
     */
    private void onResultProgressUp(int progress) {
        resetToolButtons();
        playRawSound(resultProgress > moveIndex ? R.raw.back : R.raw.move_wood);
        resultProgress = moveIndex;
        leftRaisin.setText(String.valueOf(boardController.getCaptureCount(-1)));
        rightRaisin.setText(String.valueOf(boardController.getCaptureCount(1)));
    }


    /**
     * Back-key presses go to handleExit and are consumed, so the system does not close the
     * activity directly.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            handleExit();
            return true;
        } else {
            return super.dispatchKeyEvent(event);
        }
    }
    /**
     * After the game, leaving just finishes, except in rank play against the user's own level.
     * There it moves on to the rank settings screen with result 57 only if the computer is the
     * tenLevel opponent or the user won; otherwise the screen stays. During play, under 30 moves a
     * confirm quits; from 30 moves on, a three-way choice offers cancel, give up (finish) or save
     * (onConfirmClickListener).
     */
    public void handleExit() {
        if (gameEnded) {
            if (Integer.parseInt(levelConverter.toLevelCode(computerLevel)) == SpUtils.get(this,"USER_LEVEL", 0) && isRankPlay) {
                if (getString(R.string.tenLevel).equals(computerLevel) || playerWon) {
                    setResult(57);
                    startActivity(new Intent(this, RankSettingsActivity.class));
                    finish();
                }
            } else {
                finish();
            }
        } else if (boardController.moveCount() < 30) {
            gameDialog.showConfirm(getString(R.string.isGiveUpLogout), getString(R.string.cancel), getString(R.string.giveUp));
            gameDialog.setOnCancelClickListener(() -> onCancelExit());
            gameDialog.setOnConfirmClickListener(() -> finish());
        } else {
            gameDialog.showChoice(getString(R.string.point), getString(R.string.tip_save_situation),
                    getString(R.string.cancel), getString(R.string.give_up),getString(R.string.saveSituation));
            gameDialog.setOnCancelClickListener(() -> onCancelSaveSituation());
            gameDialog.setOnNeutralClickListener(()-> finish());
            gameDialog.setOnConfirmClickListener(this);
        }
    }

    private static void onCancelExit() {
    }

    private static void onCancelSaveSituation() {
    }

    private static void onCancelGiveUp() {
    }


    /**
     * Binds the dialog's confirm button to onGiveUpChoice with this status, and hides the not-over
     * note.
     */
    public void setGiveUpConfirm(int status) {
        tvNotOver.setVisibility(View.GONE);
        gameDialog.setOnConfirmClickListener(() -> onGiveUpChoice(status));
    }

    /**
     * Status 0 is the give-up button. With the label still giveUp (under 30 moves) it just quits;
     * otherwise the user resigns and the computer's colour wins by resignation. Status 1 quits,
     * and status 2 scores the last count and shows its marks.
     */
    private void onGiveUpChoice(int status) {
        if (status == 0) {
            boolean isAlertLogout = getResources().getString(R.string.giveUp).equals(giveUpText.getText().toString());
            if (isAlertLogout) {
                finish();
            } else {
                if (playerSide == 1) {
                    String result = getString(R.string.youLost);
                    String detail = appendGradingFailed(result, getString(R.string.black_middle_win));
                    showGameResult(result, detail);
                } else {
                    String result = getString(R.string.youLost);
                    String detail = appendGradingFailed(result, getString(R.string.white_middle_win));
                    showGameResult(result, detail);
                }
                resetToolButtons();
            }
        } else if (status == 1) {
            finish();
        } else if (status == 2) {
            showFinalScore();
            showJudgeMarks(true);
        }
    }

    /**
     * Passes the count marks to the board as ownership when visible is true, or turns them off.
     * Nothing happens before a count has returned marks.
     */
    private void showJudgeMarks(boolean visible) {
        if (scalps != null && scalps.size() != 0) {
            String[] scalpArray = new String[scalps.size()];
            for (int i = 0; i < scalps.size(); i++) {
                scalpArray[i] = scalps.get(i);
            }
            if (visible) {
                boardController.setJudgeShown(true);
                boardController.showOwnership(boardView, scalpArray);
            } else {
                boardController.setJudgeShown(false);
            }
            boardController.refresh(boardView);
        }
    }
    /**
     * Turns the last count into a result. A positive computeScore(black, white) is reported as a
     * black win, a negative one as a white win, and 0 as a draw. Whether the user sees a win
     * depends on playerSide, where 1 means the user plays white.
     */
    private void showFinalScore() {
        double score = DelayUtils.computeScore(blackPoints, whitePoints);
        // The whole and fraction parts come from the double's text. For example, −6.5 gives
        // "-6.5", so whole is −6 (shown as 6) and fraction is 5, which FractionFormatter formats
        // with 100.
        String[] parts = String.valueOf(score).split("\\.");
        int whole = Integer.parseInt(parts[0]);
        int fraction = Integer.parseInt(parts[1]);
        FractionFormatter formatter = new FractionFormatter(fraction, 100L);
        String fractionText = formatter.toString();
        String result;
        if (score > 0.0) {
            if (playerSide == 1) {
                result = getString(R.string.youLost);
                resultText = getString(R.string.blackWin) + Math.abs(whole) + getString(R.string.also) + fractionText + getString(R.string.zi);
            } else {
                result = getString(R.string.youWin);
                resultText = getString(R.string.blackWin) + Math.abs(whole) + getString(R.string.also) + fractionText + getString(R.string.zi);
            }
        } else if (score < 0.0) {
            if (playerSide == 1) {
                result = getString(R.string.youWin);
                resultText = getString(R.string.whiteWin) + Math.abs(whole) + getString(R.string.also) + fractionText + getString(R.string.zi);
            } else {
                result = getString(R.string.youLost);
                resultText = getString(R.string.whiteWin) + Math.abs(whole) + getString(R.string.also) + fractionText + getString(R.string.zi);
            }
        } else {
            result = getString(R.string.draw);
            resultText = getString(R.string.draw);
        }
        String detail = appendGradingFailed(result, resultText);
        showGameResult(result, detail);
    }

    /**
     * Handles the computer's move. Only the first reply after each hand-over is used:
     * aiMoveHandled is set at the end, so later replies are ignored. Code "0" carries a
     * coordinate: −1 is a pass, −3 ends the game as a user win by resignation, and any other value
     * is placed. Other codes retry through message 5.
     */
    @Override
    public void onPlaceStoneSuccess(PlaceStoneBean response) {

        // The pass button is re-enabled first, whatever the reply.
        passMove.setClickable(true);
        passMove.setBackground(
                ContextCompat.getDrawable(this,isDarkTheme ? R.drawable.shape_btn_tools_defult_black : R.drawable.shape_btn_tools_defult_white));

        loadingHelper.dismiss();
        if (!aiMoveHandled && response != null) {
            ToastUtils.show(this, response.getMsg());
            if ("0".equals(response.getCode())) {
                retryCount = 0;
                PlaceStoneDataBean data = (new Gson()).fromJson(response.getData(), PlaceStoneDataBean.class);
                if (-1.0 == data.getCoord()) {
                    // false stops handlePassMove from requesting another computer move after the
                    // computer's own pass.
                    handlePassMove(false);
                } else if (-3.0 == data.getCoord()) {
                    if (playerSide == 1) {
                        showGameResult(getString(R.string.youWin), appendGradingFailed(getString(R.string.youWin), getString(R.string.white_middle_win)));
                    } else {
                        showGameResult(getString(R.string.youWin), appendGradingFailed(getString(R.string.youWin), getString(R.string.black_middle_win)));
                    }
                } else {
                    // The coordinate arrives as a double and is truncated to int text before
                    // placement; for example, 72.0 becomes "72".
                    boardController.placeStone(this,boardView, String.valueOf((int) data.getCoord()));
                    // false re-enables area, options and variant, which have been blocked since
                    // the user's move.
                    setAreaEnabled(false);
                    passMove.setClickable(false);
                    passMove.setBackground(
                            ContextCompat.getDrawable(this,isDarkTheme ? R.drawable.shape_btn_tools_defult_black : R.drawable.shape_btn_tools_defult_white));

                    updatePassMoveButton();
                    updateScoreAndHands(
                            String.valueOf(boardController.getCaptureCount(-1)),
                            String.valueOf(boardController.getCaptureCount(1)),
                            boardController.moveCount());
                    updateGiveUpButton(boardController.moveCount());
                    updateJudgeButton(boardController.moveCount());
                    updateRotationAnimation();
                    updateBackMoveButton();

                    moveIndex = boardController.moveCount();
                    // The reply's probability sets the delay before the next computer request.
                    aiProbability = data.getProb();
                    if (getString(R.string.time).equals(timeState)) {
                        toggleClock();
                    }
                    resetToolButtons();
                }
            } else if (6 > ++retryCount) {
                uiHandler.sendEmptyMessage(5);
                return;
            } else {
                retryCount = 0;
                ToastUtils2.show(this, getString(R.string.networkError),0);
            }
        }

        aiMoveHandled = true;
    }

    /**
     * Same flow as onPlaceStoneSuccess for the high-level reply format. Here DecimalFormat("#")
     * rounds the coordinate to whole-number text; for example, 72.0 becomes "72".
     */
    @Override
    public void onPlaceStoneHighLevelSuccess(PlaceStoneHighLevelBean response) {

        passMove.setClickable(true);
        passMove.setBackground(
                ContextCompat.getDrawable(this,isDarkTheme ? R.drawable.shape_btn_tools_defult_black : R.drawable.shape_btn_tools_defult_white));

        this.loadingHelper.dismiss();
        if (!this.aiMoveHandled && response != null) {
            ToastUtils.show(this, response.getMsg());
            if ("0".equals(response.getCode())) {
                this.retryCount = 0;
                PlaceStoneHighLevelBean.DataBean data = response.getData();
                String coordStr = (new DecimalFormat("#")).format(data.getCoord());

                if ("-1".equals(coordStr)) {
                    this.handlePassMove(false);
                } else if ("-3".equals(coordStr)) {
                    if (1 == playerSide) {
                        showGameResult(getString(R.string.youWin), appendGradingFailed(getString(R.string.youWin), getString(R.string.white_middle_win)));
                    } else {
                        showGameResult(getString(R.string.youWin), appendGradingFailed(getString(R.string.youWin), getString(R.string.black_middle_win)));
                    }
                } else {
                    boardController.placeStone(this, boardView, coordStr);
                    setAreaEnabled(false);
                    updatePassMoveButton();

                    updateScoreAndHands(
                            String.valueOf(boardController.getCaptureCount(-1)),
                            String.valueOf(boardController.getCaptureCount(1)),
                            boardController.moveCount());
                    updateGiveUpButton(boardController.moveCount());
                    updateJudgeButton(boardController.moveCount());
                    updateRotationAnimation();
                    updateBackMoveButton();

                    moveIndex = boardController.moveCount();
                    aiProbability = response.getData().getProb();
                    if (getString(R.string.time).equals(this.timeState)) {
                        toggleClock();
                    }
                    resetToolButtons();
                }
            } else if (6 > ++this.retryCount) {
                this.uiHandler.sendEmptyMessage(5);
                return;
            } else {
                this.retryCount = 0;
                ToastUtils2.show(this, getString(R.string.networkError),0);
            }
        }

        this.aiMoveHandled = true;
    }

    /**
     * Under 30 moves the button reads giveUp (leave); from 30 moves on it reads admitDefeat
     * (resign). onGiveUpChoice reads this label.
     */
    private void updateGiveUpButton(int moveCount) {
        if (moveCount < 30) {
            giveUpImg.setImageDrawable(
                    ContextCompat.getDrawable(this,
                            isDarkTheme ? R.mipmap.give_up_white : R.mipmap.give_up_black));
            giveUpText.setText(getString(R.string.giveUp));
        } else {
            giveUpImg.setImageDrawable(
                    ContextCompat.getDrawable(this,
                            isDarkTheme ? R.mipmap.admit_defeat_white : R.mipmap.admit_defeat_black));
            giveUpText.setText(getString(R.string.admitDefeat));
        }
    }

    /**
     * The count button becomes usable from move 150.
     */
    private void updateJudgeButton(int moveCount) {
        if (moveCount >= 150) {
            judgeText.setTextColor(
                    ContextCompat.getColor(this,
                            isDarkTheme ? R.color.textColorWhite : R.color.textColorBlack));
            judgeImg.setAlpha(1f);
            judge.setClickable(true);
        } else {
            judgeText.setTextColor(
                    ContextCompat.getColor(this,
                            isDarkTheme ? R.color.unCheckedTextColorWhite : R.color.unCheckedTextColorBlack));
            judgeImg.setAlpha((float) 0.3);
            judge.setClickable(false);
        }
        judge.setBackground(
                ContextCompat.getDrawable(this,
                        isDarkTheme ? R.drawable.shape_btn_tools_defult_black : R.drawable.shape_btn_tools_defult_white));
    }

    /**
     * From move 150, at counts ending in 0 or 1 (150, 151, 160, 161, …), an automatic count
     * replaces the computer's move. It returns true so the caller does not also send message 5.
     * onJudgeSuccess then either asks the user to accept the final count or schedules the move.
     */
    private boolean checkJudgeTurn(int moveCount) {
        if (moveCount >= 150 && ((moveCount % 10 == 0) || (1 == moveCount % 10))) {
            judgeRequested = false;
            uiHandler.sendEmptyMessage(19);
            return true;
        }
        return false;
    }

    /**
     * Transport failure, with the same retry limit as the success callbacks; after the sixth
     * failure the error toast includes the message. aiMoveHandled is left unchanged.
     */
    @Override
    public void onPlaceStoneFailed(String s) {
        passMove.setClickable(true);
        passMove.setBackground(
                ContextCompat.getDrawable(this,isDarkTheme ? R.drawable.shape_btn_tools_defult_black : R.drawable.shape_btn_tools_defult_white));

        loadingHelper.dismiss();
        ToastUtils.show(this, s);

        if (6 > ++retryCount) {
            uiHandler.sendEmptyMessage(5);
        } else {
            retryCount = 0;

            ToastUtils2.show(this, getString(R.string.networkError)+"("+s+")",1);
        }
    }

    /**
     * Shows the area estimate: a win-probability bar split into two weighted halves, a lead text
     * and the board overlay. The owned counts are refreshed first, because the request may have
     * used an item. Code "7003" means no area item is owned and opens the purchase dialog instead.
     */
    @Override
    public void onAreaSuccess(AreaBean response) {
        uiHandler.sendEmptyMessage(28);
        if (response != null) {
            ToastUtils.show(this, response.getMsg());

            if ("7003".equals(response.getCode())) {
                ToastUtils2.show(this, getString(R.string.noTools),0);
                String title = getString(R.string.balanceExchange);
                showBalanceDialog("AREA",title, this.areaItemId != 0 ? this.areaItemId : 1);
                areaResult.setVisibility(View.GONE);
                resetAreaButton();
            } else {
                playRawSound(R.raw.area);
                resetOptionsButton();
                highlightAreaButton();
                updateJudgeButton(boardController.moveCount());
                areaResult.setVisibility(View.VISIBLE);
                AreaDataBean data = (new Gson()).fromJson(response.getData(), AreaDataBean.class);
                String value = data.getValue();
                String score = data.getScore();
                List<Float> area = data.getArea();
                // value and its complement are rounded half-up to three places, and score to one
                // place. For example, value "0.6237" gives 0.624 and 0.376.
                double blackValue = BigDecimal.valueOf((1.0 - Double.parseDouble(value)))
                        .setScale(3,BigDecimal.ROUND_HALF_UP)
                        .doubleValue();
                double whiteValue = BigDecimal.valueOf(Double.parseDouble(value))
                        .setScale(3,BigDecimal.ROUND_HALF_UP)
                        .doubleValue();
                double scoreValue = BigDecimal.valueOf(Double.parseDouble(score))
                        .setScale(1,BigDecimal.ROUND_HALF_UP)
                        .doubleValue();
                double absScore = BigDecimal.valueOf(Math.abs(Double.parseDouble(score)))
                        .setScale(1,BigDecimal.ROUND_HALF_UP)
                        .doubleValue();
                // The parity of moveIndex plus the appended variant length decides the bars. When
                // it is odd, value stays on the right bar; when even, the two shares are swapped.
                // A positive score credits the first-named side. Anything at or below 0 is shown
                // as the other side's lead by absolute value, e.g. -0.8 reads as a 0.8 lead for
                // the opposite side.
                if (isOddMove(moveIndex + variantAreaCount)) {
                    if (Double.parseDouble(score) > 0.0) {
                        titleScore.setText(getString(R.string.whiteLead) + scoreValue + getString(R.string.mu));
                    } else {
                        titleScore.setText(getString(R.string.blackLead) + absScore + getString(R.string.mu));
                    }
                } else {
                    if (Double.parseDouble(score) > 0.0) {
                        titleScore.setText(getString(R.string.blackLead) + scoreValue + getString(R.string.mu));
                    } else {
                        titleScore.setText(getString(R.string.whiteLead) + absScore + getString(R.string.mu));
                    }

                    double temp = whiteValue;
                    whiteValue = blackValue;
                    blackValue = temp;
                }

                // Width is WRAP_CONTENT and height MATCH_PARENT, and the weights split the bar by
                // share. For example, 0.62 and 0.38 give labels of 62.0% and 38.0%; a share of 15%
                // or less hides its label.
                LinearLayout.LayoutParams leftParams = new LinearLayout.LayoutParams(-2, -1);
                leftParams.weight = (float) blackValue;
                leftBg.setLayoutParams(leftParams);

                LinearLayout.LayoutParams rightParams = new LinearLayout.LayoutParams(-2, -1);
                rightParams.weight = (float) whiteValue;
                rightBg.setLayoutParams(rightParams);

                DecimalFormat percentFormat = new DecimalFormat("0.0%");
                leftScore.setText(percentFormat.format(blackValue));
                rightScore.setText(percentFormat.format(whiteValue));

                leftScore.setVisibility((blackValue * 100.0) > 15.0 ? View.VISIBLE : View.GONE);
                rightScore.setVisibility((whiteValue * 100.0) > 15.0 ? View.VISIBLE : View.GONE);

                boardController.showArea(boardView, value, score, area);
            }
        }
    }

    /**
     * Shows the balance stored under BALANCES with a buy button. Confirming sends message 39 with
     * the item id, which buys it, and onBuyStoreItemsSuccess then replays pendingAction. Recharge
     * opens RechargeActivity.
     */
    private void showBalanceDialog(String action, String buttonText, int usageCount) {
        gameDialog.showBalance(action, getString(R.string.available_balance_current_balance_symbol)
                + SpUtils.get(this, "BALANCES", ""), buttonText);
        gameDialog.setOnConfirmClickListener(() -> confirmBalance(usageCount));
        gameDialog.setOnRechargeClickListener(() -> gotoRecharge());
    }

    private void confirmBalance(int usageCount) {
        Message message = Message.obtain();
        message.what = 39;
        message.obj = usageCount;
        uiHandler.sendMessage(message);
    }

    private void gotoRecharge() {
        startActivity(new Intent(appContext, RechargeActivity.class));
    }

    /**
     * Area reply in the high-level format. Unlike onAreaSuccess, parity here uses moveIndex alone,
     * without variantAreaCount: odd puts the complement of value on the left, even puts value
     * there. The area list is narrowed from double to float for showArea.
     */
    @Override
    public void onAreaHighLevelSuccess(AreaHighLevelBean response) {
        uiHandler.sendEmptyMessage(28);
        if (response != null) {
            ToastUtils.show(this, response.getMsg());
            if ("7003".equals(response.getCode())) {
                ToastUtils2.show(this, getString(R.string.noTools),0);
                String title = getString(R.string.balanceExchange);
                showBalanceDialog("AREA",title, this.areaItemId != 0 ? this.areaItemId : 1);
                areaResult.setVisibility(View.GONE);
                resetAreaButton();
            } else {
                playRawSound(R.raw.area);
                highlightAreaButton();
                resetOptionsButton();
                updateJudgeButton(boardController.moveCount());
                areaResult.setVisibility(View.VISIBLE);
                AreaHighLevelDataBean data = (new Gson()).fromJson(response.getData().toString(), AreaHighLevelDataBean.class);
                String value = String.valueOf(data.getValue());
                String score = String.valueOf(data.getScore());
                List<Double> doubleArea = data.getArea();
                List<Float> floatArea = new ArrayList<>();
                for (int i = 0; i < doubleArea.size(); i++) {
                    floatArea.add((float) doubleArea.get(i).doubleValue());
                }
                double leftWeight;
                double rightWeight;
                if (isOddMove(moveIndex)) {

                    // In setScale(3, 4), the 4 is BigDecimal.ROUND_HALF_UP. new BigDecimal(double)
                    // starts from the double's exact binary value before rounding, whereas
                    // onAreaSuccess uses BigDecimal.valueOf.
                    leftWeight = (new BigDecimal((1.0 - Double.parseDouble(value)))).setScale(3, 4).doubleValue();
                    rightWeight = (new BigDecimal(Double.parseDouble(value))).setScale(3, 4).doubleValue();
                    if (Double.parseDouble(score) > 0.0) {
                        titleScore.setText(getString(R.string.whiteLead) + (new BigDecimal(Double.parseDouble(score))).setScale(1, 4).doubleValue() + getString(R.string.mu));
                    } else {
                        titleScore.setText(getString(R.string.blackLead) + (new BigDecimal(Math.abs(Double.parseDouble(score)))).setScale(1, 4).doubleValue() + getString(R.string.mu));
                    }
                } else {
                    leftWeight = (new BigDecimal(Double.parseDouble(value))).setScale(3, 4).doubleValue();
                    rightWeight = (new BigDecimal((1.0 - Double.parseDouble(value)))).setScale(3, 4).doubleValue();
                    if (Double.parseDouble(score) > 0.0) {
                        titleScore.setText(getString(R.string.blackLead) + (new BigDecimal(Double.parseDouble(score))).setScale(1, 4).doubleValue() + getString(R.string.mu));
                    } else {
                        titleScore.setText(getString(R.string.whiteLead) + (new BigDecimal(Math.abs(Double.parseDouble(score)))).setScale(1, 4).doubleValue() + getString(R.string.mu));
                    }
                }

                LinearLayout.LayoutParams leftParams = new LinearLayout.LayoutParams(-2, -1);
                leftParams.weight = (float) leftWeight;
                leftBg.setLayoutParams(leftParams);
                LinearLayout.LayoutParams rightParams = new LinearLayout.LayoutParams(-2, -1);
                rightParams.weight = (float) rightWeight;
                rightBg.setLayoutParams(rightParams);

                DecimalFormat percentFormat = new DecimalFormat("0.0%");
                leftScore.setText(percentFormat.format(leftWeight));
                rightScore.setText(percentFormat.format(rightWeight));

                leftScore.setVisibility(leftWeight * 100.0 > 15.0 ? View.VISIBLE : View.GONE);
                rightScore.setVisibility(rightWeight * 100.0 > 15.0 ? View.VISIBLE : View.GONE);

                boardController.showArea(boardView, value, score, floatArea);
            }
        }
    }

    @Override
    public void onAreaFailed(String s) {
        loadingHelper.dismiss();
        ToastUtils.show(this, s);
        ToastUtils2.show(this, getString(R.string.networkError),0);
        areaResult.setVisibility(View.GONE);
    }

    /**
     * On success it highlights options, resets area and variant, and draws the reply's
     * comma-separated points. The stored variant is dropped, so the next area request does not
     * append it. Code "7003" opens the purchase dialog for the options item, id 3 until the store
     * list has loaded.
     */
    @Override
    public void onOptionsSuccess(OptionsBean response) {
        uiHandler.sendEmptyMessage(28);
        if (response != null) {
            ToastUtils.show(this, response.getMsg());
            if ("7003".equals(response.getCode())) {
                ToastUtils2.show(this, getString(R.string.noTools),0);
                String title = getString(R.string.balanceExchange);
                showBalanceDialog("OPTIONS",title, this.optionsItemId == 0 ? 3 : this.optionsItemId);
                resetOptionsButton();
            } else {
                playRawSound(R.raw.options);
                resetAreaButton();
                highlightOptionsButton();
                resetVariantButton();

                showHandsImg.setAlpha(1f);
                showHandsImgA.setAlpha(1f);
                showHandsText.setTextColor(
                        isDarkTheme ? ContextCompat.getColor(this, R.color.textColorWhite)
                                : ContextCompat.getColor(this, R.color.textColorBlack));
                showHandsTextA.setTextColor(
                        isDarkTheme ? ContextCompat.getColor(this, R.color.textColorWhite)
                                : ContextCompat.getColor(this, R.color.textColorBlack));
                SpUtils.put(this, "VARIANT_AREA_NUMBER", "");
                updateJudgeButton(boardController.moveCount());

                String[] coordinates = response.getData().split(",");
                boardController.showOptions(boardView, coordinates);
            }
        }
    }

    @Override
    public void onOptionsFailed(String s) {
        loadingHelper.dismiss();
        ToastUtils.show(this, s);
        ToastUtils2.show(this, getString(R.string.networkError),0);
    }

    /**
     * On success the variant string is stored under VARIANT_AREA_NUMBER, so a later area request
     * evaluates the position with it appended. Move numbers are locked off while it shows. Code
     * "7003" restores the idle look and offers the variant item, id 4 by default.
     */
    @Override
    public void onVariantSuccess(VariantBean response) {
        uiHandler.sendEmptyMessage(28);
        if (response != null) {
            ToastUtils.show(this, response.getMsg());

            if ("7003".equals(response.getCode())) {
                showHands.setClickable(true);
                showHandsA.setClickable(true);
                ToastUtils2.show(this, getString(R.string.noTools),0);
                String title = getString(R.string.balanceExchange);
                showBalanceDialog("VARIANT",title, this.variantItemId == 0 ? 4 : this.variantItemId);
                resetVariantButton();
                showHandsImg.setAlpha(1f);
                showHandsImgA.setAlpha(1f);
                showHandsText.setTextColor(
                        isDarkTheme ? ContextCompat.getColor(this, R.color.textColorWhite)
                                : ContextCompat.getColor(this, R.color.textColorBlack));
                showHandsTextA.setTextColor(
                        isDarkTheme ? ContextCompat.getColor(this, R.color.textColorWhite)
                                : ContextCompat.getColor(this, R.color.textColorBlack));
                SpUtils.put(this, "VARIANT_AREA_NUMBER", "");
            } else {
                playRawSound(R.raw.branch);
                highlightVariantButton();
                resetAreaButton();
                resetOptionsButton();

                String replaceArea = response.getData();
                SpUtils.put(this, "VARIANT_AREA_NUMBER", replaceArea);
                boardController.showVariant(boardView, replaceArea);
                updateJudgeButton(boardController.moveCount());

                showHandsImg.setAlpha(0.3f);
                showHandsImgA.setAlpha(0.3f);
                showHandsText.setTextColor(
                        ContextCompat.getColor(this,
                                isDarkTheme ? R.color.unCheckedTextColorWhite : R.color.unCheckedTextColorBlack));
                showHandsTextA.setTextColor(
                        ContextCompat.getColor(this,
                                isDarkTheme ? R.color.unCheckedTextColorWhite : R.color.unCheckedTextColorBlack));
                showHands.setClickable(false);
                showHandsA.setClickable(false);
            }
        }
    }

    private void highlightVariantButton() {
        variantNum.setVisibility(View.GONE);
        variant.setBackground(
                ContextCompat.getDrawable(this,
                        isDarkTheme ? R.drawable.shape_btn_tools_check_black : R.drawable.shape_btn_tools_check_white));
        variantText.setTextColor(
                ContextCompat.getColor(this,
                        isDarkTheme ? R.color.textColorBlack : R.color.textColorWhite));
    }

    @Override
    public void onVariantFailed(String s) {
        loadingHelper.dismiss();
        ToastUtils.show(this, s);
        ToastUtils2.show(this, getString(R.string.networkError),0);
    }

    /**
     * Code "0" means the undo was granted: a sound plays, owned counts are refreshed, and the
     * board is rolled back. Code "7003" offers the back-move item, id 2 by default. The loader is
     * hidden in every case.
     */
    @Override
    public void onBackMoveResult(BackMoveBean response) {
        if ("0".equals(response.getCode())) {
            this.playRawSound(R.raw.back);
            this.uiHandler.sendEmptyMessage(28);
            onBackMoveSuccess();
        }else if ("7003".equals(response.getCode())) {
            ToastUtils2.show(this, getString(R.string.noTools),0);
            String title = getString(R.string.balanceExchange);
            showBalanceDialog("BACK_MOVE_STR",title, this.backMoveItemId == 0 ? 2 : this.backMoveItemId);
        }

        loadingHelper.dismiss();
    }

    @Override
    public void onBackMoveFailed(String s) {
        loadingHelper.dismiss();
    }

    /**
     * Parses a count reply in which each character of the data is one point's mark. Totals of "B",
     * "W" and "E" become the point fields only when no "U" appears.
     */
    @Override
    public void onJudgeSuccess(JudgeBean response) {
        loadingHelper.dismiss();
        if (response != null) {
            ToastUtils.show(this, response.getMsg());
            // split("") yields single-character strings; the filter drops backslashes and empty
            // strings.
            String[] boardStateStrings = response.getData().split("");
            scalps = new ArrayList<>();
            for (String s : boardStateStrings) {
                if (!"\\".equals(s) && !"".equals(s)) {
                    scalps.add(s);
                }
            }
            int blackCount = 0, whiteCount = 0, neutralCount = 0;
            for (int i = 0; i < scalps.size(); i++) {
                resetHighlightBackgrounds();
                // A "U" mark means the game is not over. A user-requested count
                // shows the marks; an AI-initiated count only schedules the next AI move. The
                // method returns at the first "U", so the point totals keep their previous values.
                if ("U".equals(scalps.get(i))) {
                    if (judgeRequested) {
                        showJudgeMarks(true);
                        judge.setBackground(
                                ContextCompat.getDrawable(this, isDarkTheme ? R.drawable.shape_btn_tools_check_black : R.drawable.shape_btn_tools_check_white));
                        judgeText.setTextColor(
                                ContextCompat.getColor(this, isDarkTheme ? R.color.textColorBlack : R.color.textColorWhite));

                        tipsLin.setVisibility(View.VISIBLE);
                        tvNotOver.setVisibility(View.VISIBLE);
                    } else {
                        uiHandler.sendEmptyMessageDelayed(5, DelayUtils.computeDelay(aiProbability, SpUtils.getSetting(appContext, "AI_SPEED_PROGRESS", 6)));
                    }
                    return;
                }
                if (scalps.get(i).equals("B")) blackCount++;
                else if (scalps.get(i).equals("W")) whiteCount++;
                else if (scalps.get(i).equals("E")) neutralCount++;
            }

            blackPoints = blackCount;
            whitePoints = whiteCount;
            neutralPoints = neutralCount;

            // For a count the user asked for, the score is shown at once. For an automatic count,
            // the clocks are paused and the user is asked to accept the computer's final count:
            // declining schedules the computer's next move, and accepting scores the game.
            if (judgeRequested) {
                judge.setBackground(
                        ContextCompat.getDrawable(this, isDarkTheme ? R.drawable.shape_btn_tools_check_black : R.drawable.shape_btn_tools_check_white));
                judgeText.setTextColor(
                        ContextCompat.getColor(this, isDarkTheme ? R.color.textColorBlack : R.color.textColorWhite));
                showFinalScore();
            } else {
                pauseClocks();
                gameDialog.showConfirm(getString(R.string.the_opponent_put_forward_the_final_count),getString(R.string.disagree),getString(R.string.agree));
                gameDialog.setOnCancelClickListener(()->resumeAiTimer());
                gameDialog.setOnConfirmClickListener(() -> showFinalScore());
            }
        }
    }

    /**
     * Sends the computer's move request after the usual computed delay.
     */
    private void resumeAiTimer() {
        uiHandler.sendEmptyMessageDelayed(5, DelayUtils.computeDelay(aiProbability, SpUtils.getSetting(appContext, "AI_SPEED_PROGRESS", 6)));
    }

    /**
     * Restores the idle look of area, options, variant and show-hands, clears the stored variant
     * and re-enables show-hands.
     */
    private void resetHighlightBackgrounds(){
        showHandsImg.setAlpha(1f);
        showHandsImgA.setAlpha(1f);
        variant.setBackground(
                getDrawable(isDarkTheme ? R.drawable.shape_btn_tools_defult_black : R.drawable.shape_btn_tools_defult_white));
        showHands.setBackground(
                getDrawable(isDarkTheme ? R.drawable.shape_btn_tools_defult_black : R.drawable.shape_btn_tools_defult_white));
        showHandsA.setBackground(
                getDrawable(isDarkTheme ? R.drawable.shape_btn_tools_defult_black : R.drawable.shape_btn_tools_defult_white));
        showHandsText.setTextColor(
                ContextCompat.getColor(this,
                        isDarkTheme ? R.color.textColorWhite : R.color.textColorBlack));
        showHandsTextA.setTextColor(
                ContextCompat.getColor(this,
                        isDarkTheme ? R.color.textColorWhite : R.color.textColorBlack));
        variantText.setTextColor(
                ContextCompat.getColor(this,
                        isDarkTheme ? R.color.textColorWhite : R.color.textColorBlack));
        area.setBackground(
                getDrawable(isDarkTheme ? R.drawable.shape_btn_tools_defult_black : R.drawable.shape_btn_tools_defult_white));
        areaText.setTextColor(
                ContextCompat.getColor(this,
                        isDarkTheme ? R.color.textColorWhite : R.color.textColorBlack));
        options.setBackground(
                getDrawable(!isDarkTheme ? R.drawable.shape_btn_tools_defult_white : R.drawable.shape_btn_tools_defult_black));
        optionsText.setTextColor(
                ContextCompat.getColor(this,
                        !isDarkTheme ? R.color.textColorBlack : R.color.textColorWhite));
        SpUtils.put(this, "VARIANT_AREA_NUMBER", "");
        showHands.setClickable(true);
        showHandsA.setClickable(true);
    }

    private void pauseClocks() {
        if (mainTimer != null) {
            if (mainTimer.isRunning()) {
                mainTimer.pause();
            }
        }
        if (byoyomiTimer != null && byoyomiTimer.isRunning()) {
            byoyomiTimer.pause();
        }
    }

    @Override
    public void onJudgeFailed(String s) {
        loadingHelper.dismiss();
        ToastUtils.show(this, s);
        ToastUtils2.show(this, getString(R.string.networkError) + s,0);
    }

    /**
     * Whether the upload succeeds or fails, message 3 then refreshes the stored level.
     */
    @Override
    public void onUploadGameSuccess(UploadGamesBean response) {
        uiHandler.sendEmptyMessage(3);
    }

    @Override
    public void onUploadGameFailed(String s) {
        uiHandler.sendEmptyMessage(3);
    }

    private void updateShowHandsText() {
        if (!boardController.showHands) {
            showHandsText.setText(getString(R.string.showHands));
            showHandsTextA.setText(getString(R.string.showHands));
        } else {
            showHandsText.setText(getString(R.string.hideHands));
            showHandsTextA.setText(getString(R.string.hideHands));
        }
    }

    /**
     * Flips move-number display on the controller, turns tips off, redraws the board and brings
     * back the tool row.
     */
    private void toggleShowHands() {
        boolean currentShow = boardController.showHands;
        boardController.setShowHands(!currentShow);
        boardController.setTipsEnabled(false);
        updateShowHandsText();
        this.boardController.refresh(this.boardView);
        this.placeModeLayout.setVisibility(View.GONE);
        this.toolsLin.setVisibility(View.VISIBLE);
    }

    /**
     * If the computer has already answered (aiMoveHandled is true), two moves are undone: its
     * reply and the user's move. If the request is still pending, only the user's move is undone,
     * so the rings and clock switch back to the user. aiMoveHandled is then set to true, so a
     * reply to the now-cancelled request is ignored.
     */
    private void onBackMoveSuccess() {
        int steps = aiMoveHandled ? 2 : 1;
        resetSelectionButtons();
        boardController.undo(boardView, steps);

        if (!aiMoveHandled) {
            int currentColor = boardController.currentColor();
            if (currentColor == -1) {
                leftAnimation.clearAnimation();
                if (rightRotation != null) {
                    rightAnimation.startAnimation(rightRotation);
                } else {
                    setupRightRotation();
                }
            } else {
                rightAnimation.clearAnimation();
                if (leftRotation != null) {
                    leftAnimation.startAnimation(leftRotation);
                } else {
                    setupLeftRotation();
                }
            }
            updateBackMoveButton();
            if (getString(R.string.time).equals(timeState)) {
                toggleClock();
            }
        }
        boardController.setTipsEnabled(false);
        resetToolButtons();

        String blackScore = String.valueOf(boardController.getCaptureCount(-1));
        String whiteScore = String.valueOf(boardController.getCaptureCount(1));
        updateScoreAndHands(blackScore, whiteScore, boardController.moveCount());
        updateJudgeButton(boardController.moveCount());
        updateGiveUpButton(boardController.moveCount());
        aiMoveHandled = true;
        moveIndex = boardController.moveCount();
    }

    /**
     * Acts only when an overlay is open: it clears the toggle states, restores the idle look and
     * drops the stored variant.
     */
    private void resetSelectionButtons(){
        if(boardController.areaShown || boardController.optionsShown || boardController.variantShown) {
            areaToggleState = false;
            variantToggleState = false;
            showHands.setClickable(true);
            showHandsA.setClickable(true);
            area.setBackground(
                    getDrawable(isDarkTheme ? R.drawable.shape_btn_tools_defult_black : R.drawable.shape_btn_tools_defult_white));
            areaText.setTextColor(
                    ContextCompat.getColor(this,
                            isDarkTheme ? R.color.textColorWhite : R.color.textColorBlack));
            options.setBackground(
                    getDrawable(isDarkTheme ? R.drawable.shape_btn_tools_defult_black : R.drawable.shape_btn_tools_defult_white));
            optionsText.setTextColor(
                    ContextCompat.getColor(this,
                            isDarkTheme ? R.color.textColorWhite : R.color.textColorBlack));
            variant.setBackground(
                    getDrawable(isDarkTheme ? R.drawable.shape_btn_tools_defult_black : R.drawable.shape_btn_tools_defult_white));
            variantText.setTextColor(
                    ContextCompat.getColor(this,
                            isDarkTheme ? R.color.textColorWhite : R.color.textColorBlack));
            showHands.setBackground(
                    getDrawable(isDarkTheme ? R.drawable.shape_btn_tools_defult_black : R.drawable.shape_btn_tools_defult_white));
            showHandsA.setBackground(
                    getDrawable(!isDarkTheme ? R.drawable.shape_btn_tools_defult_white : R.drawable.shape_btn_tools_defult_black));
            showHandsImg.setAlpha(1f);
            showHandsImgA.setAlpha(1f);
            showHandsText.setTextColor(
                    ContextCompat.getColor(this,
                            isDarkTheme ? R.color.textColorWhite : R.color.textColorBlack));
            showHandsTextA.setTextColor(
                    ContextCompat.getColor(this,
                            isDarkTheme ? R.color.textColorWhite : R.color.textColorBlack));
            SpUtils.put(this, "VARIANT_AREA_NUMBER", "");
        }
    }
    /**
     * recordHistory is true for the user's pass. If pass() returns true, the computer's move, or
     * an automatic count at its turns, is requested after the delay with the loader shown. The
     * computer's own pass, with false, schedules nothing. In both cases the overlays close and, in
     * timed mode, the clock switches.
     */
    private void handlePassMove(boolean recordHistory) {
        resetSelectionButtons();

        voice10Ready = true;
        voice9Ready = true;
        boolean shouldRequestAi = boardController.pass(boardView);
        boardController.getSituation();
        if (shouldRequestAi) {
            uiHandler.removeMessages(53);
            aiMoveHandled = false;
            passMove.setClickable(false);
            passMove.setBackground(
                    ContextCompat.getDrawable(this,
                            isDarkTheme ? R.drawable.shape_btn_tools_defult_black : R.drawable.shape_btn_tools_defult_white));
            if (!checkJudgeTurn(boardController.moveCount()) && recordHistory) {

                uiHandler.sendEmptyMessageDelayed(5, DelayUtils.computeDelay(aiProbability, SpUtils.getSetting(appContext, "AI_SPEED_PROGRESS", 6)));
                loadingHelper.show(true);
            }
        }

        areaResult.setVisibility(View.GONE);
        tipsLin.setVisibility(View.GONE);
        gameResultLin.setVisibility(View.GONE);
        tipsImgLin.setVisibility(View.GONE);
        tvNotOver.setVisibility(View.GONE);
        boardController.setTipsEnabled(false);
        boardController.setAreaShown(false);
        boardController.setOptionsShown(false);
        boardController.setVariantShown(false);
        boardController.setJudgeShown(false);
        boardController.refresh(boardView);
        if (getString(R.string.time).equals(timeState)) {
            toggleClock();
        }
    }

    /**
     * Toggles the area estimate: it requests one through message 9 or hides the current one.
     * areaToggleState records whether the area was opened without a variant showing;
     * handleVariantTool reads it later.
     */
    private void handleAreaTool() {
        areaToggleState = !boardController.variantShown;
        if (!boardController.areaShown) {
            uiHandler.sendEmptyMessage(9);
            boardController.setAreaShown(true);
        } else {
            areaResult.setVisibility(View.GONE);
            boardController.hideArea(boardView);
            boardController.setAreaShown(false);
            areaNum.setVisibility(isLoggedIn ? View.VISIBLE : View.GONE);
            area.setBackground(
                    ContextCompat.getDrawable(this,
                            isDarkTheme ? R.drawable.shape_btn_tools_defult_black : R.drawable.shape_btn_tools_defult_white));
            areaText.setTextColor(
                    ContextCompat.getColor(this,
                            isDarkTheme ? R.color.textColorWhite : R.color.textColorBlack));
        }
        tipsLin.setVisibility(View.GONE);
        gameResultLin.setVisibility(View.GONE);
        tipsImgLin.setVisibility(View.GONE);
        tvNotOver.setVisibility(View.GONE);
        boardController.setTipsEnabled(false);
        boardController.setOptionsShown(false);
        boardController.setJudgeShown(false);
        boardController.refresh(boardView);
        placeModeLayout.setVisibility(View.GONE);
        toolsLin.setVisibility(View.VISIBLE);
    }

    /**
     * Toggles the options overlay: it requests one through message 10 or hides the current one.
     * Every other overlay is closed either way.
     */
    private void handleOptionsTool() {
        if (!boardController.optionsShown) {
            uiHandler.sendEmptyMessage(10);
            boardController.setOptionsShown(true);
        } else {
            boardController.hideOptions(boardView);
            boardController.setOptionsShown(false);
            optionsNum.setVisibility(isLoggedIn ? View.VISIBLE : View.GONE);
            optionsLin.setPadding(0, DensityUtil.dp2px(this, 12.0f), 0, 0);
            options.setBackground(
                    ContextCompat.getDrawable(this,
                            isDarkTheme ? R.drawable.shape_btn_tools_defult_black : R.drawable.shape_btn_tools_defult_white));
            optionsText.setTextColor(
                    ContextCompat.getColor(this,
                            isDarkTheme ? R.color.textColorWhite : R.color.textColorBlack));
        }
        areaResult.setVisibility(View.GONE);
        tipsLin.setVisibility(View.GONE);
        gameResultLin.setVisibility(View.GONE);
        tipsImgLin.setVisibility(View.GONE);
        tvNotOver.setVisibility(View.GONE);
        boardController.setTipsEnabled(false);
        boardController.setAreaShown(false);
        boardController.setVariantShown(false);
        boardController.setJudgeShown(false);
        boardController.refresh(boardView);
        placeModeLayout.setVisibility(View.GONE);
        toolsLin.setVisibility(View.VISIBLE);
    }

    /**
     * First reconciles variantShown: when only the variant shows, it takes variantToggleState;
     * when area also shows, it becomes the opposite of areaToggleState. Then it toggles, either
     * requesting through message 11 or hiding and restoring show-hands. Move numbers are turned
     * off either way.
     */
    private void handleVariantTool() {
        if (!boardController.areaShown && boardController.variantShown) {
            boardController.setVariantShown(this.variantToggleState);
        } else if (boardController.areaShown && boardController.variantShown) {
            boardController.setVariantShown(!this.areaToggleState);
        }

        if (!boardController.variantShown) {
            uiHandler.sendEmptyMessage(11);
            boardController.setVariantShown(true);
            variantToggleState = true;
        } else {
            variantAreaCount = 0;
            showHands.setClickable(true);
            showHandsA.setClickable(true);
            boardController.hideVariant(boardView);
            boardController.setVariantShown(false);
            variantToggleState = false;

            areaNum.setVisibility(isLoggedIn ? View.VISIBLE : View.GONE);
            variantNum.setVisibility(isLoggedIn ? View.VISIBLE : View.GONE);

            area.setBackground(
                    ContextCompat.getDrawable(this,
                            isDarkTheme ? R.drawable.shape_btn_tools_defult_black : R.drawable.shape_btn_tools_defult_white));
            areaText.setTextColor(
                    isDarkTheme ? ContextCompat.getColor(this, R.color.textColorWhite)
                            : ContextCompat.getColor(this, R.color.textColorBlack));
            variant.setBackground(
                    ContextCompat.getDrawable(this,
                            isDarkTheme ? R.drawable.shape_btn_tools_defult_black : R.drawable.shape_btn_tools_defult_white));

            showHandsImg.setAlpha(1f);
            showHandsImgA.setAlpha(1f);
            showHandsText.setTextColor(
                    isDarkTheme ? ContextCompat.getColor(this, R.color.textColorWhite)
                            : ContextCompat.getColor(this, R.color.textColorBlack));
            showHandsTextA.setTextColor(
                    isDarkTheme ? ContextCompat.getColor(this, R.color.textColorWhite)
                            : ContextCompat.getColor(this, R.color.textColorBlack));
            variantText.setTextColor(
                    isDarkTheme ? ContextCompat.getColor(this, R.color.textColorWhite)
                            : ContextCompat.getColor(this, R.color.textColorBlack));

            SpUtils.put(this, "VARIANT_AREA_NUMBER", "");
        }
        areaResult.setVisibility(View.GONE);
        tipsLin.setVisibility(View.GONE);
        gameResultLin.setVisibility(View.GONE);
        tipsImgLin.setVisibility(View.GONE);
        tvNotOver.setVisibility(View.GONE);
        boardController.setTipsEnabled(false);
        boardController.setShowHands(false);
        boardController.setAreaShown(false);
        boardController.setOptionsShown(false);
        boardController.setJudgeShown(false);
        updateShowHandsText();
        boardController.refresh(boardView);
        placeModeLayout.setVisibility(View.GONE);
        toolsLin.setVisibility(View.VISIBLE);
    }

    /**
     * Requests a count when no marks are shown; onClick has already set judgeRequested, so the
     * result is displayed. Otherwise it hides the marks.
     */
    private void handleJudgeTool() {
        if (!boardController.judgeShown) {
            uiHandler.sendEmptyMessage(19);
        } else {
            boardController.hideJudge(boardView);
            boardController.setJudgeShown(false);

            judge.setBackground(
                    ContextCompat.getDrawable(this,
                            isDarkTheme ? R.drawable.shape_btn_tools_defult_black : R.drawable.shape_btn_tools_defult_white));
            judgeText.setTextColor(
                    ContextCompat.getColor(this,
                            isDarkTheme ? R.color.textColorWhite : R.color.textColorBlack));
            tvNotOver.setVisibility(View.GONE);
        }

        areaResult.setVisibility(View.GONE);
        tipsLin.setVisibility(View.GONE);
        gameResultLin.setVisibility(View.GONE);
        tipsImgLin.setVisibility(View.GONE);
        boardController.setTipsEnabled(false);
        boardController.setVariantShown(false);
        boardController.setShowHands(false);
        boardController.setOptionsShown(false);
        boardController.setAreaShown(false);
        updateShowHandsText();
        boardController.refresh(boardView);
    }

    /**
     * Removes pending handler messages so that no delayed computer or tip request runs after the
     * screen is gone. It also clears the stored variant, stops both timers and unregisters the
     * receiver registered in initData.
     */
    @Override
    protected void onDestroy() {
        uiHandler.removeCallbacksAndMessages(null);
        leftAnimation.clearAnimation();
        rightAnimation.clearAnimation();
        SpUtils.put(this,"VARIANT_AREA_NUMBER","");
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
        if (gameDialog != null) {
            gameDialog = null;
        }
        unregisterReceiver(netStateUtil);
        super.onDestroy();
    }

    /**
     * Detaches every presenter this screen created.
     */
    @Override
    protected void releasePresenters() {
        userPresenter.detach();
        levelPresenter.detach();
        gameRecordPresenter.detach();
        storePresenter.detach();
        ((GamePresenter)presenter).detach();
    }

    /**
     * Only the three professional codes from toLevelCode (3100, 3200, 3300) show an icon; any
     * other level hides it.
     */
    private void setRankIcon(ImageView img, int level) {
        if (3100 == level) {
            img.setImageResource(R.mipmap.p31);
            img.setVisibility(View.VISIBLE);
        } else if (3200 == level) {
            img.setImageResource(R.mipmap.p32);
            img.setVisibility(View.VISIBLE);
        } else if (3300 == level) {
            img.setImageResource(R.mipmap.p33);
            img.setVisibility(View.VISIBLE);
        } else {
            img.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the badges with the owned counts (blank when logged out) and re-evaluates the
     * back-move button.
     */
    @Override
    public void onMyStoreItemsSuccess(MyStoreItemsBean response) {
        loadingHelper.dismiss();
        MyStoreItemsBean.DataBean data = response.getData();
        areaNum.setText(isLoggedIn ? String.valueOf(data.getArea()) : "");
        optionsNum.setText(isLoggedIn ? String.valueOf(data.getOptions()) : "");
        variantNum.setText(isLoggedIn ? String.valueOf(data.getVariation()) : "");
        backMoveNum.setText(isLoggedIn ? String.valueOf(data.getBackMove()) : "");
        updateBackMoveButton();
    }

    @Override
    public void onMyStoreItemsFailed(String s) {
        loadingHelper.dismiss();
    }

    /**
     * Maps store item names to the ids used by the purchase dialogs. Unknown names are skipped,
     * and items not listed keep 0.
     */
    @Override
    public void onStoreItemsSuccess(StoreItemsBean response) {
        loadingHelper.dismiss();

        if (response != null) {
            ToastUtils.show(this, response.getMsg());
            List<StoreItemsBean.DataBean> data = response.getData();

            for (int i = 0; i < data.size(); i++) {
                String name = data.get(i).getName();
                switch (name) {
                    case "options":
                        optionsItemId = data.get(i).getId();
                        break;
                    case "variation":
                        variantItemId = data.get(i).getId();
                        break;
                    case "area":
                        areaItemId = data.get(i).getId();
                        break;
                    case "back_move":
                        backMoveItemId = data.get(i).getId();
                        break;
                    default:
                        break;
                }
            }
        }
    }

    @Override
    public void onStoreItemsFailed(String s) {
        ToastUtils.show(this, s);
        loadingHelper.dismiss();
        ToastUtils2.show(this, getString(R.string.networkError),0);
    }

    /**
     * Refreshes the balance through message 24, whose reply in turn refreshes counts through 28.
     * Code "0" repeats the tool that asked for the purchase, "7001" reports insufficient balance,
     * and "1" reports an unknown error.
     */
    @Override
    public void onBuyStoreItemsSuccess(BuyStoreItemsBean response) {
        loadingHelper.dismiss();
        if (response != null) {
            uiHandler.sendEmptyMessage(24);
            ToastUtils.show(this, response.getMsg());
            String code = response.getCode();
            switch (code) {
                case "7001":
                    ToastUtils2.show(this, getString(R.string.balanceInsufficient),0);
                    break;
                case "0":
                    applyPendingStoreAction();
                    break;
                case "1":
                    ToastUtils2.show(this, getString(R.string.unknownError),0);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onBuyStoreItemsFailed(String s) {
        ToastUtils.show(this, s);
        loadingHelper.dismiss();
        ToastUtils2.show(this, getString(R.string.networkError),0);
    }

    /**
     * Save-and-leave choice from handleExit. It stores the situation and this screen's intent URI
     * under RANK_ or CASUAL_ keys, with the clock state updated, then finishes with result 57.
     */
    @Override
    public void onConfirmClickListener() {
        String behaviorSituation = boardController.getSituation();
        if (isRankPlay) {
            SpUtils.put(this,"RANK_SITUATION", behaviorSituation);
        } else {
            SpUtils.put(this,"CASUAL_SITUATION", behaviorSituation);
        }
        Intent intent = getIntent();
        Log.i("HCl", "onConfirmClickListener: " + mainTimeMs);
        if (mainTimeMs != 0 && mainTimer != null) {
            // The remaining value is cut to whole minutes, e.g. 754000 becomes 12. Without main
            // time, the remaining period count is saved instead, and the minutes as 0.
            intent.putExtra("CHOICE_MINUTE", Long.toString(mainTimer.getRemainingTime() / 1000L / 60L));
        } else {
            intent.putExtra("CHOICE_FREQUENCY", Integer.toString(remainingFrequency));
            if (mainTimeMs == 0) {
                intent.putExtra("CHOICE_MINUTE", "0");
            }
        }

        if(isRankPlay){
            SpUtils.put(this,"RANK_SITUATION_INTENT", intent.toUri(0));
        }else {
            SpUtils.put(this,"CASUAL_SITUATION_INTENT", intent.toUri(0));
        }

        setResult(57);
        finish();
    }

    @Override
    public void onUserBalancesSuccess(UserBalancesBean response) {
        // The formatted balance stored here is what showBalanceDialog displays; owned counts are
        // then refreshed.
        SpUtils.put(this, "BALANCES", MoneyFormatter.formatBalance(response.getData().getBalance()));
        uiHandler.sendEmptyMessage(28);
    }

    @Override
    public void onLevelInfoSuccess(LevelBean response) {

    }

    /**
     * Stores level, goal difference, challenge level, highest level and game id. restartGame reads
     * USER_LEVEL from here to refresh levelText.
     */
    @Override
    public void onLevelSuccess(LevelBean response) {
        loadingHelper.dismiss();
        if (response != null) {
            if ("0".equals(response.getCode())) {
                SpUtils.put(this, "USER_LEVEL", response.getData().getLevel());
                SpUtils.put(this, "USER_GOAL_DIFFERENCE", response.getData().getGoalDifference());
                SpUtils.put(this, "CHALLENGE_LEVEL", response.getData().getChallengeLevel());
                SpUtils.put(this, "MY_ACHIEVEMENT_HIGHEST_LEVEL", response.getData().getHighestLevel());
                SpUtils.put(this, "MY_ACHIEVEMENT_GAME_ID", response.getData().getGameId());
            } else {
                ToastUtils2.show(this, getString(R.string.getVersionFailed),0);
            }
        }
    }

    @Override
    public void onLevelFailed(String msg) {
        loadingHelper.dismiss();
    }

    @Override
    public void onLevelInfoFailed(String msg) {

    }
    /**
     * Repeats the action that hit "7003" by re-sending its request code and marking its overlay
     * shown. onClick sets pendingAction for each purchasable tool.
     */
    private void applyPendingStoreAction() {
        switch (pendingAction) {
            case "OPTIONS":
                uiHandler.sendEmptyMessage(10);
                boardController.setOptionsShown(true);
                break;
            case "VARIANT":
                uiHandler.sendEmptyMessage(11);
                boardController.setVariantShown(true);
                variantToggleState = true;
                break;
            case "AREA":
                uiHandler.sendEmptyMessage(9);
                boardController.setAreaShown(true);
                break;
            case "GAME_RESULT":
                uiHandler.sendEmptyMessage(61);
                break;
            case "BACK_MOVE_STR":
                uiHandler.sendEmptyMessage(47);
                break;
            default:
                break;
        }
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_casual_play;
    }
}
