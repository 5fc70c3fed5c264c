package com.selsato.mobile.activity;

import app.analysis.AnalysisMenu;
import android.annotation.SuppressLint;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.push.GoBoardController;
import callback.EngineCallback;
import app.callback2.EngineCardView;
import app.callback2.EngineConfigCallback;
import app.callback2.ExtendEngineCardView;
import callback.KifuDataCallback;
import app.callback2.LevelCallback;
import callback.MyEngineCardCallback;
import callback.MyStoreItemsCallback;
import callback.StoreItemsCallback;
import callback.UploadGamesCallback;
import com.selsato.group_home.entity.HandiListBean;
import com.selsato.group_home.entity.KomiListBean;
import com.selsato.group_home.entity.RuleListBean;
import com.selsato.group_home.entity.SizeListBean;
import com.selsato.mobile.adapter.PlayAnalysisAdapter;
import com.selsato.mobile.base.BaseVActivity;
import com.selsato.mobile.bean.EngineCardBean;
import com.selsato.mobile.bean.EngineConfigurationBean;
import com.selsato.mobile.bean.GetMyBoardKifuBean;
import com.selsato.mobile.bean.KifuSaveEntity;
import com.selsato.mobile.bean.ReportAnalysisBean;
import com.selsato.mobile.bean.SendCommandBean;
import com.selsato.mobile.bean.ToAnalysisDataBean;
import com.selsato.mobile.bean.custom.ShowAnalysisBean;
import com.selsato.mobile.bean.custom.ShowEngineListBean;
import com.selsato.mobile.bean.custom.ShowEngineMsgListBean;
import com.selsato.mobile.bean.custom.ShowMyEngineCardBean;
import com.selsato.mobile.databinding.ActivityPlayAnalysisBinding;
import com.selsato.mobile.utils.AlertDialogUtil;
import com.selsato.mobile.utils.ImgAdaptationUtil;
import com.selsato.mobile.utils.bottom_dialog.BottomSheetDialogUtil;
import com.selsato.network.util.NetStateUtil;
import com.google.gson.Gson;
import java.text.NumberFormat;
import java.util.List;
import java.util.Timer;
import go.logic.PointList;
import app.presenter.EngineCardPresenter;
import app.presenter.EngineConfigurationPresenter;
import app.presenter.EnginePresenter;
import app.presenter.MyBoardPresenter;
import app.presenter.MyEngineCardPresenter;
import app.presenter.MyStoreItemsPresenter;
import app.presenter.StoreItemsPresenter;
import app.presenter.UploadGamesPresenter;
import app.presenter.UserBalancesPresenter;
import timer.CountDownTimerHelper;

/**
 * Suppresses the lint check on resource IDs that are not compile-time constants, which flags R.id
 * values used where a constant is required, such as switch cases.
 */
