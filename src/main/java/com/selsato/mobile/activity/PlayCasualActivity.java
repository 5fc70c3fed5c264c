/*
 * Runs a casual game of Go on a 19-line board between the user and a server engine, and after the
 * game ends it offers review, try-moves, paid analysis tools, sharing and reports. The position
 * lives in a GoBoardController (playBoardHelper) that draws into the bound board view. Requests
 * are queued as Handler message codes and answered by the presenter callbacks near the end, which
 * update fields and views. After each user move, message 5 asks the engine to reply, and
 * aiPlaceStone applies the answer; from move 150 a silent judgement is requested whenever the move
 * count ends in 0 or 1. A settled result goes through showMyDialog, which switches to the result
 * layout and may upload the game. Shared fields such as resultPlaceCount, placeSituationStrDM,
 * tryItSituationStr, variantStr and the cached tool strings tie the slider, swipes and tool
 * buttons together, and resetTools must clear the cached tool data whenever the position changes.
 */
package com.selsato.mobile.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import com.selsato.mobile.base.BaseVActivity;
import com.selsato.mobile.custom.board.StoneCoord;
import com.selsato.mobile.databinding.ActivityPlayCasualBinding;
import com.selsato.mobile.utils.AlertDialogUtil;
import com.selsato.mobile.utils.ImgAdaptationUtil;
import com.selsato.mobile.utils.MapUtil;
import com.selsato.mobile.utils.ProgressDialogUtil;
import com.selsato.mobile.utils.Rotate3dAnimation;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.selsato.mobile.utils.VoiceUtil;
import com.selsato.rank.v.dialog.ChessGiveUpDialog;
import com.google.gson.Gson;

import in.xiandan.countdowntimer.CountDownTimerSupport;
import app.push.GoBoardController;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.presenter.GoPlayPresenter;
import app.presenter.UserBalancesPresenter;
import app.presenter.GameLevelPresenter;
import app.presenter.LevelPresenter;
import app.presenter.MyStoreItemsPresenter;
import app.presenter.StoreItemsPresenter;

import app.callback2.LevelCallback;
import app.callback2.ReportGenerationCallback;
import app.callback2.MyStoreItemsCallback;
import app.callback2.StoreItemsCallback;
import app.callback2.GameBoardCallback;
import app.callback2.ExtendEngineCardView;
import android.view.ViewTreeObserver;
import com.selsato.mobile.utils.DateFormatUtil;
import com.selsato.mobile.utils.MyToast;
import com.selsato.mobile.utils.NumberFormatUtil;
import com.selsato.mobile.utils.PxUtils;
import com.selsato.mobile.utils.RestartAnimationListener;
import com.selsato.mobile.utils.RoundImgUtil;
import com.selsato.mobile.custom.board.util.BitmapCache;
import app.theme.DefaultBoardTheme;
import android.content.Intent;
import android.view.MotionEvent;
import app.event.EventBus;
import app.event.EventMessage;
import com.selsato.mobile.SelsatoApplication;
import com.selsato.mobile.utils.AlgorithmUtil;
import com.selsato.mobile.utils.BaseUtils;
import com.selsato.mobile.utils.ShareUtil;
import in.xiandan.countdowntimer.OnCountDownTimerListener;
import java.util.Objects;
import com.selsato.mobile.utils.EasyProgressUtil;
import com.selsato.rank.v.util.PlayUtil;
import com.blankj.utilcode.util.StringUtils;
import com.selsato.mobile.R;
import cn.hutool.core.date.DateUtil;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import go.logic.PointList;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import com.selsato.mobile.bean.AreaBean;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import com.selsato.mobile.bean.GameResultDialogBean;
import android.app.Activity;
import android.view.KeyEvent;
import com.selsato.selsato_enum.AnalysisType;
import com.selsato.mobile.bean.CheckLifeCourse;
import com.selsato.mobile.bean.ToAnalysisDataBean;
import com.selsato.mobile.bean.custom.GamesLevelMapBean;
import app.callback2.GamesLevelDispatcher;
import app.callback2.CourseUserDispatcher;
import go.logic.SgfParser;
import androidx.annotation.Nullable;
import com.blankj.utilcode.util.ToastUtils;
import com.selsato.mobile.bean.BackMoveBean;
import com.selsato.mobile.bean.BuyStoreItemsBean;
import com.selsato.mobile.bean.GenerateGameLevelBean;
import com.selsato.mobile.utils.LogoutUtil;
import android.widget.Toast;
import com.blankj.utilcode.util.ObjectUtils;
import com.selsato.mobile.bean.KifuInfoBean;
import com.selsato.mobile.bean.LevelBean;
import com.selsato.mobile.bean.MyStoreItemsBean;
import com.selsato.mobile.bean.NewJudgeBean;
import com.selsato.mobile.bean.OptionsBean;
import com.selsato.mobile.bean.PlaceStoneBean;
import com.selsato.mobile.bean.PlaceStoneDataBean;
import com.selsato.mobile.bean.PlaceStoneHighLevelBean;
import app.sound.BooleanValues;
import com.selsato.mobile.bean.GenearateReportBean;
import com.selsato.mobile.bean.ReportTypeBean;
import com.selsato.mobile.bean.StoreItemsBean;
import com.selsato.mobile.bean.UploadChallengeLevelBean;
import com.selsato.mobile.bean.UploadGamesBean;
import com.selsato.mobile.bean.UserBalancesBean;
import com.selsato.mobile.bean.VariantBean;

/**
 * Each presenter created in getPresenter answers through one of the callback interfaces listed
 * here, so results of the engine, judge, tool, store, balance, level and upload requests all
 * arrive in the on...Success and on...Failed methods of this class.
 */
