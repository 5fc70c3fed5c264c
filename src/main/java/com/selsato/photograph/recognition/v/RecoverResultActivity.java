/*
 * Shows a Go game recovered from a recognised board on a 19-line board, with record editing,
 * report generation, scoring, analysis tools and a try-moves mode around it. initData reads the
 * setup stones and the move string from the intent and replays them through the GoBoardController;
 * the bottom progress view then steps through those moves. onClick hands button presses to the
 * clickFor* tab methods, and network work is queued as numbered Handler messages that call
 * presenters, whose success callbacks store replies in fields such as judgeBean, areaDataStr and
 * variationDataStr and redraw. Engine pricing runs as a chain: message 20 fetches engine cards,
 * that reply sends 22 for engine configurations, that reply sends 25 for the user's card, and that
 * reply builds the engine list. Try mode, variation mode and the cached tool replies share state,
 * so most actions clear caches with resetTools and restore navigation with sureClickForProgress.
 */
package com.selsato.photograph.recognition.v;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.selsato.common_interface.m.entity.UserToolsEntity;
import com.selsato.group_home.entity.HandiListBean;
import com.selsato.group_home.entity.KomiListBean;
import com.selsato.group_home.entity.RuleListBean;
import com.selsato.mobile.R;
import com.selsato.mobile.adapter.AnalysisEngineAdapter;
import com.selsato.mobile.adapter.AnalysisRuleAdapter;
import com.selsato.mobile.base.BaseVActivity;
import com.selsato.mobile.bean.EngineCardBean;
import com.selsato.mobile.bean.EngineConfigurationBean;
import com.selsato.mobile.bean.KifuSaveEntity;
import com.selsato.mobile.bean.NewJudgeBean;
import com.selsato.mobile.bean.custom.ShowEngineListBean;
import com.selsato.mobile.bean.custom.ShowMyEngineCardBean;
import com.selsato.mobile.databinding.ActivityRecoverResultBinding;
import com.selsato.mobile.utils.AlertDialogUtil;
import com.selsato.mobile.utils.AlgorithmUtil;
import com.selsato.mobile.utils.BaseUtils;
import com.selsato.mobile.utils.DateFormatUtil;
import com.selsato.mobile.utils.ProgressDialogUtil;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.selsato.mobile.utils.bottom_dialog.BottomSheetDialogUtil;
import com.selsato.photograph.recognition.vm.RecognitionViewModel;
import com.google.gson.Gson;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pickerview.AddressPickerView;

import app.presenter.EngineCardPresenter;
import app.presenter.EngineConfigurationPresenter;
import app.presenter.GameLevelPresenter;
import app.presenter.GoPlayPresenter;
import app.presenter.JudgePresenter;
import app.presenter.MyEngineCardPresenter;
import app.presenter.MyStoreItemsPresenter;
import app.presenter.StoreItemsPresenter;

import app.push.GoBoardController;

import app.callback2.EngineConfigCallback;
import app.callback2.EngineCardView;
import app.callback2.GameBoardCallback;
import app.callback2.JudgeCallback;
import app.callback2.MyEngineCardCallback;
import app.callback2.MyStoreItemsCallback;
import app.callback2.ReportGenerationCallback;
import app.callback2.StoreItemsCallback;

import go.logic.PointList;
import go.logic.SgfParser;
import com.selsato.group_home.entity.NewRuleBean;
import com.selsato.mobile.utils.EngineUtil;
import com.selsato.mobile.utils.GetJsonDataUtil;
import com.selsato.mobile.utils.NumberFormatUtil;
import com.selsato.mobile.utils.TimePickerUtil;
import com.selsato.rank.v.ReportDialogView;
import java.util.ArrayList;
import android.content.Intent;
import android.view.MotionEvent;
import com.blankj.utilcode.util.StringUtils;
import com.selsato.mobile.activity.RechargeActivity;
import com.selsato.mobile.custom.board.BoardView;
import com.selsato.mobile.custom.board.StoneCoord;
import com.selsato.mobile.utils.ImgAdaptationUtil;
import com.selsato.mobile.utils.MapUtil;
import com.selsato.mobile.utils.PxUtils;
import com.selsato.mobile.utils.VoiceUtil;
import com.synera.b_applib.launch.ActivityResultInfo;
import app.event.EventMessage;
import app.analysis.AnalysisOptions;
import kotlin.Unit;
import com.blankj.utilcode.util.CollectionUtils;
import com.selsato.defineview.OnBoardButtonListener;
import com.selsato.mobile.activity.PlayAnalysisActivity;
import app.rules.RuleRepository;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.selsato.mobile.bean.AreaBean;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import app.callback2.CourseUserDispatcher;
import app.callback2.GamesLevelDispatcher;
import com.selsato.selsato_enum.AnalysisType;
import com.selsato.mobile.bean.CheckLifeCourse;
import com.selsato.mobile.bean.ToAnalysisDataBean;
import com.selsato.mobile.bean.custom.GamesLevelMapBean;
import com.selsato.mobile.utils.NumberFractionUtil;
import com.selsato.mobile.utils.LogUtil;
import android.widget.Toast;
import androidx.lifecycle.ViewModelProvider;
import com.selsato.group_home.kifu_record.v.KifuInfoActivity;
import com.selsato.mobile.bean.BuyStoreItemsBean;
import com.selsato.mobile.utils.LogoutUtil;
import com.selsato.mobile.utils.MyToast;
import com.selsato.mobile.utils.SoftKeyboardListener;
import com.synera.b_applib.launch.StartActivityUtil;
import app.event.EventBus;
import app.analysis.AnalysisOptionsPicker;
import android.app.Activity;
import com.blankj.utilcode.util.ActivityUtils;
import com.selsato.mobile.activity.origin.OriginReportActivity;
import com.selsato.mobile.bean.BackMoveBean;
import com.selsato.mobile.bean.GenearateReportBean;
import com.selsato.mobile.bean.GenerateGameLevelBean;
import com.selsato.mobile.bean.KifuInfoBean;
import com.selsato.mobile.bean.MyStoreItemsBean;
import com.selsato.mobile.bean.OptionsBean;
import com.selsato.mobile.bean.PlaceStoneBean;
import com.selsato.mobile.bean.PlaceStoneHighLevelBean;
import com.selsato.mobile.bean.ReportTypeBean;
import com.selsato.mobile.bean.StoreItemsBean;
import com.selsato.mobile.bean.UploadChallengeLevelBean;
import com.selsato.mobile.bean.UploadGamesBean;
import com.selsato.mobile.bean.VariantBean;
import com.selsato.mobile.utils.ListUtil;
import com.synera.t_network.http.CorrCode;
import app.sound.BooleanValues;

/**
 * One instance is the view for JudgePresenter, GoPlayPresenter, the store, engine and report
 * presenters, so every server reply for this screen comes back through the callback methods below;
 * the base class supplies presenter, dataBinding and activityVBaseBinding.
 */
