/*
 * Holds the state of an Android analysis screen as one activity: views that ButterKnife binds from
 * the layout, presenter, timer and helper objects, and plain fields for engine, kifu, move and
 * display data. The class implements a click listener and several view and listener interfaces, so
 * these fields are the state shared by all of those callbacks rather than values passed between
 * them. Fields without initializers start from Java defaults (0, false, null), so each list,
 * presenter, array and string is null until something assigns it.
 */
package com.selsato.mobile.activity;

import android.content.Context;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selsato.mobile.R;
import com.selsato.mobile.activity.helper.AnalysisBoard;
import com.selsato.mobile.activity.view.StoreView;
import com.selsato.mobile.activity.view.OptionsView;
import com.selsato.mobile.activity.view.AnalysisEngineListener;
import com.selsato.mobile.activity.view.AnalysisResultListener;
import com.selsato.mobile.activity.view.AnalysisVariantListener;
import com.selsato.mobile.activity.view.OnMoveListener;
import com.selsato.mobile.activity.view.AnalysisStateListener;
import com.selsato.mobile.activity.view.AnalysisNetListener;
import com.selsato.mobile.adapter.AnalysisAdapter;
import com.selsato.mobile.base.BaseActivity;
import com.selsato.mobile.bean.EngineConfigurationBean;
import com.selsato.mobile.bean.SendCommandBean;
import com.selsato.mobile.bean.custom.ShowAnalysisBean;
import com.selsato.mobile.bean.custom.ShowEngineListBean;
import com.selsato.mobile.bean.custom.ShowEngineMsgListBean;
import com.selsato.mobile.bean.custom.ShowMyEngineCardBean;
import com.selsato.mobile.custom.EasyProgress;
import com.selsato.mobile.custom.board.BoardView;
import com.selsato.mobile.custom.board.StoneCoord;
import com.selsato.mobile.presenter.BalancePresenter;
import com.selsato.mobile.presenter.AnalysisPresenter;
import com.selsato.mobile.presenter.BalancePresenter2;
import com.selsato.mobile.presenter.AnalysisTask;
import com.selsato.mobile.presenter.LevelPresenter;
import com.selsato.mobile.presenter.BoardStateHolder;
import com.selsato.mobile.presenter.AnalysisTimer;
import com.selsato.network.util.NetStateUtil;
import com.selsato.mobile.utils.ConfirmDialog;
import com.selsato.mobile.utils.AnimationHelper;
import com.selsato.mobile.utils.LoadingDialog;
import java.util.List;
import java.util.Timer;

/**
 * Because the activity implements View.OnClickListener, it can be registered as the click handler
 * of its own views, and each other interface makes this same instance a callback target; all such
 * callbacks therefore read and write the one set of instance fields declared below.
 */
