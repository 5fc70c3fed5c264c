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
import app.callback2.EngineCallback;
import app.callback2.EngineCardView;
import app.callback2.EngineConfigCallback;
import app.callback2.ExtendEngineCardView;
import app.callback2.KifuDataCallback;
import app.callback2.LevelCallback;
import app.callback2.MyEngineCardCallback;
import app.callback2.MyStoreItemsCallback;
import app.callback2.StoreItemsCallback;
import app.callback2.UploadGamesCallback;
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
import in.xiandan.countdowntimer.CountDownTimerSupport;
import android.os.Message;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.selsato.mobile.R;
import com.selsato.mobile.utils.AlgorithmUtil;
import com.selsato.mobile.utils.BaseUtils;
import com.selsato.mobile.utils.DateFormatUtil;
import com.selsato.mobile.utils.StatusBarCompat;
import com.selsato.mobile.utils.VoiceUtil;
import java.util.HashMap;
import java.util.Map;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.TextView;
import com.selsato.mobile.adapter.AnalysisEngineAdapter;
import com.selsato.mobile.bean.StopEngineBean;
import com.selsato.mobile.utils.NumberFormatUtil;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import app.rules.RuleRepository;
import go.logic.SgfParser;
import com.selsato.selsato_enum.AnalysisType;
import com.selsato.mobile.bean.AnalysisFrom;
import com.selsato.rank.v.util.PlayUtil;
import java.util.ArrayList;
import java.util.Arrays;
import android.widget.Toast;
import com.blankj.utilcode.util.ObjectUtils;
import com.selsato.group_home.entity.NewRuleBean;
import com.selsato.mobile.utils.EngineUtil;
import com.selsato.mobile.utils.GetJsonDataUtil;
import com.selsato.mobile.utils.MapUtil;
import com.selsato.mobile.utils.MyToast;
import app.event.EventBus;
import com.selsato.mobile.utils.LogUtil;
import android.content.Intent;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import com.selsato.mobile.custom.board.util.BitmapCache;
import com.selsato.defineview.OnBoardButtonListener;
import in.xiandan.countdowntimer.OnCountDownTimerListener;
import app.analysis.AnalysisOptions;
import java.util.TimerTask;
import app.theme.DefaultBoardTheme;
import android.view.MotionEvent;
import com.selsato.custom.ReportView;
import com.selsato.mobile.utils.PxUtils;
import app.event.EventMessage;
import android.view.ViewTreeObserver;
import com.selsato.group_home.kifu_record.v.KifuInfoActivity;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.selsato.mobile.bean.AreaBean;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import com.blankj.utilcode.util.StringUtils;
import com.selsato.mobile.bean.RecognitionResultDataBean;
import com.selsato.mobile.utils.RoundImgUtil;
import com.selsato.mobile.utils.AnimationUtil;
import java.util.Collections;
import android.content.IntentFilter;
import android.view.KeyEvent;
import androidx.annotation.Nullable;
import com.selsato.mobile.FixedLinearLayoutManager;
import com.selsato.mobile.bean.BuyStoreItemsBean;
import com.selsato.mobile.bean.CheckLifeCourse;
import com.selsato.mobile.utils.LogoutUtil;
import app.callback2.CourseUserDispatcher;
import com.selsato.mobile.bean.EngineStateBean;
import com.selsato.mobile.bean.EngineStateDataBean;
import com.selsato.mobile.bean.KifuDataBean;
import com.selsato.mobile.bean.LevelBean;
import app.analysis.AnalysisOptionsPicker;
import com.selsato.mobile.SelsatoApplication;
import com.selsato.mobile.bean.MyStoreItemsBean;
import java.io.Serializable;
import app.sound.BooleanValues;
import com.selsato.mobile.bean.EngineOptionsBean;
import com.selsato.mobile.bean.OptionsBean;
import com.selsato.mobile.bean.StartEngineBean;
import com.selsato.mobile.bean.StoreItemsBean;
import com.selsato.mobile.bean.UploadGamesBean;
import com.selsato.mobile.bean.UserBalancesBean;
import com.selsato.mobile.bean.VariantBean;
import com.selsato.mobile.custom.board.StoneCoord;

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
    private final int slideLength = 150;
    private float mFlingBeginX, mFlingBeginY, mFlingEndX, mFlingEndY;

    private String userName;
    //是否处于试下状态
    private boolean tryingStatus;
    private int cardPlanId;
    /**
     * Starts as an empty string rather than null, so any read before the first assignment sees "".
     */
    private String engineCardEndTime = "";
    //网络状态监听
    private NetStateUtil networkChangeReceiver;
    //进入分析时传入的数据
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
    //落子序号的显示状态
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
            engine_time, engine_time_overview, engine_po, engine_po_overview, speed = 1500;
    private final long adjust_time = 2 * 1000, adjust_time_overview = 2 * 1000;

    /**
     * Fraction of the speed added per refresh tick when overall analysis is on.
     */
    private final double openAll_po = 0.5;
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
    private int gotoStone, mRulePosition, mRoadPosition, clickAreaPlaceCount, myBoardPlaceCount, resultPlaceCount, options2Num = 1, lastX, lastY, lastResultPlaceLength, lastStoneCoordX, lastStoneCoordY, variationId, optionsId, lastBranchLength, lastNewBranchLength, kifuId = -1, tryNum, nextLevel, nextLevelPosition;
    /**
     * 是否已经登录
     */
    private boolean alreadyLogin;
    private int lastTryItLength, lastChartPlaceCount = -1;
    private List<String> kifuDataReviewList, tryItReviewList;
    //展示棋谱分析数据
    private GetMyBoardKifuBean.DataBean getMyBoardKifuBeanData;
    private GetMyBoardKifuBean.DataBean.DataDataBean dataDataBeanForMyBoard;
    private KifuSaveEntity kifuSaveEntity;
    /**
     * StringBuilder is unsynchronized, unlike branchStr, which is a StringBuffer.
     */
    private StringBuilder ab;
    private StringBuilder aw;
    /*--------------------------- 对局分析 ---------------------------*/
    private AnalysisMenu analysisUtil;
    private int mPosition;
    private boolean alreadyPlayStone, isShowMore;
    /**
     * Silences the lint warning that a Handler can keep the activity reachable for as long as its
     * messages stay queued.
     */
    @SuppressLint("HandlerLeak")
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            PlayAnalysisActivity activity = PlayAnalysisActivity.this;
            // Dispatch on msg.what; a case that casts msg.obj throws if the sender posted no
            // object of the expected type.
            switch (msg.what) {
                case 24:
                    // Balances are requested only for a logged-in user.
                    if (isAlreadyLogin(activity))
                        getBalancesPresenter(activity).getUserBalances(getUserName(activity));
                    break;
                case 25:
                    getInUseCardPresenter(activity).requestMyEngineCard(getUserName(activity));
                    break;
                case 28:
                    getToolPresenter(activity).requestMyStoreItems(getUserName(activity));
                    break;
                case 39:
                    progressDialogUtil.showProgressDialog(true);
                    callOnBuyTools(activity, (Integer) msg.obj);
                    break;
                case 49:
                    String soundName = (String) msg.obj;
                    // Any name other than the sp_man string selects the woman voice.
                    VoiceUtil.setSoundSource(activity, soundName.equals(getString(R.string.sp_man)) ? R.raw.man_voice : R.raw.woman_voice);
                    break;
                case 87:
                    // With the current game and real-time mode both on, the "Next" variants of the
                    // command are sent; otherwise the plain ones.
                    if (isGameCurrent(activity) && getIsOpenReal(activity)) {
                        callSendCommandOptions2Next(activity);
                    } else {
                        callSendCommandOptions2(activity);
                    }
                    break;
                case 102://每2秒循环刷新一次引擎数据
                    handlerTimeStart();
                    break;
                case 108:
                    callRestoreToolsView(activity);
                    break;
                case 288:
                    callRefreshPage(activity);
                    break;
                case 10000:
                    setClickForBackOne(activity, false);
                    break;
                case STATUS_BAR_COLOR:
                    StatusBarCompat.setStatusBarDarkMode(activity,
                            ContextCompat.getColor(activity,
                                    getIsBlack(activity) ? R.color.btnBgBlack : R.color.imageBgWhite));
                    break;
                case 72:
                    presenter.requestEngineState(getUserName(activity));
                    break;
                case 73:
                    // The old variant is cleared before the new one from msg.obj is drawn, so the
                    // two never overlap.
                    callClearVariant(activity);
                    callSetShowVariant(activity, (String) msg.obj);
                    break;
                case 84:
                    handlerRefreshOverviewNumber();
                    break;
                case 85:
                    progressDialogUtil.showProgressDialog(true);
                    // The board kind decides which kifu loader receives the id in msg.obj.
                    if (getIsMyBoard(activity)) {
                        triggerGetKifuDataMyBoard(activity, (String) msg.obj);
                    } else {
                        triggerGetKifuData(activity, (String) msg.obj);
                    }
                    break;
                case 9:
                    progressDialogUtil.showProgressDialog(true);
                    callRequestShowArea(activity);
                    break;
                case 10:
                    progressDialogUtil.showProgressDialog(true);
                    // Komi defaults to "7.5" and rule to "chinese" when either is null. The
                    // position is the full current board from the analysis helper.
                    presenter.showEngineOptions(BaseUtils.getOptionsMapParameter(BaseUtils.getCurrentAllSituation(getAnalysisBoardHelper(activity)),
                            getBoardSize(activity), getKomi(activity) != null ? getKomi(activity) : "7.5",
                            getRule(activity) != null ? getRule(activity) : "chinese",
                            "analysis_player"));
                    break;
                case 11:
                    progressDialogUtil.showProgressDialog(true);
                    presenter.updateEngine(BaseUtils.getVariantMapParameter(BaseUtils.getCurrentAllSituation(getAnalysisBoardHelper(activity)),
                            getBoardSize(activity), getKomi(activity) != null ? getKomi(activity) : "7.5",
                            getRule(activity) != null ? getRule(activity) : "chinese",
                            "analysis_player"));
                    break;
                case 20:
                    getEngineCardPresenter(activity).getEngineCard();
                    break;
                case 21:
                    progressDialogUtil.showProgressDialog(true);
                    getBuyToolsPresenter(activity).onStoreItemsRefresh();
                    break;
                case 22:
                    getEngineConfigurationPresenter(activity).getEngineConfiguration(
                            getKomi(activity) != null ? getKomi(activity) : "7.5", getBoardSize(activity));
                    // The progress dialog is shown only when the user started or checked the
                    // engine, so background configuration refreshes stay silent.
                    if (getUserClickStartEngine(activity) || getUserClickCheckEngine(activity))
                        progressDialogUtil.showProgressDialog(true);
                    break;
                case 65:
                    handlerEngine();
                    break;
                case 66:
                    handlerCommandFlag();
                    break;
                case 67:
                    // Same real-time branching as case 87, for the per-move options command.
                    if (isGameCurrent(activity) && getIsOpenReal(activity)) {
                        callSendCommandOptionsNext(activity);
                    } else {
                        callShowEngineOptions(activity);
                    }
                    break;
                case 68:
                    progressDialogUtil.showProgressDialog(false);
                    // Arrows are cleared before requesting the area so they are not drawn over the
                    // territory display.
                    doClearArrow(activity);
                    presenter.showArea(getEngineId(activity));
                    break;
                case 75:
                    callSendCommandSetMoves(activity);
                    break;
                case 76:
                    callSendCommandGoto(activity, (Integer) msg.obj);
                    break;
                case 77:
                    // No progress dialog while a variant is being shown.
                    if (!isSetShowVariantBool(activity))
                        progressDialogUtil.showProgressDialog(true);
                    callSendCommandArea(activity);
                    break;
                case 78:
                    callHandleStringCommand(activity, (String) msg.obj);
                    break;
                case 79:
                    callSendCommandUpdate(activity);
                    break;
                case 80:
                    callResetTools(activity);
                    break;
                case 81:
                    String index = (String) msg.obj;
                    syncBoardFor(activity, index, AlgorithmUtil.setMovesParams(BaseUtils.getCurrentAllSituation(getAnalysisBoardHelper(activity)), getBoardSize(activity)));
                    break;
                case 82:
                    handlerRefreshNumber();
                    break;
                default:
                    break;
            }
        }

        private void handlerEngine() {
            PlayAnalysisActivity activity = PlayAnalysisActivity.this;
            progressDialogUtil.showProgressDialog(true);
            Map<String, Object> param = new HashMap<>();
            param.put("device", "android");
            param.put("board_size", getBoardSize(activity));
            param.put("rule", getRule(activity));
            // Komi falls back to "7.5" when unset. Rule is passed as returned, even if null.
            param.put("komi", getKomi(activity) == null ? "7.5" : getKomi(activity));
            // Speed takes the po of the first configuration entry whose id equals the plan id. If
            // nothing matches, speed keeps its previous value (1500 initially).
            if (!CollectionUtils.isEmpty(getEngineConfigurationDataBean(activity)))
                for (int i = 0; i < getEngineConfigurationDataBean(activity).size(); i++)
                    if (getPlanId(activity) == getEngineConfigurationDataBean(activity).get(i).id) {
                        setSpeed(activity, getEngineConfigurationDataBean(activity).get(i).po);
                        break;
                    }
            // Speed must be set before stopEngine, since the refresh ticks read it afterwards.
            presenter.stopEngine(getPlanId(activity), param);
        }

        private void handlerTimeStart() {
            PlayAnalysisActivity activity = PlayAnalysisActivity.this;
            // With overall analysis on, each tick also requests the overview before the per-move
            // options.
            if (getIsOpenAll(activity)) {
                callSendCommandOverview(activity);
            }
            // The counter starts at 1, so ticks go 67, 67, 87, then repeat. Setting it to 0 here
            // is followed by the increment below, which brings it back to 1.
            if (getOptions2Num(activity) >= 3) {
                getHandler(activity).sendEmptyMessage(87);
                setOptions2Num(activity, 0);
            } else {
                getHandler(activity).sendEmptyMessage(67);
            }
            getHandler(activity).removeMessages(102);
            // Removing any pending 102 before re-posting keeps a single refresh loop alive; it
            // repeats every 2 s until 102 is removed from the handler.
            getHandler(activity).sendEmptyMessageDelayed(102, 2000);
            setOptions2Num(activity, getOptions2Num(activity) + 1);
        }

        private void handlerRefreshOverviewNumber() {
            PlayAnalysisActivity activity = PlayAnalysisActivity.this;
            // The overview step uses the constant 1500 rather than the current speed: 1500 × 0.5 ×
            // 0.05 = 37.5, truncated to 37.
            setDisplayPoOverview(activity, (int) (getDisplayPoOverview(activity) + 1500L * openAll_po * 0.05));

            if (System.currentTimeMillis() - getEngineTimeOverview(activity) < 2000L
                    && getDisplayPoOverview(activity) <= getEnginePoOverview(activity))
                setDisplayPoOverview(activity, getDisplayPoOverview(activity)
                        + getAdjustSpeedOverview(activity) * (getSpeed(activity) / 100L));

            setOverStr(activity, "/全局" + BaseUtils.getBriefNumber(getDisplayPoOverview(activity)));
        }

        @SuppressLint("SetTextI18n")
        private void handlerRefreshNumber() {
            PlayAnalysisActivity activity = PlayAnalysisActivity.this;
            // Each call adds speed × 0.05, halved when overall analysis is on. With speed 1500
            // that is 75 per call, or 37 with overall on (37.5 truncated by the int cast).
            setDisplayPo(activity, (int) (getDisplayPo(activity)
                    + getSpeed(activity) * (getIsOpenAll(activity) ? openAll_po : 1.0) * 0.05));

            if (System.currentTimeMillis() - getEngineTime(activity) < 2000L
                    && getDisplayPo(activity) <= getEnginePo(activity))
                setDisplayPo(activity, getDisplayPo(activity) + getAdjustSpeed(activity) * (getSpeed(activity) / 100L));

            if (getIsOpenAll(activity)) {
                // With overall analysis on, the text shows the current count plus the overview
                // suffix. Otherwise it shows the plain formatted amount.
                activityVBaseBinding.analysisSpeedText.setText("当前" + BaseUtils.getBriefNumber(getDisplayPo(activity)) +
                        (StringUtils.isEmpty(getOverStr(activity)) ? "" : getOverStr(activity)));
            } else {
                activityVBaseBinding.analysisSpeedText.setText(getString(R.string.calculate_amount) + ": "
                        + getNumberFormat(activity).format(getDisplayPo(activity)));
            }
        }

        private void handlerCommandFlag() {
            PlayAnalysisActivity activity = PlayAnalysisActivity.this;
            // Switches the panel from engine setup to the running-tools view, hiding every setup
            // control. It then records the start event and sends the flag command.
            setShowMore(activity, true);
            dataBinding.toolsMoreLin.setVisibility(View.VISIBLE);
            dataBinding.toolsLin.setVisibility(View.GONE);
            dataBinding.checkGpuLin.setVisibility(View.GONE);
            dataBinding.toStoreEngineCard.setVisibility(View.GONE);
            dataBinding.toStoreEngineCardPackage.setVisibility(View.GONE);
            dataBinding.checkRuleA.setVisibility(View.GONE);
            dataBinding.checkEngineA.setVisibility(View.GONE);
            dataBinding.startAnalysis.setVisibility(View.GONE);

            callSetAreaStatusForMyBoard(activity);
            BaseVActivity.trackEvent(activity, "AnalysisEngineStart");
            callSendCommandFlag(activity);
        }
    };

    private MediaPlayer player;

    // goban
    private int mBoardSize = 19;
    /**
     * mRoad and mBoardSize both describe the board size, one as text and one as a number, and
     * start at "19" and 19.
     */
    private String mRoad = "19";
    private int mOptions1;
    private int mOptions2;
    /**
     * mKomi and mHandicapCode are kept as strings but are parsed with Float.parseFloat and
     * Integer.parseInt in getSgf, so they must always hold numeric text.
     */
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
    //存放变招分支的字符串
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
    //围棋引擎数据
    private List<ShowEngineMsgListBean> msgList;
    private UploadGamesPresenter presenterUploadGames;
    private EngineCardPresenter engineCardPresenter;
    private BottomSheetDialogUtil bottomSheetDialogUtil;
    // 在使用的引擎卡
    private MyEngineCardPresenter presenterInUseCard;
    private int engineConfigTryNum;
    private UserBalancesPresenter presenterBalances;
    private String engineNameStr,engineId,thisClickTool,planName;
    private double discounts,discountPrice;
    private int planId;
    private StoreItemsPresenter presenterBuyTools;
    private MyBoardPresenter presenterKifuData;

    private boolean clickForBackOne;
    private CountDownTimerSupport mPreventStupidityTimer;
    private int areaId;//区域标识
    private Object myCardData;

    RecyclerView analysisRlv;
    private PlayAnalysisAdapter playAnalysisAdapter;
    private LinearLayoutManager linearLayoutManager;
    private String currentShowBranchParams;
    FrameLayout tvFlt;
    private int remainingTime;

    /**
     * The static accessors below let the handler and other classes reach private members through
     * an explicit activity reference.
     */
    public static long getDisplayPo(PlayAnalysisActivity activity) {
        return activity.display_po;
    }

    public static void callClickForLeftOne(PlayAnalysisActivity activity) {
        activity.clickForLeftOne();
    }

    public static long getDisplayPoOverview(PlayAnalysisActivity activity) {
        return activity.display_po_overview;
    }

    public static void callClickForRightOne(PlayAnalysisActivity activity) {
        activity.clickForRightOne();
    }

    public static EngineCardPresenter getEngineCardPresenter(PlayAnalysisActivity activity) {
        return activity.engineCardPresenter;
    }

    public static void triggerGetKifuData(PlayAnalysisActivity activity, String s) {
        activity.getKifuData(s);
    }

    public static List<EngineConfigurationBean.DataBean> getEngineConfigurationDataBean(PlayAnalysisActivity activity) {
        return activity.engineConfigurationDataBean;
    }

    public static void triggerGetKifuDataMyBoard(PlayAnalysisActivity activity, String s) {
        activity.getKifuDataMyBoard(s);
    }

    public static String getEngineId(PlayAnalysisActivity activity) {
        return activity.engineId;
    }

    public static void triggerGotoStoneForHandler(PlayAnalysisActivity activity, int i) {
        activity.gotoStoneForHandler(i);
    }

    /**
     * Does nothing when situationStr is null. With isUpdate the existing kifuId is sent, so the
     * upload targets that stored game rather than creating a new one.
     */
    private void UploadGames(String situationStr, boolean isUpdate) {
        if (situationStr != null) {
            Map<String, Object> map = new HashMap<>();
            if (isUpdate) {
                map.put("id", kifuId);
            }
            map.put("gamename", saveTitle);
            map.put("pb", saveLeftName);
            map.put("pw", saveRightName);
            // The total move count adds the board's starting move number to the moves in
            // situationStr. For example, starting at move 10 with 25 further moves gives 35.
            map.put("move_num", getSituationStrLength(situationStr) + analysisBoardHelper.getTotalMoves());
            map.put("start_move_num", analysisBoardHelper.getTotalMoves());
            map.put("handicap", saveHandicap);
            map.put("komi", saveKomi);
            map.put("board_size", mRoad);
            map.put("game_result", saveGameResult);
            map.put("game_type", "1");
            // Only a date is kept, so a fixed clock time is appended to form the play time.
            map.put("play_time", saveKifuData + " 00:00:01");
            map.put("rule", mRule);
            map.put("pb_level", "");
            map.put("pw_level", "");
            // Absent setup stones become empty strings. saveKomi must parse as a float and
            // saveHandicap as an int, otherwise parsing throws before anything is uploaded.
            map.put("sgf", situationUtil.buildSgf(mBoardSize, mRule, mPl, ab == null ? "" : ab.toString(), aw != null ? aw.toString() : "", saveLeftName, saveRightName, saveRightLevel, saveLeftLevel, gameResult, Float.parseFloat(saveKomi), Integer.parseInt(saveHandicap), situationStr));
            presenterUploadGames.uploadGames((Map) map);
            // The progress dialog opens only after the upload request has been handed to the
            // presenter.
            progressDialogUtil.showProgressDialog(true);
        }
    }

    /**
     * Turns a stop-engine response into one row of the usage list. Numbers in the map are read as
     * Double.
     */
    private void addCardUseInfo(StopEngineBean bean) {
        Map data = (Map) bean.data;
        Map startTime = (Map) data.get("startTime");
        Map endTime = (Map) data.get("endTime");
        Map startDate = (Map) startTime.get("date");
        Map startClock = (Map) startTime.get("time");
        Map endDate = (Map) endTime.get("date");
        Map endClock = (Map) endTime.get("time");
        // Each value is unboxed from Double and truncated to int. A missing key fails on unboxing,
        // and a value of another type fails on the cast.
        int duration = (int) ((Double) data.get("durationTime")).doubleValue();
        int startYear = (int) ((Double) startDate.get("year")).doubleValue();
        int startMonth = (int) ((Double) startDate.get("month")).doubleValue();
        int startDay = (int) ((Double) startDate.get("day")).doubleValue();
        int startHour = (int) ((Double) startClock.get("hour")).doubleValue();
        int startMinute = (int) ((Double) startClock.get("minute")).doubleValue();
        int startSecond = (int) ((Double) startClock.get("second")).doubleValue();
        int endYear = (int) ((Double) endDate.get("year")).doubleValue();
        int endMonth = (int) ((Double) endDate.get("month")).doubleValue();
        int endDay = (int) ((Double) endDate.get("day")).doubleValue();
        int endHour = (int) ((Double) endClock.get("hour")).doubleValue();
        int endMinute = (int) ((Double) endClock.get("minute")).doubleValue();
        int endSecond = (int) ((Double) endClock.get("second")).doubleValue();
        int usedPlanId = (int) ((Double) data.get("planId")).doubleValue();
        double bill = (Double) data.get("bill");
        // Every clock field is zero-padded, and the end date part comes from getEndDate.
        String timeRange = startYear + "/" + NumberFormatUtil.appendZero(startMonth) + "/" + NumberFormatUtil.appendZero(startDay) + " "
                + NumberFormatUtil.appendZero(startHour) + ":" + NumberFormatUtil.appendZero(startMinute) + ":" + NumberFormatUtil.appendZero(startSecond)
                + " - " + getEndDate(startYear, endYear, startMonth, endMonth, startDay, endDay)
                + NumberFormatUtil.appendZero(endHour) + ":" + NumberFormatUtil.appendZero(endMinute) + ":" + NumberFormatUtil.appendZero(endSecond);
        String price = "";
        if (!CollectionUtils.isEmpty(engineConfigurationDataBean)) {
            // If several entries share the plan id, the last one wins. With no match, price stays
            // empty and engineNameStr keeps whatever an earlier call set.
            for (int i = 0; i < engineConfigurationDataBean.size(); i++) {
                if (engineConfigurationDataBean.get(i).id == usedPlanId) {
                    engineNameStr = engineConfigurationDataBean.get(i).name;
                    // The price is the entry's unit price times the duration. For example, a price
                    // of 2 with a duration of 30 gives 60.
                    price = String.valueOf(engineConfigurationDataBean.get(i).price * duration);
                }
            }
        }
        // a card still in use shows its own label instead of the price pair
        msgList.add(new ShowEngineMsgListBean(usedPlanId == cardPlanId && remainingTime != 0 ? getString(2131755379) : discountPrice + "&" + enginePriceDefault, timeRange, engineNameStr, price, NumberFormatUtil.numberToTwo(bill), "" + duration));
    }

    /**
     * Aligns the rule and komi read from an SGF with what the app offers for the current board
     * size, then reloads.
     */
    private void adjustNonStandardSgf(String sgf) {
        String rule = SgfParser.getRules(sgf);
        String komi = SgfParser.getKomi(sgf);
        Log.e("adjustNonStandardSgf", rule + " " + komi + " " + mRule + " " + mKomi);
        // The SGF rule is compared lowercased, so its rule must not be null.
        String lowerRule = rule.toLowerCase();
        if (!lowerRule.equals(mRule)) {
            mRule = lowerRule;
            Log.e("adjustNonStandardSgf", "adjust rule to " + mRule);
        }
        // The rule is settled first because the komi lists below are looked up by mRule.
        setRule(RuleRepository.getInstance().indexOfRule(ruleNameList, mRule));
        List<List<KomiListBean>> komiLists = RuleRepository.getInstance().getKomiLists(mRoad, mRule);
        if (komiLists != null && komiLists.size() != 0) {
            boolean matched = false;
            for (int i = 0; i < komiLists.size(); i++) {
                List<KomiListBean> komiList = komiLists.get(i);
                for (int j = 0; j < komiList.size(); j++) {
                    // Komi is compared numerically, so "7.5" and "7.50" match. The SGF komi must
                    // be numeric or the parse throws. The break leaves only the inner loop.
                    if (Float.parseFloat(komi) == Float.parseFloat(komiList.get(j).code)) {
                        matched = true;
                        break;
                    }
                }
            }
            // A komi the rule does not allow falls back to the first entry of the first list. With
            // no lists at all, mKomi is left unchanged.
            if (!matched) {
                mKomi = komiLists.get(0).get(0).code;
                Log.e("adjustNonStandardSgf", "not match komi, default is " + mKomi);
            }
        }
        loadData(mRoad, mRule, mKomi, gameResult);
    }

    private void alreadyClickForShowOptions() {
        dataBinding.optionsNum.setVisibility(View.GONE);
        dataBinding.optionsLin.setBackground(ContextCompat.getDrawable(this, isBlack ? 2131165713 : 2131165714));
        dataBinding.optionsText.setTextColor(ContextCompat.getColor(this, isBlack ? 2131034671 : 2131034672));
    }

    /**
     * areaNeedCharge picks which set of area views is restyled, the charged "A" set or the plain
     * one.
     */
    private void alreadyShowArea() {
        if (areaNeedCharge) {
            dataBinding.areaNumA.setVisibility(View.GONE);
            dataBinding.areaTextA.setTextColor(ContextCompat.getColor(this, isBlack ? 2131034671 : 2131034672));
            dataBinding.areaLinA.setBackground(ContextCompat.getDrawable(this, isBlack ? 2131165713 : 2131165714));
        } else {
            dataBinding.areaNum.setVisibility(View.GONE);
            dataBinding.areaText.setTextColor(ContextCompat.getColor(this, isBlack ? 2131034671 : 2131034672));
            dataBinding.areaLin.setBackground(ContextCompat.getDrawable(this, isBlack ? 2131165713 : 2131165714));
        }
        dataBinding.checkRuleA.setVisibility(View.GONE);
        dataBinding.checkEngineA.setVisibility(View.GONE);
        // The GPU and store entries are hidden only while analysis has not started.
        if (!startAnalysisBool) {
            dataBinding.checkGpuLin.setVisibility(View.GONE);
            dataBinding.toStoreEngineCard.setVisibility(View.GONE);
            dataBinding.toStoreEngineCardPackage.setVisibility(View.GONE);
        }
    }

    private void alreadyShowAreaA() {
        dataBinding.areaLinA.setBackground(ContextCompat.getDrawable(this, isBlack ? 2131165713 : 2131165714));
        dataBinding.areaTextA.setTextColor(ContextCompat.getColor(this, isBlack ? 2131034671 : 2131034672));
        dataBinding.areaImgA.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? 2131558478 : 2131558479));
    }

    /**
     * Only acts on the user's own board. The flag it sets decides which area views alreadyShowArea
     * updates.
     */
    private void areaNeedCharge() {
        if (isMyBoard) {
            dataBinding.areaImgA.setImageDrawable(ContextCompat.getDrawable(this, 2131558487));
            dataBinding.areaNumA.setVisibility(View.VISIBLE);
            areaNeedCharge = true;
        }
    }

    private void areaNoCharge() {
        if (isMyBoard) {
            // Runs the show-area step before the charge badge is hidden and the flag cleared.
            sureClickForShowAreaA();
            dataBinding.areaNumA.setVisibility(View.GONE);
            areaNeedCharge = false;
        }
    }

    private void buyTools(String title, String content, int toolIndex) {
        // The balance comes from shared preferences and shows as empty if none was saved.
        dialogUtil.showDialogBuyTools(title, getString(2131755276) + SharedPreferencesUtil.getStringSp(this, "BALANCES", ""), content);
        dialogUtil.setOnConfirmClickListener(() -> sendBuyToolsMessage(toolIndex));
        dialogUtil.setOnRechargeClickListener(() -> startRechargeActivity());
    }

    @SuppressLint("SetTextI18n")
    private void checkEngineDialog(boolean isStartEngine) {
        // Without a loaded engine list no dialog is shown, and the start flag is not stored
        // either.
        if (engineBeanList == null) {
            return;
        }
        // The start-or-switch choice is saved before the dialog opens. The item listener also
        // receives the same flag.
        SharedPreferencesUtil.putBoolean(context, "IS_START_ENGINE", isStartEngine);
        View dialogView = LayoutInflater.from(this).inflate(2131427542, null);
        TextView titleText = (TextView) dialogView.findViewById(2131230904);
        RecyclerView engineRecycler = (RecyclerView) dialogView.findViewById(2131230903);
        titleText.setText(getString(2131756790));
        engineRecycler.setLayoutManager(new LinearLayoutManager(this));
        AnalysisEngineAdapter adapter = new AnalysisEngineAdapter(this);
        adapter.setList(engineBeanList);
        engineRecycler.setAdapter(adapter);
        bottomSheetDialogUtil.init(this, dialogView).show();
        adapter.setClickListener((itemView, position) -> onEngineConfigSelected(adapter, isStartEngine, itemView, position));
    }

    /**
     * Resets the placement count and the flag together, so the message shows again and the arrow
     * stays hidden.
     */
    private void clearArrow() {
        lastPlaceCalculationAmount = 0;
        dataBinding.message.setVisibility(View.VISIBLE);
        dataBinding.arrow.setVisibility(View.GONE);
        arrowNeedShow = false;
    }

    private void clearBoard() {
        clearFromStatus();
        setLayoutForMyBoard(false);
        // clearFromStatus has already set isMyBoard to false, so only startAnalysisBool decides
        // this branch.
        if (!startAnalysisBool || isMyBoard) {
            dataBinding.reportView.setVisibility(View.GONE);
            myBoardPlaceCount = 0;
        }
        if (variantReduceList != null) {
            variantReduceList.clear();
        }
        if (tryItReviewList != null) {
            tryItReviewList.clear();
        }
        if (mToAnalysisDataBean != null) {
            mToAnalysisDataBean.type = AnalysisType.DEFAULT;
        }
        gameResult = null;
        // Save letSituation before it is blanked; the order of these two lines matters.
        lastLetSituation = letSituation;
        letSituation = "";
        tryItSituationStr = "";
        tryItSituationStrDM = "";
        kifuSituationStrDM = "";
        placeSituationStrDM = "";
        resultPlaceCount = 0;
        resetBoard();
        dataBinding.reportView.setCheck(4);
        clearToolEffect();
        // -1 means no kifu is loaded.
        kifuId = -1;
        // Leaving try mode here also resets the progress buttons for try mode, which closeTryIt
        // does not do.
        if (tryingStatus) {
            closeTryIt();
            setProgressBtnStateForTryIt();
        }
        // After clearing, the next move is black again.
        mPl = "B";
    }

    private void clearFromStatus() {
        SharedPreferencesUtil.putStringSp(this, "TO_ANALYSIS_INFO", "");
        comeAnalysisKifu = false;
        dataBinding.gxyProgress.setNormalMode(true);
        comeAnalysisCamera = false;
        toWhitePlayer = false;
        toBlackPlayer = false;
        isMyBoard = false;
        myBoardPlaceCount = 0;
    }

    private void clearList() {
        // The list is emptied only while analysis runs and the adapter exists. The adapter is
        // refreshed with the next color to play.
        if (playAnalysisAdapter != null && startAnalysisBool) {
            showAnalysisBeanList.clear();
            showAnalysisBeanTwo.clear();
            playAnalysisAdapter.setData(showAnalysisBeanList, analysisBoardHelper.getNextColor());
        }
    }

    private void clearNumTimer() {
        if (numTimer != null) {
            numTimer.cancel();
            numTimer = null;
        }
    }

    private void clearNumOverviewTimer() {
        if (numTimerOverview != null) {
            numTimerOverview.cancel();
            numTimerOverview = null;
        }
    }

    private void clearPreventStupidityTimer() {
        if (mPreventStupidityTimer != null) {
            mPreventStupidityTimer.stop();
        }
    }

    private void clearToolEffect() {
        resetTools();
        sureClickForShowArea();
        sureClickForPassMove();
        sureClickForShowOptions();
        sureClickForShowVariant();
        sureClickForShowAnalysis();
        // The clear-board state is based on the board's current move count after the tools reset.
        setClearBoardState(analysisBoardHelper.getMoveCount());
        setProgressBtnState();
        clearArrow();
    }

    private void clearVariant() {
        // Ignored during a left or right slide, so a slide in progress keeps its variation state.
        if (!leftToRightSlide && !rightToLeftSlide) {
            clickBranchForBranch = false;
            sureClickForShowVariant();
            branchLength = branchMaxLength;
            handler.sendEmptyMessage(67);
            if (playAnalysisAdapter != null) {
                setPosition(-1, 2);
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private void clickChangeForProgress(int position) {
        // Keep the previous position before overwriting it; it picks the sound and decides whether
        // the engine gets a go-to or a play message.
        int lastPosition = resultPlaceCount;
        resultPlaceCount = position;
        analysisBoardHelper.goToMove(dataBinding.boardView, position, true);
        dataBinding.gxyProgress.setCurrentIndex(position);
        dataBinding.leftRaisin.setText(Integer.toString(analysisBoardHelper.getLibertyCount(-1)));
        dataBinding.rightRaisin.setText(Integer.toString(analysisBoardHelper.getLibertyCount(1)));

        // The sound depends on direction: one resource for backward moves, another for forward
        // moves.
        VoiceUtil.setSoundSource(this, (lastPosition > position ? 2131689479 : 2131689497));

        handlerAreaDataStr = null;
        if (startAnalysisBool) {
            if (lastPosition > position) {
                // Moving backwards sends an absolute move number, offset by getTotalMoves(). For
                // example, position 10 with 2 total moves sends 12.
                int gotoStoneNum = position + analysisBoardHelper.getTotalMoves();
                gotoStoneForHandler(gotoStoneNum);
            } else {
                String mSituation = BaseUtils.getAllSituation(analysisBoardHelper);
                String mSituationA = AlgorithmUtil.setMovesParams(mSituation, mBoardSize);
                // Moving forwards resends only the moves between the old and new positions. The
                // message is prefixed with the first new move number: lastPosition 5 with 0 total
                // moves gives "6:" followed by those moves.
                int allSituationLength = lastPosition + analysisBoardHelper.getTotalMoves();
                String refreshSituation = AlgorithmUtil.getRefreshSituation(allSituationLength, mSituationA, (position + analysisBoardHelper.getTotalMoves()), mBoardSize);
                int pos = lastPosition + 1;
                String str = (pos + analysisBoardHelper.getTotalMoves()) + ":" + refreshSituation;
                playStoneForHandler(str);
            }
        }
    }

    private void clickForAll() {
        clickForRecommend();
        dataBinding.all.setSelected(isOpenAll);
        dataBinding.reportView.setFltVisibility(isOpenAll ? View.VISIBLE : View.GONE);
        tvFlt.setVisibility(isOpenAll ? View.VISIBLE : View.GONE);

        if (startAnalysisBool) {
            // The ratio sent is 0.5 when "all" is on and 0 when it is off. setNewGame then makes
            // the engine pick up the change.
            double ratioAllFlag = isOpenAll ? 0.5 : 0;
            sendCommandResource(ratioAllFlag);
            setNewGame();
            if (isOpenAll) {
                dataBinding.reportView.setCheck(1);
                // At most one overview timer exists. It is cancelled and nulled on close so the
                // next open can create a new one.
                if (numTimerOverview == null) {
                    initNumOverviewTimer();
                }
            } else {
                if (numTimerOverview != null) {
                    numTimerOverview.cancel();
                    numTimerOverview = null;
                }
            }

        }
    }

    private void clickForCheckEngineDialog() {
        handler.sendEmptyMessage(22);
        userClickStartEngine = true;
    }

    private void clickForClearBoardA() {
        // Clearing happens only in the confirm listener of this two-button dialog.
        dialogUtil.setOnConfirmClickListener(this::clearBoardAndRefresh);
        dialogUtil.showDialogTwoButton(getString(2131755913), getString(2131755364), getString(2131755308));
    }

    private void clickForDropOff() {
        if (analysisBoardHelper.isLabelMode) {
            String variantStr;
            if (startAnalysisBool) {
                variantStr = variantStrOnStartOptions.toString();
            } else {
                variantStr = variationDataStr;
            }
            if (!StringUtils.isEmpty(variantStr)) {
                resetTools();
                sureClickForShowArea();
                sureClickForShowVariant();
                clearArrow();
                analysisBoardHelper.setInteractive(false);
                analysisBoardHelper.clearVariationStones(dataBinding.boardView);
                analysisBoardHelper.refreshMarks(dataBinding.boardView);
                // One step per comma-separated move, so "a,b,c" gives 3.
                int variantStep = variantStr.split(",").length;
                PlayUtil.INSTANCE.playAudioForDropVariant(this, variantStep);
                String allHandStr;
                // From a kifu, the drop enters try mode first so the kifu line on the progress bar
                // is kept. The dropped moves are recorded as try-it moves.
                if (comeAnalysisKifu) {
                    startTryIt();
                    // Absolute number of the next move: progress index plus getTotalMoves() plus
                    // moves already tried, then +1.
                    int position = dataBinding.gxyProgress.getCurrentIndex() + analysisBoardHelper.getTotalMoves() + getSituationStrLength(tryItSituationStr);
                    allHandStr = getHandsNumAndSituation(position + 1, variantStr);
                    setTryItSituationStr(variantStr);
                    analysisBoardHelper.playMoves(this, dataBinding.boardView, variantStr);
                } else {
                    analysisBoardHelper.playMoves(this, dataBinding.boardView, variantStr);
                    if (tryingStatus) {
                        int tryItPosition = dataBinding.gxyProgress.getCurrentIndex() + analysisBoardHelper.getTotalMoves() + getSituationStrLength(tryItSituationStr);
                        allHandStr = getHandsNumAndSituation(tryItPosition + 1, variantStr);
                        setTryItSituationStr(variantStr);
                    } else {
                        allHandStr = getHandsNumAndSituation(dataBinding.gxyProgress.getCurrentIndex() + analysisBoardHelper.getTotalMoves() + 1, variantStr);
                        // Outside try mode the progress count follows the board after the
                        // variation is played.
                        resultPlaceCount = analysisBoardHelper.getMoveCount();
                        setProgressNumber(resultPlaceCount);
                    }
                }
                // The first drop stores the variant itself. Later drops replace the stored string
                // with the current move string, but only when the variant is in neither the
                // board's moves nor the stored string.
                if (StringUtils.isEmpty(placeSituationStrDM)) {
                    placeSituationStrDM = variantStr;
                } else {
                    if (!BaseUtils.isContains(analysisBoardHelper.getMovesString(), variantStr) && !BaseUtils.isContains(placeSituationStrDM, variantStr)) {
                        placeSituationStrDM = analysisBoardHelper.getCurrentMoveString();
                    }
                }
                saveAnalysisData();
                if (startAnalysisBool) {
                    // Entry variantStep exists only when variantSplit holds more entries than the
                    // moves just dropped; otherwise the value falls back to 0.
                    if (null != variantSplit && variantSplit.length > variantStep) {
                        // Percentage for the dropped variation: the third space-separated field of
                        // the entry just past the dropped moves, divided by the root bean's number
                        // (cast to int) and scaled by 100, kept to two decimals. For example, a
                        // field of 250 over a root number of 1000 gives 25.0. The entry must have
                        // at least three fields.
                        point_po = Double.parseDouble(NumberFormatUtil.numberToTwo((float) Integer.parseInt(variantSplit[variantStep].split(" ")[2]) / (int) showAnalysisBeanRoot.getNumber() * 100));
                    } else {
                        point_po = 0;
                    }
                    refreshNumberForDrop(point_po);
                    setPosition(mPosition, 0);
                    Message message = Message.obtain();
                    message.what = 73;
                    message.obj = allHandStr;
                    handler.sendMessage(message);
                }
                // Returning here skips setClearBoardState below, which runs only when no variation
                // was dropped.
                return;
            }
        } else {
            if (null != analysisOptionsX && analysisOptionsX.size() > 0
                    && null != analysisOptionsY && analysisOptionsY.size() > 0) {
                // Outside label mode, the first option is played. Both coordinate lists must be
                // non-empty.
                placeStone(analysisOptionsX.get(0), analysisOptionsY.get(0));
            }
        }
        setClearBoardState(resultPlaceCount);
    }

    private void clickForKifuDataChange(int position) {
        // Keeps the kifu moves from index position onward and stores them last-first. For example,
        // "a,b,c,d" at position 2 gives [d, c]. A position past the end adds nothing.
        if (comeAnalysisKifu && -1 != position && null != kifuSituationStrDM) {
            StringBuilder allSituationStr = null;
            String[] handStr = kifuSituationStrDM.split(",");
            for (int i = 0; i < handStr.length; i++) {
                if (position <= i) {
                    if (null == allSituationStr) {
                        allSituationStr = new StringBuilder(handStr[i]);
                    } else {
                        allSituationStr.append(",");
                        allSituationStr.append(handStr[i]);
                    }
                }
            }
            kifuDataReviewList.clear();
            if (null != allSituationStr && !"".equals(allSituationStr.toString())) {
                // With a single move the list holds only that move.
                if (allSituationStr.toString().contains(",")) {
                    List<String> strGroup = new ArrayList<>(Arrays.asList(allSituationStr.toString().split(",")));
                    kifuDataReviewList.clear();
                    for (int j = (strGroup.size() - 1); j >= 0; j--) {
                        kifuDataReviewList.add(strGroup.get(j));
                    }
                } else {
                    kifuDataReviewList.add(allSituationStr.toString());
                }
            }
        }
    }

    private void clickForLeftOne() {
        if (analysisBoardHelper.isLabelMode) {
            // 为交互模式时，向前翻变例
            reviewForVariant(false);
            handlerAreaDataStr = null;
            handlerOptionsDataStr = null;
        } else {
            if (tryingStatus) {
                tryItSlideReduce();
            } else {
                resultPlaceCount--;
                processClickReviewBack(resultPlaceCount);
                if (comeAnalysisKifu) {
                    clickForKifuDataChange(resultPlaceCount);
                }
                clearList();
            }
        }
    }

    private void clickForPassMove() {
        hideBtnStyle();
        String AllSiTuation = BaseUtils.getCurrentAllSituation(analysisBoardHelper);
        String[] AllSiTuationArr = AllSiTuation.split(",");
        // 只看最后一步是否为停一手
        for (int i = 0; i < AllSiTuationArr.length; i++) {
            if (i == AllSiTuationArr.length - 1) {
                if ("-1".equals(AllSiTuationArr[i])) {
                    dialogUtil.setOnCancelClickListener(() -> {
                    });
                    dialogUtil.setOnConfirmClickListener(this::passMoveAfterClearing);
                    dialogUtil.showDialogTwoButton(getString(2131756333), getString(2131755364), getString(2131755280));
                } else {
                    dialogUtil.setOnCancelClickListener(() -> {
                    });
                    dialogUtil.setOnConfirmClickListener(this::passMoveOnBoard);
                    dialogUtil.showDialogTwoButton(getString(2131756335), getString(2131755364), getString(2131755445));
                }
            }
        }
    }

    private void clickForReal(boolean refresh) {
        dataBinding.real.setSelected(isOpenReal);
        if (startAnalysisBool) {
            double ratioFlag = isOpenReal ? 0.5 : 0;
            sendCommandRatio(ratioFlag);
            if (refresh) {
                setNewGame();
            }

        }
    }

    private void clickForRecommend() {
        dataBinding.resultLin.setVisibility(View.VISIBLE);
        if (startAnalysisBool) {
            dataBinding.toolsMoreLin.setVisibility(View.VISIBLE);
        }
        dataBinding.reportView.showMainPanel();
    }

    private void clickForRightOne() {
        if (analysisBoardHelper.isLabelMode) {
            reviewForVariant(true);
            handlerAreaDataStr = null;
            handlerOptionsDataStr = null;
        } else {
            // Record the lengths before moving; the slide and refresh code compares against them.
            lastResultPlaceLength = resultPlaceCount;
            if (tryingStatus) {
                lastTryItLength = getSituationStrLength(tryItSituationStr);
                tryItSlideAdd();
            } else {
                resultPlaceCount++;
                processClickReviewPlace(resultPlaceCount, true);
                clearList();
            }
        }
        // Set on every path, including label mode and try mode.
        arrowNeedShow = true;
    }

    private void clickForShowArea() {
        if (BaseUtils.loginInterceptor(this)) {
            showAreaClick();
        }
    }

    private void clickForShowAreaA() {
        // Marks the area request as user-initiated before any branch runs.
        isUserClickShowArea = true;
        if (!analysisBoardHelper.showInfluence) {
            if (isMyBoard) {
                showAreaForMyBoard();
            } else {
                // Absolute move count for the area request: progress position plus branch length
                // plus tried moves.
                clickAreaPlaceCount = resultPlaceCount + branchLength + getSituationStrLength(tryItSituationStr);
                handler.sendEmptyMessage(77);
            }
        } else {
            if (isMyBoard) {
                analysisBoardHelper.setShowInfluence(false);
                analysisBoardHelper.clearInfluenceStones(dataBinding.boardView);
                refreshAreaState();
                showAnalysisForMyBoard();
            } else {
                sureClickForShowArea();
                handler.sendEmptyMessage(67);
            }
        }
    }

    private void clickForShowHands() {
        showNumberState = BaseUtils.processClickShowNumber(analysisBoardHelper, showNumberState);
        analysisBoardHelper.refreshMarks(dataBinding.boardView);
    }

    private void clickForShowOptions() {
        if (BaseUtils.loginInterceptor(this)) {
            processClickShowOptions();
            thisClickTool = "OPTIONS";
        }
    }

    private void clickForShowVariant() {
        if (BaseUtils.loginInterceptor(this)) {
            processClickShowVariant();
            thisClickTool = "VARIANT";
        }
    }

    private void clickForStartTryIt() {
        if (!tryingStatus) {
            startTryIt();
        } else {
            closeTryIt();
        }
    }

    private void closeTryIt() {
        // A no-op when not trying, so callers may call it unconditionally.
        if (!tryingStatus) {
            return;
        }
        // The progress bar leaves try mode only outside label mode.
        if (!analysisBoardHelper.isLabelMode) {
            dataBinding.gxyProgress.setTryMode(false);
        }
        allSituation = null;
        sureClickForTryIt();
        clearToolEffect();
        if (null != tryItReviewList) {
            tryItReviewList.clear();
        }
        tryItSituationStr = "";
        tryItSituationStrDM = "";

        setAreaStatusForMyBoard();
        dataBinding.gxyProgress.setProgressAndTextClickable(true);
        sureClickForShowHands();
        // Capture the progress index and move string before resetBoardState and the board reset,
        // because the board is rebuilt from them.
        int progressNum = dataBinding.gxyProgress.getCurrentIndex();
        String allSituationStr = analysisBoardHelper.getMovesString();
        analysisBoardHelper.resetBoardState(dataBinding.boardView);
        dataBinding.boardView.reset();
        // Boards opened from PlaySubject reload with loadDiffStones; all others reload with
        // loadStones.
        if (mToAnalysisDataBean != null && AnalysisFrom.PlaySubject.equals(mToAnalysisDataBean.from)) {
            analysisBoardHelper.setupFinalPosition(PlayAnalysisActivity.this, dataBinding.boardView, allSituationStr);
        } else {
            analysisBoardHelper.setupPosition(PlayAnalysisActivity.this, dataBinding.boardView, allSituationStr);
        }

        setLetSituation();

        // Replays the kifu or the placed moves, then returns to the saved progress index so the
        // view stays where it was.
        String dataStr = comeAnalysisKifu ? kifuSituationStrDM : placeSituationStrDM;
        if (!StringUtils.isEmpty(dataStr)) {
            analysisBoardHelper.playMoves(PlayAnalysisActivity.this, dataBinding.boardView, dataStr);
            analysisBoardHelper.goToMove(dataBinding.boardView, progressNum, false);
        }

        // The engine is told the absolute move number, offset by getTotalMoves().
        gotoStoneForHandler(progressNum + analysisBoardHelper.getTotalMoves());
        setStoneNumberStatus(showNumberState);
        showAnalysisForMyBoard();
    }

    /**
     * Runs only the list setup when the bean carries an engine list; clearToolEffect still runs
     * whenever the bean itself is non-null.
     */
    private void comeForRRPlay(ToAnalysisDataBean mToAnalysisDataBean) {
        if (mToAnalysisDataBean != null) {
            engineListForRRPlay = mToAnalysisDataBean.engineBeanList;
            if (engineListForRRPlay != null) {
                TextView engineTitle = findViewById(R.id.choose_engine_analysis_rrplay);
                RecyclerView enginePlayView = findViewById(R.id.engine_recycler_analysis_rrplay);
                engineTitle.setText(getString(R.string.engine_play));
                enginePlayView.setLayoutManager(new LinearLayoutManager(this));
                ((TextView) findViewById(R.id.origin_hands_rrplay)).setVisibility(View.VISIBLE);
                AnalysisEngineAdapter analysisEngineAdapter = new AnalysisEngineAdapter(this);
                analysisEngineAdapter.setList(engineListForRRPlay);
                enginePlayView.setAdapter(analysisEngineAdapter);
                dataBinding.originLin.setBackgroundColor(ContextCompat.getColor(this, R.color.play_analysis_background_color));
                activityVBaseBinding.baseTitleBar.setBackgroundColor(ContextCompat.getColor(this, R.color.play_analysis_background_color));
                // Message STATUS_BAR_COLOR is posted 10 ms later. engineTimeOut removes every pending
                // handler message, so it is dropped if a timeout arrives first.
                handler.sendEmptyMessageDelayed(STATUS_BAR_COLOR, 10);
                dataBinding.originLin.setVisibility(View.VISIBLE);
                dataBinding.btm.setVisibility(View.VISIBLE);
                btmShowing = true;
            }
            clearToolEffect();
        }
    }

    private void comeForCamera(ToAnalysisDataBean mToAnalysisDataBean) {
        if (mToAnalysisDataBean == null) return;
        clearToolEffect();
        blackTurn = mToAnalysisDataBean.checkBlackSituationAll;
        whiteTurn = mToAnalysisDataBean.checkWhiteSituationAll;
        lastPhotoSituation = mToAnalysisDataBean.photoSituationAll;
        toBlackPlayer = mToAnalysisDataBean.toBlackPlayer;
        toWhitePlayer = mToAnalysisDataBean.toWhitePlayer;
        setProgressNumber(0);
        // setData receives the place and try-it fields as they currently stand; this method only
        // replaces the photo situation and the side to move.
        setData(lastPhotoSituation, placeSituationStrDM, tryItSituationStrDM, resultPlaceCount, tryItSituationStr);
        setBtnStateForPassAndShowHands();
        if (mToAnalysisDataBean.planId == 0) {
            // The saved engine id is read only when the bean's planId is 0, falling back to 1 here
            // rather than the -1 used by getEngineCardList.
            planId = SharedPreferencesUtil.getIntSp(context, "MY_USE_ENGINE_ID", 1);
        }
    }

    private void eventBusForCheckRuleView() {
        EventBus.subscribe(this, "ANALYSIS_EVENT", (key, event) -> onCheckRuleEvent(key, event));
    }

    private void eventBusForReportView() {
        EventBus.subscribe(this, "REPORT_EVENT", (key, event) -> onReportViewEvent(key, event));
    }

    private NewRuleBean getRuleForJson() {
        String json = new GetJsonDataUtil().getJson(this, "manualRule.json");
        return gson.fromJson(json, NewRuleBean.class);
    }

    /**
     * The rule name is shown only for the four handicap types listed in the comment below; any
     * other type is shown in its place. handicapType must not be null.
     */
    public static String getRuleStr(String boardSize, String handicapType, String ruleName) {
        // 分先、倒贴、自由贴子、自由贴目时显示规则名
        if (!handicapType.equals("\u5206\u5148") && !handicapType.equals("\u5012\u8d34")
                && !handicapType.equals("\u81ea\u7531\u8d34\u5b50")
                && !handicapType.equals("\u81ea\u7531\u8d34\u76ee")) {
            return boardSize + "\u8def  " + handicapType;
        }
        return boardSize + "\u8def  " + ruleName;
    }

    public static int getResultPlaceCount(PlayAnalysisActivity activity) {
        return activity.resultPlaceCount;
    }

    public static void syncBoardFor(PlayAnalysisActivity activity, String allSituation, String installAllSituation) {
        activity.syncBoard(allSituation, installAllSituation);
    }

    public static boolean isSetShowVariantBool(PlayAnalysisActivity activity) {
        return activity.setShowVariantBool;
    }

    /**
     * Sets the default engine name, price and GPU text used by the store tips. Logged out, entry 0
     * is always used. Logged in, this runs only when neither the selected nor the saved engine is
     * open; otherwise the values set in getEngineCardList stay. split(" ")[1] needs a space in the
     * engine name.
     */
    private void getDefaultData(int engineId, boolean selectedEngineOpen, boolean useEngineOpen) {
        if (!alreadyLogin) {
            discountPrice = discounts * engineConfigurationDataBean.get(0).price;
            engineNameDefult = engineConfigurationDataBean.get(0).name;
            enginePriceDefault = engineConfigurationDataBean.get(0).price;
            toStoreCardGpuDefault = engineConfigurationDataBean.get(0).name.split(" ")[1];
            toStoreCardPriceDefault = engineBeanList.get(0).getCurrentTime();
        } else if ((-1 == engineId || !selectedEngineOpen) && !useEngineOpen) {
            // 优先选第二个引擎，其次第一个，都不可用则禁用开始按钮
            if (EngineUtil.getEngineState(this, engineConfigurationDataBean.get(1).unavailableReason)
                    .equals("ENGINE_OPEN")) {
                discountPrice = discounts * engineConfigurationDataBean.get(1).price;
                engineNameDefult = engineConfigurationDataBean.get(1).name;
                enginePriceDefault = engineConfigurationDataBean.get(1).price;
                toStoreCardGpuDefault = engineConfigurationDataBean.get(1).name.split(" ")[1];
                toStoreCardPriceDefault = engineBeanList.get(1).getCurrentTime();
                SharedPreferencesUtil.putIntSp(this, "MY_USE_ENGINE_ID", engineConfigurationDataBean.get(1).id);
                dataBinding.startAnalysis.setBackground(ContextCompat.getDrawable(this, 2131165771));
                dataBinding.startAnalysis.setTextColor(ContextCompat.getColor(this, 2131034672));
                dataBinding.startAnalysis.setClickable(true);
            } else if (EngineUtil.getEngineState(this, engineConfigurationDataBean.get(0).unavailableReason)
                    .equals("ENGINE_OPEN")) {
                discountPrice = discounts * engineConfigurationDataBean.get(0).price;
                engineNameDefult = engineConfigurationDataBean.get(0).name;
                enginePriceDefault = engineConfigurationDataBean.get(0).price;
                toStoreCardGpuDefault = engineConfigurationDataBean.get(0).name.split(" ")[1];
                toStoreCardPriceDefault = engineBeanList.get(0).getCurrentTime();
                SharedPreferencesUtil.putIntSp(this, "MY_USE_ENGINE_ID", engineConfigurationDataBean.get(0).id);
                dataBinding.startAnalysis.setBackground(ContextCompat.getDrawable(this, 2131165771));
                dataBinding.startAnalysis.setTextColor(ContextCompat.getColor(this, 2131034672));
                dataBinding.startAnalysis.setClickable(true);
            } else {
                // No open engine: the start button is disabled, and its look depends on isBlack.
                discountPrice = 0.0;
                engineNameDefult = "\u6682\u65e0\u8d44\u6e90";
                enginePriceDefault = 0.0;
                toStoreCardGpuDefault = "\u6682\u65e0\u8d44\u6e90";
                toStoreCardPriceDefault = "0.00";
                dataBinding.startAnalysis
                        .setBackground(ContextCompat.getDrawable(this, isBlack ? 2131165772 : 2131165773));
                dataBinding.startAnalysis
                        .setTextColor(ContextCompat.getColor(this, isBlack ? 2131034674 : 2131034673));
                dataBinding.startAnalysis.setClickable(false);
            }
        }
        setToStoreTipsData();
    }

    /**
     * The engineId argument is used only when no user action or running analysis is flagged;
     * otherwise the saved MY_USE_ENGINE_ID, default -1, decides the engine.
     */
    private void getEngineCardList(int engineId) {
        int useEngineId;
        if (!userClickStartEngine && !userClickCheckEngine && !showDialogStop && -1 != engineId && !isDirectStart
                && !startAnalysisBool) {
            useEngineId = engineId;
        } else {
            useEngineId = SharedPreferencesUtil.getIntSp(this, "MY_USE_ENGINE_ID", -1);
        }
        engineBeanList = new ArrayList<>();
        boolean useEngineOpen;
        boolean selectedEngineOpen;
        if (!CollectionUtils.isEmpty(engineConfigurationDataBean)) {
            selectedEngineOpen = false;
            useEngineOpen = false;
            // engineBeanList is filled in the same order as engineConfigurationDataBean, so
            // engineBeanList.get(i) below matches configuration i.
            for (int i = 0; i < engineConfigurationDataBean.size(); i++) {
                if (engineId == engineConfigurationDataBean.get(i).id) {
                    gpuName = engineConfigurationDataBean.get(i).name;
                    selectedEngineOpen = EngineUtil.getEngineState(this,
                            engineConfigurationDataBean.get(i).unavailableReason).equals("ENGINE_OPEN");
                }
                if (-1 != useEngineId && useEngineId == engineConfigurationDataBean.get(i).id) {
                    useEngineOpen = EngineUtil.getEngineState(this,
                            engineConfigurationDataBean.get(i).unavailableReason).equals("ENGINE_OPEN");
                }
                int id = engineConfigurationDataBean.get(i).id;
                String discountPriceStr;
                // With card data present (non-null and not the empty string), the shown price is
                // discounts times the list price.
                if (myCardData != null && !"".equals(myCardData)) {
                    discountPriceStr = String.valueOf(discounts * engineConfigurationDataBean.get(i).price);
                } else {
                    // 在可购买的卡中找赠送该引擎的最低折扣卡，以及全部卡中的最低折扣
                    EngineCardBean.DataBean giftCard = null;
                    EngineConfigurationBean.DataBean discountConfig = null;
                    double giftDiscount = 1.0;
                    double minDiscount = 1.0;
                    if (engineCardDataBean != null) {
                        for (int j = 0; j < engineCardDataBean.size(); j++) {
                            if (engineCardDataBean.get(j).isCanPurchase()) {
                                if (id == engineCardDataBean.get(j).getGiftGpuPlan()
                                        && giftDiscount > engineCardDataBean.get(j).getDiscounts()) {
                                    giftDiscount = engineCardDataBean.get(j).getDiscounts();
                                    giftCard = engineCardDataBean.get(j);
                                }
                                // discountConfig is always configuration i, so the fallback price
                                // is this engine's price at the lowest discount of any purchasable
                                // card. Example: 0.8 × 2.5 gives 2.0.
                                if (minDiscount > engineCardDataBean.get(j).getDiscounts()) {
                                    minDiscount = engineCardDataBean.get(j).getDiscounts();
                                    discountConfig = engineConfigurationDataBean.get(i);
                                }
                            }
                        }
                    }
                    // A gift card wins when its discount is below 1.0. Its price is spread per
                    // gifted GPU unit: price 120 with giftGpuTime 10 gives 120 × 10 / 12 / 10 =
                    // 10.0. Cards with discount 1.0 or more are never picked, and on a tie the
                    // first card is kept. With no card found, "0" is shown.
                    discountPriceStr = giftDiscount != 1.0 && giftCard != null
                            ? String.valueOf(giftCard.getPrice() * 10.0 / 12.0 / giftCard.getGiftGpuTime())
                            : discountConfig != null
                            ? String.valueOf(NumberFormatUtil.numberToThree(minDiscount * discountConfig.price))
                            : "0";
                }
                String price = String.valueOf(engineConfigurationDataBean.get(i).price);
                String engineState = EngineUtil.getEngineState(this,
                        engineConfigurationDataBean.get(i).unavailableReason);
                String engineTime = EngineUtil.getEngineTime(remainingTime, myEngineCardDataBean,
                        engineConfigurationDataBean, engineState, i);
                engineBeanList.add(new ShowEngineListBean(id, engineConfigurationDataBean.get(i).name,
                        engineTime, price, discountPriceStr, engineState, gpuTime, gpuName));
                // If more than one entry matches, the last open one wins and is written back as
                // the saved engine.
                if (useEngineId == id && engineState.equals("ENGINE_OPEN")) {
                    engineNameDefult = engineConfigurationDataBean.get(i).name;
                    discountPrice = discounts * engineConfigurationDataBean.get(i).price;
                    enginePriceDefault = engineConfigurationDataBean.get(i).price;
                    toStoreCardGpuDefault = engineConfigurationDataBean.get(i).name.split(" ")[1];
                    toStoreCardPriceDefault = engineBeanList.get(i).getCurrentTime();
                    SharedPreferencesUtil.putIntSp(this, "MY_USE_ENGINE_ID", id);
                    dataBinding.startAnalysis.setBackground(ContextCompat.getDrawable(this, 2131165771));
                    dataBinding.startAnalysis.setTextColor(ContextCompat.getColor(this, 2131034672));
                    dataBinding.startAnalysis.setClickable(true);
                }
            }
        } else {
            selectedEngineOpen = false;
            useEngineOpen = false;
        }
        // Exceptions from getDefaultData, such as too few configurations or a name without a
        // space, are only printed, leaving the earlier defaults in place. RRPLAY entries skip the
        // defaults.
        try {
            if (ObjectUtils.isEmpty(mToAnalysisDataBean) || !mToAnalysisDataBean.type.equals(AnalysisType.RRPLAY)) {
                getDefaultData(useEngineId, selectedEngineOpen, useEngineOpen);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getKifuData(String kifuId) {
        Map<String, String> params = new HashMap<>();
        params.put("id", kifuId);
        params.put("username", userName);
        presenterKifuData.requestMyBoardData(params);
    }

    private void getKifuDataMyBoard(String moveTree) {
        Map<String, String> params = new HashMap<>();
        params.put("id", moveTree);
        presenterKifuData.requestKifuData(params);
    }

    /**
     * Index 0, the text before the first ";", is skipped. Each later entry's third space-separated
     * field is divided by currentBranchNumber and counted when the ratio exceeds the
     * BRANCH_LENGTH_CHOICE threshold (default 0.003). Example: 5 / 1000 = 0.005 counts, and 2 /
     * 1000 does not. Entries that fail to parse are logged and skipped.
     */
    private void getMaxBranchLength(String branchMoves) {
        String[] branchRentTotal = branchMoves.split(";");
        branchMaxLength = 0;
        for (int i = 1; i < branchRentTotal.length; i++) {
            try {
                double rentTotal = Double.parseDouble(branchRentTotal[i].split(" ")[2]);
                double m = rentTotal / currentBranchNumber;
                double branchLengthChoiceValue = SharedPreferencesUtil.getFloatSp(context, "BRANCH_LENGTH_CHOICE", 0.003f);
                if (m > branchLengthChoiceValue) {
                    branchMaxLength++;
                }
            } catch (Exception e) {
                LogUtil.e("UndeliverableException", e.getMessage());
            }
        }
    }

    /**
     * When bool is false the last element is left out. Entry 1 sets currentBranchNumber, so its
     * own ratio is 1.0. variantList and branchStr must be non-null before this runs.
     */
    private void getBranchInfo(String[] branchRent, boolean bool) {
        if (branchRent != null) {
            for (int i = 1; i < (bool ? branchRent.length : branchRent.length - 1); i++) {
                String branchMoves = branchRent[i].split(" ")[1];
                if (i == 1) {
                    currentBranchNumber = Double.parseDouble(branchRent[i].split(" ")[2]);
                }
                double rentTotal = Double.parseDouble(branchRent[i].split(" ")[2]);
                double m = rentTotal / currentBranchNumber;
                double branchLengthChoiceValue = SharedPreferencesUtil.getFloatSp(context, "BRANCH_LENGTH_CHOICE", 0.003f);
                if (m > branchLengthChoiceValue) {
                    if (branchMoves != null) {
                        // split("") walks the move string one character at a time. Characters
                        // MapUtil cannot map are skipped. The column becomes 0-based, and the row
                        // taken from the digits in the whole string is flipped, so row 4 on 19
                        // lines becomes 15.
                        for (String branchMove : branchMoves.split("")) {
                            if ("".equals(branchMove) || new MapUtil().getXIndex(branchMove) == null) {
                                continue;
                            }
                            int xStr = Integer.parseInt(new MapUtil().getXIndex(branchMove)) - 1;
                            int yStr = Integer.parseInt(NumberFormatUtil.getNumberInString(branchMoves));
                            int branchMax = ++branchMaxLength;
                            // In slide or branch-click mode the variant list is capped at the
                            // existing branchLength. In item-click mode branchLength follows the
                            // running count instead.
                            if (leftToRightSlide || rightToLeftSlide || clickBranchForBranch) {
                                if (variantList.size() < branchLength) {
                                    variantList.add(AlgorithmUtil.xyToHandsNumber(xStr, mBoardSize - yStr, mBoardSize));
                                    branchStr.append(branchMoves).append(":");
                                }
                            } else if (itemClickForBranch) {
                                branchLength = branchMax;
                                if (variantList.size() < branchMaxLength) {
                                    variantList.add(AlgorithmUtil.xyToHandsNumber(xStr, mBoardSize - yStr, mBoardSize));
                                    branchStr.append(branchMoves).append(":");
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * A null ab or aw is passed as an empty string. Both the int komi argument and the parsed
     * mKomi reach buildSgf.
     */
    private String getSgf(int komi, String blackPlayer, String whitePlayer, String whiteRank, String blackRank) {
        return situationUtil.buildSgf(komi, mRule, mPl,
                ab == null ? "" : ab.toString(),
                aw == null ? "" : aw.toString(),
                blackPlayer, whitePlayer, whiteRank, blackRank, gameResult,
                Float.parseFloat(mKomi), Integer.parseInt(mHandicapCode),
                analysisBoardHelper.getCurrentMoveString());
    }

    /**
     * Only the parts of the end date that differ from the start are prepended: the day, then the
     * month, then the year. The same day gives "". A result always ends with a space after the
     * last part.
     */
    private String getEndDate(int d, int y, int m, int all, int a, int last) {
        String endTime = "";
        if (y != d || all != m || last != a) {
            endTime = NumberFormatUtil.appendZero(last) + " " + endTime;
            if (y != d || all != m) {
                endTime = NumberFormatUtil.appendZero(all) + "/" + endTime;
                if (y != d) {
                    endTime = y + "/" + endTime;
                }
            }
        }
        return endTime;
    }

    /**
     * deltaX takes precedence, so passing both flags gives KIFU.
     */
    private AnalysisType getType(boolean deltaX, boolean deltaY) {
        if (deltaX) {
            return AnalysisType.KIFU;
        }
        if (deltaY) {
            return AnalysisType.CAMERA;
        } else {
            return AnalysisType.DEFAULT;
        }
    }

    private String getSituation() {
        if (comeAnalysisKifu) {
            return kifuSituationStrDM;
        } else {
            return placeSituationStrDM;
        }
    }

    /**
     * Null or empty gives 0 and text without a comma gives 1. split drops trailing empty pieces,
     * so "a,b," counts 2.
     */
    private int getSituationStrLength(String situations) {
        int count = 0;
        if (situations == null || "".equals(situations)) {
            return count;
        }
        count = 1;
        if (situations.contains(",")) {
            String[] strings = situations.split(",");
            count = strings.length;
        }
        return count;
    }

    /**
     * An empty move gives "". "-1" gives "<length>:pass", and any other move gives "<length>:"
     * followed by board coordinates.
     */
    private String getHandsNumAndSituation(int length, String resultPlaceStr) {
        String moveIndexEachTime = "";
        if (!"".equals(resultPlaceStr)) {
            moveIndexEachTime = length + ":";
            if ("-1".equals(resultPlaceStr)) {
                moveIndexEachTime += "pass";
            } else {
                moveIndexEachTime += AlgorithmUtil.handsNumberToXY(resultPlaceStr, mBoardSize);
            }
        }
        return moveIndexEachTime;
    }

    private void engineTimeOut() {
        //检测到引擎超时
        if (startAnalysisBool) {
            MyToast.showToast(context, getString(R.string.text_engine_timeout), Toast.LENGTH_SHORT);
        }
        analysisBoardHelper.clearVariationStones(dataBinding.boardView);
        setBtnLayout(0);
        dataBinding.toolsMoreLin.setVisibility(View.GONE);
        // 引擎超时，停止分析
        startAnalysisBool = false;
        // Clears every pending message, including delayed ones such as STATUS_BAR_COLOR, so nothing queued
        // by the stopped analysis runs later.
        handler.removeCallbacksAndMessages(null);
    }

    public static long getSpeed(PlayAnalysisActivity activity) {
        return activity.speed;
    }

    public static boolean isStartAnalysisBool(PlayAnalysisActivity activity) {
        return activity.startAnalysisBool;
    }

    public static void updateEngineFor(PlayAnalysisActivity activity) {
        activity.updateEngine();
    }

    /**
     * An existing timer is cancelled and started again, which restarts the full countdown instead
     * of stacking a second listener.
     */
    private void initPreventStupidityTimer() {
        if (mPreventStupidityTimer != null) {
            mPreventStupidityTimer.cancel();
            mPreventStupidityTimer.start();
            return;
        }
        // The duration comes from preferences and defaults to 5 * 60 * 1000 = 300000 ms, ticking
        // every 1000 ms.
        mPreventStupidityTimer = new CountDownTimerSupport(SharedPreferencesUtil.getIntSp(this, "TIPS_TIME_CHOICE_NEW", 5 * 60 * 1000), 1000);
        mPreventStupidityTimer.setOnCountDownTimerListener(new OnCountDownTimerListener() {
            @Override
            public void onTick(long millisUntilFinished) {
                // Exact equality, not <=, so the dialog opens at most once per countdown, and only
                // if a tick reports exactly 15000 ms left.
                if (15 * 1000 == millisUntilFinished) {
                    dialogUtil.showTimerDialog(15 * 1000);
                    // Cancelling the warning dialog restarts the countdown through the same
                    // method.
                    dialogUtil.setOnCancelClickListener(() -> callInitPreventStupidityTimer(PlayAnalysisActivity.this));
                }
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onFinish() {
                getHandler(PlayAnalysisActivity.this).sendEmptyMessage(68);
            }

            @Override
            public void onCancel() {
                MyToast.stopToast();
            }

        });
        mPreventStupidityTimer.start();
    }

    public static boolean getUserClickCheckEngine(PlayAnalysisActivity activity) {
        return activity.userClickCheckEngine;
    }

    public static boolean getUserClickStartEngine(PlayAnalysisActivity activity) {
        return activity.userClickStartEngine;
    }

    private void hideBtnStyle() {
        // setShowAreaBool is cleared before the three sure* calls run, and the calls happen only
        // if at least one overlay is showing.
        if (analysisBoardHelper.showInfluence || analysisBoardHelper.isLabelMode || analysisBoardHelper.showGreenMarks) {
            setShowAreaBool = false;
            sureClickForShowArea();
            sureClickForShowVariant();
            sureClickForShowOptions();
        }
    }

    private void hideEngineList() {
        // The guard stops the slide animation and status bar change from repeating when the list
        // is already hidden.
        if (!btmShowing) {
            return;
        }
        // Slides the bottom view down by its own height (Y from 0 to 1.0 relative to self) over
        // 500 ms.
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, 0.0F,
                Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, 1.0F);
        animation.setDuration(500);
        dataBinding.btm.startAnimation(animation);
        dataBinding.originLin.setBackgroundColor(ContextCompat.getColor(this, 2131034714));
        activityVBaseBinding.baseTitleBar.setBackgroundColor(ContextCompat.getColor(this, 2131034714));
        dataBinding.originLin.setVisibility(View.GONE);
        dataBinding.btm.setVisibility(View.GONE);
        btmShowing = false;
        // The status bar mode follows isBlack, matching the dark or light page.
        if (isBlack) {
            StatusBarCompat.setStatusBarDarkMode(this, ContextCompat.getColor(this, 2131034687));
        } else {
            StatusBarCompat.setStatusBarLightMode(this, ContextCompat.getColor(this, 2131034688));
        }
    }

    public static void setClickForBackOne(PlayAnalysisActivity activity, boolean bool) {
        activity.clickForBackOne = bool;
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initBoardView(int option) {
        // mBoardSize is updated first because the board view and report view both read it below.
        mBoardSize = option;
        dataBinding.boardView.setGoTheme(new DefaultBoardTheme(new BitmapCache(this,
                (int) Runtime.getRuntime().maxMemory() / 16)));
        dataBinding.boardView.setBoardSize(mBoardSize);
        // The helper is reset after setBoardSize so it works on the resized view.
        analysisBoardHelper.resetBoard(dataBinding.boardView);
        setOnTouchListenerForBoardView();
        dataBinding.reportView.setBoardSize(mBoardSize);
    }

    /**
     * Debounce: pending 81 and 76 messages are removed first, so calls less than 300 ms apart
     * collapse into one with the latest situation number.
     */
    private void gotoStoneForHandler(int situationNumber) {
        if (!startAnalysisBool) {
            return;
        } else {
            handler.removeMessages(81);
            handler.removeMessages(76);
            Message message = Message.obtain();
            message.what = 76;
            message.obj = situationNumber;
            handler.sendMessageDelayed(message, 300);
        }
        // Reached only while analysis is running, because the other branch returns.
        setPosition(-1, 2);
    }

    /**
     * Both indices reset to 0, so ruleKeyList and ruleValueList, with its first inner list, must
     * be non-empty here.
     */
    private void initEmptyLayout() {
        mRoadPosition = 0;
        mRulePosition = 0;
        setRoad(mRoadPosition);
        setRule(mRulePosition);
        mOptions1 = 0;
        mOptions2 = 0;
        dataBinding.checkRuleText.setText(getRuleStr(mRoad, ruleKeyList.get(0),
                ruleValueList.get(mOptions1).get(mOptions2)));
        dataBinding.checkRuleTextA.setText(getRuleStr(mRoad,
                ruleKeyList.get(mOptions1), ruleValueList.get(mOptions1).get(mOptions2)));
        activityVBaseBinding.viewCheckRule.setFraction(BaseUtils.getRuleFractionStr(mRule, ruleKeyList.get(mOptions1),
                ruleValueList.get(mOptions1).get(mOptions2)));
        setProgressNumber(0);
    }

    private void initGxyProgress() {
        dataBinding.gxyProgress.setOnProgressActionListener(new OnBoardButtonListener() {
            @Override
            public void onProgressUp(int progress, int a66) {
                doClearToolEffect(PlayAnalysisActivity.this);
                int lastPlaceCounts = getResultPlaceCount(PlayAnalysisActivity.this);
                setResultPlaceCount(PlayAnalysisActivity.this, progress);
                doClickForKifuDataChange(PlayAnalysisActivity.this, progress);
                getAnalysisBoardHelper(PlayAnalysisActivity.this).goToMove(dataBinding.boardView
                        , progress, true);
                dataBinding.gxyProgress.setCurrentIndex(progress);
                dataBinding.reportView.selectMove(getResultPlaceCount(PlayAnalysisActivity.this));
                callProgressStateChanged(PlayAnalysisActivity.this);
                VoiceUtil.setSoundSource(PlayAnalysisActivity.this, lastPlaceCounts > progress ? R.raw.back : R.raw.drop);
                // The arrow stays only when the progress sits on the board's last move.
                if (progress != getAnalysisBoardHelper(PlayAnalysisActivity.this).getMoveCount()) {
                    doClearArrow(PlayAnalysisActivity.this);
                }
                if (isStartAnalysisBool(PlayAnalysisActivity.this)) {
                    if (lastPlaceCounts > progress) {
                        doClearArrow(PlayAnalysisActivity.this);
                        callRefreshNumberToZero(PlayAnalysisActivity.this);
                        // Going backwards resets the counters and jumps straight to the absolute
                        // move index, progress plus getTotalMoves.
                        triggerGotoStoneForHandler(PlayAnalysisActivity.this , progress + getAnalysisBoardHelper(PlayAnalysisActivity.this).getTotalMoves());
                    } else {
                        // A step of exactly one move keeps the arrow. A jump of several moves
                        // clears it.
                        if (progress - lastPlaceCounts == 1) {
                            setLastPlaceCalculationAmount(PlayAnalysisActivity.this, (int) getDisplayPo(PlayAnalysisActivity.this));
                            setArrowNeedShow(PlayAnalysisActivity.this ,true );
                        } else {
                            doClearArrow(PlayAnalysisActivity.this);
                        }
                        String situationRefresh = AlgorithmUtil.getRefreshSituation(lastPlaceCounts + getAnalysisBoardHelper(PlayAnalysisActivity.this).getTotalMoves(),
                                AlgorithmUtil.setMovesParams(BaseUtils.getAllSituation(getAnalysisBoardHelper(PlayAnalysisActivity.this)) , getBoardSize(PlayAnalysisActivity.this)),
                                progress + getAnalysisBoardHelper(PlayAnalysisActivity.this).getTotalMoves(), getBoardSize(PlayAnalysisActivity.this));
                        // The message is "first new move:situation". For example, lastPlaceCounts
                        // 10 and getTotalMoves 2 give a prefix of "13:".
                        callPlayStoneForHandler(PlayAnalysisActivity.this, lastPlaceCounts + 1 + getAnalysisBoardHelper(PlayAnalysisActivity.this).getTotalMoves() + ":" + situationRefresh);
                    }
                    doClearList(PlayAnalysisActivity.this);
                }
                callResetTools(PlayAnalysisActivity.this);
            }

            @Override
            public void onLeftBtnClick(int currentProgress, int maxProgress, boolean isLeftMove) {
                // A confirmation is asked only when moving left with at least two moves after the
                // current one, e.g. current 5 and max 7. Otherwise the move is removed at once.
                if (isLeftMove && ((maxProgress - currentProgress) >= 2)) {
                    // The no-op cancel listener replaces whatever cancel action the shared dialog
                    // held before.
                    getDialogUtil(PlayAnalysisActivity.this).setOnCancelClickListener(() -> {});
                    getDialogUtil(PlayAnalysisActivity.this).setOnConfirmClickListener(() -> {
                        callClickForLeftOne(PlayAnalysisActivity.this);
                        callRefreshSituation(PlayAnalysisActivity.this);
                    });
                    getDialogUtil(PlayAnalysisActivity.this).showClickTwoButton("删除第" + currentProgress + "手及之后的所有手数？", getString(R.string.cancel), getString(R.string.sure));
                } else {
                    callClickForLeftOne(PlayAnalysisActivity.this);
                    if (isLeftMove) {
                        callRefreshSituation(PlayAnalysisActivity.this);
                    }
                }
            }

            @Override
            public void onRightBtnClick(int currentProgress, int maxProgress) {
                callClickForRightOne(PlayAnalysisActivity.this);
            }
        });
    }

    /**
     * The kifu and camera flags are always set as opposites.
     */
    private void isKifuBoard() {
        comeAnalysisKifu = true;
        dataBinding.gxyProgress.setCameraMode(false);
        comeAnalysisCamera = false;
    }

    private void isCameraBoard() {
        comeAnalysisKifu = false;
        dataBinding.gxyProgress.setCameraMode(true);
        comeAnalysisCamera = true;
    }

    /**
     * TimerTask runs off the UI thread, so it only posts message 82 to the handler, every 50 ms
     * (20 per second).
     */
    private void initNumTimer() {
        clearNumTimer();
        numTimer = new Timer();
        numTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                getHandler(PlayAnalysisActivity.this).sendEmptyMessage(82);
            }
        }, 0, 50);
    }

    /**
     * Same pattern as initNumTimer, posting message 84 every 50 ms.
     */
    private void initNumOverviewTimer() {
        numTimerOverview = new Timer();
        numTimerOverview.schedule(new TimerTask() {
            @Override
            public void run() {
                getHandler(PlayAnalysisActivity.this).sendEmptyMessage(84);
            }
        }, 0, 50);
    }

    /**
     * The let situation is combined with allSituation, or with the board's move string when
     * allSituation is null.
     */
    private boolean isGameCurrent() {
        String currentLetSituation = BaseUtils.setTwoSituation(letSituation, allSituation == null ? analysisBoardHelper.getAllMovesString() : allSituation);
        String setCurrentSituation = AlgorithmUtil.setMovesParams(currentLetSituation, mBoardSize);
        // The situations match when StringUtils.isEmpty holds for both and differ when it holds for
        // only one. equals is reached only when it holds for neither, so gameSituation is then the
        // receiver.
        if (StringUtils.isEmpty(gameSituation) && StringUtils.isEmpty(setCurrentSituation)) {
            return true;
        } else if (StringUtils.isEmpty(gameSituation) && !StringUtils.isEmpty(setCurrentSituation)) {
            return false;
        } else if (!StringUtils.isEmpty(gameSituation) && StringUtils.isEmpty(setCurrentSituation)) {
            return false;
        } else return gameSituation.equals(setCurrentSituation);
    }

    private boolean isPhotoContainsStone(String stone) {
        return Arrays.asList(analysisBoardHelper.getMovesString().split(",")).contains(stone);
    }

    public static String getUserName(PlayAnalysisActivity activity) {
        return activity.userName;
    }

    private void onEngineConfigSelected(AnalysisEngineAdapter analysisEngineAdapter, boolean isSame, View view,
                                        int chooseEngine) {
        // Picking the plan already in use during analysis changes nothing beyond closing the
        // sheet.
        if (planId == engineConfigurationBean.data.get(chooseEngine).id && startAnalysisBool) {
            MyToast.showToast(this, "当前正在使用该配置");
            bottomSheetDialogUtil.dismiss();
            return;
        }
        // engineConfigurationBean.data, engineConfigurationDataBean and engineBeanList are all
        // indexed by chooseEngine, so they must share order and size.
        planId = engineConfigurationBean.data.get(chooseEngine).id;
        planName = engineConfigurationBean.data.get(chooseEngine).name;
        // For example, discounts 0.8 and price 10 give discountPrice 8.0.
        discountPrice = discounts * engineConfigurationDataBean.get(chooseEngine).price;
        dataBinding.enginePrice.setText(
                engineBeanList.get(chooseEngine).getDiscountTime() + getString(R.string.gold_bean) + getString(R.string.tian));
        dataBinding.enginePriceA.setText(
                engineBeanList.get(chooseEngine).getDiscountTime() + getString(R.string.gold_bean) + getString(R.string.tian));
        dataBinding.toStoreText.setText(getString(R.string.store_engine) + engineBeanList.get(chooseEngine).getName().split(" ")[1] + getString(R.string.engine));
        dataBinding.toStorePrice.setText(NumberFormatUtil.numberToThree(Double.parseDouble(engineBeanList.get(chooseEngine).getCurrentTime())) + getString(R.string.gold_bean));
        SharedPreferencesUtil.putIntSp(this, "MY_USE_ENGINE_ID", engineConfigurationDataBean.get(chooseEngine).id);
        setShowCardPrice(chooseEngine);
        bottomSheetDialogUtil.dismiss();
        dataBinding.startAnalysis.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_btn_start_round));
        dataBinding.startAnalysis.setTextColor(ContextCompat.getColor(this, R.color.transparent));
        dataBinding.startAnalysis.setClickable(true);
        analysisEngineAdapter.reloadUseEngineId();
        // Message 79 is sent only when the choice differs.
        if (!isSame) {
            handler.sendEmptyMessage(79);
        }
    }

    public static void setArrowNeedShow(PlayAnalysisActivity activity, boolean arrowNeedShow) {
        activity.arrowNeedShow = arrowNeedShow;
    }

    /**
     * toolId travels as a boxed Integer in message 39.
     */
    private void sendBuyToolsMessage(int toolId) {
        Message message = Message.obtain();
        message.what = 39;
        message.obj = toolId;
        handler.sendMessage(message);
    }

    private void startRechargeActivity() {
        Intent rechargeIntent = new Intent().setClassName(context, "com.selsato.mobile.activity.RechargeActivity");
        startActivity(rechargeIntent);
    }

    private void clearBoardAndRefresh() {
        handler.sendEmptyMessage(80);
        clearArrow();
        refreshNumberToZero();
        refreshOverviewNumberToZero();
    }

    /**
     * In trial mode resultPlaceCount is not refreshed, so the analysis index below adds the trial
     * string length to the last main-line count.
     */
    private void passMoveAfterClearing() {
        analysisBoardHelper.rollbackTo(dataBinding.boardView, 1);
        resetTools();
        if (!tryingStatus) {
            resultPlaceCount = analysisBoardHelper.getMoveCount();
            setProgressNumber(resultPlaceCount);
            setClearBoardState(resultPlaceCount);
        } else {
            tryItReducePass(tryItSituationStr);
        }
        branchStr = null;
        branchLength = 0;
        sureClickForShowArea();
        sureClickForShowVariant();
        sureClickForShowOptions();
        analysisBoardHelper.refreshMarks(dataBinding.boardView);
        // The absolute index is main-line count plus getTotalMoves plus the length of the trial
        // situation.
        gotoStoneForHandler(resultPlaceCount + analysisBoardHelper.getTotalMoves() + getSituationStrLength(tryItSituationStr));
    }

    /**
     * From a kifu the trial starts before passTurn, so the pass is recorded as a trial move. From
     * other sources a trial pass is recorded only after passTurn succeeds while already trying.
     */
    private void passMoveOnBoard() {
        if (comeAnalysisKifu) {
            startTryIt();
            setTryItSituationStr("pass");
        }
        if (analysisBoardHelper.passTurn(dataBinding.boardView)) {
            resetTools();
            // The pass is sent for analysis only when passTurn returned true and analysis has
            // started. The progress dialog is shown along with it.
            if (startAnalysisBool) {
                Message message = Message.obtain();
                message.what = 73;
                message.obj = getHandsNumAndSituation(dataBinding.gxyProgress.getCurrentIndex() +
                        getSituationStrLength(tryItSituationStr) + analysisBoardHelper.getTotalMoves(), "pass");
                handler.sendMessage(message);
                progressDialogUtil.showProgressDialog(true);
            }
            if (!tryingStatus) {
                resultPlaceCount = analysisBoardHelper.getMoveCount();
                setProgressNumber(resultPlaceCount);
                setClearBoardState(resultPlaceCount);
            } else {
                if (!comeAnalysisKifu) {
                    startTryIt();
                    setTryItSituationStr("pass");
                }
            }
        }
        // The branch state and overlays are reset even when passTurn fails.
        branchStr = null;
        branchLength = 0;
        sureClickForShowArea();
        sureClickForShowVariant();
        sureClickForShowOptions();
        analysisBoardHelper.refreshMarks(dataBinding.boardView);
    }

    /**
     * The board is cleared before the new road and rule are applied, and the data is saved last,
     * after every setting has changed.
     */
    private void applyCheckRuleOptions(AnalysisOptions dismissData) {
        clearBoard();
        refreshDismissData(dismissData);
        setRoad(dismissData.roadPosition);
        setRule(dismissData.rulePosition);
        setQF(mOptions1, mOptions2);
        setPl();
        saveAnalysisData();
    }

    private void dismissCheckRuleDialog() {
        dialogUtil.dismiss();
    }

    private void advanceToGotoStone() {
        // The handler receives the target including the board's move offset. resultPlaceCount, the
        // board and the progress bar use gotoStone without the offset.
        gotoStoneForHandler(gotoStone + analysisBoardHelper.getTotalMoves());
        resultPlaceCount = gotoStone;
        analysisBoardHelper.goToMove(dataBinding.boardView, resultPlaceCount, true);
        dataBinding.gxyProgress.setCurrentIndex(gotoStone);
        progressStateChanged();
        clickForKifuDataChange(gotoStone);
    }

    /**
     * 从交互界面收到点击事件
     */
    private void onCheckRuleEvent(String code, EventMessage msg) {
        switch (code) {
            case "ANALYSIS_OPTIONS_DISMISS":
                AnalysisOptions options = (AnalysisOptions) msg.data;
                // While analysis runs, every option change goes through switchRuleRunning, and the
                // checks below are skipped.
                if (startAnalysisBool) { // 运行中
                    switchRuleRunning(options);
                } else { // 未运行
                    if (mRoadPosition == options.roadPosition) { // 盘面不变
                        // If the board size is the same and no option changed, nothing is
                        // refreshed or saved.
                        if (mRulePosition != options.rulePosition || mOptions1 != options.options1 || mOptions2 != options.options2) {
                            refreshDismissData(options);
                            if (mRulePosition != options.rulePosition) {
                                setRule(options.rulePosition);
                            }
                            // setQF and setPl run after refreshDismissData, so they see the
                            // updated option indexes.
                            setQF(mOptions1, mOptions2);
                            setPl();
                            saveAnalysisData();
                        }
                    } else { // 重新选盘面
                        // An empty board can change size at once. With moves on the board, the
                        // change waits for the user to confirm, because the record would be lost.
                        if (analysisBoardHelper.getMoveCount() == 0) { // 无棋谱直接修改
                            clearBoard();
                            refreshDismissData(options);
                            setRoad(options.roadPosition);
                            setRule(options.rulePosition);
                            setQF(mOptions1, mOptions2);
                            setPl();
                            saveAnalysisData();
                        } else { // 有棋谱弹框确认
                            // Both listeners are set before the dialog is shown, so each answer
                            // reaches this specific options object.
                            dialogUtil.setOnConfirmClickListener(() -> applyCheckRuleOptions(options));
                            dialogUtil.setOnCancelClickListener(() -> dismissCheckRuleDialog());
                            dialogUtil.showClickTwoButton("棋谱将丢失，确定修改棋盘大小？", getString(R.string.confirm), getString(R.string.cancel));
                        }
                    }
                }
                break;
            case "ANALYSIS_ITEM_CLICK":
                // Concatenating with "" turns msg.data into text, so an Integer 0 matches "0" and
                // null matches no case. Any other value is ignored.
                switch ("" + msg.data) {
                    case "0":
                        popClickForToKifuLibActivity();
                        break;
                    case "2":
                        // Saving a record needs a logged-in user. Opening the library does not.
                        if (BaseUtils.loginInterceptor(context)) {
                            popClickForSaveKifu();
                        }
                        break;
                }
                break;
        }
    }

    /**
     * 图例表回调
     */
    private void onReportViewEvent(String event, EventMessage msg) {
        String position = "" + msg.data;
        switch (event) {
            case "REPORT_ITEM_CLICK":
                // msg.data carries a view id. If it is null or not numeric, it becomes a string
                // that Integer.parseInt rejects with an exception.
                switch (Integer.parseInt(position)) {

                    case R.id.screenLin:
                        //点击展示工具栏
                        dataBinding.resultLin.setVisibility(View.VISIBLE);
                        dataBinding.toolsMoreLin.setVisibility(isShowMore ? View.VISIBLE : View.GONE);
                        break;
                    case R.id.allLin:
                        //用户向点击全部
                        if (isOpenAll) isOpenAll = false;
                        clickForAll();
                        break;
                    case R.id.muLin:
                    case R.id.layLin:
                    case R.id.linLin:
                        //点击展示更多
                        dataBinding.resultLin.setVisibility(View.VISIBLE);
                        dataBinding.toolsMoreLin.setVisibility(isShowMore ? View.VISIBLE : View.GONE);
                        sureClickForShowVariant();
                        sureClickForShowArea();
                        break;
                    case R.id.layLinB:
                        //点击去收起（阻断穿透）
                        dataBinding.resultLin.setVisibility(View.GONE);
                        dataBinding.toolsMoreLin.setVisibility(View.GONE);
                        sureClickForShowVariant();
                        sureClickForShowArea();
                        break;
                }
                break;
            case "REPORT_DRAW_LINE":
                sureClickForShowVariant();
                sureClickForShowArea();
                sureClickForShowVariant();
                sureClickForShowArea();
                // Try-it mode is closed before jumping to the chosen move, so the jump applies to
                // the main record.
                closeTryIt();
                ReportView.DrawLineEvent drawLine = (ReportView.DrawLineEvent) msg.data;
                if (drawLine != null) {
                    int i = drawLine.moveNum;
                    clickChangeForProgress(i);
                    if (drawLine.isKeyMove) {
                        // A marked point turns real mode on only when it is off. A second marked
                        // click leaves it on.
                        if (!isOpenReal) {
                            isOpenReal = true;
                            clickForReal(false);
                        }
                    }
                }
                break;
        }
    }

    private void clearMsgList() {
        msgList.clear();
    }

    private void handleMyBoardData(GetMyBoardKifuBean bean) {
        handler.sendEmptyMessage(68);
        dataBinding.toolsMoreLin.setVisibility(View.GONE);
        isShowMore = false;
        // 设置各数据
        getMyBoardKifuBeanData = bean.getData();
        setMyBoardData(getMyBoardKifuBeanData);
    }

    private void handleEngineStatus(int status) {
        switch (status) {
            case 2:
                // Status 2 drops every pending message and callback on the handler before the
                // progress dialog is shown. Status values other than 0, 1 and 2 are ignored.
                handler.removeCallbacksAndMessages(null);
                progressDialogUtil.showProgressDialog(true);
                break;
            case 0:
            case 1:
                if (startAnalysisBool) {
                    // Message 72 is sent only if analysis had been started. The dialog is hidden
                    // either way.
                    handler.sendEmptyMessage(72);
                }
                progressDialogUtil.hideProgressDialog();
                break;
        }
    }

    //动态调整棋盘对弈的大小
    private void adjustBoardFold() {
        // This reads measured view sizes and reserves 260 dp. Before layout those sizes are 0.
        ImgAdaptationUtil.adjustFoldView(dataBinding.boardView,
                dataBinding.getRoot().getWidth(),
                dataBinding.lin.getHeight(),
                dataBinding.getRoot().getHeight(),
                PxUtils.dip2px(this, 260f), 1f);
    }

    private void resetBoardA() {
        clearBoard();
        // The handicap and komi selections go back to index 0, the first entry of each list.
        mOptions1 = 0;
        mOptions2 = 0;
        setQF(0, 0);
    }

    private void resetBoardB() {
        clearBoard();
        mOptions1 = 0;
        mOptions2 = 0;
        setQF(0, 0);
    }

    //分析列表条目点击
    private void onAnalysisItemClick(PlayAnalysisAdapter adapter, View view, int position) {
        // Tapping the selected item again either leaves branch mode and drops the selection
        // (mPosition -1) or opens that item's branch.
        if (mPosition == position) {
            if (analysisBoardHelper.isLabelMode) {
                mPosition = -1;
                branchStr = null;
                branchLength = 0;
                sureClickForShowArea();
                sureClickForShowVariant();
                setProgressBtnState();
                itemClickForBranch = false;
                setShowVariantBool = false;
                adapter.setSelectedPosition(mPosition, 1);
                setStoneNumberStatus(showNumberState);
                setAreaStatusForMyBoard();
                analysisBoardHelper.clearVariationStones(dataBinding.boardView);
                handler.sendEmptyMessage(67);
            } else {
                adapter.setSelectedPosition(mPosition, 2);
                setShowVariantBool = true;
                // This guards against a position left over from an older, shorter analysis list.
                if (showAnalysisBeanList != null && showAnalysisBeanList.size() > position) {
                    String bestMove = showAnalysisBeanList.get(position).getMove();
                    String newBestMove = AlgorithmUtil.englishNumberToDoubleNumber(bestMove);
                    // A branch command is sent only when the converted move splits on "&" into
                    // exactly two parts. Integer.parseInt throws if either part is not an integer.
                    if (newBestMove.contains("&")) {
                        //分支分析中有分支
                        String[] newBestMoveSplit = newBestMove.split("&");
                        if (newBestMoveSplit.length == 2) {
                            sendCommandForBranch(Integer.parseInt(newBestMoveSplit[0]), Integer.parseInt(newBestMoveSplit[1]));
                            VoiceUtil.setSoundSource(this, R.raw.sound1);
                        }
                    }
                }
                unClickForShowHands();
            }
        } else {
            // Choosing a different item clears the previous branch from the board before the new
            // one is drawn.
            branchStr = null;
            branchLength = 0;
            sureClickForShowVariant();
            analysisBoardHelper.clearVariationStones(dataBinding.boardView);
            mPosition = position;
            setPosition(mPosition, 2);
            setShowVariantBool = true;
            if (showAnalysisBeanList != null && showAnalysisBeanList.size() > position) {
                String bestMove = showAnalysisBeanList.get(position).getMove();
                String newBestMove = AlgorithmUtil.englishNumberToDoubleNumber(bestMove);
                if (newBestMove.contains("&")) {
                    //分支分析中有分支
                    String[] newBestMoveSplit = newBestMove.split("&");
                    if (newBestMoveSplit.length == 2) {
                        sendCommandForBranch(Integer.parseInt(newBestMoveSplit[0]), Integer.parseInt(newBestMoveSplit[1]));
                        VoiceUtil.setSoundSource(this, R.raw.sound1);
                    }
                }
            }
            unClickForShowHands();
        }
        if (analysisBoardHelper.showInfluence) {
            sureClickForShowArea();
        }
        // The timer runs only while analysis is active. Otherwise it is cleared.
        if (startAnalysisBool) {
            initPreventStupidityTimer();
        } else {
            clearPreventStupidityTimer();
        }
        handlerAreaDataStr = null;
    }

    private void loadData(String size, String rule, String komi, String result) {
        setRoad(RuleRepository.getInstance().indexOfSize(roadNameList, size));
        setRule(RuleRepository.getInstance().indexOfRule(ruleNameList, rule));
        showResult(result);
        mHandicapCode = RuleRepository.getInstance().getHandicapCode(size, rule, komi);
        mHandicapStr = RuleRepository.getInstance().getHandicapName(size, rule, komi);
        List komiList = RuleRepository.getInstance().getKomiLists(size, rule);
        // If any of these four checks fails, mOptions1 and mOptions2 keep their earlier values.
        if (!StringUtils.isEmpty(mHandicapStr) && !StringUtils.isEmpty(komi) && !CollectionUtils.isEmpty(handicapKeyBeanList) && !CollectionUtils.isEmpty(komiList)) {
            // 根据让子与贴目找出对应的选中项
            for (int handicapIndex = 0; handicapIndex < handicapKeyBeanList.size(); handicapIndex++) {
                if (mHandicapStr.equals(handicapKeyBeanList.get(handicapIndex).name)) {
                    mOptions1 = handicapIndex;
                    // The komi list is indexed in parallel with handicapKeyBeanList. Each handicap
                    // index has its own list of komi entries.
                    List komiItems = (List) komiList.get(handicapIndex);
                    for (int komiIndex = 0; komiIndex < komiItems.size(); komiIndex++) {
                        // Komi is compared as a number, so "6.5" matches a code of "6.50". A komi
                        // that is not numeric makes Float.parseFloat throw.
                        if (Float.parseFloat(komi) == Float.parseFloat(((KomiListBean) komiItems.get(komiIndex)).code)) {
                            mOptions2 = komiIndex;
                            break;
                        }
                    }
                    break;
                }
            }
        }
        dataBinding.checkRuleText
                .setText(getRuleStr(size, ruleKeyList.get(mOptions1), ruleValueList.get(mOptions1).get(mOptions2)));
        dataBinding.checkRuleTextA
                .setText(getRuleStr(size, ruleKeyList.get(mOptions1), ruleValueList.get(mOptions1).get(mOptions2)));
        activityVBaseBinding.viewCheckRule.setFraction(BaseUtils.getRuleFractionStr(rule, ruleKeyList.get(mOptions1),
                ruleValueList.get(mOptions1).get(mOptions2)));
    }

    private void loadKifuBoard(String letSituation, String kifuSituation, String tryItSituation, String placeCount,
                               String tryItCurrentSituation) {
        ToAnalysisDataBean toAnalysisDataBean = mToAnalysisDataBean;
        // Subject boards are set up by a separate initialiser. Every other source, including a
        // null bean, uses initBoard.
        if (toAnalysisDataBean != null && AnalysisFrom.PlaySubject.equals(toAnalysisDataBean.from)) {
            analysisBoardHelper.setupFinalPosition(this, dataBinding.boardView, letSituation);
        } else {
            analysisBoardHelper.setupPosition(this, dataBinding.boardView, letSituation);
        }
        setLetSituation();
        boolean played = analysisBoardHelper.playMoves(this, dataBinding.boardView, kifuSituation);
        if (played) {
            setProgressNumber(analysisBoardHelper.getMoveCount());
            // Only when the record played does the board jump to the saved review position.
            // Otherwise the progress and tools are left as they are.
            processClickReviewPlace(StringUtils.isEmpty(placeCount) ? 0 : Integer.parseInt(placeCount), false);
            resetTools();
        }
        // This runs even when playing the record failed, so the kifu data still follows
        // resultPlaceCount.
        clickForKifuDataChange(resultPlaceCount);
        if (!StringUtils.isEmpty(tryItSituation)) {
            startTryIt();
            analysisBoardHelper.playMoves(this, dataBinding.boardView, tryItSituation);
            // 回退到试下时所在的手数
            for (int i = 0; i < getSituationStrLength(tryItSituation) - getSituationStrLength(tryItCurrentSituation); i++) {
                clickForLeftOne();
            }
        }
    }

    public static void setDisplayPo(PlayAnalysisActivity activity, long display_po) {
        activity.display_po = display_po;
    }

    public static void setDisplayPoOverview(PlayAnalysisActivity activity, long display_po_overview) {
        activity.display_po_overview = display_po_overview;
    }

    public static void setShowMore(PlayAnalysisActivity activity, boolean isShowMore) {
        activity.isShowMore = isShowMore;
    }

    private void onBuyTools(int id) {
        // The id goes both into the query map and, as a string, into the first argument.
        Map<String, Object> queryMap = new HashMap<>();
        queryMap.put("id", id);
        queryMap.put("username", userName);
        presenterBuyTools.onBuyStoreItemsRequest(String.valueOf(id), queryMap);
    }

    private void onCameraDialogChoice(int index) {
        // Index 0 passes true. Every other index passes false.
        playCameraSituation(index == 0);
        refreshNumberToZero();
        handler.sendEmptyMessage(288);
    }

    private void onStopAnalysisConfirmed() {
        handler.sendEmptyMessage(68);
    }

    //棋盘触摸处理
    private boolean onBoardTouch(View v, MotionEvent event) {
        // Touches that are not near a board coordinate are ignored. They are still consumed,
        // because the method always returns true.
        if (null != dataBinding.boardView.getNearestCoord(event.getX(), event.getY())) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    mFlingBeginX = event.getX();
                    mFlingBeginY = event.getY();
                    alreadyPlayStone = false;
                    if (startAnalysisBool) {
                        clearPreventStupidityTimer();
                    }
                    // These record the starting point of the gesture. In branch mode they hold the
                    // branch lengths, and the placement and try-it values are zeroed. Outside
                    // branch mode it is the other way round.
                    if (analysisBoardHelper.isLabelMode) {
                        lastBranchLength = branchLength;
                        if (variationDataStr != null) {
                            // This counts the comma-separated entries. When variationDataStr is
                            // null, the value from an earlier gesture is kept.
                            lastNewBranchLength = variationDataStr.split(",").length;
                        }
                        lastResultPlaceLength = 0;
                        lastTryItLength = 0;
                    } else {
                        lastBranchLength = 0;
                        lastNewBranchLength = 0;
                        lastResultPlaceLength = resultPlaceCount;
                        lastTryItLength = getSituationStrLength(tryItSituationStr);
                    }
                    topToBottomSlide = false;
                    bottomToTopSlide = false;
                    leftToRightSlide = false;
                    rightToLeftSlide = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    mFlingEndX = event.getX();
                    mFlingEndY = event.getY();
                    // Horizontal and vertical swipes need more than 150 px of travel from the
                    // touch-down point. Whichever axis passes that mark first fixes the direction
                    // for the rest of the gesture. A drag of 200 px right and 80 px down counts
                    // only as left-to-right.
                    if (mFlingEndX - mFlingBeginX > 150 || mFlingEndX - mFlingBeginX < -150) {
                        if (!bottomToTopSlide && !topToBottomSlide) {
                            if (mFlingEndX - mFlingBeginX > 0) {
                                leftToRightSlide = true;
                                rightToLeftSlide = false;
                            } else {
                                leftToRightSlide = false;
                                rightToLeftSlide = true;
                            }
                        }
                    }
                    if (mFlingEndY - mFlingBeginY > 150 || mFlingEndY - mFlingBeginY < -150) {
                        if (!leftToRightSlide && !rightToLeftSlide) {
                            if (mFlingEndY - mFlingBeginY > 0) {
                                topToBottomSlide = true;
                                bottomToTopSlide = false;
                            } else {
                                topToBottomSlide = false;
                                bottomToTopSlide = true;
                            }
                        }
                    }
                    if (analysisBoardHelper.isLabelMode) {
                        processMotionMove();
                        if (startAnalysisBool) {
                            setTransverseSlides(mFlingEndX, mFlingBeginX);
                        } else {
                            setTransverseSlidesForVariant(mFlingEndX, mFlingBeginX);
                        }
                        handlerAreaDataStr = null;
                        handlerOptionsDataStr = null;
                    } else {
                        if (tryingStatus) {
                            setTransverseSlidesForTryIt(mFlingEndX, mFlingBeginX);
                        } else {
                            setTransverseSlidesForSlide(mFlingEndX, mFlingBeginX);
                        }
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    mFlingEndX = event.getX();
                    mFlingEndY = event.getY();
                    // If no direction was set during the gesture, the touch counts as a tap and
                    // places a stone. Any swipe that passed 150 px, even one that came back,
                    // cancels the placement.
                    if (!topToBottomSlide && !bottomToTopSlide && !leftToRightSlide && !rightToLeftSlide) {
                        //落子
                        processMotionUpClick(event.getX(), event.getY());
                        isDirect = true;
                    }
                    // The analysis state is saved on every finger-up, whether it was a tap or a
                    // swipe.
                    saveAnalysisData();
                    if (bottomToTopSlide) {
                        clearToolEffect();
                    }
                    // The timer is stopped at touch-down and started again here only while
                    // analysis runs, so it never fires in the middle of a gesture.
                    if (startAnalysisBool) {
                        initPreventStupidityTimer();
                    } else {
                        clearPreventStupidityTimer();
                    }
                    break;
            }
        }
        return true;
    }

    /**
     * Parses one engine result: a header segment, then ";"-separated space-delimited options,
     * optionally followed by "&&&" and insight text. Any parse error ends processing silently, so
     * later UI steps are skipped.
     */
    private void optionsSuccessMethod(String optionsStr) {

        if (StringUtils.isEmpty(optionsStr))
            return;

        String[] optionsParts = optionsStr.split("&&&");
        String optionsPart = optionsParts[0];
        // Insight text is taken only when there is exactly one "&&&" separator. Otherwise it is
        // empty.
        String insightStr = 2 == optionsParts.length ? optionsParts[1] : "";
        String[] split = optionsPart.split(";");

        List<String> optionsList = new ArrayList<>(Arrays.asList(split));

        try {
            String nextStr = split[0];
            int movesCount, nn;
            // Reset on every call, so a header without "Next " leaves no level from an earlier
            // result.
            nextLevelPosition = nextLevel = -1;
            String levelStr = "";
            if (nextStr.contains("Next ")) {
                String nextPart = nextStr.split("Next ")[1];
                String[] nextTokens = nextPart.split(" ");
                levelStr = nextTokens[0];
                nextLevel = Integer.parseInt(nextTokens[1]);
            }
            // The move count is the second space-separated token of the header.
            movesCount = Integer.parseInt(split[0].split(" ")[1]);
            // 1 when the analysis belongs to the position currently shown
            if (movesCount == (analysisBoardHelper.getTotalMoves() + dataBinding.gxyProgress.getCurrentIndex() + getSituationStrLength(tryItSituationStr)))
                nn = 1;
            else
                nn = 0;

            // Cleared even when the result belongs to another position, yet the coordinate arrays
            // below are rebuilt only when nn is 1.
            showAnalysisBeanList.clear();
            boolean aBoolean;
            for (int i = 1; i < optionsList.size(); i++) {
                String optionStr = optionsList.get(i);
                String[] optionFields = optionStr.split(" ");
                double deltaPo = 0, numberPro = 0, rateWinRate = 0;
                // Fields 3 to 5 may be absent or unparsable. Each then stays 0 instead of failing
                // the option.
                try {
                    deltaPo = Double.parseDouble(optionFields[3]);
                    numberPro = Double.parseDouble(optionFields[4]);
                    rateWinRate = Double.parseDouble(optionFields[5]);
                } catch (Exception ignored) {
                }
                // The first option after the header describes the position itself. It becomes the
                // root and is never added to the candidate list.
                if (1 == i) {
                    String coord = optionFields[0];
                    String move = optionFields[1];
                    aBoolean = isOdd(dataBinding.gxyProgress.getCurrentIndex() + getSituationStrLength(tryItSituationStr) + analysisBoardHelper.getTotalMoves());
                    showAnalysisBeanRoot = new ShowAnalysisBean(coord, move, deltaPo, (int) deltaPo,  /*胜率*/numberPro, rateWinRate, -1, aBoolean);
                    setAnalysisResult(movesCount, AlgorithmUtil.getWinRate(showAnalysisBeanRoot.getWinrate()));
                    engine_po = (long) showAnalysisBeanRoot.getNumber();
                    delta_po = engine_po - display_po;
                    engine_time = System.currentTimeMillis();
                    // Long integer division: an engine count of 10000 against a displayed count of
                    // 4000 gives a delta of 6000 and an adjust_speed of 3.
                    adjust_speed = delta_po / 2000L;
                } else {
                    double number = Double.parseDouble(optionFields[2]);
                    // An option is kept when its third field exceeds the OPTIONS_NUM_CHOICE
                    // preference (default 3). It is also kept when it is the "Next" move and the
                    // result belongs to the shown position, even if its count is low.
                    if (number > SharedPreferencesUtil.getIntSp(this, "OPTIONS_NUM_CHOICE", 3) || (levelStr.equals(optionFields[1]) && nn != 0)) {
                        String coord = optionFields[0];
                        String move = optionFields[1];
                        double p = Double.parseDouble(optionFields[2]);
                        double level = 0;
                        if (levelStr.equals(move)) {
                            level = nextLevel;
                        } else {
                            level = -1;
                        }
                        aBoolean = isOdd(dataBinding.gxyProgress.getCurrentIndex() + getSituationStrLength(tryItSituationStr) + analysisBoardHelper.getTotalMoves());
                        ShowAnalysisBean bean = new ShowAnalysisBean(coord, move, p, (int) p,  /*胜率*/numberPro, rateWinRate, level, aBoolean);
                        // Only options whose first field is one character reach the displayed
                        // list. Two-character ones go to showAnalysisBeanTwo only, and other
                        // lengths are dropped.
                        if (1 == optionFields[0].length()) {
                            showAnalysisBeanList.add(bean);
                            showAnalysisBeanOne.add(bean);
                        } else if (2 == optionFields[0].length()) {
                            showAnalysisBeanTwo.add(bean);
                        }
                    }
                }
            }
            playAnalysisAdapter = new PlayAnalysisAdapter(context);
            playAnalysisAdapter.setLevelRateMode(isGameCurrent() && isOpenReal);
            // Board coordinates, the drop-off state and the adapter data change only when the
            // analysis matches the shown position.
            if (0 != nn) {
                analysisOptionsX.clear();
                analysisOptionsY.clear();
                for (int i = 0; i < showAnalysisBeanList.size(); i++) {
                    String move = showAnalysisBeanList.get(i).getMove();
                    String numberCoord = AlgorithmUtil.coordinateToNumber(move);
                    String[] numberStr = numberCoord.split(",");
                    int x = "-1".equals(numberStr[0]) ? -1 : Integer.parseInt(numberStr[0]) - 1;
                    // Rows are flipped so that row 0 is the top. On a 19 board, "1,19" maps to
                    // x=0, y=0, and "1,1" maps to x=0, y=18. A "-1" component stays -1 and marks
                    // an option with no board point.
                    int y = "-1".equals(numberStr[1]) ? -1 : mBoardSize - Integer.parseInt(numberStr[1]);
                    analysisOptionsX.add(x);
                    analysisOptionsY.add(y);

                    //寻找落子方的最优解
                    if (levelStr.equals(showAnalysisBeanList.get(i).getMove()) && isGameCurrent()) {
                        nextLevelPosition = i;
                    }
                }
                if (!CollectionUtils.isEmpty(analysisOptionsX) && !CollectionUtils.isEmpty(analysisOptionsY)) {   //判断落子方停一手选项是否可用
                    // The first option has no board point. The drop-off control is then disabled
                    // only when the last option's move is "KO_D" or "pass". In every other case it
                    // is enabled.
                    if (-1 == analysisOptionsX.get(0) && -1 == analysisOptionsY.get(0)) {
                        if ("KO_D".equals(showAnalysisBeanList.get(showAnalysisBeanList.size() - 1).getMove())
                                || "pass".equals(showAnalysisBeanList.get(showAnalysisBeanList.size() - 1).getMove())) {
                            dataBinding.dropOff.setClickable(false);
                            dataBinding.dropOffImg.setSelected(false);
                            dataBinding.dropOffTv.setSelected(false);
                        } else {
                            dataBinding.dropOff.setClickable(true);
                            dataBinding.dropOffImg.setSelected(true);
                            dataBinding.dropOffTv.setSelected(true);
                        }
                    } else {
                        dataBinding.dropOff.setClickable(true);
                        dataBinding.dropOffImg.setSelected(true);
                        dataBinding.dropOffTv.setSelected(true);
                    }
                }
                playAnalysisAdapter.setData(showAnalysisBeanList, analysisBoardHelper.getNextColor());
                // The scroll restore waits for the next layout pass and then posts, so it runs
                // after the rows exist. The listener removes itself, so it restores only once per
                // result.
                analysisRlv.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        analysisRlv.post(() -> {
                            getLinearLayoutManager(PlayAnalysisActivity.this).scrollToPositionWithOffset(getLastPosition(PlayAnalysisActivity.this), getLastOffset(PlayAnalysisActivity.this));
                        });
                        analysisRlv.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });

                if (isDirect) {
                    setPosition(-1, 0);
                } else {
                    setPosition(-1, 1);
                }
                refreshOptionsEffect();
                xAnalysisOptionsStr = new int[analysisOptionsX.size()];
                for (int i = 0; i < analysisOptionsX.size(); i++) {
                    xAnalysisOptionsStr[i] = analysisOptionsX.get(i);
                }

                yAnalysisOptionsStr = new int[analysisOptionsY.size()];
                for (int i = 0; i < analysisOptionsY.size(); i++) {
                    yAnalysisOptionsStr[i] = analysisOptionsY.get(i);
                }

                setBtnStateForPassAndShowHands();
            }

            if (setShowVariantBool) {
                for (int i = 0; i < showAnalysisBeanList.size(); i++) {
                    if (currentShowBranchParams != null && showAnalysisBeanList.get(i).getMove() != null && currentShowBranchParams.equals(showAnalysisBeanList.get(i).getMove())) {
                        // The board update for the matched branch is sent only when the user did
                        // not pick the variation.
                        if (!userOperationVariantBool) {

                            Message message = Message.obtain();
                            message.what = 78;
                            // Converts the zero-based board indexes back to one-based values:
                            // column x+1 goes through getIndexX, and the row is mBoardSize-y. On a
                            // 19 board, x=0, y=0 gives getIndexX("1") plus 19. Index i relies on
                            // the coordinate arrays being aligned with showAnalysisBeanList, and
                            // those arrays are rebuilt only when nn is 1.
                            message.obj = new MapUtil().getIndexX(String.valueOf(xAnalysisOptionsStr[i] + 1)) + (mBoardSize - yAnalysisOptionsStr[i]);
                            handler.sendMessage(message);
                        }

                        setPosition(mPosition, 2);
                    }
                }
                moveToPosition(analysisRlv, mPosition);
            } else {
                // 不显示变化图
                if (!analysisBoardHelper.showInfluence) {
                    branchStr = null;
                    branchLength = 0;
                    analysisBoardHelper.setInteractive(true);
                    analysisBoardHelper.showLevelStones(dataBinding.boardView, xAnalysisOptionsStr, yAnalysisOptionsStr, nextLevel, nextLevelPosition);      // 显示 推荐点
                    analysisBoardHelper.refreshMarks(dataBinding.boardView);
                }
            }

            setOnItemClickListener(playAnalysisAdapter);
            //分析结果出来后执行
            Message message = Message.obtain();
            message.what = 81;
            message.obj = insightStr;
            // Any pending insight message is dropped first, so results that arrive within 500 ms
            // of each other deliver only the latest insight string.
            handler.removeMessages(81);
            handler.sendMessageDelayed(message, 500);

        } catch (Throwable e) {
        }
    }

    /**
     * Builds the same candidate list from saved kifu data. Percentages are taken relative to the
     * root count instead of being read from text. nextLevel and nextLevelPosition keep whatever
     * the last string parse left.
     */
    private void optionsSuccessMethodMyBoard(GetMyBoardKifuBean.DataBean.DataDataBean data) {
        if (null == data || null == data.getOptions())
            return;
        List<GetMyBoardKifuBean.DataBean.DataDataBean.OptionsBean> options = data.getOptions();
        showAnalysisBeanRoot = new ShowAnalysisBean(null,
                data.getCoord(),
                data.getNumber(),
                (int) data.getNumber(),   /*胜率*/
                0,
                0,
                -1,
                isOdd(dataBinding.gxyProgress.getCurrentIndex() + getSituationStrLength(tryItSituationStr) + analysisBoardHelper.getTotalMoves()));
        showAnalysisBeanList.clear();

        for (int i = 0; i < options.size(); i++) {
            String move = options.get(i).getBranch();
            String coord = options.get(i).getCoord();
            double winrate = options.get(i).getDelta();
            double number = options.get(i).getNumber();
            double deltaPo = options.get(i).getWinrate();

            // Share of the root's count as a percentage: 250 of 1000 gives 25.
            double p = Double.parseDouble(NumberFormatUtil.numberToTwo(number / showAnalysisBeanRoot.getNumber() * 100));
            boolean aBoolean = isOdd(dataBinding.gxyProgress.getCurrentIndex() + getSituationStrLength(tryItSituationStr) + analysisBoardHelper.getTotalMoves());
            ShowAnalysisBean bean = new ShowAnalysisBean(move, coord, p, (int) p, deltaPo, winrate, -1, aBoolean);
            // As in the string parser, the length of the first constructor argument decides the
            // grouping.
            if (1 == move.length()) {
                showAnalysisBeanList.add(bean);
                showAnalysisBeanOne.add(bean);
            } else if (2 == move.length()) {
                showAnalysisBeanTwo.add(bean);
            }
        }

        analysisOptionsX.clear();
        analysisOptionsY.clear();
        for (int i = 0; i < showAnalysisBeanList.size(); i++) {
            String move = showAnalysisBeanList.get(i).getMove();
            String numberCoord = AlgorithmUtil.coordinateToNumber(move);
            String[] numberStr = numberCoord.split(",");
            int x = "-1".equals(numberStr[0]) ? -1 : Integer.parseInt(numberStr[0]) - 1;
            int y = "-1".equals(numberStr[1]) ? -1 : mBoardSize - Integer.parseInt(numberStr[1]);
            analysisOptionsX.add(x);
            analysisOptionsY.add(y);
        }
        playAnalysisAdapter = new PlayAnalysisAdapter(context);
        playAnalysisAdapter.setLevelRateMode(isGameCurrent() && isOpenReal);
        playAnalysisAdapter.setData(showAnalysisBeanList, analysisBoardHelper.getNextColor());
        playAnalysisAdapter.setPlainRate(true);

        // Cleared before setPosition, so no earlier row index carries over into this result.
        mPosition = -1;
        setPosition(-1, 2);
        refreshOptionsEffect();
        xAnalysisOptionsStr = new int[analysisOptionsX.size()];
        for (int i = 0; i < analysisOptionsX.size(); i++) {
            xAnalysisOptionsStr[i] = analysisOptionsX.get(i);
        }

        yAnalysisOptionsStr = new int[analysisOptionsY.size()];
        for (int i = 0; i < analysisOptionsY.size(); i++) {
            yAnalysisOptionsStr[i] = analysisOptionsY.get(i);
        }

        setBtnStateForPassAndShowHands();
        branchStr = null;
        branchLength = 0;
        sureClickForShowAnalysis();

        analysisBoardHelper.setInteractive(true);
        analysisBoardHelper.showLevelStones(dataBinding.boardView, xAnalysisOptionsStr, yAnalysisOptionsStr, nextLevel, nextLevelPosition);      // 显示 推荐点
        analysisBoardHelper.refreshMarks(dataBinding.boardView);
    }

    public static void setLastOffset(PlayAnalysisActivity activity, int lastOffset) {
        activity.lastOffset = lastOffset;
    }

    private void processClickStartAnalysis() {
        // Nothing happens until the engine configuration has been loaded.
        if (engineConfigurationBean != null) {
            engineConfigurationDataBean = engineConfigurationBean.data;
            showEngineDialogAndClickListener();
        }
    }

    private void popClickForSaveKifu() {
        // A kifuId of -1 marks a record never saved. It goes through the info page, while any
        // other id is uploaded directly with the current kifu string.
        if (-1 != kifuId) {
            UploadGames(analysisBoardHelper.getAllMovesString(), true);
        } else {
            processSaveKifu();
        }
    }

    private void popClickForToKifuLibActivity() {
        Intent intent = new Intent().setClassName(this, "com.selsato.mobile.activity.KifuLibraryActivity");
        intent.putExtra("IS_SELECT_KIFU", true);
        intent.putExtra("IS_SELECT_KIFU_ANALYSIS", true);
        // The chosen record comes back under request code 2020.
        startActivityForResult(intent, 2020);
    }

    private void processClickShowArea() {
        // Saved before the toggle. processClickShowVariant uses it to restore label mode while the
        // area overlay is on.
        setShowAreaBool = !analysisBoardHelper.isLabelMode;
        if (!analysisBoardHelper.showInfluence) {
            if (null == handlerAreaDataStr) {
                // Records the move count when area data was requested: main line + branch + try
                // moves. With 40 + 3 + 2 that is 45. Message 9 asks for the data only when none is
                // cached.
                clickAreaPlaceCount = resultPlaceCount + branchLength + getSituationStrLength(tryItSituationStr);
                handler.sendEmptyMessage(9);
            } else {
                showArea(handlerAreaDataStr);
            }
            if (isMyBoard) {
                List<View> toolViews = new ArrayList<>();

                toolViews.add(dataBinding.areaA);
                toolViews.add(dataBinding.passMoveA);
                toolViews.add(dataBinding.showHandsA);
                toolViews.add(dataBinding.tryItA);
                toolViews.add(dataBinding.clearBoardA);

                imgAdaptationUtil.setToolsWidth(toolViews);
            }
        } else {
            sureClickForShowArea();
        }

        analysisBoardHelper.refreshMarks(dataBinding.boardView);//重绘图标
    }

    private void processClickShowOptions() {
        if (!analysisBoardHelper.showGreenMarks) {
            if (null == handlerOptionsDataStr) {
                handler.sendEmptyMessage(10);
            } else {
                showOptions(handlerOptionsDataStr);
            }
            analysisBoardHelper.setShowGreenMarks(true);
        } else {
            sureClickForShowOptions();
        }
        // Options, area and variations are exclusive. Turning options on or off clears the branch
        // and switches the other two off.
        branchStr = null;
        branchLength = 0;
        sureClickForShowArea();
        sureClickForShowVariant();
        analysisBoardHelper.refreshMarks(dataBinding.boardView);//重绘图标
    }

    private void processClickShowVariant() {
        // Label mode is restored from the saved flags before the test below. Otherwise a label
        // mode left set by the area overlay would be read as variations being shown.
        if (!analysisBoardHelper.showInfluence && analysisBoardHelper.isLabelMode) {
            analysisBoardHelper.setLabelMode(setShowVariantBool);
        } else if (analysisBoardHelper.showInfluence && analysisBoardHelper.isLabelMode) {
            analysisBoardHelper.setLabelMode(!setShowAreaBool);
        }

        if (!analysisBoardHelper.isLabelMode) {
            setShowVariantBool = true;
            if (null == handlerVariationDataStr) {
                handler.sendEmptyMessage(11);
            } else {
                showVariant(handlerVariationDataStr);
            }
            analysisBoardHelper.setLabelMode(true);
            analysisBoardHelper.setMarkStyle(0);
            analysisBoardHelper.setMarkHidden(false);//所有标记不允许隐藏
            unClickForShowHands();
        } else {
            branchStr = null;
            branchLength = 0;
            setShowVariantBool = false;
            sureClickForShowVariant();
            setStoneNumberStatus(showNumberState);//显示或隐藏手数
        }

        // Clearing the cached area data makes the next area click fetch fresh data for the current
        // position.
        handlerAreaDataStr = null;
        sureClickForShowArea();
        sureClickForShowOptions();

        analysisBoardHelper.refreshMarks(dataBinding.boardView);//重绘图标
    }

    /**
     * 落子
     *
     * @param x 落子的横坐标
     * @param y 落子的纵坐标
     */
    private void placeStone(int x, int y) {
        String vp = analysisBoardHelper.toHandsNumber(x, y);
        boolean vp_bool = false;
        if (comeAnalysisKifu && !tryingStatus) {//点击了棋谱,并且不是尝试下
            // The review list is consumed from its tail, so the last entry is the next recorded
            // move. A click on exactly that point advances along the record instead of starting a
            // try line.
            if (kifuDataReviewList != null && !kifuDataReviewList.isEmpty()) {
                String lastPlaceString = kifuDataReviewList.get(kifuDataReviewList.size() - 1);
                if (vp.equals(lastPlaceString)) {
                    kifuDataReviewList.remove(kifuDataReviewList.size() - 1);
                    resultPlaceCount++;
                    analysisBoardHelper.goToMove(dataBinding.boardView, resultPlaceCount, true);
                    dataBinding.gxyProgress.setCurrentIndex(resultPlaceCount);
                    progressStateChanged();
                    VoiceUtil.setSoundSource(PlayAnalysisActivity.this, R.raw.blackturn);
                    if (startAnalysisBool) {
                        playStoneForHandler(getHandsNumAndSituation(
                                analysisBoardHelper.getTotalMoves() + getSituationStrLength(tryItSituationStr)
                                        + (dataBinding.gxyProgress.getCurrentIndex()), lastPlaceString));
                    }
                    vp_bool = false;
                } else {
                    // Any other point starts a try line first. If the board rejects the move, the
                    // try is closed again, so a failed click leaves no empty try line open.
                    startTryIt();
                    vp_bool = analysisBoardHelper.playMoveOrPass(this, dataBinding.boardView, vp);
                    if (vp_bool) {
                        setTryItSituationStr(vp);
                    } else {
                        closeTryIt();
                    }
                }
            } else {
                startTryIt();
                vp_bool = analysisBoardHelper.playMoveOrPass(this, dataBinding.boardView, vp);
                if (vp_bool) {
                    setTryItSituationStr(vp);
                } else {
                    closeTryIt();
                }

            }
        } else {
            vp_bool = analysisBoardHelper.playMoveOrPass(this, dataBinding.boardView, vp);
            if (tryingStatus) {
                startTryIt();
                if (vp_bool) {
                    setTryItSituationStr(vp);
                }
            } else {
                //拍照或载入棋谱不走棋固定窗口不变
                if (vp_bool) {
                    if (null == placeSituationStrDM || "".equals(placeSituationStrDM)) {
                        placeSituationStrDM = vp;
                    } else {
                        // The move string is replaced only when the point is in neither the photo
                        // situation nor the string already built. A first move on an empty string
                        // just becomes the string.
                        if (!BaseUtils.isContains(lastPhotoSituation, vp) && !BaseUtils.isContains(placeSituationStrDM, vp)) {
                            placeSituationStrDM = analysisBoardHelper.getCurrentMoveString();
                        }
                    }
                }
            }
        }
        if (vp_bool) {
            clearToolEffect();
            alreadyPlayStone = true;
            if (startAnalysisBool) {
                upDateCalculation(x, y);
                if (null != playAnalysisAdapter) {
                    showAnalysisBeanList.clear();
                    playAnalysisAdapter.setData(showAnalysisBeanList, analysisBoardHelper.getNextColor());
                    setOnItemClickListener(playAnalysisAdapter);
                    analysisRlv.setAdapter(playAnalysisAdapter);
                }
                setOptionsData(vp);
                Message m = Message.obtain();
                m.what = 73;
                // Position index = last move number + try moves + progress index, plus 1 when not
                // trying. With 2, 3, 40 off the try line, that is 46.
                m.obj = getHandsNumAndSituation(
                        analysisBoardHelper.getTotalMoves() + getSituationStrLength(tryItSituationStr)
                                + (dataBinding.gxyProgress.getCurrentIndex()) + (!tryingStatus ? 1 : 0)
                        , vp);//计算结果玩家落子后本地判断
                handler.sendMessage(m);//计算结果玩家落子后本地判断
                // Pending 67, 87 and 102 messages are dropped and 102 is queued again, so at most
                // one 102 is pending. Each accepted move restarts its two-second wait.
                handler.removeMessages(67);
                handler.removeMessages(87);
                handler.removeMessages(102);
                handler.sendEmptyMessageDelayed(102, 2000);
            }
            // During a try line the move count and progress bar stay on the main line.
            if (!tryingStatus) {
                resultPlaceCount = analysisBoardHelper.getMoveCount();
                setProgressNumber(resultPlaceCount);
            }

            dataBinding.leftRaisin.setText(String.valueOf(analysisBoardHelper.getLibertyCount(-1)));
            dataBinding.rightRaisin.setText(String.valueOf(analysisBoardHelper.getLibertyCount(1)));

            setClearBoardState(resultPlaceCount);
            dataBinding.boardView.setHighlightLabelCoord(null);
            arrowNeedShow = true;
        }
        // Move numbers are redrawn only while no slide is running and no try line is open.
        if (!leftToRightSlide && !rightToLeftSlide && !tryingStatus) {
            setStoneNumberStatus(showNumberState);
        }
        // The coordinates are stored even when the move was rejected. playStoneForHandler reuses
        // them on the next review step.
        lastStoneCoordX = x;
        lastStoneCoordY = y;
    }

    /**
     * 载入拍照识别的盘面
     */
    private void playCameraSituation(boolean toBlackPlayer) {
        this.toBlackPlayer = toBlackPlayer;
        toWhitePlayer = !toBlackPlayer;
        // Road and rule go back to index 0 before resetBoard, so the photo is loaded on the
        // default board.
        mRoadPosition = 0;
        mRulePosition = 0;
        setRoad(0);
        setRule(mRulePosition);
        clearToolEffect();
        resetBoard();
        kifuSituationStrDM = "";
        placeSituationStrDM = "";
        // Read after the reset and before the photo stones are loaded, so it holds the move count
        // of the cleared board.
        resultPlaceCount = analysisBoardHelper.getMoveCount();
        analysisBoardHelper.setupPosition(this, dataBinding.boardView,
                toBlackPlayer ? blackTurn : whiteTurn);
        setLetSituation();
        closeTryIt();
        unClickForPassMove();
        unClickForShowHands();
        dataBinding.gxyProgress.setCurrentCount(0);
        setClearBoardState(analysisBoardHelper.getMoveCount());
        saveAnalysisData();
    }

    private void playStoneForHandler(Object obj) {
        if (!startAnalysisBool) {
            return;
        }
        // Pending 81 and 73 messages are dropped and 73 is reposted after 300 ms, so rapid
        // stepping sends only the last position.
        handler.removeMessages(81);
        handler.removeMessages(73);
        Message m = Message.obtain();
        m.what = 73;
        m.obj = obj;
        handler.sendMessageDelayed(m, 300);//计算结果玩家落子后本地判断
        upDateCalculation(lastStoneCoordX, lastStoneCoordY);
        setPosition(-1, 2);
    }

    private void processClickReviewBack(int resultPlaceLength) {
        clearToolEffect();
        VoiceUtil.setSoundSource(PlayAnalysisActivity.this, R.raw.voice);//回退棋谱
        analysisBoardHelper.goToMove(dataBinding.boardView, resultPlaceLength, true);
        dataBinding.reportView.selectMove(resultPlaceLength);
        refreshNumberToZero();
        dataBinding.gxyProgress.setCurrentIndex(resultPlaceLength);
        progressStateChanged();
        setProgressBtnState();
        // The handler step is offset by the board's last move number, the same offset used when
        // stepping forward.
        gotoStoneForHandler(resultPlaceLength + analysisBoardHelper.getTotalMoves());
        setAreaStatusForMyBoard();
    }

    private void processClickReviewPlace(int i, boolean sound) {
        clearToolEffect();
        if (sound) {
            VoiceUtil.setSoundSource(PlayAnalysisActivity.this, R.raw.blackturn);//下一步棋谱
        }
        analysisBoardHelper.goToMove(dataBinding.boardView, i, sound);
        dataBinding.reportView.selectMove(i);
        dataBinding.gxyProgress.setCurrentIndex(i);


        progressStateChanged();
        setProgressBtnState();

        if (startAnalysisBool) {
            String reMoveString = BaseUtils.getAllSituation(analysisBoardHelper);
            // The message payload is "count:situation". With lastResultPlaceLength 50 and last
            // move number 2, the count part is 53.
            int analysis_situations_num = lastResultPlaceLength + analysisBoardHelper.getTotalMoves();
            String ab = AlgorithmUtil.setMovesParams(reMoveString, mBoardSize);
            String re = AlgorithmUtil.getRefreshSituation(analysis_situations_num, ab, i + analysisBoardHelper.getTotalMoves(), mBoardSize);
            playStoneForHandler((lastResultPlaceLength + 1 + analysisBoardHelper.getTotalMoves()) + ":" + re);
        }
    }

    private void processSaveKifu() {
        // An empty board is not saved, and only a toast is shown.
        if (analysisBoardHelper.getMoveCount() == 0) {
            MyToast.showToast(this, getString(R.string.toast_none_kifu), Toast.LENGTH_SHORT);
            return;
        }
        Intent toKifuInfoIntent = new Intent(this, KifuInfoActivity.class);
        KifuSaveEntity kifuSaveEntity = new KifuSaveEntity();
        kifuSaveEntity.name = activityVBaseBinding.titleText.getText().toString();
        kifuSaveEntity.b_name = dataBinding.leftName.getText().toString();
        kifuSaveEntity.w_name = dataBinding.rightName.getText().toString();
        kifuSaveEntity.result = gameResult;
        kifuSaveEntity.date = DateFormatUtil.getNowDay("yyyy-MM-dd");//时间
        kifuSaveEntity.w_level = getString(R.string.str_computer);
        kifuSaveEntity.b_level = getString(R.string.str_rengong);
        // A null komi falls back to 7.5 so the info page always gets a value.
        kifuSaveEntity.komi = mKomi == null ? "7.5" : mKomi;//目数
        kifuSaveEntity.handicap = mHandicapCode;
        kifuSaveEntity.handicapStr = mHandicapStr;
        kifuSaveEntity.road = mRoad;//路数
        kifuSaveEntity.rule = mRule;//规则名称
        kifuSaveEntity.roadIsChang = false;
        toKifuInfoIntent.putExtra("KIFU_SAVE_INFO", kifuSaveEntity);
        // The info page answers under request code 2021.
        startActivityForResult(toKifuInfoIntent, 2021);
    }

    @SuppressLint("SetTextI18n")
    private void progressStateChanged() {
        dataBinding.leftRaisin.setText(Integer.toString(analysisBoardHelper.getLibertyCount(-1)));
        dataBinding.rightRaisin.setText(Integer.toString(analysisBoardHelper.getLibertyCount(1)));

        setBtnStatusForProgressChange(dataBinding.gxyProgress.getCurrentIndex());
        dataBinding.gxyProgress.setProgressAndTextClickable(!(
                dataBinding.gxyProgress.getCurrentIndex() == 0
                        && dataBinding.gxyProgress.getCurrentCount() == 0));
        setAreaStatusForMyBoard();
    }

    private void refreshAreaState() {
        // areaNeedCharge selects between showing the area analysis and switching the area tool
        // off.
        if (areaNeedCharge) {
            setAreaStatusForMyBoard();
            dataBinding.areaLinA
                    .setBackground(ContextCompat.getDrawable(this, isBlack ? 2131165716 : 2131165715));
            dataBinding.areaTextA
                    .setTextColor(ContextCompat.getColor(this, isBlack ? 2131034672 : 2131034671));
            showAnalysisForMyBoard();
        } else {
            sureClickForShowAreaA();
        }
    }

    /**
     * Keeps the dialog's rule lists and both picked positions after the dialog closes.
     */
    private void refreshDismissData(AnalysisOptions ruleDialogData) {
        ruleNameList = ruleDialogData.ruleNameList;
        ruleKeyList = ruleDialogData.ruleKeyList;
        ruleValueList = ruleDialogData.ruleValueList;
        mOptions1 = ruleDialogData.options1;
        mOptions2 = ruleDialogData.options2;
    }

    /**
     * 解析引擎分析结果并刷新报告图表
     */
    private void refreshForChat(String s) {
        if (StringUtils.isEmpty(s)) {
            dataBinding.reportView.clearCharts();
            return;
        }
        // The engine reply is split on ";". The first entry is a header, and the rest are report
        // rows. The reportData list is reused, so rows from the previous reply are dropped before
        // parsing.
        String[] lines = s.split(";");
        if (reportData == null) {
            reportData = new ArrayList<>();
        } else {
            reportData.clear();
        }
        for (int i = 0; i < lines.length; i++) {
            String line = lines[i];
            if (i == 0) {
                if (line.contains("Num ")) {
                    // Only a header containing "Num " updates the speed values. The count is the
                    // first token after "Num ". With engine 10000 and display 6000, delta is 4000
                    // and adjust_speed_overview is 4000 / 2000 = 2. The long division truncates,
                    // so a delta below 2000 gives 0.
                    engine_po_overview = Integer.parseInt(line.split("Num ")[1].split(" ")[0]);
                    delta_po_overview = engine_po_overview - display_po_overview;
                    engine_time_overview = System.currentTimeMillis();
                    adjust_speed_overview = delta_po_overview / 2000L;
                }
            } else {
                // A row for which StringUtils.isEmpty holds ends parsing at once. The rows read so
                // far stay in reportData but are never pushed to reportView.
                if (StringUtils.isEmpty(line)) {
                    return;
                }
                String[] parts = line.split(" ");
                List<String> values = new ArrayList<>();
                for (String part : parts) {
                    if (!StringUtils.isEmpty(part)) {
                        values.add(part);
                    }
                }
                String[] fields = values.toArray(new String[0]);
                // Each row needs at least six kept tokens, in the order int, float, float, long,
                // int, float. A non-numeric token throws NumberFormatException out of this method.
                reportData.add(new ReportAnalysisBean(Integer.parseInt(fields[0]), Float.parseFloat(fields[1]),
                        Float.parseFloat(fields[2]), Long.parseLong(fields[3]), Integer.parseInt(fields[4]),
                        Float.parseFloat(fields[5])));
            }
        }
        dataBinding.reportView.setReportData(reportData);
        dataBinding.reportView
                .setLineChartData(getSituationStrLength(letSituation)
                        + dataBinding.gxyProgress.getCurrentCount() + 1);
        dataBinding.reportView.setScatterData();
        dataBinding.reportView.setMoveMarkers();
        dataBinding.reportView.getBarChartData();
    }

    /**
     * Clears the cached handler strings so the next response is not mixed with old data.
     */
    private void resetTools() {
        handlerAreaDataStr = null;
        handlerOptionsDataStr = null;
        handlerVariationDataStr = null;
    }

    /**
     * Static setter for options2Num on the given activity.
     */
    public static void setOptions2Num(PlayAnalysisActivity activity, int options2Num) {
        activity.options2Num = options2Num;
    }

    /**
     * 保存分析的数据
     */
    private void saveAnalysisData() {
        // The bean is created lazily, so saving works before any analysis data has been received.
        if (mToAnalysisDataBean == null) {
            mToAnalysisDataBean = new ToAnalysisDataBean();
        }
        mToAnalysisDataBean.kifuRoad = mBoardSize + "";
        mToAnalysisDataBean.type = getType(comeAnalysisKifu, comeAnalysisCamera);

        mToAnalysisDataBean.toBlackPlayer = toBlackPlayer;
        mToAnalysisDataBean.toWhitePlayer = toWhitePlayer;
        mToAnalysisDataBean.isMyBoard = isMyBoard;

        mToAnalysisDataBean.checkBlackSituationAll = blackTurn;
        mToAnalysisDataBean.checkWhiteSituationAll = whiteTurn;

        mToAnalysisDataBean.result = gameResult;
        mToAnalysisDataBean.letSituation = letSituation;

        mToAnalysisDataBean.placeSituationAll = getSituation();
        mToAnalysisDataBean.photoSituationAll = analysisBoardHelper.getMovesString();
        // Trial-move data is stored only while trying; otherwise empty strings are written, so no
        // earlier trial is persisted.
        mToAnalysisDataBean.tryPlaceSituationAll = tryingStatus ? tryItSituationStrDM : ""; //试下
        mToAnalysisDataBean.tryPlaceSituationCurrent = tryingStatus ? tryItSituationStr : "";

        mToAnalysisDataBean.placeCountCurrent = resultPlaceCount + "";

        mToAnalysisDataBean.mOptions1 = mOptions1;
        mToAnalysisDataBean.mOptions2 = mOptions2;

        mToAnalysisDataBean.kifuRule = mRule;
        mToAnalysisDataBean.kifuKomi = mKomi;
        mToAnalysisDataBean.pl = mPl;
        // The whole bean is written under "TO_ANALYSIS_INFO", the same key that resetPlanId
        // overwrites.
        SharedPreferencesUtil.putStringSp(this, "TO_ANALYSIS_INFO", gson.toJson(mToAnalysisDataBean));
    }

    /**
     * 保存棋谱信息后上传
     */
    private void saveKifuInfo(Intent intent) {
        if (intent == null) {
            return;
        }
        KifuSaveEntity saveEntity = (KifuSaveEntity) intent.getSerializableExtra("KIFU_SAVE_INFO");
        saveTitle = saveEntity.name;
        saveLeftName = saveEntity.b_name;
        saveRightName = saveEntity.w_name;
        saveRightLevel = saveEntity.w_level;
        saveLeftLevel = saveEntity.b_level;
        saveGameResult = saveEntity.result;
        saveKifuData = saveEntity.date;
        saveKomi = saveEntity.komi;
        saveHandicap = saveEntity.handicap;
        // The saved rule replaces mRule. Komi is kept only in saveKomi, and mKomi is left
        // unchanged.
        mRule = saveEntity.rule;
        setName(saveLeftName, saveRightName);
        // The upload uses the move-hands string of the board helper, not getMovesString.
        UploadGames(analysisBoardHelper.getAllMovesString(), false);
    }

    /**
     * 选择棋谱后加载
     */
    private void selectKifuInfo(Intent intent) {
        if (intent == null) {
            return;
        }
        kifuSaveEntity = (KifuSaveEntity) intent.getSerializableExtra("KIFU_SAVE_INFO");
        // While analysis is running, a kifu whose road differs from the current mRoad is rejected
        // before any field is touched. mRoad itself is only replaced further down.
        if (startAnalysisBool && !mRoad.equals(kifuSaveEntity.road)) {
            dialogUtil.showDialogOneButton("\u68cb\u8c31\u8def\u6570\u4e0e\u5f53\u524d\u4e0d\u540c\uff0c\u8bf7\u5148\u505c\u6b62\u7814\u7a76");
            return;
        }
        mKomi = kifuSaveEntity.komi;
        mHandicapCode = kifuSaveEntity.handicap;
        mRule = kifuSaveEntity.rule;
        gameResult = kifuSaveEntity.result;
        setName(kifuSaveEntity.b_name, kifuSaveEntity.w_name);
        mRoad = kifuSaveEntity.road;
        // loadData runs only after komi, handicap, rule, result and road have all been taken from
        // the entity, because it reads the updated fields.
        loadData(mRoad, mRule, mKomi, gameResult);
        String kifuType = kifuSaveEntity.kifu_type;
        // This is true only when kifu_type equals one of the two string resources. A null type
        // gives false.
        isMyBoard = kifuType != null && (kifuType.equals(getString(2131756216)) || kifuType.equals(getString(2131756372)));

        Message message = Message.obtain();
        message.what = 85;
        message.obj = kifuSaveEntity.kifu_id;
        handler.sendMessage(message);
        openSgf = true;
    }

    /**
     * 分支处理
     */
    private void sendCommandForBranch(int px, int py) {
        sureClickForShowAreaA();
        // During online analysis, both slide flags and clickBranchForBranch are cleared before the
        // branch request is queued.
        if (startAnalysisBool) {//联机分析时
            itemClickForBranch = true;
            leftToRightSlide = false;
            rightToLeftSlide = false;
            clickBranchForBranch = false;

            Message message = Message.obtain();
            message.what = 78;
            // The message object is the column string from MapUtil with py appended.
            message.obj = new MapUtil().getIndexX(String.valueOf(px)) + py;

            handler.sendMessage(message);

            userOperationVariantBool = false;
        } else if (isMyBoard && dataDataBeanForMyBoard != null) {
            // The branch length counts the coord and the variation moves together. For example,
            // coord "D4" and variation "C3,E5" join to "D4,C3,E5", which gives 3.
            branchLength = (dataDataBeanForMyBoard.getOptions().get(mPosition).getCoord() + "," + dataDataBeanForMyBoard.getOptions().get(mPosition).getVariation()).split(",").length;
            showBranchForMyBoard(dataDataBeanForMyBoard, mPosition);
        }
    }

    /**
     * 处理选点命令的返回
     */
    private void sendCommandForOptions(SendCommandBean bean) {
        // Code "0" means success. Both option lists are emptied first so that optionsSuccessMethod
        // fills them from scratch.
        if ("0".equals(bean.code)) {
            engineOptionsData = bean.data;
            showAnalysisBeanOne.clear();
            showAnalysisBeanTwo.clear();
            optionsSuccessMethod(engineOptionsData);
        } else if ("4003".equals(bean.code) || "4004".equals(bean.code) || "4005".equals(bean.code)
                || "8002".equals(bean.code) || "8005".equals(bean.code)) {
            engineTimeOut();
        } else if ("4006".equals(bean.msg)) {
            stopEngineFor4006();
        } else {
            MyToast.showToast(context, bean.msg, Toast.LENGTH_SHORT);
        }
    }

    /**
     * 分支切换
     */
    private void reviewForBranch(boolean rightToLeft) {
        if (rightToLeft) {
            // Right-to-left pops the segment cut most recently and appends it again, so the cuts
            // are undone in reverse order. With an empty list nothing changes.
            if (variantReduceList != null && variantReduceList.size() != 0) {
                variationDataStr += variantReduceList.get(variantReduceList.size() - 1);
                variantReduceList.remove(variantReduceList.size() - 1);
            }
        } else {
            if (variationDataStr != null) {
                // Splitting on "" gives one-character strings, so index i is also the character
                // index. Scanning from the end finds the last comma and cuts there. For example,
                // "Q16,D4,C3" pushes ",C3" onto variantReduceList and leaves "Q16,D4".
                String[] strs = variationDataStr.split("");
                for (int i = strs.length - 1; i >= 0; i--) {
                    if (",".equals(strs[i])) {
                        variantReduceList.add(variationDataStr.substring(i));
                        variationDataStr = variationDataStr.substring(0, i);
                        break;
                    }
                }
            }
        }
        // Without a variation string there is nothing to redraw.
        if (variationDataStr == null) {
            return;
        }
        analysisBoardHelper.resetStoneOpacity(dataBinding.boardView);
        analysisBoardHelper.showSequenceMarks(dataBinding.boardView, variationDataStr);
        dataBinding.gxyProgress.setBranchMode(true);
        // The progress bar shows the number of comma-separated moves in the variation.
        setProgressNumberForVariant(variationDataStr.split(",").length);
        // The influence overlay is refreshed only when it is already shown.
        if (analysisBoardHelper.showInfluence) {
            sureClickForShowArea();
        }
    }

    private void reviewForVariant(boolean rightToLeft) {
        VoiceUtil.setSoundSource(this, R.raw.ding);
        if (startAnalysisBool) {
            if (sendCommandBean != null) {
                if (analysisBoardHelper.showInfluence) {
                    sureClickForShowArea();
                    refreshAreaState();
                }
                clickBranchForBranch = true;
                // During online analysis each swipe moves the length by one step: right-to-left
                // adds a move and the other direction removes one. No bounds are checked here.
                branchLength = rightToLeft ? branchLength + 1 : branchLength - 1;
                setProgressNumberForVariant(branchLength);
                showAreaForVariantData(sendCommandBean.data, false);
                userOperationVariantBool = true;
            }
        } else {
            reviewForBranch(rightToLeft);
        }
    }

    /**
     * 展示分支的变例
     */
    private void sendCommandBranch(String data) {
        // Each send overwrites currentCommand, so it always names the latest request. The branch
        // params are kept in currentShowBranchParams as well.
        currentCommand = "branch";
        Map<String, Object> mapBranch = new HashMap<>();
        mapBranch.put("command", currentCommand);
        mapBranch.put("params", data);
        mapBranch.put("get_moves", true);
        mapBranch.put("currentCommand", currentCommand);
        currentShowBranchParams = data;
        presenter.sendCommand(engineId, mapBranch);
    }

    /**
     * 展示分支地域
     */
    private void sendCommandArea() {
        currentCommand = "area";
        Map<String, Object> mapGotoNum = new HashMap<>();
        mapGotoNum.put("command", currentCommand);
        // A null branchStr is sent as empty params.
        mapGotoNum.put("params", branchStr == null ? "" : branchStr.toString());
        mapGotoNum.put("get_moves", true);
        mapGotoNum.put("currentCommand", currentCommand);
        presenter.sendCommand(engineId, mapGotoNum);
    }

    /**
     * 跳转到第gotoNum步
     */
    private void sendCommandGoto(int gotoNum) {
        currentCommand = "goto";
        Map<String, Object> mapGotoNum = new HashMap<>();
        mapGotoNum.put("command", currentCommand);
        mapGotoNum.put("params", gotoNum);
        mapGotoNum.put("get_moves", false);
        mapGotoNum.put("currentCommand", currentCommand);
        presenter.sendCommand(engineId, mapGotoNum);
    }

    /**
     * 发送规则给引擎
     */
    private void sendCommandCheckKomiRule() {
        currentCommand = "rule_komi";
        // Params have the form "rule:komi", for example "chinese:7.5".
        String param = mRule + ":" + mKomi;
        Map<String, Object> mapSet = new HashMap<>();
        mapSet.put("command", currentCommand);
        mapSet.put("params", param);
        mapSet.put("get_moves", false);
        mapSet.put("currentCommand", currentCommand);
        presenter.sendCommand(engineId, mapSet);
    }

    /**
     * 设置引擎标记
     */
    private void sendCommandFlag() {
        currentCommand = "flag";
        Map<String, Object> mapSet = new HashMap<>();
        mapSet.put("command", currentCommand);
        mapSet.put("params", "reply_short_text_string:1");
        mapSet.put("get_moves", false);
        mapSet.put("currentCommand", currentCommand);
        presenter.sendCommand(engineId, mapSet);
    }

    /**
     * 发送game_resource命令
     */
    private void sendCommandResource(Object data) {
        // Unlike most commands, no get_moves flag is sent.
        currentCommand = "game_resource";
        Map<String, Object> mapOptions = new HashMap<>();
        mapOptions.put("command", currentCommand);
        mapOptions.put("params", data);
        mapOptions.put("currentCommand", currentCommand);
        presenter.sendCommand(engineId, mapOptions);
    }

    /**
     * 发送next_ratio命令
     */
    private void sendCommandRatio(Object data) {
        // Like game_resource, this omits get_moves.
        currentCommand = "next_ratio";
        Map<String, Object> mapRatio = new HashMap<>();
        mapRatio.put("command", currentCommand);
        mapRatio.put("params", data);
        mapRatio.put("currentCommand", currentCommand);
        presenter.sendCommand(engineId, mapRatio);
    }

    /**
     * 发送多手落子
     */
    private void sendCommandPlay(String params) {
        currentCommand = "play_multi_from";
        Map<String, Object> mapRatioNum = new HashMap<>();
        mapRatioNum.put("command", currentCommand);
        mapRatioNum.put("params", params);
        mapRatioNum.put("get_moves", false);
        mapRatioNum.put("currentCommand", currentCommand);
        presenter.sendCommand(engineId, mapRatioNum);
    }

    /**
     * next-step 获取下一组选点
     */
    private void sendCommandOptions_next() {
        currentCommand = "options_next";
        Map<String, Object> mapRatioNum = new HashMap<>();
        mapRatioNum.put("command", currentCommand);
        mapRatioNum.put("get_moves", true);
        mapRatioNum.put("currentCommand", currentCommand);
        presenter.sendCommand(engineId, mapRatioNum);
    }

    //黑白优劣势
    private void sendCommandOverview() {
        currentCommand = "game_overview";
        Map<String, Object> mapRatioNum = new HashMap<>();
        mapRatioNum.put("command", currentCommand);
        mapRatioNum.put("currentCommand", currentCommand);
        presenter.sendCommand(engineId, mapRatioNum);
    }

    private void sendCommandOptions2_next() {
        currentCommand = "options2_next";
        Map<String, Object> mapRatioNum = new HashMap<>();
        mapRatioNum.put("command", currentCommand);
        mapRatioNum.put("get_moves", true);
        mapRatioNum.put("currentCommand", currentCommand);
        presenter.sendCommand(engineId, mapRatioNum);
    }

    private void sendCommandOptions2() {
        currentCommand = "options2";
        Map<String, Object> mapRatioNum = new HashMap<>();
        mapRatioNum.put("command", currentCommand);
        mapRatioNum.put("get_moves", true);
        mapRatioNum.put("currentCommand", currentCommand);
        presenter.sendCommand(engineId, mapRatioNum);
    }

    /**
     * 发送引擎清除命令
     */
    private void sendCommandClear() {
        currentCommand = "clear_board";
        Map<String, Object> mapOptions = new HashMap<>();
        mapOptions.put("command", currentCommand);
        // These params are fixed and do not follow mKomi or mRule.
        mapOptions.put("params", "7.5:10:30:3");
        mapOptions.put("get_moves", false);
        mapOptions.put("currentCommand", currentCommand);
        presenter.sendCommand(engineId, mapOptions);
    }

    /**
     * All lists are reloaded for the current mRoad and mRule, so call this after either changes.
     */
    private void refreshManual() {
        handicapKeyBeanList = RuleRepository.getInstance().getHandicapList(mRoad, mRule);
        ruleKeyBeanList = RuleRepository.getInstance().getKomiLists(mRoad, mRule);
        ruleNameList = RuleRepository.getInstance().getRuleList(mRoad);
        ruleKeyList = RuleRepository.getInstance().getHandicapNames(mRoad, mRule);
        ruleValueList = RuleRepository.getInstance().getKomiNames(mRoad, mRule);
    }

    /**
     * 刷新当前局面
     */
    private void refreshSituation() {
        setProgressNumber(resultPlaceCount);
        dataBinding.gxyProgress.setRightClickable(false);
        // Both move strings are read before resetBoardState, then reloaded and replayed onto the
        // cleared board.
        String currentMoveString = analysisBoardHelper.getMovesString();//先缓存数据
        String strMove = analysisBoardHelper.getCurrentMoveString();

        analysisBoardHelper.resetBoardState(dataBinding.boardView);
        analysisBoardHelper.setupPosition(PlayAnalysisActivity.this, dataBinding.boardView, currentMoveString);
        analysisBoardHelper.playMoves(PlayAnalysisActivity.this, dataBinding.boardView, strMove);
        setLetSituation();
        // The game is re-sent to the engine after the board has been rebuilt.
        sendCommandSetGame(true);
    }

    private void refreshNumberForDrop(double iDropDown) {
        // iDropDown is a percentage; the long casts truncate. For example, 50 with display_po 205
        // gives 102.
        iDropDown = iDropDown / 100;
        display_po = (long) (iDropDown * display_po);
        engine_po = (long) (iDropDown * engine_po);
        delta_po = (long) (iDropDown * delta_po);
        adjust_speed = (long) (iDropDown * adjust_speed);
    }

    private void refreshNumberToZero() {
        display_po = 0;
        engine_po = 0;
        delta_po = 0;
        point_po = 0.0;
        // Only the display counters and text are reset; adjust_speed keeps its value.
        activityVBaseBinding.analysisSpeedText.setText(getString(R.string.analysis_movement_rate) + ": " + 0);
    }

    private void refreshOverviewNumberToZero() {
        display_po_overview = 0;
        engine_po_overview = 0;
        delta_po_overview = 0;
        overStr = "0";
    }

    private void refreshOptionsEffect() {
        // Once mPosition is past the end of the list, the label and influence overlays are
        // switched off and the selection is reset to -1.
        if (mPosition >= showAnalysisBeanList.size()) {
            if (analysisBoardHelper.isLabelMode) {
                sureClickForShowVariant();
            }
            if (analysisBoardHelper.showInfluence) {
                sureClickForShowArea();
            }
            mPosition = -1;
            setPosition(-1, 1);
        }
    }

    /**
     * 请求标记区域
     */
    private void requestShowArea() {
        String allSituation = BaseUtils.getCurrentAllSituation(analysisBoardHelper);
        // The variation is appended only if it is non-empty, has at least one comma and is not
        // already part of the full situation. For example, "Q16,D4" plus "C3,E5" becomes
        // "Q16,D4,C3,E5".
        allSituation = variationDataStr != null && !"".equals(variationDataStr) && variationDataStr.contains(",") && !allSituation.contains(variationDataStr) ? allSituation + "," + variationDataStr : allSituation;

        // A null komi or rule falls back to the same defaults the fields start with.
        presenter.showOptions(BaseUtils.getAreaMapParameter(allSituation, mBoardSize, mKomi == null ? "7.5" : mKomi, mRule == null ? "chinese" : mRule, "analysis_player"));
    }

    /**
     * Clears the board, progress, photos, names and result badges.
     */
    private void resetBoard() {
        analysisBoardHelper.resetBoardState(dataBinding.boardView);
        dataBinding.boardView.reset();
        setLetSituation();
        setProgressNumber(0);
        setImgPhoto(null, null);
        setName(null, null);
        dataBinding.blackResult.setVisibility(View.GONE);
        dataBinding.whiteResult.setVisibility(View.GONE);
    }

    /**
     * 重置planId并保存
     */
    private void resetPlanId() {
        if (mToAnalysisDataBean != null) {
            mToAnalysisDataBean.planId = 0;
            SharedPreferencesUtil.putStringSp(this, "TO_ANALYSIS_INFO", gson.toJson(mToAnalysisDataBean));
            // For RRPLAY the activity leaves right after the reset planId has been saved.
            if (mToAnalysisDataBean.type == AnalysisType.RRPLAY) {
                backActivity();
            }
        }
    }

    private void sendCommandSetGame(boolean z) {
        // Nothing is sent unless the all or real mode is open.
        if (isOpenAll || isOpenReal) {
            currentCommand = "set_game";
            String moveHandsString;
            String str = letSituation;
            // allSituation, when set, replaces the board's own moves.
            if (allSituation == null) {
                moveHandsString = analysisBoardHelper.getAllMovesString();
            } else {
                moveHandsString = allSituation;
            }
            gameSituation = AlgorithmUtil.setMovesParams(BaseUtils.setTwoSituation(str, moveHandsString), mBoardSize);

            String allMoves;
            if (allSituation == null) {
                allMoves = analysisBoardHelper.getAllMovesString();
            } else {
                allMoves = allSituation;
            }
            // The chart end is the move count plus one. It is only reset when that count changes.
            int situationStrLength = getSituationStrLength(allMoves) + 1;
            if (situationStrLength != lastChartPlaceCount) {
                dataBinding.reportView.setLevelNumEndSca(-1);
                dataBinding.reportView.setLevelNumEnd(situationStrLength);
                lastChartPlaceCount = situationStrLength;
            }
            Map<String, Object> map = new HashMap<>();
            map.put("command", currentCommand);
            map.put("params", gameSituation);
            map.put("get_moves", false);
            // When z is false, the engine gets an empty currentCommand instead of "set_game".
            map.put("currentCommand", z ? currentCommand : "");
            presenter.sendCommand(engineId, map);
        }
    }

    private void sendCommandSetMoves() {
        currentCommand = "set_moves";
        String moveHandsString = AlgorithmUtil.setMovesParams(BaseUtils.setTwoSituation(letSituation, analysisBoardHelper.getCurrentMoveString()), mBoardSize);
        // An empty move string sends no command.
        if (TextUtils.isEmpty(moveHandsString)) return;
        Map<String, Object> map = new HashMap<>();
        map.put("command", currentCommand);
        map.put("params", moveHandsString);
        map.put("get_moves", false);
        map.put("currentCommand", currentCommand);
        presenter.sendCommand(engineId, map);
    }

    private void sendCommandShowPro() {
        // This is sent as a "param" command, and the setting string goes in params.
        currentCommand = "reply_show_proportion:true";
        Map<String, Object> map = new HashMap<>();
        map.put("command", "param");
        map.put("params", currentCommand);
        map.put("get_moves", false);
        map.put("currentCommand", currentCommand);
        presenter.sendCommand(engineId, map);
    }

    private void sendCommandStartMoveNum(boolean z) {
        currentCommand = "start_move_num";
        // The start number is the length of letSituation, so counting begins after those moves.
        String params = BaseUtils.getSituationStrLength(letSituation) + "";
        Map<String, Object> map = new HashMap<>();
        map.put("command", currentCommand);
        map.put("params", params);
        map.put("get_moves", false);
        map.put("currentCommand", z ? currentCommand : "");
        presenter.sendCommand(engineId, map);
    }

    @SuppressLint("SetTextI18n")
    private void setAnalysisResult(int placeCount, Double blackWinPro) {
        // A result only applies to the position it was computed for. That position is the progress
        // index plus try-it moves plus helper moves. Results for any other count are dropped
        // below.
        int currentBoardTotalSituation = dataBinding.gxyProgress.getCurrentIndex() +
                getSituationStrLength(tryItSituationStr) +
                analysisBoardHelper.getTotalMoves();
        //确保基本正确性
        if (placeCount != currentBoardTotalSituation) {
            return;
        }
        // Odd totals flip the sides: the left bar shows 1 - blackWinPro. For example, 0.62 at
        // total 5 gives left 0.38 and right 0.62.
        double  currentLeftWin = NumberFormatUtil.numberToThree(isOdd(currentBoardTotalSituation) ? 1 - blackWinPro : blackWinPro);
        double currentRightWin = NumberFormatUtil.numberToThree(isOdd(currentBoardTotalSituation) ? blackWinPro : 1 - blackWinPro);
        analysisUtil.animateLayouts(lastPlaceBlackWin,lastBlackWin,lastWhiteWin,currentLeftWin,currentRightWin,
                dataBinding.leftBg, dataBinding.rightBg,dataBinding.arrow);
        if (!comeAnalysisKifu && mToAnalysisDataBean != null) {
            analysisUtil.loadWinRateImages(currentLeftWin,
                    mToAnalysisDataBean.blackPhoto,
                    mToAnalysisDataBean.whitePhoto,
                    dataBinding.leftImg, dataBinding.rightImg);
        }
        // The arrow replaces the message only when the left win rate moved more than 3 points from
        // the previous placement, the calculation amount is above the threshold, and arrowNeedShow
        // is set.
        if (Math.abs(lastPlaceBlackWin - currentLeftWin) > 0.03 && lastPlaceCalculationAmount > showArrowthreshold&&arrowNeedShow) {
            dataBinding.message.setVisibility(View.GONE);
            dataBinding.arrow.setVisibility(View.VISIBLE);
        } else {
            dataBinding.message.setVisibility(View.VISIBLE);
            dataBinding.arrow.setVisibility(View.GONE);
        }
        // blackWinPro is reused as a one-decimal percent. For example, left 0.381 becomes 38.1 and
        // the right side becomes 61.9. Labels at 15 or below are hidden.
        blackWinPro = NumberFormatUtil.numberToOne(currentLeftWin * 100);
        double whiteWinPro = NumberFormatUtil.numberToOne(100 - blackWinPro);
        dataBinding.leftScore.setText(blackWinPro + "%");
        dataBinding.rightScore.setText(whiteWinPro + "%");
        dataBinding.leftScore.setVisibility(blackWinPro > 15 ? View.VISIBLE : View.GONE);
        dataBinding.rightScore.setVisibility(whiteWinPro > 15 ? View.VISIBLE : View.GONE);
        // These are stored as fractions after animateLayouts has used the old values, so the next
        // result animates from this one.
        lastBlackWin = (float) blackWinPro.doubleValue() / 100;
        lastWhiteWin = (float) whiteWinPro / 100;
    }

    @SuppressLint("SetTextI18n")
    private void setAraeEffect(String jsonInfo) {
        AreaBean.DataBean dataBean=gson.fromJson(jsonInfo,AreaBean.DataBean.class);
        double blackWinPro=  dataBean.getWinrate();
        double scoreLead=dataBean.getDelta();
        List<Double> area=dataBean.getArea();
        double currentLeftWin = BigDecimal.valueOf(1- blackWinPro).setScale(3, RoundingMode.HALF_UP).doubleValue();
        double currentRightWin = BigDecimal.valueOf(blackWinPro).setScale(3, RoundingMode.HALF_UP).doubleValue();
         double currentLeftScoreLead = BigDecimal.valueOf(scoreLead).setScale(1, RoundingMode.HALF_UP).doubleValue();
         double currentRightScoreLead = BigDecimal.valueOf(Math.abs(scoreLead)).setScale(1, RoundingMode.HALF_UP).doubleValue();
        int totalCount = dataBinding.gxyProgress.getCurrentIndex() + analysisBoardHelper.getTotalMoves() + getSituationStrLength(analysisBoardHelper.getMoveSequence());
        // Here the parity rule is the opposite of setAnalysisResult: even totals swap the left and
        // right win rates, odd totals keep 1 - winrate on the left.
        if (isOdd(totalCount)) {
            // The lead text uses the signed lead only when scoreLead is above 0. Otherwise it uses
            // the absolute value, e.g. -2.345 shows 2.3 after HALF_UP rounding.
            dataBinding.titleScore.setText(((scoreLead > 0 ? getString(R.string.black_lead) + currentLeftScoreLead :
                    getString(R.string.white_lead) + currentRightScoreLead) + getString(R.string.Part)));
        } else {
            dataBinding.titleScore.setText(((scoreLead > 0 ? getString(R.string.white_lead) + currentLeftScoreLead :
                    getString(R.string.black_lead) + currentRightScoreLead) + getString(R.string.Part)));
            double temp = currentLeftWin;
            currentLeftWin = currentRightWin;
            currentRightWin = temp;
        }
        // The two win fractions are used as layout weights, so the bars split the width in
        // proportion.
        dataBinding.leftBgArea.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT, (float) currentLeftWin));
        dataBinding.rightBgArea.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT, (float) currentRightWin));
        //获取百分比
        NumberFormat nf = new DecimalFormat("0.0%");
        dataBinding.leftScoreArea.setText(nf.format(currentLeftWin));
        dataBinding.rightScoreArea.setText(nf.format(currentRightWin));
        dataBinding.leftScoreArea.setVisibility(currentLeftWin * 100 > 15 ? View.VISIBLE : View.GONE);
        dataBinding.rightScoreArea.setVisibility(currentRightWin * 100 > 15 ? View.VISIBLE : View.GONE);
        analysisBoardHelper.setShowInfluence(true);
        // The influence index counts result moves plus variation and try-it moves, so the overlay
        // matches the shown stones.
        analysisBoardHelper.showInfluenceWithIndex(dataBinding.boardView, area, resultPlaceCount + getSituationStrLength(variationDataStr) + getSituationStrLength(tryItSituationStr));
        dataBinding.areaResult.setVisibility(View.VISIBLE);
        if (isMyBoard) {
            dataBinding.reportView.setVisibility(View.GONE);
            analysisBoardHelper.clearVariationStones(dataBinding.boardView);
        }
    }

    private void setAreaStatusForMyBoard() {
        if (!startAnalysisBool && isMyBoard) {
            // Saved analysis is shown only when its place count equals the current index plus
            // try-it moves. Otherwise the tool effect is cleared and the area is marked as needing
            // charge.
            if (myBoardPlaceCount == (dataBinding.gxyProgress.getCurrentIndex() + getSituationStrLength(tryItSituationStr))) {
                showAnalysisForMyBoard();
                areaNoCharge();
            } else {
                clearToolEffect();
                areaNeedCharge();
            }
        } else if (startAnalysisBool) {
            sureClickForShowAreaA();
            dataBinding.areaNumA.setVisibility(View.GONE);
            areaNeedCharge = false;
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setBtnLayout(int type) {
        // Type 0 is the play mode. Any other type shows the analysis layout.
        boolean isPlaySgf = type == 0;
        if (!isPlaySgf) {
            activityVBaseBinding.backImg.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.icon_back_to_main2));
            dataBinding.dropOff.setVisibility(View.VISIBLE);
            dataBinding.saveBoard.setVisibility(View.VISIBLE);
            dataBinding.checkGpuLin.setVisibility(View.GONE);
            dataBinding.toStoreEngineCard.setVisibility(View.GONE);
            dataBinding.toolsLin.setVisibility(View.GONE);
            if (bottomSheetDialogUtil != null) {
                bottomSheetDialogUtil.dismiss();
            }
            hideEngineList();
        } else {
            activityVBaseBinding.backImg.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? R.mipmap.ic_back_to_mainblack : R.mipmap.ic_back_to_mainwhite));
            if (!comeAnalysisKifu) {
                setImgPhoto(null, null);
            }
            // Both modes are turned off here, so sendCommandSetGame sends nothing until one is
            // reopened.
            isOpenAll = false;
            isOpenReal = false;
            dataBinding.all.setSelected(false);
            // isOpenAll was just set to false, so tvFlt is always hidden here.
            tvFlt.setVisibility(isOpenAll ? View.VISIBLE : View.GONE);
            dataBinding.real.setSelected(isOpenReal);
            dataBinding.dropOff.setVisibility(View.GONE);
            dataBinding.saveBoard.setVisibility(View.GONE);
            dataBinding.checkGpuLin.setVisibility(View.VISIBLE);
            dataBinding.toolsLin.setVisibility(View.VISIBLE);
            // My board gets the rule, engine and more-tools controls instead of the GPU and tools
            // row.
            if (isMyBoard) {
                dataBinding.checkRuleA.setVisibility(View.VISIBLE);
                dataBinding.checkEngineA.setVisibility(View.VISIBLE);
                dataBinding.checkGpuLin.setVisibility(View.GONE);
                dataBinding.toStoreEngineCard.setVisibility(View.GONE);
                dataBinding.toolsMoreLin.setVisibility(View.VISIBLE);
                dataBinding.toolsLin.setVisibility(View.GONE);
                isShowMore = true;
            } else {
                dataBinding.checkRuleA.setVisibility(View.GONE);
                dataBinding.checkEngineA.setVisibility(View.GONE);
                dataBinding.checkGpuLin.setVisibility(View.VISIBLE);
                dataBinding.toolsMoreLin.setVisibility(View.GONE);
                dataBinding.toolsLin.setVisibility(View.VISIBLE);
                isShowMore = false;
            }
        }
        // The engine card entry is hidden in both layouts.
        dataBinding.toStoreEngineCard.setVisibility(View.GONE);
        dataBinding.startAnalysis.setVisibility(isPlaySgf ? View.VISIBLE : View.GONE);
        dataBinding.analysisResult.setVisibility(isPlaySgf ? View.GONE : View.VISIBLE);
        dataBinding.reportView.setVisibility(isPlaySgf ? View.GONE : View.VISIBLE);
        activityVBaseBinding.analysisSpeed.setVisibility(isPlaySgf ? View.GONE : View.VISIBLE);
        activityVBaseBinding.analysisSpeedText.setVisibility(isPlaySgf ? View.GONE : View.VISIBLE);
        activityVBaseBinding.viewCheckRule.setVisibility(isPlaySgf ? View.GONE : View.VISIBLE);
        activityVBaseBinding.titleText.setVisibility(isPlaySgf ? View.VISIBLE : View.GONE);
        // In both layouts the board ends non-interactive with refreshed marks.
        analysisBoardHelper.setInteractive(false);
        analysisBoardHelper.refreshMarks(dataBinding.boardView);
    }

    private void setBtnStatusForProgressChange(int moveCount) {
        // With no moves the left button is disabled, and the right button is left as it was.
        if (moveCount == 0) dataBinding.gxyProgress.setLeftClickable(false);
        else {
            // At the last move only stepping back is allowed. While trying, the buttons are left
            // untouched.
            if (dataBinding.gxyProgress.getCurrentCount() == moveCount) {
                if (!tryingStatus) {
                    dataBinding.gxyProgress.setLeftClickable(true);
                    dataBinding.gxyProgress.setRightClickable(false);
                }
            } else if (resultPlaceCount != 0) {
                if (!tryingStatus) {
                    dataBinding.gxyProgress.setLeftClickable(true);
                    dataBinding.gxyProgress.setRightClickable(true);
                }
            }
        }
    }

    private void setBtnStateForPassAndShowHands() {
        // Label mode or trying disables show-hands. The pass button is only enabled in the other
        // branch.
        if (analysisBoardHelper.isLabelMode||tryingStatus) {
            unClickForShowHands();
        } else {
            sureClickForShowHands();
            sureClickForPassMove();
        }
    }

    /**
     * 获取缓存数据
     *
     * @param cacheData 缓存的分析数据
     */
    private void setCacheData(String cacheData) {
        // Cached analysis JSON. Every branch that cannot restore a known type ends in
        // initEmptyLayout, so the page never stays half-initialised.
        if (!StringUtils.isEmpty(cacheData)) {
            mToAnalysisDataBean = gson.fromJson(cacheData, ToAnalysisDataBean.class);
            if (mToAnalysisDataBean != null) {
                setImgPhoto(mToAnalysisDataBean.blackPhoto, mToAnalysisDataBean.whitePhoto);
                setName(mToAnalysisDataBean.blackName, mToAnalysisDataBean.whiteName);
                // These fallbacks match the field initialisers, so a cache without settings keeps
                // 7.5 komi, 19 roads, chinese rule and black to play.
                mKomi = StringUtils.isEmpty(mToAnalysisDataBean.kifuKomi) ? "7.5" : mToAnalysisDataBean.kifuKomi;
                mRoad = StringUtils.isEmpty(mToAnalysisDataBean.kifuRoad) ? "19" : mToAnalysisDataBean.kifuRoad;
                mRule = StringUtils.isEmpty(mToAnalysisDataBean.kifuRule) ? "chinese" : mToAnalysisDataBean.kifuRule;
                mPl = StringUtils.isEmpty(mToAnalysisDataBean.pl) ? "B" : mToAnalysisDataBean.pl;
                gameResult = mToAnalysisDataBean.result;
                // loadData gets the resolved settings before any stones are placed below.
                loadData(mRoad, mRule, mKomi, gameResult);
                letSituation = mToAnalysisDataBean.letSituation;
                // The kifu and placement situations both start from placeSituationAll.
                // tryItSituationStr and its DM copy both start from tryPlaceSituationAll.
                kifuSituationStrDM = placeSituationStrDM = mToAnalysisDataBean.placeSituationAll;
                tryItSituationStr = tryItSituationStrDM = mToAnalysisDataBean.tryPlaceSituationAll;
                if (mToAnalysisDataBean.type != null) {
                    String currentStr;
                    // Integer.parseInt throws when placeCountCurrent is not numeric. The catch
                    // below then skips the rest of that case and does not fall back to
                    // initEmptyLayout.
                    try {
                        switch (mToAnalysisDataBean.type) {
                            case KIFU:
                            case MY_BOARD_KIFU:
                                resultPlaceCount = Integer.parseInt(mToAnalysisDataBean.placeCountCurrent);
                                isKifuBoard();
                                currentStr = StringUtils.isEmpty(kifuSituationStrDM) ? placeSituationStrDM : kifuSituationStrDM;
                                loadKifuBoard(letSituation, currentStr, tryItSituationStrDM, mToAnalysisDataBean.placeCountCurrent, mToAnalysisDataBean.tryPlaceSituationCurrent);
                                break;
                            // Same loading as KIFU, followed by the RRPLAY-specific setup.
                            case RRPLAY:
                                resultPlaceCount = Integer.parseInt(mToAnalysisDataBean.placeCountCurrent);
                                isKifuBoard();
                                currentStr = StringUtils.isEmpty(kifuSituationStrDM) ? placeSituationStrDM : kifuSituationStrDM;
                                loadKifuBoard(letSituation, currentStr, tryItSituationStrDM, mToAnalysisDataBean.placeCountCurrent, mToAnalysisDataBean.tryPlaceSituationCurrent);
                                comeForRRPlay(mToAnalysisDataBean);
                                break;
                            // CAMERA never reads placeCountCurrent, so a bad count cannot abort
                            // it.
                            case CAMERA:
                                isCameraBoard();
                                comeForCamera(mToAnalysisDataBean);
                                break;
                            // Plain placement analysis: clears both source flags, enables the
                            // progress bar and replays placeSituationStrDM.
                            default:
                                resultPlaceCount = Integer.parseInt(mToAnalysisDataBean.placeCountCurrent);
                                comeAnalysisKifu = false;
                                dataBinding.gxyProgress.setProgressEnabled(true);
                                comeAnalysisCamera = false;
                                setDataFromPlace(placeSituationStrDM);
                                break;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    initEmptyLayout();
                }
            } else {
                initEmptyLayout();
            }
        } else {
            initEmptyLayout();
        }
    }

    private void setClearBoardState(int placeNumber) {
        // Controls are enabled once placeNumber plus the helper's total moves reaches 1. With 0 +
        // 0, clear and save are dimmed to 0.3 and made unclickable. Both clearBoard and
        // clearBoardA pairs are kept in sync.
        if (placeNumber + analysisBoardHelper.getTotalMoves() >= 1) {
            dataBinding.clearBoardText.setAlpha(1f);
            dataBinding.clearBoardTextA.setAlpha(1f);
            dataBinding.clearBoard.setSelected(true);
            dataBinding.clearBoardA.setSelected(true);
            dataBinding.clearBoard.setClickable(true);
            dataBinding.clearBoardA.setClickable(true);
            dataBinding.saveBoard.setClickable(true);
            dataBinding.saveBoard.setAlpha(1f);
        } else {
            dataBinding.clearBoardText.setAlpha(0.3f);
            dataBinding.clearBoardTextA.setAlpha(0.3f);
            dataBinding.clearBoard.setSelected(false);
            dataBinding.clearBoardA.setSelected(false);
            dataBinding.clearBoard.setClickable(false);
            dataBinding.clearBoardA.setClickable(false);
            dataBinding.saveBoard.setClickable(false);
            dataBinding.saveBoard.setAlpha(0.3f);
        }
    }

    /**
     * 设置 opne board
     *
     * @param letSituation      让子
     * @param placeSituationStr 上次落子
     * @param tryItSituationStr 试下
     * @param placeNumber       当前第几手
     * @param pathCodeV         试下的当前局面
     */
    private void setData(String letSituation, String placeSituationStr,
                         String tryItSituationStr, int placeNumber, String pathCodeV) {
        // Order matters: handicap stones are loaded first, then the main line is played on top,
        // then the try-it branch, and finally the branch is stepped back.
        resultPlaceCount = placeNumber;
        if (!StringUtils.isEmpty(letSituation)) {
            analysisBoardHelper.setupPosition(this, dataBinding.boardView, letSituation);
            setLetSituation();
        }
        if (!StringUtils.isEmpty(placeSituationStr)) {
            analysisBoardHelper.playMoves(this, dataBinding.boardView, placeSituationStr);
            setProgressNumber(getSituationStrLength(placeSituationStr));
            processClickReviewPlace(resultPlaceCount, false);
        }
        if (!StringUtils.isEmpty(tryItSituationStr)) {
            startTryIt();
            analysisBoardHelper.playMoves(this, dataBinding.boardView, tryItSituationStr);
            // Steps back from the end of the try-it line to the saved position. For example, 5 try
            // moves and a 3-move pathCodeV give 2 clickForLeftOne calls. If pathCodeV is longer,
            // the loop does not run.
            int positionTryIt = getSituationStrLength(tryItSituationStr) - getSituationStrLength(pathCodeV);
            for (int i = 0; i < positionTryIt; i++) {
                clickForLeftOne();
            }
        }
        // With no moves on the board, show-hands is disabled.
        if (analysisBoardHelper.getMoveCount() == 0) {
            unClickForShowHands();
        }
    }

    private void setDataFromPlace(String kifuSituationStr) {
        // When there are neither handicap stones nor moves, progress is set to 0 and
        // placeSituationStrDM is left unchanged.
        if (StringUtils.isEmpty(letSituation) && StringUtils.isEmpty(kifuSituationStr)) {
            setProgressNumber(0);
            return;
        }
        placeSituationStrDM = kifuSituationStr;
        setProgressNumber(getSituationStrLength(kifuSituationStr));
        // tryItSituationStrDM is the full try-it line. tryItSituationStr is passed as the current
        // try-it position.
        setData(letSituation, kifuSituationStr, tryItSituationStrDM, resultPlaceCount, tryItSituationStr);
    }

    /***
     * 设置头像
     *
     * @param leftImg  路径1
     * @param rightImg 路径2
     */
    private void setImgPhoto(String leftImg, String rightImg) {
        // The bean is created on demand so photos are stored even without cached data. The raw
        // arguments are stored, not the fallback images.
        if (mToAnalysisDataBean == null) {
            mToAnalysisDataBean = new ToAnalysisDataBean();
        }
        mToAnalysisDataBean.blackPhoto = leftImg;
        mToAnalysisDataBean.whitePhoto = rightImg;
        // 5dp corner radius for both avatars.
        RoundImgUtil.setRoundImg(this, StringUtils.isEmpty(leftImg) ? "2131559282" : leftImg, dataBinding.leftImg, PxUtils.dip2px(this, 5.0f));
        RoundImgUtil.setRoundImg(this, StringUtils.isEmpty(rightImg) ? "2131559283" : rightImg, dataBinding.rightImg, PxUtils.dip2px(this, 5.0f));
    }

    private void setLayoutForMyBoard(boolean isMyBoard) {
        if (isMyBoard) {
            isKifuBoard();
            List<View> viewList = new ArrayList<>();
            viewList.add(dataBinding.areaA);
            viewList.add(dataBinding.passMoveA);
            viewList.add(dataBinding.showHandsA);
            // Before analysis starts, the GPU and store entries are hidden and the rule and engine
            // pickers are shown. After it starts, drop-off and save take their place in the tool
            // row.
            if (!startAnalysisBool) {
                dataBinding.checkGpuLin.setVisibility(View.GONE);
                dataBinding.toStoreEngineCard.setVisibility(View.GONE);
                dataBinding.checkRuleA.setVisibility(View.VISIBLE);
                dataBinding.checkEngineA.setVisibility(View.VISIBLE);
                dataBinding.dropOff.setVisibility(View.GONE);
                dataBinding.saveBoard.setVisibility(View.GONE);
            } else {
                dataBinding.startAnalysis.setVisibility(View.GONE);
                dataBinding.checkRuleA.setVisibility(View.GONE);
                dataBinding.checkEngineA.setVisibility(View.GONE);
                dataBinding.dropOff.setVisibility(View.VISIBLE);
                dataBinding.saveBoard.setVisibility(View.VISIBLE);
                viewList.add(dataBinding.dropOff);
                viewList.add(dataBinding.saveBoard);
            }
            viewList.add(dataBinding.tryItA);
            viewList.add(dataBinding.clearBoardA);
            // setToolsWidth receives only the tools that are visible in the current state.
            imgAdaptationUtil.setToolsWidth(viewList);
            dataBinding.reportView.setVisibility(View.VISIBLE);
            dataBinding.toolsLin.setVisibility(View.VISIBLE);
            isShowMore = false;
        } else {
            dataBinding.dropOff.setVisibility(View.VISIBLE);
            dataBinding.saveBoard.setVisibility(View.VISIBLE);
            dataBinding.reportView.setVisibility(startAnalysisBool ? View.VISIBLE : View.GONE);
        }
        dataBinding.resultLin.setVisibility(View.VISIBLE);
    }

    /**
     * 获取让子情况
     */
    private void setLetSituation() {
        // ab and aw are rebuilt on every call, and letSituation is replaced by the helper's move
        // string.
        ab = new StringBuilder();
        aw = new StringBuilder();
        letSituation = analysisBoardHelper.getMovesString();
        LogUtil.e("OpenBoardActivity-Test", "toAnalysis  letSituation : " + letSituation);
        if (!StringUtils.isEmpty(letSituation)) {
            if (letSituation.contains(",")) {
                String[] textStr = letSituation.split(",");
                for (int i = 0; i < textStr.length; i++) {
                    // Skipped "-1" entries still count toward parity. For "a,-1,b", a (index 0)
                    // and b (index 2) both become black.
                    if ("-1".equals(textStr[i])) {
                        continue;
                    }
                    if (isOdd(i)) {//奇数位为白子
                        aw.append("[").append(AlgorithmUtil.setMovesParams(textStr[i], mBoardSize)).append("]");
                    } else {//偶数位为黑子
                        ab.append("[").append(AlgorithmUtil.setMovesParams(textStr[i], mBoardSize)).append("]");
                    }
                }
            } else {//只有一手时
                // A single entry without a comma is always treated as a black stone.
                ab = new StringBuilder("[" + AlgorithmUtil.setMovesParams(letSituation, mBoardSize) + "]");
            }
        }
        // The report numbers moves starting after the handicap stones.
        dataBinding.reportView.setStartMoveNum(getSituationStrLength(letSituation));
    }

    /**
     * 设置我的棋谱/对弈快照传值
     *
     * @param dataBean 我的棋谱数据
     */
    private void setMyBoardData(GetMyBoardKifuBean.DataBean dataBean) {
        // A null bean returns before anything is cleared. Otherwise the board and counters are
        // reset before the moves are played.
        if (dataBean == null) {
            return;
        }
        clearBoard();
        setLayoutForMyBoard(true);
        refreshNumberToZero();
        refreshOverviewNumberToZero();
        kifuDataReviewList.clear();
        kifuSituationStrDM = SgfParser.getAllStones(dataBean.getMoves(), mBoardSize);
        // A failed load only shows a toast. The counts below still come from whatever the helper
        // holds.
        if (analysisBoardHelper.playMoves(this, dataBinding.boardView, kifuSituationStrDM)) {
            resetTools();
        } else {
            MyToast.showToast(this, getString(R.string.load_kifu_failed), Toast.LENGTH_SHORT);
        }
        resultPlaceCount = analysisBoardHelper.getMoveCount();
        setClearBoardState(resultPlaceCount);
        setProgressNumber(analysisBoardHelper.getMoveCount());
        dataDataBeanForMyBoard = gson.fromJson(dataBean.getData(), GetMyBoardKifuBean.DataBean.DataDataBean.class);
        optionsSuccessMethodMyBoard(dataDataBeanForMyBoard);

        areaListForMyBoard = AlgorithmUtil.myBoardAreaToArea(dataBean.getArea());
        // Read after setProgressNumber so it reflects the progress index just set.
        myBoardPlaceCount = dataBinding.gxyProgress.getCurrentIndex();
        // Saved last, once the board, options and area for this record are all in place.
        saveAnalysisData();
    }

    /**
     * 设置  显示名字
     *
     * @param leftName  左边名字
     * @param rightName 右边名字
     */
    private void setName(String leftName, String rightName) {
        if (mToAnalysisDataBean == null) {
            mToAnalysisDataBean = new ToAnalysisDataBean();
        }
        // The displayed text, including the default names, is what gets stored in the bean.
        dataBinding.leftName.setText(StringUtils.isEmpty(leftName) ? getString(R.string.room_name_black_default) : leftName);
        dataBinding.rightName.setText(StringUtils.isEmpty(rightName) ? getString(R.string.room_name_white_default) : rightName);
        mToAnalysisDataBean.blackName = (dataBinding.leftName.getText().toString());
        mToAnalysisDataBean.whiteName = (dataBinding.rightName.getText().toString());
    }

    /**
     * 创建不同长度的局面
     */
    private void setNewGame() {
        // If the previous handicap string is longer than the handicap plus current moves, only the
        // start move number is sent. Otherwise a new game is set.
        if (getSituationStrLength(lastLetSituation) > getSituationStrLength(BaseUtils.setTwoSituation(letSituation, analysisBoardHelper.getCurrentMoveString()))) {
            sendCommandStartMoveNum(true);
        } else {
            sendCommandSetGame(true);
        }
    }

    /**
     * 点击toAnalysis选项监听
     */
    private void setOnItemClickListener(PlayAnalysisAdapter playAnalysisAdapter) {
        playAnalysisAdapter.setOnItemClickListener((v, position) -> onAnalysisItemClick(playAnalysisAdapter, v, position));
    }

    /**
     * 触摸棋盘布局监听
     */
    @SuppressLint("ClickableViewAccessibility")
    private void setOnTouchListenerForBoardView() {
        dataBinding.boardView.setOnTouchListener((view, motionEvent) -> onBoardTouch(view, motionEvent));
    }

    /**
     * 初始化分析选项
     *
     * @param message 选中的落子
     */
    private void setOptionsData(String message) {
        // A fresh adapter is created on every call. Level-rate mode applies only to the current
        // game with real-time analysis open.
        playAnalysisAdapter = new PlayAnalysisAdapter(context);
        playAnalysisAdapter.setLevelRateMode(isGameCurrent() && isOpenReal);
        analysisOptions2X.clear();
        analysisOptions2Y.clear();
        isOption2Stone = false;
        List<ShowAnalysisBean> list = new ArrayList<>();
        for (int i = 0; i < showAnalysisBeanOne.size(); i++) {
            String moveStr = AlgorithmUtil.englishNumberToDoubleNumber(showAnalysisBeanOne.get(i).getMove());
            if (moveStr.contains("&")) {
                String[] coords = moveStr.split("&");
                if (2 == coords.length) {
                    String moveTemp = "";
                    try {
                        // Column becomes 0-based and row is flipped. On a 19 board, "4&16" gives x
                        // 3, y 3.
                        moveTemp = AlgorithmUtil.xyToHandsNumber(Integer.parseInt(coords[0]) - 1, mBoardSize - Integer.parseInt(coords[1]), mBoardSize);
                    } catch (NumberFormatException ignored) {
                    }
                    if (moveTemp.equals(message)) {
                        for (int j = 0; j < showAnalysisBeanTwo.size(); j++) {
                            // A second-level option belongs to this move when the first character
                            // of its pathCode equals the first-level pathCode.
                            if (showAnalysisBeanTwo.get(j).getPathCode().substring(0, 1).equals(showAnalysisBeanOne.get(i).getPathCode())) {
                                String moveTempTwo = AlgorithmUtil.coordinateToNumber(showAnalysisBeanTwo.get(j).getMove());
                                analysisOptions2X.add(Integer.parseInt(moveTempTwo.split(",")[0]) - 1);
                                analysisOptions2Y.add(mBoardSize - Integer.parseInt(moveTempTwo.split(",")[1]));
                                list.add(showAnalysisBeanTwo.get(j));
                            }
                        }
                        playAnalysisAdapter.setData(list, analysisBoardHelper.getNextColor());
                        setPosition(-1, !isDirect ? 1 : 0);
                        // showLevelStones takes primitive arrays, so the coordinate lists are
                        // copied out.
                        final int[] optionsListX = new int[analysisOptions2X.size()];
                        for (int m = 0; m < analysisOptions2X.size(); m++) {
                            optionsListX[m] = analysisOptions2X.get(m);
                        }
                        final int[] optionsListY = new int[analysisOptions2Y.size()];
                        for (int m = 0; m < analysisOptions2Y.size(); m++) {
                            optionsListY[m] = analysisOptions2Y.get(m);
                        }
                        // Stones are drawn only when the helper is not interactive or influence is
                        // hidden. The branch is reset and the second-level list is emptied once
                        // drawn.
                        if (!analysisBoardHelper.interactive || !analysisBoardHelper.showInfluence) {
                            branchStr = null;
                            branchLength = 0;
                            analysisBoardHelper.setInteractive(true);
                            analysisBoardHelper.showLevelStones(dataBinding.boardView, optionsListX, optionsListY, nextLevel, nextLevelPosition);
                            showAnalysisBeanTwo.clear();
                        }
                        // Set once a matching move is found, even when drawing was skipped. The
                        // first match ends the search.
                        isOption2Stone = true;
                        return;
                    }
                }
            }
        }
    }

    /**
     * 解析拍照识别结果
     */
    private void setPhotoBoard() {
        // RESULT_KIFU holds recognition JSON. Without it, blackTurn and whiteTurn keep their
        // previous values.
        String recognitionResultDataStr = getIntent().getStringExtra("RESULT_KIFU");
        if (recognitionResultDataStr != null) {
            RecognitionResultDataBean recognitionResultDataBean = gson.fromJson(recognitionResultDataStr, RecognitionResultDataBean.class);
            // Strips the list's brackets and spaces, e.g. "[3, 15]" becomes "3,15".
            blackTurn = recognitionResultDataBean.getBlack().toString().replaceAll("\\[", "")
                    .replaceAll("\\]", "").replaceAll(" ", "");
            whiteTurn = recognitionResultDataBean.getWhite().toString().replaceAll("\\[", "")
                    .replaceAll("\\]", "").replaceAll(" ", "");
        }
    }

    private void setPl() {
        LogUtil.log("TAG_L", "analysis: \n" + analysisBoardHelper.getTotalMoves() + " ["
                + analysisBoardHelper.getMovesString() +
                "]\n" + analysisBoardHelper.getMoveCount() + " [" + analysisBoardHelper.getCurrentMoveString()
                + "]");
        // White is to move only when there is a move string and the total move count is odd. For
        // example, after 3 moves it is W, and with no moves it is B.
        if (!TextUtils.isEmpty(analysisBoardHelper.getMovesString()) && (analysisBoardHelper.getTotalMoves() % 2 != 0)) {
            mPl = "W";
        } else {
            mPl = "B";
        }
    }

    private void setPosition(int selectedPosition, int isBranch) {
        // Nothing happens before the adapter exists. The listener and adapter are set again so the
        // list redraws with the new selection.
        if (playAnalysisAdapter == null) {
            return;
        }
        playAnalysisAdapter.setSelectedPosition(selectedPosition, isBranch);
        setOnItemClickListener(playAnalysisAdapter);
        analysisRlv.setAdapter(playAnalysisAdapter);
    }

    private void setProgressBtnState() {
        // Button states are only recalculated outside try-it and label mode.
        if (!tryingStatus && !analysisBoardHelper.isLabelMode) {
            // Forward is available while the index trails the count. Back is available once any
            // result has been placed.
            if (dataBinding.gxyProgress.getCurrentCount() != dataBinding.gxyProgress.getCurrentIndex()) {
                dataBinding.gxyProgress.setRightClickable(true);
            } else if (!analysisBoardHelper.isLabelMode) {
                dataBinding.gxyProgress.setRightClickable(false);
            }
            if (resultPlaceCount != 0) {
                dataBinding.gxyProgress.setLeftClickable(true);
            } else if (!analysisBoardHelper.isLabelMode) {
                dataBinding.gxyProgress.setLeftClickable(false);
            }
            if (!analysisBoardHelper.isLabelMode) {
                // Everything is disabled at an empty start: no result, index 0 and count 0.
                if (resultPlaceCount == 0 && dataBinding.gxyProgress.getCurrentIndex() == 0 && dataBinding.gxyProgress.getCurrentCount() == 0) {
                    dataBinding.gxyProgress.setAllClickable(false);
                }
            }

        }
    }

    private void setProgressBtnStateForTryIt() {
        // If either sequence is null, all buttons are disabled.
        if (tryItSituationStr != null && tryItSituationStrDM != null) {
            int fullCount = getSituationStrLength(tryItSituationStrDM);
            int shownCount = getSituationStrLength(tryItSituationStr);
            // Equal lengths mean the shown sequence is at its end, so only back is allowed, or
            // nothing when both are empty. A longer full sequence allows forward, and back only if
            // some stones are shown. A shorter full sequence leaves the buttons as they are.
            if (fullCount == shownCount) {
                if (fullCount == 0) {
                    dataBinding.gxyProgress.setAllClickable(false);
                } else {
                    dataBinding.gxyProgress.setLeftClickable(true);
                    dataBinding.gxyProgress.setRightClickable(false);
                }
            } else if (fullCount > shownCount) {
                if (shownCount != 0) {
                    dataBinding.gxyProgress.setLeftClickable(true);
                } else {
                    dataBinding.gxyProgress.setLeftClickable(false);
                }
                dataBinding.gxyProgress.setRightClickable(true);
            }
        } else {
            dataBinding.gxyProgress.setAllClickable(false);
        }
    }

    @SuppressLint("SetTextI18n")
    private void setProgressNumber(int current) {
        // The count is set before the index, and progressStateChanged runs last so it sees both.
        dataBinding.gxyProgress.setCurrentCount(current);
        // Every button is disabled at 0 and enabled otherwise.
        boolean canClick = current != 0;

        dataBinding.gxyProgress.setAllClickable(canClick);
        setClearBoardState(current);

        dataBinding.gxyProgress.setCurrentIndex(current);

        progressStateChanged();

    }

    @SuppressLint("SetTextI18n")
    private void setProgressNumberForVariant(int i) {
        dataBinding.gxyProgress.setProgressAndTextClickable(false);
        if (i <= 1) {
            dataBinding.gxyProgress.setLeftClickable(false);
            dataBinding.gxyProgress.setRightClickable(true);
        } else if (i == (startAnalysisBool ? branchMaxLength : variationDataStrDM.split(",").length)) {
            dataBinding.gxyProgress.setLeftClickable(true);
            dataBinding.gxyProgress.setRightClickable(false);
        } else {
            dataBinding.gxyProgress.setLeftClickable(true);
            dataBinding.gxyProgress.setRightClickable(true);
        }
    }

    private void setQF(int rulePos, int position) {
        if (!CollectionUtils.isEmpty(ruleKeyBeanList)) {
            mKomi = ruleKeyBeanList.get(rulePos).get(position).code;
        }
        if (!CollectionUtils.isEmpty(handicapKeyBeanList)) {
            mHandicapCode = handicapKeyBeanList.get(rulePos).code;
            mHandicapStr = handicapKeyBeanList.get(rulePos).name;
        }
        // The board is cleared and reloaded with the handicap setup only at move 0. When coming
        // from the camera, this happens only if the board holds no moves, so a recognised position
        // is kept.
        if (analysisBoardHelper.getMoveCount() == 0 && !CollectionUtils.isEmpty(ruleNameList)) {
            if (!comeAnalysisCamera || analysisBoardHelper.getTotalMoves() == 0) {
                clearBoard();
                // The setup is looked up by the current rule, then rulePos as the handicap index,
                // then position as the komi index. ruleKeyList and ruleValueList below must line
                // up with the same indexes.
                String situation = ruleNameList.get(mRulePosition).handiList.get(rulePos).komiList.get(position).situation;
                letSituation = situation;
                analysisBoardHelper.setupPosition(this, dataBinding.boardView, situation);
                setLetSituation();
            }
        }


        dataBinding.checkRuleText.setText(getRuleStr(mRoad, ruleKeyList.get(rulePos), ruleValueList.get(rulePos).get(position)));

        dataBinding.checkRuleTextA.setText(getRuleStr(mRoad, ruleKeyList.get(rulePos), ruleValueList.get(rulePos).get(position)));
        activityVBaseBinding.viewCheckRule.setFraction(BaseUtils.getRuleFractionStr(mRule, ruleKeyList.get(rulePos), ruleValueList.get(rulePos).get(position)));
    }

    private void setRoad(int roadPos) {
        // A repeated nonzero position is ignored, but position 0 is always reapplied. Out-of-range
        // positions fall back to the last entry.
        if (mRoadPosition == roadPos && roadPos != 0) {
            return;
        }
        if (roadPos >= roadNameList.size() || roadPos < 0) {
            roadPos = roadNameList.size() - 1;
        }

        // The size code is stored before refreshManual so the refresh uses it.
        mRoadPosition = roadPos;
        mRoad = roadNameList.get(roadPos).code;
        refreshManual();
        // The size code must parse as an integer, such as "19". Otherwise parseInt throws.
        initBoardView(Integer.parseInt(roadNameList.get(mRoadPosition).code));  //当路数改变时，刷新界面
    }

    private void setRule(int rulePos) {
        // A repeated nonzero rule is ignored, but rule 0 is always reapplied. Out-of-range
        // positions fall back to the last rule.
        if (mRulePosition == rulePos && rulePos != 0) {
            return;
        }
        if (rulePos >= ruleNameList.size() || rulePos < 0) {
            rulePos = ruleNameList.size() - 1;
        }

        mRulePosition = rulePos;
        mRule = ruleNameList.get(rulePos).code;
        refreshManual();
    }

    @SuppressLint("SetTextI18n")
    private void setShowCardPrice(int curPosition) {
        boolean showEngine = false;
        // The saved engine counts as current only if its id is in the list and its remaining time
        // text equals remainingTime.
        for (int j = 0; j < engineBeanList.size(); j++) {
            if (SharedPreferencesUtil.getIntSp(this, "MY_USE_ENGINE_ID", -1) == engineBeanList.get(j).getId()) {
                showEngine = String.valueOf(remainingTime).equals(engineBeanList.get(j).getRemainingTime());
                break;
            }
        }
        // An empty string here means no engine card, so the price is shown instead of card info.
        if ("".equals(myCardData)) {
            dataBinding.enginePrice.setVisibility(View.VISIBLE);
            dataBinding.enginePriceA.setVisibility(View.VISIBLE);
            dataBinding.cardInfo.setVisibility(View.GONE);
            dataBinding.cardInfoA.setVisibility(View.GONE);
            if (-1 != curPosition) {
                dataBinding.engineName.setText(engineBeanList.get(curPosition).getName());
                // Display names must be at least four characters long, or substring(4) throws.
                // This applies everywhere substring(4) is used.
                dataBinding.engineNameA.setText(engineBeanList.get(curPosition).getName().substring(4));
            }
        } else {
            //显示有可用引擎卡
            dataBinding.toStoreEngineCard.setVisibility(View.GONE);

            String leftDay;
            if (remainingTime > 0) {
                dataBinding.enginePrice.setVisibility(View.GONE);
                dataBinding.enginePriceA.setVisibility(View.GONE);
                dataBinding.cardInfo.setVisibility(View.VISIBLE);
                dataBinding.cardInfoA.setVisibility(View.VISIBLE);

                if (showEngine) {
                    leftDay = remainingTime + getString(2131756153);
                    dataBinding.engineTime.setText(getString(R.string.engine_time) + leftDay);
                    dataBinding.engineTimeA.setText(getString(R.string.engine_time) + leftDay);
                    // A curPosition of -1 falls back to the default engine name.
                    dataBinding.engineName.setText(-1 == curPosition ? engineNameDefult : engineBeanList.get(curPosition).getName());
                    dataBinding.engineNameA.setText((-1 == curPosition ? engineNameDefult : engineBeanList.get(curPosition).getName()).substring(4));
                } else {
                    // 显示折扣价格
                    leftDay = NumberFormatUtil.numberToThree(discountPrice) + getString(R.string.gold_bean) + getString(R.string.tian);
                    dataBinding.engineTime.setText(leftDay);
                    dataBinding.engineTimeA.setText(leftDay);
                    dataBinding.engineName.setText(-1 == curPosition ? engineNameDefult : engineBeanList.get(curPosition).getName());
                    dataBinding.engineNameA.setText((-1 == curPosition ? engineNameDefult : engineBeanList.get(curPosition).getName()).substring(4));
                }
            } else {
                leftDay = NumberFormatUtil.numberToThree(discountPrice) + getString(R.string.gold_bean) + getString(R.string.tian);
                dataBinding.enginePrice.setText(leftDay);
                dataBinding.enginePriceA.setText(leftDay);
                dataBinding.engineName.setText(-1 == curPosition ? engineNameDefult : engineBeanList.get(curPosition).getName());
                dataBinding.engineNameA.setText((-1 == curPosition ? engineNameDefult : engineBeanList.get(curPosition).getName()).substring(4));
                dataBinding.enginePrice.setVisibility(View.VISIBLE);
                dataBinding.enginePriceA.setVisibility(View.VISIBLE);
                dataBinding.cardInfo.setVisibility(View.GONE);
                dataBinding.cardInfoA.setVisibility(View.GONE);
            }

        }
        // The store link is only touched before analysis starts and when the board is not the
        // user's own.
        if (!startAnalysisBool && !isMyBoard) {

            dataBinding.toStoreEngineCard.setVisibility(ObjectUtils.isEmpty(myCardData) ? View.VISIBLE : View.GONE);
        }
    }

    private void setStoneNumberStatus(int id) {
        BaseUtils.recoverShowNumber(analysisBoardHelper, id);
        analysisBoardHelper.refreshMarks(dataBinding.boardView);
    }

    @SuppressLint("SetTextI18n")
    private void setToStoreTipsData() {

        dataBinding.engineName.setText(engineNameDefult);
        dataBinding.engineNameA.setText(engineNameDefult.substring(4));
        dataBinding.enginePrice.setText(enginePriceDefault + getString(R.string.gold_bean) + getString(R.string.tian));
        dataBinding.enginePriceA.setText(enginePriceDefault + getString(R.string.gold_bean) + getString(R.string.tian));

        dataBinding.toStoreText.setText(getString(R.string.to_store_1) + toStoreCardGpuDefault + getString(R.string.yuan_year));
        // Without a default card price, the second engine's current time is used. This needs at
        // least two engines and a numeric string, or parseDouble throws.
        String price = null == toStoreCardPriceDefault ? engineBeanList.get(1).getCurrentTime() : toStoreCardPriceDefault;
        dataBinding.toStorePrice.setText(NumberFormatUtil.numberToThree(Double.parseDouble(price)) + getString(R.string.gold_bean));

    }

    private void setToolsEffect() {
        // Switching on a null tool throws. Unknown tool names do nothing.
        switch (thisClickTool) {
            case "VARIANT":
                //变例
                handler.sendEmptyMessage(11);
                analysisBoardHelper.setLabelMode(true);
                break;
            case "AREA":
                //形势
                handler.sendEmptyMessage(9);
                analysisBoardHelper.setShowInfluence(true);
                break;
            case "OPTIONS":
                //最佳选点
                handler.sendEmptyMessage(10);
                analysisBoardHelper.setShowGreenMarks(true);
                break;
        }
    }

    // A horizontal drag of more than 150px moves one step per 100px of distance.
    private void setTransverseSlides(float downX, float currentX) {
        float distance = downX - currentX;
        if (distance > 150 || -150 > distance) {
            float floatCount = distance / 100;
            int currentCount = branchLength;
            if (floatCount > 0) {
                // A 370px drag gives floatCount 3.7, which floors to 3 steps past
                // lastBranchLength, capped at branchMaxLength. A -250px drag gives -2.5, which
                // ceils to -2 and never goes below step 1. Backward drags only count in label
                // mode.
                int count = lastBranchLength + Math.round((float) Math.floor(floatCount));
                currentCount = Math.min(count, branchMaxLength);
                leftToRightSlide = true;
                rightToLeftSlide = false;
            } else if (analysisBoardHelper.isLabelMode) {
                int count = lastBranchLength + Math.round((float) Math.ceil(floatCount));
                currentCount = Math.max(count, 1);
                rightToLeftSlide = true;
                leftToRightSlide = false;
            }

            if (currentCount != branchLength) {
                // The branch only moves when no stone has been played and an analysis result
                // exists. The influence overlay is switched off before the variant is redrawn.
                if (!alreadyPlayStone && null != sendCommandBean) {
                    if (analysisBoardHelper.showInfluence) {
                        sureClickForShowArea();
                    }
                    branchLength = currentCount;
                    VoiceUtil.setSoundSource(this, R.raw.board_var_click);
                    showAreaForVariantData(sendCommandBean.data, false);

                    userOperationVariantBool = true;
                }

            }
        }
    }

    private void setTransverseSlidesForSlide(float downX, float currentX) {
        float distance = downX - currentX;
        if (distance > 150 || -150 > distance) {
            float floatCount = distance / 100;
            int currentCount;
            if (floatCount > 0) {
                // The target is clamped between 0 and the progress bar's current count. Dragging
                // back from index 0 always targets 0.
                int count = lastResultPlaceLength + Math.round((float) Math.floor(floatCount));
                currentCount = Math.min(count, dataBinding.gxyProgress.getCurrentCount());
            } else if (dataBinding.gxyProgress.getCurrentIndex() > 0) {
                int count = lastResultPlaceLength + Math.round((float) Math.ceil(floatCount));
                currentCount = Math.max(count, 0);
            } else {
                currentCount = 0;
            }

            if (currentCount != dataBinding.gxyProgress.getCurrentIndex()) {
                if (dataBinding.gxyProgress.getCurrentIndex() > currentCount) {
                    // The process calls run with resultPlaceCount moved by one step. It is then
                    // set to the target exactly.
                    resultPlaceCount--;
                    processClickReviewBack(currentCount);
                } else if (dataBinding.gxyProgress.getCurrentIndex() < currentCount) {
                    resultPlaceCount++;
                    processClickReviewPlace(currentCount, true);
                }

                resultPlaceCount = currentCount;
                clickForKifuDataChange(currentCount);    //棋谱显示
                // The long is cast to int, so values beyond int range are truncated.
                lastPlaceCalculationAmount = (int) display_po;
                clearList();
            }
        }
    }

    /**
     * Nothing happens when the full try-it sequence is null or empty. Each call moves only one
     * step through tryItSlideAdd or tryItSlideReduce, however far the target is. The target is
     * clamped to 0 up to the number of comma-separated entries in tryItSituationStrDM.
     */
    private void setTransverseSlidesForTryIt(float downX, float currentX) {
        if ("".equals(tryItSituationStrDM) || tryItSituationStrDM == null) {
            return;
        }
        float distance = downX - currentX;
        if (distance > 150 || -150 > distance) {
            float floatCount = distance / 100;
            int currentLength = "".equals(tryItSituationStr) ? 0 : getSituationStrLength(tryItSituationStr);

            int currentCount;
            int count;
            if (floatCount > 0) {
                count = lastTryItLength + Math.round((float) Math.floor(floatCount));
                currentCount = Math.min(count, tryItSituationStrDM.split(",").length);
            } else {
                count = lastTryItLength + Math.round((float) Math.ceil(floatCount));
                currentCount = Math.max(count, 0);
            }

            if (currentCount != currentLength) {
                if (currentCount > currentLength) {
                    tryItSlideAdd();
                } else {
                    tryItSlideReduce();
                }
            }
        }
    }

    /**
     * Turns a horizontal swipe into a step through the variation. Movement within 150 either way
     * is ignored, and each further 100 moves one step. For example, distanceX 250 gives mRate 2.5,
     * which floors to +2. distanceX -250 gives ceil(-2.5), which is -2.
     */
    private void setTransverseSlidesForVariant(float curX, float eventX) {
        float distanceX = curX - eventX;
        if (distanceX > 150 || -150 > distanceX) {
            float mRate = distanceX / 100;
            int index;
            if (mRate > 0) {
                // Forward steps are capped at the full length of variationDataStrDM, so a long
                // swipe stops at the last move.
                index = Math.min(lastNewBranchLength + Math.round((float) Math.floor(mRate)), getSituationStrLength(variationDataStrDM));
            } else {
                // Backward steps stop at 1 while a variation is shown. Index 0 is only reached
                // when variationDataStr has no moves.
                if (variationDataStr != null && getSituationStrLength(variationDataStr) > 0) {
                    index = Math.max(lastNewBranchLength + Math.round((float) Math.ceil(mRate)), 1);
                } else {
                    index = 0;
                }
            }
            // Redraws only when the target differs from what is shown. The argument is true when
            // the index is larger than the current length, meaning a forward step.
            if (index != getSituationStrLength(variationDataStr)) {
                reviewForBranch(!(getSituationStrLength(variationDataStr) > index));
                // The last area data no longer matches the new position, so it is dropped.
                handlerAreaDataStr = null;
                VoiceUtil.setSoundSource(this, 2131689519);
            }
        }
    }

    /**
     * Builds the try-it sequence as a comma-joined list. The first call replaces it. After that,
     * an empty string adds nothing, so no stray comma appears. The DM copy and the cleared review
     * list always follow the latest value.
     */
    private void setTryItSituationStr(String thisReviewStr) {
        if (tryItSituationStr == null || "".equals(tryItSituationStr)) {
            tryItSituationStr = thisReviewStr;
        } else {
            if (!"".equals(thisReviewStr)) {
                tryItSituationStr += "," + thisReviewStr;
            }
        }
        tryItSituationStrDM = tryItSituationStr;
        if (tryItReviewList != null) {
            tryItReviewList.clear();
        }
        setProgressBtnStateForTryIt();
    }

    private void showAnalysisForMyBoard() {
        if (!startAnalysisBool) {
            if (dataDataBeanForMyBoard != null) {
                if (isMyBoard) {
                    optionsSuccessMethodMyBoard(dataDataBeanForMyBoard);
                }
            }
        }
    }

    private void showArea(String currentHandsNumber) {
        VoiceUtil.setSoundSource(this, 2131689478);
        alreadyShowArea();
        sureClickForShowOptions();
        setClearBoardState(analysisBoardHelper.getMoveCount());
        setAraeEffect(currentHandsNumber);
    }

    private void showAreaClick() {
        if (BaseUtils.loginInterceptor(this)) {
            processClickShowArea();
            thisClickTool = "AREA";
        }
    }

    private void showAreaForMyBoard() {
        if (areaListForMyBoard != null) {
            VoiceUtil.setSoundSource(this, 2131689478);
            alreadyShowAreaA();
            setClearBoardState(analysisBoardHelper.getMoveCount());
            analysisBoardHelper.setShowInfluence(true);
            // The influence index is the result count plus the moves of the variation plus the
            // moves of the try-it sequence.
            analysisBoardHelper.showInfluenceWithIndex(dataBinding.boardView, areaListForMyBoard, (resultPlaceCount + getSituationStrLength(variationDataStr) + getSituationStrLength(tryItSituationStr)));
            analysisBoardHelper.clearVariationStones(dataBinding.boardView);
            isUserClickShowArea = false;
        }
    }

    /**
     * Has two modes. Real-time data uses only the part before the first "&&&" and is dropped if it
     * has none. Full data is split on ";" as the main line.
     */
    private void showAreaForVariantData(String areaStr, boolean isGetAreaDataStr) {
        if (!StringUtils.isEmpty(areaStr) && startAnalysisBool) {
            if (isGetAreaDataStr) {
                // 实时callback,没有&&&就不采用
                if (areaStr.contains("&&&")) {
                    String modifyAreaStr = areaStr.split("&&&")[0];
                    String[] areaStrArr = modifyAreaStr.split(";");
                    branchStr = new StringBuffer();
                    variantList = new ArrayList<>();
                    branchMaxLength = 0;
                    getBranchInfo(areaStrArr, true);
                }
            } else {
                setShowVariantBool = true;
                analysisBoardHelper.setMarkStyle(0);
                analysisBoardHelper.setMarkHidden(false);
                // 主线取;切割
                variantSplit = areaStr.split(";");
                branchStr = new StringBuffer();
                variantList = new ArrayList<>();
                branchMaxLength = 0;
                // 取main分支的长度
                getBranchInfo(variantSplit, false);
                // 去除末尾一个分隔符
                if (!StringUtils.isEmpty(branchStr)) {
                    branchStr = new StringBuffer(branchStr.substring(0, branchStr.length() - 1));
                }
                analysisBoardHelper.clearVariationStones(dataBinding.boardView);
                variantStrOnStartOptions = new StringBuilder();
                for (String handleVariant : variantList) {
                    variantStrOnStartOptions.append(handleVariant).append(",");
                }
                // Drops the trailing comma, so variantList [a, b] becomes "a,b".
                if (variantStrOnStartOptions.length() > 0) {
                    variantStrOnStartOptions = new StringBuilder(variantStrOnStartOptions.substring(0, variantStrOnStartOptions.length() - 1));
                }
                // 展示一个变化图
                analysisBoardHelper.resetStoneOpacity(dataBinding.boardView);
                analysisBoardHelper.setLabelMode(true);
                if (!"".equals(variantStrOnStartOptions.toString())) {
                    analysisBoardHelper.showSequence(dataBinding.boardView, variantStrOnStartOptions.toString());
                    dataBinding.gxyProgress.setVariantMode(true);
                }
                analysisBoardHelper.refreshMarks(dataBinding.boardView);
                if (variantStrOnStartOptions != null) {
                    setProgressNumberForVariant(variantStrOnStartOptions.toString().split(",").length);
                }
            }
        }
    }

    /**
     * Data without "&&&" is ignored entirely.
     */
    private void showAreaStatus(String data) {
        if (data.contains("&&&")) {
            // 暂时只取第一个领域显示数据
            String[] areaSplitArr = data.split("&&&");
            // 由第二段数据算出对应手数,与点击时的手数不符则不显示
            if (areaSplitArr.length > 1) {
                String secondArr = areaSplitArr[1];
                if (secondArr != null) {
                    // Each two characters of the second segment count as one move. For example,
                    // branchLength 3, an 8-character segment (4) and 5 total moves give place 2.
                    // The result is shown only if clickAreaPlaceCount is 2.
                    int mWinRateMe = secondArr.length() / 2;
                    int mRealSituationPlaceCount = branchLength + mWinRateMe;
                    int showSituationPlaceCount = mRealSituationPlaceCount - analysisBoardHelper.getTotalMoves();
                    // Non-positive results are not filtered. Only a positive place that differs
                    // from the clicked one is treated as stale.
                    if (showSituationPlaceCount > 0 && showSituationPlaceCount != clickAreaPlaceCount) {
                        return;
                    }
                }
            }
            // 取第一位数据
            if (areaSplitArr.length > 0) {
                String areaStr = areaSplitArr[0];
                List<Double> areaList = new ArrayList<>();
                // Values are space-separated. A token that is not a number, including an empty one
                // from a double space, makes Double.valueOf throw.
                for (String ss : areaStr.split(" ")) {
                    areaList.add(Double.valueOf(ss));
                }
                // A user click switches the tool state and plays the sound once, then clears the
                // flag. Later updates take the else branch and only redraw the influence.
                if (isUserClickShowArea) {
                    VoiceUtil.setSoundSource(this, 2131689478);
                    alreadyShowAreaA();
                    setClearBoardState(analysisBoardHelper.getMoveCount());
                    analysisBoardHelper.setShowInfluence(true);
                    analysisBoardHelper.showInfluenceWithIndex(dataBinding.boardView, areaList, clickAreaPlaceCount);
                    analysisBoardHelper.clearVariationStones(dataBinding.boardView);
                    isUserClickShowArea = false;
                } else {
                    analysisBoardHelper.clearInfluenceStones(dataBinding.boardView);
                    analysisBoardHelper.showInfluenceWithIndex(dataBinding.boardView, areaList, clickAreaPlaceCount);
                }
            }
        }
    }

    /**
     * Joins the option's coordinate with its variation and shows only the first branchLength
     * entries. With branchLength 0, nothing is drawn, but variationDataStrDM, variantList and
     * branchStr are still reset.
     */
    private void showBranchForMyBoard(GetMyBoardKifuBean.DataBean.DataDataBean dataDataBean, int pos) {
        String orgData = dataDataBean.getOptions().get(pos).getCoord() + "," + dataDataBean.getOptions().get(pos).getVariation();
        String[] variant = orgData.split(",");
        variantList = new ArrayList<>();
        branchStr = new StringBuffer();
        variationDataStrDM = AlgorithmUtil.xyToHandsNumber(orgData, mBoardSize);
        StringBuilder cutData = null;
        for (int i = 0; i < variant.length; i++) {
            if (branchLength > i) {
                if (cutData == null) {
                    cutData = new StringBuilder(variant[i]);
                } else {
                    cutData.append(",").append(variant[i]);
                }
                branchStr = branchStr.append(variant[i]).append(":");
            }
        }
        if (cutData != null) {
            areaNeedCharge();
            variationDataStr = AlgorithmUtil.xyToHandsNumber(cutData.toString(), mBoardSize);
            variantReduceList = new ArrayList<>();
            String[] variantDM = variationDataStrDM.split(",");
            // Stores the hidden tail in reverse order, each with a leading comma, so it can be
            // appended back one at a time. For example, 5 moves with 2 shown give [",m5", ",m4",
            // ",m3"].
            for (int i = variantDM.length - 1; i >= variationDataStr.split(",").length; i--) {
                variantReduceList.add("," + variantDM[i]);
            }
            // 展示一个变化图
            String[] variationMoves = variationDataStr.split(",");
            Collections.addAll(variantList, variationMoves);
            analysisBoardHelper.resetStoneOpacity(dataBinding.boardView);
            analysisBoardHelper.clearVariationStones(dataBinding.boardView);
            analysisBoardHelper.setLabelMode(true);
            analysisBoardHelper.showSequence(dataBinding.boardView, variationDataStr);
            analysisBoardHelper.refreshMarks(dataBinding.boardView);
            if (variationDataStr != null) {
                setProgressNumberForVariant(variationDataStr.split(",").length);
            }
        }
    }

    private void showCameraDialog() {
        List<String> data = new ArrayList<>();
        data.add(getString(2131757039));
        data.add(getString(2131757049));
        dialogUtil.showToPlayerList("请选择", data);
        dialogUtil.setOnConfirmClickForCheckListener(this::onCameraDialogChoice);
        progressDialogUtil.hideProgressDialog();
    }

    private void showEngineDialogAndClickListener() {
        if (engineBeanList != null) {
            checkEngineDialog(true);
        } else {
            MyToast.showToast(context, getString(2131756100), Toast.LENGTH_SHORT);
        }
    }

    private void showEngineOptions() {
        //请求AI分析
        Map<String, Object> map = new HashMap<>();
        // Asks the engine to return moves along with the analysis for this engine and user.
        map.put("get_moves", true);
        map.put("engine_id", engineId);
        map.put("username", userName);
        presenter.startEngine(engineId, map);
    }

    private void showMoreLayout() {
        if (!startAnalysisBool) {
            dataBinding.startAnalysis.setVisibility(isMyBoard ? View.VISIBLE : View.GONE);
        }
        dataBinding.toolsLin.setVisibility(View.GONE);
        dataBinding.toolsMoreLin.setVisibility(isShowMore ? View.GONE : View.VISIBLE);
        // The arrow rotation is chosen from isShowMore before it is toggled. showToolsLayout
        // toggles first, so the same expression rotates the other way there.
        AnimationUtil.setRotateAnimation(isShowMore ? 0 : 180, isShowMore ? 180 : 0, 300, 0, dataBinding.more);
        isShowMore = !isShowMore;
    }

    private void showOptions(String currentHandsNumber) {
        VoiceUtil.setSoundSource(this, 2131689498);
        alreadyClickForShowOptions();
        sureClickForShowArea();
        sureClickForShowVariant();
        setClearBoardState(analysisBoardHelper.getMoveCount());
        String[] ggg = currentHandsNumber.split(",");
        analysisBoardHelper.showGreenSequence(dataBinding.boardView, ggg);
    }

    /**
     * In the user's own board mode, results are never shown. Otherwise winner 1 puts the first
     * image pair on black and -1 swaps them. Any other value hides both. isBlack picks the variant
     * of each image.
     */
    private void showResult(String result) {
        if (!StringUtils.isEmpty(result)) {
            if (isMyBoard) {
                dataBinding.blackResult.setVisibility(View.GONE);
                dataBinding.whiteResult.setVisibility(View.GONE);
            } else {
                int winner = new MapUtil().getGameResultWinner(result);
                int isShow = View.VISIBLE;
                dataBinding.blackResult.setVisibility(isShow);
                dataBinding.whiteResult.setVisibility(isShow);
                if (winner == 1) {
                    dataBinding.blackResult.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? 2131559321 : 2131559323));
                    dataBinding.whiteResult.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? 2131559079 : 2131559080));
                } else if (winner == -1) {
                    dataBinding.blackResult.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? 2131559079 : 2131559080));
                    dataBinding.whiteResult.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? 2131559321 : 2131559323));
                } else {
                    dataBinding.blackResult.setVisibility(View.GONE);
                    dataBinding.whiteResult.setVisibility(View.GONE);
                }
            }
        } else {
            dataBinding.blackResult.setVisibility(View.GONE);
            dataBinding.whiteResult.setVisibility(View.GONE);
        }
    }

    private void showToolsLayout() {
        isShowMore = !isShowMore;
        dataBinding.toolsLin.setVisibility(isShowMore ? View.GONE : View.VISIBLE);
        dataBinding.toolsMoreLin.setVisibility(View.GONE);
        AnimationUtil.setRotateAnimation(isShowMore ? 0 : 180, isShowMore ? 180 : 0, 300, 0, dataBinding.more);
    }

    /**
     * Both copies of the variation are set to the same string. With a null string, the UI changes
     * above still happen, but the sound and the variant flag are skipped.
     */
    private void showVariant(String variantStr) {
        variationDataStr = variantStr;
        variationDataStrDM = variantStr;
        // 显示变化图可以显示领域了
        sureClickForShowArea();
        dataBinding.variantNum.setVisibility(View.GONE);
        dataBinding.variantLin.setBackground(ContextCompat.getDrawable(this, isBlack ? 2131165713 : 2131165714));
        dataBinding.variantText.setTextColor(ContextCompat.getColor(this, isBlack ? 2131034671 : 2131034672));
        sureClickForShowOptions();
        unClickForShowHands();
        analysisBoardHelper.showSequenceMarks(dataBinding.boardView, variationDataStr);
        dataBinding.gxyProgress.setVariantMode(true);
        setClearBoardState(analysisBoardHelper.getMoveCount());
        variantReduceList = new ArrayList<>();
        if (variationDataStr == null) {
            return;
        } else {
            setShowVariantBool = true;
            setProgressNumberForVariant(variationDataStr.split(",").length);
        }
        VoiceUtil.setSoundSource(this, 2131689480);
    }

    private void startAnalysisNow() {
        userClickStartEngineNow = true;
        // Falls back to plan 1 when no engine id has been stored.
        planId = SharedPreferencesUtil.getIntSp(context, "MY_USE_ENGINE_ID", 1);
        progressDialogUtil.showProgressDialog(false);
        handler.sendEmptyMessage(72);
        clearToolEffect();
        // Resets the option counter for the new analysis run.
        options2Num = 1;
        BaseVActivity.trackEvent(this, "AnalysisBegin");
    }

    private void startTryIt() {
        // Returns at once while a try-it is already in progress.
        if (tryingStatus) {
            return;
        }
        dataBinding.gxyProgress.setVariantMode(true);
        if (!startAnalysisBool && isMyBoard) {
            analysisRlv.setAdapter(playAnalysisAdapter);
        }
        unClickForTryIt();
        // 获取整个棋谱
        allSituation = analysisBoardHelper.getAllMovesString();
        // In label mode, the variation to play comes from the analysis options once analysis has
        // started, and otherwise from the current variation string.
        if (analysisBoardHelper.isLabelMode) {
            String mVariantData;
            if (startAnalysisBool) {
                mVariantData = variantStrOnStartOptions.toString();
            } else {
                mVariantData = variationDataStr;
            }
            setTryItSituationStr(mVariantData);
            analysisBoardHelper.playMoves(this, dataBinding.boardView, mVariantData);
            setAreaStatusForMyBoard();
            if (startAnalysisBool) {
                mPosition = -1;
                setPosition(-1, 1);
                Message msg = Message.obtain();
                msg.what = 73;
                // The hand number is the progress index plus the board's total moves plus one.
                msg.obj = getHandsNumAndSituation(dataBinding.gxyProgress.getCurrentIndex() + analysisBoardHelper.getTotalMoves() + 1, mVariantData);
                handler.sendMessage(msg);
            }
            // 播放音效
            try {
                PlayUtil.INSTANCE.playAudioForDropVariant(this, mVariantData.split(",").length);
            } catch (Exception e) {
                e.printStackTrace();
            }
            sureClickForShowVariant();
        }
        resetTools();
        unClickForShowHands();
        analysisBoardHelper.setMarkStyle(0);
        analysisBoardHelper.setMarkHidden(false);
        analysisBoardHelper.refreshMarks(dataBinding.boardView);
        sureClickForShowArea();
        sureClickForShowOptions();
        setProgressBtnStateForTryIt();
    }

    private void stopAnalysisDialog() {
        dialogUtil.setOnConfirmClickListener(this::onStopAnalysisConfirmed);
        dialogUtil.setOnCancelClickListener(() -> {
        });
        dialogUtil.showDialogTwoButton(getString(2131755915), getString(2131755364), getString(2131756330));
    }

    /**
     * Retries up to 20 times at 500 ms intervals, about 10 seconds in all. After that it sends the
     * other message and resets the counter for the next attempt.
     */
    private void stopEngineFor4006() {
        if (engineTryNum < 20) {
            handler.sendEmptyMessageDelayed(75, 500);
            engineTryNum++;
        } else {
            handler.sendEmptyMessage(68);
            engineTryNum = 0;
        }
    }

    /**
     * Before analysis starts, the pass button is passMove. After it starts, passMoveA is used.
     */
    private void sureClickForPassMove() {
        if (!startAnalysisBool) {
            dataBinding.passMove.setClickable(true);
            dataBinding.passMove.setAlpha(1.0f);
        } else {
            dataBinding.passMoveA.setClickable(true);
            dataBinding.passMoveA.setAlpha(1.0f);
        }
    }

    private void sureClickForShowAnalysis() {
        // No-op unless the board is interactive, so repeated calls do not clear marks twice.
        if (!analysisBoardHelper.interactive) return;
        analysisBoardHelper.setInteractive(false);
        analysisBoardHelper.clearVariationStones(dataBinding.boardView);
        analysisBoardHelper.refreshMarks(dataBinding.boardView);
    }

    private void sureClickForShowArea() {
        // Only acts while influence is shown. Every path that passes this check ends by hiding and
        // clearing the influence stones.
        if (!analysisBoardHelper.showInfluence) return;
        if (startAnalysisBool) {
            sureClickForShowAreaA();
        } else {
            dataBinding.checkGpuLin.setVisibility(View.VISIBLE);
            if (ObjectUtils.isEmpty(myCardData)) {
                dataBinding.toStoreEngineCard.setVisibility(View.VISIBLE);
            } else {
                dataBinding.toStoreEngineCard.setVisibility(View.GONE);
                // The package entry needs a card bean, a non-null end time, zero remaining time
                // and a date difference of at least 3 from DateFormatUtil. If any of these fails,
                // it stays hidden.
                if (null != myEngineCardDataBean && null != engineCardEndTime
                        && myEngineCardDataBean.getRemainTime() == 0
                        && DateFormatUtil.getDateAndNowDiff(engineCardEndTime) >= 3) {
                    dataBinding.toStoreEngineCardPackage.setVisibility(View.VISIBLE);
                } else {
                    dataBinding.toStoreEngineCardPackage.setVisibility(View.GONE);
                }
            }
            dataBinding.areaResult.setVisibility(View.GONE);
            if (isMyBoard) {
                dataBinding.areaLinA.setBackground(ContextCompat.getDrawable(this,
                        isBlack ? 2131165716 : 2131165715
                ));
                dataBinding.areaTextA.setTextColor(ContextCompat.getColor(this,
                        isBlack ? 2131034672 : 2131034671
                ));
                // Area is free only when the stored count matches the current position: game moves
                // + try-it moves + variation moves + progress index. For example, 50 = 40 + 3 + 2
                // + 5. Any other value goes to the charged path.
                if (myBoardPlaceCount == analysisBoardHelper.getTotalMoves() +
                        getSituationStrLength(tryItSituationStr) + getSituationStrLength(
                        variationDataStr) + dataBinding.gxyProgress.getCurrentIndex()) {
                    areaNoCharge();
                    showAnalysisForMyBoard();
                } else {
                    areaNeedCharge();
                }
                dataBinding.reportView.setVisibility(View.VISIBLE);
                dataBinding.checkRuleA.setVisibility(View.VISIBLE);
                dataBinding.checkEngineA.setVisibility(View.VISIBLE);
                dataBinding.dropOff.setVisibility(View.GONE);
                dataBinding.saveBoard.setVisibility(View.GONE);
                List<View> views = new ArrayList<>();
                views.add(dataBinding.areaA);
                views.add(dataBinding.passMoveA);
                views.add(dataBinding.showHandsA);
                views.add(dataBinding.tryItA);
                views.add(dataBinding.clearBoardA);
                imgAdaptationUtil.setToolsWidth(views);
            } else {
                dataBinding.areaNum.setVisibility(alreadyLogin ? View.VISIBLE : View.GONE);
                dataBinding.areaLin.setBackground(ContextCompat.getDrawable(this,
                        isBlack ? 2131165716 : 2131165715
                ));
                dataBinding.areaText.setTextColor(isBlack
                        ? ContextCompat.getColor(this, 2131034672)
                        : ContextCompat.getColor(this, 2131034671));
            }
        }
        analysisBoardHelper.setShowInfluence(false);
        analysisBoardHelper.clearInfluenceStones(dataBinding.boardView);
    }

    private void sureClickForShowAreaA() {
        // Unlike the pre-analysis path, this also swaps the area icon.
        dataBinding.areaLinA.setBackground(ContextCompat.getDrawable(this,
                isBlack ? 2131165716 : 2131165715
        ));
        dataBinding.areaTextA.setTextColor(ContextCompat.getColor(this,
                isBlack ? 2131034672 : 2131034671
        ));
        dataBinding.areaImgA.setImageDrawable(ContextCompat.getDrawable(this,
                isBlack ? 2131558479 : 2131558478
        ));
        analysisBoardHelper.setShowInfluence(false);
        analysisBoardHelper.clearInfluenceStones(dataBinding.boardView);
    }

    private void sureClickForShowHands() {
        // While trying, every progress control is disabled instead of restoring the hands button.
        if (!tryingStatus) {
            if (!startAnalysisBool) {
                dataBinding.showHands.setClickable(true);
                dataBinding.showHands.setBackground(ContextCompat.getDrawable(this,
                        (isBlack ? 2131165716 : 2131165715)
                ));
                dataBinding.showHandsImg.setAlpha(1f);
                dataBinding.showHandsText.setTextColor((isBlack
                        ? ContextCompat.getColor(this, 2131034672)
                        : ContextCompat.getColor(this, 2131034671)));
                setProgressBtnState();
                // The variant reduce list is only cleared in pre-analysis mode.
                if (null != variantReduceList) {
                    variantReduceList.clear();
                }
            } else {
                dataBinding.showHandsA.setClickable(true);
                dataBinding.showHandsA.setBackground(ContextCompat.getDrawable(this,
                        (isBlack ? 2131165716 : 2131165715)
                ));
                dataBinding.showHandsImgA.setAlpha(1f);
                dataBinding.showHandsTextA.setTextColor((isBlack
                        ? ContextCompat.getColor(this, 2131034672)
                        : ContextCompat.getColor(this, 2131034671)));
            }
            dataBinding.gxyProgress.setProgressAndTextClickable(true);
        } else {
            dataBinding.gxyProgress.setAllClickable(false);
        }
    }

    private void sureClickForShowOptions() {
        if (!analysisBoardHelper.showGreenMarks) return;
        dataBinding.optionsNum.setVisibility(alreadyLogin ? View.VISIBLE : View.GONE);
        dataBinding.optionsLin.setBackground(ContextCompat.getDrawable(this,
                isBlack ? 2131165716 : 2131165715
        ));
        dataBinding.optionsText.setTextColor(isBlack
                ? ContextCompat.getColor(this, 2131034672)
                : ContextCompat.getColor(this, 2131034671));
        analysisBoardHelper.setShowGreenMarks(false);
        analysisBoardHelper.clearGreenStones(dataBinding.boardView);
    }

    private void sureClickForShowVariant() {
        if (!analysisBoardHelper.isLabelMode) return;
        dataBinding.variantNum.setVisibility(alreadyLogin ? View.VISIBLE : View.GONE);
        dataBinding.variantLin.setBackground(ContextCompat.getDrawable(this,
                isBlack ? 2131165716 : 2131165715
        ));
        dataBinding.variantText.setTextColor(isBlack
                ? ContextCompat.getColor(this, 2131034672)
                : ContextCompat.getColor(this, 2131034671));
        // Label mode and opacity are reset before the hands button is restored, and variant mode
        // on the progress bar is left alone while trying.
        analysisBoardHelper.setLabelMode(false);
        analysisBoardHelper.resetStoneOpacity(dataBinding.boardView);
        sureClickForShowHands();
        if (!tryingStatus) {
            dataBinding.gxyProgress.setVariantMode(false);
        }
        setShowVariantBool = false;
        itemClickForBranch = false;
        branchStr = null;
        branchLength = 0;
        // Variation strings are reset to empty rather than null before the board analysis is
        // refreshed.
        variationDataStr = "";
        variationDataStrDM = "";
        showAnalysisForMyBoard();
    }

    private void sureClickForTryIt() {
        analysisBoardHelper.exitVariation(this, dataBinding.boardView);
        tryingStatus = false;
        dataBinding.tryItLin.setBackground(ContextCompat.getDrawable(this,
                isBlack ? 2131165716 : 2131165715
        ));
        dataBinding.tryItLinA.setBackground(ContextCompat.getDrawable(this,
                isBlack ? 2131165716 : 2131165715
        ));
        dataBinding.tryItText.setTextColor(isBlack
                ? ContextCompat.getColor(this, 2131034672)
                : ContextCompat.getColor(this, 2131034671));
        dataBinding.tryItTextA.setTextColor(isBlack
                ? ContextCompat.getColor(this, 2131034672)
                : ContextCompat.getColor(this, 2131034671));
        dataBinding.tryItImg.setImageDrawable(ContextCompat.getDrawable(this,
                isBlack ? 2131559300 : 2131559299));
        dataBinding.tryItImgA.setImageDrawable(ContextCompat.getDrawable(this,
                isBlack ? 2131559300 : 2131559299));
    }

    private void switchRuleRunning(AnalysisOptions optionsBean) {
        // A different board size is refused with a dialog, and nothing else changes.
        if (mRoadPosition != optionsBean.roadPosition) {
            dialogUtil.showDialogOneButton("路数与当前不同，请先停止研究");
            return;
        }
        // Only a change in rule or either option triggers a reload. If all three match, this
        // method does nothing.
        if (mRulePosition != optionsBean.rulePosition
                || mOptions1 != optionsBean.options1
                || mOptions2 != optionsBean.options2) {
            refreshDismissData(optionsBean);
            if (mRulePosition != optionsBean.rulePosition) {
                // setRule runs only if mRulePosition still differs after refreshDismissData. setQF
                // is given the fields, not optionsBean.
                setRule(optionsBean.rulePosition);
            }
            setQF(mOptions1, mOptions2);
            setPl();
            clearToolEffect();
            // The counters are zeroed only after the handler message and the save.
            handler.sendEmptyMessage(288);
            saveAnalysisData();
            refreshNumberToZero();
            refreshOverviewNumberToZero();
        }
    }

    private void syncBoard(String allSituation, String installAllSituation) {
        // Sync only when the situations differ, the board has moves, and the move count equals
        // try-it moves + progress index. For example, 12 = 2 + 10.
        if (!allSituation.equals(installAllSituation)
                && analysisBoardHelper.getMoveCount() != 0
                && analysisBoardHelper.getMoveCount() ==
                getSituationStrLength(tryItSituationStr) + dataBinding.gxyProgress.getCurrentIndex()) {
            handler.sendEmptyMessage(75);
            // Outside try-it, the synced move count becomes the result place count.
            if (!tryingStatus) {
                resultPlaceCount = analysisBoardHelper.getMoveCount();
            }
        }
    }

    public static void setOverStr(PlayAnalysisActivity activity, String overStr) {
        activity.overStr = overStr;
    }

    private void toStoreEngineCardActivity() {
        // Opens the card store only when the login interceptor lets it through. The result comes
        // back under request code BUY_CARD.
        if (BaseUtils.loginInterceptor(this)) {
            Intent intent = new Intent().setClassName(this, "com.selsato.mobile.activity.StoreEngineCardActivity");
            intent.putExtra("ENGINE_NAME", dataBinding.engineName.getText().toString());
            intent.putExtra("IS_ANALYSIS_BUY_CARD", true);
            startActivityForResult(intent, BUY_CARD);
        }
    }

    // A try-it sequence containing a pass loses its last move; a lone pass clears it.
    private void tryItReducePass(String allSituation) {
        // A null input or a lone "pass" both leave an empty sequence. A single move without a
        // comma is kept even when it is not a pass.
        if (null != allSituation && !"pass".equals(allSituation)) {
            if (allSituation.contains(",") && allSituation.contains("pass")) {
                // The last element is dropped whether or not it is the pass. For example,
                // "q16,pass,d4" becomes "q16,pass".
                List<String> situationList = new ArrayList<>(Arrays.asList(allSituation.split(",")));
                StringBuilder sb = null;
                for (int i = 0; i < situationList.size(); i++) {
                    if (i != situationList.size() - 1) {
                        if (null == sb) {
                            sb = new StringBuilder(situationList.get(i));
                        } else {
                            sb.append(",").append(situationList.get(i));
                        }
                    }
                }
                if (null != sb) {
                    allSituation = sb.toString();
                } else {
                    allSituation = "";
                }
            }
        } else {
            allSituation = "";
        }
        // Both copies always end up identical here.
        tryItSituationStr = allSituation;
        tryItSituationStrDM = allSituation;
    }

    private void tryItSlideAdd() {
        if (null != tryItReviewList && 0 != tryItReviewList.size()) {
            // An empty sequence takes the move bare, so no leading comma is added.
            if ("".equals(tryItSituationStr)) {
                tryItSituationStr = tryItReviewList.get(Math.max(tryItReviewList.size() - 1, 0));
            } else {
                tryItSituationStr = tryItSituationStr +
                        "," + tryItReviewList.get(Math.max(tryItReviewList.size() - 1, 0));
            }
            analysisBoardHelper.playMoveOrPass(this, dataBinding.boardView, tryItReviewList.get(Math.max(tryItReviewList.size() - 1, 0)));
            // The move is removed only after it has been appended and played.
            tryItReviewList.remove(tryItReviewList.size() - 1);
            if (startAnalysisBool) {
                String allSituation = AlgorithmUtil.getRefreshSituation(
                        lastTryItLength + lastResultPlaceLength + analysisBoardHelper.getTotalMoves()
                        , AlgorithmUtil.setMovesParams(BaseUtils.getAllSituation(analysisBoardHelper), mBoardSize)
                        , analysisBoardHelper.getMoveCount() + analysisBoardHelper.getTotalMoves(), mBoardSize);
                // Message is "N:situation". N counts one past the previous try-it, result and game
                // lengths, for example 3 + 2 + 10 + 1 = 16.
                playStoneForHandler(lastTryItLength + lastResultPlaceLength + 1
                        + analysisBoardHelper.getTotalMoves() + ":" + allSituation);
            }
        }
        setProgressBtnStateForTryIt();
    }

    // Moves the last try-it move back onto the review list and steps the board back by one.
    private void tryItSlideReduce() {
        if (null != tryItSituationStr && !"".equals(tryItSituationStr)) {
            if (tryItSituationStr.contains(",")) {
                // Splitting on "" yields one entry per character. The backward scan then finds the
                // last comma.
                String str[] = tryItSituationStr.split("");
                List<String> tryItSituationList = new ArrayList<>();
                for (String s : str) {
                    if (!"".equals(s) && !" ".equals(s)) {
                        tryItSituationList.add(s);
                    }
                }
                String[] dataStr = tryItSituationList.toArray(new String[0]);
                for (int i = dataStr.length - 1; i >= 0; i--) {
                    if (",".equals(dataStr[i])) {
                        // With "q16,d4", the tail found through BaseUtils.getI goes onto the
                        // review list and "q16" remains.
                        tryItReviewList.add(tryItSituationStr.substring(BaseUtils.getI(tryItSituationStr, i)));
                        tryItSituationStr = tryItSituationStr.substring(0, i);
                        break;
                    }
                }
            } else {
                // A single move goes back onto the list whole, which leaves the sequence empty.
                tryItReviewList.add(tryItSituationStr);
                tryItSituationStr = "";
            }
            // The board is rolled back only when a move was actually removed. The progress state,
            // the jump and the sound below run even on an empty sequence.
            analysisBoardHelper.rollbackTo(dataBinding.boardView, 1);
        }
        setProgressBtnStateForTryIt();
        // Target position = game moves + try-it moves + progress index, for example 40 + 1 + 5 =
        // 46.
        gotoStoneForHandler(analysisBoardHelper.getTotalMoves()
                + getSituationStrLength(tryItSituationStr) + dataBinding.gxyProgress.getCurrentIndex());
        VoiceUtil.setSoundSource(this, 2131689479);
    }

    public static void setResultPlaceCount(PlayAnalysisActivity activity, int resultPlaceCount) {
        activity.resultPlaceCount = resultPlaceCount;
    }

    private void unClickForPassMove() {
        // Dims the pass button of whichever control set is active. sureClickForShowHands does not
        // undo this.
        if (!startAnalysisBool) {
            dataBinding.passMove.setClickable(false);
            dataBinding.passMove.setAlpha(0.3f);
        } else {
            dataBinding.passMoveA.setClickable(false);
            dataBinding.passMoveA.setAlpha(0.3f);
        }
    }

    /**
     * Only the clickability, the image alpha and the text colour change here, not the background.
     */
    private void unClickForShowHands() {
        if (!startAnalysisBool) {
            dataBinding.showHands.setClickable(false);
            dataBinding.showHandsImg.setAlpha(0.3f);
            dataBinding.showHandsText.setTextColor(isBlack
                    ? ContextCompat.getColor(this, 2131034745)
                    : ContextCompat.getColor(this, 2131034744));
        } else {
            dataBinding.showHandsA.setClickable(false);
            dataBinding.showHandsImgA.setAlpha(0.3f);
            dataBinding.showHandsTextA.setTextColor(isBlack
                    ? ContextCompat.getColor(this, 2131034745)
                    : ContextCompat.getColor(this, 2131034744));
        }
    }

    /**
     * Restyles the try-it controls for the current theme and puts the board into variation mode.
     * The plain and "A" views are set together because both tool rows (see initView) contain a
     * try-it button.
     */
    private void unClickForTryIt() {
        dataBinding.tryItLin.setBackground(ContextCompat.getDrawable(this, isBlack ? R.drawable.board_theme_color_black : R.drawable.board_theme_color_white));
        dataBinding.tryItLinA.setBackground(ContextCompat.getDrawable(this, isBlack ? R.drawable.board_theme_color_black : R.drawable.board_theme_color_white));
        dataBinding.tryItText.setTextColor(ContextCompat.getColor(this, isBlack ? R.color.result_theme_color_black : R.color.result_theme_color_white));
        dataBinding.tryItTextA.setTextColor(ContextCompat.getColor(this, isBlack ? R.color.result_theme_color_black : R.color.result_theme_color_white));
        dataBinding.tryItImg.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? R.mipmap.try_it_black : R.mipmap.try_it_white));
        dataBinding.tryItImgA.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? R.mipmap.try_it_black : R.mipmap.try_it_white));
        // tryingStatus is set only after enterVariation has been called on the board.
        analysisBoardHelper.enterVariation(this, dataBinding.boardView);
        tryingStatus = true;
    }

    /**
     * Looks up the tapped point (x, y) among the candidate points and then passes point_po to
     * refreshNumberForDrop. If both arrays are empty the loop never runs, and the previous
     * point_po is passed again unchanged.
     */
    private void upDateCalculation(int x, int y) {
        if (xAnalysisOptionsStr != null && yAnalysisOptionsStr != null) {

            for (int i = 0; i < xAnalysisOptionsStr.length; i++) {
                // xAnalysisOptionsStr and yAnalysisOptionsStr are read as parallel arrays where
                // index i is one candidate point, so the y array must be at least as long as the x
                // array or this read goes out of bounds.
                if (xAnalysisOptionsStr[i] == x && yAnalysisOptionsStr[i] == y) {
                    if (i < showAnalysisBeanList.size()) {
                        // The int cast drops the fraction before the value is stored back into a
                        // double, e.g. 1523.8 is stored as 1523.0.
                        point_po = (int) (showAnalysisBeanList.get(i).getNumber());
                    } else if (i < showAnalysisBeanTwo.size()) {
                        point_po = (int) (showAnalysisBeanTwo.get(i).getNumber());
                    } else {
                        // display_po is narrowed from long to int here, and the arrow is cleared
                        // only when that amount is below showArrowthreshold.
                        lastPlaceCalculationAmount = (int) display_po;
                        if (lastPlaceCalculationAmount < showArrowthreshold) {
                            clearArrow();
                        }
                        refreshNumberToZero();
                    }
                    lastPlaceBlackWin = lastBlackWin;
                    break;
                } else if (i == xAnalysisOptionsStr.length - 1) {
                    lastPlaceCalculationAmount = (int) display_po;
                    if (lastPlaceCalculationAmount < showArrowthreshold) {
                        clearArrow();
                    }
                    refreshNumberToZero();
                    lastPlaceBlackWin = lastBlackWin;
                    break;
                }
            }
            // In the reset paths point_po is not reassigned here, so refreshNumberForDrop receives
            // the value left from the last match.
            refreshNumberForDrop(point_po);
        }
    }

    private void updateEngine() {
        progressDialogUtil.showProgressDialog(true);
        Map<String, Object> map = new HashMap<>();
        map.put("device", "android");
        map.put("board_size", mBoardSize);
        map.put("rule", mRule);
        // A null komi falls back to "7.5", the same as the field's starting value.
        map.put("komi", mKomi == null ? "7.5" : mKomi);
        map.put("engine_id", engineId);
        map.put("plan_id", planId);
        // speed changes only when an entry's id equals planId. With no match, or when this block
        // is skipped, the previous speed is kept. speed is not put into the request map.
        if (!CollectionUtils.isEmpty(engineConfigurationDataBean)) {
            for (int i = 0; i < engineConfigurationDataBean.size(); i++) {
                if (planId == engineConfigurationDataBean.get(i).id) {
                    speed = (engineConfigurationDataBean.get(i).po);
                    break;
                }
            }
        }
        presenter.showVariant(engineId, map);
    }

    /**
     * These static helpers let outside code read fields and call private methods through an
     * explicit activity instance.
     */
    public static long getAdjustSpeed(PlayAnalysisActivity activity) {
        return activity.adjust_speed;
    }

    public static void setSpeed(PlayAnalysisActivity activity, long speed) {
        activity.speed = speed;
    }

    public static long getAdjustSpeedOverview(PlayAnalysisActivity activity) {
        return activity.adjust_speed_overview;
    }

    public static void doClearArrow(PlayAnalysisActivity activity) {
        activity.clearArrow();
    }

    public static boolean isAlreadyLogin(PlayAnalysisActivity activity) {
        return activity.alreadyLogin;
    }

    public static void doClearList(PlayAnalysisActivity activity) {
        activity.clearList();
    }

    public static GoBoardController getAnalysisBoardHelper(PlayAnalysisActivity activity) {
        return activity.analysisBoardHelper;
    }

    public static void doClearToolEffect(PlayAnalysisActivity activity) {
        activity.clearToolEffect();
    }

    public static AlertDialogUtil getDialogUtil(PlayAnalysisActivity activity) {
        return activity.dialogUtil;
    }

    public static void doClickForKifuDataChange(PlayAnalysisActivity activity, int index) {
        activity.clickForKifuDataChange(index);
    }

    /**
     * While analysis is running with an engine chosen, leaving asks for confirmation first;
     * otherwise the activity just finishes.
     */
    public void backActivity() {
        if (startAnalysisBool && engineId != null) {
            stopAnalysisDialog();
        } else {
            finish();
        }
    }

    @Override
    public void checkLifeCourseUserFailed(String throwable) {
        CourseUserDispatcher.notifyCheckUserFailed(this, throwable);
    }

    @Override
    public void checkLifeCourseUserSuc(CheckLifeCourse checkLifeCourse) {
        CourseUserDispatcher.notifyCheckUserSuccess(this, checkLifeCourse);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) { //判断 是否按下重按键
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {//是否 是返回键
                // Returning true consumes the back key, so the default handling does not also
                // close the activity. Only ACTION_DOWN is consumed; the matching ACTION_UP still
                // goes to super.
                backActivity();
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void getMyBoardDataFailed(String throwable) {
        progressDialogUtil.hideProgressDialog();
        MyToast.showToast(this, getString(R.string.server_busy), Toast.LENGTH_SHORT);
        // A failed load resets the progress number to 0.
        setProgressNumber(0);
    }

    @Override
    public void getMyBoardDataSuccess(GetMyBoardKifuBean getMyBoardKifuBean) {
        if ("0".equals(getMyBoardKifuBean.getCode())) {
            // While analysis is running, the kifu is not loaded directly; the user chooses in a
            // dialog.
            if (startAnalysisBool) {
                dialogUtil.showDialogTwoButton(getString(R.string.whether_open_kifu), getString(R.string.close), getString(R.string.open));
                dialogUtil.setOnCancelClickListener(() -> {
                });
                dialogUtil.setOnConfirmClickListener(() -> handleMyBoardData(getMyBoardKifuBean));
            } else {
                if (openSgf) {
                    handler.sendEmptyMessage(68);
                    dataBinding.toolsMoreLin.setVisibility(View.GONE);
                    isShowMore = false;
                    getMyBoardKifuBeanData = getMyBoardKifuBean.getData();
                    setMyBoardData(getMyBoardKifuBeanData);
                    // openSgf is cleared so later responses do not load the kifu again until it is
                    // set anew.
                    openSgf = false;
                }
            }
            dataBinding.blackResult.setVisibility(View.GONE);
            dataBinding.whiteResult.setVisibility(View.GONE);
        } else {
            MyToast.showToast(this, getMyBoardKifuBean.getMsg(), Toast.LENGTH_SHORT);
        }
        // The progress dialog is hidden on every outcome, including a non-"0" code.
        progressDialogUtil.hideProgressDialog();
    }

    @Override
    public void initData() {

        activityVBaseBinding.titleText.setText(getString(R.string.AI_analysis));
        roadNameList = getRuleForJson().sizeList;
        setCacheData(SharedPreferencesUtil.getStringSp(this, "TO_ANALYSIS_INFO", ""));
        // Messages sent with no delay are handled in send order on the handler's queue, so 72 is
        // handled before 20.
        handler.sendEmptyMessage(72);
        handler.sendEmptyMessage(20);
        eventBusForReportView();
        eventBusForCheckRuleView();
    }

    @Override
    public void initView() {
        analysisRlv = findViewById(R.id.analysis_rlv);
        tvFlt = findViewById(R.id.tv_flt);
        context = this;
        isBlack = "THEME_BLACK".equals(SharedPreferencesUtil.getThemeColor(this));
        userName = SharedPreferencesUtil.getStringSp(context, "USER_NAME", "");
        if (isBlack) {
            StatusBarCompat.setStatusBarDarkMode(this, ContextCompat.getColor(this, 2131034687));
        } else {
            StatusBarCompat.setStatusBarLightMode(this, ContextCompat.getColor(this, 2131034688));
        }
        gson = new Gson();
        analysisUtil = new AnalysisMenu(context, isBlack);
        situationUtil = new PointList();
        analysisOptionsX = new ArrayList<>();
        analysisOptionsY = new ArrayList<>();
        analysisOptions2X = new ArrayList<>();
        analysisOptions2Y = new ArrayList<>();
        tryItReviewList = new ArrayList<>();
        kifuDataReviewList = new ArrayList<>();

        bottomSheetDialogUtil = new BottomSheetDialogUtil();
        msgList = new ArrayList<ShowEngineMsgListBean>();
        variantReduceList = new ArrayList<>();
        linearLayoutManager = new FixedLinearLayoutManager(context);
        analysisRlv.setLayoutManager(linearLayoutManager);
        // On every scroll state change, the top offset and adapter position of the first attached
        // child are stored. If no child is attached, nothing is stored.
        analysisRlv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                View view = getLinearLayoutManager(PlayAnalysisActivity.this).getChildAt(0);
                if (view != null) {
                    setLastOffset(PlayAnalysisActivity.this, view.getTop());
                    try {
                        setLastPosition(PlayAnalysisActivity.this, getLinearLayoutManager(PlayAnalysisActivity.this).getPosition(view));
                    } catch (Throwable e) {
                        // If the position lookup throws, position 0 is stored instead.
                        setLastPosition(PlayAnalysisActivity.this, 0);
                    }
                }
            }
        });

        showAnalysisBeanList = new ArrayList<>();
        showAnalysisBeanOne = new ArrayList<>();
        showAnalysisBeanTwo = new ArrayList<>();

        // Integer format with no fraction digits, which rounds half-even, e.g. 1234.5 shows as
        // "1,234" and 1235.5 as "1,236" where the locale groups thousands.
        numberFormat = NumberFormat.getIntegerInstance();
        numberFormat.setMinimumFractionDigits(0);
        dialogUtil = new AlertDialogUtil(this);
        activityVBaseBinding.baseLeftLayout.setClickable(false);
        dataBinding.showHandsText.setOnClickListener(this);

        dataBinding.options.setOnClickListener(this);
        dataBinding.variant.setOnClickListener(this);
        dataBinding.passMove.setOnClickListener(this);
        dataBinding.area.setOnClickListener(this);
        dataBinding.startAnalysis.setOnClickListener(this);
        dataBinding.clearBoard.setOnClickListener(this);
        activityVBaseBinding.backImg.setOnClickListener(this);
        dataBinding.areaA.setOnClickListener(this);
        dataBinding.dropOff.setOnClickListener(this);
        dataBinding.passMoveA.setOnClickListener(this);
        dataBinding.showHands.setOnClickListener(this);
        dataBinding.showHandsA.setOnClickListener(this);
        dataBinding.clearBoardA.setOnClickListener(this);
        activityVBaseBinding.baseRightImgTwo.setOnClickListener(this);
        dataBinding.more.setOnClickListener(this);
        activityVBaseBinding.analysisSpeed.setOnClickListener(this);
        activityVBaseBinding.viewCheckRule.setOnClickListener(this);
        dataBinding.tryIt.setOnClickListener(this);
        dataBinding.tryItA.setOnClickListener(this);
        dataBinding.checkRule.setOnClickListener(this);
        dataBinding.checkRuleA.setOnClickListener(this);
        dataBinding.checkEngine.setOnClickListener(this);
        dataBinding.checkEngineA.setOnClickListener(this);
        dataBinding.toStoreEngineCard.setOnClickListener(this);
        dataBinding.toStoreEngineCardPackage.setOnClickListener(this);
        dataBinding.saveBoard.setOnClickListener(this);
        dataBinding.all.setOnClickListener(this);
        dataBinding.real.setOnClickListener(this);
        activityVBaseBinding.baseRightImgTwo.setVisibility(View.VISIBLE);
        imgAdaptationUtil = new ImgAdaptationUtil(this);
        imgAdaptationUtil.setToolsWidth(new View[]{dataBinding.area, dataBinding.options, dataBinding.variant, dataBinding.showHands, dataBinding.passMove, dataBinding.clearBoard, dataBinding.tryIt});
        imgAdaptationUtil.setToolsWidth(new View[]{dataBinding.all, dataBinding.real, dataBinding.dropOff, dataBinding.areaA, dataBinding.passMoveA, dataBinding.showHandsA, dataBinding.saveBoard, dataBinding.tryItA, dataBinding.clearBoardA});
        analysisBoardHelper = new GoBoardController();
        // analysisBoardHelper must exist before this call and before anything that enters
        // variation mode on the board.
        setClearBoardState(analysisBoardHelper.getMoveCount());
        //网络监听
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        networkChangeReceiver = new NetStateUtil();
        networkChangeReceiver.setOnNetStateChangeListener(this::handleEngineStatus);
        // The receiver is registered at runtime with this instance. It must be unregistered with
        // the same instance before the activity is destroyed, or the activity leaks.
        registerReceiver(networkChangeReceiver, intentFilter);

        initGxyProgress();
        dataBinding.boardView.postDelayed(this::adjustBoardFold, 0L);
    }

    public void moveToPosition(RecyclerView recyclerView, int n) {
        // The bound is checked against the two lists rather than the adapter. A negative n also
        // passes this check, and an IllegalArgumentException from the scroll is swallowed.
        if (n < showAnalysisBeanList.size() || n < showAnalysisBeanTwo.size()) {
            try {
                recyclerView.smoothScrollToPosition(n);
            } catch (IllegalArgumentException e) {
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Dispatch uses requestCode only. resultCode is not read, so the handlers receive data as
        // it arrives, which may be null.
        switch (requestCode) {
            case 2020:
                selectKifuInfo(data);
                break;
            case 2021:
                saveKifuInfo(data);
                break;
            case BUY_CARD:
                handler.sendEmptyMessage(20);
                break;
            default:
                break;
        }
    }

    @Override
    public void onBuyStoreItemsFailed(String throwable) {
        // The failure text is passed to LogoutUtil.checkStatus before the generic busy message is
        // shown.
        LogoutUtil.checkStatus(throwable);
        progressDialogUtil.hideProgressDialog();
        MyToast.showToast(this, getString(R.string.server_busy), Toast.LENGTH_SHORT);
    }

    @Override
    public void onBuyStoreItemsSuccess(BuyStoreItemsBean allGoodsBean) {
        progressDialogUtil.hideProgressDialog();
        if (allGoodsBean != null) {
            // Message 24 is sent for every non-null response, before its code is checked.
            handler.sendEmptyMessage(24);
            LogoutUtil.checkStatus(allGoodsBean.getMsg());
            // "0" applies the tool effect, "1" and "7001" show different errors, and any other
            // code is ignored without a message.
            switch (allGoodsBean.getCode()) {
                case "0":
                    setToolsEffect();
                    break;
                case "1":
                    MyToast.showToast(this, getString(R.string.server_busy), Toast.LENGTH_SHORT);
                    break;
                case "7001":
                    MyToast.showToast(this, getString(R.string.buy_error), Toast.LENGTH_SHORT);
                    break;
                default:
                    break;
            }
        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case 2131230892://展开全部
                isOpenAll = !isOpenAll;
                clickForAll();

                break;

            case 2131230909://去下棋 检查引擎状态
                handler.sendEmptyMessage(22);
                userClickCheckEngine = true;
                break;

            case 2131230920://展示胜负方
                clickForShowArea();
                break;
            // When showing the area needs payment, this button acts the same as the one above.
            case 2131230921:
                if (areaNeedCharge) {
                    clickForShowArea();
                } else {
                    //展示归属
                    clickForShowAreaA();
                }
                break;

            case 2131230953:
                backActivity();
                break;

            case 2131230983:
                // The second argument is true for an empty board or a board that came from a kifu.
                // The third is true only on a non-19 board while analysis is running.
                analysisUtil.showMenu(activityVBaseBinding.baseRightImgTwo,
                        analysisBoardHelper.getMoveCount() == 0 || comeAnalysisKifu,
                        !mRoad.equals("19") && startAnalysisBool, this);
                break;

            case 2131231183://引擎切换
            case 2131231184:
                clickForCheckEngineDialog();
                break;

            case 2131231187: //Options 围棋设置界面
            case 2131231188:
                AnalysisOptionsPicker.getInstance().show(context,
                        new AnalysisOptions(mRoadPosition, mRulePosition, mOptions1,
                                mOptions2, roadNameList, ruleNameList, ruleKeyList, ruleValueList), isBlack, false);
                break;

            case 2131231278:
                dialogUtil.setOnConfirmClickListener(() -> {
                    //放弃和跳过，清空当前的分析数据
                    clearBoard();
                });
                dialogUtil.showDialogTwoButton(getString(2131755913), getString(2131755364), getString(2131755308));
                break;

            // Own boards ask for confirmation before clearing. Others are cleared through
            // clickForClearBoardA without the dialog.
            case 2131231279:
                if (isMyBoard) {
                    dialogUtil.setOnConfirmClickListener(() -> {
                        //放弃和跳过，清空当前的分析数据
                        clearBoard();
                    });
                    dialogUtil.showDialogTwoButton(getString(2131755913), getString(2131755364), getString(2131755308));
                } else {
                    clickForClearBoardA();
                }
                break;

            case 2131231411://放弃
                clickForDropOff();
                break;

            case 2131232132://分析更多页面
                // The "more" page opens while analysis runs or on the user's own board. Otherwise
                // the tools layout is shown.
                if (startAnalysisBool || isMyBoard) {
                    showMoreLayout();
                } else {
                    showToolsLayout();
                }
                break;

            case 2131232254:
                clickForShowOptions();
                break;

            case 2131232283: //pass
            case 2131232284:
                clickForPassMove();

                break;

            case 2131232460: //展开真实
                isOpenReal = !isOpenReal;
                clickForReal(true);

                break;

            //保存关卡
            case 2131232613:
                //存储盘面数据 存入本地，然后从开局流程进入再读取出来
                Intent toKifuActivity = new Intent(PlayAnalysisActivity.this, KifuLibraryActivity.class);
                toKifuActivity.putExtra("IS_SAVE_BOARD", true);
                LogUtil.e("OpenBoardActivity-Test", "toAnalysis  save : " + analysisBoardHelper.getCurrentMoveString());
                LogUtil.e("OpenBoardActivity-Test", "toAnalysis  sgf save : " + getSgf(mBoardSize, dataBinding.leftName.getText().toString(),
                        dataBinding.rightName.getText().toString(),
                        dataBinding.leftLevel.getText().toString(),
                        dataBinding.rightLevel.getText().toString()));

                // The SGF is built from the board size and the names and levels currently
                // displayed, so edits to those labels end up in the saved kifu.
                toKifuActivity.putExtra("SAVE_BOARD_SGF", getSgf(mBoardSize, dataBinding.leftName.getText().toString(),
                        dataBinding.rightName.getText().toString(),
                        dataBinding.leftLevel.getText().toString(),
                        dataBinding.rightLevel.getText().toString()));
                // Retrofit refuses a null form field, so a board saved before any engine ran sends an empty id.
                toKifuActivity.putExtra("ENGINE_ID", engineId == null ? "" : engineId);
                startActivity(toKifuActivity);
                break;

            case 2131232714://展开手数
            case 2131232715:
                clickForShowHands();
                break;

            case 2131232787: //开始分析  结束分析
                // && short-circuits, so the login check runs only after the network check passes.
                // Analysis starts only when both return true.
                if (BaseUtils.webStatusInterceptor(PlayAnalysisActivity.this) && BaseUtils.loginInterceptor(PlayAnalysisActivity.this)) {
                    startAnalysisNow();
                }
                break;

            case 2131232972://去购买卡券
                toStoreEngineCardActivity();
                break;

            case 2131232973:
                startActivity(new Intent().setClassName(context, "com.selsato.group_mine.store.v.StoreActivity").putExtra("store_type", "TYPE_CARD")
                        .putExtra("endTime", engineCardEndTime));
                break;

            case 2131233020://开始实战
            case 2131233021:
                clickForStartTryIt();
                break;

            case 2131233411: //展开变化
                clickForShowVariant();
                break;

            case 2131233439:
                AnalysisOptionsPicker.getInstance().show(context,
                        new AnalysisOptions(mRoadPosition, mRulePosition, mOptions1,
                                mOptions2, roadNameList, ruleNameList, ruleKeyList, ruleValueList), isBlack, false);
                break;

            default:
                break;
        }

        // Runs after every click, including unknown ids, so the timer follows whatever
        // startAnalysisBool the click left behind.
        if (startAnalysisBool) {//开始分析
            initPreventStupidityTimer();//防呆
        } else {
            clearPreventStupidityTimer();//清除防呆计时器
        }
    }

    @Override
    public void onDestroy() {
        // Animations are cleared, timers stopped and data saved before the handler queue is
        // emptied. Passing null removes every pending message and callback, so none runs after
        // destroy.
        super.onDestroy();
        dataBinding.more.clearAnimation();
        dataBinding.leftAnimation.clearAnimation();
        dataBinding.rightAnimation.clearAnimation();
        if (player != null) {
            if (player.isPlaying()) {
                player.stop();
                player.release();
                player = null;
            }
        }
        clearPreventStupidityTimer();
        clearNumTimer();
        clearNumOverviewTimer();
        saveAnalysisData();
        handler.removeCallbacksAndMessages(null);

        // unregisterReceiver throws IllegalArgumentException if the receiver is not registered, so
        // this needs a matching registration for every destroy.
        unregisterReceiver(networkChangeReceiver);
    }

    @Override
    public void onEngineCardFailed(String errorMsg) {
        progressDialogUtil.hideProgressDialog();
        LogoutUtil.checkStatus(errorMsg);
    }

    @Override
    public void onEngineCardSuccess(EngineCardBean engineCardBean) {
        LogoutUtil.checkStatus(engineCardBean.getMsg());
        // The card list is stored only on code "0". Message 22 then re-checks the engine with that
        // list.
        if ("0".equals(engineCardBean.getCode())) {
            engineCardDataBean = engineCardBean.getData();
            handler.sendEmptyMessage(22);
        }
    }

    @Override
    public void onEngineConfigurationFailed(String errorMsg) {
        // Each failure re-queues message 22 until three retries have been used. The next failure
        // resets the counter to 0, so a later round starts with three fresh retries. Only then is
        // the error passed to LogoutUtil.
        if (engineConfigTryNum < 3) {
            engineConfigTryNum++;
            handler.sendEmptyMessage(22);
        } else {
            engineConfigTryNum = 0;
            LogoutUtil.checkStatus(errorMsg);
            // The progress dialog is hidden only when a user action or showDialogStop may have
            // opened it, so a background retry never dismisses a dialog it did not open.
            if (userClickStartEngine || userClickCheckEngine || showDialogStop) {
                progressDialogUtil.hideProgressDialog();
            }
        }
    }

    @Override
    public void onEngineConfigurationSuccess(EngineConfigurationBean engineConfigurationBean) {
        if (engineConfigurationBean == null) {
            return;
        }
        LogoutUtil.checkStatus(engineConfigurationBean.msg);
        // The full configuration is cached as JSON under "ENGINE_INFO" before the fields are
        // updated.
        SharedPreferencesUtil.putStringSp(this, "ENGINE_INFO", gson.toJson(engineConfigurationBean));
        this.engineConfigurationBean = engineConfigurationBean;
        engineConfigurationDataBean = engineConfigurationBean.data;

        // Logged-in users go straight to message 25. Otherwise the card list for cardPlanId is
        // fetched and a pending start click is processed once, then its flag is cleared.
        if (alreadyLogin) {
            handler.sendEmptyMessage(25);
            if (userClickStartEngine || userClickCheckEngine) {
                progressDialogUtil.hideProgressDialog();
            }
        } else {
            getEngineCardList(cardPlanId);

            if (userClickStartEngine) {
                processClickStartAnalysis();
                userClickStartEngine = false;
                progressDialogUtil.hideProgressDialog();
            }
        }
    }

    @Override
    public void onEngineStateFailed(String errorMsg) {
        LogoutUtil.checkStatus(errorMsg);
        progressDialogUtil.hideProgressDialog();
    }

    @Override
    public void onEngineStateSuccess(EngineStateBean engineStateBean) {
        LogoutUtil.checkStatus(engineStateBean.getMsg());
        if ("0".equals(engineStateBean.getCode())) {
            // Non-empty data means the engine is already bound to a device. Empty data falls
            // through to the setLevel decision below.
            if (!engineStateBean.getData().equals("")) {
                EngineStateDataBean engineStateDataBean = gson.fromJson(engineStateBean.getData().toString(), EngineStateDataBean.class);
                String mDevice = engineStateDataBean.getDevice();
                engineId = String.valueOf(engineStateDataBean.getEngineId());//engine番号
                // "web" means another client holds the engine, so analysis stays off. "" or
                // "android" means the engine is free or held by this account, so analysis turns on
                // with the stored plan id (default -1).
                switch (mDevice) {
                    case "web":
                        MyToast.showToast(this, getString(2131755228), Toast.LENGTH_SHORT);
                        //引擎占用中，不能分析
                        setBtnLayout(0);
                        startAnalysisBool = false;
                        break;
                    case "":
                    case "android":
                        //引擎可能被当前账号占用，或没有被占用
                        //选择了哪个引擎就获取哪个的引擎id
                        Message message = Message.obtain();
                        message.what = 66;
                        message.obj = engineId;
                        handler.sendMessage(message);
                        planId = SharedPreferencesUtil.getIntSp(PlayAnalysisActivity.this, "MY_USE_ENGINE_ID", -1);
                        showArrowthreshold = analysisUtil.setLevelIcon(planId, activityVBaseBinding.analysisSpeed);
                        startAnalysisBool = true;
                        setBtnLayout(1);
                        if (mToAnalysisDataBean != null && mToAnalysisDataBean.type == AnalysisType.CAMERA && !toBlackPlayer && !toWhitePlayer) {
                            showCameraDialog();
                        }
                        break;
                    default:
                        break;
                }
                // Rotates the "more" arrow back from 180 to 0 degrees over 300 ms and flips the
                // flag, so the icon and isShowMore keep matching after the state change.
                if (isShowMore) {//状态改变，原图复原
                    AnimationUtil.setRotateAnimation(180, 0, 300, 0, dataBinding.more);
                    isShowMore = !isShowMore;
                }
                return;
            }
            // 需要配置setLevel
            boolean needToSet;
            // setLevel is needed for RRPLAY, and for CAMERA or a RECOVER_KIFU second type only
            // when a non-zero planId came with the data. With no incoming data it is never needed.
            if (mToAnalysisDataBean != null) {
                needToSet = ((mToAnalysisDataBean.type == AnalysisType.RRPLAY ||
                        ((mToAnalysisDataBean.type == AnalysisType.CAMERA ||
                                mToAnalysisDataBean.type2 == AnalysisType.RECOVER_KIFU) &&
                                mToAnalysisDataBean.planId != 0)));
            } else {
                needToSet = false;
            }
            // An explicit start request goes through the same path, but only needToSet overrides
            // planId and turns on the direct start after setLevel.
            if (needToSet || userClickStartEngineNow) {
                if (needToSet) {
                    planId = mToAnalysisDataBean.planId;
                    options2Num = 1;
                    isDirectStart = true;
                }
                // One-shot flag, cleared here so the next state callback doesn't start analysis
                // again on its own.
                if (userClickStartEngineNow) {
                    userClickStartEngineNow = false;
                }
                BaseVActivity.trackEvent(PlayAnalysisActivity.this, "AnalysisBegin");
                // Analysis stays off until message 65 finishes the level setup.
                startAnalysisBool = false;
                handler.sendEmptyMessage(65);
                if (isShowMore) {//状态改变，原图复原
                    AnimationUtil.setRotateAnimation(180, 0, 300, 0, dataBinding.more);
                    isShowMore = !isShowMore;
                }
            } else {
                if (mToAnalysisDataBean != null && mToAnalysisDataBean.type == AnalysisType.CAMERA && !toBlackPlayer && !toWhitePlayer) {
                    showCameraDialog();
                }
            }
        } else {
            MyToast.showToast(this, engineStateBean.getMsg(), Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void onKifuDataFailed(String errorMsg) {
        progressDialogUtil.hideProgressDialog();
        MyToast.showToast(this, errorMsg, Toast.LENGTH_SHORT);
    }

    @Override
    public void onKifuDataSuccess(KifuDataBean kifuDataBean) {
        // Only code "0" loads the board. The progress dialog is hidden on both branches.
        if ("0".equals(kifuDataBean.getCode())) {
            String sgf = kifuDataBean.getData().getSgf();
            adjustNonStandardSgf(sgf);
            clearToolEffect();
            // The board and review list are cleared before the new kifu is loaded, so no stones or
            // review entries from the previous game remain.
            clearBoard();
            isKifuBoard();
            setLayoutForMyBoard(false);

            kifuDataReviewList.clear();
            if (kifuSaveEntity != null) {
                setImgPhoto(kifuSaveEntity.b_photo, kifuSaveEntity.w_photo);
                setName(kifuSaveEntity.b_name, kifuSaveEntity.w_name);
            }
            mPl = SgfParser.getPlayerColor(sgf);//主要是用于判断左侧和右侧的胜率是白色还是黑色
            kifuSituationStrDM = SgfParser.getMoveString(sgf, mBoardSize);
            String bwString = SgfParser.setupStonesString(sgf, mBoardSize);
            // The load needs the move count as a string, e.g. a count of 120 is passed as "120".
            resultPlaceCount = getSituationStrLength(kifuSituationStrDM);
            String orderMove = resultPlaceCount + "";
            loadKifuBoard(bwString, kifuSituationStrDM, null, orderMove, null);
            // Analysis counters are zeroed and both views expanded only while analysis runs or an
            // SGF is being opened. openSgf is consumed here, so it applies to one load only.
            if (startAnalysisBool || openSgf) {
                refreshNumberToZero();
                refreshOverviewNumberToZero();
                handler.sendEmptyMessage(288);//要在上面先置零，所以放在最后
                isOpenAll = true;
                isOpenReal = true;
                clickForAll();
                clickForReal(false);
                if (openSgf) {
                    openSgf = false;
                }
            }
            // Saved after every successful load so the new board state persists.
            saveAnalysisData();
        } else {
            MyToast.showToast(this, kifuDataBean.getMsg(), Toast.LENGTH_SHORT);
        }
        progressDialogUtil.hideProgressDialog();
    }

    @Override
    public void onLevelFailed(String msg) {
        LogoutUtil.checkStatus(msg);
        progressDialogUtil.hideProgressDialog();
    }

    @Override
    public void onLevelSuccess(LevelBean levelBean) {
        progressDialogUtil.hideProgressDialog();
        if (levelBean != null) {
            LogoutUtil.checkStatus(levelBean.getMsg());
            if ("0".equals(levelBean.getCode())) {
                // Level, goal difference, challenge level, highest level and game id are cached in
                // preferences only on code "0". Other codes show a toast and change nothing.
                SharedPreferencesUtil.putIntSp(this, "USER_LEVEL", levelBean.getData().getLevel());
                SharedPreferencesUtil.putIntSp(this, "USER_GOAL_DIFFERENCE", levelBean.getData().getGoalDifference());
                SharedPreferencesUtil.putIntSp(this, "CHALLENGE_LEVEL", levelBean.getData().getChallengeLevel());
                SharedPreferencesUtil.putIntSp(this, "MY_ACHIEVEMENT_HIGHEST_LEVEL", levelBean.getData().getHighestLevel());
                SharedPreferencesUtil.putIntSp(this, "MY_ACHIEVEMENT_GAME_ID", levelBean.getData().getGameId());
            } else {
                MyToast.showToast(this, getString(2131755807), Toast.LENGTH_SHORT);
            }
        }
    }

    @Override
    public void onMyEngineCardFailed(String errorMsg) {
        LogoutUtil.checkStatus(errorMsg);
        MyToast.showToast(this, getString(2131755623), Toast.LENGTH_SHORT);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onMyEngineCardSuccess(Map map) {
        myCardData = map.get("data");
        cardPlanId = -1;
        // An empty-string data field means there is no card. In that case cardPlanId stays -1, and
        // that value is what getEngineCardList receives below.
        if (!"".equals(myCardData)) {
            myEngineCardDataBean = gson.fromJson(myCardData.toString(), ShowMyEngineCardBean.DataBean.class);
            // The end date is built as year-month-day without zero padding, so a single-digit
            // month or day yields a single digit.
            engineCardEndTime = myEngineCardDataBean.getEndTime().getDate().getYear() + "-"
                    + myEngineCardDataBean.getEndTime().getDate().getMonth() + "-"
                    + myEngineCardDataBean.getEndTime().getDate().getDay();
            // The store-package link appears only when the card has no remaining time and the
            // difference reported for its end date is at least 3. Otherwise it is hidden.
            if (myEngineCardDataBean.getRemainTime() == 0) {
                if (DateFormatUtil.getDateAndNowDiff(engineCardEndTime) >= 3) {
                    dataBinding.toStoreEngineCardPackage.setVisibility(View.VISIBLE);
                } else {
                    dataBinding.toStoreEngineCardPackage.setVisibility(View.GONE);
                }
            } else {
                dataBinding.toStoreEngineCardPackage.setVisibility(View.GONE);
            }
            if (myEngineCardDataBean != null) {
                cardPlanId = myEngineCardDataBean.getGpuPlanId();
                int cardPlan = myEngineCardDataBean.getCardPlan();
                SharedPreferencesUtil.putIntSp(this, "MY_ENGINE_CARD_PLAN_ID", cardPlanId);
                remainingTime = myEngineCardDataBean.getRemainTime();
                discounts = myEngineCardDataBean.getDiscounts();

                // gpuTime takes the gift GPU time of the last plan whose id equals cardPlan. If
                // the plan list has not loaded, gpuTime is cleared and the method returns early,
                // skipping the price update, pending user actions and the bill dialog.
                if (engineCardDataBean != null) {
                    for (int i = 0; i < engineCardDataBean.size(); i++) {
                        if (cardPlan == engineCardDataBean.get(i).getId()) {
                            gpuTime = engineCardDataBean.get(i).getGiftGpuTime() + "";
                        }
                    }
                } else {
                    gpuTime = null;
                    return;
                }
            }
        }
        getEngineCardList(cardPlanId);
        // The price is left unchanged only for a non-RRPLAY check that finds a null type or an
        // RRPLAY type. The else branch always resets it.
        if (!ObjectUtils.isEmpty(mToAnalysisDataBean)) {
            if (mToAnalysisDataBean.type != null && !mToAnalysisDataBean.type.equals(AnalysisType.RRPLAY)) {
                setShowCardPrice(-1);
            }
        } else {
            setShowCardPrice(-1);
        }

        // During a direct start the progress dialog is left showing here.
        if (!isDirectStart) {
            progressDialogUtil.hideProgressDialog();
        }
        // Actions the user requested before card data arrived run now, once. Their flags are
        // cleared so that a later refresh does not repeat them.
        if (userClickStartEngine) {
            processClickStartAnalysis();
            userClickStartEngine = false;
        }
        if (userClickCheckEngine) {
            checkEngineDialog(false);
            userClickCheckEngine = false;
        }

        // SHOW_ENGINE_BILL defaults to true. When it is false, no bill is shown or returned.
        boolean b = SharedPreferencesUtil.getBoolean(this, "SHOW_ENGINE_BILL", BooleanValues.trueValue);

        if (showDialogStop) {
            String cardBalances;
            Intent intent;
            String useUserBalances = userBalances + context.getString(R.string.gx_balance);
            cardBalances = BaseUtils.getGPUName(this, gpuName, remainingTime);
            // In the RRPlay case, the bill and the current position go back to the caller with
            // result code 1005, and the activity closes without an animation. Otherwise the bill
            // is shown in a dialog here.
            if (engineListForRRPlay != null) {
                intent = new Intent();
                intent.putExtra("title", getString(R.string.engine_kill_dead));
                intent.putExtra("list", (Serializable) msgList);
                intent.putExtra("userBalances", useUserBalances);
                intent.putExtra("cardBalances", cardBalances);
                // The position is sent with two passes removed, and CURRENT_PROGRESS is the
                // progress index counted against that trimmed sequence.
                intent.putExtra("PLACE_STONE_STR", BaseUtils.removeTwoPass(kifuSituationStrDM));
                intent.putExtra("TRY_PLACE_STONE_STR_DM", tryItSituationStrDM);
                intent.putExtra("TRY_PLACE_STONE_STR", tryItSituationStr);
                intent.putExtra("CURRENT_PROGRESS", BaseUtils.getRemoveTwoPassPlaceCount(kifuSituationStrDM, dataBinding.gxyProgress.getCurrentIndex()));
                if (b) {
                    setResult(1005, intent);
                } else {
                    setResult(1005);
                }
                progressDialogUtil.hideProgressDialog();
                finish();
                overridePendingTransition(0, 0);
            } else {
                if (b) {
                    analysisBoardHelper.clearVariationStones(dataBinding.boardView);
                    dialogUtil.showDialogOneButtonMsgList(getString(R.string.engine_kill_dead), msgList, useUserBalances, cardBalances);
                    dialogUtil.setOnConfirmClickListener(() -> clearMsgList());
                    // The flag is cleared so that the next card refresh does not show the bill
                    // again.
                    showDialogStop = false;
                    progressDialogUtil.hideProgressDialog();
                } else {
                    showDialogStop = false;
                    // The unshown bill entries are discarded so that the next bill starts from an
                    // empty list.
                    msgList.clear();
                }
            }
        }
    }

    @Override
    public void onMyStoreItemsFailed(String msg) {
        LogoutUtil.checkStatus(msg);
        progressDialogUtil.hideProgressDialog();
    }

    @Override
    public void onMyStoreItemsSuccess(MyStoreItemsBean body) {
        LogoutUtil.checkStatus(body.getMsg());
        MyStoreItemsBean.DataBean dataBean = body.getData();

        dataBinding.areaNum.setText(alreadyLogin ? BaseUtils.getNum(dataBean.getArea()) : "");
        dataBinding.areaNumA.setText(alreadyLogin ? BaseUtils.getNum(dataBean.getArea()) : "");
        dataBinding.optionsNum.setText(alreadyLogin ? BaseUtils.getNum(dataBean.getOptions()) : "");
        dataBinding.variantNum.setText(alreadyLogin ? BaseUtils.getNum(dataBean.getVariation()) : "");

        if (!isDirectStart) {
            progressDialogUtil.hideProgressDialog();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes later getIntent calls see this one.
        setIntent(intent);
        String dataFrom = intent.getStringExtra("data_from");
        // A RECOVER intent restores the position saved under TO_ANALYSIS_INFO. Any other intent
        // resets the board and all toggles to the photo-board state.
        if (!StringUtils.isEmpty(dataFrom) && dataFrom.equals("RECOVER")) {
            String toAnalysisStr = SharedPreferencesUtil.getStringSp(this, "TO_ANALYSIS_INFO", "");
            ToAnalysisDataBean toAnalysisDataBean = gson.fromJson(toAnalysisStr, ToAnalysisDataBean.class);
            if (toAnalysisDataBean != null) {
                playCameraSituation(toAnalysisDataBean.letSituation, toAnalysisDataBean.placeSituationAll);
            }
            refreshNumberToZero();
            handler.sendEmptyMessage(288);
        } else {
            setPhotoBoard();
            toWhitePlayer = false;
            toBlackPlayer = false;
            // Removing 108 before re-posting it leaves at most one pending 108 when several
            // intents arrive within 500 ms.
            handler.removeMessages(108);
            handler.sendEmptyMessageDelayed(108, 500);
            isMyBoard = false;
            isClearBoard = false;
            setLayoutForMyBoard(false);
            myBoardPlaceCount = 0;
            isOpenAll = false;
            isOpenReal = false;
            clickForAll();
            clickForReal(false);
            isCameraBoard();
            saveAnalysisData();
        }
    }

    @Override
    public void onPresenterDestroy() {
        presenter.detachView();
        presenterBalances.detach();
        presenterEngineConfiguration.detach();
        presenterUploadGames.detach();
        presenterBuyTools.release();
        presenterInUseCard.release();
        presenterTool.release();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onResume() {
        super.onResume();
        dataBinding.arrow.setDark(isBlack);
        // Login state is read again on every resume, and the item counters and card views below
        // depend on it.
        alreadyLogin = SharedPreferencesUtil.getBoolean(this, "ALREADY_LOGIN", false);
        // While analysis is running, message 67 is posted again on return to this screen.
        if (startAnalysisBool) {
            handler.sendEmptyMessage(67);
        }
        dataBinding.areaNum.setVisibility(alreadyLogin ? View.VISIBLE : View.GONE);
        dataBinding.optionsNum.setVisibility(alreadyLogin ? View.VISIBLE : View.GONE);
        dataBinding.variantNum.setVisibility(alreadyLogin ? View.VISIBLE : View.GONE);
        dataBinding.leftRaisin.setText(Integer.toString(analysisBoardHelper.getLibertyCount(-1)));
        dataBinding.rightRaisin.setText(Integer.toString(analysisBoardHelper.getLibertyCount(1)));
        activityVBaseBinding.baseRightImgTwo.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? R.drawable.go_icon_clear_board : R.drawable.go_icon_clear_board_black));
        setClearBoardState(analysisBoardHelper.getMoveCount());
        setProgressBtnState();

        if (startAnalysisBool) {
            dataBinding.toolsLin.setVisibility(View.GONE);
            dataBinding.reportView.setVisibility(View.VISIBLE);
            dataBinding.toolsMoreLin.setVisibility(isShowMore ? View.VISIBLE : View.GONE);
        } else {
            dataBinding.bottomBar.setVisibility(View.VISIBLE);
            dataBinding.startAnalysis.setVisibility(View.VISIBLE);
        }

        dataBinding.resultLin.setVisibility(View.VISIBLE);
        if (alreadyLogin) {
            handler.sendEmptyMessage(24);
        } else {
            if (!startAnalysisBool && !isMyBoard) {
                dataBinding.toStoreEngineCard.setVisibility(View.VISIBLE);
            }
            dataBinding.enginePrice.setVisibility(View.VISIBLE);
            dataBinding.enginePriceA.setVisibility(View.VISIBLE);
            dataBinding.cardInfo.setVisibility(View.GONE);
            dataBinding.cardInfoA.setVisibility(View.GONE);
        }
        analysisBoardHelper.setCoordLabelVisible(dataBinding.boardView, SharedPreferencesUtil.getBoolean(this, "SHOW_COORDINATE_ANALYSIS", BooleanValues.trueValue));
    }

    @Override
    public void onSendCommandFailed(String msg, String currentCommand) {
        // Failed commands are retried by re-posting the handler message mapped to each command, at
        // most three times in total. tryNum is shared across all commands and returns to 0 only
        // here, after giving up, or in the "reply_show_proportion:true" branch. Commands not
        // listed still use up a retry without being re-sent.
        if (tryNum < 3) {
            switch (currentCommand) {
                case "clear_board":
                    handler.sendEmptyMessage(80);
                    break;
                case "flag":
                    handler.sendEmptyMessage(66);
                    break;
                case "set_moves":
                    handler.sendEmptyMessage(75);
                    break;
                case "rule_komi":
                    handler.sendEmptyMessage(288);
                    break;
                default:
                    break;
            }
            tryNum++;
        } else {
            LogoutUtil.checkStatus(msg);
            setProgressBtnState();
            dataBinding.gxyProgress.setProgressAndTextClickable(true);
            progressDialogUtil.hideProgressDialog();
            tryNum = 0;
        }
    }

    @Override
    public void onSendCommandSuccess(SendCommandBean body) {
        LogoutUtil.checkStatus(body.msg);
        progressDialogUtil.hideProgressDialog();
        setProgressBtnState();
        if ("0".equals(body.code)) {
            // Replies are dispatched by the command name echoed back. A successful set_game sends
            // start_move_num, and a successful start_move_num sends set_game(false).
            switch (body.currentCommand) {
                case "options_next":
                case "options2":
                case "options2_next": {
                    sendCommandForOptions(body);
                    break;
                }
                case "set_moves":
                case "goto": {
                    handler.sendEmptyMessage(67);
                    break;
                }
                // A clear_board reply resets local state only while analysis is running. Any other
                // time it is ignored.
                case "clear_board": {
                    if (startAnalysisBool) {
                        clearBoard();
                        isOpenAll = false;
                        isOpenReal = false;
                        clickForAll();
                        clickForReal(false);
                        mOptions1 = 0;
                        mOptions2 = 0;
                        setQF(0, 0);
                        isClearBoard = true;
                        handler.sendEmptyMessage(288);
                    }
                    break;
                }
                // Message 75 is the same one used to retry set_moves. It is skipped after a
                // clear_board, because isClearBoard is set before 288 is posted.
                case "rule_komi": {
                    if (!isClearBoard) {
                        handler.sendEmptyMessage(75);
                    }
                    break;
                }
                case "flag": {
                    sendCommandShowPro();
                    break;
                }
                // The reply is kept so that a later "area" reply can redraw the variant from
                // sendCommandBean.data. That branch therefore relies on a branch reply having
                // arrived first.
                case "branch": {
                    sendCommandBean = body;
                    if (analysisBoardHelper.showInfluence) {
                        isUserClickShowArea = false;
                        handler.sendEmptyMessage(77);
                        showAreaForVariantData(body.data, true);
                    } else {
                        if (itemClickForBranch || clickBranchForBranch || leftToRightSlide || rightToLeftSlide) {
                            showAreaForVariantData(body.data, false);
                        } else {
                            getMaxBranchLength(body.data);
                        }
                        // When no branch has any length, the current branch length is forced to 0
                        // as well.
                        if (branchMaxLength == 0) {
                            branchLength = branchMaxLength;
                        }
                    }
                    break;
                }
                case "area": {
                    if (analysisBoardHelper.showInfluence) {
                        showAreaForVariantData(sendCommandBean.data, false);
                        if (isUserClickShowArea) {
                            refreshAreaState();
                        }
                    }
                    showAreaStatus(body.data);
                    break;
                }
                case "game_overview": {
                    refreshForChat(body.data);
                    break;
                }
                case "play_multi_from": {
                    if (startAnalysisBool) {
                        // set_game is sent and the report end is set to moveCount + 1 only when
                        // the progress bar is at its last move and the analysis did not come from
                        // a kifu.
                        if (dataBinding.gxyProgress.getCurrentIndex() == dataBinding.gxyProgress.getCurrentCount() && !comeAnalysisKifu) {
                            sendCommandSetGame(true);
                            dataBinding.reportView.setLevelNumEnd(analysisBoardHelper.getMoveCount() + 1);
                        }
                        if (isOption2Stone) {
                            handler.sendEmptyMessage(87);
                        } else {
                            handler.sendEmptyMessage(67);
                        }
                    }
                    break;
                }
                case "start_move_num": {
                    dataBinding.reportView.setStartMoveNum(BaseUtils.getSituationStrLength(letSituation));
                    sendCommandSetGame(false);
                    break;
                }
                case "set_game": {
                    sendCommandStartMoveNum(false);
                    break;
                }
                // This is the start-up reply. It resets tryNum, starts the timers and posts 102
                // after 2000 ms.
                case "reply_show_proportion:true": {
                    SelsatoApplication.getAppInstance().updateUserStatus(30, "AI_ANALYSIS");
                    initPreventStupidityTimer();
                    // When both the handicap situation and the board's full situation are empty,
                    // the board jumps to move 0 instead of posting 288.
                    if (StringUtils.isEmpty(letSituation) && StringUtils.isEmpty(BaseUtils.getAllSituation(analysisBoardHelper))) {
                        gotoStoneForHandler(0);
                    } else {
                        handler.sendEmptyMessage(288);
                    }
                    if (mToAnalysisDataBean != null && mToAnalysisDataBean.type == AnalysisType.KIFU) {
                        isOpenAll = true;
                        isOpenReal = true;
                        clickForAll();
                        clickForReal(false);
                    }
                    sureClickForPassMove();
                    sureClickForShowHands();
                    handler.sendEmptyMessageDelayed(102, 2000);
                    tryNum = 0;
                    initNumTimer();
                    break;
                }
            }
        } else if ("1".equals(body.code)) {
            // Code "1" re-posts message 66 up to six times, using the same tryNum counter as the
            // failed-command retries. After that, analysis is switched off: the variation stones
            // are cleared, the layout is reset and every pending handler message is dropped.
            if (tryNum < 6) {
                handler.sendEmptyMessage(66);
                tryNum++;
            } else {
                analysisBoardHelper.clearVariationStones(dataBinding.boardView);
                setBtnLayout(0);
                dataBinding.toolsMoreLin.setVisibility(View.GONE);
                startAnalysisBool = false;
                // Removing all callbacks and messages also cancels delayed posts such as 102 and
                // 108, so no queued step runs after analysis has been turned off.
                handler.removeCallbacksAndMessages(null);
                tryNum = 0;
            }
        } else if ("4006".equals(body.msg)) {
            stopEngineFor4006();
        } else if ("4003".equals(body.code)
                || "4004".equals(body.code)
                || "4005".equals(body.code)
                || "8002".equals(body.code)
                || "8005".equals(body.code)) {
            engineTimeOut();
        } else {
            // Any other outcome only shows the server message as a toast.
            MyToast.showToast(context, body.msg, Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void onShowAreaFailed(String msg) {
        progressDialogUtil.hideProgressDialog();
        sureClickForShowArea();
        LogoutUtil.checkStatus(msg);
        MyToast.showToast(this, getString(R.string.show_area_failed), Toast.LENGTH_SHORT);
    }

    /**
     * 显示领地
     *
     * @param areaData 领地数据
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onShowAreaSuccess(AreaBean areaData) {
        // Message 28 is sent before the null check, so it fires even when the response is null.
        handler.sendEmptyMessage(28);

        if (areaData != null) {
            LogoutUtil.checkStatus(areaData.getMsg());
            if ("7003".equals(areaData.getCode())) {
                MyToast.showToast(this, getString(2131756268), Toast.LENGTH_SHORT);
                // When the server replies 7003, the purchase uses the area item id from
                // onStoreItemsSuccess. If that id has not loaded yet and is still 0, it falls back
                // to 1.
                buyTools("AREA", getString(2131755283), areaId == 0 ? 1 : areaId);
                sureClickForShowArea();
            } else {
                String areaDataStr = areaData.getData().toString();//领地数据

                // The latest area data is kept in a field as well as being drawn.
                handlerAreaDataStr = areaDataStr;
                showArea(areaDataStr);
            }
        }
    }

    /**
     * 获取引擎配置成功
     *
     * @param optionsBean 引擎配置数据
     */
    @Override
    public void onShowEngineOptionsSuccess(EngineOptionsBean optionsBean) {
        if (optionsBean == null) {
            return;
        }
        LogoutUtil.checkStatus(optionsBean.getMsg());
        if ("0".equals(optionsBean.getCode())) {
            engineOptionsData = optionsBean.getData();
            optionsSuccessMethod(engineOptionsData);
        } else if ("4005".equals(optionsBean.getCode()) || "8002".equals(optionsBean.getCode())
                || "8005".equals(optionsBean.getCode())) {
            engineTimeOut();
        } else if ("4006".equals(optionsBean.getMsg())) {
            stopEngineFor4006();
        } else {
            MyToast.showToast(context, optionsBean.getMsg(), Toast.LENGTH_SHORT);
        }
    }

    /**
     * 获取选点失败
     * Get selection point failed
     *
     * @param code 状态码
     */
    @Override
    public void onShowOptionsFailed(String code) {
        progressDialogUtil.hideProgressDialog();
        LogoutUtil.checkStatus(code);
        MyToast.showToast(this, getString(2131755623), Toast.LENGTH_SHORT);
    }

    /**
     * 获取选点成功
     *
     * @param optionsData 选点数据
     */
    @Override
    public void onShowOptionsSuccess(OptionsBean optionsData) {
        handler.sendEmptyMessage(28);

        if (optionsData != null) {
            if ("7003".equals(optionsData.getCode())) {
                MyToast.showToast(this, getString(2131756268), Toast.LENGTH_SHORT);
                // Same fallback as for area: optionsId, or 3 while it is still 0.
                buyTools("OPTIONS", getString(2131755283), optionsId == 0 ? 3 : optionsId);
                sureClickForShowOptions();
            } else {
                String optionsDataStr = BaseUtils.getOptions(optionsData);

                handlerOptionsDataStr = optionsDataStr;
                showOptions(optionsDataStr);
            }
        }
    }

    /**
     * 获取变例数据失败
     * Failed to get variant data
     *
     * @param code 状态码
     */
    @Override
    public void onShowVariantFailed(String code) {
        progressDialogUtil.hideProgressDialog();
        LogoutUtil.checkStatus(code);
        MyToast.showToast(this, getString(2131755623), Toast.LENGTH_SHORT);
    }

    /**
     * 获取变例数据成功
     *
     * @param variantData 变例数据
     */
    @Override
    public void onShowVariantSuccess(VariantBean variantData) {
        handler.sendEmptyMessage(28);

        if (variantData != null) {
            if ("7003".equals(variantData.getCode())) {
                MyToast.showToast(this, getString(2131756268), Toast.LENGTH_SHORT);
                // Same fallback as for area: variationId, or 4 while it is still 0.
                buyTools("VARIANT", getString(2131755283), variationId == 0 ? 4 : variationId);
                sureClickForShowVariant();
            } else {
                String variantDataStr = BaseUtils.getVariant(variantData);//变例数据字符串

                handlerVariationDataStr = variantDataStr;
                showVariant(variantDataStr);
            }
        }
    }

    /**
     * 开启引擎失败
     * Engine start failure
     *
     * @param failedMsg 提示
     */
    @Override
    public void onStartEngineFailed(String failedMsg) {
        // The dialog may not have been created yet, hence the null check.
        if (bottomSheetDialogUtil != null) bottomSheetDialogUtil.dismiss();

        hideEngineList();
        LogoutUtil.checkStatus(failedMsg);
    }

    /**
     * 开启引擎成功
     * Turn on the engine successfully
     *
     * @param dataBean 我的引擎卡数据
     */
    @Override
    public void onStartEngineSuccess(StartEngineBean dataBean) {
        LogoutUtil.checkStatus(dataBean.getMsg());
        if ("0".equals(dataBean.getCode())) {
            // The engine id and the message 66 payload both come from the same getData() string.
            engineId = dataBean.getData();

            Message message = Message.obtain();
            message.what = 66;
            String jsonData = dataBean.getData();
            message.obj = jsonData;
            handler.sendMessage(message);

            //展示引擎解析度图标
            showArrowthreshold = analysisUtil.setLevelIcon(planId, activityVBaseBinding.analysisSpeed);
            startAnalysisBool = true;
            setBtnLayout(1);
        } else if ("8001".equals(dataBean.getCode())) {
            resetPlanId();
            progressDialogUtil.hideProgressDialog();
            MyToast.showToast(context, getString(2131755620), Toast.LENGTH_SHORT);
        } else if ("6004".equals(dataBean.getCode())) {
            resetPlanId();
            progressDialogUtil.hideProgressDialog();
            MyToast.showToast(context, getString(2131755612), Toast.LENGTH_SHORT);
        } else if ("7001".equals(dataBean.getCode())) {
            resetPlanId();
            progressDialogUtil.hideProgressDialog();

            // A stored plan id of -1 means no saved engine card plan. Only then is the extra hint
            // left out of the message.
            if (-1 == SharedPreferencesUtil.getIntSp(this, "MY_ENGINE_CARD_PLAN_ID", -1)) {
                MyToast.showToast(context, getString(2131755619), Toast.LENGTH_SHORT);
            } else {
                MyToast.showToast(context, getString(2131755619) + "(" + getString(2131755375) + ")", Toast.LENGTH_SHORT);
            }

            // With no remaining engine card (7001), the origin row and bottom bar are hidden.
            dataBinding.originLin.setVisibility(View.GONE);
            dataBinding.btm.setVisibility(View.GONE);
        } else if ("4003".equals(dataBean.getCode()) || "4004".equals(dataBean.getCode()) || "4005".equals(dataBean.getCode())
                || "8002".equals(dataBean.getCode()) || "8005".equals(dataBean.getCode())) {
            engineTimeOut();
        } else {
            progressDialogUtil.hideProgressDialog();
            MyToast.showToast(context, dataBean.getMsg(), Toast.LENGTH_SHORT);
        }
    }

    /**
     * 关闭引擎失败
     * Engine shutdown failure
     *
     * @param stopEngineFailData 关闭引擎失败数据
     */
    @Override
    public void onStopEngineFailed(String stopEngineFailData) {
        LogoutUtil.checkStatus(stopEngineFailData);
        progressDialogUtil.hideProgressDialog();
    }

    /**
     * 关闭引擎成功
     * Engine shutdown success
     *
     * @param dataBean 我的引擎卡数据
     */
    @Override
    public void onStopEngineSuccess(StopEngineBean dataBean) {
        LogoutUtil.checkStatus(dataBean.msg);
        if ("0".equals(dataBean.code)) {
            //收起工具栏
            if (isShowMore) {
                AnimationUtil.setRotateAnimation(180, 0, 300,
                        0, dataBinding.more);
                isShowMore = false;
            }

            BaseVActivity.trackEvent(this,"AnalysisEngineStop");
            // This drops every pending message, including the delayed 10000 double-tap message. It
            // must run before message 24 is sent below, or that message would be removed too.
            handler.removeCallbacksAndMessages(null);
            startAnalysisBool = false;
            SelsatoApplication.getAppInstance().updateUserStatus(20, "AI_ANALYSIS_STOP");
            clearPreventStupidityTimer();
            clearNumTimer();
            clearNumOverviewTimer();
            clearToolEffect();
            dataBinding.reportView.setCheck(0);
            dataBinding.passMove.setClickable(true);

            //清除保存的分析信息中的planId
            if (mToAnalysisDataBean != null) {
                mToAnalysisDataBean.planId = 0;
                String toAnalysisDataBeanJson = gson.toJson(mToAnalysisDataBean);
                SharedPreferencesUtil.putStringSp(this, "TO_ANALYSIS_INFO", toAnalysisDataBeanJson);
            }

            //记录使用引擎卡及道具信息
            addCardUseInfo(dataBean);

            // This is set before the balance reply arrives. onUserBalancesSuccess sends message 22
            // only while it is true.
            showDialogStop = true;
            handler.sendEmptyMessage(24);

            //进度条更新
            dataBinding.gxyProgress.setCurrentIndex(resultPlaceCount);
            progressStateChanged();
            setBtnLayout(0);
            xAnalysisOptionsStr = null;
            yAnalysisOptionsStr = null;

            refreshNumberToZero();
            refreshOverviewNumberToZero();
            // Assumes showAnalysisBeanTwo has been initialised; a null list throws here.
            showAnalysisBeanTwo.clear();
        } else if ("4003".equals(dataBean.code) || "4004".equals(dataBean.code) || "4005".equals(dataBean.code)
                || "8002".equals(dataBean.code) || "8005".equals(dataBean.code)) {
            engineTimeOut();

            progressDialogUtil.hideProgressDialog();
        } else {
            analysisBoardHelper.clearVariationStones(dataBinding.boardView);
            progressDialogUtil.hideProgressDialog();
            MyToast.showToast(context, dataBean.msg, Toast.LENGTH_SHORT);
        }
    }

    /**
     * 获取道具信息失败
     * Failed to get props information
     *
     * @param code 状态码
     */
    @Override
    public void onStoreItemsFailed(String code) {
        LogoutUtil.checkStatus(code);
        progressDialogUtil.hideProgressDialog();
        MyToast.showToast(this, getString(2131755623), Toast.LENGTH_SHORT);
    }

    /**
     * 获取道具信息成功
     *
     * @param toolsData 道具信息
     */
    @Override
    public void onStoreItemsSuccess(StoreItemsBean toolsData) {
        progressDialogUtil.hideProgressDialog();
        if (toolsData != null) {
            LogoutUtil.checkStatus(toolsData.getMsg());
            List<StoreItemsBean.DataBean> toolList = toolsData.getData();

            // Assumes the data list and every item name are non-null, because a switch on a null
            // string throws. Names other than the three listed are ignored. If a name repeats, the
            // later id wins.
            for (int i = 0; i < toolList.size(); i++) {
                String params = toolList.get(i).getName();

                switch (params) {
                    case "area":
                        areaId = toolList.get(i).getId();
                        break;
                    case "options":
                        optionsId = toolList.get(i).getId();
                        break;
                    case "variation":
                        variationId = toolList.get(i).getId();
                        break;
                }
            }
        }
    }

    /**
     * 触摸事件处理
     * Touch event handling
     */

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // While analysis runs, the prevent-stupidity timer is paused on touch down and restarted
        // on release. When analysis is off, release only clears it.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (startAnalysisBool) {
                    clearPreventStupidityTimer();
                }
                break;

            case MotionEvent.ACTION_UP:
                if (startAnalysisBool) {
                    initPreventStupidityTimer();
                } else {
                    clearPreventStupidityTimer();
                }
                break;

            default:
                break;
        }

        return super.onTouchEvent(event);
    }

    /**
     * 更新引擎成功
     * Updated engine successfully
     *
     * @param toolsData 引擎数据
     */
    @Override
    public void onUpdateEngineSuccess(StopEngineBean toolsData) {
        LogoutUtil.checkStatus(toolsData.msg);
        progressDialogUtil.hideProgressDialog();

        if ("0".equals(toolsData.code)) {
            addCardUseInfo(toolsData);

            //展示引擎解析度图标
            showArrowthreshold = analysisUtil.setLevelIcon(planId, activityVBaseBinding.analysisSpeed);

            startAnalysisBool = true;
            setBtnLayout(1);

            // Assumes planName has at least 4 characters; only the text after the first 4 is
            // shown.
            MyToast.showToast(this, getString(2131757087) + planName.substring(4), Toast.LENGTH_SHORT);
        } else if ("4003".equals(toolsData.code) || "4004".equals(toolsData.code) || "4005".equals(toolsData.code)
                || "8002".equals(toolsData.code) || "8005".equals(toolsData.code)) {
            engineTimeOut();
        } else if ("7007".equals(toolsData.code)) {
            MyToast.showToast(context, getString(2131755362), Toast.LENGTH_SHORT);
        } else {
            MyToast.showToast(context, toolsData.msg, Toast.LENGTH_SHORT);
        }
    }

    /**
     * 更新引擎失败
     * Engine update failure
     *
     * @param failedMsg 提示
     */
    @Override
    public void onUpdateEngineFailed(String failedMsg) {
        LogoutUtil.checkStatus(failedMsg);
        MyToast.showToast(this, getString(2131757086), Toast.LENGTH_SHORT);
    }

    /**
     * 滑动事件处理
     */
    @SuppressLint("SetTextI18n")
    public void processMotionMove() {
        // A top-to-bottom slide in label mode triggers the drop-off action.
        if (topToBottomSlide && analysisBoardHelper.isLabelMode) {
            clickForDropOff();
        }
    }

    /**
     * 抬起事件处理
     * 滑动逻辑
     *
     * @param x BoardView抬起位置x
     * @param y BoardView抬起位置y
     */
    @SuppressLint("SetTextI18n")
    public void processMotionUpClick(float x, float y) {
        //判断悔上一步还是试下
        StoneCoord fling = dataBinding.boardView.getNearestCoord(mFlingBeginX, mFlingBeginY);

        // A bottom-to-top slide takes priority over every tool mode. The area, options and label
        // checks run only when it is false.
        if (bottomToTopSlide) {
            clearVariant();//清除变例
            clearToolEffect();//清除道具效果
        } else if (analysisBoardHelper.showInfluence) {//领地处理方案——清除
            isUserClickShowArea = true;
            sureClickForShowArea();

            if (startAnalysisBool) handler.sendEmptyMessage(67);
        } else if (analysisBoardHelper.showGreenMarks) {//清除选点
            sureClickForShowOptions();
        } else if (analysisBoardHelper.isLabelMode) {
            //判断当前坐标是否属于变例首手
            if (variantList != null && fling != null) {
                for (int i = 0; i < variantList.size(); i++) {
                    String tempFlingHandStr = AlgorithmUtil.xyToHandsNumber(fling.x, fling.y, mBoardSize);

                    if (analysisBoardHelper.isLabelMode && variantList.get(i).equals(tempFlingHandStr)) {
                        // Index 0 is the main suggested line; any later index marks a branch of a
                        // branch. A match at index 2 gives branchLength 3 and sets
                        // clickBranchForBranch.
                        if (i != 0) {
                            clickBranchForBranch = true;
                        }
                        branchLength = i + 1;
                        //如果对应的变例首手，进入对应的变例
                        //判断当前局是不是我的棋盘
                        if (isMyBoard) {//区分出我的棋盘跟引擎分析
                            if (dataDataBeanForMyBoard != null) {
                                showBranchForMyBoard(dataDataBeanForMyBoard, mPosition);
                                userOperationVariantBool = true;
                            }
                        } else {
                            if (sendCommandBean != null) {
                                showAreaForVariantData(sendCommandBean.data, false);
                                userOperationVariantBool = true;
                            }
                        }

                        VoiceUtil.setSoundSource(this, 2131689519);
                        break;
                    } else if (i == variantList.size() - 1) {
                        userOperationVariantBool = false;
                        clearVariant();
                        setProgressBtnState();
                    }
                }

                return;
            }

            sureClickForShowVariant();
        } else {//落子逻辑
            StoneCoord stoneCoord = dataBinding.boardView.getNearestCoord(x, y);

            if (stoneCoord != null) {
                placeStone(stoneCoord.x, stoneCoord.y);
            }

            if (fling != null) {
                //过滤掉快速双击
                handler.sendEmptyMessageDelayed(10000, 500);

                if (clickForBackOne) {//快速双击了
                    handler.removeMessages(10000);
                    clickForBackOne = false;

                    //判断前后xy是否相等
                    if (lastX == fling.x && lastY == fling.y && stoneCoord != null) {
                        float xOffset = mFlingEndX - mFlingBeginX;
                        float yOffset = mFlingEndY - mFlingBeginY;

                        //未滑动且不在试下状态
                        if (Math.abs(xOffset) < 20 && Math.abs(yOffset) < 20 && !tryingStatus) {
                            String posName = AlgorithmUtil.xyToHandsNumber(stoneCoord.x, stoneCoord.y, mBoardSize);
                            String moveStr = analysisBoardHelper.getCurrentMoveString();

                            // The move string is a comma-separated list of position names in play
                            // order. An empty string means no moves have been played, so there is
                            // nothing to jump to.
                            if (!"".equals(moveStr)) {
                                boolean isContain = isPhotoContainsStone(posName);

                                if (!isContain) {
                                    String[] moveInfos = moveStr.split(",");

                                    // List index i is move i + 1. For example, a match at index 4
                                    // offers a jump to move 5.
                                    for (int i = moveInfos.length - 1; i >= 0; i--) {
                                        if (posName.equals(moveInfos[i])) {
                                            //快速连击两次棋盘，如果连接的棋子手数存在，则提示跳转至该棋子手数，如果不存在，则不做处理
                                            gotoStone = i + 1;
                                            dialogUtil.showDialogTwoButton("跳转到第" +
                                                            gotoStone + "手" + AlgorithmUtil.handsNumberToXY(posName,
                                                    mBoardSize), getString(2131755364),
                                                    getString(2131755445));
                                            dialogUtil.setOnConfirmClickListener(this::advanceToGotoStone);
                                            dialogUtil.setOnCancelClickListener(() -> {
                                            });
                                            break;
                                        }
                                    }

                                }

                            }
                        }
                    }
                } else {
                    clickForBackOne = true;
                }

                lastX = fling.x;
                lastY = fling.y;
            }
        }
    }

    @Override
    public void onUploadGamesFailed(String failedData) {
        LogoutUtil.checkStatus(failedData);
        progressDialogUtil.hideProgressDialog();
        MyToast.showToast(this, getString(2131755623), Toast.LENGTH_SHORT);
    }

    @Override
    public void onUploadGamesSuccess(UploadGamesBean dataBean) {
        LogoutUtil.checkStatus(dataBean.getCode());
        // The message is chosen from the old kifuId before it is overwritten. -1 selects the
        // first-upload text, and later uploads get the other text.
        MyToast.showToast(this, getString(kifuId == -1 ? 2131755934 : 2131756982), Toast.LENGTH_SHORT);
        kifuId = dataBean.getData();
        progressDialogUtil.hideProgressDialog();
    }

    /**
     * 获取余额失败
     *
     * @param balancesFailedData 余额失败提示
     */
    @Override
    public void onUserBalancesFailed(String balancesFailedData) {
        LogoutUtil.checkStatus(balancesFailedData);
    }

    /**
     * 获取余额成功
     *
     * @param userBalancesBean 余额成功数据
     */
    @Override
    public void onUserBalancesSuccess(UserBalancesBean userBalancesBean) {
        LogoutUtil.checkStatus(userBalancesBean.getMsg());
        // The balance is formatted by numberToTwo, then cached in preferences and in userBalances.
        String userBalancesStr = NumberFormatUtil.numberToTwo(userBalancesBean.getData().getBalance());
        SharedPreferencesUtil.putStringSp(this, "BALANCES", userBalancesStr);
        handler.sendEmptyMessage(28);
        userBalances = userBalancesStr;

        // The follow-up message 22 is sent only after an engine stop has set showDialogStop.
        if (showDialogStop) {
            handler.sendEmptyMessage(22);
        }
    }

    /**
     * Besides returning the main presenter, this creates every secondary presenter. It must run
     * before any of their fields are used.
     */
    @Override
    public EnginePresenter getPresenter() {
        engineCardPresenter = new EngineCardPresenter(this);
        presenterInUseCard = new MyEngineCardPresenter(this);
        presenterTool = new MyStoreItemsPresenter(this);
        presenterBuyTools = new StoreItemsPresenter(this);
        presenterBalances = new UserBalancesPresenter(this);
        presenterEngineConfiguration = new EngineConfigurationPresenter(this);
        presenterUploadGames = new UploadGamesPresenter(this);
        presenterKifuData = new MyBoardPresenter(this);
        return new EnginePresenter(this);
    }

    /**
     * 奇数
     *
     * @param num 数量
     * @return true:奇数
     */
    private boolean isOdd(int num) {
        // This bit test also works for negatives. For example, -3 & 1 is 1, so -3 counts as odd.
        return (num & 1) != 0;
    }

    /**
     * 摄影局面的播放
     *
     * @param situationStr 局面文件
     */
    private void playCameraSituation(String situationStr, String kifuSituationStrDM) {
        // Road and rule positions return to 0, and tool effects and the board are reset before the
        // new position loads. This keeps earlier stones and marks off the loaded position.
        mRoadPosition = 0;
        mRulePosition = 0;
        setRoad(mRoadPosition);
        setRule(mRulePosition);
        clearToolEffect();
        resetBoard();

        //加载局面
        analysisBoardHelper.setupPosition(this, dataBinding.boardView, situationStr);

        setLetSituation();
        closeTryIt();

        unClickForPassMove();
        unClickForShowHands();

        // The move sequence is played on top of the loaded stones, so it must follow loadStones.
        analysisBoardHelper.playMoves(this, dataBinding.boardView, kifuSituationStrDM);

        // The progress range comes from the move count after playback.
        setProgressNumber(analysisBoardHelper.getMoveCount());

        isKifuBoard();

        // The parameter shadows the field, so this line is what keeps the played sequence for
        // later use.
        this.kifuSituationStrDM = kifuSituationStrDM;

        // Saving comes last so the stored data reflects the fully loaded position.
        saveAnalysisData();
    }

    /**
     * Static helpers for the handler and the listeners: the engine commands and the fields they read,
     * through an explicit activity instance.
     */
    public static void callClearVariant(PlayAnalysisActivity activity) {
        activity.clearVariant();
    }

    public static void callSetShowVariant(PlayAnalysisActivity activity, String handsNumAndSituation) {
        activity.sendCommandPlay(handsNumAndSituation);
    }

    public static void callHandleStringCommand(PlayAnalysisActivity activity, String move) {
        activity.sendCommandBranch(move);
    }

    public static void callInitPreventStupidityTimer(PlayAnalysisActivity activity) {
        activity.initPreventStupidityTimer();
    }

    public static void callOnBuyTools(PlayAnalysisActivity activity, Integer id) {
        activity.onBuyTools(id);
    }

    public static void callPlayStoneForHandler(PlayAnalysisActivity activity, String handsNumAndSituation) {
        activity.playStoneForHandler(handsNumAndSituation);
    }

    public static void callProgressStateChanged(PlayAnalysisActivity activity) {
        activity.progressStateChanged();
    }

    public static void callRefreshNumberToZero(PlayAnalysisActivity activity) {
        activity.refreshNumberToZero();
    }

    public static void callRefreshPage(PlayAnalysisActivity activity) {
        activity.sendCommandCheckKomiRule();
    }

    public static void callRefreshSituation(PlayAnalysisActivity activity) {
        activity.refreshSituation();
    }

    public static void callRequestShowArea(PlayAnalysisActivity activity) {
        activity.requestShowArea();
    }

    public static void callResetTools(PlayAnalysisActivity activity) {
        activity.sendCommandClear();
    }

    /**
     * A new board from the camera: while the engine runs, the player chooses the side to move; else the engine
     * state decides (onEngineStateSuccess asks for the side of a camera board when no engine runs).
     */
    public static void callRestoreToolsView(PlayAnalysisActivity activity) {
        if (activity.startAnalysisBool) {
            activity.showCameraDialog();
        } else {
            activity.handler.sendEmptyMessage(72);
        }
    }

    public static void callSendCommandArea(PlayAnalysisActivity activity) {
        activity.sendCommandArea();
    }

    public static void callSendCommandFlag(PlayAnalysisActivity activity) {
        activity.sendCommandFlag();
    }

    public static void callSendCommandGoto(PlayAnalysisActivity activity, Integer gotoNum) {
        activity.sendCommandGoto(gotoNum);
    }

    public static void callSendCommandOptions2(PlayAnalysisActivity activity) {
        activity.sendCommandOptions2();
    }

    public static void callSendCommandOptions2Next(PlayAnalysisActivity activity) {
        activity.sendCommandOptions2_next();
    }

    public static void callSendCommandOptionsNext(PlayAnalysisActivity activity) {
        activity.sendCommandOptions_next();
    }

    public static void callSendCommandOverview(PlayAnalysisActivity activity) {
        activity.sendCommandOverview();
    }

    public static void callSendCommandSetMoves(PlayAnalysisActivity activity) {
        activity.sendCommandSetMoves();
    }

    public static void callSendCommandUpdate(PlayAnalysisActivity activity) {
        activity.updateEngine();
    }

    public static void callSetAreaStatusForMyBoard(PlayAnalysisActivity activity) {
        activity.setAreaStatusForMyBoard();
    }

    public static void callShowEngineOptions(PlayAnalysisActivity activity) {
        activity.showEngineOptions();
    }

    public static UserBalancesPresenter getBalancesPresenter(PlayAnalysisActivity activity) {
        return activity.presenterBalances;
    }

    public static StoreItemsPresenter getBuyToolsPresenter(PlayAnalysisActivity activity) {
        return activity.presenterBuyTools;
    }

    public static EngineConfigurationPresenter getEngineConfigurationPresenter(PlayAnalysisActivity activity) {
        return activity.presenterEngineConfiguration;
    }

    public static MyEngineCardPresenter getInUseCardPresenter(PlayAnalysisActivity activity) {
        return activity.presenterInUseCard;
    }

    public static MyStoreItemsPresenter getToolPresenter(PlayAnalysisActivity activity) {
        return activity.presenterTool;
    }

    public static int getBoardSize(PlayAnalysisActivity activity) {
        return activity.mBoardSize;
    }

    public static String getKomi(PlayAnalysisActivity activity) {
        return activity.mKomi;
    }

    public static String getRule(PlayAnalysisActivity activity) {
        return activity.mRule;
    }

    public static int getPlanId(PlayAnalysisActivity activity) {
        return activity.planId;
    }

    public static long getEnginePo(PlayAnalysisActivity activity) {
        return activity.engine_po;
    }

    public static long getEnginePoOverview(PlayAnalysisActivity activity) {
        return activity.engine_po_overview;
    }

    public static long getEngineTime(PlayAnalysisActivity activity) {
        return activity.engine_time;
    }

    public static long getEngineTimeOverview(PlayAnalysisActivity activity) {
        return activity.engine_time_overview;
    }

    public static Handler getHandler(PlayAnalysisActivity activity) {
        return activity.handler;
    }

    public static boolean getIsBlack(PlayAnalysisActivity activity) {
        return activity.isBlack;
    }

    public static boolean getIsMyBoard(PlayAnalysisActivity activity) {
        return activity.isMyBoard;
    }

    public static boolean getIsOpenAll(PlayAnalysisActivity activity) {
        return activity.isOpenAll;
    }

    public static boolean getIsOpenReal(PlayAnalysisActivity activity) {
        return activity.isOpenReal;
    }

    public static boolean isGameCurrent(PlayAnalysisActivity activity) {
        return activity.isGameCurrent();
    }

    public static int getLastOffset(PlayAnalysisActivity activity) {
        return activity.lastOffset;
    }

    public static int getLastPosition(PlayAnalysisActivity activity) {
        return activity.lastPosition;
    }

    public static void setLastPosition(PlayAnalysisActivity activity, int lastPosition) {
        activity.lastPosition = lastPosition;
    }

    public static LinearLayoutManager getLinearLayoutManager(PlayAnalysisActivity activity) {
        return activity.linearLayoutManager;
    }

    public static NumberFormat getNumberFormat(PlayAnalysisActivity activity) {
        return activity.numberFormat;
    }

    public static int getOptions2Num(PlayAnalysisActivity activity) {
        return activity.options2Num;
    }

    public static String getOverStr(PlayAnalysisActivity activity) {
        return activity.overStr;
    }

    public static void setLastPlaceCalculationAmount(PlayAnalysisActivity activity, int lastPlaceCalculationAmount) {
        activity.lastPlaceCalculationAmount = lastPlaceCalculationAmount;
    }
}
