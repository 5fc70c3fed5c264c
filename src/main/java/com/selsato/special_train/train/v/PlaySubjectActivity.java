/*
 * Drives a run of Go training problems on a 19x19 board: the user plays a set number of moves
 * against a server AI, and the game is then scored. The problem list arrives as a Parcelable array
 * in the launching Intent. refreshChallengeMessage loads the problem at position, and
 * refreshPlayBoardSituation replays its setup moves through the GoBoardController, which holds all
 * board state. Each committed user move decrements remainMoves and posts Handler message 5, whose
 * reply lands in onPlaceStoneSuccess; when an AI move brings remainMoves to zero, the game is sent
 * for scoring and onSubjectResultSuccess switches to a replay and result view. Paid tools and the
 * report flow go through presenters whose replies return through the callback methods here, while
 * boardMod, fastBackMove and errorNum guard against stale, duplicate or failing AI replies.
 */
package com.selsato.special_train.train.v;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.StringUtils;
import com.selsato.defineview.OnBoardButtonListener;
import com.selsato.selsato_enum.AnalysisType;
import com.selsato.group_mine.store.v.StoreActivity;
import com.selsato.mobile.R;
import com.selsato.mobile.activity.PlayAnalysisActivity;
import com.selsato.mobile.activity.RechargeActivity;
import com.selsato.mobile.activity.SettingPlayActivity;
import com.selsato.mobile.activity.origin.OriginReportActivity;
import com.selsato.mobile.base.BaseVActivity;
import com.selsato.mobile.bean.AnalysisFrom;
import com.selsato.mobile.bean.AreaBean;
import com.selsato.mobile.bean.BackMoveBean;
import com.selsato.mobile.bean.BuyStoreItemsBean;
import com.selsato.mobile.bean.GenearateReportBean;
import com.selsato.mobile.bean.GenerateGameLevelBean;
import com.selsato.mobile.bean.KifuInfoBean;
import com.selsato.mobile.bean.MyStoreItemsBean;
import com.selsato.mobile.bean.NewJudgeBean;
import com.selsato.mobile.bean.OptionsBean;
import com.selsato.mobile.bean.PlaceStoneBean;
import com.selsato.mobile.bean.PlaceStoneDataBean;
import com.selsato.mobile.bean.PlaceStoneHighLevelBean;
import com.selsato.mobile.bean.ReportTypeBean;
import com.selsato.mobile.bean.StoreItemsBean;
import com.selsato.mobile.bean.SubjectResultBean;
import com.selsato.mobile.bean.SubjectSettingsBean;
import com.selsato.mobile.bean.ToAnalysisDataBean;
import com.selsato.mobile.bean.UploadChallengeLevelBean;
import com.selsato.mobile.bean.UploadGamesBean;
import com.selsato.mobile.bean.UserBalancesBean;
import com.selsato.mobile.bean.VariantBean;
import com.selsato.mobile.bean.custom.GamesLevelMapBean;
import com.selsato.mobile.custom.board.StoneCoord;
import com.selsato.mobile.custom.board.util.ResourceManager;
import com.selsato.mobile.databinding.ActivityPlaySubjectBinding;
import com.selsato.mobile.utils.AlertDialogUtil;
import com.selsato.mobile.utils.AlgorithmUtil;
import com.selsato.mobile.utils.BaseUtils;
import com.selsato.mobile.utils.ImgAdaptationUtil;
import com.selsato.mobile.utils.LogoutUtil;
import com.selsato.mobile.utils.MapUtil;
import com.selsato.mobile.utils.MyToast;
import com.selsato.mobile.utils.NumberFormatUtil;
import com.selsato.mobile.utils.ProgressDialogUtil;
import com.selsato.mobile.utils.PxUtils;
import com.selsato.mobile.utils.RestartAnimationListener;
import com.selsato.mobile.utils.Rotate3dAnimation;
import com.selsato.mobile.utils.RoundImgUtil;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.selsato.special_train.train.m.TrainEventBean;
import com.selsato.special_train.train.vm.TrainViewModel;
import com.google.gson.Gson;

import app.push.GoBoardController;
import com.selsato.mobile.custom.board.util.BitmapCache;
import app.callback2.ExtendEngineCardView;
import app.callback2.GameBoardCallback;
import app.callback2.MyStoreItemsCallback;
import app.callback2.ReportGenerationCallback;
import app.callback2.StoreItemsCallback;
import app.callback2.SubjectReportCallback;
import app.callback.ReportSubjectCallback;
import com.selsato.mobile.utils.DateFormatUtil;
import app.event.EventBus;
import app.presenter.GameLevelPresenter;
import app.presenter.GoPlayPresenter;
import app.presenter.MyStoreItemsPresenter;
import app.presenter.StoreItemsPresenter;
import app.presenter.ReportPresenter2;
import app.presenter.UserBalancesPresenter;
import go.logic.PointList;
import go.logic.SgfParser;
import app.sound.BooleanValues;
import app.sound.SoundPlayer;
import app.theme.DefaultBoardTheme;

import java.io.Serializable;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements the presenter callback interfaces so network replies arrive here as onXxxSuccess /
 * onXxxFailed methods. The base presenter is built by getPresenter at the end of the class.
 * dataBinding and activityVBaseBinding are not declared here, so they come from BaseVActivity.
 */
