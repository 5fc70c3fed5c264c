/*
 * Drives a screen where the user plays a list of preset Go challenge positions on a 19x19 board
 * against an engine reached through the presenters, with paid analysis tools, a scored result and
 * an optional report. Each challenge comes from the intent, and its SGF is replayed up to a
 * starting move. After that, user stones (entered in one of three input modes) and engine replies
 * alternate: a user stone schedules handler code 5, and the reply is applied in onPlaceStone. The
 * moveIndex/branchIndex pair drops replies meant for a board that has since been reloaded, and
 * aiPending tracks whether a reply is still expected. Play ends when the required stones are used
 * up, or in judge mode when a judgement finds no undecided point; onSubjectResult then shows the
 * score, can unlock the next challenge and turns the panel into a replay slider. A tool reply with
 * code 7003 opens a purchase dialog, and a successful purchase repeats the action saved in
 * pendingAction.
 */
package com.selsato.mobile.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.selsato.mobile.R;
import com.selsato.mobile.activity.a.BoardController;
import com.selsato.mobile.activity.b.PlaceStoneView;
import com.selsato.mobile.activity.b.StoreView;
import com.selsato.mobile.activity.b.AreaView;
import com.selsato.mobile.activity.b.OptionsView;
import com.selsato.mobile.activity.b.KifuReportView;
import com.selsato.mobile.activity.b.AnalysisNetListener;
import com.selsato.mobile.base.BaseActivity;
import com.selsato.mobile.bean.AreaBean;
import com.selsato.mobile.bean.AreaDataBean;
import com.selsato.mobile.bean.AreaHighLevelBean;
import com.selsato.mobile.bean.BackMoveBean;
import com.selsato.mobile.bean.BuyStoreItemsBean;
import com.selsato.mobile.bean.GenearateReportBean;
import com.selsato.mobile.bean.JudgeBean;
import com.selsato.mobile.bean.KifuInfoBean;
import com.selsato.mobile.bean.MyStoreItemsBean;
import com.selsato.mobile.bean.OptionsBean;
import com.selsato.mobile.bean.PlaceStoneBean;
import com.selsato.mobile.bean.PlaceStoneDataBean;
import com.selsato.mobile.bean.PlaceStoneHighLevelBean;
import com.selsato.mobile.bean.ReportTypeBean;
import com.selsato.mobile.bean.StoreItemsBean;
import com.selsato.mobile.bean.SubjectResultBean;
import com.selsato.mobile.bean.SubjectSettingsBean;
import com.selsato.mobile.bean.UploadGamesBean;
import com.selsato.mobile.bean.UserBalancesBean;
import com.selsato.mobile.bean.VariantBean;
import com.selsato.mobile.custom.EasyProgress;
import com.selsato.mobile.custom.board.BoardView;
import com.selsato.mobile.custom.board.StoneCoord;
import com.selsato.mobile.custom.board.a.BoardTheme;
import com.selsato.mobile.custom.board.util.BitmapCache;
import com.selsato.mobile.custom.board.util.ResourceManager;
import com.selsato.mobile.e.a.StoreApi;
import com.selsato.mobile.e.a.SubjectContract;
import com.selsato.mobile.e.AnalysisPresenter;
import com.selsato.mobile.e.GamePresenter;
import com.selsato.mobile.e.AnalysisTimer;
import com.selsato.mobile.e.BalancePresenter2;
import com.selsato.mobile.e.GenerateReportPresenter;
import com.selsato.mobile.e.SubjectPresenter;
import com.selsato.mobile.f.SgfParser;
import com.selsato.mobile.f.SgfBuilder;
import app.sound.SoundPlayer;
import com.selsato.mobile.utils.ConfirmDialog;
import com.selsato.mobile.utils.DelayUtils;
import com.selsato.mobile.utils.ProgressUtil;
import com.selsato.mobile.utils.AnimationHelper;
import com.selsato.mobile.utils.AvatarListProvider;
import com.selsato.mobile.utils.ToastUtils;
import com.selsato.mobile.utils.LevelConverter;
import com.selsato.mobile.utils.ToastUtils2;
import com.selsato.mobile.utils.MoneyFormatter;
import com.selsato.mobile.utils.LoadingDialog;
import com.selsato.mobile.utils.AnimationEndListener;
import com.selsato.mobile.utils.RotateAnimation;
import com.selsato.mobile.utils.ImageLoader;
import com.selsato.mobile.utils.SpUtils;
import com.google.gson.Gson;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SubjectPlayActivity extends BaseActivity
        implements View.OnClickListener,
        PlaceStoneView, StoreView, AreaView, OptionsView, KifuReportView, AnalysisNetListener {

    /**
     * Log tag, used when the engine reply carries the -3 coordinate.
     */
    public static final String TAG = "SubjectPlayActivity";

    @BindView(R.id.PlayingLayout)
    LinearLayout PlayingLayout;
    @BindView(R.id.SubjectReplay)
    LinearLayout SubjectReplay;
    @BindView(R.id.allProgressNumber)
    TextView allProgressNumber;
    @BindView(R.id.areaImg)
    ImageView areaImg;
    @BindView(R.id.areaNum)
    TextView areaNum;
    @BindView(R.id.areaResult)
    LinearLayout areaResult;
    @BindView(R.id.areaText)
    TextView areaText;
    @BindView(R.id.backMove)
    FrameLayout backMove;
    @BindView(R.id.backMoveImg)
    ImageView backMoveImg;
    @BindView(R.id.backMoveNum)
    TextView backMoveNum;
    @BindView(R.id.backMoveText)
    TextView backMoveText;
    @BindView(R.id.baseLeftLayout)
    LinearLayout baseLeftLayout;
    @BindView(R.id.baseRightImg)
    ImageView baseRightImg;
    @BindView(R.id.bgColor)
    RelativeLayout bgColor;
    @BindView(R.id.board)
    BoardView boardView;
    @BindView(R.id.boardView)
    LinearLayout boardViewLayout;
    @BindView(R.id.bottomMoveBtn)
    ImageView bottomMoveBtn;
    @BindView(R.id.btnConfirmPlaceMode)
    Button btnConfirmPlaceMode;
    @BindView(R.id.challengeTipsAndRemainHandsLayout)
    LinearLayout challengeTipsAndRemainHandsLayout;
    @BindView(R.id.currentProgressNumber)
    TextView currentProgressNumber;
    @BindView(R.id.gameResultLin)
    LinearLayout gameResultLin;
    @BindView(R.id.judgeResult)
    LinearLayout judgeResult;
    @BindView(R.id.judgeResultImg)
    ImageView judgeResultImg;
    @BindView(R.id.leftAnimation)
    ImageView leftAnimation;
    @BindView(R.id.leftBg)
    LinearLayout leftBg;
    @BindView(R.id.leftImg)
    ImageView leftImg;
    @BindView(R.id.leftLevel)
    TextView leftLevel;
    @BindView(R.id.leftMoveBtn)
    ImageView leftMoveBtn;
    @BindView(R.id.leftName)
    TextView leftName;
    @BindView(R.id.leftOne)
    ImageView leftOne;
    @BindView(R.id.leftRaisin)
    TextView leftRaisin;
    @BindView(R.id.leftScore)
    TextView leftScore;
    @BindView(R.id.leftStarImg)
    ImageView leftStarImg;
    @BindView(R.id.lin)
    LinearLayout lin;
    @BindView(R.id.next_question_over)
    LinearLayout nextQuestionOver;
    @BindView(R.id.next_question)
    LinearLayout next_question;
    @BindView(R.id.optionsImg)
    ImageView optionsImg;
    @BindView(R.id.optionsNum)
    TextView optionsNum;
    @BindView(R.id.optionsText)
    TextView optionsText;
    @BindView(R.id.passMove)
    LinearLayout passMove;
    @BindView(R.id.passMoveImg)
    ImageView passMoveImg;
    @BindView(R.id.placeModeLayout)
    RelativeLayout placeModeLayout;
    @BindView(R.id.pre_question)
    LinearLayout pre_question;
    @BindView(R.id.publicImg)
    ImageView publicImg;
    @BindView(R.id.question_over_img)
    ImageView question_over_img;
    @BindView(R.id.replayImg)
    ImageView replayImg;
    @BindView(R.id.resultEasyProgress)
    EasyProgress resultEasyProgress;
    @BindView(R.id.resultLin)
    LinearLayout resultLin;
    @BindView(R.id.rightAnimation)
    ImageView rightAnimation;
    @BindView(R.id.rightBg)
    LinearLayout rightBg;
    @BindView(R.id.rightImg)
    ImageView rightImg;
    @BindView(R.id.rightLevel)
    TextView rightLevel;
    @BindView(R.id.rightMoveBtn)
    ImageView rightMoveBtn;
    @BindView(R.id.rightName)
    TextView rightName;
    @BindView(R.id.rightOne)
    ImageView rightOne;
    @BindView(R.id.rightRaisin)
    TextView rightRaisin;
    @BindView(R.id.rightScore)
    TextView rightScore;
    @BindView(R.id.rightStarImg)
    ImageView rightStarImg;
    @BindView(R.id.showArea)
    FrameLayout showArea;
    @BindView(R.id.showOptions)
    FrameLayout showOptions;
    @BindView(R.id.showVariant)
    FrameLayout showVariant;
    @BindView(R.id.subjectChallengeIndex)
    TextView subjectChallengeIndex;
    @BindView(R.id.subjectPassedScore)
    ImageView subjectPassedScore;
    @BindView(R.id.subjectReport)
    FrameLayout subjectReport;
    @BindView(R.id.subjectReportNum)
    TextView subjectReportNum;
    @BindView(R.id.switch_question)
    LinearLayout switch_question;
    @BindView(R.id.tiZi)
    TextView tiZi;
    @BindView(R.id.tipsDown)
    TextView tipsDown;
    @BindView(R.id.tipsImgDown)
    ImageView tipsImgDown;
    @BindView(R.id.tipsImgTop)
    ImageView tipsImgTop;
    @BindView(R.id.tipsLin)
    LinearLayout tipsLin;
    @BindView(R.id.tipsTop)
    TextView tipsTop;
    @BindView(R.id.titleScore)
    TextView titleScore;
    @BindView(R.id.titleText)
    TextView titleText;
    @BindView(R.id.topMoveBtn)
    ImageView topMoveBtn;
    @BindView(R.id.tvBlackNumber)
    TextView tvBlackNumber;
    @BindView(R.id.tvCenter)
    TextView tvCenter;
    @BindView(R.id.tvPublicNumber)
    TextView tvPublicNumber;
    @BindView(R.id.tvWhiteNumber)
    TextView tvWhiteNumber;
    @BindView(R.id.underBoardMessage)
    TextView underBoardMessage;
    @BindView(R.id.variantImg)
    ImageView variantImg;
    @BindView(R.id.variantNum)
    TextView variantNum;
    @BindView(R.id.variantText)
    TextView variantText;

    /**
     * Issues the engine-move, area, options, variant, judge, item-loading and game-upload requests
     * made from this screen.
     */
    GamePresenter gamePresenter;

    private BalancePresenter2 balancePresenter;
    /**
     * Counts board loads; loadBoardFromSgf increments it. Each engine request copies it into
     * branchIndex, and onPlaceStone ignores a reply unless the two still match. A reply requested
     * before a restart or a challenge change is therefore dropped.
     */
    private int moveIndex = 0;
    /**
     * Starts at -1 so that no reply can match before the first engine request has been sent.
     */
    private int branchIndex = -1;

    /**
     * Retry limit shared by engine-move failures and result-submission failures. The request is
     * resent while errorCount stays below 6, so at most five automatic retries happen before an
     * error toast. The counter keeps growing for the life of the activity.
     */
    private static final int ERROR_MAX = 6;
    private long errorCount = 0;
    /**
     * Touch positions of the current gesture: the down point plus the latest move or up point.
     * Comparing them separates taps (under 20 px on both axes) from vertical drags (over 50 px).
     */
    private float downX;
    private float downY;
    private float lastX;
    private float lastY;
    private LoadingDialog loadingDialog;
    private String userLevelName;
    private String userPhoto;
    /**
     * Store item ids learned in onStoreItems and used when buying a tool. While a value is still
     * 0, the purchase dialogs fall back to a fixed id instead.
     */
    private int areaId;
    private int optionsId;
    private int variantId;
    private int backMoveId;
    private int leftLevelIcon;
    /**
     * 1 when the challenge's human color is "WHITE", otherwise -1. Board input is accepted only
     * while boardController.getCurrentColor() differs from this value. It also decides which side
     * of the header shows the user.
     */
    private int humanColor;
    private String aiName;
    private String nickname;
    private String aiLevelName;
    private RotateAnimation leftSpin;
    private RotateAnimation rightSpin;
    /**
     * Gates touch input on the board. It is true while a challenge is being played, and false
     * during setup and after the result has been submitted.
     */
    private boolean reviewing;
    private BoardController boardController;
    private StoreApi storeApi;
    private ConfirmDialog confirmDialog;
    private AnalysisPresenter analysisPresenter;
    private boolean showingVariant;
    private String challengeA;
    private String challengeB;
    private String remainHandsA;
    private String remainHandsB;
    private String explainA;
    private String explainB;
    /**
     * Score from the last submitted result. A score of 0 leaves the next challenge locked.
     */
    private int resultScore;
    /**
     * Slider index at the last release; onProgressUp compares against it to choose the back or
     * forward sound.
     */
    private int progressValue;
    private GenerateReportPresenter reportPresenter;
    private String sgfType;
    private int sgfLevel;
    private String gameId;
    private String gameTitle;
    private String reportBaseUrl;
    /**
     * Move sequence captured when the result arrives. The uploaded SGF and the report request both
     * read it, so a report only makes sense after a result.
     */
    private String finalMoves;
    /**
     * Equals requiredMoves - 1, which is the value of remaining right after the first stone;
     * updateCaptureTexts reports the start event at that point.
     */
    private int thresholdMove;
    private String userName;
    /**
     * prob value from the last engine reply. DelayUtils.computeDelay combines it with the speed
     * setting to time the next engine request. It stays 0 until the first reply arrives.
     */
    private double timeLimit;
    private int userLevel;
    /**
     * The tool the user last asked for: AREA, OPTIONS, VARIANT, BACK_MOVE_STR or SUBJECT_REPORT.
     * applyPurchase repeats that action after a successful purchase.
     */
    private String pendingAction;
    private boolean loggedIn;
    /**
     * Records whether variant mode was off at the moment area analysis was toggled. toggleVariant
     * uses it to reconcile a variant flag that was left on under the area overlay.
     */
    private boolean areaToggled;
    /**
     * Move index currently shown. It follows the move count during play and the slider position
     * after the result.
     */
    private int currentIndex;
    /**
     * Set false on each board load and each user stone, and set true after an engine reply has
     * been handled. onPlaceStone acts only while it is false. applyBackMove undoes two moves when
     * it is true and one otherwise.
     */
    private boolean aiPending;
    private long delayMs;
    private LevelConverter levelConverter = new LevelConverter();
    private long tipCount;
    /**
     * True when the intent TYPE is "02". In that mode the judge button is shown, and from move 150
     * on the game can end by judgement rather than by move count.
     */
    private boolean judgeMode;
    private int blackCount;
    private int whiteCount;
    private int publicCount;
    private ArrayList<String> judgeResults;
    /**
     * True when the user pressed the judge button. A judgement with undecided points is then
     * displayed; an automatic judgement (flag false) schedules the engine's next move instead.
     */
    private boolean judgeRequested;
    /**
     * True while the area button stands for the final match result. toggleArea then shows or
     * clears the judgement instead of running area analysis, and onJudgeResult does not resubmit
     * the result.
     */
    private boolean matchShown;
    private AnimationHelper animationHelper;
    private boolean darkTheme;
    private int subjectId;
    /**
     * Number of preset moves replayed from the SGF. remaining counts stones of either side still
     * to be played. requiredMoves is that count for the challenge, and -1 means no limit, so the
     * result is never submitted automatically.
     */
    private int moveNum;
    private int remaining;
    private int requiredMoves;
    private int aiLevel;
    private SgfBuilder sgfBuilder;
    /**
     * Index into challenges, the array passed in the intent. Each entry's pass-score character is
     * character 0 while the challenge is locked, or '0' to '3' once a score exists.
     */
    private int challengeIndex;
    private SubjectSettingsBean.SGF[] challenges;
    /**
     * Store id used when buying a report. onStoreItems replaces this starting value with the id of
     * the report entry that has the smallest num.
     */
    private int subjectReportId = 13;

    // Runs the deferred requests and UI updates, keyed by message code.
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            // Codes: 5 engine move, 9 area, 10 options, 11 variant, 19 judge, 21 store list, 24
            // balance, 28 owned item counts, 39 buy item, 47 back-move items, 53 delayed touch
            // tip. Any other code falls to default and does nothing.
            switch (message.what) {
                case 5:
                    requestResign();
                    break;
                case 9:
                    loadingDialog.setLoading(true);
                    requestCountC();
                    break;
                case 10:
                    loadingDialog.setLoading(true);
                    requestCountB();
                    break;
                case 11:
                    loadingDialog.setLoading(true);
                    requestCountA();
                    break;
                case 19:
                    judgeRequested = false;
                    requestJudge();
                    break;
                case 21:
                    storeApi.requestStoreItems();
                    break;
                case 24:
                    balancePresenter.requestUserBalances(SpUtils.get(SubjectPlayActivity.this, "USER_NAME", ""));
                    break;
                case 28:
                    analysisPresenter.requestMyStoreItems(SpUtils.get(SubjectPlayActivity.this, "USER_NAME", ""));
                    break;
                case 39:
                    loadingDialog.setLoading(true);
                    // obj must be an Integer, as sendBuyMessage sets it; any other type would
                    // throw ClassCastException here.
                    sendFetchStoreMessage(((Integer) message.obj).intValue());
                    break;
                case 47:
                    loadingDialog.setLoading(true);
                    requestUserItems();
                    break;
                case 53:
                    // Fires 5 s after a touch-down unless placing a stone removed it first. The
                    // tips are shown only in drag mode (PLACE_MODE 0).
                    if (boardController.tipsPending
                            && SpUtils.getInteger(SubjectPlayActivity.this, "PLACE_MODE", 0) == 0) {
                        tipsLin.setVisibility(View.VISIBLE);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected Object createPresenter() {
        // The casts of presenter to SubjectContract elsewhere in this class depend on this
        // returning newPresenter().
        return newPresenter();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Asks for a variation from the current position. The level sent is never below 3000: an
     * aiLevel of 2500 sends 3000, while 4200 sends 4200.
     */
    private void requestCountA() {
        Map<String, Object> params = new HashMap<>();
        params.put("situation", boardController.getMoveSequence());
        params.put("level", Math.max(aiLevel, 3000));
        params.put("board_size", "19");
        gamePresenter.requestVariant(params);
    }

    /**
     * Asks for candidate moves at the current position, with the same 3000 level floor.
     */
    private void requestCountB() {
        Map<String, Object> params = new HashMap<>();
        params.put("situation", boardController.getMoveSequence());
        params.put("level", Math.max(aiLevel, 3000));
        params.put("board_size", "19");
        gamePresenter.requestOptions(params);
    }

    /**
     * Asks for an area estimate. When a variation is on display, its moves (kept under
     * VARIANT_AREA_NUMBER) are appended after a comma, as "<moves>,<variation>", so the estimate
     * covers the end of that line. With the key empty, only the main sequence is sent.
     */
    private void requestCountC() {
        Map<String, Object> params = new HashMap<>();
        String variantString = SpUtils.get(this, "VARIANT_AREA_NUMBER", "");
        String sequence = boardController.getMoveSequence();
        sequence = "".equals(variantString) ? boardController.getMoveSequence() : sequence + "," + variantString;
        params.put("situation", sequence);
        params.put("level", Math.max(aiLevel, 3000));
        params.put("board_size", "19");
        gamePresenter.requestArea(params);
    }

    private void requestUserItems() {
        gamePresenter.loadUserItems(SpUtils.get(this, "USER_NAME", ""));
    }

    /**
     * Asks the engine for its next stone. Copying moveIndex into branchIndex tags the request, so
     * onPlaceStone can drop the reply if the board is reloaded first. resign is always sent as 0,
     * and the level is aiLevel without the 3000 floor used by the analysis requests.
     */
    private void requestResign() {
        branchIndex = moveIndex;
        Map<String, Object> params = new HashMap<>();
        params.put("situation", boardController.getMoveSequence());
        params.put("level", aiLevel);
        params.put("board_size", "19");
        params.put("resign", 0);
        gamePresenter.requestPlaceStone(params);
    }

    /**
     * Wires every clickable control to onClick and themes the settings icon from the setting_icon
     * attribute. It then creates boardController and binds the board. loadBoardFromSgf in initData
     * uses boardController, so this must run before initData.
     */
    @Override
    protected void initListeners() {
        nextQuestionOver.setOnClickListener(this);
        next_question.setOnClickListener(this);
        pre_question.setOnClickListener(this);
        SubjectReplay.setOnClickListener(this);
        showArea.setOnClickListener(this);
        showOptions.setOnClickListener(this);
        showVariant.setOnClickListener(this);
        backMove.setOnClickListener(this);
        leftOne.setOnClickListener(this);
        rightOne.setOnClickListener(this);
        btnConfirmPlaceMode.setOnClickListener(this);
        leftMoveBtn.setOnClickListener(this);
        topMoveBtn.setOnClickListener(this);
        rightMoveBtn.setOnClickListener(this);
        bottomMoveBtn.setOnClickListener(this);
        bgColor.setOnClickListener(this);
        placeModeLayout.setOnClickListener(this);
        passMove.setOnClickListener(this);
        judgeResult.setOnClickListener(this);
        subjectReport.setOnClickListener(this);
        baseRightImg.setVisibility(View.VISIBLE);
        baseRightImg.setOnClickListener(this);
        TypedValue settingIconValue = new TypedValue();
        getTheme().resolveAttribute(R.attr.setting_icon, settingIconValue, true);
        baseRightImg.setImageResource(settingIconValue.resourceId);
        this.boardController = new BoardController();
        setupBoard();
    }

    @Override
    public void onClick(View clickedView) {
        switch (clickedView.getId()) {
            // Replay restarts the current challenge from its SGF start, through resetResultView.
            case R.id.SubjectReplay:
                resetResultView();
                resetBoardState();
                break;
            case R.id.backMove:
                // Tools require login. pendingAction is recorded so that a purchase made after a
                // 7003 reply can repeat this request.
                if (loggedIn) {
                    handler.sendEmptyMessage(47);
                    this.pendingAction = "BACK_MOVE_STR";
                } else {
                    ToastUtils2.show(this, getString(R.string.tipsToolUse), 0);
                }
                break;
            // Lists the three input modes. The confirm callback only dismisses the dialog.
            case R.id.baseRightImg: {
                List<String> modes = new ArrayList<>();
                modes.add(getString(R.string.placeMode1));
                modes.add(getString(R.string.placeMode2));
                modes.add(getString(R.string.placeMode3));
                confirmDialog.showList(modes, getString(R.string.setting), true);
                confirmDialog.setOnConfirmClickListener(new ConfirmDialog.ConfirmListener() {
                    @Override
                    public void onConfirmClickListener() {
                        confirmDialog.dismiss();
                    }
                });
                break;
            }
            case R.id.judgeResult:
                this.judgeRequested = true;
                // While the game is live, the press requests a judgement. Once the game has ended,
                // it clears the judgement overlay and restores the end-game tip. In both cases
                // every other overlay is switched off.
                if (!boardController.gameEnded) {
                    requestJudge();
                } else {
                    boardController.clearJudge(boardView);
                    boardController.setJudgeMode(false);
                    judgeResult.setSelected(false);
                    underBoardMessage.setText(R.string.subject_end_game_tip);
                    underBoardMessage.setGravity(Gravity.START);
                }
                areaResult.setVisibility(View.GONE);
                tipsLin.setVisibility(View.GONE);
                boardController.setHighlightMode(false);
                boardController.setVariantMode(false);
                boardController.setCountingMode(false);
                boardController.setOptionsMode(false);
                boardController.setAreaMode(false);
                boardController.refreshBoard(boardView);
                break;
            case R.id.next_question_over:
                goToNextChallenge();
                break;
            case R.id.passMove:
                onPassMove(true);
                break;
            case R.id.pre_question:
                resetResultView();
                previousChallenge();
                break;
            case R.id.next_question:
                resetResultView();
                nextChallenge();
                break;
            case R.id.showVariant:
                if (loggedIn) {
                    toggleVariant();
                    pendingAction = "VARIANT";
                } else {
                    ToastUtils2.show(this, getString(R.string.tipsToolUse), 0);
                }
                break;
            case R.id.showOptions:
                if (loggedIn) {
                    toggleOptions();
                    pendingAction = "OPTIONS";
                } else {
                    ToastUtils2.show(this, getString(R.string.tipsToolUse), 0);
                }
                break;
            case R.id.showArea:
                if (loggedIn) {
                    // matchShown decides between the match-result view and plain area analysis.
                    toggleArea(matchShown);
                    pendingAction = "AREA";
                } else {
                    ToastUtils2.show(this, getString(R.string.tipsToolUse), 0);
                }
                break;
            case R.id.leftOne: {
                playRawSound(R.raw.back);
                // Steps the replay back one move and stops at 0. The progress bar animates from
                // the old position (currentIndex + 1) to the new one.
                currentIndex = currentIndex == 0 ? currentIndex : currentIndex - 1;
                boardController.goToMove(boardView, currentIndex);
                ProgressUtil.animateBackward(boardController.getMoveCount(), currentIndex + 1, resultEasyProgress);
                resultEasyProgress.setProgress(currentIndex);
                currentProgressNumber.setText(String.valueOf(currentIndex));
                resetBoardState();
                break;
            }
            case R.id.rightOne: {
                playRawSound(R.raw.move_wood);
                // Steps forward one move and stops at getMoveCount(). With 50 moves, index 50
                // stays at 50.
                currentIndex = currentIndex < boardController.getMoveCount() ? currentIndex + 1 : boardController.getMoveCount();
                boardController.goToMove(boardView, currentIndex);
                ProgressUtil.animateForward(boardController.getMoveCount(), currentIndex - 1, resultEasyProgress);
                resultEasyProgress.setProgress(currentIndex);
                currentProgressNumber.setText(String.valueOf(currentIndex));
                resetBoardState();
                break;
            }
            case R.id.placeModeLayout:
                // In confirm mode (PLACE_MODE 1), a tap on this overlay or on the background
                // cancels the highlighted point and brings back the play controls.
                if (1 == SpUtils.getInteger(this, "PLACE_MODE", 0)) {
                    boardController.clearHighlight(boardView);
                    placeModeLayout.setVisibility(View.GONE);
                    PlayingLayout.setVisibility(View.VISIBLE);
                    switch_question.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.bgColor:
                if (1 == SpUtils.getInteger(this, "PLACE_MODE", 0)) {
                    boardController.clearHighlight(boardView);
                    placeModeLayout.setVisibility(View.GONE);
                    PlayingLayout.setVisibility(View.VISIBLE);
                    switch_question.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.btnConfirmPlaceMode:
                // Passing null makes placeAt use the currently highlighted point.
                placeAt((StoneCoord) null);
                break;
            case R.id.leftMoveBtn:
                // The arrow buttons move the highlight while in confirm mode.
                navigateLeft();
                break;
            case R.id.topMoveBtn:
                navigateUp();
                break;
            case R.id.rightMoveBtn:
                navigateRight();
                break;
            case R.id.bottomMoveBtn:
                navigateDown();
                break;
            case R.id.subjectReport:
                // Recorded before submitReport, so a purchase made from its balance dialog retries
                // the report.
                this.pendingAction = "SUBJECT_REPORT";
                submitReport();
                break;
            default:
                break;
        }
    }

    /**
     * Returns the panel to the playing state without reloading the board. It shows the tool
     * buttons, hides the result, clears matchShown and sets reviewing so the board accepts touches
     * again. It also restarts the turn spinner.
     */
    private void restoreReviewState() {
        backMove.setVisibility(View.VISIBLE);
        showArea.setVisibility(View.VISIBLE);
        gameResultLin.setVisibility(View.GONE);
        showArea.setSelected(false);
        areaNum.setVisibility(View.VISIBLE);
        this.matchShown = false;
        this.reviewing = true;
        if (judgeMode) {
            judgeResult.setVisibility(View.VISIBLE);
        }
        challengeTipsAndRemainHandsLayout.setVisibility(View.VISIBLE);
        updateAnimations();
    }

    /**
     * Asks for a judgement of every point. The level is the numeric rank of aiLevelName when that
     * is at least 3000, otherwise 3000; the map then holds a String in the first case and an
     * Integer in the second. A non-numeric rank value makes parseInt throw NumberFormatException.
     */
    private void requestJudge() {
        Map<String, Object> params = new HashMap<>();
        params.put("situation", boardController.getMoveSequence());
        params.put("level", 3000 <= Integer.parseInt(levelConverter.getRankValue(aiLevelName))
                ? levelConverter.getRankValue(aiLevelName) : Integer.valueOf(3000));
        params.put("board_size", "19");
        gamePresenter.requestJudge(params);
    }

    /**
     * Step helpers for the 0..18 grid. A coordinate already at the edge in that direction comes
     * back unchanged, a negative one becomes 0, and any other has step subtracted or added. A step
     * of 0 returns the coordinate itself, which the navigate methods use to fall back to the
     * starting point.
     */
    private int subStepY(int y, int step) {
        return y == 0 ? y : y < 0 ? 0 : y - step;
    }

    /**
     * Moves toward 18 under the same rule: y 18 stays 18, and y 5 with step 2 gives 7.
     */
    private int addStepY(int y, int step) {
        return 18 == y ? y : y < 0 ? 0 : y + step;
    }

    /**
     * Column version of addStepY.
     */
    private int addStepX(int x, int step) {
        return 18 == x ? x : x < 0 ? 0 : x + step;
    }

    /**
     * Column version of subStepY; x 0 stays 0.
     */
    private int subStepX(int x, int step) {
        return x == 0 ? x : x < 0 ? 0 : x - step;
    }

    /**
     * Moves the highlight to the nearest point below where tryMoveTo succeeds, one row at a time.
     * From y 15 it tries rows 16, 17 and 18; if all three fail, the last pass retries the starting
     * point. At row 18 the loop never runs and nothing moves.
     */
    private void navigateDown() {
        StoneCoord highlight = boardView.getHighlightLabelCoord();
        if (highlight != null) {
            for (int i = 1; i <= 18 - highlight.y; i++) {
                boardController.clearHighlight(boardView);
                if (boardController.tryMoveTo(this, boardView, boardController.toIndex(highlight.x, addStepY(highlight.y, i)))) {
                    boardView.setHighlightLabelCoord(boardView.getHighlightLabelCoord());
                    restorePlaceMode();
                    break;
                } else if (i == 18 - highlight.y) {
                    boardController.tryMoveTo(this, boardView, boardController.toIndex(highlight.x, subStepY(highlight.y, 0)));
                    restorePlaceMode();
                }
            }
        }
    }

    /**
     * Column counterpart of navigateDown, scanning x + 1 up to 18 and falling back to the starting
     * column.
     */
    private void navigateRight() {
        StoneCoord highlight = boardView.getHighlightLabelCoord();
        if (highlight != null) {
            for (int i = 1; i <= 18 - highlight.x; i++) {
                boardController.clearHighlight(boardView);
                if (boardController.tryMoveTo(this, boardView, boardController.toIndex(addStepX(highlight.x, i), highlight.y))) {
                    boardView.setHighlightLabelCoord(boardView.getHighlightLabelCoord());
                    restorePlaceMode();
                    break;
                } else if (i == 18 - highlight.x) {
                    boardController.tryMoveTo(this, boardView, boardController.toIndex(subStepX(highlight.x, 0), highlight.y));
                    restorePlaceMode();
                }
            }
        }
    }

    /**
     * Scans the rows above, from y - 1 down to 0. At row 0 the loop does not run.
     */
    private void navigateUp() {
        StoneCoord highlight = boardView.getHighlightLabelCoord();
        if (highlight != null) {
            for (int i = 1; i <= highlight.y; i++) {
                boardController.clearHighlight(boardView);
                if (boardController.tryMoveTo(this, boardView, boardController.toIndex(highlight.x, subStepY(highlight.y, i)))) {
                    boardView.setHighlightLabelCoord(boardView.getHighlightLabelCoord());
                    restorePlaceMode();
                    break;
                } else if (i == highlight.y) {
                    boardController.tryMoveTo(this, boardView, boardController.toIndex(highlight.x, subStepY(highlight.y, 0)));
                    restorePlaceMode();
                }
            }
        }
    }

    /**
     * Scans the columns to the left, from x - 1 down to 0, and falls back to the starting column
     * if no try succeeds.
     */
    private void navigateLeft() {
        StoneCoord highlight = boardView.getHighlightLabelCoord();
        if (highlight != null) {
            for (int i = 1; i <= highlight.x; i++) {
                boardController.clearHighlight(boardView);
                if (boardController.tryMoveTo(this, boardView, boardController.toIndex(subStepX(highlight.x, i), highlight.y))) {
                    boardView.setHighlightLabelCoord(boardView.getHighlightLabelCoord());
                    restorePlaceMode();
                    break;
                } else if (i == highlight.x) {
                    boardController.tryMoveTo(this, boardView, boardController.toIndex(subStepX(highlight.x, 0), highlight.y));
                    restorePlaceMode();
                }
            }
        }
    }

    /**
     * In confirm mode (PLACE_MODE 1), swaps the play controls for the arrow-and-confirm layout
     * while a point is highlighted. The other modes keep the play controls.
     */
    private void restorePlaceMode() {
        if (1 == SpUtils.getInteger(this, "PLACE_MODE", 0)) {
            placeModeLayout.setVisibility(View.VISIBLE);
            PlayingLayout.setVisibility(View.GONE);
            switch_question.setVisibility(View.GONE);
        }
    }

    /**
     * Places the user's stone at target or, when target is null, at the highlighted point; if
     * neither exists it does nothing. On success it restores the play controls, syncs
     * currentIndex, cancels the pending tip (code 53) and uses up one remaining stone. Unless
     * checkJudgeTrigger starts a judgement, it then schedules the engine request (code 5) after
     * the computed delay. The highlight is cleared whether or not the stone was legal.
     */
    private void placeAt(StoneCoord target) {
        StoneCoord coord = target != null ? target : boardView.getHighlightLabelCoord();
        if (coord != null) {
            if (boardController.placeStone(this, boardView,
                    boardController.toIndex(coord.x, coord.y))) {
                placeModeLayout.setVisibility(View.GONE);
                PlayingLayout.setVisibility(View.VISIBLE);
                switch_question.setVisibility(View.VISIBLE);
                currentIndex = boardController.getMoveCount();
                handler.removeMessages(53);
                // Marks the engine reply as expected, so onPlaceStone will accept it.
                aiPending = false;
                remaining--;
                updateCaptureTexts(
                        String.valueOf(boardController.getCaptured(-1)),
                        String.valueOf(boardController.getCaptured(1)),
                        boardController.getMoveCount()
                );
                updateBackMoveButton();
                updatePassButton();
                updateAnimations();
                boardView.setHighlightLabelCoord(null);
                if (!checkJudgeTrigger(boardController.getMoveCount())) {
                    handler.sendEmptyMessageDelayed(5, DelayUtils.computeDelay(timeLimit, SpUtils.getInt(this, "AI_SPEED_PROGRESS", 6)));
                }
            }
            updateAnimations();
            boardView.setHighlightLabelCoord(null);
            boardController.clearHighlight(boardView);
        }
    }

    /**
     * Moves to the previous challenge, or reloads the same one at index 0. loadCurrentChallenge
     * must run before loadBoardFromSgf, which reads the moveNum, sgfBuilder and requiredMoves it
     * sets.
     */
    private void previousChallenge() {
        if (challengeIndex > 0) {
            challengeIndex--;
        }
        resetBoardState();
        loadCurrentChallenge();
        loadBoardFromSgf();
    }

    /**
     * At the last challenge it shows a toast and stays. It does not check whether the next
     * challenge is unlocked; updateChallengeButtons covers that by disabling the button.
     */
    private void nextChallenge() {
        if (challengeIndex < challenges.length - 1) {
            challengeIndex++;
            resetBoardState();
            loadCurrentChallenge();
            loadBoardFromSgf();
        } else {
            ToastUtils2.show(this, getResources().getString(R.string.noMoreChallengeEnd), 1);
        }
    }

    /**
     * Toggles the engine variation overlay. The first branch aligns variantMode with
     * showingVariant. Under the area overlay, variantMode becomes !areaToggled, so if area was
     * turned on while variant was off, the next press requests a fresh variation. Turning the
     * overlay on posts code 11. Turning it off clears the drawing and VARIANT_AREA_NUMBER, so
     * later area requests use the main line only.
     */
    private void toggleVariant() {
        if (!boardController.areaMode && boardController.variantMode) {
            boardController.setVariantMode(showingVariant);
        } else if (boardController.areaMode && boardController.variantMode) {
            boardController.setVariantMode(!areaToggled);
        }
        if (!boardController.variantMode) {
            handler.sendEmptyMessage(11);
            boardController.setVariantMode(true);
            showingVariant = true;
        } else {
            boardController.clearVariant(boardView);
            boardController.setVariantMode(false);
            showingVariant = false;
            showArea.setSelected(false);
            showVariant.setSelected(false);
            SpUtils.put(this, "VARIANT_AREA_NUMBER", "");
        }
        areaResult.setVisibility(View.GONE);
        tipsLin.setVisibility(View.GONE);
        gameResultLin.setVisibility(View.GONE);
        boardController.setHighlightMode(false);
        boardController.setCountingMode(false);
        boardController.setAreaMode(false);
        boardController.setOptionsMode(false);
        boardController.setJudgeMode(false);
        boardController.refreshBoard(boardView);
    }

    /**
     * Toggles the candidate-move overlay. Turning it on posts code 10 and sets options mode before
     * the reply arrives; turning it off clears the drawing. Area, variant, judge and highlight
     * modes are switched off.
     */
    private void toggleOptions() {
        if (!boardController.optionsMode) {
            handler.sendEmptyMessage(10);
            boardController.setOptionsMode(true);
        } else {
            boardController.clearOptions(boardView);
            boardController.setOptionsMode(false);
            showOptions.setSelected(false);
        }
        areaResult.setVisibility(View.GONE);
        tipsLin.setVisibility(View.GONE);
        gameResultLin.setVisibility(View.GONE);
        boardController.setHighlightMode(false);
        boardController.setAreaMode(false);
        boardController.setVariantMode(false);
        boardController.setJudgeMode(false);
        boardController.refreshBoard(boardView);
    }

    /**
     * selected is matchShown. With the match result on show, an ended game clears the judgement
     * overlay and a live game requests a new judgement. Otherwise area analysis toggles:
     * areaToggled records whether variant mode was off, code 9 requests the estimate (including
     * any shown variation), and a second press hides it.
     */
    private void toggleArea(boolean selected) {
        if (selected) {
            if (boardController.gameEnded) {
                gameResultLin.setVisibility(View.GONE);
                boardController.clearJudge(boardView);
                boardController.setJudgeMode(false);
                showArea.setSelected(false);
            } else {
                requestJudge();
            }
        } else {
            areaToggled = !boardController.variantMode;
            if (!boardController.areaMode) {
                handler.sendEmptyMessage(9);
                boardController.setAreaMode(true);
            } else {
                areaResult.setVisibility(View.GONE);
                boardController.clearArea(boardView);
                boardController.setAreaMode(false);
                showArea.setSelected(false);
            }
            tipsLin.setVisibility(View.GONE);
            boardController.setHighlightMode(false);
            boardController.setOptionsMode(false);
            boardController.setJudgeMode(false);
            boardController.refreshBoard(boardView);
        }
    }

    private void setupBoard() {
        // The bitmap cache is sized at one sixteenth of maxMemory's value; 268435456 gives
        // 16777216. The cast to int applies before the division.
        boardView.setGoTheme(new BoardTheme(new BitmapCache(this, (int) Runtime.getRuntime().maxMemory() / 16)));
        boardController.attach(boardView);
        // All board touches go to onBoardTouch.
        boardView.setOnTouchListener((v, event) -> onBoardTouch(v, event));
    }

    /**
     * Ignores events off the grid or while reviewing is false, and always returns true so the
     * board keeps receiving the gesture. PLACE_MODE picks the flow. Mode 2 places on touch-down.
     * Mode 0 highlights on tap, then places or cancels by vertical drag. Mode 1 highlights on tap
     * and waits for the confirm button.
     */
    private boolean onBoardTouch(View view, MotionEvent event) {
        if (boardView.getCoordAt(event.getX(), event.getY()) != null && reviewing) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    this.downX = event.getX();
                    this.downY = event.getY();
                    if (2 == SpUtils.getInteger(this, "PLACE_MODE", 0)) {
                        onBoardTap(event.getX(), event.getY());
                    } else {
                        onTouchDown();
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    this.lastX = event.getX();
                    this.lastY = event.getY();
                    if (SpUtils.getInteger(this, "PLACE_MODE", 0) == 0) {
                        onDragMove();
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    // The guard above has already checked the up point, so onTapRelease always
                    // receives a grid coordinate.
                    this.lastX = event.getX();
                    this.lastY = event.getY();
                    if (2 != SpUtils.getInteger(this, "PLACE_MODE", 0)) {
                        onTapRelease();
                    }
                    break;
                default:
                    break;
            }
        }
        return true;
    }

    /**
     * Immediate mode: clears the overlays, then places at the touched point if input is open.
     */
    public void onBoardTap(float x, float y) {
        resetBoardState();
        if (boardController.getCurrentColor() != humanColor) {
            placeAt(boardView.getCoordAt(x, y));
        }
    }

    /**
     * Drag mode with a highlighted point. Dragging more than 50 px down from the touch-down point
     * places the stone there; dragging more than 50 px up removes the highlight; smaller drags do
     * nothing. The placement path matches placeAt. Once a stone is placed the highlight becomes
     * null, so the rest of the same drag stops at the null check.
     */
    private void onDragMove() {
        if (boardController.getCurrentColor() != humanColor) {
            StoneCoord coord = boardView.getHighlightLabelCoord();
            if (coord != null) {
                float offsetY = lastY - downY;
                if (offsetY > 50.0F) {
                    if (boardController.pendingStone != null) {
                        boardController.clearHighlight(boardView);
                    }
                    if (boardController.placeStone(this, boardView, boardController.toIndex(coord.x, coord.y))) {
                        currentIndex = boardController.getMoveCount();
                        handler.removeMessages(53);
                        aiPending = false;
                        remaining--;
                        updateCaptureTexts(
                                String.valueOf(boardController.getCaptured(-1)),
                                String.valueOf(boardController.getCaptured(1)),
                                boardController.getMoveCount()
                        );
                        updateBackMoveButton();
                        updatePassButton();
                        updateAnimations();
                        boardView.setHighlightLabelCoord(null);
                        if (!checkJudgeTrigger(boardController.getMoveCount())) {
                            handler.sendEmptyMessageDelayed(5, DelayUtils.computeDelay(timeLimit, SpUtils.getInt(this, "AI_SPEED_PROGRESS", 6)));
                        }
                    }
                } else if (offsetY < -50.0F) {
                    if (boardController.pendingStone != null) {
                        boardController.clearHighlight(boardView);
                    }
                    boardView.setHighlightLabelCoord(null);
                }
            }
        }
    }

    /**
     * Spins the left ring when getCurrentColor() is 1 and the right ring otherwise, stopping the
     * other one. The first time, the spin is built after layout, because its pivot needs the
     * view's measured size.
     */
    private void updateAnimations() {
        if (1 == boardController.getCurrentColor()) {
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
     * Waits for the next layout pass, then builds a 3-second full turn that pivots on the view's
     * centre (a 48x48 view pivots at 24,24). It stores the animation for reuse and starts it. The
     * listener removes itself, so this runs only once.
     */
    private void setupRightSpin() {
        rightAnimation.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                rightAnimation.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                float px = rightAnimation.getWidth() / 2f;
                float py = rightAnimation.getHeight() / 2f;
                rightSpin = new RotateAnimation(0f, 360f, px, py, 0f, RotateAnimation.DEFAULT_DIRECTION, true);
                rightSpin.setDuration(3000);
                rightSpin.setAnimationListener(new AnimationEndListener());
                rightAnimation.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                rightAnimation.startAnimation(rightSpin);
            }
        });
    }

    /**
     * Left-side twin of setupRightSpin.
     */
    private void setupLeftSpin() {
        leftAnimation.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                leftAnimation.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                float px = leftAnimation.getWidth() / 2f;
                float py = leftAnimation.getHeight() / 2f;
                leftSpin = new RotateAnimation(0f, 360f, px, py, 0f, RotateAnimation.DEFAULT_DIRECTION, true);
                leftSpin.setDuration(3000);
                leftSpin.setAnimationListener(new AnimationEndListener());
                leftAnimation.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                leftAnimation.startAnimation(leftSpin);
            }
        });
    }

    /**
     * Disables undo while only preset stones are on the board, plus one more stone when humanColor
     * is -1. With moveNum 40 and humanColor -1 the limit is 41: 41 moves keeps undo disabled, 42
     * enables it. The disabled alpha is lower on the dark theme.
     */
    private void updateBackMoveButton() {
        if (moveNum + (humanColor == -1 ? 1 : 0) >= boardController.getMoveCount()) {
            backMove.setEnabled(false);
            backMove.setAlpha(darkTheme ? 0.1f : 0.2f);
        } else {
            backMove.setEnabled(true);
            backMove.setAlpha(1f);
        }
    }

    private void updateChallengeButtons() {
        // Next is disabled at the last challenge, or when the following challenge's pass score is
        // still character 0 (not '0'), which means it is locked. The first test short-circuits, so
        // index + 1 is read only when that entry exists. Previous is disabled at index 0.
        boolean disabled = challengeIndex == challenges.length - 1
                || challenges[challengeIndex + 1].getPassScore() == 0
                || challengeIndex == challenges.length;
        if (disabled) {
            next_question.setEnabled(false);
            next_question.setAlpha(0.4f);
            nextQuestionOver.setEnabled(false);
            nextQuestionOver.setAlpha(0.4f);
        } else {
            next_question.setEnabled(true);
            next_question.setAlpha(1f);
            nextQuestionOver.setEnabled(true);
            nextQuestionOver.setAlpha(1f);
        }
        if (challengeIndex == 0) {
            pre_question.setEnabled(false);
            pre_question.setAlpha(0.4f);
        } else {
            pre_question.setEnabled(true);
            pre_question.setAlpha(1f);
        }
    }

    /**
     * Allows passing only on the user's turn, judged by move-count parity. With humanColor 1
     * passing is allowed on odd counts (1, 3, ...); otherwise on even counts (0, 2, ...).
     */
    private void updatePassButton() {
        if (humanColor == 1) {
            if (isOdd(boardController.getMoveCount())) {
                passMove.setClickable(true);
                passMove.setAlpha(1f);
            } else {
                passMove.setClickable(false);
                passMove.setAlpha(0.6f);
            }
        } else if (isOdd(boardController.getMoveCount())) {
            passMove.setClickable(false);
            passMove.setAlpha(0.6f);
        } else {
            passMove.setClickable(true);
            passMove.setAlpha(1f);
        }
    }

    /**
     * Shows both capture counts. It reports the start event when remaining equals thresholdMove,
     * which is right after the first stone (9 of 10, for example). While playing it shows the
     * remaining-stones line, or the end-game tip in judge mode.
     */
    private void updateCaptureTexts(String blackCaptures, String whiteCaptures, int totalMoves) {
        leftRaisin.setText(blackCaptures);
        rightRaisin.setText(whiteCaptures);
        if (remaining == thresholdMove) {
            reportEvent(this, "SubjectPlayBegin");
        }
        if (this.reviewing) {
            if (!judgeMode) {
                underBoardMessage.setText(remainHandsA + remaining + remainHandsB);
            } else {
                underBoardMessage.setText(R.string.subject_end_game_tip);
            }
            underBoardMessage.setGravity(Gravity.START);
        }
    }

    /**
     * A release within 20 px of the touch-down on both axes counts as a tap. The tap clears any
     * pending stone and highlights the released point if tryMoveTo accepts it, switching to the
     * confirm layout in PLACE_MODE 1.
     */
    private void onTapRelease() {
        if (boardController.getCurrentColor() != humanColor) {
            float offsetY = lastY - downY;
            if (Math.abs(lastX - downX) < 20.0F && Math.abs(offsetY) < 20.0F) {
                if (boardController.pendingStone != null) {
                    boardController.clearHighlight(boardView);
                    placeModeLayout.setVisibility(View.GONE);
                    PlayingLayout.setVisibility(View.VISIBLE);
                    switch_question.setVisibility(View.VISIBLE);
                }
                StoneCoord coord = boardView.getCoordAt(lastX, lastY);
                if (boardController.tryMoveTo(this, boardView, boardController.toIndex(coord.x, coord.y))) {
                    boardView.setHighlightLabelCoord(coord);
                    restorePlaceMode();
                }
            }
        }
    }

    /**
     * Clears the overlays and, when input is open, restarts the 5-second tip timer (code 53);
     * placing a stone cancels that timer.
     */
    private void onTouchDown() {
        resetBoardState();
        if (boardController.getCurrentColor() != humanColor) {
            StoneCoord coord = boardView.getHighlightLabelCoord();
            handler.removeMessages(53);
            handler.sendEmptyMessageDelayed(53, 5000L);
            if (coord != null) {
                float offsetY = lastY - downY;
                if (Math.abs(lastX - downX) < 20.0F && Math.abs(offsetY) < 20.0F) {
                    if (boardController.pendingStone != null) {
                        boardController.clearHighlight(boardView);
                        placeModeLayout.setVisibility(View.GONE);
                        PlayingLayout.setVisibility(View.VISIBLE);
                        switch_question.setVisibility(View.VISIBLE);
                    }
                    handler.removeMessages(53);
                    tipCount++;
                    if (tipCount == 1 && SpUtils.getInteger(this, "PLACE_MODE", 0) == 0) {
                        tipsLin.setVisibility(View.VISIBLE);
                        tipCount = 0;
                    }
                }
            }
        }
    }

    /**
     * Hides every overlay panel, turns off area, options, variant and judge modes, forgets any
     * shown variation and deselects the tool buttons. It then refreshes the undo, challenge and
     * pass buttons. Most user actions call it first, so a stale overlay is not left over a new
     * position.
     */
    private void resetBoardState() {
        areaResult.setVisibility(View.GONE);
        gameResultLin.setVisibility(View.GONE);
        tipsLin.setVisibility(View.GONE);
        boardController.setAreaMode(false);
        boardController.setOptionsMode(false);
        boardController.setVariantMode(false);
        boardController.setJudgeMode(false);
        boardController.refreshBoard(boardView);
        SpUtils.put(this, "VARIANT_AREA_NUMBER", "");
        showOptions.setSelected(false);
        showArea.setSelected(false);
        showVariant.setSelected(false);
        judgeResult.setSelected(false);
        updateBackMoveButton();
        updateChallengeButtons();
        updatePassButton();
    }

    /**
     * Sets up state in the order later steps rely on: user settings and presenters first, then the
     * challenge array from SGF_S and the index from POSITION, then loadCurrentChallenge before
     * loadBoardFromSgf. TYPE "02" turns on judge mode. The title and the report fields sgfType and
     * sgfLevel come from the first challenge, not the one at POSITION.
     */
    @Override
    protected void initData() {
        this.loadingDialog = new LoadingDialog(this);
        userLevel = SpUtils.getInteger(this, "USER_LEVEL", -1);
        this.userLevelName = levelConverter.getLevelName(String.valueOf(userLevel));
        this.userPhoto = SpUtils.get(this, "USER_PHOTO", "");
        this.nickname = SpUtils.get(this, "USER_NICKNAME", "");
        this.darkTheme = "THEME_BLACK".equals(SpUtils.getThemeName(this));
        this.analysisPresenter = new AnalysisPresenter(this);
        this.gamePresenter = new GamePresenter(this);
        this.storeApi = new AnalysisTimer(this);
        this.reportPresenter = new GenerateReportPresenter(this);
        this.balancePresenter = new BalancePresenter2(this);
        // The report page base depends on the theme; the game id is appended when the report
        // opens.
        if (darkTheme) {
            reportBaseUrl = "https://m.goboard.example/app/dark/cn/report/";
        } else {
            reportBaseUrl = "https://m.goboard.example/app/light/cn/report/";
        }
        this.loggedIn = SpUtils.getBoolean(this, "ALREADY_LOGIN", false);
        // timeLimit is still 0 at this point, so this computes the delay for a zero probability.
        this.delayMs = DelayUtils.computeDelay(timeLimit, SpUtils.getInt(this, "AI_SPEED_PROGRESS", 6));
        this.challengeA = getResources().getString(R.string.challenge_x_A);
        this.challengeB = getResources().getString(R.string.challenge_x_B);
        this.remainHandsA = getResources().getString(R.string.remainHandNumA);
        this.remainHandsB = getResources().getString(R.string.remainHandNumB);
        this.explainA = getResources().getString(R.string.subject_play_explainA);
        this.explainB = getResources().getString(R.string.subject_play_explainB);
        Intent intent = getIntent();
        Parcelable[] extraChallenges = intent.getParcelableArrayExtra("SGF_S");
        if (extraChallenges != null) {
            this.challenges = new SubjectSettingsBean.SGF[extraChallenges.length];
            for (int i = 0; i < extraChallenges.length; i++) {
                this.challenges[i] = (SubjectSettingsBean.SGF) extraChallenges[i];
            }
        }
        this.challengeIndex = intent.getIntExtra("POSITION", 0);
        this.judgeMode = "02".equals(intent.getStringExtra("TYPE"));
        if (judgeMode) {
            judgeResult.setVisibility(View.VISIBLE);
        }
        matchShown = false;
        boolean showJudge = judgeMode;
        animationHelper = new AnimationHelper(this);
        animationHelper.startSpin(areaImg);
        animationHelper.startSpin(optionsImg);
        animationHelper.startSpin(backMoveImg);
        animationHelper.startSpin(variantImg);
        animationHelper.startSpin(passMoveImg);
        animationHelper.startSpin(question_over_img);
        animationHelper.startSpin(judgeResultImg);
        animationHelper.startSpin(replayImg);
        // Reads index 0, so the intent must carry at least one challenge.
        SubjectSettingsBean.SGF firstChallenge = challenges[0];
        String title = levelConverter.getLevelTitle(firstChallenge.getType());
        this.sgfType = firstChallenge.getType();
        this.sgfLevel = firstChallenge.getLevel();
        titleText.setText(title);
        loadCurrentChallenge();
        loadBoardFromSgf();
        updateBackMoveButton();
        updateChallengeButtons();
        // reviewing is cleared here and set again by restoreReviewState, which also shows the play
        // tools.
        reviewing = false;
        this.confirmDialog = new ConfirmDialog(this);
        restoreReviewState();
        userName = SpUtils.get(this, "USER_NAME", "");
        // Guests load player info with null instead of a user name.
        if (this.loggedIn) {
            ((SubjectContract) presenter).loadPlayerInfo(userName);
        } else {
            ((SubjectContract) presenter).loadPlayerInfo(null);
        }
        // Requests the store list so that the tool ids are known before any purchase.
        handler.sendEmptyMessage(21);
    }

    /**
     * Copies the current challenge's settings into fields and refreshes the labels. remaining
     * restarts at requiredMoves and thresholdMove at one less. The pass-score character picks the
     * badge: character 0 (locked) shows level 4, '0' to '3' show levels 0 to 3, and any other
     * value leaves the badge unchanged.
     */
    private void loadCurrentChallenge() {
        SubjectSettingsBean.SGF challenge = challenges[challengeIndex];
        moveNum = challenge.getMoveNum();
        sgfBuilder = SgfParser.parse(challenge.getSgf());
        aiLevel = challenge.getAiLevel();
        subjectId = challenge.getId();
        requiredMoves = challenge.getRequiredMoves();
        remaining = requiredMoves;
        thresholdMove = requiredMoves - 1;
        humanColor = "WHITE".equals(challenge.getHumanColor()) ? 1 : -1;
        updateChallengeButtons();
        // The label is 1-based: index 2 gives challengeA + "3" + challengeB.
        String indexLabel = challengeA + String.valueOf(challengeIndex + 1) + challengeB;
        subjectChallengeIndex.setText(indexLabel);
        switch (challenge.getPassScore()) {
            case 0:
                subjectPassedScore.setImageLevel(4);
                break;
            case '0':
                subjectPassedScore.setImageLevel(0);
                break;
            case '1':
                subjectPassedScore.setImageLevel(1);
                break;
            case '2':
                subjectPassedScore.setImageLevel(2);
                break;
            case '3':
                subjectPassedScore.setImageLevel(3);
                break;
            default:
                break;
        }
        updatePlayerViews();
    }

    /**
     * Rebuilds the board from the parsed SGF up to moveNum moves, and restores the stone count and
     * the intro text; -1 required moves shows the generic explanation. Incrementing moveIndex and
     * removing queued code 5 keep an engine request from the previous board from being played onto
     * this one.
     */
    private void loadBoardFromSgf() {
        SgfBuilder builder = sgfBuilder;
        boardController.resetBoard(boardView);
        boardView.reset();
        boardController.loadBoard(this, boardView, builder.buildMoves(moveNum));
        if (requiredMoves != -1) {
            underBoardMessage.setText(explainA + requiredMoves + explainB);
        } else {
            underBoardMessage.setText(getResources().getString(R.string.subject_challenge_explanation));
        }
        remaining = requiredMoves;
        aiPending = false;
        updateCaptureTexts(
                String.valueOf(boardController.getCaptured(-1)),
                String.valueOf(boardController.getCaptured(1)),
                boardController.getMoveCount()
        );
        moveIndex++;
        handler.removeMessages(5);
        updateBackMoveButton();
        updateAnimations();
    }

    /**
     * When any overlay mode is on or the game has ended, it resets the toggle memory, deselects
     * the tools and forgets the shown variation, so a pass or an undo starts from the main line.
     */
    private void clearVariantFlags() {
        if (boardController.areaMode || boardController.optionsMode ||
                boardController.variantMode || boardController.gameEnded) {
            areaToggled = false;
            showingVariant = false;
            showArea.setSelected(false);
            showOptions.setSelected(false);
            showArea.setSelected(false);
            showVariant.setSelected(false);
            judgeResult.setSelected(false);
            SpUtils.put(this, "VARIANT_AREA_NUMBER", "");
        }
    }

    /**
     * SubjectPresenter provides loadPlayerInfo and submitChallenge, which are reached by casting
     * the presenter field to SubjectContract.
     */
    protected SubjectContract newPresenter() {
        return new SubjectPresenter(this);
    }

    /**
     * Applies an engine reply. Replies tagged for an older board, and any that arrive while
     * aiPending is already true, are ignored. Under code "0", coordinate -1 is an engine pass, -3
     * is only logged, and any other value is placed. If that stone brings remaining to 0 or below
     * and the challenge has a limit, play stops and the result is submitted. Any other code
     * retries the request up to the error limit.
     */
    @Override
    public void onPlaceStone(PlaceStoneBean result) {
        if (branchIndex != moveIndex) {
            return;
        }
        if (!aiPending && result != null) {
            ToastUtils.show(this, result.getMsg());
            if ("0".equals(result.getCode())) {
                PlaceStoneDataBean data = new Gson().fromJson(result.getData(), PlaceStoneDataBean.class);
                if (-1 == data.getCoord()) {
                    onPassMove(false);
                } else if (-3 == data.getCoord()) {
                    Log.e(TAG, "错误的返回结果 AI不应该投降: 886");
                } else {
                    // The coordinate arrives as a double and is passed on as its integer index
                    // string.
                    boardController.placeStone(this, boardView, String.valueOf((int) data.getCoord()));
                    remaining--;
                    if (remaining <= 0 && requiredMoves != -1) {
                        updateCaptureTexts(
                                String.valueOf(boardController.getCaptured(-1)),
                                String.valueOf(boardController.getCaptured(1)),
                                boardController.getMoveCount()
                        );
                        reviewing = false;
                        submitChallengeResult();
                        // Returns before aiPending is set. submitChallengeResult also stops both
                        // turn spinners.
                        return;
                    } else {
                        updateCaptureTexts(
                                String.valueOf(boardController.getCaptured(-1)),
                                String.valueOf(boardController.getCaptured(1)),
                                boardController.getMoveCount()
                        );
                        updateAnimations();
                        updateBackMoveButton();
                        updatePassButton();
                        currentIndex = boardController.getMoveCount();
                        // The reply's prob sets the delay before the next engine request.
                        timeLimit = data.getProb();
                        delayMs = DelayUtils.computeDelay(timeLimit, SpUtils.getInt(this, "AI_SPEED_PROGRESS", 6));
                        resetBoardState();
                    }
                }
            } else {
                errorCount++;
                if (ERROR_MAX > errorCount) {
                    // Retrying returns before aiPending is set, so the reply to the resent request
                    // is still accepted.
                    handler.sendEmptyMessage(5);
                    return;
                } else {
                    ToastUtils2.show(this, "接口错误", 0);
                }
            }
        }
        // Also reached when result is null, which ends the wait without placing anything.
        aiPending = true;
    }

    /**
     * counted is true for the user's pass and false for an engine pass from onPlaceStone. Both use
     * up one remaining stone and pass the turn. A user pass also refreshes the turn state and
     * disables passing; unless checkJudgeTrigger starts a judgement, it then schedules the engine
     * request. All overlays are switched off afterwards.
     */
    private void onPassMove(boolean counted) {
        clearVariantFlags();
        aiPending = true;
        remaining--;
        boardController.pass(boardView);
        areaResult.setVisibility(View.GONE);
        tipsLin.setVisibility(View.GONE);
        updatePassButton();
        if (counted) {
            currentIndex = boardController.getMoveCount();
            handler.removeMessages(53);
            aiPending = false;
            updateCaptureTexts(
                    String.valueOf(boardController.getCaptured(-1)),
                    String.valueOf(boardController.getCaptured(1)),
                    boardController.getMoveCount()
            );
            updateBackMoveButton();
            updateAnimations();
            boardView.setHighlightLabelCoord(null);
            passMove.setClickable(false);
            passMove.setAlpha(0.6f);
            if (!checkJudgeTrigger(boardController.getMoveCount())) {
                handler.sendEmptyMessageDelayed(5, DelayUtils.computeDelay(timeLimit, SpUtils.getInt(this, "AI_SPEED_PROGRESS", 6)));
            }
        }
        boardController.setHighlightMode(false);
        boardController.setAreaMode(false);
        boardController.setOptionsMode(false);
        boardController.setVariantMode(false);
        boardController.setJudgeMode(false);
        boardController.refreshBoard(boardView);
    }

    // In judge mode, asks for a judgement every ten moves from move 150 on.
    private boolean checkJudgeTrigger(int moveCount) {
        if (moveCount >= 150 && judgeMode) {
            // Only counts ending in 0 or 1 trigger: 150, 151, 160 and 161 do, 155 does not.
            // Returning true tells the caller not to schedule the engine move, because
            // onJudgeResult does that when points are still undecided.
            int lastDigit = moveCount % 10;
            if (lastDigit != 0 && 1 != lastDigit) {
                return false;
            }
            // Marks the judgement as automatic, so an undecided result continues play instead of
            // being displayed.
            judgeRequested = false;
            handler.sendEmptyMessage(19);
            return true;
        }
        return false;
    }

    /**
     * Derives the engine's icon, label and level name from aiLevel, then lays out both sides. With
     * humanColor 1 the user is on the right and the engine on the left; otherwise the reverse.
     * Guests get the first built-in avatar and the tourist name, and their level label is hidden.
     * Professional level names are cut to their first two characters.
     */
    void updatePlayerViews() {
        this.leftLevelIcon = levelConverter.getLevelIcon(String.valueOf(aiLevel));
        this.aiName = levelConverter.getLevelLabel(String.valueOf(aiLevel));
        this.aiLevelName = levelConverter.getLevelName(String.valueOf(aiLevel));
        if (1 == humanColor) {
            ImageLoader.load(this, "".equals(userPhoto) ? new AvatarListProvider().getAvatars().get(0) : userPhoto, rightImg, 12);
            ImageLoader.load(this, leftLevelIcon, leftImg, 12);
            rightLevel.setVisibility(this.loggedIn ? View.VISIBLE : View.GONE);
            rightName.setText("".equals(nickname) ? getString(R.string.tourist) : nickname);
            rightLevel.setText(String.valueOf(userLevelName));
            leftLevel.setText(aiLevelName.contains(getString(R.string.professional)) ? aiLevelName.substring(0, 2) : aiLevelName);
            setProStar(leftStarImg, aiLevelName);
            leftName.setText(aiName);
        } else {
            ImageLoader.load(this, "".equals(userPhoto) ? new AvatarListProvider().getAvatars().get(0) : userPhoto, leftImg, 12);
            ImageLoader.load(this, leftLevelIcon, rightImg, 12);
            leftLevel.setVisibility(this.loggedIn ? View.VISIBLE : View.GONE);
            leftName.setText("".equals(nickname) ? getString(R.string.tourist) : nickname);
            leftLevel.setText(String.valueOf(this.userLevelName));
            rightLevel.setText(aiLevelName.contains(getString(R.string.professional)) ? aiLevelName.substring(0, 2) : aiLevelName);
            setProStar(rightStarImg, aiLevelName);
            rightName.setText(aiName);
        }
    }

    /**
     * Hides both stars first, so at most the given view shows one. The three professional level
     * names select the p31, p32 or p33 icon; any other name leaves the star hidden.
     */
    private void setProStar(ImageView starImage, String levelName) {
        leftStarImg.setVisibility(View.GONE);
        rightStarImg.setVisibility(View.GONE);
        if (getString(R.string.professional1).equals(levelName)) {
            starImage.setImageResource(R.mipmap.p31);
            starImage.setVisibility(View.VISIBLE);
        } else if (getString(R.string.professional2).equals(levelName)) {
            starImage.setImageResource(R.mipmap.p32);
            starImage.setVisibility(View.VISIBLE);
        } else if (getString(R.string.professional3).equals(levelName)) {
            starImage.setImageResource(R.mipmap.p33);
            starImage.setVisibility(View.VISIBLE);
        } else {
            starImage.setVisibility(View.GONE);
        }
    }

    /**
     * Re-reads the login flag, which can change while another screen such as recharge is open. It
     * refreshes the buttons and posts code 28 to reload the owned item counts.
     */
    @Override
    protected void onResume() {
        super.onResume();
        this.loggedIn = SpUtils.getBoolean(this, "ALREADY_LOGIN", false);
        resetBoardState();
        updateBackMoveButton();
        updateChallengeButtons();
        handler.sendEmptyMessage(28);
    }

    /**
     * Stops both turn spinners, then sends the challenge id, its 1-based index, the move sequence
     * and the move count. onReviewError resends this on failure.
     */
    private void submitChallengeResult() {
        leftAnimation.clearAnimation();
        rightAnimation.clearAnimation();
        Map<String, String> params = new HashMap<>();
        String moves = boardController.getMoveSequence();
        params.put("id", String.valueOf(subjectId));
        params.put("index", String.valueOf(challengeIndex + 1));
        params.put("moves", moves);
        params.put("move_num", String.valueOf(boardController.getMoveCount()));
        ((SubjectContract) presenter).submitChallenge(params);
        loadingDialog.setLoading(false);
    }

    /**
     * Copies the high-level reply into a PlaceStoneBean, serialising its data object back to a
     * JSON string, so onPlaceStone's parsing and checks apply unchanged.
     */
    @Override
    public void onPlaceStoneHighLevel(PlaceStoneHighLevelBean result) {
        PlaceStoneBean presentationResult = new PlaceStoneBean();
        presentationResult.setCode(result.getCode());
        presentationResult.setMsg(result.getMsg());
        presentationResult.setData(new Gson().toJson(result.getData()));
        onPlaceStone(presentationResult);
    }

    /**
     * Network failures share errorCount with bad reply codes. The engine request is resent (code
     * 5) until the count reaches 6.
     */
    @Override
    public void onPlaceStoneError(String errorMsg) {
        ToastUtils.show(this, errorMsg);
        errorCount++;
        if (ERROR_MAX > errorCount) {
            handler.sendEmptyMessage(5);
        } else {
            ToastUtils2.show(this, "error \n" + errorMsg, 1);
        }
    }

    /**
     * Code 7003 means no area item is left: a purchase dialog opens for areaId, or for 1 if
     * onStoreItems has not supplied an id yet. Any other code draws the estimate and the win-rate
     * bar.
     */
    @Override
    public void onAreaResult(AreaBean areaResult) {
        // Reloads the owned counts, since the request may have used up an item.
        handler.sendEmptyMessage(28);
        if (areaResult != null) {
            ToastUtils.show(this, areaResult.getMsg());
            String code = areaResult.getCode();
            if ("7003".equals(code)) {
                ToastUtils2.show(this, getString(R.string.noTools), 0);
                showBalanceDialog("AREA", getString(R.string.balanceExchange), areaId != 0 ? areaId : 1);
                this.areaResult.setVisibility(View.GONE);
                showArea.setSelected(false);
            } else {
                playRawSound(R.raw.area);
                this.areaResult.setVisibility(View.VISIBLE);
                showOptions.setSelected(false);
                showArea.setSelected(true);
                judgeResult.setSelected(false);
                AreaDataBean areaData = new Gson().fromJson(areaResult.getData(), AreaDataBean.class);
                String winRate = areaData.getValue();
                String score = areaData.getScore();
                List<Float> values = areaData.getArea();
                String variantString = SpUtils.get(this, "VARIANT_AREA_NUMBER", "");
                double blackWin = 0.0D, whiteWin = 0.0D;
                // An odd total (moves up to currentIndex plus shown variation moves) gives winRate
                // to white, an even total to black. With 31 moves, winRate "0.62" and score
                // "3.46", white gets 0.62, black gets 0.38 and the title reads white lead 3.5. The
                // 4 in setScale is BigDecimal's ROUND_HALF_UP.
                if (isOdd(currentIndex + boardController.countMoves(variantString))) {
                    blackWin = new BigDecimal(1.0 - Double.parseDouble(winRate)).setScale(3, 4).doubleValue();
                    whiteWin = new BigDecimal(Double.parseDouble(winRate)).setScale(3, 4).doubleValue();
                    // A score above 0 is shown as a lead for the side that owns winRate. A score
                    // of 0 or less is shown as a lead for the other side, using its absolute
                    // value.
                    if (Double.parseDouble(score) > 0.0D) {
                        titleScore.setText(getString(R.string.whiteLead) + new BigDecimal(Double.parseDouble(score)).setScale(1, 4).doubleValue() + getString(R.string.mu));
                    } else {
                        titleScore.setText(getString(R.string.blackLead) + new BigDecimal(Math.abs(Double.parseDouble(score))).setScale(1, 4).doubleValue() + getString(R.string.mu));
                    }
                } else {
                    blackWin = new BigDecimal(Double.parseDouble(winRate)).setScale(3, 4).doubleValue();
                    whiteWin = new BigDecimal(1.0 - Double.parseDouble(winRate)).setScale(3, 4).doubleValue();
                    if (Double.parseDouble(score) > 0.0D) {
                        titleScore.setText(getString(R.string.blackLead) + new BigDecimal(Double.parseDouble(score)).setScale(1, 4).doubleValue() + getString(R.string.mu));
                    } else {
                        titleScore.setText(getString(R.string.whiteLead) + new BigDecimal(Math.abs(Double.parseDouble(score))).setScale(1, 4).doubleValue() + getString(R.string.mu));
                    }
                }
                // Each half of the bar gets its side's win rate as layout weight. A side's
                // percentage label appears only when its rate is above 15%, so 0.12 shows as a
                // bare segment.
                LinearLayout.LayoutParams leftLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                leftLayoutParams.weight = (float) blackWin;
                leftBg.setLayoutParams(leftLayoutParams);
                LinearLayout.LayoutParams rightLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                rightLayoutParams.weight = (float) whiteWin;
                rightBg.setLayoutParams(rightLayoutParams);
                DecimalFormat formatter = new DecimalFormat("0.0%");
                leftScore.setText(formatter.format(blackWin));
                rightScore.setText(formatter.format(whiteWin));
                leftScore.setVisibility(blackWin * 100.0D > 15.0D ? View.VISIBLE : View.GONE);
                rightScore.setVisibility(whiteWin * 100.0D > 15.0D ? View.VISIBLE : View.GONE);
                boardController.showArea(boardView, winRate, score, values);
            }
        }
    }

    /**
     * Resolves a raw resource id through the RAW path and plays it on the shared player.
     */
    private void playRawSound(Object id) {
        SoundPlayer.getInstance().play(this, ResourceManager.ResourcePath.RAW.resolve(String.valueOf(id)));
    }

    /**
     * Buys one store item by id for the stored user name.
     */
    private void sendFetchStoreMessage(int id) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("username", SpUtils.get(this, "USER_NAME", ""));
        storeApi.buyItem(String.valueOf(id), params);
    }

    /**
     * Shows the stored balance. Confirm posts code 39 to buy item id; recharge opens
     * RechargeActivity.
     */
    private void showBalanceDialog(String name, String label, int id) {
        confirmDialog.showBalance(name, getString(R.string.available_balance_current_balance_symbol) + SpUtils.get(this, "BALANCES", ""), label);
        confirmDialog.setOnConfirmClickListener(() -> sendBuyMessage(id));
        confirmDialog.setOnRechargeClickListener(() -> openRecharge());
    }

    /**
     * Routes the purchase through the handler (code 39), which turns on the loading dialog before
     * buying.
     */
    private void sendBuyMessage(int id) {
        Message message = Message.obtain();
        message.what = 39;
        message.obj = id;
        handler.sendMessage(message);
    }

    private void openRecharge() {
        startActivity(new Intent(this, RechargeActivity.class));
    }

    /**
     * Same conversion as onPlaceStoneHighLevel, feeding onAreaResult.
     */
    @Override
    public void onAreaHighLevel(AreaHighLevelBean results) {
        AreaBean presentation = new AreaBean();
        presentation.setCode(results.getCode());
        presentation.setMsg(results.getMsg());
        presentation.setData(new Gson().toJson(results.getData()));
        onAreaResult(presentation);
    }

    @Override
    public void onAreaError(String errorMsg) {
        loadingDialog.dismiss();
        ToastUtils2.show(this, getString(R.string.networkError), 0);
    }

    /**
     * Code 7003 offers to buy the options item (id 3 until the store list sets it). Otherwise the
     * comma-separated data goes to the board as separate entries, and any shown variation is
     * forgotten.
     */
    @Override
    public void onOptionsResult(OptionsBean optionsResult) {
        handler.sendEmptyMessage(28);
        if (optionsResult != null) {
            ToastUtils.show(this, optionsResult.getMsg());
            if ("7003".equals(optionsResult.getCode())) {
                ToastUtils2.show(this, getString(R.string.noTools), 0);
                showBalanceDialog("OPTIONS", getString(R.string.balanceExchange), this.optionsId == 0 ? 3 : this.optionsId);
                showOptions.setSelected(false);
            } else {
                playRawSound(R.raw.options);
                showOptions.setSelected(true);
                showArea.setSelected(false);
                showVariant.setSelected(false);
                judgeResult.setSelected(false);
                SpUtils.put(this, "VARIANT_AREA_NUMBER", "");
                String[] parts = optionsResult.getData().split(",");
                boardController.showOptions(boardView, parts);
            }
        }
    }

    @Override
    public void onOptionsError(String errorMsg) {
        loadingDialog.dismiss();
        ToastUtils2.show(this, getString(R.string.networkError), 0);
    }

    /**
     * Code 7003 offers to buy the variation item (id 4 until known). Otherwise the variation
     * string is drawn and also saved under VARIANT_AREA_NUMBER, where requestCountC and
     * onAreaResult read it.
     */
    @Override
    public void onVariantResult(VariantBean variantResult) {
        handler.sendEmptyMessage(28);
        if (variantResult != null) {
            ToastUtils.show(this, variantResult.getMsg());
            String code = variantResult.getCode();
            if ("7003".equals(code)) {
                ToastUtils2.show(this, getString(R.string.noTools), 0);
                showBalanceDialog("VARIANT", getString(R.string.balanceExchange), this.variantId == 0 ? 4 : this.variantId);
                showVariant.setSelected(false);
                SpUtils.put(this, "VARIANT_AREA_NUMBER", "");
            } else {
                playRawSound(R.raw.branch);
                showVariant.setSelected(true);
                variantNum.setSelected(true);
                showArea.setSelected(false);
                showOptions.setSelected(false);
                judgeResult.setSelected(false);
                String variantData = variantResult.getData();
                SpUtils.put(this, "VARIANT_AREA_NUMBER", variantData);
                boardController.showVariant(boardView, variantData);
            }
        }
    }

    @Override
    public void onVariantError(String errorMsg) {
        loadingDialog.dismiss();
        ToastUtils2.show(this, getString(R.string.networkError), 0);
    }

    /**
     * Code 0 undoes moves and refreshes the item counts. Code 7003 offers to buy the back-move
     * item (id 2 until known). The loading dialog closes for every code.
     */
    @Override
    public void onBackMoveResult(BackMoveBean backMoveResult) {
        if ("0".equals(backMoveResult.getCode())) {
            playRawSound(R.raw.back);
            handler.sendEmptyMessage(28);
            applyBackMove();
        } else if ("7003".equals(backMoveResult.getCode())) {
            ToastUtils2.show(this, getString(R.string.noTools), 0);
            showBalanceDialog("BACK_MOVE_STR", getString(R.string.balanceExchange), this.backMoveId == 0 ? 2 : this.backMoveId);
        }
        loadingDialog.dismiss();
    }

    /**
     * Undoes the last two moves when aiPending is true and the last one otherwise, and adds them
     * back to remaining. It then sets aiPending to true, so onPlaceStone ignores a reply that was
     * still expected.
     */
    private void applyBackMove() {
        clearVariantFlags();
        boardController.undoMoves(boardView, aiPending ? 2 : 1);
        if (aiPending) remaining += 2; else remaining++;
        if (!aiPending) {
            // The spinner side follows getCurrentColor(): -1 spins the right ring, any other value
            // the left.
            if (boardController.getCurrentColor() == -1) {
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
        }
        areaResult.setVisibility(View.GONE);
        tipsLin.setVisibility(View.GONE);
        boardController.setHighlightMode(false);
        boardController.setAreaMode(false);
        boardController.setOptionsMode(false);
        boardController.setVariantMode(false);
        boardController.setJudgeMode(false);
        boardController.refreshBoard(boardView);
        updateCaptureTexts(
                String.valueOf(boardController.getCaptured(-1)),
                String.valueOf(boardController.getCaptured(1)),
                boardController.getMoveCount()
        );
        aiPending = true;
        currentIndex = boardController.getMoveCount();
    }

    @Override
    public void onBackMoveError(String errorMsg) {
        loadingDialog.dismiss();
        ToastUtils2.show(this, getString(R.string.networkError), 0);
    }

    /**
     * Splits the data into one character per point. Any 'U' stops the count. For a user-requested
     * judgement, the overlay and the not-finished message are shown; for an automatic one, the
     * engine's next move is scheduled. Otherwise B, W and E are counted ("BBWE" gives black 2,
     * white 1, public 1), the totals and overlay are shown, and the result is submitted unless
     * matchShown is already set.
     */
    @Override
    public void onJudgeResult(JudgeBean judgeResult) {
        loadingDialog.dismiss();
        reportEvent(this, "SubjectPlayEnd");
        if (judgeResult != null) {
            ToastUtils.show(this, judgeResult.getMsg());
            // split("") yields single characters. The filter drops the leading empty string that
            // older Java versions produce.
            String[] parts = judgeResult.getData().split("");
            this.judgeResults = new ArrayList<>();
            for (String part : parts) {
                if (!"".equals(part)) {
                    this.judgeResults.add(part);
                }
            }
            resetBoardState();
            int blackCount = 0, whiteCount = 0, publicCount = 0;
            for (int i = 0; i < this.judgeResults.size(); i++) {
                if ("U".equals(this.judgeResults.get(i))) {
                    if (judgeRequested) {
                        showJudgeResult(true);
                        this.judgeResult.setSelected(true);
                        underBoardMessage.setText(R.string.notOverGame);
                        underBoardMessage.setGravity(Gravity.CENTER);
                    } else {
                        handler.sendEmptyMessageDelayed(5, DelayUtils.computeDelay(timeLimit, SpUtils.getInt(this, "AI_SPEED_PROGRESS", 6)));
                    }
                    return;
                } else {
                    if (this.judgeResults.get(i).equals("B")) {
                        blackCount++;
                    } else if (this.judgeResults.get(i).equals("W")) {
                        whiteCount++;
                    } else if (this.judgeResults.get(i).equals("E")) {
                        publicCount++;
                    }
                }
            }
            this.blackCount = blackCount;
            this.whiteCount = whiteCount;
            this.publicCount = publicCount;
            // The public count and its icon appear only when at least one point is public.
            tvPublicNumber.setVisibility(publicCount == 0 ? View.GONE : View.VISIBLE);
            publicImg.setVisibility(publicCount != 0 ? View.VISIBLE : View.GONE);
            tvPublicNumber.setText(getString(R.string.pub) + publicCount + getString(R.string.zi));
            tvBlackNumber.setText(getString(R.string.black) + blackCount + getString(R.string.zi));
            tvWhiteNumber.setText(getString(R.string.white) + whiteCount + getString(R.string.zi));
            gameResultLin.setVisibility(View.VISIBLE);
            areaImg.setImageResource(R.mipmap.area_img);
            areaText.setText(R.string.matchResult);
            showArea.setSelected(true);
            showJudgeResult(true);
            if (!matchShown) {
                submitChallengeResult();
            }
        }
    }

    /**
     * Copies the last judgement into an array and turns the judge overlay on or off. With no
     * stored judgement it does nothing.
     */
    private void showJudgeResult(boolean visible) {
        if (this.judgeResults != null && this.judgeResults.size() != 0) {
            String[] stateArray = new String[this.judgeResults.size()];
            for (int i = 0; i < this.judgeResults.size(); i++) {
                stateArray[i] = this.judgeResults.get(i);
            }
            if (visible) {
                boardController.setJudgeMode(true);
                boardController.showJudge(boardView, stateArray);
            } else {
                boardController.setJudgeMode(false);
            }
            boardController.refreshBoard(boardView);
        }
    }

    @Override
    public void onJudgeError(String errorMsg) {
        loadingDialog.dismiss();
        ToastUtils2.show(this, getString(R.string.networkError), 0);
    }

    /**
     * The upload returns the game id, which both the report request and the report page need.
     * Report generation starts at once.
     */
    @Override
    public void onUploadResult(UploadGamesBean result) {
        this.gameId = Integer.toString(result.getData());
        requestGenerateReport();
    }

    @Override
    public void onUploadError(String errorMsg) {
        loadingDialog.dismiss();
        ToastUtils2.show(this, getString(R.string.networkError), 0);
    }

    /**
     * Tool counts are shown only when logged in. The report count is always shown; submitReport
     * parses it and opens the buy dialog at 0.
     */
    @Override
    public void onMyStoreResult(MyStoreItemsBean myStoreItemsBean) {
        loadingDialog.dismiss();
        MyStoreItemsBean.DataBean storeItems = myStoreItemsBean.getData();
        areaNum.setText(loggedIn ? String.valueOf(storeItems.getArea()) : "");
        optionsNum.setText(loggedIn ? String.valueOf(storeItems.getOptions()) : "");
        variantNum.setText(loggedIn ? String.valueOf(storeItems.getVariation()) : "");
        subjectReportNum.setText(String.valueOf(storeItems.getSubjectReport()));
        backMoveNum.setText(loggedIn ? String.valueOf(storeItems.getBackMove()) : "");
        updateBackMoveButton();
    }

    @Override
    public void onMyStoreError(String errorMsg) {
        loadingDialog.dismiss();
    }

    /**
     * Ends play. It shows the result panel and replay slider, hides the play tools and records the
     * final move sequence for the report. In judge mode matchShown is set, so the area button
     * stands for the match result.
     */
    @Override
    public void onSubjectResult(SubjectResultBean result) {
        resultLin.setVisibility(View.VISIBLE);
        judgeResult.setVisibility(View.GONE);
        backMove.setVisibility(View.GONE);
        passMove.setVisibility(View.GONE);
        nextQuestionOver.setVisibility(View.VISIBLE);
        subjectReport.setVisibility(View.VISIBLE);
        if (judgeMode) {
            areaNum.setSelected(true);
            areaImg.setImageResource(R.mipmap.area_img);
            matchShown = true;
        } else {
            matchShown = false;
        }
        challengeTipsAndRemainHandsLayout.setVisibility(View.GONE);
        this.finalMoves = boardController.getMoveSequence();
        loadingDialog.dismiss();
        resultScore = result.getData().getScore();
        reviewing = false;
        // A non-zero score unlocks the next challenge by setting its pass score to '0' (48). The
        // current challenge then gets the first digit of its score, so 3 becomes '3'.
        if (resultScore != 0 && challengeIndex + 1 < challenges.length) {
            challenges[challengeIndex + 1].setPassScore((char) 48);
        }
        challenges[challengeIndex].setPassScore(String.valueOf(resultScore).charAt(0));
        // Reloads the current challenge's fields so the badge shows the new score. The board is
        // not rebuilt, so the slider replays the finished game.
        loadCurrentChallenge();
        showResultScore(boardController.getMoveCount());
        updateChallengeButtons();
        confirmDialog.setOnCancelClickListener(SubjectPlayActivity::onCancel);
        // Score 0 offers a retry; any other score offers the next challenge.
        if (resultScore == 0) {
            confirmDialog.setOnConfirmClickListener(() -> resetResultView());
            confirmDialog.showResult(resultScore, getResources().getString(R.string.cancel), getResources().getString(R.string.subject_challenge_again));
        } else {
            confirmDialog.setOnConfirmClickListener(() -> goToNextChallenge());
            confirmDialog.showResult(resultScore, getResources().getString(R.string.cancel), getResources().getString(R.string.next_challenge));
        }
    }

    /**
     * Leaves the result view for a fresh attempt. It restores the play tools and the area button,
     * sets reviewing, then rebuilds the board from the SGF, which resets remaining and the intro
     * text.
     */
    private void resetResultView() {
        resultLin.setVisibility(View.GONE);
        backMove.setVisibility(View.VISIBLE);
        nextQuestionOver.setVisibility(View.GONE);
        gameResultLin.setVisibility(View.GONE);
        showArea.setVisibility(View.VISIBLE);
        subjectReport.setVisibility(View.GONE);
        areaImg.setImageResource(R.mipmap.area_icon);
        areaText.setText(R.string.area);
        areaNum.setVisibility(View.VISIBLE);
        this.matchShown = false;
        this.reviewing = true;
        if (judgeMode) {
            underBoardMessage.setText(R.string.subject_end_game_tip);
        } else {
            underBoardMessage.setText(remainHandsA + remaining + remainHandsB);
        }
        if (judgeMode) {
            judgeResult.setVisibility(View.VISIBLE);
        }
        challengeTipsAndRemainHandsLayout.setVisibility(View.VISIBLE);
        loadBoardFromSgf();
        updateAnimations();
    }

    /**
     * Advances from the result dialog or button. Unlike nextChallenge it skips resetBoardState,
     * and it rebuilds the board through resetResultView.
     */
    private void goToNextChallenge() {
        if (challengeIndex < challenges.length - 1) {
            challengeIndex++;
            loadCurrentChallenge();
            resetResultView();
        } else {
            ToastUtils2.show(this, getResources().getString(R.string.noMoreChallengeEnd), 1);
        }
    }

    /**
     * Resubmits the result while errorCount, which engine failures share, is below 6.
     */
    @Override
    public void onReviewError(String errorMsg) {
        loadingDialog.dismiss();
        ToastUtils.show(this, errorMsg);
        errorCount++;
        if (ERROR_MAX > errorCount) {
            submitChallengeResult();
        } else {
            ToastUtils2.show(this, "error \n" + errorMsg, 1);
        }
    }

    /**
     * Stores the ids of three named report types under PRECISE_REPORT_ID, ORDINARY_REPORT_ID and
     * SUBJECT_REPORT_ID. requestGenerateReport reads the last one, defaulting to 4.
     */
    @Override
    public void onReportTypes(ReportTypeBean reportTypeBean) {
        List<ReportTypeBean.Data> reportTypes = reportTypeBean.getData();
        for (ReportTypeBean.Data entry : reportTypes) {
            switch (entry.getName()) {
                case "精准":
                    SpUtils.putInt(this, "PRECISE_REPORT_ID", entry.getId());
                    break;
                case "普通":
                    SpUtils.putInt(this, "ORDINARY_REPORT_ID", entry.getId());
                    break;
                case "特训":
                    SpUtils.putInt(this, "SUBJECT_REPORT_ID", entry.getId());
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * A non-zero analyze status opens the report page for gameId. Zero re-enables the report
     * button so the user can try again.
     */
    @Override
    public void onKifuInfo(KifuInfoBean kifuInfoBean) {
        if (0 != kifuInfoBean.getData().getAnalyzeStatus()) {
            Intent intent = new Intent(this, LiveActivity.class);
            intent.putExtra("URL", reportBaseUrl + gameId);
            intent.putExtra("TITLE", gameTitle);
            intent.putExtra("SHARE_TITLE", leftName.getText() + "(" + getString(R.string.just_black) + ") vs " + rightName.getText() + "(" + getString(R.string.just_white) + ")");
            startActivity(intent);
        } else {
            subjectReport.setEnabled(true);
        }
    }

    @Override
    public void onCheckReportStatus(String url) {
        ToastUtils2.show(this, getString(R.string.check_report_status), 0);
    }

    /**
     * Sets the slider to span the finished game, starting at the last move. Drags go to
     * onProgressChanged and releases to onProgressUp.
     */
    private void showResultScore(int moveCount) {
        resultEasyProgress.setupProgress(this, moveCount);
        allProgressNumber.setText(String.valueOf(moveCount));
        currentProgressNumber.setText(String.valueOf(moveCount));
        progressValue = moveCount;
        resultEasyProgress.setProgressNow(true);
        resultEasyProgress.setDraggable(true);
        resultEasyProgress.setOnProgressListener(index -> onProgressChanged(index));
        resultEasyProgress.setOnProgressUpListener(value -> onProgressUp(value));
        resultEasyProgress.setProgress(moveCount);
    }

    /**
     * Shows the position at index and sets the step buttons: 0 disables back, and the final move
     * disables forward. In judge mode the area button shows the match result only at the final
     * move.
     */
    private void onProgressChanged(int index) {
        currentIndex = index;
        boardController.goToMove(boardView, currentIndex);
        currentProgressNumber.setText(String.valueOf(currentIndex));
        leftRaisin.setText(String.valueOf(boardController.getCaptured(-1)));
        rightRaisin.setText(String.valueOf(boardController.getCaptured(1)));
        if (index == 0) {
            leftOne.setEnabled(false);
            rightOne.setEnabled(true);
        } else if (boardController.getMoveCount() == index) {
            leftOne.setEnabled(true);
            rightOne.setEnabled(false);
        } else {
            leftOne.setEnabled(true);
            rightOne.setEnabled(true);
        }
        if (judgeMode) {
            if (boardController.getMoveCount() == index) {
                matchShown = true;
                areaImg.setImageResource(R.mipmap.area_img);
                areaText.setText(R.string.matchResult);
                areaNum.setVisibility(View.INVISIBLE);
            } else {
                matchShown = false;
                areaImg.setImageResource(R.mipmap.area_icon);
                areaText.setText(R.string.area);
                areaNum.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * On release, plays the back sound if the new index is before the last released one and the
     * move sound otherwise. It then saves the index for the next comparison.
     */
    private void onProgressUp(int value) {
        resetBoardState();
        playRawSound(progressValue > currentIndex ? R.raw.back : R.raw.move_wood);
        progressValue = currentIndex;
        leftRaisin.setText(String.valueOf(boardController.getCaptured(-1)));
        rightRaisin.setText(String.valueOf(boardController.getCaptured(1)));
    }

    /**
     * Learns each tool's store id by name. For report entries it keeps the one with the smallest
     * num, the first one winning ties. With entries of num 10 and 5, the 5 entry is kept and its
     * num and price are saved.
     */
    @Override
    public void onStoreItems(StoreItemsBean itemsResult) {
        if (itemsResult != null) {
            ToastUtils.show(this, itemsResult.getMsg());
            List<StoreItemsBean.DataBean> storeItems = itemsResult.getData();
            int minReportNum = Integer.MAX_VALUE;
            for (int i = 0; i < storeItems.size(); i++) {
                switch (storeItems.get(i).getName()) {
                    case "area":
                        areaId = storeItems.get(i).getId();
                        break;
                    case "options":
                        optionsId = storeItems.get(i).getId();
                        break;
                    case "variation":
                        variantId = storeItems.get(i).getId();
                        break;
                    case "back_move":
                        backMoveId = storeItems.get(i).getId();
                        break;
                    case "subject_report":
                        if (storeItems.get(i).getNum() < minReportNum) {
                            minReportNum = storeItems.get(i).getNum();
                            subjectReportId = storeItems.get(i).getId();
                            SpUtils.putInt(this, "SUBJECT_REPORT_NUM", storeItems.get(i).getNum());
                            SpUtils.putInt(this, "SUBJECT_REPORT_PRICE", storeItems.get(i).getPrice());
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    }

    @Override
    public void onStoreError(String errorMsg) {
        ToastUtils.show(this, errorMsg);
        loadingDialog.dismiss();
        ToastUtils2.show(this, getString(R.string.networkError), 0);
    }

    /**
     * Refreshes the balance (code 24) after any purchase reply. Code 0 repeats the blocked action;
     * 7001 and 1 show their error toasts.
     */
    @Override
    public void onBuyResult(BuyStoreItemsBean buyStoreItemsResult) {
        loadingDialog.dismiss();
        if (buyStoreItemsResult != null) {
            handler.sendEmptyMessage(24);
            ToastUtils.show(this, buyStoreItemsResult.getMsg());
            String code = buyStoreItemsResult.getCode();
            switch (code) {
                case "0":
                    applyPurchase();
                    break;
                case "7001":
                    ToastUtils2.show(this, getString(R.string.balanceInsufficient), 0);
                    break;
                case "1":
                    ToastUtils2.show(this, getString(R.string.unknownError), 0);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Repeats the action saved in pendingAction now that the item has been bought. For reports it
     * first shows the stored count (10 if none was saved), so the zero check in submitReport
     * passes.
     */
    private void applyPurchase() {
        switch (pendingAction) {
            case "AREA":
                handler.sendEmptyMessage(9);
                boardController.setAreaMode(true);
                break;
            case "OPTIONS":
                handler.sendEmptyMessage(10);
                boardController.setOptionsMode(true);
                break;
            case "VARIANT":
                handler.sendEmptyMessage(11);
                boardController.setVariantMode(true);
                showingVariant = true;
                break;
            case "BACK_MOVE_STR":
                handler.sendEmptyMessage(47);
                break;
            case "SUBJECT_REPORT":
                int reportNum = SpUtils.getStoredInt(this, "SUBJECT_REPORT_NUM", 10);
                String numStr = Integer.toString(reportNum);
                subjectReportNum.setText(numStr);
                submitReport();
                handler.sendEmptyMessage(28);
                break;
            case "GAME_RESULT":
                handler.sendEmptyMessage(61);
                break;
            default:
                break;
        }
    }

    @Override
    public void onNetworkError(String msg) {
        ToastUtils.show(this, msg);
        loadingDialog.dismiss();
        ToastUtils2.show(this, getString(R.string.networkError), 0);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_subject_play;
    }

    static void onCancel() {
    }

    /**
     * Saves the formatted balance, which showBalanceDialog displays, and reloads the item counts.
     */
    @Override
    public void onUserBalances(UserBalancesBean userBalancesResult) {
        SpUtils.put(this, "BALANCES", MoneyFormatter.format(userBalancesResult.getData().getBalance()));
        handler.sendEmptyMessage(28);
    }

    /**
     * With a report count of 0, the buy dialog opens instead. Otherwise the finished game is
     * uploaded. The engine is named as black when humanColor is 1 and as white otherwise, with
     * levels to match. The SGF is built from finalMoves with komi 7.5 and result N+R.
     * onUploadResult then starts report generation.
     */
    private void submitReport() {
        if (Integer.parseInt(subjectReportNum.getText().toString()) == 0) {
            showBalanceDialog("SUBJECT_REPORT", getString(R.string.balanceExchange), subjectReportId);
            return;
        }
        this.loadingDialog.setLoading(false);
        Map<String, Object> params = new HashMap<>();
        // The title joins the mode, the type tag, the level text and the challenge label,
        // separated by hyphens.
        gameTitle = getString(R.string.subjectPlay) + "-" + levelConverter.getTypeTag(sgfType) + "-" + levelConverter.getLevelText(sgfLevel) + "-" + subjectChallengeIndex.getText();
        params.put("gamename", gameTitle);
        params.put("pb", 1 == humanColor ? getString(R.string.selsato) : leftName.getText());
        params.put("pw", 1 == humanColor ? rightName.getText() : getString(R.string.selsato));
        params.put("move_num", boardController.getMoveCount());
        params.put("handicap", 0);
        params.put("komi", 7.5);
        params.put("board_size", 19);
        params.put("game_result", "N+R");
        params.put("game_type", 5);
        params.put("black_level", 1 == humanColor ? this.aiLevel : this.userLevel);
        params.put("white_level", -1 == humanColor ? this.aiLevel : this.userLevel);
        params.put("play_time", cn.hutool.core.date.DateUtil.format(new Date(), "yyyy-MM-dd HH:mm:ss"));
        params.put("sgf", new SgfBuilder().buildSgf(leftName.getText().toString(), rightName.getText().toString(), "N+R", 7.5f, finalMoves));
        gamePresenter.submitReport(params);
    }

    /**
     * Needs gameId from onUploadResult and finalMoves from onSubjectResult. The report type id
     * comes from onReportTypes, or 4 if it is unset.
     */
    private void requestGenerateReport() {
        Map<String, String> params = new HashMap<>();
        params.put("game_id", gameId);
        params.put("report_id", Integer.toString(SpUtils.getInt(this, "SUBJECT_REPORT_ID", 4)));
        params.put("moves", finalMoves);
        reportPresenter.generate(params);
    }

    /**
     * Data equal to "success" opens the report page. Anything else asks again for this user's
     * report on this game.
     */
    @Override
    public void onReportGenerated(GenearateReportBean result) {
        loadingDialog.dismiss();
        if ("success".equals(result.getData())) {
            Intent intent = new Intent(this, LiveActivity.class);
            intent.putExtra("URL", reportBaseUrl + gameId);
            intent.putExtra("TITLE", gameTitle);
            intent.putExtra("SHARE_TITLE", leftName.getText() + "(" + getString(R.string.just_black) + ") vs " + rightName.getText() + "(" + getString(R.string.just_white) + ")");
            startActivity(intent);
        } else {
            reportPresenter.retryReport(SpUtils.get(this, "USER_NAME", ""), gameId);
            ToastUtils2.show(this, getString(R.string.unknownError), 0);
        }
    }

    /**
     * A failure disables the report button and asks for the report again; onKifuInfo re-enables
     * the button.
     */
    @Override
    public void onGenerateReportError(String errorMsg) {
        loadingDialog.dismiss();
        subjectReport.setEnabled(false);
        reportPresenter.retryReport(SpUtils.get(this, "USER_NAME", ""), gameId);
        ToastUtils2.show(this, getString(R.string.networkError), 0);
    }

    @Override
    public void onLoadFailed(String msg) {
    }

    @Override
    public void onSubmitNotice(String notice) {
    }

    /**
     * Tests the low bit, which also works for negatives: -3 gives true.
     */
    public boolean isOdd(int count) {
        return (count & 1) != 0;
    }

    /**
     * Drops every queued handler message, so no delayed engine request, judgement or tip fires
     * after teardown.
     */
    @Override
    protected void releaseResources() {
        handler.removeCallbacksAndMessages(null);
    }
}