public class AnalysisActivity extends BaseActivity implements View.OnClickListener, StoreView, OptionsView, AnalysisEngineListener, AnalysisResultListener
        , AnalysisVariantListener, OnMoveListener, AnalysisStateListener, AnalysisNetListener {

    /**
     * engineSession and engineApi have distinct declared types, BalancePresenter2 and
     * BalancePresenter, so they are separate objects and cannot alias each other.
     */
    private BalancePresenter2 engineSession;
    private LevelPresenter clockHelper;
    private int counter;
    private int engineId;
    private int baseStep;
    private boolean engineRunning;
    private String kifuId;
    private Context c;
    private int currentStep;
    private boolean toBlackPlayer;
    private int currentNumber;
    private EngineConfigurationBean engineConfig;
    /**
     * The list holds the nested DataBean type of EngineConfigurationBean, not
     * EngineConfigurationBean itself, so its items are a different type from engineConfig.
     */
    private List<EngineConfigurationBean.DataBean> engineDataList;
    private int planIndex;
    private BalancePresenter engineApi;
    private List<ShowEngineListBean> engineList;
    private String engineName;
    private String enginePrice;
    private AnalysisAdapter analysisAdapter;
    /**
     * analysisList, moveList and passBeans share the element type ShowAnalysisBean, so one bean
     * can sit in more than one of these lists, or move between them, without any conversion.
     */
    private List<ShowAnalysisBean> analysisList;
    private List<ShowAnalysisBean> moveList;
    private List<ShowAnalysisBean> passBeans;
    /**
     * These Integer lists hold boxed values, so comparing two elements with == compares references
     * rather than numbers once the values fall outside the small cached range.
     */
    private List<Integer> blackMoveIds;
    private List<Integer> backupSteps;
    private List<Integer> blackAreaIds;
    private List<Integer> whiteAreaIds;
    private String imgPath;
    private String path;
    private StoneCoord boardListCoord;
    private boolean duiying;
    /**
     * The timer type is written with its full package name because it is not imported; its value
     * starts as null like the other references.
     */
    private in.xiandan.countdowntimer.CountDownTimerSupport countDownTimer;
    /**
     * StringBuffer methods are synchronized, unlike the StringBuilder in moveBuilder, so appends
     * to this buffer lock on it while appends to moveBuilder do not.
     */
    private StringBuffer moveBuffer;
    private boolean areaEnabled;
    private int areaItemId;
    private float leftRatio;
    private float rightRatio;
    private boolean isTopExpanded;
    private boolean boardEnabled;
    private String mp3Text;
    private AnimationHelper animationHelper;
    private int activeIndex;
    private boolean autoMoveDone;
    private boolean toWhitePlayer;
    private int numOfPlays;
    private int frameCount;
    private List<String> moveList2;
    private double candidateRate;
    private String coord;
    private StringBuilder moveBuilder;
    private int clearCount;
    /**
     * analysisTask, engineCardManager, bridge and engineRequester are all presenter-package types
     * held as fields, so each keeps one instance per activity once assigned and is null before
     * that.
     */
    private AnalysisTask analysisTask;
    private String analysisMode;
    private int previousNumber;
    private BoardStateHolder engineCardManager;
    /**
     * commandArgs, resultArgs and tuijian are arrays that start null; indexing any of them before
     * assignment throws NullPointerException, and indexing past its length throws
     * ArrayIndexOutOfBoundsException.
     */
    private String[] commandArgs;
    private String[] resultArgs;
    private String currentBranch;
    private double yuanchao;
    /**
     * cardBean holds the nested DataBean of ShowMyEngineCardBean, a different type from the
     * EngineConfigurationBean.DataBean items in engineDataList.
     */
    private ShowMyEngineCardBean.DataBean cardBean;
    private int dynamicMoveCount;
    private boolean ifNowBranch;
    private int analysisStep;
    private int repeatTapCount;
    @BindView(R.id.alReadyLin)
    LinearLayout alReadyLin;
    @BindView(R.id.allProgressNumber)
    TextView allProgressNumber;
    private SendCommandBean sendCommand;
    @BindView(R.id.analysisLin)
    LinearLayout analysisLin;
    @BindView(R.id.analysisResult)
    LinearLayout analysisResult;
    @BindView(R.id.analysisRlv)
    RecyclerView analysisRlv;
    private boolean autoHighlight;
    private boolean darkTheme;
    private boolean showNumbers;
    private boolean flipped;
    @BindView(R.id.area)
    FrameLayout area;
    @BindView(R.id.areaA)
    LinearLayout areaA;
    @BindView(R.id.areaImg)
    ImageView areaImg;
    @BindView(R.id.areaImgA)
    ImageView areaImgA;
    @BindView(R.id.areaLin)
    LinearLayout areaLin;
    @BindView(R.id.areaNum)
    TextView areaNum;
    @BindView(R.id.areaResult)
    LinearLayout areaResult;
    @BindView(R.id.areaText)
    TextView areaText;
    @BindView(R.id.areaTextA)
    TextView areaTextA;
    private boolean stepLocked;
    private List<ShowEngineMsgListBean> engineMessages;
    private ShowAnalysisBean selectedAnalysis;
    private String lastMove;
    private int sequenceStep;
    private int previousIndex;
    /**
     * Each java.util.Timer runs its tasks on its own background thread rather than the main
     * thread, so a view change made from one of its tasks has to be posted back to the UI thread,
     * and the thread keeps running until cancel() is called.
     */
    private Timer analysisTimer;
    private Timer refreshTimer;
    /**
     * consumeEnergy is an int starting at 0, so a value read before any assignment reads as zero
     * rather than as missing.
     */
    private int consumeEnergy;
    @BindView(R.id.backImg)
    ImageView backImg;
    @BindView(R.id.baseLeftLayout)
    LinearLayout baseLeftLayout;
    @BindView(R.id.baseRightImgTwo)
    ImageView baseRightImgTwo;
    private boolean branchPending;
    private boolean autoMove;
    private AnalysisBoard boardHelper;
    /**
     * An IntentFilter is the Android type that selects which broadcast actions a registered
     * receiver gets; it starts null here like netStateReceiver below.
     */
    private IntentFilter netFilter;
    private NetStateUtil netStateReceiver; //网络监听
    @BindView(R.id.bgColor)
    RelativeLayout bgColor;
    private String[] tuijian;
    private double lastScore;
    private String currentCommand;
    private int branchOffset;
    private String branchCommand;
    private String kifuJson;
    @BindView(R.id.board)
    BoardView boardView;
    @BindView(R.id.btnLin)
    LinearLayout btnLin;
    @BindView(R.id.calculationNumber)
    TextView calculationNumber;
    @BindView(R.id.checkEngineA)
    LinearLayout checkEngineA;
    @BindView(R.id.checkEngineImgA)
    ImageView checkEngineImgA;
    @BindView(R.id.checkEngineTextA)
    TextView checkEngineTextA;
    @BindView(R.id.clearBoard)
    LinearLayout clearBoard;
    @BindView(R.id.clearBoardA)
    LinearLayout clearBoardA;
    @BindView(R.id.clearBoardImg)
    ImageView clearBoardImg;
    @BindView(R.id.clearBoardImgA)
    ImageView clearBoardImgA;
    @BindView(R.id.clearBoardText)
    TextView clearBoardText;
    @BindView(R.id.clearBoardTextA)
    TextView clearBoardTextA;
    @BindView(R.id.currentProgressNumber)
    TextView currentProgressNumber;
    @BindView(R.id.dropOff)
    LinearLayout dropOff;
    @BindView(R.id.dropOffImg)
    ImageView dropOffImg;
    @BindView(R.id.dropOffText)
    TextView dropOffText;
    @BindView(R.id.dynamicNumber)
    TextView dynamicNumber;
    @BindView(R.id.getReadyLin)
    LinearLayout getReadyLin;
    /**
     * downX, downY, upX and upY are floats that default to 0.0f, so before assignment the down and
     * up points both read as the origin.
     */
    private float downX;
    private float downY;
    @BindView(R.id.leftAnimation)
    ImageView leftAnimation;
    @BindView(R.id.leftBg)
    LinearLayout leftBg;
    @BindView(R.id.leftBgArea)
    LinearLayout leftBgArea;
    @BindView(R.id.leftLevel)
    TextView leftLevel;
    @BindView(R.id.leftName)
    TextView leftName;
    @BindView(R.id.leftOne)
    ImageView leftOne;
    @BindView(R.id.leftRaisin)
    TextView leftRaisin;
    @BindView(R.id.leftScore)
    TextView leftScore;
    @BindView(R.id.leftScoreArea)
    TextView leftScoreArea;
    @BindView(R.id.lin)
    LinearLayout lin;
    private float upX;
    @BindView(R.id.more)
    ImageView more;
    private float upY;
    /**
     * balanceDialog and loadingDialog are dialog fields that start null, so showing or dismissing
     * one before it is created throws NullPointerException.
     */
    private ConfirmDialog balanceDialog;
    @BindView(R.id.options)
    FrameLayout options;
    @BindView(R.id.optionsImg)
    ImageView optionsImg;
    @BindView(R.id.optionsLin)
    LinearLayout optionsLin;
    @BindView(R.id.optionsNum)
    TextView optionsNum;
    @BindView(R.id.optionsText)
    TextView optionsText;
    @BindView(R.id.passMove)
    LinearLayout passMove;
    @BindView(R.id.passMoveA)
    LinearLayout passMoveA;
    @BindView(R.id.passMoveImg)
    ImageView passMoveImg;
    @BindView(R.id.passMoveImgA)
    ImageView passMoveImgA;
    @BindView(R.id.passMoveText)
    TextView passMoveText;
    @BindView(R.id.passMoveTextA)
    TextView passMoveTextA;
    private boolean moving;
    private boolean gotoPending;
    @BindView(R.id.recommend)
    TextView recommend;
    @BindView(R.id.result)
    TextView result;
    @BindView(R.id.resultEasyProgress)
    EasyProgress resultEasyProgress;
    @BindView(R.id.resultLin)
    LinearLayout resultLin;
    @BindView(R.id.rightAnimation)
    ImageView rightAnimation;
    @BindView(R.id.rightBg)
    LinearLayout rightBg;
    @BindView(R.id.rightBgArea)
    LinearLayout rightBgArea;
    @BindView(R.id.rightLevel)
    TextView rightLevel;
    @BindView(R.id.rightName)
    TextView rightName;
    @BindView(R.id.rightOne)
    ImageView rightOne;
    @BindView(R.id.rightRaisin)
    TextView rightRaisin;
    @BindView(R.id.rightScore)
    TextView rightScore;
    @BindView(R.id.rightScoreArea)
    TextView rightScoreArea;
    private boolean ifDelay;
    @BindView(R.id.showHands)
    LinearLayout showHands;
    @BindView(R.id.showHandsA)
    LinearLayout showHandsA;
    @BindView(R.id.showHandsImg)
    ImageView showHandsImg;
    @BindView(R.id.showHandsImgA)
    ImageView showHandsImgA;
    @BindView(R.id.showHandsText)
    TextView showHandsText;
    @BindView(R.id.showHandsTextA)
    TextView showHandsTextA;
    @BindView(R.id.startAnalysis)
    TextView startAnalysis;
    private boolean ifExit;
    @BindView(R.id.tipsImgDown)
    ImageView tipsImgDown;
    @BindView(R.id.tipsImgLin)
    LinearLayout tipsImgLin;
    @BindView(R.id.tipsImgTop)
    ImageView tipsImgTop;
    @BindView(R.id.tipsLin)
    LinearLayout tipsLin;
    @BindView(R.id.titleScore)
    TextView titleScore;
    @BindView(R.id.titleText)
    TextView titleText;
    @BindView(R.id.toBlack)
    LinearLayout toBlack;
    @BindView(R.id.toBlackText)
    TextView toBlackText;
    @BindView(R.id.toKifu)
    ImageView toKifu;
    @BindView(R.id.toPhoto)
    ImageView toPhoto;
    @BindView(R.id.toPlayer)
    LinearLayout toPlayer;
    @BindView(R.id.toWhite)
    LinearLayout toWhite;
    @BindView(R.id.toWhiteText)
    TextView toWhiteText;
    @BindView(R.id.topLin)
    LinearLayout topLin;
    @BindView(R.id.tvCenter)
    TextView tvCenter;
    private LoadingDialog loadingDialog;
    private AnalysisPresenter bridge;
    @BindView(R.id.variant)
    FrameLayout variant;
    @BindView(R.id.variantImg)
    ImageView variantImg;
    @BindView(R.id.variantLin)
    LinearLayout variantLin;
    @BindView(R.id.variantNum)
    TextView variantNum;
    @BindView(R.id.variantText)
    TextView variantText;
    /**
     * A MediaPlayer holds native playback resources that are freed only by release(), after which
     * that instance cannot be used again and a new one is needed.
     */
    private MediaPlayer mediaPlayer;
    private AnalysisTimer engineRequester;
    /**
     * mIsPlaying is set to false explicitly, the same value Java gives a boolean field by default.
     */
    private boolean mIsPlaying = false;
    /**
     * Unlike the other counters, which start at 0, maxRetries starts at 20 and initialCount at 1,
     * so code that reads them before any assignment sees these values.
     */
    private int maxRetries = 20;
    private int initialCount = 1;
}