public class PlaySubjectActivity extends BaseVActivity<ReportSubjectCallback, ActivityPlaySubjectBinding>
        implements View.OnClickListener, GameBoardCallback,
        MyStoreItemsCallback, ExtendEngineCardView, SubjectReportCallback, StoreItemsCallback, ReportGenerationCallback {
    /**
     * Intent extra key for the index into the problem array; initData reads it with a default of
     * 0.
     */
    public static final String POSITION = "POSITION";
    public static final String TITLE = "TITLE";
    /**
     * Intent extra key for the problem type; initData tests only whether it ends with "2", which
     * selects the end-game variant (isTypeEndGame).
     */
    public static final String TYPE = "TYPE";
    /**
     * Intent extra key for the Parcelable array of SpecialTrain problems; the key string differs
     * from the constant name.
     */
    public static final String TRAIN_LIST = "SGF_S";
    public static final String TYPE_END_GAME = "02";
    public static final String TAG = "PlaySubjectActivity";
    /**
     * Base addresses for report pages; initData copies the dark one into live_base_url when the
     * dark theme is active and the light one otherwise.
     */
    public static final String LIGHT_REPORT_BASE_URL = "https://m.boardgame.example/app/light/cn/report/";
    public static final String DARK_REPORT_BASE_URL = "https://m.boardgame.example/app/dark/cn/report/";

    /**
     * Holds the whole board model: moves, next colour, marks and tool overlays. It is created in
     * initView, reset per problem by refreshPlayBoardSituation, and read throughout for move
     * counts and turn order.
     */
    private GoBoardController playBoardHelper;
    private ImgAdaptationUtil imgAdaptationUtil;
    /**
     * Parsed moves of the current problem's SGF; only the first moveNum of them are played onto
     * the board as the starting position.
     */
    private PointList sgfSituation;

    /**
     * Number of setup moves of the current problem; setBackMoveState also uses it as the floor
     * below which back move is disabled.
     */
    private int moveNum;
    private int position;
    /**
     * A value of -1 means no move limit: the message under the board shows a fixed text, and the
     * game is never ended by the move count.
     */
    private int requiredMoves;//要求几步
    /**
     * Counts down by one for each move or pass by either side and is reset to requiredMoves per
     * problem; processBackMove adds back the moves it removes. When an AI move brings it to 0 or
     * below, the game is sent for scoring.
     */
    private int remainMoves;//剩余几步
    /**
     * Set to requiredMoves - 1, so refreshHands logs SubjectPlayBegin once the first move after a
     * reset has been counted; for example, 10 required moves fire the event at 9 remaining.
     */
    private int trackEventSendMoves;
    private int AILevel;
    private int gameLevel;
    /**
     * 1 when the computer plays black (left panel, black_level in uploadGames), -1 when it plays
     * white; derived from the problem's human colour in refreshChallengeMessage.
     */
    private int computerColor;
    private int id;
    /**
     * Last probability reported by the AI; it is fed to AlgorithmUtil.getAiSpeed together with the
     * speed setting to get the delay before the next AI request.
     */
    private double prob;
    /**
     * Delay in milliseconds used by startSubjectPlay; it is recomputed after each AI move from the
     * new prob.
     */
    private long casualAiSpeed;//休闲模式Ai思考速度

    private String remainHandNumA, letSituation;
    private String title;
    private String type;
    private AlertDialogUtil dialogUtil;

    /**
     * True when the TYPE extra ends with "2"; it shows the judge button and enables the automatic
     * judging in isGameOverStartJudge.
     */
    private boolean isTypeEndGame;
    /**
     * True while an end-game replay sits on its last move; onClick passes it to
     * processClickShowArea so the area button acts as a judge toggle.
     */
    private boolean is_ENDGAME_END;
    /**
     * True for the dark theme; chooses the report base address, image variants and the disabled
     * back-move alpha.
     */
    private boolean isBlack;
    /**
     * Generation counter bumped each time the board is reset. requestPlaceStone copies it into
     * boardModOld, and onPlaceStoneSuccess drops any reply whose snapshot no longer matches. For
     * example, a request sent at 3 is ignored if the user switched problem (now 4) before it
     * returned.
     */
    private int boardMod = 0;
    private int boardModOld = -1;
    /**
     * Consecutive failure count shared by AI-move and scoring requests. Each failure retries while
     * the count stays below 6, and an AI reply with code "0" resets it.
     */
    private long errorNum = 0;
    /**
     * Login flag from preferences; onResume re-reads it so a login made on another screen is
     * picked up.
     */
    private boolean alreadyLogin;

    /**
     * Used for report generation in onGenerateReport and for submitReport in toReport.
     */
    private GameLevelPresenter generateReportPresenter;
    /**
     * Setup stones split by colour into SGF point lists by setLetSituation and passed to buildSgf
     * in uploadGames.
     */
    private StringBuilder blackMovesBuilder;
    private StringBuilder whiteMovesBuilder;
    private UserBalancesPresenter presenterBalance;

    private ArrayList<String> owner;
    /**
     * Problem list from the Intent; userStarNum of the current entry is raised in place after each
     * scored attempt, which is what unlocks the next-question buttons.
     */
    private SubjectSettingsBean.SpecialTrain[] SGFsData;

    /**
     * Server id of the uploaded game. A value of 0 means the current attempt has not been uploaded
     * yet, and toReport uses this to choose between uploading and submitting.
     */
    private long kifuId;
    /**
     * Answer id from the last scoring reply, paired with kifuId when the report is bound through
     * the view model.
     */
    private long answerId;
    private String live_base_url;
    private String blackPhoto;
    private String whitePhoto;
    private String blackName;
    private String whiteName;

    private String challengeExplainA;
    private String challengeExplainB;
    private String remainHandNumB;
    /**
     * Store id for report vouchers; onStoreItemsSuccess overwrites it with the entry having the
     * smallest num.
     */
    private int subjectReportId = 13;

    /*------开始挑战部分------*/
    private String challengeTextA, challengeTextB;
    /**
     * Stars from the last scoring reply; also carried in the refresh event posted on the event
     * bus.
     */
    private int score;
    /**
     * Gate for board touches and for the exit confirmation; set true by goBackGaming and
     * startChallenge, and false when a game ends or a problem is switched.
     */
    private boolean boardIsClickable;
    /*------开始挑战部分------*/

    /*------用户信息部分------*/
    private String userLevel;
    private String userImg;
    private String userNickname;
    private String computerImg;
    private int userLevelInt;
    private String computerName;
    private String computerLevel;
    private String reportName;

    /**
     * Tap counter that processMotionDown uses to decide when to show the placement tips.
     */
    private long click;
    /**
     * Whether label mode was turned on by the variant tool itself; processClickShowVariant reads
     * these two flags to decide whether the current label mode belongs to the variant tool.
     */
    private boolean setShowVariantBool;
    private boolean setShowAreaBool;

    private Rotate3dAnimation leftRotateAnimation;
    private Rotate3dAnimation rightRotateAnimation;

    /**
     * Touch positions of the current gesture: the begin values are set on ACTION_DOWN, the end
     * values on ACTION_MOVE and ACTION_UP, and their differences decide between a tap and a swipe.
     */
    private float mFlingBeginX;
    private float mFlingBeginY;
    private float mFlingEndX;
    private float mFlingEndY;

    /**
     * Margin and winner from the last judge reply; uploadGames sends them as game_result, so "B"
     * and 3.5 give "B+3.5".
     */
    private double delta;
    private String winner;

    /*------道具部分------*/
    private String thisClickTool;
    /**
     * True when the judge came from the judge button, false for the automatic judge; it decides
     * whether an unsettled board is shown to the user or handed back to the AI.
     */
    private boolean userClickJudge;
    /**
     * Store item ids learned in onStoreItemsSuccess; 0 means not yet known, and the purchase
     * offers then fall back to fixed ids.
     */
    private int optionsId;
    private int areaId;
    private int variationId;
    /**
     * Move count at the moment the area tool was pressed; setAraeEffect uses its parity to decide
     * whose win rate sits on which side.
     */
    private int clickAreaPlaceCount;
    /**
     * Move index currently shown; it equals the move count during play and follows the replay
     * slider afterwards.
     */
    private int resultPlaceCount;
    /**
     * Report type id sent as report_id; it defaults from preferences and is updated by
     * onReportTypeSuccess.
     */
    private int subjectReportTypeID = 4;
    private int backMoveId;
    /**
     * Point counts from the last judge reply, shown in the result strip.
     */
    private int finalBlackNumber;
    private int finalWhiteNumber;
    private int finalPublicNumber;

    private MyStoreItemsPresenter toolPresenter;
    GoPlayPresenter playPresenter;
    private app.callback.StoreItemsCallback buyToolsPresenter;
    private MapUtil mapUtil = new MapUtil();
    private AlertDialogUtil exitDialog;
    /**
     * Raw area reply text kept from the last area request.
     */
    private String areaDataStr;
    private String leftHeadImg;
    private String rightHeadImg;
    /**
     * Supplies the rating and report panel data and the report-binding result, both observed in
     * initData.
     */
    private TrainViewModel viewModel;
    /**
     * True when the last board move came from the AI, or a back move or pass was just handled. It
     * makes processBackMove roll back two moves instead of one and makes onPlaceStoneSuccess
     * ignore late replies; a committed user move sets it false.
     */
    private boolean fastBackMove;
    /**
     * Slider index before the last drag; compared with resultPlaceCount to pick the forward or
     * backward sound.
     */
    private int currentProgressNumberInt;
    /**
     * Moves of the finished game captured in onSubjectResultSuccess. gameEndSituation includes the
     * setup and is sent for report generation; gameEndSituationSgf excludes it and goes into the
     * uploaded SGF and the analysis screen.
     */
    private String gameEndSituationSgf;
    private String gameEndSituation;
    private TrainResultDialog resultDialog;
    private boolean tryingStatus = false;
    /*------道具部分------*/

    @Override
    public void initData() {
        // These preferences feed the player panels; -1 means no stored level and is then also the
        // level uploadGames sends for the user.
        userLevelInt = SharedPreferencesUtil.getIntSp(this, "USER_LEVEL", -1);
        userLevel = mapUtil.getLevelNameMap(String.valueOf(userLevelInt));
        userImg = SharedPreferencesUtil.getStringSp(this, "USER_PHOTO", "https://assets.boardgame.example/user_photo/sys_0.png");
        userNickname = SharedPreferencesUtil.getStringSp(this, "USER_NICKNAME", "");
        // The report type id defaults to 2 until onReportTypeSuccess has stored one.
        subjectReportTypeID = SharedPreferencesUtil.getMachineIntSp(this, "SUBJECT_REPORT_ID", 2);
        isBlack = "THEME_BLACK".equals(SharedPreferencesUtil.getThemeColor(this));
        toolPresenter = new MyStoreItemsPresenter(this);
        playPresenter = new GoPlayPresenter(this);
        buyToolsPresenter = new StoreItemsPresenter(this);
        generateReportPresenter = new GameLevelPresenter(this);
        presenterBalance = new UserBalancesPresenter(this);

        exitDialog = new AlertDialogUtil(this);
        // The dialog is dismissed before finishing so its window is not left attached to a
        // finishing activity.
        exitDialog.setOnConfirmClickListener(() -> {
            exitDialog.dismiss();
            finish();
        });

        exitDialog.setOnCancelClickListener(exitDialog::dismiss);

        // While a game is in progress, the title back button asks for confirmation; otherwise it
        // leaves at once, matching dispatchKeyEvent.
        activityVBaseBinding.baseLeftLayout.setOnClickListener(view -> {
            if (boardIsClickable) {
                exitDialog.showClickTwoButton(getString(2131757057),
                        getString(2131755364),
                        getString(2131755335));
            } else {
                finish();
            }
        });
        viewModel = new ViewModelProvider(this).get(TrainViewModel.class);
        // A null detail hides the rating panel. Otherwise the panel shows the end-game margin
        // (type ending in "2") or a win-rate percentage, then the star grade and a horizontal row
        // of past report icons.
        viewModel.getTrainDetailData().observe(this, specialTrain -> {
            if (specialTrain == null) {
                dataBinding.clRating.setVisibility(View.GONE);
            } else {
                dataBinding.clRating.setVisibility(View.VISIBLE);
                if (specialTrain.type.endsWith("2")) {
                    dataBinding.tvRatingTitle.setText(getString(2131755857));
                    dataBinding.tvRating.setText(specialTrain.delta + "");
                } else {
                    dataBinding.tvRatingTitle.setText(getString(2131755856));
                    dataBinding.tvRating.setText(specialTrain.winrate + "%");
                }
                dataBinding.ratingBarView.setGrade(specialTrain.userStarNum);
                if (specialTrain.gameIds == null || specialTrain.gameIds.length == 0) {
                    dataBinding.rvReport.setVisibility(View.GONE);
                    dataBinding.tvReportTitle.setVisibility(View.GONE);
                } else {
                    dataBinding.rvReport.setVisibility(View.VISIBLE);
                    dataBinding.tvReportTitle.setVisibility(View.VISIBLE);
                    dataBinding.rvReport.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
                    TrainReportIconAdapter trainReportIconAdapter = new TrainReportIconAdapter();
                    // Each icon opens the report whose id is the adapter item, passing the head
                    // images set by refreshUserMessage.
                    trainReportIconAdapter.setOnItemClickListener((adapter, view, position) -> {
                        String reportId = String.valueOf(trainReportIconAdapter.getItem(position));
                        Intent reportIntent = new Intent(PlaySubjectActivity.this, OriginReportActivity.class);
                        reportIntent.putExtra("BLACK_PHOTO", (Serializable) leftHeadImg);
                        reportIntent.putExtra("WHITE_PHOTO", (Serializable) rightHeadImg);
                        reportIntent.putExtra("headerImg", true);
                        reportIntent.putExtra("reportId", reportId);
                        startActivity(reportIntent);
                    });

                    dataBinding.rvReport.setAdapter(trainReportIconAdapter);
                    // The numeric gameIds are turned into strings because the adapter list and the
                    // reportId extra are both strings.
                    List<String> reportIds = new ArrayList<>();
                    for (int i = 0; i < specialTrain.gameIds.length; i++) {
                        reportIds.add(String.valueOf(specialTrain.gameIds[i]));
                    }
                    trainReportIconAdapter.setList(reportIds);
                }
            }
        });
        // Fires on any emitted value and opens the report page for the current kifuId with the two
        // head images; bindTrainReport is called from onGenerateReportSuccess and
        // onGetKifuInfoSuccess.
        viewModel.getReportResult().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                Intent reportIntent = new Intent(PlaySubjectActivity.this, OriginReportActivity.class);
                reportIntent.putExtra("BLACK_PHOTO", (Serializable) leftHeadImg);
                reportIntent.putExtra("WHITE_PHOTO", (Serializable) rightHeadImg);
                reportIntent.putExtra("headerImg", true);
                reportIntent.putExtra("reportId", Long.toString(kifuId));
                startActivity(reportIntent);
            }
        });

        if (isBlack) {
            live_base_url = DARK_REPORT_BASE_URL;
        } else {
            live_base_url = LIGHT_REPORT_BASE_URL;
        }

        alreadyLogin = SharedPreferencesUtil.getBoolean(this, "ALREADY_LOGIN", Boolean.FALSE);
        // prob is still 0 here, so the first delay comes from the speed setting (default 6) with a
        // zero probability.
        casualAiSpeed = AlgorithmUtil.getAiSpeed(prob, SharedPreferencesUtil.getAiSettingInt(this, "AI_SPEED_PROGRESS", 6));
        challengeTextA = getResources().getString(2131755390);
        challengeTextB = getResources().getString(2131755391);
        remainHandNumA = getResources().getString(2131756715);
        remainHandNumB = getResources().getString(2131756716);
        challengeExplainA = getResources().getString(2131756969);
        challengeExplainB = getResources().getString(2131756970);

        //初始化
        Intent intent = getIntent();
        // The Parcelable[] from the Intent cannot be cast to SpecialTrain[] as a whole, so each
        // element is cast into a new array.
        Parcelable[] parcelableArrayExtra = intent.getParcelableArrayExtra(TRAIN_LIST);
        if (parcelableArrayExtra != null) {
            SGFsData = new SubjectSettingsBean.SpecialTrain[parcelableArrayExtra.length];
            for (int i = 0; i < parcelableArrayExtra.length; i++) {
                SGFsData[i] = (SubjectSettingsBean.SpecialTrain) parcelableArrayExtra[i];
            }
        }

        // A missing position falls back to the first problem.
        position = intent.getIntExtra(POSITION, 0);
        isTypeEndGame = intent.getStringExtra(TYPE).endsWith("2");
        title = intent.getStringExtra(TITLE);
        activityVBaseBinding.titleText.setText(title);

        if (isTypeEndGame) {
            dataBinding.judgeResult.setVisibility(View.VISIBLE);
        }
        is_ENDGAME_END = false;
        imgAdaptationUtil = new ImgAdaptationUtil(this);
        // type and gameLevel are taken from the first problem, not from position; the result text
        // in onSubjectResultSuccess reads this type.
        if (null != SGFsData && 0 != SGFsData.length) {
            SubjectSettingsBean.SpecialTrain specialTrain1 = SGFsData[0];
            type = specialTrain1.getType();
            gameLevel = specialTrain1.getLevel();
        }
        // Loads rating and report history for the opened problem; the observer above fills the
        // panel.
        viewModel.loadTrainDetail(SGFsData[position].type, String.valueOf(SGFsData[position].level), SGFsData[position].subjectNo);
        // Order matters: refreshChallengeMessage fills moveNum, sgfSituation and computerColor,
        // which refreshPlayBoardSituation and setBackMoveState then read.
        refreshChallengeMessage();
        refreshPlayBoardSituation();
        setBackMoveState();
        setQuestionState();
        // The board stays locked until Start is pressed.
        boardIsClickable = false;
        dialogUtil = new AlertDialogUtil(this);
        userName = SharedPreferencesUtil.getStringSp(this, "USER_NAME", "");
        // The base presenter is called with the stored user name when logged in and with null
        // otherwise.
        if (alreadyLogin) {
            presenter.onSubjectResultRequestFailed(userName);
        } else {
            presenter.onSubjectResultRequestFailed(null);
        }
        // Message 21 fetches the store catalogue, so tool ids and the report voucher price are
        // known before any purchase.
        handler.sendEmptyMessage(21);

    }

    private void clickForStartTryIt() {
    }

    //回到对弈中的状态
    @SuppressLint("SetTextI18n")
    private void goBackGaming() {
        // Restores the playing layout hidden by the result view and unlocks the board.
        // refreshPlayBoardSituation then resets the board to the problem start, so moves of the
        // previous attempt are discarded. Callers that switch problem lock the board again
        // afterwards.
        dataBinding.resultLin.setVisibility(View.GONE);
        dataBinding.backMove.setVisibility(View.VISIBLE);
        dataBinding.passMove.setVisibility(View.VISIBLE);
        dataBinding.nextQuestionOver.setVisibility(View.GONE);
        dataBinding.rlQuestionOver.setVisibility(View.GONE);
        dataBinding.gameResultLin.setVisibility(View.GONE);
        dataBinding.showArea.setVisibility(View.VISIBLE);
        dataBinding.toAnalysis.setVisibility(View.GONE);
        dataBinding.subjectReport.setVisibility(View.GONE);
        dataBinding.areaImg.setImageResource(2131558487);
        dataBinding.areaText.setText(2131755265);
        dataBinding.areaNum.setVisibility(View.VISIBLE);
        is_ENDGAME_END = false;
        boardIsClickable = true;
        // End-game problems show a fixed text; others show the remaining count, so 7 becomes
        // remainHandNumA + "7" + remainHandNumB.
        if (isTypeEndGame) {
            dataBinding.underBoardMessage.setText(2131756968);
        } else {
            dataBinding.underBoardMessage.setText(remainHandNumA + remainMoves + remainHandNumB);
        }
        if (isTypeEndGame) {
            dataBinding.judgeResult.setVisibility(View.VISIBLE);
        }
        if (null != dialogUtil) {
            dialogUtil.dismiss();
        }
        dataBinding.challengeTipsAndRemainHandsLayout.setVisibility(View.VISIBLE);
        refreshPlayBoardSituation();
    }

    private void gameOverRequestResult() {
        // Stops the turn spinners, then sends the problem id, the 1-based index (position 0 sends
        // "1"), the full move list and its count for scoring. The progress dialog stays up until
        // onSubjectResultSuccess or onSubjectResultFailed hides it, and the failure path calls
        // this method again up to the retry limit.
        dataBinding.leftAnimation.clearAnimation();
        dataBinding.rightAnimation.clearAnimation();
        Map<String, String> params = new HashMap<>();
        String currentAllSituation = BaseUtils.getCurrentAllSituation(playBoardHelper);
        params.put("id", String.valueOf(id));
        params.put("index", String.valueOf(position + 1));
        params.put("moves", currentAllSituation);
        params.put("move_num", String.valueOf(playBoardHelper.getMoveCount()));
        presenter.onReportTypeRequest(params);
        ProgressDialogUtil.showProgressDialog(this, false);
    }

    private void goBackGamingAndGotoNext() {
        if (position < SGFsData.length - 1) {
            position += 1;
            if (null != dialogUtil) {
                dialogUtil.dismiss();
            }
            refreshChallengeMessage();
            goBackGaming();
        } else {
            MyToast.showToast(this, getResources().getString(2131756264), Toast.LENGTH_LONG);
        }
    }

    public static void pass() {

    }

    /**
     * Main-thread dispatcher keyed by msg.what. Requests go through it so they can be delayed (AI
     * move 5, tips 53) or cancelled with removeMessages; onPresenterDestroy drops all pending
     * ones. Codes without a case fall to default and do nothing.
     */
    @SuppressLint("HandlerLeak")
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                // Tool requests 9, 11 and 10 show a progress dialog before asking the server for
                // area, variant or options.
                case 9:
                    ProgressDialogUtil.showProgressDialog(PlaySubjectActivity.this, true);
                    requestShowArea();
                    break;
                case 11:
                    ProgressDialogUtil.showProgressDialog(PlaySubjectActivity.this, true);
                    requestShowVariant();
                    break;
                // Automatic judge: userClickJudge is cleared so onShowJudgeSuccess lets the AI
                // continue on an unsettled board instead of marking it.
                case 19:
                    userClickJudge = false;
                    requestJudgeResult();
                    break;
                case 10:
                    ProgressDialogUtil.showProgressDialog(PlaySubjectActivity.this, true);
                    requestShowOptions();
                    break;
                // AI move request; no progress dialog is shown for it.
                case 5:
                    requestPlaceStone();
                    break;
                // Re-reads the owned tool counts; sent after any reply that may have consumed or
                // added a tool.
                case 28:
                    toolPresenter.requestMyStoreItems(SharedPreferencesUtil.getStringSp(PlaySubjectActivity.this, "USER_NAME", ""));
                    break;
                // msg.obj holds the boxed store item id that buyTools put there.
                case 39:
                    ProgressDialogUtil.showProgressDialog(PlaySubjectActivity.this, true);
                    onBuyTools((int) msg.obj);
                    break;
                case 21:
                    buyToolsPresenter.onStoreItemsRefresh();
                    break;
                // Balance refresh after a purchase; its success reply sends 28 in turn.
                case 24:
                    presenterBalance.getUserBalances(SharedPreferencesUtil.getStringSp(PlaySubjectActivity.this, "USER_NAME", ""));
                    break;
                // A back move is first confirmed with the server; the board rolls back in
                // onBackMoveSuccess.
                case 47:
                    ProgressDialogUtil.showProgressDialog(PlaySubjectActivity.this, true);
                    backMove();
                    break;
                // Sent 5 s after a touch; it shows the placement tips if a preview stone is still
                // pending in placement model 0.
                case 53:
                    if (playBoardHelper.hasPreviewStone && 0 == SharedPreferencesUtil.getIntSp(PlaySubjectActivity.this, "PLACE_PLAY_MODEL", 0)) {
                        dataBinding.tipsLin.setVisibility(View.VISIBLE);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    private void startChallenge() {
        // Shows the play controls, unlocks the board and starts the spinner for the side to move.
        dataBinding.backMove.setVisibility(View.VISIBLE);
        dataBinding.showArea.setVisibility(View.VISIBLE);
        dataBinding.gameResultLin.setVisibility(View.GONE);
        dataBinding.showArea.setSelected(false);
        dataBinding.areaNum.setVisibility(View.VISIBLE);
        is_ENDGAME_END = false;
        boardIsClickable = true;
        if (isTypeEndGame) {
            dataBinding.judgeResult.setVisibility(View.VISIBLE);
        }
        dataBinding.challengeTipsAndRemainHandsLayout.setVisibility(View.VISIBLE);
        setAnimation();
    }

    private void startSubjectPlay() {
        if (computerColor == 1) {
            handler.sendEmptyMessageDelayed(5, casualAiSpeed);
        }
    }

    private void onGenerateReport() {
        // Asks for report generation on the uploaded game (kifuId from onUploadGamesSuccess), with
        // the moves captured when the game ended and the report type from subjectReportTypeID.
        Map<String, String> params = new HashMap<>();
        params.put("game_id", Long.toString(kifuId));
        params.put("report_id", Integer.toString(subjectReportTypeID));
        params.put("moves", gameEndSituation);
        generateReportPresenter.generateGamesLevel(params);
    }

    public void refreshUserMessage() {
        // The computer's name, image and level come from mapUtil keyed by AILevel. With
        // computerColor 1 the computer takes the left (black) panel and the user the right;
        // otherwise the sides swap. Images are also kept in leftHeadImg/rightHeadImg for report
        // pages and in blackPhoto/whitePhoto for analysis and the result dialog.
        computerImg = mapUtil.getLevelImgMap(String.valueOf(AILevel));
        computerName = mapUtil.getLevelNicknameMap(String.valueOf(AILevel));
        computerLevel = mapUtil.getLevelNameMap(String.valueOf(AILevel));

        if (1 == computerColor) {
            // An empty user photo is replaced by a fixed fallback string that differs per side.
            String oppHeadPhoto = "2131559283";
            leftHeadImg = computerImg;
            rightHeadImg = "".equals(userImg) ? oppHeadPhoto : userImg;
            whitePhoto = "".equals(userImg) ? oppHeadPhoto : userImg;
            RoundImgUtil.setRoundImg(this, whitePhoto, dataBinding.rightImg, PxUtils.dip2px(this, 5.0f));
            blackPhoto = computerImg;
            RoundImgUtil.setRoundImg(this, blackPhoto, dataBinding.leftImg, PxUtils.dip2px(this, 5.0f));
            // The user's level label is visible only when logged in.
            dataBinding.rightLevel.setVisibility(alreadyLogin ? View.VISIBLE : View.GONE);
            whiteName = "".equals(userNickname) ? getString(2131757056) : userNickname;
            dataBinding.rightName.setText(whiteName);
            dataBinding.rightLevel.setText(String.valueOf(userLevel));

            dataBinding.leftLevel.setText(computerLevel);
            blackName = computerName;
            dataBinding.leftName.setText(blackName);
        } else {
            String oppHeadPhoto = "2131559282";
            leftHeadImg = "".equals(userImg) ? oppHeadPhoto : userImg;
            rightHeadImg = computerImg;
            blackPhoto = "".equals(userImg) ? oppHeadPhoto : userImg;
            RoundImgUtil.setRoundImg(this, blackPhoto, dataBinding.leftImg, PxUtils.dip2px(this, 5.0f));
            whitePhoto = computerImg;
            RoundImgUtil.setRoundImg(this, whitePhoto, dataBinding.rightImg, PxUtils.dip2px(this, 5.0f));
            dataBinding.leftLevel.setVisibility(alreadyLogin ? View.VISIBLE : View.GONE);
            blackName = "".equals(userNickname) ? getString(2131757056) : userNickname;
            dataBinding.leftName.setText(blackName);
            dataBinding.leftLevel.setText(String.valueOf(userLevel));

            dataBinding.rightLevel.setText(computerLevel);
            whiteName = computerName;
            dataBinding.rightName.setText(whiteName);
        }
    }


    @Override
    public void initView() {
        // Every button routes to onClick.
        dataBinding.preQuestionOver.setOnClickListener(this);
        dataBinding.nextQuestionOver.setOnClickListener(this);
        dataBinding.nextQuestion.setOnClickListener(this);
        dataBinding.preQuestion.setOnClickListener(this);
        dataBinding.SubjectReplay.setOnClickListener(this);
        dataBinding.showArea.setOnClickListener(this);
        dataBinding.showOptions.setOnClickListener(this);
        dataBinding.showVariant.setOnClickListener(this);
        dataBinding.backMove.setOnClickListener(this);
        dataBinding.btnConfirmPlaceMode.setOnClickListener(this);
        dataBinding.leftMoveBtn.setOnClickListener(this);
        dataBinding.topMoveBtn.setOnClickListener(this);
        dataBinding.rightMoveBtn.setOnClickListener(this);
        dataBinding.bottomMoveBtn.setOnClickListener(this);
        dataBinding.bgColor.setOnClickListener(this);
        dataBinding.placeModeLayout.setOnClickListener(this);
        dataBinding.passMove.setOnClickListener(this);
        dataBinding.judgeResult.setOnClickListener(this);
        dataBinding.toAnalysis.setOnClickListener(this);
        dataBinding.subjectReport.setOnClickListener(this);
        dataBinding.tryIt.setOnClickListener(this);
        dataBinding.tvStart.setOnClickListener(this);
        activityVBaseBinding.baseRightImg.setVisibility(View.VISIBLE);
        activityVBaseBinding.baseRightImg.setOnClickListener(this);
        // The right title icon comes from a theme attribute, so each theme supplies its own
        // drawable.
        TypedValue typedValue = new TypedValue();
        this.getTheme().resolveAttribute(2130904183, typedValue, true);
        activityVBaseBinding.baseRightImg.setImageResource(typedValue.resourceId);
        // The board reset in initData uses this controller, so it must exist before initData runs.
        playBoardHelper = new GoBoardController();
        initBoardView();
        // Posted so the sizing runs after layout, when lin and clStart report real heights instead
        // of 0.
        dataBinding.board.postDelayed(() -> {
            ImgAdaptationUtil.adjustBoardView(this, dataBinding.board, dataBinding.lin.getHeight(), dataBinding.clStart.getTop(), PxUtils.dip2px(this, 109.0f), 1.0f);
        }, 0);
    }

    //每道题开始第一步走子需清除其他道具带来的影响
    private void clearToolEffect() {
        // Removes every tool overlay and selection and clears the stored variant, so a later area
        // request no longer appends it. Runs before the first touch of a move, on navigation and
        // on resume, then recomputes the back, question and pass button states from the current
        // move count.
        dataBinding.areaResult.setVisibility(View.GONE);
        dataBinding.gameResultLin.setVisibility(View.GONE);
        dataBinding.tipsLin.setVisibility(View.GONE);
        playBoardHelper.setShowInfluence(false);
        playBoardHelper.setShowGreenMarks(false);
        playBoardHelper.setLabelMode(false);
        playBoardHelper.setShowTriangles(false);
        playBoardHelper.refreshMarks(dataBinding.board);
        SharedPreferencesUtil.putStringSp(this, "VARIANT_AREA_NUMBER", "");
        dataBinding.showOptions.setSelected(false);
        dataBinding.showArea.setSelected(false);
        dataBinding.showVariant.setSelected(false);
        dataBinding.judgeResult.setSelected(false);
        setBackMoveState();
        setQuestionState();
        setPassMoveState();
    }

    @SuppressLint("SetTextI18n")
    private void refreshPlayBoardSituation() {
        // Rebuilds the starting position: it clears board and view, replays the first moveNum
        // parsed moves, records them as the setup (letSituation), and sets resultPlaceCount to the
        // resulting move count.
        PointList temp = sgfSituation;
        playBoardHelper.resetBoardState(dataBinding.board);
        dataBinding.board.reset();
        if (temp != null) {
            playBoardHelper.playMoves(PlaySubjectActivity.this, dataBinding.board, temp.joinPoints(moveNum));
        }
        resultPlaceCount = playBoardHelper.getMoveCount();
        if (temp != null) {
            setLetSituation(temp.joinPoints(moveNum));
        }
        // With requiredMoves 10 the text reads challengeExplainA + "10" + challengeExplainB; -1
        // shows a fixed text instead.
        if (requiredMoves != -1) {
            dataBinding.underBoardMessage.setText(challengeExplainA + requiredMoves + challengeExplainB);
        } else {
            dataBinding.underBoardMessage.setText(getResources().getString(2131756967));
        }
        remainMoves = requiredMoves;
        fastBackMove = false;
        refreshHands(String.valueOf(playBoardHelper.getLibertyCount(-1)), String.valueOf(playBoardHelper.getLibertyCount(1)));
        // Bumping boardMod makes any AI reply already in flight stale, and removing message 5
        // drops an AI request not yet sent.
        boardMod += 1;
        handler.removeMessages(5);
        setBackMoveState();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initBoardView() {
        // The theme's bitmap cache gets one sixteenth of the maximum heap.
        dataBinding.board.setGoTheme(new DefaultBoardTheme(
                new BitmapCache(this, (int) Runtime.getRuntime().maxMemory() / 16))
        );
        playBoardHelper.resetBoard(dataBinding.board);
        // Touches outside the grid or while the board is locked are ignored; the listener returns
        // true either way, so the board consumes the gesture. PLACE_PLAY_MODEL 2 places on
        // ACTION_DOWN. Any other model arms on down and previews the tapped point on ACTION_UP,
        // and model 0 also commits or cancels by vertical swipe during ACTION_MOVE.
        dataBinding.board.setOnTouchListener((view, event) -> {
            StoneCoord nearest_coord = dataBinding.board.getNearestCoord(event.getX(), event.getY());
            if (null != nearest_coord) {
                if (boardIsClickable) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            mFlingBeginX = event.getX();
                            mFlingBeginY = event.getY();
                            if (2 == SharedPreferencesUtil.getIntSp(this, "PLACE_PLAY_MODEL", 0)) {
                                processMotionDownClick(event.getX(), event.getY());
                            } else {
                                processMotionDown();
                            }
                            break;
                        case MotionEvent.ACTION_MOVE:
                            mFlingEndX = event.getX();
                            mFlingEndY = event.getY();
                            if (0 == SharedPreferencesUtil.getIntSp(this, "PLACE_PLAY_MODEL", 0)) {
                                processMotionMove();
                            }
                            break;
                        case MotionEvent.ACTION_UP:
                            mFlingEndX = event.getX();
                            mFlingEndY = event.getY();
                            if (2 != SharedPreferencesUtil.getIntSp(this, "PLACE_PLAY_MODEL", 0)) {
                                processMotionUp();
                            }
                            break;
                    }
                }
            }
            return true;
        });
    }

    /***** 监听器 ***/
    @Override
    @SuppressLint("SetTextI18n")
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.base_right_img:
                startActivity(new Intent(this, SettingPlayActivity.class));
                break;
            case R.id.showArea:
                // Tool buttons need a login; thisClickTool is recorded so that, after a purchase,
                // setToolsEffect can replay the same tool.
                if (BaseUtils.loginInterceptor(this)) {
                    processClickShowArea(is_ENDGAME_END);
                    thisClickTool = "AREA";
                }
                break;
            case R.id.showOptions:
                if (BaseUtils.loginInterceptor(this)) {
                    processClickShowOptions();
                    thisClickTool = "OPTIONS";
                }
                break;
            // goBackGaming resets the layout, the problem index changes, and the board is then
            // locked again until Start; the detail panel is reloaded for the new position.
            case R.id.preQuestionOver:
            case R.id.preQuestion:
                goBackGaming();
                processPreQuestion();
                boardIsClickable = false;
                viewModel.loadTrainDetail(SGFsData[position].type, String.valueOf(SGFsData[position].level), SGFsData[position].subjectNo);
                break;
            case R.id.nextQuestionOver:
            case R.id.nextQuestion:
                goBackGaming();
                processNextQuestion();
                boardIsClickable = false;
                viewModel.loadTrainDetail(SGFsData[position].type, String.valueOf(SGFsData[position].level), SGFsData[position].subjectNo);
                break;
            case R.id.leftMoveBtn:
                leftMove();
                break;
            case R.id.topMoveBtn:
                topMove();
                break;
            case R.id.rightMoveBtn:
                rightMove();
                break;
            case R.id.bottomMoveBtn:
                bottomMove();
                break;
            case R.id.bg_color:
            case R.id.placeModeLayout:
                // In placement model 1, tapping outside cancels the pending preview and brings
                // back the play controls.
                if (1 == SharedPreferencesUtil.getIntSp(this, "PLACE_PLAY_MODEL", 0)) {
                    playBoardHelper.clearPreviewStone(dataBinding.board);
                    dataBinding.placeModeLayout.setVisibility(View.GONE);
                    dataBinding.PlayingLayout.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.btnConfirmPlaceMode:
                // Confirms the pending preview: placeStone with null uses the highlighted point.
                placeStone(null);
                break;
            case R.id.backMove:
                if (BaseUtils.loginInterceptor(this)) {
                    // The rollback waits for the server: message 47 sends the back-move request,
                    // and onBackMoveSuccess performs it.
                    handler.sendEmptyMessage(47);
                    thisClickTool = "BACK_MOVE_STR";
                }
                break;
            case R.id.passMove:
                processClickPassMove(true);
                break;
            case R.id.judgeResult:
                // Toggles the judge: the first press asks the server, and a second press clears
                // the triangles and restores the message. Either way the other tool overlays are
                // cleared.
                userClickJudge = true;
                if (!playBoardHelper.showTriangles) {
                    requestJudgeResult();
                } else {
                    playBoardHelper.clearTriangleStones(dataBinding.board);
                    playBoardHelper.setShowTriangles(false);
                    dataBinding.judgeResult.setSelected(false);
                    dataBinding.underBoardMessage.setText(2131756968);
                    dataBinding.underBoardMessage.setGravity(Gravity.START);
                }
                dataBinding.areaResult.setVisibility(View.GONE);
                dataBinding.tipsLin.setVisibility(View.GONE);
                playBoardHelper.setHasPreviewStone(false);
                playBoardHelper.setLabelMode(false);
                playBoardHelper.setMarkHidden(false);
                playBoardHelper.setShowGreenMarks(false);
                playBoardHelper.setShowInfluence(false);
                playBoardHelper.refreshMarks(dataBinding.board);
                break;
            case R.id.toAnalysis:
                toAnalysis();
                break;
            case R.id.subjectReport:
                toReport();
                break;
            case R.id.showVariant:
                if (BaseUtils.loginInterceptor(this)) {
                    processClickShowVariant();
                    thisClickTool = "VARIANT";
                }
                break;
            case R.id.SubjectReplay:
                // Replaying clears kifuId, so a report for the new attempt needs a fresh upload.
                kifuId = 0;
                goBackGaming();
                clearToolEffect();
                setAnimation();
                break;
            case 2131233020:
                clickForStartTryIt();
                break;
            // Start hides the rating and start panels and begins the attempt.
            case R.id.tvStart:
                dataBinding.clRating.setVisibility(View.GONE);
                dataBinding.clStart.setVisibility(View.GONE);
                dataBinding.PlayingLayout.setVisibility(View.VISIBLE);
                startChallenge();
                break;
            default:

                break;
        }
    }

    private void toReport() {
        // A non-zero kifuId means this attempt is already uploaded, so the report is requested for
        // it directly. Otherwise, with zero vouchers the store opens on the report tab; with
        // vouchers, a confirmation leads to uploadGames, after which onUploadGamesSuccess and
        // onGenerateReport continue.
        if (0 != kifuId) {
            generateReportPresenter.submitReport(SharedPreferencesUtil.getStringSp(this, "USER_NAME", ""), Long.toString(kifuId));
        } else {
            // The count text is written by onMyStoreItemsSuccess and parsed as an integer here.
            if (Integer.parseInt(dataBinding.subjectReportNum.getText().toString()) == 0) {
                Intent intent = new Intent(this, StoreActivity.class);
                intent.putExtra("store_type", "TYPE_REPORT");
                intent.putExtra(StoreActivity.Companion.getIS_RETURN(), true);
                intent.putExtra(StoreActivity.Companion.getTRAINING_REPORT(), true);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } else {
                dialogUtil.setOnConfirmClickListener(() -> {
                    thisClickTool = "SUBJECT_REPORT";
                    uploadGames();
                });
                dialogUtil.showDialogTwoButton(getString(2131755802), getString(2131755364), getString(2131755445));
            }
        }
    }

    private void toAnalysis() {
        // The analysis screen reads its input as JSON from the TO_ANALYSIS_INFO preference, not
        // from Intent extras, so the preference is written before the screen starts. Board size
        // 19, komi 7.5 and Chinese rules are fixed; the setup goes in letSituation and the played
        // moves in placeSituationAll.
        Intent intent = new Intent(this, PlayAnalysisActivity.class);
        ToAnalysisDataBean toAnalysisDataBean = new ToAnalysisDataBean();
        toAnalysisDataBean.result = "";
        toAnalysisDataBean.blackPhoto = blackPhoto;
        toAnalysisDataBean.whitePhoto = whitePhoto;
        toAnalysisDataBean.blackName = blackName;
        toAnalysisDataBean.whiteName = whiteName;
        toAnalysisDataBean.letSituation = letSituation;
        toAnalysisDataBean.placeSituationAll = gameEndSituationSgf;
        toAnalysisDataBean.placeCountCurrent = "0";

        toAnalysisDataBean.type = AnalysisType.KIFU;
        toAnalysisDataBean.kifuRoad = String.valueOf(19);
        toAnalysisDataBean.kifuKomi = String.valueOf(7.5);
        toAnalysisDataBean.kifuRule = "chinese";

        toAnalysisDataBean.from = AnalysisFrom.PlaySubject;

        SharedPreferencesUtil.putStringSp(this, "TO_ANALYSIS_INFO", new Gson().toJson(toAnalysisDataBean));
        startActivity(intent);
    }

    private void processClickPassMove(boolean isShowProgress) {
        // Handles a pass by either side: both paths clear tool selections, count the pass against
        // remainMoves and pass the turn. isShowProgress true is the user's pass: counts and
        // buttons are refreshed, the pass button is greyed, and the AI reply is scheduled unless
        // isGameOverStartJudge starts a judge. false is the AI's pass from onPlaceStoneSuccess,
        // which handles its own follow-up.
        hideBtnStyle();
        fastBackMove = true;
        remainMoves -= 1;
        playBoardHelper.passTurn(dataBinding.board);
        dataBinding.areaResult.setVisibility(View.GONE);
        dataBinding.tipsLin.setVisibility(View.GONE);
        setPassMoveState();
        if (isShowProgress) {
            resultPlaceCount = playBoardHelper.getMoveCount();
            handler.removeMessages(53);
            fastBackMove = false;
            refreshHands(String.valueOf(playBoardHelper.getLibertyCount(-1)), String.valueOf(playBoardHelper.getLibertyCount(1)));
            setBackMoveState();
            setAnimation();
            dataBinding.board.setHighlightLabelCoord(null);//清除元素
            dataBinding.passMove.setClickable(false);
            dataBinding.passMove.setAlpha(0.6f);
            if (!isGameOverStartJudge(playBoardHelper.getMoveCount())) {
                handler.sendEmptyMessageDelayed(5, AlgorithmUtil.getAiSpeed(prob, SharedPreferencesUtil.getAiSettingInt(PlaySubjectActivity.this, "AI_SPEED_PROGRESS", 6)));
            }
        }
        playBoardHelper.setHasPreviewStone(false);
        playBoardHelper.setShowInfluence(false);
        playBoardHelper.setShowGreenMarks(false);
        playBoardHelper.setLabelMode(false);
        playBoardHelper.setShowTriangles(false);
        playBoardHelper.refreshMarks(dataBinding.board);
    }

    private void processNextQuestion() {
        // Moves to the next problem and shows the Start panel; on the last problem it shows a
        // toast and leaves the board as is.
        if (position < SGFsData.length - 1) {
            position += 1;
            clearToolEffect();
            refreshChallengeMessage();
            refreshPlayBoardSituation();
            dataBinding.clStart.setVisibility(View.VISIBLE);
        } else {
            MyToast.showToast(this, getResources().getString(2131756264), Toast.LENGTH_LONG);
        }
    }

    private void setAnimation() {
        // Next colour 1 spins the left avatar and stops the right one, otherwise the reverse. The
        // animation objects are built lazily after layout, so the first call goes through
        // init*Animation.
        if (1 == playBoardHelper.getNextColor()) {
            if (dataBinding.leftAnimation != null &&
                    leftRotateAnimation != null) {
                dataBinding.leftAnimation.startAnimation(leftRotateAnimation);
            } else {
                initLeftAnimation();
            }
            dataBinding.rightAnimation.clearAnimation();
        } else {
            if (dataBinding.rightAnimation != null &&
                    rightRotateAnimation != null) {
                dataBinding.rightAnimation.startAnimation(rightRotateAnimation);
            } else {
                initRightAnimation();
            }
            dataBinding.leftAnimation.clearAnimation();
        }
    }

    private void processPreQuestion() {
        // The index is clamped at 0, but the problem is reloaded and the Start panel shown even
        // when the index did not change.
        if (position > 0) {
            position -= 1;
        }
        clearToolEffect();
        refreshChallengeMessage();
        refreshPlayBoardSituation();
        dataBinding.clStart.setVisibility(View.VISIBLE);
    }

    private void processClickShowVariant() {
        // Before toggling, label mode is reset from the saved flags. Without influence it follows
        // setShowVariantBool; with influence it takes the label state saved in setShowAreaBool
        // when area was pressed. This keeps a label mode left by another tool from counting as
        // variants being shown.
        if (!playBoardHelper.showInfluence && playBoardHelper.isLabelMode) {
            playBoardHelper.setLabelMode(setShowVariantBool);
        } else if (playBoardHelper.showInfluence && playBoardHelper.isLabelMode) {
            playBoardHelper.setLabelMode(!setShowAreaBool);
        }

        // When labels are off, message 11 requests variants and label mode turns on; when on,
        // stone opacity and labels are reset and the stored variant is cleared. The other overlays
        // are then cleared.
        if (!playBoardHelper.isLabelMode) {
            handler.sendEmptyMessage(11);
            playBoardHelper.setLabelMode(true);
            setShowVariantBool = true;
        } else {
            playBoardHelper.resetStoneOpacity(dataBinding.board);
            playBoardHelper.setLabelMode(false);
            setShowVariantBool = false;
            dataBinding.showArea.setSelected(false);
            dataBinding.showVariant.setSelected(false);
            SharedPreferencesUtil.putStringSp(this, "VARIANT_AREA_NUMBER", "");
        }
        dataBinding.areaResult.setVisibility(View.GONE);
        dataBinding.tipsLin.setVisibility(View.GONE);
        dataBinding.gameResultLin.setVisibility(View.GONE);
        playBoardHelper.setHasPreviewStone(false);
        playBoardHelper.setMarkHidden(false);
        playBoardHelper.setShowInfluence(false);
        playBoardHelper.setShowGreenMarks(false);
        playBoardHelper.setShowTriangles(false);
        playBoardHelper.refreshMarks(dataBinding.board);
    }

    private void processClickShowOptions() {
        // Toggles the green suggestion marks: when off, message 10 fetches them; when on, they are
        // cleared. The other overlays are turned off.
        if (!playBoardHelper.showGreenMarks) {
            handler.sendEmptyMessage(10);
            playBoardHelper.setShowGreenMarks(true);
        } else {
            playBoardHelper.clearGreenStones(dataBinding.board);
            playBoardHelper.setShowGreenMarks(false);
            dataBinding.showOptions.setSelected(false);
        }
        dataBinding.areaResult.setVisibility(View.GONE);
        dataBinding.tipsLin.setVisibility(View.GONE);
        dataBinding.gameResultLin.setVisibility(View.GONE);
        playBoardHelper.setHasPreviewStone(false);
        playBoardHelper.setShowInfluence(false);
        playBoardHelper.setLabelMode(false);
        playBoardHelper.setShowTriangles(false);
        playBoardHelper.refreshMarks(dataBinding.board);
    }

    private void processClickShowArea(boolean isJudge) {
        // isJudge is true when an end-game replay is at its last move, and the button then toggles
        // the judge triangles. Otherwise it toggles the influence map, saving the current label
        // state in setShowAreaBool and the shown move index in clickAreaPlaceCount for
        // setAraeEffect.
        if (isJudge) {
            if (playBoardHelper.showTriangles) {
                dataBinding.gameResultLin.setVisibility(View.GONE);
                playBoardHelper.clearTriangleStones(dataBinding.board);
                playBoardHelper.setShowTriangles(false);
                dataBinding.showArea.setSelected(false);
            } else {
                requestJudgeResult();
            }
        } else {
            setShowAreaBool = !playBoardHelper.isLabelMode;
            if (!playBoardHelper.showInfluence) {
                clickAreaPlaceCount = resultPlaceCount;
                handler.sendEmptyMessage(9);
                playBoardHelper.setShowInfluence(true);
            } else {
                dataBinding.areaResult.setVisibility(View.GONE);
                playBoardHelper.clearInfluenceStones(dataBinding.board);
                playBoardHelper.setShowInfluence(false);
                dataBinding.showArea.setSelected(false);
            }
            dataBinding.tipsLin.setVisibility(View.GONE);
            playBoardHelper.setHasPreviewStone(false);
            playBoardHelper.setShowGreenMarks(false);
            playBoardHelper.setShowTriangles(false);
            playBoardHelper.refreshMarks(dataBinding.board);
        }
    }

    private void processBackMove() {
        // Rolls back two moves when the last board move came from the AI (fastBackMove true), and
        // one when the user's move is still waiting for the AI. For example, user plays, AI
        // replies, back move: rollback 2 and remainMoves rises by 2. fastBackMove is set true at
        // the end, so a late reply to an AI request sent before the rollback is ignored by
        // onPlaceStoneSuccess.
        hideBtnStyle();
        playBoardHelper.rollbackTo(dataBinding.board, fastBackMove ? 2 : 1);
        if (fastBackMove) {
            remainMoves += 2;
        } else {
            remainMoves += 1;
        }
        // After a one-move rollback the side to move changes, so the spinners swap; after two
        // moves the same side moves, and they stay.
        if (!fastBackMove) {
            if (playBoardHelper.getNextColor() == -1) {
                dataBinding.leftAnimation.clearAnimation();
                if (rightRotateAnimation != null) {
                    dataBinding.rightAnimation.startAnimation(rightRotateAnimation);
                } else {
                    initRightAnimation();
                }
            } else {
                dataBinding.rightAnimation.clearAnimation();
                if (leftRotateAnimation != null) {
                    dataBinding.leftAnimation.startAnimation(leftRotateAnimation);
                } else {
                    initLeftAnimation();
                }
            }
            setBackMoveState();
        }
        dataBinding.areaResult.setVisibility(View.GONE);
        dataBinding.tipsLin.setVisibility(View.GONE);
        playBoardHelper.setHasPreviewStone(false);
        playBoardHelper.setShowInfluence(false);
        playBoardHelper.setShowGreenMarks(false);
        playBoardHelper.setLabelMode(false);
        playBoardHelper.setShowTriangles(false);
        playBoardHelper.refreshMarks(dataBinding.board);
        refreshHands(String.valueOf(playBoardHelper.getLibertyCount(-1)), String.valueOf(playBoardHelper.getLibertyCount(1)));
        fastBackMove = true;
        resultPlaceCount = playBoardHelper.getMoveCount();
    }

    public void processMotionDownClick(float x, float y) {
        // Direct placement (model 2): acts on the user's turn and places at the point nearest the
        // touch.
        clearToolEffect();
        if (playBoardHelper.getNextColor() != computerColor) {
            StoneCoord nearest_coord = dataBinding.board.getNearestCoord(x, y);
            placeStone(nearest_coord);
        }
    }

    // With no coordinate given, the highlighted point is placed
    private void placeStone(StoneCoord coord) {
        if (coord == null) {
            coord = dataBinding.board.getHighlightLabelCoord();
        }
        // playMoveOrPass returns true when the move is accepted. The play controls then return,
        // the move is counted against remainMoves, and the AI reply is scheduled unless
        // isGameOverStartJudge has started a judge instead.
        if (coord != null) {
            if (playBoardHelper.playMoveOrPass(PlaySubjectActivity.this, dataBinding.board, playBoardHelper.toHandsNumber(coord.x, coord.y))) {
                dataBinding.placeModeLayout.setVisibility(View.GONE);
                dataBinding.PlayingLayout.setVisibility(View.VISIBLE);
                resultPlaceCount = playBoardHelper.getMoveCount();
                handler.removeMessages(53);
                fastBackMove = false;
                remainMoves -= 1;
                refreshHands(String.valueOf(playBoardHelper.getLibertyCount(-1)), String.valueOf(playBoardHelper.getLibertyCount(1)));
                setBackMoveState();
                setPassMoveState();
                setAnimation();
                dataBinding.board.setHighlightLabelCoord(null);
                if (!isGameOverStartJudge(playBoardHelper.getMoveCount())) {
                    handler.sendEmptyMessageDelayed(5, AlgorithmUtil.getAiSpeed(prob, SharedPreferencesUtil.getAiSettingInt(PlaySubjectActivity.this, "AI_SPEED_PROGRESS", 6)));
                }
            }
            // Runs whether or not the move was accepted, clearing highlight and preview.
            setAnimation();
            dataBinding.board.setHighlightLabelCoord(null);
            playBoardHelper.clearPreviewStone(dataBinding.board);
        }
    }

    private void processMotionUp() {
        // Acts on the user's turn when the gesture moved under 20 px on both axes. Any pending
        // preview is cleared, then playMove marks the nearest point as the highlighted candidate;
        // the move is not counted until processMotionMove or placeStone commits it. For example,
        // down at (100,200) and up at (110,205) is a tap; up at (100,240) is not.
        if (playBoardHelper.getNextColor() != computerColor) {
            float fling_end_y = mFlingEndY - mFlingBeginY;
            if (Math.abs(mFlingEndX - mFlingBeginX) < 20.0f
                    && Math.abs(fling_end_y) < 20.0f) {
                if (playBoardHelper.pendingStone != null) {
                    playBoardHelper.clearPreviewStone(dataBinding.board);
                    dataBinding.placeModeLayout.setVisibility(View.GONE);
                    dataBinding.PlayingLayout.setVisibility(View.VISIBLE);
                }
                StoneCoord nearest_coord = dataBinding.board.getNearestCoord(mFlingEndX, mFlingEndY);
                if (playBoardHelper.playMove(PlaySubjectActivity.this, dataBinding.board, playBoardHelper.toHandsNumber(nearest_coord.x, nearest_coord.y))) {
                    dataBinding.board.setHighlightLabelCoord(nearest_coord);
                    isSetVisibility();
                }
            }
        }
    }

    private void processMotionMove() {
        // Swipe gestures on the highlighted point in model 0: dragging more than 50 px down
        // commits it with playMoveOrPass and schedules the AI, and more than 50 px up cancels it.
        // Clearing the highlight after a commit means later ACTION_MOVE events of the same drag
        // find no highlight, so one drag commits once. For example, begin y 300 and now 360 gives
        // +60, which commits.
        if (playBoardHelper.getNextColor() != computerColor) {
            StoneCoord highlight_coord = dataBinding.board.getHighlightLabelCoord();
            if (null != highlight_coord) {
                float fling_end_y = mFlingEndY - mFlingBeginY;
                if (fling_end_y > 50.0f) {
                    if (playBoardHelper.pendingStone != null) {
                        playBoardHelper.clearPreviewStone(dataBinding.board);
                    }
                    if (playBoardHelper.playMoveOrPass(PlaySubjectActivity.this, dataBinding.board, playBoardHelper.toHandsNumber(highlight_coord.x, highlight_coord.y))) {
                        resultPlaceCount = playBoardHelper.getMoveCount();
                        handler.removeMessages(53);
                        fastBackMove = false;
                        remainMoves -= 1;
                        refreshHands(String.valueOf(playBoardHelper.getLibertyCount(-1)), String.valueOf(playBoardHelper.getLibertyCount(1)));
                        setBackMoveState();
                        setPassMoveState();
                        setAnimation();
                        dataBinding.board.setHighlightLabelCoord(null);//清除元素
                        if (!isGameOverStartJudge(playBoardHelper.getMoveCount())) {
                            handler.sendEmptyMessageDelayed(5, AlgorithmUtil.getAiSpeed(prob, SharedPreferencesUtil.getAiSettingInt(PlaySubjectActivity.this, "AI_SPEED_PROGRESS", 6)));
                        }
                    }
                } else if (fling_end_y < -50.0f) {
                    if (playBoardHelper.pendingStone != null) {
                        playBoardHelper.clearPreviewStone(dataBinding.board);
                    }
                    dataBinding.board.setHighlightLabelCoord(null);
                }
            }
        }
    }

    private void processMotionDown() {
        // Clears tools and, on the user's turn, restarts the 5 s tips timer. The mFlingEnd values
        // still hold the previous gesture's end, so a new touch within 20 px of where the last one
        // ended, with a highlight present, cancels the preview and, in model 0, shows the tips at
        // once.
        clearToolEffect();
        if (playBoardHelper.getNextColor() != computerColor) {
            StoneCoord highlight_coord = dataBinding.board.getHighlightLabelCoord();
            handler.removeMessages(53);
            handler.sendEmptyMessageDelayed(53, 5000L);
            if (highlight_coord != null) {
                float fling_end_y = mFlingEndY - mFlingBeginY;
                if (Math.abs(mFlingEndX - mFlingBeginX) < 20.0f &&
                        Math.abs(fling_end_y) < 20.0f) {
                    if (playBoardHelper.pendingStone != null) {
                        playBoardHelper.clearPreviewStone(dataBinding.board);
                        dataBinding.placeModeLayout.setVisibility(View.GONE);
                        dataBinding.PlayingLayout.setVisibility(View.VISIBLE);
                    }
                    handler.removeMessages(53);
                    click += 1;
                    if ((click == 1)) {
                        if (0 == SharedPreferencesUtil.getIntSp(this, "PLACE_PLAY_MODEL", 0)) {
                            dataBinding.tipsLin.setVisibility(View.VISIBLE);
                            click = 0;
                        }
                    }
                }
            }
        }
    }

    private void isSetVisibility() {
        // In placement model 1, a preview opens the confirm panel in place of the play controls.
        if (1 == SharedPreferencesUtil.getIntSp(this, "PLACE_PLAY_MODEL", 0)) {
            dataBinding.placeModeLayout.setVisibility(View.VISIBLE);
            dataBinding.PlayingLayout.setVisibility(View.GONE);
        }
    }

    private void leftMove() {
        // Nudges the highlighted preview left: it tries columns x-1, x-2 and so on down to 0,
        // stopping at the first point playMove accepts. If none accepts, the last pass re-places
        // at the original column, since getLeftX with step 0 returns x. For example, x 5 tries 4,
        // 3, 2, 1, 0; at x 0 the loop does not run.
        StoneCoord point_coord = dataBinding.board.getHighlightLabelCoord();
        if (point_coord != null) {
            for (int i = 1; i <= point_coord.x; i++) {
                playBoardHelper.clearPreviewStone(dataBinding.board);
                if (playBoardHelper.playMove(PlaySubjectActivity.this, dataBinding.board, playBoardHelper.toHandsNumber(getLeftX(point_coord.x, i), point_coord.y))) {
                    dataBinding.board.setHighlightLabelCoord(dataBinding.board.getHighlightLabelCoord());
                    isSetVisibility();
                    return;
                }
                if (i == point_coord.x) {
                    playBoardHelper.playMove(PlaySubjectActivity.this, dataBinding.board, playBoardHelper.toHandsNumber(getLeftX(point_coord.x, 0), point_coord.y));
                    isSetVisibility();
                }
            }
        }
    }

    private void topMove() {
        // Same search upwards along the column, from row y-1 to 0, falling back to the original
        // row.
        StoneCoord point_coord = dataBinding.board.getHighlightLabelCoord();
        if (point_coord != null) {
            for (int i = 1; i <= point_coord.y; i++) {
                playBoardHelper.clearPreviewStone(dataBinding.board);
                if (playBoardHelper.playMove(PlaySubjectActivity.this, dataBinding.board, playBoardHelper.toHandsNumber(point_coord.x, getTopMoveY(point_coord.y, i)))) {
                    dataBinding.board.setHighlightLabelCoord(dataBinding.board.getHighlightLabelCoord());
                    isSetVisibility();
                    return;
                }
                if (i == point_coord.y) {
                    playBoardHelper.playMove(PlaySubjectActivity.this, dataBinding.board, playBoardHelper.toHandsNumber(point_coord.x, getTopMoveY(point_coord.y, 0)));
                    isSetVisibility();
                }
            }
        }
    }

    private void rightMove() {
        // Same search rightwards up to column 18; the fallback uses getLeftX(x, 0), which also
        // returns the original column. At x 18 the loop does not run.
        StoneCoord point_coord = dataBinding.board.getHighlightLabelCoord();
        if (point_coord != null) {
            for (int i = 1; i <= 18 - point_coord.x; i++) {
                playBoardHelper.clearPreviewStone(dataBinding.board);
                if (playBoardHelper.playMove(PlaySubjectActivity.this, dataBinding.board, playBoardHelper.toHandsNumber(getRightX(point_coord.x, i), point_coord.y))) {
                    dataBinding.board.setHighlightLabelCoord(dataBinding.board.getHighlightLabelCoord());
                    isSetVisibility();
                    return;
                }
                if (i == 18 - point_coord.x) {
                    playBoardHelper.playMove(PlaySubjectActivity.this, dataBinding.board, playBoardHelper.toHandsNumber(getLeftX(point_coord.x, 0), point_coord.y));
                    isSetVisibility();

                }
            }
        }
    }

    private void bottomMove() {
        // Same search downwards to row 18; the fallback re-places at the original row via
        // getTopMoveY(y, 0).
        StoneCoord point_coord = dataBinding.board.getHighlightLabelCoord();
        if (point_coord != null) {
            for (int i = 1; i <= (18 - point_coord.y); i++) {
                playBoardHelper.clearPreviewStone(dataBinding.board);
                if (playBoardHelper.playMove(PlaySubjectActivity.this, dataBinding.board, playBoardHelper.toHandsNumber(point_coord.x, getBottomMoveY(point_coord.y, i)))) {
                    dataBinding.board.setHighlightLabelCoord(dataBinding.board.getHighlightLabelCoord());
                    isSetVisibility();
                    return;
                }
                if (i == (18 - point_coord.y)) {
                    playBoardHelper.playMove(PlaySubjectActivity.this, dataBinding.board, playBoardHelper.toHandsNumber(point_coord.x, getTopMoveY(point_coord.y, 0)));
                    isSetVisibility();
                }
            }
        }
    }

    private int getLeftX(int x, int t) {
        // Returns x - t, except that 0 stays 0 and a negative x becomes 0; for example, (5,2)
        // gives 3 and (0,3) gives 0.
        int place_x = x;
        if (place_x != 0) {
            if (place_x < 0) {
                place_x = 0;
            } else {
                place_x -= t;
            }
        }
        return place_x;
    }

    private int getTopMoveY(int y, int t) {
        // Row version of getLeftX: (4,1) gives 3, and 0 stays 0.
        int place_y = y;
        if (place_y != 0) {
            if (place_y < 0) {
                place_y = 0;
            } else {
                place_y -= t;
            }
        }
        return place_y;
    }

    private int getRightX(int x, int t) {
        // Returns x + t, except that 18 stays 18 and a negative x becomes 0; for example, (16,2)
        // gives 18.
        int place_x = x;
        if (18 != place_x) {
            if (place_x < 0) {
                place_x = 0;
            } else {
                place_x += t;
            }
        }
        return place_x;
    }

    private int getBottomMoveY(int y, int t) {
        // Row version of getRightX: (10,3) gives 13, and 18 stays 18.
        int place_y = y;
        if (18 != place_y) {
            if (place_y < 0) {
                place_y = 0;
            } else {
                place_y += t;
            }
        }
        return place_y;
    }

    private boolean isGameOverStartJudge(int placeCount) {
        // Applies to end-game problems only. From 150 moves on, each count ending in 0 or 1 (150,
        // 151, 160, 161 and so on) runs an automatic judge instead of the AI move, and true tells
        // the caller not to schedule one. onShowJudgeSuccess then hands the turn back to the AI
        // when the board is unsettled.
        if (placeCount >= 150 && isTypeEndGame) {
            int num = placeCount % 10;
            if (0 == num || 1 == num) {
                userClickJudge = false;
                handler.sendEmptyMessage(19);
                return true;
            }
        }
        return false;
    }

    private void setLetSituation(String temp) {
        // Splits the setup moves into SGF point lists: even indices go to black and odd ones to
        // white, and "-1" entries are skipped but still take their index. For example, "a,-1,c"
        // gives black [a][c] and white empty, each point converted by setMovesParams for 19 lines.
        // A single move without a comma is black.
        letSituation = temp;
        blackMovesBuilder = new StringBuilder();
        whiteMovesBuilder = new StringBuilder();
        if (!StringUtils.isEmpty(letSituation)) {
            if (letSituation.contains(",")) {
                String[] moves = letSituation.split(",");
                for (int i = 0; i < moves.length; i++) {
                    if (!"-1".equals(moves[i])) {
                        if (isOdd(i)) {
                            whiteMovesBuilder.append("[").append(AlgorithmUtil.setMovesParams(moves[i], 19)).append("]");
                        } else {
                            blackMovesBuilder.append("[").append(AlgorithmUtil.setMovesParams(moves[i], 19)).append("]");
                        }
                    }
                }
            } else {
                blackMovesBuilder = new StringBuilder("[" + AlgorithmUtil.setMovesParams(letSituation, 19) + "]");
            }
        }
    }

    public boolean isOdd(int num) {
        // A bit test, so negative numbers also give the right answer, where num % 2 would be -1.
        return (num & 1) != 0;
    }

    private void backMove() {
        // Sends the back-move request tagged with the player context; onBackMoveSuccess rolls the
        // board back only when the code is "0".
        playPresenter.uploadMove(SharedPreferencesUtil.getStringSp(this, "USER_NAME", ""), "subject_player");
    }

    private void onBuyTools(int id) {
        // Buys one store item by id for the stored user; the reply lands in
        // onBuyStoreItemsSuccess.
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("username", SharedPreferencesUtil.getStringSp(this, "USER_NAME", ""));
        buyToolsPresenter.onBuyStoreItemsRequest(String.valueOf(id), params);
    }

    private void setMediaSource(Object resId) {
        // Plays a raw sound resource addressed by its id turned into a string path.
        SoundPlayer.getInstance().playSound(this, ResourceManager.ResourcePath.RAW.wrap(String.valueOf(resId)));
    }

    private void clickForRightOne() {
        // Steps the replay forward one move, capped at the move count (40 of 42 becomes 41, while
        // 42 stays 42), then moves the slider and updates the buttons.
        setMediaSource(2131689497);
        resultPlaceCount = resultPlaceCount < playBoardHelper.getMoveCount() ? resultPlaceCount + 1 : playBoardHelper.getMoveCount();
        playBoardHelper.goToMove(dataBinding.board, resultPlaceCount, true);
        dataBinding.gxyProgress.setCurrentIndex(resultPlaceCount);
        progressStateChanged(resultPlaceCount);
        clearToolEffect();
    }

    private void clickForLeftOne() {
        // Steps the replay back one move, floored at 0.
        setMediaSource(2131689479);
        resultPlaceCount = resultPlaceCount == 0 ? resultPlaceCount : resultPlaceCount - 1;
        playBoardHelper.goToMove(dataBinding.board, resultPlaceCount, true);
        dataBinding.gxyProgress.setCurrentIndex(resultPlaceCount);
        progressStateChanged(resultPlaceCount);
        clearToolEffect();
    }

    @SuppressLint("SetTextI18n")
    private void setAraeEffect(String datas) {
        // Turns the area reply into a win-rate bar. The win rate and its complement are rounded to
        // three places and the margin to one; for example, winrate 0.6234 gives 0.623 on the right
        // and 0.377 on the left.
        AreaBean.DataBean data = new Gson().fromJson(datas, AreaBean.DataBean.class);
        double winrate = data.getWinrate();
        double delta = data.getDelta();
        List<Double> area = data.getArea();
        double elefternum = BigDecimal.valueOf(1 - winrate).setScale(3, BigDecimal.ROUND_HALF_UP).doubleValue();
        double rightnum = BigDecimal.valueOf(winrate).setScale(3, BigDecimal.ROUND_HALF_UP).doubleValue();
        double topnum = BigDecimal.valueOf(delta).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
        double bottomnum = BigDecimal.valueOf(Math.abs(delta)).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();

        String variant = SharedPreferencesUtil.getStringSp(this, "VARIANT_AREA_NUMBER", "");
        // The parity of the move count at the area click plus the stored variant moves sets the
        // orientation: odd keeps the values, even swaps them along with the prefix text. For
        // example, 51 moves and no variant is odd, so the left shows 37.7% and the right 62.3%.
        if (isOdd(clickAreaPlaceCount + BaseUtils.getSituationStrLength(variant))) {
            // A delta above 0 shows the signed value. Anything else, including a negative delta,
            // shows the absolute value. The prefix text is picked by parity.
            if (delta > 0) {
                dataBinding.titleScore.setText(getString(2131757152) + topnum + getString(2131756212));
            } else {
                dataBinding.titleScore.setText(getString(2131755292) + bottomnum + getString(2131756212));
            }
        } else {
            if (delta > 0) {
                dataBinding.titleScore.setText(getString(2131755292) + topnum + getString(2131756212));
            } else {
                dataBinding.titleScore.setText(getString(2131757152) + bottomnum + getString(2131756212));
            }

            //交换数字的位置
            double chapter = rightnum;
            rightnum = elefternum;
            elefternum = chapter;
        }

        // Bar widths are weights between 0 and 1, so the two halves split the row in proportion.
        LinearLayout.LayoutParams leftParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
        leftParams.weight = (float) elefternum;
        dataBinding.leftBg.setLayoutParams(leftParams);
        LinearLayout.LayoutParams rightParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
        rightParams.weight = (float) rightnum;
        dataBinding.rightBg.setLayoutParams(rightParams);

        DecimalFormat df = new DecimalFormat("0.0%");
        dataBinding.leftScore.setText(df.format(elefternum));
        dataBinding.rightScore.setText(df.format(rightnum));

        // A label shows only when its share is above 15%; 0.12 hides it.
        dataBinding.leftScore.setVisibility(elefternum * 100 > 15.0 ? View.VISIBLE : View.GONE);
        dataBinding.rightScore.setVisibility(rightnum * 100 > 15.0 ? View.VISIBLE : View.GONE);
        // The influence overlay is drawn for the move index saved at the click.
        playBoardHelper.showInfluenceWithIndex(dataBinding.board, area, clickAreaPlaceCount);
    }

    private void setPassMoveState() {
        // The pass button follows move-count parity: with computerColor 1, an even count (such as
        // 20) is the computer's turn and greys the button; with -1, an odd count does.
        if (computerColor == 1) {
            if ((playBoardHelper.getMoveCount() & 1) == 0) {
                dataBinding.passMove.setClickable(false);
                dataBinding.passMove.setAlpha(0.6f);
            } else {
                dataBinding.passMove.setClickable(true);
                dataBinding.passMove.setAlpha(1.0f);
            }
        } else {
            if ((playBoardHelper.getMoveCount() & 1) != 0) {
                dataBinding.passMove.setClickable(false);
                dataBinding.passMove.setAlpha(0.6f);
            } else {
                dataBinding.passMove.setClickable(true);
                dataBinding.passMove.setAlpha(1.0f);
            }
        }
    }

    /****进度条*****/
    private void setProgressNumber(int number) {
        // Sets up the replay slider after the game: the total count, a start at the end of the
        // setup (setup 30 and final 60 lets the user scrub 30 to 60), and listeners for dragging
        // and the step buttons. The slider then jumps to number and becomes clickable.
        dataBinding.gxyProgress.setCurrentCount(number);
        dataBinding.gxyProgress.setStartPos(BaseUtils.getSituationStrLength(letSituation));
        dataBinding.gxyProgress.setOnProgressActionListener(new OnBoardButtonListener() {
            @Override
            public void onProgressUp(int steps, int curIndex) {
                progressStateChanged(steps);
                clearToolEffect();
                // The backward or forward sound is chosen by comparing the previous index with the
                // new one.
                setMediaSource(currentProgressNumberInt > resultPlaceCount ? 2131689479 : 2131689497);
                currentProgressNumberInt = resultPlaceCount;
                dataBinding.leftRaisin.setText(String.valueOf(playBoardHelper.getLibertyCount(-1)));
                dataBinding.rightRaisin.setText(String.valueOf(playBoardHelper.getLibertyCount(1)));
            }

            @Override
            public void onLeftBtnClick(int step, int curIndex, boolean fastDash) {
                clickForLeftOne();
            }

            @Override
            public void onRightBtnClick(int dash, int curIndex) {
                clickForRightOne();
            }
        });

        dataBinding.gxyProgress.setCurrentIndex(number);
        progressStateChanged(number);
        dataBinding.gxyProgress.setProgressAndTextClickable(true);
    }

    private void progressStateChanged(int dash) {
        // Shows the board at move dash with the per-colour counts. The left step is disabled at
        // the setup start and the right one at the final move. In end-game problems the final move
        // switches the area button into judge mode (is_ENDGAME_END), and any other index switches
        // it back.
        resultPlaceCount = dash;
        playBoardHelper.goToMove(dataBinding.board, dash, false);
        dataBinding.leftRaisin.setText(String.valueOf(playBoardHelper.getLibertyCount(-1)));
        dataBinding.rightRaisin.setText(String.valueOf(playBoardHelper.getLibertyCount(1)));
        if ((dash - BaseUtils.getSituationStrLength(letSituation) == 0)) {
            dataBinding.gxyProgress.setLeftClickable(false);
            dataBinding.gxyProgress.setRightClickable(true);
        } else {
            if (playBoardHelper.getMoveCount() == dash) {
                dataBinding.gxyProgress.setLeftClickable(true);
                dataBinding.gxyProgress.setRightClickable(false);
            } else {
                dataBinding.gxyProgress.setLeftClickable(true);
                dataBinding.gxyProgress.setRightClickable(true);
            }
        }

        if (isTypeEndGame) {
            if (playBoardHelper.getMoveCount() == dash) {
                is_ENDGAME_END = true;
                dataBinding.areaImg.setImageResource(isBlack ? 2131558995 : 2131558994);
                dataBinding.areaText.setText(2131756123);
                dataBinding.areaNum.setVisibility(View.INVISIBLE);
            } else {
                is_ENDGAME_END = false;
                dataBinding.areaImg.setImageResource(2131558487);
                dataBinding.areaText.setText(2131755265);
                dataBinding.areaNum.setVisibility(View.VISIBLE);
            }
        }
    }


    //动画的初始化
    private void initLeftAnimation() {
        // The rotation pivot needs the view size, so the animation is built in a one-shot layout
        // listener: a full turn about the Y axis every 3000 ms around the centre, stored for reuse
        // and started at once.
        dataBinding.leftAnimation.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                dataBinding.leftAnimation.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                final float centerX = dataBinding.leftAnimation.getWidth() / 2.0f;
                final float centerY = dataBinding.leftAnimation.getHeight() / 2.0f;
                leftRotateAnimation = new Rotate3dAnimation(0, 360, centerX, centerY, 0, Rotate3dAnimation.ROTATE_Y_AXIS, true);
                leftRotateAnimation.setDuration(3000);
                leftRotateAnimation.setAnimationListener(new RestartAnimationListener());
                dataBinding.leftAnimation.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                dataBinding.leftAnimation.startAnimation(leftRotateAnimation);
            }
        });
    }

    private void initRightAnimation() {
        // Right-side copy of initLeftAnimation.
        dataBinding.rightAnimation.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                dataBinding.rightAnimation.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                final float centerX = dataBinding.rightAnimation.getWidth() / 2.0f;
                final float centerY = dataBinding.rightAnimation.getHeight() / 2.0f;
                rightRotateAnimation = new Rotate3dAnimation(0, 360, centerX, centerY, 0, Rotate3dAnimation.ROTATE_Y_AXIS, true);
                rightRotateAnimation.setDuration(3000);
                rightRotateAnimation.setAnimationListener(new RestartAnimationListener());
                dataBinding.rightAnimation.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                dataBinding.rightAnimation.startAnimation(rightRotateAnimation);
            }
        });
    }

    @SuppressLint("SetTextI18n")
    private void refreshHands(String leftHand, String rightHand) {

        // Writes the per-colour counts into the panels. SubjectPlayBegin fires whenever
        // remainMoves equals requiredMoves - 1 at a refresh, and the message under the board is
        // updated only while the board is unlocked.
        dataBinding.leftRaisin.setText(leftHand);
        dataBinding.rightRaisin.setText(rightHand);

        if (remainMoves == trackEventSendMoves) {
            trackEvent(this, "SubjectPlayBegin");
        }
        if (boardIsClickable) {
            if (!isTypeEndGame) {
                dataBinding.underBoardMessage.setText(remainHandNumA + remainMoves + remainHandNumB);
            } else {
                dataBinding.underBoardMessage.setText(2131756968);
            }
            dataBinding.underBoardMessage.setGravity(Gravity.START);
        }
    }

    private void refreshChallengeMessage() {
        // Loads the problem at position into fields: the setup count, the SGF parsed for 19 lines,
        // the AI level, the id and the required moves. A human colour of "WHITE" makes
        // computerColor 1 (computer black), and anything else -1. The index label is 1-based and
        // the player panels are redrawn. Without a problem list it returns at once.
        if (SGFsData == null) {
            return;
        }
        SubjectSettingsBean.SpecialTrain show = SGFsData[position];
        moveNum = show.getMoveNum();
        String sgf = show.getSgf();
        sgfSituation = SgfParser.parseMoves(sgf, 19);
        AILevel = show.getAiLevel();
        id = show.getId();
        requiredMoves = show.getRequiredMoves();
        remainMoves = requiredMoves;
        trackEventSendMoves = requiredMoves - 1;
        String computerColorS = show.getHumanColor();
        if ("WHITE".equals(computerColorS)) {
            computerColor = 1;
        } else {
            computerColor = -1;
        }
        setQuestionState();
        String s = "" + (position + 1);
        dataBinding.subjectChallengeIndex.setText(getString(2131756626, s));
        refreshUserMessage();
    }


    private void setQuestionState() {
        // The next buttons unlock once the current problem has earned a star (userStarNum not 0);
        // the previous buttons are disabled on the first problem.
        if (SGFsData[position].userStarNum != 0) {
            dataBinding.nextQuestion.setEnabled(true);
            dataBinding.nextQuestion.setAlpha(1.0f);
            dataBinding.nextQuestionOver.setEnabled(true);
            dataBinding.nextQuestionOver.setAlpha(1.0f);
        } else {
            dataBinding.nextQuestion.setEnabled(false);
            dataBinding.nextQuestion.setAlpha(0.4f);
            dataBinding.nextQuestionOver.setEnabled(false);
            dataBinding.nextQuestionOver.setAlpha(0.4f);
        }

        if (position == 0) {
            dataBinding.preQuestion.setEnabled(false);
            dataBinding.preQuestion.setAlpha(0.4f);
            dataBinding.preQuestionOver.setEnabled(false);
            dataBinding.preQuestionOver.setAlpha(0.4f);

        } else {
            dataBinding.preQuestion.setEnabled(true);
            dataBinding.preQuestion.setAlpha(1.0f);
            dataBinding.preQuestionOver.setEnabled(true);
            dataBinding.preQuestionOver.setAlpha(1.0f);
        }
    }

    private void requestPlaceStone() {
        // Records the board generation before asking for the AI move, so onPlaceStoneSuccess can
        // drop replies for an older board. Sends the full move list with the problem's AI level,
        // resign 0, and fixed board size, komi and rule.
        boardModOld = boardMod;
        Map<String, Object> params = new HashMap<>();
        String currentAllSituation = BaseUtils.getCurrentAllSituation(playBoardHelper);
        params.put("moves", currentAllSituation);
        params.put("level", AILevel);
        params.put("board_size", "19");
        params.put("resign", 0);
        params.put("komi", "7.5");
        params.put("rule", "chinese");
        params.put("org", "boardapp_android");
        params.put("context_name", "ai_game_player");
        playPresenter.placeStone(params);
    }

    private void requestJudgeResult() {
        // Asks for the owner of each point of the current position under 7.5 komi and Chinese
        // rules; onShowJudgeSuccess reads the per-point string.
        String currentAllSituation = BaseUtils.getCurrentAllSituation(playBoardHelper);
        Map judgeMapParameter = BaseUtils.getJudgeMapParameter(currentAllSituation, 19, "7.5", "chinese");
        playPresenter.showJudge(judgeMapParameter);
    }

    private void requestShowArea() {
        // A stored variant sequence is appended to the current moves, so the area is computed for
        // the position after the variant.
        String variant = SharedPreferencesUtil.getStringSp(this, "VARIANT_AREA_NUMBER", "");
        String currentAllSituation = BaseUtils.getCurrentAllSituation(playBoardHelper);
        if (!"".equals(variant)) {
            currentAllSituation = currentAllSituation + "," + variant;
        }
        Map areaMapParameter = BaseUtils.getAreaMapParameter(currentAllSituation, 19, "7.5", "chinese", "subject_player");
        playPresenter.showArea(areaMapParameter);
    }

    private void requestShowOptions() {
        // Asks for candidate moves for the current position; onShowOptionsSuccess turns the comma
        // list into green marks.
        String currentAllSituation = BaseUtils.getCurrentAllSituation(playBoardHelper);
        Map optionMapParameter = BaseUtils.getOptionsMapParameter(currentAllSituation, 19, "7.5", "chinese", "subject_player");
        playPresenter.showOptions(optionMapParameter);
    }

    private void requestShowVariant() {
        // Asks for a variant sequence from the current position; onShowVariantSuccess stores it
        // for later area requests.
        String currentAllSituation = BaseUtils.getCurrentAllSituation(playBoardHelper);
        Map optionMapParameter = BaseUtils.getVariantMapParameter(currentAllSituation, 19, "7.5", "chinese", "subject_player");
        playPresenter.showVariant(optionMapParameter);
    }

    private void buyTools(String toolName, String rightToolPrice, int id) {
        // Shows the tool name, the stored balance and the price. Confirming posts message 39
        // carrying the item id, and the recharge link opens the recharge screen.
        dialogUtil.showDialogBuyTools(
                toolName,
                getString(2131755276) + SharedPreferencesUtil.getStringSp(this, "BALANCES", ""),
                rightToolPrice);
        dialogUtil.setOnConfirmClickListener(() -> {
            Message message = Message.obtain();
            message.what = 39;
            message.obj = id;
            handler.sendMessage(message);
        });

        dialogUtil.setOnRechargeClickListener(() -> {
            startActivity(new Intent(this, RechargeActivity.class));
        });
    }

    private void hideBtnStyle() {
        // When any overlay is active, clears the tool selections, flags and stored variant; the
        // overlays themselves are removed by the caller's refreshMarks.
        if (playBoardHelper.showInfluence || playBoardHelper.showGreenMarks || playBoardHelper.isLabelMode || playBoardHelper.showTriangles) {
            setShowAreaBool = false;
            setShowVariantBool = false;
            dataBinding.showArea.setSelected(false);
            dataBinding.showOptions.setSelected(false);
            dataBinding.showArea.setSelected(false);
            dataBinding.showVariant.setSelected(false);
            dataBinding.judgeResult.setSelected(false);
            SharedPreferencesUtil.putStringSp(this, "VARIANT_AREA_NUMBER", "");
        }
    }

    private void setToolsEffect() {
        // Replays the tool named in thisClickTool after a successful purchase, as if it had been
        // pressed again.
        switch (thisClickTool) {
            case "BACK_MOVE_STR":
                handler.sendEmptyMessage(47);
                break;
            case "AREA":
                handler.sendEmptyMessage(9);
                playBoardHelper.setShowInfluence(true);
                break;
            case "OPTIONS":
                handler.sendEmptyMessage(10);
                playBoardHelper.setShowGreenMarks(true);
                break;
            case "VARIANT":
                handler.sendEmptyMessage(11);
                playBoardHelper.setLabelMode(true);
                setShowVariantBool = true;
                break;
            case "GAME_RESULT":
                handler.sendEmptyMessage(61);
                break;
            case "SUBJECT_REPORT":
                // The voucher count shown is set from the stored SUBJECT_REPORT_NUM (default 10),
                // so uploadGames finds a non-empty count; the owned counts are then refreshed.
                String subjectReportNum = Integer.toString(SharedPreferencesUtil.getMachineIntSp(PlaySubjectActivity.this, "SUBJECT_REPORT_NUM", 10));
                dataBinding.subjectReportNum.setText(subjectReportNum);
                uploadGames();
                handler.sendEmptyMessage(28);
                break;
        }
    }

    private void uploadGames() {
        // Nothing is sent before a game has ended, since gameEndSituationSgf is set in
        // onSubjectResultSuccess, or while the voucher count text is empty.
        if (dataBinding.subjectReportNum == null || gameEndSituationSgf == null) {
            return;
        }
        String propsNum = dataBinding.subjectReportNum.getText().toString();
        if (!"".equals(propsNum)) {
            ProgressDialogUtil.showProgressDialog(this, false);
            Map<String, Object> params = new HashMap<>();
            reportName = getString(2131756473) + "-" + title + "-" + getString(2131756626, "" + (position + 1));
            params.put("gamename", reportName);
            // The computer's side is named by a fixed string, and the user's side by the panel
            // text.
            params.put("pb", 1 == computerColor ? getString(2131755822) : dataBinding.leftName.getText());
            params.put("pw", 1 == computerColor ? dataBinding.rightName.getText() : getString(2131755822));
            params.put("start_move_num", BaseUtils.getSituationStrLength(letSituation));
            params.put("move_num", playBoardHelper.getMoveCount());
            params.put("handicap", 0);
            params.put("komi", 7.5);
            params.put("board_size", 19);
            // Winner "W" and delta 2.5 give "W+2.5".
            params.put("game_result", winner + "+" + delta);
            params.put("game_type", 5);
            // The computer side gets AILevel and the user side userLevelInt.
            params.put("black_level", 1 == computerColor ? AILevel : userLevelInt);
            params.put("white_level", -1 == computerColor ? AILevel : userLevelInt);
            params.put("play_time", DateFormatUtil.getFormat(new Date(), "yyyy-MM-dd HH:mm:ss"));
            params.put("rule", "chinese");
            String selsaToNum = SharedPreferencesUtil.getStringSp(this, "SELSATO_NUM", "");
            // The computer side gets a user code derived from its AI level, and the user side gets
            // the stored account number.
            if (1 == computerColor) {//电脑执黑
                params.put("black_user_code", BaseUtils.getPveUserCode(AILevel));
                params.put("white_user_code", selsaToNum);
            } else {
                params.put("black_user_code", selsaToNum);
                params.put("white_user_code", BaseUtils.getPveUserCode(AILevel));
            }

            PointList pointList = new PointList();
            // The setup length decides who moves first after it: an odd count such as 31 gives
            // "W", an even one "B".
            String nextPlayColor = isOdd(BaseUtils.getSituationStrLength(letSituation)) ? "W" : "B";
            String blackMove = blackMovesBuilder == null ? "" : blackMovesBuilder.toString();
            String whiteMove = whiteMovesBuilder == null ? "" : whiteMovesBuilder.toString();
            // The SGF carries the setup stones per colour and the played moves without the setup.
            params.put("sgf", pointList.buildSgf(
                    19,
                    "chinese",
                    nextPlayColor,
                    blackMove,
                    whiteMove,
                    dataBinding.leftName.getText().toString(),
                    dataBinding.rightName.getText().toString(),
                    dataBinding.leftLevel.getText().toString(),
                    dataBinding.rightLevel.getText().toString(),
                    "N+R",
                    7.5f,
                    BaseUtils.getLetNum(Float.parseFloat("7.5")),//让子数
                    gameEndSituationSgf//落子情况
            ));
            // On success, onUploadGamesSuccess stores the returned id in kifuId and starts report
            // generation.
            playPresenter.backMove(params);
        }
    }

    @Override
    public void onReportTypeSuccess(ReportTypeBean reportTypeBean) {
        // Stores the id of each of three named report types through putMachineIntSp; the first
        // case also becomes subjectReportTypeID for onGenerateReport. Other names are ignored.
        List<ReportTypeBean.Data> list = reportTypeBean.getData();
        for (ReportTypeBean.Data data : list) {
            switch (data.getName()) {
                case "特训":
                    SharedPreferencesUtil.putMachineIntSp(this, "SUBJECT_REPORT_ID", data.getId());
                    subjectReportTypeID = data.getId();
                    break;
                case "普通":
                    SharedPreferencesUtil.putMachineIntSp(this, "ORDINARY_REPORT_ID", data.getId());
                    break;
                case "精准":
                    SharedPreferencesUtil.putMachineIntSp(this, "PRECISE_REPORT_ID", data.getId());
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onReportTypeFail(String error) {

    }

    @Override
    public void onPresenterDestroy() {
        // Drops every pending message, including delayed AI moves and tips, so none run after the
        // presenter is gone.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onUploadChallengeSuccess(UploadChallengeLevelBean bean) {

    }

    @Override
    public void onUploadChallengeFailed(String tips) {

    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Back key on key-down: confirm while playing, finish otherwise. Returning true consumes
        // it, so the default back handling does not run for it.
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (boardIsClickable) {
                exitDialog.showClickTwoButton(getString(2131757057),
                        getString(2131755364),
                        getString(2131755335));
            } else {
                finish();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Login may have changed on another screen. Tool overlays and button states are reset,
        // counts are refreshed via message 28, and coordinate labels follow SHOW_COORDINATE_PLAY.
        alreadyLogin = SharedPreferencesUtil.getBoolean(this, "ALREADY_LOGIN", Boolean.FALSE);
        clearToolEffect();
        setBackMoveState();
        setQuestionState();
        handler.sendEmptyMessage(28);
        playBoardHelper.setCoordLabelVisible(dataBinding.board,
                SharedPreferencesUtil.getBoolean(this, "SHOW_COORDINATE_PLAY", BooleanValues.falseValue));
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void onGetKifuInfoSuccess(KifuInfoBean kifuInfoBean) {
        // An analyzeStatus of 0 asks to spend a report voucher and upload; any other status binds
        // kifuId to answerId through the view model.
        if (kifuInfoBean.getData().getAnalyzeStatus() == 0) {
            dialogUtil.setOnConfirmClickListener(() -> {
                thisClickTool = "SUBJECT_REPORT";
                uploadGames();
            });
            dialogUtil.showDialogTwoButton("扣除一张特训报告券，生成报告？", getString(2131755364), getString(2131755445));

        } else {
            viewModel.bindTrainReport(String.valueOf(answerId), String.valueOf(kifuId));
        }
    }

    @Override
    public void onGetKifuInfoFail(String error) {
        MyToast.showToast(this, getString(2131755413), Toast.LENGTH_SHORT);
    }

    @Override
    public void onMyStoreItemsSuccess(MyStoreItemsBean myStoreItemsBean) {
        ProgressDialogUtil.hideProgressDialog(this);
        MyStoreItemsBean.DataBean data = myStoreItemsBean.getData();
        // Tool counts are blank when logged out. The report voucher count is shown in either case,
        // and toReport parses it.
        dataBinding.areaNum.setText(alreadyLogin ? BaseUtils.getNum(data.getArea()) : "");
        dataBinding.optionsNum.setText(alreadyLogin ? BaseUtils.getNum(data.getOptions()) : "");
        dataBinding.variantNum.setText(alreadyLogin ? BaseUtils.getNum(data.getVariation()) : "");
        dataBinding.subjectReportNum.setText(BaseUtils.getNum(data.getSubjectReport()));
        dataBinding.backMoveNum.setText(alreadyLogin ? BaseUtils.getNum(data.getBackMove()) : "");
        setBackMoveState();
    }

    @Override
    public void onMyStoreItemsFailed(String error) {
        ProgressDialogUtil.hideProgressDialog(this);
    }

    @Override
    public void onBuyStoreItemsSuccess(BuyStoreItemsBean buyStoreItemsBean) {
        ProgressDialogUtil.hideProgressDialog(this);
        if (buyStoreItemsBean == null) {
            return;
        }
        // Refreshes the balance whatever the code (message 24, whose success also refreshes
        // counts). Code "0" replays the tool, "1" and "7001" show different toasts, and other
        // codes do nothing more.
        handler.sendEmptyMessage(24);
        LogoutUtil.checkStatus(buyStoreItemsBean.getMsg());
        switch (buyStoreItemsBean.getCode()) {
            case "0":
                setToolsEffect();
                break;
            case "1":
                MyToast.showToast(this, getString(2131757082), Toast.LENGTH_SHORT);
                break;
            case "7001":
                MyToast.showToast(this, getString(2131755284), Toast.LENGTH_SHORT);
                break;
        }
    }

    @Override
    public void onBuyStoreItemsFailed(String error) {
        LogoutUtil.checkStatus(error);
        ProgressDialogUtil.hideProgressDialog(this);
        MyToast.showToast(this, getString(2131755623), Toast.LENGTH_SHORT);
    }

    @Override
    public void onStoreItemsSuccess(StoreItemsBean storeItemsBean) {
        if (storeItemsBean == null) {
            return;
        }
        LogoutUtil.checkStatus(storeItemsBean.getMsg());
        List<StoreItemsBean.DataBean> list = storeItemsBean.getData();
        // Records each tool's store id by name. The loop runs from the end, so for a repeated name
        // the entry nearest the start wins. For report vouchers, the entry with the smallest num
        // is kept and its num and price are stored; entries with nums 10 and 5 keep the 5 entry.
        int min = Integer.MAX_VALUE;
        for (int i = list.size() - 1; i >= 0; i--) {
            switch (list.get(i).getName()) {
                case "options":
                    optionsId = list.get(i).getId();
                    break;
                case "area":
                    areaId = list.get(i).getId();
                    break;
                case "variation":
                    variationId = list.get(i).getId();
                    break;
                case "back_move":
                    backMoveId = list.get(i).getId();
                    break;
                case "subject_report":
                    if (list.get(i).getNum() < min) {
                        min = list.get(i).getNum();
                        subjectReportId = list.get(i).getId();
                        SharedPreferencesUtil.putMachineIntSp(PlaySubjectActivity.this, "SUBJECT_REPORT_NUM", list.get(i).getNum());
                        SharedPreferencesUtil.putMachineIntSp(PlaySubjectActivity.this, "SUBJECT_REPORT_PRICE", list.get(i).getPrice());
                    }
                    break;
            }
        }
    }

    @Override
    public void onStoreItemsFailed(String error) {
        LogoutUtil.checkStatus(error);
        ProgressDialogUtil.hideProgressDialog(this);
        MyToast.showToast(this, getString(2131755623), Toast.LENGTH_SHORT);
    }

    @Override
    public void onUserBalancesSuccess(UserBalancesBean userBalancesBean) {
        // The balance is stored to two decimals for the purchase dialog, then counts are
        // refreshed.
        SharedPreferencesUtil.putStringSp(this, "BALANCES", NumberFormatUtil.numberToTwo(userBalancesBean.getData().getBalance()));
        handler.sendEmptyMessage(28);
    }

    @Override
    public void onUserBalancesFailed(String msg) {

    }

    @Override
    public void onShowAreaSuccess(AreaBean areaBean) {
        // Counts are refreshed because the tool may have been used. Code "7003" offers an area
        // purchase (item id 1 when areaId is unknown) and resets the area button; any other code
        // keeps the data and draws it through showArea.
        handler.sendEmptyMessage(28);
        if (areaBean != null) {
            LogoutUtil.checkStatus(areaBean.getMsg());
            if ("7003".equals(areaBean.getCode())) {
                MyToast.showToast(this, getString(2131756268), Toast.LENGTH_SHORT);
                String rightToolPrice = getString(2131755283);
                buyTools("AREA", rightToolPrice, 0 == areaId ? 1 : areaId);
                dataBinding.areaResult.setVisibility(View.GONE);
                dataBinding.showArea.setSelected(false);
            } else {
                Object data = areaBean.getData();
                String datas = data.toString();
                areaDataStr = datas;
                showArea(datas);
            }
        }
    }

    @Override
    public void onShowAreaFailed(String error) {
        ProgressDialogUtil.hideProgressDialog(this);
        MyToast.showToast(this, getString(2131755623), Toast.LENGTH_SHORT);
    }

    @Override
    public void onShowVariantSuccess(VariantBean variantBean) {
        // "7003" offers a variant purchase (id 4 when unknown) and clears the stored variant.
        // Otherwise the sequence is stored under VARIANT_AREA_NUMBER, where requestShowArea
        // appends it and setAraeEffect counts it, and numbered marks are drawn.
        handler.sendEmptyMessage(28);
        if (variantBean != null) {
            if ("7003".equals(variantBean.getCode())) {
                MyToast.showToast(this, getString(2131756268), Toast.LENGTH_SHORT);
                String rightToolPrice = getString(2131755283);
                buyTools("VARIANT", rightToolPrice, 0 == variationId ? 4 : variationId);
                dataBinding.showVariant.setSelected(false);
                SharedPreferencesUtil.putStringSp(this, "VARIANT_AREA_NUMBER", "");
            } else {
                setMediaSource(2131689519);
                dataBinding.showVariant.setSelected(true);
                dataBinding.variantNum.setSelected(true);
                dataBinding.showArea.setSelected(false);
                dataBinding.showOptions.setSelected(false);
                dataBinding.judgeResult.setSelected(false);
                String variant = BaseUtils.getVariant(variantBean);
                SharedPreferencesUtil.putStringSp(this, "VARIANT_AREA_NUMBER", variant);
                playBoardHelper.showSequenceMarks(dataBinding.board, variant);
            }
        }
    }

    @Override
    public void onShowVariantFailed(String error) {
        ProgressDialogUtil.hideProgressDialog(this);
        MyToast.showToast(this, getString(2131755623), Toast.LENGTH_SHORT);
    }

    @Override
    public void onShowJudgeSuccess(NewJudgeBean judgeBean) {
        ProgressDialogUtil.hideProgressDialog(this);
        trackEvent(this, "SubjectPlayEnd");
        if (judgeBean != null) {
            NewJudgeBean.DataBean data = judgeBean.getData();
            if (data == null || TextUtils.isEmpty(data.getBelong())) return;
            if (data != null && !TextUtils.isEmpty(data.getBelong())) {
                String[] strings = data.getBelong().split("");
                owner = new ArrayList<>();
                for (String ss : strings) {
                    if (!"".equals(ss)) {
                        owner.add(ss);
                    }
                }
            }

            clearToolEffect();

            int bCount = 0;
            int wCount = 0;
            int eCount = 0;
            for (int i = 0; i < owner.size(); i++) {
                if ("U".equals(owner.get(i))) {
                    if (userClickJudge) {
                        setJudgeResult(true);
                        dataBinding.judgeResult.setSelected(true);
                        dataBinding.underBoardMessage.setText(2131756287);
                        dataBinding.underBoardMessage.setGravity(Gravity.CENTER);
                    } else {
                        handler.sendEmptyMessageDelayed(5, AlgorithmUtil.getAiSpeed(prob, SharedPreferencesUtil.getAiSettingInt(PlaySubjectActivity.this, "AI_SPEED_PROGRESS", 6)));
                    }
                    return;
                } else if (owner.get(i).equals("B")) {
                    bCount++;
                } else if (owner.get(i).equals("W")) {
                    wCount++;
                } else if (owner.get(i).equals("E")) {
                    eCount++;
                }
            }

            finalBlackNumber = bCount;
            finalWhiteNumber = wCount;
            finalPublicNumber = eCount;
            dataBinding.tvPublicNumber.setVisibility(0 == finalPublicNumber ? View.GONE : View.VISIBLE);
            dataBinding.publicImg.setVisibility(0 != finalPublicNumber ? View.VISIBLE : View.GONE);
            dataBinding.tvPublicNumber.setText(getString(2131756553) + finalPublicNumber + getString(2131757208));
            dataBinding.tvBlackNumber.setText((getString(2131755288)) + finalBlackNumber + getString(2131757208));
            dataBinding.tvWhiteNumber.setText((getString(2131757149)) + finalWhiteNumber + getString(2131757208));
            dataBinding.gameResultLin.setVisibility(View.VISIBLE);
            winner = data.getWinner();
            delta = data.getDelta();
            // A settled result is not sent for scoring again while the area label still shows the
            // judged text set just below.
            if (!winner.equals("U")) {
                if (!dataBinding.areaText.getText().equals(getString(2131756123))) {
                    gameOverRequestResult();
                }
            }

            // The area button switches to judge mode, and the ownership triangles are drawn.
            dataBinding.areaImg.setImageResource(isBlack ? 2131558995 : 2131558994);
            dataBinding.areaText.setText(2131756123);
            dataBinding.showArea.setSelected(true);
            setJudgeResult(true);
        }
    }

    @Override
    public void onShowJudgeFailed(String error) {
        ProgressDialogUtil.hideProgressDialog(this);
        MyToast.showToast(this, getString(2131755623), Toast.LENGTH_SHORT);
    }

    @Override
    public void onShowOptionsSuccess(OptionsBean optionsBean) {
        // "7003" offers an options purchase (id 3 when unknown). Otherwise the stored variant is
        // cleared and the comma-separated reply becomes green marks.
        handler.sendEmptyMessage(28);
        if (optionsBean != null) {
            if ("7003".equals(optionsBean.getCode())) {
                MyToast.showToast(this, getString(2131756268), Toast.LENGTH_SHORT);
                String rightToolPrice = getString(2131755283);
                buyTools("OPTIONS", rightToolPrice, 0 == optionsId ? 3 : optionsId);
                dataBinding.showOptions.setSelected(false);
            } else {
                setMediaSource(2131689498);
                dataBinding.showOptions.setSelected(true);
                dataBinding.showArea.setSelected(false);
                dataBinding.showVariant.setSelected(false);
                dataBinding.judgeResult.setSelected(false);
                SharedPreferencesUtil.putStringSp(this, "VARIANT_AREA_NUMBER", "");
                String options = BaseUtils.getOptions(optionsBean);
                String[] split = options.split(",");
                playBoardHelper.showGreenSequence(dataBinding.board, split);
            }
        }
    }

    @Override
    public void onShowOptionsFailed(String error) {
        ProgressDialogUtil.hideProgressDialog(this);
        MyToast.showToast(this, getString(2131755623), Toast.LENGTH_SHORT);
    }


    private void showArea(String datas) {
        // Plays the sound, sets the tool selections, then draws the bar and influence through
        // setAraeEffect.
        setMediaSource(2131689478);
        dataBinding.areaResult.setVisibility(View.VISIBLE);
        dataBinding.showOptions.setSelected(false);
        dataBinding.showArea.setSelected(true);
        dataBinding.judgeResult.setSelected(false);
        setAraeEffect(datas);
    }

    @Override
    public void onSubjectResultSuccess(SubjectResultBean subjectResultBean) {
        // Switches to the result layout and locks the board. The final moves are captured here:
        // gameEndSituation with the setup and gameEndSituationSgf without it, so setup "a,b" and
        // moves "a,b,c,d" leave "c,d".
        dataBinding.resultLin.setVisibility(View.VISIBLE);
        dataBinding.judgeResult.setVisibility(View.GONE);
        dataBinding.backMove.setVisibility(View.GONE);
        dataBinding.passMove.setVisibility(View.GONE);
        dataBinding.rlQuestionOver.setVisibility(View.VISIBLE);
        dataBinding.nextQuestionOver.setVisibility(View.VISIBLE);
        dataBinding.subjectReport.setVisibility(View.VISIBLE);
        if (isTypeEndGame) {
            dataBinding.areaNum.setSelected(true);
            dataBinding.areaImg.setImageResource(isBlack ? 2131558994 : 2131558995);
            is_ENDGAME_END = true;
        }
        is_ENDGAME_END = false;
        dataBinding.challengeTipsAndRemainHandsLayout.setVisibility(View.GONE);
        kifuId = 0;
        gameEndSituation = BaseUtils.getCurrentAllSituation(playBoardHelper);
        gameEndSituationSgf = playBoardHelper.getAllMovesString();
        if (!StringUtils.isEmpty(letSituation)) {//有让子情况
            gameEndSituationSgf = gameEndSituationSgf.replaceAll(letSituation + ",", "");
        }
        ProgressDialogUtil.hideProgressDialog(this);
        SubjectResultBean.subjectResultData data = subjectResultBean.getData();
        score = data.getScore();
        answerId = data.answerId;
        boardIsClickable = false;
        // Keeps the best score: an earlier 2 and a new 1 leave 2. A non-zero value unlocks the
        // next problem in setQuestionState.
        SGFsData[position].userStarNum = Math.max(SGFsData[position].userStarNum, score);
        // refreshChallengeMessage reloads the problem fields without touching the board, and the
        // replay slider is then set to the full move count.
        refreshChallengeMessage();
        setProgressNumber(playBoardHelper.getMoveCount());
        setQuestionState();
        EventBus.post("TRAIN_EVENT", "TRAIN_EVENT_REFRESH", new TrainEventBean(SGFsData[position].id, SGFsData[position].subjectNo, score));
        String s = "";
        // The text uses type from the first problem: end-game types give the winner and margin
        // from the last judge, others the win rate from this reply.
        if (type.endsWith("2")) {
            if (winner.equals("B")) {
                s = "黑胜  " + MapUtil.getResultFromDelta(delta) + "子";
            } else if (winner.equals("W")) {
                s = "白胜  " + MapUtil.getResultFromDelta(delta) + "子";
            }
        } else {
            s = "胜率" + "  " + data.getWinrate() + "%";
        }

        // An earlier result dialog is closed before a new one replaces it.
        if (resultDialog != null) {
            resultDialog.dismissAllowingStateLoss();
            resultDialog = null;
        }
        resultDialog = new TrainResultDialog();
        // Buttons 1 to 4 open analysis, request the report, replay (clearing kifuId), and move to
        // the next problem with the same steps as the next button.
        resultDialog.setScore(score).setLeftName(dataBinding.leftName.getText().toString())
                .setLeftLevel(dataBinding.leftLevel.getText().toString())
                .setLeftImg(blackPhoto)
                .setRightName(dataBinding.rightName.getText().toString())
                .setRightLevel(dataBinding.rightLevel.getText().toString())
                .setRightImg(whitePhoto)
                .setNextQuestionEnable(SGFsData[position].userStarNum != 0)
                .setReportNum(dataBinding.subjectReportNum.getText().toString())
                .setFinalResult(s)
                .setSituation(playBoardHelper.getAllMovesString())
                .setOnBtnClickListener(new TrainResultDialog.OnBtnClickListener() {
                    @Override
                    public void onBtn1Click() {
                        toAnalysis();
                    }

                    @Override
                    public void onBtn2Click() {
                        toReport();
                    }

                    @Override
                    public void onBtn3Click() {
                        kifuId = 0;
                        goBackGaming();
                        clearToolEffect();
                        setAnimation();
                    }

                    @Override
                    public void onBtn4Click() {
                        goBackGaming();
                        processNextQuestion();
                        boardIsClickable = false;
                        viewModel.loadTrainDetail(SGFsData[position].type,String.valueOf(SGFsData[position].level),SGFsData[position].subjectNo);
                    }
                });
        // Showing a fragment dialog after state is saved throws, so the dialog is skipped when the
        // activity or its fragment manager is finishing, destroyed or saved.
        if (!isFinishing() && !isDestroyed() && !getSupportFragmentManager().isDestroyed() && !getSupportFragmentManager().isStateSaved())
            resultDialog.showDialog(false, getSupportFragmentManager());
        dataBinding.toAnalysis.setVisibility(View.VISIBLE);
    }

    @Override
    public void onUploadGamesSuccess(UploadGamesBean uploadGamesBean) {
        // The returned id becomes kifuId, marking the attempt as uploaded, and report generation
        // starts.
        kifuId = uploadGamesBean.getData();
        onGenerateReport();
    }

    @Override
    public void onUploadGamesFailed(String error) {
        ProgressDialogUtil.hideProgressDialog(this);
        MyToast.showToast(this, getString(2131755623), Toast.LENGTH_SHORT);
    }

    private void setJudgeResult(boolean isAuto) {
        // With no judge data nothing changes. isAuto true draws ownership triangles under Chinese
        // rules, while false clears the flag; the marks are redrawn either way.
        if (owner == null || owner.size() == 0) {
            return;
        }
        String[] judgeAll = new String[owner.size()];
        for (int i = 0; i < owner.size(); i++) {
            judgeAll[i] = owner.get(i);
        }

        if (isAuto) {
            playBoardHelper.setShowTriangles(true);
            playBoardHelper.showTriangles(dataBinding.board, judgeAll, "chinese");
        } else {
            playBoardHelper.setShowTriangles(false);
        }

        playBoardHelper.refreshMarks(dataBinding.board);
    }

    private void setBackMoveState() {
        // Back move stays disabled until the user has a move beyond the setup. For example, with
        // moveNum 30 it enables from 32 moves when computerColor is -1, and from 31 when it is 1.
        // The dark theme uses a fainter disabled alpha.
        if (moveNum + (computerColor == -1 ? 1 : 0) >= playBoardHelper.getMoveCount()) {
            dataBinding.backMove.setEnabled(false);
            dataBinding.backMove.setAlpha(isBlack ? 0.1f : 0.2f);
        } else {
            dataBinding.backMove.setEnabled(true);
            dataBinding.backMove.setAlpha(1.0f);
        }
    }

    @Override
    public void onBackMoveFailed(String error) {
        ProgressDialogUtil.hideProgressDialog(this);
        MyToast.showToast(this, getString(2131755623), Toast.LENGTH_SHORT);
    }

    @Override
    public void onBackMoveSuccess(BackMoveBean backMoveBean) {
        // Code "0" plays the sound, refreshes counts and rolls back; "7003" offers a back-move
        // purchase (id 2 when unknown). The progress dialog is hidden for every code.
        if ("0".equals(backMoveBean.getCode())) {
            setMediaSource(2131689479);
            handler.sendEmptyMessage(28);
            processBackMove();
        } else if ("7003".equals(backMoveBean.getCode())) {
            MyToast.showToast(this, getString(2131756268), Toast.LENGTH_SHORT);
            String rightToolPrice = getString(2131755283);
            buyTools("BACK_MOVE_STR", rightToolPrice, 0 == backMoveId ? 2 : backMoveId);
        }

        ProgressDialogUtil.hideProgressDialog(this);
    }

    @Override
    public void onGenerateReportSuccess(GenearateReportBean reportsBean) {
        ProgressDialogUtil.hideProgressDialog(this);
        // Data "success" binds the report to this answer through the view model; anything else
        // shows the server message.
        if ("success".equals(reportsBean.getData())) {
            viewModel.bindTrainReport(String.valueOf(answerId), String.valueOf(kifuId));
        } else {
            MyToast.showToast(this, reportsBean.getMsg(), Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void onGenerateReportFailed(String error) {
        ProgressDialogUtil.hideProgressDialog(this);
        MyToast.showToast(this, getString(2131755623), Toast.LENGTH_SHORT);
    }

    @Override
    public void onPlaceStoneHighLevelSuccess(PlaceStoneHighLevelBean placeStoneHighLevelBean) {
        // Wraps the high-level reply into a PlaceStoneBean, so both AI reply types share
        // onPlaceStoneSuccess.
        PlaceStoneBean placeStoneBean = new PlaceStoneBean();
        placeStoneBean.setCode(placeStoneHighLevelBean.getCode());
        placeStoneBean.setMsg(placeStoneHighLevelBean.getMsg());
        placeStoneBean.setData(new PlaceStoneDataBean(placeStoneHighLevelBean.getData().getCoord(), placeStoneHighLevelBean.getData().getProb()));
        onPlaceStoneSuccess(placeStoneBean);
    }

    @Override
    public void onPlaceStoneSuccess(PlaceStoneBean placeStoneBean) {
        if (boardModOld != boardMod) {//游戏已经切换
            return;
        }
        // Replies are ignored while fastBackMove is true, that is, after a back move or once an
        // earlier reply has been handled.
        if (!fastBackMove && placeStoneBean != null) {
            LogoutUtil.checkStatus(placeStoneBean.getMsg());
            if ("0".equals(placeStoneBean.getCode())) {
                errorNum = 0;
                new Gson();
                PlaceStoneDataBean data = placeStoneBean.getData();
                // Coord -1 is an AI pass and is counted as a move, coord -3 places nothing, and
                // any other value is a point index played on the board. After the AI move,
                // reaching 0 remaining moves locks the board and requests scoring unless
                // requiredMoves is -1.
                if (-1 == data.getCoord()) {
                    processClickPassMove(false);
                    if (remainMoves <= 0 && requiredMoves != -1) {
                        refreshHands(String.valueOf(playBoardHelper.getLibertyCount(-1)), String.valueOf(playBoardHelper.getLibertyCount(1)));
                        boardIsClickable = false;
                        gameOverRequestResult();
                        return;
                    }
                } else if (-3 != data.getCoord()) {
                    playBoardHelper.playMoveOrPass(PlaySubjectActivity.this, dataBinding.board, String.valueOf((int) data.getCoord()));
                    remainMoves -= 1;//剩余几步
                    if (remainMoves <= 0 && requiredMoves != -1) {
                        refreshHands(String.valueOf(playBoardHelper.getLibertyCount(-1)), String.valueOf(playBoardHelper.getLibertyCount(1)));
                        boardIsClickable = false;
                        gameOverRequestResult();
                        return;
                    }
                    refreshHands(
                            String.valueOf(playBoardHelper.getLibertyCount(-1)),
                            String.valueOf(playBoardHelper.getLibertyCount(1))
                    );
                    setAnimation();
                    setBackMoveState();
                    setPassMoveState();
                    resultPlaceCount = playBoardHelper.getMoveCount();
                    // The new prob sets the delay for the next AI request, and overlays left from
                    // before the AI move are then cleared.
                    prob = data.getProb();
                    casualAiSpeed = AlgorithmUtil.getAiSpeed(prob, SharedPreferencesUtil.getAiSettingInt(this, "AI_SPEED_PROGRESS", 6));
                    clearToolEffect();
                }

            } else {
                // A non-zero code resends at once while the failure count stays below 6: failures
                // 1 to 5 retry, and the 6th shows a toast. The return skips the flag below, so the
                // retried reply is still accepted.
                if (6 > (errorNum += 1)) {
                    handler.sendEmptyMessage(5);
                    return;
                } else {
                    MyToast.showToast(this, "接口错误", Toast.LENGTH_SHORT);
                }
            }
        }
        // Marks this reply as consumed: a duplicate is ignored, and the next back move rolls back
        // two moves.
        fastBackMove = true;
    }

    @Override
    public void onPlaceStoneFailed(String error) {
        // Shares errorNum with the code check in onPlaceStoneSuccess: up to five resends, then a
        // toast with the error.
        LogoutUtil.checkStatus(error);
        if (6 > (errorNum += 1)) {
            handler.sendEmptyMessage(5);
        } else {
            MyToast.showToast(PlaySubjectActivity.this, "error \n" + error, Toast.LENGTH_LONG);
        }
    }

    @Override
    public void onSubjectResultFailed(String error) {
        // Resends the scoring request up to five times using the same counter, then shows the
        // error.
        ProgressDialogUtil.hideProgressDialog(this);
        LogoutUtil.checkStatus(error);
        if (6 > (errorNum += 1)) {
            gameOverRequestResult();
        } else {
            MyToast.showToast(PlaySubjectActivity.this, "error \n" + error, Toast.LENGTH_LONG);
        }
    }

    /**
     * Stored user name, read in initData and passed to the base presenter when logged in.
     */
    private String userName;

    // The games-level answers: this screen asks for none (onGenerateReport is not called).
    @Override
    public void onGenerateGamesLevelSuc(GenerateGameLevelBean bean) {
    }

    @Override
    public void onGenerateGamesLevelFail(String error) {
    }

    @Override
    public void onGetGamesLevelSuc(GenerateGameLevelBean bean) {
    }

    @Override
    public void onGetGamesLevelFail(String error) {
    }

    @Override
    public void getGamesLevelRankMapSuc(GamesLevelMapBean bean) {
    }

    @Override
    public void getGamesLevelRankMapFail(String error) {
    }

    @Override
    public ReportSubjectCallback getPresenter() {
        // Creates a ReportPresenter2 with this activity as its callback.
        return new ReportPresenter2(this);
    }

}