@SuppressLint("NonConstantResourceId")
public class PlayCasualActivity extends BaseVActivity<GoPlayPresenter, ActivityPlayCasualBinding> implements GameBoardCallback, View.OnClickListener,
        MyStoreItemsCallback, StoreItemsCallback, ExtendEngineCardView, LevelCallback, ReportGenerationCallback {
    /**
     * Bracketed coordinates of the setup moves at even indices, built by setLetSituation and
     * passed to buildSgf as the black setup string. It is null until setLetSituation first runs,
     * and requestUploadGames then sends an empty string instead.
     */
    private StringBuilder ab;
    /**
     * 是否已登录
     */
    private boolean alreadyLogin;
    /**
     * Cached area response for the current position. Null means the next press of the area button
     * sends message 9 to fetch it again. resetTools and the variation step methods null it, so the
     * area shown always matches the board.
     */
    private String areaDataStr;
    /**
     * Store item id for the area tool, filled by onStoreItemsSuccess. While it is still 0,
     * onShowAreaSuccess offers item 1 in the purchase dialog instead.
     */
    private int areaId;
    /**
     * Bracketed coordinates of the setup moves at odd indices, built with ab by setLetSituation
     * and passed to buildSgf as the second setup string.
     */
    private StringBuilder aw;
    /**
     * Store item id for the take-back tool, filled by onStoreItemsSuccess. onBackMoveSuccess falls
     * back to item 2 while it is 0.
     */
    private int backMoveId;
    /**
     * Length of the variation appended to the area request by requestShowArea. It is reset to 0
     * whenever tools or the variation overlay are cleared.
     */
    private int branchLength;
    private StoreItemsPresenter buyToolsPresenter;
    /**
     * Raw intent text for the number of countdown periods. initLayout keeps only its digits to get
     * frequencyInt.
     */
    private String choiceFrequency;
    /**
     * Raw intent text for the main time. initLayout extracts its digits and multiplies by 1000, so
     * "10" gives 10000, and callers multiply by 60 again to get 600000 ms.
     */
    private String choiceMinute;
    /**
     * 选择的时间(分钟)
     */
    private int choiceMinuteInt;
    /**
     * Raw intent text for the countdown period, shown as-is in the side labels before the clock
     * starts.
     */
    private String choiceSecond;
    /**
     * Length of one countdown period in milliseconds, digits of choiceSecond times 1000, e.g. "30"
     * gives 30000. It is passed to setSecondTimer every time a new period starts.
     */
    private int choiceSecondInt;
    /**
     * Intent value compared with a string resource all over the class; only when they are equal
     * are the clocks shown, started and toggled.
     */
    private String choiceTimeState;
    /**
     * Tap counter used by processMotionDown. It is reset to 0 as soon as it reaches 1 in place
     * model 0, so in that model the tips show on every qualifying tap.
     */
    private int click;
    // 当前目数手数
    private int clickAreaPlaceCount;
    /**
     * Engine avatar from the intent, shown on the engine's side and copied into the result dialog
     * and the analysis data.
     */
    private String computerImg;
    private String computerLevel;
    private String computerName;
    /**
     * Set to this in initView. The handler reads it through getActivityContext when building
     * balance and item-count requests.
     */
    private Context context;
    /**
     * 当前进度手数
     */
    private int currentProgressNumberInt;
    /**
     * Shared dialog helper, created lazily by every method that needs it. releaseDialog dismisses
     * it and sets it to null, and showResultDialog skips the dialog entirely when it is null.
     */
    private AlertDialogUtil dialogUtil;
    /**
     * 快速后退
     */
    private boolean fastBackMove;
    /**
     * Counts of black, white and neutral points from the last settled judgement. showMyDialog
     * prints them in the result layout and hides the neutral row when it is 0.
     */
    private int finalBlackNumber;
    private int finalPublicNumber;
    private int finalWhiteNumber;
    /**
     * 选择的读秒
     */
    private int frequencyInt;
    /**
     * 是否已终局
     */
    private boolean gameOver;
    /**
     * Result string in the SGF B+/W+ form, e.g. "W+R" for a resignation, "B+T" for a time loss or
     * "B+" followed by the delta from startJudge. It is uploaded, shown and sent to analysis.
     */
    private String gameResult;
    private String gamesResult;
    private GameLevelPresenter generateReportPresenter;
    private Gson gson;
    /**
     * Number of handicap stones, taken from the integer part of playKomi by setStoneLetSon when
     * the komi is neither "0.0" nor "7.5", and sent as the handicap field of the upload.
     */
    private int handicap;
    private ImgAdaptationUtil imgAdaptationUtil;
    // 是否为黑色
    private boolean isBlack;
    /**
     * True when the main clock is an hour or more: choiceMinuteInt * 60 >= 3600000. It selects the
     * hour-capable format in the tick handler and the initial labels.
     */
    private boolean isHourStyle;
    /**
     * Set when the user passes right after a pass. If the judgement that follows still has
     * unsettled points, onShowJudgeSuccess rolls one move back and lets the game continue.
     */
    private boolean judgeForPass;
    /**
     * Game id returned by a successful upload. It is used in the share link, the report context
     * and the report submission in onActivityResult, which does nothing while it is 0.
     */
    private int kifuId;
    /**
     * 记录上一次变化图新分支的总数量
     */
    private int lastNewBranchLength;
    /**
     * 记录上一次结果手数的总数量
     */
    private int lastResultPlaceLength;
    /**
     * 记录上一次试一下棋步的数量
     */
    private int lastTryItLength;
    /**
     * Black and white player names chosen in requestUploadGames and reused in the share text.
     */
    private String leftNameStr;
    /**
     * 左右滑动手势
     */
    private boolean leftRightSlide;
    private Rotate3dAnimation leftRotateAnimation;
    private LevelPresenter levelPresenter;
    /**
     * Start and latest touch positions of the current board gesture. The 20 px tap test, the 50 px
     * drag-to-place test, the 100 px swipe flags and the 150 px navigation swipes are all
     * differences between these pairs.
     */
    private float mFlingBeginX;
    private float mFlingBeginY;
    private float mFlingEndX;
    private float mFlingEndY;
    private boolean mLeftSecondTimePause;
    private boolean mLeftTimePause;
    /**
     * Per-move countdown timer. It is created by setSecondTimer, paused or cancelled by setTime
     * when the turn changes, and cancelled when the game ends or the activity is destroyed.
     */
    private CountDownTimerSupport mSecondTimer;
    //toAnalysis传值
    private String mSgf;
    /**
     * Main clock, tracking only the user's remaining time. initTimer creates it, setTime flips it
     * between paused and running on every move, and saveSituationAndExit reads its remaining time.
     */
    private CountDownTimerSupport mTimer;
    /**
     * Maps between level names, level scores and komi labels. The engine level score it returns
     * must parse as an integer wherever Integer.parseInt is applied to it.
     */
    private MapUtil mapUtil;
    /**
     * Score difference from the last judgement, already halved in onShowJudgeSuccess, e.g. a raw
     * 15 gives 7.5. startJudge appends it to the result string.
     */
    private double newDelta;
    /**
     * Target move number computed by the review swipe. It persists between events, so a leftward
     * swipe at position 0 reuses the last value.
     */
    private int newResultPlaceLength;
    //目前对应的胜负, 分差
    private String newWinner;
    /**
     * Cached candidate-move string for the current position. Null makes the options button send
     * message 10.
     */
    private String optionsDataStr;
    /**
     * Store item id for the options tool, with 3 used while it is 0.
     */
    private int optionsId;
    /**
     * Owner letter of every board point from the last judgement, in board order. setJudgeResult
     * turns it into triangle marks, and it stays null or empty until a judgement succeeds.
     */
    private List<String> owner;
    /**
     * Comma-separated moves of the main line as played, refreshed after every user or engine move
     * outside try mode. Review navigation and closeTryIt replay and split it.
     */
    private String placeSituationStrDM;
    private GoBoardController playBoardHelper;
    // 让子，贴目
    private String playKomi;
    /**
     * Media player released in onDestroy when it is playing.
     */
    private MediaPlayer player;
    /**
     * Engine probability from the last reply. AlgorithmUtil.getAiSpeed combines it with the speed
     * setting to get the delay before asking for the next engine move.
     */
    private double prob;
    /**
     * True once a countdown period has run out. setTime then pauses and resumes the countdown
     * instead of restarting it, and setReadTenSecondCountDown alternates the ten-second voice.
     * placeStone clears it when main time is 0.
     */
    private boolean readSecondTimeOut;
    /**
     * Stack of moves cut off the shown variation by showBranchClickReduce. Each entry starts with
     * a comma, so showBranchClickAdd can append the last one back unchanged.
     */
    private List<String> reduceList;
    /**
     * 当前结果手数
     */
    private int resultPlaceCount;
    /**
     * Main-line moves after the review position, in reverse order so the next move is the last
     * element. placeStone compares a tap with that element to step forward instead of starting a
     * try.
     */
    private List<String> reviewList;
    private String rightNameStr;
    private Rotate3dAnimation rightRotateAnimation;
    /**
     * Full position string saved when the upload succeeds and passed to the report context.
     */
    private String saveSituation;
    /*选择的颜色*/
    private String selectedColor;
    /**
     * True while the variation overlay was opened by the variation button. processClickShowVariant
     * reads it to decide whether label mode stays on.
     */
    private boolean setShowVariantBool;
    /**
     * Move-number display mode: 0 shows numbers with mark style 0, 1 hides the marks, anything
     * else uses mark style 4. BaseUtils.processClickShowNumber advances it.
     */
    private int showNumberState;
    /**
     * Name of the tool the user pressed last ("AREA", "OPTIONS", "VARIANT", "GAME_RESULT" or
     * "BACK_MOVE_STR"). After a purchase succeeds, setToolsEffect repeats that tool's request.
     */
    private String thisClickTool;
    private MyStoreItemsPresenter toolPresenter;
    /**
     * Layout params of the tool strip. The bottom margin is 16 dp during play and 4 dp on the
     * result layout.
     */
    private LinearLayout.LayoutParams toolsSlvLayoutParams;
    /**
     * 上下滑动手势
     */
    private boolean topBottomSlide;
    /**
     * Redo stack of try-moves taken back by tryItSlideReduce, popped from the end by
     * tryItSlideAdd. Any new try-move clears it.
     */
    private List<String> tryItReviewList;
    /**
     * Try-moves now on the board, comma-separated. tryItSituationStrDM keeps the longest line
     * reached, so the difference between the two counts decides which arrow buttons work.
     */
    private String tryItSituationStr;
    private String tryItSituationStrDM;
    /**
     * True between startTryIt and closeTryIt. While set, moves do not touch the main-line fields,
     * the avatar animations are not started and the slider stays greyed.
     */
    private boolean tryingStatus;
    /**
     * Upload retry counter: onUploadGamesFailed retries through message 48 while it is below 6
     * after incrementing, so at most five retries happen.
     */
    private int uploadTryNum;
    private UserBalancesPresenter userBalancesPresenter;
    private String userImg;
    /*对战用户等级*/
    private String userLevel;
    /**
     * Stored user level code, converted to a display name in userLevel through mapUtil.
     */
    private int userLevelInt;
    private String userNickname;
    // 变招手数
    private String variantStr;
    /**
     * 展示变化图数据
     */
    private String variationDataStr;
    /**
     * Full variation from the last variation response. variationDataStr is the prefix now shown,
     * and the arrow and swipe limits compare against this full string.
     */
    private String variationDataStrDM;
    /**
     * Store item id for the variation tool, with 4 used while it is 0.
     */
    private int variationId;
    /**
     * Views passed to imgAdaptationUtil.setBoardHeight when the layout switches between play and
     * result. addView refuses duplicates by identity.
     */
    private List<View> viewList;
    /**
     * Consecutive engine-request failures. errorRetry and onPlaceStoneFailed resend message 5
     * while the incremented count stays below 6, then reset it and show a toast.
     */
    private int errorNum = 0;
    /**
     * Engine colour: 1 means the engine plays black, -1 white. It is compared with getNextColor to
     * decide whose turn it is and which side's clock and labels to update.
     */
    private int computerColor = 1;
    /**
     * True when the area overlay was opened outside label mode. processClickShowVariant uses it to
     * turn label mode off when both overlays are active.
     */
    private boolean setShowAreaBool = false;
    // 已经分出胜负
    private boolean alreadyJudge = false;
    /**
     * Make the nine- and ten-second voice prompts play once per move. Both are set back to true
     * after every move or pass.
     */
    private boolean firstReadSecondTen = true;
    private boolean firstReadSecondNine = true;
    /**
     * Alternates on each ten-second prompt after a period has run out. Which of the two states
     * plays the sound depends on computerColor.
     */
    private boolean repeat = true;
    /**
     * Avatar values for the report and result dialog, starting as integer values and replaced by
     * image strings in showResultDialog, which is why they are typed Object.
     */
    private Object leftImgStr = 2131559282;
    private Object rightImgStr = 2131559283;
    /**
     * 是否已做折叠屏适配
     */
    private boolean fold = false;

    /**
     * Runs delayed UI and request actions by message code.
     */
    @SuppressLint("HandlerLeak")
    private final Handler handler = new Handler() {
        // Messages run later on the activity's own queue, so a request can be delayed (engine
        // moves, upload, badge hiding) or cancelled with removeMessages before it runs.
        @Override
        public void handleMessage(@NonNull Message message) {
            switch (message.what) {
                // Reloads the user's level after an upload finishes or finally fails.
                case 3:
                    PlayCasualActivity.callGetUserLevel(PlayCasualActivity.this);
                    break;
                // Asks the engine for its move. It is sent after user moves and passes, on retry,
                // after a declined resignation and when the engine moves first.
                case 5:
                    PlayCasualActivity.callRequestPlaceStone(PlayCasualActivity.this);
                    break;
                // obj is true when the user pressed the judge button; that value also shows a
                // progress dialog and is passed to the request as the detail flag. Automatic
                // checks from isGameOverStartJudge and double passes send false.
                case 19: {
                    boolean showDialog = (Boolean) message.obj;
                    PlayCasualActivity.callRequestJudge(PlayCasualActivity.this,
                            PlayCasualActivity.getPlayKomi(PlayCasualActivity.this), showDialog);
                    if (showDialog) {
                        showProgressDialog(PlayCasualActivity.this);
                    }
                    break;
                }
                // Reloads the store item list that fills the item ids used for purchases.
                case 21:
                    showProgressDialog(PlayCasualActivity.this);
                    PlayCasualActivity.getBuyToolsPresenter(PlayCasualActivity.this).onStoreItemsRefresh();
                    break;
                // Refreshes the user's balance, which onUserBalancesSuccess stores before chaining
                // message 28.
                case 24:
                    PlayCasualActivity.getUserBalancesPresenter(PlayCasualActivity.this)
                            .getUserBalances(SharedPreferencesUtil.getStringSp(PlayCasualActivity.getActivityContext(PlayCasualActivity.this),
                                    "USER_NAME", ""));
                    break;
                // Refreshes the counts of owned tool items shown on the buttons.
                case 28:
                    PlayCasualActivity.getToolPresenter(PlayCasualActivity.this)
                            .requestMyStoreItems(SharedPreferencesUtil.getStringSp(PlayCasualActivity.getActivityContext(PlayCasualActivity.this),
                                    "USER_NAME", ""));
                    break;
                // obj carries the store item id chosen in the purchase dialog.
                case 39:
                    showProgressDialog(PlayCasualActivity.this);
                    PlayCasualActivity.callRequestBuyTools(PlayCasualActivity.this, (Integer) message.obj);
                    break;
                // Posted 5 seconds after a touch on the user's turn. If a preview stone is still
                // pending in place model 0, the placement tips appear. Placing a stone or any
                // button click removes it first.
                case 53:
                    if (PlayCasualActivity.getPlayBoardHelper(PlayCasualActivity.this).hasPreviewStone
                            && SharedPreferencesUtil.getIntSp(PlayCasualActivity.this, "PLACE_PLAY_MODEL", 0) == 0) {
                        PlayCasualActivity.this.dataBinding.tipsLin.setVisibility(View.VISIBLE);
                        PlayCasualActivity.this.dataBinding.tipsImgLin.setVisibility(View.VISIBLE);
                        PlayCasualActivity.callAddView(PlayCasualActivity.this,
                                PlayCasualActivity.this.dataBinding.tipsLin);
                    }
                    break;
                // Runs 100 ms after showMyDialog and turns the area button into the result toggle
                // in its win state at the final move.
                case 20220316:
                    PlayCasualActivity.callSetAreaBtnState(PlayCasualActivity.this,
                            PlayCasualActivity.getGameResult(PlayCasualActivity.this),
                            PlayCasualActivity.getResultPlaceCount(PlayCasualActivity.this), true);
                    break;
                // Hides the colour badge that message 50 showed 3 seconds earlier.
                case 20220913:
                    PlayCasualActivity.this.dataBinding.isBWImg.setVisibility(View.GONE);
                    PlayCasualActivity.this.dataBinding.isBWImgTv.setVisibility(View.GONE);
                    break;
                // Messages 9, 10 and 11 fetch the area, candidate-move and variation data for the
                // current position.
                case 9:
                    ProgressDialogUtil.showProgressDialog(PlayCasualActivity.this, false);
                    PlayCasualActivity.callRequestShowArea(PlayCasualActivity.this);
                    break;
                case 10:
                    ProgressDialogUtil.showProgressDialog(PlayCasualActivity.this, false);
                    PlayCasualActivity.callRequestShowOptions(PlayCasualActivity.this);
                    break;
                case 11:
                    ProgressDialogUtil.showProgressDialog(PlayCasualActivity.this, false);
                    PlayCasualActivity.callRequestShowVariant(PlayCasualActivity.this);
                    break;
                // Take-back request; the server's answer in onBackMoveSuccess decides whether the
                // local take-back runs.
                case 47:
                    showProgressDialog(PlayCasualActivity.this);
                    PlayCasualActivity.callRequestBackMove(PlayCasualActivity.this);
                    break;
                // Uploads the finished game. It is sent 1 second after showMyDialog and resent by
                // onUploadGamesFailed.
                case 48:
                    PlayCasualActivity.callRequestUploadGames(PlayCasualActivity.this,
                            PlayCasualActivity.getGameResult(PlayCasualActivity.this));
                    break;
                // obj is the message passed to showMyDialog; comparing it with one string resource
                // picks between two result sounds.
                case 49: {
                    String result = (String) message.obj;
                    Context context = PlayCasualActivity.this;
                    VoiceUtil.setSoundSource(context,
                            result.equals(context.getString(2131757188)) ? 2131689524 : 2131689494);
                    break;
                }
                // Game start, posted 500 ms after setup: shows the colour badge for 3 seconds,
                // plays a sound, starts the clocks and lets the engine move first when it is its
                // turn.
                case 50:
                    PlayCasualActivity.this.dataBinding.isBWImg.setVisibility(View.VISIBLE);
                    PlayCasualActivity.this.dataBinding.isBWImgTv.setVisibility(View.VISIBLE);
                    PlayCasualActivity.getHandler(PlayCasualActivity.this).sendEmptyMessageDelayed(20220913, 3000L);
                    VoiceUtil.setSoundSource(PlayCasualActivity.this, 2131689482);
                    PlayCasualActivity.pushStartTimer(PlayCasualActivity.this);
                    PlayCasualActivity.pushStartCasualPlay(PlayCasualActivity.this);
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * 认输步数
     */
    private int resignCount = -1;
    /**
     * Number of resignation dialogs shown so far. It is passed to the dialog and drives the resign
     * parameter in requestPlaceStone; resetPlay sets it back to 0.
     */
    private int showDialogTimes = 0;

    /**
     * These static accessors and call-throughs let the handler, timer and layout listeners reach
     * private members through an activity reference; each reads, writes or forwards a single
     * member.
     */
    public static int getFrequencyInt(PlayCasualActivity activity) {
        return activity.frequencyInt;
    }

    public static String getGameResult(PlayCasualActivity activity) {
        return activity.gameResult;
    }

    public static Handler getHandler(PlayCasualActivity activity) {
        return activity.handler;
    }

    public static boolean getIsHourStyle(PlayCasualActivity activity) {
        return activity.isHourStyle;
    }

    public static Rotate3dAnimation getLeftRotateAnimation(PlayCasualActivity activity) {
        return activity.leftRotateAnimation;
    }

    public static GoBoardController getPlayBoardHelper(PlayCasualActivity activity) {
        return activity.playBoardHelper;
    }

    public static String getPlayKomi(PlayCasualActivity activity) {
        return activity.playKomi;
    }

    public static int getResultPlaceCount(PlayCasualActivity activity) {
        return activity.resultPlaceCount;
    }

    public static Rotate3dAnimation getRightRotateAnimation(PlayCasualActivity activity) {
        return activity.rightRotateAnimation;
    }

    public static MyStoreItemsPresenter getToolPresenter(PlayCasualActivity activity) {
        return activity.toolPresenter;
    }

    public static StoreItemsPresenter getBuyToolsPresenter(PlayCasualActivity activity) {
        return activity.buyToolsPresenter;
    }

    public static Context getActivityContext(PlayCasualActivity activity) {
        return activity.context;
    }

    public static int getComputerColor(PlayCasualActivity activity) {
        return activity.computerColor;
    }

    public static int getChoiceMinuteInt(PlayCasualActivity activity) {
        return activity.choiceMinuteInt;
    }

    public static int getChoiceSecondInt(PlayCasualActivity activity) {
        return activity.choiceSecondInt;
    }

    public static boolean getTryingStatus(PlayCasualActivity activity) {
        return activity.tryingStatus;
    }

    public static UserBalancesPresenter getUserBalancesPresenter(PlayCasualActivity activity) {
        return activity.userBalancesPresenter;
    }

    public static void setAlreadyJudge(PlayCasualActivity activity, boolean alreadyJudge) {
        activity.alreadyJudge = alreadyJudge;
    }

    public static void setChoiceMinuteInt(PlayCasualActivity activity, int choiceMinuteInt) {
        activity.choiceMinuteInt = choiceMinuteInt;
    }

    public static void setFrequencyInt(PlayCasualActivity activity, int frequencyInt) {
        activity.frequencyInt = frequencyInt;
    }

    public static void setLeftRotateAnimation(PlayCasualActivity activity, Rotate3dAnimation leftRotateAnimation) {
        activity.leftRotateAnimation = leftRotateAnimation;
    }

    public static void setReadSecondTimeOut(PlayCasualActivity activity, boolean readSecondTimeOut) {
        activity.readSecondTimeOut = readSecondTimeOut;
    }

    public static void setRightRotateAnimation(PlayCasualActivity activity, Rotate3dAnimation rightRotateAnimation) {
        activity.rightRotateAnimation = rightRotateAnimation;
    }

    public static void callAddView(PlayCasualActivity activity, View view) {
        activity.addView(view);
    }

    public static void callGetUserLevel(PlayCasualActivity activity) {
        activity.getUserLevel();
    }

    public static void callRequestBackMove(PlayCasualActivity activity) {
        activity.requestBackMove();
    }

    public static void callRequestBuyTools(PlayCasualActivity activity, int toolId) {
        activity.requestBuyTools(toolId);
    }

    public static void callRequestJudge(PlayCasualActivity activity, String komi, boolean showDialog) {
        activity.requestJudge(komi, showDialog);
    }

    public static void callRequestPlaceStone(PlayCasualActivity activity) {
        activity.requestPlaceStone();
    }

    public static void callRequestShowArea(PlayCasualActivity activity) {
        activity.requestShowArea();
    }

    public static void callRequestShowOptions(PlayCasualActivity activity) {
        activity.requestShowOptions();
    }

    public static void callRequestShowVariant(PlayCasualActivity activity) {
        activity.requestShowVariant();
    }

    /**
     * A view is added only once: the identity check returns early when the same instance is
     * already in the list.
     */
    private void addView(View view) {
        if (viewList == null) {
            viewList = new ArrayList<>();
        }
        for (int i = 0; i < viewList.size(); i++) {
            if (viewList.get(i) == view) {
                return;
            }
        }
        viewList.add(view);
    }

    /**
     * Repeats the fold-screen adjustment after the result layout changes, but only when
     * adjustForFoldScreen found a fold screen at startup.
     */
    private void adjustForFold() {
        if (fold) {
            ImgAdaptationUtil.adjustForFold(this, dataBinding.topView,
                    dataBinding.toolsLin, dataBinding.board);
        }
    }

    /**
     * Applies the engine's move: -1 is a pass, -3 a resignation, anything else a board point.
     */
    private void aiPlaceStone(double move, double prob) {
        // A pass calls processClickPassMove(false), so no new engine request or progress dialog
        // starts. If the user had just passed, that call requests a judgement instead of passing.
        if (-1.0 == move) {
            processClickPassMove(false);
            // setTime flips the user's clock between paused and running, so it is called exactly
            // once for each move by either side.
            if (getString(2131757020).equals(choiceTimeState)) {
                setTime();
            }
        } else if (-3.0 == move) {
            if (3000 < Integer.parseInt(mapUtil.getLevelScoreMap(computerLevel))) {
                showMyDialog(getString(2131757188), computerColor == 1 ? "W+R" : "B+R");
                fastBackMove = true;
                return;
            }
            ChessGiveUpDialog dialog = new ChessGiveUpDialog();
            showDialogTimes++;
            dialog.setImgRes("https://assets.example/img/AI_photo/20250210/elo_"
                    + mapUtil.getLevelScoreMap(computerLevel) + "_resign.png")
                    .setLeftBtnClick(view -> showGiveUpResult(dialog, view))
                    .setRightBtnClick(view -> acceptGiveUp(dialog, view))
                    .showDialog(showDialogTimes, getSupportFragmentManager());
        } else {
            // The engine's coordinate is a point index sent as a whole number. Only main-line
            // moves update placeSituationStrDM.
            playBoardHelper.placeStone(this, dataBinding.board, String.valueOf((int) move), true, true);
            if (!tryingStatus) {
                placeSituationStrDM = playBoardHelper.getCurrentMoveString();
            }
            // The cached tool results belonged to the old position, and greyed tools are
            // re-enabled now that it is the user's turn again.
            resetTools();
            setToolsState(false);
            dataBinding.passMove
                    .setBackground(ContextCompat.getDrawable(this, isBlack ? 2131165716 : 2131165715));
            setPassMoveState();
            refreshHands(String.valueOf(playBoardHelper.getLibertyCount(-1)), String.valueOf(playBoardHelper.getLibertyCount(1)),
                    playBoardHelper.getMoveCount());
            setGiveUpText(playBoardHelper.getMoveCount());
            setJudgeState(playBoardHelper.countStones());
            setAnimation();
            setBackState();
            // Keeps the slider position in line with the number of moves played.
            resultPlaceCount = playBoardHelper.getMoveCount();
            this.prob = prob;
            if (getString(2131757020).equals(choiceTimeState)) {
                setTime();
            }
            clearToolEffect();
        }
        // Marks the engine reply as applied. A take-back now removes two moves, and a late engine
        // reply is dropped by the success callbacks.
        fastBackMove = true;
    }

    /**
     * These three mark a tool button as active and hide its item count while its overlay is shown;
     * the sureClickFor methods undo this.
     */
    private void alreadyClickForShowArea() {
        dataBinding.areaLin
                .setBackground(ContextCompat.getDrawable(this, isBlack ? 2131165713 : 2131165714));
        dataBinding.areaText
                .setTextColor(ContextCompat.getColor(this, isBlack ? 2131034671 : 2131034672));
        dataBinding.areaNum.setVisibility(View.GONE);
    }

    private void alreadyClickForShowOptions() {
        dataBinding.optionsNum.setVisibility(View.GONE);
        dataBinding.optionsLin
                .setBackground(ContextCompat.getDrawable(this, isBlack ? 2131165713 : 2131165714));
        dataBinding.optionsText
                .setTextColor(ContextCompat.getColor(this, isBlack ? 2131034671 : 2131034672));
    }

    private void alreadyClickForShowVariant() {
        dataBinding.variantNum.setVisibility(View.GONE);
        dataBinding.variantLin
                .setBackground(ContextCompat.getDrawable(this, isBlack ? 2131165713 : 2131165714));
        dataBinding.variantText
                .setTextColor(ContextCompat.getColor(this, isBlack ? 2131034671 : 2131034672));
    }

    public static void callRequestUploadGames(PlayCasualActivity activity, String result) {
        activity.requestUploadGames(result);
    }

    /**
     * Moves the highlighted point downwards to the next point that accepts it, wrapping to the top.
     */
    private void bottomMove() {
        // Rows run 0 to 18. Starting on row 15, the loop tries rows 16, 17 and 18, and the first
        // point playMove accepts becomes the highlighted preview.
        StoneCoord highlightLabelCoord = dataBinding.board.getHighlightLabelCoord();
        if (highlightLabelCoord != null) {
            for (int step = 1; step <= 18 - highlightLabelCoord.y; step++) {
                playBoardHelper.clearPreviewStone(dataBinding.board);
                if (playBoardHelper.playMove(this, dataBinding.board,
                        playBoardHelper.toHandsNumber(highlightLabelCoord.x, getBottomMoveY(highlightLabelCoord.y, step)))) {
                    dataBinding.board
                            .setHighlightLabelCoord(dataBinding.board.getHighlightLabelCoord());
                    isSetVisibility();
                    return;
                }
                // If no lower point is accepted, the last step replays the starting row:
                // getTopMoveY(y, 0) returns y unchanged for any y of 0 or more.
                int y = highlightLabelCoord.y;
                if (step == 18 - y) {
                    playBoardHelper.playMove(this, dataBinding.board,
                            playBoardHelper.toHandsNumber(highlightLabelCoord.x, getTopMoveY(y, 0)));
                    isSetVisibility();
                }
            }
        }
    }

    /**
     * Shows the purchase dialog with the stored balance. Confirming posts message 39 with the item
     * id, and recharging opens the recharge screen; setToolsEffect then repeats the tool request
     * after a successful purchase.
     */
    private void buyTools(String title, String price, int toolId) {
        if (dialogUtil == null) {
            dialogUtil = new AlertDialogUtil(this);
        }
        dialogUtil.showDialogBuyTools(title,
                getString(2131755276) + SharedPreferencesUtil.getStringSp(this, "BALANCES", ""), price);
        dialogUtil.setOnConfirmClickListener(() -> sendToolBought(toolId));
        dialogUtil.setOnRechargeClickListener(() -> openRecharge());
    }

    public static void callSetAreaBtnState(PlayCasualActivity activity, String result, int placeCount, boolean state) {
        activity.setAreaBtnState(result, placeCount, state);
    }

    /**
     * Closes every overlay, the place-mode buttons and the result panel, and re-greys the judge
     * button from the stone count. It runs after engine moves, resignation and navigation, so no
     * analysis drawn for one position survives into another.
     */
    private void clearToolEffect() {
        dataBinding.showHands.setClickable(true);
        branchLength = 0;
        sureClickForShowOptions();
        sureClickForShowVariant();
        sureClickForPassMove();
        sureClickForShowJudge();
        hideBtnPlaceMode();
        sureClickForShowHands();
        removeView(dataBinding.resultLayout.gameResultLin);
        removeView(dataBinding.tipsLin);
        dataBinding.resultLayout.gameResultLin.setVisibility(View.GONE);
        playBoardHelper.clearVariationStones(dataBinding.board);
        setJudgeState(playBoardHelper.countStones());
    }

    /**
     * Rebuilds the review list from the moves at and after the given index.
     */
    private void clickForKifuDataChange(int placeSituationStr) {
        // -1 is ignored, and a null main line means nothing has been played yet. Moves at indices
        // below the given index go to previousBuilder and the rest to afterBuilder, e.g. "a,b,c,d"
        // with index 2 puts "c,d" after.
        if (-1 == placeSituationStr) {
            return;
        }
        if (null == placeSituationStrDM) {
            return;
        }

        StringBuilder previousBuilder = null;
        StringBuilder afterBuilder = null;

        String[] placeSituation = placeSituationStrDM.split(",");

        for (int i = 0; i < placeSituation.length; i++) {
            if (placeSituationStr > i) {
                previousBuilder = null == previousBuilder ? new StringBuilder(placeSituation[i]) : previousBuilder.append(",").append(placeSituation[i]);
            } else {
                afterBuilder = null == afterBuilder ? new StringBuilder(placeSituation[i]) : afterBuilder.append(",").append(placeSituation[i]);
            }
        }

        String afterStr = null == afterBuilder ? null : afterBuilder.toString();

        // With two or more later moves, reviewList is cleared and refilled in reverse: "c,d" gives
        // [d, c]. A single later move is the only entry. With no later moves, the only entry is
        // null.
        reviewList.clear();
        if (afterStr != null && !"".equals(afterStr)) {
            if (afterStr.contains(",")) {
                List<String> afterStringList = new ArrayList<>(Arrays.asList(afterStr.split(",")));
                reviewList.clear();
                for (int i = afterStringList.size() - 1; i >= 0; i--) {
                    reviewList.add(afterStringList.get(i));
                }
            } else {
                reviewList.add(afterStr);
            }
        } else {
            reviewList.add(afterStr);
        }
    }

    /**
     * Restores the try-it button, throws away the try line and its redo stack, and leaves the
     * board's variation mode before rebuilding the main-line position.
     */
    private void closeTryIt() {
        dataBinding.tryItLin.setBackground(ContextCompat.getDrawable(this, isBlack ? 2131165716 : 2131165715));
        dataBinding.tryItText.setTextColor(ContextCompat.getColor(this, isBlack ? 2131034672 : 2131034671));
        dataBinding.tryItImg.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? 2131559300 : 2131559299));

        //清空试下复盘数据
        if (tryItReviewList != null) {
            tryItReviewList.clear();
        }
        tryItSituationStr = "";
        tryItSituationStrDM = "";

        //退出试下
        playBoardHelper.exitVariation(this, dataBinding.board);
        tryingStatus = false;
        //手势操作
        sureClickForShowHands();
        sureClickForShowArea();
        sureClickForShowOptions();
        sureClickForShowVariant();
        //进度条可点击
        dataBinding.progressLayout.resultEasyProgress.setAlpha(1f);
        dataBinding.progressLayout.tvCenter.setAlpha(1f);
        dataBinding.progressLayout.currentProgressNumber.setAlpha(1f);
        dataBinding.progressLayout.allProgressNumber.setAlpha(1f);
        dataBinding.progressLayout.resultEasyProgress.setClickable(true);
        dataBinding.progressLayout.resultEasyProgress.setupTouch(this, true);

        //清空原来位置放置过的棋子
        String situationStr = playBoardHelper.getMovesString();
        playBoardHelper.resetBoardState(dataBinding.board);
        playBoardHelper.setupPosition(this, dataBinding.board, situationStr);

        //走子
        if (placeSituationStrDM != null && !"".equals(placeSituationStrDM) && placeSituationStrDM.contains(",")) {
            int max = Integer.parseInt(dataBinding.progressLayout.currentProgressNumber.getText().toString());
            String[] split = placeSituationStrDM.split(",");
            String SituationStr = null;
            for (int a = 0; a < split.length; a++) {
                if (max > a) {
                    if (SituationStr != null && !"".equals(SituationStr)) {
                        SituationStr = SituationStr + "," + split[a];
                    } else {
                        SituationStr = split[a];
                    }
                }
            }
            playBoardHelper.playMoves(this, dataBinding.board, placeSituationStrDM);
            playBoardHelper.goToMove(dataBinding.board, Integer.parseInt(dataBinding.progressLayout.currentProgressNumber.getText().toString()), false);
        }
        //按钮状态
        setProgressBtnState();
        setStoneNumberStatus(showNumberState);
        resetTools();
        variantStr = "";
    }

    /*倒计时界面：读十秒提醒*/
    public static void pushReadTenSecondCountDown(PlayCasualActivity that, String num) {
        that.setReadTenSecondCountDown(num);
    }

    /*倒计时界面：展示读秒数*/
    public static void pushSecondTimer(PlayCasualActivity that, int byoTime) {
        that.setSecondTimer(byoTime);
    }

    /**
     * The counter is incremented before the test, so failures 1 to 5 resend message 5 and the
     * sixth resets the counter and shows a toast.
     */
    private void errorRetry() {
        if (6 > ++errorNum) {
            handler.sendEmptyMessage(5);
        } else {
            errorNum = 0;
            MyToast.showToast(this, getString(2131755623), Toast.LENGTH_SHORT);
        }
    }

    /*设置对战双方时间*/
    public static void pushTime(PlayCasualActivity that) {
        that.setTime();
    }

    public static void pushMyDialog(PlayCasualActivity that, String msg, String gameResult) {
        that.showMyDialog(msg, gameResult);
    }

    /**
     * Converts a level name, e.g. from a level label, into its score string through mapUtil.
     */
    private String getGamesLevel(String level) {
        return mapUtil.getLevelScoreMap(level);
    }

    /**
     * Exact match against comma-separated items: "a,b" with "b" gives true and "ab" with "a" gives
     * false; null or empty text gives false.
     */
    private boolean getIsContains(String text, String valueText) {
        if (text != null && !"".equals(text)) {
            if (text.contains(",")) {
                String[] splitA = text.split(",");
                for (String s : splitA) {
                    if (valueText.equals(s)) {
                        return true;
                    }
                }
                return false;
            } else {
                return valueText.equals(text);
            }
        } else {
            return false;
        }
    }

    /*获取自己的等级*/
    private void getUserLevel() {
        // Reloads the user's level from the server; onLevelSuccess stores the fields in shared
        // preferences.
        levelPresenter.loadLevel(SharedPreferencesUtil.getStringSp(this, "USER_NAME", ""), false);
    }

    /*开始对弈*/
    public static void pushStartCasualPlay(PlayCasualActivity that) {
        that.startCasualPlay();
    }

    /*占位模式关闭*/
    private void hideBtnPlaceMode() {
        // Clears the pending preview stone and swaps the place-mode confirm buttons back for the
        // tool strip, keeping viewList in step with what is visible.
        playBoardHelper.setHasPreviewStone(false);
        playBoardHelper.clearPreviewStone(dataBinding.board);
        removeView(dataBinding.placeModeLayout);
        dataBinding.placeModeLayout.setVisibility(View.GONE);
        dataBinding.toolsLin.setVisibility(View.VISIBLE);
        addView(dataBinding.toolsLin);
    }

    /*消除棋盘显示样式*/
    private void hideBtnStyle() {
        // Acts only while an influence, candidate or label overlay is on. It resets the button
        // colours and clears variantStr, while the board marks themselves are cleared by the
        // callers.
        if (playBoardHelper.showInfluence || playBoardHelper.showGreenMarks || playBoardHelper.isLabelMode) {
            setShowAreaBool = false;
            setShowVariantBool = false;

            dataBinding.showHands.setClickable(true);
            dataBinding.areaLin.setBackground(ContextCompat.getDrawable(this, isBlack ? 2131165716 : 2131165715));
            dataBinding.areaText.setTextColor(ContextCompat.getColor(this, isBlack ? 2131034672 : 2131034671));
            dataBinding.optionsLin.setBackground(ContextCompat.getDrawable(this, isBlack ? 2131165716 : 2131165715));
            dataBinding.optionsText.setTextColor(ContextCompat.getColor(this, isBlack ? 2131034672 : 2131034671));
            dataBinding.variantLin.setBackground(ContextCompat.getDrawable(this, isBlack ? 2131165716 : 2131165715));
            dataBinding.variantText.setTextColor(ContextCompat.getColor(this, isBlack ? 2131034672 : 2131034671));

            dataBinding.showHands.setBackground(ContextCompat.getDrawable(this, isBlack ? 2131165716 : 2131165715));
            dataBinding.showHandsImg.setAlpha(1f);
            dataBinding.showHandsText.setTextColor(ContextCompat.getColor(this, isBlack ? 2131034672 : 2131034671));
            variantStr = "";
        }
    }

    /*开启计时器*/
    public static void pushStartTimer(PlayCasualActivity that) {
        that.startTimer();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initBoardView() {
        // The stone bitmap cache gets a sixteenth of the maximum heap, e.g. 16 MB of a 256 MB
        // heap. Every board touch goes to onBoardTouch.
        dataBinding.board.setGoTheme(new DefaultBoardTheme(new BitmapCache(this, (int) Runtime.getRuntime().maxMemory() / 16)));
        //棋盘显示和手势操作相关
        playBoardHelper.resetBoard(dataBinding.board);
        dataBinding.board.setOnTouchListener((view, motionEvent) -> {
            return onBoardTouch(view, motionEvent);
        });
    }

    private void initLayout() {
        // Only the digits of the intent strings are used: "10" gives choiceMinuteInt 10000, and
        // every later use multiplies by 60, giving 600000 ms. "30" gives a 30000 ms countdown
        // period.
        choiceMinuteInt = Integer.parseInt(NumberFormatUtil.getNumberInString(choiceMinute)) * 1000;
        choiceSecondInt = Integer.parseInt(NumberFormatUtil.getNumberInString(choiceSecond)) * 1000;
        frequencyInt = Integer.parseInt(NumberFormatUtil.getNumberInString(choiceFrequency));

        isHourStyle = (choiceMinuteInt * 60) >= (60 * 60 * 1000);

        //颜色处理：随机、电脑执白、电脑执黑
        if (getString(2131756479).equals(selectedColor)) {
            boolean randomBoolean = NumberFormatUtil.getRandomBoolean();
            if (randomBoolean) {
                computerColor = -1;
                getIntent().putExtra("SELECTED_COLOR", getString(2131756480));
            } else {
                computerColor = 1;
                getIntent().putExtra("SELECTED_COLOR", getString(2131756481));
            }
        } else if (getString(2131756480).equals(selectedColor)) {
            computerColor = -1;
        } else if (getString(2131756481).equals(selectedColor)) {
            computerColor = 1;
        }
        //左右倒计时的处理
        if (computerColor == 1) {
            dataBinding.topView.databinding.leftRectBar.updateColors(false, false);
            dataBinding.topView.databinding.rightRectBar.updateColors(false, true);
        } else {
            dataBinding.topView.databinding.leftRectBar.updateColors(false, true);
            dataBinding.topView.databinding.rightRectBar.updateColors(false, false);
        }

        //显示初始化
        String time;
        // Each initial label shows the full main time, or only the countdown period when
        // choiceMinuteInt is 0.
        if (isHourStyle) {
            time = DateFormatUtil.generateTime(choiceMinuteInt * 60);
        } else {
            time = DateFormatUtil.generateTimeTwo(choiceMinuteInt * 60);
        }
        String rsecond = DateFormatUtil.generateTimeOne(choiceSecondInt);
        getGamesLevel(computerLevel);

        // The engine takes the left panel when it plays black and the right panel when it plays
        // white; the user's clock, name, level and avatar fill the other side. Only the user's
        // clock panel becomes visible, and only when the clocks are enabled.
        if (1 == computerColor) {  //"1":电脑执黑
            RoundImgUtil.setImg(this, 2131559251, dataBinding.isBWImg);
            dataBinding.topView.databinding.haveLeftTimer.setVisibility(View.INVISIBLE);
            dataBinding.topView.databinding.haveRightTimer.setVisibility(getString(2131757020).equals(choiceTimeState) ? View.VISIBLE : View.INVISIBLE);
            dataBinding.topView.databinding.rightSecond.setText(choiceSecond);
            dataBinding.topView.databinding.rightFrequency.setText(choiceFrequency);
            dataBinding.topView.databinding.rightTime.setText(choiceMinuteInt == 0 ? rsecond : time);
            dataBinding.topView.databinding.rightRectBar.setText(choiceMinuteInt == 0 ? "00:" + rsecond : time);

            RoundImgUtil.setRoundImg(this, "".equals(userImg) ? "2131559283" : userImg, dataBinding.topView.databinding.rightImg, PxUtils.dip2px(this, 5));
            RoundImgUtil.setRoundImg(this, computerImg, dataBinding.topView.databinding.leftImg, PxUtils.dip2px(this, 5));
            dataBinding.topView.databinding.rightLevel.setVisibility(alreadyLogin ? View.VISIBLE : View.GONE);
            dataBinding.topView.databinding.rightName.setText(setNickName(userNickname));
            dataBinding.topView.databinding.rightLevel.setText(String.valueOf(userLevel));
            if (computerLevel != null) {
                dataBinding.topView.databinding.leftLevel.setText(computerLevel);
            }
            dataBinding.topView.databinding.leftName.setText(computerName);
        } else {  //"-1":电脑执白
            RoundImgUtil.setImg(this, 2131559250, dataBinding.isBWImg);
            dataBinding.topView.databinding.haveLeftTimer.setVisibility(getString(2131757020).equals(choiceTimeState) ? View.VISIBLE : View.INVISIBLE);
            dataBinding.topView.databinding.haveRightTimer.setVisibility(View.INVISIBLE);
            dataBinding.topView.databinding.leftSecond.setText(choiceSecond);
            dataBinding.topView.databinding.leftFrequency.setText(choiceFrequency);
            dataBinding.topView.databinding.leftTime.setText(choiceMinuteInt == 0 ? rsecond : time);
            dataBinding.topView.databinding.leftRectBar.setText(choiceMinuteInt == 0 ? "00:" + rsecond : time);
            RoundImgUtil.setRoundImg(this, "".equals(userImg) ? "2131559282" : userImg, dataBinding.topView.databinding.leftImg, PxUtils.dip2px(this, 5));
            RoundImgUtil.setRoundImg(this, computerImg, dataBinding.topView.databinding.rightImg, PxUtils.dip2px(this, 5));
            dataBinding.topView.databinding.leftLevel.setVisibility(alreadyLogin ? View.VISIBLE : View.GONE);
            dataBinding.topView.databinding.leftName.setText(setNickName(userNickname));
            dataBinding.topView.databinding.leftLevel.setText(String.valueOf(userLevel));
            dataBinding.topView.databinding.rightLevel.setText(computerLevel);
            dataBinding.topView.databinding.rightName.setText(computerName);
        }

        //非计时模式则倒计时不显示
        if (!getString(2131757020).equals(choiceTimeState)) {
            dataBinding.topView.databinding.haveLeftTimer.setVisibility(View.GONE);
            dataBinding.topView.databinding.haveRightTimer.setVisibility(View.GONE);
        }
        // The badge caption comes from the "QF" intent extra, with an empty string when it is
        // missing.
        dataBinding.isBWImgTv.setText(getIntent().getStringExtra("QF") != null ? getIntent().getStringExtra("QF") : "");
        dataBinding.topView.databinding.leftRaisin.setText("0");
        dataBinding.topView.databinding.rightRaisin.setText("0");
        setGiveUpText(playBoardHelper.getMoveCount());
    }

    /*动画监听*/
    private void initLeftAnimation() {
        // The rotation needs the view's real size, so it is built on the first layout pass. The
        // listener removes itself, so this runs once, and the 3-second spin around the Y axis only
        // starts outside try mode.
        dataBinding.topView.databinding.leftAnimation.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        dataBinding.topView.databinding.leftAnimation.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        final float centerX = dataBinding.topView.databinding.leftAnimation.getWidth() / 2.0f;
                        final float centerY = dataBinding.topView.databinding.leftAnimation.getHeight() / 2.0f;

                        setLeftRotateAnimation(PlayCasualActivity.this, new Rotate3dAnimation(0, 360, centerX, centerY, 0.0f, Rotate3dAnimation.ROTATE_Y_AXIS, true));
                        getLeftRotateAnimation(PlayCasualActivity.this).setDuration(3000);
                        getLeftRotateAnimation(PlayCasualActivity.this).setAnimationListener(new RestartAnimationListener());
                        dataBinding.topView.databinding.leftAnimation.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        if (!getTryingStatus(PlayCasualActivity.this)) {
                            dataBinding.topView.databinding.leftAnimation.startAnimation(getLeftRotateAnimation(PlayCasualActivity.this));
                        }
                    }
                });
    }

    /**
     * Same one-shot layout hook for the right avatar; setAnimation and processClickBackMove call
     * these while the animation is still null.
     */
    private void initRightAnimation() {
        dataBinding.topView.databinding.rightAnimation.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        dataBinding.topView.databinding.rightAnimation.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        final float centerX = dataBinding.topView.databinding.rightAnimation.getWidth() / 2.0f;
                        final float centerY = dataBinding.topView.databinding.rightAnimation.getHeight() / 2.0f;

                        setRightRotateAnimation(PlayCasualActivity.this, new Rotate3dAnimation(0, 360, centerX, centerY, 0.0f, Rotate3dAnimation.ROTATE_Y_AXIS, true));
                        getRightRotateAnimation(PlayCasualActivity.this).setDuration(3000);
                        getRightRotateAnimation(PlayCasualActivity.this).setAnimationListener(new RestartAnimationListener());
                        dataBinding.topView.databinding.rightAnimation.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        if (!getTryingStatus(PlayCasualActivity.this)) {
                            dataBinding.topView.databinding.rightAnimation.startAnimation(getRightRotateAnimation(PlayCasualActivity.this));
                        }
                    }
                });
    }

    /**
     * times is in milliseconds, callers pass choiceMinuteInt * 60, and any earlier clock is
     * cancelled first. Ticks every second update only the user's side: the right labels when the
     * engine is black.
     */
    private void initTimer(final long times) {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        mTimer = new CountDownTimerSupport(times, 1000);
        mTimer.setOnCountDownTimerListener(new OnCountDownTimerListener() {
            @Override
            public void onTick(long millisUntilFinished) {
                String timeStr = getIsHourStyle(PlayCasualActivity.this) ? DateFormatUtil.generateTime(millisUntilFinished) : DateFormatUtil.generateTimeTwo(millisUntilFinished);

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
                // When main time runs out, choiceMinuteInt becomes 0, which switches setTime and
                // placeStone to the countdown path, and the first countdown period starts at once.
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
        // Starts a silent judgement when the move count is at least 150 and ends in 0 or 1: 150,
        // 151 and 160 qualify; 149 and 152 do not.
        if (placeCount < 150) {
            return false;
        }
        if (0 != placeCount % 10 && 1 != placeCount % 10) {
            return false;
        }

        // Returning true tells callers not to request an engine move, because onShowJudgeSuccess
        // schedules it if the judgement finds unsettled points.
        Message msg = Message.obtain();
        msg.obj = false;
        msg.what = 19;
        handler.sendMessage(msg);
        return true;
    }

    private void isSetVisibility() {
        // In place model 1 a tapped point only becomes a preview, and the confirm layout replaces
        // the tool strip until btn_confirm_place_mode places it.
        if (1 == SharedPreferencesUtil.getIntSp(PlayCasualActivity.this, "PLACE_PLAY_MODEL", 0)) {
            dataBinding.placeModeLayout.setVisibility(View.VISIBLE);
            dataBinding.toolsLin.setVisibility(View.GONE);

            addView(dataBinding.placeModeLayout);
            removeView(dataBinding.toolsLin);
        }
    }

    private void isShowNum() {
        // Item counts on the tool buttons are only shown to logged-in users.
        dataBinding.areaNum.setVisibility(alreadyLogin ? View.VISIBLE : View.GONE);
        dataBinding.optionsNum.setVisibility(alreadyLogin ? View.VISIBLE : View.GONE);
        dataBinding.variantNum.setVisibility(alreadyLogin ? View.VISIBLE : View.GONE);
        dataBinding.backMoveNum.setVisibility(alreadyLogin ? View.VISIBLE : View.GONE);
    }

    private void judgeSuccessOtherStyle() {
        // Resets the tool buttons to their idle look and re-enables the move-number button before
        // the judgement result is drawn.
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
        // Accepting the engine's resignation: the engine's colour loses, so computerColor 1 gives
        // "W+R".
        chessGiveUpDialog.dismiss();
        showMyDialog(getString(2131757188), computerColor == 1 ? "W+R" : "B+R");
    }

    // 不接受认输，继续对局
    private void acceptGiveUp(ChessGiveUpDialog chessGiveUpDialog, View view) {
        // Declining: the current move count becomes the reference for later resign parameters, and
        // fastBackMove is cleared so the next engine reply is not dropped before the request is
        // resent.
        resignCount = playBoardHelper.getMoveCount();
        fastBackMove = false;
        handler.sendEmptyMessage(5);
        chessGiveUpDialog.dismiss();
    }

    private void exitAfterRelease() {
        releaseDialog();
        finish();
    }

    private void confirmExit() {
        // When the give-up button shows the label compared here, the activity just closes.
        // Otherwise the user resigns: with computerColor 1 the user is white, so the result is
        // "B+R".
        if (getResources().getString(2131755815).equals(dataBinding.giveUpText.getText().toString())) {
            releaseDialog();
            finish();
        } else {
            showMyDialog(getString(2131757186), 1 == computerColor ? "B+R" : "W+R");
            clearToolEffect();
        }
    }

    private void saveSituationAndExit() {
        // Saves the setup stones, the moves and the intent as a URI, so the game can be resumed
        // later. With a running main clock, remaining minutes are stored rounded down, e.g. 754000
        // ms gives 754 s and "12"; otherwise the remaining number of periods is stored.
        String movesString = playBoardHelper.getCurrentMoveString();
        SharedPreferencesUtil.putBoolean(this, "SAVE_SITUATION_TYPE_IS_RANK", false);
        SharedPreferencesUtil.putStringSp(this, "CASUAL_LET_SITUATION", playBoardHelper.getMovesString());
        SharedPreferencesUtil.putStringSp(this, "CASUAL_SITUATION", movesString);
        Intent intent = getIntent();
        if ((0 != choiceMinuteInt) && (null != mTimer)) {
            long seconds = mTimer.getRemainingTime() / 1000;
            intent.putExtra("CHOICE_MINUTE", Long.toString(seconds / 60));
        } else {
            intent.putExtra("CHOICE_FREQUENCY", Integer.toString(frequencyInt));
        }
        SharedPreferencesUtil.putStringSp(this, "CASUAL_SITUATION_INTENT", intent.toUri(0));
        // Posts EXIT_PLAY_AI on the event bus before closing.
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
        startActivity(new Intent().setClassName(context, "com.selsato.mobile.activity.RechargeActivity"));
    }

    /**
     * Touches away from any board point are ignored but still consumed, because the method always
     * returns true.
     */
    private boolean onBoardTouch(View v, MotionEvent event) {
        if (dataBinding.board.getNearestCoord(event.getX(), event.getY()) != null) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    mFlingBeginX = event.getX();
                    mFlingBeginY = event.getY();
                    // 初始化滑动手势
                    leftRightSlide = topBottomSlide = false;
                    // The lengths at touch-down are the reference for horizontal swipes: in label
                    // mode the shown variation length, otherwise the review position and the
                    // try-line length.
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
                    // A release counts as a tap only if neither swipe flag was set. In place model
                    // 2 the stone goes down directly; other models go through the preview path.
                    if (!topBottomSlide && !leftRightSlide) {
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
                    // Dragging the highlighted stone only works in place model 0. Movement over
                    // 100 px on either axis marks the gesture as a swipe, so the release will not
                    // be treated as a tap.
                    if (SharedPreferencesUtil.getIntSp(this, "PLACE_PLAY_MODEL", 0) == 0) {
                        processMotionMove(event.getX(), event.getY());
                    }
                    float valueY = mFlingEndY - mFlingBeginY;
                    float valueX = mFlingEndX - mFlingBeginX;
                    if (valueY > 100 || valueY < -100) {
                        topBottomSlide = true;
                    }
                    if (valueX > 100 || valueX < -100) {
                        leftRightSlide = true;
                    }
                    // After the game, horizontal swipes step through the try line, the variation
                    // or the main line; during play only the variation can be swiped.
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
        // Nothing is resent before the first move. On reconnect the progress dialog closes and the
        // engine request is resent when it is the engine's turn: as black (computerColor 1) it
        // moves when the total count is even, e.g. after 4 moves.
        if (0 == BaseUtils.getAllPlaceCount(playBoardHelper)) {
            return;
        }
        if (Objects.equals(notificationType, "NET_EVENT_TRUE")) {
            // 判断网络是否连接成功
            hideProgressDialog(PlayCasualActivity.this);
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
        // Remembers whether a fold-screen adjustment applied, so adjustForFold can repeat it
        // later; layout transitions on the tool strip are switched off in that case.
        fold = ImgAdaptationUtil.adjustForFold(this, dataBinding.topView, dataBinding.toolsLin, dataBinding.board);
        if (fold) {
            dataBinding.toolsLin.setLayoutTransition(null);
        }
    }

    private void passMoveAndHide() {
        // Confirmed pass from the pass dialog; true means the engine is asked to reply and a
        // progress dialog is shown.
        hideBtnPlaceMode();
        processClickPassMove(true);
    }

    private void scheduleAiMove() {
        // Delayed engine request used when the user declines to end the game after an automatic
        // judgement.
        handler.sendEmptyMessageDelayed(5, AlgorithmUtil.getAiSpeed(prob, SharedPreferencesUtil.getAiSettingInt(context, "AI_SPEED_PROGRESS", 6)));
    }

    private void updateProgressButtons(int newMax) {
        // Runs when the slider is released: it shows the count values for that position and
        // disables the back arrow at 0 or the forward arrow at the last move.
        resultPlaceCount = newMax;
        dataBinding.progressLayout.currentProgressNumber.setText(String.valueOf(newMax));
        dataBinding.topView.databinding.leftRaisin.setText(String.valueOf(playBoardHelper.getLibertyCount(-1)));
        dataBinding.topView.databinding.rightRaisin.setText(String.valueOf(playBoardHelper.getLibertyCount(1)));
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
        // resultPlaceCount is set before setAreaBtnState and the sound choice, but
        // currentProgressNumberInt is updated only after the sound is picked, so moving from 40 to
        // 45 plays the forward sound and 45 to 40 the backward one. Equal positions count as
        // forward.
        resultPlaceCount = newValue;

        clearToolEffect();
        setAreaBtnState(gameResult, resultPlaceCount, false);

        final boolean movedForward = currentProgressNumberInt <= resultPlaceCount;
        VoiceUtil.setSoundSource(this, movedForward ? 2131689497 : 2131689479);

        playBoardHelper.goToMove(dataBinding.board, newValue, true);
        currentProgressNumberInt = resultPlaceCount;

        dataBinding.topView.databinding.leftRaisin.setText(String.valueOf(playBoardHelper.getLibertyCount(-1)));
        dataBinding.topView.databinding.rightRaisin.setText(String.valueOf(playBoardHelper.getLibertyCount(1)));

        // After jumping, reviewList is rebuilt so tapping the next recorded move can advance from
        // the new position.
        clickForKifuDataChange(resultPlaceCount);
        resetTools();
    }

    private void onConfirmDialogResult(int operateTips) {
        // 0 is the resign-or-leave confirmation used by the give-up button, 1 closes at once, and
        // 2 ends the game with the last judgement.
        switch (operateTips) {
            case 0:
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
        // The analysis and report actions run only after BaseUtils.loginInterceptor accepts the
        // user.
        if (BaseUtils.loginInterceptor(this)) {
            toAnalysisClick();
            dialogUtil.dismiss();
        }
    }

    private void reportGameFromResult() {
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
        // Sharing only works after the game ends, because the link is built from the uploaded game
        // id.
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
        // Opens the profile of the code tapped in the result dialog, telling the profile screen
        // whether the game is over.
        toUserInfoActivity(name, gameOver);
    }

    private void leftMove() {
        // Moves the preview left one column at a time until playMove accepts a point. If none is
        // accepted, getLeftX(x, 0) leaves x unchanged, so the starting point is replayed.
        StoneCoord highlightLabelCoord = dataBinding.board.getHighlightLabelCoord();
        if (highlightLabelCoord != null) {
            for (int i = 1; i <= highlightLabelCoord.x; i++) {
                playBoardHelper.clearPreviewStone(dataBinding.board);
                if (playBoardHelper.playMove(this, dataBinding.board, playBoardHelper.toHandsNumber(getLeftX(highlightLabelCoord.x, i), highlightLabelCoord.y))) {
                    dataBinding.board.setHighlightLabelCoord(dataBinding.board.getHighlightLabelCoord());
                    isSetVisibility();
                    return;
                } else {
                    if (i == highlightLabelCoord.x) {
                        playBoardHelper.playMove(this, dataBinding.board, playBoardHelper.toHandsNumber(getLeftX(highlightLabelCoord.x, 0), highlightLabelCoord.y));
                        isSetVisibility();
                    }
                }
            }
        }

    }

    /**
     * 下棋走子
     * 落子
     */
    private void placeStone(StoneCoord realHighLightLabel) {
        StoneCoord stoneCoord;
        // null means the confirm button, which uses the highlighted preview point; board taps pass
        // the nearest coordinate instead.
        if (realHighLightLabel == null) {
            stoneCoord = dataBinding.board.getHighlightLabelCoord();
        } else {
            stoneCoord = realHighLightLabel;
        }
        if (stoneCoord != null) {
            String str = playBoardHelper.toHandsNumber(stoneCoord.x, stoneCoord.y);
            boolean playSuccessful = false;
            // Stones cannot be placed while an analysis overlay covers the board.
            if (playBoardHelper.showInfluence || playBoardHelper.showGreenMarks || playBoardHelper.isLabelMode) {
                return;
            }
            // In review, tapping the next recorded move steps forward one move instead of starting
            // a try line, and reviewList pops that move.
            if (gameOver && reviewList != null && reviewList.size() != 0 && str.equals(reviewList.get(reviewList.size() - 1)) && !tryingStatus) { //如果是在复盘状态并且点中上次落子点
                reviewList.remove(reviewList.size() - 1);
                resultPlaceCount++;
                playBoardHelper.goToMove(dataBinding.board, resultPlaceCount, true);
                dataBinding.progressLayout.currentProgressNumber.setText(String.valueOf(resultPlaceCount));
                dataBinding.progressLayout.resultEasyProgress.setProgress(resultPlaceCount);
                EasyProgressUtil.onProgressAnalysisAdd(playBoardHelper.getMoveCount(), resultPlaceCount - 1, dataBinding.progressLayout.resultEasyProgress);
                VoiceUtil.setSoundSource(this, 2131689497);
                playBoardHelper.clearPreviewStone(dataBinding.board);
            } else {
                // Any other tap after the game starts try mode. If the move is refused and review
                // moves remain, try mode is closed again so the board returns to the review
                // position.
                if (gameOver) { //已终局时先进入试走状态
                    startTryIt();
                    playSuccessful = playBoardHelper.playMoveOrPass(this, dataBinding.board, str);
                    if (playSuccessful) {
                        setTryItSituationStr(str);
                    } else if (reviewList != null && reviewList.size() != 0) {
                        closeTryIt();
                    }
                } else {
                    playSuccessful = playBoardHelper.playMoveOrPass(this, dataBinding.board, str);
                }
                if (playSuccessful) {
                    // Only main-line moves update the slider count and placeSituationStrDM, and
                    // greying the tools stops them from being used while the engine thinks.
                    if (!tryingStatus) {
                        setToolsState(true);
                        resultPlaceCount = playBoardHelper.getMoveCount();
                        placeSituationStrDM = playBoardHelper.getCurrentMoveString();
                    }
                    resetTools();
                    dataBinding.tipsImgLin.setVisibility(View.GONE);
                    removeView(dataBinding.tipsLin);
                    hideBtnPlaceMode();
                    dataBinding.passMove.setClickable(false);
                    dataBinding.passMove.setBackground(ContextCompat.getDrawable(this, isBlack ? 2131165716 : 2131165715));
                    // The pending tips message is dropped, both one-time countdown prompts are
                    // re-armed, and clearing fastBackMove means the coming engine reply will be
                    // applied.
                    handler.removeMessages(53);
                    firstReadSecondTen = true;
                    firstReadSecondNine = true;
                    fastBackMove = false;
                    // With no main time, the user's labels go back to the full countdown period
                    // and the expired-period flag is cleared.
                    if (choiceMinuteInt == 0) {
                        String time = DateFormatUtil.generateTimeOne(choiceSecondInt);
                        if (computerColor == 1) {
                            dataBinding.topView.databinding.rightTime.setText(time);
                            dataBinding.topView.databinding.rightRectBar.setText(time);
                        } else {
                            dataBinding.topView.databinding.leftTime.setText(time);
                            dataBinding.topView.databinding.leftRectBar.setText(time);
                        }
                        readSecondTimeOut = false;
                    }
                    refreshHands(String.valueOf(playBoardHelper.getLibertyCount(-1)), String.valueOf(playBoardHelper.getLibertyCount(1)), playBoardHelper.getMoveCount());
                    setBackState();
                    setJudgeState(playBoardHelper.countStones());
                    setGiveUpText(playBoardHelper.getMoveCount());
                    if (getString(2131757020).equals(choiceTimeState)) {
                        setTime();
                    }
                    setAnimation();
                    dataBinding.board.setHighlightLabelCoord(null);
                    playBoardHelper.clearPreviewStone(dataBinding.board);
                    // The engine is asked only during play, and not when isGameOverStartJudge has
                    // just queued a judgement; the delay comes from prob and the stored speed
                    // setting.
                    if (!gameOver && !isGameOverStartJudge(playBoardHelper.getMoveCount())) {
                        handler.sendEmptyMessageDelayed(5, AlgorithmUtil.getAiSpeed(prob, SharedPreferencesUtil.getAiSettingInt(context, "AI_SPEED_PROGRESS", 6)));
                    }
                }
            }
        }
    }

    private void playAudioForDropVariant(int num) {
        // Sound by number of variation moves played: 1 to 4 each have their own, 5 to 7 share one,
        // 8 or more share another, and 0 plays nothing.
        if (1 == num) {
            VoiceUtil.setSoundSource(this, 2131689472);
        } else if (2 == num) {
            VoiceUtil.setSoundSource(this, 2131689473);
        } else if (3 == num) {
            VoiceUtil.setSoundSource(this, 2131689474);
        } else if (4 == num) {
            VoiceUtil.setSoundSource(this, 2131689475);
        } else if (5 <= num && 8 > num) {
            VoiceUtil.setSoundSource(this, 2131689476);
        } else if (8 <= num) {
            VoiceUtil.setSoundSource(this, 2131689477);
        }
    }

    //加载棋盘并重放着手
    private void playLastBoard(final String boardStr, final String moveStr) {
        // Restores a saved game: setup stones first, then setLetSituation rebuilds ab and aw from
        // them, then the move list is replayed before the counters and buttons are refreshed.
        playBoardHelper.setupPosition(this, dataBinding.board, boardStr);
        setLetSituation();
        playBoardHelper.playMoves(this, dataBinding.board, moveStr);
        resultPlaceCount = playBoardHelper.getMoveCount();
        setPassMoveState();
        refreshHands(String.valueOf(playBoardHelper.getLibertyCount(-1)), String.valueOf(playBoardHelper.getLibertyCount(1)), playBoardHelper.getMoveCount());
        setGiveUpText(playBoardHelper.getMoveCount());
        setJudgeState(playBoardHelper.countStones());
        setAnimation();
        setBackState();
        resetTools();
    }

    /**
     * 点击回退
     */
    private void processClickBackMove() {
        // fastBackMove is true once the engine has replied, so both moves are taken back; before
        // the reply only the user's move is removed. Then the flag is set so the pending reply is
        // dropped and the next take-back removes two.
        hideBtnStyle();
        playBoardHelper.rollbackTo(dataBinding.board, fastBackMove ? 2 : 1);
        if (!fastBackMove) {
            // After a one-move take-back the avatar animation and the clock are switched to the
            // side now to move.
            if (playBoardHelper.getNextColor() == -1) {
                dataBinding.topView.databinding.leftAnimation.clearAnimation();
                if (null != rightRotateAnimation) {
                    if (!tryingStatus) {
                        dataBinding.topView.databinding.rightAnimation.startAnimation(rightRotateAnimation);
                    }
                } else {
                    initRightAnimation();
                }

            } else {
                dataBinding.topView.databinding.rightAnimation.clearAnimation();
                if (null != leftRotateAnimation) {
                    if (!tryingStatus) {
                        dataBinding.topView.databinding.leftAnimation.startAnimation(leftRotateAnimation);
                    }
                } else {
                    initLeftAnimation();
                }

            }
            setBackState();
            if (getString(2131757020).equals(choiceTimeState)) {
                setTime();
            }
            fastBackMove = true;
        }
        // All overlays and the cached tool data are cleared, because the position changed.
        playBoardHelper.setHasPreviewStone(false);
        clearToolEffect();
        resetTools();
        refreshHands(String.valueOf(playBoardHelper.getLibertyCount(-1)), String.valueOf(playBoardHelper.getLibertyCount(1)), playBoardHelper.getMoveCount());
        setJudgeState(playBoardHelper.countStones());
        setGiveUpText(playBoardHelper.getMoveCount());
        resultPlaceCount = playBoardHelper.getMoveCount();
    }

    /**
     * 点击跳过
     *
     * @param isShowProgress 是否启动AI并显示进度框
     */
    private void processClickPassMove(boolean isShowProgress) {
        // A pass right after a pass does not pass again: it asks for a judgement, and judgeForPass
        // makes an unsettled result roll back one move and continue.
        if (PlayUtil.INSTANCE.lastIsPass(playBoardHelper.getCurrentMoveString())) {
            judgeForPass = true;
            Message message = Message.obtain();
            message.obj = false;
            message.what = 19;
            handler.sendMessage(message);
        } else {
            hideBtnStyle();
            firstReadSecondTen = true;
            firstReadSecondNine = true;
            // On a successful pass the main line, or the try line during try mode, records it. The
            // engine is asked to reply only when the caller wants it and no judgement has just
            // been queued.
            if (playBoardHelper.passTurn(dataBinding.board)) {
                if (!tryingStatus) {
                    placeSituationStrDM = playBoardHelper.getCurrentMoveString();
                } else {
                    setTryItSituationStr("pass");
                }
                resetTools();
                handler.removeMessages(53);
                fastBackMove = false;
                dataBinding.passMove.setClickable(false);
                dataBinding.passMove.setBackground(ContextCompat.getDrawable(this, isBlack ? 2131165716 : 2131165715));

                if (!isGameOverStartJudge(BaseUtils.getAllPlaceCount(playBoardHelper)) && isShowProgress) { //如果未终盘启动AI
                    handler.sendEmptyMessageDelayed(5, AlgorithmUtil.getAiSpeed(prob, SharedPreferencesUtil.getAiSettingInt(context, "AI_SPEED_PROGRESS", 6)));
                    showProgressDialog(this);
                }

            }
            sureClickForShowJudge();
            sureClickForShowArea();
            sureClickForShowVariant();
            sureClickForShowOptions();
            removeView(dataBinding.resultLayout.gameResultLin);
            dataBinding.resultLayout.gameResultLin.setVisibility(View.GONE);
            playBoardHelper.setHasPreviewStone(false);
            playBoardHelper.refreshMarks(dataBinding.board);
            if (getString(2131757020).equals(choiceTimeState)) {
                setTime();
            }
        }
    }

    /**
     * Steps the review back to a move: plays the back sound, moves the board, updates the slider
     * through onProgressReduce with place + 1 and resets the overlays and arrows.
     */
    private void processClickReviewBack(int place) {
        setAreaBtnState(gameResult, place, false);
        VoiceUtil.setSoundSource(this, 2131689479);
        resetTools();
        playBoardHelper.goToMove(dataBinding.board, place, true);
        EasyProgressUtil.onProgressReduce(playBoardHelper.getMoveCount(), place + 1, dataBinding.progressLayout.resultEasyProgress);
        clearToolEffect();
        sureClickForShowArea();
        dataBinding.progressLayout.currentProgressNumber.setText(String.valueOf(place));
        setProgressBtnState();
        setShowVariantBool = false;
        hideBtnPlaceMode();
        setBtnStateForPassAndShowHands();
    }

    /**
     * The forward counterpart of processClickReviewBack, updating the slider through onProgressAdd
     * with place - 1.
     */
    private void processClickReviewPlace(int place) {
        setAreaBtnState(gameResult, place, false);
        VoiceUtil.setSoundSource(this, 2131689497);
        resetTools();
        playBoardHelper.goToMove(dataBinding.board, place, true);
        EasyProgressUtil.onProgressAdd(playBoardHelper.getMoveCount(), place - 1, dataBinding.progressLayout.resultEasyProgress);
        dataBinding.progressLayout.currentProgressNumber.setText(String.valueOf(place));
        clearToolEffect();
        sureClickForShowArea();
        setProgressBtnState();
        setShowVariantBool = false;
        hideBtnPlaceMode();
        setBtnStateForPassAndShowHands();
    }

    /**
     * 点击展示命子区域
     */
    private void processClickShowArea() {
        // setShowAreaBool records whether the area was opened outside label mode. Cached data is
        // drawn directly; otherwise the review position is remembered and message 9 fetches it.
        setShowAreaBool = !playBoardHelper.isLabelMode;
        if (!playBoardHelper.showInfluence) {
            if (areaDataStr != null) {
                showArea(areaDataStr);
            } else {
                clickAreaPlaceCount = resultPlaceCount;
                handler.sendEmptyMessage(9);
            }
            playBoardHelper.setShowInfluence(true);
        } else {
            removeView(dataBinding.areaResult);
            sureClickForShowArea();
        }
        sureClickForShowJudge();
        sureClickForShowOptions();
        removeView(dataBinding.resultLayout.gameResultLin);
        dataBinding.resultLayout.gameResultLin.setVisibility(View.GONE);
        playBoardHelper.refreshMarks(dataBinding.board);
        hideBtnPlaceMode();
    }

    /**
     * 点击形势判断
     */
    private void processClickShowJudge() {
        // When the ownership marks are not on, a judgement is requested with obj true so its
        // result is drawn; otherwise the marks are removed. Every other overlay and panel is
        // closed either way.
        if (!playBoardHelper.showTriangles) {
            Message message = Message.obtain();
            message.obj = true;
            message.what = 19;
            handler.sendMessage(message);
        } else {
            sureClickForShowJudge();
        }
        removeView(dataBinding.areaResult);
        removeView(dataBinding.resultLayout.gameResultLin);
        removeView(dataBinding.tipsLin);
        dataBinding.areaResult.setVisibility(View.GONE);
        dataBinding.tipsLin.setVisibility(View.GONE);
        dataBinding.resultLayout.gameResultLin.setVisibility(View.GONE);
        dataBinding.tipsImgLin.setVisibility(View.GONE);
        playBoardHelper.setHasPreviewStone(false);
        playBoardHelper.setLabelMode(false);
        playBoardHelper.setMarkHidden(false);
        playBoardHelper.setShowGreenMarks(false);
        playBoardHelper.setShowInfluence(false);
        playBoardHelper.refreshMarks(dataBinding.board);
    }

    private void processClickShowNumber() {
        // Cycles the move-number display through BaseUtils and redraws the marks.
        showNumberState = BaseUtils.processClickShowNumber(playBoardHelper, showNumberState);
        playBoardHelper.refreshMarks(dataBinding.board);
    }

    /**
     * 显示候选点
     */
    private void processClickShowOptions() {
        // Toggles the candidate marks: cached data is drawn, otherwise message 10 fetches it.
        // Turning them off shows the item count again.
        if (!playBoardHelper.showGreenMarks) {
            if (optionsDataStr != null) {
                showOptions(optionsDataStr);
            } else {
                handler.sendEmptyMessage(10);
            }
            playBoardHelper.setShowGreenMarks(true);
        } else {
            playBoardHelper.clearGreenStones(dataBinding.board);
            playBoardHelper.setShowGreenMarks(false);
            dataBinding.optionsNum.setVisibility(alreadyLogin ? View.VISIBLE : View.GONE); //当设置为不显示绿色候选点时，显示当前候选点数量
            dataBinding.optionsLin.setBackground(ContextCompat.getDrawable(this, isBlack ? 2131165716 : 2131165715));
            dataBinding.optionsText.setTextColor(ContextCompat.getColor(this, isBlack ? 2131034672 : 2131034671));
        }

        sureClickForShowJudge();
        sureClickForShowArea();
        removeView(dataBinding.resultLayout.gameResultLin);
        dataBinding.resultLayout.gameResultLin.setVisibility(View.GONE);
        playBoardHelper.refreshMarks(dataBinding.board);
        hideBtnPlaceMode();
    }

    /**
     * 点击展示宜忌
     */
    private void processClickShowVariant() {
        // When label mode is on, it is reset from the flags first. Without the area overlay it
        // stays on only if setShowVariantBool is set; with the area overlay it stays on only if
        // setShowAreaBool is false.
        boolean showInfluence = playBoardHelper.showInfluence;
        if (!showInfluence && playBoardHelper.isLabelMode) {
            playBoardHelper.setLabelMode(setShowVariantBool);
        } else if (showInfluence && playBoardHelper.isLabelMode) {
            playBoardHelper.setLabelMode(!setShowAreaBool);
        }

        // When label mode ends up off, the variation is drawn: cached data restarts from the full
        // string, otherwise message 11 fetches it. When it is on, the overlay is removed and the
        // slider is unlocked outside try mode.
        if (!playBoardHelper.isLabelMode) {
            if (variationDataStr == null) {
                handler.sendEmptyMessage(11);
            } else {
                variationDataStr = variationDataStrDM;
                showVariant(variationDataStr);
            }
            playBoardHelper.setLabelMode(true);
            playBoardHelper.setMarkStyle(0);
            playBoardHelper.setMarkHidden(false);
            setShowVariantBool = true;
        } else {
            branchLength = 0;
            dataBinding.showHands.setClickable(true);
            playBoardHelper.resetStoneOpacity(dataBinding.board);
            playBoardHelper.setLabelMode(false);
            setShowVariantBool = false;
            dataBinding.areaNum.setVisibility(alreadyLogin ? View.VISIBLE : View.GONE);  //当设置为不显示命子候选点时，显示当前总命子数量
            dataBinding.variantNum.setVisibility(alreadyLogin ? View.VISIBLE : View.GONE); //当设置为不显示宜忌候选点时，显示当前宜忌候选点数量
            dataBinding.areaLin.setBackground(ContextCompat.getDrawable(this, isBlack ? 2131165716 : 2131165715));
            dataBinding.areaText.setTextColor(isBlack ? ContextCompat.getColor(this, 2131034672) : ContextCompat.getColor(this, 2131034671));
            dataBinding.variantLin.setBackground(ContextCompat.getDrawable(this, isBlack ? 2131165716 : 2131165715));
            dataBinding.showHandsImg.setAlpha(1.0f);
            dataBinding.showHandsText.setTextColor(isBlack ? ContextCompat.getColor(this, 2131034672) : ContextCompat.getColor(this, 2131034671));
            dataBinding.variantText.setTextColor(isBlack ? ContextCompat.getColor(this, 2131034672) : ContextCompat.getColor(this, 2131034671));
            variantStr = "";
            setProgressBtnState();
            setStoneNumberStatus(showNumberState);
            if (!tryingStatus) {
                dataBinding.progressLayout.tvCenter.setAlpha(1f);
                dataBinding.progressLayout.currentProgressNumber.setAlpha(1f);
                dataBinding.progressLayout.allProgressNumber.setAlpha(1f);
                dataBinding.progressLayout.resultEasyProgress.setAlpha(1f);
                dataBinding.progressLayout.resultEasyProgress.setupTouch(PlayCasualActivity.this, true);
            } else {
                unClickForEasyProgress();
            }
        }
        sureClickForShowJudge();
        sureClickForShowArea();
        sureClickForShowOptions();
        removeView(dataBinding.resultLayout.gameResultLin);
        dataBinding.resultLayout.gameResultLin.setVisibility(View.GONE);
        playBoardHelper.refreshMarks(dataBinding.board);
        hideBtnPlaceMode();
    }

    @SuppressLint("SetTextI18n")
    private void refreshHands(String leftHands, String rightHands, int position) {
        // The two side counts come from getLibertyCount(-1) and getLibertyCount(1), and the centre
        // label shows the move number between two resource strings.
        dataBinding.topView.databinding.leftRaisin.setText(leftHands);
        dataBinding.topView.databinding.rightRaisin.setText(rightHands);
        dataBinding.topView.databinding.handsNum.setText(getString(R.string.hands) + position+ getString(R.string.hand));
    }

    private void releaseDialog() {
        // Dismisses and forgets the shared dialog, so the next use creates a fresh
        // AlertDialogUtil.
        if (dialogUtil != null) {
            dialogUtil.dismiss();
            dialogUtil = null;
        }
    }

    //从视图列表中移除视图
    private void removeView(View view) {
        // Removes every entry that is the same instance as the given view.
        if (viewList == null || viewList.size() == 0) return;
        for (int i = 0; i < viewList.size(); i++) {
            if (view == viewList.get(i)) {
                viewList.remove(viewList.get(i));
            }
        }
    }

    /**
     * 悔棋处理
     */
    private void requestBackMove() {
        // The take-back is not applied here: onBackMoveSuccess runs processClickBackMove only when
        // the server answers code "0".
        presenter.uploadMove(SharedPreferencesUtil.getStringSp(context, "USER_NAME", ""), "ai_game_player");
    }

    /**
     * 购买工具
     */
    private void requestBuyTools(int id) {
        // The item id goes both into the path argument and into the body map along with the stored
        // user name.
        Map<String, Object> buyToolsMap = new HashMap<>();
        buyToolsMap.put("id", id);
        buyToolsMap.put("username", SharedPreferencesUtil.getStringSp(context, "USER_NAME", ""));
        buyToolsPresenter.onBuyStoreItemsRequest(String.valueOf(id), buyToolsMap);
    }

    /**
     * 请求判断胜负
     */
    private void requestJudge(String score_data, boolean score_detail) {
        // Sends the whole position with the komi as score data and Chinese rules on a 19-line
        // board; the detail flag is true for user-pressed judgements.
        String situation = BaseUtils.getCurrentAllSituation(playBoardHelper);
        presenter.showJudge(BaseUtils.getJudgeMapParameter(situation, 19, score_data, "chinese", score_detail));

    }

    /**
     * 电脑行棋
     */
    private void requestPlaceStone() {
        // The engine request carries the level score, the full move list, the komi and fixed rule,
        // organisation and context values.
        Map<String, Object> paramsMap = new HashMap<>();
        String currentSteps = BaseUtils.getCurrentAllSituation(playBoardHelper);
        paramsMap.put("level", mapUtil.getLevelScoreMap(computerLevel));
        paramsMap.put("board_size", 19);
        paramsMap.put("moves", currentSteps);
        paramsMap.put("rule", "chinese");
        paramsMap.put("komi", playKomi);
        paramsMap.put("org", "selsato_android");
        paramsMap.put("context_name", "ai_game_player");
        // Before any resignation was declined, resign is always "6". After the first offer, it is
        // "6" only once more than 50 moves have passed and the count is over 180 (over 240 after
        // the second), and after the third offer it is always "0". E.g. declined at move 120: move
        // 171 gives "0", move 181 gives "6".
        if (resignCount != -1) {
            int moveCount = playBoardHelper.getMoveCount();
            switch (showDialogTimes) {
                default:
                    paramsMap.put("resign", "6");
                    break;

                case 1:
                    if (moveCount - resignCount > 50 && moveCount > 180) {
                        paramsMap.put("resign", "6");
                    } else {
                        paramsMap.put("resign", "0");
                    }
                    break;

                case 2:
                    if (moveCount - resignCount > 50 && moveCount > 240) {
                        paramsMap.put("resign", "6");
                    } else {
                        paramsMap.put("resign", "0");
                    }
                    break;

                case 3:
                    paramsMap.put("resign", "0");
                    break;
            }

        } else {
            paramsMap.put("resign", "6");
        }
        presenter.placeStone(paramsMap);

    }

    /**
     * 显示目数
     */
    private void requestShowArea() {
        // If a variation of two or more moves is shown and is not already part of the position, it
        // is appended, so the area is computed at the variation's end; branchLength records its
        // length.
        String situation = BaseUtils.getCurrentAllSituation(playBoardHelper);
        if (variantStr != null && !"".equals(variantStr) && variantStr.contains(",") && !situation.contains(variantStr)) {
            branchLength = variantStr.split(",").length;
            situation = situation+ ',' +variantStr;
        } else {
            branchLength = 0;
        }
        presenter.showArea(BaseUtils.getAreaMapParameter(situation, 19, playKomi, "chinese", "ai_game_player"));
    }

    /**
     * 显示建议线
     */
    private void requestShowOptions() {
        // Candidate moves and variations are requested for the current position with the same
        // komi, rule and context values as the area request.
        String situation = BaseUtils.getCurrentAllSituation(playBoardHelper);
        presenter.showOptions(BaseUtils.getOptionsMapParameter(situation, 19, playKomi, "chinese", "ai_game_player"));

    }

    /**
     * 显示变例
     */
    private void requestShowVariant() {
        String situation = BaseUtils.getCurrentAllSituation(playBoardHelper);
        presenter.showVariant(BaseUtils.getVariantMapParameter(situation, 19, playKomi, "chinese", "ai_game_player"));
    }

    /**
     * 保存操作
     */
    private void requestUploadGames(String result) {
        Map<String, Object> paramsMap = new HashMap<>();
        // The black and white names depend on computerColor and are kept in the fields for the
        // share text.
        this.leftNameStr = (1 == computerColor) ? getString(R.string.play_yourself) : dataBinding.topView.databinding.leftName.getText().toString();
        this.rightNameStr = (1 == computerColor) ? dataBinding.topView.databinding.rightName.getText().toString() : getString(R.string.play_yourself);

        paramsMap.put("gamename", getString(R.string.str_play_caulact_kqdf));
        paramsMap.put("pb", leftNameStr);//black
        paramsMap.put("pw", rightNameStr);//white
        // The move count is the played moves plus getTotalMoves, and the start move number is the
        // length of the setup string.
        paramsMap.put("move_num", playBoardHelper.getMoveCount() + playBoardHelper.getTotalMoves());//手数
        paramsMap.put("handicap", handicap);//让子数
        paramsMap.put("komi", playKomi);//贴目
        paramsMap.put("board_size", 19);//棋盘大小
        paramsMap.put("game_result", result);//胜负结果
        paramsMap.put("game_type", "00");
        paramsMap.put("black_level", getGamesLevel(dataBinding.topView.databinding.leftLevel.getText().toString()));
        paramsMap.put("white_level", getGamesLevel(dataBinding.topView.databinding.rightLevel.getText().toString()));
        paramsMap.put("play_time", DateUtil.format(new Date(), "yyyy-MM-dd HH:mm:ss"));
        paramsMap.put("rule", "chinese");
        paramsMap.put("start_move_num", BaseUtils.getSituationStrLength(playBoardHelper.getMovesString()));//开始手数


        String selsatoNum = SharedPreferencesUtil.getStringSp(PlayCasualActivity.this, "SELSATO_NUM", "");
        try {
            //AI
            String level = mapUtil.getLevelScoreMap(computerLevel);
            int num = Integer.parseInt(level);//AI等级转换分数

            // computerColor 1 decides which side gets the AI code from getPveUserCode and which
            // gets the user's SELSATO_NUM.
            if (computerColor == 1) {
                paramsMap.put("black_user_code", BaseUtils.getPveUserCode(num));
                paramsMap.put("white_user_code", selsatoNum);
            } else {
                paramsMap.put("black_user_code", selsatoNum);
                paramsMap.put("white_user_code", BaseUtils.getPveUserCode(num));
            }
        } catch (NumberFormatException e) {
        }


        /* 让子或贴目 */
        String lets = "0.0".equals(playKomi) || "7.5".equals(playKomi) ? "B" : "W";
        String letSituation = getIntent().getStringExtra("LET_SITUATION");//让子路线
        // Unless StringUtils.isEmpty rejects the let situation, its move count parity overrides the
        // komi choice: 3 moves give "W" and 4 give "B".
        if (!StringUtils.isEmpty(letSituation)){
            lets = BaseUtils.isOdd(BaseUtils.getSituationStrLength(letSituation))?"W":"B";
        }

        /* 保存当前棋谱 */
        String currentMoves = playBoardHelper.getCurrentMoveString();//获取当前手数棋谱
        PointList pointList = new PointList();
        String blackStr =  ab==null?"":ab.toString();
        String optionStr =  aw==null?"":aw.toString();
        mSgf = pointList.buildSgf(19, "chinese", lets, blackStr, optionStr, dataBinding.topView.databinding.leftName.getText().toString()
                , dataBinding.topView.databinding.rightName.getText().toString(), dataBinding.topView.databinding.rightLevel.getText().toString(), dataBinding.topView.databinding.leftLevel.getText().toString(),
                result, Float.parseFloat(playKomi), BaseUtils.getLetNum(Float.parseFloat(playKomi)), currentMoves);

        paramsMap.put("sgf", mSgf);

        presenter.backMove(paramsMap);

    }

    /**
     * 再打一盘
     */
    private void resetPlay() {

        // Starting again: the report button is reset, the resignation counters go back to their
        // starting values, and try mode is closed before the board is cleared.
        RoundImgUtil.setImg(this, isBlack ?
                        R.mipmap.ic_f_iconfont_diannao_b
                        :
                        R.mipmap.ic_f_iconfont_diannao_1, dataBinding.toReportIv);
        dataBinding.toReportTv.setText(getString(R.string.report));

        resignCount = -1;
        showDialogTimes = 0;

        //埋点
        trackEvent(PlayCasualActivity.this, "CasualPlayBegin");

        closeTryIt();//关闭试下
        // All game flags are cleared before the board, setup stones and labels are rebuilt.
        // initBoardView must run before setStoneLetSon, which draws into the board, and message 50
        // restarts the clocks 500 ms later.
        playBoardHelper.resetBoardState(dataBinding.board);
        dataBinding.board.reset();
        alreadyJudge = false;//未统计胜负
        firstReadSecondTen = true;
        firstReadSecondNine = true;
        repeat = true;
        fastBackMove = false;
        gameOver = false;
        dataBinding.topView.databinding.rightAnimation.clearAnimation();
        userLevel = mapUtil.getLevelNameMap(String.valueOf(SharedPreferencesUtil.getIntSp(PlayCasualActivity.this, "USER_LEVEL", 0)));
        initBoardView();
        setStoneLetSon();
        initLayout();
        initLeftAnimation();
        handler.sendEmptyMessageDelayed(50, 500);
        setJudgeState(0);
        setBackState();

        // The play layout replaces the result layout: the slider is hidden, the area button goes
        // back to its play label and the board height is recomputed for the changed views.
        resetResultLayout();
        dataBinding.topView.databinding.leftAnimation.clearAnimation();
        dataBinding.topView.databinding.rightAnimation.clearAnimation();
        dataBinding.progressLayout.resultEasyProgress.setVisibility(View.GONE);
        dataBinding.progressLayout.resultLin.setVisibility(View.GONE);
        imgAdaptationUtil.setBoardHeight(viewList, dataBinding.board);
        dataBinding.areaImg.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.icon_gongzi));
        dataBinding.areaText.setText(getString(R.string.play_jsby));
        dataBinding.areaNum.setVisibility(alreadyLogin ? View.VISIBLE : View.GONE);
        dataBinding.areaLin.setBackground(ContextCompat.getDrawable(this, isBlack ? R.drawable.gradient_button_black : R.drawable.gradient_button_333399));
        clearToolEffect();
        dataBinding.topView.databinding.handsNum.setText(getString(R.string.hands) + playBoardHelper.getMoveCount()+ getString(R.string.hand));
        dataBinding.passMove.setVisibility(View.VISIBLE);
        dataBinding.giveUp.setVisibility(View.VISIBLE);
        dataBinding.areaResult.setVisibility(View.GONE);
        dataBinding.board.post(this::adjustForFold);
    }

    //恢复结算布局或其他布局状态
    private void resetResultLayout() {
        // Hides the result images and after-game buttons, restores the 16 dp strip margin and
        // shows take-back and judge again.
        dataBinding.topView.databinding.leftResultImg.setVisibility(View.GONE);
        dataBinding.topView.databinding.rightResultImg.setVisibility(View.GONE);

        dataBinding.newMatch.setVisibility(View.GONE);
        toolsSlvLayoutParams.setMargins(0, 0, 0, PxUtils.dip2px(this, 16));

        dataBinding.tryIt.setVisibility(View.GONE);
        dataBinding.reset.setVisibility(View.GONE);
        dataBinding.toAnalysis.setVisibility(View.GONE);
        dataBinding.toReport.setVisibility(View.GONE);

        dataBinding.backMove.setVisibility(View.VISIBLE);
        dataBinding.judge.setVisibility(View.VISIBLE);
        setBackState();
        activityVBaseBinding.baseRightImg.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? R.mipmap.baoli_icon_d : R.mipmap.baoli_icon_c));
    }

    /**
     * 重置工具（目，建议线，变例）显示的数据
     */
    private void resetTools() {
        // Nulls every cached tool result, so the next press of area, options or variation fetches
        // data for the new position.
        this.areaDataStr = null;
        this.optionsDataStr = null;
        this.variationDataStr = null;
        this.variationDataStrDM = null;
    }

    private void rightMove() {
        // Moves the preview right until playMove accepts a point. The fallback getLeftX(x, 0)
        // leaves x unchanged, so the starting point is replayed.
        StoneCoord coord = dataBinding.board.getHighlightLabelCoord();
        if (coord != null) {
            for (int j = 1; j <= 18 - coord.x; j++) {
                playBoardHelper.clearPreviewStone(dataBinding.board);
                //棋盘为19 则下标为0-18
                if (playBoardHelper.playMove(this, dataBinding.board, playBoardHelper.toHandsNumber(getRightX(coord.x, j), coord.y))) {
                    dataBinding.board.setHighlightLabelCoord(dataBinding.board.getHighlightLabelCoord());
                    isSetVisibility();
                    return;
                } else if (j == 18 - coord.x) {
                    playBoardHelper.playMove(this, dataBinding.board, playBoardHelper.toHandsNumber(getLeftX(coord.x, 0), coord.y));
                    isSetVisibility();
                }
            }
        }
    }

    /**
     * 设置头像旋转动画
     */
    private void setAnimation() {
        // Next colour 1 spins the left avatar and -1 the right one. A missing animation is built
        // by the layout hook, and none is started in try mode.
        if (1 == playBoardHelper.getNextColor()) {
            if (dataBinding.topView.databinding.leftAnimation != null && leftRotateAnimation != null) {
                if (!tryingStatus) {
                    dataBinding.topView.databinding.leftAnimation.startAnimation(leftRotateAnimation);
                }
            } else {
                initLeftAnimation();
            }
            dataBinding.topView.databinding.rightAnimation.clearAnimation();
        } else {
            if (dataBinding.topView.databinding.rightAnimation != null && rightRotateAnimation != null) {
                if (!tryingStatus) {
                    dataBinding.topView.databinding.rightAnimation.startAnimation(rightRotateAnimation);
                }
            } else {
                initRightAnimation();
            }
            dataBinding.topView.databinding.leftAnimation.clearAnimation();
        }
    }

    private void setAreaBtnState(String areaData, int position, boolean isWin) {

        // The button shows the finished state only when the result has B+ or W+ with a digit, i.e.
        // a counted score rather than a resignation or time loss, and the review is at the last
        // move. isWin picks the highlighted style.
        if (areaData != null) {
            if ((areaData.contains("B+") || areaData.contains("W+")) && NumberFormatUtil.HasDigit(areaData) && position == playBoardHelper.getMoveCount()) {
                dataBinding.areaText.setText(getString(R.string.play_end));
                dataBinding.areaNum.setVisibility(View.GONE);
                dataBinding.resultLayout.gameResultLin.setVisibility(View.VISIBLE);
                if (isWin) {
                    dataBinding.areaImg.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? R.mipmap.icon_jsyd_zi : R.mipmap.icon_jsyd_bai));
                    dataBinding.areaLin.setBackground(ContextCompat.getDrawable(this, isBlack ? R.drawable.gradient_button_000 : R.drawable.gradient_button_fff));
                    dataBinding.areaText.setTextColor(ContextCompat.getColor(this, isBlack ? R.color.black : R.color.white));
                } else {
                    dataBinding.areaImg.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? R.mipmap.icon_jsyd_bai : R.mipmap.icon_jsyd_zi));
                    dataBinding.areaLin.setBackground(ContextCompat.getDrawable(this, isBlack ? R.drawable.gradient_button_black : R.drawable.gradient_button_333399));
                    dataBinding.areaText.setTextColor(ContextCompat.getColor(this, isBlack ? R.color.white : R.color.black));
                }

            } else {
                dataBinding.areaImg.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.icon_gongzi));
                dataBinding.areaText.setText(getString(R.string.play_jsby));
                if (!playBoardHelper.showInfluence) {
                    dataBinding.areaNum.setVisibility(alreadyLogin ? View.VISIBLE : View.GONE);
                    dataBinding.areaLin.setBackground(ContextCompat.getDrawable(this, isBlack ? R.drawable.gradient_button_black : R.drawable.gradient_button_333399));
                    dataBinding.areaText.setTextColor(ContextCompat.getColor(this, isBlack ? R.color.white : R.color.black));
                }
            }
        }
    }

    // 设置试一试状态颜色
    private void setProgressBtnStateForTryIt() {
        // Both arrows are off when either try string is null. countDM is the longest try line and
        // countSitu the part on the board, e.g. "a,b,c" with "a" gives 3 and 1, so both arrows
        // work. Equal non-zero counts allow only back, and 0 and 0 lock the slider.
        if (tryItSituationStr == null || tryItSituationStrDM == null) {
            dataBinding.progressLayout.leftOne.setClickable(false);
            dataBinding.progressLayout.leftOne.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? R.mipmap.move_one_img_black_disable : R.mipmap.move_one_img_disable));
            dataBinding.progressLayout.rightOne.setClickable(false);
            dataBinding.progressLayout.rightOne.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? R.mipmap.move_one_img_black_disable : R.mipmap.move_one_img_disable));
            return;
        }
        int countDM = 0;
        int countSitu = 0;
        if (!"".equals(tryItSituationStrDM)) {
            if (tryItSituationStrDM.contains(","))
                countDM = tryItSituationStrDM.split(",").length;
            else countDM = 1;
        }
        if (!"".equals(tryItSituationStr)) {
            if (tryItSituationStr.contains(","))
                countSitu = tryItSituationStr.split(",").length;
            else countSitu = 1;
        }

        if (countDM == countSitu) {
            //此时左边可点，右边不可点
            if (countDM == 0) {
                // 关闭进度
                unClickForEasyProgress();
                return;
            }
            dataBinding.progressLayout.leftOne.setClickable(true);
            dataBinding.progressLayout.rightOne.setClickable(false);
            dataBinding.progressLayout.leftOne.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? R.mipmap.move_one_img_black : R.mipmap.move_one_img));
            dataBinding.progressLayout.rightOne.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? R.mipmap.move_one_img_black_disable : R.mipmap.move_one_img_disable));
        } else if (countDM > countSitu) {
            if (countSitu == 0) {
                //左边不可点，右边可点
                dataBinding.progressLayout.leftOne.setClickable(false);
                dataBinding.progressLayout.leftOne.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? R.mipmap.move_one_img_black_disable : R.mipmap.move_one_img_disable));
            } else {
                //左右都可以点
                dataBinding.progressLayout.leftOne.setClickable(true);
                dataBinding.progressLayout.leftOne.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? R.mipmap.move_one_img_black : R.mipmap.move_one_img));
            }
            //右边可点
            dataBinding.progressLayout.rightOne.setClickable(true);
            dataBinding.progressLayout.rightOne.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? R.mipmap.move_one_img_black : R.mipmap.move_one_img));
        }
    }

    // 期望胜率
    @SuppressLint("SetTextI18n")
    private void setAreaEffect(String areaJson) {
        // Win rates are rounded to three places and the lead to one, e.g. win 0.62345 gives 0.623
        // and 0.377, and a delta of -3.46 gives 3.5 as the absolute value.
        AreaBean.DataBean areaBean = gson.fromJson(areaJson, AreaBean.DataBean.class);
        if (areaBean == null) return;
        double win = areaBean.getWinrate();
        // 优势目数
        double delta = areaBean.getDelta();
        List<Double> area = areaBean.getArea();
        double redWinArea = BigDecimal.valueOf(1 - win).setScale(3, BigDecimal.ROUND_HALF_UP).doubleValue();
        double blackWinArea = BigDecimal.valueOf(win).setScale(3, BigDecimal.ROUND_HALF_UP).doubleValue();
        double deltaArea = BigDecimal.valueOf(delta).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
        double blackDelta = BigDecimal.valueOf(Math.abs(delta)).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();

        // The move count used for perspective is the review position after the game or the
        // position when the area was requested, plus any shown variation and try moves.
        int shouShu = 0;
        if (gameOver) shouShu = resultPlaceCount;
        else shouShu = clickAreaPlaceCount;

        shouShu += BaseUtils.getSituationStrLength(variantStr);
        shouShu += BaseUtils.getSituationStrLength(tryItSituationStr);

        // The parity of setup moves plus that count decides which label goes with a positive
        // delta. For even counts the two weights are swapped before sizing the bars.
        if (isOdd(playBoardHelper.getTotalMoves() + shouShu)) {
            // Only a delta above 0 takes this label with the signed value. Any delta of 0 or less
            // takes the other label with its absolute value.
            if (delta > 0) dataBinding.titleScore.setText(getString(R.string.red_have) + deltaArea + getString(R.string.areas));
            else dataBinding.titleScore.setText(getString(R.string.black_have) + blackDelta + getString(R.string.areas));
        } else {
            if (delta > 0) dataBinding.titleScore.setText(getString(R.string.black_have) + deltaArea + getString(R.string.areas));
            else dataBinding.titleScore.setText(getString(R.string.red_have) + blackDelta + getString(R.string.areas));
            // 重置权重
            double temp = 0;
            temp = redWinArea;
            redWinArea = blackWinArea;
            blackWinArea = temp;
        }
        // The weights set each bar's share of the width, and each percentage label is shown only
        // above 15%.
        LinearLayout.LayoutParams leftParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        leftParams.weight = (float) redWinArea;
        dataBinding.leftBg.setLayoutParams(leftParams);

        LinearLayout.LayoutParams rightParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        rightParams.weight = (float) blackWinArea;
        dataBinding.rightBg.setLayoutParams(rightParams);

        DecimalFormat decimalFormat = new DecimalFormat("0.0%");
        dataBinding.leftScore.setText(decimalFormat.format(redWinArea));
        dataBinding.rightScore.setText(decimalFormat.format(blackWinArea));

        dataBinding.leftScore.setVisibility(redWinArea * 100 > 15 ? View.VISIBLE : View.GONE);
        dataBinding.rightScore.setVisibility(blackWinArea * 100 > 15 ? View.VISIBLE : View.GONE);

        // The influence map is drawn at that move index so it lines up with the moves counted.
        playBoardHelper.showInfluenceWithIndex(dataBinding.board, area, shouShu);
    }

    // 让子置灰
    private void setBackState() {
        // handicapColor is the move count up to which take-back stays disabled. For "7.5" or "0.0"
        // it is 0 when the engine plays white and 1 when it plays black. For komi "3" it is 1 + 5
        // = 6 with the engine white and 5 with it black, so take-back needs 7 or 6 moves.
        if (playKomi == null) playKomi = "7.5";
        int handicapColor = 0;
        if (!"7.5".equals(playKomi)) {
            int komi = (int) Double.parseDouble(playKomi);
            if ((komi == 0 || komi == 2 || komi == 3 || komi == 4 || komi == 5 || komi == 6 || komi == 7 || komi == 8 || komi == 9) && computerColor == -1)
                handicapColor = 1;
            else handicapColor = 0;
        }
        if ("0.0".equals(playKomi) || "7.5".equals(playKomi)) if (computerColor == -1) handicapColor = 0;
        else handicapColor = 1;
        else {
            int komi = (int) Double.parseDouble(playKomi);
            if (komi == 2) handicapColor += 3;
            else if (komi == 3) handicapColor += 5;
            else if (komi == 4) handicapColor += 7;
            else if (komi == 5) handicapColor += 9;
            else if (komi == 6) handicapColor += 11;
            else if (komi == 7) handicapColor += 13;
            else if (komi == 8) handicapColor += 15;
            else if (komi == 9) handicapColor += 17;
        }
        if (handicapColor >= playBoardHelper.getMoveCount()) {
            dataBinding.backMoveText.setTextColor(ContextCompat.getColor(this, isBlack ? R.color.colorDisableBlack : R.color.colorDisable));
            dataBinding.backMoveImg.setAlpha(0.3f);
            dataBinding.backMoveNum.setAlpha(0.3f);
            dataBinding.backMove.setClickable(false);
        } else {
            dataBinding.backMoveText.setTextColor(ContextCompat.getColor(this, isBlack ? R.color.WhiteColor : R.color.Black));
            dataBinding.backMoveImg.setAlpha(1f);
            dataBinding.backMoveNum.setAlpha(1f);
            dataBinding.backMove.setClickable(true);
        }
        dataBinding.backMoveLin.setBackground(ContextCompat.getDrawable(this, isBlack ? R.drawable.back_move_black_bg : R.drawable.back_move_bg));
    }

    private void setImg(Drawable drawable) {
        activityVBaseBinding.baseRightImg.setImageDrawable(drawable);
    }

    private void setProgressBtnState() {
        // The forward arrow works whenever the current and total labels differ, the back arrow
        // whenever the position is not 0; in label mode the disabled states are left untouched.
        if (!dataBinding.progressLayout.currentProgressNumber.getText().equals(dataBinding.progressLayout.allProgressNumber.getText())) {
            dataBinding.progressLayout.rightOne.setClickable(true);
            dataBinding.progressLayout.rightOne.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? R.mipmap.move_one_img_black : R.mipmap.move_one_img));
        } else //右边，不可点
            if (!playBoardHelper.isLabelMode) {
                dataBinding.progressLayout.rightOne.setClickable(false);
                dataBinding.progressLayout.rightOne.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? R.mipmap.move_one_img_black_disable : R.mipmap.move_one_img_disable));
            }
        // 左边可点
        if (resultPlaceCount != 0) {
            dataBinding.progressLayout.leftOne.setClickable(true);
            dataBinding.progressLayout.leftOne.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? R.mipmap.move_one_img_black : R.mipmap.move_one_img));
        } else //左边，不可点
            if (!playBoardHelper.isLabelMode) {
                dataBinding.progressLayout.leftOne.setClickable(false);
                dataBinding.progressLayout.leftOne.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? R.mipmap.move_one_img_black_disable : R.mipmap.move_one_img_disable));
            }
        // At position 0 with both labels "0" the slider is locked; otherwise it is made touchable.
        if (!playBoardHelper.isLabelMode) {
            if (resultPlaceCount == 0 && "0".equals(dataBinding.progressLayout.currentProgressNumber.getText().toString()) && "0".equals(dataBinding.progressLayout.allProgressNumber.getText().toString()))
            // 进度条置灰
                unClickForEasyProgress();
            else // 给进度条上色
                dataBinding.progressLayout.resultEasyProgress.setupTouch(this, true);
        }
    }

    // 进度条设置数目
    private void setProgressNumber(int resultPlaceCount) {
        // Sets the slider's maximum and both labels to the final move count, then wires dragging
        // to applyProgressChange and release to updateProgressButtons.
        dataBinding.progressLayout.resultEasyProgress.setupMax(this, resultPlaceCount);
        dataBinding.progressLayout.allProgressNumber.setText(String.valueOf(resultPlaceCount));
        dataBinding.progressLayout.currentProgressNumber.setText(String.valueOf(resultPlaceCount));
        this.currentProgressNumberInt = resultPlaceCount;
        dataBinding.progressLayout.resultEasyProgress.setProgressNow(true);
        dataBinding.progressLayout.resultEasyProgress.setupTouch(this, true);
        dataBinding.progressLayout.resultEasyProgress.setOnProgressListener(this::applyProgressChange);
        dataBinding.progressLayout.resultEasyProgress.setOnProgressUpListener(this::updateProgressButtons);
        dataBinding.progressLayout.resultEasyProgress.setProgress(resultPlaceCount);
    }

    // 判断
    private void setJudgeState(int shouShu) {
        // Judgement is only offered once 120 or more stones are on the board.
        if (shouShu >= 120) {
            dataBinding.judgeText.setTextColor(ContextCompat.getColor(this, isBlack ? R.color.WhiteColor : R.color.Black));
            dataBinding.judgeImg.setAlpha(1f);
            dataBinding.judge.setClickable(true);
        } else {
            dataBinding.judgeText.setTextColor(ContextCompat.getColor(this, isBlack ? R.color.colorDisableBlack : R.color.colorDisable));
            dataBinding.judgeImg.setAlpha(0.3f);
            dataBinding.judge.setClickable(false);
        }
        dataBinding.judgeLin.setBackground(ContextCompat.getDrawable(this, isBlack ? R.drawable.back_move_black_bg : R.drawable.back_move_bg));
    }

    // 判断结果
    private void setJudgeResult(boolean isShow) {
        // Copies the owner letters into an array and draws them as triangle marks under Chinese
        // rules; false only clears the flag.
        if (owner == null || owner.size() == 0) return;
        // 得到每个的归属
        String[] str = new String[owner.size()];
        for (int i = 0; i < owner.size(); i++) {
            str[i] = owner.get(i);
        }
        if (isShow) {
            playBoardHelper.setShowTriangles(true);
            playBoardHelper.showTriangles(dataBinding.board, str, "chinese");
        } else playBoardHelper.setShowTriangles(false);

        playBoardHelper.refreshMarks(dataBinding.board);
    }

    private void setImgMoveOne(Drawable drawable) {
        dataBinding.progressLayout.leftOne.setImageDrawable(drawable);
        dataBinding.progressLayout.rightOne.setImageDrawable(drawable);
    }

    // 按奇偶手数把着点分别加入 aw、ab
    private void setLetSituation() {
        // Splits the setup moves by index parity: even indices go to ab and odd ones to aw.
        // Entries equal to "-1" are skipped but still count for parity, so "a,-1,b" gives ab
        // [a][b]. A single move with no comma goes to ab.
        ab = new StringBuilder();
        aw = new StringBuilder();
        String moveSliderStr = playBoardHelper.getMovesString();
        if (!StringUtils.isEmpty(moveSliderStr)) {
            if (moveSliderStr.contains(",")) {
                String[] strings = moveSliderStr.split(",");
                for (int i = 0; i < strings.length; i++)
                    if (!"-1".equals(strings[i]))
                        if (isOdd(i))
                            aw.append("[").append(AlgorithmUtil.setMovesParams(strings[i], 19)).append("]");
                        else ab.append("[").append(AlgorithmUtil.setMovesParams(strings[i], 19)).append("]");
            } else ab = new StringBuilder("[" + AlgorithmUtil.setMovesParams(moveSliderStr, 19) + "]");
        }
    }

    private void setBackgroundShape(Drawable drawable) {
        dataBinding.topView.databinding.leftAnimation.setBackground(drawable);
        dataBinding.topView.databinding.rightAnimation.setBackground(drawable);
    }

    // 设置认输
    private void setGiveUpText(int playMoveNumber) {
        // Below 30 moves the button offers to close the game; from 30 it offers resignation.
        if (playMoveNumber < 30) {
            dataBinding.giveUpImg.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? R.mipmap.live_black_bottom_img : R.mipmap.live_bottom_img));
            dataBinding.giveUpText.setText(getString(R.string.close_char));
        } else {
            dataBinding.giveUpImg.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? R.mipmap.give_up_black_img : R.mipmap.give_up_img));
            dataBinding.giveUpText.setText(getString(R.string.give_up_char));
        }
    }

    // 设置按钮背景
    private void setBtnBackgroundShape(Drawable drawable) {
        dataBinding.areaLin.setBackground(drawable);
        dataBinding.optionsLin.setBackground(drawable);
        dataBinding.variantLin.setBackground(drawable);
        dataBinding.showHands.setBackground(drawable);
        dataBinding.toAnalysis.setBackground(drawable);
        dataBinding.toReport.setBackground(drawable);
        dataBinding.passMove.setBackground(drawable);
        dataBinding.giveUp.setBackground(drawable);
    }

    // 点击状态
    private void setPassMoveState() {
        // Only when the engine plays black: the pass button is disabled before any move, and once
        // moves exist it is enabled while the move-number button is greyed.
        if (computerColor == 1) {
            // 置灰
            if (playBoardHelper.getMoveCount() == 0) {
                dataBinding.passMove.setClickable(false);
                dataBinding.passMoveImg.setAlpha(0.3f);
                dataBinding.passMoveText.setTextColor(ContextCompat.getColor(this, isBlack ? R.color.colorDisableBlack : R.color.colorDisable));
            } else {
                dataBinding.passMove.setClickable(true);
                dataBinding.passMoveImg.setAlpha(1f);
                dataBinding.passMoveText.setTextColor(ContextCompat.getColor(this, isBlack ? R.color.WhiteColor : R.color.Black));
                dataBinding.showHands.setClickable(false);
                dataBinding.showHandsImg.setAlpha(0.3f);
                dataBinding.showHandsText.setTextColor(ContextCompat.getColor(this, isBlack ? R.color.colorDisableBlack : R.color.colorDisable));
            }
            dataBinding.passMove.setBackground(ContextCompat.getDrawable(this, isBlack ? R.drawable.back_move_black_bg : R.drawable.back_move_bg));
        }
    }

    private void setBtnStateForPassAndShowHands() {
        if (playBoardHelper.isLabelMode) unClickForShowHands();
        else {
            sureClickForShowHands();
            sureClickForPassMove();
        }
    }

    private void setBtnMoveImg(Drawable drawable) {
        dataBinding.leftMoveBtn.setImageDrawable(drawable);
        dataBinding.topMoveBtn.setImageDrawable(drawable);
        dataBinding.rightMoveBtn.setImageDrawable(drawable);
        dataBinding.bottomMoveBtn.setImageDrawable(drawable);
    }

    // 昵称
    private String setNickName(String nickName) {
        // Without a stored refresh token the nickname is replaced by a fixed string; otherwise the
        // nickname is returned as stored, including an empty one.
        String token = SharedPreferencesUtil.getStringSp(this, "REFRESH_TOKEN", "-1");
        if ("-1".equals(token)) return getString(R.string.played);
        else {
            if ("".equals(nickName)) {
                return "";
            } else return nickName;
        }
    }

    /**
     * 设置变异提示的进展
     */
    @SuppressLint("SetTextI18n")
    private void setProgressNumberForVariant(String str) {
        // Position in the variation by its move count: 1 or fewer disables back, reaching the full
        // variationDataStrDM length disables forward, and anything between enables both. E.g. 3 of
        // 5 moves enables both arrows.
        if (str == null) {
            return;
        }
        int loc = str.split(",").length;
        //变异只显示到总变异的位置 例如 变异249 总变异249 当切换到右箭头则显示禁用
        if (loc <= 1) {
            dataBinding.progressLayout.leftOne.setClickable(false);
            dataBinding.progressLayout.leftOne.setImageDrawable(ContextCompat.getDrawable(PlayCasualActivity.this, isBlack ? 2131558563 : 2131558564));
            dataBinding.progressLayout.rightOne.setClickable(true);
            dataBinding.progressLayout.rightOne.setImageDrawable(ContextCompat.getDrawable(PlayCasualActivity.this, isBlack ? 2131558565 : 2131558562));
        } else if (loc == variationDataStrDM.split(",").length) {
            //说明到最后一个变异 禁用后一个按钮
            dataBinding.progressLayout.rightOne.setClickable(false);
            dataBinding.progressLayout.rightOne.setImageDrawable(ContextCompat.getDrawable(PlayCasualActivity.this, isBlack ? 2131558563 : 2131558564));
            dataBinding.progressLayout.leftOne.setClickable(true);
            dataBinding.progressLayout.leftOne.setImageDrawable(ContextCompat.getDrawable(PlayCasualActivity.this, isBlack ? 2131558565 : 2131558562));

        } else {
            dataBinding.progressLayout.leftOne.setClickable(true);
            dataBinding.progressLayout.rightOne.setClickable(true);
            dataBinding.progressLayout.leftOne.setImageDrawable(ContextCompat.getDrawable(PlayCasualActivity.this, isBlack ? 2131558565 : 2131558562));
            dataBinding.progressLayout.rightOne.setImageDrawable(ContextCompat.getDrawable(PlayCasualActivity.this, isBlack ? 2131558565 : 2131558562));

        }
    }

    /**
     * Plays the sound for the seconds left, "1" to "10". The nine- and ten-second prompts play
     * once per move because of the first-time flags.
     */
    private void setReadTenSecondCountDown(String ss) {

        switch (ss) {
            case "1":
                VoiceUtil.setSoundSource(this, 2131689504);
                break;
            case "2":
                VoiceUtil.setSoundSource(this, 2131689506);
                break;
            case "3":
                VoiceUtil.setSoundSource(this, 2131689507);
                break;
            case "4":
                VoiceUtil.setSoundSource(this, 2131689508);
                break;
            case "5":
                VoiceUtil.setSoundSource(this, 2131689509);
                break;
            case "6":
                VoiceUtil.setSoundSource(this, 2131689510);
                break;
            case "7":
                VoiceUtil.setSoundSource(this, 2131689511);
                break;
            case "8":
                VoiceUtil.setSoundSource(this, 2131689512);
                break;
            case "9":
                if (firstReadSecondNine) {
                    VoiceUtil.setSoundSource(this, 2131689513);
                }
                firstReadSecondNine = false;

                break;
            case "10":
                if (firstReadSecondTen) {

                    // After a period has run out the ten-second prompt alternates through repeat,
                    // so it plays on every second call; whether that falls on the first or second
                    // call depends on the engine's colour.
                    if (readSecondTimeOut) {

                        // 交替跳过，避免语音播放两次
                        if (computerColor == 1) {

                            if (repeat) {
                                repeat = false;

                            } else {
                                repeat = true;
                                VoiceUtil.setSoundSource(this, 2131689505);

                            }

                        } else {
                            if (repeat) {
                                repeat = false;
                                VoiceUtil.setSoundSource(this, 2131689505);

                            } else {
                                repeat = true;
                            }

                        }
                    } else {

                        VoiceUtil.setSoundSource(this, 2131689505);

                    }
                    firstReadSecondTen = false;
                }
                break;

        }

    }

    /**
     * 读秒计时器
     */
    @SuppressLint("SetTextI18n")
    private void setSecondTimer(int second) {

        // The old countdown is cancelled and the user's time bar restarted with the same period;
        // the countdown itself only starts when the clocks are enabled.
        if (mSecondTimer != null) {
            mSecondTimer.cancel();
            mSecondTimer = null;
        }

        if (computerColor == 1) {
            dataBinding.topView.databinding.rightRectBar.setMillisSecond(second);
            dataBinding.topView.databinding.rightRectBar.start();
        } else {
            dataBinding.topView.databinding.leftRectBar.setMillisSecond(second);
            dataBinding.topView.databinding.leftRectBar.start();
        }

        mSecondTimer = new CountDownTimerSupport(second, 1000L);

        mSecondTimer.setOnCountDownTimerListener(new OnCountDownTimerListener() {
            @Override
            public void onFinish() {
                // On expiry a sound is chosen by matching the period labels against string
                // resources.
                readSecondTimeOut = true;
                if (getString(2131756999).contentEquals(dataBinding.topView.databinding.leftFrequency.getText()) || getString(2131756999).contentEquals(dataBinding.topView.databinding.rightFrequency.getText())) {
                    VoiceUtil.setSoundSource(PlayCasualActivity.this, 2131689493);
                }
                if (getString(2131756257).contentEquals(dataBinding.topView.databinding.leftFrequency.getText()) || getString(2131756257).contentEquals(dataBinding.topView.databinding.rightFrequency.getText())) {
                    VoiceUtil.setSoundSource(PlayCasualActivity.this, 2131689492);
                }
                if (getString(2131755563).contentEquals(dataBinding.topView.databinding.leftFrequency.getText()) || getString(2131755563).contentEquals(dataBinding.topView.databinding.rightFrequency.getText())) {
                    VoiceUtil.setSoundSource(PlayCasualActivity.this, 2131689491);
                }
                if (getString(2131756825).contentEquals(dataBinding.topView.databinding.leftFrequency.getText()) || getString(2131756825).contentEquals(dataBinding.topView.databinding.rightFrequency.getText())) {
                    VoiceUtil.setSoundSource(PlayCasualActivity.this, 2131689490);
                }

                if (getString(2131756864).contentEquals(dataBinding.topView.databinding.leftFrequency.getText()) || getString(2131756864).contentEquals(dataBinding.topView.databinding.rightFrequency.getText())) {
                    VoiceUtil.setSoundSource(PlayCasualActivity.this, 2131689489);
                }


                if (getString(2131755764).contentEquals(dataBinding.topView.databinding.leftFrequency.getText()) || getString(2131755764).contentEquals(dataBinding.topView.databinding.rightFrequency.getText())) {
                    VoiceUtil.setSoundSource(PlayCasualActivity.this, 2131689488);
                }

                if (getString(2131755780).contentEquals(dataBinding.topView.databinding.leftFrequency.getText()) || getString(2131755780).contentEquals(dataBinding.topView.databinding.rightFrequency.getText())) {
                    VoiceUtil.setSoundSource(PlayCasualActivity.this, 2131689487);
                }

                if (getString(2131757017).contentEquals(dataBinding.topView.databinding.leftFrequency.getText()) || getString(2131757017).contentEquals(dataBinding.topView.databinding.rightFrequency.getText())) {
                    VoiceUtil.setSoundSource(PlayCasualActivity.this, 2131689486);
                }

                if (getString(2131757065).contentEquals(dataBinding.topView.databinding.leftFrequency.getText()) || getString(2131757065).contentEquals(dataBinding.topView.databinding.rightFrequency.getText())) {
                    VoiceUtil.setSoundSource(PlayCasualActivity.this, 2131689485);
                }
                // Unless either label equals the string tested here, one period is used up:
                // frequencyInt drops by one, the user's label shows the new count and a fresh
                // period starts. E.g. 3 periods left become 2.
                if (!getString(2131756312).contentEquals(dataBinding.topView.databinding.leftFrequency.getText()) && !getString(2131756312).contentEquals(dataBinding.topView.databinding.rightFrequency.getText())) {
                    // 还有读秒次数，次数减一后重新读秒
                    frequencyInt--;
                    if (computerColor == 1) {
                        dataBinding.topView.databinding.leftFrequency.setText("-");
                        dataBinding.topView.databinding.rightFrequency.setText(frequencyInt + getString(2131755422));
                        dataBinding.topView.databinding.rightRectBar.reset();
                    }else {
                        dataBinding.topView.databinding.leftFrequency.setText(frequencyInt + getString(2131755422));
                        dataBinding.topView.databinding.rightFrequency.setText("-");
                        dataBinding.topView.databinding.leftRectBar.reset();

                    }
                    pushSecondTimer(PlayCasualActivity.this, getChoiceSecondInt(PlayCasualActivity.this));

                } else {
                    // Otherwise the user loses on time: with the engine black the user is white,
                    // so the result is "B+T". alreadyJudge is set so setTime cancels both clocks.
                    if (computerColor == 1) {
                        dataBinding.topView.databinding.rightSecond.setText(getString(2131757206));
                        dataBinding.topView.databinding.rightFrequency.setText(getString(2131757205));
                        dataBinding.topView.databinding.rightTime.setText("00");
                        dataBinding.topView.databinding.rightRectBar.setText("00");
                        pushMyDialog(PlayCasualActivity.this, getString(2131757186),"B+T");

                    }else {
                        dataBinding.topView.databinding.leftSecond.setText(getString(2131757206));
                        dataBinding.topView.databinding.leftFrequency.setText(getString(2131757205));
                        dataBinding.topView.databinding.leftTime.setText("00");
                        dataBinding.topView.databinding.leftRectBar.setText("00");
                        pushMyDialog(PlayCasualActivity.this, getString(2131757186),"W+T");

                    }
                    VoiceUtil.setSoundSource(PlayCasualActivity.this, 2131689523);
                    alreadyJudge=true;
                    pushTime(PlayCasualActivity.this);
                    if (computerColor == 1) {
                        dataBinding.topView.databinding.rightRectBar.start();
                    }else {
                        dataBinding.topView.databinding.leftRectBar.start();
                    }

                }


            }

            @Override
            public void onTick(long l) {


                // Ticks are in milliseconds: 9450 has more than three digits, so dropping the last
                // three gives "9", the label shows 9000 formatted and the nine-second prompt is
                // requested. Values below 1000 show "00".
                if (String.valueOf(l).length() > 3) {
                    String oString = String.valueOf(l).substring(0, String.valueOf(l).length() - 3);
                    String t = DateFormatUtil.generateTimeOne(Integer.parseInt(oString+"000"));

                    if (computerColor == 1) {
                        dataBinding.topView.databinding.rightTime.setText(t);
                        dataBinding.topView.databinding.rightRectBar.setText(t);
                    } else {
                        dataBinding.topView.databinding.leftTime.setText(t);
                        dataBinding.topView.databinding.leftRectBar.setText(t);
                    }
                    pushReadTenSecondCountDown(PlayCasualActivity.this, oString);
                } else {

                    if (computerColor == 1) {
                        dataBinding.topView.databinding.rightTime.setText("00");
                        dataBinding.topView.databinding.rightRectBar.setText("00");
                    } else {
                        dataBinding.topView.databinding.leftTime.setText("00");
                        dataBinding.topView.databinding.leftRectBar.setText("00");
                    }

                }
            }

            @Override
            public void onCancel() {
                // A cancelled countdown resets the user's time bar.
                if (computerColor == 1) {
                    dataBinding.topView.databinding.rightRectBar.reset();
                } else {
                    dataBinding.topView.databinding.leftRectBar.reset();
                }

            }

        });

        if (getString(2131757020).equals(choiceTimeState)) {
            mSecondTimer.start();
        }

    }

    /**
     * 落子手数
     */
    private void setStoneNumberStatus(int data) {
        // Applies the move-number display mode and drops any preview stone before redrawing.
        if (data == 0) {
            playBoardHelper.setMarkStyle(0);
            playBoardHelper.setMarkHidden(false);

        } else if (data == 1) {
            playBoardHelper.setMarkHidden(true);
        } else {
            playBoardHelper.setMarkStyle(4);
            playBoardHelper.setMarkHidden(false);
        }
        playBoardHelper.setHasPreviewStone(false);
        playBoardHelper.refreshMarks(dataBinding.board);
    }

    /**
     * 计时器
     */
    private void setTime() {
        // Nothing runs after the game. Once alreadyJudge is set, both clocks are cancelled instead
        // of toggled.
        if (gameOver) {
            return;
        }

        if (!alreadyJudge) {
            if (getString(2131757020).equals(choiceTimeState)) {
                // With main time left, each call pauses a running clock or resumes a paused one
                // and recolours the bars. A missing clock is created from choiceMinuteInt * 60 ms.
                if (choiceMinuteInt != 0) {
                    if (mTimer != null) {
                        if (mTimer.isRunning()) {
                            mTimer.pause();
                            if (computerColor != 1) {
                                dataBinding.topView.databinding.leftRectBar.updateColors(false, false);
                                dataBinding.topView.databinding.rightRectBar.updateColors(false, true);
                            } else {
                                dataBinding.topView.databinding.leftRectBar.updateColors(false, true);
                                dataBinding.topView.databinding.rightRectBar.updateColors(false, false);
                            }

                        } else {
                            mTimer.resume();
                            if (computerColor != 1) {
                                dataBinding.topView.databinding.leftRectBar.updateColors(false, true);
                                dataBinding.topView.databinding.rightRectBar.updateColors(false, false);
                            } else {
                                dataBinding.topView.databinding.leftRectBar.updateColors(false, false);
                                dataBinding.topView.databinding.rightRectBar.updateColors(false, true);
                            }

                        }

                    } else {
                        initTimer(choiceMinuteInt * 60);
                    }

                } else {
                    // With no main time, a running countdown is paused if a period already expired
                    // and otherwise cancelled, so the next user turn starts a full period. A
                    // stopped countdown is resumed or started fresh on the same rule.
                    if (mSecondTimer != null) {
                        if (mSecondTimer.isRunning()) {
                            if (readSecondTimeOut) {

                                mSecondTimer.pause();
                            } else {
                                mSecondTimer.cancel();
                            }
                            if (computerColor == 1) {
                                dataBinding.topView.databinding.rightRectBar.reset();
                                dataBinding.topView.databinding.leftRectBar.updateColors(true, true);
                                dataBinding.topView.databinding.rightRectBar.updateColors(true, false);
                            } else {
                                dataBinding.topView.databinding.leftRectBar.reset();
                                dataBinding.topView.databinding.leftRectBar.updateColors(true, false);
                                dataBinding.topView.databinding.rightRectBar.updateColors(true, true);
                            }

                        } else {
                            if (readSecondTimeOut) {

                                mSecondTimer.resume();
                            } else {
                                mSecondTimer.start();
                                if (computerColor == 1) {
                                    dataBinding.topView.databinding.rightRectBar.start();
                                    dataBinding.topView.databinding.leftRectBar.updateColors(true, false);
                                    dataBinding.topView.databinding.rightRectBar.updateColors(true, true);
                                } else {
                                    dataBinding.topView.databinding.leftRectBar.start();
                                    dataBinding.topView.databinding.leftRectBar.updateColors(true, true);
                                    dataBinding.topView.databinding.rightRectBar.updateColors(true, false);
                                }

                            }
                        }
                    } else {
                        initTimer(choiceMinuteInt * 60);
                    }

                }
            }

        } else {
            if (mTimer != null) {
                mTimer.cancel();
            }

            if (mSecondTimer != null) {
                mSecondTimer.cancel();
            }
        }


    }

    /**
     * 工具特效
     */
    private void setToolsEffect() {
        // After a purchase the last tool's request is repeated and its overlay flag set, so the
        // user sees the tool without pressing it again.
        switch (thisClickTool) {

            case "OPTIONS":
                handler.sendEmptyMessage(10);

                playBoardHelper.setShowGreenMarks(true);
                break;
            case "AREA":

                handler.sendEmptyMessage(9);

                playBoardHelper.setShowInfluence(true);
                break;

            case "GAME_RESULT":

                handler.sendEmptyMessage(61);


                break;
            case "BACK_MOVE_STR":

                handler.sendEmptyMessage(47);

                break;
            case "VARIANT":
                handler.sendEmptyMessage(11);

                playBoardHelper.setLabelMode(true);
                setShowVariantBool = true;
                break;


        }

    }

    private void setToolsState(boolean isClick) {
        // true greys and disables the options, variation and pass buttons; it is set while the
        // engine is thinking.
        dataBinding.options.setAlpha(isClick ? (float) 0.3 : 1);
        dataBinding.variant.setAlpha(isClick ? (float) 0.3 : 1);
        dataBinding.passMove.setAlpha(isClick ? (float) 0.3 : 1);
        dataBinding.options.setClickable(!isClick);
        dataBinding.variant.setClickable(!isClick);
        dataBinding.passMove.setClickable(!isClick);
    }

    private void setTransverseSlidesForSlide(float firstPointX, float pointX) {
        // Needs 150 px of horizontal movement, then each 100 px is one move from the touch-down
        // position. E.g. starting at 40, dragging right 260 px gives 42, capped at the total;
        // dragging left 260 px gives 38, never below 1.
        float HORIZONTAL_MIN_DISTANCE = 150;
        if ((firstPointX - pointX > HORIZONTAL_MIN_DISTANCE || firstPointX - pointX < -HORIZONTAL_MIN_DISTANCE)) {
            float i = (firstPointX - pointX) / 100;
            if (i > 0) {
                newResultPlaceLength = Math.min(lastResultPlaceLength + Math.round((float) Math.floor(i)), Integer.parseInt(dataBinding.progressLayout.allProgressNumber.getText().toString()));
            } else {
                if (Integer.parseInt(dataBinding.progressLayout.currentProgressNumber.getText().toString()) > 0) {
                    newResultPlaceLength = Math.max(lastResultPlaceLength + Math.round((float) Math.ceil(i)), 1);
                }
            }
            // Navigation happens only when the target differs from the current label, then the
            // review list is rebuilt for the new position.
            if (newResultPlaceLength != Integer.parseInt(dataBinding.progressLayout.currentProgressNumber.getText().toString())) {
                if (Integer.parseInt(dataBinding.progressLayout.currentProgressNumber.getText().toString()) > newResultPlaceLength) {
                    processClickReviewBack(newResultPlaceLength);
                } else {
                    if (Integer.parseInt(dataBinding.progressLayout.currentProgressNumber.getText().toString()) < newResultPlaceLength) {
                        processClickReviewPlace(newResultPlaceLength);
                    }
                }
                resultPlaceCount = newResultPlaceLength;
                leftRightSlide = true;
                clickForKifuDataChange(resultPlaceCount);
            }
        }
    }

    private void setTransverseSlidesForTryIt(float firstPointX, float pointX) {
        float HORIZONTAL_MIN_DISTANCE = 150;
        // Same 100 px-per-move rule on the try line, bounded by 0 and the longest try line. Each
        // swipe event changes at most one move, and only when the target differs from the current
        // length.
        if (!"".equals(tryItSituationStrDM) && tryItSituationStrDM != null) {
            if ((firstPointX - pointX > HORIZONTAL_MIN_DISTANCE || firstPointX - pointX < -HORIZONTAL_MIN_DISTANCE)) {
                int oldLen, newLen;
                float i = (firstPointX - pointX) / 100;
                if ("".equals(tryItSituationStr)) {
                    oldLen = 0;
                } else {
                    oldLen = tryItSituationStr.split(",").length;
                }
                if (i > 0) {
                    newLen = Math.min(lastTryItLength + Math.round((float) Math.floor(i)), tryItSituationStrDM.split(",").length);
                } else {
                    newLen = Math.max(lastTryItLength + Math.round((float) Math.ceil(i)), 0);
                }
                if (newLen != oldLen) {
                    if (oldLen > newLen) {
                        tryItSlideReduce();
                    } else {
                        tryItSlideAdd();
                    }
                    VoiceUtil.setSoundSource(this, R.raw.clicksound);
                }
            }
        }
    }

    private void setTransverseSlidesForVariant(float firstPointX, float pointX) {
        int newLen;
        float HORIZONTAL_MIN_DISTANCE = 150;
        // Same rule on the shown variation, bounded by 1 and the full variation length. Without a
        // shown variation nothing happens.
        if ((firstPointX - pointX > HORIZONTAL_MIN_DISTANCE || firstPointX - pointX < -HORIZONTAL_MIN_DISTANCE)) {
            float i = (firstPointX - pointX) / 100;
            if (i > 0) {
                if (variationDataStrDM != null) {
                    newLen = Math.min(lastNewBranchLength + Math.round((float) Math.floor(i)), variationDataStrDM.split(",").length);
                } else {
                    newLen = 0;
                }
            } else {
                if (variationDataStr != null && variationDataStr.split(",").length > 0) {
                    newLen = Math.max(lastNewBranchLength + Math.round((float) Math.ceil(i)), 1);
                } else {
                    newLen = 0;
                }
            }
            if (variationDataStr == null) {
                return;
            }
            if (newLen != variationDataStr.split(",").length) {
                if (variationDataStr.split(",").length > newLen) {

                    showBranchClickReduce();
                } else {
                    if (variationDataStr.split(",").length < newLen) {

                        showBranchClickAdd();
                    }
                }
                leftRightSlide = true;
                VoiceUtil.setSoundSource(this, R.raw.clicksound);
            }
        }
    }

    private void setTryItSituationStr(String str) {
        // 如果当前为试下状态
        if (!tryingStatus) {
            return;
        }
        if (tryItSituationStr == null || "".equals(tryItSituationStr)) {
            tryItSituationStr = str;
        } else {
            if (!"".equals(str)) {
                tryItSituationStr = tryItSituationStr + "," + str;
            }
        }
        tryItSituationStrDM = tryItSituationStr;
        if (tryItReviewList != null) {
            tryItReviewList.clear();
        }
        setProgressBtnStateForTryIt();
    }

    private void showArea(String gamesAreaData) {
        // Shows the area result panel, closes the candidate overlay and draws the parsed area
        // data.
        VoiceUtil.setSoundSource(this, 2131689478);
        sureClickForShowOptions();

        alreadyClickForShowArea();

        setJudgeState(playBoardHelper.countStones());
        dataBinding.areaResult.setVisibility(View.VISIBLE);

        addView(dataBinding.areaResult);

        setAreaEffect(gamesAreaData);
    }

    /**
     * 点击变例分支 增加
     */
    private void showBranchClickAdd() {
        // 查询 variationDataStr 中是否添加过
        if (reduceList != null && reduceList.size() != 0) {
            // Re-appends the last step removed from the variation: "a,b" with ",c" on the stack
            // becomes "a,b,c". The board marks, arrows and area overlay then follow the new
            // length.
            variationDataStr += reduceList.get(reduceList.size() - 1);
            variantStr = variationDataStr;
            reduceList.remove(reduceList.size() - 1);
        }

        // 将所有着点设置为透明
        playBoardHelper.resetStoneOpacity(dataBinding.board);
        // 显示变例
        playBoardHelper.showSequenceMarks(dataBinding.board, variationDataStr);

        setProgressNumberForVariant(variationDataStr);
        // 如果当前是显示影响范围状态 再显示一次范围
        if (playBoardHelper.showInfluence) {
            // 收起 下推屏 添加影响范围
            sureClickForShowArea();
        }
        areaDataStr = null;
    }

    /**
     * 点击变例分支 后退
     */
    private void showBranchClickReduce() {
        if (variationDataStr == null) {
            return;
        }
        // Splitting on "" gives single characters, and the last comma marks the final move:
        // "a,b,c" pushes ",c" and keeps "a,b". A single move has no comma, so nothing is removed.
        String[] split = variationDataStr.split("");
        // 从末尾找最后一个逗号，截去最后一手并存入 reduceList
        for (int index = split.length - 1; index >= 0; index--) {
            if (",".equals(split[index])) {
                reduceList.add(variationDataStr.substring(index));
                variantStr = variationDataStr = variationDataStr.substring(0, index);
                break;
            }
        }
        // 将所有着点设置为透明
        playBoardHelper.resetStoneOpacity(dataBinding.board);
        // 显示变例
        playBoardHelper.showSequenceMarks(dataBinding.board, variationDataStr);

        setProgressNumberForVariant(variationDataStr);
        // 如果当前是显示影响范围状态 再显示一次范围
        if (playBoardHelper.showInfluence) {
            // 收起 下推屏 添加影响范围
            sureClickForShowArea();
        }
        areaDataStr = null;
    }

    private void showMyDialog(String step, String gameResult) {
        // Records the result. The result sound plays at once when the message contains the string
        // checked here, otherwise after 500 ms.
        BaseVActivity.trackEvent(this, "CasualPlayEnd");
        hideBtnPlaceMode();
        this.gameResult = gameResult;
        Message message = Message.obtain();
        message.what = 49;
        message.obj = step;
        handler.sendMessageDelayed(message, step.contains(getString(R.string.roll_out)) ? 0 : 500);
        // Games of 30 or more moves are uploaded 1 second later when logged in. Removing a pending
        // 48 first stops a second result from queuing a second upload.
        if (playBoardHelper.getMoveCount() >= 30 && alreadyLogin) {
            ProgressDialogUtil.showProgressDialog(this, false);
            handler.removeMessages(48);
            handler.sendEmptyMessageDelayed(48, 1000);
        }
        // Fills the result panel with the last judged point counts, hiding the neutral row when
        // there are none.
        dataBinding.resultLayout.publicImg.setVisibility(finalPublicNumber == 0 ? View.GONE : View.VISIBLE);
        dataBinding.resultLayout.tvPublicNumber.setVisibility(finalPublicNumber == 0 ? View.GONE : View.VISIBLE);
        dataBinding.resultLayout.tvBlackNumber.setText(context.getString(R.string.black) + finalBlackNumber + context.getString(R.string.zi));
        dataBinding.resultLayout.tvWhiteNumber.setText(context.getString(R.string.white) + finalWhiteNumber + context.getString(R.string.zi));
        dataBinding.resultLayout.tvPublicNumber.setText(context.getString(R.string.draw) + finalPublicNumber + context.getString(R.string.zi));

        // showResultLayout ends the game, and both clocks stop.
        showResultLayout(gameResult);
        if (mTimer != null) {
            mTimer.cancel();
        }
        if (mSecondTimer != null) {
            mSecondTimer.cancel();
        }
        String resultSymbol = new MapUtil().getGamesResultSymbol(gameResult);
        resultSymbol = BaseUtils.getConstant(resultSymbol);
        dataBinding.topView.databinding.handsNum.setText(resultSymbol);
        // Counted results, B+ or W+ with a digit, also draw the ownership marks; 100 ms later
        // message 20220316 styles the result toggle.
        if ((gameResult.contains("B+") || gameResult.contains("W+")) && NumberFormatUtil.HasDigit(gameResult)) {
            setJudgeResult(true);
        }
        handler.sendEmptyMessageDelayed(20220316, 100);
    }

    private void showOptions(String optionStr) {
        // Draws the candidate moves with their sound, closes the area and variation overlays and
        // clears variantStr.
        VoiceUtil.setSoundSource(this, 2131689498);
        sureClickForShowArea();

        alreadyClickForShowOptions();

        sureClickForShowVariant();

        dataBinding.showHandsImg.setAlpha((float) 1);
        dataBinding.showHandsText.setTextColor(ContextCompat.getColor(this, isBlack ? R.color.black_in_cam : R.color.white_in_cam));
        variantStr = "";

        setJudgeState(playBoardHelper.countStones());
        String[] options = optionStr.split(",");
        playBoardHelper.showGreenSequence(dataBinding.board, options);
    }

    /**
     * 显示结算面板（整盘结束后）
     */
    private void showResultDialog() {
        // Nothing is shown when the activity is finishing or the dialog was released. The user's
        // side gets the stored SELSATO_NUM code and, with no avatar, a drawable appended to the
        // empty string.
        dataBinding.topView.databinding.leftAnimation.clearAnimation();
        dataBinding.topView.databinding.rightAnimation.clearAnimation();
        if (isFinishing() || dialogUtil == null) {
            return;
        }
        String leftLvlStr = "", rightLvlStr = "";
        // With computerColor 1 the computer is on the left and the user on the right. The
        // SELSATO_NUM code goes only on the user's side.
        if (1 == computerColor) {
            this.leftImgStr = computerImg;
            if ("".equals(userImg)) {
                this.rightImgStr = userImg + ContextCompat.getDrawable(this, R.drawable.black_bg_solid_laxy);
            } else {
                this.rightImgStr = userImg;
            }

            rightLvlStr = SharedPreferencesUtil.getStringSp(this, "SELSATO_NUM", "");
        } else {
            if ("".equals(userImg)) {
                this.leftImgStr = userImg + ContextCompat.getDrawable(this, R.drawable.grey_bg_solid);
            } else {
                this.leftImgStr = userImg;
            }
            this.rightImgStr = computerImg;
            leftLvlStr = SharedPreferencesUtil.getStringSp(this, "SELSATO_NUM", "");
        }

        // Wires the dialog actions to closing, analysis, report, sharing, a new game and profiles.
        dialogUtil.setOnConfirmClickListener(() -> closeResultDialog());
        dialogUtil.setOnCloseListener(() -> closeResultDialogOnCancel());
        dialogUtil.setAiAnalysisListener(() -> analyzeFromResult());
        dialogUtil.setReportListener(() -> reportGameFromResult());
        dialogUtil.setShareListener(() -> shareGame());
        dialogUtil.setReNewListener(() -> resetPlay());
        dialogUtil.setUserInfoListener(info -> openUserInfo(info));
        // The levels are parsed from the level labels through getGamesLevel, and the full position
        // is included.
        GameResultDialogBean gameResultDialogBean = new GameResultDialogBean();
        gameResultDialogBean.setResult(gameResult);
        gameResultDialogBean.setLeftPhoto(leftImgStr);
        gameResultDialogBean.setLeftName(String.valueOf(dataBinding.topView.databinding.leftName.getText().toString()));
        gameResultDialogBean.setLeftLevel(Integer.parseInt(getGamesLevel(String.valueOf(dataBinding.topView.databinding.leftLevel.getText().toString()))));
        gameResultDialogBean.setLeftCode(leftLvlStr);
        gameResultDialogBean.setRightPhoto(rightImgStr);
        gameResultDialogBean.setRightName(String.valueOf(dataBinding.topView.databinding.rightName.getText().toString()));
        gameResultDialogBean.setRightLevel(Integer.parseInt(getGamesLevel(String.valueOf(dataBinding.topView.databinding.rightLevel.getText().toString()))));
        gameResultDialogBean.setRightCode(rightLvlStr);
        gameResultDialogBean.setSituation(BaseUtils.getCurrentAllSituation(playBoardHelper));
        gameResultDialogBean.setLevelTips("自由战 不计成绩");
        dialogUtil.showRRDialog(this, gameResultDialogBean);
    }

    /**
     * 显示游戏结果
     */
    private void showResultLayout(String result) {
        // Switches to the result layout: play buttons hide, after-game buttons and the slider
        // appear, and gameOver is set here. The slider starts at the final move.
        setToolsState(false);
        dataBinding.topView.databinding.leftResultImg.setVisibility(View.VISIBLE);
        dataBinding.topView.databinding.rightResultImg.setVisibility(View.VISIBLE);
        dataBinding.backMove.setVisibility(View.GONE);
        dataBinding.passMove.setVisibility(View.GONE);
        dataBinding.giveUp.setVisibility(View.GONE);
        dataBinding.judge.setVisibility(View.GONE);
        dataBinding.reset.setVisibility(View.VISIBLE);
        dataBinding.tryIt.setVisibility(View.VISIBLE);
        dataBinding.toAnalysis.setVisibility(View.VISIBLE);
        dataBinding.toReport.setVisibility(View.VISIBLE);
        activityVBaseBinding.baseRightImg.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? R.drawable.go_fenxi_black_h : R.drawable.go_fenxi_white_h));
        dataBinding.newMatch.setVisibility(View.VISIBLE);
        toolsSlvLayoutParams.setMargins(0, 0, 0, PxUtils.dip2px(this, 4));
        dataBinding.progressLayout.resultEasyProgress.setVisibility(View.VISIBLE);
        dataBinding.progressLayout.resultLin.setVisibility(View.VISIBLE);
        imgAdaptationUtil.setBoardHeight(viewList, dataBinding.board);
        dataBinding.topView.databinding.leftAnimation.clearAnimation();
        dataBinding.topView.databinding.rightAnimation.clearAnimation();
        gameOver = true;
        resultPlaceCount = playBoardHelper.getMoveCount();
        setProgressNumber(resultPlaceCount);
        // B+ puts the win image on the left and W+ on the right; other results hide both.
        if (result.contains("B+")) {
            dataBinding.topView.databinding.leftResultImg.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? R.drawable.ic_victory : 2131559323));
            dataBinding.topView.databinding.rightResultImg.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? R.drawable.ic_defeat : 2131559080));
            dataBinding.topView.databinding.leftResultImg.setVisibility(View.VISIBLE);
            dataBinding.topView.databinding.rightResultImg.setVisibility(View.VISIBLE);
        } else if (result.contains("W+")) {
            dataBinding.topView.databinding.leftResultImg.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? R.drawable.ic_defeat : 2131559080));
            dataBinding.topView.databinding.rightResultImg.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? R.drawable.ic_victory : 2131559323));
            dataBinding.topView.databinding.leftResultImg.setVisibility(View.VISIBLE);
            dataBinding.topView.databinding.rightResultImg.setVisibility(View.VISIBLE);
        } else if (result.contains("N+R") || result.contains("R+R")) {
            dataBinding.topView.databinding.leftResultImg.setVisibility(View.GONE);
            dataBinding.topView.databinding.rightResultImg.setVisibility(View.GONE);
        }

        dataBinding.topView.databinding.haveLeftTimer.setVisibility(View.GONE);
        dataBinding.topView.databinding.haveRightTimer.setVisibility(View.GONE);
        // Tool widths are recomputed for the after-game buttons, and the fold adjustment is
        // repeated after layout.
        List<View> viewList = new ArrayList<>();
        viewList.add(dataBinding.area);
        viewList.add(dataBinding.options);
        viewList.add(dataBinding.variant);
        viewList.add(dataBinding.toAnalysis);
        viewList.add(dataBinding.toReport);
        viewList.add(dataBinding.reset);
        viewList.add(dataBinding.tryIt);
        viewList.add(dataBinding.showHands);
        imgAdaptationUtil.setToolsWidth(viewList);

        dataBinding.board.post(this::adjustForFold);
    }

    /**
     * 显示所有变例分支
     */
    private void showVariant(String variantStr) {
        // Draws the variation marks, resets the redo stack and locks the slider and move-number
        // button, because the arrows now step through the variation.
        VoiceUtil.setSoundSource(this, 2131689480);

        alreadyClickForShowVariant();

        sureClickForShowArea();

        sureClickForShowOptions();

        this.variantStr = variantStr;
        playBoardHelper.showSequenceMarks(dataBinding.board, variantStr);

        setJudgeState(playBoardHelper.countStones());
        dataBinding.showHandsImg.setAlpha((float) 0.3);
        dataBinding.showHandsText.setTextColor(ContextCompat.getColor(this, isBlack ? R.color.fb50_100_50_in_cam : R.color.white_in_cam_50));
        dataBinding.showHands.setClickable(false);
        reduceList = new ArrayList<>();
        setProgressNumberForVariant(variantStr);
        dataBinding.progressLayout.tvCenter.setAlpha((float) 0.3);
        dataBinding.progressLayout.currentProgressNumber.setAlpha((float) 0.3);
        dataBinding.progressLayout.allProgressNumber.setAlpha((float) 0.3);
        dataBinding.progressLayout.resultEasyProgress.setAlpha((float) 0.3);
        dataBinding.progressLayout.resultEasyProgress.setupTouch(this, false);
    }

    private void startCasualPlay(){
        // Acts only when the engine moves first. With the engine white, the user's clock is
        // created and setTime then pauses it for the engine's turn.
        if(computerColor == playBoardHelper.getNextColor()){
            int count;
            if(getString(2131757020).equals(choiceTimeState)){
                count = choiceMinuteInt*60;
                if(choiceMinuteInt!=0){
                    if(computerColor==-1) {
                        initTimer(count);
                    }
                }
                setTime();
            }
            // The engine's first move is requested after the usual speed delay.
            handler.sendEmptyMessageDelayed(5, AlgorithmUtil.getAiSpeed(this.prob,SharedPreferencesUtil.getAiSettingInt(context, "AI_SPEED_PROGRESS",6)));
        }
    }

    private void startJudge(){
        // Builds the result from the last judgement, e.g. winner "B" with delta 7.25 gives
        // "B+7.25". The hint text depends on whether the winner is the engine's colour. Any winner
        // other than "B" or "W" gives "R+R" plus the delta.
        double delta = newDelta;
        String hintInfo;
        if("B".equals(newWinner)) {
            gameResult = "B+";
            if (computerColor == 1) {
                hintInfo = getString(2131757186);
            } else {
                hintInfo = getString(2131757188);
            }
        } else if("W".equals(newWinner)) {
            gameResult = "W+";
            if(computerColor == 1){
                hintInfo = getString(2131757188);
            }else{
                hintInfo = getString(2131757186);
            }
        } else {
            gameResult="R+R";
            hintInfo = getString(2131755550);
        }
        showMyDialog(hintInfo,gameResult+delta);
    }

    private void startTimer(){
        // No main time starts the countdown at once; otherwise only the main clock starts, created
        // from choiceMinuteInt * 60 ms.
        if (getString(2131757020).equals(choiceTimeState)) {
            if(choiceMinuteInt == 0){
                setSecondTimer(choiceSecondInt);
            }else {
                mSecondTimer = null;
                int count = choiceMinuteInt * 60;
                initTimer(count);
            }
        }
    }

    private void startTryIt() {
        // Enters variation mode on the board. A shown variation becomes the start of the try line,
        // its moves are played and its overlay is closed.
        dataBinding.tryItLin.setBackground(ContextCompat.getDrawable(this,isBlack? 2131165713 : 2131165714));
        dataBinding.tryItText.setTextColor(ContextCompat.getColor(this,isBlack? 2131034671 : 2131034672));
        dataBinding.tryItImg.setImageDrawable(ContextCompat.getDrawable(this,isBlack? 2131559299 : 2131559300));
        playBoardHelper.enterVariation(this, dataBinding.board);
        tryingStatus = true;
        if (playBoardHelper.isLabelMode) {
            setTryItSituationStr(variantStr);
            playBoardHelper.playMoves(this, dataBinding.board, variantStr);
            playAudioForDropVariant(variantStr.split(",").length);
            sureClickForShowVariant();
        }
        // The slider and move-number button are locked and the overlays cleared, since the arrows
        // now step through the try line.
        resetTools();
        unClickForShowHands();
        dataBinding.progressLayout.resultEasyProgress.setAlpha(0.3f);
        dataBinding.progressLayout.tvCenter.setAlpha(0.3f);
        dataBinding.progressLayout.currentProgressNumber.setAlpha(0.3f);
        dataBinding.progressLayout.allProgressNumber.setAlpha(0.3f);
        dataBinding.progressLayout.resultEasyProgress.setClickable(false);
        dataBinding.progressLayout.resultEasyProgress.setupTouch(this,false);
        playBoardHelper.setMarkStyle(0);
        playBoardHelper.setShowGreenMarks(false);
        playBoardHelper.setShowInfluence(false);
        playBoardHelper.refreshMarks(dataBinding.board);
        sureClickForShowArea();
        sureClickForShowOptions();
        setProgressBtnStateForTryIt();
    }

    private void sureClickForPassMove() {
        // The sureClickFor methods each reset one tool to its idle look and clear its board
        // overlay.
        dataBinding.passMoveImg.setAlpha(1.0f);
        dataBinding.passMoveText.setTextColor(ContextCompat.getColor(this,isBlack? 2131034672 : 2131034671));
    }

    //点目业务
    private void sureClickForShowArea() {
        dataBinding.areaLin.setBackground(ContextCompat.getDrawable(this,isBlack? 2131165716 : 2131165715));
        dataBinding.areaText.setTextColor(ContextCompat.getColor(this,isBlack? 2131034672 : 2131034671));
        dataBinding.areaNum.setVisibility(alreadyLogin? View.VISIBLE : View.GONE);
        playBoardHelper.clearInfluenceStones(dataBinding.board);
        playBoardHelper.setShowInfluence(false);
        this.dataBinding.areaResult.setVisibility(View.GONE);
        removeView(dataBinding.areaResult);
    }

    private void sureClickForShowHands() {
        // Restores the move-number button and arrows and forgets any steps removed from the
        // variation.
        dataBinding.showHands.setClickable(true);
        dataBinding.showHands.setBackground(ContextCompat.getDrawable(this,isBlack? 2131165716 : 2131165715));
        dataBinding.showHandsImg.setAlpha(1.0f);
        dataBinding.showHandsText.setTextColor(ContextCompat.getColor(this,isBlack? 2131034672 : 2131034671));
        setProgressBtnState();
        if (reduceList!=null){
            reduceList.clear();
        }
    }

    private void sureClickForShowJudge() {
        // Removes the ownership triangles and hides the tips panel.
        playBoardHelper.clearTriangleStones(dataBinding.board);
        playBoardHelper.setShowTriangles(false);
        dataBinding.judgeImg.setSelected(false);
        dataBinding.judgeLin.setBackground(ContextCompat.getDrawable(this,isBlack? 2131165716 : 2131165715));
        dataBinding.judgeText.setTextColor(ContextCompat.getColor(this,isBlack? 2131034672 : 2131034671));
        dataBinding.tipsLin.setVisibility(View.GONE);
        removeView(dataBinding.tipsLin);
    }

    private void sureClickForShowOptions() {
        playBoardHelper.setShowGreenMarks(false);
        dataBinding.optionsNum.setVisibility(alreadyLogin? View.VISIBLE : View.GONE);
        dataBinding.optionsLin.setBackground(ContextCompat.getDrawable(this,isBlack? 2131165716 : 2131165715));
        dataBinding.optionsText.setTextColor(ContextCompat.getColor(this,isBlack? 2131034672 : 2131034671));
    }

    private void sureClickForShowVariant() {
        // Leaving the variation restores stone opacity and label mode and clears variantStr; the
        // slider is unlocked only outside try mode.
        branchLength = 0;
        dataBinding.variantNum.setVisibility(alreadyLogin? View.VISIBLE : View.GONE);
        dataBinding.variantLin.setBackground(ContextCompat.getDrawable(this,isBlack? 2131165716 : 2131165715));
        dataBinding.variantText.setTextColor(ContextCompat.getColor(this,isBlack? 2131034672 : 2131034671));
        playBoardHelper.resetStoneOpacity(dataBinding.board);
        playBoardHelper.setLabelMode(false);
        variantStr = "";

        if(!tryingStatus) {
            dataBinding.progressLayout.tvCenter.setAlpha(1.0f);
            dataBinding.progressLayout.currentProgressNumber.setAlpha(1.0f);
            dataBinding.progressLayout.allProgressNumber.setAlpha(1.0f);
            dataBinding.progressLayout.resultEasyProgress.setAlpha(1.0f);
            dataBinding.progressLayout.resultEasyProgress.setupTouch(this,true);
        }
        else{
            unClickForEasyProgress();
        }
    }

    private void timerPause(){
        // Pauses whichever clocks are running while the user looks at an unsettled judgement.
        if(mTimer != null) {
            if (mTimer.isRunning()) mTimer.pause();
        }
        if(mSecondTimer != null) {
            if (mSecondTimer.isRunning()) mSecondTimer.pause();
        }
    }

    //跳转到解析页面
    private void toAnalysisClick(){
        // The analysis screen gets its data as JSON in shared preferences under TO_ANALYSIS_INFO,
        // including the main and try lines and the SGF's player colour and komi.
        Intent intent=new Intent().setClassName(this,"com.selsato.mobile.activity.PlayAnalysisActivity");
        ToAnalysisDataBean toAnalysisDataBean = new ToAnalysisDataBean();
        toAnalysisDataBean.result = gameResult;
        toAnalysisDataBean.blackPhoto = 1==computerColor ? "" + computerImg : userImg;
        toAnalysisDataBean.whitePhoto = 1==computerColor ? userImg : "" + computerImg;
        toAnalysisDataBean.blackName = dataBinding.topView.databinding.leftName.getText().toString();
        toAnalysisDataBean.whiteName = dataBinding.topView.databinding.rightName.getText().toString();
        toAnalysisDataBean.letSituation = playBoardHelper.getMovesString();
        toAnalysisDataBean.placeSituationAll = placeSituationStrDM;
        toAnalysisDataBean.placeCountCurrent = dataBinding.progressLayout.currentProgressNumber.getText().toString();
        toAnalysisDataBean.tryPlaceSituationAll = tryItSituationStrDM ;
        toAnalysisDataBean.tryPlaceSituationCurrent = tryItSituationStr;
        toAnalysisDataBean.type = AnalysisType.KIFU;
        toAnalysisDataBean.pl = SgfParser.getPlayerColor(mSgf);
        toAnalysisDataBean.kifuKomi = SgfParser.getKomi(mSgf);
        SharedPreferencesUtil.putStringSp(this, "TO_ANALYSIS_INFO", gson.toJson(toAnalysisDataBean));
        startActivity(intent);
    }

    //返回跳转到查看用户信息页面
    private void toUserInfoActivity(String userCode, boolean invite_id){
        // Empty or null codes open nothing.
        if(userCode != null && !"".equals(userCode)) {
            startActivity(new Intent().setClassName(this, "com.selsato.mobile.activity.ChatFriendInfoActivity").putExtra("CHAT_USER_CODE", userCode).putExtra("IS_INVITE", invite_id).putExtra("JUST_FINISH",true).putExtra("ID",0));
        }
    }

    private void topMove(){
        // Moves the preview up row by row until playMove accepts a point. The fallback
        // getTopMoveY(y, 0) leaves y unchanged, so the starting point is replayed.
        StoneCoord highlightLabelCoord = this.dataBinding.board.getHighlightLabelCoord();
        if (highlightLabelCoord != null) {
            for (int offset = 1; offset <= highlightLabelCoord.y; offset++) {
                this.playBoardHelper.clearPreviewStone(this.dataBinding.board);
                int y = getTopMoveY(highlightLabelCoord.y, offset);
                if (this.playBoardHelper.playMove(this, this.dataBinding.board, this.playBoardHelper.toHandsNumber(highlightLabelCoord.x, y))) {
                    this.dataBinding.board.setHighlightLabelCoord(this.dataBinding.board.getHighlightLabelCoord());
                    isSetVisibility();
                    return;
                } else if (offset == highlightLabelCoord.y) {
                    this.playBoardHelper.playMove(this, this.dataBinding.board, this.playBoardHelper.toHandsNumber(highlightLabelCoord.x, getTopMoveY(highlightLabelCoord.y, 0)));
                    isSetVisibility();
                }
            }
        }
    }

    private void tryItSlideAdd() {
        // Replays the last taken-back try-move from the redo stack and appends it to the try line.
        if (tryItReviewList != null && tryItReviewList.size() != 0) {
            if ("".equals(tryItSituationStr)) {
                tryItSituationStr = tryItReviewList.get(tryItReviewList.size() - 1);
            } else {
                tryItSituationStr = tryItSituationStr + "," + tryItReviewList.get(tryItReviewList.size() - 1);
            }
            playBoardHelper.playMoveOrPass(this, dataBinding.board, tryItReviewList.get(tryItReviewList.size() - 1));
            tryItReviewList.remove(tryItReviewList.size() - 1);
        }
        resetTools();
        setProgressBtnStateForTryIt();
        sureClickForShowArea();
        sureClickForShowOptions();
    }

    private void tryItSlideReduce() {
        // Removes the last try-move: the part after the last comma, or the only move, is pushed to
        // the redo stack and the board rolls back one move.
        if (tryItSituationStr != null && !"".equals(tryItSituationStr)) {
            if (tryItSituationStr.contains(",")) {
                String[] situations = tryItSituationStr.split("");
                for (int i = situations.length - 1; i >= 0; i--) {
                    if (",".equals(situations[i])) {
                        tryItReviewList.add(tryItSituationStr.substring(BaseUtils.getI(tryItSituationStr,i)));
                        tryItSituationStr = tryItSituationStr.substring(0, i);
                        break;
                    }
                }
            } else {
                tryItReviewList.add(tryItSituationStr);
                tryItSituationStr = "";
            }
            playBoardHelper.rollbackTo(dataBinding.board, 1);
        }
        resetTools();
        setProgressBtnStateForTryIt();
        VoiceUtil.setSoundSource(PlayCasualActivity.this, 2131689479);
        sureClickForShowArea();
        sureClickForShowOptions();
    }

    private void unClickForEasyProgress() {
        // Greys and locks both arrows and the slider.
        dataBinding.progressLayout.leftOne.setClickable(false);
        dataBinding.progressLayout.rightOne.setClickable(false);
        dataBinding.progressLayout.leftOne.setImageDrawable(ContextCompat.getDrawable(this,this.isBlack? 2131558563 : 2131558564));
        dataBinding.progressLayout.rightOne.setImageDrawable(ContextCompat.getDrawable(this,this.isBlack? 2131558563 : 2131558564));
        dataBinding.progressLayout.resultEasyProgress.setupTouch(this,false);
    }

    private void unClickForShowHands() {
        // Greys and disables the move-number button.
        dataBinding.showHands.setClickable(false);
        dataBinding.showHandsImg.setAlpha(0.3f);
        dataBinding.showHandsText.setTextColor(ContextCompat.getColor(this,isBlack? 2131034745 : 2131034744));
    }

    public void backActivity() {
        // After the game the back key just closes. Before any move a two-button exit dialog
        // appears. Otherwise three buttons offer saving and leaving, leaving or resigning, or
        // cancelling, with the resign label from 30 moves on.
        if (this.dialogUtil == null) {
            this.dialogUtil = new AlertDialogUtil(this);
        }
        if (this.gameOver) {
            releaseDialog();
            finish();
        } else if (this.playBoardHelper.getMoveCount() < 1) {
            this.dialogUtil.showDialogTwoButton(getString(2131755914), getString(2131755364), getString(2131755815));
            this.dialogUtil.setOnConfirmClickListener(() -> exitAfterRelease());
        } else {
            if (this.playBoardHelper.getMoveCount() < 30) {
                this.dialogUtil.showDialogThreeButton(getString(2131756503), getString(2131757023), getString(2131755364), getString(2131755815), getString(2131756774));
            } else {
                this.dialogUtil.showDialogThreeButton(getString(2131756503), getString(2131757023), getString(2131755364), getString(2131755079), getString(2131756774));
            }
            this.dialogUtil.setOnNeutralClickListener(() -> confirmExit());
            this.dialogUtil.setOnConfirmClickListener(() -> saveSituationAndExit());
            this.dialogUtil.setOnCancelClickListener(() -> closeResultDialogOnCancel());
        }
    }

    @Override
    public void checkLifeCourseUserFailed(String str) {
        // These callbacks only forward results to their dispatchers.
        CourseUserDispatcher.notifyCheckUserFailed(this, str);
    }

    @Override
    public void checkLifeCourseUserSuc(CheckLifeCourse checkLifeCourse) {
        CourseUserDispatcher.notifyCheckUserSuccess(this, checkLifeCourse);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent keyEvent) {
        // Only the down event of the back key is consumed here, and everything else goes to the
        // default handling.
        if (keyEvent.getAction() != KeyEvent.ACTION_DOWN || keyEvent.getKeyCode() != KeyEvent.KEYCODE_BACK) {
            return super.dispatchKeyEvent(keyEvent);
        }
        backActivity();
        return true;
    }

    @Override
    public void getGamesLevelRankMapFail(String str) {
        GamesLevelDispatcher.notifyRankMapFailed(this, str);
    }

    @Override
    public void getGamesLevelRankMapSuc(GamesLevelMapBean gamesLevelMapBean) {
        GamesLevelDispatcher.notifyRankMapSuccess(this, gamesLevelMapBean);
    }

    public void hideProgressDialog(Activity dismissActivity) {
        ProgressDialogUtil.hideProgressDialog(dismissActivity);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView() {
        // Lists, helpers and prefs-backed user data are set before the messages that use them run.
        // Messages 24 and 28 are handled after initView returns, so the field setup finishes
        // first.
        context = this;
        tryItReviewList = new ArrayList<>();
        reviewList = new ArrayList<>();
        viewList = new ArrayList<>();
        computerImg = getIntent().getStringExtra("COMPUTER_IMG");
        dialogUtil = new AlertDialogUtil(this);
        mapUtil = new MapUtil();
        gson = new Gson();
        userImg = SharedPreferencesUtil.getStringSp(this, "USER_PHOTO", "https://assets.goapp.example/user_photo/sys_0.png");
        userNickname = SharedPreferencesUtil.getStringSp(this, "USER_NICKNAME", "");
        userLevelInt = SharedPreferencesUtil.getIntSp(this, "USER_LEVEL", -1);
        handler.sendEmptyMessage(24);
        handler.sendEmptyMessage(28);
        Intent gameIntent = getIntent();
        // The game settings come from the intent; a resumed game supplies the same keys from the
        // saved intent URI.
        computerLevel = gameIntent.getStringExtra("COMPUTER_LEVEL");
        computerName = gameIntent.getStringExtra("COMPUTER_NAME");
        choiceTimeState = gameIntent.getStringExtra("CHOICE_TIME_STATE");
        choiceMinute = gameIntent.getStringExtra("CHOICE_MINUTE");
        choiceSecond = gameIntent.getStringExtra("CHOICE_SECOND");
        choiceFrequency = gameIntent.getStringExtra("CHOICE_FREQUENCY");
        selectedColor = gameIntent.getStringExtra("SELECTED_COLOR");
        playKomi = gameIntent.getStringExtra("PLAY_KOMI");
        userLevel = mapUtil.getLevelNameMap(String.valueOf(userLevelInt));
        activityVBaseBinding.baseRightImg.setVisibility(View.VISIBLE);
        dataBinding.bgColor.setOnClickListener(this);
        dataBinding.placeModeLayout.setOnClickListener(this);
        dataBinding.showHands.setOnClickListener(this);
        dataBinding.toAnalysis.setOnClickListener(this);
        dataBinding.toReport.setOnClickListener(this);
        activityVBaseBinding.baseLeftLayout.setOnClickListener(this);
        dataBinding.options.setOnClickListener(this);
        dataBinding.variant.setOnClickListener(this);
        dataBinding.backMove.setOnClickListener(this);
        dataBinding.passMove.setOnClickListener(this);
        dataBinding.giveUp.setOnClickListener(this);
        dataBinding.area.setOnClickListener(this);
        dataBinding.newMatch.setOnClickListener(this);
        dataBinding.judge.setOnClickListener(this);
        //回退/前进
        dataBinding.progressLayout.leftOne.setOnClickListener(this);
        dataBinding.progressLayout.rightOne.setOnClickListener(this);
        activityVBaseBinding.baseRightImg.setOnClickListener(this);
        dataBinding.btnConfirmPlaceMode.setOnClickListener(this);
        dataBinding.leftMoveBtn.setOnClickListener(this);
        dataBinding.topMoveBtn.setOnClickListener(this);
        dataBinding.rightMoveBtn.setOnClickListener(this);
        dataBinding.bottomMoveBtn.setOnClickListener(this);
        dataBinding.tryIt.setOnClickListener(this);
        dataBinding.reset.setOnClickListener(this);
        imgAdaptationUtil = new ImgAdaptationUtil(this);
        toolsSlvLayoutParams = (LinearLayout.LayoutParams) dataBinding.toolsSlv.getLayoutParams();
        isShowNum();
        setJudgeState(0);
        // The board controller must exist before initLayout and initBoardView, because both use
        // it.
        playBoardHelper = new GoBoardController();
        initLayout();                   //初始化控件参数
        initBoardView();                //初始化棋盘
        setToolsState(computerColor == playBoardHelper.getNextColor());
        // A saved game is restored from CASUAL_SITUATION. Otherwise setup stones or handicap are
        // placed, and the move label starts at 0.
        String letSituation = getIntent().getStringExtra("CASUAL_LET_SITUATION");
        String situation = getIntent().getStringExtra("CASUAL_SITUATION");
        if (situation != null && !"".equals(situation)) {
            playLastBoard(letSituation,situation);
        }else {
            setStoneLetSon();//放让子
            setAnimation();
            dataBinding.topView.databinding.handsNum.setText(getString(2131755529)+"0"+getString(2131755847));
        }
        // The game starts 500 ms later through message 50, and network changes are routed to
        // onNetEventMessage.
        handler.sendEmptyMessageDelayed(50,500);
        EventBus.register(this, "NET_EVENT_TAG", (tag, eventMessage) -> onNetEventMessage(tag, eventMessage));
        addView(dataBinding.topView);
        addView(dataBinding.toolsLin);
        List<View> list = new ArrayList<>();
        list.add(dataBinding.area);
        list.add(dataBinding.options);
        list.add(dataBinding.variant);
        list.add(dataBinding.backMove);
        list.add(dataBinding.passMove);
        list.add(dataBinding.judge);
        list.add(dataBinding.giveUp);
        list.add(dataBinding.showHands);
        imgAdaptationUtil.setToolsWidth(list);
        dataBinding.board.post(() -> adjustForFoldScreen());
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.to_report:
                if (BaseUtils.loginInterceptor(this)) {
                        // Unless the button already shows one of the labels set by
                        // onGetKifuInfoSuccess for a generated or predicted report, a new report
                        // dialog opens; otherwise the existing report opens.
                        if (!getString(2131757137).equals(dataBinding.toReportTv.getText().toString())
                                && !getString(2131757139).equals(dataBinding.toReportTv.getText().toString())) {
                            SelsatoApplication.getAppInstance().setReportContext(kifuId,activityVBaseBinding.titleText.getText().toString(), dataBinding.topView.databinding.leftName.getText().toString(), dataBinding.topView.databinding.rightName.getText().toString(), saveSituation, leftImgStr, rightImgStr, isBlack, dataBinding.toReportTv,dataBinding.toReportIv, dataBinding.board.getBoardSize());
                            SelsatoApplication.getAppInstance().showReportDialog("00");
                        } else {
                            SelsatoApplication.getAppInstance().openOriginReport();
                        }
                }
                break;
            case R.id.to_analysis:
                if (BaseUtils.loginInterceptor(this)) {
                    toAnalysisClick();
                }
                break;
            case R.id.base_left_layout:
                backActivity();
                break;
            case R.id.base_right_img:
                // After the game the title image shares the game; during play it opens the
                // settings.
                if (gameOver) {
                    ShareUtil.showBottomBarUrl(this,"https://m.goapp.example/app/" + (isBlack ? "dark" : "light") + "/zh/sgf/" + kifuId,getString(2131756462),leftNameStr + "(" + getString(2131755926) + ") vs " + rightNameStr + "(" + getString(2131755932) + ")");
                } else {
                    Intent setIntent = new Intent(PlayCasualActivity.this, SettingPlayActivity.class);
                    startActivity(setIntent);
                }
                break;
                //隐藏点击落子模式按钮
                case R.id.bg_color:
                case R.id.place_mode_layout:
                    // Touching outside the board closes the place-mode confirm layout in place
                    // model 1.
                    if (1 == SharedPreferencesUtil.getIntSp(this, "PLACE_PLAY_MODEL",0)) {
                        hideBtnPlaceMode();
                    }
                break;
            case R.id.area:
                //点击区域
                if (dataBinding.areaText.getText().toString().equals(getString(2131755265))) {
                    if (BaseUtils.loginInterceptor(this)) {
                        processClickShowArea();
                        thisClickTool = "AREA";
                    }
                } else {
                    if (playBoardHelper.showTriangles) {
                        dataBinding.areaLin.setBackground(ContextCompat.getDrawable(this, isBlack ? 2131165716 : 2131165715));
                        dataBinding.areaText.setTextColor(isBlack ? ContextCompat.getColor(this, 2131034672) :ContextCompat.getColor(this,2131034671));
                        dataBinding.areaImg.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? 2131558995 : 2131558994));
                        setJudgeResult(false);
                        dataBinding.resultLayout.gameResultLin.setVisibility(View.GONE);
                    } else {
                        dataBinding.areaLin.setBackground(ContextCompat.getDrawable(this, isBlack ? 2131165713 : 2131165714));
                        dataBinding.areaText.setTextColor(isBlack ?ContextCompat.getColor(this,2131034671):ContextCompat.getColor(this,2131034672));
                        dataBinding.areaImg.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? 2131558994 : 2131558995));
                        setJudgeResult(true);
                        dataBinding.resultLayout.gameResultLin.setVisibility(View.VISIBLE);
                    }
                    hideBtnPlaceMode();
                    playBoardHelper.refreshMarks(dataBinding.board);
                    thisClickTool = "GAME_RESULT";
                }
                break;
            case R.id.variant:    //变化
                if (BaseUtils.loginInterceptor(this)) {
                    processClickShowVariant();
                    thisClickTool = "VARIANT";
                }
                break;
            case R.id.options:  //权重
                if (BaseUtils.loginInterceptor(this)) {
                    processClickShowOptions();
                    thisClickTool = "OPTIONS";
                }
                break;
            case R.id.back_move:
                hideBtnPlaceMode();
                if (BaseUtils.loginInterceptor(this)) {
                    // Depending on its label, the take-back button requests a take-back or changes
                    // the move-number display.
                    if (dataBinding.backMoveText.getText().toString().equals(getString(2131755281))) {
                        handler.sendEmptyMessage(47);
                        thisClickTool = "BACK_MOVE_STR";
                    } else {
                        processClickShowNumber();
                    }
                }
                break;
            case R.id.show_hands:    //手数
                processClickShowNumber();
                break;
            case R.id.give_up:  //认输
                // The confirm action is hooked up by showConfirmDialog(0), which resigns or
                // leaves.
                if (dialogUtil == null) {
                    dialogUtil = new AlertDialogUtil(this);
                }
                if (playBoardHelper.getMoveCount() < 30) {
                    dialogUtil.showDialogTwoButton(getString(2131755914), getString(2131755364), getString(2131755815));
                } else {
                    dialogUtil.showDialogTwoButton(getString(2131755912), getString(2131755364), getString(2131755079));
                }
                showConfirmDialog(0); //默认第一种
                break;
            case R.id.pass_move:
                // Passing needs confirmation, which calls passMoveAndHide.
                if(dialogUtil == null){
                    dialogUtil = new AlertDialogUtil(this);
                }
                dialogUtil.setOnCancelClickListener(() -> closeResultDialogOnCancel());
                dialogUtil.setOnConfirmClickListener(() -> passMoveAndHide());
                dialogUtil.showClickTwoButton(getString(2131756335), getString(2131755364), getString(2131755445));
                break;
            case R.id.new_match: //重新开始
                // Closes with result code 262 after clearing the board.
                playBoardHelper.resetBoardState(dataBinding.board);
                dataBinding.board.reset();
                //设置返回码
                setResult(262);
                releaseDialog();
                finish();
                break;
            case R.id.judge:
                processClickShowJudge();
                break;
            case R.id.reset:
                resetPlay();
                break;
            case R.id.btn_confirm_place_mode:
                placeStone(null);
                break;
            case R.id.left_move_btn:
                leftMove();
                break;
            case R.id.top_move_btn:
                topMove();
                break;
            case R.id.right_move_btn:
                rightMove();
                break;
            case R.id.bottom_move_btn:
                bottomMove();
                break;
            case R.id.try_it:
                if (!tryingStatus) {
                    startTryIt();
                }else {
                   closeTryIt();
                }
                break;
            case R.id.left_one:
                // The arrows step through the variation in label mode, through the try line in try
                // mode, and otherwise through the main line, staying between 0 and the number of
                // moves.
                if (playBoardHelper.isLabelMode) {
                    //标记模式
                    VoiceUtil.setSoundSource(this, 2131689519);
                    showBranchClickReduce();
                } else {
                    //试下
                    if (tryingStatus) {
                        tryItSlideReduce();
                    }else {
                        if (resultPlaceCount != 0) {
                            resultPlaceCount = resultPlaceCount - 1;
                        }
                        processClickReviewBack(resultPlaceCount);
                        clickForKifuDataChange(resultPlaceCount);
                    }
                }
                break;
            case R.id.right_one:
                if (playBoardHelper.isLabelMode) {//标记模式
                    VoiceUtil.setSoundSource(this, 2131689519);
                    showBranchClickAdd();
                } else {
                    //试下
                    if (tryingStatus) {
                        tryItSlideAdd();
                    }else {
                        if (resultPlaceCount < playBoardHelper.getMoveCount()) {
                            resultPlaceCount = resultPlaceCount + 1;
                        } else {
                            resultPlaceCount = playBoardHelper.getMoveCount();
                        }
                        processClickReviewPlace(resultPlaceCount);
                        clickForKifuDataChange(resultPlaceCount);
                    }
                }
                break;
        }
        // Any click cancels the pending placement tips.
        handler.removeMessages(53);
    }

    @Override
    public void onDestroy() {
        // Clocks, animations and the player are stopped so no callback touches the views after
        // destruction.
        handler.removeMessages(53);
        dataBinding.topView.databinding.leftAnimation.clearAnimation();
        dataBinding.topView.databinding.rightAnimation.clearAnimation();
        variantStr = "";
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
        super.onDestroy();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For this request code, once the game has been uploaded the dialog closes and a report is
        // submitted for the game id.
        if (requestCode == 20221116) {
            if (kifuId != 0) {
                if (dialogUtil != null) {
                    dialogUtil.dismiss();
                }
                //去生成报告
                generateReportPresenter.submitReport(SharedPreferencesUtil.getStringSp(context, "USER_NAME", ""), kifuId + "");
            }
        }
    }

    @Override
    public void onBuyStoreItemsSuccess(BuyStoreItemsBean buyStoreItemsBean) {
        // The balance is refreshed. Code "0" repeats the last tool's request; codes "1" and "7001"
        // only show toasts.
        hideProgressDialog(this);
        if (null != buyStoreItemsBean) {
            handler.sendEmptyMessage(24);
            LogoutUtil.checkStatus(buyStoreItemsBean.getMsg());
            switch (buyStoreItemsBean.getCode()) {
                case "0":
                    setToolsEffect();
                    break;
                case "1":
                    MyToast.showToast(PlayCasualActivity.this, getString(2131757082), Toast.LENGTH_SHORT);
                    break;
                case "7001":
                    MyToast.showToast(PlayCasualActivity.this, getString(2131755284), Toast.LENGTH_SHORT);
                    break;
            }
        }
    }

    @Override
    public void onBuyStoreItemsFailed(String msg) {
        LogoutUtil.checkStatus(msg);
        hideProgressDialog(this);
        MyToast.showToast(PlayCasualActivity.this, getString(2131755623), Toast.LENGTH_SHORT);
    }

    @Override
    public void onBackMoveSuccess(BackMoveBean backMoveBean) {
        // Code "0" performs the local take-back and refreshes the item counts. Code "7003" offers
        // the take-back item for purchase, item 2 while its id is unknown.
        if ("0".equals(backMoveBean.getCode())) {
            VoiceUtil.setSoundSource(PlayCasualActivity.this, 2131689479);
            handler.sendEmptyMessage(28);
            processClickBackMove();
        } else if ("7003".equals(backMoveBean.getCode())) {
            MyToast.showToast(PlayCasualActivity.this, getString(2131756268), Toast.LENGTH_SHORT);
            buyTools("BACK_MOVE_STR", this.getString(2131755283), backMoveId==0?2:backMoveId);
        }
        hideProgressDialog(this);
    }

    @Override
    public void onBackMoveFailed(String msg) {
        hideProgressDialog(this);
    }

    @Override
    public void onGetGamesLevelSuc(GenerateGameLevelBean generateGameLevelBean) {
        GamesLevelDispatcher.notifyGetLevelSuccess(this, generateGameLevelBean);
    }

    @Override
    public void onGetGamesLevelFail(String msg) {
        GamesLevelDispatcher.notifyGetLevelFailed(this, msg);
    }

    @Override
    public void onGenerateGamesLevelSuc(GenerateGameLevelBean generateGameLevelBean) {
        GamesLevelDispatcher.notifyGenerateLevelSuccess(this, generateGameLevelBean);
    }

    @Override
    public void onGenerateGamesLevelFail(String msg) {
        GamesLevelDispatcher.notifyGenerateLevelFailed(this, msg);
    }

    @Override
    public void onGetKifuInfoFail(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void onGetKifuInfoSuccess(KifuInfoBean bean) {
        // A generated report sets the report label and an icon chosen by whether analyzePo is up
        // to 1600 or above. Without one, the predicted and unpredicted states get their own label
        // and icon.
        int analyzeStatus = bean.getData().getAnalyzeStatus();
        int predictStatus = bean.getData().predictStatus;
        if (analyzeStatus != 0) {//已生成报告
            int analyzePo = bean.getData().getAnalyzePo();
            dataBinding.toReportTv.setText(2131757137);
            if (analyzePo <= 1600) {
                RoundImgUtil.setImg(this, 2131558735, dataBinding.toReportIv);
            } else if (analyzePo > 1600) {
                RoundImgUtil.setImg(this, 2131559124, dataBinding.toReportIv);
            }
        } else {
            if (predictStatus == 1) {//已预估
                RoundImgUtil.setImg(this, 2131558813, dataBinding.toReportIv);
                dataBinding.toReportTv.setText(getString(2131757139));
            } else {//未预估
                RoundImgUtil.setImg(this, isBlack ? 2131559177 : 2131559174, dataBinding.toReportIv);
                dataBinding.toReportTv.setText(getString(2131756737));
            }

        }
    }

    @Override
    public void onLevelFailed(String error) {
        hideProgressDialog(PlayCasualActivity.this);
    }

    @Override
    public void onLevelSuccess(LevelBean levelBean) {
        // Code "0" stores the level, score difference, challenge level, highest level and game id
        // in shared preferences.
        if (levelBean != null) {
            if ("0".equals(levelBean.getCode())) {
                SharedPreferencesUtil.putIntSp(PlayCasualActivity.this, "USER_LEVEL", levelBean.getData().getLevel());
                SharedPreferencesUtil.putIntSp(PlayCasualActivity.this, "USER_GOAL_DIFFERENCE", levelBean.getData().getGoalDifference());
                SharedPreferencesUtil.putIntSp(PlayCasualActivity.this, "CHALLENGE_LEVEL", levelBean.getData().getChallengeLevel());
                SharedPreferencesUtil.putIntSp(PlayCasualActivity.this, "MY_ACHIEVEMENT_HIGHEST_LEVEL", levelBean.getData().getHighestLevel());
                SharedPreferencesUtil.putIntSp(PlayCasualActivity.this, "MY_ACHIEVEMENT_GAME_ID", levelBean.getData().getGameId());

            } else {
                MyToast.showToast(PlayCasualActivity.this, getString(2131755807), Toast.LENGTH_SHORT);
            }
        }
        hideProgressDialog(PlayCasualActivity.this);
    }

    @Override
    public void onMyStoreItemsFailed(String error) {
        hideProgressDialog(PlayCasualActivity.this);
    }

    @Override
    public void onMyStoreItemsSuccess(MyStoreItemsBean myStoreItemsBean) {
        hideProgressDialog(PlayCasualActivity.this);
        // Item counts are only shown when logged in, and take-back availability is re-evaluated.
        MyStoreItemsBean.DataBean dataBean = myStoreItemsBean.getData();
        dataBinding.areaNum.setText(alreadyLogin ? BaseUtils.getNum(dataBean.getArea()) : "");
        dataBinding.optionsNum.setText(alreadyLogin ? BaseUtils.getNum(dataBean.getOptions()) : "");
        dataBinding.variantNum.setText(alreadyLogin ? BaseUtils.getNum(dataBean.getVariation()) : "");
        dataBinding.backMoveNum.setText(alreadyLogin ? BaseUtils.getNum(dataBean.getBackMove()) : "");
        setBackState();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onPlaceStoneFailed(String error) {
        // The pass button is re-enabled so the user is not stuck while the engine request is
        // retried.
        dataBinding.passMove.setClickable(true);
        dataBinding.passMove.setBackground(ContextCompat.getDrawable(this, isBlack ? 2131165716 : 2131165715));
        hideProgressDialog(this);
        LogoutUtil.checkStatus(error);
        // retry the AI move up to five times before giving up
        if (6 > ++errorNum) {
            handler.sendEmptyMessage(5);
        } else {
            errorNum = 0;
            MyToast.showToast(this, getString(2131755623) + "(" + error + ")", Toast.LENGTH_LONG);
        }
    }

    @Override
    public void onPlaceStoneHighLevelSuccess(PlaceStoneHighLevelBean placeStoneHighLevelBean) {
        // Replies are dropped after a take-back (fastBackMove) or after the game ended. Code "0"
        // applies the move, codes "6001" and "6003" send the user to log in, and other codes
        // retry.
        dataBinding.passMove.setClickable(true);
        dataBinding.passMove.setBackground(ContextCompat.getDrawable(this, isBlack ? 2131165716 : 2131165715));
        hideProgressDialog(this);
        if (fastBackMove) return;
        if (gameOver) return;
        if (placeStoneHighLevelBean == null) return;
        LogoutUtil.checkStatus(placeStoneHighLevelBean.getMsg());
        switch (placeStoneHighLevelBean.getCode()) {
            case "0":
                PlaceStoneHighLevelBean.DataBean data = placeStoneHighLevelBean.getData();
                aiPlaceStone(data.getCoord(), data.getProb());
                break;
            case "6001":
            case "6003":
                MyToast.showToast(this, "完成登录可开始新的对弈");
                startActivity(new Intent().setClassName(this, "com.selsato.mobile.activity.LoginActivity").putExtra("IS_GO_BACK", true));
                break;
            default:
                errorRetry();
                break;
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onPlaceStoneSuccess(PlaceStoneBean placeStoneBean) {
        // Same handling as the high-level reply; a missing data block is also ignored.
        dataBinding.passMove.setClickable(true);
        dataBinding.passMove.setBackground(ContextCompat.getDrawable(this, isBlack ? 2131165716 : 2131165715));
        hideProgressDialog(this);
        if (fastBackMove) return;
        if (gameOver) return;
        if (placeStoneBean == null) return;
        LogoutUtil.checkStatus(placeStoneBean.getMsg());
        switch (placeStoneBean.getCode()) {
            case "0":
                PlaceStoneDataBean data = placeStoneBean.getData();
                if (data == null) return;
                aiPlaceStone(data.getCoord(), data.getProb());
                break;
            case "6001":
            case "6003":
                MyToast.showToast(this, "完成登录可开始新的对弈");
                startActivity(new Intent().setClassName(this, "com.selsato.mobile.activity.LoginActivity").putExtra("IS_GO_BACK", true));
                break;
            default:
                errorRetry();
                break;
        }
    }

    @Override
    public void onPresenterDestroy() {
        // Detaches all six presenters created in getPresenter.
        generateReportPresenter.detachView();
        userBalancesPresenter.detach();
        levelPresenter.detachView();
        buyToolsPresenter.release();
        toolPresenter.release();
        presenter.detach();
    }

    @Override
    public void onResume() {
        // Refreshes login state, balance and item counts, and the title with the komi label. The
        // theme is read again, so every theme-dependent drawable below is reapplied.
        super.onResume();
        alreadyLogin = SharedPreferencesUtil.getBoolean(PlayCasualActivity.this, "ALREADY_LOGIN", Boolean.FALSE);
        handler.sendEmptyMessage(24);
        handler.sendEmptyMessage(28);
        SelsatoApplication.getInstance().requestUserInfo();

        isShowNum();
        activityVBaseBinding.titleText.setText(getString(2131756462) + " " + mapUtil.getKomi(Float.parseFloat(playKomi)));
        isBlack = "THEME_BLACK".equals(SharedPreferencesUtil.getThemeColor(this));

        // Animations that already started are restarted outside try mode, since views may have
        // been redrawn.
        if (leftRotateAnimation != null && leftRotateAnimation.hasStarted() && !tryingStatus)
            dataBinding.topView.databinding.leftAnimation.startAnimation(leftRotateAnimation);
        if (rightRotateAnimation != null && rightRotateAnimation.hasStarted() && !tryingStatus)
            dataBinding.topView.databinding.rightAnimation.startAnimation(rightRotateAnimation);
        setJudgeState(playBoardHelper.countStones());

        dataBinding.backMoveLin.setBackground(ContextCompat.getDrawable(this, isBlack ? 2131165716 : 2131165715));
        dataBinding.backMoveText.setTextColor(ContextCompat.getColor(this, isBlack ? 2131034745 : 2131034744));
        setBtnBackgroundShape(ContextCompat.getDrawable(this, isBlack ? 2131165716 : 2131165715));
        setBackgroundShape(ContextCompat.getDrawable(this, isBlack ? 2131165793 : 2131165794));
        setImgMoveOne(ContextCompat.getDrawable(this, isBlack ? 2131558565 : 2131558562));
        setImg(ContextCompat.getDrawable(this, isBlack ? 2131559196 : 2131559193));
        dataBinding.tipsImgTop.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? 2131559296 : 2131559295));
        dataBinding.tipsImgDown.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? 2131558628 : 2131558627));
        setBtnMoveImg(ContextCompat.getDrawable(this, isBlack ? 2131558557 : 2131558558));
        setPassMoveState();
        setGiveUpText(playBoardHelper.getMoveCount());
        userImg = SharedPreferencesUtil.getStringSp(this, "USER_PHOTO", "https://assets.example/user_photo/sys_0.png");
        userNickname = SharedPreferencesUtil.getStringSp(this, "USER_NICKNAME", "");
        userLevelInt = SharedPreferencesUtil.getIntSp(this, "USER_LEVEL", -1);

        // The user's name, level and avatar are rebound on the user's side, which is the right
        // side when the engine plays black.
        if (1 == computerColor) {
            RoundImgUtil.setRoundImg(this, "".equals(userImg) ? "2131559283" : userImg, dataBinding.topView.databinding.rightImg, PxUtils.dip2px(this, 5.0F));
            RoundImgUtil.setRoundImg(this, computerImg, dataBinding.topView.databinding.leftImg, PxUtils.dip2px(this, 5.0F));
            dataBinding.topView.databinding.rightLevel.setVisibility(alreadyLogin ? View.VISIBLE : View.GONE);
            dataBinding.topView.databinding.rightName.setText(setNickName(userNickname));
            dataBinding.topView.databinding.rightLevel.setText(String.valueOf(userLevel));
            dataBinding.topView.databinding.leftLevel.setText(computerLevel);
            dataBinding.topView.databinding.leftName.setText(computerName);
        } else {
            RoundImgUtil.setRoundImg(this, "".equals(userImg) ? "2131559282" : userImg, dataBinding.topView.databinding.leftImg, PxUtils.dip2px(this, 5.0F));
            RoundImgUtil.setRoundImg(this, computerImg, dataBinding.topView.databinding.rightImg, PxUtils.dip2px(this, 5.0F));
            dataBinding.topView.databinding.leftLevel.setVisibility(alreadyLogin ? View.VISIBLE : View.GONE);
            dataBinding.topView.databinding.leftName.setText(setNickName(userNickname));
            dataBinding.topView.databinding.leftLevel.setText(String.valueOf(userLevel));
            dataBinding.topView.databinding.rightLevel.setText(computerLevel);
            dataBinding.topView.databinding.rightName.setText(computerName);
        }

        // Coordinate labels follow the SHOW_COORDINATE_PLAY setting.
        playBoardHelper.setCoordLabelVisible(dataBinding.board, SharedPreferencesUtil.getBoolean(this, "SHOW_COORDINATE_PLAY", BooleanValues.falseValue));

    }

    @Override
    public void onShowAreaFailed(String error) {
        // A failed area request closes the area result panel.
        hideProgressDialog(PlayCasualActivity.this);
        LogoutUtil.checkStatus(error);
        MyToast.showToast(this, getString(2131755623), Toast.LENGTH_SHORT);
        dataBinding.areaResult.setVisibility(View.GONE);
        removeView(dataBinding.areaResult);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onShowAreaSuccess(AreaBean areaBean) {
        // Code "7003" offers the area item for purchase and closes the overlay. Otherwise the data
        // map's text is cached in areaDataStr and drawn.
        handler.sendEmptyMessage(28);
        if (areaBean == null) return;
        LogoutUtil.checkStatus(areaBean.getMsg());
        if ("7003".equals(areaBean.getCode())) {
            MyToast.showToast(this, getString(2131756268), Toast.LENGTH_SHORT);
            buyTools("AREA", getString(2131755283), areaId == 0 ? 1 : areaId);
            sureClickForShowArea();
            return;
        }
        showArea(areaDataStr = ((Map<String, Object>) (areaBean.getData())).toString());
    }

    @Override
    public void onShowJudgeFailed(String error) {
        hideProgressDialog(PlayCasualActivity.this);
        LogoutUtil.checkStatus(error);
        MyToast.showToast(PlayCasualActivity.this, getString(2131755623) + error, Toast.LENGTH_SHORT);
    }

    @Override
    public void onShowJudgeSuccess(NewJudgeBean newJudgeBean) {
        hideProgressDialog(PlayCasualActivity.this);
        if (newJudgeBean != null) {
            // The ownership string is split into single characters, and backslashes and empty
            // entries are dropped, leaving one letter per point. The winner and half the delta are
            // stored for startJudge.
            NewJudgeBean.DataBean data = newJudgeBean.getData();
            if (ObjectUtils.isEmpty(data)) return;
            String belong = data.getBelong();
            if (StringUtils.isEmpty(belong)) return;
            String[] split = belong.split("");
            newWinner = newJudgeBean.getData().getWinner();
            newDelta = newJudgeBean.getData().getDelta() / 2.0;
            owner = new ArrayList<>();
            for (String s : split) {
                if (!"\\".equals(s) && !"".equals(s)) {
                    owner.add(s);
                }
            }
            int blackNumber = 0;
            int whiteNumber = 0;
            int publicNumber = 0;
            // Any "U" (unsettled) point ends the check. A user-pressed judgement pauses the clocks
            // and shows the marks with the notice. Otherwise a pass that triggered it is rolled
            // back and the engine moves next.
            for (int i = 0; i < owner.size(); i++) {
                judgeSuccessOtherStyle();
                if ("U".equals(owner.get(i))) {
                    if (newJudgeBean.isUserClick) {
                        timerPause();
                        dataBinding.judgeImg.setSelected(true);
                        setJudgeResult(true);
                        dataBinding.judgeLin.setBackground(ContextCompat.getDrawable(this, isBlack ? 2131165713 : 2131165714));
                        dataBinding.judgeText.setTextColor(ContextCompat.getColor(this, isBlack ? 2131034671 : 2131034672));
                        dataBinding.tipsLin.setVisibility(View.VISIBLE);
                        dataBinding.tvNotOver.setVisibility(View.VISIBLE);
                        addView(dataBinding.tipsLin);
                    } else {
                        if (judgeForPass) {
                            judgeForPass = false;
                            playBoardHelper.rollbackTo(dataBinding.board, 1);
                            VoiceUtil.setSoundSource(PlayCasualActivity.this, 2131689479);
                            resetTools();
                            sureClickForShowArea();
                            sureClickForShowOptions();
                            if (getString(2131757020).equals(choiceTimeState)) {
                                setTime();
                            }
                        }
                        int userAiSpeed = SharedPreferencesUtil.getAiSettingInt(context, "AI_SPEED_PROGRESS", 6);
                        long aiSpeed = AlgorithmUtil.getAiSpeed(prob, userAiSpeed);
                        handler.sendEmptyMessageDelayed(5, aiSpeed);
                    }
                    return;

                } else if (owner.get(i).equals("B")) {//黑
                    blackNumber++;
                } else if (owner.get(i).equals("W")) {//白
                    whiteNumber++;
                } else if (owner.get(i).equals("E")) {
                    publicNumber++;
                }
            }

            // With every point settled the counts are stored. An automatic judgement asks the user
            // whether to end: declining schedules the engine move and confirming calls startJudge.
            // User or pass judgements end at once.
            finalBlackNumber = blackNumber;
            finalWhiteNumber = whiteNumber;
            finalPublicNumber = publicNumber;
            if (!newJudgeBean.isUserClick && !judgeForPass) {
                timerPause();
                if (null == dialogUtil) dialogUtil = new AlertDialogUtil(PlayCasualActivity.this);
                dialogUtil.setOnCancelClickListener(this::scheduleAiMove);
                dialogUtil.showClickTwoButton(getString(2131757009), getString(2131755533), getString(2131755197));
                dialogUtil.setOnConfirmClickListener(this::startJudge);
                return;
            }
            dataBinding.judgeImg.setSelected(true);
            dataBinding.judgeLin.setBackground(ContextCompat.getDrawable(this, isBlack ? 2131165713 : 2131165714));
            dataBinding.judgeText.setTextColor(ContextCompat.getColor(this, isBlack ? 2131034671 : 2131034672));
            startJudge();
        }
    }

    @Override
    public void onShowOptionsFailed(String error) {
        hideProgressDialog(PlayCasualActivity.this);
        LogoutUtil.checkStatus(error);
        MyToast.showToast(this, getString(2131755623), Toast.LENGTH_SHORT);
    }

    @Override
    public void onShowOptionsSuccess(OptionsBean optionsBean) {
        // Code "7003" offers the options item for purchase; otherwise the parsed candidates are
        // cached and drawn.
        handler.sendEmptyMessage(28);
        if (optionsBean == null) return;
        String errorCode = optionsBean.getCode();
        if ("7003".equals(errorCode)) {
            MyToast.showToast(this, getString(2131756268), Toast.LENGTH_SHORT);
            buyTools("OPTIONS", getString(2131755283), optionsId == 0 ? 3 : optionsId);
            sureClickForShowOptions();
            return;
        }
        showOptions(optionsDataStr = BaseUtils.getOptions(optionsBean));
    }

    @Override
    public void onShowVariantFailed(String error) {
        hideProgressDialog(PlayCasualActivity.this);
        LogoutUtil.checkStatus(error);
        MyToast.showToast(this, getString(2131755623), Toast.LENGTH_SHORT);
    }

    public boolean isOdd(int count) {
        // Parity by the lowest bit, so negatives also work: -3 is odd.
        return (count & 1) != 0;
    }

    //按贴目摆放让子棋子，有传入盘面时直接恢复盘面
    public void setStoneLetSon() {
        // With no setup or saved position, komi values other than "0.0" and "7.5" place handicap
        // stones. The integer part 2 to 9 picks a layout with a pass between stones, other values
        // place none, and setLetSituation then records the setup.
        String letSituation = getIntent().getStringExtra("LET_SITUATION");
        String situation = getIntent().getStringExtra("SITUATION");
        if (playKomi == null) {
            playKomi = "7.5";
        }
        if (StringUtils.isEmpty(letSituation) && StringUtils.isEmpty(situation)) {
            if (!"0.0".equals(playKomi) && !"7.5".equals(playKomi)) {
                handicap = (int) Double.parseDouble(playKomi);
                switch (handicap) {
                    case 2:
                        playBoardHelper.setupPosition(this, dataBinding.board,
                                AlgorithmUtil.xyToHandsNumberTwoNotKo("Q16:pass:D4", 19));
                        break;
                    case 3:
                        playBoardHelper.setupPosition(this, dataBinding.board,
                                AlgorithmUtil.xyToHandsNumberTwoNotKo("Q16:pass:D4:pass:Q4", 19));
                        break;
                    case 4:
                        playBoardHelper.setupPosition(this, dataBinding.board,
                                AlgorithmUtil.xyToHandsNumberTwoNotKo("Q16:pass:D4:pass:Q4:pass:D16", 19));
                        break;
                    case 5:
                        playBoardHelper.setupPosition(this, dataBinding.board,
                                AlgorithmUtil.xyToHandsNumberTwoNotKo("Q16:pass:D4:pass:Q4:pass:D16:pass:K10", 19));
                        break;
                    case 6:
                        playBoardHelper.setupPosition(this, dataBinding.board,
                                AlgorithmUtil.xyToHandsNumberTwoNotKo("Q16:pass:D4:pass:Q4:pass:D16:pass:D10:pass:Q10", 19));
                        break;
                    case 7:
                        playBoardHelper.setupPosition(this, dataBinding.board,
                                AlgorithmUtil.xyToHandsNumberTwoNotKo("Q16:pass:D4:pass:Q4:pass:D16:pass:D10:pass:Q10:pass:K10", 19));
                        break;
                    case 8:
                        playBoardHelper.setupPosition(this, dataBinding.board,
                                AlgorithmUtil.xyToHandsNumberTwoNotKo("Q16:pass:D4:pass:Q4:pass:D16:pass:D10:pass:Q10:pass:K16:pass:K4", 19));
                        break;
                    case 9:
                        playBoardHelper.setupPosition(this, dataBinding.board,
                                AlgorithmUtil.xyToHandsNumberTwoNotKo("Q16:pass:D4:pass:Q4:pass:D16:pass:D10:pass:Q10:pass:K16:pass:K4:pass:K10", 19));
                        break;
                    default:
                        break;
                }
            }
            setLetSituation();
        } else {
            playLastBoard(letSituation, situation);
        }
    }

    @SuppressLint("SetTextI18n")
    public void processMotionDown(float x, float y) {
        // Only on the user's turn: the tips message is rescheduled for 5 seconds. A tap under 20
        // px clears a pending preview, and in place model 0 the tips show immediately.
        StoneCoord stone = dataBinding.board.getHighlightLabelCoord();
        int nextColor = playBoardHelper.getNextColor();
        if (nextColor != computerColor) {
            handler.removeMessages(53);
            handler.sendEmptyMessageDelayed(53, 5000);
            if (stone != null) {
                float mFlingDeltaY = mFlingEndY - mFlingBeginY;
                float mFlingDeltaX = mFlingEndX - mFlingBeginX;
                if (Math.abs(mFlingDeltaX) < 20 && Math.abs(mFlingDeltaY) < 20) {
                    if (playBoardHelper.pendingStone != null) {
                        hideBtnPlaceMode();
                    }
                    handler.removeMessages(53);
                    click++;
                    if (click == 1 && 0 == SharedPreferencesUtil.getIntSp(this, "PLACE_PLAY_MODEL", 0)) {
                        dataBinding.tipsLin.setVisibility(View.VISIBLE);
                        dataBinding.tipsImgLin.setVisibility(View.VISIBLE);
                        addView(dataBinding.tipsLin);
                        click = 0;
                    }
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    public void processMotionDownClick(float x, float y) {
        //当前页面是否个是修型、显示权家、选点显示线路，屏蔽走子
        if (topBottomSlide) {
            // Place model 2 path. A vertical swipe clears the tools, and a tap while an overlay is
            // shown closes that overlay.
            clearToolEffect();
        } else if ((playBoardHelper.showInfluence || playBoardHelper.isLabelMode || playBoardHelper.showGreenMarks) && !leftRightSlide) {
            if (playBoardHelper.showInfluence)
                sureClickForShowArea();              //权家展示
            else if (playBoardHelper.isLabelMode)
                sureClickForShowVariant();      //修型确定
            else
                sureClickForShowOptions();     //选点展示
        } else {
            // Otherwise the tapped point is placed directly, after the game or during try mode at
            // any time, and during play only on the user's turn.
            if (gameOver || tryingStatus) {             //试下
                placeStone(dataBinding.board.getNearestCoord(x, y));
            } else {
                if (playBoardHelper.getNextColor() != computerColor)
                    placeStone(dataBinding.board.getNearestCoord(x, y));
            }
        }
    }

    @SuppressLint("SetTextI18n")
    public void processMotionMove(float x, float y) {
        // Dragging the preview down more than 50 px places it; dragging up more than 50 px
        // discards it.
        StoneCoord stone = dataBinding.board.getHighlightLabelCoord();
        if (stone != null) {
            float mFlingDeltaY = mFlingEndY - mFlingBeginY;
            if (mFlingDeltaY > 50) {
                placeStone(stone);
            } else if (mFlingDeltaY < -50) {
                if (playBoardHelper.pendingStone != null)
                    hideBtnPlaceMode();
                dataBinding.board.setHighlightLabelCoord(null);
            }
        }
    }

    public void processMotionUp(float x, float y) {
        //当前页面是否个是修型、显示权家、选点显示线路，屏蔽走子
        if (topBottomSlide) {
            clearToolEffect();
        } else if ((playBoardHelper.showInfluence || playBoardHelper.isLabelMode || playBoardHelper.showGreenMarks) && !leftRightSlide) {
            if (playBoardHelper.showInfluence)
                sureClickForShowArea();       //权家展示
            else if (playBoardHelper.isLabelMode)
                sureClickForShowVariant();      //修型确定
            else
                sureClickForShowOptions();     //选点展示
        } else {
            // A tap under 20 px, on the user's turn or after the game, clears the tools and makes
            // the nearest point the preview through playMove, keeping it highlighted when
            // accepted.
            int nextColor = playBoardHelper.getNextColor();
            if (gameOver || nextColor != computerColor) {
                float mFlingDeltaY = mFlingEndY - mFlingBeginY;
                float mFlingDeltaX = mFlingEndX - mFlingBeginX;
                if (Math.abs(mFlingDeltaX) < 20 && Math.abs(mFlingDeltaY) < 20) {
                    StoneCoord stone = dataBinding.board.getNearestCoord(x, y);
                    if (playBoardHelper.showInfluence || playBoardHelper.showGreenMarks || playBoardHelper.isLabelMode) {
                        if (topBottomSlide) {
                            sureClickForShowArea();                       //权家展示
                            sureClickForShowOptions();                  //选点展示
                            sureClickForShowVariant();                     //修型展示
                            hideBtnPlaceMode();
                            dataBinding.areaResult.setVisibility(View.GONE);
                            removeView(dataBinding.areaResult);
                            playBoardHelper.refreshMarks(dataBinding.board);
                        }
                    } else {
                        clearToolEffect();
                        if (playBoardHelper.playMove(this, dataBinding.board, playBoardHelper.toHandsNumber(stone.x, stone.y))) {
                            dataBinding.board.setHighlightLabelCoord(stone);
                            isSetVisibility();
                        }
                    }
                }
            }
        }
    }

    public void showConfirmDialog(int presence) {
        // Points the shared dialog's confirm action at onConfirmDialogResult with the given case.
        dialogUtil.setOnConfirmClickListener(() -> onConfirmDialogResult(presence));
    }

    public void showProgressDialog(Activity context) {
        ProgressDialogUtil.showProgressDialog(context, true);
    }

    @Override
    public void initData() {
    }

    @Override
    public GoPlayPresenter getPresenter() {
        // Creates the secondary presenters as a side effect; the handler messages for balance,
        // items and purchases, the level request and report submission all rely on them.
        toolPresenter = new MyStoreItemsPresenter(this);
        buyToolsPresenter = new StoreItemsPresenter(this);
        userBalancesPresenter = new UserBalancesPresenter(this);
        generateReportPresenter = new GameLevelPresenter(this);
        levelPresenter = new LevelPresenter(this);
        return new GoPlayPresenter(this);
    }

    //向下移动，已在最后一行(18)时不动
    private int getBottomMoveY(int y, int step) {
        // The four helpers move a coordinate by step within rows or columns 0 to 18: (5, 2) down
        // gives 7, a value already at the edge stays, and a negative value becomes 0.
        if (18 != y) {
            if (y < 0) {
                y = 0;
            } else {
                y += step;
            }
        }
        return y;
    }

    //向左移动，已在第一列时不动
    private int getLeftX(int x, int step) {
        if (x != 0) {
            if (x < 0) {
                x = 0;
            } else {
                x -= step;
            }
        }
        return x;
    }

    //向右移动，已在最后一列(18)时不动
    private int getRightX(int x, int step) {
        if (18 != x) {
            if (x < 0) {
                x = 0;
            } else {
                x += step;
            }
        }
        return x;
    }

    //向上移动，已在第一行时不动
    private int getTopMoveY(int y, int step) {
        if (y != 0) {
            if (y < 0) {
                y = 0;
            } else {
                y -= step;
            }
        }
        return y;
    }

    @Override
    public void onUserBalancesFailed(String result) {
    }

    @Override
    public void onUserBalancesSuccess(UserBalancesBean response) {
        // The balance is stored with two decimals for the purchase dialog, then the item counts
        // are refreshed.
        SharedPreferencesUtil.putStringSp(PlayCasualActivity.this, "BALANCES", NumberFormatUtil.numberToTwo(response.getData().getBalance()));
        handler.sendEmptyMessage(28);
    }

    @Override
    public void onShowVariantSuccess(VariantBean variantBean) {
        // Code "7003" offers the variation item for purchase and restores the move-number button.
        // Otherwise one variation string fills variantStr, the shown prefix and the full copy.
        handler.sendEmptyMessage(28);
        if (variantBean == null) {
            return;
        }
        if ("7003".equals(variantBean.getCode())) {
            dataBinding.showHands.setClickable(true);
            MyToast.showToast(this, getString(R.string.accountBalanceInsufficient), Toast.LENGTH_SHORT);
            buyTools("VARIANT", getString(R.string.variantIntroduce), variationId == 0 ? 4 : variationId);
            sureClickForShowVariant();
            dataBinding.showHandsImg.setAlpha((float) 1.0);
            dataBinding.showHandsText.setTextColor(ContextCompat.getColor(this, isBlack ? R.color.ffffff : R.color.ff333333));
            variantStr = "";
            return;
        }
        variantStr = BaseUtils.getVariant(variantBean);
        variationDataStr = variantStr;
        variationDataStrDM = variantStr;
        areaDataStr = null;
        showVariant(variantStr);
    }

    @Override
    public void onStoreItemsSuccess(StoreItemsBean storeItemsBean) {
        // Store item names are mapped to the ids used in purchase requests; other names are
        // ignored.
        hideProgressDialog(this);
        if (null == storeItemsBean) {
            return;
        }
        LogoutUtil.checkStatus(storeItemsBean.getMsg());
        List<StoreItemsBean.DataBean> dataBeanList = storeItemsBean.getData();
        for (int i = 0; i < dataBeanList.size(); i++) {
            String key = dataBeanList.get(i).getName();
            switch (key) {
                case "variation":
                    variationId = dataBeanList.get(i).getId();
                    break;
                case "options":
                    optionsId = dataBeanList.get(i).getId();
                    break;
                case "area":
                    areaId = dataBeanList.get(i).getId();
                    break;
                case "back_move":
                    backMoveId = dataBeanList.get(i).getId();
                    break;
            }
        }
    }

    @Override
    public void onStoreItemsFailed(String result) {
        LogoutUtil.checkStatus(result);
        hideProgressDialog(this);
        MyToast.showToast(this, getString(R.string.georalFailure), Toast.LENGTH_SHORT);
    }

    @Override
    public void onUploadChallengeSuccess(UploadChallengeLevelBean uploadChallengeLevelBean) {
    }

    @Override
    public void onUploadChallengeFailed(String result) {
    }

    @Override
    public void onUploadGamesSuccess(UploadGamesBean uploadGamesBean) {
        // Code "0" stores the game id and the final position and then shows the result dialog. The
        // level is reloaded in every case.
        if ("0".equals(uploadGamesBean.getCode())) {
            kifuId = uploadGamesBean.getData();
            saveSituation = BaseUtils.getCurrentAllSituation(playBoardHelper);
            showResultDialog();
        }
        handler.sendEmptyMessage(3);
    }

    @Override
    public void onUploadGamesFailed(String result) {
        // Retries the upload through message 48 up to five times, then gives up with a toast and
        // reloads the level.
        if (6 > ++uploadTryNum) {
            handler.sendEmptyMessage(48);
        } else {
            MyToast.showToast(this, getString(R.string.georalFailure), Toast.LENGTH_SHORT);
            uploadTryNum = 0;
            hideProgressDialog(this);
            handler.sendEmptyMessage(3);
        }
    }

    @Override
    public void onGenerateReportSuccess(GenearateReportBean reportBean) {
    }

    @Override
    public void onGenerateReportFailed(String result) {
    }

    @Override
    public void onReportTypeSuccess(ReportTypeBean response) {
    }

    @Override
    public void onReportTypeFail(String result) {
    }

}
