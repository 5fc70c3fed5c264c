package com.selsato.mobile.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.b0_2;
import com.blankj.utilcode.util.f_2;
import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseVActivity;
import com.selsato.mobile.bean.EngineConfigurationBean;
import com.selsato.mobile.databinding.ActivityPlayAnalysisBinding;
import com.selsato.mobile.utils.AlgorithmUtil;
import com.selsato.mobile.utils.BaseUtils;
import com.selsato.mobile.utils.DateFormatUtil;
import com.selsato.mobile.utils.StatusBarCompat;
import com.selsato.mobile.utils.VoiceUtil;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import app.presenter.EngineCardPresenter;
import app.presenter.EnginePresenter;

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

@SuppressLint("NonConstantResourceId")
public class PlayAnalysisActivity extends BaseVActivity<EnginePresenter, ActivityPlayAnalysisBinding> implements EngineCallback,
        EngineConfigCallback, View.OnClickListener, MyStoreItemsCallback, StoreItemsCallback, ExtendEngineCardView, LevelCallback,
        MyEngineCardCallback, KifuDataCallback, UploadGamesCallback, EngineCardView {

    private Context context;
    private long display_po;
    private long display_po_overview;
    private EngineCardPresenter engineCardPresenter;
    private List<EngineConfigurationBean.DataBean> engineConfigurationDataBean;//引擎级别集合
    private String engineId;
    private final int slideLength = 150;
    private int lastPosition = 0, lastOffset = 0;
    private int options2Num = 1;

    private int kifuId = -1;

    private boolean setShowAreaBool, openSgf = false;

    /**
     * Base per-tick rate for the displayed calculation count. It is overwritten by the matching
     * engine configuration's po.
     */
    private long speed = 1500;

    private final long adjust_time = 2 * 1000;

    private final long adjust_time_overview = 2 * 1000;
    /**
     * Fraction of the speed added per refresh tick when overall analysis is on.
     */
    private final double openAll_po = 0.5;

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
                        getBalancesPresenter(activity).requestBalances(getUserName(activity));
                    break;
                case 25:
                    getInUseCardPresenter(activity).requestUserData(getUserName(activity));
                    break;
                case 28:
                    getToolPresenter(activity).requestUserData(getUserName(activity));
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
                case 222222:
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
                    presenter.showEngineVariant(BaseUtils.getVariantMapParameter(BaseUtils.getCurrentAllSituation(getAnalysisBoardHelper(activity)),
                            getBoardSize(activity), getKomi(activity) != null ? getKomi(activity) : "7.5",
                            getRule(activity) != null ? getRule(activity) : "chinese",
                            "analysis_player"));
                    break;
                case 20:
                    getEngineCardPresenter(activity).requestEngineCards();
                    break;
                case 21:
                    progressDialogUtil.showProgressDialog(true);
                    getBuyToolsPresenter(activity).requestBuyTools();
                    break;
                case 22:
                    getEngineConfigurationPresenter(activity).requestEngineConfiguration(
                            getKomi(activity) != null ? getKomi(activity) : "7.5", getBoardSize(activity));
                    // The progress dialog is shown only when the user started or checked the
                    // engine, so background configuration refreshes stay silent.
                    if (isUserClickStartEngine(activity) || isUserClickCheckEngine(activity))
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
                    invokeClearArrow(activity);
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
                    if (!isSetShowVariant(activity))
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
            if (!f_2.a(getEngineConfigurationDataBean(activity)))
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

            if (Integer.parseInt(DateFormatUtil.getNowDay("ss")) - getEngineTimeOverview(activity) < 2000L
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

            if (Integer.parseInt(DateFormatUtil.getNowDay("ss")) - getEngineTime(activity) < 2000L
                    && getDisplayPo(activity) <= getEnginePo(activity))
                setDisplayPo(activity, getDisplayPo(activity) + getAdjustSpeed(activity) * (getSpeed(activity) / 100L));

            if (getIsOpenAll(activity)) {
                // With overall analysis on, the text shows the current count plus the overview
                // suffix. Otherwise it shows the plain formatted amount.
                activityVBaseBinding.analysisSpeedText.setText("当前" + BaseUtils.getBriefNumber(getDisplayPo(activity)) +
                        (b0_2.d(getOverStr(activity)) ? "" : getOverStr(activity)));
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

    private int lastChartPlaceCount = -1;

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
}