@SuppressLint("NonConstantResourceId")
public class RecoverResultActivity extends BaseVActivity<JudgePresenter, ActivityRecoverResultBinding> implements ReportGenerationCallback, View.OnClickListener,
        GameBoardCallback, JudgeCallback, MyStoreItemsCallback, StoreItemsCallback, EngineCardView, EngineConfigCallback, MyEngineCardCallback {

    /**
     * gpuName comes from the configuration entry whose id matches the user's card plan and gpuTime
     * from the purchasable card whose id matches the owned plan; both are copied into every
     * ShowEngineListBean row.
     */
    private String gpuName;
    private String gpuTime;
    /**
     * Counting settings sent with judge requests; clickForChinaRule sets 7.5 with "chinese" and
     * clickForJakRule sets 6.5 with "japanese". The area, options and variant requests send komi
     * but pass "chinese" literally instead of rule.
     */
    private String komi = "7.5";
    private String rule = "chinese";
    /**
     * Index into ruleNameList chosen in the analysis options picker; setRule returns early when
     * asked for the same nonzero index.
     */
    private int mRulePosition;
    /**
     * Picker positions: mOptions1 selects the outer list and mOptions2 the inner list in setQF, as
     * in ruleKeyBeanList.get(mOptions1).get(mOptions2).
     */
    private int mOptions1;
    private int mOptions2;

    /**
     * Hours left on the user's engine card, set in onMyEngineCardSuccess; setShowCardPrice
     * compares its decimal text with each row's remaining-time text to set showDiscountPrice.
     */
    private int remainingTime;
    /**
     * Engine plan id handed to the analysis screen; onResume loads it from MY_USE_ENGINE_ID with
     * default 1, and getEngineCardList or onEngineSelected replace it when an open engine is
     * picked.
     */
    private int planId;

    /**
     * Last Chinese-rule judge reply, reused when the judge tab or the Chinese button is pressed
     * again. Placing a stone or any progress-bar action sets it to null, so the next view asks the
     * server again.
     */
    private NewJudgeBean judgeBean;
    /**
     * Japanese-rule counterpart of judgeBean; also set to null when either capture counter
     * changes, because the stored reply no longer matches the counts.
     */
    private NewJudgeBean judgeBeanJ;

    /**
     * Record metadata (names, levels, title, date, result, komi, rule, handicap) used by
     * UploadGames and passed to KifuInfoActivity; initData fills it from the header views.
     */
    private KifuSaveEntity kifuSaveEntity;
    /**
     * Set back to null each time one of the placement-mode toggles is pressed.
     */
    private String isCheckStone = null;
    /**
     * Result of ImgAdaptationUtil.adjustFoldView, stored by refreshFoldView.
     */
    private boolean fold = false;

    private Gson gson;


    /**
     * 显示有关
     */
    private String areaDataStr;
    /**
     * Store item ids for the area, variation and options tools, filled by onStoreItemsSuccess by
     * item name. While still 0 the purchase dialogs fall back to ids 1, 4 and 3 respectively.
     */
    private int areaId;
    /**
     * optionsDataStr and areaDataStr cache the last options and area replies; they are reused only
     * while the progress index still equals lastIndex, and resetTools drops them whenever the
     * position changes.
     */
    private String optionsDataStr;
    private int optionsId;
    // 以下是变例数据
    private String variationDataStr;
    private String variationDataStrDM;
    private int variationId;
    /**
     * Record whether area and variant display were on, so showVariantClick can bring label mode
     * back in line with them before it toggles.
     */
    private boolean setShowAreaBool;
    private boolean setShowVariantBool;
    /**
     * Read from ALREADY_LOGIN in initData and onResume; decides whether the remaining-use counters
     * on the tool buttons are visible.
     */
    private boolean alreadyLogin;
    private boolean notIll;
    /**
     * passWhite and passBlack are cleared after every placement outside try mode.
     */
    private boolean passWhite;
    private boolean passBlack;
    /**
     * One letter per board point from the judge reply: "B" and "W" for each side, "U" for neutral
     * points and "E" for public points; the Japanese path reads it in the same row order as its
     * transposed board array.
     */
    private List<String> owner;
    /**
     * Moves of the variation now drawn on the board. Area, options and variant requests append it
     * to the position unless it is already contained, and clearToolEffect, showOptions and
     * sureClickForShowVariant reset it to "" so an old line is not sent again.
     */
    private String variantSituation = "";
    /**
     * Computed in getEngineCardList: myCardIsOpen when the engine of the user's card plan is open,
     * myUseCardIsOpen when the engine stored as MY_USE_ENGINE_ID is open. getDefaultData picks a
     * fallback engine only when myUseCardIsOpen is false and either no card plan was given or
     * myCardIsOpen is false.
     */
    private boolean myCardIsOpen;
    private boolean myUseCardIsOpen;
    private AddressPickerView checkRulePickerView;
    /**
     * Selected entry of ruleList, persisted as PLACE_RULE; onResume clamps an out-of-range stored
     * value to the last entry, and message 22 turns index 0 into komi "7.5" and any other index
     * into "7.0".
     */
    private int mRuleIndex;
    /**
     * Board size as text for RuleRepository lookups; initData sets it to "19".
     */
    private String mRoad;
    /**
     * One bottom sheet helper reused for the engine, rule and report sheets; init replaces its
     * content each time, and onResume dismisses whatever is open.
     */
    private BottomSheetDialogUtil bottomSheetDialogUtil;
    private List<String> ruleList;
    private RecognitionViewModel viewModel;
    private GoBoardController playBoardHelper;
    private StoreItemsPresenter buyToolsPresenter;
    /**
     * engineConfigurationDataBean is the data list of engineConfigurationBean, so an index into
     * one is valid for the other; both are set in onEngineConfigurationSuccess.
     */
    private List<EngineConfigurationBean.DataBean> engineConfigurationDataBean;
    private EngineConfigurationBean engineConfigurationBean;
    /**
     * reportType is sent as report_id when message 255 asks for a report. analyzeStatus 2 or
     * predictStatus 1 means a report already exists, and generateReport then opens the report
     * screen instead of the chooser.
     */
    public int reportType;
    public int analyzeStatus;
    public int predictStatus;
    /**
     * Move string of the main board after the latest placement outside try mode; when a placement
     * fails, isLastPlace and the retract logic in placeStone edit this string and the board is
     * rebuilt from it.
     */
    private String placeSituationStrDM;

    /**
     * Try-mode move counts for the progress bar: resultPlaceCount is the current count and
     * lastPlaceCount the count before a drag, so their difference is the number of single steps to
     * replay or undo.
     */
    private int resultPlaceCount;
    private int lastPlaceCount;
    /**
     * Capture counts entered in the two amount views; setJapaneseResult adds each to its side's
     * total.
     */
    private int blackCaptureNumber;
    private int whiteCaptureNumber;

    /**
     * Stones of one colour inside the other side's territory in the Japanese count; each is worth
     * two points to the owner of that territory.
     */
    private int whiteDieNumber;
    private int blackDieNumber;

    /**
     * Empty points owned by each side in the Japanese count.
     */
    private int blackEmptyNumber;
    private int whiteEmptyNumber;

    /**
     * Count of "U" points in the last judge; any nonzero value makes startJudge and
     * startJudgeForJapanese report the game as not finished.
     */
    private int uNumber;
    /**
     * Black and white totals of the last Chinese judge, kept so the Japanese view can size its
     * counter animation from the gap between area and territory.
     */
    private int chinaBlackNumber;
    private int chinaWhiteNumber;

    /**
     * Remaining ordinary and precise report counts from the store items reply, shown in the report
     * tab.
     */
    private int ordinaryReport;
    private int precisionReport;

    /**
     * Becomes true after the first successful judge; before that the judge tab hides both the
     * result and the not-finished panels.
     */
    private boolean firstClick;
    /**
     * True when the chosen engine row's remaining time matches remainingTime; setShowCardPrice
     * then shows hours left instead of a weekly price.
     */
    private boolean showDiscountPrice;
    /**
     * Default engine shown on the analysis tab: discountPrice is discounts times the engine price,
     * enginePriceDefault the undiscounted price and engineNameDefult its name.
     */
    private double enginePriceDefault;
    private double discountPrice;
    private double discounts;
    private String engineNameDefult;

    /**
     * Null until onMyStoreItemsSuccess builds it; generateReport refuses to open the report
     * chooser while it is null and requests it with message 28.
     */
    protected UserToolsEntity.DataBean userToolsBean;
    /**
     * Purchasable engine cards from onEngineCardSuccess; getEngineCardList and
     * onMyEngineCardSuccess iterate it. When the chain starts from message 20 it is set before
     * messages 22 and 25 run.
     */
    private List<EngineCardBean.DataBean> engineCardDataBean;
    /**
     * Rule, komi and handicap lists for the current board size and rule, loaded by RuleRepository
     * in initData and refreshManual or taken from the options picker; setQF indexes komi and
     * handicap lists with the same picker positions.
     */
    private List<RuleListBean> ruleNameList;
    private List<List<KomiListBean>> ruleKeyBeanList;
    private List<List<String>> ruleValueList;
    private List<HandiListBean> handicapKeyBeanList;
    private List<String> ruleKeyList;
    /**
     * Presenters created in getPresenter; the handler and the click handlers call them.
     */
    private GoPlayPresenter playPresenter;
    private EngineCardPresenter engineCardPresenter;
    private GameLevelPresenter generateReportPresenter;
    private MyEngineCardPresenter presenterInUseCard;
    private EngineConfigurationPresenter presenterEngineConfiguration;

    private MyStoreItemsPresenter toolPresenter;

    /**
     * situation is the move sequence and initSituation the setup stones, both read from the intent
     * in initData; closeTryIt and showVariantClick rebuild the board from them.
     */
    private String situation;
    private String initSituation;
    /**
     * Shared alert dialog; listeners are replaced before each show, so a confirm handler set for
     * one dialog must be set again for the next.
     */
    private AlertDialogUtil dialogUtil;
    // 以下是引擎
    private List<ShowEngineListBean> engineBeanList;
    /**
     * The raw "data" value of the my-card reply; null or "" means the user holds no card, which
     * makes getEngineCardList price engines from purchasable cards.
     */
    private Object myCardData;
    /**
     * Stack of variation tails removed by showBranchClickReduce; its last entry is the next one
     * showBranchClickAdd restores, and showVariant starts it empty.
     */
    private List<String> reduceList;
    /**
     * Stack of try moves undone by tryItSlideReduce, last entry replayed first by tryItSlideAdd;
     * placing a new try move clears it.
     */
    private List<String> tryItReviewList;
    private ShowMyEngineCardBean.DataBean myEngineCardDataBean;
    /**
     * Placement modes for the main board; each clickForPlay* toggle flips its own flag and clears
     * the others, so at most one is on, and resetUpdateBtn clears them all.
     */
    private boolean isPlayBlack;
    private boolean isPlayWhite;
    private boolean isPlayDelete;
    private boolean isPlayAlternate;
    /**
     * Rule, komi and handicap chosen in the analysis options picker; mKomi goes to the analysis
     * screen as kifuKomi.
     */
    private String mRule = "chinese";
    private String mKomi = "7.5";
    private String mHandicap = "0";

    /**
     * Name of the last tool clicked; after a purchase succeeds setToolsEffect repeats that tool's
     * request.
     */
    private String thisClickTool;
    /**
     * tryItSituationStr holds the try moves now on the board; tryItSituationStrDM is the longest
     * line made by the last placement, so stepping back shortens only the first, and forward steps
     * are possible while it is shorter.
     */
    private String tryItSituationStrDM;
    private boolean tryingStatus;
    /**
     * Lengths captured at ACTION_DOWN, used as the base from which horizontal swipe distance is
     * turned into step counts.
     */
    private int lastTryItLength;
    private int lastNewBranchLength;
    private String tryItSituationStr;
    private boolean isPlayMove;
    /**
     * Set when the engine button is pressed and cleared after the engine sheet opens; the engine
     * chain shows and hides progress dialogs only while it is true.
     */
    private boolean userClickStartEngine;

    private boolean anToRR;
    /**
     * True for the dark theme, read from preferences; nearly every drawable and colour choice
     * branches on it.
     */
    private boolean isBlack;
    /**
     * Set by the judge methods: true while neutral points remain, which shows the not-finished
     * panel instead of the score.
     */
    private boolean isNotOver;
    /**
     * Side chosen for the tools; tool buttons refuse to run when neither flag is true. Black is
     * chosen at start.
     */
    private boolean toBlackPlayer = true;
    private boolean toWhitePlayer;

    /**
     * Touch start and latest positions for swipe detection in onBoardTouch.
     */
    private float mFlingBeginX;
    private float mFlingBeginY;
    private float mFlingEndX;
    private float mFlingEndY;
    /**
     * Swipe direction of the current gesture; whichever axis first passes 150 pixels blocks the
     * other until the next ACTION_DOWN.
     */
    private boolean leftToRightSlide;
    private boolean rightToLeftSlide;
    private boolean topToBottomSlide;
    private boolean bottomToTopSlide;

    /**
     * Server id of the uploaded record, -1 until the upload observer in initData stores it;
     * reports need it.
     */
    private int kifuId = -1;
    /**
     * Progress index at the time the last area, options or variant request was sent; cached
     * replies are reused only at that same index.
     */
    private int lastIndex = -1;

    /**
     * The no-argument Handler binds to the looper of the thread that creates the activity, so each
     * message below runs later on that thread, after the code that sent it has returned.
     */
    @SuppressLint("HandlerLeak")
    private final Handler handler = new Handler() {


        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Message codes: 9 area, 10 options, 11 variant, 19 judge, 20 engine cards, 22 engine
            // configuration, 25 the user's engine card, 28 the user's store items, 39 buy an item,
            // 255 generate a report. A code with no case here leaves the switch without doing
            // anything.
            switch (msg.what) {
                case 9:
                    // The dialog shown here is hidden in the matching success or failure callback.
                    ProgressDialogUtil.showProgressDialog(RecoverResultActivity.this, true);
                    requestShowArea();
                    break;

                case 10:
                    ProgressDialogUtil.showProgressDialog(RecoverResultActivity.this, true);
                    requestShowOptions();
                    break;

                case 11:
                    ProgressDialogUtil.showProgressDialog(RecoverResultActivity.this, true);
                    requestShowVariant();
                    break;

                case 19:
                    ProgressDialogUtil.showProgressDialog(RecoverResultActivity.this, true);
                    getJudge();
                    break;

                case 20:
                    ProgressDialogUtil.showProgressDialog(RecoverResultActivity.this, false);
                    getEngineCardPresenter(RecoverResultActivity.this).getEngineCard();
                    break;

                case 22:

                    // PLACE_RULE index 0 sends komi "7.5" and any other index "7.0", with board
                    // size 19; a stored index 2, for example, gives "7.0".
                    String playRule = SharedPreferencesUtil.getIntSp(RecoverResultActivity.this, "PLACE_RULE", 0) == 0 ? "7.5" : "7.0";
                    getPresenterEngineConfiguration(RecoverResultActivity.this).getEngineConfiguration(playRule, 19);
                    // Only a user-started request shows a dialog; refreshes started from
                    // onEngineCardSuccess or onRuleSelected stay silent.
                    if (isUserClickStartEngine(RecoverResultActivity.this)) {
                        ProgressDialogUtil.showProgressDialog(RecoverResultActivity.this, true);
                    }

                    break;

                case 25:
                    // Username read from USER_NAME with "" as default; the reply goes to
                    // onMyEngineCardSuccess.
                    getPresenterInUseCard(RecoverResultActivity.this).requestMyEngineCard(SharedPreferencesUtil.getStringSp(RecoverResultActivity.this, "USER_NAME", ""));

                    break;

                case 28:

                    getToolPresenter(RecoverResultActivity.this).requestMyStoreItems(SharedPreferencesUtil.getStringSp(RecoverResultActivity.this, "USER_NAME", ""));

                    break;

                case 39:
                    ProgressDialogUtil.showProgressDialog(RecoverResultActivity.this, true);
                    // The int placed in msg.obj by sendBuyToolsMessage arrives boxed; the cast
                    // unboxes it back to the item id.
                    int i = (int) msg.obj;

                    onBuyTools(i);
                    break;

                case 255:
                    // A report needs the server record id, which exists only after an upload;
                    // without it a toast is shown and nothing is sent.
                    if (getKifuId(RecoverResultActivity.this) == -1) {
                        ToastUtils.showShort("请先保存棋谱");
                        return;
                    }
                    ProgressDialogUtil.showProgressDialog(RecoverResultActivity.this, true);
                    Map<String, String> reportParams = new HashMap<>();
                    reportParams.put("game_id", getKifuId(RecoverResultActivity.this) + "");
                    reportParams.put("report_id", Integer.toString(reportType));
                    // The moves come from the board's current state, so the report covers the
                    // position the user has stepped to.
                    reportParams.put("moves", getPlayBoardHelper(RecoverResultActivity.this).getBoardState());
                    reportParams.put("analyze_share", "0");
                    getGenerateReportPresenter(RecoverResultActivity.this).generateGamesLevel(reportParams);
                    break;

            }
        }
    };

    // Static bridges to private members, used from nested classes.
    public static void accessGetJudge(RecoverResultActivity activity) {
        activity.getJudge();
    }

    public static void accessOnBuyTools(RecoverResultActivity activity, int i) {
        activity.onBuyTools(i);
    }

    public static void accessProcessClickReviewBackForVariant(RecoverResultActivity activity) {
        activity.processClickReviewBackForVariant();
    }

    public static void accessProcessClickReviewPlaceForVariant(RecoverResultActivity activity) {
        activity.processClickReviewPlaceForVariant();
    }

    public static void accessRequestShowArea(RecoverResultActivity activity) {
        activity.requestShowArea();
    }

    public static void accessRequestShowOptions(RecoverResultActivity activity) {
        activity.requestShowOptions();
    }

    public static void accessRequestShowVariant(RecoverResultActivity activity) {
        activity.requestShowVariant();
    }

    public static void accessResetTools(RecoverResultActivity activity) {
        activity.resetTools();
    }

    public static void accessSureClickForShowOptions(RecoverResultActivity activity) {
        activity.sureClickForShowOptions();
    }

    public static void accessTryItSlideAdd(RecoverResultActivity activity, boolean flag) {
        activity.tryItSlideAdd(flag);
    }

    public static void accessTryItSlideReduce(RecoverResultActivity activity, boolean flag) {
        activity.tryItSlideReduce(flag);
    }

    /**
     * Builds and sends the upload request for the current record. Setup stones become black and
     * white SGF stone lists, the move string is passed as the game line, and viewModel.uploadKifu
     * sends everything; the reply reaches the getKifuUpload observer in initData, which stores
     * kifuId.
     */
    private void UploadGames() {
        kifuSaveEntity.letSituation = initSituation;
        kifuSaveEntity.situation = situation;
        // The first player is "B" when there are no setup stones or an even number of comma
        // entries, otherwise "W"; "a,b,c" has three entries and gives "W".
        String[] situationStrList = kifuSaveEntity.letSituation.split(",");
        if (TextUtils.isEmpty(initSituation) || situationStrList.length % 2 == 0) {
            kifuSaveEntity.pl = "B";
        } else {
            kifuSaveEntity.pl = "W";
        }
        StringBuilder dealwrongSituationStrDMBlack = new StringBuilder();
        StringBuilder dealwrongSituationStrDMWhite = new StringBuilder();
        // Setup entries at even positions become black stones and odd positions white stones, each
        // converted by AlgorithmUtil.setMovesParams and wrapped in brackets; "-1" entries are
        // skipped but still use up their position, so "p,q,-1,r" gives black [p] and white [q][r].
        if (!com.blankj.utilcode.util.StringUtils.isEmpty(kifuSaveEntity.letSituation)) {
            // Board size defaults to 19 and is replaced by the record's road value when that is
            // not empty.
            int roadStr = 19;
            if (!com.blankj.utilcode.util.StringUtils.isEmpty(kifuSaveEntity.road)) {
                roadStr = Integer.parseInt(kifuSaveEntity.road);
            }
            // A setup string with no comma becomes a single black stone.
            if (kifuSaveEntity.letSituation.contains(",")) {
                String[] situationSplit = kifuSaveEntity.letSituation.split(",");
                for (int situation = 0; situation < situationSplit.length; situation++) {
                    if (!"-1".equals(situationSplit[situation])) {
                        if (isOdd(situation)) {
                            dealwrongSituationStrDMWhite.append("[" + AlgorithmUtil.setMovesParams(situationSplit[situation], roadStr) + "]");
                        } else {
                            dealwrongSituationStrDMBlack.append("[" + AlgorithmUtil.setMovesParams(situationSplit[situation], roadStr) + "]");
                        }
                    }
                }
            } else {
                //下子的颜色为"B"的
                dealwrongSituationStrDMBlack = new StringBuilder("[" + AlgorithmUtil.setMovesParams(kifuSaveEntity.letSituation, roadStr) + "]");
            }
        }
        // Nothing is uploaded when there is no move string.
        if (situation != null) {
            Map<String, Object> params = new HashMap<>();
            params.put("gamename", kifuSaveEntity.name == null ? getString(R.string.kifu) : kifuSaveEntity.name);
            params.put("pb", kifuSaveEntity.b_name == null ? getString(R.string.h4xie_poetry_18) : kifuSaveEntity.b_name);
            params.put("pw", kifuSaveEntity.w_name == null ? getString(R.string.h4xie_poetry_19) : kifuSaveEntity.w_name);
            // move_num counts the entries of both the move string and the setup string.
            params.put("move_num", Integer.toString(BaseUtils.getSituationStrLength(situation) + BaseUtils.getSituationStrLength(kifuSaveEntity.letSituation)));
            params.put("handicap", kifuSaveEntity.handicap == null ? "0" : kifuSaveEntity.handicap);
            params.put("komi", kifuSaveEntity.komi == null ? "7.5" : kifuSaveEntity.komi);
            params.put("board_size", kifuSaveEntity.road == null ? 19 : kifuSaveEntity.road);
            params.put("game_result", kifuSaveEntity.result == null ? "" : kifuSaveEntity.result);
            params.put("game_type", "1");
            // Without a date the current day is sent; a stored date gets a constant time of day
            // appended.
            params.put("play_time", kifuSaveEntity.date == null ? DateFormatUtil.getNowDay("yyyy-MM-dd") : kifuSaveEntity.date + " 00:00:02");
            params.put("pb_level", kifuSaveEntity.b_level == null ? "" : kifuSaveEntity.b_level);
            params.put("pw_level", kifuSaveEntity.w_level == null ? "" : kifuSaveEntity.w_level);
            params.put("rule", kifuSaveEntity.rule == null ? "chinese" : kifuSaveEntity.rule);
            // Any parse failure, including a null road, keeps the SGF board size at 19.
            int BoardSize = 19;
            try {
                BoardSize = Integer.parseInt(kifuSaveEntity.road);
            } catch (Throwable e) {
            }
            PointList pl = new PointList();
            // buildSgf receives size, rule, first player, both stone lists, names, levels, result,
            // komi, a value BaseUtils.getLetNum derives from komi, and the move string; komi
            // defaults to 7.5 in both places it is parsed.
            String gameSgf = pl.buildSgf(BoardSize,
                    kifuSaveEntity.rule == null ? "chinese" : kifuSaveEntity.rule, kifuSaveEntity.pl,
                    dealwrongSituationStrDMBlack.toString(), dealwrongSituationStrDMWhite.toString(), kifuSaveEntity.b_name, kifuSaveEntity.w_name, kifuSaveEntity.w_level,
                    kifuSaveEntity.b_level, kifuSaveEntity.result, Float.parseFloat(kifuSaveEntity.komi == null ? "7.5" : kifuSaveEntity.komi), BaseUtils.getLetNum(Float.parseFloat(kifuSaveEntity.komi == null ? "7.5" : kifuSaveEntity.komi)), situation);

            params.put("sgf", gameSgf);
            // start_move_num is counted from the SGF just built rather than from the move string.
            params.put("start_move_num", SgfParser.countMoves(gameSgf, BoardSize));
            viewModel.uploadKifu(params);
        }
    }

    /**
     * The confirm button posts message 39 carrying dialogType, which onBuyTools sends as the item
     * id; the recharge button opens the recharge screen. The balance text is read from BALANCES in
     * preferences.
     */
    private void buyTools(String content, String toolId, int dialogType) {
        dialogUtil.showDialogBuyTools(content, getString(R.string.m6dialog_6) + SharedPreferencesUtil.getStringSp(RecoverResultActivity.this, "BALANCES", ""), toolId);
        dialogUtil.setOnConfirmClickListener(() -> sendBuyToolsMessage(dialogType));
        //充值
        dialogUtil.setOnRechargeClickListener(() -> openRecharge());
    }


    /**
     * Opens the engine picker sheet; it needs engineBeanList from getEngineCardList and records
     * IS_START_ENGINE in preferences once shown.
     */
    @SuppressLint("SetTextI18n")
    private void checkEngineDialog() {
        if (null == engineBeanList) {
            return;
        }
        SharedPreferencesUtil.putBoolean(this, "IS_START_ENGINE", true);
        View view = LayoutInflater.from(this).inflate(R.layout.activity_engine_analysis, null);
        TextView title = view.findViewById(R.id.title_text);
        RecyclerView recyclerView = view.findViewById(R.id.engine_analysis_rec);
        title.setText(getString(R.string.m6dialog_34));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        AnalysisEngineAdapter adapter = new AnalysisEngineAdapter(RecoverResultActivity.this);
        adapter.setList(engineBeanList);
        recyclerView.setAdapter(adapter);
        bottomSheetDialogUtil.init(this, view).show();

        // Row positions match engineConfigurationDataBean, which onEngineSelected relies on.
        adapter.setClickListener((itemView, position) -> onEngineSelected(itemView, position));


    }

    /**
     * Shows ruleList in a two-column grid with the stored mRuleIndex preselected; a tap goes to
     * onRuleSelected.
     */
    private void checkRuleDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.activity_rules, null);
        AnalysisRuleAdapter adapter = new AnalysisRuleAdapter(RecoverResultActivity.this);
        TextView title = view.findViewById(R.id.title_text);
        title.setText(getString(R.string.h4xie_poetry_63));
        RecyclerView recyclerView = view.findViewById(R.id.engine_analysis_rec);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        adapter.setList(ruleList);
        adapter.setSelectedPosition(mRuleIndex);
        recyclerView.setAdapter(adapter);
        bottomSheetDialogUtil.init(this, view).show();
        adapter.setClickListener((itemView, position) -> onRuleSelected(adapter, itemView, position));


    }

    /**
     * Turns off every board overlay and repaints once with refreshMarks, hides the area and result
     * panels, restores the three tool buttons to their theme styles and clears variantSituation so
     * later requests do not append an old line.
     */
    private void clearToolEffect() {
        dataBinding.areaResult.setVisibility(View.GONE);
        dataBinding.result.setVisibility(View.GONE);
        playBoardHelper.setShowInfluence(false);
        playBoardHelper.setShowGreenMarks(false);
        playBoardHelper.setLabelMode(false);
        playBoardHelper.setShowTriangles(false);
        playBoardHelper.refreshMarks(dataBinding.board);
        variantSituation = "";
        dataBinding.variant.setBackground(ContextCompat.getDrawable(this, isBlack ? R.drawable.borders_half_out_radius_black : R.drawable.borders_half_out_radius_white));
        dataBinding.variantText.setTextColor(ContextCompat.getColor(this, isBlack ? R.color.color_align_text_black : R.color.color_align_text_white));
        dataBinding.area.setBackground(ContextCompat.getDrawable(this, isBlack ? R.drawable.borders_half_out_radius_black : R.drawable.borders_half_out_radius_white));
        dataBinding.areaText.setTextColor(ContextCompat.getColor(this, isBlack ? R.color.color_align_text_black : R.color.color_align_text_white));
        dataBinding.options.setBackground(ContextCompat.getDrawable(this, isBlack ? R.drawable.borders_half_out_radius_black : R.drawable.borders_half_out_radius_white));
        dataBinding.optionsText.setTextColor(ContextCompat.getColor(this, isBlack ? R.color.color_align_text_black : R.color.color_align_text_white));

    }

    /**
     * Only a logged-in user gets through. Message 22 is queued before userClickStartEngine is set,
     * but the handler runs it later on the same thread, so case 22 already reads the flag as true.
     */
    private void clickForCheckEngineDialog() {
        if (BaseUtils.loginInterceptor(RecoverResultActivity.this)) {
            handler.sendEmptyMessage(22);
            userClickStartEngine = true;
        }

    }

    /**
     * Shows the Chinese score rows, hides the Japanese rows and capture counters, switches komi
     * and rule, then reuses judgeBean if present or queues message 19.
     */
    private void clickForChinaRule() {
        dataBinding.black.setVisibility(View.VISIBLE);
        dataBinding.white.setVisibility(View.VISIBLE);
        dataBinding.japaneseLin1.setVisibility(View.GONE);

        dataBinding.japaneseLin2.setVisibility(View.GONE);
        dataBinding.chinaRule.setSelected(true);
        dataBinding.jakRule.setSelected(false);
        dataBinding.moreRule.setSelected(false);
        dataBinding.jjqView1.setVisibility(View.GONE);
        dataBinding.jjqView2.setVisibility(View.GONE);
        komi = "7.5";
        rule = "chinese";

        dataBinding.result.setVisibility(View.GONE);
        if (judgeBean == null) {
            handler.sendEmptyMessage(19);
        } else {
            judgeSuccess(judgeBean);
        }
    }

    /**
     * Drops the shown variation onto the board as try moves; acts only in label mode with a
     * nonempty variation.
     */
    private void clickForDropOff() {
        if (playBoardHelper.isLabelMode) {
            if (variationDataStr != null && !"".equals(variationDataStr)) {
                // Copied first because resetTools on the next line sets variationDataStr to null.
                String variation = variationDataStr;
                resetTools();
                sureClickForShowArea();
                sureClickForShowVariant();
                playBoardHelper.setInteractive(false);
                playBoardHelper.clearVariationStones(dataBinding.board);
                playBoardHelper.refreshMarks(dataBinding.board);
                playAudioForDropVariant(variation.split(",").length);
                //开始试下
                startTryIt();
                // sureClickForShowVariant has already turned label mode off, so the startTryIt
                // call just before this did not play the variation; it is played once here and
                // then recorded with setTryItSituationStr.
                playBoardHelper.playMoves(this, dataBinding.board, variation);
                setTryItSituationStr(variation);
            }

        }
    }

    /* 点击日本规则*/
    private void clickForJakRule()
    {
        // Japanese counting: komi 6.5, capture counters shown, and the cached judgeBeanJ reused or
        // message 19 queued.
        dataBinding.jakRule.setSelected(true);
        dataBinding.chinaRule.setSelected(false);
        dataBinding.moreRule.setSelected(false);
        dataBinding.jjqView1.setVisibility(View.VISIBLE);
        dataBinding.jjqView2.setVisibility(View.VISIBLE);
        komi = "6.5";
        rule = "japanese";
        dataBinding.result.setVisibility(View.GONE);
        if (judgeBeanJ == null)
            handler.sendEmptyMessage(19);
        else
            judgeSuccessForJapanese(judgeBeanJ);
    }

    /*点击其它规则*/
    private void clickForMoreRule()
    {
        // Highlights the "more" button and shows the two-level rule picker built by
        // initRulePicker, anchored to that button.
        dataBinding.moreRule.setSelected(true);
        dataBinding.chinaRule.setSelected(false);
        dataBinding.jakRule.setSelected(false);
        checkRulePickerView.show(dataBinding.moreRule);
    }

    /* 切换交替落子 */
    private void clickForPlayAlternate()
    {
        // Toggles alternate placement and clears the other placement modes so only one can be on.
        isPlayAlternate = !isPlayAlternate;
        isPlayWhite = false;
        isPlayBlack = false;
        isPlayMove = false;
        isPlayDelete = false;
        isCheckStone = null;
    }

    /*点击删除按钮*/
    private void clickForPlayDelete()
    {
        // Toggles delete mode and clears the other placement modes.
        isPlayDelete = !isPlayDelete;
        isPlayWhite = false;
        isPlayAlternate = false;
        isPlayMove = false;
        isPlayBlack = false;
        isCheckStone = null;
    }

    private void clickForPlayMove()
    {
        // Toggles move mode and clears the other placement modes.
        isPlayMove = !isPlayMove;
        isPlayWhite = false;
        isPlayAlternate = false;
        isPlayBlack = false;
        isPlayDelete = false;
        isCheckStone = null;
    }

    /**
     * Record tab: closes tool overlays, try mode and judge marks, highlights the first tab, shows
     * the header and navigation, and hides the other tabs' panels. Tab images and colours here are
     * passed as literal integer ids, chosen by theme for the tabs not selected.
     */
    private void clickForPz_1()
    {
        sureClickForShowArea();
        sureClickForShowOptions();
        sureClickForShowVariant();
        playBoardHelper.clearTriangleStones(dataBinding.board);
        playBoardHelper.setShowTriangles(false);
        dataBinding.pz2Img.setImageDrawable(ContextCompat.getDrawable(RecoverResultActivity.this, isBlack ? 2131559149 : 2131559147));
        dataBinding.pz3Img.setImageDrawable(ContextCompat.getDrawable(RecoverResultActivity.this, 2131559140));
        dataBinding.pz4Img.setImageDrawable(ContextCompat.getDrawable(RecoverResultActivity.this, isBlack ? 2131559143 : 2131559141));
        dataBinding.pz5Img.setImageDrawable(ContextCompat.getDrawable(RecoverResultActivity.this, isBlack ? 2131559146 : 2131559144));
        dataBinding.pz2Tv.setTextColor(ContextCompat.getColor(RecoverResultActivity.this, isBlack ? 2131034672 : 2131034671));
        dataBinding.pz3Tv.setTextColor(ContextCompat.getColor(RecoverResultActivity.this, isBlack ? 2131034672 : 2131034671));
        dataBinding.pz4Tv.setTextColor(ContextCompat.getColor(RecoverResultActivity.this, isBlack ? 2131034672 : 2131034671));
        dataBinding.pz5Tv.setTextColor(ContextCompat.getColor(RecoverResultActivity.this, isBlack ? 2131034672 : 2131034671));
        dataBinding.boardLin.setBackgroundColor(ContextCompat.getColor(RecoverResultActivity.this, isBlack ? 2131034687 : 2131034688));
        dataBinding.pz1Img.setImageDrawable(ContextCompat.getDrawable(RecoverResultActivity.this, 2131559151));
        dataBinding.pz1Tv.setTextColor(ContextCompat.getColor(RecoverResultActivity.this, 2131034465));

        dataBinding.arrowLin.setVisibility(View.VISIBLE);
        dataBinding.arrow1.setVisibility(View.VISIBLE);
        dataBinding.arrow3.setVisibility(View.INVISIBLE);
        dataBinding.ruleLin.setVisibility(View.GONE);
        dataBinding.areaResult.setVisibility(View.GONE);
        dataBinding.result.setVisibility(View.GONE);
        dataBinding.notOver.setVisibility(View.GONE);
        dataBinding.toolLin.setVisibility(View.GONE);
        dataBinding.resultLin2.setVisibility(View.VISIBLE);
        closeTryIt();
        dataBinding.checkGpuLin.setVisibility(View.GONE);
        dataBinding.startAnalysis.setVisibility(View.GONE);
        dataBinding.constraintGenerateLayout.setVisibility(View.GONE);
        dataBinding.toolLinPz1.setVisibility(View.VISIBLE);
        dataBinding.consHeader.setVisibility(View.VISIBLE);
        dataBinding.legitimate.setVisibility(View.GONE);

        // Today's date is written into the header each time this tab opens; the edit button and
        // initData read the header back into kifuSaveEntity.
        dataBinding.tvHeaderDate.setText(DateFormatUtil.getNowDay("yyyy-MM-dd"));
        // Leaves no placement mode active after switching tabs.
        resetUpdateBtn();
    }

    /*选择报告*/
    private void clickForPz_2()
    {
        // Report tab: clears overlays and try mode, shows the report layout and hides the
        // navigation arrows and the other tabs' panels.
        closeTryIt();
        sureClickForShowArea();
        sureClickForShowOptions();
        sureClickForShowVariant();
        playBoardHelper.clearTriangleStones(dataBinding.board);
        playBoardHelper.setShowTriangles(false);
        dataBinding.pz1Img.setImageDrawable(ContextCompat.getDrawable(RecoverResultActivity.this, isBlack ? 2131559152 : 2131559150));
        dataBinding.pz3Img.setImageDrawable(ContextCompat.getDrawable(RecoverResultActivity.this, 2131559140));
        dataBinding.pz4Img.setImageDrawable(ContextCompat.getDrawable(RecoverResultActivity.this, isBlack ? 2131559143 : 2131559141));
        dataBinding.pz5Img.setImageDrawable(ContextCompat.getDrawable(RecoverResultActivity.this, isBlack ? 2131559146 : 2131559144));
        dataBinding.pz1Tv.setTextColor(ContextCompat.getColor(RecoverResultActivity.this, isBlack ? 2131034672 : 2131034671));
        dataBinding.pz3Tv.setTextColor(ContextCompat.getColor(RecoverResultActivity.this, isBlack ? 2131034672 : 2131034671));
        dataBinding.pz4Tv.setTextColor(ContextCompat.getColor(RecoverResultActivity.this, isBlack ? 2131034672 : 2131034671));
        dataBinding.pz5Tv.setTextColor(ContextCompat.getColor(RecoverResultActivity.this, isBlack ? 2131034672 : 2131034671));
        dataBinding.boardLin.setBackgroundColor(ContextCompat.getColor(RecoverResultActivity.this, isBlack ? 2131034687 : 2131034688));
        dataBinding.pz2Img.setImageDrawable(ContextCompat.getDrawable(RecoverResultActivity.this, 2131559148));
        dataBinding.pz2Tv.setTextColor(ContextCompat.getColor(RecoverResultActivity.this, 2131034465));

        dataBinding.constraintGenerateLayout.setVisibility(View.VISIBLE);
        dataBinding.generalReport.setVisibility(View.GONE);
        dataBinding.preciseReport.setVisibility(View.GONE);

        dataBinding.arrowLin.setVisibility(View.INVISIBLE);
        dataBinding.arrow1.setVisibility(View.INVISIBLE);
        dataBinding.arrow3.setVisibility(View.INVISIBLE);
        dataBinding.resultLin2.setVisibility(View.VISIBLE);
        closeTryIt();
        dataBinding.checkGpuLin.setVisibility(View.GONE);
        dataBinding.startAnalysis.setVisibility(View.GONE);
        dataBinding.ruleLin.setVisibility(View.GONE);
        dataBinding.result.setVisibility(View.GONE);
        dataBinding.toolLin.setVisibility(View.GONE);
        dataBinding.toolLinPz1.setVisibility(View.GONE);
        dataBinding.consHeader.setVisibility(View.GONE);
        dataBinding.areaResult.setVisibility(View.GONE);
        dataBinding.notOver.setVisibility(View.GONE);
        dataBinding.legitimate.setVisibility(View.GONE);
    }

    /*判胜负*/
    private void clickForPz_3()
    {
        // Judge tab: highlights the Chinese button and clears overlays, then shows the cached or
        // freshly requested judge for the current rule.
        dataBinding.chinaRule.setSelected(true);
        dataBinding.jakRule.setSelected(false);
        dataBinding.moreRule.setSelected(false);
        sureClickForShowArea();
        sureClickForShowOptions();
        sureClickForShowVariant();

        dataBinding.pz1Img.setImageDrawable(ContextCompat.getDrawable(RecoverResultActivity.this, isBlack ? 2131559152 : 2131559150));
        dataBinding.pz2Img.setImageDrawable(ContextCompat.getDrawable(RecoverResultActivity.this, isBlack ? 2131559149 : 2131559147));
        dataBinding.pz4Img.setImageDrawable(ContextCompat.getDrawable(RecoverResultActivity.this, isBlack ? 2131559143 : 2131559141));
        dataBinding.pz5Img.setImageDrawable(ContextCompat.getDrawable(RecoverResultActivity.this, isBlack ? 2131559146 : 2131559144));

        dataBinding.pz1Tv.setTextColor(ContextCompat.getColor(RecoverResultActivity.this, isBlack ? 2131034672 : 2131034671));
        dataBinding.pz2Tv.setTextColor(ContextCompat.getColor(RecoverResultActivity.this, isBlack ? 2131034672 : 2131034671));
        dataBinding.pz4Tv.setTextColor(ContextCompat.getColor(RecoverResultActivity.this, isBlack ? 2131034672 : 2131034671));
        dataBinding.pz5Tv.setTextColor(ContextCompat.getColor(RecoverResultActivity.this, isBlack ? 2131034672 : 2131034671));
        dataBinding.boardLin.setBackgroundColor(ContextCompat.getColor(RecoverResultActivity.this, isBlack ? 2131034687 : 2131034688));
        dataBinding.pz3Img.setImageDrawable(ContextCompat.getDrawable(RecoverResultActivity.this, 2131559139));
        dataBinding.pz3Tv.setTextColor(ContextCompat.getColor(RecoverResultActivity.this, 2131034465));

        dataBinding.arrowLin.setVisibility(View.INVISIBLE);
        dataBinding.arrow1.setVisibility(View.INVISIBLE);
        dataBinding.arrow3.setVisibility(View.VISIBLE);
        dataBinding.constraintGenerateLayout.setVisibility(View.GONE);
        dataBinding.ruleLin.setVisibility(View.VISIBLE);
        dataBinding.toolLin.setVisibility(View.GONE);
        dataBinding.resultLin2.setVisibility(View.GONE);
        dataBinding.checkGpuLin.setVisibility(View.GONE);
        dataBinding.startAnalysis.setVisibility(View.GONE);
        dataBinding.toolLinPz1.setVisibility(View.GONE);
        dataBinding.consHeader.setVisibility(View.GONE);
        dataBinding.areaResult.setVisibility(View.GONE);
        dataBinding.legitimate.setVisibility(View.VISIBLE);
        // Before the first successful judge both panels stay hidden; afterwards isNotOver decides
        // which one is visible.
        if (!firstClick)
        {
            dataBinding.result.setVisibility(View.GONE);
            dataBinding.notOver.setVisibility(View.GONE);
        } else
        {
            dataBinding.result.setVisibility(isNotOver ? View.GONE : View.VISIBLE);
            dataBinding.notOver.setVisibility(isNotOver ? View.VISIBLE : View.GONE);
        }
        // A rule other than "chinese" or "japanese" sends no request.
        if (rule.equals("chinese"))
        {
            if (judgeBean == null)
                handler.sendEmptyMessage(19);
            else
                judgeSuccess(judgeBean);
        } else if (rule.equals("japanese"))
        {
            if (judgeBeanJ == null)
                handler.sendEmptyMessage(19);
            else
                judgeSuccessForJapanese(judgeBeanJ);
        }
        resetUpdateBtn();
    }

    /*点击工具*/
    private void clickForPz_4()
    {
        // Tools tab: shows the tool row and navigation, clears judge marks and restores navigation
        // state through sureClickForProgress.
        dataBinding.ruleLin.setVisibility(View.GONE);
        dataBinding.result.setVisibility(View.GONE);
        dataBinding.notOver.setVisibility(View.GONE);
        dataBinding.toolLin.setVisibility(View.VISIBLE);
        dataBinding.pz1Img.setImageDrawable(ContextCompat.getDrawable(RecoverResultActivity.this, isBlack ? 2131559152 : 2131559150));
        dataBinding.pz2Img.setImageDrawable(ContextCompat.getDrawable(RecoverResultActivity.this, isBlack ? 2131559149 : 2131559147));
        dataBinding.pz3Img.setImageDrawable(ContextCompat.getDrawable(RecoverResultActivity.this, 2131559140));
        dataBinding.pz5Img.setImageDrawable(ContextCompat.getDrawable(RecoverResultActivity.this, isBlack ? 2131559146 : 2131559144));
        dataBinding.pz1Tv.setTextColor(ContextCompat.getColor(RecoverResultActivity.this, isBlack ? 2131034672 : 2131034671));
        dataBinding.pz2Tv.setTextColor(ContextCompat.getColor(RecoverResultActivity.this, isBlack ? 2131034672 : 2131034671));
        dataBinding.pz3Tv.setTextColor(ContextCompat.getColor(RecoverResultActivity.this, isBlack ? 2131034672 : 2131034671));
        dataBinding.pz5Tv.setTextColor(ContextCompat.getColor(RecoverResultActivity.this, isBlack ? 2131034672 : 2131034671));
        dataBinding.boardLin.setBackgroundColor(ContextCompat.getColor(RecoverResultActivity.this, isBlack ? 2131034687 : 2131034688));

        dataBinding.constraintGenerateLayout.setVisibility(View.GONE);
        dataBinding.pz4Img.setImageDrawable(ContextCompat.getDrawable(RecoverResultActivity.this, 2131559142));
        dataBinding.pz4Tv.setTextColor(ContextCompat.getColor(RecoverResultActivity.this, 2131034465));
        playBoardHelper.clearTriangleStones(dataBinding.board);
        playBoardHelper.setShowTriangles(false);

        dataBinding.checkGpuLin.setVisibility(View.GONE);
        dataBinding.startAnalysis.setVisibility(View.GONE);
        dataBinding.toolLinPz1.setVisibility(View.GONE);
        dataBinding.consHeader.setVisibility(View.GONE);
        dataBinding.legitimate.setVisibility(View.GONE);
        dataBinding.resultLin2.setVisibility(View.VISIBLE);
        sureClickForProgress();
        dataBinding.arrowLin.setVisibility(View.VISIBLE);
        dataBinding.arrow1.setVisibility(View.INVISIBLE);
        dataBinding.arrow3.setVisibility(View.VISIBLE);
        resetUpdateBtn();
    }

    /**
     * Analysis tab: clears overlays and try mode and shows the engine row and the start button.
     */
    private void clickForPz_5() {
        sureClickForShowArea();
        sureClickForShowOptions();
        sureClickForShowVariant();

        playBoardHelper.clearTriangleStones(dataBinding.board);
        playBoardHelper.setShowTriangles(false);

        dataBinding.pz1Img.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? R.drawable.icon_black_no_yes : R.drawable.icon_white_no_yes));
        dataBinding.pz2Img.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? R.drawable.icon_black_game_top_more_no : R.drawable.icon_white_game_top_more_no));
        dataBinding.pz3Img.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icon_game_top_back_no_yes));
        dataBinding.pz4Img.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? R.drawable.icon_game_top_judge_no_black_order : R.drawable.icon_game_top_judge_no_white_order));

        dataBinding.pz1Tv.setTextColor(ContextCompat.getColor(this, isBlack ? R.color.c_1F2122 : R.color.c_D1D2D3));
        dataBinding.pz2Tv.setTextColor(ContextCompat.getColor(this, isBlack ? R.color.c_1F2122 : R.color.c_D1D2D3));
        dataBinding.pz3Tv.setTextColor(ContextCompat.getColor(this, isBlack ? R.color.c_1F2122 : R.color.c_D1D2D3));
        dataBinding.pz4Tv.setTextColor(ContextCompat.getColor(this, isBlack ? R.color.c_1F2122 : R.color.c_D1D2D3));

        dataBinding.boardLin.setBackgroundColor(ContextCompat.getColor(this, isBlack ? R.color.c_C7C7C7 : R.color.c_DADADA));

        dataBinding.pz5Img.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icon_game_top_redo));
        dataBinding.pz5Tv.setTextColor(ContextCompat.getColor(this, R.color.c_BCBCBC));

        dataBinding.ruleLin.setVisibility(View.GONE);
        dataBinding.result.setVisibility(View.GONE);
        dataBinding.toolLin.setVisibility(View.GONE);
        dataBinding.arrowLin.setVisibility(View.INVISIBLE);
        dataBinding.arrow1.setVisibility(View.INVISIBLE);
        dataBinding.arrow3.setVisibility(View.INVISIBLE);
        dataBinding.constraintGenerateLayout.setVisibility(View.GONE);
        dataBinding.toolLinPz1.setVisibility(View.GONE);
        dataBinding.consHeader.setVisibility(View.GONE);
        dataBinding.notOver.setVisibility(View.GONE);
        dataBinding.legitimate.setVisibility(View.GONE);
        dataBinding.resultLin2.setVisibility(View.VISIBLE);

        closeTryIt();

        dataBinding.checkGpuLin.setVisibility(View.VISIBLE);
        dataBinding.startAnalysis.setVisibility(View.VISIBLE);
    }

    /**
     * In label mode steps the variation forward one move; in try mode replays one undone try move;
     * otherwise does nothing.
     */
    private void clickForRightOne() {
        if (playBoardHelper.isLabelMode) {
            processClickReviewPlaceForVariant();
            return;
        }

        if (tryingStatus) {
            tryItSlideAdd(false);
            return;
        }

    }

    /**
     * Leaves try mode and puts the main game back on the board; does nothing unless tryingStatus
     * is true.
     */
    private void closeTryIt() {
        if (!tryingStatus) return;

        sureClickForTryIt();

        clearToolEffect();
        if (tryItReviewList != null) tryItReviewList.clear();
        tryItSituationStr = "";
        tryItSituationStrDM = "";
        resetTools();

        // The board is rebuilt from the setup stones; when the progress bar is not at the end the
        // whole game is replayed and then rewound, for example to move 80 of 120, so the board
        // matches the bar.
        playBoardHelper.setupPosition(this, dataBinding.board, initSituation);
        if (dataBinding.resultLin2.getCurrentIndex() != dataBinding.resultLin2.getCurrentCount()) {
            dataBinding.board.reset();
            playBoardHelper.resetBoardState(dataBinding.board);
            playBoardHelper.playMoves(this, dataBinding.board, situation);
            playBoardHelper.goToMove(dataBinding.board, dataBinding.resultLin2.getCurrentIndex(), false);
        }

        // Left is enabled unless at move 0 and right unless at the last move.
        dataBinding.resultLin2.setNavigationClickable(dataBinding.resultLin2.getCurrentIndex() != 0, dataBinding.resultLin2.getCurrentIndex() != dataBinding.resultLin2.getCurrentCount());

        // Label mode keeps the bar locked while a variation is shown.
        if (playBoardHelper.isLabelMode) {
            dataBinding.resultLin2.setProgressAndTextClickable(false);
            dataBinding.resultLin2.setVariantMode(true);
        } else {
            dataBinding.resultLin2.setProgressAndTextClickable(true);
            dataBinding.resultLin2.setVariantMode(false);
        }

        setClick(dataBinding.showNum);
    }

    /**
     * Returns entries 0 through currentIndex; [a,b,c,d] with index 1 gives [a,b]. A one-element
     * list with index 0 comes back as the same list instead of a copy.
     */
    private List<String> deleteAfterSituation(List<String> situationList, int currentIndex) {
        if (currentIndex == 0 && 1 == situationList.size()) return situationList;

        List<String> nowList = new ArrayList<>();
        for (int i = 0; i < situationList.size(); i++) {
            if (currentIndex >= i) {
                nowList.add(situationList.get(i));
            }
        }
        return nowList;
    }

    /**
     * Report button. Without a server record id a dialog offers to go to the record tab. Without
     * store items they are requested and a message shown. A report already made opens directly;
     * otherwise the report chooser sheet opens.
     */
    private void generateReport() {
        if (kifuId == -1) {
            dialogUtil.setOnConfirmClickListener(this::onReportRetry);
            dialogUtil.setOnCancelClickListener(RecoverResultActivity::onGenerateReportCancel);
            dialogUtil.showDialogTwoButton(getString(R.string.Home_recoverResultActivity_unableToGenerateReport), getString(R.string.scan_recoverResultActivity_toBeAnalyzed), getString(R.string.scan_recoverResultActivity_cancel));
        } else {
            if (userToolsBean == null) {
                ToastUtils.showShort(getString(R.string.game_requestUserTool_message));
                handler.sendEmptyMessage(28);
                return;
            } else {
                //拦截
                if (analyzeStatus == 2 || predictStatus == 1) {
                    // analyzeStatus 2 and predictStatus 1 are set by the two report success
                    // callbacks.
                    toOriginActivity();
                    return;
                }
                ReportDialogView reportDialogView = new ReportDialogView(this);
                reportDialogView.setPredictReportVisible(true);
                reportDialogView.initViewListener(isBlack, "", userToolsBean, this::onReportSubjectChosen);
                bottomSheetDialogUtil.init(this, reportDialogView).show();
            }
        }
    }

    /**
     * Chooses a default engine. Logged out, the first configuration is used. Logged in with no
     * usable chosen engine, the second configuration is tried, then the first; if neither is open
     * the start button is disabled and MY_USE_ENGINE_ID becomes -1. The logged-in path reads index
     * 1, so it expects at least two configurations.
     */
    private void getDefaultData(int myChoiceState) {
        if (!alreadyLogin) {
            // The shown price is discounts times the list price; with discounts 0.8 and price 10
            // it is 8.0.
            discountPrice = discounts * engineConfigurationDataBean.get(0).price;
            engineNameDefult = engineConfigurationDataBean.get(0).name;
            enginePriceDefault = engineConfigurationDataBean.get(0).price;
        } else {
            if (-1 == myChoiceState || !myCardIsOpen) {
                if (!myUseCardIsOpen) {
                    if (EngineUtil.getEngineState(this, engineConfigurationDataBean.get(1).unavailableReason).equals("ENGINE_OPEN")) {
                        discountPrice = discounts * engineConfigurationDataBean.get(1).price;
                        engineNameDefult = engineConfigurationDataBean.get(1).name;
                        enginePriceDefault = engineConfigurationDataBean.get(1).price;
                        SharedPreferencesUtil.putIntSp(this, "MY_USE_ENGINE_ID", engineConfigurationDataBean.get(1).id);
                        dataBinding.startAnalysis.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_bg_yellow_yes_2));
                        dataBinding.startAnalysis.setTextColor(ContextCompat.getColor(this, R.color.c_1F2122));
                        dataBinding.startAnalysis.setClickable(true);
                    } else if (EngineUtil.getEngineState(this, engineConfigurationDataBean.get(0).unavailableReason).equals("ENGINE_OPEN")) {
                        discountPrice = discounts * engineConfigurationDataBean.get(0).price;
                        engineNameDefult = engineConfigurationDataBean.get(0).name;
                        enginePriceDefault = engineConfigurationDataBean.get(0).price;
                        SharedPreferencesUtil.putIntSp(this, "MY_USE_ENGINE_ID", engineConfigurationDataBean.get(0).id);
                        dataBinding.startAnalysis.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_bg_yellow_yes_2));
                        dataBinding.startAnalysis.setTextColor(ContextCompat.getColor(this, R.color.c_1F2122));
                        dataBinding.startAnalysis.setClickable(true);
                    } else {
                        discountPrice = 0.00f;
                        engineNameDefult = "暂无资源";
                        enginePriceDefault = 0.00f;
                        SharedPreferencesUtil.putIntSp(this, "MY_USE_ENGINE_ID", -1);
                        dataBinding.startAnalysis.setBackground(ContextCompat.getDrawable(this, isBlack ? R.drawable.shape_bg_gray_black : R.drawable.shape_bg_gray_white));
                        dataBinding.startAnalysis.setTextColor(ContextCompat.getColor(this, isBlack ? R.color.c_917C3A : R.color.c_7C5A0A));
                        dataBinding.startAnalysis.setClickable(false);
                    }
                }
            }
        }

        // The name and undiscounted price labels are refreshed on every path.
        setToStoreTipsData();
    }

    /**
     * Rebuilds engineBeanList with one priced row per configuration, then settles the default
     * engine. myChoiceState is the plan id of the user's card, or -1 when there is none.
     */
    private void getEngineCardList(int myChoiceState) {
        int myEngineCardId = myChoiceState;

        // After a user click, or without a card, the stored MY_USE_ENGINE_ID is preselected
        // instead.
        if (userClickStartEngine || -1 == myChoiceState) {
            myEngineCardId = SharedPreferencesUtil.getIntSp(this, "MY_USE_ENGINE_ID", -1);
        }

        myCardIsOpen = false;
        myUseCardIsOpen = false;
        engineBeanList = new ArrayList<>();

        for (int i = 0; i < engineConfigurationDataBean.size(); i++) {
            if (myChoiceState == engineConfigurationDataBean.get(i).id) {
                gpuName = engineConfigurationDataBean.get(i).name;
                myCardIsOpen = EngineUtil.getEngineState(this, engineConfigurationDataBean.get(i).unavailableReason).equals("ENGINE_OPEN");
            }

            if (-1 != myEngineCardId && myEngineCardId == engineConfigurationDataBean.get(i).id) {
                myUseCardIsOpen = EngineUtil.getEngineState(this, engineConfigurationDataBean.get(i).unavailableReason).equals("ENGINE_OPEN");
            }

            int discountsId = engineConfigurationDataBean.get(i).id;
            String price = String.valueOf(engineConfigurationDataBean.get(i).price);
            String engineState = EngineUtil.getEngineState(this, engineConfigurationDataBean.get(i).unavailableReason);
            String priceDiscounts;

            // No card: the price comes from purchasable cards. A card gifted for this engine with
            // the lowest discount below 1 wins, and its price is spread as price times 10 divided
            // by 12 divided by gift time, so 120 with 50 gifted gives 2.0. Otherwise the lowest
            // discount of any purchasable card times the engine price is used, rounded by
            // numberToThree.
            if (myCardData == null || "".equals(myCardData)) {
                double tempDiscount = 1.0f;
                double allDiscount = 1.0f;
                double initPrice = 1.0f;
                EngineCardBean.DataBean giftCard = null;

                for (int j = 0; j < engineCardDataBean.size(); j++) {
                    if (engineCardDataBean.get(j).isCanPurchase()) {
                        // allDiscount starts at 1.0, so only a card with a discount below 1 counts
                        // as a match.
                        if (discountsId == engineCardDataBean.get(j).getGiftGpuPlan() && allDiscount > engineCardDataBean.get(j).getDiscounts()) {
                            //找到满足优惠券的引擎
                            allDiscount = engineCardDataBean.get(j).getDiscounts();
                            giftCard = engineCardDataBean.get(j);
                        }

                        if (tempDiscount > engineCardDataBean.get(j).getDiscounts()) {
                            //所有可购优惠券中的最低折扣
                            tempDiscount = engineCardDataBean.get(j).getDiscounts();
                        }
                    }
                }

                //需要找到是否有满足已购优惠券的，有则优先该优惠策略
                if (allDiscount != initPrice) {
                    //按优惠券价格和赠送时长折算
                    priceDiscounts = String.valueOf(giftCard.getPrice() * 10.0 / 12.0 / giftCard.getGiftGpuTime());
                } else {
                    //引擎的价格为原价按最低折扣计算
                    priceDiscounts = String.valueOf(NumberFormatUtil.numberToThree(tempDiscount * engineConfigurationDataBean.get(i).price));
                }

            } else {
                // With a card, the card's discount applies to every engine, so 0.8 and price 10
                // give 8.0.
                priceDiscounts = String.valueOf((discounts) * engineConfigurationDataBean.get(i).price);
            }

            // Remaining-time text for this row comes from EngineUtil.getEngineTime with
            // remainingTime and the user's card.
            String time = EngineUtil.getEngineTime(remainingTime, myEngineCardDataBean, engineConfigurationDataBean, engineState, i);
            ShowEngineListBean bean = new ShowEngineListBean(discountsId, engineConfigurationDataBean.get(i).name, time, price, priceDiscounts, engineState, gpuTime, gpuName);
            engineBeanList.add(bean);

            //初始化引擎
            if (myEngineCardId == discountsId && engineState.equals("ENGINE_OPEN")) {
                // The preselected engine becomes the default only if it is open; its id is stored
                // as MY_USE_ENGINE_ID and planId.
                engineNameDefult = engineConfigurationDataBean.get(i).name;
                discountPrice = (discounts) * engineConfigurationDataBean.get(i).price;
                enginePriceDefault = engineConfigurationDataBean.get(i).price;
                SharedPreferencesUtil.putIntSp(this, "MY_USE_ENGINE_ID", discountsId);
                planId = discountsId;
            }
        }
        // getDefaultData then decides whether a fallback engine is needed.
        getDefaultData(myEngineCardId);
    }

    /**
     * Sends the full current position for judging on 19 lines with the current komi and rule;
     * onShowJudgeSuccess or onShowJudgeFailed answers.
     */
    private void getJudge() {
        String situation = BaseUtils.getCurrentAllSituation(playBoardHelper);
        presenter.requestJudge(BaseUtils.getJudgeMapParameter(situation, 19, komi, rule));
    }

    /**
     * Parses manualRule.json through GetJsonDataUtil on each call; the rule picker uses its
     * sizeList.
     */
    private NewRuleBean getRuleForJson() {
        GetJsonDataUtil dataUtil = new GetJsonDataUtil();
        String JsonData = dataUtil.getJson(this, "manualRule.json");
        return gson.fromJson(JsonData, NewRuleBean.class);
    }

    /**
     * Builds the two-level rule picker: two top entries, each paired by index with a list of six
     * sub-entries in options2sItems.
     */
    private void initRulePicker() {
        TimePickerUtil timePickerUtil = new TimePickerUtil(this, isBlack);

        List<String> options1Items = new ArrayList<>();
        List<String> options2Items = new ArrayList<>();
        List<String> options3Items = new ArrayList<>();
        List<List<String>> options2sItems = new ArrayList<>();
        options1Items.add("数子法");
        options1Items.add("数目法");

        options2Items.add("数子法1");
        options2Items.add("数子法2");
        options2Items.add("数子法3");
        options2Items.add("数子法4");
        options2Items.add("数子法5");
        options2Items.add("数子法6");

        options3Items.add("数目法1");
        options3Items.add("数目法2");
        options3Items.add("数目法3");
        options3Items.add("数目法4");
        options3Items.add("数目法5");
        options3Items.add("数目法6");

        options2sItems.add(options2Items);
        options2sItems.add(options3Items);

        checkRulePickerView = timePickerUtil.initRulePicker(options1Items, options2sItems);
    }

    /**
     * True when the given point equals the last entry of placeSituationStrDM, as "c" does for
     * "a,b,c"; false when no placement string exists yet.
     */
    private boolean isLastPlace(String nowSituationStrDM) {
        if (placeSituationStrDM == null) return false;

        String[] oldList = placeSituationStrDM.split(",");
        return nowSituationStrDM.equals(oldList[oldList.length - 1]);
    }

    public static AlertDialogUtil getDialogUtil(RecoverResultActivity mActivity){
        return mActivity.dialogUtil;
    }

    public static EngineCardPresenter getEngineCardPresenter(RecoverResultActivity mActivity){
        return mActivity.engineCardPresenter;
    }

    /**
     * Counts the ownership letters of a Chinese judge, shows the public-point marker when any "E"
     * occurs, then writes the score with startJudge and marks each point on the board.
     */
    private void judgeSuccess(NewJudgeBean newJudgeBean) {
        //初始化
        ProgressDialogUtil.hideProgressDialog(this);

        uNumber = 0;

        String ownerStr = newJudgeBean.getData().getBelong();
        // split("") gives one-character strings; the empty-string check drops any empty piece it
        // may also yield.
        String[] chars = ownerStr.split("");
        owner = new ArrayList<>();
        for (String aChar : chars) {
            if (!"".equals(aChar)) {
                owner.add(aChar);
            }
        }

        dataBinding.judgePublic.setVisibility(View.GONE);

        int blackNumber = 0, whiteNumber = 0, noCountNumber = 0;
        for (int i = 0; i < owner.size(); i++) {
            if ("U".equals(owner.get(i))) {
                uNumber++;
            } else if (owner.get(i).equals("B")) {
                blackNumber++;
            } else if (owner.get(i).equals("W")) {
                whiteNumber++;
            } else if (owner.get(i).equals("E")) {
                noCountNumber++;
                dataBinding.judgePublic.setVisibility(View.VISIBLE);
            }

            // isNotOver here still holds the previous judge's value; startJudge below sets it
            // again and resets the panel visibility.
            if (!isNotOver) {
                dataBinding.result.setVisibility(View.VISIBLE);
            }
        }

        startJudge(blackNumber, whiteNumber, noCountNumber, uNumber);
        setJudgeResult(owner);
    }

    /**
     * Japanese count: for each point owned by a side, an empty point scores 1 and an opponent
     * stone on it scores 2 as a dead stone. Black territory with 10 empty points and 2 white
     * stones gives pointBlack 10 + 4 = 14.
     */
    private void judgeSuccessForJapanese(NewJudgeBean newJudgeBean) {
        ProgressDialogUtil.hideProgressDialog(this);
        blackEmptyNumber = 0;
        blackDieNumber = 0;
        whiteEmptyNumber = 0;
        whiteDieNumber = 0;
        uNumber = 0;
        int pointBlack = 0, pointWhite = 0;
        String[] excelDataArr = newJudgeBean.getData().getBelong().split("");
        owner = new ArrayList<>();
        for (String str : excelDataArr) {
            if (!"".equals(str)) {
                owner.add(str);
            }
        }
        // The checks below read 1 as a black stone, -1 as a white stone and 0 as empty.
        int[][] boardArray = playBoardHelper.getBoardArray();
        List<Integer> excelArray = new ArrayList<>();


        //坐标转换
        for (int i = 0; i < 19; i++) {
            // Index i*19+j takes boardArray[j][i], so the first array index is the column; this
            // puts stones in the same order as the ownership letters.
            for (int j = 0; j < 19; j++) {
                excelArray.add(boardArray[j][i]);
            }
        }


        dataBinding.judgePublic.setVisibility(View.GONE);
        for (int j = 0; j < owner.size(); j++) {
            if ("U".equals(owner.get(j))) {//中立
                uNumber++;
            } else if (owner.get(j).equals("B")) {//黑子或者黑地
                if (-1 == excelArray.get(j)) {//黑地中的白死子
                    pointBlack += 2;
                    whiteDieNumber++;
                } else if (excelArray.get(j) == 0) {
                    pointBlack += 1;
                    blackEmptyNumber++;
                }
            } else if (owner.get(j).equals("W")) {//白子或是白地
                if (1 == excelArray.get(j)) {//白地中的黑死子
                    pointWhite += 2;
                    blackDieNumber++;
                } else if (excelArray.get(j) == 0) {
                    pointWhite += 1;
                    whiteEmptyNumber++;
                }
            }
            if(!isNotOver){
                dataBinding.result.setVisibility(View.VISIBLE);
            }
        }

        //气鼓形状
        startJudgeForJapanese(pointBlack, pointWhite, uNumber);

        //设置结果
        setJapaneseResult(blackEmptyNumber,blackDieNumber,whiteEmptyNumber,whiteDieNumber,blackCaptureNumber,whiteCaptureNumber,uNumber);

        //日本禁劫动画显示
        int i = chinaBlackNumber-blackEmptyNumber;
        // setJapaneseResult above replaces the title written by the first startJudgeForJapanese
        // once captures are added. The counter animation gets the gap between Chinese total and
        // empty points for each side: black 180 with 60 empty (120) against white 181 with 70
        // empty (111) sets jjqView1 to 9.
        int i1 = chinaWhiteNumber-whiteEmptyNumber;
        if(i > i1){
            dataBinding.jjqView1.setAmount(i - i1); //气鼓动画
        }else{
            dataBinding.jjqView2.setAmount(i1 - i); //气鼓动画
        }

        //设置判目图形的形状
        setJudgeResult(owner);
    }

    public static GameLevelPresenter getGenerateReportPresenter(RecoverResultActivity recoverResultActivity) {
        return recoverResultActivity.generateReportPresenter;
    }

    public static int getKifuId(RecoverResultActivity recoverResultActivity) {
        return recoverResultActivity.kifuId;
    }

    /**
     * Message.obtain takes a message from the shared pool; case 39 of the handler reads obj back
     * as the item id.
     */
    private void sendBuyToolsMessage(int id) {
        Message message = Message.obtain();
        message.what = 39;
        message.obj = id;
        handler.sendMessage(message);
    }

    /**
     * 过渡到充值界面
     */
    private void openRecharge() {
        // Opens the recharge screen from the buy dialog.
        startActivity(new Intent(this, RechargeActivity.class));
    }

    /**
     * Applies the engine tapped in the sheet: stores its id, sets planId and discountPrice,
     * updates the labels and enables the start button. The position is valid in both
     * engineBeanList and engineConfigurationDataBean because rows are built in configuration
     * order.
     */
    private void onEngineSelected(View v, int position) {
        dataBinding.enginePrice.setText(engineBeanList.get(position).getDiscountTime() + getString(R.string.free_time_end)
                + getString(R.string.my_time_end));
        SharedPreferencesUtil.putIntSp(this, "MY_USE_ENGINE_ID", engineConfigurationDataBean.get(position).id);
        planId = engineConfigurationBean.data.get(position).id;
        discountPrice = discounts * engineConfigurationDataBean.get(position).price;
        setShowCardPrice(position);
        bottomSheetDialogUtil.dismiss();
        dataBinding.startAnalysis.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_analysis_enable));//分析按钮点亮
        dataBinding.startAnalysis.setTextColor(ContextCompat.getColor(this, R.color.gb_333333));
        dataBinding.startAnalysis.setClickable(true);
    }

    /**
     * Saves the tapped rule as PLACE_RULE and queues message 22 so engine prices are fetched again
     * with that rule's komi.
     */
    private void onRuleSelected(AnalysisRuleAdapter analysisRuleAdapter, View v, int position) {
        bottomSheetDialogUtil.dismiss();

        mRuleIndex = position;
        analysisRuleAdapter.setSelectedPosition(position);
        dataBinding.checkRuleText.setText(ruleList.get(position));
        SharedPreferencesUtil.putIntSp(this, "PLACE_RULE", mRuleIndex);//记录用户切换的规则
        handler.sendEmptyMessage(22);
    }

    private void onReportRetry() {
        // Goes to the record tab, where the record can be saved before asking for a report again.
        clickForPz_1();
    }

    private static void onGenerateReportCancel() {
    }

    /**
     * Callback of the report chooser, returning Unit for its Kotlin signature. Subject 3000
     * requests record info for the current id; any other subject becomes reportType and is
     * generated through message 255.
     */
    private Unit onReportSubjectChosen(Boolean b, Integer subjectId) {
        bottomSheetDialogUtil.dismiss();
        if (3000 == subjectId) {
            ProgressDialogUtil.showProgressDialog(this, true);
            Map<String, String> data = new HashMap<>();
            data.put("game_id", kifuId + "");
            data.put("user_code", SharedPreferencesUtil.getStringSp(this, "SELSATO_NUM", ""));
            data.put("source", "android-game");
            generateReportPresenter.loadKifuInfo(kifuId + "", data);
        } else {
            reportType = subjectId;
            handler.sendEmptyMessage(255);
        }
        return Unit.INSTANCE;
    }

    /**
     * A changed capture count invalidates the stored Japanese judge and redraws the Japanese score
     * with the new count.
     */
    private void onBlackCaptureChanged(View view, int value) {
        judgeBeanJ = null;
        blackCaptureNumber = value;
        setJapaneseResult(blackEmptyNumber,blackDieNumber,whiteEmptyNumber,whiteDieNumber,blackCaptureNumber,whiteCaptureNumber,uNumber);
    }

    private void onWhiteCaptureChanged(View view, int value) {
        judgeBeanJ = null;
        whiteCaptureNumber = value;
        setJapaneseResult(blackEmptyNumber,blackDieNumber,whiteEmptyNumber,whiteDieNumber,blackCaptureNumber,whiteCaptureNumber,uNumber);
    }

    /**
     * Only ANALYSIS_OPTIONS_DISMISS is handled. setRule runs before setQF because it reloads the
     * komi and handicap lists that setQF then indexes with the picker positions.
     */
    private void onAnalysisOptionsEvent(String str, EventMessage event) {
        switch (str) {
            case "ANALYSIS_OPTIONS_DISMISS":
                AnalysisOptions options = (AnalysisOptions) event.data;
                ruleNameList = options.ruleNameList;
                ruleKeyList = options.ruleKeyList;
                ruleValueList = options.ruleValueList;
                mOptions1 = options.options1;
                mOptions2 = options.options2;
                setRule(options.rulePosition);
                setQF(mOptions1,mOptions2);
                break;
        }
    }

    private void refreshFoldView() {
        // Passes the root's width and height and 270 dp in pixels; initView posts this call so it
        // runs from the message queue after initView returns.
        fold = ImgAdaptationUtil.adjustFoldView(dataBinding.board, dataBinding.getRoot().getWidth()
                , 1, dataBinding.getRoot().getHeight(), PxUtils.dip2px(this, 270), 1f);
    }

    /**
     * Applies the record info returned by KifuInfoActivity. Komi, rule and handicap go straight
     * into kifuSaveEntity; names, levels, title, date and result go only to the header views,
     * which the edit button reads back into kifuSaveEntity. A missing extra leaves everything
     * unchanged.
     */
    private void onKifuInfoResult(ActivityResultInfo info) {
        KifuSaveEntity kifuSaveInfo = (KifuSaveEntity) info.data.getSerializableExtra("KIFU_SAVE_INFO");
        if (kifuSaveInfo == null) {
            return;
        }
        kifuSaveEntity.komi= kifuSaveInfo.komi;
        kifuSaveEntity.rule = kifuSaveInfo.rule;
        kifuSaveEntity.handicap = kifuSaveInfo.handicap;
        kifuSaveEntity.handicapStr = kifuSaveInfo.handicapStr;

        if (!TextUtils.isEmpty(kifuSaveInfo.b_name)) {
            dataBinding.tvHeaderLeftName.setVisibility(View.VISIBLE);
            dataBinding.tvHeaderLeftName.setText(kifuSaveInfo.b_name);
        } else {
            dataBinding.tvHeaderLeftName.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(kifuSaveInfo.b_level)) {
            dataBinding.tvHeaderLeftDesc.setVisibility(View.VISIBLE);
            dataBinding.tvHeaderLeftDesc.setText(kifuSaveInfo.b_level);
        } else {
            dataBinding.tvHeaderLeftDesc.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(kifuSaveInfo.w_name)) {
            dataBinding.tvHeaderRightName.setVisibility(View.VISIBLE);
            dataBinding.tvHeaderRightName.setText(kifuSaveInfo.w_name);
        } else {
            dataBinding.tvHeaderRightName.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(kifuSaveInfo.w_level)) {
            dataBinding.tvHeaderRightDesc.setVisibility(View.VISIBLE);
            dataBinding.tvHeaderRightDesc.setText(kifuSaveInfo.w_level);
        } else {
            dataBinding.tvHeaderRightDesc.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(kifuSaveInfo.name)) {
            dataBinding.tvHeaderTitle.setVisibility(View.VISIBLE);
            dataBinding.tvHeaderTitle.setText(kifuSaveInfo.name);
        } else {
            dataBinding.tvHeaderTitle.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(kifuSaveInfo.date)) {
            dataBinding.tvHeaderDate.setVisibility(View.VISIBLE);
            dataBinding.tvHeaderDate.setText(kifuSaveInfo.date);
        } else {
            dataBinding.tvHeaderDate.setVisibility(View.GONE);
        }
        // The result is shown as a symbol from MapUtil; when that symbol is empty the header
        // result keeps its previous text and visibility.
        if (!TextUtils.isEmpty(kifuSaveInfo.result)) {
            String gamesResultSymbol = new MapUtil().getGamesResultSymbol(kifuSaveInfo.result, kifuSaveInfo.rule);
            if (!StringUtils.isEmpty(gamesResultSymbol)) {
                dataBinding.tvHeaderResult.setText(gamesResultSymbol);
                dataBinding.tvHeaderResult.setVisibility(View.VISIBLE);
            }
        } else {
            dataBinding.tvHeaderResult.setVisibility(View.GONE);
        }
    }

    /**
     * Touch handler for the board. Outside try mode it consumes the event and does nothing. In try
     * mode ACTION_DOWN stores the start point and base lengths, ACTION_MOVE classifies the swipe
     * and steps through moves, and ACTION_UP with no swipe places a stone at the nearest point.
     */
    private boolean onBoardTouch(BoardView boardView, View view, MotionEvent event) {
        if(!tryingStatus){
            return true;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mFlingBeginX = event.getX();
                mFlingBeginY = event.getY();
                // In label mode the base is the shown variation length; otherwise it is the number
                // of try moves.
                if (playBoardHelper.isLabelMode) {
                    if (null != variationDataStr) {
                        lastNewBranchLength = variationDataStr.split(",").length;//记录滑动时该异变树上层异变数量
                    }
                    lastTryItLength = 0;
                } else {
                    lastTryItLength = BaseUtils.getSituationStrLength(tryItSituationStr);
                    lastNewBranchLength = 0;
                }
                topToBottomSlide = false;
                bottomToTopSlide = false;
                leftToRightSlide = false;
                rightToLeftSlide = false;
                break;
            case MotionEvent.ACTION_MOVE:
                mFlingEndX = event.getX();
                mFlingEndY = event.getY();
                float deviationY = mFlingEndY - mFlingBeginY;//纵向位移
                float deviationX = mFlingEndX - mFlingBeginX;//横向位移
                // Example: dx 200 with dy 20 marks a left-to-right swipe; a later dy of 300 in the
                // same gesture is ignored because a horizontal flag is already set.
                if (deviationX > 150f || deviationX < -150f) {
                    if (!topToBottomSlide && !bottomToTopSlide) {
                        if (deviationX > 150f) {
                            leftToRightSlide = true;
                            rightToLeftSlide = false;
                        } else {
                            rightToLeftSlide = true;
                            leftToRightSlide = false;
                        }
                    }
                }
                if (deviationY > 150f || deviationY < -150f) {
                    if (!leftToRightSlide && !rightToLeftSlide) {
                        if (deviationY > 150f) {
                            topToBottomSlide = true;
                            bottomToTopSlide = false;
                        } else {
                            bottomToTopSlide = true;
                            topToBottomSlide = false;
                        }
                    }
                }
                // A downward swipe in label mode drops the shown variation onto the board through
                // clickForDropOff.
                processMotionMove();
                // The cached area and options replies are dropped because the position may change.
                if (playBoardHelper.isLabelMode) {
                    setTransverseSlidesForVariant(mFlingEndX, mFlingBeginX);
                    areaDataStr = null;
                    optionsDataStr = null;
                } else {
                    if (tryingStatus) {
                        setTransverseSlidesForTryIt(mFlingEndX, mFlingBeginX);
                    }
                    resetTools();
                }
                break;
            case MotionEvent.ACTION_UP:
                mFlingEndX = event.getX();
                mFlingEndY = event.getY();
                // A gesture that became a swipe ends here without placing a stone.
                if (topToBottomSlide) {
                } else if (bottomToTopSlide) {
                } else if (leftToRightSlide) {
                } else if (rightToLeftSlide) {
                } else {
                    // A null coordinate places nothing.
                    StoneCoord c = boardView.getNearestCoord(event.getX(), event.getY());
                    if (c != null) {
                        placeStone(c.x, c.y);
                    }
                }
                break;
        }
        return true;
    }

    public static KifuSaveEntity getKifuSaveEntity(RecoverResultActivity recoverResultActivity) {
        return recoverResultActivity.kifuSaveEntity;
    }

    public static int getLastPlaceCount(RecoverResultActivity recoverResultActivity) {
        return recoverResultActivity.lastPlaceCount;
    }

    public static GoBoardController getPlayBoardHelper(RecoverResultActivity recoverResultActivity) {
        return recoverResultActivity.playBoardHelper;
    }

    /**
     * Sends the purchase of item type for the stored username; onBuyStoreItemsSuccess or
     * onBuyStoreItemsFailed answers.
     */
    private void onBuyTools(int type) {
        Map<String, Object> data = new HashMap<>();
        data.put("id", type);
        data.put("username", SharedPreferencesUtil.getStringSp(this, "USER_NAME", ""));
        buyToolsPresenter.onBuyStoreItemsRequest(String.valueOf(type), data);
    }

    public static EngineConfigurationPresenter getPresenterEngineConfiguration(RecoverResultActivity recoverResultActivity) {
        return recoverResultActivity.presenterEngineConfiguration;
    }

    /**
     * Places a stone at board point (x, y). In try mode it plays a move or pass on the try line.
     * Otherwise the active placement mode decides the colour, and a pass is inserted first when
     * the move count says it is the other colour's turn.
     */
    private void placeStone(int x, int y) {
        String posStr = playBoardHelper.toHandsNumber(x, y);
        if (tryingStatus) {//试一试
            startTryIt();
            if (playBoardHelper.playMoveOrPass(this, dataBinding.board, posStr)) {
                setTryItSituationStr(posStr);
                resetTools();
            }
        } else {
            boolean flag = false;
            String strLength = BaseUtils.getAllSituation(playBoardHelper);
            int length = BaseUtils.getSituationStrLength(strLength);
            // With an odd entry count, black mode passes before playing; with an even count, white
            // mode does. White mode on an odd count and black mode on an even count play directly.
            if (BaseUtils.isOdd(length)) {
                if (isPlayBlack) {//落子的轮次和黑方一致
                    playBoardHelper.passTurn(dataBinding.board);
                    flag = playBoardHelper.playMove(this, dataBinding.board, posStr);
                }
                if (isPlayWhite) {//落子的一方和白方一致
                    flag = playBoardHelper.playMove(this, dataBinding.board, posStr);
                }
            } else {
                if (isPlayBlack) {//落子的一方和黑方一致
                    flag = playBoardHelper.playMove(this, dataBinding.board, posStr);
                }

                if (isPlayWhite) {//落子的一方和白方一致
                    playBoardHelper.passTurn(dataBinding.board);
                    flag = playBoardHelper.playMove(this, dataBinding.board, posStr);
                }
            }
            // Alternate mode plays for whichever colour is to move; with no mode on nothing is
            // played and flag stays false.
            if (isPlayAlternate) {//黑白交替
                flag = playBoardHelper.playMove(this, dataBinding.board, posStr);
            }

            // Snapshot taken after the attempt, successful or not, for the retract logic below.
            placeSituationStrDM = playBoardHelper.getCurrentMoveString();
            // A placed stone makes both stored judge replies out of date.
            if (flag) {
                setProgressBtnStateForPlay();
                judgeBeanJ = null;
                judgeBean = null;
                resetTools();
            } else if (placeSituationStrDM != null) {
                // A failed placement on the last move's point takes that move back; on a point
                // with a stone earlier in the line, that entry becomes -1 and double passes are
                // removed. Either way the invalid sound plays and the board is replayed from the
                // edited string.
                if (isLastPlace(posStr)) {
                    placeSituationStrDM = BaseUtils.deleteLastOne(placeSituationStrDM, posStr);
                    VoiceUtil.setSoundSource(this, R.raw.sound_invalid);
                } else if (playBoardHelper.hasStoneInFirst(posStr, BaseUtils.getSituationStrLength(placeSituationStrDM))) {
                    placeSituationStrDM = BaseUtils.setReplaceAll(placeSituationStrDM, posStr, "-1");
                    placeSituationStrDM = BaseUtils.removeTwoPass(placeSituationStrDM);
                    VoiceUtil.setSoundSource(this, R.raw.sound_invalid);
                }

                // Rebuilt from scratch so the board and the string agree after the edit.
                dataBinding.board.reset();
                playBoardHelper.resetBoardState(dataBinding.board);
                placeSituationStrDM = BaseUtils.removeTwoPass(placeSituationStrDM);
                playBoardHelper.playMoves(this, dataBinding.board, placeSituationStrDM);
            }

            passBlack = false;
            passWhite = false;
        }
    }

    /**
     * Sound by number of moves dropped: one to four have their own sounds, five to seven share one
     * and eight or more share another; zero plays nothing.
     */
    private void playAudioForDropVariant(int size) {
        if (1 == size) {
            VoiceUtil.setSoundSource(this, R.raw.sound_add_one_fork);
        } else if (2 == size) {
            VoiceUtil.setSoundSource(this, R.raw.sound_add_two_fork);
        } else if (3 == size) {
            VoiceUtil.setSoundSource(this, R.raw.sound_add_three_fork);
        } else if (4 == size) {
            VoiceUtil.setSoundSource(this, R.raw.sound_add_four_fork);
        } else if (5 <= size && 8 > size) {
            VoiceUtil.setSoundSource(this, R.raw.sound_add_fork);
        } else if (8 <= size) {
            VoiceUtil.setSoundSource(this, R.raw.sound_add_fork_2);
        }
    }

    /**
     * Steps the variation back one move after the sound.
     */
    private void processClickReviewBackForVariant() {
        VoiceUtil.setSoundSource(this, R.raw.sound_del_fork);
        showBranchClickReduce();
    }

    /**
     * Steps the variation forward one move after the sound.
     */
    private void processClickReviewPlaceForVariant() {
        VoiceUtil.setSoundSource(this, R.raw.sound_del_fork);
        showBranchClickAdd();
    }

    public static MyEngineCardPresenter getPresenterInUseCard(RecoverResultActivity recoverResultActivity) {
        return recoverResultActivity.presenterInUseCard;
    }

    private void refreshManual() {
        // Reloads handicap, komi and rule lists for the current board size and rule from
        // RuleRepository.
        handicapKeyBeanList = RuleRepository.getInstance().getHandicapList(mRoad,mRule);
        ruleKeyBeanList = RuleRepository.getInstance().getKomiLists(mRoad,mRule);
        ruleNameList= RuleRepository.getInstance().getRuleList(mRoad);
        ruleKeyList = RuleRepository.getInstance().getHandicapNames(mRoad,mRule);
        ruleValueList = RuleRepository.getInstance().getKomiNames(mRoad,mRule);
    }

    //替换提子数据
    private String replaceTiziSituation(GoBoardController playBoardHelper,String situation) {
        //替换提子数据
        String capturedString = playBoardHelper.getCapturedString();
        // Each captured point reported by the board controller is replaced with "-1" in the
        // situation through BaseUtils.setReplaceAll; the count only decides whether the captured
        // string needs splitting first.
        switch (BaseUtils.getSituationStrLength(capturedString)) {
            case 0:
                //无提子
                break;

            case 1:
                //1个提子
                situation = BaseUtils.setReplaceAll(situation, capturedString, "-1");
                break;

            default:
                //多个提子
                String[] capturedArray = capturedString.split(",");
                for (String tiziStr : capturedArray) {
                    situation = BaseUtils.setReplaceAll(situation, tiziStr, "-1");
                }
                break;
        }

        return situation;
    }

    /**
     * Requests the area estimate for the shown position: main moves, then the variation and the
     * try line when not already contained. Pairs of passes are removed, so "a,-1,-1,b" is sent as
     * "a,b". The reply goes to onShowAreaSuccess.
     */
    private void requestShowArea() {
        String situation = BaseUtils.getCurrentAllSituation(playBoardHelper);

        if (!"".equals(variantSituation) && !situation.contains(variantSituation)) {
            situation += ("," + variantSituation);
        }
        if (tryItSituationStr != null && !"".equals(tryItSituationStr) && !situation.contains(tryItSituationStr)) {
            situation += ("," + tryItSituationStr);
        }

        situation = situation.replaceAll(",-1,-1", "");
        situation = situation.replaceAll("-1,-1,", "");

        playPresenter.showArea(BaseUtils.getAreaMapParameter(situation, 19, komi, "chinese", "recognition_player"));
    }

    /**
     * Same position building as requestShowArea, for the best-move options; the reply goes to
     * onShowOptionsSuccess.
     */
    private void requestShowOptions() {
        String situation = BaseUtils.getCurrentAllSituation(playBoardHelper);

        if (!"".equals(variantSituation) && !situation.contains(variantSituation)) {
            situation += ("," + variantSituation);
        }
        if (tryItSituationStr != null && !"".equals(tryItSituationStr) && !situation.contains(tryItSituationStr)) {
            situation += ("," + tryItSituationStr);
        }
        situation = situation.replaceAll(",-1,-1", "");
        situation = situation.replaceAll("-1,-1,", "");
        playPresenter.showOptions(BaseUtils.getOptionsMapParameter(situation, 19, komi, "chinese", "recognition_player"));
    }

    //请求变例
    private void requestShowVariant() {
        // Same position building, asking for a variation line; the reply goes to
        // onShowVariantSuccess.
        String situation = BaseUtils.getCurrentAllSituation(playBoardHelper);

        if (!"".equals(variantSituation) && !situation.contains(variantSituation)) {
            situation += ("," + variantSituation);
        }
        if (tryItSituationStr != null && !"".equals(tryItSituationStr) && !situation.contains(tryItSituationStr)) {
            situation += ("," + tryItSituationStr);
        }
        situation = situation.replaceAll(",-1,-1", "");
        situation = situation.replaceAll("-1,-1,", "");
        playPresenter.showVariant(BaseUtils.getVariantMapParameter(situation, 19, komi, "chinese", "recognition_player"));
    }

    private void resetTools() {
        // Drops every cached tool reply so the next tool press asks again for the new position.
        areaDataStr = null;
        optionsDataStr = null;
        variationDataStr = null;
        variationDataStrDM = null;
    }

    //状态重置
    private void resetUpdateBtn() {
        // Turns off all placement modes.
        isPlayBlack = false;
        isPlayWhite = false;
        isPlayAlternate = false;
        isPlayMove = false;
        isPlayDelete = false;
    }

    public static MyStoreItemsPresenter getToolPresenter(RecoverResultActivity recoverResultActivity) {
        return recoverResultActivity.toolPresenter;
    }

    public static int getResultPlaceCount(RecoverResultActivity recoverResultActivity) {
        return recoverResultActivity.resultPlaceCount;
    }

    private void setClick(View v) {
        // Full opacity marks a view as usable; setNoClick uses 0.3 for the opposite.
        v.setClickable(true);
        v.setAlpha(1f);
    }

    private void setNoClick(View v) {
        v.setClickable(false);
        v.setAlpha(0.3f);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setOnTouch(BoardView view) {
        // Every touch on the board goes to onBoardTouch along with the board itself.
        view.setOnTouchListener((v, event) -> onBoardTouch(view, v, event));
    }

    /**
     * Shows the Japanese score: a side's total is its empty points plus twice the opponent's dead
     * stones plus its capture count, so 60 empty, 3 white dead and 5 captures give black 60 + 6 +
     * 5 = 71. The fifth and sixth arguments are the black and white capture counts and the
     * seventh, the neutral count, is passed on as the not-finished mark.
     */
    @SuppressLint("SetTextI18n")
    private void setJapaneseResult(int blackKong, int blackTiZi, int whiteKong, int whiteTiZi, int Fenhao, int Bhao, int Wkoumi) {
        int blackNum = blackKong + whiteTiZi * 2 + Fenhao;
        int whiteNum = whiteKong + blackTiZi * 2 + Bhao;


        dataBinding.ziOrMu.setText(getString(R.string.mu));
        dataBinding.ziOrMu2.setText(getString(R.string.mu));

        dataBinding.blackEmptyNum.setText(blackKong + "");
        dataBinding.whiteEmptyNum.setText(whiteKong + "");

        dataBinding.blackDieNum.setText(" " + blackTiZi);
        dataBinding.whiteDieNum.setText(" " + whiteTiZi);

        dataBinding.tvBlackNum.setText(blackNum + "");
        dataBinding.tvWhiteNum.setText(whiteNum + "");

        //修改两个字段的长度，让其显示
        setViewWidth(dataBinding.tvBlackNum, dataBinding.tvWhiteNum);
        setViewWidth(dataBinding.blackEmptyNum, dataBinding.whiteEmptyNum);
        setViewWidth(dataBinding.blackDieNum, dataBinding.whiteDieNum);


        dataBinding.black.setVisibility(View.GONE);
        dataBinding.white.setVisibility(View.GONE);
        dataBinding.japaneseLin1.setVisibility(View.VISIBLE);
        dataBinding.japaneseLin2.setVisibility(View.VISIBLE);
        startJudgeForJapanese(blackNum, whiteNum, Wkoumi);

    }

    //以下是裁判部分  ———————————————————————————————————————————
    //在棋盘上标记裁判结果
    private void setJudgeResult(List<String> coordinate) {
        // Draws the ownership letters on the board as triangles for the current rule after
        // clearing old ones; a null list draws nothing.
        if (coordinate == null) {
            return;
        }
        String[] arr = new String[coordinate.size()];
        for (int i = 0; i < arr.length; i++) {
            arr[i] = coordinate.get(i);
        }
        playBoardHelper.clearTriangleStones(dataBinding.board);
        playBoardHelper.showTriangles(dataBinding.board, arr, rule);
        playBoardHelper.setShowTriangles(true);
    }

    /**
     * Sets up the progress bar for totalCount moves, starting at the end. Each of its three
     * actions clears the stored judge replies and hides options, then acts by mode: variation
     * steps in label mode, try steps in try mode, or moving the main board and refreshing both
     * header counters.
     */
    @SuppressLint("SetTextI18n")
    private void setProgressNumber(int totalCount) {
        dataBinding.resultLin2.setCurrentCount(totalCount);
        dataBinding.resultLin2.setStartPos(0);
        dataBinding.resultLin2.setCurrentIndex(totalCount);
        dataBinding.resultLin2.setOnProgressActionListener(new OnBoardButtonListener() {
            //上一手
            @Override
            public void onLeftBtnClick(int left, int currentIndex, boolean isNavigation) {
                setJudgeBean(RecoverResultActivity.this, null);
                setJudgeBeanJ(RecoverResultActivity.this, null);

                VoiceUtil.setSoundSource(RecoverResultActivity.this, R.raw.capture1);

                if (RecoverResultActivity.getPlayBoardHelper(RecoverResultActivity.this).showGreenMarks) {
                    accessSureClickForShowOptions(RecoverResultActivity.this);
                }
                if (RecoverResultActivity.getPlayBoardHelper(RecoverResultActivity.this).isLabelMode) {
                    accessProcessClickReviewBackForVariant(RecoverResultActivity.this);
                } else {
                    if (getTryingStatus(RecoverResultActivity.this)) {
                        accessTryItSlideReduce(RecoverResultActivity.this, true);
                    } else {
                        dataBinding.resultLin2.setCurrentIndex(left);
                        RecoverResultActivity.getPlayBoardHelper(RecoverResultActivity.this).goToMove(dataBinding.board, left, true);

                        dataBinding.tvHeaderLeftTizi.setText(String.valueOf(RecoverResultActivity.getPlayBoardHelper(RecoverResultActivity.this).getLibertyCount(-1)));
                        dataBinding.tvHeaderRightTizi.setText(String.valueOf(RecoverResultActivity.getPlayBoardHelper(RecoverResultActivity.this).getLibertyCount(1)));
                    }
                }
            }

            //拖动进度条
            @Override
            public void onProgressUp(int currentIndex, int progress) {
                setJudgeBean(RecoverResultActivity.this, null);
                setJudgeBeanJ(RecoverResultActivity.this, null);

                if (RecoverResultActivity.getPlayBoardHelper(RecoverResultActivity.this).showGreenMarks) {
                    accessSureClickForShowOptions(RecoverResultActivity.this);
                }

                if (getTryingStatus(RecoverResultActivity.this)) {
                    int i;

                    // In try mode a drag becomes single steps: the previous count becomes
                    // lastPlaceCount and the target is stored, so dragging from 5 to 2 undoes 3
                    // try moves and from 2 to 5 replays 3.
                    setLastPlaceCount(RecoverResultActivity.this, getResultPlaceCount(RecoverResultActivity.this));
                    setResultPlaceCount(RecoverResultActivity.this, currentIndex);

                    if (getLastPlaceCount(RecoverResultActivity.this) > currentIndex) {
                        //返回
                        int num = getLastPlaceCount(RecoverResultActivity.this) - currentIndex;
                        for (i = 0; i < num; i++) {
                            accessTryItSlideReduce(RecoverResultActivity.this, true);
                        }

                    } else if (getLastPlaceCount(RecoverResultActivity.this) < currentIndex) {
                        //前进
                        for (i = 0; i < currentIndex - getLastPlaceCount(RecoverResultActivity.this); i++) {
                            accessTryItSlideAdd(RecoverResultActivity.this, true);
                        }
                    }

                    // The loops leave lastPlaceCount unchanged, so the sound follows the drag
                    // direction.
                    if (getLastPlaceCount(RecoverResultActivity.this) > currentIndex) {
                        VoiceUtil.setSoundSource(RecoverResultActivity.this, R.raw.capture1);
                    } else {
                        VoiceUtil.setSoundSource(RecoverResultActivity.this, R.raw.drop1);
                    }

                    accessResetTools(RecoverResultActivity.this);
                } else {
                    // Outside try mode the sound compares the new index with the previous one
                    // before it is stored.
                    if (getLastPlaceCount(RecoverResultActivity.this) > currentIndex) {
                        VoiceUtil.setSoundSource(RecoverResultActivity.this, R.raw.capture1);
                    } else {
                        VoiceUtil.setSoundSource(RecoverResultActivity.this, R.raw.drop1);
                    }
                    setLastPlaceCount(RecoverResultActivity.this, currentIndex);

                    dataBinding.resultLin2.setCurrentIndex(currentIndex);
                    RecoverResultActivity.getPlayBoardHelper(RecoverResultActivity.this).goToMove(dataBinding.board, currentIndex, true);

                    dataBinding.tvHeaderLeftTizi.setText(String.valueOf(RecoverResultActivity.getPlayBoardHelper(RecoverResultActivity.this).getLibertyCount(-1)));
                    dataBinding.tvHeaderRightTizi.setText(String.valueOf(RecoverResultActivity.getPlayBoardHelper(RecoverResultActivity.this).getLibertyCount(1)));

                }

            }

            //下一手
            @Override
            public void onRightBtnClick(int right, int currentIndex) {
                setJudgeBean(RecoverResultActivity.this, null);
                setJudgeBeanJ(RecoverResultActivity.this, null);

                if (RecoverResultActivity.getPlayBoardHelper(RecoverResultActivity.this).showGreenMarks) {
                    accessSureClickForShowOptions(RecoverResultActivity.this);
                }
                if (RecoverResultActivity.getPlayBoardHelper(RecoverResultActivity.this).isLabelMode) {
                    accessProcessClickReviewPlaceForVariant(RecoverResultActivity.this);
                } else {
                    if (getTryingStatus(RecoverResultActivity.this)) {
                        accessTryItSlideAdd(RecoverResultActivity.this, true);
                    } else {
                        VoiceUtil.setSoundSource(RecoverResultActivity.this, R.raw.drop1);
                        dataBinding.resultLin2.setCurrentIndex(right);
                        RecoverResultActivity.getPlayBoardHelper(RecoverResultActivity.this).goToMove(dataBinding.board, right, true);

                        dataBinding.tvHeaderLeftTizi.setText(String.valueOf(RecoverResultActivity.getPlayBoardHelper(RecoverResultActivity.this).getLibertyCount(-1)));
                        dataBinding.tvHeaderRightTizi.setText(String.valueOf(RecoverResultActivity.getPlayBoardHelper(RecoverResultActivity.this).getLibertyCount(1)));
                    }
                }
            }
        });

        // With no moves both buttons and the bar are disabled.
        if (totalCount == 0) {
            // 0 禁止
            dataBinding.resultLin2.setNavigationClickable(false, false);
            dataBinding.resultLin2.setProgressAndTextClickable(false);
        } else {
            sureClickForProgress();
        }


    }

    //变例控制前进后退情况
    private void setProgressNumberForVariant(int totalCount) {
        // Navigation for a shown variation: one move or fewer allows only forward, the full line
        // allows only back, anything between allows both. With a six-move line, showing 6 gives
        // back only and showing 3 gives both.
        if (totalCount <= 1) {
            // 0 禁止
            dataBinding.resultLin2.setNavigationClickable(false, true);
        } else {
            if (totalCount == variationDataStrDM.split(",").length) {
                dataBinding.resultLin2.setNavigationClickable(true, false);
            } else {
                dataBinding.resultLin2.setNavigationClickable(true, true);
            }

        }
    }

    //试下类控制前进后退情况
    private void setProgressBtnStateForTryIt() {
        // Navigation for try mode from the shown count and the longest count. Equal and zero
        // disables everything; equal and nonzero allows only back; fewer shown allows forward, and
        // back unless none are shown.
        if (tryItSituationStr == null || tryItSituationStrDM == null) {
            //已结束试下
            dataBinding.resultLin2.setNavigationClickable(false, false);
        } else {
            //目前下一手
            int totalCount = BaseUtils.getSituationStrLength(tryItSituationStrDM);
            int currentIndex = BaseUtils.getSituationStrLength(tryItSituationStr);

            if (totalCount == currentIndex) {
                if (totalCount == 0) {
                    // 0 禁止
                    dataBinding.resultLin2.setNavigationClickable(false, false);
                    dataBinding.resultLin2.setProgressAndTextClickable(false);
                } else {
                    //同时出现
                    dataBinding.resultLin2.setNavigationClickable(true, false);
                }

            } else if (totalCount > currentIndex) {
                //表示有多手数据
                switch (currentIndex) {
                    case 0:
                        //左
                        dataBinding.resultLin2.setLeftClickable(false);
                        //右
                        dataBinding.resultLin2.setRightClickable(true);
                        break;

                    default:
                        //左
                        dataBinding.resultLin2.setLeftClickable(true);
                        //右
                        dataBinding.resultLin2.setRightClickable(true);
                        break;
                }
            }
        }
    }

    /**
     * Applies a rule position from the picker. Out-of-range values become the last rule, so with
     * four rules 7 becomes 3, and position 0 is always applied again.
     */
    private void setRule(int i) {
        if (mRulePosition == i && i != 0) {
            return;
        }
        if (i >= ruleNameList.size() || i < 0) {
            i = ruleNameList.size() - 1;
        }
        mRulePosition = i;
        mRule = ruleNameList.get(i).code;
        refreshManual();
    }

    /**
     * Positions 1 and 2, for example, take komi from ruleKeyBeanList.get(1).get(2), handicap from
     * handicapKeyBeanList.get(1), and the label from ruleKeyList.get(1) with
     * ruleValueList.get(1).get(2).
     */
    private void setQF(int last, int secondLast) {
        // mKomi and mHandicap keep their earlier values when CollectionUtils.isEmpty returns true
        // for their list. ruleKeyList and ruleValueList are indexed with the same positions
        // regardless, so all four lists must line up.
        if (!CollectionUtils.isEmpty(ruleKeyBeanList)) {
            mKomi = ruleKeyBeanList.get(last).get(secondLast).code;
        }
        if (!CollectionUtils.isEmpty(handicapKeyBeanList)) {
            mHandicap = handicapKeyBeanList.get(last).code;
        }
        dataBinding.checkRuleText.setText(PlayAnalysisActivity.getRuleStr(mRoad, ruleKeyList.get(last), ruleValueList.get(last).get(secondLast)));

    }

    /**
     * Updates engine name and price labels for row i, or for the default engine when i is -1. Only
     * an empty-string card data counts as no card here; with a card and hours left, either the
     * hours or the weekly price is shown depending on showDiscountPrice.
     */
    @SuppressLint("SetTextI18n")
    private void setShowCardPrice(int i) {

        for (int z = 0; z < engineBeanList.size(); z++) {
            if (SharedPreferencesUtil.getIntSp(this, "MY_USE_ENGINE_ID", -1) == engineBeanList.get(z).getId()) {
                showDiscountPrice = (String.valueOf(remainingTime)).equals(engineBeanList.get(z).getRemainingTime());
            }
        }

        if ("".equals(myCardData)) {
            //非自己
            dataBinding.enginePrice.setVisibility(View.VISIBLE);
            dataBinding.cardInfo.setVisibility(View.GONE);
            if (-1 != i) {
                dataBinding.engineName.setText(engineBeanList.get(i).getName());
            }
        } else {
            //自己
            if (remainingTime > 0) {
                //有时长卡
                dataBinding.enginePrice.setVisibility(View.GONE);
                dataBinding.cardInfo.setVisibility(View.VISIBLE);
                //展示剩余时长
                if (showDiscountPrice) {
                    dataBinding.engineTime.setText(getString(R.string.remainder) + remainingTime + getString(R.string.hour));
                    dataBinding.engineName.setText(-1 == i ? engineNameDefult : engineBeanList.get(i).getName());
                } else {
                    dataBinding.engineTime.setText(NumberFormatUtil.numberToThree(discountPrice) + getString(R.string.text_gold) + getString(R.string.text_week));
                    dataBinding.engineName.setText(-1 == i ? engineNameDefult : engineBeanList.get(i).getName());
                }

            } else {
                dataBinding.enginePrice.setText(NumberFormatUtil.numberToThree(discountPrice) + getString(R.string.text_gold) + getString(R.string.text_week));
                dataBinding.engineName.setText(-1 == i ? engineNameDefult : engineBeanList.get(i).getName());
                dataBinding.enginePrice.setVisibility(View.VISIBLE);
                dataBinding.cardInfo.setVisibility(View.GONE);
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private void setToStoreTipsData() {
        // Shows the default engine name and its undiscounted price with the gold and week labels.
        dataBinding.engineName.setText(engineNameDefult);
        dataBinding.enginePrice.setText(enginePriceDefault + getString(R.string.text_gold) + getString(R.string.text_week));
    }

    /**
     * 选中某种工具后的效果
     */
    private void setToolsEffect() {
        // Repeats the last clicked tool after a purchase by queuing its request and turning its
        // display on; thisClickTool must have been set by a tool click, since switching on a null
        // string throws.
        switch (thisClickTool) {
            case "BACK_MOVE_STR":
                handler.sendEmptyMessage(47);
                break;

            case "AREA":
                //以惊艳的方式呈现形势判断
                handler.sendEmptyMessage(9);
                playBoardHelper.setShowInfluence(true);
                break;

            case "OPTIONS":
                //展示最会走法
                handler.sendEmptyMessage(10);
                playBoardHelper.setShowGreenMarks(true);
                break;

            case "VARIANT":
                //展示支线
                handler.sendEmptyMessage(11);
                playBoardHelper.setLabelMode(true);
                setShowVariantBool = true;
                break;
        }
    }

    /**
     * 横向滑动（试下）
     */
    private void setTransverseSlidesForTryIt(float x, float y) {
        // Turns horizontal swipe distance into try-mode steps, at most one per call. Distance over
        // 100 is rounded toward zero and added to lastTryItLength, kept within 0 and the longest
        // line: dx 350 targets base plus 3 and dx -250 base minus 2. Successive move events keep
        // stepping until the shown count matches.
        if (!"".equals(tryItSituationStrDM) && tryItSituationStrDM != null) {
            float a = x - y;
            if (a > 150 || -150 > a) {
                a = a / 100;
                int width;
                if ("".equals(tryItSituationStr)) {
                    width = 0;
                } else {
                    width = BaseUtils.getSituationStrLength(tryItSituationStr);
                }
                int newWidth;
                if (a > 0) {
                    newWidth = Math.min(lastTryItLength + Math.round((float) Math.floor(a)), tryItSituationStrDM.split(",").length);
                } else {
                    newWidth = Math.max(lastTryItLength + Math.round((float) Math.ceil(a)), 0);
                }
                if (newWidth != width) {
                    if (width > newWidth) {
                        tryItSlideReduce(false);
                    } else {
                        tryItSlideAdd(false);
                    }
                    //播放声音
                    VoiceUtil.setSoundSource(RecoverResultActivity.this, R.raw.button);
                }
            }
        }
    }

    /**
     * 横向滑动（变例）
     */
    private void setTransverseSlidesForVariant(float x, float y) {
        // Same idea for a shown variation, but never below one move: from a base of 5, dx -720
        // targets max(5 - 7, 1) = 1.
        float a = x - y;
        if (a > 150 || -150 > a) {
            a = a / 100;
            int newNum;
            if (a > 0) {
                newNum = Math.min(lastNewBranchLength + Math.round((float) Math.floor(a)), variationDataStrDM.split(",").length);
            } else {
                if (variationDataStr.split(",").length > 0) {
                    newNum = Math.max(lastNewBranchLength + Math.round((float) Math.ceil(a)), 1);
                } else {
                    newNum = 0;
                }
            }
            if (newNum != variationDataStr.split(",").length) {
                if (variationDataStr.split(",").length > newNum) {
                    showBranchClickReduce();
                } else if (variationDataStr.split(",").length < newNum) {
                    showBranchClickAdd();
                }
                //获得形改后，点击区域展示颜色还原
                areaDataStr = null;
                VoiceUtil.setSoundSource(RecoverResultActivity.this, R.raw.button);
            }
        }
    }

    /**
     * 拼接多次试下的棋谱
     *
     * @param situationStr 新增的试下棋谱
     */
    private void setTryItSituationStr(String situationStr) {
        // Appends new try moves with a comma, or starts the line when empty. The longest line is
        // reset to this line and the undo stack emptied, since a new move replaces any undone
        // ones. "a,b" plus "c" gives "a,b,c" and resultPlaceCount 3.
        if (tryItSituationStr == null || "".equals(tryItSituationStr)) {
            tryItSituationStr = situationStr;
        } else {
            if (!"".equals(situationStr)) {
                tryItSituationStr += "," + situationStr;
            }
        }
        tryItSituationStrDM = tryItSituationStr;
        if (tryItReviewList != null) {
            tryItReviewList.clear();
        }
        setProgressBtnStateForTryIt();
        if (tryItSituationStr != null) {
            resultPlaceCount = tryItSituationStr.split(",").length;
        }
    }

    /**
     * 三个控件统一宽度，按前两个控件中较长的文字计算
     */
    private void setViewWidth(TextView first, TextView second, TextView third) {
        // Gives all three views the width of the longer text of the first two at 8 sp per
        // character, so "180" and "7" give 24 sp.
        ViewGroup.LayoutParams firstParams = first.getLayoutParams();
        ViewGroup.LayoutParams secondParams = second.getLayoutParams();
        ViewGroup.LayoutParams thirdParams = third.getLayoutParams();
        float width = Math.max(first.getText().toString().length(), second.getText().toString().length()) * 8;
        firstParams.width = PxUtils.sp2px(this, width);
        secondParams.width = PxUtils.sp2px(this, width);
        thirdParams.width = PxUtils.sp2px(this, width);
        first.setLayoutParams(firstParams);
        second.setLayoutParams(secondParams);
        third.setLayoutParams(thirdParams);
    }

    /**
     * Draws the area reply: share bar, score lead and influence marks on the board. whiteArea
     * starts as the win rate and blackArea as 1 minus it, both rounded to three decimals, and they
     * are swapped when the total move count is even; a win rate of 0.62 then gives black 0.62 and
     * white 0.38.
     */
    @SuppressLint("SetTextI18n")
    private void showArea(String showInfluence) {
        VoiceUtil.setSoundSource(RecoverResultActivity.this, R.raw.form);

        dataBinding.area.setBackground(ContextCompat.getDrawable(RecoverResultActivity.this, isBlack ? R.drawable.yes_click_no : R.drawable.no_click_yes));
        dataBinding.areaNum.setVisibility(View.GONE);
        dataBinding.optionsNum.setVisibility(alreadyLogin ? View.VISIBLE : View.GONE);
        dataBinding.areaText.setTextColor(ContextCompat.getColor(RecoverResultActivity.this, isBlack ? R.color.col_333333 : R.color.col_ffffff));
        dataBinding.options.setBackground(ContextCompat.getDrawable(RecoverResultActivity.this, isBlack ? R.drawable.no_click_black : R.drawable.no_click_white));
        dataBinding.optionsText.setTextColor(isBlack ? ContextCompat.getColor(RecoverResultActivity.this, R.color.col_ffffff) : ContextCompat.getColor(RecoverResultActivity.this, R.color.col_333333));
        dataBinding.areaResult.setVisibility(View.VISIBLE);

        AreaBean.DataBean dataBean = new Gson().fromJson(showInfluence, AreaBean.DataBean.class);
        double winrate = dataBean.getWinrate();
        double delta = dataBean.getDelta();
        List<Double> area = dataBean.getArea();

        //AI胜率的绘制
        double blackArea = BigDecimal.valueOf(1 - winrate).setScale(3, BigDecimal.ROUND_HALF_UP).doubleValue();
        double whiteArea = BigDecimal.valueOf(winrate).setScale(3, BigDecimal.ROUND_HALF_UP).doubleValue();

        double deltaNum = BigDecimal.valueOf(delta).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
        double abDeltaNum = BigDecimal.valueOf(Math.abs(delta)).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();

        // Variation moves count only when the line contains a comma, so a one-move line adds
        // nothing.
        int allPlaceCount = 0;
        if (variantSituation.contains(",")) {
            allPlaceCount += variantSituation.split(",").length;
        }

        if (isOdd(BaseUtils.getAllPlaceCount(playBoardHelper) + allPlaceCount)) {
            // Only a delta above 0 is credited to the first side. Anything up to 0 goes to the
            // other side with its absolute value.
            if (delta > 0) {
                dataBinding.titleScore.setText(getString(R.string.ai_result_white) + deltaNum + getString(R.string.text_point));
            } else {
                dataBinding.titleScore.setText(getString(R.string.ai_result_black) + abDeltaNum + getString(R.string.text_point));
            }
        } else {
            //进行反转处理
            if (delta > 0) {
                dataBinding.titleScore.setText(getString(R.string.ai_result_black) + deltaNum + getString(R.string.text_point));
            } else {
                dataBinding.titleScore.setText(getString(R.string.ai_result_white) + abDeltaNum + getString(R.string.text_point));
            }
            // Even total: the two shares are swapped to match the reversed lead text above.
            double c = whiteArea;
            whiteArea = blackArea;
            blackArea = c;
        }

        // The bar halves are weighted by the two shares, so 0.62 and 0.38 split the width 62 to
        // 38.
        LinearLayout.LayoutParams paramsB = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        paramsB.weight = (float) blackArea;
        dataBinding.leftBg.setLayoutParams(paramsB);

        LinearLayout.LayoutParams paramsW = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        paramsW.weight = (float) whiteArea;
        dataBinding.rightBg.setLayoutParams(paramsW);

        NumberFormat percent = new DecimalFormat("0.0%");

        dataBinding.leftScore.setText(percent.format(blackArea));
        dataBinding.rightScore.setText(percent.format(whiteArea));

        // A share label is hidden at 15 percent or below, so 0.12 hides its text.
        boolean blackGreater = blackArea * 100 > 15;
        dataBinding.leftScore.setVisibility(blackGreater ? View.VISIBLE : View.GONE);

        boolean whiteGreater = whiteArea * 100 > 15;
        dataBinding.rightScore.setVisibility(whiteGreater ? View.VISIBLE : View.GONE);

        playBoardHelper.showInfluence(dataBinding.board, area);
    }

    /**
     * Toggles the area display. Turning it on hides the progress bar and shows the cached reply
     * when the index equals lastIndex, otherwise queues message 9 and records the index; turning
     * it off restores the bar. Options and judge marks are cleared either way.
     */
    private void showAreaClick() {
        // Records whether area was opened outside label mode, for showVariantClick.
        setShowAreaBool = !playBoardHelper.isLabelMode;
        if (!playBoardHelper.showInfluence) {
            dataBinding.resultLin2.setVisibility(View.GONE);
            if (areaDataStr != null && dataBinding.resultLin2.getCurrentIndex() == lastIndex) {
                showArea(areaDataStr);
            } else {
                //以惊艳的方式呈现形势判断
                handler.sendEmptyMessage(9);
                lastIndex = dataBinding.resultLin2.getCurrentIndex();
            }
            playBoardHelper.setShowInfluence(true);
        } else {
            sureClickForShowArea();
            dataBinding.resultLin2.setVisibility(View.VISIBLE);
        }
        dataBinding.result.setVisibility(View.GONE);
        playBoardHelper.setHasPreviewStone(false);
        playBoardHelper.setShowGreenMarks(false);
        playBoardHelper.setShowTriangles(false);
        playBoardHelper.refreshMarks(dataBinding.board);
    }

    /**
     * 变例前进一步：取回最近一次回退掉的着法
     */
    private void showBranchClickAdd() {
        // Pops the most recent tail from reduceList and appends it; tails begin with their comma,
        // so "a,b" plus ",c" gives "a,b,c". variantSituation and variationDataStr stay equal.
        if (reduceList != null && reduceList.size() != 0) {
            variantSituation = variationDataStr = variationDataStr + reduceList.get(reduceList.size() - 1);
            reduceList.remove(reduceList.size() - 1);
        }
        playBoardHelper.resetStoneOpacity(dataBinding.board);
        playBoardHelper.showSequenceMarks(dataBinding.board, variationDataStr);
        setProgressNumberForVariant(BaseUtils.getSituationStrLength(variantSituation));
        // An open area display belongs to the previous position, so it is closed.
        if (playBoardHelper.showInfluence) {
            sureClickForShowArea();
        }
    }

    /**
     * 变例后退一步：去掉最后一手并保存，以便再次前进
     */
    private void showBranchClickReduce() {
        // Cuts the shown variation at its last comma and pushes the cut part with its comma, so
        // "a,b,c" becomes "a,b" and ",c" is saved. A one-move line has no comma and stays as it
        // is.
        if (variationDataStr != null) {
            String[] chars = variationDataStr.split("");
            for (int i = chars.length - 1; i >= 0; i--) {
                if (",".equals(chars[i])) {
                    reduceList.add(variationDataStr.substring(i));
                    variantSituation = variationDataStr = variationDataStr.substring(0, i);
                    break;
                }
            }
            playBoardHelper.resetStoneOpacity(dataBinding.board);
            playBoardHelper.showSequenceMarks(dataBinding.board, variationDataStr);
            setProgressNumberForVariant(BaseUtils.getSituationStrLength(variantSituation));
            if (playBoardHelper.showInfluence) {
                sureClickForShowArea();
            }
        }
    }

    /**
     * Draws the options reply as a green sequence and styles options as active; variantSituation
     * is cleared because this display replaces a variation.
     */
    private void showOptions(String optionsData) {
        VoiceUtil.setSoundSource(RecoverResultActivity.this, R.raw.move);

        dataBinding.areaNum.setVisibility(alreadyLogin ? View.VISIBLE : View.GONE);
        dataBinding.optionsNum.setVisibility(View.GONE);
        dataBinding.variantNum.setVisibility(alreadyLogin ? View.VISIBLE : View.GONE);

        dataBinding.options.setBackground(ContextCompat.getDrawable(RecoverResultActivity.this, isBlack ? R.drawable.yes_click_no : R.drawable.no_click_yes));
        dataBinding.optionsText.setTextColor(ContextCompat.getColor(RecoverResultActivity.this, isBlack ? R.color.col_333333 : R.color.col_ffffff));

        //形势
        dataBinding.area.setBackground(ContextCompat.getDrawable(RecoverResultActivity.this, isBlack ? R.drawable.no_click_black : R.drawable.no_click_white));
        dataBinding.areaText.setTextColor(isBlack ? ContextCompat.getColor(RecoverResultActivity.this, R.color.col_ffffff) : ContextCompat.getColor(RecoverResultActivity.this, R.color.col_333333));

        //变例
        dataBinding.variant.setBackground(ContextCompat.getDrawable(RecoverResultActivity.this, isBlack ? R.drawable.no_click_black : R.drawable.no_click_white));
        dataBinding.variantText.setTextColor(isBlack ? ContextCompat.getColor(RecoverResultActivity.this, R.color.col_ffffff) : ContextCompat.getColor(RecoverResultActivity.this, R.color.col_333333));

        variantSituation = "";
        String[] greenMarks = optionsData.split(",");
        playBoardHelper.showGreenSequence(dataBinding.board, greenMarks);
    }

    /**
     * Toggles the options display: reuses the cached reply at the same index or queues message 10,
     * and clears area, variation and judge marks either way.
     */
    private void showOptionsClick() {
        if (!playBoardHelper.showGreenMarks) {
            if (optionsDataStr != null && dataBinding.resultLin2.getCurrentIndex() == lastIndex) {
                showOptions(optionsDataStr);
            } else {
                handler.sendEmptyMessage(10);
                lastIndex = dataBinding.resultLin2.getCurrentIndex();
            }
            playBoardHelper.setShowGreenMarks(true);
        } else {
            sureClickForShowOptions();
        }
        dataBinding.areaResult.setVisibility(View.GONE);
        dataBinding.result.setVisibility(View.GONE);
        dataBinding.resultLin2.setVisibility(View.VISIBLE);
        playBoardHelper.setHasPreviewStone(false);
        playBoardHelper.setShowInfluence(false);
        playBoardHelper.setLabelMode(false);
        playBoardHelper.setShowTriangles(false);
        playBoardHelper.refreshMarks(dataBinding.board);
    }

    /**
     * Draws a variation line, stores it as variantSituation, starts a fresh reduceList and locks
     * the bar while it is shown.
     */
    private void showVariant(String variantSituation) {
        VoiceUtil.setSoundSource(RecoverResultActivity.this, R.raw.button);

        dataBinding.areaNum.setVisibility(alreadyLogin ? View.VISIBLE : View.GONE);
        dataBinding.optionsNum.setVisibility(alreadyLogin ? View.VISIBLE : View.GONE);
        dataBinding.variantNum.setVisibility(View.GONE);

        dataBinding.variant.setBackground(ContextCompat.getDrawable(RecoverResultActivity.this, isBlack ? R.drawable.yes_click_no : R.drawable.no_click_yes));
        dataBinding.variantText.setTextColor(ContextCompat.getColor(RecoverResultActivity.this, isBlack ? R.color.col_333333 : R.color.col_ffffff));

        //形势
        dataBinding.area.setBackground(ContextCompat.getDrawable(RecoverResultActivity.this, isBlack ? R.drawable.no_click_black : R.drawable.no_click_white));
        dataBinding.areaText.setTextColor(isBlack ? ContextCompat.getColor(RecoverResultActivity.this, R.color.col_ffffff) : ContextCompat.getColor(RecoverResultActivity.this, R.color.col_333333));

        //最会走法
        dataBinding.options.setBackground(ContextCompat.getDrawable(RecoverResultActivity.this, isBlack ? R.drawable.no_click_black : R.drawable.no_click_white));
        dataBinding.optionsText.setTextColor(isBlack ? ContextCompat.getColor(RecoverResultActivity.this, R.color.col_ffffff) : ContextCompat.getColor(RecoverResultActivity.this, R.color.col_333333));

        this.variantSituation = variantSituation;
        playBoardHelper.showSequenceMarks(dataBinding.board, variantSituation);
        reduceList = new ArrayList<>();
        dataBinding.resultLin2.setProgressAndTextClickable(false);
        setProgressNumberForVariant(BaseUtils.getSituationStrLength(variantSituation));
    }

    /**
     * Toggles the variation display. The first two checks bring label mode back in line with the
     * stored flags. Opening reuses the cached line at the same index, reset to full length, or
     * queues message 11. Closing outside try mode rebuilds the board at the bar position as
     * closeTryIt does.
     */
    private void showVariantClick() {
        if (!playBoardHelper.showInfluence && playBoardHelper.isLabelMode) {
            playBoardHelper.setLabelMode(setShowVariantBool);
        } else if (playBoardHelper.showInfluence && playBoardHelper.isLabelMode) {
            playBoardHelper.setLabelMode(!setShowAreaBool);
        }
        if (!playBoardHelper.isLabelMode) {
            if (variationDataStr != null && dataBinding.resultLin2.getCurrentIndex() == lastIndex) {
                // The assignment resets the trimmed line to the full server line before drawing.
                showVariant(variationDataStr = variationDataStrDM);
            } else {
                //展示支线
                handler.sendEmptyMessage(11);
                lastIndex = dataBinding.resultLin2.getCurrentIndex();
            }
            playBoardHelper.setLabelMode(true);
            dataBinding.resultLin2.setProgressAndTextClickable(false);
            dataBinding.resultLin2.setFixed(true);
            setShowVariantBool = true;
            setNoClick(dataBinding.showNum);
        } else {
            sureClickForShowVariant();
            if (tryingStatus) {
                dataBinding.resultLin2.setProgressAndTextClickable(false);
                dataBinding.resultLin2.setFixed(true);
            } else {
                setClick(dataBinding.showNum);
                dataBinding.resultLin2.setProgressAndTextClickable(true);
                dataBinding.resultLin2.setFixed(false);
                playBoardHelper.setupPosition(RecoverResultActivity.this, dataBinding.board, initSituation);

                if (dataBinding.resultLin2.getCurrentIndex() != dataBinding.resultLin2.getCurrentCount()) {
                    dataBinding.board.reset();
                    playBoardHelper.resetBoardState(dataBinding.board);
                    playBoardHelper.playMoves(RecoverResultActivity.this, dataBinding.board, situation);
                    playBoardHelper.goToMove(dataBinding.board, dataBinding.resultLin2.getCurrentIndex(), false);
                }

                dataBinding.resultLin2.setNavigationClickable(dataBinding.resultLin2.getCurrentIndex() != 0, dataBinding.resultLin2.getCurrentIndex() != dataBinding.resultLin2.getCurrentCount());
            }
        }
        areaDataStr = null;
        dataBinding.areaResult.setVisibility(View.GONE);
        dataBinding.result.setVisibility(View.GONE);
        dataBinding.resultLin2.setVisibility(View.VISIBLE);
        playBoardHelper.setHasPreviewStone(false);
        playBoardHelper.setMarkHidden(false);
        playBoardHelper.setShowInfluence(false);
        playBoardHelper.setShowGreenMarks(false);
        playBoardHelper.setShowTriangles(false);
        playBoardHelper.refreshMarks(dataBinding.board);
    }

    /**
     * 合并两个棋局字符串
     */
    private String sortSituation(boolean toBlackFirst, boolean toWhiteFirst) {
        //放黑字（子）
        if (toBlackFirst) {
            // The two flags choose the order in which the side helpers run before the merge.
            situationToWhite();
            situationToBlack();
        }
        //放白字(子)
        if (toWhiteFirst) {
            situationToBlack();
            situationToWhite();
        }
        // Merges the current position: no entries gives "" and one entry is returned as is.
        // Otherwise captured points become "-1", entries are split by parity into black and white
        // lists, merged by listMerge, and pairs of passes removed.
        String situationAll = BaseUtils.getAllSituation(playBoardHelper);
        int situationStrLength = BaseUtils.getSituationStrLength(situationAll);
        if (0 == situationStrLength) return "";
        if (1 == situationStrLength) return situationAll;
        String replaceTiziSituation = replaceTiziSituation(playBoardHelper, situationAll);
        String[] split = replaceTiziSituation.split(",");
        //偶数位和奇数位分别放入两个列表
        List<String> blackMoves = new ArrayList<>();
        List<String> whiteMoves = new ArrayList<>();
        // Entries at even positions go to blackMoves and odd ones to whiteMoves. For "a,b,c,d,e",
        // blackMoves holds a, c, e and whiteMoves holds b, d.
        for (int i = 0; i < split.length; i++) {
            if (BaseUtils.isOdd(i)) {
                whiteMoves.add(split[i]);
            } else {
                blackMoves.add(split[i]);
            }
        }
        return listMerge(blackMoves, whiteMoves).replaceAll(",-1,-1", "").replaceAll("-1,-1,", "");
    }

    /**
     * 判断输赢
     */
    @SuppressLint("SetTextI18n")
    private void startJudge(int blackNum, int whiteNum, int publicNum, int mark) {
        // Writes the Chinese result. A winner is shown only with no neutral points (mark 0); the
        // margin's decimal text is split, so 3.75 becomes 3 and 75/100 shown through
        // NumberFractionUtil, and a whole part of 0 shows only the fraction. Totals are shown in
        // every case.
        String white, ziOrMu;
        double result = AlgorithmUtil.getResult(blackNum, whiteNum);

        if (mark == 0) {
            if (result > 0) {
                white = getString(R.string.black_win);
            } else if (result < 0) {
                white = getString(R.string.white_win);
            } else {
                white = getString(R.string.black_white_win);
            }
            ziOrMu = getString(R.string.japanese_king);

            // The sign of the whole part is dropped with Math.abs, so "-3.75" shows 3 with the
            // fraction.
            String[] split = String.valueOf(result).split("\\.");
            int integer = Integer.parseInt(split[0]);
            int fraction = Integer.parseInt(split[1]);
            NumberFractionUtil fractionUtil = new NumberFractionUtil(fraction, (long) Math.pow(10, split[1].length()));
            String score = fractionUtil.toString();
            if (0 == integer) {
                dataBinding.ruleTitle.setText(white + score + ziOrMu);
            } else {
                dataBinding.ruleTitle.setText(white + Math.abs(integer) + getString(R.string.selsato_dian) + score + ziOrMu);
            }
            isNotOver = false;
            dataBinding.result.setVisibility(View.VISIBLE);
            dataBinding.notOver.setVisibility(View.GONE);
        } else {
            isNotOver = true;
            dataBinding.result.setVisibility(View.GONE);
            dataBinding.notOver.setVisibility(View.VISIBLE);
        }

        // Saved for the counter animation in judgeSuccessForJapanese.
        chinaBlackNumber = blackNum;
        chinaWhiteNumber = whiteNum;
        dataBinding.tvBlackNum.setText("" + blackNum);
        dataBinding.tvWhiteNum.setText("" + whiteNum);
        dataBinding.tvPublicNum.setText("" + publicNum);

        setViewWidth(dataBinding.tvBlackNum, dataBinding.tvWhiteNum, dataBinding.tvPublicNum);

        ziOrMu = getString(R.string.japanese_king);
        dataBinding.ziOrMu.setText(ziOrMu);
        dataBinding.ziOrMu2.setText(ziOrMu);

    }

    /**
     * 使用日本规则的判别输赢
     *
     * @param mark 非0=未终局，0=已终局
     */
    @SuppressLint("SetTextI18n")
    private void startJudgeForJapanese(int blackNum, int whiteNum, int mark) {
        // Writes the Japanese result from getResultForJAK with the absolute margin, or shows the
        // not-finished panel when mark is nonzero.
        double result = AlgorithmUtil.getResultForJAK(blackNum, whiteNum);
        String white;
        if (mark == 0) {
            if (result > 0) {
                white = getString(R.string.black_win);
            } else if (result < 0) {
                white = getString(R.string.white_win);
            } else {
                white = getString(R.string.black_white_win);
            }
            dataBinding.ruleTitle.setText(white + Math.abs(result) + getString(R.string.point_made));
            isNotOver = false;
            dataBinding.result.setVisibility(View.VISIBLE);
            dataBinding.notOver.setVisibility(View.GONE);
        } else {
            isNotOver = true;
            dataBinding.result.setVisibility(View.GONE);
            dataBinding.notOver.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 开始试下
     */
    private void startTryIt() {
        //停掉手动下子功能
        unClickForTryIt();
//        如果变化图显示并且存在，把变化图临时的棋盘子弄上去
        if (playBoardHelper.isLabelMode) {
            // The unClickForTryIt call above has styled the button, entered variation mode on the
            // board controller and set tryingStatus. A nonempty variation shown in label mode is
            // then copied onto the board as try moves and its display closed, so the variation
            // continues as the try line.
            if (null != variationDataStr && !"".equals(variationDataStr)) {
                String situation = variationDataStr;
                setTryItSituationStr(situation);
                playBoardHelper.playMoves(RecoverResultActivity.this, dataBinding.board, situation);
                playAudioForDropVariant(BaseUtils.getSituationStrLength(situation));
                sureClickForShowVariant();
            }
        }
        //摆初始tools的位置
        resetTools();
        //清除所有手数
        playBoardHelper.setMarkStyle(0);
        // Move numbers are shown with mark style 0 and no preview stone; area and options are
        // closed, then navigation is set for try mode and the bar and move-number button are
        // locked.
        playBoardHelper.setMarkHidden(false);
        playBoardHelper.setHasPreviewStone(false);
        playBoardHelper.refreshMarks(dataBinding.board);
        sureClickForShowArea();
        sureClickForShowOptions();
        setProgressBtnStateForTryIt();
//        屏蔽上滑滚动条功能
        dataBinding.resultLin2.setProgressAndTextClickable(false);

//        屏蔽上滑功能
        dataBinding.resultLin2.setTryMode(true);
        //屏蔽手数显示
        setNoClick(dataBinding.showNum);
    }

    //根据试下状态设置进度条和左右按钮是否可点击
    private void sureClickForProgress() {
        // With try moves present, the buttons follow how far the shown try line is from the
        // longest one, as in setProgressBtnStateForTryIt; otherwise the bar and both buttons are
        // enabled except right at the last move.
        if (tryingStatus && 0 != BaseUtils.getSituationStrLength(tryItSituationStrDM)) {
            dataBinding.resultLin2.setBothNavClickable(true, dataBinding.resultLin2.getCurrentIndex() != dataBinding.resultLin2.getCurrentCount());
            dataBinding.resultLin2.setProgressAndTextClickable(false);
            if (null != tryItSituationStr && null != tryItSituationStrDM) {
                int tryItCount = BaseUtils.getSituationStrLength(tryItSituationStrDM);
                int tryItSituationStrLength = BaseUtils.getSituationStrLength(tryItSituationStr);
                if (tryItCount == tryItSituationStrLength) {
                    if (0 == tryItCount) {
                        dataBinding.resultLin2.setBothNavClickable(false, false);
                        dataBinding.resultLin2.setProgressAndTextClickable(false);
                    } else {
//                        上一步下一步
                        dataBinding.resultLin2.setBothNavClickable(true, false);
                    }
                } else if (tryItCount > tryItSituationStrLength) {
                    if (0 == tryItSituationStrLength) {
                        dataBinding.resultLin2.setLeftClickable(false);
                    } else {
                        dataBinding.resultLin2.setLeftClickable(true);
                    }
                    dataBinding.resultLin2.setRightClickable(true);
                }
            } else {
                dataBinding.resultLin2.setBothNavClickable(false, false);
            }
        } else {
//        恢复左右按钮和进度条的点击
            dataBinding.resultLin2.setBothNavClickable(true, dataBinding.resultLin2.getCurrentIndex() != dataBinding.resultLin2.getCurrentCount());
            dataBinding.resultLin2.setProgressAndTextClickable(true);
        }
    }

    /**
     * 停止显示区域
     */
    private void sureClickForShowArea() {
        // Closes the area display: hides the panel, restores the button style and counter, and
        // removes the influence marks.
        dataBinding.areaResult.setVisibility(View.GONE);
        dataBinding.areaNum.setVisibility(alreadyLogin ? View.VISIBLE : View.GONE);
        dataBinding.area.setBackground(ContextCompat.getDrawable(this, isBlack ? R.drawable.round_btn_black_bg : R.drawable.round_btn_white_bg));
        dataBinding.areaText.setTextColor(ContextCompat.getColor(this, isBlack ? R.color.color32 : R.color.color31));
        playBoardHelper.setShowInfluence(false);
        //区域数值清除
        playBoardHelper.clearInfluenceStones(dataBinding.board);
    }

    /**
     * 停止显示建议点
     */
    private void sureClickForShowOptions() {
        //清除推荐点
        playBoardHelper.clearGreenStones(dataBinding.board);
        // Closes the options display and restores its button style and counter.
        playBoardHelper.setShowGreenMarks(false);
        (dataBinding.optionsNum).setVisibility(alreadyLogin ? View.VISIBLE : View.GONE);
        dataBinding.options.setBackground(ContextCompat.getDrawable(this, isBlack ? R.drawable.round_btn_black_bg : R.drawable.round_btn_white_bg));
        dataBinding.optionsText.setTextColor(ContextCompat.getColor(this, isBlack ? R.color.color32 : R.color.color31));
    }

    /**
     * 停止显示变化图
     */
    private void sureClickForShowVariant() {
        //清除变化图
        playBoardHelper.resetStoneOpacity(dataBinding.board);
        // Closes the variation display: leaves label mode, clears the line and its undo stack,
        // restores styles, then resets navigation through sureClickForProgress.
        playBoardHelper.setLabelMode(false);
        setShowVariantBool = false;

        (dataBinding.areaNum).setVisibility(alreadyLogin ? View.VISIBLE : View.GONE);
        dataBinding.variantNum.setVisibility(alreadyLogin ? View.VISIBLE : View.GONE);
        dataBinding.area.setBackground(ContextCompat.getDrawable(this, isBlack ? R.drawable.round_btn_black_bg : R.drawable.round_btn_white_bg));
        dataBinding.areaText.setTextColor(isBlack ? ContextCompat.getColor(this, R.color.color32) : ContextCompat.getColor(this, R.color.color31));
        dataBinding.variant.setBackground(ContextCompat.getDrawable(this, isBlack ? R.drawable.round_btn_black_bg : R.drawable.round_btn_white_bg));
        dataBinding.variantText.setTextColor(isBlack ? ContextCompat.getColor(this, R.color.color32) : ContextCompat.getColor(this, R.color.color31));
        variantSituation = "";
        if (null != reduceList) reduceList.clear();
        sureClickForProgress();
    }

    /**
     * 停止显示试下
     */
    private void sureClickForTryIt() {
        // Leaves variation mode on the board controller and restyles the try button; closeTryIt
        // calls this before restoring the main game.
        playBoardHelper.exitVariation(RecoverResultActivity.this, dataBinding.board);
        tryingStatus = false;
        dataBinding.tryIt.setBackground(ContextCompat.getDrawable(this, isBlack ? R.drawable.round_btn_black_bg : R.drawable.round_btn_white_bg));
        dataBinding.tryItText.setTextColor(ContextCompat.getColor(this, isBlack ? R.color.color32 : R.color.color31));
        dataBinding.tryItImg.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? R.drawable.icon_try_it_white : R.drawable.icon_try_it_black));
    }

    public static boolean getTryingStatus(RecoverResultActivity recoverResultActivity) {
        return recoverResultActivity.tryingStatus;
    }

    /**
     * 跳转到对弈分析页面
     */
    private void toAnalysisClick() {
        // Opens the analysis screen. The data travels through preferences as JSON under
        // TO_ANALYSIS_INFO; only data_from goes in the intent.
        LogUtil.d("TAG_GXY", "planId: " + planId);
        Intent intent = new Intent(this, PlayAnalysisActivity.class).putExtra("data_from", "RECOVER");
        ToAnalysisDataBean analysisBean = new ToAnalysisDataBean();
        analysisBean.planId = planId;
        analysisBean.placeSituationAll = situation;
        analysisBean.letSituation = initSituation;
        analysisBean.placeCountCurrent = String.valueOf(playBoardHelper.getMoveCount());
        analysisBean.type = AnalysisType.KIFU;
        analysisBean.type2 = AnalysisType.RECOVER_KIFU;
        analysisBean.kifuKomi = mKomi;

        SharedPreferencesUtil.putStringSp(this, "TO_ANALYSIS_INFO", new Gson().toJson(analysisBean));
        startActivity(intent);
    }

    private void toBlackPlay() {
        // Makes black the chosen side and drops cached tool replies made for the other side.
        toBlackPlayer = true;
        toWhitePlayer = false;
        areaDataStr = null;
        optionsDataStr = null;
        variationDataStr = null;
        variationDataStrDM = null;
    }

    private void toWhitePlay() {
        // Makes white the chosen side and drops cached tool replies made for the other side.
        toBlackPlayer = false;
        toWhitePlayer = true;
        areaDataStr = null;
        optionsDataStr = null;
        variationDataStr = null;
        variationDataStrDM = null;
    }

    /**
     * 试下局面得结果局面和滑动条等处理
     */
    private void tryItSlideAdd(boolean anotherMark) {
        // Replays the most recent undone try move, joining it with a comma. When anotherMark is
        // true resultPlaceCount is left alone because the progress bar manages the count itself.
        if (null != tryItReviewList && 0 != tryItReviewList.size()) {
            String tryItReviewGO = tryItReviewList.get(tryItReviewList.size() - 1);
            if (("").equals(tryItSituationStr)) {
                tryItSituationStr = tryItReviewGO;
            } else {
                tryItSituationStr = tryItSituationStr + "," + tryItReviewGO;
            }
            playBoardHelper.playMoveOrPass(RecoverResultActivity.this, dataBinding.board, tryItReviewGO);
            tryItReviewList.remove(tryItReviewList.size() - 1);
            if (!anotherMark)
                resultPlaceCount = BaseUtils.getSituationStrLength(tryItSituationStr);
        }
        //处理试下进度按钮状态
        setProgressBtnStateForTryIt();
        //重置tools
        resetTools();
    }

    /**
     * 试下局面减的操作
     *
     * @param anotherMark true可以用来处理除主体内容之外的事情
     */
    private void tryItSlideReduce(boolean anotherMark) {
        // Undoes the last try move, pushes it onto tryItReviewList and rolls the board back one
        // move; an empty try line only refreshes the buttons.
        if (null == tryItSituationStr || "".equals(tryItSituationStr)) {
            //直接处理按钮状态
        } else {
            // With several moves, the substring from the index BaseUtils.getI returns for the last
            // comma is pushed and the line cut at that comma; a single move is pushed whole and
            // the line becomes "".
            if (tryItSituationStr.contains(",")) {
                String[] split = tryItSituationStr.split("");
                for (int i = split.length - 1; i >= 0; i--) {
                    if (",".equals(split[i])) {
                        //减一步
                        tryItReviewList.add(tryItSituationStr.substring((BaseUtils.getI(tryItSituationStr, i))));
                        //重置 tryItSituationStr
                        tryItSituationStr = tryItSituationStr.substring(0, i);
                        break;
                    }
                }
            } else {
                //1.1加进去最后一手
                tryItReviewList.add(tryItSituationStr);
                //1.2重置tryItSituationStr
                tryItSituationStr = "";
            }
            //1.3棋盘回退一步
            playBoardHelper.rollbackTo(dataBinding.board, 1);

            if (!anotherMark)
                resultPlaceCount = BaseUtils.getSituationStrLength(tryItSituationStr);
        }
        //处理试下进度按钮状态
        setProgressBtnStateForTryIt();
        //重置tools
        resetTools();
    }

    public static boolean isUserClickStartEngine(RecoverResultActivity recoverResultActivity) {
        return recoverResultActivity.userClickStartEngine;
    }

    /**
     * 停掉进度控制功能，不可点击
     */
    private void unClickForEasyProgress() {
//        停掉滑动按钮并将左右两个键置灰是不可点击的
        dataBinding.resultLin2.setBothNavClickable(false, false);
//        停掉进度条的滑动
        dataBinding.resultLin2.setProgressAndTextClickable(false);
    }

    /**
     * 停掉手动下子功能
     */
    private void unClickForTryIt() {
        //试下开始  实现试下功能
        dataBinding.tryIt.setBackground(ContextCompat.getDrawable(this, isBlack ? R.drawable.round_btn_black_stroke_bg : R.drawable.round_btn_white_stroke_bg));
        // Styles the try button as active, enters variation mode so later moves stay off the main
        // line, and sets tryingStatus.
        dataBinding.tryItText.setTextColor(ContextCompat.getColor(this, isBlack ? R.color.color31 : R.color.color32));
        dataBinding.tryItImg.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? R.drawable.icon_try_it_black : R.drawable.icon_try_it_white));
        //进入试下模式
        playBoardHelper.enterVariation(RecoverResultActivity.this, dataBinding.board);
        //把试下状态位设成true
        tryingStatus = true;
    }

    /**
     * Setters used by the progress listener; passing null forces a fresh judge request next time.
     */
    public static void setJudgeBean(RecoverResultActivity recoverResultActivity, NewJudgeBean judgeBean) {
        recoverResultActivity.judgeBean = judgeBean;
    }

    public static void setJudgeBeanJ(RecoverResultActivity recoverResultActivity, NewJudgeBean judgeBeanJ) {
        recoverResultActivity.judgeBeanJ = judgeBeanJ;
    }

    public static void setKifuId(RecoverResultActivity recoverResultActivity, int parseInt) {
        recoverResultActivity.kifuId = parseInt;
    }

    public static void setLastPlaceCount(RecoverResultActivity recoverResultActivity, int lastPlaceCount) {
        recoverResultActivity.lastPlaceCount = lastPlaceCount;
    }

    public static void setResultPlaceCount(RecoverResultActivity recoverResultActivity, int resultPlaceCount) {
        recoverResultActivity.resultPlaceCount = resultPlaceCount;
    }

    /**
     * Forwards course check results to CourseUserDispatcher.
     */
    @Override
    public void checkLifeCourseUserFailed(String message) {
        CourseUserDispatcher.notifyCheckUserFailed(this, message);
    }

    @Override
    public void checkLifeCourseUserSuc(CheckLifeCourse course) {
        CourseUserDispatcher.notifyCheckUserSuccess(this, course);
    }

    /**
     * Forwards rank map results to GamesLevelDispatcher.
     */
    @Override
    public void getGamesLevelRankMapFail(String message) {
        GamesLevelDispatcher.notifyRankMapFailed(this, message);
    }

    @Override
    public void getGamesLevelRankMapSuc(GamesLevelMapBean bean) {
        GamesLevelDispatcher.notifyRankMapSuccess(this, bean);
    }

    /**
     * Needs playBoardHelper, viewModel and dialogUtil from initView. Reads the two move strings
     * from the intent, replays them, opens the record tab and sizes the progress bar, then builds
     * kifuSaveEntity from the header and registers the upload observer and the analysis-options
     * event.
     */
    @Override
    public void initData() {

        generateReportPresenter = new GameLevelPresenter(this);
        alreadyLogin = SharedPreferencesUtil.getBoolean(this, "ALREADY_LOGIN", false);
        activityVBaseBinding.titleText.setText("棋谱复原");

        initSituation = getIntent().getStringExtra("initSituation");
        situation = getIntent().getStringExtra("situation");

        // When the keyboard hides, the first capture counter loses focus and stops taking it.
        SoftKeyboardListener.setListener(this, new SoftKeyboardListener.OnSoftKeyboardChangeListener() {
            @Override
            public void keyBoardShow(int height) {

            }

            @Override
            public void keyBoardHide(int height) {

                dataBinding.jjqView1.clearFocus();
                dataBinding.jjqView1.setFocusable(false);


            }
        });
        isBlack = "THEME_BLACK".equals(SharedPreferencesUtil.getThemeColor(this));

        initRulePicker();

        // Both counters allow up to 999; the first starts at -12.
        dataBinding.jjqView1.setGoods_storage(999);
        dataBinding.jjqView2.setGoods_storage(999);
        dataBinding.jjqView1.setAmount(-12);
        dataBinding.jjqView1.setOnAmountChangeListener((view, blackCaptureNumber) -> onBlackCaptureChanged(view, blackCaptureNumber));
        dataBinding.jjqView2.setOnAmountChangeListener((view, whiteCaptureNumber) -> onWhiteCaptureChanged(view, whiteCaptureNumber));

        playBoardHelper.resetBoardState(dataBinding.board);

        dataBinding.board.reset();

        // With no move string the board stays empty and the tabs keep their layout state.
        if (situation != null && !"".equals(situation)) {
            dataBinding.board.setBoardSize(19);
            playBoardHelper.resetBoard(dataBinding.board);
            playBoardHelper.setupPosition(this, dataBinding.board, initSituation);
            playBoardHelper.playMoves(this, dataBinding.board, situation);
            setClick(dataBinding.pz1);
            setClick(dataBinding.pz3);
            setClick(dataBinding.pz4);
            setClick(dataBinding.pz5);
            setClick(dataBinding.pz2);
            clickForPz_1();
            setProgressNumber(playBoardHelper.getMoveCount());
        }
        dataBinding.tvHeaderLeftTizi.setText(String.valueOf(playBoardHelper.getLibertyCount(-1)));
        dataBinding.tvHeaderRightTizi.setText(String.valueOf(playBoardHelper.getLibertyCount(1)));
        // Created after clickForPz_1 wrote today's date into the header, so the date is copied
        // too.
        kifuSaveEntity = new KifuSaveEntity();
        kifuSaveEntity.b_name = dataBinding.tvHeaderLeftName.getText().toString();
        kifuSaveEntity.b_level = dataBinding.tvHeaderLeftDesc.getText().toString();
        kifuSaveEntity.w_name = dataBinding.tvHeaderRightName.getText().toString();
        kifuSaveEntity.w_level = dataBinding.tvHeaderRightDesc.getText().toString();
        kifuSaveEntity.name = dataBinding.tvHeaderTitle.getText().toString();
        kifuSaveEntity.date = dataBinding.tvHeaderDate.getText().toString();
        kifuSaveEntity.result = dataBinding.tvHeaderResult.getText().toString();
        // Each upload result stores the server id in kifuSaveEntity and kifuId and shows a
        // one-button success dialog that closes itself.
        viewModel.getKifuUpload().observe(this, integer -> {
            kifuSaveEntity.kifu_id = String.valueOf(integer);
            setKifuId(this, integer);
            getDialogUtil(this).setOnConfirmClickListener(() -> getDialogUtil(this).dismiss());
            getDialogUtil(this).showDialogOneButtonConfirm(getString(R.string.Upload_successful));
        });
        EventBus.register(this, "ANALYSIS_EVENT", (s, eventMessage) -> onAnalysisOptionsEvent(s, eventMessage));

        gson = new Gson();
        // Board size and rule lists for 19 lines and the current mRule.
        mRoad = "19";
        ruleNameList = RuleRepository.getInstance().getRuleList(mRoad);
        ruleKeyList = RuleRepository.getInstance().getHandicapNames(mRoad, mRule);
        ruleValueList = RuleRepository.getInstance().getKomiNames(mRoad, mRule);

    }

    /**
     * Creates the objects initData and the click handlers depend on, registers this activity for
     * the buttons, sizes the five tabs, installs the board touch handler and posts
     * refreshFoldView.
     */
    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void initView() {
        viewModel = new ViewModelProvider(this).get(RecognitionViewModel.class);
        playBoardHelper = new GoBoardController();
        dialogUtil = new AlertDialogUtil(this);
        bottomSheetDialogUtil = new BottomSheetDialogUtil();
        tryItReviewList = new ArrayList<>();
        dataBinding.options.setOnClickListener(this);
        dataBinding.variant.setOnClickListener(this);
        dataBinding.area.setOnClickListener(this);
        dataBinding.pz1.setOnClickListener(this);
        dataBinding.pz2.setOnClickListener(this);
        dataBinding.pz3.setOnClickListener(this);
        dataBinding.pz4.setOnClickListener(this);
        dataBinding.pz5.setOnClickListener(this);
        dataBinding.chinaRule.setOnClickListener(this);
        dataBinding.jakRule.setOnClickListener(this);
        dataBinding.moreRule.setOnClickListener(this);
        dataBinding.toolLinPzEdit.setOnClickListener(this);
        dataBinding.toolLinPzNums.setOnClickListener(this);
        dataBinding.toolLinPzSave.setOnClickListener(this);
        dataBinding.tryIt.setOnClickListener(this);
        dataBinding.showNum.setOnClickListener(this);
        dataBinding.startAnalysis.setOnClickListener(this);
        dataBinding.checkRule.setOnClickListener(this);
        dataBinding.checkEngine.setOnClickListener(this);
        activityVBaseBinding.baseRightText.setOnClickListener(this);
        dataBinding.generateNow.setOnClickListener(this);
        ImgAdaptationUtil imgAdaptationUtil = new ImgAdaptationUtil(this);
        List<View> viewList = new ArrayList<>();
        viewList.add(dataBinding.pz1);
        viewList.add(dataBinding.pz2);
        viewList.add(dataBinding.pz3);
        viewList.add(dataBinding.pz4);
        viewList.add(dataBinding.pz5);
        imgAdaptationUtil.setToolsWidth(viewList);
        setOnTouch(dataBinding.board);
        setProgressBtnStateForPlay();
        dataBinding.board.postDelayed(this::refreshFoldView, 0);
    }

    /**
     * 合并列表数据，并返回合并后的字符串
     */
    public String listMerge(List<String> blackMoves, List<String> whiteMoves) {
        // Merges black and white lists into one comma string. Within each list "-1" entries move
        // to the front and the rest keep their order. A null list gives ""; two empty lists give
        // null because no entry is ever joined.
        if (blackMoves != null && whiteMoves != null) {
            List<String> blackOrdered = new ArrayList<>();
            List<String> whiteOrdered = new ArrayList<>();

            for (int i = 0; i < blackMoves.size(); i++) {
                if (blackMoves.get(i).equals("-1")) {
                    blackOrdered.add(blackMoves.get(i));
                }
            }
            for (int i = 0; i < blackMoves.size(); i++) {
                if (!blackMoves.get(i).equals("-1")) {
                    blackOrdered.add(blackMoves.get(i));
                }
            }
            for (int i = 0; i < whiteMoves.size(); i++) {
                if (whiteMoves.get(i).equals("-1")) {
                    whiteOrdered.add(whiteMoves.get(i));
                }
            }
            for (int i = 0; i < whiteMoves.size(); i++) {
                if (!whiteMoves.get(i).equals("-1")) {
                    whiteOrdered.add(whiteMoves.get(i));
                }
            }

            int maxSize = Math.max(blackOrdered.size(), whiteOrdered.size());
            List<String> mergedList = new ArrayList<>();

            // The lists are then interleaved, taking blackMoves first at each index, and the longer
            // list's tail is appended. For example, ["a","-1","b"] and ["-1","c"] become
            // "-1,-1,a,c,b".
            for (int i = 0; i < maxSize; i++) {
                if (i < blackOrdered.size()) {
                    mergedList.add(blackOrdered.get(i));
                }
                if (i < whiteOrdered.size()) {
                    mergedList.add(whiteOrdered.get(i));
                }
            }

            String mergedString = null;
            for (int i = 0; i < mergedList.size(); i++) {
                if (mergedString == null) {
                    mergedString = mergedList.get(i);
                } else {
                    mergedString = mergedString + "," + mergedList.get(i);
                }
            }

            return mergedString;
        } else {
            return "";
        }

    }

    /**
     * Purchase reply: refreshes store items, then code "0" repeats the tool request through
     * setToolsEffect while codes "1" and "7001" show their messages.
     */
    @Override
    public void onBuyStoreItemsSuccess(BuyStoreItemsBean buyStoreItemsBean) {
        ProgressDialogUtil.hideProgressDialog(this);
        if (buyStoreItemsBean != null) {
            handler.sendEmptyMessage(28);
            handler.sendEmptyMessage(24);
            LogoutUtil.checkStatus(buyStoreItemsBean.getMsg());
            switch (buyStoreItemsBean.getCode()) {
                case "0":
                    setToolsEffect();
                    break;
                case "1":
                    MyToast.showToast(this, getString(R.string.buyStoreItemsError), Toast.LENGTH_SHORT);
                    break;
                case "7001":
                    MyToast.showToast(this, getString(R.string.just_balancePlease), Toast.LENGTH_SHORT);
                    break;
            }
        }
    }

    /**
     * Purchase failure: hides the dialog and shows a message whose string is given by a literal
     * id.
     */
    @Override
    public void onBuyStoreItemsFailed(String err) {
        LogoutUtil.checkStatus(err);
        ProgressDialogUtil.hideProgressDialog(this);
        MyToast.showToast(this, getString(2131755623), Toast.LENGTH_SHORT);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.variant:
                if (BaseUtils.loginInterceptor(this)) {
                    if (situation != null) {
                        if (!toBlackPlayer && !toWhitePlayer) {
                            MyToast.showToast(this, getString(R.string.choose_play), Toast.LENGTH_SHORT);
                        } else {
                            showVariantClick();
                            thisClickTool = "VARIANT";
                        }
                    } else {
                        showVariantClick();
                        thisClickTool = "VARIANT";
                    }
                }
                break;
            case R.id.options:
                if (BaseUtils.loginInterceptor(this)) {
                    if (situation != null) {
                        if (!toBlackPlayer && !toWhitePlayer) {
                            MyToast.showToast(this, getString(R.string.choose_play), Toast.LENGTH_SHORT);
                        } else {
                            showOptionsClick();
                            thisClickTool = "OPTIONS";
                        }
                    } else {
                        showOptionsClick();
                        thisClickTool = "OPTIONS";
                    }
                }

                break;
            case R.id.area:
                if (BaseUtils.loginInterceptor(this)) {
                    if (situation != null) {
                        if (!toBlackPlayer && !toWhitePlayer) {
                            MyToast.showToast(this, getString(R.string.choose_play), Toast.LENGTH_SHORT);
                        } else {
                            showAreaClick();
                            thisClickTool = "AREA";
                        }
                    } else {
                        showAreaClick();
                        thisClickTool = "AREA";
                    }
                }
                break;
            case R.id.pz_1:
                clickForPz_1();
                break;
            case R.id.pz_3:
                clickForPz_3();
                break;
            // After opening the tools or analysis tab the helper for the chosen side runs.
            case R.id.pz_4:
                clickForPz_4();
                if (toBlackPlayer) {
                    situationToBlack();
                } else {
                    situationToWhite();
                }
                break;
            case R.id.pz_5:
                if (BaseUtils.loginInterceptor(this)) {
                    clickForPz_5();
                    if (toBlackPlayer) {
                        situationToBlack();
                    } else {
                        situationToWhite();
                    }
                }
                break;
            case R.id.pz_2:
                clickForPz_2();
                break;
            case R.id.china_rule:
                clickForChinaRule();
                break;
            case R.id.jak_rule:
                clickForJakRule();
                break;
            case R.id.more_rule:
                clickForMoreRule();
                break;
            case R.id.tool_lin_pz_nums:
            case R.id.show_num:
                // Toggles move numbers on the board and repaints.
                playBoardHelper.setMarkHidden(!playBoardHelper.markHidden);
                playBoardHelper.setHasPreviewStone(false);
                playBoardHelper.refreshMarks(dataBinding.board);
                break;
            case R.id.start_analysis:
                if (BaseUtils.loginInterceptor(this)) {
                    if (situation != null) {
                        if (!toBlackPlayer && !toWhitePlayer) {
                            MyToast.showToast(this, getString(R.string.choose_play), Toast.LENGTH_SHORT);
                        } else {
                            clearToolEffect();
                            toAnalysisClick();
                        }
                    } else {
                        clearToolEffect();
                        toAnalysisClick();
                    }
                }

                break;
            case R.id.play_delete:
                clickForPlayDelete();

                break;
            case R.id.play_move:
                clickForPlayMove();
                break;
            case R.id.check_rule:
                // Opens the shared analysis options picker with the current positions and lists;
                // its choice comes back through the ANALYSIS_EVENT registration in initData.
                AnalysisOptionsPicker.getInstance().show(this, new AnalysisOptions(0, mRulePosition, mOptions1, mOptions2, getRuleForJson().sizeList, ruleNameList, ruleKeyList, ruleValueList), isBlack, true);
                break;
            case R.id.tool_lin_pz_save:
                UploadGames();
                break;
            case R.id.try_it:
                // Try mode starts or stops only after a side has been chosen.
                if (toBlackPlayer || toWhitePlayer) {
                    dataBinding.resultLin2.setVisibility(View.VISIBLE);
                    if (!tryingStatus) {
                        startTryIt();
                    } else {
                        closeTryIt();
                    }
                } else {
                    MyToast.showToast(this, getString(R.string.choose_play), Toast.LENGTH_SHORT);
                }
                break;
            case R.id.to_black_play:
                // Switching side closes try mode, takes the full current position, clears caches
                // and the board, empties the try line and replays the position.
                if (!toBlackPlayer) {
                    closeTryIt();
                    situationToBlack();
                    String situ = BaseUtils.getAllSituation(playBoardHelper);
                    toBlackPlay();
                    clearToolEffect();
                    BaseUtils.clearBoard(dataBinding.board, playBoardHelper);
                    tryItSituationStr = "";
                    tryItSituationStrDM = "";
                    playBoardHelper.playMoves(this, dataBinding.board, situ);
                }
                break;
            case R.id.to_white_play:
                if (!toWhitePlayer) {
                    closeTryIt();
                    situationToWhite();
                    String situ = BaseUtils.getAllSituation(playBoardHelper);
                    toWhitePlay();
                    clearToolEffect();
                    BaseUtils.clearBoard(dataBinding.board, playBoardHelper);
                    tryItSituationStr = "";
                    tryItSituationStrDM = "";
                    playBoardHelper.playMoves(this, dataBinding.board, situ);
                }
                break;
            case R.id.tool_lin_pz_edit:
                // Copies the header into kifuSaveEntity before handing it to KifuInfoActivity; the
                // result comes back to onKifuInfoResult.
                kifuSaveEntity.b_name = dataBinding.tvHeaderLeftName.getText().toString();
                kifuSaveEntity.b_level = dataBinding.tvHeaderLeftDesc.getText().toString();
                kifuSaveEntity.w_name = dataBinding.tvHeaderRightName.getText().toString();
                kifuSaveEntity.w_level = dataBinding.tvHeaderRightDesc.getText().toString();
                kifuSaveEntity.name = dataBinding.tvHeaderTitle.getText().toString();
                kifuSaveEntity.date = dataBinding.tvHeaderDate.getText().toString();
                kifuSaveEntity.result = dataBinding.tvHeaderResult.getText().toString();
                kifuSaveEntity.roadIsChang = false;
                Intent intent = new Intent(this, KifuInfoActivity.class);
                intent.putExtra("KIFU_SAVE_INFO", kifuSaveEntity);
                StartActivityUtil.startRxActForResult(this, intent, result -> onKifuInfoResult(result));
                break;
            case R.id.check_engine:
                clickForCheckEngineDialog();
                break;
            case R.id.generate_now:
                generateReport();
                break;
            case R.id.base_right_text:
            case R.id.toolLin_pz_review:
                // Hands the move string to the analysis screen and closes this one.
                Intent intent_r = new Intent(this, PlayAnalysisActivity.class);
                intent_r.putExtra("RESULT_KIFU", situation);
                startActivity(intent_r);
                finish();
                break;

        }
    }

    /**
     * The dialog is hidden only if the user opened it with the engine button.
     */
    @Override
    public void onEngineConfigurationFailed(String err) {
        LogoutUtil.checkStatus(err);
        if (userClickStartEngine) {
            ProgressDialogUtil.hideProgressDialog(this);
        }
    }

    @Override
    public void onEngineCardFailed(String string) {
        ProgressDialogUtil.hideProgressDialog(this);
        LogoutUtil.checkStatus(string);
    }

    /**
     * Code "0" stores the cards and continues the chain with message 22; the dialog is hidden
     * either way.
     */
    @Override
    public void onEngineCardSuccess(EngineCardBean engineCardBean) {
        LogoutUtil.checkStatus(engineCardBean.getMsg());
        if ("0".equals(engineCardBean.getCode())) {
            engineCardDataBean = engineCardBean.getData();
            handler.sendEmptyMessage(22);
        }
        ProgressDialogUtil.hideProgressDialog(this);
    }

    @Override
    public void onPlaceStoneHighLevelSuccess(PlaceStoneHighLevelBean placeStoneHighLevel) {

    }

    @Override
    public void onBackMoveSuccess(BackMoveBean backMoveBean) {

    }

    @Override
    public void onBackMoveFailed(String msg) {

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onShowAreaSuccess(AreaBean bean) {
        handler.sendEmptyMessage(28);
        if (bean != null) {
            LogoutUtil.checkStatus(bean.getMsg());
            if ("7003".equals(bean.getCode())) {  //不能使用试用卷
                MyToast.showToast(this, getString(R.string.no_trial_tips), Toast.LENGTH_SHORT);
                String area = getString(R.string.tools);
                buyTools("AREA", area, areaId == 0 ? 1 : areaId);
                dataBinding.areaResult.setVisibility(View.GONE);
                dataBinding.area.setBackground(ContextCompat.getDrawable(this, isBlack ? R.drawable.board_bg_little_r10_black : R.drawable.board_bg_little_r10_white));
                dataBinding.areaText.setTextColor(ContextCompat.getColor(this, isBlack ? R.color.text_white : R.color.home_blue400));
                dataBinding.areaNum.setVisibility(alreadyLogin ? View.VISIBLE : View.GONE);
            } else {
                Map<String, Map<String, Object>> _info = bean.getData();
                areaDataStr = _info.toString();
                showArea(areaDataStr);
            }
        }
        ProgressDialogUtil.hideProgressDialog(this);
        if (bean != null) {
            LogoutUtil.checkStatus(bean.getMsg());
        }
    }

    /**
     * On failure the area panel is hidden and a network message shown.
     */
    @Override
    public void onShowAreaFailed(String msg) {
        ProgressDialogUtil.hideProgressDialog(this);
        LogoutUtil.checkStatus(msg);
        MyToast.showToast(this, getString(R.string.net_exception), Toast.LENGTH_SHORT);
        dataBinding.areaResult.setVisibility(View.GONE);
    }

    /**
     * Variant reply. Code 7003 opens the buy dialog for the variation item, id 4 until known;
     * otherwise the full and the shown line are both set to the reply and drawn.
     */
    @Override
    public void onShowVariantSuccess(VariantBean variantBean) {
        handler.sendEmptyMessage(28);
        if (variantBean != null) {
            if ("7003".equals(variantBean.getCode())) {  //不能使用试用卷
                MyToast.showToast(this, getString(R.string.no_trial_tips), Toast.LENGTH_SHORT);
                String variation = getString(R.string.tools);
                buyTools("VARIANT", variation, variationId == 0 ? 4 : variationId);
                dataBinding.variantNum.setVisibility(alreadyLogin ? View.VISIBLE : View.GONE);
                dataBinding.variant.setBackground(ContextCompat.getDrawable(this, isBlack ? R.drawable.board_bg_little_r10_black : R.drawable.board_bg_little_r10_white));
                dataBinding.variantText.setTextColor(ContextCompat.getColor(this, isBlack ? R.color.text_white : R.color.home_blue400));
                variantSituation = "";

            } else {
                String branchList = BaseUtils.getVariant(variantBean);
                variationDataStr = branchList;
                variationDataStrDM = branchList;
                showVariant(branchList);
            }
        }
        ProgressDialogUtil.hideProgressDialog(this);
    }

    @SuppressLint("SetTextI18n")
    public void processMotionMove() {
        if (topToBottomSlide && playBoardHelper.isLabelMode) {
            clickForDropOff();
        }
    }

    /**
     * Options reply. Code 7003 opens the buy dialog for the options item, id 3 until known;
     * otherwise the reply is cached and drawn.
     */
    @Override
    public void onShowOptionsSuccess(OptionsBean optionsBean) {
        handler.sendEmptyMessage(28);
        if (optionsBean != null) {
            if ("7003".equals(optionsBean.getCode())) {  //不能使用试用卷
                MyToast.showToast(this, getString(R.string.no_trial_tips), Toast.LENGTH_SHORT);
                String options = getString(R.string.tools);
                buyTools("OPTIONS", options, optionsId == 0 ? 3 : optionsId);
                dataBinding.optionsNum.setVisibility(alreadyLogin ? View.VISIBLE : View.GONE);
                dataBinding.options.setBackground(ContextCompat.getDrawable(this, isBlack ? R.drawable.board_bg_little_r10_black : R.drawable.board_bg_little_r10_white));
                dataBinding.optionsText.setTextColor(ContextCompat.getColor(this, isBlack ? R.color.text_white : R.color.home_blue400));
            } else {
                optionsDataStr = BaseUtils.getOptions(optionsBean);
                showOptions(optionsDataStr);
            }
        }
        ProgressDialogUtil.hideProgressDialog(this);
    }

    @Override
    public void onShowOptionsFailed(String msg) {
        ProgressDialogUtil.hideProgressDialog(this);
        LogoutUtil.checkStatus(msg);
        MyToast.showToast(this, getString(R.string.net_exception), Toast.LENGTH_SHORT);
    }

    @Override
    public void onShowVariantFailed(String msg) {
        ProgressDialogUtil.hideProgressDialog(this);
        LogoutUtil.checkStatus(msg);
        MyToast.showToast(this, getString(R.string.net_exception), Toast.LENGTH_SHORT);

    }

    @Override
    public void onUploadGamesSuccess(UploadGamesBean uploadBean) {

    }

    @Override
    public void onUploadGamesFailed(String msg) {
    }

    /**
     * Detaches the judge and play presenters, releases the two store presenters and clears
     * variantSituation.
     */
    @Override
    public void onPresenterDestroy() {
        presenter.detachView();
        playPresenter.detach();
        buyToolsPresenter.release();
        toolPresenter.release();
        variantSituation = "";
    }

    @Override
    public void onUploadChallengeSuccess(UploadChallengeLevelBean levelBean) {
    }

    @Override
    public void onUploadChallengeFailed(String msg) {
    }

    @Override
    public void onPlaceStoneSuccess(PlaceStoneBean placeStone) {
    }

    @Override
    public void onPlaceStoneFailed(String msg) {
    }

    @Override
    public void onGetKifuInfoSuccess(KifuInfoBean _kifuInfoBean) {
    }

    @Override
    public void onGetKifuInfoFail(String msg) {
        MyToast.showToast(this, getString(R.string.net_exception), Toast.LENGTH_SHORT);
        ProgressDialogUtil.hideProgressDialog(ActivityUtils.getTopActivity());
    }

    @Override
    public void onGenerateReportFailed(String msg) {

    }

    /**
     * Code "0" opens the report, relabels the button and sets analyzeStatus 2 so the next press
     * opens the report directly; other codes show the server message.
     */
    @Override
    public void onGenerateReportSuccess(GenearateReportBean generateReportBean) {
        if ("0".equals(generateReportBean.getCode())) {
            toOriginActivity();
            dataBinding.generateNow.setText(getString(R.string.analysis_report));
            analyzeStatus = 2;
            bottomSheetDialogUtil.dismiss();
        } else {
            MyToast.showToast(this, generateReportBean.getMsg(), Toast.LENGTH_SHORT);
        }
        ProgressDialogUtil.hideProgressDialog(ActivityUtils.getTopActivity());
    }

    @Override
    public void onGenerateGamesLevelFail(String msg) {
        ProgressDialogUtil.hideProgressDialog(ActivityUtils.getTopActivity());
    }

    @Override
    public void onGetGamesLevelSuc(GenerateGameLevelBean generateGameLevelBean) {
        GamesLevelDispatcher.notifyGetLevelSuccess(this, generateGameLevelBean);
    }

    @Override
    public void onGetGamesLevelFail(String msg) {
        GamesLevelDispatcher.notifyGetLevelFailed(this, msg);
    }

    /**
     * Opens the report screen from whichever activity is on top, passing kifuId as reportId, two
     * constant photo addresses and a constant request code; with no top activity nothing happens.
     */
    public void toOriginActivity() {
        Activity _activity = ActivityUtils.getTopActivity();
        if (_activity != null) {
            Intent intent = new Intent(_activity, OriginReportActivity.class);
            intent.putExtra("reportId", "" + kifuId);
            try {
                intent.putExtra("BLACK_PHOTO", "https://static.example/user/photo/upload/sys_0_black.png");
                intent.putExtra("WHITE_PHOTO", "https://static.example/user/photo/upload/sys_0_white.png");
            } catch (Throwable ignore) {

            }
            _activity.startActivityForResult(intent, 20221116);
        }
    }

    @Override
    public void onReportTypeSuccess(ReportTypeBean reportTypeBean) {
    }

    @Override
    public void onReportTypeFail(String msg) {
        MyToast.showToast(this, getString(R.string.net_exception), Toast.LENGTH_SHORT);
        ProgressDialogUtil.hideProgressDialog(ActivityUtils.getTopActivity());
    }

    /**
     * A success code opens the report, relabels the button and sets predictStatus 1.
     */
    @Override
    public void onGenerateGamesLevelSuc(GenerateGameLevelBean putLevelBean) {
        ProgressDialogUtil.hideProgressDialog(ActivityUtils.getTopActivity());
        if (putLevelBean != null && putLevelBean.code == CorrCode.CODE_CORRECT.code) {
            toOriginActivity();
            dataBinding.generateNow.setText(getString(R.string.analysis_output));//预测结束->分析结果
            predictStatus = 1;
            bottomSheetDialogUtil.dismiss();
        }

    }

    /**
     * Stores report and tool counts from the store items reply; a tool counter is shown only when
     * its display is closed and the user is logged in.
     */
    @Override
    public void onMyStoreItemsSuccess(MyStoreItemsBean myStoreItemsBean) {
        MyStoreItemsBean.DataBean bean = myStoreItemsBean.getData();
        userToolsBean = new UserToolsEntity.DataBean();
        userToolsBean.setOrdinaryReport(bean.getOrdinaryReport());
        userToolsBean.setPrecisionReport(bean.getPrecisionReport());
        ordinaryReport = bean.getOrdinaryReport();
        precisionReport = bean.getPrecisionReport();
        dataBinding.areaNum.setText(BaseUtils.getNum(bean.getArea()));// 使用工具情况（如：区域，变化，选点）
        dataBinding.optionsNum.setText(BaseUtils.getNum(bean.getOptions()));
        dataBinding.variantNum.setText(BaseUtils.getNum(bean.getVariation()));
        dataBinding.generalNum.setText("剩余" + ordinaryReport + "张");
        dataBinding.preciseNum.setText("剩余" + precisionReport + "张");
        if (!playBoardHelper.showInfluence)
            dataBinding.areaNum.setVisibility(alreadyLogin ? View.VISIBLE : View.GONE);
        if (!playBoardHelper.showGreenMarks)
            dataBinding.optionsNum.setVisibility(alreadyLogin ? View.VISIBLE : View.GONE);
        if (!playBoardHelper.isLabelMode)
            dataBinding.variantNum.setVisibility(alreadyLogin ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onMyStoreItemsFailed(String msg) {
    }

    /**
     * Two-view form of setViewWidth: both get 8 sp per character of the longer text.
     */
    private void setViewWidth(TextView first, TextView second) {
        ViewGroup.LayoutParams firstParams = first.getLayoutParams();
        ViewGroup.LayoutParams secondParams = second.getLayoutParams();
        float length = Math.max(first.getText().toString().length(), second.getText().toString().length()) * 8;
        firstParams.width = PxUtils.sp2px(this, length);
        secondParams.width = PxUtils.sp2px(this, length);
        first.setLayoutParams(firstParams);
        second.setLayoutParams(secondParams);
    }

    private void setProgressBtnStateForPlay() {
    }

    private void situationToBlack() {
    }

    private void situationToWhite() {
    }

    /**
     * Tests the lowest bit, which also works for negatives: -3 & 1 is 1.
     */
    public boolean isOdd(int num) {
        return (num & 1) != 0;
    }

    /**
     * Creates the side presenters before returning the JudgePresenter that the base class keeps as
     * presenter; the handler and callbacks use these fields.
     */
    @Override
    public JudgePresenter getPresenter() {
        playPresenter = new GoPlayPresenter(this);
        buyToolsPresenter = new StoreItemsPresenter(this);
        toolPresenter = new MyStoreItemsPresenter(this);
        engineCardPresenter = new EngineCardPresenter(this);
        presenterEngineConfiguration = new EngineConfigurationPresenter(this);
        presenterInUseCard = new MyEngineCardPresenter(this);
        return new JudgePresenter(this);
    }

    /**
     * Rereads theme and login; when logged in it starts the engine chain and refreshes store
     * items. The stored rule index is clamped, planId reloaded with default 1, board coordinates
     * set from SHOW_COORDINATE_ANALYSIS and any open sheet dismissed.
     */
    @Override
    public void onResume() {
        super.onResume();
        isBlack = "THEME_BLACK".equals(SharedPreferencesUtil.getThemeColor(this));
        //登录了
        alreadyLogin = SharedPreferencesUtil.getBoolean(this, "ALREADY_LOGIN", false);
        if (alreadyLogin) {
            handler.sendEmptyMessage(20);
            handler.sendEmptyMessage(28);
            handler.sendEmptyMessage(24);
        }

        ruleList = ListUtil.getRuleList();
        mRuleIndex = SharedPreferencesUtil.getIntSp(this, "PLACE_RULE", 0);
        planId = SharedPreferencesUtil.getIntSp(this, "MY_USE_ENGINE_ID", 1);// 引擎计划ID
        if (mRuleIndex >= ruleList.size() || mRuleIndex < 0) {
            mRuleIndex = ruleList.size() - 1;
        }
        dataBinding.checkRuleText.setText(ruleList.get(mRuleIndex));
        boolean coordinateProblem = SharedPreferencesUtil.getBoolean(this, "SHOW_COORDINATE_ANALYSIS", BooleanValues.trueValue);
        playBoardHelper.setCoordLabelVisible(dataBinding.board, coordinateProblem);
        if (bottomSheetDialogUtil != null) {
            bottomSheetDialogUtil.dismiss();
        }
    }

    /**
     * Judge reply. Code "0" stores the result under the current rule, draws it and sets
     * firstClick; "P1004" asks again through message 19; "P1001" shows the illegal-position panel;
     * other codes show the text from showToast.
     */
    @Override
    public void onShowJudgeSuccess(NewJudgeBean judgeBean) {
        if ("0".equals(judgeBean.getCode())) {
            if (rule.equals("chinese")) {
                this.judgeBean = judgeBean;
                judgeSuccess(judgeBean);
            } else if (rule.equals("japanese")) {
                judgeBeanJ = judgeBean;
                judgeSuccessForJapanese(judgeBean);
            }
            firstClick = true;
        } else if ("P1004".equals(judgeBean.getCode())) {
            handler.sendEmptyMessage(19);
        } else if ("P1001".equals(judgeBean.getCode())) {
            dataBinding.illegal.setVisibility(View.VISIBLE);
            dataBinding.legitimate.setVisibility(View.GONE);
        } else {
            MyToast.showToast(this, showToast(this, judgeBean.getCode()), Toast.LENGTH_SHORT);
        }
        //hideLoadingDialog
        ProgressDialogUtil.hideProgressDialog(this);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onMyEngineCardSuccess(Map response) {
        LogoutUtil.checkStatus((String) response.get("msg"));
        int myCardPlanId = -1;
        int cardPlan = -1;
        myCardData = response.get("data");
        Gson gson = new Gson();
        if (myCardData != null && !"".equals(myCardData)) {
            myEngineCardDataBean = gson.fromJson(myCardData.toString(), ShowMyEngineCardBean.DataBean.class);
            if (myEngineCardDataBean != null) {
                myCardPlanId = myEngineCardDataBean.getGpuPlanId();//使用中的引擎计划ID
                cardPlan = myEngineCardDataBean.getCardPlan();//拥有的引擎计划ID
                SharedPreferencesUtil.putIntSp(this, "MY_ENGINE_CARD_PLAN_ID", myCardPlanId);
                remainingTime = myEngineCardDataBean.getRemainTime();//剩余时间
                discounts = myEngineCardDataBean.getDiscounts();//折扣
                for (int i = 0; i < engineCardDataBean.size(); i++) {

                    if (cardPlan == engineCardDataBean.get(i).getId()) {
                        //赠送的算力（时间）
                        gpuTime = "" + engineCardDataBean.get(i).getGiftGpuTime();
                    }
                }
            }
        }
        engineBeanList = new ArrayList<>();
        getEngineCardList(myCardPlanId);
        setShowCardPrice(-1);
        ProgressDialogUtil.hideProgressDialog(this);
        if (userClickStartEngine) {
            checkEngineDialog();
            userClickStartEngine = false;
        }
    }

    @Override
    public void onMyEngineCardFailed(String msg) {
        LogoutUtil.checkStatus(msg);
    }

    /**
     * Stores the configuration JSON under ENGINE_INFO, keeps its list and continues the chain with
     * message 25.
     */
    @Override
    public void onEngineConfigurationSuccess(EngineConfigurationBean engineConfigurationBean) {
        if (engineConfigurationBean != null) {
            LogoutUtil.checkStatus(engineConfigurationBean.msg);
            SharedPreferencesUtil.putStringSp(this, "ENGINE_INFO", new Gson().toJson(engineConfigurationBean));
            this.engineConfigurationBean = engineConfigurationBean;
            engineConfigurationDataBean = engineConfigurationBean.data;
            handler.sendEmptyMessage(25);
            if (userClickStartEngine) {
                ProgressDialogUtil.hideProgressDialog(this);
            }
        }
    }

    /**
     * Maps judge codes P1000 to P1004 to their strings; any other code gives null.
     */
    public String showToast(Activity activity, String code) {
        String msg = null;
        switch (code) {
            case "P1000":
                msg = activity.getString(R.string.p1000);
                break;
            case "P1001":
                msg = activity.getString(R.string.p1001);
                break;
            case "P1002":
                msg = activity.getString(R.string.p1002);
                break;
            case "P1003":
                msg = activity.getString(R.string.p1003);
                break;
            case "P1004":
                msg = activity.getString(R.string.p1004);
                break;
            default:
                break;
        }
        return msg;
    }

    /**
     * Hides the dialog and shows the failure text with the long duration.
     */
    @Override
    public void onShowJudgeFailed(String msg) {
        ProgressDialogUtil.hideProgressDialog(this);
        MyToast.showToast(this, msg, Toast.LENGTH_LONG);
        LogoutUtil.checkStatus(msg);
    }

    /**
     * Learns the store item ids of the area, variation and options tools by name for later
     * purchases.
     */
    @Override
    public void onStoreItemsSuccess(StoreItemsBean storeItemsBean) {
        //商品信息
        ProgressDialogUtil.hideProgressDialog(this);
        if (storeItemsBean != null) {
            LogoutUtil.checkStatus(storeItemsBean.getMsg());
            List<StoreItemsBean.DataBean> storeItemsBeans = storeItemsBean.getData();
            for (int i = 0; i < storeItemsBeans.size(); i++) {
                switch (storeItemsBeans.get(i).getName()) {
                    case "area":
                        areaId = storeItemsBeans.get(i).getId();
                        break;
                    case "variation":
                        variationId = storeItemsBeans.get(i).getId();
                        break;
                    case "options":
                        optionsId = storeItemsBeans.get(i).getId();
                        break;
                    default:
                        break;
                }
            }
        }
    }

    @Override
    public void onStoreItemsFailed(String msg) {
        LogoutUtil.checkStatus(msg);
        ProgressDialogUtil.hideProgressDialog(this);
        MyToast.showToast(this, getString(R.string.net_exception), Toast.LENGTH_SHORT);
    }


}