@SuppressLint("NonConstantResourceId")
public class PlayAnalysisActivity extends BaseVActivity<EnginePresenter, ActivityPlayAnalysisBinding> implements EngineCallback, EngineConfigCallback,
        View.OnClickListener, MyStoreItemsCallback, StoreItemsCallback, ExtendEngineCardView, LevelCallback, MyEngineCardCallback, KifuDataCallback, UploadGamesCallback, EngineCardView {

    public static final String TAG = "PlayAnalysisActivity-test";
    private static final int STATUS_BAR_COLOR = 222222;
    public static final int BUY_CARD = 20221120;
    public static final String ENGINE_LIST = "ENGINE_LIST";
    private Context context;

    /**
     * Blank final, like adjust_time, adjust_time_overview, openAll_po and handler. Java requires
     * each to be assigned exactly once in every constructor or instance initializer, and none can
     * be reassigned afterwards.
     */
    private final int slideLength;
    private float mFlingBeginX, mFlingBeginY, mFlingEndX, mFlingEndY;

    private String userName;
    private boolean tryingStatus;
    private int cardPlanId;
    /**
     * Starts as an empty string rather than null, so any read before the first assignment sees "".
     */
    private String engineCardEndTime = "";
    private NetStateUtil networkChangeReceiver;
    private ToAnalysisDataBean mToAnalysisDataBean;

    private String userBalances;
    private String toStoreCardGpuDefault, toStoreCardPriceDefault;
    private int engineTryNum;
    private String engineNameDefult;
    private double enginePriceDefault;
    private int lastPosition, lastOffset;
    private String gameSituation;
    private GoBoardController analysisBoardHelper;
    private PointList situationUtil;
    private Gson gson;
    private List<ReportAnalysisBean> reportData;

    private String saveKifuData, saveGameResult, saveTitle, saveLeftName, saveRightName,
            saveKomi, saveHandicap, saveLeftLevel, saveRightLevel;

    private int showArrowthreshold;
    private int showNumberState;
    //引擎分析-tools
    private boolean userClickStartEngineNow, userClickStartEngine, userClickCheckEngine;
    private ImgAdaptationUtil imgAdaptationUtil;

    //引擎分析-dialog
    private boolean showDialogStop;
    private String currentCommand;
    private AlertDialogUtil dialogUtil;
    //进度条-更新
    private Timer numTimer, numTimerOverview;
    /**
     * NumberFormat instances are not synchronized, so use from both the timer threads and the UI
     * thread has to be serialized.
     */
    private NumberFormat numberFormat;
    private long display_po, display_po_overview, delta_po, delta_po_overview,
            adjust_speed, adjust_speed_overview,
            engine_time, engine_time_overview, engine_po, engine_po_overview, speed;
    private final long adjust_time, adjust_time_overview;

    private final double openAll_po;
    private double point_po;
    private String engineOptionsData, handlerAreaDataStr, handlerVariationDataStr, handlerOptionsDataStr, variationDataStr, kifuSituationStrDM,
            placeSituationStrDM, variationDataStrDM, tryItSituationStrDM, tryItSituationStr;
    //是否自己的棋谱
    private boolean isMyBoard;
    private boolean openSgf;
    private List<ShowEngineListBean> engineBeanList, engineListForRRPlay;
    private List<EngineCardBean.DataBean> engineCardDataBean;
    private ShowMyEngineCardBean.DataBean myEngineCardDataBean;
    private boolean toBlackPlayer, toWhitePlayer;
    private List<Double> areaListForMyBoard;
    private boolean areaNeedCharge;
    private List<String> variantList, variantReduceList;
    private List<Integer> analysisOptionsX, analysisOptionsY, analysisOptions2X, analysisOptions2Y;
    private int[] xAnalysisOptionsStr, yAnalysisOptionsStr;
    private boolean isOpenAll, isOpenReal, isOption2Stone, arrowNeedShow, isUserClickShowArea, userOperationVariantBool, setShowAreaBool, setShowVariantBool,
            clickBranchForBranch, btmShowing, leftToRightSlide, topToBottomSlide, rightToLeftSlide, bottomToTopSlide, itemClickForBranch,
            comeAnalysisKifu, comeAnalysisCamera, isDirectStart, isDirect, isClearBoard;
    private int gotoStone, mRulePosition, mRoadPosition, clickAreaPlaceCount, myBoardPlaceCount, resultPlaceCount, options2Num, lastX, lastY, lastResultPlaceLength, lastStoneCoordX, lastStoneCoordY, variationId, optionsId, lastBranchLength, lastNewBranchLength, kifuId, tryNum, nextLevel, nextLevelPosition;
    private boolean alreadyLogin;
    private int lastTryItLength, lastChartPlaceCount;
    private List<String> kifuDataReviewList, tryItReviewList;
    private GetMyBoardKifuBean.DataBean getMyBoardKifuBeanData;
    private GetMyBoardKifuBean.DataBean.DataDataBean dataDataBeanForMyBoard;
    private KifuSaveEntity kifuSaveEntity;
    /**
     * StringBuilder is unsynchronized, unlike branchStr, which is a StringBuffer.
     */
    private StringBuilder ab;
    private StringBuilder aw;
    private AnalysisMenu analysisUtil;
    private int mPosition;
    private boolean alreadyPlayStone, isShowMore;
    /**
     * Silences the lint warning that a Handler can keep the activity reachable for as long as its
     * messages stay queued.
     */
    @SuppressLint("HandlerLeak")
    private final Handler handler;

    private MediaPlayer player;

    // goban
    private int mBoardSize = 19;
    private String mRoad = "19";
    private int mOptions1;
    private int mOptions2;
    private String mKomi = "7.5";
    private String mRule = "chinese";
    /**
     * The handicap's display text and code start as a pair, and the code "0" goes with the default
     * text.
     */
    private String mHandicapStr = "分先";
    private String mHandicapCode = "0";
    /**
     * The player to move starts as "B".
     */
    private String mPl = "B";

    //engine analysis
    private List<ShowAnalysisBean> showAnalysisBeanList;
    private ShowAnalysisBean showAnalysisBeanRoot;
    private List<ShowAnalysisBean> showAnalysisBeanOne, showAnalysisBeanTwo;
    private StringBuilder variantStrOnStartOptions;
    private float lastBlackWin, lastPlaceBlackWin, lastWhiteWin;
    private String lastPhotoSituation, lastLetSituation;
    private int lastPlaceCalculationAmount;
    private String overStr;
    private boolean isBlack, startAnalysisBool;
    private String gpuName, gpuTime, blackTurn, whiteTurn, allSituation, letSituation, gameResult;
    private String[] variantSplit;
    private StringBuffer branchStr;
    private double currentBranchNumber;
    private int branchLength, branchMaxLength;
    private SendCommandBean sendCommandBean;

    //引擎
    private EngineConfigurationPresenter presenterEngineConfiguration;
    private List<EngineConfigurationBean.DataBean> engineConfigurationDataBean;
    private EngineConfigurationBean engineConfigurationBean;
    //引擎配置-规则
    private List<String> ruleKeyList;
    private List<RuleListBean> ruleNameList;
    private List<SizeListBean> roadNameList;
    private List<List<String>> ruleValueList;
    private List<List<KomiListBean>> ruleKeyBeanList;
    private List<HandiListBean> handicapKeyBeanList;
    private MyStoreItemsPresenter presenterTool;
    private List<ShowEngineMsgListBean> msgList;
    private UploadGamesPresenter presenterUploadGames;
    private EngineCardPresenter engineCardPresenter;
    private BottomSheetDialogUtil bottomSheetDialogUtil;
    private MyEngineCardPresenter presenterInUseCard;
    private int engineConfigTryNum;
    private UserBalancesPresenter presenterBalances;
    private String engineNameStr,engineId,thisClickTool,planName;
    private double discounts,discountPrice;
    private int planId;
    private StoreItemsPresenter presenterBuyTools;
    private MyBoardPresenter presenterKifuData;

    private boolean clickForBackOne;
    private CountDownTimerHelper mPreventStupidityTimer;
    private int areaId;//区域标识
    private Object myCardData;

    RecyclerView analysisRlv;
    private PlayAnalysisAdapter playAnalysisAdapter;
    private LinearLayoutManager linearLayoutManager;
    private String currentShowBranchParams;
    FrameLayout tvFlt;
    private int remainingTime;
}
