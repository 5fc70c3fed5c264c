/*
 * Drives a go analysis screen: the user lays out stones, then a remote engine is started through
 * presenters and fed a chain of commands whose replies arrive in onSendCommandSuccess, which picks
 * the next step from the reply's currentCommand. An anonymous Handler keyed by integer codes runs
 * the network requests, and a 2-second loop (code 102) alternates option refreshes with options2
 * requests. Shared strings tie the parts together: placeSituationStrDM holds the laid-out
 * position, tryItSituationStr the try-it line, variationDataStr the engine branch shown as
 * numbered marks, and eight ko lists mirror captures in each.
 */
package com.selsato.subject.ai.v;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import com.selsato.mobile.adapter.PlayLDAnalysisAdapter;
import com.selsato.mobile.adapter.StoneViewAdapter;
import com.selsato.mobile.base.BaseVActivity;
import com.selsato.mobile.bean.EngineCardBean;
import com.selsato.mobile.bean.EngineConfigurationBean;
import com.selsato.mobile.bean.SendCommandBean;
import com.selsato.mobile.bean.ShowStoneBean;
import com.selsato.mobile.bean.custom.ShowEngineListBean;
import com.selsato.mobile.bean.custom.ShowEngineMsgListBean;
import com.selsato.mobile.bean.custom.ShowLDAnalysisBean;
import com.selsato.mobile.bean.custom.ShowMyEngineCardBean;
import com.selsato.mobile.custom.board.StoneCoord;
import com.selsato.mobile.databinding.ActivityAiSolutionBinding;
import com.selsato.mobile.utils.AlertDialogUtil;
import com.selsato.mobile.utils.AlgorithmUtil;
import com.selsato.mobile.utils.BaseUtils;
import com.selsato.mobile.utils.MapUtil;
import com.selsato.mobile.utils.ProgressDialogUtil;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.selsato.mobile.utils.bottom_dialog.BottomSheetDialogUtil;

import app.push.GoBoardController;
import app.presenter.EngineCardPresenter;
import app.presenter.EngineConfigurationPresenter;
import app.presenter.EnginePresenter;
import app.presenter.FreeEnginePresenter;
import app.presenter.MyEngineCardPresenter;
import app.presenter.UserBalancesPresenter;
import in.xiandan.countdowntimer.CountDownTimerSupport;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;

import app.callback2.EngineCardView;
import app.callback2.EngineConfigCallback;
import app.callback2.EngineCallback;
import app.callback2.FreeEngineCallback;
import app.callback2.MyEngineCardCallback;
import app.callback2.ExtendEngineCardView;
import android.view.LayoutInflater;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.selsato.mobile.R;
import com.selsato.mobile.adapter.AnalysisEngineAdapter;
import com.selsato.mobile.utils.MyToast;
import com.selsato.mobile.utils.NumberFormatUtil;
import com.tencent.mm.opensdk.utils.Log;
import com.selsato.mobile.utils.LogUtil;
import androidx.core.content.ContextCompat;
import com.selsato.mobile.utils.EngineUtil;
import java.util.ArrayList;
import app.theme.DefaultBoardTheme;
import app.theme.StyleSettings;
import com.blankj.utilcode.util.CollectionUtils;
import com.selsato.mobile.custom.board.Stone;
import com.selsato.mobile.utils.ImgAdaptationUtil;
import com.selsato.mobile.utils.PxUtils;
import com.selsato.mobile.utils.VoiceUtil;
import com.selsato.mobile.custom.board.util.BitmapCache;
import in.xiandan.countdowntimer.OnCountDownTimerListener;
import java.util.TimerTask;
import android.view.MotionEvent;
import com.blankj.utilcode.util.CollectionUtils;
import java.util.Arrays;
import com.blankj.utilcode.util.StringUtils;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.Toast;
import com.selsato.mobile.bean.StopEngineBean;
import android.content.Intent;
import com.selsato.mobile.bean.CheckLifeCourse;
import com.selsato.mobile.bean.GetFreeEngineBean;
import com.selsato.mobile.bean.GetShtBean;
import com.selsato.mobile.bean.GetTargetGroupBean;
import com.selsato.mobile.utils.LogoutUtil;
import java.util.Collections;
import app.callback2.CourseUserDispatcher;
import go.logic.SgfParser;
import android.widget.LinearLayout;
import app.sound.BooleanValues;
import com.selsato.mobile.SelsatoApplication;
import com.selsato.mobile.bean.EngineOptionsBean;
import com.selsato.mobile.bean.EngineStateBean;
import com.selsato.mobile.bean.EngineStateDataBean;
import com.google.gson.Gson;
import com.selsato.mobile.bean.AreaBean;
import com.selsato.mobile.bean.OptionsBean;
import com.selsato.mobile.bean.StartEngineBean;
import com.selsato.mobile.bean.StartFreeEngineBean;
import com.selsato.mobile.bean.UserBalancesBean;
import com.selsato.mobile.bean.VariantBean;

/**
 * Implements every presenter callback interface itself, so each network reply lands in one of the
 * on...Success or ...Failed methods below; the main EnginePresenter comes from getPresenter, which
 * also builds the five secondary presenters that the handler codes call.
 */
public class AiSolutionActivity extends BaseVActivity<EnginePresenter, ActivityAiSolutionBinding> implements View.OnClickListener, EngineCardView, MyEngineCardCallback
        , EngineConfigCallback, EngineCallback, FreeEngineCallback, ExtendEngineCardView {
    /**
     * Board size in lines. 13 is only the starting value: initView replaces it with the stored
     * BOARD_SIZE preference, changeBoardSize sets it from the size dialog, and onDestroy writes it
     * back unless NEED_RESULT is set.
     */
    private int BOARD_SIZE = 13;
    /**
     * Read from the TO_AI_NEED_TRY_PLAY_RESULT intent extra; when true, finish hands the try-it
     * line back to the caller and onDestroy skips saving the position and the board size.
     */
    private boolean NEED_RESULT = false;
    /**
     * Base growth of the on-screen calculation counter: each 50 ms tick adds speed * 0.05, so 1500
     * gives 75 per tick and 1500 per second. handlerEngine and updateEngine replace it with the po
     * value of the configuration whose id equals planId.
     */
    private long speed = 1500L;
    /**
     * Window in milliseconds after each options reply during which handlerRefreshNumber adds the
     * extra adjust_speed step, so the counter closes the gap to the engine's count within about
     * four seconds.
     */
    private final long adjust_time = 4000L;
    // 棋盘
    private GoBoardController playBoardHelper;
    private EngineCardPresenter engineCardPresenter;
    /**
     * Engine cards from onEngineCardSuccess; getEngineCardList scans the purchasable ones for the
     * lowest discount, and onMyEngineCardSuccess looks up the gift GPU time of the card the user
     * holds.
     */
    private List<EngineCardBean.DataBean> engineCardDataBean;
    private ShowMyEngineCardBean.DataBean myEngineCardDataBean;
    /**
     * Raw data value of the user's card reply; an empty string means no card is bound, which
     * getEngineCardList and setShowCardPrice test to choose between list prices and card prices.
     */
    private Object myCardData;
    /**
     * Engine plans from the configuration reply; it must hold at least one entry for
     * getDefaultData and two on the logged-in fallback path, since both index it directly.
     */
    private List<EngineConfigurationBean.DataBean> engineConfigurationDataBean;
    /**
     * Assigned in initView before SharedPreferencesUtil first reads it there.
     */
    private Activity context;
    private MyEngineCardPresenter presenterInUseCard;
    /**
     * Time left on the bound card from onMyEngineCardSuccess; a nonzero value lets bill entries
     * for the card's own plan show the card label instead of a price.
     */
    private int remainingTime;
    /**
     * Picker rows rebuilt by getEngineCardList with one entry per configuration in the same order,
     * so a picker position also indexes engineConfigurationDataBean and
     * engineConfigurationBean.data.
     */
    private List<ShowEngineListBean> engineBeanList;
    @SuppressLint("HandlerLeak")
    private final Handler handler = new Handler() {
        // Runs for code 155 with the free engine id and requests a problem position (getSht). Komi
        // is "7.5" when the PLACE_RULE preference is 0 and "7.0" for any other value. Speed is
        // taken from the configuration whose id matches planId, not selectedPlanId; the scan stops
        // at the first match and leaves speed as it was when none matches or the list is null.
        private void handlerEngine(Object selectedPlanId) {
            AiSolutionActivity.getProgressDialogUtil(AiSolutionActivity.this).showProgressDialog(true);
            Activity activity = AiSolutionActivity.getActivityContext(AiSolutionActivity.this);
            int placeRule = SharedPreferencesUtil.getIntSp(activity, "PLACE_RULE", 0);
            Map<String, Object> map = new HashMap<>();
            map.put("device", "android");
            map.put("plan_id", selectedPlanId);
            map.put("board_size", AiSolutionActivity.getBoardSize(AiSolutionActivity.this));
            map.put("komi", placeRule == 0 ? "7.5" : "7.0");
            if (AiSolutionActivity.getEngineConfigurationDataBean(AiSolutionActivity.this) != null) {
                for (int i = 0; i < AiSolutionActivity.getEngineConfigurationDataBean(AiSolutionActivity.this).size(); i++) {
                    EngineConfigurationBean.DataBean config =
                            AiSolutionActivity.getEngineConfigurationDataBean(AiSolutionActivity.this).get(i);
                    if (AiSolutionActivity.getPlanId(AiSolutionActivity.this) == config.id) {
                        AiSolutionActivity.setSpeed(AiSolutionActivity.this,
                                AiSolutionActivity.getEngineConfigurationDataBean(AiSolutionActivity.this).get(i).po);
                        break;
                    }
                }
            }
            AiSolutionActivity.getShtPresenterOf(AiSolutionActivity.this).getSht(map);
        }

        // Runs for code 82, posted every 50 ms by numTimer, and grows display_po by one tick
        // before printing it with the integer NumberFormat. Example: speed 1500 and adjust_speed
        // 20 inside the window give 75 + 1 = 76 per tick.
        private void handlerRefreshNumber() {
            AiSolutionActivity.setDisplayPo(AiSolutionActivity.this,
                    (int) (AiSolutionActivity.getDisplayPo(AiSolutionActivity.this)
                            + AiSolutionActivity.getSpeed(AiSolutionActivity.this) * 0.05));
            // Compares the milliseconds elapsed since engine_time against adjust_time (4000).
            // While that holds, adjust_speed * 0.05 is added on top of the base step.
            if (System.currentTimeMillis() - AiSolutionActivity.getEngineTime(AiSolutionActivity.this)
                    < adjust_time) {
                AiSolutionActivity.setDisplayPo(AiSolutionActivity.this,
                        (long) (AiSolutionActivity.getDisplayPo(AiSolutionActivity.this)
                                + AiSolutionActivity.getAdjustSpeed(AiSolutionActivity.this) * 0.05));
            }
            // Skips drawing when either the speed text view or numberFormat is null, so a tick
            // that comes before initView has built the formatter changes only the number.
            if (AiSolutionActivity.this.dataBinding.titleBarLayout.analysisSpeedText1 != null
                    && AiSolutionActivity.getNumberFormatOf(AiSolutionActivity.this) != null) {
                String speedText = AiSolutionActivity.getNumberFormatOf(AiSolutionActivity.this)
                        .format(AiSolutionActivity.getDisplayPo(AiSolutionActivity.this));
                AiSolutionActivity.this.dataBinding.titleBarLayout.analysisSpeedText1.setText(speedText);
            }
        }

        // Polling step for code 102, repeated every 2 s. options2Num counts ticks: starting from 1
        // (startAnalysisNow), ticks go 1 → option refresh (67), 2 → 67, 3 → options2 with a reset
        // to 0, and the increment at the end brings it back to 1, so every third tick asks for
        // options2 instead.
        private void handlerTimeStart() {
            if (AiSolutionActivity.getOptions2NumOf(AiSolutionActivity.this) >= 3) {
                AiSolutionActivity.runSendCommandOptions2(AiSolutionActivity.this);
                AiSolutionActivity.setOptions2Num(AiSolutionActivity.this, 0);
            } else {
                AiSolutionActivity.getHandlerOf(AiSolutionActivity.this).sendEmptyMessage(67);
            }
            // Removing before rescheduling keeps a single 102 pending, even when placeStone or
            // startFreeEngineSuccess queued one just before.
            AiSolutionActivity.getHandlerOf(AiSolutionActivity.this).removeMessages(102);
            AiSolutionActivity.getHandlerOf(AiSolutionActivity.this).sendEmptyMessageDelayed(102, 2000L);
            AiSolutionActivity.setOptions2Num(AiSolutionActivity.this,
                    AiSolutionActivity.getOptions2NumOf(AiSolutionActivity.this) + 1);
        }

        // Maps each code to one request. The codes chain through the callbacks: 20 loads engine
        // cards, whose success sends 22 for configurations, whose success sends 25 for the user's
        // card when logged in; 72 asks the engine state, and 154 gets a free engine id that comes
        // back as 155.
        @Override
        public void handleMessage(@NonNull Message message) {
            switch (message.what) {
                case 20:
                    AiSolutionActivity.isShowProgress(AiSolutionActivity.this);
                    AiSolutionActivity.getEngineCardPresenter(AiSolutionActivity.this).getEngineCard();
                    break;
                // Komi follows the same PLACE_RULE rule as handlerEngine. The spinner appears only
                // when the request came from the user opening the engine picker or the speed icon;
                // a 22 sent with both flags false, as after a balance reply, shows none.
                case 22: {
                    int placeRule = SharedPreferencesUtil.getIntSp(AiSolutionActivity.getActivityContext(AiSolutionActivity.this),
                            "PLACE_RULE", 0);
                    AiSolutionActivity.getPresenterEngineConfiguration(AiSolutionActivity.this)
                            .getEngineConfiguration(placeRule == 0 ? "7.5" : "7.0", AiSolutionActivity.getBoardSize(AiSolutionActivity.this));
                    if ((AiSolutionActivity.isUserClickStartEngine(AiSolutionActivity.this)
                            || AiSolutionActivity.isUserClickCheckEngine(AiSolutionActivity.this))
                            && AiSolutionActivity.isShowProgress(AiSolutionActivity.this)) {
                        AiSolutionActivity.getProgressDialogUtil(AiSolutionActivity.this).showProgressDialog(true);
                    }
                    break;
                }
                // Balance is fetched only when logged in; when stopEngine is set, the reply goes
                // on with 22 so the card reply can show the bill dialog.
                case 24:
                    if (AiSolutionActivity.isAlreadyLogin(AiSolutionActivity.this)) {
                        AiSolutionActivity.getPresenterBalances(AiSolutionActivity.this)
                                .getUserBalances(SharedPreferencesUtil.getStringSp(AiSolutionActivity.getActivityContext(AiSolutionActivity.this),
                                        "USER_NAME", ""));
                    }
                    break;
                // Requests the user's engine card; onMyEngineCardSuccess then rebuilds the picker
                // rows and may open the picker or the bill dialog.
                case 25:
                    AiSolutionActivity.getPresenterInUseCard(AiSolutionActivity.this)
                            .requestMyEngineCard(SharedPreferencesUtil.getStringSp(AiSolutionActivity.getActivityContext(AiSolutionActivity.this),
                                    "USER_NAME", ""));
                    break;
                // Option refresh during analysis; the request is built by showEngineOptions with
                // get_moves so the reply carries the engine's move list for comparison.
                case 67:
                    AiSolutionActivity.runShowEngineOptions(AiSolutionActivity.this);
                    break;
                // Sent when the countdown finishes, when the user confirms stopping, when leaving
                // with only the engine running, and when onEngineStateSuccess finds an engine
                // already held by this device.
                case 68:
                    AiSolutionActivity.getProgressDialogUtil(AiSolutionActivity.this).showProgressDialog(true);
                    AiSolutionActivity.this.presenter.showArea(AiSolutionActivity.getEngineId(AiSolutionActivity.this));
                    break;
                // First step after the user starts analysis: the engine-state reply decides
                // between releasing an existing engine (68) and getting a free one (154).
                case 72:
                    AiSolutionActivity.getProgressDialogUtil(AiSolutionActivity.this).showProgressDialog(true);
                    AiSolutionActivity.this.presenter.requestEngineState(SharedPreferencesUtil.getStringSp(
                            AiSolutionActivity.getActivityContext(AiSolutionActivity.this), "USER_NAME", ""));
                    break;
                // Delayed play_multi_from posted by tryItSlideAdd with a prepared move string in
                // obj; touchCount is then reset to the board's move count so the next redo numbers
                // its hand from there.
                case 73:
                    AiSolutionActivity.runSendCommandPlay(AiSolutionActivity.this, (String) message.obj, "571");
                    AiSolutionActivity.setTouchCount(AiSolutionActivity.this,
                            AiSolutionActivity.getPlayBoardHelper(AiSolutionActivity.this).getMoveCount());
                    break;
                // goto to the move count in obj; the goto branch of onSendCommandSuccess then
                // refreshes options when userClickBack is set, or restarts the rule and flag chain
                // otherwise.
                case 76:
                    AiSolutionActivity.runHandlerCommandGoto(AiSolutionActivity.this, (Integer) message.obj);
                    break;
                case 79:
                    AiSolutionActivity.runUpdateEngine(AiSolutionActivity.this);
                    break;
                // Posted at the end of optionsSuccessMethod with the engine's move list; syncBoard
                // compares it with the board's own moves in the same setMovesParams form and
                // resends set_moves on a mismatch.
                case 81: {
                    String zt = (String) message.obj;
                    AiSolutionActivity.runSyncBoard(AiSolutionActivity.this, zt,
                            AlgorithmUtil.setMovesParams(BaseUtils.getCurrentAllSituation(AiSolutionActivity.getPlayBoardHelper(AiSolutionActivity.this)),
                                    AiSolutionActivity.getBoardSize(AiSolutionActivity.this)));
                    break;
                }
                // Exceptions from a tick are caught here, so one bad value cannot escape the
                // handler while the timer keeps posting.
                case 82:
                    try {
                        handlerRefreshNumber();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 102:
                    handlerTimeStart();
                    break;
                // Confirmed from the load-problem dialog: hides any spinner and asks for a free
                // engine with the argument "1"; startFreeEngineSuccess takes over from there.
                case 152:
                    AiSolutionActivity.getProgressDialogUtil(AiSolutionActivity.this).showProgressDialog(false);
                    AiSolutionActivity.getShtPresenterOf(AiSolutionActivity.this).startFreeEngine("1");
                    break;
                // Target-zone request. targetGroupParams carries a board tap as "add:" or
                // "remove:" plus coordinates, or is null after the auto button, in which case
                // "auto" is sent; getTargetGroupSuccess marks the returned zone.
                case 153: {
                    AiSolutionActivity.getProgressDialogUtil(AiSolutionActivity.this).showProgressDialog(false);
                    Map<String, Object> map = new HashMap<>();
                    map.put("engineId", AiSolutionActivity.getEngineId(AiSolutionActivity.this));
                    map.put("command", "target_zone");
                    map.put("params", AiSolutionActivity.getTargetGroupParams(AiSolutionActivity.this) == null
                            ? "auto" : AiSolutionActivity.getTargetGroupParams(AiSolutionActivity.this));
                    map.put("get_moves", Boolean.TRUE);
                    AiSolutionActivity.getShtPresenterOf(AiSolutionActivity.this).getTargetGroup(map);
                    break;
                }
                // Asks for a free engine id under the stored user name; when no name is stored,
                // the fixed default string written here is sent instead.
                case 154:
                    AiSolutionActivity.getProgressDialogUtil(AiSolutionActivity.this).showProgressDialog(true);
                    AiSolutionActivity.getShtPresenterOf(AiSolutionActivity.this)
                            .getFreeEngineId(SharedPreferencesUtil.getStringSp(AiSolutionActivity.getActivityContext(AiSolutionActivity.this),
                                    "USER_NAME", "\u672a\u767b\u5f55"));
                    break;
                // Carries the id that getFreeEngineIdSuccess put into obj on to handlerEngine.
                case 155:
                    handlerEngine(message.obj);
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * Converts between column letters and indexes and turns board-state codes from replies into
     * "success" or a message.
     */
    private MapUtil mapUtil;
    /**
     * Move count taken at touch-down, by the right-five button and after a delayed redo;
     * tryItSlideAdd numbers the redone hand as touchCount + 1.
     */
    private int touchCount;
    private FreeEnginePresenter getShtPresenter;
    /**
     * Id of the running engine, set by startFreeEngineSuccess or by the engine-state reply; every
     * sendCommand addresses it.
     */
    private String engineId;
    /**
     * Set when set_stones finds a target zone already chosen; the next target-group reply then
     * sends fighting_zone and clears it.
     */
    private boolean resetTargetZone;
    /**
     * Parameter for the next target_zone request: "add:" or "remove:" with coordinates from a
     * board tap or a set_stones reply, or null for automatic choice.
     */
    private String targetGroupParams;
    /**
     * Toggled only by the show-target button; onStopEngineSuccess clears the marks when it is set.
     */
    private boolean isShowTarget;
    private String engineOptionsData;
    private List<ShowEngineMsgListBean> msgList;
    /**
     * Last branch reply; the slide and tap handlers step the branch only after one has arrived and
     * this is non-null.
     */
    private SendCommandBean sendCommandBean;
    /**
     * Board coordinates of the current suggestions (X/Y) and of the children of a played
     * suggestion (2X/2Y), in list order; x is the column minus one and y counts from the top as
     * BOARD_SIZE minus the row.
     */
    private List<Integer> analysisOptionsX, analysisOptionsY, analysisOptions2X, analysisOptions2Y;
    /**
     * 关于分析部分
     */
    private PlayLDAnalysisAdapter playAnalysisAdapter;
    private EngineConfigurationPresenter presenterEngineConfiguration;
    private EngineConfigurationBean engineConfigurationBean;
    /**
     * Best line at the question's base move count as hand numbers, with any ko tail cut by
     * removeKo; empty hides the best view and most step buttons fall back to try-it or branch
     * counts.
     */
    private String questionBestSituationDM;
    /**
     * Shown prefix of a branch drawn as numbered marks; variationDataStrDM holds the full branch.
     * showBranchClickReduce moves the last entry onto variantReduceList and showBranchClickAdd
     * moves it back.
     */
    private String variationDataStr;
    private String variationDataStrDM;
    /**
     * 试一试中移动的路线；
     */
    private String tryItSituationStr;
    /**
     * Full try-it line; tryItSituationStr is the part currently on the board, and the undone
     * remainder waits in tryItReviewList for redo.
     */
    private String tryItSituationStrDM;
    /**
     * The laid-out position as comma-separated hand numbers, black on even indexes and white on
     * odd, with "-1" as a pass that lets one colour move twice in a row; onDestroy saves it to
     * preferences.
     */
    private String placeSituationStrDM;
    /**
     * Presenter for the balance request sent by code 24.
     */
    private UserBalancesPresenter presenterBalances;
    private String userBalance;
    /**
     * Delete tool mode; while set, placeStone plays no stone and every tap goes to the removal
     * path.
     */
    private boolean isDeleteStone;
    /**
     * Dark-theme flag from onResume, choosing between the dark and light drawables for buttons and
     * icons.
     */
    private boolean isBlack;
    /**
     * Hand numbers of the branch built from the last branch reply, with "-1" for passes and
     * "zt"/"zr" for ko markers; joined with commas it becomes variationDataStr.
     */
    private List<String> variantList;
    /**
     * Stack of undone try-it entries, the most recent at the end; setTryItSituationStr clears it,
     * so any new try-it move drops the redo history.
     */
    private List<String> tryItReviewList;
    private AlertDialogUtil dialogUtil;
    /**
     * Plan price after the bound card's discount, discounts times the plan price; for example 0.8
     * × 0.15 gives about 0.12.
     */
    private double discountPrice;
    /**
     * Spinner shared by all requests; most failure and success callbacks hide it.
     */
    private ProgressDialogUtil progressDialogUtil;
    /**
     * 是否是开始分析状态，true表示分析；false表示未开始；
     */
    private boolean startAnalysisBool;
    /**
     * GPU plan id from the bound card, -1 when none; a bill for this plan with remaining time is
     * labelled as covered by the card.
     */
    private int cardPlanId;
    /**
     * True while a suggestion's branch is selected; it keeps branch replies parsed and keeps the
     * selected row across option refreshes.
     */
    private boolean setShowVariantBool;
    /**
     * Position passed in the TO_AI_SITUATION extra; a non-empty value makes initData load it and
     * start analysis at once.
     */
    private String stringExtra;
    /**
     * Bottom sheet that hosts the engine picker.
     */
    private BottomSheetDialogUtil bottomSheetDialogUtil;
    /**
     * Set by the speed icon; the card reply then opens the picker in switch mode and clears it.
     */
    private boolean userClickCheckEngine;
    /**
     * Time of the last root count from the engine, in milliseconds, starting the catch-up window.
     */
    private long engine_time;
    /**
     * Gap between the engine's root count and the displayed count when the last options reply
     * arrived.
     */
    private long delta_po = 0;
    private long display_po = 0;
    /**
     * Root visit count from the last options reply; scaled with the other counters when a
     * suggestion is played.
     */
    private long engine_po;
    /**
     * Integer formatter with grouping for the counter text.
     */
    private NumberFormat numberFormat;
    /**
     * Extra step that closes delta_po over the window: delta_po / 4000, e.g. 80000 / 4000 = 20, so
     * each tick inside the window adds 20 × 0.05 = 1.
     */
    private long adjust_speed;
    /**
     * Name of the bound card's plan, passed into each picker row.
     */
    private String gpuName;
    /**
     * Gift GPU time of the card the user holds, shown in each picker row.
     */
    private String gpuTime;
    /**
     * Set when an engine bound to this device was found at start; onStopEngineSuccess clears it
     * and hides the spinner.
     */
    private boolean alreadyUse;
    /**
     * True once an engine runs for this screen. With startAnalysisBool it splits the states:
     * neither means board editing only, engine alone means target picking with set_moves after
     * each stone, both mean analysis.
     */
    private boolean startFreeEngine;
    /**
     * Name of the plan picked in the sheet; the update reply shows it from its fifth character on.
     */
    private String planName;
    /**
     * Share of the played suggestion as a percentage, used by refreshNumberForDrop to scale the
     * counters.
     */
    private double point_po;
    /**
     * List price times duration for a bill entry, from the configuration whose id matches the
     * billed plan.
     */
    private String oldPrice;
    /**
     * Discount factor of the bound card, multiplied into every card price.
     */
    private double discounts;
    /**
     * Whether the preferred plan's remaining time string equals remainingTime, choosing time or
     * price in the card area.
     */
    private boolean showDiscountPrice;
    /**
     * Selected engine plan, read from MY_USE_ENGINE_ID (default 1) in initView and on start, or
     * from the TO_AI_CARD_PLAN_ID extra; it also picks the speed icon.
     */
    private int planId;
    /**
     * Whether the user's preferred plan and the card's plan are usable; getEngineCardList sets
     * both, and getDefaultData falls back to other plans when the preferred one is not usable.
     */
    private boolean myUseCardIsOpen;
    private boolean myCardIsOpen;
    /**
     * Set by the target button; startFreeEngineSuccess shows the auto-pick button once and clears
     * it.
     */
    private boolean userClickGetTarget;
    /**
     * Set when the user asks for the engine picker; the configuration or card reply opens it and
     * clears this flag.
     */
    private boolean userClickStartEngine;
    /**
     * Engine name for bill entries, found by plan id in the configuration list.
     */
    private String engineNameStr;
    /**
     * Selected suggestion row, -1 for none; a second tap on the same row toggles its branch.
     */
    private int mPosition;
    /**
     * 下棋状态
     */
    private boolean isPlayBlack = true;
    /**
     * The ...A copies below save the tool mode while try-it, target mode or analysis takes over
     * the tools, and are restored when those end.
     */
    private boolean isPlayWhite;
    private boolean isPlayAlternate = false;
    private boolean isPlayAlternateA;
    /**
     * Set by a successful placement during a gesture; it blocks branch sliding for the rest of
     * that gesture.
     */
    private boolean alreadyPlayStone;
    /**
     * Branch entries removed by stepping back, last removed at the end, so stepping forward
     * restores them in order.
     */
    private List<String> variantReduceList;
    /**
     * Entries of the last branch reply, the first being the root; clickForDropOff reads visit
     * counts from it by step.
     */
    private List<String> variantSplit;
    /**
     * Top-level suggestion rows shown in the analysis list.
     */
    private List<ShowLDAnalysisBean> showAnalysisBeanList;
    /**
     * Direction of the current gesture; the first axis to pass the 150-pixel threshold wins, and
     * the other axis stays off until the next touch-down.
     */
    private boolean bottomToTopSlide;
    private boolean topToBottomSlide;
    private boolean rightToLeftSlide;
    private boolean leftToRightSlide;
    private float mFlingBeginX;
    private float mFlingBeginY;
    private float mFlingEndX;
    private float mFlingEndY;
    /**
     * Root entry of the last options reply; getNumber is the total visits used as the denominator
     * of every suggestion's share.
     */
    private ShowLDAnalysisBean showAnalysisBeanRoot;
    /**
     * Try-it mode flag; tryingStatusA saves it while target mode takes over and is read again when
     * target mode or the engine ends.
     */
    private boolean tryingStatus;
    private boolean tryingStatusA;
    /**
     * Target group as hand numbers, null for none; any new stone, removal or board reset clears
     * it.
     */
    private String mTargetZone = null;
    private boolean clickForBackOne;
    /**
     * Ko markers shown in the two stone strips: the kot lists feed the first strip and the kor
     * lists the second. The ReView lists hold entries taken off by stepping back so stepping
     * forward can restore them, and the Variant lists mirror all of this for a shown branch.
     */
    private List<ShowStoneBean> kotList, korList, kotListVariant, korListVariant, kotReViewList, korReViewList, kotReViewListVariant, korReViewListVariant;
    /**
     * ko is set by a tap on a ko marker, so the following play_multi_from reply refreshes options;
     * noTips records that the analysis tips dialog was dismissed for good.
     */
    private boolean ko, noTips;
    private StoneViewAdapter koTAdapter, koRAdapter;
    /**
     * Chooses what a successful set_moves leads to: true refreshes options (67), false restarts
     * the rule and flag chain. Paths that only resync set it true; loading a new position sets it
     * false.
     */
    private boolean sync = true;
    /**
     * Last placed point, reused by tryItSlideAdd to rescale the counter.
     */
    private int lastStoneCoordX, lastStoneCoordY;
    /**
     * Result colour: 1 black, -1 white, 0 even. It comes from the stone count comparison, or from
     * the target group's colour once showTargetMethod has set a zone.
     */
    private int lastStoneColor;
    // 实例化计时器
    private CountDownTimerSupport mPreventStupidityTimer;
    /**
     * Saved black-mode flag, true at start like isPlayBlack so the first restore keeps black mode.
     */
    private boolean isPlayBlackA = true;
    /**
     * Set only by startAnalysisNow; the flag reply sends set_stones only when this is set and
     * analysis is not yet on.
     */
    private boolean userClickStart;
    /**
     * Set by any try-it step or branch drop; it makes goto and play_multi_from replies refresh
     * options instead of restarting the rule chain.
     */
    private boolean userClickBack;
    /**
     * Entry just undone or redone in try-it; "zt" or "zr" there means a ko marker must move
     * between a ko list and its review list.
     */
    private String lastReviewStr;
    /**
     * Branch entry just removed or restored; "zt" or "zr" moves a marker between a variant list
     * and its review list.
     */
    private String lastReviewVariantStr;
    /**
     * Combined main plus variant list sizes at the last strip redraw, compared by adapterNotify.
     */
    private int lastKotListSize;
    private int lastKorListSize;
    /**
     * Set when the root state in an options reply contains "End"; it blocks try-it moves and row
     * taps until setFightingZone clears it.
     */
    private boolean alreadyEnd;
    private int lastTryItLength;
    // 创建定时器
    private Timer numTimer;
    /**
     * Price of the default plan; enginePriceDefault and engineNameDefult are set by getDefaultData
     * and getEngineCardList and shown by setToStoreTipsData.
     */
    private double enginePriceDefault;
    private String engineNameDefult;
    /**
     * One-element list holding the root entry for the root and best rows.
     */
    private List<ShowLDAnalysisBean> showAnalysisBeanRootList;
    /**
     * Branch length at touch-down; slide targets are measured from it.
     */
    private int lastBranchLength;
    /**
     * Visit count of the first entry of the last parsed branch, the denominator for the
     * BRANCH_LENGTH_CHOICE threshold (default 0.003).
     */
    private double currentBranchNumber;
    /**
     * Stone counts of the laid-out position, passes not counted, compared by getResult.
     */
    private int whiteNum;
    private int blackNum;
    /**
     * Target mode: taps on existing stones edit the target zone instead of playing.
     */
    private boolean isTarget;
    private boolean isPlayWhiteA;
    /**
     * Suggestions with one-character path codes (top level) and two-character codes (their
     * replies), filled by optionsSuccessMethod; setOptionsData pairs them by the first character.
     */
    private List<ShowLDAnalysisBean> showAnalysisBeanOne;
    private List<ShowLDAnalysisBean> showAnalysisBeanTwo;
    /**
     * branchMaxLength is the number of steps in the current branch and branchLength the number
     * shown; sliding and stepping keep branchLength between 1 and branchMaxLength.
     */
    private int branchMaxLength;
    private int branchLength;
    /**
     * Tick counter of the polling loop; see handlerTimeStart.
     */
    private int options2Num;
    /**
     * Array copies of analysisOptionsX/Y handed to the board and searched by upDateCalculation;
     * set to null when the engine stops.
     */
    private int[] xAnalysisOptionsStr, yAnalysisOptionsStr;
    /**
     * Grid point nearest to the latest touch; null outside the grid, in which case the touch is
     * ignored.
     */
    private StoneCoord nearest;
    /**
     * Side to move in the question; changeSituation adds or removes a pass so the board's turn
     * matches it.
     */
    private boolean toBlackPlayer;
    private boolean toWhitePlayer;
    /**
     * Hand numbers of the fighting zone; during analysis try-it moves outside it are refused.
     */
    private String fightingZoneStone;
    /**
     * Retries used by onSendCommandFailed; one counter for all commands, reset on any successful
     * reply.
     */
    private int tryNum;
    /**
     * Login flag read from preferences in onResume.
     */
    private boolean alreadyLogin;
    /**
     * Move count of the position when set_stones returned; replies count as the question's own
     * only when the board is back at this count.
     */
    private int questionCount;
    /**
     * Set after a stop bill entry is added; the card reply then shows the bill dialog and clears
     * it.
     */
    private boolean stopEngine;

    //代码是监听触摸事件OnTouch
    private final static int FLING_MIN_DISTANCE = 150;//最小距离

    /**
     * Static accessors and run... forwarders used by the handler, timer and countdown callbacks in
     * this class to read and write the activity's private state; each just returns, sets or calls
     * through.
     */
    public static int getPlanId(AiSolutionActivity activity) {
        return activity.planId;
    }

    public static Activity getActivityContext(AiSolutionActivity activity) {
        return activity.context;
    }

    public static List<EngineConfigurationBean.DataBean> getEngineConfigurationDataBean(AiSolutionActivity activity) {
        return activity.engineConfigurationDataBean;
    }

    public static long getDisplayPo(AiSolutionActivity activity) {
        return activity.display_po;
    }

    public static long getAdjustSpeed(AiSolutionActivity activity) {
        return activity.adjust_speed;
    }

    /**
     * The screen keeps no flag of its own for this: the progress dialog shows whenever the user started or checked
     * an engine (the handler tests those flags beside this one).
     */
    public static boolean isShowProgress(AiSolutionActivity activity) {
        return true;
    }

    public static EngineCardPresenter getEngineCardPresenter(AiSolutionActivity activity) {
        return activity.engineCardPresenter;
    }

    public static boolean isAlreadyLogin(AiSolutionActivity activity) {
        return activity.alreadyLogin;
    }

    public static AlertDialogUtil getDialogUtil(AiSolutionActivity activity) {
        return activity.dialogUtil;
    }

    public static GoBoardController getPlayBoardHelper(AiSolutionActivity activity) {
        return activity.playBoardHelper;
    }

    public static UserBalancesPresenter getPresenterBalances(AiSolutionActivity activity) {
        return activity.presenterBalances;
    }

    public static EngineConfigurationPresenter getPresenterEngineConfiguration(AiSolutionActivity activity) {
        return activity.presenterEngineConfiguration;
    }

    public static MyEngineCardPresenter getPresenterInUseCard(AiSolutionActivity activity) {
        return activity.presenterInUseCard;
    }

    public static ProgressDialogUtil getProgressDialogUtil(AiSolutionActivity activity) {
        return activity.progressDialogUtil;
    }

    public static long getSpeed(AiSolutionActivity activity) {
        return activity.speed;
    }

    public static String getTargetGroupParams(AiSolutionActivity activity) {
        return activity.targetGroupParams;
    }

    public static boolean isUserClickCheckEngine(AiSolutionActivity activity) {
        return activity.userClickCheckEngine;
    }

    public static boolean isUserClickStartEngine(AiSolutionActivity activity) {
        return activity.userClickStartEngine;
    }

    public static void setDisplayPo(AiSolutionActivity activity, long display_po) {
        activity.display_po = display_po;
    }

    public static void setOptions2Num(AiSolutionActivity activity, int options2Num) {
        activity.options2Num = options2Num;
    }

    public static void setSpeed(AiSolutionActivity activity, long speed) {
        activity.speed = speed;
    }

    public static void setTouchCount(AiSolutionActivity activity, int touchCount) {
        activity.touchCount = touchCount;
    }

    public static void runHandlerCommandGoto(AiSolutionActivity activity, int step) {
        activity.handlerCommandGoto(step);
    }

    public static void runInitTimer(AiSolutionActivity activity) {
        activity.initTimer();
    }

    public static void runSendCommandOptions2(AiSolutionActivity activity) {
        activity.sendCommandOptions2();
    }

    public static void runSendCommandPlay(AiSolutionActivity activity, String color, String coord) {
        activity.sendCommandPlay(color, coord);
    }

    public static void runShowEngineOptions(AiSolutionActivity activity) {
        activity.showEngineOptions();
    }

    public static void runSyncBoard(AiSolutionActivity activity, String zt, String moves) {
        activity.syncBoard(zt, moves);
    }

    public static void runUpdateEngine(AiSolutionActivity activity) {
        activity.updateEngine();
    }

    /**
     * 提子数量变化时刷新提子列表
     */
    private void adapterNotify() {
        // Both strip adapters must exist; they are built in initView, so an early call returns.
        if (koTAdapter == null || koRAdapter == null) return;
        // The sum of main and variant sizes stands for a strip's content, but the strip shows the
        // variant list. Example: last sum 3, now 1 + 3 = 4, so the first strip is redrawn and
        // scrolled to its last item.
        if (lastKotListSize != (kotList.size() + kotListVariant.size())) {
            koTAdapter.setList(kotListVariant);
            dataBinding.otherStoneRlv1.scrollToPosition(kotListVariant.size() - 1);
            dataBinding.otherStoneRlv1.setAdapter(koTAdapter);
        }
        if (lastKorListSize != (korList.size() + korListVariant.size())) {
            koRAdapter.setList(korListVariant);
            dataBinding.otherStoneRlv2.scrollToPosition(korListVariant.size() - 1);
            dataBinding.otherStoneRlv2.setAdapter(koRAdapter);
        }
        // Sizes are stored after the checks so the next call compares with what was just drawn.
        lastKotListSize = kotList.size() + kotListVariant.size();
        lastKorListSize = korList.size() + korListVariant.size();
    }

    /**
     * resetBoard runs before BOARD_SIZE changes so the controller rewinds the old-size board;
     * clearBoard then empties strings and lists, and only after that are view and controller
     * rebuilt at the new size. The position is discarded, not converted.
     */
    private void changeBoardSize(int boardSize) {
        resetBoard();
        BOARD_SIZE = boardSize;
        clearBoard();
        dataBinding.boardView.setBoardSize(BOARD_SIZE);
        playBoardHelper.resetBoard(dataBinding.boardView);
    }

    /**
     * Makes the move string's parity match the side to move given by toBlackPlayer, adding or
     * removing a pass. Entries at even indexes are black, so an odd count means white moves next.
     */
    private String changeSituation(String lastMove) {
        lastMove = deleteLastStr(lastMove);
        if (BaseUtils.getSituationIsEmpty(lastMove)) {
            return "";
        } else {
            // Odd count with a black question: black must move next, so one pass is added, or a
            // trailing pass is removed if the board's last move was a pass. Example: "12,30,45"
            // becomes "12,30,45,-1".
            if (BaseUtils.isOdd(BaseUtils.getSituationStrLength(lastMove)) && toBlackPlayer) {
                if ("-1".equals(lastMove)) {
                    return "";
                } else if ("-1".equals(playBoardHelper.getLastMoveHands())) {
                    return BaseUtils.deleteLastOne(lastMove, "-1").replaceAll(",,", "").replaceAll(",-1,-1", "");
                } else if ("".equals(lastMove)) {
                    return lastMove;
                } else {
                    // The cleanup removes doubled commas and cancels a pair of passes, so a string
                    // that already ended in a pass does not get two.
                    return (lastMove + ",-1").replaceAll(",,", ",").replaceAll(",-1,-1", "").replaceAll(",,", ",");
                }
            } else if (!BaseUtils.isOdd(BaseUtils.getSituationStrLength(lastMove)) && !toBlackPlayer) {
                if ("".equals(lastMove)) {
                    return "-1";
                } else {
                    return (lastMove + ",-1").replaceAll(",,", ",").replaceAll(",-1,-1", "").replaceAll(",,", ",");
                }
            } else {
                return lastMove;
            }
        }
    }

    /**
     * Opens the bottom-sheet engine picker from engineBeanList. forAi is stored as IS_START_ENGINE
     * and handed to onEngineConfigSelected, where false makes a pick switch the running engine at
     * once. With no list yet nothing opens.
     */
    @SuppressLint("SetTextI18n")
    private void checkEngineDialog(boolean forAi) {
        if (engineBeanList == null) {
            return;
        }
        SharedPreferencesUtil.putBoolean(context,"IS_START_ENGINE",forAi);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_analysis_engine, null);
        TextView top_title = view.findViewById(R.id.top_title);
        RecyclerView recyclerView = view.findViewById(R.id.engine_recyclerview);
        top_title.setText(getString(R.string.a60_card_exit_board_cus_engines));
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        AnalysisEngineAdapter includeAnalysisAdapter = new AnalysisEngineAdapter(context);
        includeAnalysisAdapter.setList(engineBeanList);
        recyclerView.setAdapter(includeAnalysisAdapter);
        bottomSheetDialogUtil.init(context, view).show();
        includeAnalysisAdapter.setClickListener((itemView, position) -> onEngineConfigSelected(forAi, itemView, position));
    }

    /**
     * Shows the target zone from a life_death reply and the result, then checks the reply's board
     * state; true means the engine accepted the position. A null bean or null data gives false.
     */
    private boolean checkMoreState(SendCommandBean sendCommandBean) {
        if (sendCommandBean == null) {
            return false;
        }
        String data = sendCommandBean.data;
        if (data == null) {
            return false;
        }
        // The data must contain '&': the part before it is split on ';' into a target zone first
        // and a board-state code last.
        String[] move_list = data.substring(0, data.indexOf("&")).split(";");
        if ("life_death".equals(sendCommandBean.currentCommand)) {
            showTargetMethod(move_list[0]);
        }
        setImg(dataBinding.img, toBlackPlayer ? 1 : -1);
        dataBinding.pathCode.setText(getResult());

        // The last segment is a board-state code that mapUtil turns into "success" or a message to
        // show; on failure the target zone is dropped.
        String situationStr = move_list[move_list.length - 1].trim();
        String message = mapUtil.getBoardStates(situationStr);
        if ("success".equals(message)) {
            return true;
        } else {
            MyToast.showToast(context, message, Toast.LENGTH_SHORT);
            mTargetZone = null;
            return false;
        }
    }

    /**
     * 清空棋盘；
     */
    private void clearBoard() {
        // Empties everything laid out: the move strings, ko lists, try-it state, stone counts and
        // best line, and returns the tools to black mode. The clear-board dialog, changeBoardSize
        // and the clear_board reply call it.
        if (variantReduceList != null) variantReduceList.clear();
        if (tryItReviewList != null) tryItReviewList.clear();
        clearKoList();

        //清除试一试.
        tryItSituationStr = "";
        placeSituationStrDM = "";
        resetBoard();
        // Try-it is toggled off through clickForStartTryIt so tool modes come back from the saved
        // copies before the flag is forced false.
        if (tryingStatus) {
            //去掉试一试的；
            clickForStartTryIt();
            //清除状态试一试状态；
            tryingStatus = false;
            //设置试一试 按钮状态；
            setProgressBtnStateForTryIt();
        }
        //设置分支按钮状态
        setRouteState();
        //设置dropOff按钮状态；
        setClearBoardState();

        //丢子归零
        blackNum = 0;
        whiteNum = 0;

        setImg(dataBinding.img, toBlackPlayer ? 1 : -1);
        dataBinding.pathCode.setText(getResult());
        clickForPlayBlack();
        removeBest();
    }

    /**
     * Empties all eight ko lists; null lists are skipped.
     */
    private void clearKoList() {
        if (kotList != null) kotList.clear();
        if (korList != null) korList.clear();
        if (kotReViewList != null) kotReViewList.clear();
        if (korReViewList != null) korReViewList.clear();
        if (kotListVariant != null) kotListVariant.clear();
        if (korListVariant != null) korListVariant.clear();
        if (kotReViewListVariant != null) kotReViewListVariant.clear();
        if (korReViewListVariant != null) korReViewListVariant.clear();
    }

    /**
     * Resets the branch copies to the main lists: clear, drop trailing placeholders, then copy
     * main into variant and deduplicate. removeDuplicateWithOrder returns a new list, so the
     * fields are re-pointed and adapters get the new list only when adapterNotify sets it.
     */
    private void clearKoListForVariant() {
        if (kotListVariant != null) kotListVariant.clear();
        if (korListVariant != null) korListVariant.clear();
        if (kotReViewListVariant != null) kotReViewListVariant.clear();
        if (korReViewListVariant != null) korReViewListVariant.clear();
        deleteLaseOptions();
        if (kotListVariant != null && kotList != null) {
            kotListVariant.addAll(kotList);
            kotListVariant = removeDuplicateWithOrder(kotListVariant);
        }
        if (korListVariant != null && korList != null) {
            korListVariant.addAll(korList);
            Log.d("TAG_ADD", " -----------------1 " + korListVariant.size());
            korListVariant = removeDuplicateWithOrder(korListVariant);
            Log.d("TAG_ADD", " ----------------11 " + korListVariant.size());
        }
        if (kotReViewListVariant != null && kotReViewList != null) {
            kotReViewListVariant.addAll(kotReViewList);
            kotReViewListVariant = removeDuplicateWithOrder(kotReViewListVariant);
        }
        if (korReViewListVariant != null && korReViewList != null) {
            korReViewListVariant.addAll(korReViewList);
            korReViewListVariant = removeDuplicateWithOrder(korReViewListVariant);
        }
    }

    /**
     * No-op outside analysis. Otherwise empties the suggestion rows and both path-code lists and
     * removes the suggestion stones from the board; sendCommandPlay runs it before every
     * play_multi_from so suggestions for the old position are gone.
     */
    private void clearList() {
        if (!startAnalysisBool) {
            return;
        }
        if (playAnalysisAdapter != null) {
            if (showAnalysisBeanList != null) {
                showAnalysisBeanList.clear();
                playAnalysisAdapter.setList(showAnalysisBeanList);
            }
            if (showAnalysisBeanOne != null) showAnalysisBeanOne.clear();
            if (showAnalysisBeanTwo != null) showAnalysisBeanTwo.clear();
        }


        playBoardHelper.setInteractive(false);
        playBoardHelper.clearVariationStones(dataBinding.boardView);
    }

    private void clearNumTimer() {
        if (numTimer != null) {
            numTimer.cancel();
            numTimer = null;
        }
    }

    private void clearTimer() {
        if (mPreventStupidityTimer != null) {
            mPreventStupidityTimer.cancel();
        }
    }

    /**
     * Ignored during a horizontal slide, so an upward finish of a sideways drag does not drop the
     * branch. Otherwise hides the branch, resets branchLength to the full length, asks for fresh
     * options at once (67) and deselects the row.
     */
    private void clearVariant() {
        if (!leftToRightSlide && !rightToLeftSlide) {
            //清空分支
            sureClickForShowVariant();
            //重置分支相关数据；
            branchLength = branchMaxLength;
            handler.sendEmptyMessage(67);
            //恢复分析列表item样式；
            if (playAnalysisAdapter != null) {
                setPosition(-1, 2);
            }
        }
    }

    /**
     * After login, code 22 loads configurations; userClickStartEngine is read only when that reply
     * arrives later on the handler's thread, and it makes the card or configuration reply open the
     * picker with forAi true.
     */
    private void clickForCheckEngineDialog() {
        if (BaseUtils.loginInterceptor(context)) {
            handler.sendEmptyMessage(22);
            userClickStartEngine = true;
        }
    }

    /**
     * Plays the shown branch onto the board in label mode, or follows the top suggestion
     * otherwise; the button is the drop-off control shown during analysis.
     */
    private void clickForDropOff() {
        if (playBoardHelper.isLabelMode) {
            //清除掉，建议点位 以及 分支透明点位；
            if (variationDataStr != null && !"".equals(variationDataStr)) {
                // The branch's ko markers join the main history before the branch is played for
                // real, and both main lists are deduplicated.
                kotList.addAll(kotListVariant);
                korList.addAll(korListVariant);
                kotList = removeDuplicateWithOrder(kotList);
                korList = removeDuplicateWithOrder(korList);

                //初始化分支情况；
                sureClickForShowVariant();
                playBoardHelper.setInteractive(false);
                playBoardHelper.clearVariationStones(dataBinding.boardView);
                playBoardHelper.refreshMarks(dataBinding.boardView);

                String[] situation = variationDataStr.split(",");
                int length = situation.length;
                // 播放落子提示音；
                playAudioForDropVariant(length);
                String situationStr = "";
                if (tryingStatus) {
                    // In try-it the engine move string is built from the next hand number and the
                    // whole branch, and the branch is appended to the try-it line.
                    situationStr = BaseUtils.getHandsNumAndSituationForKo(playBoardHelper.getMoveCount() + 1, variationDataStr, BOARD_SIZE);
                    setTryItSituationStr(variationDataStr);
                }
                playBoardHelper.playMoves(context, dataBinding.boardView, variationDataStr);
                if (startAnalysisBool) {
                    userClickBack = true;
                    // The counter is scaled by the visits of the reached step over the root's
                    // visits. Example: root 10000 and step visits 2500 give 25.0, so
                    // refreshNumberForDrop multiplies the counters by 0.25. Steps past the end use
                    // the last entry.
                    try {
                        if (length < variantSplit.size()) {
                            point_po = Double.parseDouble(NumberFormatUtil.numberToTwo((float) Integer.parseInt(variantSplit.get(length).split(" ")[2]) / showAnalysisBeanRoot.getNumber() * 100.0));
                        } else {
                            point_po = Double.parseDouble(NumberFormatUtil.numberToTwo((float) Integer.parseInt(variantSplit.get(variantSplit.size() - 1).split(" ")[2]) / showAnalysisBeanRoot.getNumber() * 100.0));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    refreshNumberForDrop(point_po);
                    setPosition(mPosition, 0);
                    // Nothing reaches the engine when analysis is off, and outside try-it the move
                    // string is empty.
                    sendCommandPlay(situationStr + "", "3753");
                }
                return;
            }
        } else {
            // Outside label mode a drop follows the top suggestion: a ko marker waiting at a
            // strip's end with position 0 and mark 1 is played first, then the first suggestion's
            // point.
            if (kotList != null && kotList.size() != 0 && kotList.get(kotList.size() - 1).getPosition() == 0 && kotList.get(kotList.size() - 1).getStoneMark() == 1) {
                itemClickForKoT((int) kotList.get(kotList.size() - 1).getPosition());
            }
            if (korList != null && korList.size() != 0 && korList.get(korList.size() - 1).getPosition() == 0 && korList.get(korList.size() - 1).getStoneMark() == 1) {
                itemClickForKoR((int) korList.get(korList.size() - 1).getPosition());
            }
            if (analysisOptionsX != null && analysisOptionsX.size() > 0 && analysisOptionsY != null && analysisOptionsY.size() > 0) {
                placeStone(analysisOptionsX.get(0), analysisOptionsY.get(0));
            }
        }

        // Only the non-label path reaches here; the button stays off until the next options reply
        // turns it on.
        setClearBoardState();
        dataBinding.dropOff.setClickable(false);
        dataBinding.dropOffImg.setSelected(false);
        dataBinding.dropOffTv.setSelected(false);
    }

    /**
     * One step back: in label mode the branch loses its last entry and branchLength follows;
     * otherwise try-it steps back, and outside try-it the tap does nothing.
     */
    private void clickForLeftOne() {
        if (playBoardHelper.isLabelMode) {
            LogUtil.e("test-tttttt", "------4-------");
            showBranchClickReduce();
            branchLength = BaseUtils.getSituationStrLength(variationDataStr);
        } else {
            //试一试
            if (tryingStatus) {
                tryItSlideReduce();
            }

        }
    }

    /**
     * Alternate mode lets placeStone play whichever colour is next. Like the other tool buttons it
     * leaves target mode and try-it and reshows the best line; a second tap on the active mode
     * returns at once.
     */
    private void clickForPlayAlternate() {
        if (isPlayAlternate) return;
        isPlayAlternate = true;
        isPlayAlternateA = true;
        isPlayWhite = false;
        isPlayWhiteA = false;
        isDeleteStone = false;
        isPlayBlack = false;
        isPlayBlackA = false;
        isTarget = false;

        dataBinding.autoGetLin.setVisibility(View.INVISIBLE);
        playBoardHelper.clearMarkStones(dataBinding.boardView);
        closeTryIt();
        showCurrentVariant();
        setToolsState();
    }

    /**
     * Black-only mode: placeStone inserts a pass before the stone when white is to move, so
     * consecutive taps all add black stones.
     */
    private void clickForPlayBlack() {
        if (isPlayBlack) return;
        isPlayBlack = true;
        isPlayBlackA = true;
        isPlayWhite = false;
        isDeleteStone = false;
        isPlayWhiteA = false;
        isPlayAlternate = false;
        isPlayAlternateA = false;
        isTarget = false;

        dataBinding.autoGetLin.setVisibility(View.INVISIBLE);
        playBoardHelper.clearMarkStones(dataBinding.boardView);
        closeTryIt();
        showCurrentVariant();
        setToolsState();
    }

    /**
     * White-only mode, the mirror of black-only: a pass is inserted when black is to move.
     */
    private void clickForPlayWhite() {
        if (isPlayWhite) return;
        isPlayWhite = true;
        isPlayWhiteA = true;
        isDeleteStone = false;
        isPlayBlack = false;
        isPlayBlackA = false;
        isPlayAlternate = false;
        isPlayAlternateA = false;
        isTarget = false;

        dataBinding.autoGetLin.setVisibility(View.INVISIBLE);
        playBoardHelper.clearMarkStones(dataBinding.boardView);
        closeTryIt();
        showCurrentVariant();
        setToolsState();
    }

    /**
     * One step forward, the counterpart of clickForLeftOne: branch in label mode, try-it
     * otherwise.
     */
    private void clickForRightOne() {
        if (playBoardHelper.isLabelMode) {
            showBranchClickAdd();
            branchLength = BaseUtils.getSituationStrLength(variationDataStr);
        } else {
            //试一试
            if (tryingStatus) {
                tryItSlideAdd();
            }
        }
    }

    /**
     * Clears every tool mode and the saved copies without touching try-it; setBtnLayout(0) calls
     * it when returning to the editing layout.
     */
    private void clickForShowBest() {
        isDeleteStone = false;
        isPlayBlack = false;
        isPlayBlackA = false;
        isPlayWhite = false;
        isPlayWhiteA = false;
        isPlayAlternate = false;
        isPlayAlternateA = false;
        isTarget = false;

        dataBinding.autoGetLin.setVisibility(View.INVISIBLE);
        playBoardHelper.clearMarkStones(dataBinding.boardView);
        setToolsState();
    }

    /**
     * Analysis starts only after the login check passes.
     */
    private void clickForStartAnalysis() {
        if (BaseUtils.loginInterceptor(context)) {
            startAnalysisNow();
        }
    }

    /*
     * 试一试；
     * */
    private void clickForStartTryIt() {
        // Entering saves the current tool into the ...A copies, unless target mode is on, since
        // clickForTarget already saved the tools before clearing them. Leaving restores those
        // copies and refreshes the best-line buttons.
        if (!tryingStatus) {
            //没开始下；
            if (!isTarget) {
                isPlayBlackA = isPlayBlack;
                isPlayWhiteA = isPlayWhite;
                isPlayAlternateA = isPlayAlternate;
            }
            isDeleteStone = false;
            isPlayBlack = false;
            isPlayWhite = false;
            isPlayAlternate = false;
            isTarget = false;
            playBoardHelper.clearMarkStones(dataBinding.boardView);

            dataBinding.autoGetLin.setVisibility(View.INVISIBLE);
            showCurrentVariant();
            startTryIt();
            setToolsState();
        } else {
            isPlayBlack = isPlayBlackA;
            isPlayWhite = isPlayWhiteA;
            isPlayAlternate = isPlayAlternateA;

            isTarget = false;
            dataBinding.autoGetLin.setVisibility(View.INVISIBLE);
            playBoardHelper.clearMarkStones(dataBinding.boardView);
            closeTryIt();
            showCurrentVariant();
            setToolsState();
            setProgressBtnStateForBest();

        }
    }

    /**
     * Delete mode; like the other tool buttons it returns at once when already active and leaves
     * try-it and target mode.
     */
    private void clickForStoneDelete() {
        if (isDeleteStone) return;
        isDeleteStone = true;
        isPlayBlack = false;
        isPlayBlackA = false;
        isPlayWhite = false;
        isPlayWhiteA = false;
        isPlayAlternate = false;
        isPlayAlternateA = false;
        isTarget = false;
        dataBinding.autoGetLin.setVisibility(View.INVISIBLE);
        playBoardHelper.clearMarkStones(dataBinding.boardView);
        closeTryIt();
        showCurrentVariant();
        setToolsState();
    }

    /**
     * Toggles target mode after a login check. Turning it on saves the tools and try-it state and
     * marks the current zone; turning it off restores them. Without an engine, code 154 starts one
     * at the end.
     */
    private void clickForTarget() {
        if (BaseUtils.loginInterceptor(context)) {
            userClickGetTarget = true;
            userClickStart = false;
            if (isTarget) {//停
                isPlayBlack = isPlayBlackA;
                isPlayWhite = isPlayWhiteA;
                isPlayAlternate = isPlayAlternateA;
                tryingStatus = tryingStatusA;
                dataBinding.autoGetLin.setVisibility(View.INVISIBLE);
                playBoardHelper.clearMarkStones(dataBinding.boardView);
            } else {//开启
                // In try-it the ...A copies already hold the saved tools, so they are saved here
                // only outside try-it.
                if (!tryingStatus) {
                    isPlayBlackA = isPlayBlack;
                    isPlayWhiteA = isPlayWhite;
                    isPlayAlternateA = isPlayAlternate;
                }
                tryingStatusA = tryingStatus;
                isPlayBlack = false;
                isDeleteStone = false;
                isPlayWhite = false;
                isPlayAlternate = false;
                tryingStatus = false;
                // The auto-pick button appears only with an engine running; otherwise
                // startFreeEngineSuccess shows it because userClickGetTarget is set.
                if (startFreeEngine) dataBinding.autoGetLin.setVisibility(View.VISIBLE);

                playBoardHelper.showMarkedStones(dataBinding.boardView, mTargetZone, 1 == getStoneColor(mTargetZone));
            }
            // tryingStatus can be true here only when leaving target mode restored a try-it state;
            // that try-it is then closed rather than resumed.
            if (tryingStatus) {
                isDeleteStone = false;
                isPlayBlack = false;
                isPlayWhite = false;
                isPlayAlternate = false;
                closeTryIt();
                showCurrentVariant();
            }
            isTarget = !isTarget;
            setToolsState();
            if (!startFreeEngine) {
                handler.sendEmptyMessage(154);
            }
        }
    }

    /**
     * Leaves try-it by exiting the variation and replaying placeSituationStrDM on a reset board,
     * so stones played only in try-it vanish; both try-it strings and the redo list are emptied.
     * Does nothing when try-it is off.
     */
    private void closeTryIt() {
        if (!tryingStatus) {
            return;
        }
        playBoardHelper.exitVariation(context, dataBinding.boardView);
        if (tryItReviewList != null) {
            tryItReviewList.clear();
        }
        tryItSituationStr = tryItSituationStrDM = "";
        playBoardHelper.resetBoardState(dataBinding.boardView);
        playBoardHelper.playMoves(context, dataBinding.boardView, placeSituationStrDM);
        tryingStatus = false;
        tryingStatusA = false;
    }

    /**
     * 删除劫争列表末尾的占位项（placeNum为-1）
     */
    private void deleteLaseOptions() {
        // Placeholders exist only during analysis, so the method is a no-op outside it. At most
        // one trailing entry is removed from each main list per call.
        if (!startAnalysisBool) return;

        if (kotList != null && kotList.size() != 0 && -1 == kotList.get(kotList.size() - 1).getPlaceNum()) {
            kotList.remove(kotList.size() - 1);
            koTAdapter.setList(kotList);
            dataBinding.otherStoneRlv1.scrollToPosition(kotList.size() - 1);
            dataBinding.otherStoneRlv1.setAdapter(koTAdapter);
        }

        if (korList != null && korList.size() != 0 && -1 == korList.get(korList.size() - 1).getPlaceNum()) {
            korList.remove(korList.size() - 1);
            koRAdapter.setList(korList);
            dataBinding.otherStoneRlv2.scrollToPosition(korList.size() - 1);
            dataBinding.otherStoneRlv2.setAdapter(koRAdapter);
        }
    }

    /**
     * Drops one trailing comma: "1,2," gives "1,2"; null or empty gives "".
     */
    private String deleteLastStr(String str) {
        if (str == null || "".equals(str)) return "";
        if (",".equals(str.substring(str.length() - 1))) {
            return str.substring(0, str.length() - 1);
        } else
            return str;
    }

    /**
     * Ends analysis after an expiry code: the toast shows only if analysis was on, both flags go
     * false, the editing layout returns and every pending handler code is dropped, which stops the
     * polling loop.
     */
    private void engineTimeOut() {
        if (startAnalysisBool) {
            MyToast.showToast(context, getString(R.string.set_timeout), Toast.LENGTH_SHORT);
        }

        startFreeEngine = false;
        startAnalysisBool = false;
        playBoardHelper.clearVariationStones(dataBinding.boardView);
        setBtnLayout(0);
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Chooses the default plan name and prices. Logged out, the first configuration is used.
     */
    private void getDefaultData(int id) {
        if (!alreadyLogin) {
            discountPrice = discounts * engineConfigurationDataBean.get(0).price;
            engineNameDefult = engineConfigurationDataBean.get(0).name;
            enginePriceDefault = engineConfigurationDataBean.get(0).price;
        } else if (((-1 == id) || !myCardIsOpen) && !myUseCardIsOpen) {
            if (EngineUtil.getEngineState(context, engineConfigurationDataBean.get(1).unavailableReason).equals("ENGINE_OPEN")) {
                discountPrice = discounts * engineConfigurationDataBean.get(1).price;
                engineNameDefult = engineConfigurationDataBean.get(1).name;
                enginePriceDefault = engineConfigurationDataBean.get(1).price;
                SharedPreferencesUtil.putIntSp(context, "MY_USE_ENGINE_ID", engineConfigurationDataBean.get(1).id);
                dataBinding.startAnalysis.setBackground(ContextCompat.getDrawable(context, R.drawable.bt_bg_analysis_c));
                dataBinding.startAnalysis.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
                dataBinding.startAnalysis.setClickable(true);
            } else if (EngineUtil.getEngineState(context, engineConfigurationDataBean.get(0).unavailableReason).equals("ENGINE_OPEN")) {
                discountPrice = discounts * engineConfigurationDataBean.get(0).price;
                engineNameDefult = engineConfigurationDataBean.get(0).name;
                enginePriceDefault = engineConfigurationDataBean.get(0).price;
                SharedPreferencesUtil.putIntSp(context, "MY_USE_ENGINE_ID", engineConfigurationDataBean.get(0).id);
                dataBinding.startAnalysis.setBackground(ContextCompat.getDrawable(context, R.drawable.bt_bg_analysis_c));
                dataBinding.startAnalysis.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
                dataBinding.startAnalysis.setClickable(true);
            } else {
                // No usable plan: the start button is disabled, the stored id becomes -1 and the
                // name is the fixed placeholder literal.
                discountPrice = 0;
                engineNameDefult = "暂无资源";
                enginePriceDefault = 0;
                SharedPreferencesUtil.putIntSp(context, "MY_USE_ENGINE_ID", -1);
                dataBinding.startAnalysis.setBackground(ContextCompat.getDrawable(context, isBlack ? R.drawable.bt_bg_ai_text_b_n : R.drawable.bt_bg_ai_text_w_n));
                dataBinding.startAnalysis.setTextColor(ContextCompat.getColor(context, isBlack ? R.color.colorBlackToast : R.color.colorWhiteToast));
                dataBinding.startAnalysis.setClickable(false);
            }
        }
        // The chosen name and list price are written to the store area on every path.
        setToStoreTipsData();
    }

    /**
     * Only the parts that differ from the start are added. If only the day moved from 10 to 12,
     * the result is "12 ". If the month or year also moved, the month and a "/" are put in front.
     * The same day gives "". The trailing space is always kept.
     */
    private String getEndDate(int endYearNum, int endYearNumNew, int endMonthNum, int endMonthToDayNumNew, int endDayNum, int endDayNumNew) {
        String endDate = "";
        if (endYearNumNew != endYearNum || endMonthToDayNumNew != endMonthNum || endDayNumNew != endDayNum) {
            endDate = NumberFormatUtil.appendZero(endDayNumNew) + " ";
            if (endYearNumNew != endYearNum || endMonthToDayNumNew != endMonthNum) {
                endDate = NumberFormatUtil.appendZero(endMonthToDayNumNew) + "/" + endDate;
                if (endYearNumNew != endYearNum) {
                    endDate = endYearNumNew + "/" + endDate;
                }
            }
        }
        return endDate;
    }

    /**
     * Builds engineBeanList, one row per configuration with its price, discount, state and
     * remaining value, and sets the default plan. oldGPUPlanId is the card's plan id, or -1.
     */
    private void getEngineCardList(int oldGPUPlanId) {
        int myUesEngineId;

        // A user action or no card means the stored MY_USE_ENGINE_ID decides the preferred plan;
        // otherwise the card's plan does.
        if (userClickStartEngine || userClickCheckEngine || (-1 == oldGPUPlanId)) {
            myUesEngineId = SharedPreferencesUtil.getIntSp(context, "MY_USE_ENGINE_ID", -1);
        } else {
            myUesEngineId = oldGPUPlanId;
        }

        myCardIsOpen = false;
        myUseCardIsOpen = false;
        engineBeanList = new ArrayList<>();
        for (int i = 0; i < engineConfigurationDataBean.size(); i++) {
            if (oldGPUPlanId == engineConfigurationDataBean.get(i).id) {
                gpuName = engineConfigurationDataBean.get(i).name;
                myCardIsOpen = EngineUtil.getEngineState(context, engineConfigurationDataBean.get(i).unavailableReason).equals("ENGINE_OPEN");
            }
            if ((-1 != myUesEngineId) && (myUesEngineId == engineConfigurationDataBean.get(i).id)) {
                myUseCardIsOpen = EngineUtil.getEngineState(context, engineConfigurationDataBean.get(i).unavailableReason).equals("ENGINE_OPEN");
            }

            int id = engineConfigurationDataBean.get(i).id;
            String discount = "";
            // Without a card, the row's discount price comes from purchasable cards: a card that
            // gifts this plan wins, else the lowest discount over all cards times this plan's
            // price, else "0".
            if (myCardData == null || "".equals(myCardData)) {//未绑定月卡
                double discountCardMin = 1;
                double discountEnginMin = 1;
                EngineCardBean.DataBean discountData = null;
                EngineConfigurationBean.DataBean discountDataEnginMin = null;
                for (int j = 0; (engineCardDataBean != null) && (j < engineCardDataBean.size()); j++) {
                    if (engineCardDataBean.get(j).isCanPurchase()) {
                        if ((id == engineCardDataBean.get(j).getGiftGpuPlan()) && (discountCardMin > engineCardDataBean.get(j).getDiscounts())) {
                            discountCardMin = engineCardDataBean.get(j).getDiscounts();
                            discountData = engineCardDataBean.get(j);
                        }
                        if (discountEnginMin > engineCardDataBean.get(j).getDiscounts()) {
                            discountEnginMin = engineCardDataBean.get(j).getDiscounts();
                            discountDataEnginMin = engineConfigurationDataBean.get(i);
                        }
                    }
                }
                if (discountCardMin != 1) {//有赠送该引擎的折扣卡
                    // Example: a gift card priced 120 with giftGpuTime 100 gives 120 × 10 / 12 /
                    // 100 = 1.0.
                    discount = String.valueOf(discountData.getPrice() * 10.0 / 12.0 / discountData.getGiftGpuTime());
                } else if (discountDataEnginMin != null) {
                    discount = String.valueOf(NumberFormatUtil.numberToThree(discountEnginMin * discountDataEnginMin.price));
                } else {
                    discount = "0";
                }
            } else {
                // With a card bound, the card's discount factor applies directly to the plan
                // price.
                discount = String.valueOf(discounts * engineConfigurationDataBean.get(i).price);
            }
            String price = String.valueOf(engineConfigurationDataBean.get(i).price);
            String engineState = EngineUtil.getEngineState(context, engineConfigurationDataBean.get(i).unavailableReason);

            String worth = EngineUtil.getEngineTime(remainingTime, myEngineCardDataBean, engineConfigurationDataBean, engineState, i);
            ShowEngineListBean showEngineListBean = new ShowEngineListBean(id, engineConfigurationDataBean.get(i).name, worth, price, discount, engineState, gpuTime, gpuName);
            engineBeanList.add(showEngineListBean);

            // A preferred plan that is usable becomes the default and is stored again;
            // getDefaultData may still override it when the open flags are false.
            if ((myUesEngineId == id) && engineState.equals("ENGINE_OPEN")) {
                engineNameDefult = engineConfigurationDataBean.get(i).name;
                discountPrice = discounts * engineConfigurationDataBean.get(i).price;
                enginePriceDefault = engineConfigurationDataBean.get(i).price;
                SharedPreferencesUtil.putIntSp(context, "MY_USE_ENGINE_ID", id);
            }
        }
        getDefaultData(myUesEngineId);
    }

    /**
     * Maps engine ko moves to markers used in move strings: KO_D and FSTP become a pass "-1", KO_R
     * "zr", KO_T "zt"; anything else and null give "".
     */
    private String getKoData(String move) {
        if (move == null) {
            return "";
        }
        switch (move) {
            case "KO_D":
            case "FSTP":
                return "-1";
            case "KO_R":
                return "zr";
            case "KO_T":
                return "zt";
            default:
                return "";
        }
    }

    //将KO_D、FSTP、KO_R、KO_T转为pass，其余原样返回
    private String getKoDataToPASS(String move) {
        if (move == null) return "";
        switch (move) {
            case "KO_D":
            case "FSTP":
            case "KO_R":
            case "KO_T":
                return "pass";
            default:
                return move;
        }
    }

    //统计占比超过设定阈值的分支数量（首段不计）
    private void getMaxBranchLength(String branchStr) {
        // Example: with currentBranchNumber 10000 and the default threshold 0.003, each entry
        // after the first with more than 30 visits counts; entries with fewer than three fields
        // are skipped.
        String[] branchArr = branchStr.split(";");
        branchMaxLength = 0;
        for (int i = 1; i < branchArr.length; i++) {
            if (branchArr[i].split(" ").length > 2 && Double.parseDouble(branchArr[i].split(" ")[2]) / currentBranchNumber > SharedPreferencesUtil.getFloatSp(context, "BRANCH_LENGTH_CHOICE", 0.003F)) {
                branchMaxLength++;
            }
        }
    }

    /**
     * 返回当前结果
     */
    private String getResult() {
        // With a target zone set, lastStoneColor keeps the target group's colour from
        // showTargetMethod. Example: 3 white and 5 black stones compare to -1.
        if (mTargetZone == null) lastStoneColor = Integer.compare(whiteNum, blackNum);
        String result;
        // The text depends on both the result colour and the question's side, giving six strings.
        if (toBlackPlayer) {//自己是黑方
            if (1 == lastStoneColor) {//黑
                result = getString(R.string.go_win);
            } else if (-1 == lastStoneColor) {//白
                result = getString(R.string.white_win);
            } else {
                result = getString(R.string.go_no_result);
            }
        } else {//自己是白方
            if (1 == lastStoneColor) {//黑
                result = getString(R.string.black_win);
            } else if (-1 == lastStoneColor) {//白
                result = getString(R.string.white_win_text);
            } else {
                result = getString(2131757151);
            }
        }
        return result;
    }

    /**
     * 根据情况判断落子为白棋或者黑棋颜色
     */
    private int getStoneColor(String situationStr) {//黑：1、白：-1
        // Null or empty gives -1, the same as white.
        if ((situationStr == null) || ("".equals(situationStr))) return -1;
        // For a group only the last point is looked up. Example: "a,b" looks for "b"; found at
        // index 1 of the board's moves gives -1, at index 2 gives 1. A point not on the board
        // gives -1.
        if (situationStr.contains(",")) {//为多子或四方连通
            String[] strArr = situationStr.split(",");
            situationStr = strArr[strArr.length - 1];
        }
        String situationStrAll = BaseUtils.getCurrentAllSituation(playBoardHelper);
        String[] currentSituationArr = situationStrAll.split(",");
        for (int i = 0; i < currentSituationArr.length; i++) {
            if (situationStr.equals(currentSituationArr[i])) {
                return !BaseUtils.isOdd(i) ? 1 : -1;
            }
        }
        return -1;
    }

    //获取落子情况中的白棋
    public static String getWhiteSituation(String situationStr) {
        // Odd-index entries, passes included. Example: "10,20,30,-1" gives "20,-1"; null gives "".
        if (situationStr == null) return "";
        String[] currentSituationArr = situationStr.split(",");
        String whiteSituation = "";
        for (int i = 0; i < currentSituationArr.length; i++) {
            boolean remainder = BaseUtils.isOdd(i);
            if (remainder) {//白子
                if ("".equals(whiteSituation)) {
                    whiteSituation = currentSituationArr[i];
                } else {
                    whiteSituation += ("," + currentSituationArr[i]);
                }
            }
        }
        return whiteSituation;
    }

    //获取落子情况中的黑棋
    public static String getBlackSituation(String situationStr) {
        // Even-index entries, passes included. Example: "10,20,30,-1" gives "10,30".
        if (situationStr == null) return "";
        String[] currentSituationArr = situationStr.split(",");
        String blackSituation = "";
        for (int i = 0; i < currentSituationArr.length; i++) {
            boolean remainder = BaseUtils.isOdd(i);
            if (!remainder) {//黑子
                if ("".equals(blackSituation)) {
                    blackSituation = currentSituationArr[i];
                } else {
                    blackSituation += ("," + currentSituationArr[i]);
                }
            }
        }
        return blackSituation;
    }

    //获取落子情况中的黑棋数
    public static int getBlackStoneCount(String situationStr) {
        // Even-index entries that are not passes. Example: "10,-1,30,-1" gives 2 black stones, and
        // getWhiteStoneCount gives 0.
        if ((situationStr == null) || ("".equals(situationStr))) return 0;
        String[] currentSituationArr = situationStr.split(",");
        int num = 0;
        for (int i = 0; i < currentSituationArr.length; i++) {
            boolean remainder = BaseUtils.isOdd(i);
            if (!remainder && !"-1".equals(currentSituationArr[i])) {//黑子
                num++;
            }
        }
        return num;
    }

    //获取落子情况中的白棋数
    public static int getWhiteStoneCount(String situationStr) {
        if ((situationStr == null) || ("".equals(situationStr))) return 0;
        String[] currentSituationArr = situationStr.split(",");
        int num = 0;
        for (int i = 0; i < currentSituationArr.length; i++) {
            boolean remainder = BaseUtils.isOdd(i);
            if (remainder && !"-1".equals(currentSituationArr[i])) {//白子
                num++;
            }
        }
        return num;
    }

    /**
     * Moves the last ko marker named by lastReviewStr from its main and variant lists onto their
     * review lists, clears lastReviewStr, and redraws both strips from the main lists. A null
     * history returns before any change.
     */
    private void getZT_ZR(String historyHandSituations, int needReViewSize) {
        // 撤回最后一个劫子到回看列表，并刷新劫子列表
        if (historyHandSituations == null) {
            return;
        }

        // 将 历史落点数据转换为数字数据
        String handNumData = AlgorithmUtil.englishToNumberNotKo(historyHandSituations, BOARD_SIZE);
        // 将 棋子落点数据转换为 落子数据
        String handSituation = AlgorithmUtil.xyToHandsNumberTwoNotKo(handNumData, BOARD_SIZE);

        // The hand string is split with setSituation into a leading part and the last
        // needReViewSize entries.
        String mainBranchData = null;
        String subBranchData = null;
        String[] handsNumberArr = handSituation.split(",");
        for (int i = 0; i < handsNumberArr.length; i++) {
            if (i < handsNumberArr.length - needReViewSize) {
                mainBranchData = setSituation(mainBranchData, handsNumberArr[i]);
            } else {
                subBranchData = setSituation(subBranchData, handsNumberArr[i]);
            }
        }
        if (lastReviewStr != null) {
            if (lastReviewStr.equals("zt")) {
                if (kotList != null && kotList.size() != 0) {
                    kotReViewList.add(kotList.get(kotList.size() - 1));
                    kotList.remove(kotList.size() - 1);
                    kotReViewListVariant.add(kotListVariant.get(kotListVariant.size() - 1));
                    kotListVariant.remove(kotListVariant.size() - 1);
                }

                lastReviewStr = null;
            } else if (lastReviewStr.equals("zr")) {
                if (korList != null && korList.size() != 0) {
                    korReViewList.add(korList.get(korList.size() - 1));
                    korList.remove(korList.size() - 1);
                    korReViewListVariant.add(korListVariant.get(korListVariant.size() - 1));
                    korListVariant.remove(korListVariant.size() - 1);
                }

                lastReviewStr = null;
            }
        }
        koTAdapter.setList(kotList);
        dataBinding.otherStoneRlv1.scrollToPosition(kotList.size() - 1);
        dataBinding.otherStoneRlv1.setAdapter(koTAdapter);
        koRAdapter.setList(korList);
        dataBinding.otherStoneRlv2.scrollToPosition(korList.size() - 1);
        dataBinding.otherStoneRlv2.setAdapter(koRAdapter);
    }

    /**
     * goto is sent only with an engine running; its reply branches on userClickBack.
     */
    private void handlerCommandGoto(int gotoNum) {
        if (startAnalysisBool || startFreeEngine) {
            Map<String, Object> params = new HashMap<>();
            params.put("command", "goto");
            params.put("params", gotoNum);
            params.put("get_moves", true);
            params.put("currentCommand", "goto");
            presenter.sendCommand(engineId, params);
        }
    }

    /**
     * Sets up the board view: the theme's bitmap cache gets a sixteenth of the maximum heap, e.g.
     * 256 MB gives 16 MB, and the touch listener is attached last.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initBoardView() {
        dataBinding.boardView.setGoTheme(new DefaultBoardTheme(new BitmapCache(context, (int) Runtime.getRuntime().maxMemory() / 16)));
        dataBinding.bgBoard.setBackgroundResource(StyleSettings.getInstance().getBoardStyle());
        dataBinding.boardView.setBoardSize(BOARD_SIZE);
        dataBinding.boardView.setHideBoardBackground(true);
        playBoardHelper.resetBoard(dataBinding.boardView);
        setOnTouchListenerForBoardView();
    }

    /**
     * Replaces any running counter timer with one firing every 50 ms from time 0; run executes on
     * the Timer's own thread, so it only posts 82 and the view changes in the handler.
     */
    private void initNumTimer() {
        clearNumTimer();
        numTimer = new Timer();
        numTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                getHandlerOf(AiSolutionActivity.this).sendEmptyMessage(82);
            }
        }, 0, 50);
    }

    /**
     * The first call builds the countdown from TIPS_TIME_CHOICE_NEW (default 5 × 60 × 1000 =
     * 300000 ms) with 1 s ticks; later calls cancel and start the same object, restarting the full
     * period. The period is read once per activity.
     */
    private void initTimer() {
        if (mPreventStupidityTimer != null) {
            mPreventStupidityTimer.cancel();
            mPreventStupidityTimer.start();
        } else {
            int saveAiTime = SharedPreferencesUtil.getIntSp(context, "TIPS_TIME_CHOICE_NEW", 5 * 60 * 1000);
            mPreventStupidityTimer = new CountDownTimerSupport(saveAiTime, 1000);
            mPreventStupidityTimer.setOnCountDownTimerListener(new OnCountDownTimerListener() {

                @Override
                public void onTick(long millisUntilFinished) {
                    // At 15000 ms left a warning dialog appears; its cancel button restarts the
                    // full countdown.
                    if (15 * 1000 == millisUntilFinished) {
                        getDialogUtil(AiSolutionActivity.this).showTimerDialog(15 * 1000);
                        // 判断是否取消计时
                        getDialogUtil(AiSolutionActivity.this).setOnCancelClickListener(() -> {
                            runInitTimer(AiSolutionActivity.this);
                        });
                    }
                }

                @SuppressLint("SetTextI18n")
                @Override
                public void onFinish() {
                    // Finishing posts 68, the same request as confirming a stop.
                    getHandlerOf(AiSolutionActivity.this).sendEmptyMessage(68);
                }

                @Override
                public void onCancel() {
                    MyToast.stopToast();
                }

            });
            mPreventStupidityTimer.start();
        }
    }

    /**
     * True when stoneLocation equals the last entry of the placed string; null string gives false.
     */
    private boolean isLastPlace(String stoneLocation) {
        if (placeSituationStrDM == null) {
            return false;
        }

        String[] handsNumberArr = placeSituationStrDM.split(",");

        if (stoneLocation.equals(handsNumberArr[handsNumberArr.length - 1])) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * True when stoneLocation equals the last entry of the full try-it line; null gives false.
     */
    private boolean isLastTry(String stoneLocation) {
        if (tryItSituationStrDM == null) {
            return false;
        }

        String[] handsNumberArr = tryItSituationStrDM.split(",");

        if (stoneLocation.equals(handsNumberArr[handsNumberArr.length - 1])) {
            return true;
        } else {
            return false;
        }
    }

    // 扣子的点击事件 1
    private void itemClickForKoR(int position) {
        // Plays the second strip's ko marker at position as a try-it move. The hand number is the
        // move count plus one and odd hands are black, e.g. 6 moves give hand 7, black. The marker
        // goes into both the main and variant lists.
        ko = true;
        korList = BaseUtils.deleteLastOneStone(korList);
        int handsNumber = playBoardHelper.getMoveCount() + 1;
        boolean isBlack = BaseUtils.isOdd(handsNumber);
        ShowStoneBean koRStone = new ShowStoneBean(3, new Stone(), position,
                isBlack, BaseUtils.getSituationStrLength(tryItSituationStr), korList.size());

        korList.add(koRStone);
        Log.d("TAG_ADD", " -------------1 " + korList.size());
        korListVariant.add(koRStone);
        Log.d("TAG_ADD", " -----------------2 " + korListVariant.size());
        koRAdapter.setList(korList);
        dataBinding.otherStoneRlv2.scrollToPosition(korList.size() - 1);
        dataBinding.otherStoneRlv2.setAdapter(koRAdapter);

        // 播放提子音效
        VoiceUtil.setSoundSource(context, R.raw.sound_stone_take);

        // The ko is sent as a pass at the next hand and the board passes too, while the try-it
        // line records "zr" so stepping back can find the marker again.
        sendCommandPlay(BaseUtils.getHandsNumAndSituationForKo(handsNumber, "-1", BOARD_SIZE), "1276");
        playBoardHelper.passTurn(dataBinding.boardView);
        setTryItSituationStr("zr");
        koTAdapter.setHighlightedNumber(BaseUtils.getSituationStrLength(tryItSituationStr));
        koRAdapter.setHighlightedNumber(BaseUtils.getSituationStrLength(tryItSituationStr));
        setClearBoardState();
        // 按钮背景改变
        setProgressBtnStateForTryIt();
    }

    // 扣子点击事件 2
    private void itemClickForKoT(int location) {
        // Same as itemClickForKoR for the first strip, recording "zt".
        ko = true;
        kotList = BaseUtils.deleteLastOneStone(kotList);
        int handsNumber = playBoardHelper.getMoveCount() + 1;
        boolean isBlack = BaseUtils.isOdd(handsNumber);
        ShowStoneBean koTStone = new ShowStoneBean(3, new Stone(), location,
                isBlack, BaseUtils.getSituationStrLength(tryItSituationStr), kotList.size());
        kotList.add(koTStone);
        kotListVariant.add(koTStone);
        koTAdapter.setList(kotList);
        dataBinding.otherStoneRlv1.scrollToPosition(kotList.size() - 1);
        dataBinding.otherStoneRlv1.setAdapter(koTAdapter);
        // 播放提子音效
        VoiceUtil.setSoundSource(context, R.raw.sound_stone_take);

        sendCommandPlay(BaseUtils.getHandsNumAndSituationForKo(handsNumber, "-1", BOARD_SIZE), "1300");
        playBoardHelper.passTurn(dataBinding.boardView);
        setTryItSituationStr("zt");
        koTAdapter.setHighlightedNumber(BaseUtils.getSituationStrLength(tryItSituationStr));
        koRAdapter.setHighlightedNumber(BaseUtils.getSituationStrLength(tryItSituationStr));

        setClearBoardState();
        // 按钮背景改变
        setProgressBtnStateForTryIt();
    }

    public static int getBoardSize(AiSolutionActivity context) {
        return context.BOARD_SIZE;
    }

    // 选中某个引擎配置
    private void onEngineConfigSelected(boolean hasCheckedPlan, View view, int i) {
        // Picking the plan that is already running only closes the sheet.
        if (planId == engineConfigurationBean.data.get(i).id && startAnalysisBool) {
            MyToast.showToast(context, "当前正在使用该配置");
            bottomSheetDialogUtil.dismiss();
            return;
        }

        // 计算根据打几折计算对应的打折价格
        discountPrice = discounts * engineConfigurationDataBean.get(i).price;
        // The row's discount value from the picker list is shown; the stored MY_USE_ENGINE_ID,
        // planId and planName all follow the pick.
        dataBinding.enginePrice.setText(engineBeanList.get(i).getDiscountTime() + getString(R.string.text_5_4) + getString(R.string.text_5_6));
        SharedPreferencesUtil.putIntSp(context, "MY_USE_ENGINE_ID", engineConfigurationDataBean.get(i).id);

        planId = engineConfigurationBean.data.get(i).id;
        planName = engineConfigurationBean.data.get(i).name;

        setShowCardPrice(i);

        bottomSheetDialogUtil.dismiss();
        dataBinding.startAnalysis.setBackgroundColor(ContextCompat.getColor(context, R.color.color_card_9));
        dataBinding.startAnalysis.setTextColor(ContextCompat.getColor(context, R.color.color_FFFFFF));
        dataBinding.startAnalysis.setClickable(true);

        // hasCheckedPlan false means the picker came from the speed icon, so code 79 switches the
        // running engine to the new plan; a pick from the start flow only sets the plan.
        if (!hasCheckedPlan) {
            handler.sendEmptyMessage(79);
        }
    }

    /**
     * Cancel on the tips dialog stores AI_ANALYSIS_TIPS so initData stops showing it.
     */
    private void saveAnalysisTipsShown() {
        SharedPreferencesUtil.putBoolean(context, "AI_ANALYSIS_TIPS", true);
    }

    private void dismissDialog() {
        dialogUtil.dismiss();
    }

    private void onBackClick(View v) {
        backActivity();
    }

    // 扣子item点击事件
    private void onKoTItemClick(View v, int position) {
        itemClickForKoT(position);
    }

    private void onKoRItemClick(View v, int position) {
        itemClickForKoR(position);
    }

    private void adjustBoardFold() {
        //自动调整主棋盘屏幕折叠适配：
        // 其中第一个参数：是适配后背景图的ImageView（要调整的画框）
        ImgAdaptationUtil.adjustFoldView(dataBinding.bgBoard, dataBinding.getRoot().getWidth(), 1, dataBinding.getRoot().getHeight(), PxUtils.dip2px(this, 292), 1);
    }

    private void onClickDismissDialog() {
        dialogUtil.dismiss();
    }

    private void sendMessage152() {
        handler.sendEmptyMessage(152);
    }

    /**
     * num is the new board size; changeBoardSize discards the current position.
     */
    private void onRoadSelected(int num, String text) {
        dataBinding.tvRoad.setText(text);
        changeBoardSize(num);
    }

    private void clearMsgList() {
        msgList.clear();
    }

    /**
     * Handles a tap on a suggestion row. A tap on the selected row toggles its branch: label mode
     * hides it and refreshes options, otherwise the branch is asked again. A tap on another row
     * selects it and asks its branch. Afterwards the countdown restarts during analysis.
     */
    private void onVariantItemClicked(PlayLDAnalysisAdapter playLDAnalysisAdapter, View view, int position) {
        if (alreadyEnd) {// 提前终止解题
            MyToast.showToast(context, getString(R.string.text_6_8), Toast.LENGTH_SHORT);
            return;
        }

        if (mPosition == position) {
            if (playBoardHelper.isLabelMode) {
                mPosition = -1;
                sureClickForShowVariant();
                setShowVariantBool = false;
                // 刷新
                playLDAnalysisAdapter.setSelection(mPosition, 0);

                playBoardHelper.refreshMarks(dataBinding.boardView);
                handler.sendEmptyMessage(67);
            } else {
                playLDAnalysisAdapter.setSelection(mPosition, 2);
                setShowVariantBool = true;
                if (showAnalysisBeanList != null && showAnalysisBeanList.size() > position) {
                    // englishNumberToDoubleNumber gives "a&b" for a point; a move without '&' is
                    // asked as a pass branch.
                    String moveStr = AlgorithmUtil.englishNumberToDoubleNumber(showAnalysisBeanList.get(position).getMove());
                    if (moveStr.contains("&")) {
                        String[] both = moveStr.split("&");
                        if (both.length == 2) {
                            try {
                                sendCommandForBranch(Integer.parseInt(both[0]), Integer.parseInt(both[1]), false, "752");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            VoiceUtil.setSoundSource(context, R.raw.sound_variation);
                        }
                    } else {
                        sendCommandForBranch(0, 0, true, "756");
                        VoiceUtil.setSoundSource(context, R.raw.sound_variation);
                    }
                }
            }
        } else {
            // A new row starts a new branch, so redo entries of the old branch are dropped.
            LogUtil.e("test-tttttt", "click - clear - size: " + variantReduceList.size());
            // variantReduceList is cleared only when CollectionUtils.isEmpty returns false for it.
            if (!CollectionUtils.isEmpty(variantReduceList)) {
                LogUtil.e("test-tttttt", "click - clear - size: " + variantReduceList.size());
                variantReduceList.clear();
            }

            sureClickForShowVariant();

            playBoardHelper.refreshMarks(dataBinding.boardView);
            // 将当前点击item赋值给mPosition,将没选中item变样式
            mPosition = position;
            // 将选中item变色，更新图表
            setPosition(mPosition, 2);
            setShowVariantBool = true;
            if (showAnalysisBeanList != null && showAnalysisBeanList.size() > mPosition) {
                String moveStr = AlgorithmUtil.englishNumberToDoubleNumber(showAnalysisBeanList.get(mPosition).getMove());
                if (moveStr.contains("&")) {
                    String[] both = moveStr.split("&");
                    if (both.length == 2) {
                        try {
                            sendCommandForBranch(Integer.parseInt(both[0]), Integer.parseInt(both[1]), false, "777");
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                            sendCommandForBranch(0, 0, true, "780");
                        }
                        VoiceUtil.setSoundSource(context, R.raw.sound_variation);
                    }
                } else {
                    sendCommandForBranch(0, 0, true, "785");
                    VoiceUtil.setSoundSource(context, R.raw.sound_variation);
                }
            }
        }

        //重新计时
        if (startAnalysisBool) {
            // The countdown restarts from the full period after every row tap during analysis.
            initTimer();
        } else {
            clearTimer();
        }
    }

    /**
     * Board touch handler: down records the start and pauses the countdown, move classifies slides
     * and steps branches or try-it, up either edits the target zone, or places a stone when no
     * slide was seen. It returns true, consuming every event.
     */
    @SuppressLint("ClickableViewAccessibility")
    private boolean handleBoardTouch(View v, MotionEvent event) {
        if (dataBinding.boardView == null) {
            return true;
        }

        nearest = dataBinding.boardView.getNearestCoord(event.getX(), event.getY());
        if (nearest != null) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN://按下去的一刹那
                    mFlingBeginX = event.getX(); //点击落子时获取落子点的X坐标
                    mFlingBeginY = event.getY(); //点击落子时获取落子点的Y坐标
                    // The countdown pauses while the finger is down so a long gesture cannot end
                    // analysis.
                    if (startAnalysisBool) {
                        clearTimer();
                    }
                    // The start length of whichever line the gesture will slide is kept, branch in
                    // label mode, try-it otherwise.
                    if (playBoardHelper.isLabelMode) {//是否在拖动分支
                        lastBranchLength = branchLength;
                        lastTryItLength = 0;
                    } else {//tryIt
                        lastBranchLength = 0;
                        lastTryItLength = BaseUtils.getSituationStrLength(tryItSituationStr);
                    }
                    alreadyPlayStone = false;
                    topToBottomSlide = false;
                    bottomToTopSlide = false;
                    leftToRightSlide = false;
                    rightToLeftSlide = false;
                    touchCount = playBoardHelper.getMoveCount();
                    break;
                case MotionEvent.ACTION_UP://抬起
                    mFlingEndX = event.getX();
                    mFlingEndY = event.getY();

                    // With an engine but no analysis, a tap on a placed stone in target mode
                    // toggles it in the target zone instead of playing.
                    if (isTarget && startFreeEngine && !startAnalysisBool) {//目标模式下点击已有棋子,切换目标区域
                        String nextHead = AlgorithmUtil.xyToHandsNumber(nearest.x, nearest.y, BOARD_SIZE);
                        if (placeSituationStrDM != null && placeSituationStrDM.contains(nextHead)) {
                            //点击局部区域，必然存在不是游戏落子，而是区域选取
                            if (mTargetZone != null && mTargetZone.contains(nextHead)) {
                                targetGroupParams = "remove:" + AlgorithmUtil.handsNumberToXY(nextHead, BOARD_SIZE);
                                handler.sendEmptyMessage(153);
                            } else {
                                targetGroupParams = "add:" + AlgorithmUtil.handsNumberToXY(nextHead, BOARD_SIZE);
                                handler.sendEmptyMessage(153);
                            }
                            return true;
                        }
                    }
                    // A tap counts as a click only when no direction passed the threshold during
                    // the gesture.
                    if (!topToBottomSlide && !bottomToTopSlide && !leftToRightSlide && !rightToLeftSlide) {//表示不是滑动手势才触发点击落子
                        processMotionUpClick(event.getX(), event.getY());
                    }
                    if (startAnalysisBool) {
                        initTimer();
                    } else {
                        clearTimer();
                    }
                    setRouteState();
                    setClearBoardState();
                    break;
                case MotionEvent.ACTION_MOVE://移动
                    mFlingEndX = event.getX(); //移动也能获取落子点的X坐标
                    mFlingEndY = event.getY(); //移动也能获取落子点的Y坐标
                    float yQuantity = mFlingEndY - mFlingBeginY;//Y坐标轴的落子差距
                    float xQuantity = mFlingEndX - mFlingBeginX;//X坐标轴的落子差距
                    //当横向滑动超过阈值的时候,上下滑动无效,反之当纵向滑动超过阈值的时候,左右滑动无效
                    if ((xQuantity > FLING_MIN_DISTANCE || xQuantity < -FLING_MIN_DISTANCE)
                            && !topToBottomSlide && !bottomToTopSlide) {
                        if (xQuantity > FLING_MIN_DISTANCE) {//左右滑动 (向右)注意此时初始在左边,向右动了.从初始的左边运动到右边了
                            leftToRightSlide = true;
                            rightToLeftSlide = false;
                        } else {//(向左)
                            rightToLeftSlide = true;
                            leftToRightSlide = false;
                        }
                    }
                    if ((yQuantity > FLING_MIN_DISTANCE || yQuantity < -FLING_MIN_DISTANCE)
                            && !leftToRightSlide && !rightToLeftSlide) {//上下滑动
                        if (yQuantity > FLING_MIN_DISTANCE) {//上下滑动(向下)
                            topToBottomSlide = true;
                            bottomToTopSlide = false;
                        } else {
                            bottomToTopSlide = true;
                            topToBottomSlide = false;
                        }
                    }

                    // In label mode a downward slide drops the branch and horizontal slides step
                    // it; in try-it horizontal slides step the try-it line.
                    if (playBoardHelper.isLabelMode) {
                        //根据滑动手势调整分支手数
                        processMotionMove();

                        if (startAnalysisBool) {
                            setTransverseSlides(mFlingEndX, mFlingBeginX);
                        }
                    } else {
                        //线上选点试一试
                        if (tryingStatus) { //表示是在试一试中
                            setTransverseSlidesForTryIt(mFlingEndX, mFlingBeginX);
                        }
                    }
                    break;
                default:
                    break;
            }
        }
        return true;
    }

    private void onStopAnalysisConfirmed() {
        handler.sendEmptyMessage(68);
    }

    //处理引擎返回的选点数据: "根节点;选点;选点...&&&走序"
    private void optionsSuccessMethod(String s) {
        Log.e("TAG_FIRST", " ------- OPTIONS ");
        // Ignored when analysis is off or the reply is empty. A new adapter is made for each reply
        // with the next colour to move.
        if (!startAnalysisBool) {
            return;
        }
        if ("".equals(s)) {
            return;
        }
        playAnalysisAdapter = new PlayLDAnalysisAdapter(context, playBoardHelper.getNextColor(), toBlackPlayer,
                1 == getStoneColor(mTargetZone));
        String[] parts = s.split("&&&");
        String options = parts[0];
        // zt and zr in the move list become "tt", as syncBoard does, so the engine's list compares
        // with the board's.
        String moves = (2 == parts.length ? parts[1] : "").replaceAll("zt", "tt").replaceAll("zr", "tt");
        List<String> optionList = new ArrayList<>(Arrays.asList(options.split(";")));
        showAnalysisBeanList.clear();
        // Entry 0 is skipped; entry 1 is the root. Fields: path code, move, visits, score, two
        // more values, the sixth holding the state. A parse failure leaves visits 0.
        for (int i = 1; i < optionList.size(); i++) {
            String[] fields = optionList.get(i).split(" ");
            double score = 0.0;
            double number;
            try {
                number = Double.parseDouble(fields[2]);
                score = Double.parseDouble(fields[3]);
            } catch (Exception e) {
                number = 0.0;
            }
            if (1 == i && fields.length > 5) {//当前节点
                showAnalysisBeanRoot = new ShowLDAnalysisBean(fields[0], fields[1], number, score, fields[4], fields[5],
                        BaseUtils.isOdd(BaseUtils.getSituationStrLength(tryItSituationStr)
                                + playBoardHelper.getMoveCount()));
                // The engine's root count sets the target for the on-screen counter; the gap is
                // closed over the 4000 ms window.
                engine_po = (long) showAnalysisBeanRoot.getNumber();
                delta_po = engine_po - display_po;
                try {
                    // engine_time holds the current time in milliseconds.
                    engine_time = System.currentTimeMillis();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                adjust_speed = delta_po / 4000L;
                // The root row is drawn only with an empty try-it line.
                if ((tryItSituationStr == null || "".equals(tryItSituationStr)) && startAnalysisBool) {
                    showAnalysisBeanRootList.clear();
                    PlayLDAnalysisAdapter adapter = new PlayLDAnalysisAdapter(context, playBoardHelper.getNextColor(),
                            toBlackPlayer, 1 == getStoneColor(mTargetZone));
                    showAnalysisBeanRootList.add(showAnalysisBeanRoot);
                    adapter.setExpanded(true);
                    adapter.setList(showAnalysisBeanRootList);
                    dataBinding.analysisRootRlv.setAdapter(adapter);
                    dataBinding.analysisBestRlv.setAdapter(adapter);
                }
                if (showAnalysisBeanRootList.size() != 0 && startAnalysisBool) {
                    dataBinding.analysisRootRlv.setVisibility(View.VISIBLE);
                }
                String state = fields[5];
                // A root state containing "End" means the position is settled: only the root row
                // is listed and alreadyEnd blocks further moves.
                if (state != null && state.contains("End")) {
                    showAnalysisBeanList.add(showAnalysisBeanRoot);
                    playAnalysisAdapter.setList(showAnalysisBeanList);
                    setPosition(-1, 0);
                    playAnalysisAdapter.setExpanded(false);
                    playBoardHelper.refreshMarks(dataBinding.boardView);
                    alreadyEnd = true;
                    return;
                }
                alreadyEnd = false;
            } else {
                try {
                    // Each suggestion's share in percent, rounded to two decimals. Example: 450 of
                    // 10000 visits gives 4.5, kept because it exceeds the OPTIONS_NUM_CHOICE
                    // default 3; suggestions for another position are skipped.
                    double rate = Double.parseDouble(NumberFormatUtil.numberToTwo((float) Integer.parseInt(fields[2])
                            / showAnalysisBeanRoot.getNumber() * 100.0));
                    if (rate > SharedPreferencesUtil.getIntSp(context, "OPTIONS_NUM_CHOICE", 3)
                            && moves.equals(AlgorithmUtil.setMovesParams(BaseUtils.getCurrentAllSituation(playBoardHelper),
                            BOARD_SIZE))) {
                        ShowLDAnalysisBean bean = new ShowLDAnalysisBean(fields[0], fields[1], rate, score, fields[4],
                                fields[5],
                                BaseUtils.isOdd(BaseUtils.getSituationStrLength(tryItSituationStr)
                                        + playBoardHelper.getMoveCount()));
                        // One-character path codes are top-level moves listed in the rows;
                        // two-character codes are replies kept for setOptionsData.
                        if (1 == fields[0].length()) {
                            showAnalysisBeanList.add(bean);
                            showAnalysisBeanOne.add(bean);
                        } else if (2 == fields[0].length()) {
                            showAnalysisBeanTwo.add(bean);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Back at the question's own move count, the first row's move is asked as the best branch;
        // ko moves go as "pass".
        if (!CollectionUtils.isEmpty(showAnalysisBeanList) && playBoardHelper.getMoveCount() == questionCount) {
            sendCommandBranch(getKoDataToPASS(showAnalysisBeanList.get(0).getMove()), "best", false);
        }
        // The counter timer starts with the first options reply and then runs until stop.
        if (numTimer == null) {
            initNumTimer();
        }
        // Suggestion points are converted for the board. Example on 13 lines: "3,4" gives x 2 and
        // y 13 − 4 = 9; "-1" stays -1 for a pass.
        if (moves.equals(AlgorithmUtil.setMovesParams(BaseUtils.getCurrentAllSituation(playBoardHelper), BOARD_SIZE))) {
            analysisOptionsX.clear();
            analysisOptionsY.clear();
            for (int i = 0; i < showAnalysisBeanList.size(); i++) {
                try {
                    String[] xy = AlgorithmUtil.coordinateToNumber(showAnalysisBeanList.get(i).getMove()).split(",");
                    int x = "-1".equals(xy[0]) ? -1 : Integer.parseInt(xy[0]) - 1;
                    int y = 1 < xy.length ? ("-1".equals(xy[1]) ? -1 : BOARD_SIZE - Integer.parseInt(xy[1])) : 0;
                    analysisOptionsX.add(x);
                    analysisOptionsY.add(y);
                    setKoData(showAnalysisBeanList.get(i).getMove(), i, showAnalysisBeanList.size());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (analysisOptionsX != null && analysisOptionsX.size() > 0
                    && analysisOptionsY != null && analysisOptionsY.size() > 0) {
                //首选为停一手时,最后一个选点是劫或pass则不能停一手
                boolean canDropOff = true;
                // When the first choice is a pass, drop-off stays off if the last suggestion is a
                // KO_D or pass.
                if (-1 == analysisOptionsX.get(0) && -1 == analysisOptionsY.get(0)) {
                    String lastMove = showAnalysisBeanList.get(showAnalysisBeanList.size() - 1).getMove();
                    canDropOff = !"KO_D".equals(lastMove) && !"pass".equals(lastMove);
                }
                dataBinding.dropOff.setClickable(canDropOff);
                dataBinding.dropOffImg.setSelected(canDropOff);
                dataBinding.dropOffTv.setSelected(canDropOff);
            }
            playAnalysisAdapter.setList(showAnalysisBeanList);
            // The selected row survives the refresh only while a branch is shown and the row still
            // exists.
            setPosition(setShowVariantBool && mPosition < showAnalysisBeanList.size() ? mPosition : -1, 2);
            refreshOptionsEffect();
            xAnalysisOptionsStr = new int[analysisOptionsX.size()];
            for (int i = 0; i < analysisOptionsX.size(); i++) {
                xAnalysisOptionsStr[i] = analysisOptionsX.get(i);
            }
            yAnalysisOptionsStr = new int[analysisOptionsY.size()];
            for (int i = 0; i < analysisOptionsY.size(); i++) {
                yAnalysisOptionsStr[i] = analysisOptionsY.get(i);
            }
        }
        // Suggestion stones are shown only outside label mode, so they never cover a drawn branch.
        if (!playBoardHelper.isLabelMode && startAnalysisBool) {
            playBoardHelper.setInteractive(true);
            playBoardHelper.setStonesFromCoords(dataBinding.boardView, xAnalysisOptionsStr, yAnalysisOptionsStr);
        }
        setOnItemClickListener(playAnalysisAdapter);
        // Posted through the handler so the comparison runs after this reply is fully handled.
        Message message = Message.obtain();
        message.what = 81;
        message.obj = moves;
        handler.sendMessageDelayed(message, 0L);
    }

    /**
     * 落子
     *
     * @param stoneCoordX x坐标
     * @param stoneCoordY y坐标
     */
    private void placeStone(int stoneCoordX, int stoneCoordY) {
        String newHandsNumber = playBoardHelper.toHandsNumber(stoneCoordX, stoneCoordY);
        boolean playSuccess = false;
        // In try-it the stone goes to the try-it line; otherwise it edits the laid-out position
        // according to the tool mode.
        if (tryingStatus) {
            playSuccess = placeStoneForTryIt(startAnalysisBool, newHandsNumber, true);
        } else {
            // In delete mode none of the play calls run, so playSuccess stays false and the tap
            // takes the removal path below.
            if (isPlayBlack || isPlayWhite || isPlayAlternate || isDeleteStone) {
                String currentAllSituation = BaseUtils.getCurrentAllSituation(playBoardHelper);
                if (BaseUtils.isOdd(BaseUtils.getSituationStrLength(currentAllSituation))) {//如果大于零是单数then落白棋，否则落黑棋
                    // Example: "12,30,45" has three entries, so white is next; black mode passes
                    // first and the new stone follows the pass.
                    if (isPlayBlack) {
                        playBoardHelper.passTurn(dataBinding.boardView);
                        playSuccess = playBoardHelper.playMoveWithoutSound(context, dataBinding.boardView, newHandsNumber);
                    }
                    if (isPlayWhite)
                        playSuccess = playBoardHelper.playMoveWithoutSound(context, dataBinding.boardView, newHandsNumber);
                } else {
                    if (isPlayBlack)
                        playSuccess = playBoardHelper.playMoveWithoutSound(context, dataBinding.boardView, newHandsNumber);
                    if (isPlayWhite) {
                        playBoardHelper.passTurn(dataBinding.boardView);
                        playSuccess = playBoardHelper.playMoveWithoutSound(context, dataBinding.boardView, newHandsNumber);
                    }
                }
                if (isPlayAlternate) {
                    playSuccess = playBoardHelper.playMoveWithoutSound(context, dataBinding.boardView, newHandsNumber);
                }

                if (playSuccess) {
                    if (!isDeleteStone) {
                        // A new point extends the position by reading the board's full move list,
                        // which includes inserted passes; a point already listed is taken again
                        // only if it was captured.
                        if (placeSituationStrDM == null || "".equals(placeSituationStrDM)) {
                            placeSituationStrDM = newHandsNumber;
                        } else {
                            if (!BaseUtils.isContains(placeSituationStrDM, newHandsNumber)) {
                                placeSituationStrDM = BaseUtils.getCurrentAllSituation(playBoardHelper);
                            } else {
                                if (playBoardHelper.getCapturedString().contains(newHandsNumber)) {
                                    placeSituationStrDM = BaseUtils.getCurrentAllSituation(playBoardHelper);
                                }
                            }
                        }
                        VoiceUtil.setSoundSource(this, R.raw.fall_sound);
                        mTargetZone = null;
                    }
                    removeBest();
                } else if (placeSituationStrDM != null) {
                    if (isLastPlace(newHandsNumber)) {//点击棋盘上的子，播放音频
                        placeSituationStrDM = BaseUtils.deleteLastOne(placeSituationStrDM, newHandsNumber);
                        VoiceUtil.setSoundSource(this, R.raw.delete);
                        removeBest();
                    } else {
                        if (playBoardHelper.hasStoneInFirst(newHandsNumber, BaseUtils
                                .getSituationStrLength(placeSituationStrDM)) && placeSituationStrDM.contains(newHandsNumber)) {
                            placeSituationStrDM = BaseUtils.setReplaceAll(placeSituationStrDM, newHandsNumber, "-1");
                            placeSituationStrDM = BaseUtils.removeTwoPass(placeSituationStrDM);
                            VoiceUtil.setSoundSource(this, R.raw.delete);
                            removeBest();
                        }
                    }
                    mTargetZone = null;
                    dataBinding.boardView.reset();
                    playBoardHelper.resetBoardState(dataBinding.boardView);
                    // Pass pairs left by removal are cancelled before the board is rebuilt, e.g.
                    // "3,-1,-1,7" becomes "3,7".
                    if (placeSituationStrDM != null) {
                        placeSituationStrDM = placeSituationStrDM.replaceAll(",-1,-1", "");
                        placeSituationStrDM = placeSituationStrDM.replaceAll("-1,-1,", "");
                        placeSituationStrDM = placeSituationStrDM.replaceAll("-1,-1", "");
                        placeSituationStrDM = placeSituationStrDM.replaceAll(",,", ",");
                    }
                    playBoardHelper.playMoves(context, dataBinding.boardView, placeSituationStrDM);
                }
                // Counts and the result are recomputed from the string after every tap, whether or
                // not a stone was played.
                blackNum = getBlackStoneCount(placeSituationStrDM);
                whiteNum = getWhiteStoneCount(placeSituationStrDM);
                setImg(dataBinding.img, toBlackPlayer ? 1 : -1);
                dataBinding.pathCode.setText(getResult());
            }
        }

        if (playSuccess) {
            alreadyPlayStone = true;
            // During analysis the counter is scaled to the chosen suggestion, its child
            // suggestions are shown, play_multi_from is sent, and the next poll is put off 2 s.
            if (startAnalysisBool) {
                upDateCalculation(stoneCoordX, stoneCoordY);
                if (playAnalysisAdapter != null) {
                    showAnalysisBeanList.clear();
                    playAnalysisAdapter.setList(showAnalysisBeanList);
                    setOnItemClickListener(playAnalysisAdapter);
                    dataBinding.analysisRlv.setAdapter(playAnalysisAdapter);
                }
                try {
                    setOptionsData(newHandsNumber);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                sendCommandPlay(BaseUtils.getHandsNumAndSituationForKo(playBoardHelper.getMoveCount(), newHandsNumber, BOARD_SIZE), "3380");

                handler.removeMessages(67);
                handler.removeMessages(102);
                handler.sendEmptyMessageDelayed(102, 2000);
            }
            setClearBoardState();
            dataBinding.boardView.setHighlightLabelCoord(null);
        }
        // With an engine but no analysis, each tap sends the whole board as set_moves with sync
        // true, so its reply refreshes options.
        if (!startAnalysisBool && startFreeEngine) {
            sync = true;
            mTargetZone = null;
            sendCommandSetMoves("3395");//自由落子发送引擎命令
        }
        lastStoneCoordX = stoneCoordX;
        lastStoneCoordY = stoneCoordY;
    }

    /**
     * 显示变例
     *
     * @param needPlaySound   是否需要播放音频
     * @param lastStoneCoordX 最后一个落子x点
     * @param lastStoneCoordY 最后一个落子y点
     */
    private void placeStoneForShowVariant(boolean needPlaySound, float lastStoneCoordX, float lastStoneCoordY) {
        // needPlaySound is startAnalysisBool from processMotionUpClick. During analysis a tap on a
        // branch point trims the branch to that step; a tap elsewhere clears it after the last
        // point is checked.
        if (needPlaySound) {//左拖右拖时播放音频
            if (variantList == null || nearest == null) {
                sureClickForShowVariant();
                return;
            }
            for (int i = 0; i < variantList.size(); i++) {
                if (playBoardHelper.isLabelMode) {
                    if (variantList.get(i).equals(AlgorithmUtil.xyToHandsNumber(nearest.x, nearest.y, BOARD_SIZE))) {
                        // Example: branchLength 5 and a tap on index 1 run three reductions,
                        // leaving 2 steps shown.
                        for (int j = 0; j < branchLength - (i + 1); j++) {
                            LogUtil.e("test-tttttt", "------3-------");
                            showBranchClickReduce();
                        }
                        //用来记录左拖删除之后的停留位置
                        branchLength = BaseUtils.getSituationStrLength(variationDataStr);
                        if (sendCommandBean != null) {
                            if (koTAdapter == null || koRAdapter == null) {
                                return;
                            } else {
                                if (lastKotListSize != (kotList.size() + kotListVariant.size())) {
                                    koTAdapter.setList(kotListVariant);
                                    dataBinding.otherStoneRlv1.scrollToPosition(kotListVariant.size() - 1);
                                    dataBinding.otherStoneRlv1.setAdapter(koTAdapter);
                                }

                                if (lastKorListSize != (korList.size() + korListVariant.size())) {
                                    koRAdapter.setList(korListVariant);
                                    dataBinding.otherStoneRlv2.scrollToPosition(korListVariant.size() - 1);
                                    dataBinding.otherStoneRlv2.setAdapter(koRAdapter);
                                }
                            }
                        }
                        VoiceUtil.setSoundSource(context, R.raw.backoff);
                        return;
                    }
                }
                if (i == variantList.size() - 1)
                    clearVariant();
            }
        } else {//点击时播放音频
            // Outside analysis a tap in try-it replays the whole branch silently and then plays
            // the tapped point; outside try-it it places a stone normally.
            StoneCoord coord = dataBinding.boardView.getNearestCoord(lastStoneCoordX, lastStoneCoordY);
            String newHandsNumber = playBoardHelper.toHandsNumber(coord.x, coord.y);
            if (tryingStatus) {
                sureClickForShowVariant();
                if (!StringUtils.isEmpty(variationDataStr)) {
                    int variationDataStrLength = BaseUtils.getSituationStrLength(variationDataStr);
                    if (variationDataStrLength == 1) {
                        placeStoneForTryIt(false, variationDataStr, false);
                    } else if (variationDataStrLength > 0) {
                        String[] variationDataStrArray = variationDataStr.split(",");
                        for (String s : variationDataStrArray) {
                            placeStoneForTryIt(false, s, false);
                        }
                    }
                }
                placeStoneForTryIt(false, newHandsNumber, true);
            } else {
                placeStone(coord.x, coord.y);
            }
        }
    }

    /**
     * 试下落子
     *
     * @param startAnalysisBool startAnalysisBool
     * @param newHandsNumber    新手数
     * @param playAudio         是否播放音频
     * @return boolean
     */
    private boolean placeStoneForTryIt(boolean startAnalysisBool, String newHandsNumber, boolean playAudio) {
        // startAnalysisBool here is the parameter, which callers set from the field or pass false
        // to replay branch points.
        boolean playSuccess = false;
        if (startAnalysisBool) {
            if (alreadyEnd) {
                MyToast.showToast(context, getString(R.string.comfirm_end_status), Toast.LENGTH_SHORT);
                return false;
            }
            // During analysis only points inside the fighting zone are accepted; a failed play on
            // the last try point undoes it.
            if (fightingZoneStone != null && fightingZoneStone.contains(newHandsNumber)) {
                playSuccess = playBoardHelper.playMoveOrPass(context, dataBinding.boardView, newHandsNumber);
                userClickBack = true;
                if (playSuccess) {
                    setTryItSituationStr(newHandsNumber);
                } else {
                    if (isLastTry(newHandsNumber)) {
                        clearList();
                        setClearBoardState();
                        playBoardHelper.rollbackTo(dataBinding.boardView, 1);//撤销上一步落子
                        tryItSituationStr = BaseUtils.deleteLastOne(tryItSituationStr, newHandsNumber);
                        tryItSituationStrDM = tryItSituationStr;
                        koTAdapter.setHighlightedNumber(BaseUtils.getSituationStrLength(tryItSituationStr) + BaseUtils.getSituationStrLength(variationDataStr));
                        koRAdapter.setHighlightedNumber(BaseUtils.getSituationStrLength(tryItSituationStr) + BaseUtils.getSituationStrLength(variationDataStr));

                        // The goto is delayed 500 ms and any pending one removed, so rapid undos
                        // send one request.
                        Message message = Message.obtain();
                        message.what = 76;
                        message.obj = playBoardHelper.getMoveCount();
                        handler.removeMessages(76);
                        handler.sendMessageDelayed(message, 500);

                        VoiceUtil.setSoundSource(this, R.raw.delete);
                    }
                }
            }
        } else {
            // Outside analysis moves are accepted only in try-it; playAudio chooses the sounding
            // or silent play.
            if (tryingStatus) {
                playSuccess = playAudio ? playBoardHelper.playMoveOrPass(context, dataBinding.boardView, newHandsNumber) :
                        playBoardHelper.playMoveSilently(context, dataBinding.boardView, newHandsNumber);
                userClickBack = true;
                if (playSuccess) {
                    setTryItSituationStr(newHandsNumber);
                }
            }
        }
        return playSuccess;

    }

    /**
     * Picks a sound by branch length: 1 to 4 each have their own, 5 to 7 share one, 8 and more
     * share another; 0 or less plays nothing.
     */
    private void playAudioForDropVariant(int number) {
        if (1 == number) {
            VoiceUtil.setSoundSource(context, R.raw.perfect);
        } else if (2 == number) {
            VoiceUtil.setSoundSource(context, R.raw.good);
        } else if (3 == number) {
            VoiceUtil.setSoundSource(context, R.raw.not_bad);
        } else if (4 == number) {
            VoiceUtil.setSoundSource(context, R.raw.have_to);
        } else if (5 <= number && 8 > number) {
            VoiceUtil.setSoundSource(context, R.raw.so_bad);
        } else if (8 <= number) {
            VoiceUtil.setSoundSource(context, R.raw.too_bad);
        }
    }

    /**
     * Uses the stored configuration reply to open the picker; nothing happens before a reply has
     * arrived.
     */
    private void processClickStartAnalysis() {
        if (engineConfigurationBean != null) {
            engineConfigurationDataBean = engineConfigurationBean.data;
            showEngineDialogAndClickListener();
        }
    }

    /**
     * Keeps first occurrences in order using the beans' equals and hashCode in a HashSet, and
     * returns a new list; the argument is not changed.
     */
    public static List<ShowStoneBean> removeDuplicateWithOrder(List<ShowStoneBean> list) {
        Set set = new HashSet();
        List newList = new ArrayList();
        for (Iterator iter = list.iterator(); iter.hasNext(); ) {
            Object element = iter.next();
            if (set.add(element))
                newList.add(element);
        }
        return newList;
    }

    /**
     * point is a percentage; the counters are multiplied by point / 100 and cut back to whole
     * numbers. Example: display_po 20000 and point 25 give 5000.
     */
    private void refreshNumberForDrop(double point) {
        point /= 100f;
        display_po *= point;
        engine_po *= point;
        delta_po *= point;
        adjust_speed *= point;
    }

    /**
     * Clears all counters except adjust_speed and shows "0".
     */
    private void refreshNumberToZero() {
        display_po = 0;
        engine_po = 0;
        delta_po = 0;
        point_po = 0;
        dataBinding.titleBarLayout.analysisSpeedText1.setText("0");
    }

    /**
     * A selection past the end of a shorter suggestion list becomes no selection.
     */
    private void refreshOptionsEffect() {
        if (mPosition >= showAnalysisBeanList.size()) {
            mPosition = -1;
            setPosition(mPosition, 1);
        }
    }

    /**
     * 移除最佳点
     */
    private void removeBest() {
        // Leaving label mode and restoring stone opacity also removes any branch marks from the
        // board.
        questionBestSituationDM = "";
        dataBinding.best.setVisibility(android.view.View.GONE);
        playBoardHelper.setLabelMode(false);
        playBoardHelper.resetStoneOpacity(dataBinding.boardView);
    }

    /**
     * Cuts a move string at the first ko marker. Example: "5,9,zt,12" gives "5,9"; a single "zt"
     * gives ""; a string starting with a ko marker followed by others gives null.
     */
    private String removeKo(String code) {
        if (StringUtils.isEmpty(code))
            return "";
        if (code.contains(",")) {
            String[] str = code.split(",");
            String newCode = null;
            for (String s : str) {
                if (s.equals("zt") || s.equals("zr"))
                    break;
                if (StringUtils.isEmpty(newCode))
                    newCode = s;
                else
                    newCode += ("," + s);
            }
            return newCode;
        } else {
            if (code.equals("zt") || code.equals("zr"))
                return "";
            else
                return code;
        }
    }

    /**
     * Steps back through the whole try-it line, then clears branch, ko and counter state and sends
     * a goto 500 ms later; with an empty try-it line only a shown branch is hidden.
     */
    private void replayBoard() {
        if (playBoardHelper.isLabelMode) {//如果有变例
            sureClickForShowVariant();
        }
        if (tryItSituationStr != null && !"".equals(tryItSituationStr)) {//尝试落子不为空，才能归零
            int length = BaseUtils.getSituationStrLength(tryItSituationStr);
            for (int i = 0; i < length; i++) {
                clickForLeftOne();
                LogUtil.e("test-tttttt", "5   size: " + variantReduceList.size());
            }

            clearList();
            setClearBoardState();
            if (tryItReviewList != null)
                tryItReviewList.clear();
            setShowVariantBool = false;
            variationDataStr = null;
            variationDataStrDM = null;
            clearKoList();
            koTAdapter.setList(kotList);
            dataBinding.otherStoneRlv1.setAdapter(koTAdapter);
            koRAdapter.setList(korList);
            dataBinding.otherStoneRlv2.setAdapter(koRAdapter);

            refreshNumberToZero();
            tryItSituationStr = "";
            tryItSituationStrDM = "";
            clearList();
            Message message = Message.obtain();
            message.what = 76;
            message.obj = playBoardHelper.getMoveCount();
            handler.removeMessages(76);
            handler.sendMessageDelayed(message, 500);
            setPosition(-1, 2);
            setProgressBtnStateForTryIt();
        }
    }

    private void resetBoard() {
        playBoardHelper.goToMove(dataBinding.boardView, 0, false);
        dataBinding.boardView.reset();
        playBoardHelper.resetBoardState(dataBinding.boardView);
        mTargetZone = null;
    }

    /**
     * 把手数串中的每一手转换为棋盘翻转后的手数，"-1" 保持不变
     */
    public static String routeBoard(String handsNumbers, int boardSize) {
        // Null or empty input gives null.
        if ("".equals(handsNumbers) || handsNumbers == null)
            return null;
        String xyStr = AlgorithmUtil.handsNumberToXy(handsNumbers, boardSize);
        if (xyStr == null)
            return null;
        StringBuilder builder = null;
        // Each point (a, b) becomes (b, size − 1 − a), a quarter turn of the board; passes stay
        // "-1". Example on 13 lines: (2, 5) becomes (5, 10).
        for (String xy : xyStr.split(",")) {
            if ("-1".equals(xy)) {
                if (builder == null) {
                    builder = new StringBuilder("-1");
                } else {
                    builder.append(",-1");
                }
            } else {
                String[] coords = xy.split("&");
                try {
                    if (builder == null) {
                        builder = new StringBuilder(AlgorithmUtil.xyToHandsNumber(Integer.parseInt(coords[1]),
                                boardSize - 1 - Integer.parseInt(coords[0]), boardSize));
                    } else {
                        builder.append(",");
                        builder.append(AlgorithmUtil.xyToHandsNumber(Integer.parseInt(coords[1]),
                                boardSize - 1 - Integer.parseInt(coords[0]), boardSize));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return builder.toString();
    }

    /**
     * Clears the engine board with fixed parameters; its reply clears this board too during
     * analysis and refreshes options.
     */
    private void sendCommandClear(String currentCommand) {
        Map<String, Object> map = new HashMap<>();
        map.put("command", "clear_board");
        map.put("params", "7.5:10:30:3");
        map.put("get_moves", false);
        map.put("currentCommand", "clear_board");
        presenter.sendCommand(engineId, map);
    }

    /**
     * Asks the engine for the fighting zone; its reply stores the zone and then sends boarder.
     */
    private void sendCommandFightingZone() {
        Map<String, Object> map = new HashMap<>();
        map.put("command", "fighting_zone");
        map.put("params", "auto");
        map.put("get_moves", true);
        map.put("currentCommand", "fighting_zone");
        presenter.sendCommand(engineId, map);
    }

    /**
     * Second step of the start chain after rule; its reply starts the countdown and counter and
     * may send set_stones.
     */
    private void sendCommandFlag(String currentCommand) {
        progressDialogUtil.showProgressDialog(true);
        trackEvent(context, "AnalysisEngineStart");
        Map<String, Object> map = new HashMap<>();
        map.put("command", "flag");
        map.put("params", "reply_short_text_string:1");
        map.put("get_moves", false);
        map.put("currentCommand", "flag");
        presenter.sendCommand(engineId, map);
    }

    /**
     * Last step after fighting_zone; its reply may start the plan switch like life_death.
     */
    private void sendCommandBoarder() {
        Map<String, Object> map = new HashMap<>();
        map.put("command", "boarder");
        map.put("params", "auto");
        map.put("get_moves", true);
        map.put("currentCommand", "boarder");
        presenter.sendCommand(engineId, map);
    }

    /**
     * A null move sends nothing. isUserClick comes back on the reply and decides whether the
     * branch is drawn.
     */
    private void sendCommandBranch(String params, String currentCommand, boolean isUserClick) {
        if (params == null)
            return;
        Map<String, Object> map = new HashMap<>();
        map.put("command", "branch");
        map.put("params", params);
        map.put("get_moves", true);
        map.put("currentCommand", "branch");
        map.put("isUserClick", isUserClick);
        presenter.sendCommand(engineId, map);
    }

    /**
     * isAllowPass true reads the zone before the first ';' (fighting_zone reply); false reads the
     * second segment (life_death reply). Spaces become ':' before conversion; an empty or
     * unreadable zone keeps the previous one.
     */
    private void setFightingZone(String response, boolean isAllowPass) {
        alreadyEnd = false;
        String code = "";
        if (response != null && !"".equals(response)) {
            String fightingZone = "";
            if (isAllowPass) {
                try {
                    fightingZone = response.substring(0, response.indexOf(";"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                //获取交战区代码
                try {
                    String[] split = response.split(";");
                    fightingZone = split[1];
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (TextUtils.isEmpty(fightingZone)) {
                return;
            }
            fightingZone = fightingZone.replaceAll(" ", ":");
            code = AlgorithmUtil.xyToHandsNumberTwoNotKo(fightingZone, BOARD_SIZE);

            fightingZoneStone = code;
        }
    }

    /**
     * Shows the icon for plan ids 1, 2, 3, 4, 6 and 8; other ids leave the icon unchanged.
     */
    private void setAnalysisSpeed(int analysisSpeed) {
        switch (analysisSpeed) {
            case 1:
                dataBinding.titleBarLayout.analysisSpeed1.setImageDrawable(ContextCompat.getDrawable(context, isBlack ? R.mipmap.icon_turned_on_leisure_walk : R.mipmap.icon_leisure_walk));
                break;
            case 2:
                dataBinding.titleBarLayout.analysisSpeed1.setImageDrawable(ContextCompat.getDrawable(context, isBlack ? R.mipmap.icon_turned_on_lamp_ancient : R.mipmap.icon_lamp_ancient));
                break;
            case 3:
                dataBinding.titleBarLayout.analysisSpeed1.setImageDrawable(ContextCompat.getDrawable(context, isBlack ? R.mipmap.icon_turned_on_fall_on_the_town : R.mipmap.icon_fall_on_the_town));
                break;
            case 4:
                dataBinding.titleBarLayout.analysisSpeed1.setImageDrawable(ContextCompat.getDrawable(context, isBlack ? R.mipmap.icon_turned_on_loong_jump : R.mipmap.icon_loong_jump));
                break;
            case 6:
                dataBinding.titleBarLayout.analysisSpeed1.setImageDrawable(ContextCompat.getDrawable(context, isBlack ? R.mipmap.icon_turned_on_ocean_rain : R.mipmap.icon_ocean_rain));
                break;
            case 8:
                dataBinding.titleBarLayout.analysisSpeed1.setImageDrawable(ContextCompat.getDrawable(context, isBlack ? R.mipmap.icon_turned_on_cloudy_day : R.mipmap.icon_cloudy_day));
                break;
        }
    }

    /**
     * During analysis the button row of the analysis layout is changed; otherwise the main row.
     */
    private void setLeftOneClickable(boolean isClickable) {
        if (startAnalysisBool) {
            dataBinding.layoutFiveBtn.leftOneImgA.setClickable(isClickable);
            dataBinding.layoutFiveBtn.leftOneImgA.setSelected(isClickable);
        } else {
            dataBinding.leftOneImg.setClickable(isClickable);
            dataBinding.leftOneImg.setSelected(isClickable);
        }
    }

    private void setLeftFiveClickable(boolean isClickable) {
        if (startAnalysisBool) {
            dataBinding.layoutFiveBtn.leftFiveImgA.setClickable(isClickable);
            dataBinding.layoutFiveBtn.leftFiveImgA.setSelected(isClickable);
        } else {
            dataBinding.leftFiveImg.setClickable(isClickable);
            dataBinding.leftFiveImg.setSelected(isClickable);
        }
    }

    /**
     * Turns all four step buttons on or off and dims the best counter to 0.3 when off.
     */
    private void setAllClickable(boolean isClickable) {
        setLeftOneClickable(isClickable);
        setLeftFiveClickable(isClickable);
        setRightOneClickable(isClickable);
        setRightFiveClickable(isClickable);
        dataBinding.bestNum.setAlpha(isClickable ? 1.0F : 0.3F);
    }

    /**
     * type 0 shows the editing layout, resets tool modes and target marks; any other type enters
     * the board's variation for analysis and shows the analysis layout. Both end with suggestion
     * picking off.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void setBtnLayout(int type) {
        if (type == 0) {
            dataBinding.titleBarLayout.backImgN1.setImageDrawable(ContextCompat.getDrawable(context, isBlack ? R.mipmap.icon_pen_black : R.mipmap.icon_pen));//图片
            dataBinding.toolsLin2.setVisibility(View.VISIBLE);
            dataBinding.bottomBtn.setVisibility(View.VISIBLE);
            dataBinding.analysisRootRlv.setVisibility(View.GONE);
            dataBinding.best.setVisibility(StringUtils.isEmpty(questionBestSituationDM) ? View.GONE : View.VISIBLE);
            clickForShowBest();
            isTarget = false;
            dataBinding.autoGetLin.setVisibility(View.INVISIBLE);
            playBoardHelper.clearMarkStones(dataBinding.boardView);
            dataBinding.target.setSelected(false);
        } else {
            playBoardHelper.enterVariation(context, dataBinding.boardView);
            dataBinding.titleBarLayout.backImgN1.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.icon_back));//图片
            dataBinding.toolsLin2.setVisibility(View.GONE);
            dataBinding.bottomBtn.setVisibility(View.GONE);

        }
        dataBinding.aiJTTools1.setVisibility(type == 0 ? View.VISIBLE : View.GONE);
        dataBinding.toPlayer.setVisibility(type == 0 ? View.VISIBLE : View.GONE);
        dataBinding.titleBarLayout.titleLayout1.setVisibility(type == 0 ? View.VISIBLE : View.GONE);
        dataBinding.aiJTTools2.setVisibility(type == 0 ? View.GONE : View.VISIBLE);
        dataBinding.koLin.setVisibility(type == 0 ? View.GONE : View.VISIBLE);
        dataBinding.analysisLin.setVisibility(type == 0 ? View.GONE : View.VISIBLE);
        dataBinding.titleBarLayout.analysisSpeed1.setVisibility(type == 0 ? View.GONE : View.VISIBLE);
        dataBinding.titleBarLayout.analysisSpeedText1.setVisibility(type == 0 ? View.GONE : View.VISIBLE);
        dataBinding.titleBarLayout.calculationAmountText1.setVisibility(type == 0 ? View.GONE : View.VISIBLE);


        playBoardHelper.setInteractive(false);
        playBoardHelper.refreshMarks(dataBinding.boardView);
    }

    /**
     * Chooses the side icon: -1 takes one drawable and any other value the other.
     */
    private void setImg(ImageView img, int view) {
        if (-1 == view) {
            img.setBackground(ContextCompat.getDrawable(context, 2131165834));
        } else {
            img.setBackground(ContextCompat.getDrawable(context, 2131165696));
        }
    }

    /**
     * Normalises the board's move list with changeSituation and replays it, so the turn matches
     * the question's side.
     */
    private void setFirstColor() {
        String currentAllSituationPlus = BaseUtils.getCurrentAllSituation(playBoardHelper);

        String currentAllSituation = changeSituation(currentAllSituationPlus);

        if ("-1".equals(BaseUtils.getLastSituation(currentAllSituation))) {
            setSituation(placeSituationStrDM, "-1");
        }
        playBoardHelper.resetBoardState(dataBinding.boardView);
        dataBinding.boardView.reset();
        if (!"".equals(currentAllSituation)) {
            playBoardHelper.playMoves(AiSolutionActivity.this, dataBinding.boardView, currentAllSituation);
        }
    }

    /**
     * In try-it the try-it line is dropped and the position replayed with the new side before
     * re-entering the variation; the result text refreshes in all cases.
     */
    private void setBoardForFirstColor() {
        if (tryingStatus) {//试一试中
            //试一试中重新添加当前线
            playBoardHelper.exitVariation(context, dataBinding.boardView);
            if (tryItReviewList != null) {
                tryItReviewList.clear();
            }
            tryItSituationStr = "";
            tryItSituationStrDM = "";
            playBoardHelper.resetBoardState(dataBinding.boardView);
            if (placeSituationStrDM != null && !"".equals(placeSituationStrDM)) {
                playBoardHelper.playMoves(context, dataBinding.boardView, placeSituationStrDM);
            }
            setFirstColor();
            playBoardHelper.enterVariation(context, dataBinding.boardView);
        }
        setImg(dataBinding.img, toBlackPlayer ? 1 : -1);
        dataBinding.pathCode.setText(getResult());
    }

    /**
     * The clear button works only when the board has at least one entry, passes included.
     */
    private void setClearBoardState() {
        String currentAllSituation = BaseUtils.getCurrentAllSituation(playBoardHelper);
        int situationStrLength = BaseUtils.getSituationStrLength(currentAllSituation);
        if (situationStrLength >= 1) {
            dataBinding.clearBoardImg.setSelected(true);
            dataBinding.clearBoardText.setSelected(true);
            dataBinding.clearBoard.setClickable(true);
        } else {
            dataBinding.clearBoardImg.setSelected(false);
            dataBinding.clearBoardText.setSelected(false);
            dataBinding.clearBoard.setClickable(false);

        }
    }

    /**
     * Builds a bill entry from a plan-switch reply; numeric fields arrive as Double. The start is
     * printed in full, the end only with the date parts that changed. Expiry codes end analysis,
     * 7007 has its own message, others show the code.
     */
    private void setCardUseInfo(StopEngineBean bean) {
        if ("0".equals(bean.code)) {
            Map dataMap = (Map) bean.data;
            Map<String, Object> startTimeMap = (Map<String, Object>) dataMap.get("startTime");
            Map<String, Object> endTimeMap = (Map<String, Object>) dataMap.get("endTime");
            Map<String, Double> startTimeDate = (Map<String, Double>) startTimeMap.get("date");
            Map<String, Double> startTimeTime = (Map<String, Double>) startTimeMap.get("time");
            Map<String, Double> endTimeDate = (Map<String, Double>) endTimeMap.get("date");
            Map<String, Double> endTimeTime = (Map<String, Double>) endTimeMap.get("time");
            int durationTime = ((Double) dataMap.get("durationTime")).intValue();
            //开始时间
            int s_year = startTimeDate.get("year").intValue();
            int s_month = startTimeDate.get("month").intValue();
            int s_day = startTimeDate.get("day").intValue();
            int s_hours = startTimeTime.get("hour").intValue();
            int s_minutes = startTimeTime.get("minute").intValue();
            int s_seconds = startTimeTime.get("second").intValue();
            //结束时间
            int e_year = endTimeDate.get("year").intValue();
            int e_month = endTimeDate.get("month").intValue();
            int e_day = endTimeDate.get("day").intValue();
            int e_hours = endTimeTime.get("hour").intValue();
            int e_minutes = endTimeTime.get("minute").intValue();
            int e_seconds = endTimeTime.get("second").intValue();

            //引擎ID
            int planId = ((Double) dataMap.get("planId")).intValue();
            //价格
            double bill = (Double) dataMap.get("bill");
            StringBuilder startTime = new StringBuilder()
                    .append(s_year)
                    .append("/")
                    .append(NumberFormatUtil.appendZero(s_month))
                    .append("/")
                    .append(NumberFormatUtil.appendZero(s_day))
                    .append(" ")
                    .append(NumberFormatUtil.appendZero(s_hours))
                    .append(":")
                    .append(NumberFormatUtil.appendZero(s_minutes))
                    .append(":")
                    .append(NumberFormatUtil.appendZero(s_seconds));

            StringBuilder endTime = new StringBuilder()
                    .append(getEndDate(s_year, e_year, s_month, e_month, s_day, e_day))
                    .append(NumberFormatUtil.appendZero(e_hours))
                    .append(":")
                    .append(NumberFormatUtil.appendZero(e_minutes))
                    .append(":")
                    .append(NumberFormatUtil.appendZero(e_seconds));

            for (int i = 0; i < engineConfigurationDataBean.size(); i++) {
                if (engineConfigurationDataBean.get(i).id == planId) {
                    engineNameStr = engineConfigurationDataBean.get(i).name;
                    oldPrice = String.valueOf(engineConfigurationDataBean.get(i).price * durationTime);
                }
            }
            String price = NumberFormatUtil.numberToTwo(bill);
            String isFreeOrPrice = "";
            // A bill for the card's plan with time left shows the free label; otherwise discount
            // and list price joined by '&'.
            if (planId == cardPlanId && remainingTime != 0) {
                isFreeOrPrice = getString(R.string.free_sealing_machine);
            } else {
                isFreeOrPrice = discountPrice + "&" + enginePriceDefault;
            }
            msgList.add(new ShowEngineMsgListBean(isFreeOrPrice, startTime + " - " + endTime, engineNameStr, oldPrice, price, durationTime + ""));
        } else if ("4003".equals(bean.code) || "4004".equals(bean.code) || "4005".equals(bean.code) || "8002".equals(bean.code) || "8005".equals(bean.code)) {
            //引擎到期
            engineTimeOut();
        } else if ("7007".equals(bean.code)) {
            MyToast.showToast(context, getString(R.string.unable_create_path), Toast.LENGTH_SHORT);
        } else {
            MyToast.showToast(context, bean.code, Toast.LENGTH_SHORT);
        }
    }

    /**
     * Re-attaches the row tap handler to an adapter; every new adapter needs it.
     */
    private void setOnItemClickListener(PlayLDAnalysisAdapter playLDAnalysisAdapter) {
        playLDAnalysisAdapter.setOnClickListener((view, mPosition) -> onVariantItemClicked(playLDAnalysisAdapter, view, mPosition));
    }

    /**
     * Adds a placeholder marker for a ko suggestion with -1 as its last argument;
     * deleteLaseOptions drops trailing entries whose placeNum is -1. Skipped in label mode.
     */
    private void setKoData(String game_type, int situationNum, int move) {
        if (playBoardHelper.isLabelMode) {
            return;
        }
        if ("KO_T".equals(game_type)) {
            deleteLaseOptions();
            kotList.add(new ShowStoneBean(1, new Stone(), move, situationNum, !BaseUtils.isOdd(playBoardHelper.getMoveCount()), -1));
            koTAdapter.setList(kotList);
            dataBinding.otherStoneRlv1.scrollToPosition(kotList.size() - 1);
            dataBinding.otherStoneRlv1.setAdapter(koTAdapter);
        }
        if ("KO_R".equals(game_type)) {
            deleteLaseOptions();
            deleteLaseOptions();
            korList.add(new ShowStoneBean(1, new Stone(), move, situationNum, !BaseUtils.isOdd(playBoardHelper.getMoveCount()), -1));
            Log.d("TAG_ADD", " -------------2 " + korList.size());
            koRAdapter.setList(korList);
            dataBinding.otherStoneRlv2.scrollToPosition(korList.size() - 1);
            dataBinding.otherStoneRlv2.setAdapter(koRAdapter);
        }
    }

    /**
     * Adds a marker for a ko step i of a branch; its hand number counts from the try-it line, e.g.
     * i 3 after 2 try-it moves gives hand 4.
     */
    private void setKoDataVariant(String game_type, int move) {
        if ("KO_T".equals(game_type)) {
            deleteLaseOptions();
            kotListVariant.add(new ShowStoneBean(3, new Stone(), move, !BaseUtils.isOdd(move - 1 + BaseUtils.getSituationStrLength(tryItSituationStr)), move + BaseUtils.getSituationStrLength(tryItSituationStr) - 1, kotListVariant.size()));
        }
        if ("KO_R".equals(game_type)) {
            deleteLaseOptions();
            korListVariant.add(new ShowStoneBean(3, new Stone(), move, !BaseUtils.isOdd(move - 1 + BaseUtils.getSituationStrLength(tryItSituationStr)), move + BaseUtils.getSituationStrLength(tryItSituationStr) - 1, korListVariant.size()));
        }
    }

    /**
     * Handles an options2 reply like an options reply; code 4006 resends the board with set_moves.
     */
    private void sendCommandForOptions(SendCommandBean commandBean) {
        if ("0".equals(commandBean.code)) {
            engineOptionsData = commandBean.data;

            showAnalysisBeanOne.clear();
            showAnalysisBeanTwo.clear();
            Log.e("TAG_FIRST", " ------- OPTIONS 2 ");
            optionsSuccessMethod(engineOptionsData);


        } else if ("4003".equals(commandBean.code) || "4004".equals(commandBean.code) || "4005".equals(commandBean.code) || "8002".equals(commandBean.code) || "8005".equals(commandBean.code)) {
            engineTimeOut();
        } else if ("4006".equals(commandBean.code)) {
            sync = true;
            sendCommandSetMoves("3016");
        } else {
            MyToast.showToast(context, commandBean.msg, Toast.LENGTH_SHORT);
        }
    }

    /**
     * Builds the branch move: a pass, or the column letter for y followed by the number x.
     */
    private void sendCommandForBranch(int y, int x, boolean is_local, String number) {
        if (startAnalysisBool) {
            leftToRightSlide = false;
            rightToLeftSlide = false;
            String play = is_local ? "pass" : mapUtil.getIndexX(String.valueOf(y)) + x;
            sendCommandBranch(play, number, true);
        }
    }

    /**
     * The parameter carries the engine move string; the suggestion list clears even when analysis
     * is off and nothing is sent.
     */
    private void sendCommandPlay(String tryItSituationStr, String name) {
        clearList();
        setClearBoardState();
        //开始进行分析
        if (startAnalysisBool) {
            Map<String, Object> playMap = new HashMap<>();
            playMap.put("command", "play_multi_from");
            playMap.put("params", tryItSituationStr);
            playMap.put("get_moves", true);
            playMap.put("currentCommand", "play_multi_from");
            presenter.sendCommand(engineId, playMap);
        }
    }

    private void sendCommandOptions2() {
        Map<String, Object> optionsMap = new HashMap<>();
        optionsMap.put("command", "options2");
        optionsMap.put("get_moves", true);
        optionsMap.put("currentCommand", "options2");
        presenter.sendCommand(engineId, optionsMap);
    }

    /**
     * Sends the position as black points ":,:" white points ":,:" side to move; an empty board
     * sends two empty groups.
     */
    private void sendCommandSetStones(String params) {
        String situation = BaseUtils.getCurrentAllSituation(playBoardHelper);
        String commandParams = ":,:" + ":,:" + (toBlackPlayer ? "black" : "white");
        if (!"".equals(situation)) {
            String blackSituation = getBlackSituation(situation);
            String whiteSituation = getWhiteSituation(situation);
            // Passes are stripped from each colour; a group left as "-1", "," or "" becomes null.
            String a = blackSituation.replaceAll("-1,", "");
            String b = whiteSituation.replaceAll("-1,", "");
            String blackTrimmed = a.replaceAll(",-1", "");
            String whiteTrimmed = b.replaceAll(",-1", "");
            String blackStones = blackTrimmed.replaceAll(",,", ",");
            String whiteStones = whiteTrimmed.replaceAll(",,", ",");
            if ("-1".equals(blackStones) || ",".equals(blackStones) || "".equals(blackStones)) {
                blackStones = null;
            }
            if ("-1".equals(whiteStones) || ",".equals(whiteStones) || "".equals(whiteStones)) {
                whiteStones = null;
            }
            // When the board counts any liberties, the controller's own coordinate strings replace
            // the stripped ones.
            int liberty = playBoardHelper.getLibertyCount(1) + playBoardHelper.getLibertyCount(-1);
            if (liberty != 0) {
                blackStones = playBoardHelper.getBlackCoordString();
                whiteStones = playBoardHelper.getWhiteCoordString();
            }
            blackStones = AlgorithmUtil.handsNumberToXY(blackStones, BOARD_SIZE);
            whiteStones = AlgorithmUtil.handsNumberToXY(whiteStones, BOARD_SIZE);

            commandParams = blackStones + ":,:" + whiteStones + ":,:" + (toBlackPlayer ? "black" : "white");
        }
        LogUtil.log("test-tttttt", "params:  " + commandParams);
        Map<String, Object> optionsMap = new HashMap<>();
        optionsMap.put("command", "set_stones");
        optionsMap.put("params", commandParams);
        optionsMap.put("get_moves", true);
        optionsMap.put("currentCommand", "set_stones");
        presenter.sendCommand(engineId, optionsMap);
    }

    /**
     * Sends the board's full move list in setMovesParams form; the reply branches on sync.
     */
    private void sendCommandSetMoves(String number) {
        String commandParams = BaseUtils.getCurrentAllSituation(playBoardHelper);
        commandParams = AlgorithmUtil.setMovesParams(commandParams, BOARD_SIZE);
        Map<String, Object> optionsMap = new HashMap<>();
        optionsMap.put("command", "set_moves");
        optionsMap.put("params", commandParams);
        optionsMap.put("get_moves", true);
        optionsMap.put("currentCommand", "set_moves");
        presenter.sendCommand(engineId, optionsMap);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setOnTouchListenerForBoardView() {
        dataBinding.boardView
                .setOnTouchListener((view, event) -> handleBoardTouch(view, event));
    }

    // 列出与所选着法对应的下一层分析选项
    private void setOptionsData(String move) throws Exception {
        // After a top-level suggestion is played, lists its replies: two-character path codes
        // whose first character matches the parent's code, and shows them as the new suggestions.
        playAnalysisAdapter = new PlayLDAnalysisAdapter(this.context, playBoardHelper.getNextColor(),
                toBlackPlayer, 1 == getStoneColor(mTargetZone));
        analysisOptions2X.clear();
        analysisOptions2Y.clear();
        List<ShowLDAnalysisBean> showAnalysisBeanThree = new ArrayList<>();
        for (int i = 0; i < showAnalysisBeanOne.size(); i++) {
            String strChar = AlgorithmUtil.englishNumberToDoubleNumber(showAnalysisBeanOne.get(i).getMove());
            if (strChar.contains("&")) {
                String[] splits = strChar.split("&");
                if (2 == splits.length) {
                    int x = Integer.parseInt(splits[0]) - 1;
                    int y = BOARD_SIZE - Integer.parseInt(splits[1]);
                    if (AlgorithmUtil.xyToHandsNumber(x, y, BOARD_SIZE).equals(move)) {
                        for (int j = 0; j < showAnalysisBeanTwo.size(); j++) {
                            if ((showAnalysisBeanTwo.get(j).getPathCode().substring(0, 1))
                                    .equals(showAnalysisBeanOne.get(i).getPathCode())) {
                                String childCoord = AlgorithmUtil.coordinateToNumber(showAnalysisBeanTwo.get(j).getMove());
                                analysisOptions2X.add(Integer.parseInt(childCoord.split(",")[0]) - 1);
                                analysisOptions2Y.add(BOARD_SIZE - Integer.parseInt(childCoord.split(",")[1]));
                                showAnalysisBeanThree.add(showAnalysisBeanTwo.get(j));
                                setKoData(showAnalysisBeanTwo.get(j).getMove(), j, showAnalysisBeanTwo.size());
                            }
                        }
                    }
                    playAnalysisAdapter.setList(showAnalysisBeanThree);
                    setPosition(-1, 2);
                    int[] xArray = new int[analysisOptions2X.size()];
                    for (int i1 = 0; i1 < analysisOptions2X.size(); i1++) {
                        Integer element = analysisOptions2X.get(i1);
                        xArray[i1] = element;
                    }
                    int[] yArray = new int[analysisOptions2Y.size()];
                    for (int i1 = 0; i1 < analysisOptions2Y.size(); i1++) {
                        Integer element = analysisOptions2Y.get(i1);
                        yArray[i1] = element;
                    }
                    // Board stones are replaced only outside label mode during analysis.
                    if (!playBoardHelper.interactive && !playBoardHelper.isLabelMode && startAnalysisBool) {
                        playBoardHelper.setInteractive(false);
                        playBoardHelper.clearVariationStones(dataBinding.boardView);
                        playBoardHelper.setInteractive(true);
                        playBoardHelper.setStonesFromCoords(dataBinding.boardView, xArray, yArray);
                        showAnalysisBeanTwo.clear();
                    }
                    return;
                }
            }
        }
    }

    /**
     * Changes the selection and re-sets the adapter so the list redraws.
     */
    private void setPosition(int position, int analysisMoveNumber) {
        if (null != playAnalysisAdapter) {
            playAnalysisAdapter.setSelection(position, analysisMoveNumber);
            setOnItemClickListener(playAnalysisAdapter);
            dataBinding.analysisRlv.setAdapter(playAnalysisAdapter);
        }
    }

    /**
     * 完美棋局进度按钮，按钮点亮灭有差别
     */
    private void setProgressBtnStateForBest() {
        // The label reads shown/total, e.g. "2/6"; showCurrentVariant reads a leading "0/" from
        // it.
        dataBinding.bestNum.setText(BaseUtils.getSituationStrLength
                (variationDataStr) + "/" + BaseUtils.getSituationStrLength(questionBestSituationDM) + "");
        if (null != questionBestSituationDM) {
            int length = BaseUtils.getSituationStrLength(questionBestSituationDM);
            int shownLength = BaseUtils.getSituationStrLength(variationDataStr);
            // With equal lengths the best line is fully shown, so only backward buttons can act,
            // and only when the line is non-empty. When fewer steps exist than are shown (length <
            // shownLength), no branch runs and buttons keep their previous state.
            if (length == shownLength) {
                if (0 != length) {
                    dataBinding.leftOneImg.setSelected(true);
                    dataBinding.leftFiveImg.setSelected(true);
                    dataBinding.leftOneImg.setClickable(true);
                    dataBinding.leftFiveImg.setClickable(true);
                } else {
                    dataBinding.leftOneImg.setSelected(false);
                    dataBinding.leftFiveImg.setSelected(false);
                    dataBinding.leftOneImg.setClickable(false);
                    dataBinding.leftFiveImg.setClickable(false);
                }
                dataBinding.rightOneImg.setSelected(false);
                dataBinding.rightFiveImg.setSelected(false);
                dataBinding.rightOneImg.setClickable(false);
                dataBinding.rightFiveImg.setClickable(false);
            } else if (length > shownLength) {
                dataBinding.leftOneImg.setSelected(0 != shownLength);
                dataBinding.rightOneImg.setSelected(true);
                dataBinding.leftFiveImg.setSelected(0 != shownLength);
                dataBinding.rightFiveImg.setSelected(true);
                dataBinding.leftOneImg.setClickable(0 != shownLength);
                dataBinding.rightOneImg.setClickable(true);
                dataBinding.leftFiveImg.setClickable(0 != shownLength);
                dataBinding.rightFiveImg.setClickable(true);
            }
        } else {
            dataBinding.leftOneImg.setSelected(false);
            dataBinding.rightOneImg.setSelected(false);
            dataBinding.leftFiveImg.setSelected(false);
            dataBinding.rightFiveImg.setSelected(false);
            dataBinding.leftOneImg.setClickable(false);
            dataBinding.rightOneImg.setClickable(false);
            dataBinding.leftFiveImg.setClickable(false);
            dataBinding.rightFiveImg.setClickable(false);
        }
    }

    /**
     * 尝试棋局进度按钮，按钮点亮灭有差别
     */
    private void setProgressBtnStateForTryIt() {
        // Only during analysis. Example: a full line of 5 with 3 shown turns all four buttons on;
        // 0 shown leaves only forward; 5 shown leaves only back.
        if (!startAnalysisBool) {
            return;
        }
        if (null != tryItSituationStr && null != tryItSituationStrDM) {
            int length = BaseUtils.getSituationStrLength(tryItSituationStrDM);
            int shownLength = BaseUtils.getSituationStrLength(tryItSituationStr);
            if (length == shownLength) {
                if (0 != length) {
                    dataBinding.layoutFiveBtn.leftOneImgA.setSelected(true);
                    dataBinding.layoutFiveBtn.leftFiveImgA.setSelected(true);
                    dataBinding.layoutFiveBtn.leftOneImgA.setClickable(true);
                    dataBinding.layoutFiveBtn.leftFiveImgA.setClickable(true);
                } else {
                    dataBinding.layoutFiveBtn.leftOneImgA.setSelected(false);
                    dataBinding.layoutFiveBtn.leftFiveImgA.setSelected(false);
                    dataBinding.layoutFiveBtn.leftOneImgA.setClickable(false);
                    dataBinding.layoutFiveBtn.leftFiveImgA.setClickable(false);
                }
                dataBinding.layoutFiveBtn.rightOneImgA.setSelected(false);
                dataBinding.layoutFiveBtn.rightFiveImgA.setSelected(false);
                dataBinding.layoutFiveBtn.rightOneImgA.setClickable(false);
                dataBinding.layoutFiveBtn.rightFiveImgA.setClickable(false);
            } else if (length > shownLength) {
                dataBinding.layoutFiveBtn.leftOneImgA.setSelected(0 != shownLength);
                dataBinding.layoutFiveBtn.rightOneImgA.setSelected(true);
                dataBinding.layoutFiveBtn.leftFiveImgA.setSelected(0 != shownLength);
                dataBinding.layoutFiveBtn.rightFiveImgA.setSelected(true);
                dataBinding.layoutFiveBtn.leftOneImgA.setClickable(0 != shownLength);
                dataBinding.layoutFiveBtn.rightOneImgA.setClickable(true);
                dataBinding.layoutFiveBtn.leftFiveImgA.setClickable(0 != shownLength);
                dataBinding.layoutFiveBtn.rightFiveImgA.setClickable(true);
            }
        } else {
            dataBinding.layoutFiveBtn.leftOneImgA.setSelected(false);
            dataBinding.layoutFiveBtn.rightOneImgA.setSelected(false);
            dataBinding.layoutFiveBtn.leftFiveImgA.setSelected(false);
            dataBinding.layoutFiveBtn.rightFiveImgA.setSelected(false);
            dataBinding.layoutFiveBtn.leftOneImgA.setClickable(false);
            dataBinding.layoutFiveBtn.rightOneImgA.setClickable(false);
            dataBinding.layoutFiveBtn.leftFiveImgA.setClickable(false);
            dataBinding.layoutFiveBtn.rightFiveImgA.setClickable(false);
        }
    }

    /**
     * 分支进度按钮，按钮点亮灭有差别
     *
     * @param length 当前步数
     */
    @SuppressLint("SetTextI18n")
    private void setProgressNumberForVariant(int length) {
        // Length 1 or less: back is off and forward is on when the branch reply has more than one
        // entry.
        if (length <= 1) {
            dataBinding.layoutFiveBtn.leftOneImgA.setSelected(false);
            dataBinding.layoutFiveBtn.leftFiveImgA.setSelected(false);
            dataBinding.layoutFiveBtn.leftOneImgA.setClickable(false);
            dataBinding.layoutFiveBtn.leftFiveImgA.setClickable(false);
            if (variantSplit.size() > 1) {
                dataBinding.layoutFiveBtn.rightFiveImgA.setSelected(true);
                dataBinding.layoutFiveBtn.rightOneImgA.setSelected(true);
                dataBinding.layoutFiveBtn.rightOneImgA.setClickable(true);
                dataBinding.layoutFiveBtn.rightFiveImgA.setClickable(true);
                dataBinding.bestNum.setAlpha(1);
            } else {
                dataBinding.layoutFiveBtn.rightFiveImgA.setSelected(false);
                dataBinding.layoutFiveBtn.rightOneImgA.setSelected(false);
                dataBinding.layoutFiveBtn.rightOneImgA.setClickable(false);
                dataBinding.layoutFiveBtn.rightFiveImgA.setClickable(false);
            }
        } else {
            // During analysis the full length is branchMaxLength, otherwise the full branch
            // string's entry count; at that length forward is off.
            int v = startAnalysisBool ? branchMaxLength : variationDataStrDM.split(",").length;
            if (length == v) {
                dataBinding.layoutFiveBtn.rightOneImgA.setSelected(false);
                dataBinding.layoutFiveBtn.leftOneImgA.setSelected(true);
                dataBinding.layoutFiveBtn.rightFiveImgA.setSelected(false);
                dataBinding.layoutFiveBtn.leftFiveImgA.setSelected(true);
                dataBinding.layoutFiveBtn.rightOneImgA.setClickable(false);
                dataBinding.layoutFiveBtn.leftOneImgA.setClickable(true);
                dataBinding.layoutFiveBtn.rightFiveImgA.setClickable(false);
                dataBinding.layoutFiveBtn.leftFiveImgA.setClickable(true);
                dataBinding.bestNum.setAlpha(1);
            } else {
                dataBinding.layoutFiveBtn.leftOneImgA.setSelected(true);
                dataBinding.layoutFiveBtn.rightOneImgA.setSelected(true);
                dataBinding.layoutFiveBtn.leftFiveImgA.setSelected(true);
                dataBinding.layoutFiveBtn.rightFiveImgA.setSelected(true);
                dataBinding.layoutFiveBtn.leftOneImgA.setClickable(true);
                dataBinding.layoutFiveBtn.rightOneImgA.setClickable(true);
                dataBinding.layoutFiveBtn.leftFiveImgA.setClickable(true);
                dataBinding.layoutFiveBtn.rightFiveImgA.setClickable(true);
                dataBinding.bestNum.setAlpha(1);
            }
        }
    }

    // 分析中操作分支按钮，否则操作主按钮
    private void setRightFiveClickable(boolean isClick) {
        // During analysis the analysis row's button changes, otherwise the main row's.
        if (startAnalysisBool) {
            dataBinding.layoutFiveBtn.rightFiveImgA.setClickable(isClick);
            dataBinding.layoutFiveBtn.rightFiveImgA.setSelected(isClick);
        } else {
            dataBinding.rightFiveImg.setClickable(isClick);
            dataBinding.rightFiveImg.setSelected(isClick);
        }
    }

    private void setRightOneClickable(boolean isClick) {
        if (startAnalysisBool) {
            dataBinding.layoutFiveBtn.rightOneImgA.setClickable(isClick);
            dataBinding.layoutFiveBtn.rightOneImgA.setSelected(isClick);
        } else {
            dataBinding.rightOneImg.setClickable(isClick);
            dataBinding.rightOneImg.setSelected(isClick);
        }
    }

    //根据落子数设置路线按钮状态
    private void setRouteState() {
        // The quarter-turn button works only with stones on the board.
        int allPlaceCount = BaseUtils.getAllPlaceCount(playBoardHelper);
        if (0 == allPlaceCount) {
            dataBinding.nszRoute.setAlpha(0.3f);
            dataBinding.nszRoute.setClickable(false);
        } else {
            dataBinding.nszRoute.setAlpha(1);
            dataBinding.nszRoute.setClickable(true);
        }
    }

    /**
     * Shows either the price or the card's time in the card area; position -1 uses the default
     * plan name.
     */
    @SuppressLint("SetTextI18n")
    private void setShowCardPrice(int position) {
        for (int i = 0; i < engineBeanList.size(); i++) {
            int usePackageId = SharedPreferencesUtil.getIntSp(context, "MY_USE_ENGINE_ID", -1);
            if (usePackageId == engineBeanList.get(i).getId()) {
                showDiscountPrice = String.valueOf(remainingTime).equals(engineBeanList.get(i).getRemainingTime());
            }
        }
        if ("".equals(myCardData)) {
            dataBinding.enginePrice.setVisibility(View.VISIBLE);
            dataBinding.cardInfo.setVisibility(View.GONE);
            if (-1 != position) {
                dataBinding.engineName.setText(engineBeanList.get(position).getName());
            }
        } else {
            if (0 < remainingTime) {
                dataBinding.enginePrice.setVisibility(View.GONE);
                dataBinding.cardInfo.setVisibility(View.VISIBLE);
                if (showDiscountPrice) {//剩余时间
                    dataBinding.engineTime.setText(getString(2131756714) + remainingTime + getString(2131756153));
                    dataBinding.engineName.setText((-1 == position) ? "" + engineNameDefult : engineBeanList.get(position).getName());
                } else {
                    dataBinding.engineTime.setText(NumberFormatUtil.numberToThree(discountPrice) + getString(2131757178) + getString(2131755038));
                    dataBinding.engineName.setText((-1 == position) ? "" + engineNameDefult : engineBeanList.get(position).getName());
                }
            } else {
                dataBinding.enginePrice.setText(NumberFormatUtil.numberToThree(discountPrice) + getString(2131757178) + getString(2131755038));
                dataBinding.engineName.setText((-1 == position) ? "" + engineNameDefult : engineBeanList.get(position).getName());
                dataBinding.enginePrice.setVisibility(View.VISIBLE);
                dataBinding.cardInfo.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 拼接两段棋谱，并去掉交界处重复的zt或zr
     *
     * @param trunk  -- 主干
     * @param branch -- 分枝
     * @return 拼接后的棋谱，branch为null时返回空串
     */
    public static String setSituation(String trunk, String branch) {
        // Example: "1,zt" joined with "zt" becomes "1,zt,zt" and then "1,zt". A null trunk returns
        // branch alone.
        if (null != trunk && !"".equals(trunk)) {
            branch = trunk + "," + branch;
        }
        if (null != branch) {
            return branch.replaceAll(",zt,zt", ",zt").replaceAll(",zr,zr", ",zr");
        }
        return "";
    }

    /**
     * Shows the default plan name and list price.
     */
    @SuppressLint("SetTextI18n")
    private void setToStoreTipsData() {
        dataBinding.engineName.setText(engineNameDefult);
        dataBinding.enginePrice.setText(enginePriceDefault + getString(R.string.text_ai_solution_account_unit) + getString(R.string.text_ai_solution_account_name));
    }

    /**
     * Mirrors the mode flags on the tool buttons.
     */
    private void setToolsState() {
        dataBinding.sitonDelete.setSelected(isDeleteStone);
        dataBinding.playBlack.setSelected(isPlayBlack);
        dataBinding.playWhite.setSelected(isPlayWhite);
        dataBinding.playAlternate.setSelected(isPlayAlternate);
        dataBinding.tryItA.setSelected(tryingStatus);
        dataBinding.target.setSelected(isTarget);
    }

//---------------------------------------------------

    //滑动屏幕--查看分支
    private void setTransverseSlides(float downTime, float upTime) {
        // Steps the shown branch toward a target set by drag distance. Example: +370 px gives 3.7,
        // floored to 3, so the target is lastBranchLength + 3 capped at branchMaxLength; leftward
        // drags are floored at 1. Each call moves one step, so repeated move events approach the
        // target.
        if (!playBoardHelper.isLabelMode) {
            return;
        }
        float x = downTime - upTime;
        if (x > 150 || -150 > x) {
            int moveNumber;
            float temp = x / 100;
            if (temp > 0) {
                moveNumber = (int) Math.floor(temp);
                moveNumber = Math.min(lastBranchLength + moveNumber, branchMaxLength);
                leftToRightSlide = true;
                rightToLeftSlide = false;
            } else {
                moveNumber = (int) Math.ceil(temp);
                moveNumber = Math.max(lastBranchLength + moveNumber, 1);
                rightToLeftSlide = true;
                leftToRightSlide = false;
            }
            if (moveNumber != branchLength && !alreadyPlayStone) {
                if (sendCommandBean != null) {
                    if (branchLength > moveNumber) {
                        LogUtil.e("test-tttttt", "------2-------");
                        // 线开始减少
                        showBranchClickReduce();
                    } else {
                        showBranchClickAdd();
                    }
                    branchLength = BaseUtils.getSituationStrLength(variationDataStr);
                    VoiceUtil.setSoundSource(context, R.raw.button);
                }
            }

        }
    }

    /**
     * Same scheme for the try-it line, capped at the full line and floored at 0.
     */
    private void setTransverseSlidesForTryIt(float downTime, float upTime) {
        if ("".equals(tryItSituationStrDM) || tryItSituationStrDM == null) {
            return;
        }
        float x = downTime - upTime;
        if (x > 150 || -150 > x) {
            int moveNumber;
            float temp = x / 100;
            int situationLength;
            if ("".equals(tryItSituationStr)) {
                situationLength = 0;
            } else {
                situationLength = BaseUtils.getSituationStrLength(tryItSituationStr);
            }
            if (temp > 0) {
                //右滑
                moveNumber = (int) Math.floor(temp);
                moveNumber = Math.min(lastTryItLength + moveNumber, tryItSituationStrDM.split(",").length);
            } else {
                //左滑
                moveNumber = (int) Math.ceil(temp);
                moveNumber = Math.max(lastTryItLength + moveNumber, 0);
            }

            if (moveNumber != situationLength) {
                clearList();
                setClearBoardState();
                if (situationLength > moveNumber) {
                    //回退
                    tryItSlideReduce();
                    VoiceUtil.setSoundSource(context, R.raw.play_stone_sound);
                } else {
                    tryItSlideAdd();
                    VoiceUtil.setSoundSource(context, R.raw.put_stone);
                }
            }
        }
    }

    /**
     * Appends to the try-it line; an empty result is ignored unless the line is empty. The full
     * line follows and the redo list clears.
     */
    private void setTryItSituationStr(String result) {
        if (tryItSituationStr == null || "".equals(tryItSituationStr)) {
            tryItSituationStr = result;
        } else {
            if (!"".equals(result)) {
                tryItSituationStr = tryItSituationStr + "," + result;
            }
        }
        if (startAnalysisBool) {
            koTAdapter.setHighlightedNumber(BaseUtils.getSituationStrLength(tryItSituationStr));
            koRAdapter.setHighlightedNumber(BaseUtils.getSituationStrLength(tryItSituationStr));
        }

        tryItSituationStrDM = tryItSituationStr;
        if (tryItReviewList != null) {
            tryItReviewList.clear();
        }

        setProgressBtnStateForTryIt();
        deleteLaseOptions();
        clearList();
        setClearBoardState();


    }

    /*
     * 支线点击加
     * */
    private void showBranchClickAdd() {
        // Returns with nothing to restore; otherwise restores the last removed entry and moves a
        // ko marker back from its review list.
        if (variantReduceList == null || variantReduceList.size() == 0) {
            return;
        }
        deleteLaseOptions();
        lastReviewVariantStr = variantReduceList.get(variantReduceList.size() - 1);
        LogUtil.log("test-tttttt", "1 lastReviewVariantStr:  " + lastReviewVariantStr);
        if (variationDataStr == null || "".equals(variationDataStr)) {
            variationDataStr = variantReduceList.get(variantReduceList.size() - 1);
        } else {
            variationDataStr = variationDataStr + "," + variantReduceList.get(variantReduceList.size() - 1);
        }
        LogUtil.log("test-tttttt", "2 variationDataStr:  " + variationDataStr);
        variantReduceList.remove(variantReduceList.size() - 1);

        playBoardHelper.resetStoneOpacity(dataBinding.boardView);
        playBoardHelper.showNumberedMarks(dataBinding.boardView,
                variationDataStr, BaseUtils.getSituationStrLength(tryItSituationStr));

        if (variationDataStr == null) {
            return;
        }
        if (startAnalysisBool) {
            setProgressNumberForVariant(BaseUtils.getSituationStrLength(variationDataStr));
        } else {
            setProgressBtnStateForBest();
        }
        if (lastReviewVariantStr == null) {
            return;
        }
        lastReviewVariantStr = lastReviewVariantStr.replaceAll(",", "");
        if (lastReviewVariantStr.equals("zt") && this.kotReViewListVariant != null && this.kotReViewListVariant.size() != 0) {
            // 白提
            this.kotListVariant.add(this.kotReViewListVariant.get(this.kotReViewListVariant.size() - 1));
            this.kotReViewListVariant.remove(this.kotReViewListVariant.size() - 1);
            lastReviewVariantStr = null;
        } else {
            if (lastReviewVariantStr.equals("zr")) {
                //白扑
                if (this.korReViewListVariant != null && this.korReViewListVariant.size() != 0) {
                    this.korListVariant.add(this.korReViewListVariant.get(this.korReViewListVariant.size() - 1));
                    Log.d("TAG_ADD", " -----------------4 " + this.korListVariant.size());
                    this.korReViewListVariant.remove(this.korReViewListVariant.size() - 1);
                    lastReviewVariantStr = null;
                }
            }
        }

        koTAdapter.setHighlightedNumber(BaseUtils.getSituationStrLength(tryItSituationStr) + BaseUtils.getSituationStrLength(variationDataStr));
        koRAdapter.setHighlightedNumber(BaseUtils.getSituationStrLength(tryItSituationStr) + BaseUtils.getSituationStrLength(variationDataStr));
        adapterNotify();

    }

    /**
     * Parses a branch reply into variantList. Entries above the threshold become hand numbers,
     * passes or ko markers; isVariationDataStr recounts the branch and draws it. At the question's
     * move count the result becomes the best line.
     */
    private void showBranchClickOnStartAnalysis(String result, boolean isVariationDataStr) throws Exception {
        if (startAnalysisBool) {
            boolean currentStep = playBoardHelper.getMoveCount() == questionCount;// 判断是否是这题限制的手数

            this.variantSplit = Arrays.asList(result.substring(0, result.indexOf("&")).split(";"));
            this.variantList = new ArrayList<>();

            boolean asMove = false;

            if (isVariationDataStr) {
                branchMaxLength = BaseUtils.getSituationStrLength(tryItSituationStr);
                branchLength = 0;
            }
            for (int i = 1; i < this.variantSplit.size(); i++) {
                String move = this.variantSplit.get(i).split(" ")[1];

                if (i == 1) {
                    currentBranchNumber = Double.parseDouble(this.variantSplit.get(i).split(" ")[2]);
                }

                // An entry counts when its visits over the first entry's visits exceed the
                // threshold.
                double branchRatio = Double.parseDouble(this.variantSplit.get(i).split(" ")[2]) / currentBranchNumber;
                if (branchRatio > SharedPreferencesUtil.getFloatSp(context, "BRANCH_LENGTH_CHOICE", 0.003f)) {//阈值处理
                    if (move == null) continue;
                    if (move.equals("KO_D") || move.equals("FSTP")) {
                        if (isVariationDataStr) {
                            branchMaxLength++;
                        }
                        if (leftToRightSlide || rightToLeftSlide) {
                            if (this.variantList.size() < branchLength)
                                this.variantList.add("-1");
                        } else {
                            if (currentStep || isVariationDataStr) {
                                if (this.variantList.size() < branchMaxLength) {
                                    this.variantList.add("-1");
                                }
                            }
                        }
                        if (i == 1) branchLength++;
                        else asMove = true;
                    } else if (move.equals("KO_T") || move.equals("KO_R")) {
                        if (isVariationDataStr) {
                            branchMaxLength++;
                        }
                        if (leftToRightSlide || rightToLeftSlide) {
                            if (this.variantList.size() < branchLength) {
                                this.variantList.add(getKoData(move));
                            }
                        } else {
                            if (currentStep || isVariationDataStr) {
                                if (this.variantList.size() < branchMaxLength) {
                                    if (isVariationDataStr) setKoDataVariant(move, i);
                                    this.variantList.add(getKoData(move));
                                }
                            }
                        }
                        if (i == 1) branchLength++;
                        else asMove = true;
                    } else {
                        // 普通落子：在出现劫之前每手都计入支线长度
                        if (!asMove) branchLength++;
                        // A move such as "C10" is read char by char; the letter gives x as its
                        // index minus one and the digits give y, e.g. "C10" on 13 lines gives row
                        // 13 − 10 = 3.
                        for (String allMove : move.split("")) {
                            if (!"".equals(allMove)) {
                                if (mapUtil.getXIndex(allMove) != null) {
                                    int x = Integer.parseInt(mapUtil.getXIndex(allMove)) - 1;
                                    int y = Integer.parseInt(NumberFormatUtil.getNumberInString(move));
                                    if (isVariationDataStr || currentStep) {
                                        branchMaxLength++;
                                    }
                                    if (leftToRightSlide || rightToLeftSlide) {
                                        if (this.variantList.size() < branchLength) {
                                            this.variantList.add(AlgorithmUtil.xyToHandsNumber(x, BOARD_SIZE - y, BOARD_SIZE));
                                        }
                                    } else {
                                        if (currentStep || isVariationDataStr) {
                                            if (this.variantList.size() < branchMaxLength) {
                                                this.variantList.add(AlgorithmUtil.xyToHandsNumber(x, BOARD_SIZE - y, BOARD_SIZE));
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            if (isVariationDataStr && !leftToRightSlide && !rightToLeftSlide && !playBoardHelper.isLabelMode) {
                adapterNotify();
            }
            StringBuilder builder = new StringBuilder();
            for (String item : this.variantList) {
                builder.append(item).append(",");
            }
            if (builder.length() > 0) builder = new StringBuilder(builder.substring(0, builder.length() - 1));
            // At the question's move count the built line becomes the best line, with any ko tail
            // removed.
            if (currentStep) {
                questionBestSituationDM = removeKo(builder.toString());
            }
            if (isVariationDataStr) {
                variationDataStr = builder.toString();
                variationDataStrDM = variationDataStr;
                branchMaxLength = BaseUtils.getSituationStrLength(variationDataStr);
                playBoardHelper.clearVariationStones(dataBinding.boardView);
                playBoardHelper.resetStoneOpacity(dataBinding.boardView);
                LogUtil.e("test-tttttt", "------1-------  variationDataStr: " + variationDataStr);
                if (!"".equals(variationDataStr)) {
                    setShowVariantBool = true;
                    playBoardHelper.showNumberedMarks(dataBinding.boardView,
                            variationDataStr, BaseUtils.getSituationStrLength(tryItSituationStr));
                }
                playBoardHelper.refreshMarks(dataBinding.boardView);
                setProgressNumberForVariant(BaseUtils.getSituationStrLength(variationDataStr));

            }
        }
    }

    /*
     * 支线点击减
     * */
    private void showBranchClickReduce() {
        // Moves the last entry of the shown branch onto the redo list. Example: "5,9,12" becomes
        // "5,9" with "12" stored; a single entry leaves "".
        if (variationDataStr == null) {
            return;
        }
        LogUtil.d("test-tttttt", "-- 1 variationDataStr:  " + variationDataStr + "\n variantReduceList： " + variantReduceList);
        if (variationDataStr.contains(",")) {
            String[] split = variationDataStr.split("");
            LogUtil.d("test-tttttt", "-- 1-1 split:  " + Arrays.toString(split));
            for (int i = split.length - 1; i >= 0; i--) {
                if (",".equals(split[i])) {
                    String reduceText = variationDataStr.substring(i).replaceAll(",", "").replaceAll(" ", "");
                    lastReviewVariantStr = variationDataStr.substring(i);
                    LogUtil.d("test-tttttt", "-- 1-for lastReviewVariantStr:  " + lastReviewVariantStr);
                    variantReduceList.add(reduceText);
                    LogUtil.d("test-tttttt", "-- 1-for variantReduceList:  " + variantReduceList);
                    variationDataStr = variationDataStr.substring(0, i);
                    LogUtil.d("test-tttttt", "-- 1-for variationDataStr:" + variationDataStr);
                    break;
                }
            }
        } else {
            lastReviewVariantStr = variationDataStr;
            variantReduceList.add(lastReviewVariantStr);
            variationDataStr = "";
        }

        playBoardHelper.resetStoneOpacity(dataBinding.boardView);
        playBoardHelper.showNumberedMarks(dataBinding.boardView,
                variationDataStr, BaseUtils.getSituationStrLength(tryItSituationStr));
        if (startAnalysisBool) {
            setProgressNumberForVariant(BaseUtils.getSituationStrLength(variationDataStr));
        } else {
            setProgressBtnStateForBest();
        }

        LogUtil.d("test-tttttt", "- 1- 2 lastReviewVariantStr:  " + lastReviewVariantStr);
        lastReviewVariantStr = lastReviewVariantStr.replaceAll(",", "");
        LogUtil.d("test-tttttt", "- 1 - 3 lastReviewVariantStr:  " + lastReviewVariantStr);
        if ((lastReviewVariantStr.equals("zt") && this.kotListVariant != null && this.kotListVariant.size() != 0)) {
            // 白提
            this.kotReViewListVariant.add(this.kotListVariant.get(this.kotListVariant.size() - 1));
            this.kotListVariant.remove(this.kotListVariant.size() - 1);
            lastReviewVariantStr = null;
        } else {
            if (lastReviewVariantStr.equals("zr")) {
                //白扑
                if (this.korListVariant != null && this.korListVariant.size() != 0) {
                    this.korReViewListVariant.add(this.korListVariant.get(this.korListVariant.size() - 1));
                    this.korListVariant.remove(this.korListVariant.size() - 1);
                    lastReviewVariantStr = null;
                }
            }
        }
        koTAdapter.setHighlightedNumber(BaseUtils.getSituationStrLength(tryItSituationStr) + BaseUtils.getSituationStrLength(variationDataStr));
        koRAdapter.setHighlightedNumber(BaseUtils.getSituationStrLength(tryItSituationStr) + BaseUtils.getSituationStrLength(variationDataStr));
        adapterNotify();
    }

    /**
     * Shows a toast when no picker rows exist yet.
     */
    private void showEngineDialogAndClickListener() {
        if (engineBeanList != null) {
            checkEngineDialog(true);
        } else {
            MyToast.showToast(context, getString(R.string.text_analysis_room_engine_dialog_tips), Toast.LENGTH_SHORT);
        }
    }

    /**
     * Asks the current options with the engine id and user name; the options data is read by
     * optionsSuccessMethod.
     */
    private void showEngineOptions() {
        Map<String, Object> options_map = new HashMap<>();
        options_map.put("get_moves", true);
        options_map.put("engine_id", engineId);
        options_map.put("username", SharedPreferencesUtil.getStringSp(context, "USER_NAME", ""));
        presenter.startEngine(engineId, options_map);
    }

    //添加回显变化到到答案数列
    private void showCurrentVariant() {
        if (!StringUtils.isEmpty(questionBestSituationDM) && !startAnalysisBool) {
            // Example: a best line of 6 with label "2/6" and a 2-step branch shows the full line
            // and steps back 4 times, leaving 2 shown.
            int largerNumber = BaseUtils.getSituationStrLength(questionBestSituationDM);
            // If the best-count label starts with "0/", nothing counts as shown yet. Otherwise the
            // current variation's length is used.
            int smallerNumber = dataBinding.bestNum.getText().toString().startsWith("0/") ? 0 : BaseUtils.getSituationStrLength(variationDataStr);

            variationDataStr = questionBestSituationDM;
            variationDataStrDM = questionBestSituationDM;
            variantReduceList.clear();
            playBoardHelper.resetStoneOpacity(dataBinding.boardView);
            playBoardHelper.showSequenceMarks(dataBinding.boardView, questionBestSituationDM);
            for (int j = 0; j < largerNumber - smallerNumber; j++) {
                clickForLeftOne();
                LogUtil.e("test-tttttt", "4   size: " + variantReduceList.size());

            }
            if (tryingStatus) {
                playBoardHelper.setLabelMode(false);
            }

        }
    }

    /**
     * A single space means no zone. Marks change only when the group's colour changes, and the
     * group's colour becomes the result colour.
     */
    private void showTargetMethod(String data) {
        if (" ".equals(data)) {
            mTargetZone = null;
            playBoardHelper.clearMarkStones(dataBinding.boardView);
            return;
        }
        mTargetZone = AlgorithmUtil.xyToHandsNumber(data.replaceAll(" ", ","), BOARD_SIZE);
        if ("".equals(mTargetZone)) {
            mTargetZone = null;
            playBoardHelper.clearMarkStones(dataBinding.boardView);
            return;
        }
        if (lastStoneColor != getStoneColor(mTargetZone)) {
            playBoardHelper.clearMarkStones(dataBinding.boardView);
        }
        playBoardHelper.showMarkedStones(dataBinding.boardView, mTargetZone, getStoneColor(mTargetZone) == 1);
        lastStoneColor = getStoneColor(mTargetZone);
    }

    public static String getEngineId(AiSolutionActivity context) {
        return context.engineId;
    }

    public static long getEngineTime(AiSolutionActivity context) {
        return context.engine_time;
    }

    public static FreeEnginePresenter getShtPresenterOf(AiSolutionActivity context) {
        return context.getShtPresenter;
    }

    public static Handler getHandlerOf(AiSolutionActivity context) {
        return context.handler;
    }

    public static boolean isNoTipsOf(AiSolutionActivity context) {
        return context.noTips;
    }

    public static NumberFormat getNumberFormatOf(AiSolutionActivity context) {
        return context.numberFormat;
    }

    public static int getOptions2NumOf(AiSolutionActivity context) {
        return context.options2Num;
    }

    /**
     * Back asks before stopping during analysis, releases the engine when only it runs, and
     * otherwise closes.
     */
    public void backActivity() {
        if (startFreeEngine && startAnalysisBool)
            stopAnalysisDialog();
        else if (startFreeEngine)
            handler.sendEmptyMessage(68);
        else
            finish();
    }

    @Override
    public void checkLifeCourseUserFailed(String mesg) {
        CourseUserDispatcher.notifyCheckUserFailed(this, mesg);
    }

    @Override
    public void checkLifeCourseUserSuc(CheckLifeCourse courseIsOverBean) {
        CourseUserDispatcher.notifyCheckUserSuccess(this, courseIsOverBean);
    }

    @Override
    public void finish() {
        if (NEED_RESULT) {
            Intent intent = new Intent();
            intent.putExtra("TO_AI_TRY_PLAY", tryItSituationStr);
            setResult(20230831, intent);
        }
        super.finish();
    }

    @Override
    public void getFreeEngineIdFailed(String json) {
        LogoutUtil.checkStatus(json);
        progressDialogUtil.hideProgressDialog();
    }

    @Override
    public void getFreeEngineIdSuccess(GetFreeEngineBean getFreeEngineBean) {
        if ("0".equals(getFreeEngineBean.getCode())) {
            Message message = Message.obtain();
            message.what = 155;
            message.obj = getFreeEngineBean.getData().get(0).getId();
            handler.sendMessage(message);
        } else {
            LogoutUtil.checkStatus(getFreeEngineBean.getMsg());
            progressDialogUtil.hideProgressDialog();
        }
    }

    @Override
    public void getShtFailed(String errorMsg) {
        progressDialogUtil.hideProgressDialog();
        LogoutUtil.checkStatus(errorMsg);
    }

    @Override
    public void getShtSuccess(GetShtBean getShtBean) {
        if ("0".equals(getShtBean.getCode())) {
            String sgf = getShtBean.getData().get(0).getSgf();
            dataBinding.boardView.reset();
            playBoardHelper.resetBoardState(dataBinding.boardView);
            playBoardHelper.refreshMarks(dataBinding.boardView);
            mTargetZone = null;
            SgfParser sgfParser = new SgfParser(sgf, false, BOARD_SIZE);
            String sgfAB = sgfParser.getAddBlack(), sgfAW = sgfParser.getAddWhite();
            blackNum = BaseUtils.getSituationStrLength(sgfAB);
            whiteNum = BaseUtils.getSituationStrLength(sgfAW);

            int[][] boardTemp = new int[BOARD_SIZE][BOARD_SIZE];
            if (sgfAB != null) {
                playBoardHelper.fillBoardArray(boardTemp, sgfAB, 1);
            }
            if (sgfAW != null) {
                playBoardHelper.fillBoardArray(boardTemp, sgfAW, -1);
            }
            String placeSituationStr = playBoardHelper.boardToMoveString(boardTemp, sgfParser.getFirstColor());
            placeSituationStrDM = placeSituationStr;
            playBoardHelper.playMoves(context, dataBinding.boardView, placeSituationStr);

            if (startFreeEngine || startAnalysisBool) {
                sync = false;
                sendCommandSetMoves("4839");
            }
            setRouteState();
            setClearBoardState();
            userClickStart = false;

            setImg(dataBinding.img, toBlackPlayer ? 1 : -1);
            dataBinding.pathCode.setText(getResult());
            toBlackPlay();
            setFirstColor();
            tryingStatus = false;
            // The position always ends in try-it, since tryingStatus is forced false just before
            // the toggle.
            clickForStartTryIt();
        } else {
            LogoutUtil.checkStatus(getShtBean.getMsg());
        }
        progressDialogUtil.hideProgressDialog();
    }

    @Override
    public void getTargetGroupSuccess(GetTargetGroupBean getTargetGroupBean) {
        try {
            String data = getTargetGroupBean.getData();
            // Reply data must contain '&'; the first ';' segment is the zone and the last the
            // board state.
            String dataSubString = data.substring(0, data.indexOf("&"));
            String[] xyStrList = dataSubString.split(";");
            String xyStr = xyStrList[xyStrList.length - 1].trim();
            String status = mapUtil.getBoardStates(xyStr);
            if (!"success".equals(status)) {
                MyToast.showToast(context, status, Toast.LENGTH_SHORT);
                mTargetZone = null;
                progressDialogUtil.hideProgressDialog();
                return;
            }
            showTargetMethod(xyStrList[0]);
            setImg(dataBinding.img, toBlackPlayer ? 1 : -1);
            dataBinding.pathCode.setText(getResult());
            progressDialogUtil.hideProgressDialog();
            // After a set_stones reply chose a zone, the fighting zone follows.
            if (resetTargetZone) {
                sendCommandFightingZone();
                resetTargetZone = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getTargetGroupFailed(String errorMsg) {
        LogoutUtil.checkStatus(errorMsg);
        progressDialogUtil.hideProgressDialog();
    }

    /**
     * First step of the start chain; the argument is not used.
     */
    public void handlerCommandRule(String currentCommand) {
        progressDialogUtil.showProgressDialog(true);
        Map<String, Object> params = new HashMap<>();
        params.put("command", "rule");
        params.put("params", "ldp");
        params.put("get_moves", true);
        params.put("currentCommand", "rule");
        presenter.sendCommand(engineId, params);
    }

    @Override
    public void initData() {
        // An intent position is loaded and analysed at once; otherwise the last saved position is
        // restored and the tips dialog may show.
        if (!BaseUtils.getSituationIsEmpty(stringExtra)) {
            try {
                setSituationForAI(stringExtra);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            noTips = SharedPreferencesUtil.getBoolean(context, "AI_ANALYSIS_TIPS", false);
            if (!noTips) {
                dialogUtil.setOnCancelClickListener(this::saveAnalysisTipsShown);
                dialogUtil.setOnConfirmClickListener(this::dismissDialog);
                dialogUtil.showDialogTwoButton(getString(2131755009), getString(2131755008), getString(2131756267),
                        getString(2131755445));
            }
            String situationForAI = SharedPreferencesUtil.getStringSp(context, "LAST_ANALYSIS_SITUATION_FOR_LD", "");
            placeSituationStrDM = situationForAI;
            blackNum = getBlackStoneCount(placeSituationStrDM);
            whiteNum = getWhiteStoneCount(placeSituationStrDM);
            if (!BaseUtils.getSituationIsEmpty(situationForAI)) {
                try {
                    playBoardHelper.playMoves(context, dataBinding.boardView, situationForAI);
                } catch (Exception e) {
                }
            }
            toBlackPlay();
            setImg(dataBinding.img, toBlackPlayer ? 1 : -1);
            dataBinding.pathCode.setText(getResult());
            setRouteState();
            setClearBoardState();
        }
    }

    /**
     * options2Num starts at 1 so the first options2 comes on the third tick.
     */
    private void startAnalysisNow() {
        userClickStart = true;
        handler.sendEmptyMessage(72);
        options2Num = 1;
        trackEvent(context, "LDAnalysisBegin");
    }

    /**
     * Starts try-it in the board's variation, with all step buttons off until moves exist.
     */
    private void startTryIt() {
        tryingStatus = true;
        setToolsState();
        playBoardHelper.enterVariation(context, dataBinding.boardView);//进入变化图
        playBoardHelper.setMarkStyle(0);
        playBoardHelper.refreshMarks(dataBinding.boardView);
        setProgressBtnStateForTryIt();
        setAllClickable(false);
    }

    /**
     * Confirm stops the engine through 68; cancel only closes the dialog.
     */
    private void stopAnalysisDialog() {
        dialogUtil.setOnConfirmClickListener(this::onStopAnalysisConfirmed);
        dialogUtil.setOnCancelClickListener(() -> { });
        dialogUtil.showDialogTwoButton(getString(2131755915), getString(2131755364), getString(2131756330));
    }

    /**
     * Hides a shown branch and resets branch ko lists to the main lists.
     */
    private void sureClickForShowVariant() {
        playBoardHelper.setLabelMode(false);
        playBoardHelper.resetStoneOpacity(dataBinding.boardView);
        setShowVariantBool = false;
        clearKoListForVariant();
        adapterNotify();
        setClearBoardState();
        setProgressBtnStateForTryIt();
    }

    private void syncBoard(String data, String boardState) {
        // zt and zr become "tt", matching how the engine's move list was rewritten.
        data = data.replaceAll("zt", "tt").replaceAll("zr", "tt");
        if (!data.equals(boardState) && startAnalysisBool
                && BaseUtils.getAllPlaceCount(playBoardHelper) != 0) {//非同一路径且在分析
            sync = true;
            sendCommandSetMoves("910");
        }
    }

    private void toBlackPlay() {
        toBlackPlayer = true;
        toWhitePlayer = false;
        dataBinding.toBlack.setSelected(true);
        dataBinding.toWhite.setSelected(false);
        removeBest();
    }

    private void toWhitePlay() {
        toBlackPlayer = false;
        toWhitePlayer = true;
        dataBinding.toBlack.setSelected(false);
        dataBinding.toWhite.setSelected(true);
        removeBest();
    }

    /**
     * Redoes the last undone try-it entry silently; during analysis play_multi_from follows 500 ms
     * later, replacing any pending one, and the counter rescales.
     */
    private void tryItSlideAdd() {
        if (tryItReviewList != null && tryItReviewList.size() != 0) {
            deleteLaseOptions();
            lastReviewStr = tryItReviewList.get(tryItReviewList.size() - 1);
            if ("".equals(tryItSituationStr)) {
                tryItSituationStr = lastReviewStr;
            } else {
                tryItSituationStr = tryItSituationStr + "," + lastReviewStr;
            }
            koTAdapter.setHighlightedNumber(BaseUtils.getSituationStrLength(tryItSituationStr));
            koRAdapter.setHighlightedNumber(BaseUtils.getSituationStrLength(tryItSituationStr));
            playBoardHelper.playMoveSilently(context, dataBinding.boardView, lastReviewStr);
            tryItReviewList.remove(tryItReviewList.size() - 1);
            if (startAnalysisBool) {
                handler.removeMessages(73);
                Message message = Message.obtain();
                message.what = 73;
                message.obj = BaseUtils.getHandsNumAndSituationForKo(touchCount + 1, lastReviewStr, BOARD_SIZE);
                handler.sendMessageDelayed(message, 500);
                upDateCalculation(lastStoneCoordX, lastStoneCoordY);
            }
            if (lastReviewStr.equals("zt") && kotReViewList != null && kotReViewList.size() != 0) { //向右点击添加或删除提子
                kotList.add(kotReViewList.get(kotReViewList.size() - 1));
                kotListVariant.add(kotReViewListVariant.get(kotReViewListVariant.size() - 1));
                kotReViewList.remove(kotReViewList.size() - 1);
                kotReViewListVariant.remove(kotReViewListVariant.size() - 1);
                lastReviewStr = null;
            } else {
                if (lastReviewStr.equals("zr")) {
                    if (korReViewList != null && korReViewList.size() != 0) {
                        korList.add(korReViewList.get(korReViewList.size() - 1));
                        Log.d("TAG_ADD", " -------------3 " + korList.size());
                        korListVariant.add(korReViewListVariant.get(korReViewListVariant.size() - 1));
                        Log.d("TAG_ADD", " -----------------5 " + korListVariant.size());
                        korReViewList.remove(korReViewList.size() - 1);
                        korReViewListVariant.remove(korReViewListVariant.size() - 1);
                        lastReviewStr = null;
                    }
                }
            }
            adapterNotify();
        }
        setClearBoardState();
        setProgressBtnStateForTryIt();
    }

    /**
     * Undoes one try-it entry: the tail after the last comma goes to the redo list and the board
     * rolls back one move. During analysis a goto follows 500 ms later.
     */
    private void tryItSlideReduce() {
        if (tryItSituationStr != null && !"".equals(tryItSituationStr)) {//向左点击返回到上一步且判断是什么状态
            if (tryItSituationStr.contains(",")) {
                String[] strings = tryItSituationStr.split("");
                List<String> allStringList = new ArrayList<>();
                Collections.addAll(allStringList, strings);
                strings = allStringList.toArray(new String[0]);
                for (int index = strings.length - 1; index >= 0; index--) {
                    if (",".equals(strings[index])) {
                        lastReviewStr = tryItSituationStr.substring(BaseUtils.getI(tryItSituationStr, index));
                        tryItReviewList.add(lastReviewStr);
                        tryItSituationStr = tryItSituationStr.substring(0, index);
                        koTAdapter.setHighlightedNumber(BaseUtils.getSituationStrLength(tryItSituationStr));
                        koRAdapter.setHighlightedNumber(BaseUtils.getSituationStrLength(tryItSituationStr));
                        break;
                    }
                }
            } else {
                lastReviewStr = tryItSituationStr;
                tryItReviewList.add(lastReviewStr);
                tryItSituationStr = "";
            }
            playBoardHelper.rollbackTo(dataBinding.boardView, 1);//回退到前一着
            if (lastReviewStr.equals("zt") && kotList != null && kotList.size() != 0) { //向播放后退一步
                kotReViewList.add(kotList.get(kotList.size() - 1));
                kotList.remove(kotList.size() - 1);
                kotReViewListVariant.add(kotListVariant.get(kotListVariant.size() - 1));
                kotListVariant.remove(kotListVariant.size() - 1);
                lastReviewStr = null;
            } else {
                if (lastReviewStr.equals("zr")) {
                    if (korList != null && korList.size() != 0) { //向播放后退一步
                        korReViewList.add(korList.get(korList.size() - 1));
                        korList.remove(korList.size() - 1);
                        korReViewListVariant.add(korListVariant.get(korListVariant.size() - 1));
                        korListVariant.remove(korListVariant.size() - 1);
                        lastReviewStr = null;
                    }
                }
            }
            adapterNotify();
        }
        setClearBoardState();
        setProgressBtnStateForTryIt();
        if (startAnalysisBool) {
            userClickBack = true;
            Message message = Message.obtain();
            message.what = 76;
            message.obj = playBoardHelper.getMoveCount();
            handler.removeMessages(76);
            handler.sendMessageDelayed(message, 500);
            setPosition(-1, 2);
        }
        deleteLaseOptions();
    }

    /**
     * Finds the played point among the suggestions and scales the counters by its share; no match
     * zeroes them.
     */
    private void upDateCalculation(int xAnalysis, int yAnalysis) {
        if (xAnalysisOptionsStr == null || yAnalysisOptionsStr == null) {
            return;
        }
        for (int index = 0; index < xAnalysisOptionsStr.length; index++) {
            if (xAnalysisOptionsStr[index] == xAnalysis) {
                if (yAnalysisOptionsStr[index] == yAnalysis) {
                    if (index < showAnalysisBeanList.size()) {
                        point_po = showAnalysisBeanList.get(index).getNumber();
                    } else {
                        if (index < showAnalysisBeanTwo.size()) {
                            point_po = showAnalysisBeanTwo.get(index).getNumber();
                        } else {
                            refreshNumberToZero();
                            break;
                        }
                    }
                    break;
                } else if (index == xAnalysisOptionsStr.length - 1) {
                    refreshNumberToZero();
                    break;
                }
            } else if (index == xAnalysisOptionsStr.length - 1) {
                refreshNumberToZero();
                break;
            }
        }
        refreshNumberForDrop(point_po);
    }

    /**
     * Switches the running engine to planId with the same komi rule as handlerEngine, after taking
     * speed from the plan.
     */
    private void updateEngine() {
        progressDialogUtil.showProgressDialog(true);
        int placeRule = SharedPreferencesUtil.getIntSp(context, "PLACE_RULE", 0);
        Map<String, Object> paramsShow = new HashMap<>();
        String komi = placeRule == 0 ? "7.5" : "7.0";
        paramsShow.put("engine_id", engineId);
        paramsShow.put("plan_id", planId);
        paramsShow.put("komi", komi);
        if (engineConfigurationDataBean != null) {
            for (int index = 0; index < engineConfigurationDataBean.size(); index++) {
                if (planId == engineConfigurationDataBean.get(index).id) {
                    speed = engineConfigurationDataBean.get(index).po;
                    break;
                }
            }
        }
        presenter.showVariant(engineId, paramsShow);
    }

    /**
     * Sets up state: context first, since every preference read needs it, then all lists before
     * any handler code can run, then the board, tool mode and listeners.
     */
    @Override
    public void initView() {
        activityVBaseBinding.titleText.setText(getString(2131755203));
        //获取AI解题上一页传递数据
        stringExtra = getIntent().getStringExtra("TO_AI_SITUATION");
        context = AiSolutionActivity.this;
        //获取当前棋盘规格
        BOARD_SIZE = SharedPreferencesUtil.getIntSp(context, "BOARD_SIZE", BOARD_SIZE);
        dataBinding.tvRoad.setText(BOARD_SIZE + "路棋盘");
        NEED_RESULT = getIntent().getBooleanExtra("TO_AI_NEED_TRY_PLAY_RESULT", false);

        bottomSheetDialogUtil = new BottomSheetDialogUtil();
        progressDialogUtil = new ProgressDialogUtil(context);

        analysisOptionsX = new ArrayList<>();
        analysisOptionsY = new ArrayList<>();

        analysisOptions2X = new ArrayList<>();
        analysisOptions2Y = new ArrayList<>();

        tryItReviewList = new ArrayList<>();
        variantReduceList = new ArrayList<>();

        kotList = new ArrayList<>();
        korList = new ArrayList<>();
        kotReViewList = new ArrayList<>();
        korReViewList = new ArrayList<>();

        kotListVariant = new ArrayList<>();
        korListVariant = new ArrayList<>();
        kotReViewListVariant = new ArrayList<>();
        korReViewListVariant = new ArrayList<>();
        msgList = new ArrayList<>();

        mapUtil = new MapUtil();
        LinearLayoutManager analysisLayoutManager = new LinearLayoutManager(context);
        LinearLayoutManager analysisOneGgeLayoutManager = new LinearLayoutManager(context);
        LinearLayoutManager analysisTwoGgeLayoutManager = new LinearLayoutManager(context);
        dataBinding.analysisRlv.setLayoutManager(analysisLayoutManager);
        dataBinding.analysisRootRlv.setLayoutManager(analysisOneGgeLayoutManager);
        dataBinding.analysisBestRlv.setLayoutManager(analysisTwoGgeLayoutManager);

        showAnalysisBeanRootList = new ArrayList<>();
        showAnalysisBeanList = new ArrayList<>();
        showAnalysisBeanOne = new ArrayList<>();
        showAnalysisBeanTwo = new ArrayList<>();

        numberFormat = NumberFormat.getIntegerInstance();
        numberFormat.setMinimumFractionDigits(0);

        playBoardHelper = new GoBoardController();//初始化棋盘工具类
        dialogUtil = new AlertDialogUtil(context);

        initBoardView();//初始化棋盘
        //默认为黑
        clickForPlayBlack();
        //引擎
        planId = SharedPreferencesUtil.getIntSp(context, "MY_USE_ENGINE_ID", 1);
        activityVBaseBinding.baseLeftLayout.setOnClickListener(v -> onBackClick(v));
        dataBinding.replay.setOnClickListener(this);
        dataBinding.showTarget.setOnClickListener(this);
        dataBinding.dropOff.setOnClickListener(this);
        dataBinding.rightFiveImg.setOnClickListener(this);
        dataBinding.rightOneImg.setOnClickListener(this);
        dataBinding.leftOneImg.setOnClickListener(this);
        dataBinding.leftFiveImg.setOnClickListener(this);

        dataBinding.layoutFiveBtn.rightFiveImgA.setOnClickListener(this);
        dataBinding.layoutFiveBtn.rightOneImgA.setOnClickListener(this);
        dataBinding.layoutFiveBtn.leftOneImgA.setOnClickListener(this);
        dataBinding.layoutFiveBtn.leftFiveImgA.setOnClickListener(this);

        dataBinding.nszRoute.setOnClickListener(this);
        dataBinding.sitonDeleteLin.setOnClickListener(this);
        dataBinding.getSht.setOnClickListener(this);
        dataBinding.autoGetLin.setOnClickListener(this);
        dataBinding.startAnalysis.setOnClickListener(this);
        dataBinding.clearBoard.setOnClickListener(this);
        dataBinding.titleBarLayout.backImgN1.setOnClickListener(this);
        dataBinding.toBlack.setOnClickListener(this);
        dataBinding.toWhite.setOnClickListener(this);
        dataBinding.titleBarLayout.analysisSpeed1.setOnClickListener(this);
        dataBinding.tryItA.setOnClickListener(this);
        dataBinding.playBlack.setOnClickListener(this);
        dataBinding.playWhite.setOnClickListener(this);
        dataBinding.playAlternate.setOnClickListener(this);
        dataBinding.target.setOnClickListener(this);
        dataBinding.linearEngine.setOnClickListener(this);
        dataBinding.linearRoad.setOnClickListener(this);

        //图片大小适配
        ImgAdaptationUtil imgAdaptationUtil = new ImgAdaptationUtil(context);
        List<View> toolsList = new ArrayList<>();
        toolsList.add(dataBinding.playBlack);
        toolsList.add(dataBinding.playWhite);
        toolsList.add(dataBinding.playAlternate);
        toolsList.add(dataBinding.sitonDeleteLin);
        toolsList.add(dataBinding.target);
        toolsList.add(dataBinding.tryItA);
        toolsList.add(dataBinding.clearBoard);
        imgAdaptationUtil.setToolsWidth(toolsList);


        setProgressBtnStateForTryIt();

        playBoardHelper.setCoordLabelVisible(dataBinding.boardView, SharedPreferencesUtil.getBoolean(context, "SHOW_COORDINATE_ANALYSIS", BooleanValues.trueValue));

        dataBinding.otherStoneRlv1.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        dataBinding.otherStoneRlv2.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        koTAdapter = new StoneViewAdapter(context);
        koRAdapter = new StoneViewAdapter(context);
        koTAdapter.setListener((view, position) -> onKoTItemClick(view, position));

        koRAdapter.setListener((view, position) -> onKoRItemClick(view, position));

        setToolsState();
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) dataBinding.koLin.getLayoutParams();
        layoutParams.height = PxUtils.dip2px(context, PxUtils.isPad() ? 60 : 40);
        dataBinding.koLin.setLayoutParams(layoutParams);
        dataBinding.boardView.postDelayed(() -> adjustBoardFold(), 100);
    }

    /**
     * 控制Rlv位置
     *
     * @param position
     */
    public void moveToPosition(RecyclerView mRlv, int position) {
        // Scrolls only to a position present in either list.
        if (position < showAnalysisBeanList.size() || position < showAnalysisBeanTwo.size()) {
            mRlv.smoothScrollToPosition(position);
        }
    }

    @Override
    public void onBackPressed() {
        backActivity();
    }

    /**
     * 点击事件
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // Routes taps by view id. After any tap the countdown restarts during analysis or stops
        // otherwise.
        switch (v.getId()) {
            case R.id.backImgN1://返回
                backActivity();
                break;
            case R.id.toBlack://执黑
                if (toBlackPlayer) {
                    return;
                }
                toBlackPlay();
                setBoardForFirstColor();
                break;
            case R.id.toWhite://执白
                if (toWhitePlayer) {
                    return;
                }
                toWhitePlay();
                setBoardForFirstColor();
                break;
            // Analysis start: the network check comes first, then try-it closes before the best
            // line is removed.
            case R.id.startAnalysis://开始分析
                variantReduceList.clear();
                variationDataStr = "";
                if (!BaseUtils.webStatusInterceptor(AiSolutionActivity.this)) {
                    return;
                }
                closeTryIt();//先关闭试下  再removeBest

                removeBest();

                dataBinding.best.setVisibility(View.GONE);
                planId = SharedPreferencesUtil.getIntSp(context, "MY_USE_ENGINE_ID", 1);

                // With an engine already running, the position is sent with set_stones; otherwise
                // the start chain begins.
                if (toBlackPlayer || toWhitePlayer) {
                    if (startFreeEngine) {
                        sendCommandSetStones("1539");
                    } else {
                        clickForStartAnalysis();
                    }
                } else {
                    MyToast.showToast(context, getString(2131756499), Toast.LENGTH_SHORT);
                }
                break;
            case R.id.replay://回放
                replayBoard();
                break;
            case R.id.right_five_img://右五手
            case R.id.right_five_img_a://右五手
                // Five-step moves run the whole remaining line: the branch's full length, or
                // undone try-it plus ko entries.
                int situationSum;
                // With StringUtils.isEmpty true for questionBestSituationDM, or with analysis
                // running, the count comes from the variation or the try-it review. Otherwise it is
                // the move count of questionBestSituationDM.
                if (StringUtils.isEmpty(questionBestSituationDM) || startAnalysisBool) {
                    if (playBoardHelper.isVariationMode) {
                        situationSum = BaseUtils.getSituationStrLength(variationDataStrDM);
                    } else if (tryingStatus) {
                        if (tryItReviewList == null || korReViewList == null) {
                            return;
                        }
                        situationSum = tryItReviewList.size() + korReViewList.size();
                    } else {
                        situationSum = 0;
                    }
                } else {
                    situationSum = BaseUtils.getSituationStrLength(questionBestSituationDM);
                }
                touchCount = playBoardHelper.getMoveCount();
                for (int i = 0; i < situationSum; i++) {
                    clickForRightOne();
                }
                if (playBoardHelper.isVariationMode) {
                    VoiceUtil.setSoundSource(context, 2131689519);
                } else if (tryingStatus) {
                    clearList();
                    setClearBoardState();
                    VoiceUtil.setSoundSource(context, 2131689497);
                }
                break;
            case R.id.right_one_img://右1手
            case R.id.right_one_img_a://右1手
                clickForRightOne();
                if (playBoardHelper.isVariationMode) {
                    VoiceUtil.setSoundSource(context, 2131689519);
                } else if (tryingStatus) {
                    clearList();
                    setClearBoardState();
                    VoiceUtil.setSoundSource(context, 2131689497);
                }
                break;
            case R.id.left_one_img://左一手
            case R.id.left_one_img_a://左一手
                LogUtil.e("test-tttttt", "click" + "   size: " + variantReduceList.size());
                clickForLeftOne();
                if (playBoardHelper.isVariationMode) {
                    VoiceUtil.setSoundSource(context, 2131689519);
                } else if (tryingStatus) {
                    clearList();
                    setClearBoardState();
                    VoiceUtil.setSoundSource(context, 2131689479);
                }
                break;
            case R.id.left_five_img://左五手
            case R.id.left_five_img_a://左五手
                // Left five steps back over the branch except its first entry, or over the whole
                // try-it line.
                if (StringUtils.isEmpty(questionBestSituationDM) || startAnalysisBool) {
                    if (playBoardHelper.isVariationMode) {
                        situationSum = BaseUtils.getSituationStrLength(variationDataStr) - 1;
                    } else if (tryingStatus) {
                        if (tryItSituationStr == null || "".equals(tryItSituationStr)) {
                            return;
                        }
                        situationSum = BaseUtils.getSituationStrLength(tryItSituationStr);
                    } else {
                        situationSum = 0;
                    }
                } else {
                    situationSum = BaseUtils.getSituationStrLength(questionBestSituationDM);
                }
                for (int i = 0; i < situationSum; i++) {
                    clickForLeftOne();
                    LogUtil.e("test-tttttt", "0" + "   size: " + variantReduceList.size());
                }
                if (playBoardHelper.isVariationMode) {
                    VoiceUtil.setSoundSource(context, 2131689519);
                } else if (tryingStatus) {
                    clearList();
                    setClearBoardState();
                    VoiceUtil.setSoundSource(context, 2131689479);
                }
                break;
            case R.id.sitonDeleteLin://扔子
                clickForStoneDelete();
                break;
            case R.id.getSht:
                dialogUtil.setOnCancelClickListener(() -> onClickDismissDialog());
                dialogUtil.setOnConfirmClickListener(() -> sendMessage152());
                dialogUtil.showDialogTwoButton(this.getString(2131756679), this.getString(2131756678), this.getString(2131755364), this.getString(2131755445));
                break;
            case R.id.autoGetLin:
                targetGroupParams = null;
                handler.sendEmptyMessage(153);
                break;
            case R.id.target://目标地
                clickForTarget();
                break;
            case R.id.dropOff://投子
                clickForDropOff();
                break;
            case R.id.showTarget:
                if (isShowTarget) {
                    playBoardHelper.clearMarkStones(dataBinding.boardView);
                } else {
                    playBoardHelper.showMarkedStones(dataBinding.boardView, mTargetZone, 1 == getStoneColor(mTargetZone));
                }
                isShowTarget = !isShowTarget;
                break;
            case R.id.tryItA://试一试开始
                setFirstColor();
                clickForStartTryIt();
                break;
            case R.id.linearRoad://路数对话框
                new GoRoadDialog().setOnItemClickListener((index, text) -> onRoadSelected(index, text))
                        .setBoardSize(BOARD_SIZE).setPlaceCount(playBoardHelper.getMoveCount()).showDialog(false, getSupportFragmentManager());
                break;
            case R.id.linearEngine:
                clickForCheckEngineDialog();
                break;
            // Turns the position a quarter turn, together with the best and try-it lines. The full
            // try-it line is replayed and stepped back by the undone count, so the shown length
            // stays.
            case R.id.nszRoute://按棋盘规格重新摆放局面
                if (isTarget) {
                    isPlayBlack = isPlayBlackA;
                    isPlayWhite = isPlayWhiteA;
                    isPlayAlternate = isPlayAlternateA;
                    tryingStatus = tryingStatusA;
                    dataBinding.autoGetLin.setVisibility(View.INVISIBLE);
                    playBoardHelper.clearMarkStones(dataBinding.boardView);
                    isTarget = !isTarget;
                    setToolsState();
                }

                if (!"".equals(BaseUtils.getCurrentAllSituation(playBoardHelper))) {
                    placeSituationStrDM = routeBoard(placeSituationStrDM, BOARD_SIZE);
                    playBoardHelper.exitVariation(context, dataBinding.boardView);
                    playBoardHelper.resetBoardState(dataBinding.boardView);
                    playBoardHelper.playMoves(context, dataBinding.boardView, placeSituationStrDM);
                    sureClickForShowVariant();

                    questionBestSituationDM = routeBoard(questionBestSituationDM, BOARD_SIZE);
                    // The best line is shown only when StringUtils.isEmpty is false for it and
                    // analysis is not running.
                    if (!StringUtils.isEmpty(questionBestSituationDM) && !startAnalysisBool) {
                        showCurrentVariant();
                    }

                    playBoardHelper.enterVariation(context, dataBinding.boardView);
                    tryItSituationStr = routeBoard(tryItSituationStr, BOARD_SIZE);
                    tryItSituationStrDM = routeBoard(tryItSituationStrDM, BOARD_SIZE);
                    int length = BaseUtils.getSituationStrLength(tryItSituationStrDM);
                    int defused = length - BaseUtils.getSituationStrLength(tryItSituationStr);
                    tryItSituationStr = tryItSituationStrDM;
                    playBoardHelper.playMoves(context, dataBinding.boardView, tryItSituationStr);

                    if (tryItReviewList == null) {
                        tryItReviewList = new ArrayList<>();
                    } else {
                        tryItReviewList.clear();
                    }
                    for (int i = 0; i < defused; i++) {
                        clickForLeftOne();
                        LogUtil.e("test-tttttt", "2" + "   size: " + variantReduceList.size());
                    }

                    if (tryingStatus) {
                        setAllClickable(false);
                    }
                }
                mTargetZone = null;

                if (startFreeEngine) {

                    sendCommandSetMoves("1455");
                }

                break;
            case R.id.clearBoard:
                dialogUtil.showDialogTwoButton(getString(2131755913), getString(2131755364), getString(2131755308));
                dialogUtil.setOnConfirmClickListener(this::clearBoard);
                break;
            case R.id.playBlack:
                clickForPlayBlack();
                break;
            case R.id.playWhite:
                clickForPlayWhite();
                break;
            case R.id.playAlternate:
                clickForPlayAlternate();
                break;
            case R.id.analysisSpeed1:

                handler.sendEmptyMessage(22);
                userClickCheckEngine = true;
                break;
            default:
                break;
        }

        // Any tap restarts the countdown during analysis and stops it otherwise.
        if (startAnalysisBool) {
            initTimer();
        } else {
            clearTimer();
        }
    }

    /**
     * Releases the area with an engine running, stops both timers, saves the position unless
     * NEED_RESULT, and drops all handler codes.
     */
    @Override
    public void onDestroy() {
        if (startFreeEngine) {
            presenter.showArea(engineId);
        }
        super.onDestroy();
        if (dialogUtil != null) {
            dialogUtil = null;
        }
        clearTimer();
        clearNumTimer();

        if (!NEED_RESULT) {
            SharedPreferencesUtil.putStringSp(context, "LAST_ANALYSIS_SITUATION_FOR_LD", placeSituationStrDM);
            SharedPreferencesUtil.putIntSp(context, "BOARD_SIZE", BOARD_SIZE);
        }
        if (tryItReviewList != null) {
            tryItReviewList.clear();
        }
        tryItSituationStr = "";
        tryItSituationStrDM = "";
        clearKoList();
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onEngineCardFailed(String e) {
        progressDialogUtil.hideProgressDialog();
        LogoutUtil.checkStatus(e);
    }

    /**
     * Success goes on with 22 for configurations.
     */
    @Override
    public void onEngineCardSuccess(EngineCardBean bean) {
        LogoutUtil.checkStatus(bean.getMsg());
        if ("0".equals(bean.getCode())) {
            engineCardDataBean = bean.getData();
            handler.sendEmptyMessage(22);
        }
        progressDialogUtil.hideProgressDialog();
    }

    @Override
    public void onEngineConfigurationFailed(String e) {
        LogoutUtil.checkStatus(e);
        //隐藏进度框
        if (userClickStartEngine || userClickCheckEngine) {
            progressDialogUtil.hideProgressDialog();
        }
    }

    /**
     * Caches the reply in ENGINE_INFO. Logged in, card data (25) comes next; logged out, the
     * picker rows are built now.
     */
    @Override
    public void onEngineConfigurationSuccess(EngineConfigurationBean engineConfigurationBean) {
        if (engineConfigurationBean != null) {
            LogoutUtil.checkStatus(engineConfigurationBean.msg);
            SharedPreferencesUtil.putStringSp(context, "ENGINE_INFO", new Gson().toJson(engineConfigurationBean));
            this.engineConfigurationBean = engineConfigurationBean;
            engineConfigurationDataBean = engineConfigurationBean.data;
            if (alreadyLogin) {
                handler.sendEmptyMessage(25);
                //隐藏进度框
                if (userClickStartEngine || userClickCheckEngine) {
                    progressDialogUtil.hideProgressDialog();
                }
            } else {
                getEngineCardList(cardPlanId);
                if (userClickStartEngine) {
                    processClickStartAnalysis();
                    userClickStartEngine = false;
                    //隐藏进度框
                    progressDialogUtil.hideProgressDialog();
                }
            }
        }
    }

    @Override
    public void onEngineStateFailed(String e) {
        LogoutUtil.checkStatus(e);
        //隐藏进度框
        progressDialogUtil.hideProgressDialog();
    }

    /**
     * Non-empty data means an engine already exists: held by this device it is released with 68,
     * held by the web client it blocks analysis. Empty data gets a free engine with 154.
     */
    @Override
    public void onEngineStateSuccess(EngineStateBean bean) {
        //隐藏进度框
        progressDialogUtil.hideProgressDialog();
        LogoutUtil.checkStatus(bean.getMsg());
        if ("0".equals(bean.getCode())) {
            if (!bean.getData().equals("")) {
                EngineStateDataBean engineStateDataBean = new Gson().fromJson(bean.getData().toString(), EngineStateDataBean.class);
                String device = engineStateDataBean.getDevice();
                engineId = String.valueOf(engineStateDataBean.getEngineId());
                switch (device) {
                    case "":
                    case "android":
                        //标记已使用引擎
                        alreadyUse = true;
                        handler.sendEmptyMessage(68);
                        break;
                    case "web":
                        MyToast.showToast(context, getString(R.string.tip_other_tablet_is_using), Toast.LENGTH_SHORT);
                        setBtnLayout(0);
                        startAnalysisBool = false;
                        break;
                }
            } else {
                startAnalysisBool = false;
                handler.sendEmptyMessage(154);
            }

        } else {
            MyToast.showToast(context, bean.getMsg(), Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void onMyEngineCardFailed(String e) {
        LogoutUtil.checkStatus(e);
        MyToast.showToast(context, getString(R.string.tip_load_failed), Toast.LENGTH_SHORT);
    }

    @SuppressLint("")
    @Override
    public void onMyEngineCardSuccess(Map map) {
        LogoutUtil.checkStatus((String) map.get("msg"));
        myCardData = map.get("data");
        cardPlanId = -1;
        Gson gson = new Gson();
        if (!"".equals(myCardData)) {
            myEngineCardDataBean = gson.fromJson(myCardData.toString(), ShowMyEngineCardBean.DataBean.class);
            if (myEngineCardDataBean != null) {
                cardPlanId = myEngineCardDataBean.getGpuPlanId();//获取已使用的GPU方案ID
                int cardPlan = myEngineCardDataBean.getCardPlan();
                SharedPreferencesUtil.putIntSp(context, "MY_ENGINE_CARD_PLAN_ID", cardPlanId);
                remainingTime = myEngineCardDataBean.getRemainTime();
                discounts = myEngineCardDataBean.getDiscounts();
                if (engineCardDataBean != null) {
                    for (int i = 0; i < engineCardDataBean.size(); i++) {
                        if (cardPlan == engineCardDataBean.get(i).getId()) {
                            gpuTime = engineCardDataBean.get(i).getGiftGpuTime() + "";
                        }
                    }
                }
            }
        }
        engineBeanList = new ArrayList<>();
        getEngineCardList(cardPlanId);
        //设置中间价格按钮显示
        setShowCardPrice(-1);
        if (userClickStartEngine) {
            processClickStartAnalysis();
            userClickStartEngine = false;
        }
        if (userClickCheckEngine) {
            checkEngineDialog(false);
            userClickCheckEngine = false;
        }
        boolean showEngineBill = SharedPreferencesUtil.getBoolean(context, "SHOW_ENGINE_BILL", BooleanValues.trueValue);
        if (stopEngine && showEngineBill) {
            //显示弹窗
            dialogUtil.showDialogOneButtonMsgList(getString(R.string.guide_connected), msgList, userBalance + context.getString(R.string.dot), BaseUtils.getGPUName(context, gpuName,remainingTime));
            dialogUtil.setOnConfirmClickListener(() -> {
                finish();
            });
            stopEngine = false;
        } else if (!showEngineBill) {
            stopEngine = false;
        }
        //隐藏进度框
        progressDialogUtil.hideProgressDialog();
    }

    @Override
    public void onPresenterDestroy() {
        presenter.detachView();//解绑
        presenterEngineConfiguration.detach();
        presenterInUseCard.release();//解绑
    }

    @Override
    public void onResume() {
        super.onResume();
        String mTheme = SharedPreferencesUtil.getThemeColor(context);
        isBlack = "THEME_BLACK".equals(mTheme);
        alreadyLogin = SharedPreferencesUtil.getBoolean(context, "ALREADY_LOGIN", false);
        if (alreadyLogin) {
            handler.sendEmptyMessage(20);
        } else {
            dataBinding.engineName.setText("");
            dataBinding.enginePrice.setText("0.15" + getString(R.string.dot) + "");

        }
    }

    @Override
    public void onSendCommandFailed(String e, String command) {
        if (tryNum < 3) {//最多尝试3次，第四次失败不再尝试
            switch (command) {
                case "clear_board":
                    sendCommandClear("4229");
                    break;
                case "set_moves":
                    sendCommandSetMoves("4226");
                    break;
                case "flag":
                    sendCommandFlag("4232");
                    break;
            }
            tryNum++;
        } else {
            LogoutUtil.checkStatus(e);
            progressDialogUtil.hideProgressDialog();
            tryNum = 0;
        }
    }

    @Override
    public void onSendCommandSuccess(SendCommandBean sendCommandBean) {
        LogoutUtil.checkStatus(sendCommandBean.msg);
        //隐藏进度框
        progressDialogUtil.hideProgressDialog();
        if ("0".equals(sendCommandBean.code)) {
            tryNum = 0;
            switch (sendCommandBean.currentCommand) {
                // 发送指令规则
                case "rule":
                    sendCommandFlag("2606");
                    break;
                case "flag":
                    initTimer();
                    SelsatoApplication.getAppInstance().updateUserStatus(30, "AI_LIFE_DEATH");
                    if (userClickStart && !startAnalysisBool) {
                        sendCommandSetStones("2612");
                    }
                    //设置定时器
                    initNumTimer();
                    break;
                case "goto":
                    //隐藏进度框
                    progressDialogUtil.hideProgressDialog();
                    //判断是否点击用户后退按钮
                    if (!userClickBack) {
                        handlerCommandRule("2626");
                    } else {
                        handler.sendEmptyMessage(67);
                    }
                    break;
                case "set_moves":
                    //隐藏进度框
                    progressDialogUtil.hideProgressDialog();
                    if (sync) {
                        handler.sendEmptyMessage(67);
                    } else {
                        handlerCommandRule("2636");
                    }
                    break;
                //清空当前棋盘所有棋子
                case "clear_board":
                    if (startAnalysisBool) {
                        clearBoard();
                        handler.sendEmptyMessage(67);
                    }
                    break;
                //设置初始局面
                case "set_stones":
                    // A reply other than "&&" replaces the board with the engine's stones and
                    // stores their move count as questionCount.
                    if (!sendCommandBean.data.equals("&&")) {
                        String senderStr = sendCommandBean.data.replaceAll("&&", "");//去掉&&
                        LogUtil.log("", "" + senderStr);
                        senderStr = AlgorithmUtil.englishToNumber(senderStr,BOARD_SIZE);
                        LogUtil.log("", "" + senderStr);
                        senderStr = AlgorithmUtil.xyToHandsNumberTwo(senderStr, BOARD_SIZE);
                        LogUtil.log("", "" + senderStr);
                        dataBinding.boardView.reset();
                        playBoardHelper.resetBoardState(dataBinding.boardView);
                        playBoardHelper.playMoves(context, dataBinding.boardView, senderStr);
                        questionCount = playBoardHelper.getMoveCount();
                        placeSituationStrDM = playBoardHelper.getCurrentMoveString();
                    }
                    if (mTargetZone == null) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("command", "life_death");
                        map.put("params", "auto");
                        map.put("get_moves", true);
                        map.put("currentCommand", "life_death");
                        presenter.sendCommand(engineId, map);
                    } else {
                        LogUtil.d("TAG-stest", "mTargetZone： " + mTargetZone);
                        targetGroupParams = "add:" + AlgorithmUtil.handsNumberToXY(mTargetZone,BOARD_SIZE);
                        LogUtil.d("TAG-stest", "targetGroupParams： " + targetGroupParams);
                        resetTargetZone = true;
                        handler.sendEmptyMessage(153);
                    }
                    break;
                case "life_death":
                    // A settled position with an engine but no analysis switches to the chosen
                    // plan (79).
                    if (checkMoreState(sendCommandBean) && startFreeEngine && !startAnalysisBool) {
                        handler.sendEmptyMessage(79);
                    }
                    setFightingZone(sendCommandBean.data, false);
                    // 清除标记
                    playBoardHelper.clearMarkStones(dataBinding.boardView);
                    break;
                case "boarder":
                    if (checkMoreState(sendCommandBean) && startFreeEngine && !startAnalysisBool) {
                        handler.sendEmptyMessage(79);
                    }
                    // 清除标记
                    playBoardHelper.clearMarkStones(dataBinding.boardView);
                    break;
                case "fighting_zone":
                    setFightingZone(sendCommandBean.data, true);
                    sendCommandBoarder();
                    break;
                case "options2":
                    sendCommandForOptions(sendCommandBean);
                    break;
                case "play_multi_from":
                    if (startAnalysisBool) {
                        if (ko || userClickBack) {
                            handler.sendEmptyMessage(67);
                        }
                    }
                    break;
                case "branch":
                    this.sendCommandBean = sendCommandBean;
                    // 棋盘落子的步数是否和分析线路的起始手步数一样
                    boolean needBranchLength = playBoardHelper.getMoveCount() == questionCount;
                    // 判断是否是用户点击
                    boolean userClick = sendCommandBean.isUserClick;
                    // A branch is parsed when clicked, slid, selected or at the question's move
                    // count; otherwise only its length is counted.
                    if (userClick || leftToRightSlide || rightToLeftSlide || setShowVariantBool || needBranchLength) {
                        try {
                            showBranchClickOnStartAnalysis(sendCommandBean.data, userClick);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        getMaxBranchLength(sendCommandBean.data);
                    }

                    if (branchMaxLength == 0) {
                        branchLength = branchMaxLength;
                    }
                    break;
                default:
                    break;
            }
        } else if ("4006".equals(sendCommandBean.code)) {
            sync = true;
            sendCommandSetMoves("2663");
        } else {
            if ("4003".equals(sendCommandBean.code) || "4004".equals(sendCommandBean.code)
                    || "4005".equals(sendCommandBean.code) || "8002".equals(sendCommandBean.code)
                    || "8005".equals(sendCommandBean.code)) {
                engineTimeOut();
            } else {
                MyToast.showToast(context, sendCommandBean.msg, Toast.LENGTH_SHORT);
            }
        }
    }

    @Override
    public void onShowEngineOptionsSuccess(EngineOptionsBean engineOptionsBean) {
        // A null bean is ignored.
        if (engineOptionsBean == null) return;
        LogoutUtil.checkStatus(engineOptionsBean.getMsg());
        if ("0".equals(engineOptionsBean.getCode())) {
            engineOptionsData = engineOptionsBean.getData();
            Log.e("TAG_FIRST", " ------- OPTIONS 1 ");
            optionsSuccessMethod(engineOptionsData);
        } else {
            if ("4005".equals(engineOptionsBean.getCode()) || "8002".equals(engineOptionsBean.getCode()) || "8005".equals(engineOptionsBean.getCode())) {
                engineTimeOut();
            } else if ("4006".equals(engineOptionsBean.getCode())) {
                sync = true;
                sendCommandSetMoves("4255");
            } else {
                MyToast.showToast(context, engineOptionsBean.getMsg(), Toast.LENGTH_SHORT);
            }
        }

    }

    @Override
    public void onShowOptionsFailed(String e) {
        progressDialogUtil.hideProgressDialog();
        LogoutUtil.checkStatus(e);
        MyToast.showToast(context, getString(R.string.tip_load_failed), Toast.LENGTH_SHORT);
    }

    @Override
    public void onShowVariantFailed(String e) {
        progressDialogUtil.hideProgressDialog();
        LogoutUtil.checkStatus(e);
        MyToast.showToast(context, getString(R.string.tip_load_failed), Toast.LENGTH_SHORT);
    }

    @Override
    public void onStartEngineFailed(String e) {
        LogoutUtil.checkStatus(e);
    }

    @Override
    public void onStopEngineFailed(String e) {
        LogoutUtil.checkStatus(e);
        //隐藏进度框
        progressDialogUtil.hideProgressDialog();
    }

    @Override
    public void onStopEngineSuccess(StopEngineBean stopEngineBean) {
        LogoutUtil.checkStatus(stopEngineBean.msg);
        if ("0".equals(stopEngineBean.code)) {
            trackEvent(this.context, "AnalysisEngineStop");
            handler.removeCallbacksAndMessages(null);
            clearTimer();
            clearNumTimer();
            clearList();
            SelsatoApplication.getAppInstance().updateUserStatus(20, "AI_LIFE_DEATH_STOP");
            if (this.startFreeEngine && this.startAnalysisBool) {
                Map<String, Object> map = (Map<String, Object>) stopEngineBean.data;
                Map<String, Object> s = (Map<String, Object>) map.get("startTime");
                Map<String, Object> e = (Map<String, Object>) map.get("endTime");
                Map<String, Object> getStartDate = (Map<String, Object>) s.get("date");
                Map<String, Object> getStartTime = (Map<String, Object>) s.get("time");
                Map<String, Object> getEndDate = (Map<String, Object>) e.get("date");
                Map<String, Object> getEndTime = (Map<String, Object>) e.get("time");

                int getTime = (int) ((double) (Double) map.get("durationTime"));
                int getStartYear = (int) ((double) (Double) getStartDate.get("year"));
                int getStartMonth = (int) ((double) (Double) getStartDate.get("month"));
                int getStartDay = (int) ((double) (Double) getStartDate.get("day"));
                int getStartHour = (int) ((double) (Double) getStartTime.get("hour"));
                int getStartMinute = (int) ((double) (Double) getStartTime.get("minute"));
                int getStartSecond = (int) ((double) (Double) getStartTime.get("second"));
                int getEndYear = (int) ((double) (Double) getEndDate.get("year"));
                int getEndMonth = (int) ((double) (Double) getEndDate.get("month"));
                int getEndDay = (int) ((double) (Double) getEndDate.get("day"));
                int getEndHour = (int) ((double) (Double) getEndTime.get("hour"));
                int getEndMinute = (int) ((double) (Double) getEndTime.get("minute"));
                int getEndSecond = (int) ((double) (Double) getEndTime.get("second"));
                int getId = (int) ((double) (Double) map.get("planId"));
                double getBalance = (Double) map.get("bill");

                String str = getStartYear + "/" + NumberFormatUtil.appendZero(getStartMonth) + "/" +
                        NumberFormatUtil.appendZero(getStartDay) + " " +
                        NumberFormatUtil.appendZero(getStartHour) + ":" +
                        NumberFormatUtil.appendZero(getStartMinute) + ":" +
                        NumberFormatUtil.appendZero(getStartSecond) + " - " +
                        getEndDate(getStartYear, getEndYear, getStartMonth, getEndMonth, getStartDay, getEndDay) +
                        NumberFormatUtil.appendZero(getEndHour) + ":" + NumberFormatUtil.appendZero(getEndMinute) + ":" +
                        NumberFormatUtil.appendZero(getEndSecond);

                int i = 0;
                while (engineConfigurationDataBean != null && i < engineConfigurationDataBean.size()) {
                    if (engineConfigurationDataBean.get(i).id == getId) {
                        engineNameStr = engineConfigurationDataBean.get(i).name;
                        oldPrice = String.valueOf(engineConfigurationDataBean.get(i).price * getTime);
                    }
                    i++;
                }

                String bill = NumberFormatUtil.numberToTwo(getBalance);
                // The card label applies when the billed plan is the card's plan with time left.
                ShowEngineMsgListBean cloneBean = new ShowEngineMsgListBean(getId == cardPlanId && remainingTime != 0 ?
                        getString(R.string.deducted_card) : discountPrice + "&" + enginePriceDefault, str,
                        engineNameStr, oldPrice, bill, getTime + "");
                msgList.add(cloneBean);
                this.stopEngine = true;

                handler.sendEmptyMessage(24);
            } else if (this.startFreeEngine || alreadyUse) {
                alreadyUse = false;
                progressDialogUtil.hideProgressDialog();
            }
            if (!this.tryingStatusA) {
                this.isPlayBlack = this.isPlayBlackA;
                this.isPlayWhite = this.isPlayWhiteA;
                this.isPlayAlternate = this.isPlayAlternateA;
            } else {
                this.isPlayBlack = false;
                this.isDeleteStone = false;
                this.isPlayWhite = false;
                this.isPlayAlternate = false;
            }
            if (this.startFreeEngine && !this.startAnalysisBool) {
                finish();
            }
            this.startFreeEngine = false;
            this.startAnalysisBool = false;
            this.setShowVariantBool = false;

            if (isShowTarget) {
                playBoardHelper.clearMarkStones(dataBinding.boardView);
            }

            mTargetZone = null;
            this.sureClickForShowVariant();
            this.variationDataStr = this.questionBestSituationDM;
            this.variationDataStrDM = this.variationDataStr;
            if (!StringUtils.isEmpty(this.questionBestSituationDM)) {
                int situationStrLength = BaseUtils.getSituationStrLength(this.questionBestSituationDM);
                if (StringUtils.isEmpty(this.tryItSituationStr)) {
                    this.closeTryIt();
                    this.tryingStatus = this.tryingStatusA;
                    this.setToolsState();
                    this.playBoardHelper.showSequenceMarks(this.dataBinding.boardView, this.questionBestSituationDM);
                    for (int j = 0; j < situationStrLength; j++) {
                        this.clickForLeftOne();
                        LogUtil.e("test-tttttt", "6   size - clear: " + this.variantReduceList.size());
                    }
                } else {
                    dataBinding.bestNum.setText("0" + "/" + situationStrLength);
                    this.setAllClickable(false);
                }
            } else {
                this.closeTryIt();
                this.tryingStatus = this.tryingStatusA;
                this.setToolsState();
            }
            this.clearKoList();
            koTAdapter.setList(this.kotList);
            dataBinding.otherStoneRlv1.scrollToPosition(this.kotList.size() - 1);
            dataBinding.otherStoneRlv1.setAdapter(koTAdapter);
            koRAdapter.setList(this.korList);
            dataBinding.otherStoneRlv2.scrollToPosition(this.korList.size() - 1);
            this.dataBinding.otherStoneRlv2.setAdapter(koRAdapter);
            this.setBtnLayout(0);
            xAnalysisOptionsStr = null;
            yAnalysisOptionsStr = null;
            refreshNumberToZero();
            playBoardHelper.clearMarkStones(dataBinding.boardView);
            isPlayBlack = isPlayBlackA;
            isPlayWhite = isPlayWhiteA;
            isPlayAlternate = isPlayAlternateA;
            this.setVisible();
            dataBinding.titleBarLayout.titleBarFragment.setVisibility(View.GONE);
            dataBinding.one.setVisibility(View.GONE);
        } else if (!"4003".equals(stopEngineBean.code)
                && !"4004".equals(stopEngineBean.code)
                && !"4005".equals(stopEngineBean.code)
                && !"8002".equals(stopEngineBean.code)
                && !"8005".equals(stopEngineBean.code)) {
            playBoardHelper.clearVariationStones(dataBinding.boardView);
            MyToast.showToast(this.context, stopEngineBean.msg, Toast.LENGTH_SHORT);
        } else {
            engineTimeOut();
        }
    }

    @Override
    public void onUpdateEngineFailed(String string) {
        LogoutUtil.checkStatus(string);
        MyToast.showToast(this.context, getString(R.string.change_engine_network_error), Toast.LENGTH_SHORT);
    }

    @Override
    public void onUpdateEngineSuccess(StopEngineBean stopEngineBean) {
        LogoutUtil.checkStatus(stopEngineBean.msg);
        progressDialogUtil.hideProgressDialog();
        if ("0".equals(stopEngineBean.code)) {
            if (this.startFreeEngine && this.startAnalysisBool) {
                this.setCardUseInfo(stopEngineBean);
            }
            if (this.startAnalysisBool && !TextUtils.isEmpty(this.planName)) {
                String name = getString(R.string.engines_limit) + planName.substring(4);
                MyToast.showToast(this.context, name, Toast.LENGTH_SHORT);
            } else {
                this.dataBinding.autoGetLin.setVisibility(View.INVISIBLE);
            }
            setAnalysisSpeed(this.planId);
            this.startAnalysisBool = true;
            this.setGone();
            dataBinding.titleBarLayout.titleBarFragment.setVisibility(View.VISIBLE);
            dataBinding.one.setVisibility(View.VISIBLE);
            isPlayAlternate = true;
            isPlayBlack = false;
            isDeleteStone = false;
            isPlayWhite = false;
            this.tryingStatus = true;
            this.setToolsState();
            this.setBtnLayout(1);
            this.handler.removeMessages(102);
            this.handler.sendEmptyMessageDelayed(102, 0);
        } else {
            MyToast.showToast(this.context, stopEngineBean.msg, Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void onUserBalancesSuccess(UserBalancesBean userBalancesBean) {
        LogoutUtil.checkStatus(userBalancesBean.getMsg());
        String userBalances = NumberFormatUtil.numberToTwo(userBalancesBean.getData().getBalance());
        SharedPreferencesUtil.putStringSp(this.context, "BALANCES", userBalances);
        this.userBalance = userBalances;
        if (this.stopEngine) {
            this.handler.sendEmptyMessage(22);
        }
    }

    @Override
    public void onUserBalancesFailed(String error) {

    }

    @Override
    public void onShowVariantSuccess(VariantBean data) {

    }

    @Override
    public void onShowAreaFailed(String error) {

    }

    @Override
    public void onShowAreaSuccess(AreaBean data) {

    }

    @Override
    public void onShowOptionsSuccess(OptionsBean data) {

    }

    @Override
    public void onStartEngineSuccess(StartEngineBean data) {

    }

    @SuppressLint("SetTextI18n")
    public void processMotionMove() {
        dataBinding.boardView.getHighlightLabelCoord();
        if (topToBottomSlide) {
            if (playBoardHelper.isLabelMode) {
                clickForDropOff();
            }
        }
    }

    @SuppressLint("SetTextI18n")
    public void processMotionUpClick(float x, float y) {
        if (bottomToTopSlide) {
            clearVariant();
        } else {
            if (playBoardHelper.isLabelMode) {
                placeStoneForShowVariant(startAnalysisBool, x, y);
            } else {
                if (null == dataBinding.boardView) {
                    return;
                }
                StoneCoord stoneCoord = dataBinding.boardView.getNearestCoord(x, y);
                if (stoneCoord != null) {
                    placeStone(stoneCoord.x, stoneCoord.y);
                }
                if (nearest != null) {
                    handler.sendEmptyMessageDelayed(10000, 500);
                    if (clickForBackOne) {
                        handler.removeMessages(10000);
                        clickForBackOne = false;
                    } else {
                        clickForBackOne = true;
                    }
                }
            }
        }
    }

    public void setGone() {
        activityVBaseBinding.baseTitleBar.setVisibility(View.GONE);
    }

    /**
     * Loads a passed position, enters try-it, then starts analysis with the plan and target zone
     * from the intent, once the network check passes.
     */
    public void setSituationForAI(String questionSituation) throws Exception {
        this.resetBoard();
        this.placeSituationStrDM = questionSituation;
        if (playBoardHelper.playMoves(this.context, dataBinding.boardView, questionSituation)) {
            BaseUtils.getBoardSize(BOARD_SIZE, playBoardHelper.getBoardArray());
            this.blackNum = getBlackStoneCount(this.placeSituationStrDM);
            this.whiteNum = getWhiteStoneCount(this.placeSituationStrDM);
            if (this.startFreeEngine || startAnalysisBool) {
                sync = false;
                this.sendCommandSetMoves("1747");
            }
            this.setRouteState();
            this.setClearBoardState();
            userClickStart = false;
            setImg(dataBinding.img, this.toBlackPlayer ? 1 : -1);
            dataBinding.pathCode.setText(this.getResult());
            this.toBlackPlay();
            setFirstColor();
            this.tryingStatus = false;
            this.clickForStartTryIt();
            if (BaseUtils.webStatusInterceptor(this)) {
                this.closeTryIt();
                this.removeBest();
                dataBinding.best.setVisibility(View.GONE);

                this.planId = getIntent().getIntExtra("TO_AI_CARD_PLAN_ID", 1);
                this.mTargetZone = getIntent().getStringExtra("TO_AI_TS");
                if (StringUtils.isEmpty(this.mTargetZone)) {
                    this.mTargetZone = null;
                }

                if (!this.toBlackPlayer && !this.toWhitePlayer) {
                    MyToast.showToast(this.context, getString(R.string.please_choose_questioning_colour), Toast.LENGTH_SHORT);
                } else if (this.startFreeEngine) {
                    this.sendCommandSetStones("1539");
                } else {
                    this.clickForStartAnalysis();
                }
            }
        }
    }

    public void setVisible() {
        activityVBaseBinding.baseTitleBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void startFreeEngineFailed(String string) {
        LogoutUtil.checkStatus(string);
        progressDialogUtil.hideProgressDialog();
    }

    @Override
    public void startFreeEngineSuccess(StartFreeEngineBean startFreeEngineBean) {
        if ("0".equals(startFreeEngineBean.getCode())) {
            this.engineId = startFreeEngineBean.getData() + "";
            startFreeEngine = true;
            if (this.userClickGetTarget) {
                if (dataBinding.autoGetLin != null) {
                    dataBinding.autoGetLin.setVisibility(View.VISIBLE);
                }
                this.userClickGetTarget = false;
            }
            int lg = BaseUtils.getSituationStrLength(BaseUtils.getCurrentAllSituation(playBoardHelper));
            if (lg == 0) {
                this.userClickBack = false;
                Message message = Message.obtain();
                message.what = 76;
                message.obj = 0;
                handler.sendMessage(message);
            } else {
                sync = false;
                this.sendCommandSetMoves("4908");
            }
            this.handler.removeMessages(102);
            this.handler.sendEmptyMessageDelayed(102, 2000);
        } else {
            this.isTarget = false;
            if (dataBinding.autoGetLin != null) {
                dataBinding.autoGetLin.setVisibility(View.INVISIBLE);
            }
            playBoardHelper.clearMarkStones(dataBinding.boardView);
            if (dataBinding.target != null) {
                dataBinding.target.setSelected(false);
            }
            if (!this.tryingStatusA) {
                this.isPlayBlack = this.isPlayBlackA;
                this.isPlayWhite = this.isPlayWhiteA;
                this.isPlayAlternate = this.isPlayAlternateA;
            } else {
                this.isPlayBlack = false;
                this.isDeleteStone = false;
                this.isPlayWhite = false;
                this.isPlayAlternate = false;
            }
            this.tryingStatus = this.tryingStatusA;
            if (dataBinding.autoGetLin != null) {
                dataBinding.autoGetLin.setVisibility(View.INVISIBLE);
            }
            this.setToolsState();
            if ("8001".equals(startFreeEngineBean.getCode())) {
                progressDialogUtil.hideProgressDialog();
                MyToast.showToast(this.context, getString(R.string.engine_is_using), Toast.LENGTH_SHORT);
            } else if ("6004".equals(startFreeEngineBean.getCode())) {
                progressDialogUtil.hideProgressDialog();
                MyToast.showToast(this.context, getString(R.string.start_engine_error), Toast.LENGTH_SHORT);
            } else if ("7001".equals(startFreeEngineBean.getCode())) {
                progressDialogUtil.hideProgressDialog();
                int cardPlanId = SharedPreferencesUtil.getIntSp(this.context, "MY_ENGINE_CARD_PLAN_ID", -1);
                if (-1 == cardPlanId) {
                    MyToast.showToast(this.context, getString(R.string.insufficient_pool), Toast.LENGTH_SHORT);
                } else {
                    MyToast.showToast(this.context, getString(R.string.insufficient_pool) + "(" + getString(R.string.base_engine) + ")", Toast.LENGTH_SHORT);
                }
            } else if ("4003".equals(startFreeEngineBean.getCode())
                    || "4004".equals(startFreeEngineBean.getCode())
                    || "4005".equals(startFreeEngineBean.getCode())
                    || "8002".equals(startFreeEngineBean.getCode())
                    || "8005".equals(startFreeEngineBean.getCode())) {
                engineTimeOut();
            } else {
                progressDialogUtil.hideProgressDialog();
                MyToast.showToast(this.context, startFreeEngineBean.getMsg(), Toast.LENGTH_SHORT);
            }
        }
    }

    @Override
    public EnginePresenter getPresenter() {
        this.getShtPresenter = new FreeEnginePresenter(this);
        this.engineCardPresenter = new EngineCardPresenter( this);
        this.presenterInUseCard = new MyEngineCardPresenter( this);
        this.presenterEngineConfiguration = new EngineConfigurationPresenter(this);
        this.presenterBalances = new UserBalancesPresenter(this);
        return new EnginePresenter(this);
    }
}
